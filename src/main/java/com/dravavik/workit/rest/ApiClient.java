package com.dravavik.workit.rest;

import android.os.Handler;
import android.os.Looper;

import com.dravavik.workit.BuildConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit instances for the app's backend (getClient) and the postcode service
 * (getClient_postal). The system properties workit.base_url and workit.postal_url replace the
 * default hosts. String replies go through the scalars converter, everything else through Gson.
 * Callbacks run on the main thread, where the screens' callbacks touch their views.
 */
public class ApiClient {

    /**
     * The client every call goes through. MyApplication replaces it with the one from
     * provideOkHttpClient, whose NetworkConnectionInterceptor fails calls while offline.
     */
    public static OkHttpClient okHttpClient = new OkHttpClient();

    public static Retrofit getClient() {
        return build(System.getProperty("workit.base_url", BuildConfig.BASE_URL));
    }

    public static Retrofit getClient_postal() {
        return build(System.getProperty("workit.postal_url", "https://api.postcodes.io/"));
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
