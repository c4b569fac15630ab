/*
 * Launch screen. onCreate sends an asynchronous default-settings request. If the body contains a
 * "user" object, server configuration is copied into PreferenceUtils: notification counter,
 * Android version, force-update flag, agreement ids, worker types, cities, nationalities, hourly
 * rates, approval status and default images. onResume resets shared Util state, runs
 * DefaultSettings, and after 1500 ms routes to HomeActivity, OnBoardActivity or UpdateActivity
 * from the stored login and force-update values. The request and the delayed routing are not
 * ordered against each other. Routing reads whatever the preferences hold when it runs, so this
 * launch's response only affects routing if it arrived within the delay; otherwise earlier stored
 * values decide. onPause cancels any pending routing.
 */
package com.dravavik.workit.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dravavik.workit.R;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.settings.DefaultSettings;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.Util;

import java.security.MessageDigest;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends AppCompatActivity {


    private boolean animationStarted = false;
    private static final String TAG = Splash.class.getSimpleName();
    /**
     * Created during activity construction, so it posts to the main thread. It carries only the
     * delayed routing task, which onPause removes.
     */
    private final Handler routeHandler = new Handler();
    public static final int STARTUP_DELAY = 300;
    public static final int ANIM_ITEM_DURATION = 1000;
    public static final int ITEM_DELAY = 300;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Same fullscreen layout flags as NoInternet, applied before super.onCreate and before the
        // content is set.
        int uiflags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        getWindow().getDecorView().setSystemUiVisibility(uiflags);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Starts a fresh session with no NoInternet screen counted as open.
        Util.networkViewststus = false;
        System.out.println("version" + String.valueOf(25));
        System.out.println("time" + AppConstants.INSTANCE.getTimeZone());
        System.out.println("firebasetoken" + PreferenceUtils.getInstance(getApplicationContext()).getDeviceId());

        try {
            // enqueue runs the call asynchronously, and Retrofit on Android delivers the callbacks
            // on the main thread. The surrounding try only covers building and enqueuing the call;
            // request failures arrive in onFailure.
            ApiClient.getClient().create(ApiInterface.class).performDefaultSettings(PreferenceUtils.getInstance(this).getAuthToken(), PreferenceUtils.getInstance(getApplicationContext()).getDeviceId(), 0,
                    String.valueOf(25), AppConstants.INSTANCE.getTimeZone(), "2.4").enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        LogsUtils.INSTANCE.makeLogE(">>", "body>>" + response.body());
                        // A null body, as Retrofit gives for unsuccessful responses, stores
                        // nothing, and routing then uses previously saved values.
                        if (response.body() != null) {
                            // The Gson tree is turned back into JSON text and parsed with
                            // org.json. Nothing is stored unless the top level has a "user" key.
                            if (new JSONObject(response.body().toString()).has("user")) {


                                // A deleted user only shows a toast and returns before any
                                // preference is written. The delayed routing still runs on the old
                                // stored values. A missing "deleted" field throws a JSONException,
                                // which the catch below handles in the same way: nothing is
                                // stored.
                                if(new JSONObject(response.body().toString()).getJSONObject("user").getString("deleted").equals("1"))
                                {
                                    Toast.makeText(getApplicationContext(),"No user Found",Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                JSONObject jsonObject = new JSONObject(response.body().toString());

                                System.out.println("deletedStatus:" + new Gson().toJson(jsonObject));




                                if (jsonObject.has("notification_counter")) {
                                        PreferenceUtils.getInstance(Splash.this).setnotificationcounter(jsonObject.getString("notification_counter"));

                                }
                                // These two values are read by the routing in onResume and by
                                // OnBoardActivity.inIt.
                                if (jsonObject.has("android_version")) {
                                    PreferenceUtils.getInstance(Splash.this).setAppversion(jsonObject.getString("android_version"));
                                }
                                if (jsonObject.has("android_forceful_update")) {
                                    PreferenceUtils.getInstance(Splash.this).setForce_update(jsonObject.getString("android_forceful_update"));
                                }
                                if (jsonObject.has("default_agreement")) {
                                    // Each sub-object must exist. If, for example,
                                    // "restaurant_privacy" is missing, a JSONException stops
                                    // processing there. The ids saved before it stay stored and
                                    // everything after it in this block is skipped.
                                    PreferenceUtils.getInstance(Splash.this).setKey_jobseeker_privacy(jsonObject.getJSONObject("default_agreement").getJSONObject("jobseeker_privacy").getString("id"));
                                    PreferenceUtils.getInstance(Splash.this).setKey_jobseeker_workit_contract(jsonObject.getJSONObject("default_agreement").getJSONObject("jobseeker_workit_contract").getString("id"));
                                    PreferenceUtils.getInstance(Splash.this).setKey_restaurant_privacy(jsonObject.getJSONObject("default_agreement").getJSONObject("restaurant_privacy").getString("id"));
                                    PreferenceUtils.getInstance(Splash.this).setKey_restaurant_workit_contract(jsonObject.getJSONObject("default_agreement").getJSONObject("restaurant_workit_contract").getString("id"));
                                }
                                if (jsonObject.has("default_worker_types")) {
                                    LogsUtils.INSTANCE.makeLogE(">>>", "YSSSSSSSSS");
                                    PreferenceUtils.getInstance(Splash.this).setDefault_worker_type_array(jsonObject.getJSONArray("default_worker_types"));
                                } else {
                                    LogsUtils.INSTANCE.makeLogE(">>>", "NOOOOOOOOOOOO");
                                }
                                if (jsonObject.has("default_cities")) {
                                    PreferenceUtils.getInstance(Splash.this).setCities(jsonObject.getJSONArray("default_cities"));
                                }
                                if (jsonObject.has("default_nationalities")) {

                                    PreferenceUtils.getInstance(Splash.this).setNationality(jsonObject.getJSONArray("default_nationalities"));

                                }
                                // The whole agreement object is stored separately from the four
                                // ids saved above.
                                if (jsonObject.has("default_agreement")) {
                                    PreferenceUtils.getInstance(Splash.this).setAgreements(jsonObject.getJSONObject("default_agreement"));
                                }
                                if (jsonObject.has("default_hourly_rates")) {
                                    PreferenceUtils.getInstance(Splash.this).setHourly_rates(jsonObject.getJSONArray("default_hourly_rates"));

                                }
                                if (jsonObject.has("user"))
                                {
                                    if (jsonObject.getJSONObject("user") != null) {
                                        // getInt throws if approve_status is missing or not
                                        // numeric. That ends processing before the two default
                                        // profile images are saved.
                                        PreferenceUtils.getInstance(Splash.this).setKey_approve_status(String.valueOf(jsonObject.getJSONObject("user").getInt("approve_status")));
                                    }
                                }
                                if (jsonObject.has("default_user_profile")) {
                                    PreferenceUtils.getInstance(Splash.this).setDefault_image_jobseeker(jsonObject.getString("default_user_profile"));
                                }
                                if (jsonObject.has("default_restaurant_profile")) {
                                    PreferenceUtils.getInstance(Splash.this).setDefault_image_restaurant(jsonObject.getString("default_restaurant_profile"));
                                }

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // Failures are only logged, and routing falls back to the stored preferences.
                    LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        LogsUtils.INSTANCE.makeLogD(TAG,"TimeZone "+ AppConstants.INSTANCE.getTimeZone());
        LogsUtils.INSTANCE.makeLogD(TAG,"FCM Token -      "+PreferenceUtils.getInstance(getApplicationContext()).getDeviceId());

    }

    /**
     * Logs one Base64 text of the SHA digest for each signature the package reports. Flag 0 is
     * Base64.DEFAULT, which appends a line break to each key. Any failure is logged rather than
     * thrown.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                LogsUtils.INSTANCE.makeLogE("AppLog", "key:" + hashKey + "=");
            }
        } catch (Exception e) {
            LogsUtils.INSTANCE.makeLogE("AppLog", "error:" + e);
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending post. Leaving the splash within the delay therefore
        // cancels routing, and returning runs onResume, which schedules it again.
        routeHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();

        Util.networkViewststus = false;

        // Clears any listener left from an earlier screen, so Util no longer points at it.
        Util.listener_internet = null;

        // Runs on every resume, not only on the first launch.
        new DefaultSettings().defaultSettings(this);

        routeHandler.postDelayed(new Runnable() {

            /*
             * Keeps the splash screen up for a moment, then opens the next screen.
             */

            @Override
            public void run() {


                // A stored value of "1" means logged in, which sends the user to HomeActivity;
                // anything else goes to OnBoardActivity.
                String isLogin = PreferenceUtils.getInstance(getApplicationContext()).getloggedin();

                Util.isNetworkAvailable =  Util.isOnline(getApplicationContext());

                Util.networkViewststus = false;

                // Routing table: if the flag is not "1", the login state decides. If the flag is
                // "1" and the stored version equals "25", the login state still decides. If the
                // flag is "1" and the version is anything else, for example "24", UpdateActivity
                // opens.
                if(!PreferenceUtils.getInstance(getApplicationContext()).getForce_update().equals("1"))
                {

                    if (isLogin.equals("1")) {
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        // Each route finishes this activity, so Back does not return to the
                        // splash.
                        finish();
                    } else {
                        startActivity(new Intent(getApplicationContext(), OnBoardActivity.class));
                        finish();
                    }

                }
                else
                {

                    LogsUtils.INSTANCE.makeLogD(TAG,"App Version "+PreferenceUtils.getInstance(getApplicationContext()).getAppversion());
                    LogsUtils.INSTANCE.makeLogD(TAG,"App Force Update "+PreferenceUtils.getInstance(getApplicationContext()).getForce_update());
                    if(PreferenceUtils.getInstance(getApplicationContext()).getAppversion().equals(String.valueOf(25)))
                    {
                        if (isLogin.equals("1")) {
                            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                            finish();
                        } else {
                            startActivity(new Intent(getApplicationContext(), OnBoardActivity.class));
                            finish();
                        }
                    }
                    else
                    {
                        startActivity(new Intent(getApplicationContext(), UpdateActivity.class));
                        finish();

                    }

                }
            }
        }, 1500);
        // Runs right away, before the delayed routing.
        Util.isGuest = false;

    }

    private void CheckAppVersion()
    {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        // The superclass handler runs only when the window gains focus and animationStarted is
        // false.
        if (hasFocus && !animationStarted) {
            super.onWindowFocusChanged(hasFocus);
        }

    }

    private void animate() {

        ImageView logoImageView = (ImageView) findViewById(R.id.img_logo);

        ViewCompat.animate(logoImageView)
                .translationY(-250)
                .setStartDelay(STARTUP_DELAY)
                .setDuration(ANIM_ITEM_DURATION)
                .setInterpolator(new DecelerateInterpolator(1.2f))
                .start();


    }
}
