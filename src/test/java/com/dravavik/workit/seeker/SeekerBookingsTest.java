/*
 * Robolectric tests of the job seeker's screens: the bookings tabs, booking details reached from a
 * notification or a push, running sessions, the work calendar and the availability calendar. Each
 * test registers a fresh restaurant and seeker, builds requests and bookings through the app's API
 * calls, logs the seeker in and works the screens. booked turns a restaurant's request into an
 * accepted booking and returns it, and most tests start from it. Results are checked on screen and
 * by reading server state back through the API or the test server's store.
 */
package com.dravavik.workit.seeker;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.bookings.jobseeker.BookingDetailsFragment;
import com.dravavik.workit.fragments.bookings.jobseeker.JobSeekerBookingsFragment;
import com.dravavik.workit.fragments.bookings.restaurant.MessageWindowFragment;
import com.dravavik.workit.fragments.calendar.CalendarFragment;
import com.dravavik.workit.fragments.calendar.CalendarFragmentNew;
import com.dravavik.workit.fragments.dashboard.JobSeekerDashboardFragment;
import com.dravavik.workit.fragments.dashboard.NotificationListFragment;
import com.dravavik.workit.fragments.jobs.JobDetailsFragment;
import com.dravavik.workit.fragments.session.JobseekerSessionList;
import com.dravavik.workit.home.NotificationsTest;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The job seeker's bookings (tabs, cancel, message), booking details from a notification, running sessions,
 * the calendar and editing availability. Bookings are made with the app's own request and accept calls.
 */
@Config(qualifiers = "h2400dp")
public class SeekerBookingsTest extends SeekerTestSupport {
    /**
     * The day format unavailable() searches for in the server's "unavailables" JSON.
     */
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** A restaurant's request to the seeker on that day from today (00:00-23:45), accepted by the seeker; returns its booking. */
    static JsonObject booked(JsonObject restaurant, JsonObject seeker, String title, int day) throws Exception {
        // The request is found again from the seeker's side to get the job id, detail id and
        // request id that the accept call needs.
        request(restaurant, seeker, title, day);
        JsonObject rq = requestOf(seeker, title);
        Map<String, String> yes = new HashMap<>();
        yes.put("status", "1");
        api().performInvitedJobStatus(rq.getAsJsonObject("job").get("id").getAsInt(), rq.get("job_detail_id").getAsInt(),
                rq.get("id").getAsInt(), token(seeker), yes).execute();
        // The first booking whose job name matches is returned, so titles must differ; the tests
        // pass them through name().
        for (JsonObject b : bookings(seeker, "0")) if (b.getAsJsonObject("job").get("name").getAsString().equals(title)) return b;
        throw new AssertionError("no booking for " + title);
    }

