/*
 * Robolectric tests that drive the restaurant's job screens by taps, then check the result on the
 * server through the same API calls the app makes. Each test registers a fresh restaurant and
 * seekers, builds jobs, applications and bookings through those calls, logs in, and works the Jobs
 * tab, the job details and their dialogs. Stored state is read back with myJobsOf, jobShow and
 * request, so the assertions cover what the server kept and not only what a screen shows. Each
 * step first waits for the screen or row it needs, because lists and screens load asynchronously.
 */
package com.dravavik.workit.restaurant;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.jobs.CreateJobFragment;
import com.dravavik.workit.fragments.jobs.MyJobsDetailsFragment;
import com.dravavik.workit.fragments.jobs.MyJobsFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A restaurant creates jobs, lists them, answers applicants, edits, stops, deletes, cancels, and cancels a booking. */
public class MyJobsTest extends RestaurantTestSupport {

    private static JsonArray myJobsOf(JsonObject rest, int filter) throws Exception {
        // Reads the restaurant's job list straight from the API with the given filter value and
        // returns its "jobs" array, so a test can count stored jobs without the list screen.
        return api().performMyJobListWithFilter(restaurantId(rest), 21, 0, filter, token(rest)).execute().body().getAsJsonObject().getAsJsonArray("jobs");
    }

    /** Opens the job's details from the "Jobs" tab. */
    static MyJobsDetailsFragment details(HomeActivity home, String title) {
        RecyclerView jobs = myJobs(home).requireView().findViewById(R.id.recyclerView_myjobs);
        // Rows arrive asynchronously, so the wait comes first; rowOf would otherwise fail with an
        // AssertionError listing the rows it saw. The tap then goes through tapRow and the details
        // screen is awaited on top.
        waitUntil(() -> rows(jobs).toString().contains(title));
        tapRow(jobs, rowOf(jobs, title));
        return shown(home, MyJobsDetailsFragment.class);
    }

    /** The row of the job seeker in the job's responses. */
    private static View responseOf(View details, String first) {
        RecyclerView responses = details.findViewById(R.id.recyclerViewJobResponses);
        waitUntil(() -> rows(responses).toString().contains(first));
        // Each call waits for the name, finds the row and scrolls to it again, so callers polling
        // inside waitUntil read the view bound after a refresh and not an earlier one.
        return showRow(responses, rowOf(responses, first)).itemView;
    }

