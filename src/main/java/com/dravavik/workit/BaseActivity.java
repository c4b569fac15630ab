/*
 * Hosts the app's screens in one activity with a right-side navigation drawer, and handles the
 * drawer menu, the back button, progress indicators and logout. Subclasses supply inIt(), which
 * runs in onCreate, and sidemenu_clicked(), which every menu handler calls to show the fragment it
 * builds with the shared objInterface. Opening the drawer sends two settings requests whose
 * responses write counters, flags and default lists into PreferenceUtils and relabel menu entries.
 * setUserDetailsMenu then fills the drawer header and role-specific menu from those stored
 * preferences. Logout calls the server and then clears the stored user data and shows the login
 * screen.
 */
package com.dravavik.workit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonElement;
import com.dravavik.workit.activity.AboutUs;
import com.dravavik.workit.activity.AboutWorkIt;
import com.dravavik.workit.activity.Ambassadaractivity;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.fragments.InviteFriendLFragment;
import com.dravavik.workit.fragments.UserLogin;
import com.dravavik.workit.fragments.WebView;
import com.dravavik.workit.fragments.bookings.jobseeker.JobSeekerBookingsFragment;
import com.dravavik.workit.fragments.calendar.CalendarFragment_Resturant;
import com.dravavik.workit.fragments.dashboard.NotificationListFragment;
import com.dravavik.workit.fragments.jobseeker.SearchJobSeekerFragment;
import com.dravavik.workit.fragments.message.MessageList;
import com.dravavik.workit.fragments.myprofile.MyProfile_Restaurant;
import com.dravavik.workit.fragments.myprofile.Passwordfrag;
import com.dravavik.workit.fragments.ratings.MyRatingsList;
import com.dravavik.workit.fragments.ratings.RatingsGivenList;
import com.dravavik.workit.fragments.session.ReastaurantRunningSessions;
import com.dravavik.workit.fragments.transactions.RestaurantTransactionList;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.settings.DefaultSettings;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.CommonUtils;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.Util;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abstract host activity; a subclass must implement inIt, sidemenu_clicked and getFragment, and
 * must call setObjInterface before the menu handlers or logout run.
 */
public abstract class BaseActivity extends AppCompatActivity {


    private static final String TAG = BaseActivity.class.getSimpleName();

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer_layout;
    @BindView(R.id.nav_view)
    NavigationView nav_view;
    @BindView(R.id.fragment_switch)
    FrameLayout fragment_switch;
    @BindView(R.id.fragment_progress)
    FrameLayout fragment_progress;
    @BindView(R.id.linlay_myprofile)
    LinearLayout linlay_myprofile;
    @BindView(R.id.linlay_mytransactions)
    LinearLayout linlay_mytransactions;
    @BindView(R.id.linlay_invide_friend)
    LinearLayout linlay_invide_friend;
    @BindView(R.id.img_invide_friend)
    ImageView img_invide_friend;
    @BindView(R.id.txt_username)
    TextView txt_username;
    /**
     * Bound to the role text view; for job seekers setUserDetailsMenu fills it with the stored
     * worker type.
     */
    @BindView(R.id.txt_role)
    public TextView txt_experience;
    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    @BindView(R.id.txt_invide_friend)
    TextView txt_invide_friend;
    @BindView(R.id.linlay_logout)
    LinearLayout linlay_logout;
    @BindView(R.id.linlay_drawer)
    LinearLayout linlay_drawer;
    @BindView(R.id.linlay_search_jobseeker)
    LinearLayout linlay_search_jobseeker;

    @BindView(R.id.lyt_calender)
    LinearLayout lyt_calender;

    @BindView(R.id.lyt_aboutus)
    LinearLayout lyt_aboutus;

    @BindView(R.id.lyt_aboutWorkit)
    LinearLayout lyt_aboutWorkit;

    @BindView(R.id.lyt_faq)
    LinearLayout lyt_faq;

    @BindView(R.id.img_invitefriend_restauarant)
    ImageView img_invitefriend_restauarant;
    @BindView(R.id.txt_invitefriend_restauarant)
    TextView txt_invitefriend_restauarant;
    @BindView(R.id.linlay_invide_friend_restaurant)
    LinearLayout linlay_invide_friend_restaurant;

