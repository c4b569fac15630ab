/*
 * Agreement step of a sign-up flow: five checkboxes, each paired with a text that toggles it, must
 * all be ticked before the save click reports step_6 as done. ButterKnife binds the views in
 * onCreateView. save then calls performStep, which shows progress through FragmentInterface and
 * enqueues performCompleteSteps with the stored auth token and user id. On a non-null body it
 * marks the user logged in and commits RegistrationCompleteFragment. objInterface must be set, by
 * constructor or by onAttach, before save runs, since performStep calls it directly.
 */
package com.dravavik.workit.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Agreement extends Fragment {

    /**
     * Host callbacks; set by the two-argument constructor, or else taken from the attaching
     * context in onAttach.
     */
    FragmentInterface objInterface;
    Fragment fragment;
    @BindView(R.id.checkBox_agreement_1)
    CheckBox checkBox_agreement_1;
    @BindView(R.id.checkBox_agreement_2)
    CheckBox checkBox_agreement_2;
    @BindView(R.id.checkBox_agreement_3)
    CheckBox checkBox_agreement_3;
    @BindView(R.id.checkBox_agreement_4)
    CheckBox checkBox_agreement_4;
    @BindView(R.id.checkBox_agreement_5)
    CheckBox checkBox_agreement_5;
    @BindView(R.id.txt_agreement_1)
    TextView txt_agreement_1;
    @BindView(R.id.txt_agreement_2)
    TextView txt_agreement_2;
    @BindView(R.id.txt_agreement_3)
    TextView txt_agreement_3;
    @BindView(R.id.txt_agreement_4)
    TextView txt_agreement_4;
    @BindView(R.id.txt_agreement_5)
    TextView txt_agreement_5;
    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;
    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;
    private static final String TAG = Agreement.class.getSimpleName();

    /**
     * The no-argument constructor lets the framework recreate the fragment; objInterface is then
     * filled in onAttach.
     */
    public Agreement() {
    }

    public Agreement(FragmentInterface objInterface, Fragment fragment) {
        this.objInterface = objInterface;
        this.fragment = fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // An interface passed to the constructor is kept. The context is used only when none was
        // given and the host implements FragmentInterface; otherwise objInterface stays null.
        if (objInterface == null && context instanceof FragmentInterface) {
            objInterface = (FragmentInterface) context;
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        LogsUtils.INSTANCE.makeLogE(TAG,"onPause Agrement not null");
    }

    @Override
    public void onStart() {
        super.onStart();
        LogsUtils.INSTANCE.makeLogE(TAG,"onStart Agrement not null");
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsUtils.INSTANCE.makeLogE(TAG,"onResume Agrement not null");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agreement, container, false);
        // Binding must come before toolbar_heading and toolbar_backimg are used below, since they
        // are null until then.
        ButterKnife.bind(this, view);
        init();

        LogsUtils.INSTANCE.makeLogE("---------", ">>>In Agreement");
        toolbar_heading.setText("Agreement");
        // With the back arrow gone, the toolbar offers no way back from this screen.
        toolbar_backimg.setVisibility(View.GONE);
        return view;
    }

    /**
     * Bound to the view whose resource id is written as a number; Agreement_ViewBinding attaches
     * its listener by the same number, so the two must change together.
     */
    @OnClick(2131363348)
    public void save(View view) {
        // All five boxes must be ticked; if any one is unticked, a snackbar asks for all of them
        // and no request is sent.
        if (checkBox_agreement_1.isChecked() && checkBox_agreement_2.isChecked() && checkBox_agreement_3.isChecked() && checkBox_agreement_4.isChecked() && checkBox_agreement_5.isChecked()) {
            performStep();
        } else {
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.please_check_all_the_agreemnts));
        }
    }

    // Tapping an agreement text toggles its checkbox
    @OnClick(R.id.txt_agreement_1)
    public void click1(View view) {
        // performClick toggles the box and runs any click listener on it, just as a direct tap
        // would.
        checkBox_agreement_1.performClick();
    }

    @OnClick(R.id.txt_agreement_2)
    public void click2(View view) {
        checkBox_agreement_2.performClick();
    }

    @OnClick(R.id.txt_agreement_3)
    public void click3(View view) {
        checkBox_agreement_3.performClick();
    }

    @OnClick(R.id.txt_agreement_4)
    public void click4(View view) {
        checkBox_agreement_4.performClick();
    }

    @OnClick(R.id.txt_agreement_5)
    public void click5(View view) {
        checkBox_agreement_5.performClick();
    }


    private void init() {

    }

    /**
     * Progress is shown here and hidden first thing in both callbacks, so every outcome clears it.
     */
    public void performStep() {
        objInterface.showProgress();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final HashMap<String, String> params = new HashMap<>();
        // The request carries a single field, step_6 = 1.
        params.put("step_6", "1");
        LogsUtils.INSTANCE.makeLogE("-----", "params---" + params);
        Call<JsonElement> call = apiInterface.performCompleteSteps(
                PreferenceUtils.getInstance(getContext()).getAuthToken(),
                PreferenceUtils.getInstance(getContext()).getUserid(), params);
        // enqueue runs the request in the background, and Retrofit delivers the callbacks on the
        // Android main thread, so views and fragments may be touched inside them.
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">>", "performStep1 body>>" + String.valueOf(response.body()));
                // Retrofit leaves the body null for an error status. In that case the user stays
                // on this screen and sees nothing beyond the progress being hidden.
                if (response.body() != null) {
                    try {
                        // The logged-in flag is stored before navigating, so it stays set even if
                        // creating or committing the next fragment throws and is caught below.
                        PreferenceUtils.getInstance(getActivity()).setKey_loggedin("1");
                        Fragment fragment = new RegistrationCompleteFragment(objInterface);
                        objInterface.commit(fragment);
                    } catch(Exception e){
                        e.printStackTrace();
                        LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network or conversion failure only hides progress and logs; no message reaches
                // the user.
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
                LogsUtils.INSTANCE.makeLogE(">>", "onFailure body>>" + t.getMessage());
            }
        });
    }
}
