/*
 * Drives the app through the job seeker's onboarding and checks what the test server's store
 * records after each step. Each test signs up or logs in through AccountSupport, waits for the
 * screen it expects, acts on its views, and then reads the user row back with field().
 * readAndAgree, picture and pick are static because other account tests reuse them for the
 * agreement page and the upload rows. Later steps depend on earlier ones: for example, the profile
 * form is only reached once the policy has been agreed and signup_status has moved on.
 */
package com.dravavik.workit.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.EmployeeStatement;
import com.dravavik.workit.fragments.PrivacyPolicy;
import com.dravavik.workit.fragments.RegistrationCompleteFragment;
import com.dravavik.workit.fragments.UpdateProfile;
import com.dravavik.workit.fragments.UpdateProfile_UserDetails;
import com.dravavik.workit.fragments.tagspeciality.fragTagSpeciality;
import com.google.gson.JsonObject;

import org.junit.Test;

import droidninja.filepicker.FilePickerActivity;
import droidninja.filepicker.FilePickerConst;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7, 8 and 9: employee statements, the privacy policy, and the job seeker's profile. */
public class OnboardingTest extends AccountSupport {

    /**
     * Returns "" when the key is absent or JSON null, so asserts can compare strings without
     * checking for null first and an unset field never throws.
     */
    static String field(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
    }

    /** Lets the policy page finish loading, reads it to the end and agrees. */
    static void readAndAgree(PrivacyPolicy policy, String page) {
        // The same PrivacyPolicy screen serves both the privacy policy and the contract; the page
        // argument tells them apart.
        WebView web = (WebView) view(policy, R.id.privacy_webview);
        String url = shadowOf(web).getLastLoadedUrl();
        // The expected page ends "/agreement/0/…" for job seekers and "/agreement/1/…" for
        // restaurants, matching the user type each test signs up with.
        assertTrue(url, url.endsWith(page));
        web.setMinimumHeight(5000); // a long page (Robolectric lays a WebView out 0 high, so a margin gives the scroll range)
        ((ViewGroup.MarginLayoutParams) web.getLayoutParams()).bottomMargin = 5000;
        // Lets the new height and margin take effect in the layout before the page-finished
        // callback measures anything.
        settle();
        // Nothing loads under the test runtime, so the page-finished callback is called by hand;
        // the agree button's state is decided after it.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        View agree = view(policy, R.id.txt_accept);
        // Once loading ends, the button is visible but disabled, because the page is taller than
        // the scroll view and has not been read yet.
        waitUntil(() -> agree.isShown() && !agree.isEnabled());
        // reading down the page: the button waits for its end
        NestedScrollView scroll = (NestedScrollView) view(policy, R.id.scrollview);
        // end is the deepest scroll offset: a 5000-high page minus the viewport. With an 800-high
        // viewport, end is 4200 and the halfway scroll is 2100.
        int end = 5000 - scroll.getMeasuredHeight();
        // The arguments are the view, new x, new y, old x and old y. Halfway down must not enable
        // the button.
        policy.onScrollChange(scroll, 0, end / 2, 0, 0);
        assertFalse(agree.isEnabled());
        // Reaching the exact end offset is what enables the button.
        policy.onScrollChange(scroll, 0, end, 0, end / 2);
        assertTrue(agree.isEnabled());
        // Runs any work posted while the button was enabled before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        agree.performClick();
    }

    /** A picture file on the phone. */
    static File picture(String name) throws Exception {
        // Uses the app's cache directory because the test can write there without storage
        // permission.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // Writes a few bytes so the picked file exists and is not empty for the upload.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        return f;
    }

