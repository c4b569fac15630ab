/*
 * Connects a Signup fragment to the views of its inflated layout through the butterknife Unbinder
 * contract. The constructor does two things for each view. It looks the view up by id in source,
 * casts it to the field's type and stores it on the target. For a clickable view it also installs
 * a debounced click listener that calls one of the target's handler methods. Those clickable views
 * are kept in this object's own fields so that unbind can later clear every target field and
 * detach every listener. unbind may run once per binding, and the target field doubles as the
 * cleared flag.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputLayout;
import com.dravavik.workit.R;

public class Signup_ViewBinding implements Unbinder {
    /**
     * The bound fragment. The constructor sets it and unbind sets it to null, and unbind uses that
     * null value to reject a second call.
     */
    private Signup target;
    /**
     * This field and the seven after it each hold one view that received a click listener, so that
     * unbind can remove that listener; views bound only as fields are not kept here.
     */
    private View view7f0a03ce;
    private View view7f0a00f0;
    private View view7f0a04ea;
    private View view7f0a0584;
    private View view7f0a01f3;
    private View view7f0a0621;
    private View view7f0a01f0;
    private View view7f0a01a3;

    /**
     * source must be the root of the inflated signup layout. findRequiredView and
     * findRequiredViewAsType throw when an id is missing, castView throws when a view is not of
     * the requested class, and the quoted description is what that error names.
     */
    public Signup_ViewBinding(Signup target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener, or only a listener.
        View view;
        target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
        target.txt_browseasguest = Utils.findRequiredViewAsType(source, R.id.txt_browseasguest, "field 'txt_browseasguest'", TextView.class);
        target.login_button = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'login_button'", LoginButton.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.editTextSecondName = Utils.findRequiredViewAsType(source, R.id.editTextSecondName, "field 'editTextSecondName'", EditText.class);
        target.tl_name = Utils.findRequiredViewAsType(source, R.id.tl_name, "field 'tl_name'", TextInputLayout.class);
        target.textInputLayoutSecondName = Utils.findRequiredViewAsType(source, R.id.textInputLayoutSecondName, "field 'textInputLayoutSecondName'", TextInputLayout.class);
        target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
        target.tl_email = Utils.findRequiredViewAsType(source, R.id.tl_email, "field 'tl_email'", TextInputLayout.class);
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.tl_password = Utils.findRequiredViewAsType(source, R.id.tl_password, "field 'tl_password'", TextInputLayout.class);
        target.et_passworda = Utils.findRequiredViewAsType(source, R.id.et_passworda, "field 'et_passworda'", EditText.class);
        target.tl_passworda = Utils.findRequiredViewAsType(source, R.id.tl_passworda, "field 'tl_passworda'", TextInputLayout.class);
        target.referel_code = Utils.findRequiredViewAsType(source, R.id.referel_code, "field 'referel_code'", EditText.class);
        target.referel_layout = Utils.findRequiredViewAsType(source, R.id.referel_layout, "field 'referel_layout'", LinearLayout.class);
        // The lookup and the cast are split so the same View object can fill pivacy_policy and
        // also carry the click listener; the description names both the field and the method
        // because both depend on this view.
        view = Utils.findRequiredView(source, R.id.pivacy_policy, "field 'pivacy_policy' and method 'privacyClick'");
        target.pivacy_policy = Utils.castView(view, R.id.pivacy_policy, "field 'pivacy_policy'", TextView.class);
        view7f0a03ce = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.privacyClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.contract_signup, "field 'contract_signup' and method 'contactDialog'");
        target.contract_signup = Utils.castView(view, R.id.contract_signup, "field 'contract_signup'", TextView.class);
        view7f0a00f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contactDialog();
            }
        });
        // The checkboxes get only a field; no listener is bound to them here.
        target.checkPrivacy = Utils.findRequiredViewAsType(source, R.id.checkPrivacy, "field 'checkPrivacy'", CheckBox.class);
        target.checkTerms = Utils.findRequiredViewAsType(source, R.id.checkTerms, "field 'checkTerms'", CheckBox.class);

        view = Utils.findRequiredView(source, R.id.terms_text, "field 'termsTextView' and method 'termsClick'");
        target.termsTextView = Utils.castView(view, R.id.terms_text, "field 'termsTextView'", TextView.class);
        view7f0a04ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.termsClick();
            }
        });

        target.privacyLayout = Utils.findRequiredViewAsType(source, R.id.privacyLayout, "field 'privacyLayout'", LinearLayout.class);
        target.termsLayout = Utils.findRequiredViewAsType(source, R.id.termsLayout, "field 'termsLayout'", LinearLayout.class);

        // The views from here on carry a listener but no target field, so the description mentions
        // only the method.
        view = Utils.findRequiredView(source, R.id.imgback_signup, "method 'pressBack'");
        view7f0a0584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // privacyClick, contactDialog and termsClick take no arguments, but this handler
                // and the four below receive the clicked view.
                target.pressBack(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_gplus, "method 'gPluslogin'");
        view7f0a01f3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gPluslogin(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.txt_signup, "method 'signUp'");
        view7f0a0621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signUp(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_facebook, "method 'facebooklogin'");
        view7f0a01f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.facebooklogin(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.framelay_guestlogin, "method 'guestLogin'");
        view7f0a01a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.guestLogin(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // Copying the field to a local lets the method clear this.target first, so a repeated call
        // fails at the null check instead of running again.
        Signup target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every field the constructor set on the fragment is cleared, so the fragment holds no
        // views once unbinding is done.
        target.toolbar_heading = null;
        target.txt_browseasguest = null;
        target.login_button = null;
        target.et_name = null;
        target.editTextSecondName = null;
        target.tl_name = null;
        target.textInputLayoutSecondName = null;
        target.et_email = null;
        target.tl_email = null;
        target.et_password = null;
        target.tl_password = null;
        target.et_passworda = null;
        target.tl_passworda = null;
        target.referel_code = null;
        target.referel_layout = null;
        target.pivacy_policy = null;
        target.contract_signup = null;
        target.checkPrivacy = null;
        target.checkTerms = null;
        target.termsTextView = null;
        target.privacyLayout = null;
        target.termsLayout = null;

        // Each stored view has its listener removed before its reference is dropped, which
        // releases the listener's captured fragment from that view.
        view7f0a03ce.setOnClickListener(null);
        view7f0a03ce = null;
        view7f0a00f0.setOnClickListener(null);
        view7f0a00f0 = null;
        view7f0a04ea.setOnClickListener(null);
        view7f0a04ea = null;
        view7f0a0584.setOnClickListener(null);
        view7f0a0584 = null;
        view7f0a01f3.setOnClickListener(null);
        view7f0a01f3 = null;
        view7f0a0621.setOnClickListener(null);
        view7f0a0621 = null;
        view7f0a01f0.setOnClickListener(null);
        view7f0a01f0 = null;
        view7f0a01a3.setOnClickListener(null);
        view7f0a01a3 = null;
    }
}
