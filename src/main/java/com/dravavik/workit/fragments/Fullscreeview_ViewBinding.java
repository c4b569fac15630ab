/*
 * Binds the full-screen viewer's toolbar heading, back image, close image and pager, and routes
 * clicks on the back image to close(). unbind() runs only once; it nulls the fields and detaches
 * the click listener.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

public class Fullscreeview_ViewBinding implements Unbinder {
  private Fullscreeview target;

  private View toolbarBackView;

  public Fullscreeview_ViewBinding(final Fullscreeview target, View source) {
    this.target = target;

    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    // toolbar_backimg is both a field and a click target, so it is found once, cast into the
    // field, and given the close listener.
    View view = Utils.findRequiredView(source, R.id.toolbar_backimg, "field 'toolbar_backimg' and method 'close'");
    target.toolbar_backimg = Utils.castView(view, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(p0);
      }
    });
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    Fullscreeview target = this.target;
    // A second unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_heading = null;
    target.toolbar_backimg = null;
    target.img_close = null;
    target.viewpager = null;

    // Detaching the listener stops clicks from reaching the cleared target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
