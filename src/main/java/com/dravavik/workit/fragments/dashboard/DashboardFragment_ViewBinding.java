/*
 * Binds DashboardFragment's bottom_bar to the BottomNavigationBar in its inflated view, and clears
 * it in unbind(), which throws if called a second time.
 */
package com.dravavik.workit.fragments.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eightbitlab.bottomnavigationbar.BottomNavigationBar;
import com.dravavik.workit.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // Throws if source has no R.id.bottom_bar or the view there is not a BottomNavigationBar.
    target.bottom_bar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottom_bar'", BottomNavigationBar.class);
  }

  @Override
  public void unbind() {
    DashboardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_bar = null;
  }
}
