/*
 * Shows the splash layout and then routes the user onward after 1500 ms. onCreateView inflates and
 * binds the layout, runs init and hands the view to the FragmentInterface given at construction.
 * init applies DefaultSettings, posts the routing runnable on a handler owned by this fragment,
 * and logs the signing key digests. The runnable opens HomeActivity when the stored logged-in flag
 * is "1", and otherwise it commits a UserLogin fragment through the same interface.
 */
package com.dravavik.workit.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.settings.DefaultSettings;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;

import java.security.MessageDigest;

/**
 * This Java file is used as Splash Page  Controller.
 *
 */

public class Splash extends Fragment {

    /**
     * Supplied by the host and used to publish the main view, to apply the default settings and to
     * commit the login fragment.
     */
    private FragmentInterface objInterface;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment.
     */
    private final Handler handler = new Handler();

    public Splash(FragmentInterface objInterface){
        this.objInterface = objInterface;
    }

    /**
     * Each signature gets a fresh digest, and the SHA digest bytes are Base64 encoded and logged.
     * Any failure, such as an unknown package or digest algorithm, is caught and logged instead of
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_splash,container,false);
        ButterKnife.bind(this, view);

        init();

        objInterface.setMainView(view);
        return view;
    }

    private void init(){
        getActivity().getSupportFragmentManager().beginTransaction();
        DefaultSettings settings = new DefaultSettings();
        settings.defaultSettings(objInterface,getActivity());

        // Routing is delayed by 1500 ms on the current thread's looper, so the splash stays
        // visible for at least that long. onDestroy drops it if the splash goes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                FragmentManager fm = getActivity().getSupportFragmentManager();
                Splash splash = Splash.this;
                fm.beginTransaction().remove(splash);
                fm.popBackStack();
                // Only whether a token exists is logged, never the token itself
                LogsUtils.INSTANCE.makeLogE("------------", ">>>"+(PreferenceUtils.getInstance(getActivity()).getAuthToken() != null));

                String loggedIn = PreferenceUtils.getInstance(getContext()).getloggedin();
                // The guest flag is reset to "0" before the branch, so both routes start without
                // guest login set.
                PreferenceUtils.getInstance(getActivity()).setGuest_login("0");
                // Only the exact string "1" counts as logged in; any other stored value leads to
                // the login screen.
                if (loggedIn.equals("1"))
                {
                    LogsUtils.INSTANCE.makeLogE("------", ">>>----------------------");

                    Intent i = new Intent(getActivity(), HomeActivity.class);
                    startActivity(i);
                    // finish closes the current activity, so pressing back in HomeActivity does
                    // not return to the splash.
                    getActivity().finish();
                }
                else {
                    UserLogin login = new UserLogin(objInterface);
                    objInterface.commit( login);
                }
            }
        }, 1500);

        // Runs at once during init, before the delayed routing fires.
        printHashKey(getContext());



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback on this handler, which here is the routing
        // runnable posted by init.
        handler.removeCallbacksAndMessages(null);
    }


}
