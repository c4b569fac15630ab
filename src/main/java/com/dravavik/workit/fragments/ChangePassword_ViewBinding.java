/*
 * Binds ChangePassword to its layout. The constructor fills the fragment's ten view fields,
 * failing if any id is missing or of the wrong type, and attaches debouncing click listeners that
 * call onBackPress and clickChangePassword. unbind clears those fields and listeners and may run
 * only once.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

public class ChangePassword_ViewBinding implements Unbinder {
  private ChangePassword target;

  /**
   * The two views given listeners, kept so unbind can detach them.
   */
  private View clickBackImg;
  private View clickChangePassword;

  @UiThread
  public ChangePassword_ViewBinding(final ChangePassword target, View source) {
    this.target = target;

    View view;
    target.framelay_header = Utils.findRequiredViewAsType(source, R.id.framelay_header, "field 'framelay_header'", FrameLayout.class);
    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    // toolbar_backimg is both a field and a click target, so one lookup serves both the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_backimg, "field 'toolbar_backimg' and method 'onBackPress'");
    target.toolbar_backimg = Utils.castView(view, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
    clickBackImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPress(v);
      }
    });
    target.toolbar_hamburger = Utils.findRequiredViewAsType(source, R.id.toolbar_hamburger, "field 'toolbar_hamburger'", ImageView.class);
    target.linlay_current_password = Utils.findRequiredViewAsType(source, R.id.linlay_current_password, "field 'linlay_current_password'", LinearLayout.class);
    target.et_current_password = Utils.findRequiredViewAsType(source, R.id.et_current_password, "field 'et_current_password'", EditText.class);
    target.linlay_new_password = Utils.findRequiredViewAsType(source, R.id.linlay_new_password, "field 'linlay_new_password'", LinearLayout.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'et_new_password'", EditText.class);
    target.linlay_confirmation_password = Utils.findRequiredViewAsType(source, R.id.linlay_confirmation_password, "field 'linlay_confirmation_password'", LinearLayout.class);
    target.et_confirmation_password = Utils.findRequiredViewAsType(source, R.id.et_confirmation_password, "field 'et_confirmation_password'", EditText.class);
    // Listener only, no field. It is found by the same numeric id as ChangePassword's @OnClick,
    // and the view argument is dropped because clickChangePassword takes none.
    view = Utils.findRequiredView(source, 2131363348, "method 'clickChangePassword'");
    clickChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickChangePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePassword target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelay_header = null;
    target.toolbar_heading = null;
    target.toolbar_backimg = null;
    target.toolbar_hamburger = null;
    target.linlay_current_password = null;
    target.et_current_password = null;
    target.linlay_new_password = null;
    target.et_new_password = null;
    target.linlay_confirmation_password = null;
    target.et_confirmation_password = null;

    // Removing the listeners stops later taps from calling into the fragment once its fields are
    // null.
    clickBackImg.setOnClickListener(null);
    clickBackImg = null;
    clickChangePassword.setOnClickListener(null);
    clickChangePassword = null;
  }
}
