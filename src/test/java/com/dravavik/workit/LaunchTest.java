package com.dravavik.workit;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.activity.OnBoardActivity;
import com.dravavik.workit.fragments.UserLogin;
import com.dravavik.workit.util.PreferenceUtils;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Start and first screen: Splash fetches the server defaults and routes a first-time user to the login screen.
 * It is also the README's start command: it prints what the screen shows and draws the window into
 * app/target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest extends AppTestBase {

    @Test
    public void firstStartShowsTheLoginScreen() {
        Activity screen = startApp();
        assertTrue(screen instanceof OnBoardActivity);
        Fragment shown = ((OnBoardActivity) screen).getSupportFragmentManager().findFragmentById(R.id.fragment_switch);
        assertTrue(shown instanceof UserLogin);
        List<String> texts = visibleTexts(screen);
        System.out.println("Screen " + screen.getClass().getSimpleName() + " shows: " + texts);
        saveScreen(screen, new java.io.File("target/screen.png"));
        assertTrue(texts.toString(), texts.size() > 3);
        // the defaults of the backend replacement reached the preferences
        assertNotEquals("", PreferenceUtils.getInstance(screen).getAppversion());
        assertEquals("0", PreferenceUtils.getInstance(screen).getForce_update());
        assertEquals(server.store.baseUrl + "uploads/default_profile.png", PreferenceUtils.getInstance(screen).getDefault_image_jobseeker());
        assertEquals(server.store.baseUrl + "uploads/default_restaurant.png", PreferenceUtils.getInstance(screen).getDefault_image_restaurant());
    }

    /** Draws the activity's window as Robolectric's native graphics renders it. */
    static void saveScreen(Activity activity, java.io.File file) {
        android.view.View root = activity.getWindow().getDecorView();
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
