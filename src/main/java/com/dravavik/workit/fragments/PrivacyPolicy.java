/*
 * Shows an agreement page, either the privacy policy or the contract, in a WebView inside a
 * NestedScrollView, and keeps the accept button disabled until the reader has seen the whole page.
 * init picks the page from agreement_type and the stored user type. When the page finishes
 * loading, the button is set up greyed unless the content already fits. onScrollChange then
 * enables it once the reader scrolls to the bottom. Tapping it either posts the agreement step to
 * the server and restarts on the matching profile screen, or, for the contract, notifies the
 * calling fragment and goes back.
 */
package com.dravavik.workit.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.JsonElement;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment registers itself as the scroll view's listener in init, which is where the
 * bottom-of-page check in onScrollChange comes from.
 */
public class PrivacyPolicy extends Fragment implements NestedScrollView.OnScrollChangeListener {

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    FragmentInterface objInterface;
    /**
     * When true, the accept button is hidden at view creation and again after every page load.
     */
    boolean isAgreementAccepted = false;
    @BindView(R.id.txt_accept)
    TextView txt_accept;
    @BindView(R.id.linlay_accept)
    LinearLayout linlay_accept;
    /**
     * Set to this only by the two constructors that also take a caller fragment; the other
     * constructors leave it null.
     */
    private Fragment _objFragment = null;
    /**
     * The screen that opened this one. For agreement_type 1, accept casts it to
     * UpdateProfile_UserDetails or UpdateProfile_Restaurant, so that type needs a constructor that
     * takes a fragment.
     */
    private Fragment fragment = null;
    private static final String TAG = PrivacyPolicy.class.getSimpleName();
    private String title = "";
    /**
     * With 0, the privacy policy loads and accept posts the agreement step. With 1, the contract
     * loads and accept reports back to the caller. Any other value loads no page, and accept does
     * nothing.
     */
    private int agreement_type = 0;
    private static final int RC_SIGN_IN = 7;
    private GoogleApiClient mGoogleApiClient;
    /**
     * These three ids are read from the stored agreements JSON in init and stay 0 when a key is
     * missing.
     */
    private int jobseeker_privacy = 0;
    private int jobseeker_contract = 0;
    private int restaurant_privacy = 0;
    @BindView(R.id.privacy_webview)
    WebView privacy_webview;
    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;
    @BindView(R.id.framelay_header)
    FrameLayout framelay_header;
    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;
    private Toast mToastToShow;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    int toastDurationInMilliSeconds = 10000;

    /**
     * Only "WorkerReg", compared ignoring case, turns on the scroll hint toast in onCreateView.
     */
    private String empWorker = "";

    public PrivacyPolicy(FragmentInterface objInterface, Fragment fragment, String title, int agreement_type, boolean isAgreementAccepted) {
        this.objInterface = objInterface;
        _objFragment = this;
        this.fragment =fragment;
        this.agreement_type = agreement_type;
        this.title = title;
        this.isAgreementAccepted = isAgreementAccepted;
        Log.e("agreementTypeee",""+agreement_type);
    }

    public PrivacyPolicy(FragmentInterface objInterface, Fragment fragment, String title, int agreement_type, boolean isAgreementAccepted, String empWorker) {
        this.objInterface = objInterface;
        _objFragment = this;
        this.fragment =fragment;
        this.agreement_type = agreement_type;
        this.title = title;
        this.isAgreementAccepted = isAgreementAccepted;
        this.empWorker = empWorker;
        Log.e("agreementTypeee",""+empWorker);
        Log.e("ActiveConst2","111111");
    }

    /**
     * With this constructor, agreement_type stays 0, fragment stays null, the accepted flag stays
     * false and empWorker stays empty. The privacy policy therefore loads with no hint toast.
     */
    public PrivacyPolicy(FragmentInterface objInterface, String title) {
        this.objInterface = objInterface;
        this.title = title;
    }

