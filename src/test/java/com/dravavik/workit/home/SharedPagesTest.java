/*
 * Robolectric tests of pages both user types reach from the drawer: the job seeker's password gate
 * before the profile, changing the password, inviting friends, joining the ambassador programme,
 * the about pages and the contact-us form. Before each test the observers left on two process-wide
 * LiveData objects are removed, so answers are not delivered to screens from earlier tests.
 * Helpers fill fields by setting text directly and press the screen's buttons. Results are checked
 * against the test backend, by logging in with the API client or reading the mails the store
 * recorded. Refusals are checked by waiting for the toast or snackbar text each one shows.
 */
package com.dravavik.workit.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentActivity;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.ChangePassword;
import com.dravavik.workit.fragments.InviteFriendLFragment;
import com.dravavik.workit.fragments.aboutUs.AboutusRestDetFrag;
import com.dravavik.workit.fragments.myprofile.MyProfile_Jobseeker;
import com.dravavik.workit.fragments.myprofile.MyProfile_Restaurant;
import com.dravavik.workit.fragments.myprofile.Passwordfrag;
import com.dravavik.workit.viewmodel.AboutusViewmodelKtKt;
import com.dravavik.workit.viewmodel.PasswordViewmodelKtKt;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backendstub.BackendServer;

import static com.dravavik.workit.home.HomeScreenTest.openDrawer;
import static com.dravavik.workit.home.HomeScreenTest.tapRow;
import static com.dravavik.workit.home.HomeScreenTest.tapRowForActivity;
import static com.dravavik.workit.home.HomeScreenTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pages both kinds of user reach: change password, profile gate, invite friends, ambassador, about, contact us. */
public class SharedPagesTest extends AppTestBase {

    /**
     * Sets the text directly, so text watchers fire but no key events are sent.
     */
    static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /**
     * Each test is a fresh start of the app's process: the app's process-wide LiveData (password check, contact-us
     * answer) would still have observers from the screens of earlier tests, which Robolectric never destroys.
     */
    @Before
    public void forgetEarlierScreens() throws Exception {
        // LiveData keeps its observers in the private field mObservers; each entry's key is the
        // observer itself.
        for (LiveData<?> data : new LiveData<?>[]{PasswordViewmodelKtKt.getPasswordDet(), AboutusViewmodelKtKt.getContactusList()}) {
            Field field = LiveData.class.getDeclaredField("mObservers");
            field.setAccessible(true);
            // Keys are copied to a list first, because removing observers while iterating the map
            // would change it under the loop.
            List<Observer> observers = new ArrayList<>();
            for (Map.Entry<?, ?> entry : (Iterable<Map.Entry<?, ?>>) field.get(data)) observers.add((Observer) entry.getKey());
            for (Observer observer : observers) data.removeObserver(observer);
        }
    }

    static boolean loginWorks(String email, String password) throws Exception {
        // True only when the backend answers success 1 for this e-mail and password, used to prove
        // which password is current.
        return api().performLogin(email, password, 0, DEVICE_TOKEN, "25").execute().body().getAsJsonObject()
                .get("success").getAsInt() == 1;
    }

    /** The job seeker's My profile row: the password re-check, then the profile. */
    static void passGate(HomeActivity home, String password) {
        View gate = tapRow(home, R.id.linlay_myprofile).requireView();
        type(gate, R.id.etPassword, password);
        gate.findViewById(R.id.tvSendpassword).performClick();
        // Passes only if the password is accepted and the profile replaces the gate.
        waitUntil(() -> top(home, R.id.fragment_switch) instanceof MyProfile_Jobseeker);
    }

    /** From the profile on top: Change Password, filled in and saved. */
    static void changePassword(FragmentActivity home, String current, String next, String confirm) {
        Fragment profile = top(home, R.id.fragment_switch);
        // After a refused save ChangePassword is still on top, so the form is filled again without
        // reopening it; this lets the refusal test call the helper repeatedly.
        if (!(profile instanceof ChangePassword)) {
            profile.requireView().findViewById(R.id.txt_change_password).performClick();
            settle();
        }
        ChangePassword screen = (ChangePassword) top(home, R.id.fragment_switch);
        type(screen.requireView(), R.id.et_current_password, current);
        type(screen.requireView(), R.id.et_new_password, next);
        type(screen.requireView(), R.id.et_confirmation_password, confirm);
        screen.requireView().findViewById(R.id.txt_save).performClick();
        settle();
    }