    /** Taps an upload row (the storage permissions already granted) and hands back the file picked on the picker screen. */
    static void pick(Activity host, Fragment screen, int row, File file) {
        // Granting these permissions up front means the tap goes straight to the picker, with no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        press(screen, row);
        // The picker opens asynchronously, so this waits until a launch for a result has been
        // recorded.
        waitUntil(() -> shadowOf(host).peekNextStartedActivityForResult() != null);
        // Removes the same launch from the plain started-activities queue, so a later check of the
        // next started activity doesn't find the picker.
        shadowOf(host).getNextStartedActivity();
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());
        // Sends back what the picker returns: RESULT_OK with a one-item path list under
        // KEY_SELECTED_MEDIA.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                FilePickerConst.KEY_SELECTED_MEDIA, new ArrayList<>(Collections.singletonList(file.getPath()))));
        settle();
    }

    /**
     * Checks that the three statement answers and the policy acceptance are saved, and that
     * signup_status goes from 1 to 2.
     */
    @Test
    public void newJobSeekerGivesStatementsAndAcceptsThePolicy() throws Exception {
        String email = newEmail("seeker");
        // User type "0" is a job seeker, so logging in opens the employee statements.
        LogInTest.signedUp("0", email);
        Activity onBoard = tapLogIn(email, "secret1");
        EmployeeStatement statement = waitFor(onBoard, EmployeeStatement.class);
        tap(statement, R.id.radio_c);
        tap(statement, R.id.radio_studentloan_yes);
        // Answering yes to the student loan question reveals its extra section.
        assertTrue(view(statement, R.id.linlay_studentloan).isShown());
        tap(statement, R.id.radio_no);
        tap(statement, R.id.txt_continue);

        PrivacyPolicy policy = waitFor(onBoard, PrivacyPolicy.class);
        JsonObject user = server.store.userByEmail(email);
        // The three choices are saved as codes: radio_c as "2", student loan yes as "1", radio_no
        // as "0".
        assertEquals("2", field(user, "employee_statement_1"));
        assertEquals("1", field(user, "employee_statement_2"));
        assertEquals("0", field(user, "employee_statement_3"));
        // Saving the statements moves signup_status to 1 before the policy is shown.
        assertEquals(1, user.get("signup_status").getAsInt());

        readAndAgree(policy, "/agreement/0/privacy_policy");
        UpdateProfile profile = waitFor(onBoard, UpdateProfile.class);
        // The profile's first child fragment is the user-details page.
        waitUntil(() -> profile.getChildFragmentManager().getFragments().get(0) instanceof UpdateProfile_UserDetails);
        assertEquals(2, user.get("signup_status").getAsInt());
        // The saved privacy_policy_id must be the id of the stored jobseeker_privacy agreement.
        assertEquals(server.store.data.getAsJsonObject("agreements").getAsJsonObject("jobseeker_privacy").get("id").getAsString(),
                field(user, "privacy_policy_id"));
    }

    /**
     * Skips the student loan question, which is then saved as "0", and uses a page with nothing to
     * scroll.
     */
    @Test
    public void theFirstStudentLoanAnswerAndAShortPolicyAreAccepted() throws Exception {
        String email = newEmail("seeker");
        LogInTest.signedUp("0", email);
        Activity onBoard = tapLogIn(email, "secret1");
        EmployeeStatement statement = waitFor(onBoard, EmployeeStatement.class);
        tap(statement, R.id.radio_c);
        tap(statement, R.id.radio_no);
        tap(statement, R.id.txt_continue);
        PrivacyPolicy policy = waitFor(onBoard, PrivacyPolicy.class);
        assertEquals("0", field(server.store.userByEmail(email), "employee_statement_2"));

        // a page that fits the screen: nothing to scroll, so the button is ready at once
        WebView web = (WebView) view(policy, R.id.privacy_webview);
        // The WebView keeps its zero height here, so there is no scroll range and the button is
        // enabled when loading finishes.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        View agree = view(policy, R.id.txt_accept);
        waitUntil(() -> agree.isShown() && agree.isEnabled());
        agree.performClick();
        waitFor(onBoard, UpdateProfile.class);
    }

    /** A job seeker who has accepted the privacy policy (signup_status 2). */
    static String seekerAtProfileStep() throws Exception {
        String email = newEmail("seeker");
        JsonObject answer = LogInTest.signedUp("0", email);
        // The token gets the "Bearer " prefix that the API's authorization header expects.
        String token = "Bearer " + answer.get("access_token").getAsString(), id = answer.getAsJsonObject("user").get("id").getAsString();
        // Marks step_1 and then step_2 complete with one call each, setting the flag to "1".
        // execute() runs each call synchronously, so the account has reached the profile step
        // before the test logs in.
        for (String step : new String[]{"step_1", "step_2"}) {
            Map<String, String> f = new HashMap<>();
            f.put(step, "1");
            api().performCompleteSteps(token, id, f).execute();
        }
        return email;
    }

    /**
     * Walks the details form one missing item at a time. Each press of "next" with something
     * missing shows the message for that item.
     */
    @Test
    public void jobSeekerCompletesTheProfile() throws Exception {
        String email = seekerAtProfileStep();
        Activity onBoard = tapLogIn(email, "secret1");
        UpdateProfile profile = waitFor(onBoard, UpdateProfile.class);
        // Waits until the child page has a view, because its views are read right after.
        waitUntil(() -> profile.getChildFragmentManager().getFragments().get(0).getView() != null);
        Fragment details = profile.getChildFragmentManager().getFragments().get(0);
        assertTrue(details instanceof UpdateProfile_UserDetails);

        press(profile, R.id.imgback_right);
        waitUntil(() -> shows(onBoard, details.getString(R.string.choose_worker_type)));

        tap(details, R.id.linlay_chef);
        // Choosing chef pre-fills the rate with "14.00".
        assertEquals("14.00", ((android.widget.TextView) view(details, R.id.et_hour_rate)).getText().toString());
        // "12.40" is typed in, and the store later holds it as "12".
        type(details, R.id.et_hour_rate, "12.40");
        type(details, R.id.et_postal_code, "SW1A 1AA");
        ((Spinner) view(details, R.id.spinner_city)).setSelection(1);
        // A right-hand drawable on the postcode field means the postcode lookup has finished.
        waitUntil(() -> ((android.widget.TextView) view(details, R.id.et_postal_code)).getCompoundDrawables()[2] != null);
        settle();

        press(profile, R.id.imgback_right);
        waitUntil(() -> shows(onBoard, details.getString(R.string.choose_profile_picture)));
        pick(onBoard, details, R.id.linlay_fetchfromgallery, picture("me.png"));
        press(profile, R.id.imgback_right);
        waitUntil(() -> shows(onBoard, details.getString(R.string.upload_passport)));
        pick(onBoard, details, R.id.linlay_upload_passport, picture("passport.png"));

        // the contract
        tap(details, R.id.linlay_agreement);
        // Agreeing to the contract returns to the profile, and the agreement-date row then
        // appears.
        readAndAgree(waitFor(onBoard, PrivacyPolicy.class), "/agreement/0/workit_contract");
        waitFor(onBoard, UpdateProfile.class);
        assertTrue(view(details, R.id.linlay_agrementdate).isShown());

        // the specialities: "+ Add" after the chef's tags
        RecyclerView tags = (RecyclerView) view(details, R.id.skillselection_list);
        waitUntil(() -> tags.getAdapter() != null && tags.getChildCount() == tags.getAdapter().getItemCount());
        // The last tag row is the "+ Add" entry that opens the speciality list.
        tags.getChildAt(tags.getChildCount() - 1).findViewById(R.id.tagView).performClick();
        fragTagSpeciality specialities = waitFor(onBoard, fragTagSpeciality.class);
        RecyclerView all = (RecyclerView) view(specialities, R.id.recyclerViewMyMessage);
        // Waits for at least two rows, because two checkboxes are ticked next.
        waitUntil(() -> all.getAdapter() != null && all.getChildCount() >= 2);
        ((CheckBox) all.getChildAt(0).findViewById(R.id.chkItem)).performClick();
        ((CheckBox) all.getChildAt(1).findViewById(R.id.chkItem)).performClick();
        tap(specialities, R.id.txt_save);
        waitFor(onBoard, UpdateProfile.class);
        assertEquals("Specialities saved successfully", ShadowToast.getTextOfLatestToast());

        tap(profile, R.id.imgback_right);
        Fragment done = waitFor(onBoard, RegistrationCompleteFragment.class);
        JsonObject user = server.store.userByEmail(email);
        // signup_status 6 marks a finished registration.
        assertEquals(6, user.get("signup_status").getAsInt());
        assertEquals("2", field(user, "worker_type_id"));
        // The typed rate "12.40" is saved as "12".
        assertEquals("12", field(user, "wage_per_hour"));
        assertEquals("2", field(user, "city_id"));
        assertEquals("SW1A 1AA", field(user, "post_code"));
        assertNotEquals("", field(user, "profile_image_url"));
        assertNotEquals("", field(user, "passport_url"));
        // Exactly two tag rows exist for this user, one for each ticked speciality.
        assertEquals(2, server.store.userTags.where(t -> t.get("user_id").getAsInt() == user.get("id").getAsInt()).size());

        tap(done, R.id.button_continue);
        assertEquals(HomeActivity.class.getName(), nextStarted(onBoard).getComponent().getClassName());
        // Continuing replaces the onboarding activity, so it must be finishing.
        assertTrue(onBoard.isFinishing());
        assertFalse(shows(onBoard, details.getString(R.string.something_went_wrong)));
    }
}