    /**
     * Same as the title-only constructor, but chooses the page through agreement_type; fragment
     * stays null, so type 1 cannot be accepted from here.
     */
    public PrivacyPolicy(FragmentInterface objInterface, String title, int agreement_type) {
        Log.e("ActiveConst","111111");
        this.objInterface = objInterface;
        this.title = title;
        this.agreement_type = agreement_type;
    }

    /**
     * Like the previous constructor, plus empWorker, so a "WorkerReg" caller gets the scroll hint
     * without passing a caller fragment.
     */
    public PrivacyPolicy(FragmentInterface objInterface, String title, int agreement_type, String empWorker) {
        Log.e("ActiveConst","111111");
        this.objInterface = objInterface;
        this.title = title;
        this.agreement_type = agreement_type;
        this.empWorker = empWorker;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacypolicy, container, false);
        ButterKnife.bind(this, view);
        // Hides the toolbar back arrow and shows the header bar.
        toolbar_backimg.setVisibility(View.GONE);
        framelay_header.setVisibility(View.VISIBLE);
        // Hides the button before any page loads; onPageFinished applies the same accepted rule
        // again later.
        if(isAgreementAccepted) {
            txt_accept.setVisibility(View.GONE);
        }
        // init reads the bound views, so it has to run after ButterKnife.bind.
        init();

        if(empWorker.equalsIgnoreCase("WorkerReg"))
        {
            final Toast toast = Toast.makeText(getActivity().getBaseContext(),"Please scroll  read till bottom of the page to enable  I Agree Button", Toast.LENGTH_SHORT);
            toast.show();
            // The timer ticks about once a second for five seconds and re-shows the short toast
            // each time, so the hint stays up for roughly that span.
            new CountDownTimer(5000, 1000)
            {

                @Override
                public void onTick(long millisUntilFinished)
                {
                    toast.show();
                }
                @Override
                public void onFinish()
                {
                    toast.show();
                }
            }.start();
        }


