/*
 * Sets up process-wide services when the app starts: remote logging, the broadcast manager, a
 * shared OkHttp client on ApiClient, and analytics. The client has 30-second connect, read and
 * write timeouts. It carries a NetworkConnectionInterceptor whose availability check asks the
 * ConnectivityManager. Its unavailable callbacks are forwarded to whichever listener was last
 * passed to setInternetConnectionListener. That listener field is the only state shared between
 * the registration methods and the interceptor, and while it is null the callbacks do nothing.
 */
package com.dravavik.workit.activity;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.bugfender.sdk.Bugfender;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.dravavik.workit.BroadcastManager.BroadcastManager;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.NetworkConnectionInterceptor;
import com.dravavik.workit.util.LogsUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyApplication extends Application {
    private com.dravavik.workit.rest.InternetConnectionListener mInternetConnectionListener;
    private ApiClient apiService;
    private static FirebaseAnalytics firebaseAnalytics;
    @Override
    public void onCreate() {
        super.onCreate();

        Bugfender.init(this, "YOUR_BUGFENDER_APP_KEY", false);
        Bugfender.enableLogcatLogging();
        Bugfender.enableUIEventLogging(this);
        BroadcastManager.initialize(this);
        // The client is stored on ApiClient, so requests built from it carry the interceptor
        // below. It is built once per process start, in onCreate.
        ApiClient.okHttpClient = provideOkHttpClient();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
    }
    public void setInternetConnectionListener(com.dravavik.workit.rest.InternetConnectionListener listener) {
        mInternetConnectionListener = listener;
    }

    public void removeInternetConnectionListener() {
        mInternetConnectionListener = null;
    }

    /**
     * True only when an active network exists and reports connected. A null active network, for
     * example with no connection at all, gives false.
     */
    private boolean isInternetAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return (info != null && info.isConnected());
    }



    private Retrofit provideRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(provideOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))

                .build();
    }
    public OkHttpClient provideOkHttpClient() {
        OkHttpClient.Builder okhttpClientBuilder = new OkHttpClient.Builder();
        okhttpClientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        okhttpClientBuilder.readTimeout(30, TimeUnit.SECONDS);
        okhttpClientBuilder.writeTimeout(30, TimeUnit.SECONDS);

        // Fills in the interceptor's hooks. The availability check reuses this class's
        // ConnectivityManager test, and the two unavailable events go to the registered listener.
        okhttpClientBuilder.addInterceptor(new NetworkConnectionInterceptor() {
            @Override
            public boolean isInternetAvailable() {
                return MyApplication.this.isInternetAvailable();
            }

            @Override
            public void onInternetUnavailable() {
                // The field is read when the event fires, not when the client is built. The
                // activity registered at that moment gets the call, and after
                // removeInternetConnectionListener the event is dropped.
                if (mInternetConnectionListener != null) {
                    LogsUtils.INSTANCE.makeLogE("MyApplication", "onInternetUnavailable");
                    mInternetConnectionListener.onInternetUnavailable();
                }
            }

            @Override
            public void onCacheUnavailable() {
                if (mInternetConnectionListener != null) {
                    mInternetConnectionListener.onCacheUnavailable();
                }
            }
        });

        return okhttpClientBuilder.build();
    }
}
