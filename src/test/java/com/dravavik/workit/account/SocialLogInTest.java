/*
 * Logs existing accounts in through Google and Facebook. signInScreen taps a sign-in button and
 * returns the launch intent that the SDK records. The Google test hands back a built account as
 * that screen's result. The Facebook test calls performSocialSignIn directly with the fields the
 * app's callback would pass on. Both tests expect HomeActivity to start, the provider's user id to
 * be saved on the account with the matching e-mail, and the preferences to be updated.
 */
package com.dravavik.workit.account;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.UserLogin;
import com.dravavik.workit.util.PreferenceUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Log in with Facebook or Google. */
public class SocialLogInTest extends AccountSupport {

    /** Taps a sign-in button and returns the intent of the SDK's screen it opens. */
    static Intent signInScreen(Activity host, Fragment screen, int button) {
        tap(screen, button);
        // The SDK screen opens asynchronously, so this waits for a launch for a result to be
        // recorded.
        waitUntil(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        // Removes the duplicate entry from the plain started queue, as pick does, so a later
        // nextStarted check sees only what the app starts afterwards.
        shadowOf(host).getNextStartedActivity();
        return shadowOf(host).getNextStartedActivityForResult().intent;
    }

    /** What Google's sign-in screen hands back for this person. */
    static Intent googleResult(String id, String name, String email) throws Exception {
        // Builds the account from a JSON string. Its expiry, in seconds, is one hour from now, so
        // the account counts as current.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"" + id + "\",\"email\":\"" + email
                + "\",\"displayName\":\"" + name + "\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"obfuscatedIdentifier\":\"" + id + "\",\"grantedScopes\":[\"email\"]}");
        // The account goes into the result intent under the key that the test hands back to the
        // app.
        return new Intent().putExtra("googleSignInAccount", account);
    }

    @Test
    public void googleSignInLogsIn() throws Exception {
        String seeker = newEmail("seeker");
        registered("0", seeker, "secret1");
        Activity onBoard = startApp();
        Intent google = signInScreen(onBoard, shown(onBoard), R.id.img_gplus);
        // The Google button must launch Google's sign-in hub.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.getComponent().getClassName());

        shadowOf(onBoard).receiveResult(google, Activity.RESULT_OK, googleResult("google-1", "Sam Seeker", seeker));
        assertEquals(HomeActivity.class.getName(), nextStarted(onBoard).getComponent().getClassName());
        // The Google id is stored on the account already registered with that e-mail.
        assertEquals("google-1", server.store.userByEmail(seeker).get("google_uid").getAsString());
        assertEquals("1", PreferenceUtils.getInstance(onBoard).getloggedin());
    }

    @Test
    public void facebookSignInLogsIn() throws Exception {
        String chef = newEmail("chef");
        registered("1", chef, "secret1");
        Activity onBoard = startApp();
        UserLogin login = (UserLogin) shown(onBoard);
        Intent facebook = signInScreen(onBoard, login, R.id.img_facebook);
        // Only the launch is checked here; the Facebook screen returns no result in this test.
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());

        // what the app's Facebook callback sends on from the Graph "me" answer
        HashMap<String, String> me = new HashMap<>();
        me.put("facebook", "1");
        me.put("fb_uid", "fb-7");
        me.put("name", "Chef Owner");
        me.put("fb_access_token", "token-of-facebook");
        me.put("email", chef);
        // Calls the app's social sign-in directly with these fields, so the Facebook SDK is not
        // involved.
        login.performSocialSignIn(me);
        assertEquals(HomeActivity.class.getName(), nextStarted(onBoard).getComponent().getClassName());
        assertEquals("fb-7", server.store.userByEmail(chef).get("fb_uid").getAsString());
        // The saved user type comes from the account registered as "1".
        assertEquals("1", PreferenceUtils.getInstance(onBoard).getUserType());
    }
}
