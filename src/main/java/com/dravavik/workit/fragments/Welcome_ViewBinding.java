/*
 * Wires the Welcome screen's views to fields and click handlers on its target through ButterKnife,
 * and undoes that wiring. The constructor sets two header fields on the target and attaches
 * listeners to three tappable views that forward to the target's methods. unbind() reverses both
 * and may run only once.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

public class Welcome_ViewBinding implements Unbinder {
  private Welcome target;

  /**
   * These three views are kept only so unbind() can detach their listeners; the target gets no
   * field for any of them.
   */
  private View imgBackView;

  private View jobseekerView;

  private View restaurentView;

  public Welcome_ViewBinding(Welcome target, View source) {
    this.target = target;

    target.framelay_header = Utils.findRequiredViewAsType(source, R.id.framelay_header, "field 'framelay_header'", FrameLayout.class);
    target.txt_welcome = Utils.findRequiredViewAsType(source, R.id.txt_welcome, "field 'txt_welcome'", TextView.class);

    // The quoted text names what the lookup is for and appears in the exception ButterKnife raises
    // when source has no view with this id.
    imgBackView = Utils.findRequiredView(source, R.id.img_back, "method 'pressBack'");
    // The debouncing listener drops a tap that arrives before the previous one has been
    // dispatched, so a quick double tap calls pressBack once.
    imgBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressBack(p0);
      }
    });

    jobseekerView = Utils.findRequiredView(source, R.id.txt_jobseeker, "method 'toSignup_seeeker'");
    jobseekerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSignup_seeeker(p0);
      }
    });

    restaurentView = Utils.findRequiredView(source, R.id.txt_restaurent, "method 'toSignup_restaurent'");
    restaurentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSignup_restaurent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Welcome target = this.target;
    // Clearing target before anything else makes any later call fail here instead of touching the
    // views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.framelay_header = null;
    target.txt_welcome = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;

    jobseekerView.setOnClickListener(null);
    jobseekerView = null;

    restaurentView.setOnClickListener(null);
    restaurentView = null;
  }
}
