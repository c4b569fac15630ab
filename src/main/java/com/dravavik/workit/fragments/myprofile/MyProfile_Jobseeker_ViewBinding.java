/*
 * Connects a view hierarchy to a MyProfile_Jobseeker target. The constructor looks up each
 * required view under source by id, casts it and stores it in a field of the target. For sixteen
 * of those views, plus seven that get no target field, it also installs a debouncing click
 * listener that forwards to a method on the target, and keeps that view in one of its own fields.
 * unbind is meant to be called once after construction: it nulls the target's view fields,
 * detaches every listener it installed and drops the target, after which a further call throws.
 */
package com.dravavik.workit.fragments.myprofile;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dravavik.workit.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder so the owner can release all bindings in one call. It holds
 * two kinds of state: the target, and the clickable views whose listeners must later be removed.
 */
public class MyProfile_Jobseeker_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. A null value is the only marker that the
     * bindings were already cleared, and unbind checks it before doing anything else.
     */
    private MyProfile_Jobseeker target;

    /**
     * Each of the twenty-three view7f fields below holds one view that received a click listener
     * in the constructor. They exist only so unbind can reach those views again to detach the
     * listener, since seven of them are never stored on the target. Each is assigned once in the
     * constructor and nulled in unbind.
     */
    private View view7f0a05f9;
    private View view7f0a02d6;
    private View view7f0a0321;
    private View view7f0a0318;
    private View view7f0a0319;
    private View view7f0a064c;
    private View view7f0a064d;
    private View view7f0a0648;
    private View view7f0a014f;
    private View view7f0a0156;
    private View view7f0a015c;
    private View view7f0a016b;
    private View view7f0a02dd;
    private View view7f0a0584;
    private View view7f0a0172;
    private View view7f0a05d3;
    private View view7f0a013a;
    private View view7f0a02da;
    private View view7f0a0315;
    private View view7f0a0647;
    private View view7f0a02c7;
    private View view7f0a0313;
    private View view7f0a0614;

    /**
     * source is the root searched for every id. Each lookup throws if its id is missing under
     * source or the view has the wrong type. So a layout lacking any of these views fails here, at
     * construction, instead of leaving a null field on the target to fail later. The quoted
     * description strings are used only to build those exception messages.
     */
    public MyProfile_Jobseeker_ViewBinding(final MyProfile_Jobseeker target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step, because this view needs
        // nothing else. Views that also get a click handler use the two-step form below instead.
        target.linlay_main_passport = Utils.findRequiredViewAsType(source, R.id.linlay_main_passport, "field 'linlay_main_passport'", LinearLayout.class);
        // Reused local for every view that gets a click listener. It is reassigned before each
        // use, so its value only matters between one lookup and the matching listener setup.
        View view;
        // Views that get a handler are fetched uncast first. The same object is then cast for the
        // target field, stored in a view7f field and given the listener. The description names
        // both the field and the method, so a failure message points at either.
        view = Utils.findRequiredView(source, R.id.txt_location, "field 'txt_location' and method 'pressLocations'");
        target.txt_location = Utils.castView(view, R.id.txt_location, "field 'txt_location'", TextView.class);
        // Kept here because unbind must detach the listener from this exact view, and it cannot
        // rely on the target field, which unbind nulls first.
        view7f0a05f9 = view;
        // DebouncingOnClickListener routes clicks to doClick and suppresses a click that arrives
        // while a previous one is still being handled, so a quick double tap reaches
        // pressLocations once. The anonymous class captures target, so the view keeps the target
        // reachable until unbind clears this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, which here is txt_location itself.
                target.pressLocations(p0);
            }
        });
        target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
        // fetchFromGallery1 and fetchFromCam1 are wired from two separate layouts, each with its
        // own listener. Either handler receives its own layout as p0.
        view = Utils.findRequiredView(source, R.id.linlay_fetchfromgallery, "field 'linlay_fetchfromgallery' and method 'fetchFromGallery1'");
        target.linlay_fetchfromgallery = Utils.castView(view, R.id.linlay_fetchfromgallery, "field 'linlay_fetchfromgallery'", LinearLayout.class);
        view7f0a02d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fetchFromGallery1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linlayfetchfromcam, "field 'linlayfetchfromcam' and method 'fetchFromCam1'");
        target.linlayfetchfromcam = Utils.castView(view, R.id.linlayfetchfromcam, "field 'linlayfetchfromcam'", LinearLayout.class);
        view7f0a0321 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fetchFromCam1(p0);
            }
        });
        target.linlay_agrementdate = Utils.findRequiredViewAsType(source, R.id.linlay_agrementdate, "field 'linlay_agrementdate'", LinearLayout.class);
        // The passport and resume upload layouts, and the two view texts after them, each forward
        // to a distinct target method. None of them shares a listener instance.
        view = Utils.findRequiredView(source, R.id.linlay_upload_passport, "field 'linlay_upload_passport' and method 'updatePassport'");
        target.linlay_upload_passport = Utils.castView(view, R.id.linlay_upload_passport, "field 'linlay_upload_passport'", LinearLayout.class);
        view7f0a0318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updatePassport(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linlay_upload_resume, "field 'linlay_upload_resume' and method 'updateResume'");
        target.linlay_upload_resume = Utils.castView(view, R.id.linlay_upload_resume, "field 'linlay_upload_resume'", LinearLayout.class);
        view7f0a0319 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updateResume(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_view_passport, "field 'txt_view_passport' and method 'viewPassport'");
        target.txt_view_passport = Utils.castView(view, R.id.txt_view_passport, "field 'txt_view_passport'", TextView.class);
        view7f0a064c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewPassport(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_view_resume, "field 'txt_view_resume' and method 'viewResume'");
        target.txt_view_resume = Utils.castView(view, R.id.txt_view_resume, "field 'txt_view_resume'", TextView.class);
        view7f0a064d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewResume(p0);
            }
        });
        // Plain field bindings with no handler. The target reads and writes these views directly,
        // and they are nulled again in unbind.
        target.linlay_name = Utils.findRequiredViewAsType(source, R.id.linlay_name, "field 'linlay_name'", LinearLayout.class);
        target.linlay_last_name = Utils.findRequiredViewAsType(source, R.id.linlay_last_name, "field 'linlay_last_name'", LinearLayout.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
        target.linlay_postal_code = Utils.findRequiredViewAsType(source, R.id.linlay_postal_code, "field 'linlay_postal_code'", LinearLayout.class);
        target.et_postal_code = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'et_postal_code'", EditText.class);
        target.linlay_location = Utils.findRequiredViewAsType(source, R.id.linlay_location, "field 'linlay_location'", FrameLayout.class);
        // Field and id differ here: recyclerView_days is filled from R.id.recyclerView. The error
        // text names the field, so a missing view is reported as 'recyclerView_days' even though
        // the id to look for in the layout is recyclerView.
        target.recyclerView_days = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView_days'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txt_upload_photos, "field 'txt_upload_photos' and method 'uploadPhotos'");
        target.txt_upload_photos = Utils.castView(view, R.id.txt_upload_photos, "field 'txt_upload_photos'", TextView.class);
        view7f0a0648 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.uploadPhotos(p0);
            }
        });
        // A second RecyclerView, looked up by its own id, independent of the one bound to
        // recyclerView_days.
        target.recyclerView_gallery = Utils.findRequiredViewAsType(source, R.id.recyclerView_gallery, "field 'recyclerView_gallery'", RecyclerView.class);
        target.txt_totime_range = Utils.findRequiredViewAsType(source, R.id.txt_totime_range, "field 'txt_totime_range'", TextView.class);
        target.txt_fromtime_range = Utils.findRequiredViewAsType(source, R.id.txt_fromtime_range, "field 'txt_fromtime_range'", TextView.class);
        target.switch_notification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switch_notification'", Switch.class);
        target.skillselection_list = Utils.findRequiredViewAsType(source, R.id.skillselection_list, "field 'skillselection_list'", RecyclerView.class);
        target.profice_pic_layout = Utils.findRequiredViewAsType(source, R.id.profice_pic_layout, "field 'profice_pic_layout'", LinearLayout.class);
        target.rgGovtClear = Utils.findRequiredViewAsType(source, R.id.rgGovtClear, "field 'rgGovtClear'", RadioGroup.class);
        target.et_account_number = Utils.findRequiredViewAsType(source, R.id.et_account_number, "field 'et_account_number'", EditText.class);
        target.et_sort_code = Utils.findRequiredViewAsType(source, R.id.et_sort_code, "field 'et_sort_code'", EditText.class);
        // et_bank_address is typed as TextView, not EditText. The cast therefore accepts any
        // TextView subclass in the layout. bankAddressPicker takes no argument, so the clicked
        // view p0 is dropped.
        view = Utils.findRequiredView(source, R.id.et_bank_address, "field 'et_bank_address' and method 'bankAddressPicker'");
        target.et_bank_address = Utils.castView(view, R.id.et_bank_address, "field 'et_bank_address'", TextView.class);
        view7f0a014f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bankAddressPicker();
            }
        });
        target.et_ni_number = Utils.findRequiredViewAsType(source, R.id.et_ni_number, "field 'et_ni_number'", EditText.class);
        // et_hour_rate gets its own handler, pressHourlyRate. linlay_hour_rate further down has a
        // different one, pressHourRate. The two are wired independently, and each click on either
        // view reaches only its own method.
        view = Utils.findRequiredView(source, R.id.et_hour_rate, "field 'et_hour_rate' and method 'pressHourlyRate'");
        target.et_hour_rate = Utils.castView(view, R.id.et_hour_rate, "field 'et_hour_rate'", EditText.class);
        view7f0a0156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pressHourlyRate(p0);
            }
        });
        target.et_payee_details = Utils.findRequiredViewAsType(source, R.id.et_payee_details, "field 'et_payee_details'", EditText.class);
        // Field and id differ: et_utet_utr_number is bound from R.id.et_utr_number. A missing-view
        // error names the field.
        target.et_utet_utr_number = Utils.findRequiredViewAsType(source, R.id.et_utr_number, "field 'et_utet_utr_number'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_nationality, "field 'et_nationality' and method 'pressNationality'");
        // Like et_bank_address, et_nationality is cast only to TextView and opens its handler on
        // click.
        target.et_nationality = Utils.castView(view, R.id.et_nationality, "field 'et_nationality'", TextView.class);
        view7f0a015c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pressNationality(p0);
            }
        });
        target.linlay_wroker_sex = Utils.findRequiredViewAsType(source, R.id.linlay_wroker_sex, "field 'linlay_wroker_sex'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.et_worker_address, "field 'et_worker_address' and method 'workerAddressPicker'");
        // Unlike et_bank_address, this view must be an EditText, or castView throws.
        // workerAddressPicker takes no argument.
        target.et_worker_address = Utils.castView(view, R.id.et_worker_address, "field 'et_worker_address'", EditText.class);
        view7f0a016b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.workerAddressPicker();
            }
        });
        // edt_workerphonenumber is bound from R.id.txt_worker_phone and typed as TextView, so the
        // layout need not supply an EditText here.
        target.edt_workerphonenumber = Utils.findRequiredViewAsType(source, R.id.txt_worker_phone, "field 'edt_workerphonenumber'", TextView.class);
        // The RadioGroup and its two buttons are bound separately. ismale and isfemale come from
        // the ids radio_worker_male and radio_worker_female, so the target can read the group's
        // selection or check a button directly.
        target.radio_group_woker_sex = Utils.findRequiredViewAsType(source, R.id.radio_group_woker_sex, "field 'radio_group_woker_sex'", RadioGroup.class);
        target.ismale = Utils.findRequiredViewAsType(source, R.id.radio_worker_male, "field 'ismale'", RadioButton.class);
        target.isfemale = Utils.findRequiredViewAsType(source, R.id.radio_worker_female, "field 'isfemale'", RadioButton.class);
        target.et_kin_name = Utils.findRequiredViewAsType(source, R.id.et_kin_name, "field 'et_kin_name'", EditText.class);
        target.et_kin_contactnumber = Utils.findRequiredViewAsType(source, R.id.et_kin_contactnumber, "field 'et_kin_contactnumber'", EditText.class);
        target.et_kin_relationship = Utils.findRequiredViewAsType(source, R.id.et_kin_relationship, "field 'et_kin_relationship'", EditText.class);
        target.txt_worker_dob = Utils.findRequiredViewAsType(source, R.id.txt_worker_dob, "field 'txt_worker_dob'", TextView.class);
        target.linlay_account_number = Utils.findRequiredViewAsType(source, R.id.linlay_account_number, "field 'linlay_account_number'", LinearLayout.class);
        target.linlay_agreement = Utils.findRequiredViewAsType(source, R.id.linlay_agreement, "field 'linlay_agreement'", LinearLayout.class);
        target.linlay_sort_code = Utils.findRequiredViewAsType(source, R.id.linlay_sort_code, "field 'linlay_sort_code'", LinearLayout.class);
        target.linlay_bank_address = Utils.findRequiredViewAsType(source, R.id.linlay_bank_address, "field 'linlay_bank_address'", LinearLayout.class);
        target.linlay_ni_number = Utils.findRequiredViewAsType(source, R.id.linlay_ni_number, "field 'linlay_ni_number'", LinearLayout.class);
        // The hour-rate layout gets a second handler, pressHourRate, separate from pressHourlyRate
        // on et_hour_rate above.
        view = Utils.findRequiredView(source, R.id.linlay_hour_rate, "field 'linlay_hour_rate' and method 'pressHourRate'");
        target.linlay_hour_rate = Utils.castView(view, R.id.linlay_hour_rate, "field 'linlay_hour_rate'", LinearLayout.class);
        view7f0a02dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pressHourRate(p0);
            }
        });
        target.linlay_payee_details = Utils.findRequiredViewAsType(source, R.id.linlay_payee_details, "field 'linlay_payee_details'", LinearLayout.class);
        target.linlay_urt_number = Utils.findRequiredViewAsType(source, R.id.linlay_urt_number, "field 'linlay_urt_number'", LinearLayout.class);
        target.linlay_worker_address = Utils.findRequiredViewAsType(source, R.id.linlay_worker_address, "field 'linlay_worker_address'", LinearLayout.class);
        target.linlay_dob = Utils.findRequiredViewAsType(source, R.id.linlay_dob, "field 'linlay_dob'", LinearLayout.class);
        target.linlay_work_experience = Utils.findRequiredViewAsType(source, R.id.linlay_work_experience, "field 'linlay_work_experience'", LinearLayout.class);
        target.linlay_work_experience_foh = Utils.findRequiredViewAsType(source, R.id.linlay_work_experience_foh, "field 'linlay_work_experience_foh'", LinearLayout.class);
        // Three Spinners bound with no listener here. Any selection handling must be set up by the
        // target itself.
        target.spinner_nationality = Utils.findRequiredViewAsType(source, R.id.spinner_nationality, "field 'spinner_nationality'", Spinner.class);
        target.spinner_hourlyrate = Utils.findRequiredViewAsType(source, R.id.spinner_hourlyrate, "field 'spinner_hourlyrate'", Spinner.class);
        target.spinner_city = Utils.findRequiredViewAsType(source, R.id.spinner_city, "field 'spinner_city'", Spinner.class);
        // Six layout and image pairs, each looked up by its own id with no click handler. Michelin
        // and michelin1 are distinct ids bound to distinct fields.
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
        target.linlay_nationality = Utils.findRequiredViewAsType(source, R.id.linlay_nationality, "field 'linlay_nationality'", FrameLayout.class);
        // backPress takes no argument, so the listener ignores p0.
        view = Utils.findRequiredView(source, R.id.toolbar_backimg, "field 'toolbar_backimg' and method 'backPress'");
        target.toolbar_backimg = Utils.castView(view, R.id.toolbar_backimg, "field 'toolbar_backimg'", ImageView.class);
        view7f0a0584 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backPress();
            }
        });
        target.toolbar_heading = Utils.findRequiredViewAsType(source, R.id.toolbar_heading, "field 'toolbar_heading'", TextView.class);
        target.toolbar_hamburger = Utils.findRequiredViewAsType(source, R.id.toolbar_hamburger, "field 'toolbar_hamburger'", ImageView.class);
        // fab_delete must be a FloatingActionButton for the cast to succeed. deleteWorkPhoto takes
        // no argument.
        view = Utils.findRequiredView(source, R.id.fab_delete, "field 'fab_delete' and method 'deleteWorkPhoto'");
        target.fab_delete = Utils.castView(view, R.id.fab_delete, "field 'fab_delete'", FloatingActionButton.class);
        view7f0a0172 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.deleteWorkPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_change_password, "field 'txt_change_password' and method 'changePassword'");
        target.txt_change_password = Utils.castView(view, R.id.txt_change_password, "field 'txt_change_password'", TextView.class);
        view7f0a05d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePassword(p0);
            }
        });
        // The remaining plain bindings include rb_Yes, a RadioButton bound apart from rgGovtClear.
        // The target can check it without going through the group.
        target.linlay_mobilenumber = Utils.findRequiredViewAsType(source, R.id.linlay_mobilenumber, "field 'linlay_mobilenumber'", LinearLayout.class);
        target.progress_punctuality_profile = Utils.findRequiredViewAsType(source, R.id.progress_punctuality_profile, "field 'progress_punctuality_profile'", ProgressBar.class);
        target.txt_punctuality_profile = Utils.findRequiredViewAsType(source, R.id.txt_punctuality_profile, "field 'txt_punctuality_profile'", TextView.class);
        target.rb_Yes = Utils.findRequiredViewAsType(source, R.id.rb_Yes, "field 'rb_Yes'", RadioButton.class);
        // From here on, views are bound only for their click handler. There is no target field,
        // the view is not cast, so any View type satisfies the lookup. The description names only
        // the method. Each view is reachable afterwards solely through its view7f field.
        view = Utils.findRequiredView(source, R.id.edit_googleaddress, "method 'editAutoComplete'");
        view7f0a013a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // editAutoComplete takes no argument, so p0 is dropped.
                target.editAutoComplete();
            }
        });
        // linlay_fromtime and linlay_totime call chooseFTime and chooseTTime respectively. Each
        // receives its own layout as p0.
        view = Utils.findRequiredView(source, R.id.linlay_fromtime, "method 'chooseFTime'");
        view7f0a02da = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseFTime(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linlay_totime, "method 'chooseTTime'");
        view7f0a0315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseTTime(p0);
            }
        });
        // The txt_update view forwards to updatetime, passing the clicked view.
        view = Utils.findRequiredView(source, R.id.txt_update, "method 'updatetime'");
        view7f0a0647 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.updatetime(p0);
            }
        });
        // The linlay_clear_image view forwards to clearImageIcon, passing the clicked view.
        view = Utils.findRequiredView(source, R.id.linlay_clear_image, "method 'clearImageIcon'");
        view7f0a02c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearImageIcon(p0);
            }
        });
        // linlay_time has its own handler, chooseTime, distinct from the from and to time handlers
        // above.
        view = Utils.findRequiredView(source, R.id.linlay_time, "method 'chooseTime'");
        view7f0a0313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.chooseTime(p0);
            }
        });
        // The view with id save forwards to the target's save method, passing the clicked view.
        view = Utils.findRequiredView(source, R.id.save, "method 'save'");
        view7f0a0614 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.save(p0);
            }
        });
    }

    /**
     * Releases everything the constructor set up, in three steps. First it marks the binding as
     * cleared. Next it nulls the target's view fields, then it detaches and forgets the
     * twenty-three listened views. Any code in the target that touches these fields after this
     * call sees null.
     */
    @Override
    public void unbind() {
        // The field is copied to a local because this.target is nulled before the target's fields
        // are cleared, and the local is still needed for that.
        MyProfile_Jobseeker target = this.target;
        // A second call finds target already null and throws IllegalStateException with this
        // message. The method therefore cannot be used as an idempotent cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field resets, so the binding is marked unusable as soon as the check
        // has passed.
        this.target = null;

        // Nulling these fields lets the target drop its references to the view hierarchy. A target
        // that outlives its views then does not keep them reachable.
        target.linlay_main_passport = null;
        target.txt_location = null;
        target.profile_image = null;
        target.linlay_fetchfromgallery = null;
        target.linlayfetchfromcam = null;
        target.linlay_agrementdate = null;
        target.linlay_upload_passport = null;
        target.linlay_upload_resume = null;
        target.txt_view_passport = null;
        target.txt_view_resume = null;
        target.linlay_name = null;
        target.linlay_last_name = null;
        target.et_name = null;
        target.et_last_name = null;
        target.linlay_postal_code = null;
        target.et_postal_code = null;
        target.linlay_location = null;
        target.recyclerView_days = null;
        target.txt_upload_photos = null;
        target.recyclerView_gallery = null;
        target.txt_totime_range = null;
        target.txt_fromtime_range = null;
        target.switch_notification = null;
        target.skillselection_list = null;
        target.profice_pic_layout = null;
        target.rgGovtClear = null;
        target.et_account_number = null;
        target.et_sort_code = null;
        target.et_bank_address = null;
        target.et_ni_number = null;
        target.et_hour_rate = null;
        target.et_payee_details = null;
        target.et_utet_utr_number = null;
        target.et_nationality = null;
        target.linlay_wroker_sex = null;
        target.et_worker_address = null;
        target.edt_workerphonenumber = null;
        target.radio_group_woker_sex = null;
        target.ismale = null;
        target.isfemale = null;
        target.et_kin_name = null;
        target.et_kin_contactnumber = null;
        target.et_kin_relationship = null;
        target.txt_worker_dob = null;
        target.linlay_account_number = null;
        target.linlay_agreement = null;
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
        target.spinner_hourlyrate = null;
        target.spinner_city = null;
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
        target.toolbar_backimg = null;
        target.toolbar_heading = null;
        target.toolbar_hamburger = null;
        target.fab_delete = null;
        target.txt_change_password = null;
        target.linlay_mobilenumber = null;
        target.progress_punctuality_profile = null;
        target.txt_punctuality_profile = null;
        target.rb_Yes = null;

        // Each listener captures target, so a view that stays alive would otherwise keep the
        // target reachable and keep forwarding clicks to it. Each view is unhooked first and then
        // its own field is nulled. Adding a click binding in the constructor needs a matching pair
        // of lines here, or that listener is never removed.
        view7f0a05f9.setOnClickListener(null);
        view7f0a05f9 = null;
        view7f0a02d6.setOnClickListener(null);
        view7f0a02d6 = null;
        view7f0a0321.setOnClickListener(null);
        view7f0a0321 = null;
        view7f0a0318.setOnClickListener(null);
        view7f0a0318 = null;
        view7f0a0319.setOnClickListener(null);
        view7f0a0319 = null;
        view7f0a064c.setOnClickListener(null);
        view7f0a064c = null;
        view7f0a064d.setOnClickListener(null);
        view7f0a064d = null;
        view7f0a0648.setOnClickListener(null);
        view7f0a0648 = null;
        view7f0a014f.setOnClickListener(null);
        view7f0a014f = null;
        view7f0a0156.setOnClickListener(null);
        view7f0a0156 = null;
        view7f0a015c.setOnClickListener(null);
        view7f0a015c = null;
        view7f0a016b.setOnClickListener(null);
        view7f0a016b = null;
        view7f0a02dd.setOnClickListener(null);
        view7f0a02dd = null;
        view7f0a0584.setOnClickListener(null);
        view7f0a0584 = null;
        view7f0a0172.setOnClickListener(null);
        view7f0a0172 = null;
        view7f0a05d3.setOnClickListener(null);
        view7f0a05d3 = null;
        view7f0a013a.setOnClickListener(null);
        view7f0a013a = null;
        view7f0a02da.setOnClickListener(null);
        view7f0a02da = null;
        view7f0a0315.setOnClickListener(null);
        view7f0a0315 = null;
        view7f0a0647.setOnClickListener(null);
        view7f0a0647 = null;
        view7f0a02c7.setOnClickListener(null);
        view7f0a02c7 = null;
        view7f0a0313.setOnClickListener(null);
        view7f0a0313 = null;
        // The last listened view, save, is detached and released like the others. After this the
        // object holds no references to the target or to its views.
        view7f0a0614.setOnClickListener(null);
        view7f0a0614 = null;
    }
}
