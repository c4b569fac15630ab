/*
 * Tests e-mail sign-up from the log-in screen. openSignup goes through the welcome choice to the
 * form, fill types the five fields, and error reads a field's inline error. The job seeker form
 * needs both the policy and the terms checkboxes ticked, while the restaurant form hides them. The
 * test for refused entries checks each rule in turn, each time fixing only the entry that caused
 * the last refusal.
 */
package com.dravavik.workit.account;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.R;
import com.dravavik.workit.fragments.PrivacyPolicy;
import com.dravavik.workit.fragments.Signup;
import com.dravavik.workit.fragments.UpdateProfile;
import com.dravavik.workit.fragments.UpdateProfile_UserDetails;
import com.dravavik.workit.fragments.Welcome;
import com.dravavik.workit.util.PreferenceUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign up with e-mail, with the privacy policy and terms dialog. */
public class SignUpTest extends AccountSupport {

    /** From the log-in screen: "Signup!", then the kind of account. */
    static Signup openSignup(Activity onBoard, int choice) {
        // shown() gives the fragment on screen, here the log-in page with its "Signup!" link.
        tap(shown(onBoard), R.id.txt_donthaveaccount);
        tap(waitFor(onBoard, Welcome.class), choice);
        return waitFor(onBoard, Signup.class);
    }

    /**
     * The last name is always "Seeker". The password and its confirmation go into separate fields,
     * so a mismatch can be tested.
     */
    static void fill(Fragment signup, String first, String email, String password, String confirm) {
        type(signup, R.id.et_name, first);
        type(signup, R.id.editTextSecondName, "Seeker");
        type(signup, R.id.et_email, email);
        type(signup, R.id.et_passworda, password);
        type(signup, R.id.et_password, confirm);
    }

    /**
     * Returns null when the layout shows no error, so asserts can tell "no error" apart from an
     * empty message.
     */
    static String error(Fragment screen, int layout) {
        CharSequence e = ((TextInputLayout) view(screen, layout)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void jobSeekerSignsUpAfterReadingThePolicy() {
        Activity onBoard = startApp();
        Signup signup = openSignup(onBoard, R.id.txt_jobseeker);

        tap(signup, R.id.pivacy_policy);
        Dialog policy = ShadowDialog.getLatestDialog();
        assertTrue(policy.isShowing());
        // The policy dialog loads the job seeker's privacy page into its own WebView.
        String page = shadowOf((WebView) policy.findViewById(R.id.privacy_policy_webview)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/agreement/0/privacy_policy"));
        // The dialog's close button must dismiss it.
        policy.findViewById(R.id.close_webview).performClick();
        assertFalse(policy.isShowing());
        tap(signup, R.id.terms_text);
        page = shadowOf((WebView) ShadowDialog.getLatestDialog().findViewById(R.id.privacy_policy_webview)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/agreement/0/workit_terms"));
        // Dismisses the terms dialog so the form underneath can be used again.
        ShadowDialog.getLatestDialog().dismiss();

        String email = newEmail("newseeker");
        fill(signup, "Sam", email, "secret1", "secret1");
        ((CheckBox) view(signup, R.id.checkPrivacy)).setChecked(true);
        ((CheckBox) view(signup, R.id.checkTerms)).setChecked(true);
        tap(signup, R.id.txt_signup);

        UpdateProfile profile = waitFor(onBoard, UpdateProfile.class);
        waitUntil(() -> profile.getChildFragmentManager().getFragments().get(0) instanceof UpdateProfile_UserDetails);
        JsonObject user = server.store.userByEmail(email);
        assertEquals("0", user.get("user_type").getAsString());
        PreferenceUtils prefs = PreferenceUtils.getInstance(onBoard);
        assertEquals(user.get("id").getAsString(), prefs.getUserid());
        // The saved token is "Bearer " followed by the token; substring(7) drops that
        // seven-character prefix so the store can find the token's user.
        assertEquals(user.get("id").getAsString(), server.store.userByToken(prefs.getAuthToken().substring(7)).get("id").getAsString());
    }

    @Test
    public void restaurantSignUpLeadsToThePrivacyPolicy() {
        Activity onBoard = startApp();
        Signup signup = openSignup(onBoard, R.id.txt_restaurent);
        // Restaurants don't see the checkboxes, so the sign-up below succeeds without ticking
        // them.
        assertFalse(view(signup, R.id.privacyLayout).isShown());
        fill(signup, "Chef", newEmail("newchef"), "secret1", "secret1");
        tap(signup, R.id.txt_signup);
        waitFor(onBoard, PrivacyPolicy.class);
        // The sign-up saves the restaurant's user type "1" in preferences.
        assertEquals("1", PreferenceUtils.getInstance(onBoard).getUserType());
    }

    @Test
    public void signUpRefusesIncompleteOrTakenEntries() throws Exception {
        String taken = newEmail("taken");
        registered("0", taken, "secret1");
        Activity onBoard = startApp();
        Signup signup = openSignup(onBoard, R.id.txt_jobseeker);

        fill(signup, "", newEmail("x"), "secret1", "secret1");
        tap(signup, R.id.txt_signup);
        // An empty first name stops the sign-up with an error on the name layout.
        assertEquals(signup.getString(R.string.validation_first_name), error(signup, R.id.tl_name));

        fill(signup, "Sam", newEmail("x"), "secret1", "secret2");
        tap(signup, R.id.txt_signup);
        // The mismatch error is shown on the confirmation's layout.
        assertEquals(signup.getString(R.string.validation_password_mismatch), error(signup, R.id.tl_password));

        fill(signup, "Sam", newEmail("x"), "secret1", "secret1");
        tap(signup, R.id.txt_signup);
        // With valid fields, the unticked privacy checkbox is refused first, and then the terms
        // checkbox.
        assertEquals("Please agree to the WorkIt privacy policy", ShadowToast.getTextOfLatestToast());
        ((CheckBox) view(signup, R.id.checkPrivacy)).setChecked(true);
        tap(signup, R.id.txt_signup);
        assertEquals("Please agree to the WorkIt terms", ShadowToast.getTextOfLatestToast());

        ((CheckBox) view(signup, R.id.checkTerms)).setChecked(true);
        fill(signup, "Sam", taken, "secret1", "secret1");
        tap(signup, R.id.txt_signup);
        // The taken e-mail is refused by the server, so the test waits for the server's message in
        // a toast.
        waitUntil(() -> "The email has already been taken.".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the sign-up form stays on screen.
        assertTrue(shown(onBoard) instanceof Signup);
    }
}
