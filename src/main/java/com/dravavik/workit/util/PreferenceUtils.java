/*
 * Keeps the signed-in user's session data and app-wide settings in one private SharedPreferences
 * file named "Work-it", reached through a lazily created singleton. The file handle sits in a
 * static field set by the constructor, so every instance reads and writes the same store. Each
 * setter opens an editor, puts its key or keys and commits synchronously before returning. Each
 * getter reads its key with an empty-string default, or false for isJobSeeker. JSON arrays and
 * objects are stored as their text and parsed again on every read, giving null when the key is
 * missing or cannot be parsed.
 */
package com.dravavik.workit.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravavik.workit.model.ModelLogin;

import java.sql.DriverManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceUtils {
    /**
     * Static, so all instances share one handle; each constructor call reassigns it, which also
     * changes what the cached singleton uses.
     */
    public static SharedPreferences sharedpreferences;
    /**
     * Created on the first getInstance call; the Context passed to later calls is ignored.
     */
    public static PreferenceUtils myObj;
    private static final String TAG = PreferenceUtils.class.getSimpleName();
    /**
     * Key names for the "Work-it" file. Several other keys, such as "first_name", "cityID" and
     * "restaurant_id", are written as literals inside the methods, so renaming a key means finding
     * both kinds.
     */
    private String key_userid = "user_id";
    private String key_usertype = "user_type";
    private String key_userrole = "user_role";
    private String key_userloggedin = "user_loggedin";
    private String key_approve_status = "approve_status";
    private String key_userprifilepic = "user_profilepic";
    private String key_AutToken = "authtoken";
    private String key_experience = "experience";
    private String key_worker_type = "worker_type";
    private String key_worker_type_id = "worker_type_id";
    private String key_default_worker_type_array = "key_default_worker_type_array";
    private String key_jobseeker_privacy = "jobseeker_privacy";
    private String key_jobseeker_workit_contract = "jobseeker_workit_contract";
    private String key_restaurant_privacy = "restaurant_privacy";
    private String key_restaurant_workit_contract = "restaurant_workit_contract";


    private String key_jobseeker_filter = "jobseeker_filter";
    private String profile_image = "";
    private String experience = "";
    private String restaurant_id = "";
    private String default_experiences = "";
    private String restaurant_name;
    JSONArray cities;

    JSONArray nationality;

    JSONObject hourly_rates;

    JSONObject agreements;
    private String bookingSearchHints = "";
    private String jobSeekerSearchHints = "";
    private String restaurantSearchHints = "";
    private String appversion="";
    private int force_update=0;



    private String first_name;
    private String last_name;
    String default_image_jobseeker;
    String default_image_restaurant;

    String cityID;

    String rememberedEmail;

    boolean isJobSeeker;
    private Boolean guest_login;


    /**
     * MODE_PRIVATE limits the file to this app; clearSharePreferences opens the same name, so both
     * work on one store.
     */
    public PreferenceUtils(Context context) {
        sharedpreferences = context.getSharedPreferences("Work-it", Context.MODE_PRIVATE);
    }

    public static PreferenceUtils getInstance(Context context) {
        if (myObj == null) {
            myObj = new PreferenceUtils(context);
        }
        return myObj;
    }

    // Removes every stored value
    public void clearSharePreferences(Context context) {
        // Goes through the given Context instead of the static handle, but the file name is the
        // same, so this also wipes keys that clearuserPreference keeps, such as the device id, the
        // remembered email and the JSON lists.
        SharedPreferences.Editor editor = context.getSharedPreferences("Work-it", Context.MODE_PRIVATE).edit();
        editor.clear();
        // commit writes before returning, so a getter called right after sees only defaults.
        editor.commit();
    }

    public boolean isJobSeeker() {
        // Stored as a real boolean, unlike the text flags elsewhere; false when never set or after
        // a clear.
        return sharedpreferences.getBoolean("isJobSeeker", false);
    }

    public void setJobSeeker(boolean jobSeeker) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("isJobSeeker", jobSeeker);
        editor.commit();
    }

    /**
     * Like the device id, this survives clearuserPreference but not clearSharePreferences.
     */
    public String getRememberedEmail() {
        String rememberedEmail = sharedpreferences.getString("rememberedEmail", "");
        return rememberedEmail;
    }

    public void setRememberedEmail(String rememberedEmail) {
        LogsUtils.INSTANCE.makeLogE(TAG, "setRememberedEmail " + rememberedEmail);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("rememberedEmail", rememberedEmail);
        editor.commit();
        // Reads the value back after the commit and logs it, so the log shows what the file now
        // holds.
        LogsUtils.INSTANCE.makeLogE(TAG, "getRememberedEmail " + getRememberedEmail());

    }

    public String getDeviceId() {
        String deviceId = sharedpreferences.getString("deviceId", "");
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        LogsUtils.INSTANCE.makeLogE(TAG, "setdeviceID " + deviceId);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("deviceId", deviceId);
        editor.commit();

    }


    /**
     * Saves the login model with one editor and one commit at the end, except for the restaurant
     * name, which setRestaurant_name commits on its own before that.
     */
    public void setuserPreference(ModelLogin pModel) {

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_userid, pModel.getId());
        editor.putString(key_usertype, pModel.getUserType());

        // The user type is parsed as an int, so a null or non-numeric type throws
        // NumberFormatException before anything is committed. Type 1 stores the restaurant name as
        // first_name with an empty last_name, so getUserName then returns the name followed by a
        // space.
        if (Integer.parseInt(pModel.getUserType()) == 1) {
            try {
                // If the restaurant or its name is null, first_name and last_name are not written
                // and keep any earlier value.
                if (pModel.getRestaurant() != null && pModel.getRestaurant().getName() != null) {
                    editor.putString("first_name", pModel.getRestaurant().getName());
                    editor.putString("last_name", "");
                    setRestaurant_name(pModel.getRestaurant().getName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (Integer.parseInt(pModel.getUserType()) == 0) {
            editor.putString("first_name", pModel.getFirst_name());
            editor.putString("last_name", pModel.getLast_name());
            LogsUtils.INSTANCE.makeLogE(TAG, "getFirst_name** " + pModel.getFirst_name());
            LogsUtils.INSTANCE.makeLogE(TAG, "getLast_name **" + pModel.getLast_name());
        } else{
            editor.putString("first_name", pModel.getFirst_name());
            editor.putString("last_name", pModel.getLast_name());
            LogsUtils.INSTANCE.makeLogE(TAG, "getFirst_nam## " + pModel.getFirst_name());
            LogsUtils.INSTANCE.makeLogE(TAG, "getLast_name ## " + pModel.getLast_name());
        }

        editor.putString(key_userprifilepic, pModel.getProfile_image_url());
        editor.putString(key_userloggedin, pModel.getLoggedin());
        // Concatenating with "" turns the approval value into text, which getApprovedStatus
        // compares with "1".
        editor.putString(key_approve_status, "" + pModel.getApprove_status());

        // Stored with the "Bearer " prefix already added, so getAuthToken returns a ready header
        // value. setAuthToken stores its argument unchanged, so a token given there must include
        // the prefix to match.
        editor.putString(key_AutToken, "Bearer " + pModel.getAuthToken());
        editor.commit();

    }

    /**
     * Blanks the session keys with empty strings instead of removing them; the getters then return
     * "" just as for missing keys. The device id, remembered email, JSON lists, search hints and
     * counters are kept.
     */
    public void clearuserPreference() {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_userid, "");
        editor.putString(key_usertype, "");
        editor.putString(key_usertype, "");
        editor.putString("first_name", "");
        editor.putString("last_name", "");
        editor.putString(key_userprifilepic, "");
        editor.putString(key_userloggedin, "");
        editor.putString(key_approve_status, "");
        editor.putString(key_AutToken, "");
        editor.putString(key_jobseeker_filter, "");
        editor.commit();
    }

    public String getUserid() {
        String key_userid1 = sharedpreferences.getString(key_userid, "");
        return key_userid1;
    }

    /**
     * Joins first and last name with one space: "A" and "B" give "A B", and with neither stored
     * the result is a single space.
     */
    public String getUserName() {
        String key_username = sharedpreferences.getString("first_name", "")
                + " " + sharedpreferences.getString("last_name", "");
        return key_username;
    }

    public String getUserPic() {
        String key_userprifilepic1 = sharedpreferences.getString(key_userprifilepic, "");
        return key_userprifilepic1;
    }

    public String getloggedin() {
        String key_userloggedin1 = sharedpreferences.getString(key_userloggedin, "");
        return key_userloggedin1;
    }

    public String getAuthToken() {
        String key_AutToken1 = sharedpreferences.getString(key_AutToken, "");
        return key_AutToken1;
    }

    public void setAuthToken(String pToken) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_AutToken, pToken);
        editor.commit();
    }

    public String getUserType() {
        String key_usertype1 = sharedpreferences.getString(key_usertype, "");
        return key_usertype1;
    }

    /**
     * True only for exactly "1"; "", "0", "true" or a missing key all give false.
     */
    public boolean getApprovedStatus() {

        String key_ap_status = sharedpreferences.getString(key_approve_status, "");

        if (key_ap_status.equals("1")) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Takes the raw text; only "1" later counts as approved.
     */
    public void setKey_approve_status(String key_approve_status1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_approve_status, key_approve_status1);
        editor.commit();
    }


    /**
     * The four privacy and contract values are plain strings under separate jobseeker and
     * restaurant keys, each defaulting to "".
     */
    public String getKey_jobseeker_privacy() {
        String key_jobseeker_privacy1 = sharedpreferences.getString(key_jobseeker_privacy, "");
        return key_jobseeker_privacy1;
    }

    public void setKey_jobseeker_privacy(String key_jobseeker_privacy1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_jobseeker_privacy, key_jobseeker_privacy1);
        editor.commit();
    }

    public String getKey_jobseeker_workit_contract() {
        String key_jobseeker_workit_contract1 = sharedpreferences.getString(key_jobseeker_workit_contract, "");
        return key_jobseeker_workit_contract1;
    }

    public void setKey_jobseeker_workit_contract(String key_jobseeker_workit_contract1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_jobseeker_workit_contract, key_jobseeker_workit_contract1);
        editor.commit();
    }

    public String getKey_restaurant_privacy() {
        String key_restaurant_privacy1 = sharedpreferences.getString(key_restaurant_privacy, "");
        return key_restaurant_privacy1;
    }

    public void setKey_restaurant_privacy(String key_restaurant_privacy1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_restaurant_privacy, key_restaurant_privacy1);
        editor.commit();
    }

    public String getKey_restaurant_workit_contract() {
        String key_restaurant_workit_contract1 = sharedpreferences.getString(key_restaurant_workit_contract, "");
        return key_restaurant_workit_contract1;
    }

    public void setKey_restaurant_workit_contract(String key_restaurant_workit_contract1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_restaurant_workit_contract, key_restaurant_workit_contract1);
        editor.commit();
    }

    /**
     * new JSONArray("") throws JSONException, so with no stored value this returns null, as it
     * does for unparsable text; callers need a null check.
     */
    public JSONArray getNationality() {
        JSONArray nationarity = null;
        try {
            nationarity = new JSONArray(sharedpreferences.getString("nationality", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return nationarity;
    }

    public void setNationality(JSONArray nationaritv1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Stores the array's JSON text; a null argument throws NullPointerException on toString.
        editor.putString("nationality", nationaritv1.toString());
        editor.commit();
    }

    /**
     * Overwrites only the picture key that setuserPreference also fills, leaving the rest of the
     * session alone.
     */
    public void setProfileimage(String pProfileimage) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_userprifilepic, pProfileimage);
        editor.commit();
    }






    public String getFirst_name() {
        return sharedpreferences.getString("first_name", "");
    }

    /**
     * first_name and last_name are the keys setuserPreference and getUserName use, so changes here
     * show up in the joined name.
     */
    public void setFirst_name(String first_name) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("first_name", first_name);
        editor.commit();

    }

    public String getLast_name() {
        return sharedpreferences.getString("last_name", "");
    }

    public void setLast_name(String last_name) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("last_name", last_name);
        editor.commit();
    }

    /**
     * The job filter is a single string; clearuserPreference blanks it together with the session.
     */
    public void setFilterJob(String pFilterJob) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_jobseeker_filter, pFilterJob);
        editor.commit();
    }

    public String getFilterJob() {
        String key_userid1 = sharedpreferences.getString(key_jobseeker_filter, "");
        return key_userid1;
    }


    /**
     * Writes the same logged-in key that setuserPreference fills from the login model.
     */
    public void setKey_loggedin(String pLogin) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_userloggedin, pLogin);
        editor.commit();
    }

    /**
     * Same parse-or-null rule as getNationality, for the "cities" key.
     */
    public JSONArray getCities() {
        JSONArray nationarity = null;
        try {
            nationarity = new JSONArray(sharedpreferences.getString("cities", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return nationarity;
    }

    public void setCities(JSONArray cities1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("cities", cities1.toString());
        editor.commit();
    }


    public JSONArray getDefault_worker_type_array() {
        JSONArray default_worker_type_array = null;
        // Logs the raw stored text before parsing, so a null result can be traced to what was
        // saved.
        LogsUtils.INSTANCE.makeLogE(">>", ">>getDefault_worker_type_array>>" + sharedpreferences.getString(key_default_worker_type_array, ""));
        try {
            default_worker_type_array = new JSONArray(sharedpreferences.getString(key_default_worker_type_array, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return default_worker_type_array;
    }

    public void setDefault_worker_type_array(JSONArray efaullt_worker_type_array1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_default_worker_type_array, efaullt_worker_type_array1.toString());
        editor.commit();
    }


    public String getDefault_experiences() {
        String key_userid1 = sharedpreferences.getString("default_experiences", "");
        return key_userid1;
    }

    public void setDefault_experiences(String default_experiencesl) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("default_experiences", default_experiencesl);
        editor.commit();
    }


    /**
     * Parsed as a JSONObject, so text saved as an array gives null here.
     */
    public JSONObject getAgreements() {
        JSONObject agreementsl = null;
        try {
            agreementsl = new JSONObject(sharedpreferences.getString("agreements", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return agreementsl;
    }

    public void setAgreements(JSONObject agreements1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("agreements", agreements1.toString());
        editor.commit();
    }

    /**
     * Read and written as a JSONArray under "hourly_rates".
     */
    public JSONArray getHourly_rates() {
        JSONArray hrl = null;
        try {
            hrl = new JSONArray(sharedpreferences.getString("hourly_rates", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return hrl;
    }

    public void setHourly_rates(JSONArray hrs) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("hourly_rates", hrs.toString());
        editor.commit();
    }

    public String getDefault_image_jobseeker() {
        String key_userid1 = sharedpreferences.getString("default_image_jobseeker", "");
        return key_userid1;
    }

    public void setDefault_image_jobseeker(String default_image_jobseeker1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("default_image_jobseeker", default_image_jobseeker1);
        editor.commit();
    }

    public String getDefault_image_restaurant() {
        String key_userid1 = sharedpreferences.getString("default_image_restaurant", "");
        return key_userid1;
    }

    /**
     * Counters are kept as text, so callers parse them; "" means never set.
     */
    public String getmessagecounter() {
        String key_userid1 = sharedpreferences.getString("message_counter", "");
        return key_userid1;
    }

    public void setDefault_image_restaurant(String default_image_restaurant1) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("default_image_restaurant", default_image_restaurant1);
        editor.commit();
    }

    public void setmessagecounter(String counter) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("message_counter", counter);
        editor.commit();
    }


    public void setnotificationcounter(String notificationsCount) {
        DriverManager.println("notificationsCount" + notificationsCount);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Stored as text under "notification_counter", the key RemoveNotificationCount deletes.
        editor.putString("notification_counter", notificationsCount);
        editor.commit();
    }

    public String getNotificationCount() {
        String key_userid1 = sharedpreferences.getString("notification_counter", "");
        return key_userid1;
    }


    /**
     * Removes the key rather than writing "", so getNotificationCount returns "" afterwards, the
     * same as when it was never set.
     */
    public void RemoveNotificationCount() {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.remove("notification_counter");
        editor.commit();
    }



    public String getExperience() {
        String experience = sharedpreferences.getString(key_experience, "");
        return experience;
    }

    public void setExperience(String experience) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_experience, experience);
        editor.commit();
    }

    public String getKey_worker_type() {
        String experience = sharedpreferences.getString(key_worker_type, "");
        return experience;
    }

    public void setKey_worker_type(String experience) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_worker_type, experience);
        editor.commit();
    }

    /**
     * Worker type name and worker type id live under separate keys and are set independently.
     */
    public String getKey_worker_typeid() {
        String experience = sharedpreferences.getString(key_worker_type_id, "");
        return experience;
    }

    public void setKey_worker_typeid(String experience) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(key_worker_type_id, experience);
        editor.commit();
    }

    public String getRestaurant_id() {
        String restaurant_id1 = sharedpreferences.getString("restaurant_id", "");
        return restaurant_id1;

    }

    public void setRestaurant_id(String experience) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("restaurant_id", experience);
        editor.commit();
    }

    public Boolean getGuest_login() {
        String key_userid1 = sharedpreferences.getString("isGuest", "");
        // The stored "isGuest" text is read only for this log line; the returned value comes from
        // Util.isGuest.
        LogsUtils.INSTANCE.makeLogE(">>>", ">>" + key_userid1);
        return Util.isGuest;
    }

    public void setGuest_login(String pLogin) {
        LogsUtils.INSTANCE.makeLogE(">>>", "setGuest_login isGuest>>----"+   pLogin);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        // Written as text; getGuest_login does not parse it back.
        editor.putString("isGuest", pLogin);
        editor.commit();
    }

    public String getCityID() {
        String key_userid1 = sharedpreferences.getString("cityID", "");
        return key_userid1;
    }

    public void setCityID(String pLogin) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("cityID", pLogin);
        editor.commit();
    }

    /**
     * Each search screen keeps its hints as one string under its own key; clearSearchHints blanks
     * all three.
     */
    public String getBookingSearchHints() {
        String key_userid1 = sharedpreferences.getString("search_booking_hints", "");
        return key_userid1;
    }

    public void setBookingSearchHints(String pLogin) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("search_booking_hints", pLogin);
        editor.commit();
    }

    public String getJobSeekerSearchHints() {
        String key_userid1 = sharedpreferences.getString("search_jobseeker_hints", "");
        return key_userid1;
    }

    public void setJobSeekerSearchHints(String pLogin) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("search_jobseeker_hints", pLogin);
        editor.commit();
    }

    public String getRestaurantSearchHints() {
        String key_userid1 = sharedpreferences.getString("search_restaurant_hints", "");
        return key_userid1;
    }

    public void setRestaurantSearchHints(String pLogin) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("search_restaurant_hints", pLogin);
        editor.commit();
    }

    /**
     * Three separate commits, one per hint key; the result is always true.
     */
    public Boolean clearSearchHints() {
        setBookingSearchHints("");
        setJobSeekerSearchHints("");
        setRestaurantSearchHints("");
        return true;
    }

    public String getRestaurant_name() {
        String key_userid1 = sharedpreferences.getString("restaurant_name", "");
        return key_userid1;
    }

    public void setRestaurant_name(String pLogin) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("restaurant_name", pLogin);
        editor.commit();
    }

    public String getAppversion() {
        String key_userid1 = sharedpreferences.getString("appversion", "");
        return key_userid1;
    }

    public void setAppversion(String pLogin) {

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("appversion", pLogin);
        editor.commit();
    }

    public String getAmbassodar() {
        // The getter and setter use the same "ambassadar" key, so they stay in step.
        String key_userid1 = sharedpreferences.getString("ambassadar", "");
        return key_userid1;
    }

    public void setAmbassadar(String pLogin) {

        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("ambassadar", pLogin);
        editor.commit();
    }

    /**
     * Kept as text; callers compare or parse it, and get "" when it was never set.
     */
    public String getForce_update() {
        String key_userid1 = sharedpreferences.getString("force_update", "");
        return key_userid1;
    }

    public void setForce_update(String pLogin) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString("force_update", pLogin);
        editor.commit();
    }

}