        // A second scroll listener, on the view tree observer, works separately from
        // onScrollChange. It only logs how far the page has been read and shows a hint toast; it
        // never enables the button.
        scrollview.getViewTreeObserver().addOnScrollChangedListener(
                scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {

                    @Override
                    public void onScrollChanged() {
                        // percentage of the scrollable range already scrolled
                        double y = (scrollview.getChildAt(0).getBottom() - scrollview.getHeight());
                        double x = scrollview.getScrollY();


                       // The percentage is truncated to an int. With a range of 2000 and scrollY
                       // 1700, 1700/2000*100 = 85 and the toast shows. At 1710 it is 85.5,
                       // truncated to 85, so it shows too. At 1720 it is 86 and nothing is shown.
                       int o =  (int) (x / y * 100);

                        Log.e("scrollview",""+o);

                        if(o==85)
                        {
                            Toast.makeText(getActivity(), "Please scroll  read till bottom of the page to enable  I Agree Button", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

        return view;
    }

    @Override
    public void onDestroyView() {
        // The reference is set to null after removal, so a second call skips the removal.
        if (scrollChangedListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            scrollChangedListener = null;
        }
        super.onDestroyView();
    }

    /**
     * Shows a long toast and re-shows it on the timer's tick, then cancels it when the ten-second
     * timer finishes.
     */
    public void showToast() {

        mToastToShow  = Toast.makeText(getActivity(),"Please read the document completely to enable the Agree button" ,Toast.LENGTH_LONG);
        CountDownTimer toastCountDown = new CountDownTimer(10000, 10000)
        {
            public void onTick(long millisUntilFinished)
            {
                mToastToShow.show();
            }
            public void onFinish()
            {
                mToastToShow.cancel();
            }
        };
        mToastToShow.show();
        toastCountDown.start();

    }

    /**
     * Runs in this order: set the title, show the progress that onPageFinished will hide, register
     * the scroll listener, install the WebViewClient before loading so the first page finish is
     * caught, read the agreement ids, and then load the page.
     */
    private void init() {
        toolbar_heading.setText(title);
        objInterface.showProgress();
        Log.e("dfkhskdhgsd", "sgkdjhkjhgfjk");
        scrollview.setOnScrollChangeListener(this);
        privacy_webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on every page finish, including later navigations inside the WebView, so
                // the progress is hidden and the button is set up again each time.
                objInterface.hideProgress();
                // One second after each page finish, the button is shown unless the agreement is
                // already accepted, and stays disabled at 0.3 alpha unless the content fits
                // without scrolling. A second finish applies this again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        txt_accept.setVisibility(isAgreementAccepted ? View.GONE : View.VISIBLE);
                        // canScrollVertically(1) is false when nothing remains below, for example
                        // a short page that fits the screen, so no scrolling is needed to enable
                        // the button.
                        boolean fits = !scrollview.canScrollVertically(1);
                        txt_accept.setEnabled(fits);
                        linlay_accept.setAlpha(fits ? 1.f : 0.3f);
                    }
                },1000);
                LogsUtils.INSTANCE.makeLogE(">>>>",">>>"+privacy_webview.getContentHeight());

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links open in an external ACTION_VIEW activity, and returning
                // true keeps the WebView on the agreement. A null url or any other scheme returns
                // false and loads inside the WebView.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });
        // The ids are assigned in order, so a JSONException on one key leaves that id and the ones
        // after it at 0; the error is only printed.
        JSONObject objectData = PreferenceUtils.getInstance(getActivity()).getAgreements();
        try {
            jobseeker_privacy = objectData.getJSONObject("jobseeker_privacy").getInt("id");
            jobseeker_contract = objectData.getJSONObject("jobseeker_contract").getInt("id");
            restaurant_privacy = objectData.getJSONObject("restaurant_privacy").getInt("id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The stored user type becomes a path segment of the page address, so each user type gets
        // its own agreement text.
        switch (agreement_type) {
            case 0:
                loadwebView("https://admin.staffing.example/agreement/" + PreferenceUtils.getInstance(getActivity()).getUserType() + "/privacy_policy");
                break;
            case 1:
                loadwebView("https://admin.staffing.example/agreement/" + PreferenceUtils.getInstance(getActivity()).getUserType() + "/workit_contract");
                break;
        }
    }


    @OnClick(R.id.txt_accept)
    public void accept(View v) {
        switch (agreement_type) {
            case 0:
                // The stored user type is parsed as an int. A 0 takes the jobseeker step, any
                // other number takes the restaurant step, and a non-numeric value throws
                // NumberFormatException.
                if(Integer.parseInt(PreferenceUtils.getInstance(getActivity()).getUserType()) == 0) {
                    performStepJobseekers();
                } else {
                    performStepRestaurant();
                }
                break;
            case 1:
                if(Integer.parseInt(PreferenceUtils.getInstance(getActivity()).getUserType()) == 0) {
                    // Only the jobseeker branch hides the button before the caller fragment is
                    // told the agreement was accepted.
                    txt_accept.setVisibility(View.GONE);
                    ((UpdateProfile_UserDetails) fragment).acceptAgrement();
                } else{
                    ((UpdateProfile_Restaurant) fragment).acceptAgrement();
                }
                // Both contract branches notify the caller first, then pop back to it.
                objInterface.backPressed();
                break;
        }
    }

    /**
     * JavaScript is enabled before loadUrl, so scripts on the page run from the first load.
     */
    public void loadwebView(String url) {
        LogsUtils.INSTANCE.makeLogE(TAG, "page url = " + url);
        privacy_webview.getSettings().setJavaScriptEnabled(true);
        privacy_webview.loadUrl(url);

    }


    /**
     * PERFORM STEP 2 FOR JOB SEEKERS
     */
    public void performStepJobseekers() {
        // Posts step_2 with the jobseeker privacy id read from PreferenceUtils, not from the field
        // set in init, together with the current time.
        objInterface.showProgress();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // Day, abbreviated month name and year, then the hour, minutes and am/pm marker, formatted
        // in the device's default locale.
        String agreeDate = new SimpleDateFormat("dd/MMM/yyyy HH:mm aaa").format(Calendar.getInstance().getTime());

        HashMap<String, String> params = new HashMap<>();
        params.put("step_2", "1");
        params.put("privacy_policy_id", PreferenceUtils.getInstance(getContext()).getKey_jobseeker_privacy());
        params.put("agreed_date", agreeDate);
        LogsUtils.INSTANCE.makeLogE("-----", "params---" + params);
        // The auth token and user id come from preferences and are passed as separate call
        // arguments alongside the form params.
        Call<JsonElement> call = apiService.performCompleteSteps(PreferenceUtils.getInstance(getContext()).getAuthToken(), PreferenceUtils.getInstance(getContext()).getUserid(), params);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">>", "performStep1 body>>" + String.valueOf(response.body()));
                // Retrofit leaves body() null for non-2xx responses, so in that case only the
                // progress is hidden and the user stays on this screen.
                if (response.body() != null) {
                    try {
                        // The back stack is cleared before the commit, so the profile screen
                        // becomes the new start and back does not return to the agreement.
                        objInterface.clearStacks();
                        UpdateProfile updateProfile = new UpdateProfile(objInterface);
                        objInterface.commit(updateProfile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On a network failure, only the progress is hidden and the error is logged; the
                // user sees no message and can tap accept again.
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
                LogsUtils.INSTANCE.makeLogE(">>", "onFailure body>>" + t.getMessage());
            }
        });
    }


    /**
     * PERFORM RESTAURANT PROFILE STEP
     */
    public void performStepRestaurant() {
        // Mirrors the jobseeker step but sends step_1 with the restaurant privacy id to
        // performRestaurantAdd, then opens UpdateProfile_Restaurant.
        LogsUtils.INSTANCE.makeLogE("-----", "performStepRestaurant---");
        objInterface.showProgress();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        String agreeDate = new SimpleDateFormat("dd/MMM/yyyy HH:mm aaa").format(Calendar.getInstance().getTime());

        HashMap<String, String> params = new HashMap<>();
        params.put("step_1", "1");
        params.put("privacy_policy_id", PreferenceUtils.getInstance(getContext()).getKey_restaurant_privacy());
        params.put("agreed_date", agreeDate);
        LogsUtils.INSTANCE.makeLogE("-----", "params---" + params);
        Call<JsonElement> call = apiService.performRestaurantAdd(PreferenceUtils.getInstance(getContext()).getAuthToken(), PreferenceUtils.getInstance(getContext()).getUserid(), params);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">>", "performStep1 body>>" + String.valueOf(response.body()));
                if (response.body() != null) {
                    try {
                        objInterface.clearStacks();
                        UpdateProfile_Restaurant updateProfile = new UpdateProfile_Restaurant(objInterface);
                        objInterface.commit(updateProfile);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
                LogsUtils.INSTANCE.makeLogE(">>", "onFailure body>>" + t.getMessage());
            }
        });
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Takes the last child as the scrolled content, so its measured height sets how far the
        // view can scroll.
        View view = v.getChildAt(v.getChildCount() - 1);
        if (view != null) {
            // The button is enabled only while scrolling down to the end. With content 3000 tall
            // and a viewport 1000 tall, scrollY must reach 2000 while greater than oldScrollY.
            // Once enabled, nothing here disables it again.
            if (scrollY >= (view.getMeasuredHeight() - v.getMeasuredHeight()) &&
                    scrollY > oldScrollY) {
                LogsUtils.INSTANCE.makeLogD(">onScrollChange>", ">>BOTTOm");
                txt_accept.setEnabled(true);
                linlay_accept.setAlpha(1.f);
            }
        }
    }

    /**
     * Returns true for every input.
     */
    protected boolean isURLMatching(String endurl) {
        return true;
    }
}