    @BindView(R.id.linearLayoutRatingsRestaurant)
    LinearLayout linearLayoutRatingsRestaurant;
    @BindView(R.id.linearLayoutRatingsGivenRestaurant)
    LinearLayout linearLayoutRatingsGivenRestaurant;
    @BindView(R.id.linearLayoutMyRatingsJobSeeker)
    LinearLayout linearLayoutMyRatingsJobSeeker;
    @BindView(R.id.linearLayoutRatingsGivenJobSeeker)
    LinearLayout linearLayoutRatingsGivenJobSeeker;
    @BindView(R.id.linearLayoutJobSeekerMyBookings)
    LinearLayout linearLayoutJobSeekerMyBookings;

    @BindView(R.id.linlay_restaurant_menu)
    public LinearLayout linlay_restaurant_menu;

    @BindView(R.id.linlay_jobseeker_menu)
    public LinearLayout linlay_jobseeker_menu;

    /**
     * Unread-message badge for the restaurant menu; setUserDetailsMenu shows it only when the
     * stored message counter is non-empty and not "0".
     */
    @BindView(R.id.txt_rescounter)
    public TextView txt_rescounter;
    /**
     * Unread-message badge for the job-seeker menu, shown under the same counter rule as the
     * restaurant badge.
     */
    @BindView(R.id.txt_seekercounter)
    public TextView txt_seekercounter;



    RelativeLayout lyout;

    /**
     * Shared controller passed to every fragment the menu creates; performLogout,
     * myJobSeekerBookings and the logout failure path also call it directly.
     */
    FragmentInterface objInterface;
    View view;
    ProgressDialog progressDialog;
    Context context;
    TextView textView;

