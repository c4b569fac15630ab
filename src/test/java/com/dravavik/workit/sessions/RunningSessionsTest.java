/*
 * Drives the restaurant's running-sessions list: selecting rows and setting their times in bulk or
 * one by one, the time picker's quarter-hour steps, search and the public or direct filter. It
 * also covers cancelling a session, through the reason dialog and CancelSessionFragment's charge
 * warning, and the backup offer after a no-charge cancel. Jobs and bookings are created through
 * the API, each test logs in as a fresh restaurant, and the results are read from the rows, from
 * booking() and from the server's store.
 */
package com.dravavik.workit.sessions;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.bookings.restaurant.CancelSessionFragment;
import com.dravavik.workit.fragments.session.NoShowFragment;
import com.dravavik.workit.fragments.session.ReastaurantRunningSessions;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Restaurant: Session tab / drawer "Current running sessions". */
public class RunningSessionsTest extends SessionsTestSupport {

    /**
     * Looks the list up again through the screen on top at each call, so lambdas read the current
     * fragment's view.
     */
    private static RecyclerView sessions(HomeActivity home) {
        return shown(home, ReastaurantRunningSessions.class).requireView().findViewById(R.id.recyclerView_sessions);
    }

    @Test
    public void restaurantAddsAndEditsSessionTimes() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        JsonObject ann = seeker("Ann"), bob = seeker("Bob");
        booked(chef, "Dinner rush", 0, 2, ann, bob);
        HomeActivity home = logIn(email, PW);
        tap(home, R.id.linlay_currentrunningsessions);
        RecyclerView list = sessions(home);
        waitUntil(() -> rows(list).size() == 2);

        // Tapping each row's avatar marks it selected; linearLayoutAccept then opens one picker
        // whose time is applied to every selected row, so both rows show 09:00.
        tap(row(list, name(ann)), R.id.img_session_user);
        tap(row(list, name(bob)), R.id.img_session_user);
        tap(shown(home, ReastaurantRunningSessions.class).requireView(), R.id.linearLayoutAccept);
        pickTime(9, 0);
        waitUntil(() -> rows(list).stream().filter(r -> r.contains("09:00")).count() == 2);

        tap(row(list, name(ann)), R.id.txt_session_starttime);
        TimePicker picker = dialog().findViewById(R.id.timePicker);
        // The picker moves in quarter hours: stepping from 15 down to 14 snaps to 0.
        picker.setCurrentMinute(15);
        picker.setCurrentMinute(14);
        assertEquals("scrolled down from a quarter", 0, (int) picker.getCurrentMinute());
        // Stepping from 45 up to 46 rolls over into the next hour: 9:45 becomes 10:00.
        picker.setCurrentMinute(45);
        picker.setCurrentMinute(46);
        assertEquals("scrolled up from the last quarter", Arrays.asList(10, 0), Arrays.asList(picker.getCurrentHour(), picker.getCurrentMinute()));
        // The picker is left at 10:00 by the checks above, so the wanted time is set explicitly.
        pickTime(9, 30);
        waitUntil(() -> visibleTexts(row(list, name(ann))).contains("09:30"));
        tap(row(list, name(ann)), R.id.txt_session_endtime);
        pickTime(17, 0);
        waitUntil(() -> visibleTexts(row(list, name(ann))).contains("17:00"));
        // Editing Ann's start and end leaves Bob's row at the 09:00 set in bulk.
        assertTrue(visibleTexts(row(list, name(bob))).contains("09:00"));

