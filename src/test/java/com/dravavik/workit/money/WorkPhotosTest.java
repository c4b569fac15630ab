/*
 * Checks a job seeker's work photos: picking two pictures into the profile grid, saving them to
 * the test server, opening one full screen and deleting one after a long-press selection. photosOf
 * counts the user's photos in server.store, so each step is checked both on screen and in the
 * store.
 */
package com.dravavik.workit.money;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.Fullscreeview;
import com.dravavik.workit.fragments.myprofile.MyProfile_Jobseeker;
import com.google.gson.JsonObject;

import org.junit.Test;

import droidninja.filepicker.FilePickerConst;

import static com.dravavik.workit.money.JobSeekerProfileTest.openProfile;
import static com.dravavik.workit.money.Money.*;
import static org.junit.Assert.assertEquals;

/** Work photos in the job seeker's profile, the photo grid and the full-screen viewer. */
public class WorkPhotosTest extends AppTestBase {

    /**
     * Reads the store while holding its lock, so the count is not taken in the middle of a change
     * made under the same lock.
     */
    private int photosOf(JsonObject me) {
        synchronized (server.store) {
            return server.store.photos.where(p -> p.get("user_id").getAsString().equals(id(me))).size();
        }
    }

    @Test
    public void photosAddedViewedAndDeleted() throws Exception {
        String email = newEmail("seeker");
        JsonObject me = registered("0", email, "secret1");
        HomeActivity home = logIn(email, "secret1");
        View v = openProfile(home, "secret1").requireView();
        // Storage access is granted before the upload button is pressed, since that button opens
        // the file picker.
        allowStorage();
        v.findViewById(R.id.txt_upload_photos).performClick();
        // The picker's result carries two pictures, and the grid lists both before anything is
        // saved.
        pick(home, FilePickerConst.KEY_SELECTED_MEDIA, picture("bar1.png"), picture("bar2.png"));
        RecyclerView grid = v.findViewById(R.id.recyclerView_gallery);
        assertEquals(2, grid.getAdapter().getItemCount());
        type(v, R.id.et_postal_code, "SW1A 1AA");
        // A postcode and its look-up time come before the save.
        after(1100);
        v.findViewById(R.id.save).performClick();
        quiet();
        assertEquals(2, photosOf(me));

        // the stored photos in the grid and the viewer
        v = openProfile(home, "secret1").requireView();
        grid = v.findViewById(R.id.recyclerView_gallery);
        assertEquals(2, grid.getAdapter().getItemCount());
        // A short tap (false) on the second photo opens the viewer, whose heading is index 1 + 1
        // over the count of 2.
        touch(grid, 1, false);
        Fullscreeview viewer = shown(home, Fullscreeview.class);
        assertEquals("2 / 2", text(viewer.requireView(), R.id.toolbar_heading));
        viewer.requireView().findViewById(R.id.toolbar_backimg).performClick();
        // The viewer's back button returns to the profile, whose view is fetched again below.
        MyProfile_Jobseeker profile = shown(home, MyProfile_Jobseeker.class);
        quiet();

        // a long press selects a photo; the delete button removes it
        grid = profile.requireView().findViewById(R.id.recyclerView_gallery);
        // true makes this a long press, which selects the first photo and shows the delete button.
        touch(grid, 0, true);
        View delete = profile.requireView().findViewById(R.id.fab_delete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        quiet();
        assertEquals(1, grid.getAdapter().getItemCount());
        // Delete removes the photo both from the grid and from the server store.
        assertEquals(1, photosOf(me));
    }
}
