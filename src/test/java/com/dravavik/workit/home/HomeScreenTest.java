/*
 * Robolectric tests of the home screen for a registered job seeker (user_type "0") and a
 * restaurant (user_type "1"), each logged in through the shared test base. The static helpers open
 * the end-side drawer with the dashboard's menu button, step its slide until it settles, tap a row
 * and report what appeared. Two containers matter: bottom-bar tabs replace the fragment in
 * framelayout, while drawer rows put their screen in fragment_switch or start another activity.
 * NotificationsTest and SharedPagesTest reuse these helpers. Each test checks the drawer header,
 * which menu block is visible, the tab labels and what each tab and row opens.
 */
package com.dravavik.workit.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dravavik.workit.AppTestBase;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.AboutUs;
import com.dravavik.workit.activity.AboutWorkIt;
import com.dravavik.workit.activity.Ambassadaractivity;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.fragments.WebView;
import com.dravavik.workit.fragments.bookings.jobseeker.JobSeekerBookingsFragment;
import com.dravavik.workit.fragments.calendar.CalendarFragment;
import com.dravavik.workit.fragments.calendar.CalendarFragment_Resturant;
import com.dravavik.workit.fragments.dashboard.JobSeekerDashboardFragment;
import com.dravavik.workit.fragments.dashboard.RestaurantDashboardFragment;
import com.dravavik.workit.fragments.jobs.MyJobsFragment;
import com.dravavik.workit.fragments.jobseeker.SearchJobSeekerFragment;
import com.dravavik.workit.fragments.message.MessageList;
import com.dravavik.workit.fragments.myprofile.MyProfile_Restaurant;
import com.dravavik.workit.fragments.myprofile.Passwordfrag;
import com.dravavik.workit.fragments.ratings.MyRatingsList;
import com.dravavik.workit.fragments.ratings.RatingsGivenList;
import com.dravavik.workit.fragments.session.JobseekerSessionList;
import com.dravavik.workit.fragments.session.ReastaurantRunningSessions;
import com.dravavik.workit.fragments.transactions.RestaurantTransactionList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen of each kind of user: drawer header and rows, the bottom bar and its tabs. */
public class HomeScreenTest extends AppTestBase {

