/*
 * Checks the guest path: the log-in screen's guest entry opens Welcome, and its choice opens
 * HomeActivity as a job seeker or as a restaurant, with user type 0 or 1, an empty user id and no
 * bottom bar. The test runs against a second backend of its own, so the seeker dashboard has
 * exactly one open job to find. It points the app at that backend through a system property and
 * points it back afterwards.
 */
package com.dravavik.workit.account;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.Welcome;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.Util;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import backendstub.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browse as a guest, as a job seeker or as a restaurant. */
public class GuestTest extends AccountSupport {

    /**
     * choice is the id of the Welcome button to tap; the intent the onboarding activity starts is
     * passed to follow, and its result is cast to HomeActivity.
     */
    private static HomeActivity browseAsGuest(int choice) {
        Activity onBoard = startApp();
        tap(shown(onBoard), R.id.framelay_guestlogin);
        Fragment welcome = waitFor(onBoard, Welcome.class);
        tap(welcome, choice);
        return (HomeActivity) follow(nextStarted(onBoard));
    }

    @Test
    public void guestsSeeTheDashboardWithoutAnAccount() throws Exception {
        // a backend of its own, whose only open job is this one
        BackendServer own = BackendServer.start(0);
        // The property names the backend the app uses; the finally block puts back the shared
        // server's URL and stops the second backend even when an assertion fails, so later tests
        // are not left pointing at it.
        System.setProperty("workit.base_url", own.baseUrl());
        try {
            JsonObject chef = registered("1", newEmail("chef"), "secret1");
            Map<String, String> job = new HashMap<>();
            job.put("name", "The only shift");
            job.put("job_details[0][worker_type_id]", "1");
            // Two days ahead at 18:00 keeps the shift in the future whatever time the test runs,
            // so it stays open.
            job.put("job_details[0][dates][0][start_date]", LocalDate.now().plusDays(2) + " 18:00");
            api().performCreateJob(token(chef), restaurantId(chef), job).execute();
            HomeActivity home = browseAsGuest(R.id.txt_jobseeker);
            assertTrue(Util.isGuest);
            assertEquals("0", PreferenceUtils.getInstance(home).getUserType());
            assertEquals("", PreferenceUtils.getInstance(home).getUserid());
            assertEquals(View.GONE, home.findViewById(R.id.bottom_bar).getVisibility());
            waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.framelayout) != null);
            assertEquals("JobSeekerDashboardFragment", home.getSupportFragmentManager().findFragmentById(R.id.framelayout).getClass().getSimpleName());
            // the one open job is listed (the guest's requests call has no answer to read)
            View dashboard = home.getSupportFragmentManager().findFragmentById(R.id.framelayout).requireView();
            waitUntil(() -> visibleTexts(dashboard).toString().contains("The only shift"));

            // The same guest flow is repeated with the restaurant button, and now the stored user
            // type must be 1.
            HomeActivity restaurantHome = browseAsGuest(R.id.txt_restaurent);
            assertEquals("1", PreferenceUtils.getInstance(restaurantHome).getUserType());
            waitUntil(() -> restaurantHome.getSupportFragmentManager().findFragmentById(R.id.framelayout) != null);
            assertEquals("RestaurantDashboardFragment", restaurantHome.getSupportFragmentManager().findFragmentById(R.id.framelayout).getClass().getSimpleName());
        } finally {
            System.setProperty("workit.base_url", server.baseUrl());
            own.stop();
        }
    }
}
