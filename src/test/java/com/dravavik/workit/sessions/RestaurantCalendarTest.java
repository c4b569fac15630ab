/*
 * Checks the restaurant's calendar screen: tapping a day lists that day's jobs, and each row's
 * controls lead to different screens depending on the day. Today's jobs open the running sessions,
 * a past job opens the transactions, and a future job's arrow is refused once the job is cancelled
 * while its title opens the job's details. Jobs are set up through the API with day offsets from
 * today, and the local tapDay turns the month in either direction before clicking a visible day
 * cell.
 */
package com.dravavik.workit.sessions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.calendar.CalendarFragment_Resturant;
import com.dravavik.workit.fragments.jobs.MyJobsDetailsFragment;
import com.dravavik.workit.fragments.session.ReastaurantRunningSessions;
import com.dravavik.workit.fragments.transactions.restaurant.RestaurantTransactionlistView;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Restaurant: drawer "Calendar" (CalendarFragment_Resturant), its jobs of a day and where they lead. */
public class RestaurantCalendarTest extends SessionsTestSupport {

    /** Opens the calendar from the drawer; returns its list of the day's jobs. */
    private static RecyclerView calendar(HomeActivity home) {
        // Waits for the calendar widget itself to be shown, since the list below it only fills
        // once a day is tapped.
        tap(home, R.id.lyt_calender);
        CalendarFragment_Resturant screen = shown(home, CalendarFragment_Resturant.class);
        waitUntil(() -> screen.requireView().findViewById(R.id.calendarView).isShown());
        return screen.requireView().findViewById(R.id.rvcalander);
    }

    /** Taps a day on the calendar, moving to its month first. */
    private static void tapDay(HomeActivity home, LocalDate day) {
        MaterialCalendarView calendar = shown(home, CalendarFragment_Resturant.class).requireView().findViewById(R.id.calendarView);
        // Children 0 and 2 of the calendar's first child are used as the month arrows: 0 moves
        // back and 2 moves forward.
        ViewGroup header = (ViewGroup) calendar.getChildAt(0);
        // Months are compared as year times twelve plus month, so the loop also crosses year ends;
        // when the current index is above the target's, back is true and child 0 is clicked,
        // otherwise child 2.
        while (calendar.getCurrentDate().getYear() * 12 + calendar.getCurrentDate().getMonth() != day.getYear() * 12 + day.getMonthValue()) {
            boolean back = calendar.getCurrentDate().getYear() * 12 + calendar.getCurrentDate().getMonth() > day.getYear() * 12 + day.getMonthValue();
            header.getChildAt(back ? 0 : 2).performClick();
        }
        // Week rows are read from child 2 onwards; each cell is the first child of its slot.
        for (int week = 2; week < calendar.getChildCount(); week++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(week);
            for (int i = 0; i < row.getChildCount(); i++) {
                TextView cell = (TextView) ((ViewGroup) row.getChildAt(i)).getChildAt(0);
                // Only visible cells match, so a hidden cell carrying the same day number is
                // skipped.
                if (cell.getVisibility() == View.VISIBLE && cell.getText().toString().equals("" + day.getDayOfMonth())) {
                    cell.performClick();
                    settle();
                    return;
                }
            }
        }
        // Reached when no visible cell in any week row shows the day's number.
        throw new AssertionError("no cell for " + day);
    }

    @Test
    public void todaysJobsLeadToTheirRunningSessions() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        JsonObject ann = seeker("Ann"), bob = seeker("Bob");
        // The third argument is the day offset from today, as the taps on today, yesterday and
        // tomorrow in these tests show; "Next week" is seven days out and stays off today's list.
        booked(chef, "Tonight", 0, 1, ann);
        booked(chef, "Late shift", 0, 2, bob);
        booked(chef, "Next week", 7, 1);
        HomeActivity home = logIn(email, PW);
        RecyclerView jobs = calendar(home);
        tapDay(home, LocalDate.now());
        // Only today's two jobs are listed; the job seven days out is not among them.
        waitUntil(() -> rows(jobs).size() == 2);
        // The rows' texts must include the job with two places and the "1/1" figure.
        assertTrue(rows(jobs).toString().contains("Late shift") && rows(jobs).toString().contains("1/1"));

        tap(row(jobs, "Tonight"), R.id.imgNext);
        RecyclerView sessions = shown(home, ReastaurantRunningSessions.class).requireView().findViewById(R.id.recyclerView_sessions);
        // The tapped arrow leads to ReastaurantRunningSessions, whose list must show two rows.
        waitUntil(() -> rows(sessions).size() == 2);
    }

    @Test
    public void otherDaysLeadToTransactionsOrTheJob() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        booked(chef, "Last night", -1, 1);
        int lunch = booked(chef, "Tomorrow lunch", 1, 1);
        // Action 2 is applied to the lunch job only; its effect is checked below by the toast and
        // by staying on the calendar.
        api().performJobActions(lunch, 2, token(chef)).execute();
        booked(chef, "Tomorrow dinner", 1, 1);
        HomeActivity home = logIn(email, PW);
        RecyclerView jobs = calendar(home);
        tapDay(home, LocalDate.now().minusDays(1));
        waitUntil(() -> rows(jobs).size() == 1);
        tap(row(jobs, "Last night"), R.id.imgNext);
        // A job from yesterday opens the transactions screen instead of the running sessions.
        shown(home, RestaurantTransactionlistView.class);

        // The calendar is opened again from the drawer, so its list is looked up afresh rather
        // than reused from the earlier screen.
        RecyclerView again = calendar(home);
        tapDay(home, LocalDate.now().plusDays(1));
        waitUntil(() -> rows(again).size() == 2);
        tap(row(again, "Tomorrow lunch"), R.id.imgNext);
        assertEquals("seems like job was cancelled", ShadowToast.getTextOfLatestToast());
        // After the toast the app stays on the calendar, so the next tap can use the same list.
        assertTrue(top(home) instanceof CalendarFragment_Resturant);
        // The title, not the arrow, opens the job's details screen, which must show the job's
        // name.
        tap(row(again, "Tomorrow dinner"), R.id.tvEventsresturant);
        MyJobsDetailsFragment details = shown(home, MyJobsDetailsFragment.class);
        waitUntil(() -> visibleTexts(details.requireView()).toString().contains("Tomorrow dinner"));
    }
}
