/*
 * Hosts the screens shown before login, starting with UserLogin. inIt registers this activity as
 * the connectivity listener with both Util and MyApplication. It then picks the first screen: the
 * login fragment, or UpdateActivity when the stored force-update flag is "1" and the stored
 * version is not "25". The FragmentInterface methods let fragments commit, replace and remove
 * fragments, show progress, and lock the drawer, mostly by delegating to BaseActivity helpers.
 * Every fragment commit goes through commit. That method refreshes Util.isNetworkAvailable and,
 * when offline, opens NoInternet instead unless the one-shot Util.canCommit flag is set.
 * Util.networkViewststus is shared with NoInternet and Splash so that only one NoInternet screen
 * is opened.
 */
package com.dravavik.workit.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dravavik.workit.BaseActivity;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.fragments.UserLogin;
import com.dravavik.workit.fragments.dashboard.NotificationListFragment;
import com.dravavik.workit.rest.NetworkConnectionInterceptor;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.Util;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OnBoardActivity extends BaseActivity implements FragmentInterface, com.dravavik.workit.rest.InternetConnectionListener{

    /**
     * Holds whatever the committed fragment's getView returned at commit time. isNetworkAvailable
     * uses it as the anchor for its "No Internet" snackbar.
     */
    private View _view;

    @Override
    public void inIt() {

        // Window features must be requested before any content is added, so this step stays at the
        // top of inIt.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        try
        {
            // Registers this activity so that connectivity failures from the shared client reach
            // onInternetUnavailable below. Any exception here, such as the application not being a
            // MyApplication, is ignored and the screen still opens.
            Util.listener_internet = this;
            ((MyApplication) getApplication()).setInternetConnectionListener(this);
        }
        catch(Exception e)
        {

        }
        try{
            // A stored force-update flag of "1" makes the stored version decide the route. "25"
            // goes to login, and any other value, for example "26", opens UpdateActivity and
            // finishes this activity. Any exception while reading the preferences falls through to
            // the catch below, which shows login.
            if(PreferenceUtils.getInstance(this.getApplicationContext()).getForce_update().equals("1"))
            {
                if(PreferenceUtils.getInstance(getApplicationContext()).getAppversion().equals(String.valueOf(25)))
                {
                    commit(getFragment());
                }
                else
                {
                    startActivity(new Intent(getApplicationContext(), UpdateActivity.class));
                    finish();

                }

            }
            else
            {
                commit(getFragment());
            }

        }catch (Exception e)
        {
            e.printStackTrace();
            commit(getFragment());
        }

    }

    @Override
    public Fragment getFragment() {
        // Returns a new UserLogin each call, so each commit of getFragment gets a fresh instance.
        return new UserLogin(this);
    }

    @Override
    public void sidemenu_clicked(Fragment fragment) {

    }

    @Override
    public void notificationList() {
        Fragment fragment = new NotificationListFragment(this);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.framelayout, fragment);
        // Adding the transaction to the back stack lets Back return to the fragment that was
        // replaced.
        fragmentTransaction.addToBackStack("");
        fragmentTransaction.commit();
    }

    @Override
    public void commit(Fragment fragment) {

        // Connectivity is re-checked on every commit, and the result is also published on Util for
        // other code to read.
        Util.isNetworkAvailable =  Util.isOnline(getApplicationContext());

        // Util.canCommit lets exactly one commit through while offline. It is cleared after every
        // call, whichever branch ran, so it must be set just before the commit it is meant to
        // cover.
        if(Util.isNetworkAvailable || Util.canCommit){
            _view = fragment.getView();
            commitFragment(fragment);
        }
        else{
            // When offline, the fragment is not shown at all. The same NoInternet path used for
            // failed requests runs instead.
            onInternetUnavailable();
        }

        Util.canCommit = false;

    }

    public void openDrawermenu(View v)
    {
        openDrawer();
    }

    @Override
    public void setMainView(View _view) {

        Log.e(">>>>","setMainView>>>");


        // Wires keyboard hiding into the fragment's whole view tree, starting at its root.
        setupUI(_view);
    }

    @Override
    public void backPressed() {

        onBackPressed();

    }

    @Override
    public void clearStacks() {

        List<Fragment> fragments = getSupportFragmentManager().getFragments();

        // Leaves the last fragment in place. With 3 fragments, i runs over 0 and 1 and the back
        // stack is popped twice. With no fragments, length is -1 and the loop does nothing.
        int length = fragments.size()-1;

        for(int i = 0;i<length;i++)
        {

            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove(getSupportFragmentManager().getFragments()
                    .get(i));
            fragmentManager.popBackStack();


        }



    }

    @Override
    public void lockDrawer() {

        LockDrawer();

    }

    @Override
    public void unlockDrawer() {

        UnlockDrawer();

    }

    @Override
    public void removeFragment(Fragment fragment) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
        // The removal is committed and the back stack is also popped.
        fragmentManager.popBackStack();
    }


    @Override
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        Log.e(">>>>","isNetworkAvailable>>>"+(activeNetworkInfo != null && activeNetworkInfo.isConnected()));


        // Only the offline case shows the snackbar; the return value repeats the same connected
        // test.
        if ((activeNetworkInfo != null && activeNetworkInfo.isConnected()) == false) {
            LogsUtils.INSTANCE.snackBar(_view, "No Internet");
            Log.e(">>>>","No datafff");
        }


        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public void showProgress() {
        showProgressBar();
    }

    @Override
    public void hideProgress() {
        hideProgressBar();
    }

    @Override
    public void showProgressDialog() {
        showProgressDialogs();
    }

    @Override
    public void hideProgressDialog() {
        hideProgressDialogs();
    }

    @Override
    public void setProgressDialog(int value) {
        setProgressDialogs(value);
    }

    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // getCurrentFocus can be null when no view has focus. The resulting exception is
            // caught and printed, so the call never throws to the touch handler.
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Walks the view tree depth-first. Every view that is not an EditText, ViewGroups included,
     * gets a touch listener that hides the keyboard.
     */
    public void setupUI(View view) {


        //Set up touch listener for non-text box views to hide keyboard.
        try {
            if(!(view instanceof EditText) ) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        hideSoftKeyboard(OnBoardActivity.this);
                        // Returning false leaves the touch unconsumed, so clicks and scrolling
                        // still reach the view's normal handling.
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                // Recursion depth equals the depth of the layout, and each child is visited
                // exactly once.
                setupUI(innerView);
            }
        }
    }

    /**
     * Builds a client with the same 30-second timeouts as MyApplication's. Here availability comes
     * from Util.isOnline, and the unavailable hooks only log or do nothing, so they never route to
     * this activity's listener methods.
     */
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder();
        okhttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okhttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okhttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);


        okhttpClientBuilder.addInterceptor(new NetworkConnectionInterceptor() {
            @Override
            public boolean isInternetAvailable() {
                return Util.isOnline(getApplicationContext());
            }

            @Override
            public void onInternetUnavailable() {
                Log.e(">>>","No internet cccc");
            }

            @Override
            public void onCacheUnavailable() {

            }
        });

        return okhttpClientBuilder.build();
    }

    @Override
    public void hamBurgerPressed() {
    }
    @Override
    public void onInternetUnavailable() {
        Log.e(">>>>","Util.networkViewststus-----"+Util.networkViewststus);
        // The first failure opens NoInternet, and setting the flag makes later failures skip it.
        // For example, two failed requests in a row start the screen once. NoInternet.onDestroy
        // and Splash reset the flag to false.
        if (!Util.networkViewststus) {
            startActivity(new Intent(getApplicationContext(), NoInternet.class));
        }
        Util.networkViewststus = true;
    }

    @Override
    public void onCacheUnavailable() {

    }
}
