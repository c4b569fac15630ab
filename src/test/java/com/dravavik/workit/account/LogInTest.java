/*
 * Tests log-in through the UserLogin form against the test backend. Completed job seekers and
 * restaurants reach HomeActivity with their session data in PreferenceUtils. Accounts left
 * unfinished after signup get their next onboarding screen inside the same activity. Bad entries
 * leave the form up with field errors or the server's message. One test swaps in a Firebase app
 * whose messaging token cannot be had, to show that log-in still completes with an empty device
 * id.
 */
package com.dravavik.workit.account;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.EmployeeStatement;
import com.dravavik.workit.fragments.UpdateProfile;
import com.dravavik.workit.fragments.UpdateProfile_Restaurant;
import com.dravavik.workit.fragments.UserLogin;
import com.dravavik.workit.util.PreferenceUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in with e-mail and password, routed by user type and signup_status. */
public class LogInTest extends AccountSupport {

    /** Signs a person up without onboarding (signup_status 0); returns the answer with its token. */
    static JsonObject signedUp(String type, String email) throws Exception {
        // Only the signup fields are sent and no profile; body() is read straight into a
        // JsonObject, so a call without a body fails here with an exception.
        Map<String, String> f = new HashMap<>();
        f.put("user_type", type);
        f.put("first_name", "New");
        f.put("last_name", "Person");
        f.put("email", email);
        f.put("password", "secret1");
        return api().performSignup(f).execute().body().getAsJsonObject();
    }

    @Test
    public void jobSeekerLogsInToHome() throws Exception {
        String seeker = newEmail("seeker");
        registered("0", seeker, "secret1");

        HomeActivity home = logIn(seeker, "secret1");
        PreferenceUtils prefs = PreferenceUtils.getInstance(home);
        assertEquals("1", prefs.getloggedin());
        assertEquals("0", prefs.getUserType());
        // The stored header must be "Bearer " and a token whose first character is not n, which
        // rules out the word null stored in place of a token.
        assertTrue(prefs.getAuthToken().matches("Bearer [^n].*"));
        assertEquals("Bar Staff", prefs.getKey_worker_type());
    }

    @Test
    public void restaurantLogsInToHome() throws Exception {
        String chef = newEmail("chef");
        JsonObject restaurant = registered("1", chef, "secret1");
        HomeActivity home = logIn(chef, "secret1");
        assertEquals("1", PreferenceUtils.getInstance(home).getUserType());
        assertEquals(restaurant.getAsJsonObject("restaurant").get("id").getAsString(), PreferenceUtils.getInstance(home).getRestaurant_id());
        assertEquals("The Test Kitchen", PreferenceUtils.getInstance(home).getRestaurant_name());
    }

    @Test
    public void logsInWhenThePhoneGetsNoMessagingToken() throws Exception {
        String seeker = newEmail("seeker");
        registered("0", seeker, "secret1");
        Activity onBoard = startApp();
        // a sender the phone holds no token for, and none to be had: Firebase refuses the phone's key
        for (FirebaseApp app : FirebaseApp.getApps(onBoard)) app.delete();
        FirebaseApp.initializeApp(onBoard, new FirebaseOptions.Builder().setApplicationId("1:2:android:2")
                .setProjectId("workit-test").setApiKey("test-key").setGcmSenderId("2").build());
        Fragment login = shown(onBoard);
        type(login, R.id.et_email, seeker);
        type(login, R.id.et_password, "secret1");
        press(login, R.id.txt_login);
        assertEquals(HomeActivity.class.getName(), nextStarted(onBoard).getComponent().getClassName());
        // Holding the store's lock keeps the backend from writing the user while the device id is
        // read.
        synchronized (server.store) {
            assertEquals("", server.store.userByEmail(seeker).get("device_id").getAsString());
        }
    }

    @Test
    public void unfinishedAccountsGoToTheirNextStep() throws Exception {
        String seeker = newEmail("seeker"), chef = newEmail("chef");
        signedUp("0", seeker);
        JsonObject r = signedUp("1", chef);
        Map<String, String> privacy = new HashMap<>();
        privacy.put("step_1", "1");
        // Only step_1 is saved for the restaurant; the log-in below must then open UpdateProfile
        // with UpdateProfile_Restaurant inside it.
        api().performRestaurantAdd("Bearer " + r.get("access_token").getAsString(),
                r.getAsJsonObject("user").get("id").getAsString(), privacy).execute();

        Activity onBoard = tapLogIn(seeker, "secret1");
        waitFor(onBoard, EmployeeStatement.class);
        assertNull(shadowOf(onBoard).getNextStartedActivity());

        onBoard = tapLogIn(chef, "secret1");
        UpdateProfile profile = waitFor(onBoard, UpdateProfile.class);
        // The child fragment can appear after UpdateProfile shows, so the test waits for it.
        waitUntil(() -> profile.getChildFragmentManager().getFragments().get(0) instanceof UpdateProfile_Restaurant);
    }

    @Test
    public void wrongEntriesAreRefused() throws Exception {
        String seeker = newEmail("seeker");
        registered("0", seeker, "secret1");

        // Both fields fail the form's own checks, so each TextInputLayout shows its validation
        // text.
        Activity onBoard = tapLogIn("not-an-email", "abc");
        Fragment login = shown(onBoard);
        assertEquals(login.getString(R.string.validation_email), ((TextInputLayout) view(login, R.id.tl_email)).getError());
        assertEquals(login.getString(R.string.validation_password_length), ((TextInputLayout) view(login, R.id.tl_password)).getError());

        type(login, R.id.et_email, seeker);
        type(login, R.id.et_password, "wrong-password");
        // press keeps the server's snackbar up for shows(); a wrong password and an unknown
        // address get different messages.
        press(login, R.id.txt_login);
        waitUntil(() -> shows(onBoard, "Invalid email or password."));

        type(login, R.id.et_email, newEmail("nobody"));
        type(login, R.id.et_password, "secret1");
        press(login, R.id.txt_login);
        waitUntil(() -> shows(onBoard, "No account found for this email address."));
        assertTrue(shown(onBoard) instanceof UserLogin);
        assertNull(shadowOf(onBoard).getNextStartedActivity());
    }
}
