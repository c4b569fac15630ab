/*
 * Robolectric tests of notifications: the in-app list reached from the dashboard bell, the
 * separate notification activity, and push messages handled by the app's Firebase messaging
 * service. restaurantWithTwoApplications sets up data through the real API client against the test
 * backend: one job, then two job seekers applying, which leaves two notifications for the
 * restaurant. The list tests poll the RecyclerView's adapter until both rows load, then tap rows
 * and check where they lead. The push tests call the service's callbacks directly, read the posted
 * notification from the NotificationManager shadow and follow its content intent to see which
 * screen opens.
 */
package com.dravavik.workit.home;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.activity.NotificationActivity;
import com.dravavik.workit.activity.OnBoardActivity;
import com.dravavik.workit.firebase.MyFirebaseMessagingService;
import com.dravavik.workit.fragments.InviteFriendLFragment;
import com.dravavik.workit.fragments.dashboard.NotificationListFragment;
import com.dravavik.workit.fragments.jobs.MyJobsDetailsFragment;
import com.dravavik.workit.util.PreferenceUtils;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import static com.dravavik.workit.home.HomeScreenTest.openDrawer;
import static com.dravavik.workit.home.HomeScreenTest.tapRowForActivity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The notification list (fragment and activity) and push messages. */
public class NotificationsTest extends AppTestBase {

    /** A restaurant with one job to which two job seekers applied: two notifications for the restaurant. */
    static String restaurantWithTwoApplications() throws Exception {
        String email = newEmail("notified-chef");
        JsonObject chef = registered("1", email, "secret1");
        String token = chef.get("access_token").getAsString();
        Map<String, String> job = new HashMap<>();
        job.put("name", "Friday bar shift");
        // Job fields use bracketed form-field names, so one request describes a detail with its
        // shift times and a list of dates.
        job.put("job_details[0][worker_type_id]", "1");
        job.put("job_details[0][start_time]", "18:00");
        job.put("job_details[0][end_time]", "23:00");
        // The date is two days ahead, formatted dd/MM/yyyy, so the job is always in the future
        // whenever the test runs.
        job.put("job_details[0][dates][0][start_date]", LocalDate.now().plusDays(2).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        JsonObject created = api().performCreateJob(token, chef.getAsJsonObject("restaurant").get("id").getAsString(), job)
                .execute().body().getAsJsonObject().getAsJsonObject("job");
        int jobId = created.get("id").getAsInt();
        // Applying needs both the job id and the id of its first detail, taken from the create
        // response.
        int detailId = created.getAsJsonArray("job_details").get(0).getAsJsonObject().get("id").getAsInt();
        for (int i = 0; i < 2; i++) {
            JsonObject seeker = registered("0", newEmail("applicant"), "secret1");
            // Each applicant is a fresh job seeker; success 1 confirms the application went
            // through, which yields one notification per application.
            assertEquals(1, api().performApplyJob(jobId, detailId, seeker.get("access_token").getAsString())
                    .execute().body().getAsJsonObject().get("success").getAsInt());
        }
        return email;
    }

    static int rows(View list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(R.id.notificationList)).getAdapter();
        // The adapter is null until the list has loaded, so this counts 0 rather than throwing,
        // which lets waitUntil poll from the start.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void notificationListFromTheDashboardBellRoutesATap() throws Exception {
        String email = restaurantWithTwoApplications();
        // The store is edited under its own lock, so the change does not interleave with other
        // code that synchronizes on the same store.
        synchronized (server.store) {
            JsonObject broken = server.store.notifications.first(n -> n.get("user_id").getAsInt() == server.store.userByEmail(email).get("id").getAsInt());
            broken.addProperty("subject", "Without its data");
            // An empty extra_data and a distinct subject give one row with no data that the test
            // can find by its text.
            broken.addProperty("extra_data", "");
        }
        HomeActivity home = logIn(email, "secret1");
        top(home, R.id.framelayout).requireView().findViewById(R.id.toolbar_notification).performClick();
        settle();
        NotificationListFragment list = (NotificationListFragment) top(home, R.id.framelayout);
        waitUntil(() -> rows(list.requireView()) == 2);
        RecyclerView recycler = list.requireView().findViewById(R.id.notificationList);
        assertTrue(visibleTexts(recycler).contains("New application"));

        // A notification without its data leads nowhere, and the progress goes away.
        recycler.getChildAt(visibleTexts(recycler.getChildAt(0)).contains("Without its data") ? 0 : 1).performClick();
        settle();
        // The tap on a data-less row must still hide fragment_progress and leave the same list
        // fragment on top.
        assertEquals(View.GONE, home.findViewById(R.id.fragment_progress).getVisibility());
        assertSame(list, top(home, R.id.framelayout));

        // Channel 3 (jobs), key 0 (an application): the restaurant's job with its applicants.
        recycler.getChildAt(visibleTexts(recycler.getChildAt(0)).contains("New application") ? 0 : 1).performClick();
        settle();
        // The job details open in fragment_switch, above the list in framelayout.
        assertEquals(MyJobsDetailsFragment.class, top(home, R.id.fragment_switch).getClass());
    }

