/*
 * Drives the job seeker's screens in a Robolectric-hosted HomeActivity against data that each test
 * seeds through the API: a restaurant and a seeker are registered, jobs or direct requests are
 * created, and then the seeker logs in. Each test then taps through the dashboard, search, filter,
 * job details or reject screens and checks both the views and the server state read back through
 * the API. The private helpers locate the dashboard view, collect job names from a list adapter,
 * drive the search box and open the reject screen for a named request. They share no state between
 * tests, so every test builds its own data.
 */
package com.dravavik.workit.seeker;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.adapters.RestaurantRecyclerViewAdapter;
import com.dravavik.workit.fragments.calendar.CalendarFragmentNew;
import com.dravavik.workit.fragments.dashboard.JobSeekerDashboardFragment;
import com.dravavik.workit.fragments.dashboard.JobSeekerFilterFragment;
import com.dravavik.workit.fragments.jobs.JobDetailsFragment;
import com.dravavik.workit.fragments.jobs.RejectJobFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The job seeker's dashboard, search, filter, job details and apply, accept, reject or counter an offer.
 * A tall phone, so that the dashboard's lists show all their rows.
 */
@Config(qualifiers = "h2400dp")
public class SeekerJobsTest extends SeekerTestSupport {

    /**
     * Counts days to the next occurrence of the given weekday, never today: TemporalAdjusters.next
     * always moves forward, so the result is 1 to 7. On a Wednesday, SATURDAY gives 3 and
     * WEDNESDAY gives 7.
     */
    private static int daysTo(DayOfWeek day) {
        return (int) (LocalDate.now().with(TemporalAdjusters.next(day)).toEpochDay() - LocalDate.now().toEpochDay());
    }

    /**
     * Returns the root view of the dashboard tab's fragment; requireView throws if that fragment
     * has no view yet.
     */
    private static View dashboard(HomeActivity home) {
        return tab(home, JobSeekerDashboardFragment.class).requireView();
    }

    @Test
    public void dashboardListsJobsAndRequestsAndPagesOnViewAll() throws Exception {
        // Twenty-three jobs are more than one dashboard page holds, so the test can check that
        // "View all" pages through the rest.
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String batch = name("Pageable");
        for (int i = 0; i < 23; i++) job(restaurant, batch + " #" + i, "09:00", "17:00", 3);
        String req = name("Cocktail evening");
        request(restaurant, seeker, req + " A", 4);
        request(restaurant, seeker, req + " B", 5);

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        View v = dashboard(home);
        RecyclerView jobs = v.findViewById(R.id.recyclerViewAvailableJobs), requests = v.findViewById(R.id.recyclerViewRestaurantRequest);
        rowsShow(requests, req, 2);
        // Before "View all" the available-jobs list holds exactly 10 items, whatever the batch
        // size.
        assertEquals(10, jobs.getAdapter().getItemCount());
        // Jobs must not leak into the requests list; only the two direct requests belong there.
        assertEquals(0, count(requests, batch));

        // "View all" shows the whole first page (21), and the list then asks for page 1 with the other two
        tap(v, R.id.textViewViewAllJobs);
        // Scrolling to the last row is what makes the list fetch the next page, so the remaining
        // two jobs appear.
        jobs.scrollToPosition(jobs.getAdapter().getItemCount() - 1);
        // Only names with this test's batch prefix are counted, so other jobs in the list do not
        // affect the total.
        waitUntil(() -> listed(jobs).stream().filter(n -> n.startsWith(batch)).count() >= 23);
        java.util.List<String> mine = listed(jobs).stream().filter(n -> n.startsWith(batch)).collect(java.util.stream.Collectors.toList());
        assertEquals(mine.toString(), 23, mine.size());
        // The set has the same size as the list only if no job came back on both pages.
        assertEquals(23, new java.util.HashSet<>(mine).size());
        assertEquals(View.GONE, v.findViewById(R.id.linearLayoutMain2).getVisibility());
    }

