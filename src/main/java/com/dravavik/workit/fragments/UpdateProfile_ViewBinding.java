/*
 * Connects an UpdateProfile's view fields to views found in a source view and routes clicks to it.
 * The constructor looks up each view by id, stores it on the target and attaches debounced click
 * listeners that call arrowLeft, arrowRight and saveData. It keeps the three clickable views so
 * that unbind can later clear both the target's fields and those listeners, and unbind may run
 * only once.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;
import com.dravavik.workit.util.LockableViewPager;

import net.alexandroid.utils.indicators.IndicatorsView;

public class UpdateProfile_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where null marks the bindings as cleared.
   */
  private UpdateProfile target;

  /**
   * Kept so unbind can detach the listener without looking the view up again.
   */
  private View imgbackLeftView;

  private View imgbackRightView;

  private View imgbackSaveView;

  public UpdateProfile_ViewBinding(final UpdateProfile target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the description string only feeds that error
    // message.
    view = Utils.findRequiredView(source, R.id.imgback_left, "field 'imgback_left' and method 'arrowLeft'");
    target.imgback_left = Utils.castView(view, R.id.imgback_left, "field 'imgback_left'", ImageView.class);
    imgbackLeftView = view;
    // Butterknife's debouncing listener ignores repeat clicks until the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.arrowLeft(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgback_right, "field 'imgback_right' and method 'arrowRight'");
    target.imgback_right = Utils.castView(view, R.id.imgback_right, "field 'imgback_right'", ImageView.class);
    imgbackRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.arrowRight(clickedView);
      }
    });
    // These three views take no clicks, so only the fields are assigned.
    target.lockable_fragment = Utils.findRequiredViewAsType(source, R.id.lockable_fragment, "field 'lockable_fragment'", LockableViewPager.class);
    target.indicatorsView = Utils.findRequiredViewAsType(source, R.id.indicatorsView, "field 'indicatorsView'", IndicatorsView.class);
    target.linlay_indicators = Utils.findRequiredViewAsType(source, R.id.linlay_indicators, "field 'linlay_indicators'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgback_save, "field 'imgback_save' and method 'saveData'");
    target.imgback_save = Utils.castView(view, R.id.imgback_save, "field 'imgback_save'", TextView.class);
    imgbackSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveData(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateProfile target = this.target;
    // A second unbind call fails here instead of dereferencing the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgback_left = null;
    target.imgback_right = null;
    target.lockable_fragment = null;
    target.indicatorsView = null;
    target.linlay_indicators = null;
    target.imgback_save = null;

    // Removing the listener drops the anonymous class's hold on target.
    imgbackLeftView.setOnClickListener(null);
    imgbackLeftView = null;
    imgbackRightView.setOnClickListener(null);
    imgbackRightView = null;
    imgbackSaveView.setOnClickListener(null);
    imgbackSaveView = null;
  }
}
