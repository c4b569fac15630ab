/*
 * Robolectric tests of social sign-up that start the onboarding activity and follow it to the
 * privacy policy or profile screen. A Facebook sign-in is simulated by handing a field map
 * straight to UserLogin.performSocialSignIn. A Google sign-in is simulated by feeding a result
 * back to the activity that started the sign-in screen. After each step the tests read the new
 * user from the in-process backend's store (server.store) to check role, provider id and
 * signup_status. The last test takes the device offline and goes back before the sign-up call
 * fails, then checks the login screen is still shown.
 */
package com.dravavik.workit.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravavik.workit.R;
import com.dravavik.workit.fragments.EmployeeStatement;
import com.dravavik.workit.fragments.PrivacyPolicy;
import com.dravavik.workit.fragments.ProvideEmail;
import com.dravavik.workit.fragments.Signup;
import com.dravavik.workit.fragments.UpdateProfile_Restaurant;
import com.dravavik.workit.fragments.UserLogin;
import com.dravavik.workit.fragments.Welcome;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Social sign-up, with the screen that asks for the e-mail Facebook did not give. */
public class SocialSignUpTest extends AccountSupport {

    @Test
    public void unknownFacebookUserPicksARoleAndGivesAnEmail() throws Exception {
        Activity onBoard = startApp();
        UserLogin login = (UserLogin) shown(onBoard);
        HashMap<String, String> me = new HashMap<>();
        me.put("facebook", "1");
        me.put("fb_uid", "fb-new-1");
        me.put("name", "Robin Newcomer");
        me.put("fb_access_token", "token-of-facebook");
        // The map has no "email" entry, so after a role is picked the app must ask for an address
        // on ProvideEmail.
        login.performSocialSignIn(me);

        // Choosing the job-seeker role is what later shows up as user_type "0" in the store.
        tap(waitFor(onBoard, Welcome.class), R.id.txt_jobseeker);
        Fragment provide = waitFor(onBoard, ProvideEmail.class);
        // "robin@" has no domain, so it fails the local e-mail check: the validation message
        // appears and ProvideEmail stays on top.
        type(provide, R.id.et_email, "robin@");
        press(provide, R.id.txt_signup);
        waitUntil(() -> shows(onBoard, provide.getString(R.string.validation_email)));
        assertTrue(shown(onBoard) instanceof ProvideEmail);

        String email = newEmail("robin");
        type(provide, R.id.et_email, email);
        tap(provide, R.id.txt_signup);
        Fragment statement = waitFor(onBoard, EmployeeStatement.class);
        JsonObject user = server.store.userByEmail(email);
        assertEquals("fb-new-1", user.get("fb_uid").getAsString());
        // Only the first word of the Facebook name "Robin Newcomer" is expected as first_name.
        assertEquals("Robin", user.get("first_name").getAsString());
        assertEquals("0", user.get("user_type").getAsString());

        // the stored token lets the next step through
        tap(statement, R.id.txt_continue);
        // Continuing from the statement moves signup_status to 1; the restaurant path below
        // reaches 2 only after the policy is agreed.
        waitFor(onBoard, PrivacyPolicy.class);
        assertEquals(1, user.get("signup_status").getAsInt());
    }

    @Test
    public void restaurantSignsUpWithGoogle() throws Exception {
        Activity onBoard = startApp();
        Signup signup = SignUpTest.openSignup(onBoard, R.id.txt_restaurent);
        Intent google = SocialLogInTest.signInScreen(onBoard, signup, R.id.img_gplus);
        String email = newEmail("googlechef");
        // Delivers RESULT_OK with a Google account to the intent signInScreen started, as if the
        // sign-in screen had returned.
        shadowOf(onBoard).receiveResult(google, Activity.RESULT_OK, SocialLogInTest.googleResult("google-chef", "Kim Cook", email));

        PrivacyPolicy policy = waitFor(onBoard, PrivacyPolicy.class);
        JsonObject user = server.store.userByEmail(email);
        // The restaurant tab gives user_type "1", unlike the job seeker's "0" above.
        assertEquals("1", user.get("user_type").getAsString());
        assertEquals("google-chef", user.get("google_uid").getAsString());
        OnboardingTest.readAndAgree(policy, "/agreement/1/privacy_policy");
        Fragment profile = waitFor(onBoard, UpdateProfile_Restaurant.class);
        assertEquals(2, user.get("signup_status").getAsInt());
        assertEquals("Update Profile", ((TextView) view(profile, R.id.toolbar_heading)).getText().toString());
    }

    @Test
    public void signUpFailingAfterTheUserWentBackLeavesTheAppRunning() throws Exception {
        Activity onBoard = startApp();
        HashMap<String, String> me = new HashMap<>();
        me.put("facebook", "1");
        me.put("fb_uid", "fb-new-2");
        me.put("name", "Alex Offline");
        me.put("fb_access_token", "token-of-facebook");
        // This time the map carries an e-mail, so ProvideEmail is skipped and Welcome comes
        // straight after sign-in.
        me.put("email", newEmail("alex"));
        ((UserLogin) shown(onBoard)).performSocialSignIn(me);
        Welcome welcome = waitFor(onBoard, Welcome.class);

        // With no active network the app treats the device as offline, so the sign-up started by
        // the next press fails.
        shadowOf((ConnectivityManager) onBoard.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        press(welcome, R.id.txt_restaurent);
        // Going back before the failure arrives means the failure is handled after Welcome has
        // left the screen.
        onBoard.onBackPressed();
        ((FragmentActivity) onBoard).getSupportFragmentManager().executePendingTransactions();
        // Takes the activity the failure started off the queue of started activities.
        nextStarted(onBoard); // the offline screen: the call has failed
        settle();
        assertTrue(shown(onBoard) instanceof UserLogin);
    }
}