    @Test
    public void searchFindsJobsByNameAndSaysWhenThereAreNone() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String word = name("Harbour");
        job(restaurant, word + " lunch", "11:00", "15:00", 2);
        job(restaurant, word + " dinner", "18:00", "23:00", 2);
        job(restaurant, name("Station cafe"), "07:00", "12:00", 2);

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        View v = dashboard(home);
        // The search view's text box is found by its position inside the view, not by an id.
        EditText box = searchField(v.findViewById(R.id.searchview));
        RecyclerView results = v.findViewById(R.id.recyclerViewSearchResults);
        search(box, word.toLowerCase());
        waitUntil(() -> results.getVisibility() == View.VISIBLE);
        // Two of the three jobs share the word; the third, named differently, must not match. The
        // search text is lowercased, so the match ignores case.
        assertEquals(2, count(results, word));
        assertEquals(2, results.getAdapter().getItemCount());
        // While results are shown the dashboard's scroll view is hidden; the empty-box step below
        // checks that it comes back.
        assertEquals(View.GONE, v.findViewById(R.id.scrollViewDashboard).getVisibility());

        search(box, "no such job anywhere");
        waitUntil(() -> v.findViewById(R.id.textViewNoJobs).getVisibility() == View.VISIBLE);
        // An empty result hides the results list and shows the no-jobs text in its place.
        assertEquals(View.GONE, results.getVisibility());

