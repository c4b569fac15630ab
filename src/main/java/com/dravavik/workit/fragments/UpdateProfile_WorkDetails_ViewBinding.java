/*
 * Binds the work-details profile fragment's layout views into its fields and routes four clickable
 * views to its handlers, then undoes both on unbind. The constructor looks up each view by id in
 * the given root and casts it to the field's type. It wraps each click handler in a debouncing
 * listener and also keeps every view that gets a listener in this object's own fields. unbind may
 * run once, after the constructor: it nulls the fragment's fields, then detaches and drops those
 * listener views.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavik.workit.R;

public class UpdateProfile_WorkDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a second unbind is detected.
   */
  private UpdateProfile_WorkDetails target;

  private View view858;

  private View view851;

  private View view832;

  private View view831;

  public UpdateProfile_WorkDetails_ViewBinding(final UpdateProfile_WorkDetails target,
      View source) {
    this.target = target;

    View view;
    // recyclerView_days is bound to the layout id recyclerView, not an id named after the field. A
    // missing id or a view of another type throws an exception whose message names the field.
    target.recyclerView_days = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView_days'", RecyclerView.class);
    target.recyclerView_gallery = Utils.findRequiredViewAsType(source, R.id.recyclerView_gallery, "field 'recyclerView_gallery'", RecyclerView.class);
    // This text view both fills a field and gets a click handler, so it is found once as a plain
    // View and then cast. The same instance is kept in view832 for unbind.
    view = Utils.findRequiredView(source, R.id.txt_upload_photos, "field 'txt_upload_photos' and method 'uploadPhotos'");
    target.txt_upload_photos = Utils.castView(view, R.id.txt_upload_photos, "field 'txt_upload_photos'", TextView.class);
    view832 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // re-enabled on the main thread, so a quick double tap calls uploadPhotos once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadPhotos(p0);
      }
    });
    target.linlay_time = Utils.findRequiredViewAsType(source, R.id.linlay_time, "field 'linlay_time'", LinearLayout.class);
    target.txt_totime_range = Utils.findRequiredViewAsType(source, R.id.txt_totime_range, "field 'txt_totime_range'", TextView.class);
    target.txt_fromtime_range = Utils.findRequiredViewAsType(source, R.id.txt_fromtime_range, "field 'txt_fromtime_range'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_delete, "field 'fab_delete' and method 'deleteWorkPhoto'");
    target.fab_delete = Utils.castView(view, R.id.fab_delete, "field 'fab_delete'", FloatingActionButton.class);
    view858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteWorkPhoto();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.linlay_availability = Utils.findRequiredViewAsType(source, R.id.linlay_availability, "field 'linlay_availability'", LinearLayout.class);
    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    target.toolbar_backimg = Utils.findRequiredViewAsType(source, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
    target.framelay_header = Utils.findRequiredViewAsType(source, R.id.framelay_header, "field 'framelay_header'", FrameLayout.class);
    // linlay_fromtime and linlay_totime get click handlers but no fragment field, so view851 and
    // view831 are the only references unbind has to detach them.
    view = Utils.findRequiredView(source, R.id.linlay_fromtime, "method 'chooseFTime'");
    view851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseFTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_totime, "method 'chooseTTime'");
    view831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseTTime(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateProfile_WorkDetails target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView_days = null;
    target.recyclerView_gallery = null;
    target.txt_upload_photos = null;
    target.linlay_time = null;
    target.txt_totime_range = null;
    target.txt_fromtime_range = null;
    target.fab_delete = null;
    target.progressBar = null;
    target.linlay_availability = null;
    target.toolbar_heading = null;
    target.toolbar_backimg = null;
    target.framelay_header = null;

    // The anonymous listeners capture the fragment as target, so clearing them stops the view tree
    // from keeping the fragment reachable after unbind.
    view832.setOnClickListener(null);
    view832 = null;
    view858.setOnClickListener(null);
    view858 = null;
    view851.setOnClickListener(null);
    view851 = null;
    view831.setOnClickListener(null);
    view831 = null;
  }
}
