/*
 * Binds ProvideEmail's views for ButterKnife.bind. It fills the email field, signup button, email
 * box and heading by id, and it routes clicks on the signup button to signUp and on the back image
 * to onBackPress through debouncing listeners. unbind nulls the fields and detaches both
 * listeners, and a second call throws.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

public class ProvideEmail_ViewBinding implements Unbinder {
  private ProvideEmail target;

  private View txtSignupView;

  /**
   * The back image has no field in the fragment, so this reference is the only way unbind can
   * reach it to detach its listener.
   */
  private View backView;

  public ProvideEmail_ViewBinding(final ProvideEmail target, View source) {
    this.target = target;

    View view;
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_signup, "field 'txt_signup' and method 'signUp'");
    target.txt_signup = Utils.castView(view, R.id.txt_signup, "field 'txt_signup'", TextView.class);
    txtSignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp(p0);
      }
    });
    target.linlay_email = Utils.findRequiredViewAsType(source, R.id.linlay_email, "field 'linlay_email'", LinearLayout.class);
    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    // Only the click is bound here, so the lookup message names the method alone and no field is
    // set.
    view = Utils.findRequiredView(source, R.id.toolbar_backimg, "method 'onBackPress'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPress(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProvideEmail target = this.target;
    // The target is cleared right after this guard, so any later unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_email = null;
    target.txt_signup = null;
    target.linlay_email = null;
    target.toolbar_heading = null;

    // Both click listeners are removed so the views no longer call into the unbound fragment.
    txtSignupView.setOnClickListener(null);
    txtSignupView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
