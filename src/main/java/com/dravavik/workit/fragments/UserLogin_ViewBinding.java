/*
 * Binds the login fragment's layout: fifteen views go into its fields, and seven views get
 * debounced click handlers that call its login, password reset, sign-up, two image-button login,
 * back and guest methods. The constructor does every lookup against the given root view and throws
 * if any required id is missing or holds the wrong view type, so the layout must contain all of
 * them. Each view with a handler is also stored here, because unbind, which may run only once,
 * must detach every listener after nulling the fragment's fields.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavik.workit.R;

public class UserLogin_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind nulls it and uses that null to reject a second call.
   */
  private UserLogin target;

  /**
   * view814 through view833 hold the seven views that received click listeners, in binding order,
   * so that unbind can remove those listeners.
   */
  private View view814;

  private View view827;

  private View view825;

  private View view817;

  private View view836;

  private View view834;

  private View view833;

  public UserLogin_ViewBinding(final UserLogin target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is absent. The quoted
    // description in its message names the field that failed.
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", TextInputEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'txt_login' and method 'login'");
    target.txt_login = Utils.castView(view, R.id.txt_login, "field 'txt_login'", TextView.class);
    view814 = view;
    // The listener drops a second click that arrives before the first has been re-enabled on the
    // main thread, so a double tap on the login text calls login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_forgotpassword, "field 'txt_forgotpassword' and method 'forgotPassword'");
    target.txt_forgotpassword = Utils.castView(view, R.id.txt_forgotpassword, "field 'txt_forgotpassword'", TextView.class);
    view827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword(p0);
      }
    });
    // txt_browseasguest is bound only as a field. Taps in the guest area reach guestLogin through
    // framelay_guestlogin, bound at the end of the constructor.
    target.txt_browseasguest = Utils.findRequiredViewAsType(source, R.id.txt_browseasguest, "field 'txt_browseasguest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_donthaveaccount, "field 'txt_donthaveaccount' and method 'signUp'");
    target.txt_donthaveaccount = Utils.castView(view, R.id.txt_donthaveaccount, "field 'txt_donthaveaccount'", TextView.class);
    view825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signUp(p0);
      }
    });
    target.checkBox_rememberme = Utils.findRequiredViewAsType(source, R.id.checkBox_rememberme, "field 'checkBox_rememberme'", CheckBox.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
    target.linlay_main = Utils.findRequiredViewAsType(source, R.id.linlay_main, "field 'linlay_main'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_facebook, "field 'img_facebook' and method 'facebooklogin'");
    target.img_facebook = Utils.castView(view, R.id.img_facebook, "field 'img_facebook'", ImageView.class);
    view817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.facebooklogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_gplus, "field 'img_gplus' and method 'gPluslogin'");
    target.img_gplus = Utils.castView(view, R.id.img_gplus, "field 'img_gplus'", ImageView.class);
    view836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gPluslogin(p0);
      }
    });
    // login_button is held only as a field; no handler is attached to it here.
    target.login_button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", LoginButton.class);
    target.framelay_header = Utils.findRequiredViewAsType(source, R.id.framelay_header, "field 'framelay_header'", FrameLayout.class);
    target.tl_email = Utils.findRequiredViewAsType(source, R.id.tl_email, "field 'tl_email'", TextInputLayout.class);
    target.tl_password = Utils.findRequiredViewAsType(source, R.id.tl_password, "field 'tl_password'", TextInputLayout.class);
    // toolbar_backimg and framelay_guestlogin have handlers but no field, so view834 and view833
    // are the only references to them.
    view = Utils.findRequiredView(source, R.id.toolbar_backimg, "method 'pressBack'");
    view834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pressBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.framelay_guestlogin, "method 'guestLogin'");
    view833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guestLogin(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserLogin target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_email = null;
    target.et_password = null;
    target.txt_login = null;
    target.txt_forgotpassword = null;
    target.txt_browseasguest = null;
    target.txt_donthaveaccount = null;
    target.checkBox_rememberme = null;
    target.scrollview = null;
    target.linlay_main = null;
    target.img_facebook = null;
    target.img_gplus = null;
    target.login_button = null;
    target.framelay_header = null;
    target.tl_email = null;
    target.tl_password = null;

    // Each anonymous listener captures the fragment, so detaching them leaves no path from the
    // views back to it once unbind returns.
    view814.setOnClickListener(null);
    view814 = null;
    view827.setOnClickListener(null);
    view827 = null;
    view825.setOnClickListener(null);
    view825 = null;
    view817.setOnClickListener(null);
    view817 = null;
    view836.setOnClickListener(null);
    view836 = null;
    view834.setOnClickListener(null);
    view834 = null;
    view833.setOnClickListener(null);
    view833 = null;
  }
}
