/*
 * Asks for an email during signup and puts it into the params map handed over by the previous
 * screen. When that map already has a user_type, it registers through the social signup API,
 * stores the returned user and token, and opens EmployeeStatement for jobseekers or the privacy
 * policy for everyone else. Without a user_type, it passes the params on to Welcome. On a failed
 * email check or an unsuccessful reply, the input box is given its error background.
 */
package com.dravavik.workit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.model.ModelLogin;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.ValidationsUtils;

import java.util.HashMap;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProvideEmail extends Fragment {

    private FragmentInterface objInterface;
    /**
     * The same map object the caller passed in. The email, device id and version are written into
     * it, so the caller's map changes too.
     */
    private HashMap<String, String> params = new HashMap<>();
    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.txt_signup)
    TextView txt_signup;
    Fragment fragment;
    @BindView(R.id.linlay_email)
    LinearLayout linlay_email;

    public ProvideEmail(FragmentInterface objInterface, HashMap<String, String> params) {
        this.objInterface = objInterface;
        this.params = params;
        // Kept so it can be handed to PrivacyPolicy as the caller fragment.
        fragment=this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_provideemail, container, false);
        ButterKnife.bind(this, view);
        init();
        // Gives the host the inflated view.
        objInterface.setMainView(view);
        return view;
    }

    @OnClick(R.id.toolbar_backimg)
    public void onBackPress(View v) {
        objInterface.backPressed();
    }

    @OnClick(R.id.txt_signup)
    public void signUp(View v) {
        String email = et_email.getText().toString().trim();
        // A true result from validateEmail leads to the error snackbar and background; only a
        // false result goes on to signup.
        if (ValidationsUtils.validateEmail(email)) {
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.validation_email));
            linlay_email.setBackgroundResource(R.drawable.shape_edittext_provideemail_error);
        } else {
            linlay_email.setBackgroundResource(R.drawable.shape_edittext_provideemail);
            params.put("email", email);
            // A user_type key in params selects social signup; otherwise the params go on to
            // Welcome.
            if (params.containsKey("user_type")) {
                performSocialSignup(params);
            } else {
                Welcome welcome = new Welcome(objInterface, params);
                objInterface.commit(welcome);
            }

        }
    }

    private void init() {
        toolbar_heading.setText(getString(R.string.signup));
    }


    /**
     * SOCIAL SIGNUP
     */
    public void performSocialSignup(HashMap<String, String> params) {
        objInterface.showProgress();
        // The device id and version are added to the shared params just before the call, so a
        // retry sends them again.
        params.put("android_deviceid", PreferenceUtils.getInstance(getActivity()).getDeviceId());
        params.put("android_version", "3.1");
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiService.performSocialSignup(params);

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">>", "message>>" + response.message());
                LogsUtils.INSTANCE.makeLogE(">>", "body>>" + String.valueOf(response.body()));
                LogsUtils.INSTANCE.makeLogE(">>", "raw>>" + response.raw());
                LogsUtils.INSTANCE.makeLogE(">>", "code>>" + response.code());
                // A null body, which Retrofit gives for non-2xx replies, skips all handling apart
                // from hiding the progress.
                if (response.body() != null) {
                    try {
                        JSONObject jsonobject = new JSONObject(response.body().toString());
                        // The message is shown when the reply has one; a missing message is
                        // ignored and handling goes on.
                        try {
                            LogsUtils.INSTANCE.snackBar(getView(), "" + jsonobject.getString("message"));
                        } catch (Exception e) {

                        }
                        // Only a success value of "1" counts. Any other value just marks the email
                        // box as an error, and a missing key throws into the outer catch and is
                        // only logged.
                        if (jsonobject.getString("success").equals("1")) {
                            Gson gson = new Gson();
                            ModelLogin model_login = new ModelLogin();
                            model_login = gson.fromJson(jsonobject.getJSONObject("user").toString(), ModelLogin.class);
                            LogsUtils.INSTANCE.makeLogE(">>", "getSignup_status>>" + model_login.getSignup_status());
                            // The access token sits beside the user object, so it is set on the
                            // model before the whole model is saved to preferences.
                            model_login.setAuthToken(jsonobject.getString("access_token"));
                            PreferenceUtils.getInstance(getActivity()).setuserPreference(model_login);
                            // Users of the jobseeker type go to EmployeeStatement. Every other
                            // type gets the privacy policy as agreement type 0, not yet accepted,
                            // with this fragment as the caller.
                            if (model_login.getUserType().equals(AppConstants.jobseeker)) {
                                EmployeeStatement employeeStatement = new EmployeeStatement(objInterface);
                                objInterface.commit(employeeStatement);
                            } else {
                                PrivacyPolicy privacyPolicy = new PrivacyPolicy(objInterface, fragment, getString(R.string.string_privacypolicy), 0,false);
                                objInterface.commit(privacyPolicy);
                            }

                        } else {
                            linlay_email.setBackgroundResource(R.drawable.shape_edittext_provideemail_error);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                    }
                }


            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a network failure, the progress is hidden and the error is logged, with no
                // message to the user.
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">ERROR>", ">>" + t);
            }
        });
    }
}
