package com.dravavik.workit.BroadcastManager;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sets up the process-wide LocalBroadcastManager on the application context at start, before
 * any screen registers for or sends the in-app broadcasts.
 */
public class BroadcastManager {

    public static void initialize(Context context) {
        LocalBroadcastManager.getInstance(context.getApplicationContext());
    }
}
