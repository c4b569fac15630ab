/*
 * Robolectric tests of the job seeker's profile screen, driven through the home activity the way a
 * person would use it. Each test registers a job seeker in the backend stub, logs in and reaches
 * the profile through openProfile. It then types into fields, taps buttons and checks both the
 * screen and the stub's stored rows. openProfile calls forgetEarlierGates before it taps anything,
 * so only the current activity's password screen reacts to the shared password answer.
 */
package com.dravavik.workit.money;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.Fullscreeview;
import com.dravavik.workit.fragments.myprofile.MyProfile_Jobseeker;
import com.dravavik.workit.fragments.myprofile.Passwordfrag;
import com.dravavik.workit.fragments.tagspeciality.fragTagSpecialityWorker;
import com.dravavik.workit.model.password.passworddata;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import droidninja.filepicker.FilePickerConst;

import static com.dravavik.workit.money.Money.*;
import static com.dravavik.workit.viewmodel.PasswordViewmodelKtKt.getPasswordDet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The job seeker's profile (drawer "My profile" through the password gate). */
public class JobSeekerProfileTest extends AppTestBase {

    /** Drawer "My profile", the password, then the profile screen filled from the stored profile. */
    static MyProfile_Jobseeker openProfile(HomeActivity home, String password) throws Exception {
        // This must come before the tap, so that the password screen opened below is the only
        // observer of the answer that remains.
        forgetEarlierGates();
        home.findViewById(R.id.linlay_myprofile).performClick();
        Passwordfrag gate = shown(home, Passwordfrag.class);
        type(gate.requireView(), R.id.etPassword, password);
        gate.requireView().findViewById(R.id.tvSendpassword).performClick();
        MyProfile_Jobseeker profile = shown(home, MyProfile_Jobseeker.class);
        // The profile's answer may come after the fragment is shown, so a filled first-name field
        // is the sign that the stored profile has been loaded.
        waitUntil(() -> !text(profile.requireView(), R.id.et_name).isEmpty());
        after(1100); // the look-up of the stored postcode
        return profile;
    }

    /**
     * The password screens share one answer (PasswordViewmodelKt.passwordDet). Activities of earlier tests are never
     * destroyed, so their password screens would still take the answer and open a profile there: they are let go.
     */
    @SuppressWarnings("unchecked")
    static void forgetEarlierGates() throws Exception {
        // LiveData offers no public way to list its observers, so its private observer map is read
        // by reflection.
        Field observers = LiveData.class.getDeclaredField("mObservers");
        observers.setAccessible(true);
        // The keys are copied out first because removing observers while iterating the same map
        // would change it under the loop.
        List<Observer<? super passworddata>> old = new ArrayList<>();
        for (Map.Entry<Observer<? super passworddata>, ?> e : (Iterable<Map.Entry<Observer<? super passworddata>, ?>>) observers.get(getPasswordDet()))
            old.add(e.getKey());
        for (Observer<? super passworddata> o : old) getPasswordDet().removeObserver(o);
    }

    @Test
    public void profileShownEditedAndSavedWithPassport() throws Exception {
        String email = newEmail("seeker");
        // Every job seeker in these tests is registered with "0"; restaurants use "1".
        JsonObject me = registered("0", email, "secret1");
        HomeActivity home = logIn(email, "secret1");
        View v = openProfile(home, "secret1").requireView();
        assertEquals("Sam", text(v, R.id.et_name));
        assertEquals("Seeker", text(v, R.id.et_last_name));
        assertEquals("London", text(v, R.id.txt_location));

        type(v, R.id.et_name, "Samuel");
        // Typing a postcode starts a delayed look-up, and after(1100) lets it fire and answer
        // before the save reads the result.
        type(v, R.id.et_postal_code, "SW1A 1AA");
        after(1100);
        // Permission is granted before the upload tap, so the tap goes on to start the file picker
        // that pick then answers.
        allowStorage();
        v.findViewById(R.id.linlay_upload_passport).performClick();
        pick(home, FilePickerConst.KEY_SELECTED_MEDIA, picture("passport.png"));
        v.findViewById(R.id.save).performClick();
        quiet();
        // Once the save succeeds, neither the profile nor its password screen is left on top.
        assertFalse(top(home) instanceof MyProfile_Jobseeker || top(home) instanceof Passwordfrag);
        // The user row is read by its id, turned into a string, and returned as a deep copy.
        JsonObject saved = stored(server.store.users, id(me));
        assertEquals("Samuel", saved.get("first_name").getAsString());
        assertEquals("SW1A 1AA", saved.get("post_code").getAsString());

        // the stored passport is shown from the profile
        v = openProfile(home, "secret1").requireView();
        assertEquals("Samuel", text(v, R.id.et_name));
        v.findViewById(R.id.txt_view_passport).performClick();
        Fullscreeview passport = shown(home, Fullscreeview.class);
        // The viewer's heading counts the pictures it holds, so "1 / 1" means exactly the one
        // uploaded passport.
        assertEquals("1 / 1", text(passport.requireView(), R.id.toolbar_heading));
    }

