/*
 * Drives the restaurant's My profile screen against the test server. openProfile clicks the drawer
 * entry, waits for the restaurant name to arrive and for the stored postcode's look-up, and is
 * used by both tests. The first test edits the text fields and takes a camera photo, then saves.
 * It checks the restaurant record in server.store, then reopens the screen to see the saved
 * values. The second test checks that a save with an empty name, or with a postcode the look-up
 * cannot find, is refused with a message and changes nothing on the server.
 */
package com.dravavik.workit.money;

import android.view.View;
import android.widget.ImageView;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.myprofile.MyProfile_Restaurant;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static com.dravavik.workit.money.Money.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The restaurant's profile (drawer "My profile"). */
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture is decoded from its file, as on a phone
public class RestaurantProfileTest extends AppTestBase {

    static MyProfile_Restaurant openProfile(HomeActivity home) {
        home.findViewById(R.id.linlay_myprofile).performClick();
        MyProfile_Restaurant profile = shown(home, MyProfile_Restaurant.class);
        // An empty name field means the profile data has not been filled in yet, and reading
        // fields before then would see blanks.
        waitUntil(() -> !text(profile.requireView(), R.id.et_restaurant).isEmpty());
        after(1100); // the look-up of the stored postcode
        return profile;
    }

    @Test
    public void profileShownEditedAndSaved() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, "secret1");
        HomeActivity home = logIn(email, "secret1");
        // A newly registered restaurant starts with the name The Test Kitchen, and this test
        // changes it below.
        View v = openProfile(home).requireView();
        assertEquals("The Test Kitchen", text(v, R.id.et_restaurant));
        assertEquals(email, text(v, R.id.et_email));

        type(v, R.id.et_restaurant, "Chez Test");
        type(v, R.id.txt_address_res, "1 Test Street");
        type(v, R.id.et_contact_name, "Ann Manager");
        type(v, R.id.et_postal_code_restaurant, "EC1A 1BB");
        takePhoto(home, v.findViewById(R.id.linlayfetchfromcam));
        ImageView photo = v.findViewById(R.id.profile_image);
        // Saving waits until the camera photo shows in the image view, since the stored URL is
        // checked below to name that photo.
        waitUntil(() -> showsPicture(photo));
        // Gives the postcode typed above the same 1100 ms look-up time that openProfile allows.
        after(1100);
        v.findViewById(R.id.txt_save).performClick();
        quiet();
        // A successful save leaves the profile screen, so a profile still on top here would mean
        // the save was refused.
        assertFalse(top(home) instanceof MyProfile_Restaurant);
        JsonObject saved = stored(server.store.restaurants, restaurantId(chef));
        assertEquals("Chez Test", saved.get("name").getAsString());
        assertEquals("EC1A 1BB", saved.get("postal_code").getAsString());
        assertEquals("1 Test Street", saved.get("address").getAsString());
        assertTrue(saved.get("profile_image_url").getAsString().contains("JPEG_")); // the photo the camera took

        // Reopening reads the profile back, so these values show what was stored, not what is
        // still typed in the old view.
        v = openProfile(home).requireView();
        assertEquals("Chez Test", text(v, R.id.et_restaurant));
        assertEquals("Ann Manager", text(v, R.id.et_contact_name));
        assertEquals("EC1A 1BB", text(v, R.id.et_postal_code_restaurant));
    }

    @Test
    public void savingRefusesMissingNameAndUnknownPostcode() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, "secret1");
        HomeActivity home = logIn(email, "secret1");
        MyProfile_Restaurant profile = openProfile(home);
        View v = profile.requireView();
        // The address is filled before the checks, so each refused save below comes down to the
        // name or the postcode alone.
        type(v, R.id.txt_address_res, "1 Test Street");

        type(v, R.id.et_restaurant, "");
        v.findViewById(R.id.txt_save).performClick();
        snackbar(home, profile.getString(R.string.please_enter_restaurant_name));

        type(v, R.id.et_restaurant, "Chez Test");
        type(v, R.id.et_postal_code_restaurant, "ZZ9 9ZZ");
        // The look-up reports the unknown postcode on its own after typing, before any save is
        // tried.
        after(1100);
        snackbar(home, "Postal code not found");
        v.findViewById(R.id.txt_save).performClick();
        snackbar(home, profile.getString(R.string.enter_valid_postal_code));
        // A refused save keeps the profile on top, and the server still holds the name the
        // restaurant was registered with.
        assertTrue(top(home) instanceof MyProfile_Restaurant);
        assertEquals("The Test Kitchen", stored(server.store.restaurants, restaurantId(chef)).get("name").getAsString());
    }
}
