/*
 * Runs the restaurant's no-show flow against the app's own endpoints: a job with two booked
 * seekers is set up, the restaurant logs in, opens its running sessions and reports one seeker
 * absent. One test accepts the backup offer and then checks through the job's responses that only
 * the unbooked seekers were offered and invited. The other declines it and checks that the session
 * leaves the list and no invitations were sent. reportNoShow is the shared path up to the no-show
 * dialog; requests reads the server's record afterwards.
 */
package com.dravavik.workit.sessions;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.session.NoShowFragment;
import com.dravavik.workit.fragments.session.ReastaurantRunningSessions;
import com.dravavik.workit.model.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Restaurant: "No show" on a running session, and the backup workers it offers (NoShowFragment). */
public class NoShowTest extends SessionsTestSupport {

    /**
     * Looks the list up again through the screen on top at each call instead of keeping a
     * reference, so waitUntil lambdas always read the current fragment's view.
     */
    private static RecyclerView sessions(HomeActivity home) {
        return shown(home, ReastaurantRunningSessions.class).requireView().findViewById(R.id.recyclerView_sessions);
    }

    /** The job's requests: seeker id -> status (1 invited). */
    private static Map<Integer, Integer> requests(JsonObject restaurant, int jobId) throws Exception {
        // Keyed by seeker id; if a seeker had two requests on the job, the later entry in the
        // answer's array would overwrite the earlier one's status.
        Map<Integer, Integer> out = new HashMap<>();
        JsonObject job = api().performJobResponses(jobId, token(restaurant)).execute().body().getAsJsonObject().getAsJsonObject("job");
        for (JsonElement e : job.getAsJsonArray("job_requests")) {
            out.put(e.getAsJsonObject().get("user_id").getAsInt(), e.getAsJsonObject().get("status").getAsInt());
        }
        return out;
    }

    /**
     * Leaves the no-show confirmation dialog open, so each caller picks its own answer from it.
     */
    private static HomeActivity reportNoShow(String email, JsonObject who) {
        HomeActivity home = logIn(email, PW);
        tap(home, R.id.linlay_currentrunningsessions);
        // Both tests book exactly two seekers, so any other row count means the data has not
        // loaded yet and this wait keeps polling.
        waitUntil(() -> rows(sessions(home)).size() == 2);
        tap(row(sessions(home), name(who)), R.id.linearlayoutnoshow);
        return home;
    }

    @Test
    public void noShowOffersBackupWorkersAndInvitesThem() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        // Cid and Dee are registered but never booked on the job, which makes them the workers
        // expected among the backups.
        JsonObject ann = seeker("Ann"), bob = seeker("Bob"), cid = seeker("Cid"), dee = seeker("Dee");
        int job = booked(chef, "Supper", 0, 1, ann, bob);
        HomeActivity home = reportNoShow(email, ann);
        // btn_noshow accepts the backup offer; the other test takes tv_nothanks on the same dialog
        // instead.
        tap(dialog().getWindow().getDecorView(), R.id.btn_noshow);

        NoShowFragment backups = shown(home, NoShowFragment.class);
        // The backup list fills in after the screen shows, so reading it before it is non-empty
        // would compare against nothing.
        waitUntil(() -> !backups.getMUserlist().isEmpty());
        List<String> offered = backups.getMUserlist().stream().map(User::getFirst_name).collect(Collectors.toList());
        assertTrue(offered.contains(name(cid)) && offered.contains(name(dee)));
        // The absent seeker is excluded too, not only the one still working.
        assertFalse(offered.contains(name(ann)) || offered.contains(name(bob)));
        // The booking is already at 0 once the no-show is confirmed, before any invitation is
        // sent.
        assertEquals(0, booking(chef, job, ann));

        tap(backups.requireView(), R.id.txt_invite_noshow);
        Dialog done = dialog();
        tap(done.getWindow().getDecorView(), R.id.btn_nohowdialog_ok);
        // Once the confirmation's OK is tapped, NoShowFragment removes itself; the invitations are
        // read only after that.
        waitUntil(() -> !backups.isAdded());
        Map<Integer, Integer> asked = requests(chef, job);
        assertEquals(Integer.valueOf(1), asked.get(cid.get("id").getAsInt()));
        assertEquals(Integer.valueOf(1), asked.get(dee.get("id").getAsInt()));
        assertTrue(top(home) instanceof ReastaurantRunningSessions);
    }

    @Test
    public void noThanksRecordsTheNoShowWithoutInvites() throws Exception {
        String email = newEmail("chef");
        JsonObject chef = registered("1", email, PW);
        JsonObject ann = seeker("Ann"), bob = seeker("Bob"), cid = seeker("Cid");
        int job = booked(chef, "Breakfast", 0, 1, ann, bob);
        HomeActivity home = reportNoShow(email, bob);
        tap(dialog().getWindow().getDecorView(), R.id.tv_nothanks);

        // The list drops from two rows to one without the backup screen, leaving only Ann's
        // session.
        waitUntil(() -> rows(sessions(home)).size() == 1);
        assertTrue(rows(sessions(home)).get(0).contains(name(ann)));
        assertEquals(0, booking(chef, job, bob));
        // Cid is registered but has no request on the job, so declining sent no invitations.
        assertFalse(requests(chef, job).containsKey(cid.get("id").getAsInt()));
    }
}
