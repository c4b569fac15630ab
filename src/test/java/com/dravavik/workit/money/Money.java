package com.dravavik.workit.money;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.R;
import com.dravavik.workit.rest.ApiClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backendstub.Store;

import static com.dravavik.workit.AppTestBase.api;
import static com.dravavik.workit.AppTestBase.id;
import static com.dravavik.workit.AppTestBase.restaurantId;
import static com.dravavik.workit.AppTestBase.settle;
import static com.dravavik.workit.AppTestBase.snackbars;
import static com.dravavik.workit.AppTestBase.token;
import static com.dravavik.workit.AppTestBase.top;
import static com.dravavik.workit.AppTestBase.waitUntil;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of profiles, transactions and messages share: screens, taps and data set up through the app's calls. */
final class Money {
    private Money() {
    }

    /** Waits until the screen of this type is on top and its answers have come. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        snackbars(activity);
        waitUntil(() -> type.isInstance(top(activity)));
        settle();
        return type.cast(top(activity));
    }

    /** Waits until no call of the app is on its way and the main thread has run what was due. */
    static void quiet() {
        waitUntil(() -> ApiClient.okHttpClient.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lets this much of the app's time pass (its delayed tasks run), then waits until it is quiet. */
    static void after(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        quiet();
    }

    /** Waits for a snack bar with this text (shown since the last one waited for). */
    static void snackbar(Activity activity, String text) {
        List<String> seen = snackbars(activity);
        waitUntil(() -> seen.remove(text));
        seen.clear();
    }

    /** The row of a list at this position, once the list shows it. */
    static View row(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger on a row of a list: a tap, or a press held until it counts as a long press. */
    static void touch(RecyclerView list, int position, boolean hold) {
        View child = row(list, position);
        float x = child.getLeft() + child.getWidth() / 2f, y = child.getTop() + child.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        long up = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, up, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Lets the app read and write the phone's storage, as a person allows it when asked. */
    static void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A picture on the phone. */
    static File picture(String name) throws IOException {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3});
        return f;
    }

    /** The file picker the app opened answers with these files under the key the app reads. */
    static void pick(Activity host, String key, File... files) {
        ShadowActivity.IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertNotNull("the file picker did not open", asked);
        ArrayList<String> paths = new ArrayList<>();
        for (File f : files) paths.add(f.getAbsolutePath());
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(key, paths));
        settle();
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void type(View screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A stored row of the backend (read once the app is quiet). */
    static JsonObject stored(Store.Table table, Object id) {
        return table.get(String.valueOf(id)).deepCopy();
    }

    /**
     * A night shift the restaurant posts for tonight (20:00 to 02:00, £ 10.00 an hour, job seekers booked as they
     * apply), with this many places. Returns the job id and its detail id.
     */
    static int[] postJob(JsonObject restaurant, String jobName, int places) throws Exception {
        Map<String, String> job = new HashMap<>();
        job.put("name", jobName);
        job.put("auto_approval", "1");
        job.put("job_details[0][worker_type_id]", "1");
        job.put("job_details[0][count]", String.valueOf(places));
        job.put("job_details[0][wage_per_hour]", "10");
        job.put("job_details[0][start_time]", "20:00");
        job.put("job_details[0][end_time]", "02:00");
        job.put("job_details[0][dates][0][start_date]", LocalDate.now().toString());
        job.put("job_details[0][dates][0][end_date]", LocalDate.now().plusDays(1).toString());
        JsonObject created = api().performCreateJob(token(restaurant), restaurantId(restaurant), job).execute().body()
                .getAsJsonObject().getAsJsonObject("job");
        return new int[]{created.get("id").getAsInt(), created.getAsJsonArray("job_details").get(0).getAsJsonObject().get("id").getAsInt()};
    }

    /** The job seeker applies for the job (and is booked). Returns the booking id. */
    static String book(JsonObject seeker, int[] job) throws Exception {
        api().performApplyJob(job[0], job[1], token(seeker)).execute();
        JsonArray sessions = api().getJobseekerRunningSessions(token(seeker)).execute().body().getAsJsonObject().getAsJsonArray("currentSessions");
        for (JsonElement s : sessions)
            if (s.getAsJsonObject().get("job_id").getAsInt() == job[0]) return s.getAsJsonObject().get("booking_id").getAsString();
        throw new AssertionError("not booked");
    }

    /** The booked job seeker records the hours worked tonight: the backend then has the session's transaction. */
    static String work(JsonObject seeker, int[] job, String from, String to) throws Exception {
        String booking = book(seeker, job);
        api().updateJobseekerSessionTime(token(seeker), "0", booking, "", from, "").execute();
        api().updateJobseekerSessionTime(token(seeker), "1", booking, "", "", to).execute();
        return booking;
    }

    /** A job with one place, worked by the job seeker tonight. Returns the booking id. */
    static String workedSession(JsonObject restaurant, JsonObject seeker, String jobName, String from, String to) throws Exception {
        return work(seeker, postJob(restaurant, jobName, 1), from, to);
    }

    /** A page of the transactions screen's tabs. */
    static <T extends Fragment> T page(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no page " + type.getSimpleName());
    }
}
