/*
 * Login screen fragment that signs a user in by email and password, by Facebook, or by Google, and
 * then routes them by account type and signup status. Button clicks either validate the form
 * fields or start a social flow. Facebook results return through the CallbackManager registered in
 * init. Google results return through onActivityResult with RC_SIGN_IN, and both social flows end
 * in performSocialSignIn with a map of provider details. Both sign-in methods first fetch a
 * Firebase messaging token, send it with the credentials through Retrofit, parse the JSON reply
 * into a ModelLogin and store it through PreferenceUtils. They then either commit the next
 * onboarding fragment through objInterface or start HomeActivity and finish the current activity.
 */
package com.dravavik.workit.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.model.ModelLogin;
import com.dravavik.workit.model.Restaurant;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.Util;
import com.dravavik.workit.util.ValidationsUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the GoogleApiClient connection listeners, but Google sign-in here runs through
 * GoogleSignIn.getClient and an activity result, and these callbacks only log or do nothing.
 * Navigation, progress display and drawer locking are all delegated to the FragmentInterface given
 * to a constructor.
 */
public class UserLogin extends Fragment implements GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks {

    /**
     * Tag for the debug logs written in the restaurant and worker-type branches.
     */
    private static final String TAG = UserLogin.class.getSimpleName();
    /**
     * The views below are injected by ButterKnife.bind in onCreateView, so they are null until
     * then, and init and every click handler rely on that binding.
     */
    @BindView(R.id.img_gplus)
    ImageView img_gplus;
    @BindView(R.id.img_facebook)
    ImageView img_facebook;
    @BindView(R.id.et_email)
    TextInputEditText et_email;
    @BindView(R.id.et_password)
    TextInputEditText et_password;
    @BindView(R.id.txt_forgotpassword)
    TextView txt_forgotpassword;
    @BindView(R.id.txt_donthaveaccount)
    TextView txt_donthaveaccount;
    @BindView(R.id.framelay_header)
    FrameLayout framelay_header;
    @BindView(R.id.checkBox_rememberme)
    CheckBox checkBox_rememberme;
    /**
     * The Facebook SDK button that init configures; the visible Facebook image forwards taps to it
     * through performClick rather than starting login itself.
     */
    @BindView(R.id.login_button)
    LoginButton login_button;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.linlay_main)
    LinearLayout linlay_main;
    @BindView(R.id.txt_browseasguest)
    TextView txt_browseasguest;

    /**
     * Passed as the second PrivacyPolicy argument in the job seeker branch for signup status 0
     * when the user type is not the job seeker constant.
     */
    Fragment fragment;

    /**
     * Google Code
     */
    private static final int RC_SIGN_IN = 7;
    /**
     * Tapping this view runs login(View) through the OnClick binding.
     */
    @BindView(R.id.txt_login)
    TextView txt_login;
    @BindView(R.id.tl_email)
    TextInputLayout tl_email;
    @BindView(R.id.tl_password)
    TextInputLayout tl_password;
    /**
     * Host callback set by both constructors and dereferenced without null checks, so every
     * lifecycle method and network callback here assumes it is present.
     */
    private FragmentInterface objInterface;
    /**
     * Facebook Login
     */
    private CallbackManager callbackManager;
    /**
     * One-shot snackbar text shown in onResume and then cleared. It starts empty so the length
     * check there works when the one-argument constructor is used.
     */
    private String message = "";

    /**
     * Used when the screen should open with a message, which onResume shows once as a snackbar.
     */
    public UserLogin(FragmentInterface objInterface, String message) {
        this.objInterface = objInterface;
        this.message = message;
    }

    /**
     * Leaves message at its empty default, so onResume shows nothing.
     */
    public UserLogin(FragmentInterface objInterface) {
        this.objInterface = objInterface;
    }

    /**
     * Inflates and binds the layout, runs init, then hands the view to the host. It also resets
     * the shared static flags Util.networkViewststus and Util.isGuest each time the login view is
     * built.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Util.networkViewststus = false;
        View view = inflater.inflate(R.layout.fragment_login,
                container, false);
        // Must run before init, which reads bound views such as login_button, et_email and
        // framelay_header.
        ButterKnife.bind(this, view);
        init();
        objInterface.setMainView(view);
        Util.isGuest = false;
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Runs once per view creation. It locks the drawer, sets up Facebook login, hides the header,
     * restores the remembered email, sets link texts and copies the main layout height to the
     * scroll view.
     */
    private void init() {
        objInterface.lockDrawer();
        FacebookSdk.sdkInitialize(getContext());
        // Logging out first means a Facebook session left from earlier is not reused, so a tap
        // starts a new login and yields a fresh access token.
        LoginManager.getInstance().logOut();
        // Must exist before onActivityResult forwards non-Google results to it, otherwise that
        // call would dereference null.
        callbackManager = CallbackManager.Factory.create();
        // Asks for the email permission so the Graph request can return it. The user may decline,
        // which is why onCompleted checks object.has("email").
        login_button.setReadPermissions(Arrays.asList(
                "public_profile", "email"));
        // Makes the SDK start its login activity from this fragment, so the result arrives in this
        // fragment's onActivityResult.
        login_button.setFragment(this);
        login_button.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Requests the user's own profile with the new access token. The reply is turned
                // into a provider map for performSocialSignIn.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        LogsUtils.INSTANCE.makeLogE(">>>", ">>" + object.toString());
                        // The "facebook" entry marks the provider in the map that
                        // performSocialSignIn sends as the request body. The device id and version
                        // keys are added there later.
                        HashMap<String, String> facebookdetail = new HashMap<String, String>();
                        facebookdetail.put("facebook", "1");
                        try {

                            // If id or name is absent, the JSONException skips the later puts, but
                            // the partly filled map is still sent below.
                            facebookdetail.put("fb_uid", object.getString("id"));
                            facebookdetail.put("name", object.getString("name"));
                            facebookdetail.put("fb_access_token", "" + loginResult.getAccessToken().getToken());
                            // Email is optional here because the user can refuse the email
                            // permission.
                            if (object.has("email")) {
                                facebookdetail.put("email", object.getString("email"));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        performSocialSignIn(facebookdetail);

                    }
                });
                Bundle parameters = new Bundle();
                // Limits the profile reply to the three fields that onCompleted reads.
                parameters.putString("fields", "id,name,email");
                request.setParameters(parameters);
                request.executeAsync();

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException error) {
                // Facebook errors are logged only; the screen stays as it is.
                LogsUtils.INSTANCE.makeLogE(">>>", "error>>" + error);

            }
        });
        /* HIDING HEADER FOR LOGIN */
        framelay_header.setVisibility(View.GONE);

        /* REMEMBER ME */
        LogsUtils.INSTANCE.makeLogE(">>", "---Email---" + PreferenceUtils.getInstance(getActivity()).getRememberedEmail());
        // A non-empty stored email pre-fills the field and re-checks the box. performSignIn stores
        // or clears this value after each response that has a body.
        if (PreferenceUtils.getInstance(getActivity()).getRememberedEmail().length() != 0) {
            et_email.setText(PreferenceUtils.getInstance(getActivity()).getRememberedEmail());
            checkBox_rememberme.setChecked(true);

        }
        // Html.fromHtml renders two font spans with different colors, so the "Signup!" part stands
        // out from the question.
        txt_donthaveaccount.setText(Html.fromHtml("<font color='#292929'>Don't have an account?</font><font color='#E84921'>" + " Signup!</font>"));
        txt_browseasguest.setText(Html.fromHtml("Browse as a guest, No login required!"));
        // Copies the main layout's height value to the scroll view, including a special value such
        // as MATCH_PARENT if the layout declares one instead of pixels.
        ViewGroup.LayoutParams layoutParams = linlay_main.getLayoutParams();
        ViewGroup.LayoutParams layoutParams1 = scrollview.getLayoutParams();

        layoutParams1.height = layoutParams.height;
        scrollview.setLayoutParams(layoutParams1);

    }

    /**
     * The header tap is handed to the host as a back press.
     */
    @OnClick(R.id.linlay_header)
    public void pressBack(View view) {
        objInterface.backPressed();
    }

    /**
     * Checks the shared Util.isNetworkAvailable flag before starting Google sign-in. When offline,
     * the shared internet listener is notified and no intent starts.
     */
    @OnClick(R.id.img_gplus)
    public void gPluslogin(View view) {
        if(Util.isNetworkAvailable){signIn();}else{Util.listener_internet.onInternetUnavailable();}
    }

    /**
     * Same network gate as Google. When online, the tap is forwarded to the Facebook LoginButton
     * so its registered callback handles the result.
     */
    @OnClick(R.id.img_facebook)
    public void facebooklogin(View view) {
        if(Util.isNetworkAvailable){login_button.performClick();}else{Util.listener_internet.onInternetUnavailable();}
    }

    /**
     * Validates both fields, setting each TextInputLayout error on its own so both messages can
     * show at once; is_error becomes 1 if either fails. Example: a valid email with password
     * "abc12" (5 chars) shows the length error and sends nothing, while "abc123" passes.
     */
    @OnClick(R.id.txt_login)
    public void login(View view) {
        String email = et_email.getText().toString();
        String password = et_password.getText().toString();
        int is_error = 0;

        // A true result from validateEmail is treated as the invalid case and shows the email
        // error.
        if (ValidationsUtils.validateEmail(email)) {
            tl_email.setErrorEnabled(true);
            tl_email.setError(getString(R.string.validation_email));
            is_error = 1;
        } else {
            tl_email.setErrorEnabled(false);
        }

        // An empty password and a too-short one show the same length message.
        if (ValidationsUtils.validateisEmpty(password)) {
            tl_password.setErrorEnabled(true);
            tl_password.setError(getString(R.string.validation_password_length));
            is_error = 1;

        } else {
            if (password.length() < 6) {
                tl_password.setErrorEnabled(true);
                tl_password.setError(getString(R.string.validation_password_length));
                is_error = 1;
            } else {
                tl_password.setErrorEnabled(false);
            }

        }


        // Progress is shown only when both checks pass. It is hidden by either Retrofit callback
        // inside performSignIn.
        if (is_error == 0) {
            objInterface.showProgress();
            performSignIn(email, password);
        }
    }

    @OnClick(R.id.txt_donthaveaccount)
    public void signUp(View view) {
        // Opens Welcome with only the host, unlike guestLogin, which passes true as a second
        // argument.
        objInterface.commit(new Welcome(objInterface));
    }

    @OnClick(R.id.txt_forgotpassword)
    public void forgotPassword(View view) {
        objInterface.commit(new ForgotPassword(objInterface));
    }

    @OnClick(R.id.txt_browseasguest)
    public void guestLogin(View view) {
        // Opens Welcome with a second constructor argument of true, which is the only difference
        // from signUp.
        objInterface.commit(new Welcome(objInterface, true));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Shows the pending message as a snackbar once and clears it, so coming back to this fragment
     * does not show it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        linlay_main.performClick();
        if (message.length() != 0) {
            LogsUtils.INSTANCE.snackBar(getView(), message);
            message = "";
        }
    }

    /**
     * Fetches the Firebase messaging token asynchronously, then posts the credentials. All result
     * handling happens in nested callbacks after this method has returned. The surrounding try
     * only covers registering the listener, not errors raised inside the callbacks.
     */
    public void performSignIn(final String email, final String password) {

        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // Without a messaging token the account is still logged in, with an empty device id.
                    String deviceToken = task.isSuccessful() ? task.getResult() : "";
                    System.out.println("loginUser__3 :" + deviceToken);
                    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                    // Besides email, password and token, the arguments are fixed literals passed
                    // straight to ApiInterface.performLogin.
                    Call<JsonElement> _Call = apiService.performLogin(email, password, 0, deviceToken, String.valueOf(25));
                    _Call.enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            // Progress is hidden before anything is parsed. A null body, which
                            // Retrofit gives for non-2xx responses, then ends the callback without
                            // a message.
                            objInterface.hideProgress();
                            if (response.body() != null) {
                                try {
                                    // The remember-me preference is updated on every response that
                                    // has a body, even when success is not "1".
                                    if (checkBox_rememberme.isChecked()) {
                                        PreferenceUtils.getInstance(getActivity()).setRememberedEmail(email);
                                    } else {
                                        PreferenceUtils.getInstance(getActivity()).setRememberedEmail("");
                                    }
                                    JSONObject jsonObj = new JSONObject(response.body().toString());

                                    // success is read with getString, which on Android also
                                    // returns a JSON number as text, so both 1 and "1" match.
                                    if (jsonObj.getString("success").equals("1")) {
                                        Gson gson = new Gson();
                                        ModelLogin obj_modelLogin = new ModelLogin();
                                        // Gson maps the user object. The two optional nested reads
                                        // that follow each have their own try, so a missing
                                        // user_detail or worker_type leaves that value unset
                                        // without stopping the login.
                                        obj_modelLogin = gson.fromJson(jsonObj.getJSONObject("user").toString(), ModelLogin.class);
                                        try {
                                            String worker_type_name = jsonObj.getJSONObject("user").getJSONObject("user_detail").getString("worker_type_name");
                                            obj_modelLogin.setWorker_type_name(worker_type_name);
                                        } catch (Exception e) {
                                        }

                                        try {
                                            PreferenceUtils.getInstance(getActivity()).setKey_worker_typeid(jsonObj.getJSONObject("user").getJSONObject("user_detail").getJSONObject("worker_type").getString("id"));
                                        } catch (Exception e) {
                                        }
                                        // getString throws if access_token is missing. That goes
                                        // to the outer catch, so nothing is saved and no
                                        // navigation happens.
                                        obj_modelLogin.setAuthToken(jsonObj.getString("access_token"));

                                        // Only for the restaurant user type with a restaurant
                                        // object: stores the city and restaurant ids, then copies
                                        // the restaurant's names and image onto the login model.
                                        if (obj_modelLogin.getUserType().equals(AppConstants.restaurant)) {
                                            Restaurant obj_restaurant = obj_modelLogin.getRestaurant();
                                            if (obj_restaurant != null) {
                                                PreferenceUtils.getInstance(getContext()).setCityID(obj_modelLogin.getRestaurant().getCityId().toString());
                                                LogsUtils.INSTANCE.makeLogD(TAG, "restaurant ID = " + jsonObj.getJSONObject("user").getJSONObject("restaurant").getInt("id"));
                                                String restaurant_id = String.valueOf(jsonObj.getJSONObject("user").getJSONObject("restaurant").getInt("id"));
                                                PreferenceUtils.getInstance(getContext()).setRestaurant_id(restaurant_id);
                                                obj_modelLogin.setFirst_name(obj_restaurant.getFirst_name());
                                                obj_modelLogin.setLast_name(obj_restaurant.getLast_name());
                                                obj_modelLogin.setRestaurant_name(obj_restaurant.getName());
                                                obj_modelLogin.setProfile_image_url(obj_restaurant.getProfileImageUrl());
                                            }
                                        }
                                        LogsUtils.INSTANCE.makeLogE(">>", "getSignup_status>>" + obj_modelLogin.getSignup_status());
                                        LogsUtils.INSTANCE.makeLogE(">>", "getUserType>>" + obj_modelLogin.getUserType());

                                        // Saves the model before routing. The branches that open
                                        // HomeActivity set loggedin to "1" and save again.
                                        PreferenceUtils.getInstance(getActivity()).setuserPreference(obj_modelLogin);

                                        // The user type string is parsed as an int: 1 takes the
                                        // employer branch and any other number the job seeker
                                        // branch. A non-numeric value throws into the outer catch.
                                        if (Integer.parseInt(obj_modelLogin.getUserType()) == 1) {
                                            //employer
                                            PreferenceUtils.getInstance(getContext()).setJobSeeker(false);
                                            // For employers, signup status 0 opens the privacy
                                            // policy and 2 opens UpdateProfile. Any other value
                                            // marks the user as logged in and enters HomeActivity.
                                            if (obj_modelLogin.getSignup_status().toString().trim().equals("0")) {
                                                // Each routed branch asks the host to remove a login
                                                // fragment before committing the next screen.
                                                objInterface.removeFragment(new UserLogin(objInterface));
                                                objInterface.commit(new PrivacyPolicy(objInterface, "Privacy Policy", 0));
                                            } else if (obj_modelLogin.getSignup_status().toString().trim().equals("2")) {
                                                objInterface.removeFragment(new UserLogin(objInterface));
                                                objInterface.commit(new UpdateProfile(objInterface));
                                            } else {
                                                obj_modelLogin.setLoggedin("1");
                                                PreferenceUtils.getInstance(getActivity()).setuserPreference(obj_modelLogin);
                                                startActivity(new Intent(getActivity(), HomeActivity.class));
                                                getActivity().finish();
                                            }


                                        } else {
                                            PreferenceUtils.getInstance(getContext()).setJobSeeker(true);
                                            // Stores the worker type name read from user_detail
                                            // earlier. It is unset if that optional read failed.
                                            PreferenceUtils.getInstance(getContext()).setKey_worker_type(obj_modelLogin.getWorker_type_name());


                                            // Jobseaker
                                            if ((obj_modelLogin.getSignup_status() == 0) && Integer.parseInt(obj_modelLogin.getUserType()) == 0) {

                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new EmployeeStatement(objInterface));
                                                } else {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new PrivacyPolicy(objInterface, fragment,
                                                            getString(R.string.string_privacypolicy), 0, false));
                                                }
                                            } else if (obj_modelLogin.getSignup_status() == 1) {
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new PrivacyPolicy(objInterface,
                                                            UserLogin.this, getString(R.string.string_privacypolicy), 0, false));
                                                }
                                            } else if (obj_modelLogin.getSignup_status() == 2) {
                                                // For statuses 2 to 5, UpdateProfile gets status
                                                // minus 2. Example: status 3 commits
                                                // UpdateProfile(objInterface, 1), and status 5
                                                // commits it with 3.
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new UpdateProfile(objInterface, 0));
                                                }
                                            } else if (obj_modelLogin.getSignup_status() == 3) {
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new UpdateProfile(objInterface, 1));
                                                }
                                            }else if (obj_modelLogin.getSignup_status() == 4) {
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new UpdateProfile(objInterface, 2));
                                                }
                                            }
                                           else if (obj_modelLogin.getSignup_status() == 5) {
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new UpdateProfile(objInterface, 3));
                                                }
                                            } else {
                                                // Any other status, for example 6, or 0 with a
                                                // non-zero user type, reaches HomeActivity, but only
                                                // for the job seeker constant.
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    obj_modelLogin.setLoggedin("1");
                                                    PreferenceUtils.getInstance(getActivity()).setuserPreference(obj_modelLogin);
                                                    startActivity(new Intent(getActivity(), HomeActivity.class));
                                                    getActivity().finish();
                                                }
                                            }
                                        }

                                    } else {
                                        // A reply whose success is not "1" shows the server's
                                        // message field as a snackbar.
                                        LogsUtils.INSTANCE.snackBar(getView(), jsonObj.getString("message"));
                                    }
                                } catch (Exception e) {
                                    // Parsing and navigation errors are only printed; progress is
                                    // already hidden and the user sees no further message.
                                    e.printStackTrace();
                                }
                            }

                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            // Network or conversion failures hide progress and show a generic
                            // error snackbar.
                            objInterface.hideProgress();
                            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.something_went_wrong));
                            LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
                        }
                    });
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Same token-then-request flow as performSignIn, but it posts the provider map built by the
     * Facebook or Google handler. A reply whose success is not "1" hands the map to Welcome
     * instead of showing a message.
     */
    public void performSocialSignIn(final HashMap<String, String> hashMap) {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    // Without a messaging token the account is still logged in, with an empty device id.
                    String deviceToken = task.isSuccessful() ? task.getResult() : "";
                    LogsUtils.INSTANCE.makeLogE(">>>", ">>performSocialSignIn" + hashMap.keySet());
                    // The device token and version are written into the caller's map. The same
                    // map, with these added keys, is what Welcome receives in the failure branch.
                    hashMap.put("android_deviceid", deviceToken);
                    hashMap.put("android_version", "3.1");
                    ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
                    Call<JsonElement> _Call = apiService.performSocialLogin(hashMap);
                    _Call.enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                            objInterface.hideProgress();
                            try {
                                if (response.body() != null) {
                                    JSONObject jsonObj = new JSONObject(response.body().toString());

                                    if (jsonObj.getString("success").equals("1")) {
                                        Gson gson = new Gson();
                                        ModelLogin obj_modelLogin = new ModelLogin();
                                        obj_modelLogin = gson.fromJson(jsonObj.getJSONObject("user").toString(), ModelLogin.class);
                                        try {
                                            String worker_type_name = jsonObj.getJSONObject("user").getJSONObject("user_detail").getString("worker_type_name");
                                            obj_modelLogin.setWorker_type_name(worker_type_name);
                                        } catch (Exception e) {
                                        }

                                        try {
                                            PreferenceUtils.getInstance(getActivity()).setKey_worker_typeid(jsonObj.getJSONObject("user").getJSONObject("user_detail").getJSONObject("worker_type").getString("id"));
                                        } catch (Exception e) {
                                        }
                                        // A missing access_token throws to the outer catch, which
                                        // only logs, so no navigation follows.
                                        obj_modelLogin.setAuthToken(jsonObj.getString("access_token"));
                                        // loggedin is set to "1" here but overwritten with "0"
                                        // before the first save. Only the HomeActivity branches
                                        // store it as "1" again.
                                        obj_modelLogin.setLoggedin("1");
                                        LogsUtils.INSTANCE.makeLogE(">>", "getUserType>>" + obj_modelLogin.getUserType());
                                        LogsUtils.INSTANCE.makeLogE(">>", "getSignup_status>>" + obj_modelLogin.getSignup_status());
                                        // Unlike performSignIn, the restaurant branch here copies
                                        // only the names and image and stores no city or
                                        // restaurant id.
                                        if (obj_modelLogin.getUserType().equals(AppConstants.restaurant)) {
                                            Restaurant obj_restaurant = obj_modelLogin.getRestaurant();
                                            if (obj_restaurant != null) {
                                                obj_modelLogin.setFirst_name(obj_restaurant.getFirst_name());
                                                obj_modelLogin.setLast_name(obj_restaurant.getLast_name());
                                                obj_modelLogin.setProfile_image_url(obj_restaurant.getProfileImageUrl());
                                            }

                                        }
                                        LogsUtils.INSTANCE.makeLogE(">>", "getSignup_status>>" + obj_modelLogin.getSignup_status());
                                        LogsUtils.INSTANCE.makeLogE(">>", "getSignup_status>>" + obj_modelLogin.getProfile_image_url());
                                        obj_modelLogin.setLoggedin("0");
                                        PreferenceUtils.getInstance(getActivity()).setuserPreference(obj_modelLogin);

                                        // Routing matches performSignIn. Employers use statuses 0
                                        // and 2; job seekers use 0 to 5 with the same
                                        // UpdateProfile argument of status minus 2.
                                        if (Integer.parseInt(obj_modelLogin.getUserType()) == 1) {
                                            //employer
                                            PreferenceUtils.getInstance(getContext()).setJobSeeker(false);
                                            if (obj_modelLogin.getSignup_status().toString().trim().equals("0")) {
                                                objInterface.removeFragment(new UserLogin(objInterface));
                                                objInterface.commit(new PrivacyPolicy(objInterface, "Privacy Policy", 0));
                                            } else if (obj_modelLogin.getSignup_status().toString().trim().equals("2")) {
                                                objInterface.removeFragment(new UserLogin(objInterface));
                                                objInterface.commit(new UpdateProfile(objInterface));
                                            } else {
                                                obj_modelLogin.setLoggedin("1");
                                                PreferenceUtils.getInstance(getActivity()).setuserPreference(obj_modelLogin);
                                                startActivity(new Intent(getActivity(), HomeActivity.class));
                                                getActivity().finish();
                                            }

                                        } else {
                                            PreferenceUtils.getInstance(getContext()).setJobSeeker(true);

                                            LogsUtils.INSTANCE.makeLogE(TAG, "Worker Type " + obj_modelLogin.getWorker_type_name());
                                            PreferenceUtils.getInstance(getContext()).setKey_worker_type(obj_modelLogin.getWorker_type_name());


                                            // Jobseaker
                                            if ((obj_modelLogin.getSignup_status() == 0) && Integer.parseInt(obj_modelLogin.getUserType()) == 0) {

                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new EmployeeStatement(objInterface));
                                                } else {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new PrivacyPolicy(objInterface, fragment,
                                                            getString(R.string.string_privacypolicy), 0, false));
                                                }
                                            } else if (obj_modelLogin.getSignup_status() == 1) {
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new PrivacyPolicy(objInterface,
                                                            UserLogin.this, getString(R.string.string_privacypolicy), 0, false));
                                                }
                                            } else if (obj_modelLogin.getSignup_status() == 2) {
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new UpdateProfile(objInterface, 0));
                                                }
                                            } else if (obj_modelLogin.getSignup_status() == 3) {
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new UpdateProfile(objInterface, 1));
                                                }
                                            }else if (obj_modelLogin.getSignup_status() == 4) {
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new UpdateProfile(objInterface, 2));
                                                }
                                            }
                                            else if (obj_modelLogin.getSignup_status() == 5) {
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    objInterface.removeFragment(new UserLogin(objInterface));
                                                    objInterface.commit(new UpdateProfile(objInterface, 3));
                                                }
                                            } else {
                                                // Statuses outside 0 to 5, or 0 with a non-zero
                                                // type, enter HomeActivity for the job seeker
                                                // constant.
                                                if (obj_modelLogin.getUserType().equals(AppConstants.jobseeker)) {
                                                    obj_modelLogin.setLoggedin("1");
                                                    PreferenceUtils.getInstance(getActivity()).setuserPreference(obj_modelLogin);
                                                    startActivity(new Intent(getActivity(), HomeActivity.class));
                                                    getActivity().finish();
                                                }
                                            }
                                        }

                                    } else {
                                        // Passes the provider map, including the added device
                                        // keys, to Welcome when the server does not report
                                        // success.
                                        objInterface.commit(new Welcome(objInterface, hashMap));
                                    }
                                }
                            } catch (Exception e) {
                                // Errors here are logged with the exception text only; progress
                                // was already hidden at the top of onResponse.
                                LogsUtils.INSTANCE.makeLogE("-----", "Exception:" + e);
                            }
                        }

                        @Override
                        public void onFailure(Call<JsonElement> call, Throwable t) {
                            objInterface.hideProgress();
                            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.something_went_wrong));
                            LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
                        }
                    });

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Only logs; no GoogleApiClient is connected anywhere in this class, so sign-in does not
     * depend on these callbacks.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LogsUtils.INSTANCE.makeLogE(">>", "onConnected");
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Builds a Google sign-in client that also requests the email and starts its intent with
     * RC_SIGN_IN, so onActivityResult can tell it apart from Facebook results.
     */
    private void signIn() {
        startActivityForResult(GoogleSignIn.getClient(getActivity(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).getSignInIntent(), RC_SIGN_IN);
    }

    /**
     * Results with RC_SIGN_IN are read as Google sign-in. Every other request code goes to the
     * Facebook CallbackManager, which completes the LoginButton flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogsUtils.INSTANCE.makeLogE(">>>", "resultCode>>>" + resultCode);

        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);

        }

    }

    /**
     * On success, builds a provider map with the gmail marker, the id, a name and the email, then
     * calls performSocialSignIn. An unsuccessful result is only logged.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d("GoogleSignInAccount", "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            LogsUtils.INSTANCE.makeLogE("GoogleSignInAccount", "display name: " + acct.getDisplayName());
            LogsUtils.INSTANCE.makeLogE("GoogleSignInAccount", "display getGivenName: " + acct.getGivenName());
            if (acct != null) {
                String personName = acct.getDisplayName();
                // The photo URL is read only for the log line below; it is not sent to the server.
                String personPhotoUrl = "";
                if (acct.getPhotoUrl() != null) {
                    personPhotoUrl = acct.getPhotoUrl().toString();
                }
                String email = acct.getEmail();
                final HashMap<String, String> gmaildetail = new HashMap<String, String>();

                gmaildetail.put("gmail", "1");
                try {
                    gmaildetail.put("google_uid", acct.getId());

                    // A missing display name becomes "User" plus a random number from 0 to 49, for
                    // example "User17".
                    if (acct.getDisplayName() == null) {
                        gmaildetail.put("name", "User" + new Random().nextInt(50));
                    } else
                        gmaildetail.put("name", "" + acct.getDisplayName());

                    // Prefixing "" turns a null email into the text "null" instead of putting a
                    // null value in the map.
                    gmaildetail.put("email", "" + acct.getEmail());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike the Facebook path, progress is shown before the request here; the
                // callbacks in performSocialSignIn hide it.
                objInterface.showProgress();
                performSocialSignIn(gmaildetail);
                LogsUtils.INSTANCE.makeLogE("GoogleSignInAccount", "Name: " + personName + ", email: " + email
                        + ", Image: " + personPhotoUrl);
            }
        }
    }
}
