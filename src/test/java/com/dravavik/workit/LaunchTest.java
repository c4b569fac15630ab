package com.dravavik.workit;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.activity.OnBoardActivity;
import com.dravavik.workit.fragments.UserLogin;
import com.dravavik.workit.util.PreferenceUtils;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Start and first screen: Splash fetches the server defaults and routes a first-time user to the login screen. */
public class LaunchTest extends AppTestBase {

    @Test
    public void firstStartShowsTheLoginScreen() {
        Activity screen = startApp();
        assertTrue(screen instanceof OnBoardActivity);
        Fragment shown = ((OnBoardActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_switch);
        assertTrue(shown instanceof UserLogin);
        List<String> texts = visibleTexts(screen);
        System.out.println("Screen " + screen.getClass().getSimpleName() + " shows: " + texts);
        assertTrue(texts.toString(), texts.size() > 3);
        // the defaults of the backend replacement reached the preferences
        assertNotEquals("", PreferenceUtils.getInstance(screen).getAppversion());
        assertEquals("0", PreferenceUtils.getInstance(screen).getForce_update());
    }
}
