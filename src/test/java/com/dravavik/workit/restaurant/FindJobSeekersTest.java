/*
 * Covers how a restaurant finds staff; each test registers its own job seekers and restaurant on
 * the test server and then drives the app. The dashboard test checks the top-rated, recommended
 * and favourite lists and that each card opens a profile. The search test narrows the chef list by
 * speciality and then by name. Others mark and unmark a favourite, send a request for a new or an
 * existing job, and invite favourites to a job, with results read back through the server's API.
 * Guests see top-rated seekers but cannot open them, and a restaurant with no open jobs cannot
 * invite to one. profileOf and details are shared steps that reach a seeker's profile through the
 * chef search and a job's details through the Jobs tab.
 */
package com.dravavik.workit.restaurant;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.dashboard.RestaurantDashboardFragment;
import com.dravavik.workit.fragments.favourite.RestaurantFavouritesFragment;
import com.dravavik.workit.fragments.jobs.InviteJobSeekerFragment;
import com.dravavik.workit.fragments.jobs.MyJobsDetailsFragment;
import com.dravavik.workit.fragments.jobs.MyJobsFragment;
import com.dravavik.workit.fragments.jobseeker.JobSeekerProfileFragment;
import com.dravavik.workit.fragments.jobseeker.SearchJobSeekerFragment;
import com.dravavik.workit.fragments.jobseeker.SendRequestFragment;
import com.dravavik.workit.fragments.jobseeker.fragTagSpecialityResturant;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A restaurant finds job seekers, looks at them, keeps favourites, sends requests and invites. */
public class FindJobSeekersTest extends RestaurantTestSupport {

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    @Test
    public void dashboardShowsTopRatedRecommendedAndFavourites() throws Exception {
        JsonObject ann = seeker(name("Ann"), 2, 1, null), bob = seeker(name("Bob"), 3, 1, null);
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        // Favourites are set through the API with the restaurant's token before login, so the
        // dashboard has them on its first load.
        for (JsonObject s : new JsonObject[]{ann, bob})
            api().performFavourite(restaurantId(rest), s.get("id").getAsInt(), 1, token(rest)).execute();

        HomeActivity home = logIn(email, PW);
        RestaurantDashboardFragment dash = (RestaurantDashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        View v = dash.requireView();
        // Only the favourites count is exact; top rated and recommended may also list other
        // seekers on the server, so they are checked for at least 2.
        waitUntil(() -> dash.favoriteRecyclerViewAdapter.getItemCount() == 2);
        assertTrue(dash.topRateRecyclerViewAdapter.getItemCount() >= 2);
        assertTrue(dash.recommendedRecyclerViewAdapter.getItemCount() >= 2);
        for (int id : new int[]{R.id.linearLayoutTopRated, R.id.linearLayoutRecommended, R.id.linearLayoutMyFavourite})
            assertEquals(View.VISIBLE, v.findViewById(id).getVisibility());
        // The order of the two favourites is not assumed: both first names are joined and each is
        // looked for in the result.
        String favs = dash.favoriteRecyclerViewAdapter.getItem(0).getFirst_name() + dash.favoriteRecyclerViewAdapter.getItem(1).getFirst_name();
        assertTrue(favs, favs.contains(ann.get("first_name").getAsString()) && favs.contains(bob.get("first_name").getAsString()));

        // each list's card opens that job seeker's profile
        for (int id : new int[]{R.id.recyclerViewFavourites, R.id.recyclerViewTopRated, R.id.recyclerViewRecommendedPeople}) {
            RecyclerView rv = list(v, id);
            // The first word of the row's text is taken as the first name, and the profile heading
            // must start with it.
            String first = rows(rv).get(0).split(" ")[0];
            tapRow(rv, 0);
            JobSeekerProfileFragment profile = shown(home, JobSeekerProfileFragment.class);
            assertTrue(text(profile.requireView(), R.id.textViewJobSeeker).startsWith(first));
            // Back and settle return to the dashboard before the next list is tapped, since v is
            // still the dashboard's view.
            profile.requireView().findViewById(R.id.toolbar_backimg).performClick();
            settle();
        }
    }

    @Test
    public void searchByWorkerTypeSpecialityAndName() throws Exception {
        // Ann, Bob and Dan get worker type 2, which the chef search lists, and Cat gets 1. Ann and
        // Dan get speciality "4", which the Pastry filter keeps, and Bob gets "5", which it drops.
        JsonObject ann = seeker(name("Ann"), 2, 1, "4"), bob = seeker(name("Bob"), 2, 1, "5"), cat = seeker(name("Cat"), 1, 1, null), dan = seeker(name("Dan"), 2, 1, "4");
        String email = newEmail("chef");
        registered("1", email, PW);
        HomeActivity home = logIn(email, PW);
        // the dashboard's Chef tile opens the search for chefs
        click(home.getSupportFragmentManager().findFragmentById(R.id.framelayout).requireView(), R.id.linearLayoutChef);
        SearchJobSeekerFragment search = shown(home, SearchJobSeekerFragment.class);
        View v = search.requireView();
        RecyclerView results = list(v, R.id.recyclerViewJobSeeker);
        // Waiting for Bob's row means the chef results have loaded, and Cat must then be missing.
        waitUntil(() -> rows(results).toString().contains(bob.get("first_name").getAsString()));
        String shown = rows(results).toString();
        assertTrue(shown, shown.contains(ann.get("first_name").getAsString()));
        assertFalse(shown, shown.contains(cat.get("first_name").getAsString()));

        // speciality Pastry: Ann and Dan
        click(v, R.id.textSpeciality);
        fragTagSpecialityResturant picker = shown(home, fragTagSpecialityResturant.class);
        RecyclerView chips = picker.requireView().findViewById(R.id.rvTagResturant);
        waitUntil(() -> rows(chips).toString().contains("Pastry"));
        // rowOf finds the chip's position by its text, and showRow gives that row's holder, whose
        // checkbox is clicked.
        showRow(chips, rowOf(chips, "Pastry")).itemView.findViewById(R.id.chkItem).performClick();
        click(picker.requireView(), R.id.txt_saveTag);
        // Bob's row disappearing shows the saved speciality filter has been applied to the
        // results.
        waitUntil(() -> !rows(results).toString().contains(bob.get("first_name").getAsString()));
        assertTrue(rows(results).toString().contains(ann.get("first_name").getAsString()));
        assertTrue(rows(results).toString().contains(dan.get("first_name").getAsString()));
        // The speciality label carries the number of chosen specialities.
        assertEquals("Speciality(1)", text(v, R.id.textSpeciality));

        // a name typed in the search box, the speciality kept
        EditText box = (EditText) ((android.view.ViewGroup) ((android.view.ViewGroup) v.findViewById(R.id.searchview)).getChildAt(0)).getChildAt(0);
        box.setText(ann.get("first_name").getAsString());
        // The search action submits the typed name while the Pastry filter still applies, so of
        // Ann and Dan only Ann matches.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> rows(results).size() == 1 && rows(results).get(0).contains(ann.get("first_name").getAsString()));

        // no pastry chef of that name: the empty label
        box.setText(bob.get("first_name").getAsString());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> v.findViewById(R.id.txt_label).getVisibility() == View.VISIBLE);
        assertEquals("No job seekers found", text(v, R.id.txt_label));
        assertEquals(0, results.getAdapter().getItemCount());
    }

