/*
 * Connects the restaurant profile screen's views to fields on MyProfile_Restaurant through
 * ButterKnife and routes eleven tappable views to its handler methods. The constructor looks each
 * view up in the inflated source, casts it to the field's type and, where a handler is declared,
 * attaches a debouncing click listener that calls back into the target. unbind() nulls every field
 * the constructor set, detaches every listener and marks the binding cleared, so it may run once.
 * After that the target's view fields are all null and must not be used.
 */
package com.dravavik.workit.fragments.myprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyProfile_Restaurant_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null check there relies on this.
   */
  private MyProfile_Restaurant target;

  /**
   * Each of these eleven private View fields holds one clickable view so unbind() can remove its
   * listener, including the camera and clear-image views, which have no field on the target.
   */
  private View fetchFromGalleryView;

  private View saveView;

  private View locationView;

  private View changePasswordView;

  private View addressResView;

  private View addressView;

  private View googleSearchView;

  private View toolbarBackView;

  private View toolbarHamburgerView;

  private View fetchFromCamView;

  private View clearImageView;

  /**
   * source must be the view inflated from the profile layout. Every lookup is required, so a
   * missing id throws IllegalStateException naming the field or method it was for, and binding
   * stops partway with the earlier fields already set.
   */
  public MyProfile_Restaurant_ViewBinding(MyProfile_Restaurant target, View source) {
    this.target = target;

    // The field named spinner is bound to R.id.spinner_nationality; the quoted text only labels
    // the error message.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_nationality, "field 'spinner'", Spinner.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);

    // A view that is both a field and a click target is found once as a plain View, then castView
    // checks its type for the field, so a layout that declares a different widget class fails here
    // with the field's name in the message.
    View view_linlay_fetchfromgallery = Utils.findRequiredView(source, R.id.linlay_fetchfromgallery, "field 'linlay_fetchfromgallery' and method 'fetchFromGallery1'");
    target.linlay_fetchfromgallery = Utils.castView(view_linlay_fetchfromgallery, R.id.linlay_fetchfromgallery, "field 'linlay_fetchfromgallery'", LinearLayout.class);
    // The same view is kept privately so unbind() can still reach it after the target's field has
    // been nulled.
    fetchFromGalleryView = view_linlay_fetchfromgallery;
    view_linlay_fetchfromgallery.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fetchFromGallery1(p0);
      }
    });

    View view_txt_save = Utils.findRequiredView(source, R.id.txt_save, "field 'txt_save' and method 'saveChanges'");
    target.txt_save = Utils.castView(view_txt_save, R.id.txt_save, "field 'txt_save'", TextView.class);
    saveView = view_txt_save;
    // Debouncing drops a tap that arrives before the previous one has been dispatched, so a quick
    // double tap on save calls saveChanges once.
    view_txt_save.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveChanges(p0);
      }
    });
    target.et_restaurant = Utils.findRequiredViewAsType(source, R.id.et_restaurant, "field 'et_restaurant'", EditText.class);
    target.linlay_restaurant = Utils.findRequiredViewAsType(source, R.id.linlay_restaurant, "field 'linlay_restaurant'", LinearLayout.class);
    target.linlay_email = Utils.findRequiredViewAsType(source, R.id.linlay_email, "field 'linlay_email'", LinearLayout.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.linlay_agrementdate = Utils.findRequiredViewAsType(source, R.id.linlay_agrementdate, "field 'linlay_agrementdate'", LinearLayout.class);
    target.linlay_agreement = Utils.findRequiredViewAsType(source, R.id.linlay_agreement, "field 'linlay_agreement'", LinearLayout.class);
    target.txt_accepted_datetime = Utils.findRequiredViewAsType(source, R.id.txt_accepted_datetime, "field 'txt_accepted_datetime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);

    View view_txt_location = Utils.findRequiredView(source, R.id.txt_location, "field 'txt_location' and method 'pressLocations'");
    // txt_location is both a displayed field and the trigger for pressLocations.
    target.txt_location = Utils.castView(view_txt_location, R.id.txt_location, "field 'txt_location'", TextView.class);
    locationView = view_txt_location;
    view_txt_location.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressLocations(p0);
      }
    });
    target.linlay_location = Utils.findRequiredViewAsType(source, R.id.linlay_location, "field 'linlay_location'", FrameLayout.class);
    target.linlay_myprofile = Utils.findRequiredViewAsType(source, R.id.linlay_myprofile, "field 'linlay_myprofile'", LinearLayout.class);

    View view_txt_change_password = Utils.findRequiredView(source, R.id.txt_change_password, "field 'txt_change_password' and method 'changePassword'");
    target.txt_change_password = Utils.castView(view_txt_change_password, R.id.txt_change_password, "field 'txt_change_password'", TextView.class);
    changePasswordView = view_txt_change_password;
    view_txt_change_password.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword(p0);
      }
    });
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);

    View view_txt_address_res = Utils.findRequiredView(source, R.id.txt_address_res, "field 'txt_address_res' and method 'addressPicker'");
    // txt_address_res is typed as EditText yet is also a tap target that opens the address picker.
    target.txt_address_res = Utils.castView(view_txt_address_res, R.id.txt_address_res, "field 'txt_address_res'", EditText.class);
    addressResView = view_txt_address_res;
    view_txt_address_res.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike every other handler here, addressPicker takes no argument, so the tapped view is
        // not passed on.
        target.addressPicker();
      }
    });

    View view_linlay_address = Utils.findRequiredView(source, R.id.linlay_address, "field 'linlay_address' and method 'placePicker'");
    // linlay_address is cast to FrameLayout, so changing this widget in the layout means changing
    // the field type to match.
    target.linlay_address = Utils.castView(view_linlay_address, R.id.linlay_address, "field 'linlay_address'", FrameLayout.class);
    addressView = view_linlay_address;
    view_linlay_address.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.placePicker(p0);
      }
    });
    target.tv_reliabilty_scoreprofile = Utils.findRequiredViewAsType(source, R.id.tv_reliabilty_scoreprofile, "field 'tv_reliabilty_scoreprofile'", TextView.class);
    target.pv_estaurant_profile = Utils.findRequiredViewAsType(source, R.id.pv_estaurant_profile, "field 'pv_estaurant_profile'", ProgressBar.class);
    target.break_hour = Utils.findRequiredViewAsType(source, R.id.break_hour, "field 'break_hour'", TextView.class);
    target.break_min = Utils.findRequiredViewAsType(source, R.id.break_min, "field 'break_min'", TextView.class);
    target.job_hour = Utils.findRequiredViewAsType(source, R.id.job_hour, "field 'job_hour'", TextView.class);
    target.job_min = Utils.findRequiredViewAsType(source, R.id.job_min, "field 'job_min'", TextView.class);

    View view_edit_googleaddress_res = Utils.findRequiredView(source, R.id.edit_googleaddress_res, "field 'edit_googleaddress_res' and method 'googleSearchPressed'");
    // The Google search trigger is an ImageView whose taps go to googleSearchPressed.
    target.edit_googleaddress_res = Utils.castView(view_edit_googleaddress_res, R.id.edit_googleaddress_res, "field 'edit_googleaddress_res'", ImageView.class);
    googleSearchView = view_edit_googleaddress_res;
    view_edit_googleaddress_res.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.googleSearchPressed(p0);
      }
    });
    target.et_postal_code_restaurant = Utils.findRequiredViewAsType(source, R.id.et_postal_code_restaurant, "field 'et_postal_code_restaurant'", EditText.class);
    target.et_contact_name = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'et_contact_name'", EditText.class);
    target.et_contact_number = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'et_contact_number'", EditText.class);
    target.et_finance_email = Utils.findRequiredViewAsType(source, R.id.et_finance_email, "field 'et_finance_email'", EditText.class);
    target.linlay_postal_code_restaurant = Utils.findRequiredViewAsType(source, R.id.linlay_postal_code_restaurant, "field 'linlay_postal_code_restaurant'", LinearLayout.class);
    target.time_spinner = Utils.findRequiredViewAsType(source, R.id.time_spinner, "field 'time_spinner'", Spinner.class);
    target.time_spinner_layout = Utils.findRequiredViewAsType(source, R.id.time_spinner_layout, "field 'time_spinner_layout'", LinearLayout.class);
    target.time_hint_text = Utils.findRequiredViewAsType(source, R.id.time_hint_text, "field 'time_hint_text'", TextView.class);
    target.profile_image_layout = Utils.findRequiredViewAsType(source, R.id.profile_image_layout, "field 'profile_image_layout'", LinearLayout.class);
    target.framelay_header = Utils.findRequiredViewAsType(source, R.id.framelay_header, "field 'framelay_header'", FrameLayout.class);
    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);

    View view_toolbar_backimg = Utils.findRequiredView(source, R.id.toolbar_backimg, "field 'toolbar_backimg' and method 'onBackPress'");
    // The toolbar back and hamburger icons are bound as fields and as click targets, calling
    // onBackPress and onMenuPress.
    target.toolbar_backimg = Utils.castView(view_toolbar_backimg, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
    toolbarBackView = view_toolbar_backimg;
    view_toolbar_backimg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress(p0);
      }
    });

    View view_toolbar_hamburger = Utils.findRequiredView(source, R.id.toolbar_hamburger, "field 'toolbar_hamburger' and method 'onMenuPress'");
    target.toolbar_hamburger = Utils.castView(view_toolbar_hamburger, R.id.toolbar_hamburger, "field 'toolbar_hamburger'", ImageView.class);
    toolbarHamburgerView = view_toolbar_hamburger;
    view_toolbar_hamburger.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuPress(p0);
      }
    });
    target.linlay_phone = Utils.findRequiredViewAsType(source, R.id.linlay_phone, "field 'linlay_phone'", LinearLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.linlay_vat = Utils.findRequiredViewAsType(source, R.id.linlay_vat, "field 'linlay_vat'", LinearLayout.class);
    target.et_vat = Utils.findRequiredViewAsType(source, R.id.et_vat, "field 'et_vat'", EditText.class);
    target.switch_notification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switch_notification'", Switch.class);
    target.lytBreaktimer = Utils.findRequiredViewAsType(source, R.id.lytBreaktimer, "field 'lytBreaktimer'", LinearLayout.class);

    // The camera and clear-image views get a listener but no target field; the private field keeps
    // each view for unbind().
    View view_linlayfetchfromcam = Utils.findRequiredView(source, R.id.linlayfetchfromcam, "method 'fetchFromCam1'");
    fetchFromCamView = view_linlayfetchfromcam;
    view_linlayfetchfromcam.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fetchFromCam1(p0);
      }
    });

    View view_linlay_clear_image = Utils.findRequiredView(source, R.id.linlay_clear_image, "method 'clearImageText'");
    clearImageView = view_linlay_clear_image;
    view_linlay_clear_image.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearImageText(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyProfile_Restaurant target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These 45 assignments mirror the constructor one for one; a field added there needs a
    // matching null here, or the target keeps a reference to the old view tree after unbind().
    target.spinner = null;
    target.profile_image = null;
    target.linlay_fetchfromgallery = null;
    target.txt_save = null;
    target.et_restaurant = null;
    target.linlay_restaurant = null;
    target.linlay_email = null;
    target.et_email = null;
    target.linlay_agrementdate = null;
    target.linlay_agreement = null;
    target.txt_accepted_datetime = null;
    target.scrollView = null;
    target.txt_location = null;
    target.linlay_location = null;
    target.linlay_myprofile = null;
    target.txt_change_password = null;
    target.txt_address = null;
    target.txt_address_res = null;
    target.linlay_address = null;
    target.tv_reliabilty_scoreprofile = null;
    target.pv_estaurant_profile = null;
    target.break_hour = null;
    target.break_min = null;
    target.job_hour = null;
    target.job_min = null;
    target.edit_googleaddress_res = null;
    target.et_postal_code_restaurant = null;
    target.et_contact_name = null;
    target.et_contact_number = null;
    target.et_finance_email = null;
    target.linlay_postal_code_restaurant = null;
    target.time_spinner = null;
    target.time_spinner_layout = null;
    target.time_hint_text = null;
    target.profile_image_layout = null;
    target.framelay_header = null;
    target.toolbar_heading = null;
    target.toolbar_backimg = null;
    target.toolbar_hamburger = null;
    target.linlay_phone = null;
    target.et_phone = null;
    target.linlay_vat = null;
    target.et_vat = null;
    target.switch_notification = null;
    target.lytBreaktimer = null;

    // Listeners are removed through the privately held views, since the target's fields were
    // nulled above and two of these views never had a field.
    fetchFromGalleryView.setOnClickListener(null);
    fetchFromGalleryView = null;

    saveView.setOnClickListener(null);
    saveView = null;

    locationView.setOnClickListener(null);
    locationView = null;

    changePasswordView.setOnClickListener(null);
    changePasswordView = null;

    addressResView.setOnClickListener(null);
    addressResView = null;

    addressView.setOnClickListener(null);
    addressView = null;

    googleSearchView.setOnClickListener(null);
    googleSearchView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    toolbarHamburgerView.setOnClickListener(null);
    toolbarHamburgerView = null;

    fetchFromCamView.setOnClickListener(null);
    fetchFromCamView = null;

    // Once this last stored view is cleared, the binding holds no views at all.
    clearImageView.setOnClickListener(null);
    clearImageView = null;
  }
}
