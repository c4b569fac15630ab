/*
 * Binds a BaseActivity to its layout: the constructor looks up each view by id, stores it in the
 * matching activity field, and attaches click listeners that forward to activity methods. Every
 * clickable view is also kept in a private field here, so unbind() can later detach its listener.
 * The target reference is the shared state: it is set by the constructor and cleared by unbind().
 * The constructor must run before unbind(), and unbind() may run only once.
 */
package com.dravavik.workit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity being bound and the clickable views, so that bindings made in the constructor
 * can be undone in unbind().
 */
public class BaseActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind(); unbind() treats null as meaning the bindings
   * are already cleared.
   */
  private BaseActivity target;

  /**
   * Each viewNNN field below keeps one clickable view so unbind() can remove the listener that was
   * attached to it, including views that have no field on the activity.
   */
  private View view2131362204;

  private View view2131362211;

  private View view2131362221;

  private View view2131362320;

  private View view2131362315;

  private View view2131362314;

  private View view2131362218;

  private View view2131362310;

  private View view2131362195;

  private View view2131362209;

  private View view2131362217;

  private View view2131361913;

  private View view2131361912;

  private View view2131362150;

  private View view2131361944;

  private View view2131361943;

  private View view2131361946;

  private View view2131361933;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing and throw.
   */
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is "required": a missing id or a view of the wrong class throws at that point,
   * stopping binding partway and leaving the earlier fields and listeners in place. The quoted
   * description strings only feed those error messages.
   */
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that also gets a click listener.
    View view;
    target.fragment_switch = Utils.findRequiredViewAsType(source, R.id.fragment_switch, "field 'fragment_switch'", FrameLayout.class);
    target.txt_seekercounter = Utils.findRequiredViewAsType(source, R.id.txt_seekercounter, "field 'txt_seekercounter'", TextView.class);
    target.txt_rescounter = Utils.findRequiredViewAsType(source, R.id.txt_rescounter, "field 'txt_rescounter'", TextView.class);
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
    // Field and id names differ here: txt_experience is filled from the view with id txt_role, so
    // a layout change must keep that id.
    target.txt_experience = Utils.findRequiredViewAsType(source, R.id.txt_role, "field 'txt_experience'", TextView.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    target.fragment_progress = Utils.findRequiredViewAsType(source, R.id.fragment_progress, "field 'fragment_progress'", FrameLayout.class);
    // Pattern for views that have both a field and a handler: an untyped lookup, a cast into the
    // field, saving the view for unbind(), then attaching the listener.
    view = Utils.findRequiredView(source, R.id.linlay_myprofile, "field 'linlay_myprofile' and method 'showMyProfile'");
    target.linlay_myprofile = Utils.castView(view, R.id.linlay_myprofile, "field 'linlay_myprofile'", LinearLayout.class);
    view2131362204 = view;
    // The debouncing listener ignores a second click on any debounced view until the main thread
    // has run its pending reset, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view to the activity handler; handlers bound with no argument, such
        // as viewMyTransaction(), receive nothing.
        target.showMyProfile(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_mytransactions, "field 'linlay_mytransactions' and method 'viewMyTransaction'");
    target.linlay_mytransactions = Utils.castView(view, R.id.linlay_mytransactions, "field 'linlay_mytransactions'", LinearLayout.class);
    view2131362211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewMyTransaction();
      }
    });
    // These three views have fields only and no handler, so none of them is stored here or touched
    // by unbind() beyond nulling the activity field.
    target.linlay_restaurant_menu = Utils.findRequiredViewAsType(source, R.id.linlay_restaurant_menu, "field 'linlay_restaurant_menu'", LinearLayout.class);
    target.linlay_jobseeker_menu = Utils.findRequiredViewAsType(source, R.id.linlay_jobseeker_menu, "field 'linlay_jobseeker_menu'", LinearLayout.class);
    target.linlay_drawer = Utils.findRequiredViewAsType(source, R.id.linlay_drawer, "field 'linlay_drawer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linlay_logout, "field 'linlay_logout' and method 'logout'");
    target.linlay_logout = Utils.castView(view, R.id.linlay_logout, "field 'linlay_logout'", LinearLayout.class);
    view2131362221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logout(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_search_jobseeker, "field 'linlay_search_jobseeker' and method 'searchJobseeker'");
    target.linlay_search_jobseeker = Utils.castView(view, R.id.linlay_search_jobseeker, "field 'linlay_search_jobseeker'", LinearLayout.class);
    view2131362320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchJobseeker();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutJobSeekerMyBookings, "field 'linearLayoutJobSeekerMyBookings' and method 'myJobSeekerBookings'");
    target.linearLayoutJobSeekerMyBookings = Utils.castView(view, R.id.linearLayoutJobSeekerMyBookings, "field 'linearLayoutJobSeekerMyBookings'", LinearLayout.class);
    view2131362315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myJobSeekerBookings();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutMyRatingsJobSeeker, "field 'linearLayoutMyRatingsJobSeeker' and method 'myRatings'");
    target.linearLayoutMyRatingsJobSeeker = Utils.castView(view, R.id.linearLayoutMyRatingsJobSeeker, "field 'linearLayoutMyRatingsJobSeeker'", LinearLayout.class);
    view2131362314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myRatings(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutRatingsGivenJobSeeker, "field 'linearLayoutRatingsGivenJobSeeker' and method 'ratingsGive'");
    target.linearLayoutRatingsGivenJobSeeker = Utils.castView(view, R.id.linearLayoutRatingsGivenJobSeeker, "field 'linearLayoutRatingsGivenJobSeeker'", LinearLayout.class);
    view2131362218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ratingsGive(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutRatingsGivenRestaurant, "field 'linearLayoutRatingsGivenRestaurant' and method 'givenRestaurantRating'");
    target.linearLayoutRatingsGivenRestaurant = Utils.castView(view, R.id.linearLayoutRatingsGivenRestaurant, "field 'linearLayoutRatingsGivenRestaurant'", LinearLayout.class);
    view2131362310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.givenRestaurantRating(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutRatingsRestaurant, "field 'linearLayoutRatingsRestaurant' and method 'restaurantRating'");
    target.linearLayoutRatingsRestaurant = Utils.castView(view, R.id.linearLayoutRatingsRestaurant, "field 'linearLayoutRatingsRestaurant'", LinearLayout.class);
    view2131362195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.restaurantRating(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_aboutus, "field 'lyt_aboutus' and method 'showAboutUs'");
    target.lyt_aboutus = Utils.castView(view, R.id.lyt_aboutus, "field 'lyt_aboutus'", LinearLayout.class);
    view2131362209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showAboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_aboutWorkit, "field 'lyt_aboutWorkit' and method 'showWorkit'");
    target.lyt_aboutWorkit = Utils.castView(view, R.id.lyt_aboutWorkit, "field 'lyt_aboutWorkit'", LinearLayout.class);
    view2131362217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showWorkit();
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_invide_friend, "field 'linlay_invide_friend' and method 'showInviteFriend'");
    target.linlay_invide_friend = Utils.castView(view, R.id.linlay_invide_friend, "field 'linlay_invide_friend'", LinearLayout.class);
    view2131361913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInviteFriend(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_invide_friend_restaurant, "field 'linlay_invide_friend_restaurant' and method 'showInviteFriendRestaurant'");
    target.linlay_invide_friend_restaurant = Utils.castView(view, R.id.linlay_invide_friend_restaurant, "field 'linlay_invide_friend_restaurant'", LinearLayout.class);
    view2131361912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showInviteFriendRestaurant(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyt_calender, "field 'lyt_calender' and method 'calanderClick'");
    target.lyt_calender = Utils.castView(view, R.id.lyt_calender, "field 'lyt_calender'", LinearLayout.class);
    view2131362150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.calanderClick();
      }
    });
    // Plain field bindings with no listeners, for the invite-friend labels and icons.
    target.txt_invitefriend_restauarant = Utils.findRequiredViewAsType(source, R.id.txt_invitefriend_restauarant, "field 'txt_invitefriend_restauarant'", TextView.class);
    target.txt_invide_friend = Utils.findRequiredViewAsType(source, R.id.txt_invide_friend, "field 'txt_invide_friend'", TextView.class);
    target.img_invide_friend = Utils.findRequiredViewAsType(source, R.id.img_invide_friend, "field 'img_invide_friend'", ImageView.class);
    target.img_invitefriend_restauarant = Utils.findRequiredViewAsType(source, R.id.img_invitefriend_restauarant, "field 'img_invitefriend_restauarant'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lyt_faq, "field 'lyt_faq' and method 'showSupportAmndFaq'");
    target.lyt_faq = Utils.castView(view, R.id.lyt_faq, "field 'lyt_faq'", LinearLayout.class);
    view2131361944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSupportAmndFaq();
      }
    });
    // This view has a handler but no activity field, so it exists only in view2131361943; without
    // that reference unbind() could not detach its listener.
    view = Utils.findRequiredView(source, R.id.linlay_message_jobseeker, "method 'jobseekermessage'");
    view2131361943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jobseekermessage(v);
      }
    });
    // Same handler-only binding as the jobseeker message entry, forwarding the clicked view to
    // restaurantmessage().
    view = Utils.findRequiredView(source, R.id.linlay_message_restaurant, "method 'restaurantmessage'");
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.restaurantmessage(v);
      }
    });
    // Handler-only binding; currentRunningSessions() takes no argument, so the clicked view is not
    // forwarded.
    view = Utils.findRequiredView(source, R.id.linlay_currentrunningsessions, "method 'currentRunningSessions'");
    view2131361933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.currentRunningSessions();
      }
    });
  }

  /**
   * Reverses the constructor: it clears the activity's view fields, then detaches and drops every
   * listener that was attached.
   */
  @Override
  public void unbind() {
    BaseActivity target = this.target;
    // A second call, or a call after the target was cleared, fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the state already reads as unbound while the rest
    // of the method runs.
    this.target = null;

    // After this, activity code that still reads these fields gets null, so it must not touch the
    // views once unbind() has run.
    target.fragment_switch = null;
    target.txt_seekercounter = null;
    target.txt_rescounter = null;
    target.nav_view = null;
    target.drawer_layout = null;
    target.txt_username = null;
    target.txt_experience = null;
    target.profile_image = null;
    target.fragment_progress = null;
    target.linlay_myprofile = null;
    target.linlay_mytransactions = null;
    target.linlay_restaurant_menu = null;
    target.linlay_jobseeker_menu = null;
    target.linlay_drawer = null;
    target.linlay_logout = null;
    target.linlay_search_jobseeker = null;
    target.linearLayoutJobSeekerMyBookings = null;
    target.linearLayoutMyRatingsJobSeeker = null;
    target.linearLayoutRatingsGivenJobSeeker = null;
    target.linearLayoutRatingsGivenRestaurant = null;
    target.linearLayoutRatingsRestaurant = null;
    target.lyt_aboutus = null;
    target.lyt_aboutWorkit = null;
    target.linlay_invide_friend = null;
    target.linlay_invide_friend_restaurant = null;
    target.lyt_calender = null;
    target.txt_invitefriend_restauarant = null;
    target.txt_invide_friend = null;
    target.img_invide_friend = null;
    target.img_invitefriend_restauarant = null;
    target.lyt_faq = null;

    // Each anonymous listener holds the activity through target, so removing it keeps a view that
    // outlives the activity from calling into it or holding it in memory.
    view2131362204.setOnClickListener(null);
    view2131362204 = null;
    view2131362211.setOnClickListener(null);
    view2131362211 = null;
    view2131362221.setOnClickListener(null);
    view2131362221 = null;
    view2131362320.setOnClickListener(null);
    view2131362320 = null;
    view2131362315.setOnClickListener(null);
    view2131362315 = null;
    view2131362314.setOnClickListener(null);
    view2131362314 = null;
    view2131362218.setOnClickListener(null);
    view2131362218 = null;
    view2131362310.setOnClickListener(null);
    view2131362310 = null;
    view2131362195.setOnClickListener(null);
    view2131362195 = null;
    view2131362209.setOnClickListener(null);
    view2131362209 = null;
    view2131362217.setOnClickListener(null);
    view2131362217 = null;
    view2131361913.setOnClickListener(null);
    view2131361913 = null;
    view2131361912.setOnClickListener(null);
    view2131361912 = null;
    view2131362150.setOnClickListener(null);
    view2131362150 = null;
    view2131361944.setOnClickListener(null);
    view2131361944 = null;
    view2131361943.setOnClickListener(null);
    view2131361943 = null;
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    // Last of the 18 listener views; each one assigned in the constructor is detached here in the
    // same order.
    view2131361933.setOnClickListener(null);
    view2131361933 = null;
  }
}