    @Test
    public void notificationActivityListsOpensAndClearsAll() throws Exception {
        String email = restaurantWithTwoApplications();
        HomeActivity home = logIn(email, "secret1");
        // NotificationActivity is reached from the About us screen's notification icon; follow
        // turns each started intent into a running activity.
        Activity about = follow(tapRowForActivity(home, R.id.lyt_aboutus));
        about.findViewById(R.id.lyt_notification).performClick();
        Activity notifications = follow(shadowOf(about).getNextStartedActivity());
        View content = notifications.getWindow().getDecorView();
        waitUntil(() -> rows(content) == 2);

        // A tap hands the notification to the home screen.
        ((RecyclerView) notifications.findViewById(R.id.notificationList)).getChildAt(1).performClick();
        Intent tapped = shadowOf(notifications).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), tapped.getComponent().getClassName());
        // The extra "from" = "notification" is how HomeActivity learns the tap came from a
        // notification.
        assertEquals("notification", tapped.getStringExtra("from"));

        notifications.findViewById(R.id.clear_notifications).performClick();
        // Clearing empties the on-screen list, and the backend's list for the same token is then
        // empty too.
        waitUntil(() -> rows(content) == 0);
        assertEquals(0, api().getNotificationsList(PreferenceUtils.getInstance(home).getAuthToken())
                .execute().body().getNotifications().size());
    }

    public static MyFirebaseMessagingService service() {
        // Each call builds a new service instance that has gone through onCreate.
        return Robolectric.setupService(MyFirebaseMessagingService.class);
    }

    public static Notification posted(int id) {
        Context context = RuntimeEnvironment.getApplication();
        // Returns null when nothing has been posted under that id.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /** The screen a tap on a posted notification opens. */
    public static Activity tap(Notification notification) {
        // The saved intent is the one wrapped by the notification's PendingIntent; follow starts
        // it as a tap would.
        return follow(shadowOf(notification.contentIntent).getSavedIntent());
    }

    @Test
    public void pushMessagesPostNotificationsThatRouteByChannel() throws Exception {
        String email = newEmail("pushed");
        registered("0", email, "secret1");
        HomeActivity home = logIn(email, "secret1");

        // A new token is kept and sent to the backend with the next settings call.
        service().onNewToken("refreshed-token-7");
        // Opening the drawer triggers the settings call that sends the kept token, which then
        // appears as device_id in the store.
        openDrawer(home);
        waitUntil(() -> "refreshed-token-7".equals(server.store.userByEmail(email).get("device_id").getAsString()));

        // The user channel: posted under its id, the badge count is broadcast, approval is stored.
        service().onMessageReceived(new RemoteMessage.Builder("to").addData("channel", "Users").addData("channel_id", "2")
                .addData("data_id", "0").addData("id", "7").addData("title", "Account on hold").addData("message", "Please wait")
                .addData("badgecount", "3").addData("notification_data", "[]").build());
        // Posted under 7, taken from the message's "id" field.
        Notification user = posted(7);
        assertEquals("Account on hold", user.extras.getString(Notification.EXTRA_TITLE));
        // A Users-channel message stores the approval status, which is false for this account.
        assertFalse(PreferenceUtils.getInstance(home).getApprovedStatus());
        // The badge count from "badgecount" ("3") is broadcast as an int extra on
        // BADGE_COUNT_UPDATE.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(i ->
                i.getAction().equals("android.intent.action.BADGE_COUNT_UPDATE") && i.getIntExtra("badge_count", 0) == 3));

        // General channel (1), type 0: the tap opens the notification list.
        service().onMessageReceived(new RemoteMessage.Builder("to").addData("channel", "General").addData("channel_id", "1")
                .addData("data_id", "0").addData("title", "News").addData("notification_data", "[]").build());
        // With no "id" in the data this message is posted under 1; the tap opens the home screen,
        // which then starts NotificationActivity.
        Activity opened = tap(posted(1));
        assertEquals(NotificationActivity.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());

        // Ambassador channel (6), type 0 without data: the tap opens the invite screen.
        service().onMessageReceived(new RemoteMessage.Builder("to").addData("channel", "Ambassador").addData("channel_id", "6")
                .addData("data_id", "0").addData("title", "Invite friends").addData("notification_data", "[]").build());
        // This message is also posted under 1, so posted(1) now returns the ambassador
        // notification that replaced the General one.
        HomeActivity invited = (HomeActivity) tap(posted(1));
        assertEquals(InviteFriendLFragment.class, top(invited, R.id.fragment_switch).getClass());
    }

    @Test
    public void pushTapOpensLogInWhenLoggedOut() {
        // Nobody logs in during this test, so the tap must go to the onboarding screen, without
        // the notification data attached.
        firebaseAsOnAPhone();
        service().onMessageReceived(new RemoteMessage.Builder("to").addData("channel", "General").addData("channel_id", "1")
                .addData("data_id", "0").addData("title", "News").addData("notification_data", "[]").build());
        Intent intent = shadowOf(posted(1).contentIntent).getSavedIntent();
        assertEquals(OnBoardActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(intent.getStringExtra("notification_data"));
    }
}
