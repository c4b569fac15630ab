/*
 * Each connectivity broadcast refreshes Util.isNetworkAvailable through Util.isOnline. The
 * listener is called only when the check finds no connection; regaining one updates the flag but
 * notifies no one.
 */
package com.dravavik.workit.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dravavik.workit.rest.InternetConnectionListener;

/**
 * Receives connectivity changes and tells the registered listener when the connection is lost.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Static, so every receiver instance shares one listener and setlistener replaces the previous
     * one. Left null, losses go unreported.
     */
    private static InternetConnectionListener listener;

    public static void setlistener(InternetConnectionListener internetConnectionListener) {
        listener = internetConnectionListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Util.isNetworkAvailable = Util.isOnline(context);
        if (!Util.isNetworkAvailable && listener != null) {
            listener.onInternetUnavailable();
        }
    }
}
