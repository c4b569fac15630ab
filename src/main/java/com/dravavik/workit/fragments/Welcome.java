/*
 * Lets the user pick job seeker or restaurant on the welcome screen and sends them to the matching
 * next step. The constructor used decides the step. With a params map, the choice completes a
 * social sign-up: the server is called when the map holds an email, otherwise an email is asked
 * for first. With the guest flag, a guest profile is saved and the home activity opens; otherwise
 * the regular sign-up screen is committed. The server call adds device details to the same map,
 * stores the returned user and token in preferences, and moves to a statement or privacy screen
 * based on the user type the click handler wrote into the map.
 */
package com.dravavik.workit.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.model.ModelLogin;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.Util;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Welcome extends androidx.fragment.app.Fragment {
    @BindView(R.id.txt_welcome)
    TextView txt_welcome;
    @BindView(R.id.framelay_header)
    FrameLayout framelay_header;
    private FragmentInterface objInterface;
    /**
     * Null unless the params constructor is used. The click handlers check it before the guest
     * flag and add user_type to it, so the caller's map is changed in place.
     */
    private HashMap<String,String> params = null;
    private boolean isGuestLogin = false;
    /**
     * Set only by the params constructor.
     */
    Fragment fragment;
    public Welcome(FragmentInterface objInterface,HashMap<String,String> params){
        this.objInterface = objInterface;
        this.params = params;
        fragment = this;
    }
    /**
     * With neither params nor the guest flag, both handlers go to the Signup screen.
     */
    public Welcome(FragmentInterface objInterface){
        this.objInterface = objInterface;
    }
    public Welcome(FragmentInterface objInterface,boolean isGuestLogin){
        this.objInterface = objInterface;
        this.isGuestLogin = isGuestLogin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        ButterKnife.bind(this, view);
        init();
        // objInterface receives the root view only after binding and init have filled it.
        objInterface.setMainView(view);
        return view;
    }

    private void init() {
        framelay_header.setVisibility(View.GONE);
        // The string is HTML, so Html.fromHtml turns the br tags into line breaks and the b tags
        // into bold text.
        String welcome_heading = "Welcome<br>to <b>WorkIt,</b><br>Redefine your<br>job search";
        txt_welcome.setText(Html.fromHtml(welcome_heading));
    }
    @OnClick(R.id.pressBack)
    public void pressBack(View view){
        objInterface.backPressed();
    }
    @OnClick(R.id.txt_jobseeker)
    public void toSignup_seeeker(View view){


        // The job seeker flag is saved before any branch, so it is set even if the following step
        // fails.
        PreferenceUtils.getInstance(getContext()).setJobSeeker(true);

        if (params != null){
            params.put("user_type",AppConstants.jobseeker);
            // A map with an email key goes straight to the server. Without one, ProvideEmail gets
            // the same map, which already carries user_type.
            if(params.containsKey("email")){
                performSocialSignup(params);
            }else{
                ProvideEmail pFragment = new ProvideEmail(objInterface, params);
                objInterface.commit(pFragment);
            }
        }else {

            if (isGuestLogin){
                // Guest job seekers go straight to the home screen.
                Util.isGuest=true;
                // The guest profile has loggedin "0" and no token, and it replaces any stored
                // user. The worker type and its id are set to empty, so no earlier values remain.
                ModelLogin ml = new ModelLogin();
                ml.setLoggedin("0");
                ml.setFirst_name("Guest");
                ml.setUserType(AppConstants.jobseeker);
                PreferenceUtils.getInstance(getContext()).setuserPreference(ml);
                PreferenceUtils.getInstance(getContext()).setJobSeeker(true);
                PreferenceUtils.getInstance(getContext()).setGuest_login("1");
                PreferenceUtils.getInstance(getContext()).setKey_worker_type("");
                PreferenceUtils.getInstance(getContext()).setKey_worker_typeid("");
                startActivity(new Intent(getActivity(),HomeActivity.class));
                // Finishing the current activity after starting HomeActivity means pressing back
                // on the home screen does not return here.
                getActivity().finish();
            }else {
                Util.isGuest = false;
                PreferenceUtils.getInstance(getContext()).setJobSeeker(true);
                // The job seeker path passes "0" to Signup, and the restaurant path passes "1".
                Signup fragment = new Signup(objInterface, "0");
                objInterface.commit(fragment);
            }


        }
    }
    @OnClick(R.id.txt_restaurent)
    public void toSignup_restaurent(View view){
        LogsUtils.INSTANCE.makeLogE(">>>",">>txt_restaurent"+params);

        PreferenceUtils.getInstance(getContext()).setJobSeeker(false);
        if (params != null){
            params.put("user_type",AppConstants.restaurant);
            if(params.containsKey("email")){
                performSocialSignup(params);
            }else{
                ProvideEmail pFragment = new ProvideEmail(objInterface, params);
                objInterface.commit(pFragment);
            }
        }else{

            if (isGuestLogin){
                Util.isGuest=true;

                ModelLogin ml = new ModelLogin();
                ml.setLoggedin("0");
                ml.setRestaurant_name("Guest");
                ml.setUserType(AppConstants.restaurant);
                ml.setRestaurant_name("Guest Restuarant");
                PreferenceUtils.getInstance(getContext()).setGuest_login("1");
                PreferenceUtils.getInstance(getContext()).setuserPreference(ml);
                PreferenceUtils.getInstance(getContext()).setJobSeeker(false);
                PreferenceUtils.getInstance(getContext()).setKey_worker_type("");
                PreferenceUtils.getInstance(getContext()).setKey_worker_typeid("");
                startActivity(new Intent(getActivity(),HomeActivity.class));
                getActivity().finish();


            }else {
                Util.isGuest = false;
                PreferenceUtils.getInstance(getContext()).setJobSeeker(false);
                Signup fragment = new Signup(objInterface, "1");
                objInterface.commit(fragment);
            }

        }
    }
    /**
     * Called only when params holds an email. The map passed in is the field map, so the device id
     * and version keys remain in it after the call.
     */
    public void performSocialSignup(final HashMap<String,String> params){
        objInterface.showProgress();
        params.put("android_deviceid",PreferenceUtils.getInstance(getActivity()).getDeviceId());
        params.put("android_version","3.1");
        LogsUtils.INSTANCE.makeLogE(">>","params>>"+params);
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        // enqueue runs the request in the background and delivers onResponse or onFailure on the
        // main thread; the progress indicator is hidden in both.
        apiInterface.performSocialSignup(params).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">>","message>>"+response.message());
                LogsUtils.INSTANCE.makeLogE(">>","body>>"+response.body());
                LogsUtils.INSTANCE.makeLogE(">>","raw>>"+response.raw());
                LogsUtils.INSTANCE.makeLogE(">>","code>>"+response.code());

                // A null body, as Retrofit returns for a non-2xx status, only hides the progress
                // indicator; no message is shown.
                if(response.body() != null){
                    try{
                        // The Gson tree is turned back into text and parsed with org.json. Missing
                        // keys such as success or user therefore throw JSONException and land in
                        // the catch below.
                        JSONObject root = new JSONObject(response.body().toString());
                        if(root.getString("success").equals("1")){
                            Gson gson = new Gson();
                            ModelLogin ml = new ModelLogin();
                            // Gson maps the user object onto ModelLogin, the top-level
                            // access_token is added as its token, and the result is saved as the
                            // user preference.
                            ml = gson.fromJson(root.getJSONObject("user").toString(),ModelLogin.class);
                                LogsUtils.INSTANCE.makeLogD("----","Access Token received");
                                ml.setAuthToken(root.getString("access_token"));
                                String userPreference = gson.toJson(ml,ModelLogin.class);
                                PreferenceUtils.getInstance(getActivity()).setuserPreference(ml);
                            // Stacks are cleared before the next screen is committed, so the
                            // committed screen is not among those cleared.
                            objInterface.clearStacks();
                            // The click handler wrote user_type into params before this call, so
                            // it is jobseeker or restaurant here. A job seeker goes to
                            // EmployeeStatement, and any other value goes to PrivacyPolicy.
                            if (params.get("user_type").equals(AppConstants.jobseeker)) {
                                EmployeeStatement f = new EmployeeStatement(objInterface);
                                objInterface.commit(f);
                            } else {
                                PrivacyPolicy fragment = new PrivacyPolicy(objInterface, "Privacy Policy",0);
                                objInterface.commit(fragment);
                            }
                        }else{
                            // A reply whose success value is anything other than "1" shows a
                            // generic error snackbar.
                            LogsUtils.INSTANCE.snackBar(getView(),getString(R.string.something_went_wrong));
                        }
                    }catch (Exception e){
                        // Parse and key errors are only logged; the user sees no message and stays
                        // on this screen.
                        e.printStackTrace();
                        LogsUtils.INSTANCE.makeLogE(">JSONException>",">>"+e);
                    }
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                objInterface.hideProgress();
                // A user who went back before the failure arrived has no screen left to tell.
                if (isAdded()) LogsUtils.INSTANCE.snackBar(getView(),getString(R.string.something_went_wrong));
                LogsUtils.INSTANCE.makeLogE(">ERROR>",">>"+t);
            }
        });
    }
}