    @Override
    protected void onResume() {
        // Re-requests server settings each time the activity comes to the front, so stored
        // defaults are refreshed.
        super.onResume();
        DefaultSettings defaultSettings = new DefaultSettings();
        defaultSettings.defaultSettings(BaseActivity.this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The status bar is set to opaque black before the content view is created.
        Window window = getWindow();
        try {
            progressDialog = new ProgressDialog(BaseActivity.this);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

            // The screens are fragments built with this host and their data in their constructors,
            // which the system cannot do when it recreates the activity, so saved fragments are
            // not restored and inIt() starts the first screen again.
            super.onCreate(null);
            // inIt runs before setContentView and ButterKnife.bind, so none of the bound view
            // fields are set yet while it executes.
            inIt();
            setContentView(R.layout.activity_home);
            ButterKnife.bind(this);
            textView = findViewById(R.id.txt_title);
            context = getApplicationContext();

        } catch (Exception e) {
            // Any failure in the setup above is only printed, so the activity may continue with
            // unbound views; later methods that touch those views catch their own exceptions where
            // they can.
            e.printStackTrace();
        }
        // Outside the try so the drawer header is filled even after a setup failure;
        // setUserDetailsMenu catches its own exceptions.
        setUserDetailsMenu();
    }

    /**
     * Adds rather than replaces, so the previous fragment stays under the new one, and each entry
     * gets a unique back-stack name from the current time in milliseconds.
     */
    public void commitFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.fragment_switch, fragment);
        fragmentTransaction.addToBackStack("" + System.currentTimeMillis());
        fragmentTransaction.commit();
    }


    /**
     * Set by the first back press on the last back-stack entry and reset 2000 ms later; a second
     * press inside that window finishes the activity.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        try {
            // Hides the loading overlay first, in its own try because the view may not have been
            // bound if onCreate failed.
            fragment_progress.setVisibility(View.GONE);
        } catch (Exception ignored) {

        }

        if (drawer_layout != null) {

            // An open drawer consumes the back press: it closes and nothing is popped.
            if (drawer_layout.isDrawerOpen(GravityCompat.END)) {
                drawer_layout.closeDrawer(GravityCompat.END);
            } else {
                // With no fragments stacked the default back handling runs; with exactly one, the
                // user must press twice within two seconds to leave; with more, the top fragment
                // is popped.
                int count = getSupportFragmentManager().getBackStackEntryCount();
                if (count == 0) {
                    super.onBackPressed();
                } else if (count == 1) {
                    if (doubleBackToExitPressedOnce) {
                        finish();
                    }
                    doubleBackToExitPressedOnce = true;

                    // First press of the pair: shows the press-again snackbar in the drawer layout
                    // and starts the two-second reset timer.
                    LogsUtils.INSTANCE.snackBar(getLinlay(), getString(R.string.doubleback));

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            doubleBackToExitPressedOnce = false;
                        }
                    }, 2000);
                } else {
                    getSupportFragmentManager().popBackStack();
                }
            }
        } else {
            // Same back-stack rules as above, used when no drawer is bound.
            int count = getSupportFragmentManager().getBackStackEntryCount();
            if (count == 0) {
                super.onBackPressed();
            } else if (count == 1) {
                if (doubleBackToExitPressedOnce) {
                    finish();
                }
                doubleBackToExitPressedOnce = true;

                LogsUtils.INSTANCE.snackBar(getLinlay(), getString(R.string.doubleback));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    /**
     * Replaces the content of R.id.framelayout, a different container from the one commitFragment
     * and the menu use, and adds a back-stack entry so back returns to the previous screen.
     */
    public void showNotifications() {
        NotificationListFragment notificationListFragment = new NotificationListFragment(objInterface);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout, notificationListFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void openDrawer() {
        // Both settings requests are asynchronous; the header filled by setUserDetailsMenu below
        // shows values stored by earlier responses, and these responses update preferences and
        // menu labels once they arrive.
        defaultSettingss(BaseActivity.this);
        defaultSettingsForLogout(BaseActivity.this);
        CommonUtils.INSTANCE.hideKeyboard(BaseActivity.this);
        setUserDetailsMenu();
        drawer_layout.openDrawer(GravityCompat.END);
    }




    /**
     * The parameter is ignored, so callers pass any View, including the view field.
     */
    public void closeDrawer(View view) {
        drawer_layout.closeDrawer(GravityCompat.END);
    }

    /**
     * Keeps the drawer closed so it cannot be swiped open until UnlockDrawer is called.
     */
    public void LockDrawer() {
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void UnlockDrawer() {
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }




    public void showProgressBar() {
        fragment_progress.setVisibility(View.VISIBLE);

    }

    /**
     * Uses the dialog created in onCreate as a horizontal bar from 0 to 100; callers then feed
     * progress with setProgressDialogs and close it with hideProgressDialogs.
     */
    public void showProgressDialogs() {
        progressDialog.setMessage("Uploading Photos");
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
    }

    public void hideProgressDialogs() {
        progressDialog.dismiss();
    }

    /**
     * Value is on the 0–100 scale set in showProgressDialogs, so 45 shows the bar at 45 percent.
     */
    public void setProgressDialogs(int progressData) {

        progressDialog.setProgress(progressData);
    }


    public void hideProgressBar() {
        fragment_progress.setVisibility(View.GONE);
    }


    @OnClick(R.id.lyt_calender)
    public void calanderClick() {

        CalendarFragment_Resturant calendarFragmentResturant = new CalendarFragment_Resturant(objInterface);
        sidemenu_clicked(calendarFragmentResturant);
        closeDrawer(view);
    }

    /**
     * Drawer root used as the anchor view for snackbars shown from this class.
     */
    public View getLinlay() {
        return this.linlay_drawer;
    }

    /**
     * Implemented by the subclass to display the fragment chosen by a menu handler; every drawer
     * entry here routes through it except the invite-friend, notification and job-seeker bookings
     * paths.
     */
    public abstract void sidemenu_clicked(Fragment fragment);

    public abstract Fragment getFragment();

    @OnClick(R.id.lyt_aboutus)
    public void showAboutUs() {
        Intent intent = new Intent(BaseActivity.this, AboutUs.class);
        startActivity(intent);
        closeDrawer(view);
    }

    @OnClick(R.id.lyt_faq)
    public void showSupportAmndFaq() {

        // Only logged-in users, those with a non-empty stored user id, get a FAQ screen; otherwise
        // the drawer just closes.
        if (checkuserStatus()) {
            int user_type = Integer.parseInt(PreferenceUtils.getInstance(getApplicationContext()).getUserType());

            // User type 1 selects the client FAQ page; every other type gets the talent page.
            if (user_type == 1) {
                WebView webView_restaurant = new WebView(objInterface, "Support and FAQs", "https://app.example/faq-clients/");
                sidemenu_clicked(webView_restaurant);
            } else {
                WebView webView_jobseker = new WebView(objInterface, "Support and FAQs", " https://app.example/faqs-talent/");
                sidemenu_clicked(webView_jobseker);
            }
        }



        closeDrawer(view);
    }

    @OnClick(R.id.linlay_invide_friend)
    public void showInviteFriend(View view) {

        closeDrawer(view);

        // The ambassador flag is stored by defaultSettingsForLogout; "0" opens the ambassador
        // sign-up activity instead of the invite screen.
        if(PreferenceUtils.getInstance(this).getAmbassodar().equals("0")) {
            Intent intent = new Intent(BaseActivity.this,Ambassadaractivity.class);
            startActivity(intent);
        }
       else {
            InviteFriendLFragment fragment = new InviteFriendLFragment(objInterface);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Replaces the current content fragment rather than going through sidemenu_clicked,
            // but still adds a back-stack entry so back returns to it.
            transaction.replace(R.id.fragment_switch, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Adds on top of the current content instead of replacing it, so the screen underneath remains
     * when this fragment is popped.
     */
    public void showInviteFriendNotification(InviteFriendLFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_switch, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @OnClick(R.id.linlay_invide_friend_restaurant)
    public void showInviteFriendRestaurant(View view) {
        closeDrawer(view);

        // Same ambassador rule as the job-seeker invite entry.
        if(PreferenceUtils.getInstance(this).getAmbassodar().equals("0")){
            Intent intent = new Intent(BaseActivity.this,Ambassadaractivity.class);
            startActivity(intent);
        }
        else {
            InviteFriendLFragment fragment = new InviteFriendLFragment(objInterface);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fragment_switch, fragment);
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    @OnClick(R.id.lyt_aboutWorkit)
    public void showWorkit() {
        Intent intent = new Intent(BaseActivity.this, AboutWorkIt.class);
        startActivity(intent);
        closeDrawer(view);

    }

    @OnClick(R.id.linlay_myprofile)
    public void showMyProfile(View view) {
        // Logged-in users of type 1 get the restaurant profile; any other type gets Passwordfrag.
        if (checkuserStatus()) {
            int user_type = Integer.parseInt(PreferenceUtils.getInstance(getApplicationContext()).getUserType());

            if (user_type == 1) {
                MyProfile_Restaurant myProfile_restaurant = new MyProfile_Restaurant(objInterface);
                sidemenu_clicked(myProfile_restaurant);
            } else {
                Passwordfrag supportAndFAQS = new Passwordfrag(objInterface);
                sidemenu_clicked(supportAndFAQS);
            }
        }
        closeDrawer(view);
    }

    /**
     * The job-seeker and restaurant ratings entries build the same two list fragments; the lists
     * receive no user type from here.
     */
    @OnClick(R.id.linearLayoutMyRatingsJobSeeker)
    public void myRatings(View view) {
        closeDrawer(view);
        MyRatingsList myRatingsList = new MyRatingsList(objInterface);
        sidemenu_clicked(myRatingsList);
    }

    @OnClick(R.id.linearLayoutRatingsGivenJobSeeker)
    public void givenRestaurantRating(View view) {
        closeDrawer(view);
        RatingsGivenList fragment = new RatingsGivenList(objInterface);
        sidemenu_clicked(fragment);
    }

    @OnClick(R.id.linearLayoutRatingsRestaurant)
    public void restaurantRating(View view) {
        closeDrawer(view);
        MyRatingsList fragment = new MyRatingsList(objInterface);
        sidemenu_clicked(fragment);
    }

    @OnClick(R.id.linearLayoutRatingsGivenRestaurant)
    public void ratingsGive(View view) {
        closeDrawer(view);
        RatingsGivenList fragment = new RatingsGivenList(objInterface);
        sidemenu_clicked(fragment);
    }

    /**
     * Despite the bookings view id, this entry and the restaurant one both open the message list.
     */
    @OnClick(R.id.linearLayoutJobSeekerMyBookings)
    public void jobseekermessage(View view) {

        closeDrawer(view);
        MessageList messageList = new MessageList(objInterface);
        sidemenu_clicked(messageList);
    }

    @OnClick(R.id.linearLayoutRestaurantMyBookings)
    public void restaurantmessage(View view) {

        closeDrawer(view);
        MessageList messageList = new MessageList(objInterface);
        sidemenu_clicked(messageList);
    }

    @OnClick(R.id.linlay_logout)
    public void logout(View view) {
        closeDrawer(view);

        new AlertDialog.Builder(BaseActivity.this)
                .setTitle(R.string.logout)
                .setMessage(R.string.logout_message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Logout proceeds only when DefaultSettings.defaultSettings returns true.
                        if (DefaultSettings.defaultSettings(BaseActivity.this)) {
                            performLogout();

                        }
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();

    }

    /**
     * Both user types open RestaurantTransactionList, which picks its pages by user type.
     */
    @OnClick(R.id.linlay_mytransactions)
    public void viewMyTransaction() {

        closeDrawer(view);
        if (PreferenceUtils.getInstance(BaseActivity.this).getUserType().equals(AppConstants.jobseeker)) {
            RestaurantTransactionList restaurantTransactionList = new RestaurantTransactionList(objInterface);
            sidemenu_clicked(restaurantTransactionList);

        } else {
            RestaurantTransactionList transactionList = new RestaurantTransactionList(objInterface);
            sidemenu_clicked(transactionList);
        }

    }

    /**
     * Restaurant-side entry for searching job seekers.
     */
    @OnClick(R.id.linlay_search_jobseeker)
    public void searchJobseeker() {
        closeDrawer(view);
        sidemenu_clicked(new SearchJobSeekerFragment(objInterface));
    }

    @OnClick(R.id.linearLayoutCurrentSessions)
    public void currentRunningSessions() {
        closeDrawer(view);
        ReastaurantRunningSessions fragment = new ReastaurantRunningSessions(objInterface);
        sidemenu_clicked(fragment);
    }

    @OnClick(R.id.linearLayoutMyBookings)
    public void myJobSeekerBookings() {
        closeDrawer(view);
        // Goes through the shared controller's commit instead of sidemenu_clicked, so the
        // subclass's menu handling is bypassed for this screen.
        objInterface.commit(new JobSeekerBookingsFragment(objInterface));
    }



    /**
     * Logged-in test: true when the stored user id is non-empty.
     */
    public boolean checkuserStatus() {
        return PreferenceUtils.getInstance(getApplicationContext()).getUserid().length() != 0;

    }

    public void clearStacks() {
    }

    /**
     * Subclass setup hook; called from onCreate before the layout is set and views are bound.
     */
    public abstract void inIt();

    public void setObjInterface(FragmentInterface objInterface) {
        this.objInterface = objInterface;
    }

    public void performLogout() {
        // Sets both Util flags to true before the request is sent.
        Util.networkViewststus = true;
        Util.canCommit = true;
        // The remembered email is read before preferences are cleared so it can be written back
        // afterwards and survive logout.
        String email = PreferenceUtils.getInstance(BaseActivity.this).getRememberedEmail();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // Without a network connection nothing happens: no request is sent and the user stays
        // logged in.
        if (Util.isNetworkAvailable) {
            showProgressBar();
            Call<JsonElement> call = apiInterface.performLogout(
                    PreferenceUtils.getInstance(BaseActivity.this).getAuthToken(),
                    PreferenceUtils.getInstance(getApplicationContext()).getDeviceId()
            );

            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    hideProgressBar();

                    // Any response, including one with no body or an error status, leads to the
                    // local logout below; the body is only used to show the server's message when
                    // success is not 1.
                    if (response.body() != null) {
                        try {

                            LogsUtils.INSTANCE.makeLogD(TAG, "response  " + response.body().toString());
                            if (response.body().isJsonObject()) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.body().toString());
                                    if (jsonObject.getInt("success") != 1) {
                                        LogsUtils.INSTANCE.makeLogD(TAG, "logout response " + jsonObject.toString());
                                        LogsUtils.INSTANCE.snackBar(getLinlay(), jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    LogsUtils.INSTANCE.makeLogD(TAG, "logout " + e.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            LogsUtils.INSTANCE.makeLogE(TAG, "Logout         " + e.getMessage());
                        }
                    }


                    // Clears user and search-hint preferences, restores the remembered email,
                    // clears the controller's fragment stacks, then shows the login fragment; the
                    // stacks are cleared before the login fragment is added so it is not placed on
                    // top of the old screens.
                    PreferenceUtils.getInstance(getApplicationContext()).clearuserPreference();
                    PreferenceUtils.getInstance(getApplicationContext()).clearSearchHints();
                    PreferenceUtils.getInstance(getApplicationContext()).setRememberedEmail(email);
                    objInterface.clearStacks();
                    UserLogin userLogin = new UserLogin(objInterface);
                    sidemenu_clicked(userLogin);

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // On network failure only the controller's progress is hidden and the error
                    // logged; stored user data is kept, so the user remains logged in.
                    objInterface.hideProgress();
                    LogsUtils.INSTANCE.makeLogE(TAG, t.getMessage());
                }

            });
        }
    }

    /**
     * Fills the drawer header and shows the menu for the stored user type; the whole body is in
     * one try, so an exception at any step stops the rest of the update silently.
     */
    public void setUserDetailsMenu() {
        try {

            // Job seekers are shown by user name; every other type by restaurant name.
            if(PreferenceUtils.getInstance(getApplicationContext()).getUserType().equals(AppConstants.jobseeker)){
                txt_username.setText(""+PreferenceUtils.getInstance(getApplicationContext()).getUserName());
            }
            else {
                txt_username.setText(""+PreferenceUtils.getInstance(getApplicationContext()).getRestaurant_name());
            }

            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.default_avatar);
            options.error(R.mipmap.default_avatar);
            String str_img = PreferenceUtils.getInstance(getApplicationContext()).getUserPic();
            if (str_img.length() != 0) {
                // A stored picture value containing "http" is loaded as a URL; anything else is
                // treated as a local file path and loaded only if that file exists, otherwise the
                // view is left as it was.
                if (str_img.toLowerCase().contains("http") || str_img.toLowerCase().contains("https")) {
                    Glide.with(getApplicationContext()).applyDefaultRequestOptions(options).load(str_img).
                            into(profile_image);

                } else {
                    File file = new File(str_img);
                    if (file.exists()) {
                        Glide.with(getApplicationContext()).applyDefaultRequestOptions(options).load(file).
                                into(profile_image);
                    }
                }
            } else {
                // No stored picture: the default avatar is shown.
                Glide.with(getApplicationContext()).applyDefaultRequestOptions(options).load(R.mipmap.default_avatar).
                        into(profile_image);
            }

            if (!PreferenceUtils.getInstance(getApplicationContext()).getUserType().isEmpty()) {
                LogsUtils.INSTANCE.makeLogE("callingsd", ">>>>123456789>>>");
                // The stored type must parse as an integer; 0 shows the job-seeker menu and
                // worker-type label, 1 the restaurant menu, and any other value changes no menu.
                switch (Integer.parseInt(PreferenceUtils.getInstance(getApplicationContext()).getUserType())) {
                    case 0:
                        linlay_jobseeker_menu.setVisibility(View.VISIBLE);
                        txt_experience.setVisibility(View.VISIBLE);


                        // The badge appears only for a non-empty counter other than "0": a stored
                        // "3" shows 3, while "" or "0" hides it.
                        if (!PreferenceUtils.getInstance(getApplicationContext()).getmessagecounter().equals("") && !PreferenceUtils.getInstance(getApplicationContext()).getmessagecounter().toString().isEmpty() && !PreferenceUtils.getInstance(getApplicationContext()).getmessagecounter().equals("0")) {
                            txt_seekercounter.setVisibility(View.VISIBLE);
                            LogsUtils.INSTANCE.makeLogE("callingsd", ">>>>1234ssss56789>>>");
                            txt_seekercounter.setText(PreferenceUtils.getInstance(getApplicationContext()).getmessagecounter());

                        } else
                            txt_seekercounter.setVisibility(View.GONE);

                        txt_experience.setText(PreferenceUtils.getInstance(getApplicationContext()).getKey_worker_type());
                        break;
                    case 1:
                        linlay_restaurant_menu.setVisibility(View.VISIBLE);

                        if (!PreferenceUtils.getInstance(getApplicationContext()).getmessagecounter().equals("") && !PreferenceUtils.getInstance(getApplicationContext()).getmessagecounter().toString().isEmpty() && !PreferenceUtils.getInstance(getApplicationContext()).getmessagecounter().equals("0")) {
                            LogsUtils.INSTANCE.makeLogE("callingsd", ">>>>1234ssss5ssss6789>>>");
                            txt_rescounter.setVisibility(View.VISIBLE);
                            txt_rescounter.setText(PreferenceUtils.getInstance(getApplicationContext()).getmessagecounter());

                        } else
                            txt_rescounter.setVisibility(View.GONE);


                        break;

                }

            }
        } catch (Exception e) {

        }
    }

    /**
     * Sends the default-settings request with the stored auth token, device id and fixed
     * arguments; each recognised key in the response is copied into PreferenceUtils only when
     * present.
     */
    public static boolean defaultSettingss(Activity activity) {

        // A one-element array so the anonymous callback can write the result flag, which a plain
        // local variable would not allow.
        final boolean[] iserror = {true};

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.performDefaultSettings(
                PreferenceUtils.getInstance(activity).getAuthToken(), PreferenceUtils.getInstance(activity.getApplicationContext()).getDeviceId(), 0, String.valueOf(25), AppConstants.INSTANCE.getTimeZone(), "2.4"

        );
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                try {
                    LogsUtils.INSTANCE.makeLogE(">>", "body>>" + response.body());
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());


                        // The new message counter is stored and then announced with a local
                        // broadcast on the "filter_string" action, so registered receivers can
                        // refresh counters such as the drawer badges.
                        if (jsonObject.has("message_counter")) {
                            PreferenceUtils.getInstance(activity).setmessagecounter(jsonObject.getString("message_counter"));

                            Intent intent = new Intent("filter_string");
                            intent.putExtra("key", "My Data");

                            Log.e("countesssssssssrs", ">>>" + jsonObject.getString("message_counter"));
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

                        }

                        if (jsonObject.has("android_version")) {
                            PreferenceUtils.getInstance(activity).setAppversion(jsonObject.getString("android_version"));
                        }

                        if (jsonObject.has("android_forceful_update")) {
                            PreferenceUtils.getInstance(activity).setForce_update(jsonObject.getString("android_forceful_update"));

                        }
                        // Reads the ids of four nested agreements; if any of them or its id key is
                        // missing, a JSONException is thrown and none of the keys after this block
                        // are stored.
                        if (jsonObject.has("default_agreement")) {
                            PreferenceUtils.getInstance(activity).setKey_jobseeker_privacy(jsonObject.getJSONObject("default_agreement").getJSONObject("jobseeker_privacy").getString("id"));
                            PreferenceUtils.getInstance(activity).setKey_jobseeker_workit_contract(jsonObject.getJSONObject("default_agreement").getJSONObject("jobseeker_workit_contract").getString("id"));
                            PreferenceUtils.getInstance(activity).setKey_restaurant_privacy(jsonObject.getJSONObject("default_agreement").getJSONObject("restaurant_privacy").getString("id"));
                            PreferenceUtils.getInstance(activity).setKey_restaurant_workit_contract(jsonObject.getJSONObject("default_agreement").getJSONObject("restaurant_workit_contract").getString("id"));

                        }

                        if (jsonObject.has("default_worker_types")) {
                            PreferenceUtils.getInstance(activity).setDefault_worker_type_array(jsonObject.getJSONArray("default_worker_types"));

                        }

                        if (jsonObject.has("default_cities")) {
                            PreferenceUtils.getInstance(activity).setCities(jsonObject.getJSONArray("default_cities"));

                        }

                        if (jsonObject.has("default_nationalities")) {

                            PreferenceUtils.getInstance(activity).setNationality(jsonObject.getJSONArray("default_nationalities"));
                        }

                        // Besides the four ids above, the whole agreement object is stored as
                        // well.
                        if (jsonObject.has("default_agreement")) {

                            PreferenceUtils.getInstance(activity).setAgreements(jsonObject.getJSONObject("default_agreement"));
                        }

                        if (jsonObject.has("default_hourly_rates")) {
                            PreferenceUtils.getInstance(activity).setHourly_rates(jsonObject.getJSONArray("default_hourly_rates"));

                        }


                        // approve_status must be an integer in the response; it is stored as its
                        // string form, for example 1 becomes "1".
                        if (jsonObject.has("user") && jsonObject.getJSONObject("user") != null) {
                            PreferenceUtils.getInstance(activity).setKey_approve_status(String.valueOf(jsonObject.getJSONObject("user").getInt("approve_status")));
                        }


                        if (jsonObject.has("default_user_profile")) {

                            PreferenceUtils.getInstance(activity).setDefault_image_jobseeker(jsonObject.getString("default_user_profile"));
                        }

                        if (jsonObject.has("default_restaurant_profile")) {

                            PreferenceUtils.getInstance(activity).setDefault_image_restaurant(jsonObject.getString("default_restaurant_profile"));
                        }

                        // Reached only after every present key was stored without a JSON error.
                        iserror[0] = false;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                    iserror[0] = true;

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
                iserror[0] = false;
            }
        });
        // enqueue returns before the response is handled, so this reads the flag as it is when the
        // method returns, not the outcome of the callback.
        return iserror[0];
    }


    /**
     * Non-cancellable dialog, so the user can only press OK, which runs the same settings check
     * and logout as the logout menu entry.
     */
    private void forceLogoutAlert() {
        closeDrawer(view);

        new AlertDialog.Builder(BaseActivity.this)
                .setTitle("Suspended")
                .setMessage("Your account has been suspended.Please contact administrator for details")
                .setCancelable(false)

                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (DefaultSettings.defaultSettings(BaseActivity.this)) {
                            performLogout();

                        }
                    }
                })
                .show();

    }

    /**
     * Sends the same settings request as defaultSettingss, but uses the response's user object to
     * relabel the invite-friend menu entry, detect a deleted account and store the ambassador
     * flag.
     */
    public boolean defaultSettingsForLogout(Activity activity) {

        final boolean[] iserror = {true};

        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.performDefaultSettings(
                PreferenceUtils.getInstance(activity).getAuthToken(), PreferenceUtils.getInstance(getApplicationContext()).getDeviceId(), 0, String.valueOf(25), AppConstants.INSTANCE.getTimeZone(), "2.4"

        );
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                try {
                    LogsUtils.INSTANCE.makeLogE(">>", "body>>" + response.body());
                    if (response.body() != null) {
                        JSONObject jsonObject = new JSONObject(response.body().toString());

                        if (jsonObject.has("user")) {

                            // The user's type selects which menu's invite entry is relabelled: the
                            // job-seeker one or the restaurant one.
                            if (jsonObject.getJSONObject("user").getString("user_type").equals(AppConstants.jobseeker)) {
                                // Ambassador "0" turns the entry into the ambassador program with
                                // its icon; any other value shows the invite-friend label and
                                // icon, matching the routing in showInviteFriend.
                                if (jsonObject.getJSONObject("user").getString("ambassador").equals("0")) {
                                    txt_invide_friend.setText("Ambassador Program");
                                    img_invide_friend.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ico_amb));


                                } else {

                                    txt_invide_friend.setText("Invite friend");
                                    img_invide_friend.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_ico_invite));
                                }


                            } else {

                                if (jsonObject.getJSONObject("user").getString("ambassador").equals("0")) {
                                    txt_invitefriend_restauarant.setText("Ambassador Program");
                                    img_invitefriend_restauarant.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ico_amb));

                                } else {

                                    txt_invitefriend_restauarant.setText("Invite friend");
                                    img_invitefriend_restauarant.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_ico_invite));
                                }

                            }

                            // A deleted flag of "1" shows the suspension dialog, which leads to
                            // logout when confirmed.
                            if (jsonObject.getJSONObject("user").getString("deleted").equals("1")) {

                                forceLogoutAlert();

                            }

                            // Stored after the label update; a missing user_type, ambassador or
                            // deleted key throws JSONException first, so the previously stored
                            // flag is kept.
                            PreferenceUtils.getInstance(activity).setAmbassadar(jsonObject.getJSONObject("user").getString("ambassador"));
                            iserror[0] = false;
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                    iserror[0] = true;

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
                iserror[0] = false;
            }
        });
        // As in defaultSettingss, the flag is read when enqueue returns, before the callback has
        // handled the response.
        return iserror[0];
    }
}
