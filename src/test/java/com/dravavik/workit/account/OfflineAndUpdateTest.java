/*
 * Tests two gates in front of the app. With no active network, a log-in or a move to another
 * screen starts NoInternet instead, and that screen sets Util.networkViewststus while it lives and
 * clears it when destroyed. With a forced update and a newer version in the backend settings, the
 * start leads to UpdateActivity, whose button opens the app's market page. The settings are put
 * back in finally so other tests see the defaults.
 */
package com.dravavik.workit.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.NoInternet;
import com.dravavik.workit.activity.OnBoardActivity;
import com.dravavik.workit.activity.UpdateActivity;
import com.dravavik.workit.util.Util;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The offline screen and the forced update. */
public class OfflineAndUpdateTest extends AccountSupport {

    @Test
    public void offlinePhoneGetsTheNoInternetScreen() throws Exception {
        String seeker = newEmail("seeker");
        registered("0", seeker, "secret1");
        Activity onBoard = startApp();
        // A null active network is how the ConnectivityManager shadow reports the phone as
        // offline.
        shadowOf((ConnectivityManager) onBoard.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        // a call while offline: the interceptor tells the screen's listener
        type(shown(onBoard), R.id.et_email, seeker);
        type(shown(onBoard), R.id.et_password, "secret1");
        tap(shown(onBoard), R.id.txt_login);
        Intent offline = nextStarted(onBoard);
        assertEquals(NoInternet.class.getName(), offline.getComponent().getClassName());
        // A started intent is only recorded, so the test builds NoInternet from it to check its
        // text and the flag it sets and clears.
        ActivityController<NoInternet> screen = Robolectric.buildActivity(NoInternet.class, offline).setup();
        assertTrue(visibleTexts(screen.get()).contains("No internet connection"));
        assertTrue(Util.networkViewststus);
        screen.destroy();
        assertFalse(Util.networkViewststus);

        // opening another screen while offline
        tap(shown(onBoard), R.id.txt_forgotpassword);
        assertEquals(NoInternet.class.getName(), nextStarted(onBoard).getComponent().getClassName());
    }

    @Test
    public void oldVersionMustUpdate() {
        JsonObject settings = server.store.data.getAsJsonObject("settings");
        try {
            settings.addProperty("android_forceful_update", "1");
            settings.addProperty("android_version", "25");
            // With version 25 the second start is still OnBoardActivity, while 26 below gives
            // UpdateActivity; each case checks the start made after one start has already run with
            // the new settings.
            startApp();
            assertTrue(startApp() instanceof OnBoardActivity);

            settings.addProperty("android_version", "26");
            startApp();
            Activity update = startApp();
            assertTrue(update instanceof UpdateActivity);
            update.findViewById(R.id.btn_update).performClick();
            Intent store = shadowOf(update).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals(Uri.parse("market://details?id=com.dravavik.workit"), store.getData());
        } finally {
            // The forced-update flag goes back to 0 and the version to 25, so a failing assertion
            // does not leave later tests facing the update screen.
            settings.addProperty("android_forceful_update", "0");
            settings.addProperty("android_version", "25");
        }
    }
}
