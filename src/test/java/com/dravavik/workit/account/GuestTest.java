package com.dravavik.workit.account;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.Welcome;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.Util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 3: browse as a guest, as a job seeker or as a restaurant. */
public class GuestTest extends AccountSupport {

    private static HomeActivity browseAsGuest(int choice) {
        Activity onBoard = startApp();
        tap(shown(onBoard), R.id.framelay_guestlogin);
        Fragment welcome = waitFor(onBoard, Welcome.class);
        tap(welcome, choice);
        return (HomeActivity) follow(nextStarted(onBoard));
    }

    @Test
    public void guestsSeeTheDashboardWithoutAnAccount() {
        HomeActivity home = browseAsGuest(R.id.txt_jobseeker);
        assertTrue(Util.isGuest);
        assertEquals("0", PreferenceUtils.getInstance(home).getUserType());
        assertEquals("", PreferenceUtils.getInstance(home).getUserid());
        assertEquals(View.GONE, home.findViewById(R.id.bottom_bar).getVisibility());
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.framelayout) != null);
        assertEquals("JobSeekerDashboardFragment", home.getSupportFragmentManager().findFragmentById(R.id.framelayout).getClass().getSimpleName());

        HomeActivity restaurantHome = browseAsGuest(R.id.txt_restaurent);
        assertEquals("1", PreferenceUtils.getInstance(restaurantHome).getUserType());
        waitUntil(() -> restaurantHome.getSupportFragmentManager().findFragmentById(R.id.framelayout) != null);
        assertEquals("RestaurantDashboardFragment", restaurantHome.getSupportFragmentManager().findFragmentById(R.id.framelayout).getClass().getSimpleName());
    }
}
