/*
 * Binds the restaurant profile screen's views to fields on an UpdateProfile_Restaurant instance
 * and routes their clicks to its handler methods. The constructor looks up each view by resource
 * id under the given root and checks its type. Clickable views are also kept in private fields,
 * because unbind() needs them to remove the listeners later. The constructor must run once after
 * the layout is inflated, and unbind() must run at most once afterwards. unbind() clears every
 * field it set on the target and detaches every listener it added.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each instance serves a single target. A new binding is needed each time the layout is inflated
 * again.
 */
public class UpdateProfile_Restaurant_ViewBinding implements Unbinder {
  /**
   * Holds the target from construction until unbind(). A null value means the bindings have been
   * cleared, and unbind() checks for that.
   */
  private UpdateProfile_Restaurant target;

  /**
   * This and the other view fields hold only the views that got a click listener, so unbind() can
   * reach them after the target's fields are set to null.
   */
  private View view2131362518;

  private View view2131363348;

  private View view2131362514;

  private View view2131362493;

  private View view2131362492;

  private View view2131363321;

  private View view2131363204;

  private View view2131363270;

  private View view2131362593;

  private View view2131362503;

  /**
   * The source must be a root that contains every id used below. Each Utils lookup throws
   * IllegalStateException when an id is missing or the view has the wrong type, and the message is
   * built from the quoted description. The first failure stops the constructor, and any fields
   * assigned before it stay set.
   */
  public UpdateProfile_Restaurant_ViewBinding(final UpdateProfile_Restaurant target,
      View source) {
    this.target = target;

    // This local is reused for every view that needs both a field and a listener, so each one must
    // be copied into its own field before the next lookup.
    View view;
    // The field name spinner differs from the id spinner_nationality, so renaming the id in the
    // layout means changing this line as well.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_nationality, "field 'spinner'", Spinner.class);
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    // The description names both the field and the handler, so an error message points to both
    // places that depend on this id.
    view = Utils.findRequiredView(source, R.id.linlay_fetchfromgallery, "field 'linlay_fetchfromgallery' and method 'fetchFromGallery1'");
    target.linlay_fetchfromgallery = Utils.castView(view, R.id.linlay_fetchfromgallery, "field 'linlay_fetchfromgallery'", LinearLayout.class);
    view2131362518 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled. This stops a double tap from opening the gallery twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fetchFromGallery1(p0);
      }
    });
    // Clicking the save text calls saveChanges with the clicked view.
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txt_save' and method 'saveChanges'");
    target.txt_save = Utils.castView(view, R.id.txt_save, "field 'txt_save'", TextView.class);
    view2131363348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveChanges(p0);
      }
    });
    target.et_restaurant = Utils.findRequiredViewAsType(source, R.id.et_restaurant, "field 'et_restaurant'", EditText.class);
    target.linlay_restaurant = Utils.findRequiredViewAsType(source, R.id.linlay_restaurant, "field 'linlay_restaurant'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linlay_email, "field 'linlay_email' and method 'requestFocusForEmail'");
    target.linlay_email = Utils.castView(view, R.id.linlay_email, "field 'linlay_email'", LinearLayout.class);
    view2131362514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // requestFocusForEmail takes no parameters, so the clicked view p0 is not passed on.
        target.requestFocusForEmail();
      }
    });
    target.txt_address = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txt_address'", TextView.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.linlay_agrementdate = Utils.findRequiredViewAsType(source, R.id.linlay_agrementdate, "field 'linlay_agrementdate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.linlay_agreement, "field 'linlay_agreement' and method 'toAgrement'");
    target.linlay_agreement = Utils.castView(view, R.id.linlay_agreement, "field 'linlay_agreement'", LinearLayout.class);
    view2131362493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgrement(p0);
      }
    });
    target.txt_accepted_datetime = Utils.findRequiredViewAsType(source, R.id.txt_accepted_datetime, "field 'txt_accepted_datetime'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.linlay_address, "field 'linlay_address' and method 'placePicker'");
    // The view is cast to FrameLayout even though its name begins with linlay. If the layout uses
    // a different widget type, castView fails here at runtime.
    target.linlay_address = Utils.castView(view, R.id.linlay_address, "field 'linlay_address'", FrameLayout.class);
    view2131362492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.placePicker(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_location, "field 'txt_location' and method 'pressLocations'");
    target.txt_location = Utils.castView(view, R.id.txt_location, "field 'txt_location'", TextView.class);
    view2131363321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressLocations(p0);
      }
    });
    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    target.linlay_location = Utils.findRequiredViewAsType(source, R.id.linlay_location, "field 'linlay_location'", FrameLayout.class);
    // The back image gets both a field and a click handler, pressBack.
    view = Utils.findRequiredView(source, R.id.toolbar_backimg, "field 'toolbar_backimg' and method 'pressBack'");
    target.toolbar_backimg = Utils.castView(view, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
    view2131363204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressBack(p0);
      }
    });
    target.et_postal_code_restaurant = Utils.findRequiredViewAsType(source, R.id.et_postal_code_restaurant, "field 'et_postal_code_restaurant'", EditText.class);
    target.break_min = Utils.findRequiredViewAsType(source, R.id.break_min, "field 'break_min'", TextView.class);
    target.job_min = Utils.findRequiredViewAsType(source, R.id.job_min, "field 'job_min'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_address_res, "field 'txt_address_res' and method 'addressPicker'");
    // The view is cast to EditText. Its click calls addressPicker with no arguments.
    target.txt_address_res = Utils.castView(view, R.id.txt_address_res, "field 'txt_address_res'", EditText.class);
    view2131363270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressPicker();
      }
    });
    target.linlay_postal_code_restaurant = Utils.findRequiredViewAsType(source, R.id.linlay_postal_code_restaurant, "field 'linlay_postal_code_restaurant'", LinearLayout.class);
    target.time_spinner = Utils.findRequiredViewAsType(source, R.id.time_spinner, "field 'time_spinner'", Spinner.class);
    target.time_spinner_layout = Utils.findRequiredViewAsType(source, R.id.time_spinner_layout, "field 'time_spinner_layout'", LinearLayout.class);
    target.time_hint_text = Utils.findRequiredViewAsType(source, R.id.time_hint_text, "field 'time_hint_text'", TextView.class);
    target.profile_image_layout = Utils.findRequiredViewAsType(source, R.id.profile_image_layout, "field 'profile_image_layout'", LinearLayout.class);
    target.et_contact_name = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'et_contact_name'", EditText.class);
    target.et_contact_number = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'et_contact_number'", EditText.class);
    target.et_finance_email = Utils.findRequiredViewAsType(source, R.id.et_finance_email, "field 'et_finance_email'", EditText.class);
    target.framelay_header = Utils.findRequiredViewAsType(source, R.id.framelay_header, "field 'framelay_header'", FrameLayout.class);
    // linlayfetchfromcam is bound only for its click and gets no target field. The target can
    // reach this view only through the callback argument.
    view = Utils.findRequiredView(source, R.id.linlayfetchfromcam, "method 'fetchFromCam1'");
    view2131362593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fetchFromCam1(p0);
      }
    });
    // This view is also bound only for its click, which calls clearImage. Its reference lives only
    // in view2131362503.
    view = Utils.findRequiredView(source, R.id.linlay_clear_image, "method 'clearImage'");
    view2131362503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearImage(p0);
      }
    });
  }

  /**
   * Releases the view references and listeners once the target's views are no longer in use.
   */
  @Override
  public void unbind() {
    UpdateProfile_Restaurant target = this.target;
    // A second call finds target null and throws, so callers must call this only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before the fields are, so a repeat call fails at the check above even
    // if a later step throws.
    this.target = null;

    // Setting the fields to null keeps the target from holding views after its layout has gone.
    target.spinner = null;
    target.profile_image = null;
    target.linlay_fetchfromgallery = null;
    target.txt_save = null;
    target.et_restaurant = null;
    target.linlay_restaurant = null;
    target.linlay_email = null;
    target.txt_address = null;
    target.et_email = null;
    target.linlay_agrementdate = null;
    target.linlay_agreement = null;
    target.txt_accepted_datetime = null;
    target.scrollView = null;
    target.linlay_address = null;
    target.txt_location = null;
    target.toolbar_heading = null;
    target.linlay_location = null;
    target.toolbar_backimg = null;
    target.et_postal_code_restaurant = null;
    target.break_min = null;
    target.job_min = null;
    target.txt_address_res = null;
    target.linlay_postal_code_restaurant = null;
    target.time_spinner = null;
    target.time_spinner_layout = null;
    target.time_hint_text = null;
    target.profile_image_layout = null;
    target.et_contact_name = null;
    target.et_contact_number = null;
    target.et_finance_email = null;
    target.framelay_header = null;

    // Each anonymous listener captures target, so a view would keep the target alive until its
    // listener is set to null. Every one of the ten stored views is handled here, in the order
    // they were bound.
    view2131362518.setOnClickListener(null);
    view2131362518 = null;
    view2131363348.setOnClickListener(null);
    view2131363348 = null;
    view2131362514.setOnClickListener(null);
    view2131362514 = null;
    view2131362493.setOnClickListener(null);
    view2131362493 = null;
    view2131362492.setOnClickListener(null);
    view2131362492 = null;
    view2131363321.setOnClickListener(null);
    view2131363321 = null;
    view2131363204.setOnClickListener(null);
    view2131363204 = null;
    view2131363270.setOnClickListener(null);
    view2131363270 = null;
    view2131362593.setOnClickListener(null);
    view2131362593 = null;
    view2131362503.setOnClickListener(null);
    view2131362503 = null;
  }
}
