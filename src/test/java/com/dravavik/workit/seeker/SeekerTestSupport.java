package com.dravavik.workit.seeker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The job seeker's side: restaurants' jobs and requests set up through the app's own endpoints, and a person's taps. */
abstract class SeekerTestSupport extends AppTestBase {
    static final String PW = "secret1";
    private static int names;

    /** A name no other test uses. */
    static String name(String base) {
        return base + " " + (++names) + Long.toString(System.nanoTime() % 46656, 36);
    }

    /** A public job for bar staff (worker type 1, the slot CreateJobFragment sends it in) on the given days from today. */
    static JsonObject job(JsonObject restaurant, String title, String from, String to, int... days) throws Exception {
        Map<String, String> f = new HashMap<>();
        f.put("name", title);
        f.put("description", "Busy night");
        f.put("type", "0");
        f.put("auto_approval", "0");
        f.put("address_details", "1 High Street");
        f.put("job_details[3][worker_type_id]", "1");
        f.put("job_details[3][wage_per_hour]", "11.50");
        f.put("job_details[3][count]", "1");
        f.put("job_details[3][start_time]", from);
        f.put("job_details[3][end_time]", to);
        for (int i = 0; i < days.length; i++) {
            String day = LocalDate.now().plusDays(days[i]).toString();
            f.put("job_details[3][dates][" + i + "][start_date]", day + " " + from);
            f.put("job_details[3][dates][" + i + "][end_date]", day + " " + to);
        }
        return api().performCreateJob(token(restaurant), restaurantId(restaurant), f).execute().body()
                .getAsJsonObject().getAsJsonObject("job");
    }

    /** A restaurant's direct request (SendRequestFragment's new-request form) to the seeker, on the given day from today. */
    static void request(JsonObject restaurant, JsonObject seeker, String title, int day) throws Exception {
        Map<String, String> f = new HashMap<>();
        f.put("job_type", "0");
        f.put("type", "0");
        f.put("name", title);
        f.put("description", "Cocktail bar");
        f.put("entrance", "Back door");
        f.put("job_seeker_id", "" + id(seeker));
        f.put("job_details[0][worker_type_id]", "1");
        f.put("job_details[0][wage_per_hour]", "12.00");
        f.put("job_details[0][start_time]", "00:00");
        f.put("job_details[0][end_time]", "23:45");
        f.put("address_details", "2 Quay Road");
        String date = LocalDate.now().plusDays(day).toString();
        f.put("job_details[0][dates][0][start_date]", date + " 00:00");
        f.put("job_details[0][dates][0][end_date]", date + " 23:45");
        JsonObject answer = api().performInviteJobSeeker(restaurantId(restaurant), token(restaurant), f).execute().body().getAsJsonObject();
        if (answer.get("success").getAsInt() != 1) throw new AssertionError(answer.toString());
    }

    /** The seeker's bookings of type 0 (current and upcoming) or 1 (history), as the bookings screen asks for them. */
    static List<JsonObject> bookings(JsonObject seeker, String type) throws Exception {
        List<JsonObject> out = new ArrayList<>();
        JsonObject answer = api().performRuningHistroy(type, 50, 0, "", token(seeker)).execute().body().getAsJsonObject();
        for (JsonElement e : answer.getAsJsonArray("bookings")) out.add(e.getAsJsonObject());
        return out;
    }

    /** The restaurants' requests to the seeker that wait for an answer. */
    static JsonObject requestOf(JsonObject seeker, String title) throws Exception {
        JsonObject answer = api().performRestaurantJobRequest(50, 0, token(seeker), null).execute().body().getAsJsonObject();
        for (JsonElement e : answer.getAsJsonArray("job_requests"))
            if (e.getAsJsonObject().getAsJsonObject("job").get("name").getAsString().equals(title)) return e.getAsJsonObject();
        return null;
    }

    /** Waits for the app to show a screen of that kind on top, and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(HomeActivity home, Class<T> screen) {
        waitUntil(() -> screen.isInstance(top(home)) && top(home).getView() != null);
        settle();
        return (T) top(home);
    }

    /** The screen the bottom bar shows (DashboardFragment's framelayout). */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(HomeActivity home, Class<T> screen) {
        waitUntil(() -> screen.isInstance(home.getSupportFragmentManager().findFragmentById(R.id.framelayout)));
        settle();
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.framelayout);
    }

    /** A person's tap on a list row (the app's RecyclerTouchListener reads touches, not clicks). */
    static void tapRow(RecyclerView list, String text) {
        View row = row(list, text);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The texts of the rows a list shows. */
    static List<String> rows(RecyclerView list) {
        settle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(String.join(" ", visibleTexts(list.getChildAt(i))));
        return out;
    }

    /** How many rows show that text. */
    static int count(RecyclerView list, String text) {
        return list.isShown() ? (int) rows(list).stream().filter(r -> r.contains(text)).count() : 0;
    }

    /** Waits for the list to show that many rows with that text (at least one for n = -1). */
    static void rowsShow(RecyclerView list, String text, int n) {
        try {
            waitUntil(() -> n < 0 ? count(list, text) > 0 : count(list, text) == n);
        } catch (AssertionError e) {
            throw new AssertionError(n + " rows with " + text + " expected in " + rows(list));
        }
    }

    /** The row view showing that text. */
    static View row(RecyclerView list, String text) {
        rowsShow(list, text, -1);
        for (int i = 0; ; i++) if (visibleTexts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
    }

    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        settle();
    }

    /** A tap whose answer a person reads in a snackbar: waits for the message without letting the time run past it. */
    static void tapSees(HomeActivity home, View root, int id, String message) {
        root.findViewById(id).performClick();
        try {
            waitUntil(() -> screen(home).contains(message));
        } catch (AssertionError e) {
            throw new AssertionError(message + " expected on " + screen(home));
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The grid cell of a day (its TextView with the day's number), the calendar turned to that day's month. */
    static TextView cell(MaterialCalendarView calendar, LocalDate day) {
        while (!calendar.getCurrentDate().toString().contains(String.format("%d-%02d-", day.getYear(), day.getMonthValue())))
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        for (int w = 2; w < calendar.getChildCount(); w++) {
            ViewGroup row = (ViewGroup) calendar.getChildAt(w);
            for (int i = 0; i < row.getChildCount(); i++) {
                TextView cell = (TextView) ((ViewGroup) row.getChildAt(i)).getChildAt(0);
                if (cell.getVisibility() == View.VISIBLE && cell.getText().toString().equals("" + day.getDayOfMonth())) return cell;
            }
        }
        throw new AssertionError("no cell for " + day);
    }

    /** Taps a day of the calendar. */
    static void tapDay(MaterialCalendarView calendar, LocalDate day) {
        cell(calendar, day).performClick();
        settle();
    }
}