    /** A page of the bookings screen's tabs: "0" current and upcoming, "1" history. */
    private static View page(JobSeekerBookingsFragment bookings, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", and pages
        // are created only when the pager needs them, so the tag is awaited before the view is
        // read.
        waitUntil(() -> bookings.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position) != null);
        settle();
        return bookings.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).requireView();
    }

    private static JobSeekerBookingsFragment openBookings(HomeActivity home) {
        home.findViewById(R.id.linearLayoutJobSeekerMyBookings).performClick();
        return shown(home, JobSeekerBookingsFragment.class);
    }

    /**
     * Two bookings on days 3 and 4: one opens details and is messaged, the other is cancelled, and
     * then the status filter is checked.
     */
    @Test
    public void myBookingsListUpcomingJobsMessagesAndCancels() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String keep = name("Gin bar"), drop = name("Beer garden");
        JsonObject kept = booked(restaurant, seeker, keep, 3);
        booked(restaurant, seeker, drop, 4);

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        JobSeekerBookingsFragment bookings = openBookings(home);
        RecyclerView upcoming = page(bookings, 0).findViewById(R.id.recyclerViewUpComing);
        rowsShow(upcoming, "Accepted", 2);
        assertTrue(rows(upcoming).toString().contains(keep) && rows(upcoming).toString().contains(drop));
        // Nothing is finished yet, so the history tab shows its empty message.
        assertEquals("No booking history available", text(page(bookings, 1), R.id.textViewNoJobs));

        // the job's name opens its details
        tap(row(upcoming, keep), R.id.textViewJobName);
        View details = shown(home, JobDetailsFragment.class).requireView();
        waitUntil(() -> visibleTexts(details).contains(keep));
        home.onBackPressed();
        settle();

        // message the restaurant about a booking
        tap(row(upcoming, keep), R.id.img_message_worker);
        View thread = shown(home, MessageWindowFragment.class).requireView();
        ((EditText) thread.findViewById(R.id.edt_message)).setText("Which door do I use?");
        tap(thread, R.id.img_sendmessage);
        // The restaurant reads the thread for that booking id, so the message is shown to have
        // reached the server and not only the screen.
        JsonObject inbox = api().viewMessageThread("" + kept.get("id").getAsInt(), "viewMessages", token(restaurant)).execute().body().getAsJsonObject();
        assertTrue(inbox.toString(), inbox.toString().contains("Which door do I use?"));
        home.onBackPressed();
        settle();

        // cancel the other one with a reason: the app then opens the calendar to edit availability
        tap(row(upcoming, drop), R.id.linearLayoutReject);
        Dialog ask = dialog();
        ((Spinner) ask.findViewById(R.id.cancel_reason)).setSelection(1, false);
        settle();
        ask.findViewById(R.id.yes).performClick();
        // Confirming the cancel opens the availability calendar; back returns to the list.
        shown(home, CalendarFragmentNew.class);
        home.onBackPressed();
        settle();
        rowsShow(upcoming, "Cancelled", 1);
        assertTrue(visibleTexts(row(upcoming, drop)).contains("Cancelled"));
        // The server's current list now holds statuses 0 and 1, one per booking, in its own order.
        assertEquals("[0, 1]", bookings(seeker, "0").stream().map(b -> b.get("status").getAsInt()).collect(Collectors.toList()).toString());

        // the filter shows the accepted or the cancelled ones
        Spinner filter = page(bookings, 0).findViewById(R.id.spinnerFilterBooking);
        // Position 2 leaves only the cancelled booking and position 1 only the accepted one; a
        // count of 1 shows no footer or other row remains.
        filter.setSelection(2, false);
        settle();
        rowsShow(upcoming, drop, 1);
        assertEquals(1, upcoming.getAdapter().getItemCount());
        filter.setSelection(1, false);
        settle();
        rowsShow(upcoming, keep, 1);
        assertEquals(1, upcoming.getAdapter().getItemCount());
    }

    @Test
    public void aLongBookingListLoadsPageByPage() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        for (int day = 1; day <= 22; day++) booked(restaurant, seeker, name("Shift " + day), day);
        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        RecyclerView upcoming = page(openBookings(home), 0).findViewById(R.id.recyclerViewUpComing);
        // The first page gives 22 items: 21 bookings plus the loading footer at position 21, which
        // view type 1 confirms.
        waitUntil(() -> upcoming.getAdapter().getItemCount() == 22);
        // while more bookings are to come, the last row is the loading footer and not a booking row
        assertEquals(1, upcoming.getAdapter().getItemViewType(21));
        upcoming.scrollToPosition(21);
        // After the scroll the footer is gone and the 22nd booking takes position 21, so the count
        // stays 22 while that item's view type becomes 0.
        waitUntil(() -> upcoming.getAdapter().getItemCount() == 22 && upcoming.getAdapter().getItemViewType(21) == 0);
    }

    /**
     * The restaurant cancels one of two bookings with a reason; the seeker's notification opens
     * its details with the restaurant, the generated booking id, the status and the amount.
     */
    @Test
    public void aCancelledBookingsNotificationOpensItsDetails() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String title = name("Harvest dinner");
        JsonObject booking = booked(restaurant, seeker, title, 5);
        booked(restaurant, seeker, name("Other shift"), 6);
        api().performCancelBooking(booking.get("id").getAsInt(), "The kitchen is closed", "0", token(restaurant)).execute();

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        tap(tab(home, JobSeekerDashboardFragment.class).requireView(), R.id.toolbar_notification);
        Fragment list = tab(home, NotificationListFragment.class);
        RecyclerView notifications = list.requireView().findViewById(R.id.notificationList);
        // The notification row is found by the text "booking for" followed by the title.
        tapRow(notifications, "booking for " + title);
        View details = shown(home, BookingDetailsFragment.class).requireView();
        waitUntil(() -> visibleTexts(details).contains(title));
        String shownText = visibleTexts(details).toString();
        assertTrue(shownText, shownText.contains("The Test Kitchen") && shownText.contains(booking.get("generated_booking_id").getAsString()));
        assertTrue(shownText, shownText.contains("Cancelled") && shownText.contains("12.00"));
    }

    /**
     * A booking push, built as Firebase delivers it, goes to the app's messaging service; tapping
     * the notification it posts opens booking details, where the seeker cancels with a note.
     */
    @Test
    public void aBookingPushOpensItsDetailsWhereTheSeekerCancels() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String title = name("Wine tasting");
        String id = "" + booked(restaurant, seeker, title, 5).get("id").getAsInt();
        logIn(seeker.get("email").getAsString(), PW);
        // the booking push, as Firebase hands it to the app, and a tap on the notification it posts
        String booking = api().getBookingDetailsById(token(seeker), id, "0").execute().body().toString();
        NotificationsTest.service().onMessageReceived(new RemoteMessage.Builder("to")
                .addData("channel", "Bookings").addData("channel_id", "4").addData("data_id", "1").addData("title", title)
                .addData("notification_data", booking).build());
        HomeActivity home = (HomeActivity) NotificationsTest.tap(NotificationsTest.posted(1));
        BookingDetailsFragment details = shown(home, BookingDetailsFragment.class);
        // The first cancel tap only reveals the note field, so the details screen is awaited
        // again.
        tap(details.requireView(), R.id.linearLayoutCancelled);
        View note = shown(home, BookingDetailsFragment.class).requireView();
        assertTrue(note.findViewById(R.id.linearLayoutCancelNote).isShown());
        ((EditText) note.findViewById(R.id.editTextCancelReason)).setText("My train is cancelled");
        tap(note, R.id.linearLayoutCancel);
        // The second tap sends the cancel; the test server's store then shows status 0 and the
        // typed note.
        waitUntil(() -> server.store.bookings.get(id).get("status").getAsInt() == 0);
        assertEquals("My train is cancelled", server.store.bookings.get(id).get("cancel_notes").getAsString());
        View after = shown(home, BookingDetailsFragment.class).requireView();
        waitUntil(() -> visibleTexts(after).contains("Cancelled"));
    }

    /**
     * Three bookings today and one a week ahead: the session list expects three rows, where the
     * seeker enters times, rates, confirms the restaurant's time and asks for a replacement.
     */
    @Test
    public void runningSessionsTakeTimesRatingsConfirmationsAndReplacementRequests() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String own = name("Own times"), theirs = name("Their times"), away = name("Cannot come");
        booked(restaurant, seeker, own, 0);
        JsonObject confirmed = booked(restaurant, seeker, theirs, 0);
        booked(restaurant, seeker, away, 0);
        booked(restaurant, seeker, name("Next week"), 7);
        // the restaurant enters the start time of one session, which the seeker is to confirm
        int logId = sessionOf(restaurant, confirmed.get("id").getAsInt());
        // The restaurant sets 08:30 as one session's start; the seeker's row then shows it with a
        // Confirm action.
        api().updateSessionTime(token(restaurant), restaurantId(restaurant), "" + logId, "0", "08:30", "").execute();

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        bottomTab(home, 1);
        JobseekerSessionList sessions = tab(home, JobseekerSessionList.class);
        RecyclerView list = sessions.requireView().findViewById(R.id.recyclerViewSessionList);
        rowsShow(list, "The Test Kitchen", 3);

        // the seeker's own start and end times
        tap(row(list, own), R.id.txt_submit_start);
        pickTime(9, 0);
        waitUntil(() -> visibleTexts(row(list, own)).contains("09:00"));
        tap(row(list, own), R.id.txt_submit_end);
        pickTime(17, 30);
        // Once both times are in, the row reads as completed and shows the end time.
        waitUntil(() -> visibleTexts(row(list, own)).contains("This session is completed"));
        assertTrue(visibleTexts(row(list, own)).contains("17:30"));

        // four stars for the restaurant
        ((RatingBar) row(list, own).findViewById(R.id.ratebar)).setRating(4);
        settle();
        // Setting the rating sends it; the first of the seeker's given ratings on the server has
        // value 4.
        JsonElement given = api().givenRatings(token(seeker)).execute().body().getAsJsonObject().getAsJsonArray("givenRatings");
        assertEquals(given.toString(), 4, given.getAsJsonArray().get(0).getAsJsonObject().get("value").getAsInt());

        // the restaurant's start time is confirmed
        assertTrue(visibleTexts(row(list, theirs)).contains("08:30  Confirm"));
        tap(row(list, theirs), R.id.txt_starttime);
        confirm();
        waitUntil(() -> !visibleTexts(row(list, theirs)).contains("08:30  Confirm"));
        // Confirming removes the Confirm action and keeps the time.
        assertTrue(visibleTexts(row(list, theirs)).contains("08:30"));

        // a replacement for today's other session
        tap(row(list, away), R.id.txt_submit_replace);
        confirm();
        Dialog when = dialog();
        ((ViewGroup) when.findViewById(R.id.sessionRadioGroup)).getChildAt(0).performClick(); // "For Today"
        when.findViewById(R.id.submit_findReplace).performClick();
        settle();
        waitUntil(() -> visibleTexts(row(list, away)).contains("Replacement pending"));
    }

    /** The restaurant's session (time log) id of today for a booking, as its running-sessions screen gets it. */
    private static int sessionOf(JsonObject restaurant, int bookingId) throws Exception {
        // Sessions come grouped as an array of arrays; the id of the one whose booking_id matches
        // is returned, and an AssertionError carries the whole answer when none does.
        JsonObject answer = api().getCurrentRunningSessions(restaurantId(restaurant), token(restaurant), "", 50, 0).execute().body().getAsJsonObject();
        for (JsonElement section : answer.getAsJsonArray("sessions"))
            for (JsonElement s : section.getAsJsonArray())
                if (s.getAsJsonObject().get("booking_id").getAsInt() == bookingId) return s.getAsJsonObject().get("id").getAsInt();
        throw new AssertionError("no session of booking " + bookingId + " in " + answer);
    }

    /** A tap on the bottom bar's tab: 0 dashboard, 1 session, 2 calendar. */
    private static void bottomTab(HomeActivity home, int index) {
        ((ViewGroup) home.findViewById(R.id.bottom_bar)).getChildAt(index).performClick();
        settle();
    }

    /** Sets the time on the app's time picker dialog and taps its OK. */
    @SuppressWarnings("deprecation")
    private static void pickTime(int hour, int minute) {
        // The app's own time dialog, with an embedded TimePicker and a validate button, not a
        // TimePickerDialog; the deprecated setters fill it in.
        Dialog d = dialog();
        TimePicker picker = d.findViewById(R.id.timePicker);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        d.findViewById(R.id.validate_btn).performClick();
        settle();
    }

    /**
     * A booked job and a pending request on one day show in the calendar with their kinds; then a
     * free day is marked unavailable and checked on the server.
     */
    @Test
    public void calendarShowsTheJobsOfADayAndMarksDaysUnavailable() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String title = name("Booked lunch"), asked = name("Asked dinner");
        booked(restaurant, seeker, title, 2);
        request(restaurant, seeker, asked, 2);

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        bottomTab(home, 2);
        View calendar = tab(home, CalendarFragment.class).requireView();
        // The type selection showing means the calendar has loaded before a day is tapped.
        waitUntil(() -> calendar.findViewById(R.id.linlay_type_selection).getVisibility() == View.VISIBLE);
        tapDay(calendar.findViewById(R.id.calendarView), LocalDate.now().plusDays(2));
        RecyclerView jobs = calendar.findViewById(R.id.rvcalanderWrkr);
        rowsShow(jobs, "The Test Kitchen", 2);
        assertTrue(visibleTexts(row(jobs, title)).contains("Booked Job"));
        assertTrue(visibleTexts(row(jobs, asked)).contains("Invited Job"));

        // a booked job's arrow goes to the bookings; its name to the job's details
        tap(row(jobs, title), R.id.imgNavigation);
        shown(home, JobSeekerBookingsFragment.class);
        home.onBackPressed();
        settle();
        tap(row(jobs, asked), R.id.tvEvents);
        View details = shown(home, JobDetailsFragment.class).requireView();
        waitUntil(() -> visibleTexts(details).contains(asked));
        home.onBackPressed();
        settle();

        // a free day marked unavailable
        LocalDate off = LocalDate.now().plusDays(9);
        tapDay(calendar.findViewById(R.id.calendarView), off);
        ((Spinner) calendar.findViewById(R.id.spinner_type)).setSelection(1, false);
        settle();
        tapSees(home, calendar, R.id.txt_save, "Dates marked as unavailable");
        assertTrue(unavailable(seeker, off));
    }

    /**
     * Checks by text containment whether the day, in DMY form, appears anywhere in the seeker's
     * "unavailables" JSON.
     */
    private static boolean unavailable(JsonObject seeker, LocalDate day) throws Exception {
        JsonObject mine = api().getAvailabilities(token(seeker)).execute().body().getAsJsonObject();
        return mine.getAsJsonArray("unavailables").toString().contains(day.format(DMY));
    }

    /**
     * Two days are marked unavailable through the API; after a booking cancel opens the
     * availability screen, saving with nothing picked is refused, then one day is made available
     * again.
     */
    @Test
    public void availabilityCalendarShowsUnavailableDaysAndMakesThemAvailableAgain() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String title = name("Tasting menu");
        booked(restaurant, seeker, title, 3);
        LocalDate a = LocalDate.now().plusDays(11), b = LocalDate.now().plusDays(12);
        Map<String, String> off = new HashMap<>();
        off.put("status", "0");
        // Dates are sent year-month-day with month and day not zero-padded, unlike the DMY form
        // they are read back in.
        off.put("dates[0]", a.getYear() + "-" + a.getMonthValue() + "-" + a.getDayOfMonth());
        off.put("dates[1]", b.getYear() + "-" + b.getMonthValue() + "-" + b.getDayOfMonth());
        api().performUpdateCalendarAvailability(token(seeker), off).execute();

        // the availability screen opens after cancelling a booking
        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        RecyclerView upcoming = page(openBookings(home), 0).findViewById(R.id.recyclerViewUpComing);
        tap(row(upcoming, title), R.id.linearLayoutReject);
        dialog().findViewById(R.id.yes).performClick();
        View calendar = shown(home, CalendarFragmentNew.class).requireView();
        MaterialCalendarView month = calendar.findViewById(R.id.calendarViewdelete);
        // Both days must show as marked before any save is tried.
        waitUntil(() -> marked(month, a) && marked(month, b));
        // nothing picked: nothing is sent
        tapSees(home, calendar, R.id.tvSave, "No date selected to update");

        tapDay(month, b);
        ((Spinner) calendar.findViewById(R.id.spinnerRej)).setSelection(1, false);
        settle();
        tap(calendar, R.id.tvSave);
        waitUntil(() -> !(top(home) instanceof CalendarFragmentNew));
        assertTrue(unavailable(seeker, a));
        // Only the picked day changed: the first stays unavailable and the picked one is available
        // again.
        assertFalse(unavailable(seeker, b));
    }

    /** Whether the calendar shows that day with a drawable of its own (a marked day). */
    private static boolean marked(MaterialCalendarView month, LocalDate day) {
        // A cell with any background counts as marked; an unmarked day has none.
        return cell(month, day).getBackground() != null;
    }
}