    /** Spinners report a selection with the selected row's view, as on a phone (not Robolectric's null). */
    @Before
    public void realSpinners() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void defaultSpinners() {
        // Cleared after each test so later test classes in the same JVM get Robolectric's default
        // spinner behaviour again.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    static String text(Activity activity, int id) {
        // Fails with a NullPointerException if the id is not in the activity's view tree, and with
        // a ClassCastException if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lets the drawer slide open or shut: computeScroll() is what each drawn frame calls. */
    static void slideDrawer(HomeActivity home, boolean open) {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The scroll step runs inside the waited condition, so each check advances the drawer's
        // slide one frame until isDrawerOpen(END) matches the wanted state.
        waitUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.END) == open;
        });
    }

    /** Opens the drawer with the dashboard's menu button, as a person does. */
    static void openDrawer(HomeActivity home) {
        // The menu button belongs to the fragment on top of framelayout, not to the activity, so
        // it is looked up in that fragment's view; this only works while a dashboard-style
        // fragment is shown there.
        top(home, R.id.framelayout).requireView().findViewById(R.id.toolbar_hamburger).performClick();
        slideDrawer(home, true);
    }

    /** Opens the drawer and taps a row (the drawer shuts as the row's screen opens). */
    static void tapDrawerRow(HomeActivity home, int row) {
        openDrawer(home);
        home.findViewById(row).performClick();
        // The drawer must finish shutting before settle() runs the row's pending work, or the new
        // screen may not be on top yet.
        slideDrawer(home, false);
        settle();
    }

    /** Taps a drawer row and returns the screen it put on top of fragment_switch. */
    static Fragment tapRow(HomeActivity home, int row) {
        tapDrawerRow(home, row);
        // Drawer rows use fragment_switch, unlike tabs which replace framelayout.
        return top(home, R.id.fragment_switch);
    }

    /** Taps a drawer row and returns the activity it started. */
    static Intent tapRowForActivity(HomeActivity home, int row) {
        tapDrawerRow(home, row);
        // getNextStartedActivity removes the intent from the shadow's queue, so each started
        // activity can be read only once.
        return shadowOf(home).getNextStartedActivity();
    }

    static void tapTab(HomeActivity home, int index, Class<?> expected) {
        ((ViewGroup) home.findViewById(R.id.bottom_bar)).getChildAt(index).performClick();
        settle();
        assertEquals(expected, top(home, R.id.framelayout).getClass());
    }

    static void assertRowsOpen(HomeActivity home, int[] rows, Class<?>[] screens) {
        // rows and screens are parallel arrays of equal length; each row is reached by opening the
        // drawer again, because tapping a row shuts it.
        for (int i = 0; i < rows.length; i++) assertEquals(screens[i], tapRow(home, rows[i]).getClass());
    }

    @Test
    public void jobSeekerHome() throws Exception {
        String email = newEmail("home-seeker");
        registered("0", email, "secret1");
        HomeActivity home = logIn(email, "secret1");

        assertEquals("Sam Seeker", text(home, R.id.txt_username));
        assertEquals("Bar Staff", text(home, R.id.txt_role));
        // Only the job-seeker block of the drawer is visible; the restaurant block is GONE, and
        // the reverse holds in restaurantHome.
        assertEquals(View.VISIBLE, home.findViewById(R.id.linlay_jobseeker_menu).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linlay_restaurant_menu).getVisibility());

        View bar = home.findViewById(R.id.bottom_bar);
        // A job seeker's tabs read Dashboard, Sessions, Calendar, checked against what tapTab
        // opens below.
        assertEquals(Arrays.asList("Dashboard", "Sessions", "Calendar"), visibleTexts(bar));
        assertEquals(JobSeekerDashboardFragment.class, top(home, R.id.framelayout).getClass());
        tapTab(home, 1, JobseekerSessionList.class);
        tapTab(home, 2, CalendarFragment.class);
        tapTab(home, 0, JobSeekerDashboardFragment.class);

        assertRowsOpen(home,
                new int[]{R.id.linlay_myprofile, R.id.linearLayoutJobSeekerMyBookings, R.id.linearLayoutMyRatingsJobSeeker,
                        R.id.linearLayoutRatingsGivenJobSeeker, R.id.linlay_message_jobseeker, R.id.linlay_mytransactions},
                new Class<?>[]{Passwordfrag.class, JobSeekerBookingsFragment.class, MyRatingsList.class,
                        RatingsGivenList.class, MessageList.class, RestaurantTransactionList.class});
        WebView faq = (WebView) tapRow(home, R.id.lyt_faq);
        assertEquals(" https://app.example/faqs-talent/",
                shadowOf((android.webkit.WebView) faq.requireView().findViewById(R.id.privacy_webview)).getLastLoadedUrl());

        // About rows start separate activities, so the check is on the component class name of the
        // started intent.
        assertEquals(AboutUs.class.getName(), tapRowForActivity(home, R.id.lyt_aboutus).getComponent().getClassName());
        assertEquals(AboutWorkIt.class.getName(), tapRowForActivity(home, R.id.lyt_aboutWorkit).getComponent().getClassName());
        // A new job seeker is not an ambassador yet: the row offers the ambassador programme.
        openDrawer(home);
        // The drawer is opened here only to read the row's label before the row is tapped.
        assertEquals("Ambassador Program", text(home, R.id.txt_invide_friend));
        assertEquals(Ambassadaractivity.class.getName(),
                tapRowForActivity(home, R.id.linlay_invide_friend).getComponent().getClassName());

        tapDrawerRow(home, R.id.linlay_logout);
        // Logging out asks first: the test checks only that an alert dialog is showing.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void restaurantHome() throws Exception {
        String email = newEmail("home-chef");
        registered("1", email, "secret1");
        HomeActivity home = logIn(email, "secret1");

        assertEquals("The Test Kitchen", text(home, R.id.txt_username));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linlay_restaurant_menu).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.linlay_jobseeker_menu).getVisibility());

        View bar = home.findViewById(R.id.bottom_bar);
        // A restaurant's tabs read Dashboard, Jobs, Session, with the running sessions list on the
        // third tab.
        assertEquals(Arrays.asList("Dashboard", "Jobs", "Session"), visibleTexts(bar));
        assertEquals(RestaurantDashboardFragment.class, top(home, R.id.framelayout).getClass());
        tapTab(home, 1, MyJobsFragment.class);
        tapTab(home, 2, ReastaurantRunningSessions.class);
        tapTab(home, 0, RestaurantDashboardFragment.class);

        assertRowsOpen(home,
                new int[]{R.id.linlay_myprofile, R.id.linlay_search_jobseeker, R.id.linlay_currentrunningsessions,
                        R.id.lyt_calender, R.id.linearLayoutRatingsRestaurant, R.id.linearLayoutRatingsGivenRestaurant,
                        R.id.linlay_message_restaurant, R.id.linlay_mytransactions},
                new Class<?>[]{MyProfile_Restaurant.class, SearchJobSeekerFragment.class, ReastaurantRunningSessions.class,
                        CalendarFragment_Resturant.class, MyRatingsList.class, RatingsGivenList.class,
                        MessageList.class, RestaurantTransactionList.class});
        WebView faq = (WebView) tapRow(home, R.id.lyt_faq);
        assertEquals("https://app.example/faq-clients/",
                shadowOf((android.webkit.WebView) faq.requireView().findViewById(R.id.privacy_webview)).getLastLoadedUrl());
        assertEquals(Ambassadaractivity.class.getName(),
                tapRowForActivity(home, R.id.linlay_invide_friend_restaurant).getComponent().getClassName());

        // The system recreates the activity (a rotation, or the process ended in the background) on the messages:
        // the home screen starts again at its dashboard.
        tapRow(home, R.id.linlay_message_restaurant);
        // After recreation from the messages screen, the dashboard is back on top of framelayout
        // and the bottom bar is rebuilt with the same three labels.
        HomeActivity again = (HomeActivity) recreated(home);
        assertEquals(RestaurantDashboardFragment.class, top(again, R.id.framelayout).getClass());
        assertEquals(Arrays.asList("Dashboard", "Jobs", "Session"), visibleTexts(again.findViewById(R.id.bottom_bar)));
    }
}
