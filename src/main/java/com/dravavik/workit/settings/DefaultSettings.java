/*
 * Fetches default settings from the server and copies them into the app's stored preferences. Each
 * of the three static methods builds the same performDefaultSettings request from the stored auth
 * token, the device id, fixed arguments and the current time zone, then enqueues it. The callback
 * parses the body into a JSONObject and writes each known key that is present into
 * PreferenceUtils, one after another. A message counter also triggers a local broadcast. The
 * methods differ in which keys they read, whether they hide a progress indicator, and how they set
 * the error flag, which the callback fills only after the method has returned.
 */
package com.dravavik.workit.settings;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonElement;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DefaultSettings {

	private final static String TAG = DefaultSettings.class.getSimpleName();
	/**
	 * Written and read only by getInstance; the methods below are all static and never touch it.
	 */
	private static DefaultSettings myObj;


	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static DefaultSettings getInstance() {
		if (myObj == null) {
			myObj = new DefaultSettings();
		}
		return myObj;
	}

	/**
	 * Loads the defaults and hides the caller's progress indicator once the call ends, whether it
	 * succeeds or fails. The flag starts true and is cleared only after every present key has been
	 * stored without a JSONException.
	 */
	public static boolean defaultSettings(final FragmentInterface objInterface, final Activity activity) {
		// A one-element array lets the anonymous callback write the result, since a captured local
		// boolean would have to be effectively final.
		final boolean[] isError = {true};
		ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
		// The arguments are the stored auth token, the device id, 0, "25", the current time zone
		// and "2.4". All three methods send exactly the same values.
		Call<JsonElement> call1 = apiInterface.performDefaultSettings(
				PreferenceUtils.getInstance(activity).getAuthToken(),
				PreferenceUtils.getInstance(activity.getApplicationContext()).getDeviceId(),
				0,
				String.valueOf(25),
				AppConstants.INSTANCE.getTimeZone(),
				"2.4");

		// enqueue returns at once, and Retrofit delivers onResponse or onFailure later, by default
		// on Android's main thread.
		call1.enqueue(new Callback<JsonElement>() {
			@Override
			public void onResponse(Call<JsonElement> call1, Response<JsonElement> response) {
				// Runs before any parsing, so the indicator is dismissed even when the body is
				// null or malformed.
				objInterface.hideProgress();
				// Retrofit gives a null body for non-success HTTP codes; the method then stores
				// nothing and the flag stays true.
				if (response.body() != null) {
					try {
						LogsUtils.INSTANCE.makeLogD(">>", "body--->>" + response.body());
						if (response.body().toString() != null) {
							// Re-parses Gson's JSON text with org.json so keys can be tested with
							// has(). A body that is not a JSON object throws JSONException at this
							// point.
							JSONObject jsonObject1 = new JSONObject(response.body().toString());
							if (jsonObject1.has("message_counter")) {
								Log.e("counters", ">>>" + jsonObject1.getString("message_counter"));
								// The counter is stored before the broadcast, so receivers that
								// read the preference see the new value.
								PreferenceUtils.getInstance(activity).setmessagecounter(jsonObject1.getString("message_counter"));
								// Receivers registered through LocalBroadcastManager for the
								// "filter_string" action are told in-process. The extra carries
								// fixed text, not the counter itself.
								Intent intent = new Intent("filter_string");
								intent.putExtra("key", "My Data");
								LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
							}

							if (jsonObject1.has("android_version")) {
								PreferenceUtils.getInstance(activity).setAppversion(jsonObject1.getString("android_version"));
							}
							if (jsonObject1.has("android_forceful_update")) {
								PreferenceUtils.getInstance(activity).setForce_update(jsonObject1.getString("android_forceful_update"));
							}
							if (jsonObject1.has("default_cities")) {
								PreferenceUtils.getInstance(activity).setCities(jsonObject1.getJSONArray("default_cities"));
							}

							if (jsonObject1.has("default_worker_types")) {
								LogsUtils.INSTANCE.makeLogE(">>>", "YSSSSSSSSS");
								PreferenceUtils.getInstance(activity).setDefault_worker_type_array(jsonObject1.getJSONArray("default_worker_types"));
							} else {
								LogsUtils.INSTANCE.makeLogE(">>>", "NOOOOOOOOOOOO");

							}

							if (jsonObject1.has("default_experiences")) {
								// Stored as the object's JSON text. If this key holds something
								// other than an object, getJSONObject throws and every later key
								// is skipped.
								PreferenceUtils.getInstance(activity).setDefault_experiences(jsonObject1.getJSONObject("default_experiences").toString());
							} else {
								LogsUtils.INSTANCE.makeLogD(TAG, "default_experiences not found");
							}
							if (jsonObject1.has("default_nationalities")) {
								PreferenceUtils.getInstance(activity).setNationality(jsonObject1.getJSONArray("default_nationalities"));
							}
							if (jsonObject1.has("default_agreement")) {
								PreferenceUtils.getInstance(activity).setAgreements(jsonObject1.getJSONObject("default_agreement"));

							}
							if (jsonObject1.has("default_hourly_rates")) {
								PreferenceUtils.getInstance(activity).setHourly_rates(jsonObject1.getJSONArray("default_hourly_rates"));
							}

							if (jsonObject1.has("user")) {
								JSONObject approcve_status_object = jsonObject1.getJSONObject("user");
								// getInt throws if the user object has no approve_status, which
								// stops the remaining keys. For example, an approve_status of 1 is
								// stored as the string "1".
								int approve_status = approcve_status_object.getInt("approve_status");
								PreferenceUtils.getInstance(activity).setKey_approve_status(String.valueOf(approve_status));
							}

							if (jsonObject1.has("default_user_profile")) {
								PreferenceUtils.getInstance(activity).setDefault_image_jobseeker(jsonObject1.getString("default_user_profile"));
							}
							if (jsonObject1.has("default_restaurant_profile")) {
								PreferenceUtils.getInstance(activity).setDefault_image_restaurant(jsonObject1.getString("default_restaurant_profile"));
							}
							// Reached only if no lookup above threw, so false means every present
							// key was stored.
							isError[0] = false;
						}
					} catch (JSONException e) {
						e.printStackTrace();
						LogsUtils.INSTANCE.makeLogE(">JSONException>", ">------------>" + e);
						isError[0] = true;
					}
				}
			}

			@Override
			public void onFailure(Call<JsonElement> call1, Throwable t) {
				// Also hides the progress indicator when the request could not be sent or no
				// response arrived.
				objInterface.hideProgress();
				LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
				isError[0] = true;
			}
		});

		// The request runs asynchronously, so this usually returns the initial value.
		return isError[0];

	}public static boolean defaultSettings( final Activity activity) {
		// Sends the same request without a progress callback. It also stores the notification
		// counter and the four agreement ids. The flag starts true and turns false once the whole
		// body is parsed, and also when onFailure runs.
		final boolean[] isError = {true};
		ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
		Call<JsonElement> call1 = apiInterface.performDefaultSettings(
				PreferenceUtils.getInstance(activity).getAuthToken(),
				PreferenceUtils.getInstance(activity.getApplicationContext()).getDeviceId(),
				0,
				String.valueOf(25),
				AppConstants.INSTANCE.getTimeZone(),
				"2.4");

		call1.enqueue(new Callback<JsonElement>() {
			@Override
			public void onResponse(Call<JsonElement> call1, Response<JsonElement> response) {
				// Here the try also covers the null-body check, so the body is logged even when it
				// is null.
				try {
					LogsUtils.INSTANCE.makeLogE(">>", "body>>" + response.body());
					if (response.body() != null) {
						JSONObject jsonObject1 = new JSONObject(response.body().toString());
						if (jsonObject1.has("notification_counter")) {
							// Only this method reads notification_counter.
							PreferenceUtils.getInstance(activity).setnotificationcounter(jsonObject1.getString("notification_counter"));


						}

						if (jsonObject1.has("message_counter")) {
							Log.e("counters", ">>>" + jsonObject1.getString("message_counter"));
							PreferenceUtils.getInstance(activity).setmessagecounter(jsonObject1.getString("message_counter"));
							// Broadcast errors are caught here, so they cannot stop the remaining
							// keys from being stored.
							try {
								Intent  i = new Intent("filter_string");
								i.putExtra("key", "My Data");
								LocalBroadcastManager.getInstance(activity).sendBroadcast(i);
							} catch (Exception e) {
								e.printStackTrace();
							}


						}


						if (jsonObject1.has("android_version")) {
							PreferenceUtils.getInstance(activity).setAppversion(jsonObject1.getString("android_version"));
						}
						if (jsonObject1.has("android_forceful_update")) {
							PreferenceUtils.getInstance(activity).setForce_update(jsonObject1.getString("android_forceful_update"));
						}

						if (jsonObject1.has("default_agreement")) {
							JSONObject jsonObject2 = jsonObject1.getJSONObject("default_agreement");
							// Each of the four agreement sub-objects must exist and carry an id.
							// If one is missing, the exception fires before setAgreements below,
							// so the whole agreement object goes unstored as well.
							PreferenceUtils.getInstance(activity).setKey_jobseeker_privacy(jsonObject2.getJSONObject("jobseeker_privacy").getString("id"));
							PreferenceUtils.getInstance(activity).setKey_jobseeker_workit_contract(jsonObject2.getJSONObject("jobseeker_workit_contract").getString("id"));
							PreferenceUtils.getInstance(activity).setKey_restaurant_privacy(jsonObject2.getJSONObject("restaurant_privacy").getString("id"));
							PreferenceUtils.getInstance(activity).setKey_restaurant_workit_contract(jsonObject2.getJSONObject("restaurant_workit_contract").getString("id"));
						}


						if (jsonObject1.has("default_worker_types")) {
							LogsUtils.INSTANCE.makeLogE(">>>", "YSSSSSSSSS");
							PreferenceUtils.getInstance(activity).setDefault_worker_type_array(jsonObject1.getJSONArray("default_worker_types"));
						} else {
							LogsUtils.INSTANCE.makeLogE(">>>", "NOOOOOOOOOOOO");

						}
						if (jsonObject1.has("default_cities")) {
							PreferenceUtils.getInstance(activity).setCities(jsonObject1.getJSONArray("default_cities"));
						}

						if (jsonObject1.has("default_nationalities")) {
							PreferenceUtils.getInstance(activity).setNationality(jsonObject1.getJSONArray("default_nationalities"));
						}
						if (jsonObject1.has("default_agreement")) {
							// Stores the full agreement object after the per-id keys above have
							// been written.
							PreferenceUtils.getInstance(activity).setAgreements(jsonObject1.getJSONObject("default_agreement"));

						}
						if (jsonObject1.has("default_hourly_rates")) {
							PreferenceUtils.getInstance(activity).setHourly_rates(jsonObject1.getJSONArray("default_hourly_rates"));
						}


						if (jsonObject1.has("user")) {
							JSONObject approcve_status_object = jsonObject1.getJSONObject("user");
							if (approcve_status_object != null) {
								int approve_status = approcve_status_object.getInt("approve_status");
								PreferenceUtils.getInstance(activity).setKey_approve_status(String.valueOf(approve_status));
							}
						}

						if (jsonObject1.has("default_user_profile")) {
							PreferenceUtils.getInstance(activity).setDefault_image_jobseeker(jsonObject1.getString("default_user_profile"));
						}
						if (jsonObject1.has("default_restaurant_profile")) {
							PreferenceUtils.getInstance(activity).setDefault_image_restaurant(jsonObject1.getString("default_restaurant_profile"));
						}
						isError[0] = false;
					}
				} catch (JSONException e) {
					e.printStackTrace();
					LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
					isError[0] = true;
				}
			}

			@Override
			public void onFailure(Call<JsonElement> call1, Throwable t) {
				LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
				isError[0] = false;
			}
		});

		return isError[0];

	}



	/**
	 * Sends the same request and stores the same keys as the Activity-only defaultSettings, but
	 * the flag follows the user's approval: it turns false only when user.approve_status equals 1.
	 * As with the other methods, the callback sets the flag only after the value has been
	 * returned.
	 */
	public static boolean aproveStatus(final Activity activity) {
		final boolean[] isError = {true};
		ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
		Call<JsonElement> call1 = apiInterface.performDefaultSettings(
				PreferenceUtils.getInstance(activity).getAuthToken(),
				PreferenceUtils.getInstance(activity.getApplicationContext()).getDeviceId(),
				0,
				String.valueOf(25),
				AppConstants.INSTANCE.getTimeZone(),
				"2.4");

		call1.enqueue(new Callback<JsonElement>() {
			@Override
			public void onResponse(Call<JsonElement> call1, Response<JsonElement> response) {
				if (response.body() != null) {
					try {
						LogsUtils.INSTANCE.makeLogE(">>", "body>>" + response.body());
						// An empty body text skips all parsing and leaves the flag true.
						if (!response.body().toString().isEmpty()) {
							JSONObject jsonObject1 = new JSONObject(response.body().toString());

							if (jsonObject1.has("message_counter")) {
								Log.e("counters", ">>>" + jsonObject1.getString("message_counter"));
								PreferenceUtils.getInstance(activity).setmessagecounter(jsonObject1.getString("message_counter"));
								Intent intent = new Intent("filter_string");
								intent.putExtra("key", "My Data");
								LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);

							}

							if (jsonObject1.has("android_version")) {
								// Reads android_version as an int here, where the other two
								// methods read a string. A value of 24 is stored as "24", and a
								// non-numeric value throws, skipping every later key.
								PreferenceUtils.getInstance(activity).setAppversion(String.valueOf(jsonObject1.getInt("android_version")));
							}
							if (jsonObject1.has("android_forceful_update")) {
								PreferenceUtils.getInstance(activity).setForce_update(jsonObject1.getString("android_forceful_update"));
							}

							if (jsonObject1.has("default_agreement")) {
								JSONObject jsonObject2 = jsonObject1.getJSONObject("default_agreement");
								PreferenceUtils.getInstance(activity).setKey_jobseeker_privacy(jsonObject2.getJSONObject("jobseeker_privacy").getString("id"));
								PreferenceUtils.getInstance(activity).setKey_jobseeker_workit_contract(jsonObject2.getJSONObject("jobseeker_workit_contract").getString("id"));
								PreferenceUtils.getInstance(activity).setKey_restaurant_privacy(jsonObject2.getJSONObject("restaurant_privacy").getString("id"));
								PreferenceUtils.getInstance(activity).setKey_restaurant_workit_contract(jsonObject2.getJSONObject("restaurant_workit_contract").getString("id"));
							}


							if (jsonObject1.has("default_worker_types")) {
								LogsUtils.INSTANCE.makeLogE(">>>", "YSSSSSSSSS");
								PreferenceUtils.getInstance(activity).setDefault_worker_type_array(jsonObject1.getJSONArray("default_worker_types"));
							} else {
								LogsUtils.INSTANCE.makeLogE(">>>", "NOOOOOOOOOOOO");

							}
							if (jsonObject1.has("default_cities")) {
								PreferenceUtils.getInstance(activity).setCities(jsonObject1.getJSONArray("default_cities"));
							}

							if (jsonObject1.has("default_nationalities")) {
								PreferenceUtils.getInstance(activity).setNationality(jsonObject1.getJSONArray("default_nationalities"));
							}
							if (jsonObject1.has("default_agreement")) {
								PreferenceUtils.getInstance(activity).setAgreements(jsonObject1.getJSONObject("default_agreement"));

							}
							if (jsonObject1.has("default_hourly_rates")) {
								PreferenceUtils.getInstance(activity).setHourly_rates(jsonObject1.getJSONArray("default_hourly_rates"));
							}
							// If the body has no user key, the flag keeps its initial true even
							// though other keys were stored.
							if (jsonObject1.has("user")) {
								JSONObject approcve_status_object = jsonObject1.getJSONObject("user");

								int approve_status = approcve_status_object.getInt("approve_status");
								PreferenceUtils.getInstance(activity).setKey_approve_status(String.valueOf(approve_status));
								// For example, an approve_status of 0 stores "0" and leaves the
								// flag true, while 1 stores "1" and clears it.
								if (approcve_status_object.getInt("approve_status") == 1) {
									isError[0] = false;

								} else {
									isError[0] = true;
								}
							}

							if (jsonObject1.has("default_user_profile")) {
								PreferenceUtils.getInstance(activity).setDefault_image_jobseeker(jsonObject1.getString("default_user_profile"));
							}
							if (jsonObject1.has("default_restaurant_profile")) {
								PreferenceUtils.getInstance(activity).setDefault_image_restaurant(jsonObject1.getString("default_restaurant_profile"));
							}
						}
					} catch (JSONException e) {
						// A parse error sets the flag to true, even if an approved status was
						// recorded earlier; keys stored before the failing lookup remain.
						e.printStackTrace();
						LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
						isError[0] = true;
					}
				}
			}

			@Override
			public void onFailure(Call<JsonElement> call1, Throwable t) {
				// A network failure sets the flag to false, the same value an approved user
				// produces.
				LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
				isError[0] = false;
			}
		});

		return isError[0];
	}


}
