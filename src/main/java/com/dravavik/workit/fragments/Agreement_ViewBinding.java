/*
 * Connects Agreement to its inflated layout. ButterKnife.bind invokes the constructor, which looks
 * up every view annotated in Agreement, stores it in the fragment's fields and attaches click
 * listeners that forward to click1 through click5 and save. Each listener is a
 * DebouncingOnClickListener, which drops further clicks until the main thread has handled the
 * current one. The clicked views are kept in private fields so unbind can later detach their
 * listeners and clear the fragment's references. unbind may run only once per binding.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

public class Agreement_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null, which marks the binding as cleared.
   */
  private Agreement target;

  /**
   * Views that received listeners, kept so unbind can remove those listeners.
   */
  private View clickTxtAgreement1;
  private View clickTxtAgreement2;
  private View clickTxtAgreement3;
  private View clickTxtAgreement4;
  private View clickTxtAgreement5;
  private View clickSave;

  @UiThread
  public Agreement_ViewBinding(final Agreement target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent from the layout
    // or the view is not of the named type.
    target.checkBox_agreement_1 = Utils.findRequiredViewAsType(source, R.id.checkBox_agreement_1, "field 'checkBox_agreement_1'", CheckBox.class);
    target.checkBox_agreement_2 = Utils.findRequiredViewAsType(source, R.id.checkBox_agreement_2, "field 'checkBox_agreement_2'", CheckBox.class);
    target.checkBox_agreement_3 = Utils.findRequiredViewAsType(source, R.id.checkBox_agreement_3, "field 'checkBox_agreement_3'", CheckBox.class);
    target.checkBox_agreement_4 = Utils.findRequiredViewAsType(source, R.id.checkBox_agreement_4, "field 'checkBox_agreement_4'", CheckBox.class);
    target.checkBox_agreement_5 = Utils.findRequiredViewAsType(source, R.id.checkBox_agreement_5, "field 'checkBox_agreement_5'", CheckBox.class);
    // Each agreement text is both a field and a click target. It is looked up once, cast for the
    // field, then reused for the listener.
    view = Utils.findRequiredView(source, R.id.txt_agreement_1, "field 'txt_agreement_1' and method 'click1'");
    target.txt_agreement_1 = Utils.castView(view, R.id.txt_agreement_1, "field 'txt_agreement_1'", TextView.class);
    clickTxtAgreement1 = view;
    // Forwards to click1, which toggles checkbox 1; the four blocks below do the same for texts 2
    // to 5.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click1(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_agreement_2, "field 'txt_agreement_2' and method 'click2'");
    target.txt_agreement_2 = Utils.castView(view, R.id.txt_agreement_2, "field 'txt_agreement_2'", TextView.class);
    clickTxtAgreement2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_agreement_3, "field 'txt_agreement_3' and method 'click3'");
    target.txt_agreement_3 = Utils.castView(view, R.id.txt_agreement_3, "field 'txt_agreement_3'", TextView.class);
    clickTxtAgreement3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click3(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_agreement_4, "field 'txt_agreement_4' and method 'click4'");
    target.txt_agreement_4 = Utils.castView(view, R.id.txt_agreement_4, "field 'txt_agreement_4'", TextView.class);
    clickTxtAgreement4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click4(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_agreement_5, "field 'txt_agreement_5' and method 'click5'");
    target.txt_agreement_5 = Utils.castView(view, R.id.txt_agreement_5, "field 'txt_agreement_5'", TextView.class);
    clickTxtAgreement5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click5(v);
      }
    });
    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    target.toolbar_backimg = Utils.findRequiredViewAsType(source, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
    // Only a listener is attached here, because Agreement has no field for this view. It is found
    // by the same numeric id used in Agreement's @OnClick.
    view = Utils.findRequiredView(source, 2131363348, "method 'save'");
    clickSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and checked first, so a second unbind sees null and throws instead of
    // touching fields that are already cleared.
    Agreement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to its views; after this, any access in Agreement, such as
    // save, would meet null.
    target.checkBox_agreement_1 = null;
    target.checkBox_agreement_2 = null;
    target.checkBox_agreement_3 = null;
    target.checkBox_agreement_4 = null;
    target.checkBox_agreement_5 = null;
    target.txt_agreement_1 = null;
    target.txt_agreement_2 = null;
    target.txt_agreement_3 = null;
    target.txt_agreement_4 = null;
    target.txt_agreement_5 = null;
    target.toolbar_heading = null;
    target.toolbar_backimg = null;

    // Listeners are removed before the saved views are dropped, so a later tap cannot reach the
    // fragment after unbinding.
    clickTxtAgreement1.setOnClickListener(null);
    clickTxtAgreement1 = null;
    clickTxtAgreement2.setOnClickListener(null);
    clickTxtAgreement2 = null;
    clickTxtAgreement3.setOnClickListener(null);
    clickTxtAgreement3 = null;
    clickTxtAgreement4.setOnClickListener(null);
    clickTxtAgreement4 = null;
    clickTxtAgreement5.setOnClickListener(null);
    clickTxtAgreement5 = null;
    clickSave.setOnClickListener(null);
    clickSave = null;
  }
}
