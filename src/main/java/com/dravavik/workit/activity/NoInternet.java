/*
 * Screen shown when a request finds no connection. It lays its content out behind the system bars
 * and shows the no-network layout. While the screen exists it keeps Util.networkViewststus true,
 * and sets it back to false on destroy. OnBoardActivity.onInternetUnavailable reads that flag so
 * it opens only one of these screens at a time.
 */
package com.dravavik.workit.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravavik.workit.R;
import com.dravavik.workit.util.Util;

public class NoInternet extends AppCompatActivity {

    private boolean animationStarted = false;
    public static final int STARTUP_DELAY = 300;
    public static final int ANIM_ITEM_DURATION = 1000;
    public static final int ITEM_DELAY = 300;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The flags let the layout draw behind the status and navigation bars. They are applied
        // before super.onCreate and before the content is set.
        int uiflags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uiflags);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_nonetwork);
        Util.networkViewststus = true;
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag lets the next connectivity failure open this screen again.
        Util.networkViewststus = false;
    }
}