    /**
     * Three empty submits check the validation order: title, then a worker count, then the chef
     * fields. Both sections are then filled and the job is read back from the server.
     */
    @Test
    public void createAJob() throws Exception {
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        HomeActivity home = logIn(email, PW);
        click(myJobs(home).requireView(), R.id.linearLayout_createJob);
        View v = shown(home, CreateJobFragment.class).requireView();

        // the rules of the form, each refused with the app's message
        click(v, R.id.buttonSubmit);
        assertTrue(screen(home).contains("Enter job title"));
        type(v, R.id.editTextJobTitle, "Gala dinner");
        click(v, R.id.buttonSubmit);
        assertTrue(screen(home).contains("Enter at least one worker"));
        type(v, R.id.editTextChefCount, "2");
        click(v, R.id.buttonSubmit);
        assertTrue(screen(home).contains("Enter all the field in Chef"));
        // prices keep two decimals as they are typed
        EditText price = v.findViewById(R.id.textViewChefPrice);
        // Characters go in one at a time so the price field's input handling sees each keystroke;
        // the third decimal digit is dropped, so "14.505" ends as "14.50".
        for (char c : "14.505".toCharArray()) price.getText().append(c);
        assertEquals("14.50", price.getText().toString());

        // Chef dates run over two days and become two job_detail_dates; front of house starts and
        // ends on one day, giving one.
        LocalDate day = LocalDate.now().plusDays(1);
        click(v, R.id.txt_cf_start_date);
        pickDate(day);
        click(v, R.id.txt_cf_end_date);
        pickDate(day.plusDays(1));
        click(v, R.id.textViewChefStartTime);
        pickTime(18, 0);
        click(v, R.id.textViewChefEndTime);
        pickTime(23, 30);
        // front of house at a stored hourly rate, one day
        type(v, R.id.editTextFrontHouseCount, "1");
        ((Spinner) v.findViewById(R.id.spinnerFrontHousePrice)).setSelection(2);
        click(v, R.id.txt_foh_start_date);
        pickDate(day);
        click(v, R.id.txt_foh_end_date);
        pickDate(day);
        click(v, R.id.textViewFrontHouseStartTime);
        pickTime(17, 0);
        click(v, R.id.textViewFrontHouseEndTime);
        pickTime(22, 0);
        click(v, R.id.radio_registerEdu);
        click(v, R.id.buttonSubmit);

        // back on the job list, which shows the new job
        waitUntil(() -> top(home) == null || !(top(home) instanceof CreateJobFragment));
        // The list is read from the frame layout, the fragment now holding the rows; the cast
        // fails if another screen is there.
        MyJobsFragment list = (MyJobsFragment) home.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        RecyclerView jobs = list.requireView().findViewById(R.id.recyclerView_myjobs);
        waitUntil(() -> rows(jobs).toString().contains("Gala dinner"));
        // The restaurant is new and has a single job, so the first element under filter 0 is the
        // one just created.
        JsonObject job = myJobsOf(rest, 0).get(0).getAsJsonObject();
        assertEquals(1, job.get("type").getAsInt());
        Map<Integer, JsonObject> byType = new HashMap<>();
        // Lines are keyed by worker_type_id; a repeated id would overwrite an entry, so a size of
        // 2 also proves two distinct types were sent.
        job.getAsJsonArray("job_details").forEach(e -> byType.put(e.getAsJsonObject().get("worker_type_id").getAsInt(), e.getAsJsonObject()));
        assertEquals(2, byType.size());
        JsonObject chef = byType.get(2), front = byType.get(3);
        assertEquals(2, chef.get("count").getAsInt());
        assertEquals("14.50", chef.get("wage_per_hour").getAsString());
        assertEquals(2, chef.getAsJsonArray("job_detail_dates").size());
        assertEquals("18:00", chef.get("start_time").getAsString());
        assertEquals("23:30", chef.get("end_time").getAsString());
        // These front-of-house values were never typed; they come from the rate picked in the
        // spinner.
        assertEquals("11.00", front.get("wage_per_hour").getAsString());
        assertEquals("2", front.get("hourly_rate_id").getAsString());
        assertEquals(1, front.getAsJsonArray("job_detail_dates").size());
    }

    /**
     * Two public jobs plus one direct invitation should give three rows under the default filter,
     * two under public and one under direct.
     */
    @Test
    public void myJobsAndTheirFilter() throws Exception {
        JsonObject ann = seeker(name("Ann"), 2, 1, null);
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        job(rest, "Gala dinner", 2, 2);
        job(rest, "Brunch", 3, 1);
        // The invitation body uses bracketed form keys for one chef line on a single evening two
        // days ahead; its response is not read.
        Map<String, String> direct = new HashMap<>();
        direct.put("name", "Private party");
        direct.put("job_seeker_id", id(ann));
        direct.put("job_details[0][worker_type_id]", "2");
        direct.put("job_details[0][wage_per_hour]", "13");
        direct.put("job_details[0][dates][0][start_date]", LocalDate.now().plusDays(2) + " 18:00");
        direct.put("job_details[0][dates][0][end_date]", LocalDate.now().plusDays(2) + " 22:00");
        api().performInviteJobSeeker(restaurantId(rest), token(rest), direct).execute();
        HomeActivity home = logIn(email, PW);
        View v = myJobs(home).requireView();
        RecyclerView jobs = v.findViewById(R.id.recyclerView_myjobs);
        // The names supplier makes a time-out report what the list held.
        waitFor(() -> names(jobs).size() == 3, () -> names(jobs));
        assertTrue(names(jobs).contains("Private party"));

        click(v, R.id.radio_public_job);
        waitFor(() -> names(jobs).size() == 2, () -> names(jobs));
        assertTrue(names(jobs).contains("Gala dinner") && names(jobs).contains("Brunch"));

        // direct requests are listed under the job seeker's name
        click(v, R.id.radio_direct_job);
        waitFor(() -> names(jobs).size() == 1, () -> names(jobs));
        // Under the direct filter the item's name is the seeker's first name plus " Seeker",
        // though the same job is listed as "Private party" under the default filter.
        assertEquals(ann.get("first_name").getAsString() + " Seeker", names(jobs).get(0));
        // the row shows the chef line of its job alone, not the lines of the job it showed before
        View row = jobs.getChildAt(0);
        // Only the chef section may be visible; the three others must be GONE even when this row
        // view was bound to another job before.
        assertEquals(View.VISIBLE, row.findViewById(R.id.linearLayoutChef).getVisibility());
        for (int other : new int[]{R.id.linearLayoutBarStaff, R.id.linearLayoutFrontHouse, R.id.linearLayoutKitchenPorter})
            assertEquals(View.GONE, row.findViewById(other).getVisibility());
    }