    @Test
    public void changePasswordFromTheJobSeekerProfile() throws Exception {
        String seeker = newEmail("pw-seeker");
        registered("0", seeker, "secret1");
        HomeActivity home = logIn(seeker, "secret1");
        passGate(home, "secret1");
        changePassword(home, "secret1", "secret2", "secret2");
        // A successful save returns to the job seeker's profile.
        waitUntil(() -> top(home, R.id.fragment_switch) instanceof MyProfile_Jobseeker);
        assertTrue(loginWorks(seeker, "secret2"));
        assertFalse(loginWorks(seeker, "secret1"));
    }

    @Test
    public void changePasswordFromTheRestaurantProfileAndItsRefusals() throws Exception {
        String chef = newEmail("pw-chef");
        registered("1", chef, "secret1");
        HomeActivity home = logIn(chef, "secret1");
        assertEquals(MyProfile_Restaurant.class, tapRow(home, R.id.linlay_myprofile).getClass());
        // The list fills as snackbars appear, so waitUntil can check it after each attempt.
        List<String> shown = snackbars(home);

        // "short" is five characters, under the six the message asks for.
        changePassword(home, "short", "secret2", "secret2");
        waitUntil(() -> shown.contains("The password must have at least 6 characters"));
        // New password and confirmation differ, secret2 against secret9.
        changePassword(home, "secret1", "secret2", "secret9");
        waitUntil(() -> shown.contains("The passwords do not match"));
        // "wrong11" passes the local length and match checks, so the refusal comes from the
        // server.
        changePassword(home, "wrong11", "secret2", "secret2");
        waitUntil(() -> shown.contains("Your current password is incorrect."));
        assertTrue(top(home, R.id.fragment_switch) instanceof ChangePassword);
        // After three refusals the old password still logs in.
        assertTrue(loginWorks(chef, "secret1"));

        changePassword(home, "secret1", "secret3", "secret3");
        waitUntil(() -> top(home, R.id.fragment_switch) instanceof MyProfile_Restaurant);
        assertTrue(loginWorks(chef, "secret3"));
    }