        // an emptied box brings the dashboard back
        box.setText("");
        settle();
        assertEquals(View.VISIBLE, v.findViewById(R.id.scrollViewDashboard).getVisibility());
    }

    /** The jobs a dashboard list holds, in its order (the rows a person scrolls through). */
    private static java.util.List<String> listed(RecyclerView list) {
        // The cast assumes the dashboard lists use this adapter type; any other adapter throws
        // ClassCastException.
        RestaurantRecyclerViewAdapter adapter = (RestaurantRecyclerViewAdapter) list.getAdapter();
        java.util.List<String> names = new java.util.ArrayList<>();
        // Items with no job are skipped, so the returned list holds only job names and can be
        // shorter than getItemCount.
        for (int i = 0; i < adapter.getItemCount(); i++)
            if (adapter.getItem(i).getJob() != null) names.add(adapter.getItem(i).getJob().getName());
        return names;
    }

    private static EditText searchField(ViewGroup search) {
        // Takes the first child of the first child and casts it; if the search view's layout
        // changes, this throws ClassCastException.
        return (EditText) ((ViewGroup) search.getChildAt(0)).getChildAt(0);
    }

    private static void search(EditText box, String words) {
        // Clicks first to focus the box, sets the text, then fires the keyboard's search action
        // the way a user submitting would, and settle lets the resulting work finish before the
        // caller asserts.
        box.performClick();
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    @Test
    public void filterShowsWeekendOrEveningJobsOnTheDashboard() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String tag = name("Filtered");
        // Three jobs on different days and hours: one on the coming Saturday, one on a Wednesday
        // evening from 18:00, and one on a Tuesday morning that neither filter should keep.
        job(restaurant, tag + " weekend", "10:00", "16:00", daysTo(DayOfWeek.SATURDAY));
        job(restaurant, tag + " evening", "18:00", "23:00", daysTo(DayOfWeek.WEDNESDAY));
        job(restaurant, tag + " morning", "07:00", "12:00", daysTo(DayOfWeek.TUESDAY));

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        RecyclerView jobs = dashboard(home).findViewById(R.id.recyclerViewAvailableJobs);
        rowsShow(jobs, tag, 3);

        // Each pair names the filter to pick and the job that filter must exclude; the second
        // round picks evening, which is why the final check expects evening to stay selected.
        for (String[] choice : new String[][]{{"weekend", "evening"}, {"evening", "weekend"}}) {
            tap(dashboard(home), R.id.filterList);
            View filter = shown(home, JobSeekerFilterFragment.class).requireView();
            ((RadioButton) filter.findViewById(choice[0].equals("weekend") ? R.id.radiobtnWeekends : R.id.radiobtnEvening)).setChecked(true);
            tap(filter, R.id.btnFilterSubmit);
            // The dashboard view is looked up again after submitting rather than reusing the
            // earlier reference, since the filter screen was shown in between.
            RecyclerView list = dashboard(home).findViewById(R.id.recyclerViewAvailableJobs);
            rowsShow(list, tag, 1);
            assertEquals(1, count(list, tag + " " + choice[0]));
            assertEquals(0, count(list, tag + " " + choice[1]));
            assertEquals(0, count(list, tag + " morning"));
        }
        // the choice is kept: the filter screen opens on it
        tap(dashboard(home), R.id.filterList);
        assertTrue(((RadioButton) shown(home, JobSeekerFilterFragment.class).requireView().findViewById(R.id.radiobtnEvening)).isChecked());
    }

    @Test
    public void jobDetailsShowTheJobAndApplySendsTheApplication() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String title = name("Riverside bar");
        // The last argument sets the job's date seven days ahead, which is the date the details
        // screen must show below in dd/MM/yyyy.
        job(restaurant, title, "17:00", "23:00", 6, 7);

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        RecyclerView jobs = dashboard(home).findViewById(R.id.recyclerViewAvailableJobs);
        tapRow(jobs, title);
        View details = shown(home, JobDetailsFragment.class).requireView();
        String shownText = visibleTexts(details).toString();
        // The restaurant name and the amount are fixed texts that the seeded data is expected to
        // show on the details screen.
        assertTrue(shownText, shownText.contains(title) && shownText.contains("The Test Kitchen") && shownText.contains("11.50"));
        assertTrue(shownText, shownText.contains(LocalDate.now().plusDays(7).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))));

        // After applying, the apply control gives way to a status row that reads "Applied".
        tapSees(home, details, R.id.linearLayoutApplyJob, "applied for this job");
        assertEquals(View.VISIBLE, details.findViewById(R.id.linearLayoutJobStatus).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.linearLayoutApplyJob).getVisibility());
        assertEquals("Applied", text(details, R.id.textViewJobStatus));
    }

    @Test
    public void applyingToAJobThatGotFilledShowsTheServersReason() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        // A second seeker who will take the job's place before the first one applies.
        JsonObject other = registered("0", newEmail("seeker"), PW);
        String title = name("Last place");
        // The job is kept here because its id is needed for the invite and the accept calls below.
        JsonObject job = job(restaurant, title, "17:00", "23:00", 6);

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        tapRow(dashboard(home).findViewById(R.id.recyclerViewAvailableJobs), title);
        View details = shown(home, JobDetailsFragment.class).requireView();
        // meanwhile the restaurant invites someone else, who takes the only place
        api().performInviteJobSeeker(restaurantId(restaurant), token(restaurant), job.get("id").getAsInt(), other.get("id").getAsInt(), 1).execute();
        // The invite is read back as the other seeker's request, so its job_detail_id and id can
        // be passed to the accept call.
        JsonObject invite = requestOf(other, title);
        java.util.Map<String, String> yes = new java.util.HashMap<>();
        yes.put("status", "1");
        api().performInvitedJobStatus(job.get("id").getAsInt(), invite.get("job_detail_id").getAsInt(), invite.get("id").getAsInt(), token(other), yes).execute();

        tapSees(home, details, R.id.linearLayoutApplyJob, "All positions of this job have been filled.");
        // The apply control stays visible after the server refuses, so the page is unchanged apart
        // from the message.
        assertEquals(View.VISIBLE, details.findViewById(R.id.linearLayoutApplyJob).getVisibility());
    }

    @Test
    public void acceptingARestaurantsOfferBooksTheJob() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String title = name("Private party");
        request(restaurant, seeker, title, 8);

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        tapRow(dashboard(home).findViewById(R.id.recyclerViewRestaurantRequest), title);
        View details = shown(home, JobDetailsFragment.class).requireView();
        assertEquals(View.VISIBLE, details.findViewById(R.id.linearLayoutRequestActions).getVisibility());
        tap(details, R.id.linearLayoutAcceptOffer);
        // Accepting asks for confirmation; without confirm the offer is not sent and the status
        // never changes.
        confirm();
        waitUntil(() -> "Accepted".equals(text(details, R.id.textViewJobStatus)));
        assertEquals(View.GONE, details.findViewById(R.id.linearLayoutRequestActions).getVisibility());
        // The accepted offer must appear exactly once among the seeker's bookings, matched by job
        // name.
        assertEquals(1, bookings(seeker, "0").stream().filter(b -> b.getAsJsonObject("job").get("name").getAsString().equals(title)).count());
        home.onBackPressed();
        settle();
        // Back on the dashboard the accepted request must no longer be listed.
        rowsShow(dashboard(home).findViewById(R.id.recyclerViewRestaurantRequest), title, 0);
    }

    @Test
    public void counterOfferAsksTheRestaurantForAnotherWage() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String title = name("Wedding bar");
        request(restaurant, seeker, title, 9);

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        View reject = rejectScreen(home, title);
        // no reason picked: the app asks for one and sends nothing
        tapSees(home, reject, R.id.linearLayoutRejectOffer, "Choose reason for reject this job");
        // Status stays 1, so no reject or counter-offer reached the server while no reason was
        // picked.
        assertEquals(1, requestOf(seeker, title).get("status").getAsInt());

        ((Spinner) reject.findViewById(R.id.spinnerRejectReason)).setSelection(1, false);
        settle();
        assertEquals(View.VISIBLE, reject.findViewById(R.id.linearLayoutHourlyRate).getVisibility());
        ((EditText) reject.findViewById(R.id.textViewHourlyRate)).setText("14.25");
        ((EditText) reject.findViewById(R.id.editTextReason)).setText("It is a long night");
        tap(reject, R.id.linearLayoutRejectOffer);
        // the offer screen and its job details close: the dashboard is shown again, without the request
        waitUntil(() -> top(home) instanceof com.dravavik.workit.fragments.dashboard.DashboardFragment);
        rowsShow(dashboard(home).findViewById(R.id.recyclerViewRestaurantRequest), title, 0);
        JsonObject asked = requestOf(seeker, title);
        // After the counter-offer the request's status is 4 and it carries the asked wage as
        // negotiation_amount.
        assertEquals(4, asked.get("status").getAsInt());
        assertEquals("14.25", asked.getAsJsonObject("jobRequest").get("negotiation_amount").getAsString());
    }

    @Test
    public void rejectingForUnavailabilityOpensTheCalendarToMarkTheDays() throws Exception {
        JsonObject restaurant = registered("1", newEmail("chef"), PW), seeker = registered("0", newEmail("seeker"), PW);
        String title = name("Sunday brunch");
        request(restaurant, seeker, title, 10);

        HomeActivity home = logIn(seeker.get("email").getAsString(), PW);
        View reject = rejectScreen(home, title);
        ((Spinner) reject.findViewById(R.id.spinnerRejectReason)).setSelection(2, false);
        settle();
        tap(reject, R.id.linearLayoutRejectOffer);
        View calendar = shown(home, CalendarFragmentNew.class).requireView();
        // Once rejected for this reason, the request is no longer returned for the seeker.
        assertEquals(null, requestOf(seeker, title));

        LocalDate away = LocalDate.now().plusDays(10);
        // Marks a day ten days ahead as unavailable in the calendar; the save below sends it.
        tapDay(calendar.findViewById(R.id.calendarViewdelete), away);
        tap(calendar, R.id.tvSave);
        // the calendar closes onto the offer screen, whose reject is spent; back shows the job as rejected
        assertTrue(!shown(home, RejectJobFragment.class).requireView().findViewById(R.id.linearLayoutRejectOffer).isClickable());
        home.onBackPressed();
        View details = shown(home, JobDetailsFragment.class).requireView();
        assertEquals("Rejected", text(details, R.id.textViewJobStatus));
        JsonObject mine = api().getAvailabilities(token(seeker)).execute().body().getAsJsonObject();
        // The marked day must appear in the seeker's saved unavailable dates, formatted
        // dd/MM/yyyy.
        assertTrue(mine.toString(), mine.getAsJsonArray("unavailables").toString()
                .contains(away.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"))));
    }

    private static View rejectScreen(HomeActivity home, String title) {
        // Opens the named request from the dashboard, then its details, then taps reject there;
        // the returned view is the reject screen, and the assert checks it opened for this job.
        tapRow(dashboard(home).findViewById(R.id.recyclerViewRestaurantRequest), title);
        tap(shown(home, JobDetailsFragment.class).requireView(), R.id.linearLayoutRejectOffer);
        View reject = shown(home, RejectJobFragment.class).requireView();
        assertTrue(visibleTexts(reject).contains(title));
        return reject;
    }
}
