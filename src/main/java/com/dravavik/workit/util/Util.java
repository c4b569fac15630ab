package com.dravavik.workit.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dravavik.workit.rest.InternetConnectionListener;

/**
 * Process-wide state shared by the activities and fragments: the last known network state, the
 * one-shot commit flag, whether the NoInternet screen is showing, the guest flag and the screen
 * that handles a lost connection.
 */
public class Util {

    public static boolean isNetworkAvailable;

    public static boolean canCommit;

    public static boolean networkViewststus;

    public static boolean isGuest;

    public static InternetConnectionListener listener_internet;

    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
