/*
 * Binds the web page fragment's heading, back image, accept text, header and web view into its
 * fields, and wires the back image to onBackClick through a debouncing click listener. unbind,
 * allowed once, clears those fields and detaches the listener.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

public class WebView_ViewBinding implements Unbinder {
  private WebView target;

  private View view834;

  public WebView_ViewBinding(final WebView target, View source) {
    this.target = target;

    View view;
    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_backimg, "field 'toolbar_backimg' and method 'onBackClick'");
    target.toolbar_backimg = Utils.castView(view, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
    // The back image is kept here as well as in the fragment, so unbind can still detach its
    // listener after the fragment's field has been nulled.
    view834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.txt_accept = Utils.findRequiredViewAsType(source, R.id.txt_accept, "field 'txt_accept'", TextView.class);
    target.framelay_header = Utils.findRequiredViewAsType(source, R.id.framelay_header, "field 'framelay_header'", FrameLayout.class);
    // The type is the platform web view written in full, because the fragment class itself is
    // named WebView.
    target.privacy_webview = Utils.findRequiredViewAsType(source, R.id.privacy_webview, "field 'privacy_webview'", android.webkit.WebView.class);
  }

  @Override
  public void unbind() {
    WebView target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_heading = null;
    target.toolbar_backimg = null;
    target.txt_accept = null;
    target.framelay_header = null;
    target.privacy_webview = null;

    view834.setOnClickListener(null);
    view834 = null;
  }
}
