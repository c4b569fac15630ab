/*
 * Checks ratings in both directions. The first test finishes two sessions, opens NotRatedList from
 * the running-sessions screen and rates each seeker with the row's RatingBar alone. A low rating
 * brings up a reason picker whose choice is sent as the comment. The second test seeds six ratings
 * through the API, checks that only the low rating received by the restaurant carries a flag icon,
 * flags it and checks the server's flag_status. It then checks the given and received lists of the
 * restaurant and of one seeker. received turns a user's ratings into one comparable string.
 */
package com.dravavik.workit.sessions;

import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.ratings.MyRatingsList;
import com.dravavik.workit.fragments.ratings.NotRatedList;
import com.dravavik.workit.fragments.ratings.RatingsGivenList;
import com.dravavik.workit.fragments.session.ReastaurantRunningSessions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rating job seekers after their sessions (NotRatedList), and the ratings lists of both kinds of user. */
public class RatingsTest extends SessionsTestSupport {

    /**
     * All three rating screens keep their rows under the same id, so one helper serves
     * MyRatingsList, NotRatedList and RatingsGivenList.
     */
    private static RecyclerView ratings(HomeActivity home, Class<? extends androidx.fragment.app.Fragment> screen) {
        return shown(home, screen).requireView().findViewById(R.id.recyclerViewMyRatings);
    }

    /** The ratings a user received: "value comments" each. */
    private static String received(JsonObject user) throws Exception {
        // Entries are joined in the server's order as value, space, comments, semicolon; a 4 with
        // an empty comment gives "4 ;", as asserted below.
        JsonObject answer = api().myRatings(token(user)).execute().body().getAsJsonObject();
        StringBuilder out = new StringBuilder();
        for (JsonElement e : answer.getAsJsonArray("myRatings")) {
            out.append(e.getAsJsonObject().get("value").getAsInt()).append(' ').append(e.getAsJsonObject().get("comments").getAsString()).append(';');
        }
        return out.toString();
    }

    @Test
    public void restaurantRatesItsJobSeekersAfterTheirSessions() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        JsonObject ann = seeker("Ann"), bob = seeker("Bob");
        booked(chef, "Banquet", 0, 1, ann, bob);
        finishSessions(chef);
        HomeActivity home = logIn(email, PW);
        tap(home, R.id.linlay_currentrunningsessions);
        tap(shown(home, ReastaurantRunningSessions.class).requireView(), R.id.linearLayoutRate);
        RecyclerView list = ratings(home, NotRatedList.class);
        // One row per finished session, Ann's and Bob's.
        waitUntil(() -> rows(list).size() == 2);

        ((RatingBar) row(list, name(ann)).findViewById(R.id.ratingBar)).setRating(4);
        // Setting the stars is enough to save the rating, with no separate submit; the snackbar
        // text shows that the save went through.
        waitUntil(() -> screen(home).contains("Rating saved successfully"));
        assertEquals("4 ;", received(ann));

        // Below three stars the app asks for a reason and sends the rating again with the reason picked.
        RatingBar bobStars = row(list, name(bob)).findViewById(R.id.ratingBar);
        bobStars.setRating(2);
        settle();
        // The reason panel must appear before choose() can reach the spinner inside it.
        assertTrue(row(list, name(bob)).findViewById(R.id.linlay_reason_rate).isShown());
        choose(row(list, name(bob)).findViewById(R.id.spinner_reasonrate), 2);
        // received declares a checked exception, so it is wrapped as an AssertionError inside the
        // lambda; the loop polls until the rating is re-sent with the picked reason.
        waitUntil(() -> {
            try {
                return received(bob).equals("2 Not tidy;");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void bothKindsOfUserSeeTheirRatingsAndFlagALowOne() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        JsonObject ann = seeker("Ann"), bob = seeker("Bob");
        booked(chef, "Lunch", 0, 1, ann, bob);
        booked(chef, "Dinner", 0, 1, ann);
        // Maps each seeker id to the ids of that seeker's finished sessions: Ann has two, from
        // Lunch and Dinner, and Bob has one.
        Map<Integer, List<Integer>> sessions = finishSessions(chef);
        List<Integer> annSessions = sessions.get(ann.get("id").getAsInt());
        int bobSession = sessions.get(bob.get("id").getAsInt()).get(0);
        String rest = restaurantId(chef);
        // The restaurant gives its seekers 5, 4 and 3; these are the three rows expected later in
        // its given list.
        api().updateRestaurantJobseekerRating(token(chef), rest, "" + annSessions.get(0), "5", "0", "").execute();
        api().updateRestaurantJobseekerRating(token(chef), rest, "" + annSessions.get(1), "4", "0", "").execute();
        api().updateRestaurantJobseekerRating(token(chef), rest, "" + bobSession, "3", "0", "").execute();
        // The seekers rate the restaurant 2 with the comment "Paid late", then 5 and 4; the 2 is
        // the only low rating it receives.
        api().updateJobseekerRating(token(ann), rest, "" + annSessions.get(0), "2", "0", "Paid late").execute();
        api().updateJobseekerRating(token(ann), rest, "" + annSessions.get(1), "5", "0", "").execute();
        api().updateJobseekerRating(token(bob), rest, "" + bobSession, "4", "0", "").execute();

        HomeActivity home = logIn(email, PW);
        tap(home, R.id.linearLayoutRatingsRestaurant);
        RecyclerView mine = ratings(home, MyRatingsList.class);
        waitUntil(() -> rows(mine).size() == 3);
        // The flag icon must show on the "Paid late" row alone and stay hidden on the 5 and 4
        // rows.
        for (int i = 0; i < 3; i++) {
            boolean low = visibleTexts(mine.getChildAt(i)).contains("Paid late");
            assertEquals(low, mine.getChildAt(i).findViewById(R.id.imageViewFlag).isShown());
        }
        List<String> seen = snackbars(home); // the answer's snackbar may come and go within confirm()
        tap(row(mine, "Paid late"), R.id.imageViewFlag);
        confirm();
        waitUntil(() -> seen.contains("The rating has been flagged for review"));
        // After flagging, flag_status is 1 only on the value-2 rating; the 4 and 5 stay at 0.
        JsonObject flagged = api().myRatings(rest, token(chef)).execute().body().getAsJsonObject();
        for (JsonElement e : flagged.getAsJsonArray("myRatings")) {
            assertEquals(e.getAsJsonObject().get("value").getAsInt() == 2 ? 1 : 0, e.getAsJsonObject().get("flag_status").getAsInt());
        }

        tap(home, R.id.linearLayoutRatingsGivenRestaurant);
        RecyclerView given = ratings(home, RatingsGivenList.class);
        waitUntil(() -> rows(given).size() == 3);
        // Bob's name appears among the given ratings, so this list names the rated seeker.
        assertTrue(rows(given).toString().contains(name(bob)));

        // Logs out through the drawer and confirms, so the same app can log in as Ann next.
        tap(home, R.id.linlay_logout);
        confirm();
        HomeActivity annHome = logIn(ann.get("email").getAsString(), PW);
        tap(annHome, R.id.linearLayoutMyRatingsJobSeeker);
        // Ann received two ratings (5 and 4) and gave two (2 and 5), one for each of her sessions.
        waitUntil(() -> rows(ratings(annHome, MyRatingsList.class)).size() == 2);
        tap(annHome, R.id.linearLayoutRatingsGivenJobSeeker);
        waitUntil(() -> rows(ratings(annHome, RatingsGivenList.class)).size() == 2);
    }
}