    @Test
    public void specialitiesChosenOnTheirScreen() throws Exception {
        String email = newEmail("seeker");
        JsonObject me = registered("0", email, "secret1");
        HomeActivity home = logIn(email, "secret1");
        View v = openProfile(home, "secret1").requireView();
        RecyclerView chips = v.findViewById(R.id.skillselection_list);
        // With no speciality chosen yet, the list holds only the "+ Add" chip.
        assertEquals("+ Add", text(row(chips, 0), R.id.tagView));
        row(chips, 0).findViewById(R.id.tagView).performClick();
        fragTagSpecialityWorker tags = shown(home, fragTagSpecialityWorker.class);
        quiet();
        RecyclerView all = tags.requireView().findViewById(R.id.recyclerViewMyMessage1);
        // The stub offers three specialities, and the first two are ticked.
        assertEquals(3, all.getAdapter().getItemCount());
        row(all, 0).findViewById(R.id.chkItem).performClick();
        row(all, 1).findViewById(R.id.chkItem).performClick();
        tags.requireView().findViewById(R.id.txt_save1).performClick();
        MyProfile_Jobseeker profile = shown(home, MyProfile_Jobseeker.class);
        quiet();
        List<String> shown = visibleTexts(profile.requireView().findViewById(R.id.skillselection_list));
        // The chosen specialities come before the "+ Add" chip, which stays last.
        assertEquals(List.of("Cocktails", "Barista", "+ Add"), shown);
        // The store's lock is held while its rows are filtered, so no request changes the table
        // during the read.
        synchronized (server.store) {
            assertEquals(2, server.store.userTags.where(t -> t.get("user_id").getAsString().equals(id(me))).size());
        }
    }

    @Test
    public void savingRefusesMissingNameUnknownPostcodeAndShortNiNumber() throws Exception {
        String email = newEmail("seeker");
        JsonObject me = registered("0", email, "secret1");
        HomeActivity home = logIn(email, "secret1");
        MyProfile_Jobseeker profile = openProfile(home, "secret1");
        View v = profile.requireView();

        // Each refusal is checked in turn: a missing first name first, then an unknown postcode,
        // then a short NI number.
        type(v, R.id.et_name, "");
        v.findViewById(R.id.save).performClick();
        snackbar(home, profile.getString(R.string.enter_your_first_name));

        type(v, R.id.et_name, "Sam");
        // An unknown postcode is reported by the look-up itself, and the later save is refused as
        // well.
        type(v, R.id.et_postal_code, "ZZ9 9ZZ");
        after(1100);
        snackbar(home, "Postal code not found");
        v.findViewById(R.id.save).performClick();
        snackbar(home, profile.getString(R.string.enter_valid_postal_code));

        type(v, R.id.et_postal_code, "SW1A 2AA");
        after(1100);
        // Four characters against the nine required, so the save stops with a toast, the screen
        // stays on top, and the new postcode never reaches the store.
        type(v, R.id.et_ni_number, "AB12");
        v.findViewById(R.id.save).performClick();
        settle();
        assertEquals("Ni number Must be 9 characters", ShadowToast.getTextOfLatestToast());
        assertTrue(top(home) instanceof MyProfile_Jobseeker);
        assertFalse(stored(server.store.users, id(me)).toString().contains("SW1A 2AA"));
    }
}