    @Test
    public void profileGateChecksThePassword() throws Exception {
        String seeker = newEmail("gate");
        registered("0", seeker, "secret1");
        HomeActivity home = logIn(seeker, "secret1");
        View gate = tapRow(home, R.id.linlay_myprofile).requireView();

        gate.findViewById(R.id.tvSendpassword).performClick();
        // An empty field is refused at once with a toast, so no wait is needed.
        assertEquals("Enter password", ShadowToast.getTextOfLatestToast());
        type(gate, R.id.etPassword, "secret2");
        gate.findViewById(R.id.tvSendpassword).performClick();
        waitUntil(() -> "Incorrect password.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(top(home, R.id.fragment_switch) instanceof Passwordfrag);

        // the server cannot be reached: the gate says so and stays
        BackendServer down = BackendServer.start(0);
        down.stop();
        System.setProperty("workit.base_url", down.baseUrl());
        try {
            gate.findViewById(R.id.tvSendpassword).performClick();
            waitUntil(() -> home.getString(R.string.servererror).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally so a failed wait does not leave later steps pointed at the dead
            // address.
            System.setProperty("workit.base_url", server.baseUrl());
        }
        assertTrue(top(home, R.id.fragment_switch) instanceof Passwordfrag);

        type(gate, R.id.etPassword, "secret1");
        gate.findViewById(R.id.tvSendpassword).performClick();
        waitUntil(() -> top(home, R.id.fragment_switch) instanceof MyProfile_Jobseeker);
    }

    static void addTag(InviteFriendLFragment invite, String text) {
        ViewGroup tags = invite.requireView().findViewById(R.id.tag_view_test);
        EditText entry = null;
        // The last EditText child of the tag view is the entry field; a text ending in a comma
        // completes one tag.
        for (int i = 0; i < tags.getChildCount(); i++) if (tags.getChildAt(i) instanceof EditText) entry = (EditText) tags.getChildAt(i);
        entry.setText(text);
    }

    @Test
    public void inviteFriendsByEmail() throws Exception {
        String email = newEmail("ambassador");
        JsonObject me = registered("0", email, "secret1");
        // Submitting the ambassador request through the API first makes the drawer row read
        // "Invite friend" instead of "Ambassador Program".
        api().ambassadorSubmit(me.get("access_token").getAsString(), me.get("id").getAsString()).execute();
        HomeActivity home = logIn(email, "secret1");
        openDrawer(home);
        assertEquals("Invite friend", text(home, R.id.txt_invide_friend));
        InviteFriendLFragment invite = (InviteFriendLFragment) tapRow(home, R.id.linlay_invide_friend);

        addTag(invite, "not-an-address,");
        invite.requireView().findViewById(R.id.send_invitation).performClick();
        // One invalid tag blocks the whole send with a toast.
        assertEquals("Please enter a valid email address", ShadowToast.getTextOfLatestToast());

        addTag(invite, "ann@example.com,");
        addTag(invite, "bob@example.com,");
        assertTrue(visibleTexts(invite.requireView()).containsAll(java.util.Arrays.asList("ann@example.com", "bob@example.com")));
        invite.requireView().findViewById(R.id.send_invitation).performClick();
        waitUntil(() -> "Invitation sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        for (String friend : new String[]{"ann@example.com", "bob@example.com"})
            assertEquals(1, server.store.mails.where(m -> m.get("to").getAsString().equals(friend)).size());
        assertEquals(0, server.store.mails.where(m -> m.get("to").getAsString().equals("not-an-address")).size());
    }

    @Test
    public void ambassadorProgramme() throws Exception {
        String email = newEmail("future-ambassador");
        registered("1", email, "secret1");
        HomeActivity home = logIn(email, "secret1");
        openDrawer(home);
        assertEquals("Ambassador Program", text(home, R.id.txt_invitefriend_restauarant));
        Activity form = follow(tapRowForActivity(home, R.id.linlay_invide_friend_restaurant));
        List<String> shown = snackbars(form);
        form.findViewById(R.id.submitAmbassador).performClick();
        waitUntil(() -> shown.contains("Your request has been send successfully"));

        openDrawer(home);
        // Once the request is sent, the drawer row's label changes to "Invite friend".
        waitUntil(() -> "Invite friend".equals(text(home, R.id.txt_invitefriend_restauarant)));
    }

    @Test
    public void aboutPagesLoadTheirAddress() throws Exception {
        String email = newEmail("reader");
        registered("0", email, "secret1");
        HomeActivity home = logIn(email, "secret1");
        for (int row : new int[]{R.id.lyt_aboutus, R.id.lyt_aboutWorkit}) {
            Activity about = follow(tapRowForActivity(home, row));
            // Both about rows load the same about_us page.
            assertEquals("https://admin.service.example/page/about_us",
                    shadowOf((android.webkit.WebView) about.findViewById(R.id.wbView)).getLastLoadedUrl());
            about.findViewById(R.id.toolbar_backimg).performClick();
            // The back image finishes the about activity.
            assertTrue(about.isFinishing());
        }
    }

    @Test
    public void contactUs() throws Exception {
        String email = newEmail("contact");
        registered("1", email, "secret1");
        HomeActivity home = logIn(email, "secret1");
        FragmentActivity about = (FragmentActivity) follow(tapRowForActivity(home, R.id.lyt_aboutus));
        about.findViewById(R.id.lyt_savescreen).performClick();
        settle();
        View form = ((AboutusRestDetFrag) top(about, R.id.frmLyt)).requireView();

        form.findViewById(R.id.btnSend).performClick();
        // With every field empty, the name is the first check to fail.
        assertEquals("Enter name", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etName, "Chef Owner");
        type(form, R.id.etMail, "chef@example.com");
        type(form, R.id.etPhone, "0770");
        form.findViewById(R.id.btnSend).performClick();
        // A four-digit phone number is refused locally before any request.
        assertEquals("Enter valid number", ShadowToast.getTextOfLatestToast());
        type(form, R.id.etPhone, "07700900123");
        type(form, R.id.etMsg, "Please call me");
        // "chef" passes the local checks, so the refusal below is the server's validation message
        // and the activity stays open.
        type(form, R.id.etMail, "chef");
        form.findViewById(R.id.btnSend).performClick();
        waitUntil(() -> "The email must be a valid email address.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(about.isFinishing());

        type(form, R.id.etMail, "chef@example.com");
        form.findViewById(R.id.btnSend).performClick();
        // A successful send finishes the activity, shows the thanks toast, and leaves one mail
        // whose from and message match the form.
        waitUntil(about::isFinishing);
        assertEquals("Thank you for contacting us. We will get back to you soon.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.store.mails.where(m -> m.has("from") && m.get("from").getAsString().equals("chef@example.com")
                && m.get("message").getAsString().equals("Please call me")).size());
    }
}
