/*
 * Binds the worker profile screen's views to fields on an UpdateProfile_UserDetails instance and
 * routes taps on seven of them to its handler methods. The constructor looks up each view under
 * the given root by resource id and checks its type before assigning the target field. Every view
 * that gets a listener is also a target field, and it is stored in a private field as well so
 * unbind() can reach it. unbind() must run at most once after construction; it sets every bound
 * field to null and removes each listener.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The class has one constructor that does all the binding. Its state is the target and the seven
 * clicked views.
 */
public class UpdateProfile_UserDetails_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind() sets it to null. After that, any further unbind() call fails.
   */
  private UpdateProfile_UserDetails target;

  /**
   * This and the six view fields below are kept only so unbind() can call setOnClickListener(null)
   * on the right views.
   */
  private View view2131363321;

  private View view2131362518;

  private View view2131362593;

  private View view2131362503;

  private View view2131362585;

  private View view2131362584;

  private View view2131362493;

  /**
   * The source must contain every id used below. A missing id or a view of the wrong type throws
   * IllegalStateException with the quoted description, and fields bound before the failure stay
   * assigned.
   */
  public UpdateProfile_UserDetails_ViewBinding(final UpdateProfile_UserDetails target,
      View source) {
    this.target = target;

    // This local is reused by each view that needs both a field and a listener, and it is
    // overwritten at each lookup.
    View view;
    target.spinner_city = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinner_city'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.txt_location, "field 'txt_location' and method 'pressLocations'");
    // Here txt_location is cast to EditText, while the restaurant binding casts an id of the same
    // name to TextView. Each layout must match its own cast.
    target.txt_location = Utils.castView(view, R.id.txt_location, "field 'txt_location'", EditText.class);
    view2131363321 = view;
    // The debouncing listener ignores repeat taps that arrive before the first tap has been
    // handled. The handler gets the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressLocations(p0);
      }
    });
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.linlay_fetchfromgallery, "field 'linlay_fetchfromgallery' and method 'fetchFromGallery1'");
    target.linlay_fetchfromgallery = Utils.castView(view, R.id.linlay_fetchfromgallery, "field 'linlay_fetchfromgallery'", LinearLayout.class);
    view2131362518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fetchFromGallery1(p0);
      }
    });
    // The field hourrate is bound to id et_hour_rate. The field and id names differ, so both must
    // be kept in step when either one changes.
    target.hourrate = Utils.findRequiredViewAsType(source, R.id.et_hour_rate, "field 'hourrate'", EditText.class);
    // Unlike in the restaurant binding, the camera view here is also assigned to a target field,
    // and it calls fetchFromCam1 on tap.
    view = Utils.findRequiredView(source, R.id.linlayfetchfromcam, "field 'linlayfetchfromcam' and method 'fetchFromCam1'");
    target.linlayfetchfromcam = Utils.castView(view, R.id.linlayfetchfromcam, "field 'linlayfetchfromcam'", LinearLayout.class);
    view2131362593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fetchFromCam1(p0);
      }
    });
    // The four category rows are bound as plain fields with no listener. Any taps on them must be
    // wired by the target itself.
    target.linlay_chef = Utils.findRequiredViewAsType(source, R.id.linlay_chef, "field 'linlay_chef'", LinearLayout.class);
    target.linlay_frontofice = Utils.findRequiredViewAsType(source, R.id.linlay_frontofice, "field 'linlay_frontofice'", LinearLayout.class);
    target.linlay_kitchenporter = Utils.findRequiredViewAsType(source, R.id.linlay_kitchenporter, "field 'linlay_kitchenporter'", LinearLayout.class);
    target.linlay_barstaff = Utils.findRequiredViewAsType(source, R.id.linlay_barstaff, "field 'linlay_barstaff'", LinearLayout.class);
    target.linlay_agrementdate = Utils.findRequiredViewAsType(source, R.id.linlay_agrementdate, "field 'linlay_agrementdate'", LinearLayout.class);
    target.img_selection_barstaff = Utils.findRequiredViewAsType(source, R.id.img_selection_barstaff, "field 'img_selection_barstaff'", ImageView.class);
    target.img_selection_chef = Utils.findRequiredViewAsType(source, R.id.img_selection_chef, "field 'img_selection_chef'", ImageView.class);
    target.img_selection_frontoffice = Utils.findRequiredViewAsType(source, R.id.img_selection_frontoffice, "field 'img_selection_frontoffice'", ImageView.class);
    target.img_selection_kitchenporter = Utils.findRequiredViewAsType(source, R.id.img_selection_kitchenporter, "field 'img_selection_kitchenporter'", ImageView.class);
    // The clear view calls clearImageIcon, a different handler name from the restaurant screen's
    // clearImage.
    view = Utils.findRequiredView(source, R.id.linlay_clear_image, "field 'linlay_clear_image' and method 'clearImageIcon'");
    target.linlay_clear_image = Utils.castView(view, R.id.linlay_clear_image, "field 'linlay_clear_image'", LinearLayout.class);
    view2131362503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearImageIcon(p0);
      }
    });
    target.linlay_main_name = Utils.findRequiredViewAsType(source, R.id.linlay_main_name, "field 'linlay_main_name'", LinearLayout.class);
    target.img_barstaff = Utils.findRequiredViewAsType(source, R.id.img_barstaff, "field 'img_barstaff'", ImageView.class);
    // The field img_chef is bound to id imageViewChef, and txt_chef below is bound to
    // textViewChef. They do not follow the naming pattern of the other categories.
    target.img_chef = Utils.findRequiredViewAsType(source, R.id.imageViewChef, "field 'img_chef'", ImageView.class);
    target.img_frontoffice = Utils.findRequiredViewAsType(source, R.id.img_frontoffice, "field 'img_frontoffice'", ImageView.class);
    target.img_kitchenporter = Utils.findRequiredViewAsType(source, R.id.img_kitchenporter, "field 'img_kitchenporter'", ImageView.class);
    target.txt_barstaff = Utils.findRequiredViewAsType(source, R.id.txt_barstaff, "field 'txt_barstaff'", TextView.class);
    target.txt_chef = Utils.findRequiredViewAsType(source, R.id.textViewChef, "field 'txt_chef'", TextView.class);
    target.txt_frontoffice = Utils.findRequiredViewAsType(source, R.id.txt_frontoffice, "field 'txt_frontoffice'", TextView.class);
    target.txt_kitchenporter = Utils.findRequiredViewAsType(source, R.id.txt_kitchenporter, "field 'txt_kitchenporter'", TextView.class);
    target.linlay_worker_type = Utils.findRequiredViewAsType(source, R.id.linlay_worker_type, "field 'linlay_worker_type'", LinearLayout.class);
    target.linlay_name = Utils.findRequiredViewAsType(source, R.id.linlay_name, "field 'linlay_name'", LinearLayout.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.linlay_postal_code = Utils.findRequiredViewAsType(source, R.id.linlay_postal_code, "field 'linlay_postal_code'", LinearLayout.class);
    target.et_postal_code = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'et_postal_code'", EditText.class);
    target.linlay_location = Utils.findRequiredViewAsType(source, R.id.linlay_location, "field 'linlay_location'", FrameLayout.class);
    // The resume and passport rows each pass the tapped view to their own upload handler.
    view = Utils.findRequiredView(source, R.id.linlay_upload_resume, "field 'linlay_upload_resume' and method 'uploadResume'");
    target.linlay_upload_resume = Utils.castView(view, R.id.linlay_upload_resume, "field 'linlay_upload_resume'", LinearLayout.class);
    view2131362585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadResume(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_upload_passport, "field 'linlay_upload_passport' and method 'uploadPassport'");
    target.linlay_upload_passport = Utils.castView(view, R.id.linlay_upload_passport, "field 'linlay_upload_passport'", LinearLayout.class);
    view2131362584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPassport(p0);
      }
    });
    // The agreement row calls toAgrement with the tapped view, the same handler name used on the
    // restaurant screen.
    view = Utils.findRequiredView(source, R.id.linlay_agreement, "field 'linlay_agreement' and method 'toAgrement'");
    target.linlay_agreement = Utils.castView(view, R.id.linlay_agreement, "field 'linlay_agreement'", LinearLayout.class);
    view2131362493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgrement(p0);
      }
    });
    // The radio group and one of its buttons are bound directly. Reading which option is checked
    // is left to the target.
    target.rgGovtClear = Utils.findRequiredViewAsType(source, R.id.rgGovtClear, "field 'rgGovtClear'", RadioGroup.class);
    target.rb_Yes = Utils.findRequiredViewAsType(source, R.id.rb_Yes, "field 'rb_Yes'", RadioButton.class);
    // Here the back image is bound as a field only, and no click listener is attached to it.
    target.toolbar_backimg = Utils.findRequiredViewAsType(source, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
    target.refereel_code = Utils.findRequiredViewAsType(source, R.id.refereel_code, "field 'refereel_code'", EditText.class);
    target.et_ni_number_signup = Utils.findRequiredViewAsType(source, R.id.et_ni_number_signup, "field 'et_ni_number_signup'", EditText.class);
    target.lytTagspecaility = Utils.findRequiredViewAsType(source, R.id.lytTagspecaility, "field 'lytTagspecaility'", LinearLayout.class);
    target.pic_layout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'pic_layout'", LinearLayout.class);
    target.txt_accepted_datetime = Utils.findRequiredViewAsType(source, R.id.txt_accepted_datetime, "field 'txt_accepted_datetime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    target.framelay_header = Utils.findRequiredViewAsType(source, R.id.framelay_header, "field 'framelay_header'", FrameLayout.class);
    // The RecyclerView comes from androidx, so the layout must use the androidx widget for this
    // cast to succeed.
    target.skillselection_list = Utils.findRequiredViewAsType(source, R.id.skillselection_list, "field 'skillselection_list'", RecyclerView.class);
  }

  /**
   * Undoes the constructor in two steps: first it sets the target fields to null, then it detaches
   * the listeners.
   */
  @Override
  public void unbind() {
    UpdateProfile_UserDetails target = this.target;
    // Throws on a second call, because this.target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means the check above also catches a repeat call that happens
    // after a partial failure.
    this.target = null;

    // After this point, the target must not use any of these fields until it is bound again with a
    // new binding.
    target.spinner_city = null;
    target.txt_location = null;
    target.profile_image = null;
    target.linlay_fetchfromgallery = null;
    target.hourrate = null;
    target.linlayfetchfromcam = null;
    target.linlay_chef = null;
    target.linlay_frontofice = null;
    target.linlay_kitchenporter = null;
    target.linlay_barstaff = null;
    target.linlay_agrementdate = null;
    target.img_selection_barstaff = null;
    target.img_selection_chef = null;
    target.img_selection_frontoffice = null;
    target.img_selection_kitchenporter = null;
    target.linlay_clear_image = null;
    target.linlay_main_name = null;
    target.img_barstaff = null;
    target.img_chef = null;
    target.img_frontoffice = null;
    target.img_kitchenporter = null;
    target.txt_barstaff = null;
    target.txt_chef = null;
    target.txt_frontoffice = null;
    target.txt_kitchenporter = null;
    target.linlay_worker_type = null;
    target.linlay_name = null;
    target.et_name = null;
    target.linlay_postal_code = null;
    target.et_postal_code = null;
    target.linlay_location = null;
    target.linlay_upload_resume = null;
    target.linlay_upload_passport = null;
    target.linlay_agreement = null;
    target.rgGovtClear = null;
    target.rb_Yes = null;
    target.toolbar_backimg = null;
    target.refereel_code = null;
    target.et_ni_number_signup = null;
    target.lytTagspecaility = null;
    target.pic_layout = null;
    target.txt_accepted_datetime = null;
    target.scrollView = null;
    target.toolbar_heading = null;
    target.framelay_header = null;
    target.skillselection_list = null;

    // Each listener captures target, so removing it stops the views from keeping the target
    // reachable. The seven stored views are released in the order they were bound.
    view2131363321.setOnClickListener(null);
    view2131363321 = null;
    view2131362518.setOnClickListener(null);
    view2131362518 = null;
    view2131362593.setOnClickListener(null);
    view2131362593 = null;
    view2131362503.setOnClickListener(null);
    view2131362503 = null;
    view2131362585.setOnClickListener(null);
    view2131362585 = null;
    view2131362584.setOnClickListener(null);
    view2131362584 = null;
    view2131362493.setOnClickListener(null);
    view2131362493 = null;
  }
}