    /**
     * Twenty-two jobs exceed the first page: the last item is the loading footer until scrolling
     * to it loads the rest.
     */
    @Test
    public void aLongJobListLoadsPageByPage() throws Exception {
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        for (int i = 1; i <= 22; i++) job(rest, "Job " + i, 2, 1, 1);
        HomeActivity home = logIn(email, PW);
        RecyclerView jobs = myJobs(home).requireView().findViewById(R.id.recyclerView_myjobs);
        waitFor(() -> names(jobs).contains("Job 2"), () -> names(jobs));
        // while more pages are to come, the last row is the loading footer and not a job row
        assertEquals(1, jobs.getAdapter().getItemViewType(jobs.getAdapter().getItemCount() - 1));
        // scrolling to the end brings the last job, each job once
        jobs.scrollToPosition(jobs.getAdapter().getItemCount() - 1);
        waitFor(() -> names(jobs).contains("Job 1"), () -> names(jobs));
        // A distinct count and a plain count both of 22 show that every job arrived and none was
        // repeated across pages; a page delivered twice would raise the plain count.
        assertEquals(22, names(jobs).stream().filter(n -> n.startsWith("Job ")).distinct().count());
        assertEquals(22, names(jobs).stream().filter(n -> n.startsWith("Job ")).count());
    }

