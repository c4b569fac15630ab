/*
 * Takes a new restaurant account (user type "1") from the privacy policy through the restaurant
 * profile form to the home screen. profileForm gets as far as the form and fillIn types the
 * fields. agreeAndSave waits for the postcode lookup, signs the contract that the first save asks
 * for, and saves again. The tests then check the stored restaurant row, the saved preference and
 * the uploaded picture name.
 */
package com.dravavik.workit.account;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.PrivacyPolicy;
import com.dravavik.workit.fragments.RegistrationCompleteFragment;
import com.dravavik.workit.fragments.UpdateProfile_Restaurant;
import com.dravavik.workit.util.PreferenceUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 8 (restaurant form), 10 and 11: a new restaurant accepts the policy, completes its profile and goes home. */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture is decoded from its file, as on a phone
public class RestaurantProfileTest extends AccountSupport {

    /**
     * The restaurant's status goes from 2, after the policy, to 3 once the profile is saved.
     */
    @Test
    public void newRestaurantCompletesItsProfile() throws Exception {
        String email = newEmail("chef");
        Fragment profile = profileForm(email);
        Activity onBoard = profile.requireActivity();
        JsonObject user = server.store.userByEmail(email);
        assertEquals(2, user.get("signup_status").getAsInt());

        // Saving the empty form must ask for the restaurant name first.
        press(profile, R.id.txt_save);
        waitUntil(() -> shows(onBoard, profile.getString(R.string.please_enter_restaurant_name)));

        fillIn(profile);
        // the job time is picked in quarter hours
        tap(profile, R.id.job_hour);
        // Hour picker 10 with second picker 3 is expected to be saved as work_hour "10:30".
        Dialog picker = dialog();
        ((NumberPicker) picker.findViewById(R.id.numberPicker1)).setValue(10);
        ((NumberPicker) picker.findViewById(R.id.numberPicker2)).setValue(3);
        picker.findViewById(R.id.button1).performClick();
        pickFromGallery(onBoard, view(profile, R.id.linlay_fetchfromgallery), png("bistro.png"));
        // Native graphics mode lets the picked file be decoded, so the image view shows a real
        // picture.
        assertTrue(showsPicture((ImageView) view(profile, R.id.profile_image)));
        Fragment done = agreeAndSave(profile);
        assertEquals(3, user.get("signup_status").getAsInt());
        JsonObject restaurant = server.store.restaurantOf(user);
        assertEquals("The Corner Bistro", OnboardingTest.field(restaurant, "name"));
        assertEquals("EC1A 1BB", OnboardingTest.field(restaurant, "postal_code"));
        assertEquals("2", OnboardingTest.field(restaurant, "city_id"));
        assertEquals("10:30", OnboardingTest.field(restaurant, "work_hour"));
        // The new restaurant's id is also kept in the app's preferences.
        assertEquals(restaurant.get("id").getAsString(), PreferenceUtils.getInstance(onBoard).getRestaurant_id());
        // When the gallery gives a path, the uploaded file keeps its original name.
        assertTrue(OnboardingTest.field(restaurant, "profile_image_url").endsWith("bistro.png"));

        tap(done, R.id.button_continue);
        assertEquals(HomeActivity.class.getName(), nextStarted(onBoard).getComponent().getClassName());
    }

    /** Recent phones' galleries give no path for a picture: a copy of it is uploaded. */
    @Test
    public void pictureWithNoPathIsUploaded() throws Exception {
        String email = newEmail("cafe");
        Fragment profile = profileForm(email);
        fillIn(profile);
        // The extra null argument gives the picker result no file path.
        pickFromGallery(profile.requireActivity(), view(profile, R.id.linlay_fetchfromgallery), png("cafe.png"), null);
        agreeAndSave(profile);
        String uploaded = OnboardingTest.field(server.store.restaurantOf(server.store.userByEmail(email)), "profile_image_url");
        // With no path, the upload is a copy saved under a new name containing "JPEG_", not
        // "cafe.png".
        assertTrue(uploaded, uploaded.contains("JPEG_"));
    }

    /** A new restaurant logs in and accepts the privacy policy; returns the profile form. */
    private static Fragment profileForm(String email) throws Exception {
        // User type "1" makes the log-in open the restaurant flow at the privacy policy.
        LogInTest.signedUp("1", email);
        Activity onBoard = tapLogIn(email, "secret1");
        OnboardingTest.readAndAgree(waitFor(onBoard, PrivacyPolicy.class), "/agreement/1/privacy_policy");
        return waitFor(onBoard, UpdateProfile_Restaurant.class);
    }

    private static void fillIn(Fragment profile) {
        type(profile, R.id.et_restaurant, "The Corner Bistro");
        type(profile, R.id.txt_address_res, "1 High Street");
        type(profile, R.id.et_postal_code_restaurant, "EC1A 1BB");
        ((Spinner) view(profile, R.id.spinner_nationality)).setSelection(1);
        type(profile, R.id.et_contact_name, "Chef Owner");
        type(profile, R.id.et_contact_number, "07000000000");
        type(profile, R.id.et_finance_email, "accounts@example.com");
    }

    /** Waits for the postcode lookup, signs the contract that saving asks for and saves; returns the next screen. */
    private static Fragment agreeAndSave(Fragment profile) {
        Activity onBoard = profile.requireActivity();
        // Waits for both signs of the finished lookup: the postcode field's end drawable and the
        // location hint "Manchester".
        waitUntil(() -> ((TextView) view(profile, R.id.et_postal_code_restaurant)).getCompoundDrawables()[2] != null
                && "Manchester".equals(String.valueOf(((TextView) view(profile, R.id.txt_location)).getHint())));
        settle();
        press(profile, R.id.txt_save);
        // The first save, before the contract is signed, asks for the agreement.
        waitUntil(() -> shows(onBoard, profile.getString(R.string.accept_agreement)));

        tap(profile, R.id.linlay_agreement);
        // Restaurants read the contract at the "/agreement/1/workit_contract" page.
        OnboardingTest.readAndAgree(waitFor(onBoard, PrivacyPolicy.class), "/agreement/1/workit_contract");
        waitFor(onBoard, UpdateProfile_Restaurant.class);
        assertTrue(view(profile, R.id.linlay_agrementdate).isShown());

        // The second save, with the contract signed, completes the registration.
        tap(profile, R.id.txt_save);
        return waitFor(onBoard, RegistrationCompleteFragment.class);
    }
}
