package com.dravavik.workit.restaurant;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The restaurant's side of the app: people and jobs set up through the app's own endpoints, and a person's taps. */
abstract class RestaurantTestSupport extends AppTestBase {
    static final String PW = "secret1";
    private static int names;

    /** Spinners report a selection with the selected row's view, as on a phone (not Robolectric's null). */
    @Before
    public void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinners() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** A job seeker signed up through the app's calls, then given a name, worker type, city and specialities of its own. */
    static JsonObject seeker(String firstName, int workerType, int city, String specialities) throws Exception {
        JsonObject u = registered("0", newEmail("seeker"), PW);
        Map<String, String> f = new HashMap<>();
        f.put("step_3", "3");
        f.put("first_name", firstName);
        f.put("worker_type_id", "" + workerType);
        f.put("city_id", "" + city);
        api().performCompleteSteps(token(u), id(u), f).execute();
        if (specialities != null) api().sendTags(token(u), id(u), specialities).execute();
        u.addProperty("first_name", firstName);
        return u;
    }

    /** A first name no other test uses. */
    static String name(String base) {
        return base + "x" + (++names) + Long.toString(System.nanoTime() % 100000, 36);
    }

    /** A public job of the restaurant for one worker type, with count places on today and tomorrow. */
    static JsonObject job(JsonObject restaurant, String title, int workerType, int count) throws Exception {
        return job(restaurant, title, workerType, count, 0);
    }

    /** The same, from a day that many days ahead. */
    static JsonObject job(JsonObject restaurant, String title, int workerType, int count, int inDays) throws Exception {
        Map<String, String> f = new HashMap<>();
        f.put("name", title);
        f.put("description", "Busy night");
        f.put("type", "1");
        f.put("auto_approval", "0");
        f.put("job_details[0][worker_type_id]", "" + workerType);
        f.put("job_details[0][wage_per_hour]", "12.50");
        f.put("job_details[0][count]", "" + count);
        f.put("job_details[0][start_time]", "18:00");
        f.put("job_details[0][end_time]", "23:30");
        for (int i = 0; i < 2; i++) {
            String day = LocalDate.now().plusDays(inDays + i).toString();
            f.put("job_details[0][dates][" + i + "][start_date]", day + " 18:00");
            f.put("job_details[0][dates][" + i + "][end_date]", day + " 23:30");
        }
        JsonObject answer = api().performCreateJob(token(restaurant), restaurantId(restaurant), f).execute().body().getAsJsonObject();
        return answer.getAsJsonObject("job");
    }

    /** The job as the restaurant's job details screen reads it (jobShow). */
    static JsonObject jobShow(JsonObject restaurant, int jobId) throws Exception {
        return api().performJobResponses(jobId, token(restaurant)).execute().body().getAsJsonObject().getAsJsonObject("job");
    }

    /** The requests of a job: seeker first name -> status. */
    static Map<String, Integer> requests(JsonObject restaurant, int jobId) throws Exception {
        Map<String, Integer> out = new HashMap<>();
        for (JsonElement e : jobShow(restaurant, jobId).getAsJsonArray("job_requests")) {
            JsonObject rq = e.getAsJsonObject();
            out.put(rq.getAsJsonObject("user").get("first_name").getAsString(), rq.get("status").getAsInt());
        }
        return out;
    }

    /** The id of the job's (first) detail. */
    static int detailId(JsonObject job) {
        return job.getAsJsonArray("job_details").get(0).getAsJsonObject().get("id").getAsInt();
    }

    /** The job seeker applies for the job, through the app's call. */
    static void applies(JsonObject seeker, JsonObject job) throws Exception {
        api().performApplyJob(job.get("id").getAsInt(), detailId(job), token(seeker)).execute();
    }

    /** The restaurant accepts that job seeker's application, through the app's call. */
    static void accepts(JsonObject restaurant, JsonObject job, JsonObject seeker) throws Exception {
        api().performJobSeekerChangeStatus(job.get("id").getAsInt(), detailId(job), request(restaurant, job, seeker).get("id").getAsInt(), 1, token(restaurant)).execute();
    }

    /** The request of that job seeker on the job. */
    static JsonObject request(JsonObject restaurant, JsonObject job, JsonObject seeker) throws Exception {
        for (JsonElement e : jobShow(restaurant, job.get("id").getAsInt()).getAsJsonArray("job_requests"))
            if (e.getAsJsonObject().get("user_id").getAsString().equals(id(seeker))) return e.getAsJsonObject();
        throw new AssertionError("no request of " + seeker);
    }

    /** Waits for the condition; on time-out tells what the app showed instead. */
    static void waitFor(java.util.function.BooleanSupplier condition, java.util.function.Supplier<Object> shown) {
        try {
            waitUntil(condition);
        } catch (AssertionError e) {
            throw new AssertionError("the app did not get there in time; it shows " + shown.get());
        }
    }

    /** Waits for the app to show a screen of that kind on top, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(HomeActivity home, Class<T> screen) {
        try {
            waitUntil(() -> screen.isInstance(top(home)) && top(home).getView() != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + screen.getSimpleName() + " but " + top(home) + ": " + screen(home));
        }
        settle();
        return (T) top(home);
    }

    /** A person's tap on a list row (the app's RecyclerTouchListener reads touches, not clicks). */
    static void tapRow(RecyclerView list, int position) {
        showRow(list, position);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        settle();
    }

    /** Scrolls the list to the row, as a person would before looking at it. */
    static RecyclerView.ViewHolder showRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The texts of all rows of a list, scrolling through it. */
    static List<String> rows(RecyclerView list) {
        settle();
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = showRow(list, i);
            out.add(row == null ? "" : String.join(" ", visibleTexts(row.itemView)));
        }
        if (!out.isEmpty()) showRow(list, 0);
        return out;
    }

    /** The position of the row showing that text. */
    static int rowOf(RecyclerView list, String text) {
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).contains(text)) return i;
        }
        throw new AssertionError(text + " is not in " + rows);
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** Picks a date in the date dialog the app opened. */
    static void pickDate(LocalDate day) {
        android.app.DatePickerDialog d = (android.app.DatePickerDialog) dialog();
        d.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Picks a time in the time dialog the app opened. */
    static void pickTime(int hour, int minute) {
        android.app.TimePickerDialog d = (android.app.TimePickerDialog) dialog();
        d.updateTime(hour, minute);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Logs the restaurant in and opens its "Jobs" tab of the bottom bar. */
    static com.dravavik.workit.fragments.jobs.MyJobsFragment myJobs(HomeActivity home) {
        ((ViewGroup) home.findViewById(R.id.bottom_bar)).getChildAt(1).performClick();
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.framelayout) instanceof com.dravavik.workit.fragments.jobs.MyJobsFragment);
        settle();
        return (com.dravavik.workit.fragments.jobs.MyJobsFragment) home.getSupportFragmentManager().findFragmentById(R.id.framelayout);
    }

    /** The texts of a view tree, also those of views inside a hidden-by-default parent. */
    static boolean shows(ViewGroup root, String text) {
        return visibleTexts(root).toString().contains(text);
    }
}