        EditText search = shown(home, ReastaurantRunningSessions.class).requireView().findViewById(R.id.inputSearch);
        search.setText(name(bob));
        // The filter is applied on the search editor action, so the text alone is not enough.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains(name(bob)));
    }

    @Test
    public void anEndNeedsAStartFirst() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        JsonObject ann = seeker("Ann");
        booked(chef, "Brunch", 0, 1, ann);
        HomeActivity home = logIn(email, PW);
        tap(home, R.id.linlay_currentrunningsessions);
        RecyclerView list = sessions(home);
        waitUntil(() -> rows(list).size() == 1);

        // The latest dialog is kept for an identity check: if the end-time tap opened a picker, a
        // new dialog would replace it.
        Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(row(list, name(ann)), R.id.txt_session_endtime);
        assertTrue("no end picker without a start", org.robolectric.shadows.ShadowDialog.getLatestDialog() == before);
        tap(row(list, name(ann)), R.id.img_session_user);
        // The bulk control is also refused without a start, once the picked time is applied: a
        // message shows and the row keeps its "End" placeholder.
        tap(shown(home, ReastaurantRunningSessions.class).requireView(), R.id.linearLayoutReject);
        pickTime(17, 0);
        waitUntil(() -> screen(home).contains("Please add the start time first."));
        assertTrue(visibleTexts(row(list, name(ann))).contains("End"));
    }

    @Test
    public void aFilteredListActsOnTheSessionTapped() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        JsonObject ann = seeker("Ann"), bob = seeker("Bob");
        booked(chef, "Public lunch", 0, 1, ann);
        bookedDirectly(chef, "Direct lunch", bob);
        HomeActivity home = logIn(email, PW);
        tap(home, R.id.linlay_currentrunningsessions);
        RecyclerView list = sessions(home);
        waitUntil(() -> rows(list).size() == 2);
        // the filter that leaves the second row alone, so its first row is not the whole list's first
        boolean bobFirst = rows(list).get(0).contains(name(bob));
        JsonObject other = bobFirst ? ann : bob, first = bobFirst ? bob : ann;
        View screen = shown(home, ReastaurantRunningSessions.class).requireView();
        tap(screen, bobFirst ? R.id.radio_public_job : R.id.radio_direct_job);
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains(name(other)));

        // The start time is set on the only row the filter shows; if the tap acted on the full
        // list's position instead, the time would land on the first seeker.
        tap(row(list, name(other)), R.id.txt_session_starttime);
        pickTime(9, 0);
        waitUntil(() -> visibleTexts(row(list, name(other))).contains("09:00"));
        tap(screen, bobFirst ? R.id.radio_direct_job : R.id.radio_public_job);
        waitUntil(() -> rows(list).size() == 1 && rows(list).get(0).contains(name(first)));
        // Only the other seeker got 09:00; the first seeker's row is unchanged.
        assertFalse(visibleTexts(row(list, name(first))).contains("09:00"));
    }

    @Test
    public void restaurantCancelsASessionAfterItsWarning() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        JsonObject ann = seeker("Ann"), bob = seeker("Bob");
        int job = booked(chef, "Lunch", 0, 1, ann, bob);
        HomeActivity home = logIn(email, PW);
        tap(home, R.id.linlay_currentrunningsessions);
        waitUntil(() -> rows(sessions(home)).size() == 2);

        // The first pass refuses the warning and must leave two rows with Bob's booking at 1; the
        // second pass confirms, so one row remains and the booking becomes 0.
        for (boolean sure : new boolean[]{false, true}) {
            tap(row(sessions(home), name(bob)), R.id.sessionCancel);
            Dialog reason = dialog();
            // Reason index 2 leads to the "you will be charged" warning, while index 0 in the next
            // test leads to "you will not be charged".
            choose(reason.findViewById(R.id.cancel_reason), 2);
            tap(reason.getWindow().getDecorView(), R.id.yes);
            CancelSessionFragment warning = shown(home, CancelSessionFragment.class);
            Dialog ask = dialog();
            assertTrue(visibleTexts(ask.getWindow().getDecorView()).toString().contains("you will be charged"));
            tap(ask.getWindow().getDecorView(), sure ? R.id.yes_cancel : R.id.no_cancel);
            waitUntil(() -> !warning.isAdded());
            waitUntil(() -> rows(sessions(home)).size() == (sure ? 1 : 2));
            assertEquals(sure ? 0 : 1, booking(chef, job, bob));
        }
        // the charge flag is sent on its own, the reason as the note
        JsonObject cancelled = server.store.bookings.where(x -> x.get("job_id").getAsInt() == job && x.get("user_id").getAsString().equals(id(bob))).get(0);
        assertEquals("1", cancelled.get("transaction_status").getAsString());
        assertEquals("We do not need this worker anymore", cancelled.get("cancel_notes").getAsString());
        // The remaining row is Ann's, so the cancel removed only the tapped session.
        assertTrue(rows(sessions(home)).get(0).contains(name(ann)));
    }

    @Test
    public void cancellingALateWorkerOffersBackups() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        JsonObject ann = seeker("Ann"), bob = seeker("Bob"), cid = seeker("Cid");
        int job = booked(chef, "Tea", 0, 1, ann, bob);
        HomeActivity home = logIn(email, PW);
        tap(home, R.id.linlay_currentrunningsessions);
        waitUntil(() -> rows(sessions(home)).size() == 2);

        tap(row(sessions(home), name(ann)), R.id.sessionCancel);
        Dialog reason = dialog();
        // Reason 0 gives the no-charge warning.
        choose(reason.findViewById(R.id.cancel_reason), 0);
        tap(reason.getWindow().getDecorView(), R.id.yes);
        shown(home, CancelSessionFragment.class);
        Dialog ask = dialog();
        assertTrue(visibleTexts(ask.getWindow().getDecorView()).toString().contains("you will not be charged"));
        // The booking is already at 0 once the warning shows, before yes_cancel is tapped.
        assertEquals(0, booking(chef, job, ann));
        tap(ask.getWindow().getDecorView(), R.id.yes_cancel);
        NoShowFragment backups = shown(home, NoShowFragment.class);
        // Confirming opens NoShowFragment, whose list must come to include Cid, the seeker who was
        // not booked.
        waitUntil(() -> backups.getMUserlist().stream().anyMatch(u -> u.getFirst_name().equals(name(cid))));
    }
}
