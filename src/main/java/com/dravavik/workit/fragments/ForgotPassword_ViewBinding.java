/*
 * Binds the ForgotPassword email field, its input layout and the toolbar heading. Clicks on the
 * back image go to pressBack and clicks on the submit button go to signUp. unbind() may run only
 * once; it clears the fields and removes both click listeners.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dravavik.workit.R;

public class ForgotPassword_ViewBinding implements Unbinder {
  private ForgotPassword target;

  private View imgBackView;

  private View txtSubmitView;

  /**
   * target is captured by the anonymous listeners below, which forward each click to it.
   */
  public ForgotPassword_ViewBinding(final ForgotPassword target, View source) {
    this.target = target;

    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.tl_email = Utils.findRequiredViewAsType(source, R.id.tl_email, "field 'tl_email'", TextInputLayout.class);
    View view = Utils.findRequiredView(source, R.id.img_back, "method 'pressBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressBack(p0);
      }
    });
    // The same local is reused for the second clickable view; the field copies keep each view for
    // unbind().
    view = Utils.findRequiredView(source, R.id.txt_submit, "method 'signUp'");
    txtSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPassword target = this.target;
    // A second unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_heading = null;
    target.et_email = null;
    target.tl_email = null;

    // Both listeners are removed so that the cleared target can no longer be reached through a
    // click.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
  }
}