    /** Logs in and opens the profile of the job seeker from the chef search. */
    private static JobSeekerProfileFragment profileOf(HomeActivity home, JsonObject seeker) {
        // The seeker must be of the worker type the chef search lists, otherwise the wait below
        // finds no row.
        click(home.getSupportFragmentManager().findFragmentById(R.id.framelayout).requireView(), R.id.linearLayoutChef);
        RecyclerView results = list(shown(home, SearchJobSeekerFragment.class).requireView(), R.id.recyclerViewJobSeeker);
        String first = seeker.get("first_name").getAsString();
        waitUntil(() -> rows(results).toString().contains(first));
        // rowOf gives the position of the row whose text holds the first name.
        tapRow(results, rowOf(results, first));
        return shown(home, JobSeekerProfileFragment.class);
    }

    /**
     * Asks the API for the restaurant's favourites and looks for the first name anywhere in the
     * response body's text.
     */
    private static boolean favourite(JsonObject rest, String first) throws Exception {
        return api().performMyFavourites(21, 0, token(rest)).execute().body().toString().contains(first);
    }

    @Test
    public void profileAndFavourite() throws Exception {
        // Specialities "4,5" show up below as the Pastry and Grill chips.
        JsonObject ann = seeker(name("Ann"), 2, 1, "4,5");
        String email = newEmail("chef"), first = ann.get("first_name").getAsString();
        JsonObject rest = registered("1", email, PW);
        HomeActivity home = logIn(email, PW);
        JobSeekerProfileFragment profile = profileOf(home, ann);
        View v = profile.requireView();
        assertEquals(first + " Seeker", text(v, R.id.textViewJobSeeker));
        assertEquals("Chef", text(v, R.id.textViewWorkerType));
        String chips = rows(list(v, R.id.specialitySelection_list)).toString();
        assertTrue(chips, chips.contains("Pastry") && chips.contains("Grill"));

        // The favourite button toggles: the first click must add Ann to the server's favourites
        // and the second must remove her, each polled through the API.
        click(v, R.id.imageViewFavorite);
        waitUntil(() -> {
            // execute throws checked exceptions, which this condition turns into an AssertionError
            // so a failed call fails the test.
            try { return favourite(rest, first); } catch (Exception e) { throw new AssertionError(e); }
        });
        click(v, R.id.imageViewFavorite);
        waitUntil(() -> {
            try { return !favourite(rest, first); } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    @Test
    public void sendRequestForANewOrAnExistingJob() throws Exception {
        JsonObject ann = seeker(name("Ann"), 2, 1, null);
        String email = newEmail("chef"), first = ann.get("first_name").getAsString();
        JsonObject rest = registered("1", email, PW);
        // Gala dinner and Brunch are the restaurant's open jobs, offered later in the existing-job
        // spinner.
        JsonObject gala = job(rest, "Gala dinner", 2, 2);
        job(rest, "Brunch", 2, 1);
        HomeActivity home = logIn(email, PW);
        click(profileOf(home, ann).requireView(), R.id.linearLayoutSendRequest);
        SendRequestFragment send = shown(home, SendRequestFragment.class);
        View v = send.requireView();

        // nothing chosen: refused with the app's message, nothing sent
        click(v, R.id.linearLayoutSendRequest);
        // With no date, time or title chosen, the message names the start date first.
        assertTrue(screen(home).contains("Choose start date"));

        // a new job for Ann: two days, 18:00 to 23:00, at 12.50 an hour
        LocalDate day = LocalDate.now().plusDays(1);
        click(v, R.id.txt_start_date);
        pickDate(day);
        click(v, R.id.txt_end_date);
        pickDate(day.plusDays(1));
        click(v, R.id.txt_starttime);
        pickTime(18, 0);
        click(v, R.id.txt_endtime);
        pickTime(23, 0);
        type(v, R.id.editTextJobTitle, "Private party");
        // a rate from the list is the plain amount, tidied on Next
        ((Spinner) v.findViewById(R.id.spinnerHourlyRate)).setSelection(3);
        settle();
        ((EditText) v.findViewById(R.id.textViewHourlyRate2)).onEditorAction(EditorInfo.IME_ACTION_NEXT);
        // Spinner position 3 puts 12 in the rate field after Next; the typed 12.50 then replaces
        // it and is stored as typed.
        assertEquals("12", ((EditText) v.findViewById(R.id.textViewHourlyRate2)).getText().toString());
        type(v, R.id.textViewHourlyRate2, "12.50");
        click(v, R.id.linearLayoutSendRequest);
        // the app leaves the request and the profile: back at the search
        RecyclerView results = list(shown(home, SearchJobSeekerFragment.class).requireView(), R.id.recyclerViewJobSeeker);
        // With filter value 2 the list holds only the job made from this request, one entry, not
        // Gala dinner or Brunch.
        com.google.gson.JsonArray direct = api().performMyJobListWithFilter(restaurantId(rest), 21, 0, 2, token(rest)).execute()
                .body().getAsJsonObject().getAsJsonArray("jobs");
        assertEquals(1, direct.size());
        JsonObject party = direct.get(0).getAsJsonObject();
        assertEquals("Private party", party.get("name").getAsString());
        JsonObject detail = party.getAsJsonArray("job_details").get(0).getAsJsonObject();
        assertEquals(2, detail.getAsJsonArray("job_detail_dates").size());
        assertEquals("18:00", detail.get("start_time").getAsString());
        assertEquals("12.50", detail.get("wage_per_hour").getAsString());
        // requests maps seekers' first names to a value per job, and Ann's entry for the new job
        // is 1.
        assertEquals(Integer.valueOf(1), requests(rest, party.get("id").getAsInt()).get(first));

        // an existing job: the restaurant's open jobs are offered, the chosen one is sent
        tapRow(results, rowOf(results, first));
        click(shown(home, JobSeekerProfileFragment.class).requireView(), R.id.linearLayoutSendRequest);
        v = shown(home, SendRequestFragment.class).requireView();
        Spinner jobs = v.findViewById(R.id.spinnerMyJobs);
        // The spinner fills in after a reply, and its two entries are the restaurant's open jobs.
        waitUntil(() -> jobs.getAdapter() != null && jobs.getAdapter().getCount() == 2);
        // The Gala dinner entry is found by title, so the spinner's order is not assumed.
        for (int i = 0; i < 2; i++) if (jobs.getAdapter().getItem(i).equals("Gala dinner")) jobs.setSelection(i);
        settle();
        // The invitation button sends the chosen existing job rather than making a new one.
        click(v, R.id.linearLayoutSendInvitation);
        waitUntil(() -> {
            try { return Integer.valueOf(1).equals(requests(rest, gala.get("id").getAsInt()).get(first)); } catch (Exception e) { throw new AssertionError(e); }
        });
    }

    /** Opens the job's details from the "Jobs" tab. */
    static MyJobsDetailsFragment details(HomeActivity home, String title) {
        // myJobs opens the Jobs tab, and the wait lets its list load before the title is looked
        // for.
        RecyclerView jobs = myJobs(home).requireView().findViewById(R.id.recyclerView_myjobs);
        waitUntil(() -> rows(jobs).toString().contains(title));
        tapRow(jobs, rowOf(jobs, title));
        return shown(home, MyJobsDetailsFragment.class);
    }

    @Test
    public void inviteFavouritesToAJob() throws Exception {
        JsonObject ann = seeker(name("Ann"), 2, 1, null), bob = seeker(name("Bob"), 2, 1, null), cat = seeker(name("Cat"), 1, 1, null);
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        // Cat, of another worker type, is a favourite too, so the favourites picker must leave her
        // out.
        for (JsonObject s : new JsonObject[]{ann, bob, cat})
            api().performFavourite(restaurantId(rest), s.get("id").getAsInt(), 1, token(rest)).execute();
        JsonObject gala = job(rest, "Gala dinner", 2, 2);
        HomeActivity home = logIn(email, PW);
        click(details(home, "Gala dinner").requireView(), R.id.linearLayoutInvite);
        InviteJobSeekerFragment invite = shown(home, InviteJobSeekerFragment.class);
        assertEquals("Gala dinner", text(invite.requireView(), R.id.textViewJobTitle));
        RecyclerView found = list(invite.requireView(), R.id.recyclerViewJobSeeker);
        waitUntil(() -> rows(found).toString().contains(ann.get("first_name").getAsString()));

        // the favourites of the job's worker types: Ann and Bob are chefs, Cat is not
        click(invite.requireView(), R.id.linlay_invitefavs);
        View v = shown(home, RestaurantFavouritesFragment.class).requireView();
        RecyclerView favs = list(v, R.id.recyclerView_favs);
        // Exactly two rows, because the picker lists only favourites of the job's worker types.
        waitUntil(() -> rows(favs).size() == 2);
        assertFalse(rows(favs).toString().contains(cat.get("first_name").getAsString()));
        // A long press starts the selection with Ann, and a plain click then adds Bob, giving 2
        // selected.
        showRow(favs, rowOf(favs, ann.get("first_name").getAsString())).itemView.performLongClick();
        showRow(favs, rowOf(favs, bob.get("first_name").getAsString())).itemView.performClick();
        settle();
        assertEquals("2 selected", text(v, R.id.txt_count));
        click(v, R.id.txt_invite);
        // confirm accepts the confirmation dialog that the invite button opens.
        confirm();
        // The invite bar hiding marks the end of the send; only then is the server read.
        waitUntil(() -> v.findViewById(R.id.linlay_invite).getVisibility() == View.GONE);
        Map<String, Integer> asked = requests(rest, gala.get("id").getAsInt());
        assertEquals(Integer.valueOf(1), asked.get(ann.get("first_name").getAsString()));
        assertEquals(Integer.valueOf(1), asked.get(bob.get("first_name").getAsString()));
        // Only Ann and Bob were asked; Cat, though a favourite, was not.
        assertEquals(2, asked.size());
    }

    @Test
    public void guestsSeeTopRatedButNoProfiles() throws Exception {
        seeker(name("Ann"), 2, 1, null);
        // Starts from the app's first screen rather than logIn and enters as a guest restaurant.
        android.app.Activity onBoard = startApp();
        click(onBoard.getWindow().getDecorView(), R.id.framelay_guestlogin);
        click(onBoard.getWindow().getDecorView(), R.id.txt_restaurent);
        // follow brings up the activity the onboarding screen asked to start, which must be
        // HomeActivity or the cast fails.
        HomeActivity home = (HomeActivity) follow(org.robolectric.Shadows.shadowOf(onBoard).getNextStartedActivity());
        RestaurantDashboardFragment dash = (RestaurantDashboardFragment) home.getSupportFragmentManager().findFragmentById(R.id.framelayout);
        View v = dash.requireView();
        waitUntil(() -> v.findViewById(R.id.linearLayoutTopRated).getVisibility() == View.VISIBLE);
        // Recommended and favourites stay hidden for a guest.
        assertEquals(View.GONE, v.findViewById(R.id.linearLayoutRecommended).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.linearLayoutMyFavourite).getVisibility());
        tapRow(list(v, R.id.recyclerViewTopRated), 0);
        // Tapping a top-rated card shows a registration message instead of opening the profile.
        assertTrue(screen(home).contains("Please register to view the worker's details"));
        assertFalse(top(home) instanceof JobSeekerProfileFragment);
    }

    @Test
    public void specialitiesNeedAWorkerTypeAndInvitesAnOpenJob() throws Exception {
        JsonObject ann = seeker(name("Ann"), 2, 1, null);
        String email = newEmail("chef");
        JsonObject rest = registered("1", email, PW);
        HomeActivity home = logIn(email, PW);
        // the search box of the dashboard: no worker type chosen yet
        click(home.getSupportFragmentManager().findFragmentById(R.id.framelayout).requireView(), R.id.inputSearch);
        click(shown(home, SearchJobSeekerFragment.class).requireView(), R.id.textSpeciality);
        // The speciality picker needs a worker type first, so only the toast is shown and the
        // picker does not open.
        assertEquals("Select workertype", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(top(home) instanceof fragTagSpecialityResturant);

        // a restaurant without open jobs cannot invite to one
        home.onBackPressed();
        settle();
        // This list is read again by the wait below after the request screen opens, so snackbars
        // shown later land in it.
        java.util.List<String> said = snackbars(home);
        click(profileOf(home, ann).requireView(), R.id.linearLayoutSendRequest);
        View v = shown(home, SendRequestFragment.class).requireView();
        // With no open jobs, the request screen reports it in a snackbar.
        waitUntil(() -> said.contains("You have no open jobs."));
        click(v, R.id.linearLayoutSendInvitation);
        // Pressing invite without a job sends nothing, and the restaurant still has no jobs under
        // filter value 0.
        assertEquals(0, api().performMyJobListWithFilter(restaurantId(rest), 21, 0, 0, token(rest)).execute().body().getAsJsonObject().getAsJsonArray("jobs").size());
    }
}
