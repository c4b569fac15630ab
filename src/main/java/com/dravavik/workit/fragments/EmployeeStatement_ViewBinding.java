/*
 * Wires the EmployeeStatement layout into its fields and routes Continue clicks to next(), in the
 * form ButterKnife's generated bindings take. The constructor looks up every view by id and fails
 * at once if one is missing. unbind() undoes this one time only: it nulls the fields and detaches
 * the click listener.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

public class EmployeeStatement_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); null afterwards marks the binding as cleared.
   */
  private EmployeeStatement target;

  /**
   * Kept so that unbind() can remove the click listener set here.
   */
  private View txtContinueView;

  public EmployeeStatement_ViewBinding(EmployeeStatement target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in its message.
    target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
    target.toolbar_backimg = Utils.findRequiredViewAsType(source, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
    target.linlay_studentloan = Utils.findRequiredViewAsType(source, R.id.linlay_studentloan, "field 'linlay_studentloan'", LinearLayout.class);
    target.radio_a = Utils.findRequiredViewAsType(source, R.id.radio_a, "field 'radio_a'", RadioButton.class);
    target.radio_b = Utils.findRequiredViewAsType(source, R.id.radio_b, "field 'radio_b'", RadioButton.class);
    target.radio_c = Utils.findRequiredViewAsType(source, R.id.radio_c, "field 'radio_c'", RadioButton.class);
    target.radio_yes = Utils.findRequiredViewAsType(source, R.id.radio_yes, "field 'radio_yes'", RadioButton.class);
    target.radio_no = Utils.findRequiredViewAsType(source, R.id.radio_no, "field 'radio_no'", RadioButton.class);
    target.radio_group_option = Utils.findRequiredViewAsType(source, R.id.radio_group_option, "field 'radio_group_option'", RadioGroup.class);
    target.radio_group_yesorno = Utils.findRequiredViewAsType(source, R.id.radio_group_yesorno, "field 'radio_group_yesorno'", RadioGroup.class);
    target.radio_group_studentloan_yesorno = Utils.findRequiredViewAsType(source, R.id.radio_group_studentloan_yesorno, "field 'radio_group_studentloan_yesorno'", RadioGroup.class);
    target.radio_studentloan_no = Utils.findRequiredViewAsType(source, R.id.radio_studentloan_no, "field 'radio_studentloan_no'", RadioButton.class);
    View view = Utils.findRequiredView(source, R.id.txt_continue, "method 'next'");
    txtContinueView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // reset, so a quick double tap calls next() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeStatement target = this.target;
    // A second unbind() throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_heading = null;
    target.toolbar_backimg = null;
    target.linlay_studentloan = null;
    target.radio_a = null;
    target.radio_b = null;
    target.radio_c = null;
    target.radio_yes = null;
    target.radio_no = null;
    target.radio_group_option = null;
    target.radio_group_yesorno = null;
    target.radio_group_studentloan_yesorno = null;
    target.radio_studentloan_no = null;

    txtContinueView.setOnClickListener(null);
    txtContinueView = null;
  }
}
