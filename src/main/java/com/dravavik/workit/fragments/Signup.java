/*
 * Creates an account for the user type passed in, by email form, Facebook, Google or as a guest.
 * The form path checks its fields in signUp and then posts them in performSignup. The Facebook and
 * Google paths each build a parameter map, which performSocialSignup completes and posts; Facebook
 * instead goes to a ProvideEmail screen when the profile has no email. Both provider results come
 * back through onActivityResult, which routes them on RC_SIGN_IN. On a successful reply the
 * returned user and its access token are stored in preferences, and the host interface moves to a
 * privacy-policy screen for non-jobseekers or to UpdateProfile for jobseekers.
 */
package com.dravavik.workit.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputLayout;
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
import com.dravavik.workit.util.PrivacyPlicyDialog;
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
 * The GoogleApiClient connection callbacks all have empty bodies. Google sign-in here runs through
 * GoogleSignIn and startActivityForResult.
 */
public class Signup extends Fragment implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    @BindView(R.id.editTextSecondName)
    EditText editTextSecondName;

    @BindView(R.id.textInputLayoutSecondName)
    TextInputLayout textInputLayoutSecondName;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.referel_code)
    EditText referel_code;

    @BindView(R.id.checkPrivacy)
    CheckBox checkPrivacy;

    @BindView(R.id.checkTerms)
    CheckBox checkTerms;


    /**
     * signUp reads this field as the password and et_password as its confirmation. performSignup
     * sends et_password, which equals this field once validation has passed.
     */
    @BindView(R.id.et_passworda)
    EditText et_passworda;
    @BindView(R.id.tl_passworda)
    TextInputLayout tl_passworda;
    @BindView(R.id.tl_password)
    TextInputLayout tl_password;
    @BindView(R.id.tl_email)
    TextInputLayout tl_email;
    @BindView(R.id.tl_name)
    TextInputLayout tl_name;

    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;

    @BindView(R.id.txt_browseasguest)
    TextView txt_browseasguest;

    @BindView(R.id.privacyLayout)
    LinearLayout privacyLayout;

    @BindView(R.id.termsLayout)
    LinearLayout termsLayout;

    @BindView(R.id.referel_layout)
    LinearLayout referel_layout;


    /**
     * Facebook LoginButton that facebooklogin triggers through performClick. init sets its
     * permissions, target fragment and callback.
     */
    @BindView(R.id.login_button)
    LoginButton login_button;


    @BindView(R.id.pivacy_policy)

    TextView pivacy_policy;
    @BindView(R.id.terms_text)
    TextView termsTextView;
    @BindView(R.id.contract_signup)
    TextView contract_signup;
    FragmentInterface objInterface;
    /**
     * Decides which optional rows init shows and which consent checks signUp applies. It is also
     * sent as user_type in every signup request and stored for a guest.
     */
    private String user_type = "";
    /**
     * Request code that onActivityResult uses to pick out the Google sign-in result. Any other
     * code is handed to the Facebook callbackManager.
     */
    private static final int RC_SIGN_IN = 7;
    private static final String TAG = Signup.class.getSimpleName();
    /**
     * Created in init and fed by onActivityResult, so init must run before any activity result
     * arrives.
     */
    private CallbackManager callbackManager;
    Fragment fragment;

    /**
     * Keeps the host interface, which every navigation, progress and back call goes through, and
     * the user type that shapes the form and the requests.
     */
    public Signup(FragmentInterface objInterface, String user_type) {
        this.objInterface = objInterface;
        this.user_type = user_type;
        this.fragment = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_signup, container, false);
        // Views must be bound before init runs, because init reads the referral, privacy, terms
        // and login views.
        ButterKnife.bind(this, view);
        toolbar_heading.setText("Create Your Account");
        init();
        objInterface.setMainView(view);
        return view;
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Sets up the rows for the user type and wires Facebook login. On success it asks the Graph
     * API for id, name and email, then either posts a social signup or, when there is no email,
     * passes the collected parameters to ProvideEmail.
     */
    private void init() {


        // A restaurant sees the referral field but not the privacy or terms rows; every other type
        // sees all three. signUp enforces the check boxes only for jobseekers.
        if (user_type.equals(AppConstants.restaurant)) {

            referel_layout.setVisibility(View.VISIBLE);
            privacyLayout.setVisibility(View.GONE);
            termsLayout.setVisibility(View.GONE);

        } else {
            referel_layout.setVisibility(View.VISIBLE);
            privacyLayout.setVisibility(View.VISIBLE);
            termsLayout.setVisibility(View.VISIBLE);

        }




        txt_browseasguest.setText(Html.fromHtml("Browse as a guest, No login required!"));


        callbackManager = CallbackManager.Factory.create();
        // Asks for the email permission so the Graph request can return an email. The user may
        // still withhold it, which is why onCompleted checks for it.
        login_button.setReadPermissions(Arrays.asList("public_profile", "email"));

        // Ties the login flow to this fragment so that its result arrives in this fragment's
        // onActivityResult.
        login_button.setFragment(Signup.this);
        // Callback registration
        login_button.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        LogsUtils.INSTANCE.makeLogE(">>>", "loginResult>>" + loginResult.toString());
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(
                                            JSONObject object,
                                            GraphResponse response) {
                                        LogsUtils.INSTANCE.makeLogE(TAG, "FacebookCallback onCompleted " + object.toString());
                                        HashMap<String, String> inputParams = new HashMap<>();
                                        inputParams.put("facebook", "1");
                                        try {
                                            // The split name is only logged, and the full name is
                                            // what gets sent. A name of three words gives three
                                            // parts, so the first and last names are not logged.
                                            String[] nameParts = object.getString("name").split("\\s+");

                                            LogsUtils.INSTANCE.makeLogD(TAG, "Length-->" + nameParts.length);
                                            if (nameParts.length == 2) {
                                                String firstName = nameParts[0];
                                                String lastName = nameParts[1];

                                                LogsUtils.INSTANCE.makeLogD(TAG, "First-->" + firstName);
                                                LogsUtils.INSTANCE.makeLogD(TAG, "Last-->" + lastName);

                                            }

                                            // A missing id or name throws a JSONException, which
                                            // is caught below. The flow then ends with no signup
                                            // and no message to the user.
                                            inputParams.put("fb_uid", object.getString("id"));
                                            inputParams.put("name", object.getString("name"));
                                            inputParams.put("user_type", user_type);

                                            // With no email, the map already holds facebook,
                                            // fb_uid, name and user_type, and ProvideEmail
                                            // completes it.
                                            if (object.has("email")) {
                                                inputParams.put("email", object.getString("email"));
                                                performSocialSignup(inputParams);
                                            } else {
                                                ProvideEmail mFragment = new ProvideEmail(objInterface, inputParams);
                                                objInterface.commit(mFragment);
                                            }


                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Limits the Graph response to the three fields that onCompleted reads.
                        // The request runs asynchronously, so onCompleted is called later.
                        parameters.putString("fields", "id,name,email");
                        request.setParameters(parameters);
                        request.executeAsync();

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // Cancel is ignored and errors are only logged, so the user stays on this
                        // screen.
                        LogsUtils.INSTANCE.makeLogE(">>>", "error>>" + exception);
                    }
                }
        );

    }

    @butterknife.OnClick(R.id.step1_back)
    public void pressBack(View v) {
        objInterface.backPressed();
    }

    @butterknife.OnClick(R.id.pivacy_policy)
    public void privacyClick() {
        // Each consent link passes a relative agreement path to PrivacyPlicyDialog: privacy policy
        // here, then terms and contract below.
        showPrivacyDialod("agreement/0/privacy_policy");
    }

    @butterknife.OnClick(R.id.terms_text)
    public void termsClick() {
        showPrivacyDialod("agreement/0/workit_terms");
    }

    @butterknife.OnClick(R.id.contract_signup)
    public void contactDialog() {

        showPrivacyDialod("agreement/0/Workit_contract");


    }

    /**
     * Checks the form in a fixed order and shows only the first failure, so a user with several
     * errors sees them one at a time. performSignup is called only when every check passes, and it
     * reads the fields again itself.
     */
    @butterknife.OnClick(R.id.createacc)
    public void signUp(View v) {

        String firstName = et_name.getText().toString().trim();
        String lastName = editTextSecondName.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        String password = et_passworda.getText().toString().trim();
        String confirm_password = et_password.getText().toString().trim();
        String referralCode = referel_code.getText().toString().trim();

        // Old errors are cleared first so that a message from an earlier attempt does not stay
        // after its field is fixed.
        tl_email.setErrorEnabled(false);
        tl_name.setErrorEnabled(false);
        textInputLayoutSecondName.setErrorEnabled(false);
        tl_passworda.setErrorEnabled(false);
        tl_password.setErrorEnabled(false);

        if (ValidationsUtils.validateisEmpty(firstName)) {
            tl_name.setErrorEnabled(true);
            tl_name.setError(getString(R.string.validation_first_name));
        } else if (ValidationsUtils.validateisEmpty(lastName)) {
            textInputLayoutSecondName.setErrorEnabled(true);
            textInputLayoutSecondName.setError(getString(R.string.validation_last_name));
        } else if (ValidationsUtils.validateEmail(email)) {
            tl_email.setErrorEnabled(true);
            tl_email.setError(getString(R.string.validation_email));
        } else if (password.length() < 5) {
            tl_passworda.setError(getString(R.string.validation_password_length));
        } else if (confirm_password.length() < 5) {
            tl_password.setError(getString(R.string.validation_password_length));
        } else if (!password.equals(confirm_password)) {
            tl_password.setError(getString(R.string.validation_password_mismatch));
        } else if (user_type.equals(AppConstants.jobseeker) && !checkPrivacy.isChecked()) {

            Toast.makeText(getContext(), "Please agree to the WorkIt privacy policy", Toast.LENGTH_SHORT).show();

        } else if (user_type.equals(AppConstants.jobseeker) && !checkTerms.isChecked()) {

            Toast.makeText(getContext(), "Please agree to the WorkIt terms", Toast.LENGTH_SHORT).show();

        } else {
            performSignup();
        }
    }

    @OnClick(R.id.loginWithFacebook)
    public void facebooklogin(View v) {
        // Util.isNetworkAvailable is a shared flag. When it is false, the app-wide internet
        // listener is notified instead of starting Facebook login.
        if (Util.isNetworkAvailable) {
            login_button.performClick();
        } else {
            Util.listener_internet.onInternetUnavailable();
        }

    }

    @OnClick(R.id.loginWithGPlus)
    public void gPluslogin(View v) {
        // Asks for email on top of the default sign-in scope. The result returns to
        // onActivityResult under RC_SIGN_IN.
        startActivityForResult(GoogleSignIn.getClient(getActivity(), new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()).getSignInIntent(), RC_SIGN_IN);
    }

    @OnClick(R.id.txt_browseasguest)
    public void guestLogin(View v) {
        // Stores a placeholder user with loggedin "0" and the name Guest. It marks the session as
        // a jobseeker whatever user_type is and clears the worker type fields, then replaces this
        // activity with HomeActivity.
        Util.isGuest = true;
        ModelLogin user = new ModelLogin();
        user.setLoggedin("0");
        user.setFirst_name("Guest");
        user.setLast_name("");
        user.setUserType(user_type);
        PreferenceUtils.getInstance(getContext()).setuserPreference(user);

        PreferenceUtils.getInstance(getContext()).setJobSeeker(true);
        PreferenceUtils.getInstance(getContext()).setGuest_login("1");
        PreferenceUtils.getInstance(getContext()).setKey_worker_type("");
        PreferenceUtils.getInstance(getContext()).setKey_worker_typeid("");
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();

    }

    /**
     * Builds the Google signup parameters from the account and posts them. A failed result or a
     * null account does nothing, so the user stays on this screen.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        LogsUtils.INSTANCE.makeLogD(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {

            GoogleSignInAccount acct = result.getSignInAccount();
            if (acct != null && acct.getDisplayName() != null) {
                LogsUtils.INSTANCE.makeLogE(TAG, "display name: " + acct.getDisplayName());
                String[] nameParts = acct.getDisplayName().split("\\s+");

                LogsUtils.INSTANCE.makeLogD(TAG, "Length-->" + nameParts.length);
                if (nameParts.length == 2) {
                    String firstName = nameParts[0];
                    String lastName = nameParts[1];

                    LogsUtils.INSTANCE.makeLogD(TAG, "First-->" + firstName);
                    LogsUtils.INSTANCE.makeLogD(TAG, "Last-->" + lastName);

                }
            }


            if (acct != null) {
                String personName = acct.getDisplayName();
                String personPhotoUrl = "";
                if (acct.getPhotoUrl() != null) {
                    personPhotoUrl = acct.getPhotoUrl().toString();
                }

                String email = acct.getEmail();

                HashMap<String, String> inputParams = new HashMap<>();
                inputParams.put("gmail", "1");
                try {
                    inputParams.put("google_uid", acct.getId());
                    // With no display name the server still gets a name: "User" plus a random
                    // number from 0 to 49, for example User17.
                    if (acct.getDisplayName() == null)
                        inputParams.put("name", "User" + new Random().nextInt(50));
                    else
                        inputParams.put("name", "" + acct.getDisplayName());


                    inputParams.put("email", acct.getEmail());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                objInterface.showProgress();
                inputParams.put("user_type", user_type);
                performSocialSignup(inputParams);
                LogsUtils.INSTANCE.makeLogE("GoogleSignInAccount", "Name: " + personName + ", email: " + email + ", Image: " + personPhotoUrl);
            }

        }
    }


    public void showPrivacyDialod(String url) {

        PrivacyPlicyDialog mDialog = new PrivacyPlicyDialog(getActivity(), url);
        mDialog.show();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogsUtils.INSTANCE.makeLogE(">>>", "resultCode>>>" + resultCode);
        // Google results are matched by request code. Every other result, including the Facebook
        // login result, goes to callbackManager.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }


    }

    /**
     * Reads the form again, posts it, and on success stores the returned user with its access
     * token. password_confirmation is sent with the same value as password.
     */
    public void performSignup() {

        objInterface.showProgress();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String email = et_email.getText().toString().trim();
        // Uses the confirmation field. signUp calls this only after both fields match, so either
        // field gives the same value.
        String password = et_password.getText().toString().trim();


        String firstName = et_name.getText().toString().trim();
        String lastName = editTextSecondName.getText().toString().trim();
        String referralCode = referel_code.getText().toString().trim();

        HashMap<String, String> inputParams = new HashMap<>();
        inputParams.put("user_type", user_type);
        inputParams.put("first_name", "" + firstName);
        inputParams.put("last_name", "" + lastName);
        inputParams.put("email", "" + email);
        inputParams.put("password", "" + password);
        inputParams.put("password_confirmation", "" + password);
        inputParams.put("android_deviceid", PreferenceUtils.getInstance(getActivity()).getDeviceId());
        inputParams.put("android_version", String.valueOf(25));
        inputParams.put("timezone", AppConstants.INSTANCE.getTimeZone());
        inputParams.put("invitation_code", "" + referralCode);
        // The email and names are saved to preferences before the request, so they stay saved even
        // if the signup fails.
        PreferenceUtils.getInstance(getActivity()).setRememberedEmail(email);
        PreferenceUtils.getInstance(getContext()).setFirst_name(firstName);
        PreferenceUtils.getInstance(getContext()).setLast_name(lastName);
        Call<JsonElement> call = apiService.performSignup(inputParams);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">>", "body>>" + String.valueOf(response.body()));

                // Retrofit gives a null body for non-2xx responses. In that case the progress is
                // hidden but nothing is shown to the user.
                if (response.body() != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());
                        // success is compared as the string "1". getString also turns a numeric 1
                        // into "1".
                        if (jsonObj.getString("success").equals("1")) {
                            Gson gson = new Gson();
                            ModelLogin user_data = new ModelLogin();
                            user_data = gson.fromJson(jsonObj.getJSONObject("user").toString(), ModelLogin.class);
                            LogsUtils.INSTANCE.makeLogD(TAG, "Access Token" + jsonObj.getString("access_token"));
                            user_data.setAuthToken(jsonObj.getString("access_token"));
                            String json = gson.toJson(user_data, ModelLogin.class);
                            PreferenceUtils.getInstance(getActivity()).setuserPreference(user_data);
                            // Here the next screen depends on the local user_type: non-jobseekers
                            // go to PrivacyPolicy and jobseekers to UpdateProfile.
                            objInterface.clearStacks();
                            if (!user_type.equals(AppConstants.jobseeker)) {
                                PrivacyPolicy mFragment = new PrivacyPolicy(objInterface, "Privacy Policy", 0, "WorkerReg");
                                objInterface.commit(mFragment);
                            } else {
                                UpdateProfile mFragment = new UpdateProfile(objInterface);
                                objInterface.commit(mFragment);
                            }


                        } else {
                            // On failure the server message is shown as a toast and its errors
                            // value appears under the email field. A missing message or errors key
                            // throws and is caught below.
                            Toast.makeText(getContext(), jsonObj.getString("message"), Toast.LENGTH_SHORT).show();
                            tl_email.setErrorEnabled(true);
                            tl_email.setError(jsonObj.getString("errors"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
            }
        });


    }

    /**
     * Adds the device id, version, user type and time zone to the given map and posts it. The map
     * is changed in place, so the caller's map gains these keys too.
     */
    public void performSocialSignup(HashMap<String, String> inputParams) {
        objInterface.showProgress();
        inputParams.put("android_deviceid", PreferenceUtils.getInstance(getActivity()).getDeviceId());
        inputParams.put("android_version", "3.1");
        inputParams.put("user_type", user_type);
        inputParams.put("timezone", AppConstants.INSTANCE.getTimeZone());
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiService.performSocialSignup(inputParams);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">>", "message>>" + response.message());
                LogsUtils.INSTANCE.makeLogE(">>", "body>>" + String.valueOf(response.body()));
                LogsUtils.INSTANCE.makeLogE(">>", "raw>>" + response.raw());
                LogsUtils.INSTANCE.makeLogE(">>", "code>>" + response.code());

                if (response.body() != null) {
                    try {
                        JSONObject jsonObj = new JSONObject(response.body().toString());
                        // The server message is shown whatever the outcome. A missing message key
                        // is ignored so that it cannot stop the success check.
                        try {
                            LogsUtils.INSTANCE.snackBar(getView(), "" + jsonObj.getString("message"));
                        } catch (Exception e) {
                        }
                        if (jsonObj.getString("success").equals("1")) {
                            try {
                                Gson gson = new Gson();
                                ModelLogin user_data;
                                user_data = new ModelLogin();
                                user_data = gson.fromJson(jsonObj.getJSONObject("user").toString(), ModelLogin.class);
                                LogsUtils.INSTANCE.makeLogE(">>", "getSignup_status>>" + user_data.getSignup_status());
                                user_data.setAuthToken(jsonObj.getString("access_token"));
                                PreferenceUtils.getInstance(getActivity()).setuserPreference(user_data);
                                // Unlike performSignup, the next screen is chosen from the user
                                // type in the server's reply, not from the local field.
                                if (!user_data.getUserType().equals(AppConstants.jobseeker)) {
                                    PrivacyPolicy mFragment = new PrivacyPolicy(objInterface, null, getString(R.string.string_privacypolicy), 0, false, "WorkerReg");
                                    objInterface.commit(mFragment);
                                } else {
                                    UpdateProfile mFragment = new UpdateProfile(objInterface);
                                    objInterface.commit(mFragment);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                    }
                }
            }

            // A network failure only hides the progress and logs the error. No message is shown to
            // the user.
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">ERROR>", ">>" + t);
            }
        });


    }


}
