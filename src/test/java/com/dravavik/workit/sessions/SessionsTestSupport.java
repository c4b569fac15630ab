package com.dravavik.workit.sessions;

import android.app.Dialog;
import android.view.View;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Restaurants, job seekers and bookings set up through the app's own endpoints, and a person's taps. A tall screen, so
 * a list shows all its rows at once.
 */
@Config(qualifiers = "w411dp-h2400dp")
abstract class SessionsTestSupport extends AppTestBase {
    static final String PW = "secret1";
    private static int names;

    /** A job seeker (worker type 1) with a first name no other test uses. */
    static JsonObject seeker(String firstName) throws Exception {
        JsonObject u = registered("0", newEmail("seeker"), PW);
        Map<String, String> f = new HashMap<>();
        f.put("step_3", "3");
        f.put("first_name", firstName + (++names));
        f.put("worker_type_id", "1");
        api().performCompleteSteps(token(u), id(u), f).execute();
        u.addProperty("first_name", firstName + names);
        return u;
    }

    static String name(JsonObject user) {
        return user.get("first_name").getAsString();
    }

    /** The status of the seeker's booking on the job (1 booked, 0 cancelled), as the restaurant's job details read it. */
    static int booking(JsonObject restaurant, int jobId, JsonObject seeker) throws Exception {
        JsonObject job = api().performJobResponses(jobId, token(restaurant)).execute().body().getAsJsonObject().getAsJsonObject("job");
        for (JsonElement b : job.getAsJsonArray("bookings")) {
            if (b.getAsJsonObject().get("user_id").getAsInt() == seeker.get("id").getAsInt()) return b.getAsJsonObject().get("status").getAsInt();
        }
        return -1;
    }

    /** A public job (worker type 1, places for each seeker) on the given days, with each seeker invited and accepting. */
    static int booked(JsonObject restaurant, String title, int fromDay, int days, JsonObject... seekers) throws Exception {
        Map<String, String> f = new HashMap<>();
        f.put("name", title);
        f.put("type", "1");
        f.put("auto_approval", "0");
        f.put("job_details[0][worker_type_id]", "1");
        f.put("job_details[0][wage_per_hour]", "12.00");
        f.put("job_details[0][count]", "" + seekers.length);
        for (int i = 0; i < days; i++) {
            String day = LocalDate.now().plusDays(fromDay + i).toString();
            f.put("job_details[0][dates][" + i + "][start_date]", day + " 00:00");
            f.put("job_details[0][dates][" + i + "][end_date]", day + " 23:45");
        }
        JsonObject job = api().performCreateJob(token(restaurant), restaurantId(restaurant), f).execute().body()
                .getAsJsonObject().getAsJsonObject("job");
        int jobId = job.get("id").getAsInt();
        for (JsonObject s : seekers) {
            api().performInviteJobSeeker(restaurantId(restaurant), token(restaurant), jobId, s.get("id").getAsInt(), 0).execute();
        }
        return accepted(restaurant, jobId, seekers);
    }

    /** A direct request for a new job today, as the restaurant sends it from a profile, accepted by the job seeker. */
    static int bookedDirectly(JsonObject restaurant, String title, JsonObject seeker) throws Exception {
        Map<String, String> f = new HashMap<>();
        f.put("job_seeker_id", id(seeker));
        f.put("name", title);
        f.put("job_details[0][worker_type_id]", "1");
        f.put("job_details[0][wage_per_hour]", "12.00");
        f.put("job_details[0][count]", "1");
        f.put("job_details[0][dates][0][start_date]", LocalDate.now() + " 00:00");
        f.put("job_details[0][dates][0][end_date]", LocalDate.now() + " 23:45");
        api().performInviteJobSeeker(restaurantId(restaurant), token(restaurant), f).execute();
        JsonObject job = api().performMyJobListWithFilter(restaurantId(restaurant), 21, 0, 2, token(restaurant)).execute().body()
                .getAsJsonObject().getAsJsonArray("jobs").get(0).getAsJsonObject();
        return accepted(restaurant, job.get("id").getAsInt(), seeker);
    }

    private static int accepted(JsonObject restaurant, int jobId, JsonObject... seekers) throws Exception {
        JsonObject shown = api().performJobResponses(jobId, token(restaurant)).execute().body().getAsJsonObject().getAsJsonObject("job");
        for (JsonElement e : shown.getAsJsonArray("job_requests")) {
            JsonObject rq = e.getAsJsonObject();
            for (JsonObject s : seekers) {
                if (rq.get("user_id").getAsInt() != s.get("id").getAsInt()) continue;
                Map<String, String> yes = new HashMap<>();
                yes.put("status", "1");
                api().performInvitedJobStatus(jobId, rq.get("job_detail_id").getAsInt(), rq.get("id").getAsInt(), token(s), yes).execute();
            }
        }
        return jobId;
    }

    /** Sets 09:00-17:00 on all of today's sessions of the restaurant; returns the session ids (time logs) by job seeker id. */
    static Map<Integer, List<Integer>> finishSessions(JsonObject restaurant) throws Exception {
        JsonObject answer = api().getCurrentRunningSessions(restaurantId(restaurant), token(restaurant), "", 10, 0).execute().body().getAsJsonObject();
        Map<Integer, List<Integer>> out = new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (JsonElement section : answer.getAsJsonArray("sessions")) {
            for (JsonElement e : section.getAsJsonArray()) {
                JsonObject session = e.getAsJsonObject();
                out.computeIfAbsent(session.get("user_id").getAsInt(), k -> new ArrayList<>()).add(session.get("id").getAsInt());
                ids.add(session.get("id").getAsString());
            }
        }
        api().addSessionTime(token(restaurant), "0", String.join(",", ids), "", "09:00", "0").execute();
        api().addSessionTime(token(restaurant), "1", String.join(",", ids), "", "", "17:00").execute();
        return out;
    }

    /** Waits for the app to show a screen of that kind on top, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(HomeActivity home, Class<T> screen) {
        waitUntil(() -> screen.isInstance(top(home)) && top(home).getView() != null);
        settle();
        return (T) top(home);
    }

    /** The texts of the rows a list shows. */
    static List<String> rows(RecyclerView list) {
        settle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", visibleTexts(list.getChildAt(i))));
        return out;
    }

    /** The row view showing that text. */
    static View row(RecyclerView list, String text) {
        settle();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError(text + " is not in " + rows(list));
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    static void tap(android.app.Activity activity, int id) {
        tap(activity.getWindow().getDecorView(), id);
    }

    /** A person's pick in a spinner: the spinner reports it with its row view once laid out, as on a phone. */
    static void choose(android.widget.Spinner spinner, int position) {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        settle();
        spinner.setSelection(position);
        settle();
    }

    /** Sets the time on the app's time picker dialog and taps its OK. */
    @SuppressWarnings("deprecation")
    static void pickTime(int hour, int minute) {
        Dialog d = dialog();
        TimePicker picker = d.findViewById(R.id.timePicker);
        picker.setCurrentHour(hour);
        picker.setCurrentMinute(minute);
        d.findViewById(R.id.validate_btn).performClick();
        settle();
    }

}
