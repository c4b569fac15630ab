/*
 * Looks up the bank-details fragment's widgets in its inflated layout, assigns each to the
 * matching fragment field, and wires five of them to click handlers on the fragment. All binding
 * happens in the constructor. unbind reverses it by clearing the fragment's fields and detaching
 * the listeners through the five stored view fields. The target reference marks a live binding, so
 * unbind may run only once after construction.
 */
package com.dravavik.workit.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravavik.workit.R;

/**
 * As a Butter Knife Unbinder, an instance is the handle through which these bindings are released.
 */
public class UpdateProfile_BankDetails_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null as its "already cleared" marker,
     * so a second call throws IllegalStateException instead of touching cleared fields.
     */
    private UpdateProfile_BankDetails target;

    /**
     * Each of these keeps a view that received a click listener, so unbind can detach it even
     * after the fragment field is nulled; edit_googleaddress has no fragment field at all, making
     * its entry here the only reference.
     */
    private View view2131362127;
    private View view2131362134;
    private View view2131362140;
    private View view2131362155;
    private View view2131362106;

    /**
     * source is the root of the inflated layout. Every lookup is required: a missing id, or a
     * widget of the wrong type, makes Utils throw IllegalStateException carrying the quoted
     * description. Binding then stops partway, with the earlier fields already set.
     */
    public UpdateProfile_BankDetails_ViewBinding(final UpdateProfile_BankDetails target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable widget: found once, cast into the field,
        // stored, then given a listener, so the field and the listener's view are the same object.
        View view;
        target.et_account_number = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'et_account_number'", EditText.class);
        target.et_sort_code = Utils.findRequiredViewAsType(source, R.id.et_sort_code, "field 'et_sort_code'", EditText.class);
        // The description names both the field and the method, so a lookup failure says which
        // binding broke.
        view = Utils.findRequiredView(source, R.id.et_bank_address, "field 'et_bank_address' and method 'bankAddressPicker'");
        // Bound as TextView, unlike its EditText neighbours; any TextView subclass in the layout,
        // EditText included, passes the cast.
        target.et_bank_address = Utils.castView(view, R.id.et_bank_address, "field 'et_bank_address'", TextView.class);
        view2131362127 = view;
        // The debouncing listener suppresses further clicks, on this or any other debounced view,
        // until its re-enable posted to the main thread runs, so a quick double tap calls
        // bankAddressPicker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // bankAddressPicker takes no argument, so the clicked view is dropped;
                // pressperhour and pressNationality below receive it.
                target.bankAddressPicker();
            }
        });
        target.et_ni_number = Utils.findRequiredViewAsType(source, R.id.et_ni_number, "field 'et_ni_number'", EditText.class);
        // An EditText that also reacts to clicks, forwarding the tapped view to pressperhour.
        view = Utils.findRequiredView(source, R.id.et_hour_rate, "field 'et_hour_rate' and method 'pressperhour'");
        target.et_hour_rate = Utils.castView(view, R.id.et_hour_rate, "field 'et_hour_rate'", EditText.class);
        view2131362134 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pressperhour(p0);
            }
        });
        target.et_payee_details = Utils.findRequiredViewAsType(source, R.id.et_payee_details, "field 'et_payee_details'", EditText.class);
        // The field et_utet_utr_number is filled from id et_utr_number, so a search by one name
        // will not find the other.
        target.et_utet_utr_number = Utils.findRequiredViewAsType(source, R.id.et_utr_number, "field 'et_utet_utr_number'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_nationality, "field 'et_nationality' and method 'pressNationality'");
        target.et_nationality = Utils.castView(view, R.id.et_nationality, "field 'et_nationality'", EditText.class);
        view2131362140 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pressNationality(p0);
            }
        });
        // Same pattern as the bank address: et_worker_address is both a field and the trigger for
        // workerAddressPicker, with the clicked view dropped.
        view = Utils.findRequiredView(source, R.id.et_worker_address, "field 'et_worker_address' and method 'workerAddressPicker'");
        target.et_worker_address = Utils.castView(view, R.id.et_worker_address, "field 'et_worker_address'", EditText.class);
        view2131362155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.workerAddressPicker();
            }
        });
        target.et_kin_name = Utils.findRequiredViewAsType(source, R.id.et_kin_name, "field 'et_kin_name'", EditText.class);
        target.et_kin_contactnumber = Utils.findRequiredViewAsType(source, R.id.et_kin_contactnumber, "field 'et_kin_contactnumber'", EditText.class);
        target.et_kin_relationship = Utils.findRequiredViewAsType(source, R.id.et_kin_relationship, "field 'et_kin_relationship'", EditText.class);
        target.txt_worker_dob = Utils.findRequiredViewAsType(source, R.id.txt_worker_dob, "field 'txt_worker_dob'", TextView.class);
        // From here to radio_group_woker_sex the lookups add no listeners, so unbind only has to
        // null these fields.
        target.linlay_account_number = Utils.findRequiredViewAsType(source, R.id.linlay_account_number, "field 'linlay_account_number'", LinearLayout.class);
        target.linlay_sort_code = Utils.findRequiredViewAsType(source, R.id.linlay_sort_code, "field 'linlay_sort_code'", LinearLayout.class);
        target.linlay_bank_address = Utils.findRequiredViewAsType(source, R.id.linlay_bank_address, "field 'linlay_bank_address'", LinearLayout.class);
        target.linlay_ni_number = Utils.findRequiredViewAsType(source, R.id.linlay_ni_number, "field 'linlay_ni_number'", LinearLayout.class);
        target.linlay_hour_rate = Utils.findRequiredViewAsType(source, R.id.linlay_hour_rate, "field 'linlay_hour_rate'", LinearLayout.class);
        target.linlay_payee_details = Utils.findRequiredViewAsType(source, R.id.linlay_payee_details, "field 'linlay_payee_details'", LinearLayout.class);
        target.linlay_urt_number = Utils.findRequiredViewAsType(source, R.id.linlay_urt_number, "field 'linlay_urt_number'", LinearLayout.class);
        target.linlay_worker_address = Utils.findRequiredViewAsType(source, R.id.linlay_worker_address, "field 'linlay_worker_address'", LinearLayout.class);
        target.linlay_dob = Utils.findRequiredViewAsType(source, R.id.linlay_dob, "field 'linlay_dob'", LinearLayout.class);
        target.linlay_work_experience = Utils.findRequiredViewAsType(source, R.id.linlay_work_experience, "field 'linlay_work_experience'", LinearLayout.class);
        target.linlay_work_experience_foh = Utils.findRequiredViewAsType(source, R.id.linlay_work_experience_foh, "field 'linlay_work_experience_foh'", LinearLayout.class);
        target.spinner_nationality = Utils.findRequiredViewAsType(source, R.id.spinner_nationality, "field 'spinner_nationality'", Spinner.class);
        // Rows and their images come in pairs such as linlay_pastry and img_pastry, but each is a
        // separate required id; the layout must contain both.
        target.linlay_pastry = Utils.findRequiredViewAsType(source, R.id.linlay_pastry, "field 'linlay_pastry'", LinearLayout.class);
        target.img_pastry = Utils.findRequiredViewAsType(source, R.id.img_pastry, "field 'img_pastry'", ImageView.class);
        target.linlay_main = Utils.findRequiredViewAsType(source, R.id.linlay_main, "field 'linlay_main'", LinearLayout.class);
        target.img_main = Utils.findRequiredViewAsType(source, R.id.img_main, "field 'img_main'", ImageView.class);
        target.linlay_michelin = Utils.findRequiredViewAsType(source, R.id.linlay_michelin, "field 'linlay_michelin'", LinearLayout.class);
        target.img_michelin = Utils.findRequiredViewAsType(source, R.id.img_michelin, "field 'img_michelin'", ImageView.class);
        target.linlay_manager = Utils.findRequiredViewAsType(source, R.id.linlay_manager, "field 'linlay_manager'", LinearLayout.class);
        target.img_manager = Utils.findRequiredViewAsType(source, R.id.img_manager, "field 'img_manager'", ImageView.class);
        target.linlay_runner = Utils.findRequiredViewAsType(source, R.id.linlay_runner, "field 'linlay_runner'", LinearLayout.class);
        target.img_runner = Utils.findRequiredViewAsType(source, R.id.img_runner, "field 'img_runner'", ImageView.class);
        target.linlay_michelin1 = Utils.findRequiredViewAsType(source, R.id.linlay_michelin1, "field 'linlay_michelin1'", LinearLayout.class);
        target.img_michelin1 = Utils.findRequiredViewAsType(source, R.id.img_michelin1, "field 'img_michelin1'", ImageView.class);
        // The cast checks against FrameLayout despite the linlay prefix, so the layout widget must
        // be a FrameLayout or a subclass of it.
        target.linlay_nationality = Utils.findRequiredViewAsType(source, R.id.linlay_nationality, "field 'linlay_nationality'", FrameLayout.class);
        target.spinner_hourlyrate = Utils.findRequiredViewAsType(source, R.id.spinner_hourlyrate, "field 'spinner_hourlyrate'", Spinner.class);
        target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
        target.toolbar_backimg = Utils.findRequiredViewAsType(source, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
        target.framelay_header = Utils.findRequiredViewAsType(source, R.id.framelay_header, "field 'framelay_header'", FrameLayout.class);
        target.radio_group_woker_sex = Utils.findRequiredViewAsType(source, R.id.radio_group_woker_sex, "field 'radio_group_woker_sex'", RadioGroup.class);
        // Looked up only to attach editAutoComplete; no fragment field is assigned, and the
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.edit_googleaddress, "method 'editAutoComplete'");
        view2131362106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.editAutoComplete();
            }
        });
    }

    /**
     * target is read and nulled before anything else, so a repeated call fails at the check
     * without clearing anything twice.
     */
    @Override
    public void unbind() {
        UpdateProfile_BankDetails target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to this view hierarchy, so it can be
        // collected while the fragment object lives on.
        target.et_account_number = null;
        target.et_sort_code = null;
        target.et_bank_address = null;
        target.et_ni_number = null;
        target.et_hour_rate = null;
        target.et_payee_details = null;
        target.et_utet_utr_number = null;
        target.et_nationality = null;
        target.et_worker_address = null;
        target.et_kin_name = null;
        target.et_kin_contactnumber = null;
        target.et_kin_relationship = null;
        target.txt_worker_dob = null;
        target.linlay_account_number = null;
        target.linlay_sort_code = null;
        target.linlay_bank_address = null;
        target.linlay_ni_number = null;
        target.linlay_hour_rate = null;
        target.linlay_payee_details = null;
        target.linlay_urt_number = null;
        target.linlay_worker_address = null;
        target.linlay_dob = null;
        target.linlay_work_experience = null;
        target.linlay_work_experience_foh = null;
        target.spinner_nationality = null;
        target.linlay_pastry = null;
        target.img_pastry = null;
        target.linlay_main = null;
        target.img_main = null;
        target.linlay_michelin = null;
        target.img_michelin = null;
        target.linlay_manager = null;
        target.img_manager = null;
        target.linlay_runner = null;
        target.img_runner = null;
        target.linlay_michelin1 = null;
        target.img_michelin1 = null;
        target.linlay_nationality = null;
        target.spinner_hourlyrate = null;
        target.toolbar_heading = null;
        target.toolbar_backimg = null;
        target.framelay_header = null;
        target.radio_group_woker_sex = null;

        // Removing each listener releases the anonymous class, which captures target; without
        // this, a tap after unbind would call into a fragment whose view fields are null.
        view2131362127.setOnClickListener(null);
        view2131362127 = null;
        view2131362134.setOnClickListener(null);
        view2131362134 = null;
        view2131362140.setOnClickListener(null);
        view2131362140 = null;
        view2131362155.setOnClickListener(null);
        view2131362155 = null;
        view2131362106.setOnClickListener(null);
        view2131362106 = null;
    }
}
