/*
 * Binds PrivacyPolicy's views for ButterKnife.bind. The constructor looks up each view in source
 * by id and casts it into the fragment's fields, and it routes clicks on txt_accept to accept
 * through a debouncing listener. unbind nulls those fields, detaches the listener and clears the
 * target, so a second unbind throws.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

public class PrivacyPolicy_ViewBinding implements Unbinder {
  private PrivacyPolicy target;

  /**
   * The accept view is kept so unbind can detach its click listener after the fragment's field has
   * been nulled.
   */
  private View txtAcceptView;

  public PrivacyPolicy_ViewBinding(final PrivacyPolicy target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent from the layout or
    // the view is of another type, so each bound id must exist in the fragment's layout.
    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    target.toolbar_backimg = Utils.findRequiredViewAsType(source, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_accept, "field 'txt_accept' and method 'accept'");
    target.txt_accept = Utils.castView(view, R.id.txt_accept, "field 'txt_accept'", TextView.class);
    txtAcceptView = view;
    // The debouncing listener ignores further clicks until the next frame, so a double tap calls
    // accept once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.accept(p0);
      }
    });
    target.framelay_header = Utils.findRequiredViewAsType(source, R.id.framelay_header, "field 'framelay_header'", FrameLayout.class);
    target.privacy_webview = Utils.findRequiredViewAsType(source, R.id.privacy_webview, "field 'privacy_webview'", WebView.class);
    target.linlay_accept = Utils.findRequiredViewAsType(source, R.id.linlay_accept, "field 'linlay_accept'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PrivacyPolicy target = this.target;
    // The target is cleared first, which makes this guard reject any repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_heading = null;
    target.toolbar_backimg = null;
    target.txt_accept = null;
    target.framelay_header = null;
    target.privacy_webview = null;
    target.linlay_accept = null;
    target.scrollview = null;

    // The listener is detached after the fields are nulled, using the view kept in txtAcceptView.
    txtAcceptView.setOnClickListener(null);
    txtAcceptView = null;
  }
}