    /** The names of the jobs the list holds. */
    private static java.util.List<String> names(RecyclerView jobs) {
        // Names come from the adapter's items, not from laid-out rows, so off-screen jobs count
        // too; settle first lets pending updates land.
        settle();
        com.dravavik.workit.adapters.MyJobsRecyclerViewAdapter a = (com.dravavik.workit.adapters.MyJobsRecyclerViewAdapter) jobs.getAdapter();
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) out.add(a.getItem(i).getName());
        return out;
    }

    /**
     * Two applicants are accepted and rejected; a third seeker, invited rather than applying,
     * replies with a counter offer that the restaurant answers with a higher rate.
     */
    @Test
    public void answerApplicantsAndACounterOffer() throws Exception {
        JsonObject ann = seeker(name("Ann"), 2, 1, null), bob = seeker(name("Bob"), 2, 1, null), cat = seeker(name("Cat"), 2, 1, null);
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        JsonObject gala = job(rest, "Gala dinner", 2, 2, 1);
        applies(ann, gala);
        applies(bob, gala);
        api().performInviteJobSeeker(restaurantId(rest), token(rest), gala.get("id").getAsInt(), cat.get("id").getAsInt(), 1).execute();
        Map<String, String> counter = new HashMap<>();
        counter.put("status", "0");
        counter.put("reject_reason", "2");
        counter.put("wage_per_hour", "15");
        counter.put("description", "I have a long way to come");
        // The invited seeker replies with status "0", a reason and a wage; that wage of 15 is what
        // the row later shows as "15.00".
        api().performInvitedJobStatus(gala.get("id").getAsInt(), detailId(gala), request(rest, gala, cat).get("id").getAsInt(), token(cat), counter).execute();
        String a = ann.get("first_name").getAsString(), b = bob.get("first_name").getAsString(), c = cat.get("first_name").getAsString();

        HomeActivity home = logIn(email, PW);
        View v = details(home, "Gala dinner").requireView();
        // Accept and reject each ask for confirmation; the wait then polls the row until its
        // accepted or rejected marker shows.
        responseOf(v, a).findViewById(R.id.linearLayoutAccept).performClick();
        confirm();
        waitUntil(() -> responseOf(v, a).findViewById(R.id.linearLayoutAccepted).getVisibility() == View.VISIBLE);
        responseOf(v, b).findViewById(R.id.linearLayoutReject).performClick();
        confirm();
        waitUntil(() -> responseOf(v, b).findViewById(R.id.linearLayoutRejected).getVisibility() == View.VISIBLE);
        assertEquals(2, request(rest, gala, ann).get("status").getAsInt());
        assertEquals(3, request(rest, gala, bob).get("status").getAsInt());

        // Cat asks 15.00: a lower counter is refused, 16 is sent as a new invitation
        View catRow = responseOf(v, c);
        assertTrue(String.join(" ", visibleTexts(catRow)), String.join(" ", visibleTexts(catRow)).contains("15.00"));
        catRow.findViewById(R.id.linearLayoutSendRequest).performClick();
        Dialog offer = dialog();
        ((EditText) offer.findViewById(R.id.textViewHourlyRate)).setText("14");
        offer.findViewById(R.id.linearLayoutCounter).performClick();
        settle();
        // An offer of 14 is below the asked 15, so the dialog stays open and nothing is sent.
        assertTrue(offer.isShowing());
        ((EditText) offer.findViewById(R.id.textViewHourlyRate)).setText("16");
        offer.findViewById(R.id.linearLayoutCounter).performClick();
        settle();
        waitUntil(() -> responseOf(v, c).findViewById(R.id.linearLayoutInvited).getVisibility() == View.VISIBLE);
        JsonObject catAsked = request(rest, gala, cat);
        // The 16 offer is stored as a fresh invitation: status 1 and wage "16.00".
        assertEquals(1, catAsked.get("status").getAsInt());
        assertEquals("16.00", catAsked.get("wage_per_hour").getAsString());

        // the filter shows the accepted one only
        ((Spinner) v.findViewById(R.id.spinnerFilterJobSeeker)).setSelection(3);
        settle();
        RecyclerView responses = v.findViewById(R.id.recyclerViewJobResponses);
        assertEquals(rows(responses).toString(), 1, rows(responses).size());
        assertTrue(rows(responses).get(0).contains(a));
    }

    /**
     * The stop button toggles: the first confirm sets request_status 1 and relabels it resume, the
     * second sets 0 and restores the label. An edit with an empty title is then refused, and a new
     * title and chef count are saved.
     */
    @Test
    public void editAndStopAJob() throws Exception {
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        JsonObject gala = job(rest, "Gala dinner", 2, 1, 1);
        HomeActivity home = logIn(email, PW);
        View v = details(home, "Gala dinner").requireView();
        int id = gala.get("id").getAsInt();

        click(v, R.id.linearLayoutStopNewApplications);
        confirm();
        waitUntil(() -> text(v, R.id.textViewStopNewApplications).equals(home.getString(R.string.resume)));
        assertEquals(1, jobShow(rest, id).get("request_status").getAsInt());
        click(v, R.id.linearLayoutStopNewApplications);
        confirm();
        waitUntil(() -> text(v, R.id.textViewStopNewApplications).equals(home.getString(R.string.stop_new_applications)));
        assertEquals(0, jobShow(rest, id).get("request_status").getAsInt());

        // The first tap enters edit mode; the same button then saves.
        click(v, R.id.linearLayoutEdit);
        // an empty title is refused and the job stays in edit mode
        type(v, R.id.editTextJobTitleShow, "");
        click(v, R.id.linearLayoutEdit);
        assertTrue(screen(home).contains("Enter job title"));
        // The label still reads save, so the refused save kept the screen in edit mode.
        assertEquals(home.getString(R.string.save), text(v, R.id.textViewEdit));
        type(v, R.id.editTextJobTitleShow, "Gala night");
        type(v, R.id.editTextChefCount, "3");
        click(v, R.id.linearLayoutEdit);
        waitUntil(() -> !(top(home) instanceof MyJobsDetailsFragment));
        JsonObject edited = jobShow(rest, id);
        assertEquals("Gala night", edited.get("name").getAsString());
        assertEquals(3, edited.getAsJsonArray("job_details").get(0).getAsJsonObject().get("count").getAsInt());
        assertEquals(2, edited.getAsJsonArray("job_details").get(0).getAsJsonObject().getAsJsonArray("job_detail_dates").size());
        // the holiday pay choice is kept
        assertEquals(1, edited.get("type").getAsInt());
    }

    /**
     * A job with no answers offers delete; one with an applicant hides delete and offers cancel,
     * which closes the job and the application.
     */
    @Test
    public void deleteAJobAndCancelAJobWithApplicants() throws Exception {
        JsonObject ann = seeker(name("Ann"), 2, 1, null);
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        job(rest, "Brunch", 2, 1, 1);
        JsonObject supper = job(rest, "Supper", 2, 1, 1);
        applies(ann, supper);
        HomeActivity home = logIn(email, PW);

        // no answers yet: it can be deleted
        View v = details(home, "Brunch").requireView();
        waitUntil(() -> v.findViewById(R.id.linearLayoutDelete).getVisibility() == View.VISIBLE);
        click(v, R.id.linearLayoutDelete);
        confirm();
        waitUntil(() -> !(top(home) instanceof MyJobsDetailsFragment));
        assertEquals(1, myJobsOf(rest, 0).size());

        // with an applicant: no delete, only cancel
        View s = details(home, "Supper").requireView();
        waitUntil(() -> s.findViewById(R.id.linlay_cancel_myjob).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.findViewById(R.id.linearLayoutDelete).getVisibility());
        click(s, R.id.linlay_cancel_myjob);
        confirm();
        waitUntil(() -> !(top(home) instanceof MyJobsDetailsFragment));
        // After cancelling, the job's status is 0 and the applicant's request is 5.
        assertEquals(0, jobShow(rest, supper.get("id").getAsInt()).get("status").getAsInt());
        assertEquals(5, request(rest, supper, ann).get("status").getAsInt());
    }

    /**
     * A one-place job four days ahead is filled by the first seeker, so the second cannot be
     * invited until that booking is cancelled with a typed reason.
     */
    @Test
    public void cancelABookedWorkerThenInviteTheNextOne() throws Exception {
        JsonObject ann = seeker(name("Ann"), 2, 1, null), bob = seeker(name("Bob"), 2, 1, null);
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        JsonObject gala = job(rest, "Gala dinner", 2, 1, 4);
        applies(ann, gala);
        applies(bob, gala);
        accepts(rest, gala, ann);
        String a = ann.get("first_name").getAsString(), b = bob.get("first_name").getAsString();
        HomeActivity home = logIn(email, PW);
        View v = details(home, "Gala dinner").requireView();

        // the place is taken: Bob's request is closed and cannot be renewed yet
        responseOf(v, b).findViewById(R.id.linearlytinvite).performClick();
        // With the one place taken, the invite tap only shows a toast.
        settle();
        assertEquals("All positions of this job have been filled.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        responseOf(v, a).findViewById(R.id.linearlytcancel).performClick();
        Dialog ask = dialog();
        assertEquals("Are you sure want to cancel this booking?", text(ask.getWindow().getDecorView(), R.id.title_text));
        type(ask.getWindow().getDecorView(), R.id.reason_type, "Kitchen closed for repairs");
        ask.findViewById(R.id.yes).performClick();
        settle();
        // BooleanSupplier cannot throw checked exceptions, so a failing server call is rethrown as
        // AssertionError, ending the wait as a failure.
        waitUntil(() -> {
            try { return request(rest, gala, ann).get("status").getAsInt() == 5; } catch (Exception e) { throw new AssertionError(e); }
        });
        // the details are shown again, and Bob can now be invited
        waitUntil(() -> top(home) instanceof MyJobsDetailsFragment && top(home).getView() != v && top(home).getView() != null);
        View again = top(home).requireView();
        // With the place free again, the invite reaches the server as status 1 on the second
        // seeker's request.
        responseOf(again, b).findViewById(R.id.linearlytinvite).performClick();
        waitUntil(() -> {
            try { return request(rest, gala, bob).get("status").getAsInt() == 1; } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    /**
     * With one of two chef places booked, "No show" opens a list of seekers who could fill the
     * open place: the unbooked seeker appears, the booked one does not.
     */
    @Test
    public void aPlaceLeftOpenOffersWhoCanFillIt() throws Exception {
        JsonObject ann = seeker(name("Ann"), 2, 1, null), bob = seeker(name("Bob"), 2, 1, null);
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        JsonObject gala = job(rest, "Gala dinner", 2, 2, 1);
        applies(ann, gala);
        accepts(rest, gala, ann);
        HomeActivity home = logIn(email, PW);
        View v = details(home, "Gala dinner").requireView();
        // one of the two chefs is booked: the chef section offers "No show"
        waitUntil(() -> v.findViewById(R.id.txtchef_noshow).getVisibility() == View.VISIBLE);
        click(v, R.id.txtchef_noshow);
        confirm();
        RecyclerView free = shown(home, com.dravavik.workit.fragments.session.NoShowFragment.class).requireView().findViewById(R.id.list_noshow);
        waitFor(() -> rows(free).toString().contains(bob.get("first_name").getAsString()), () -> rows(free));
        assertFalse(rows(free).toString().contains(ann.get("first_name").getAsString()));
    }

    /**
     * For a job starting today, cancelling the booking asks for a reason under another title, then
     * warns about charges before sending.
     */
    @Test
    public void cancelOnTheDayWithAReason() throws Exception {
        JsonObject ann = seeker(name("Ann"), 2, 1, null);
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        JsonObject gala = job(rest, "Gala dinner", 2, 1, 0);
        applies(ann, gala);
        accepts(rest, gala, ann);
        HomeActivity home = logIn(email, PW);
        View v = details(home, "Gala dinner").requireView();
        responseOf(v, ann.get("first_name").getAsString()).findViewById(R.id.linearlytcancel).performClick();
        View ask = dialog().getWindow().getDecorView();
        // The same-day title is the reason4 string, unlike the question shown for the job four
        // days ahead in the previous test.
        assertEquals(home.getString(R.string.reason4), text(ask, R.id.title_text));
        ((Spinner) ask.findViewById(R.id.cancel_reason)).setSelection(2);
        settle();
        assertEquals(View.VISIBLE, ask.findViewById(R.id.reason_type).getVisibility());
        type(ask, R.id.reason_type, "Party called off");
        ask.findViewById(R.id.yes).performClick();
        settle();
        // the app warns that the hours booked are charged, then cancels
        View warn = dialog().getWindow().getDecorView();
        assertTrue(text(warn, R.id.title_texts).contains("you will be charged"));
        warn.findViewById(R.id.yes_cancel).performClick();
        waitUntil(() -> {
            try { return request(rest, gala, ann).get("status").getAsInt() == 5; } catch (Exception e) { throw new AssertionError(e); }
        });
        // the charge flag sent is the status the details screen worked out (the note is not the charged reason)
        JsonObject booking = server.store.bookings.where(x -> x.get("job_id").getAsString().equals(gala.get("id").getAsString())
                && x.get("user_id").getAsString().equals(id(ann))).get(0);
        assertEquals("0", booking.get("transaction_status").getAsString());
        // The typed note is stored unchanged as cancel_notes.
        assertEquals("Party called off", booking.get("cancel_notes").getAsString());
    }
}
