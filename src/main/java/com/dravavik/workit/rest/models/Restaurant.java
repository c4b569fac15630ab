/*
 * Data holder for a restaurant account, with two ways to build it. The long constructor copies
 * profile, login, device and status fields together with a raw JSONObject. The short one carries
 * only restuarant_id, restuarant_name and vat. Contact details, work and break hours, notification
 * status, reliability score, accounting email, latitude and longitude are filled only through
 * setters. Every getter returns its field as stored, with no conversion or validation.
 */
package com.dravavik.workit.rest.models;

import org.json.JSONObject;

public class Restaurant {

    int id;
    int user_type;
    int signup_type;
    String name;
    String dob;
    String email;
    String temporary_password;
    String phone_number;
    String profile_image_url;
    String address;
    int country_id;
    int state_id;
    int city_id;
    String post_code;
    String fb_uid;
    String fb_access_token;
    String google_uid;
    String google_access_token;
    String ratings;
    String android_deviceid;
    String android_version;
    String ios_deviceid;
    String ios_version;
    int signup_status;
    int approve_status;
    int status;
    int deleted;
    /**
     * Stores the reference passed to the constructor rather than a copy, so later changes to that
     * JSONObject show through getRestaurantJSONObject.
     */
    JSONObject restaurantJSONObject;
    /**
     * Set only by the three-argument constructor and kept apart from id, which only the long
     * constructor sets; on any one object, at most one of the two is filled by construction.
     */
    int restuarant_id;
    String restuarant_name;
    String vat;
    String latitude;
    String longitude;

    /**
     * Neither constructor assigns the accounting email, so it reads null until its setter is
     * called. The same holds for the contact, hour and notification fields declared below.
     */
    public String getAccounting_email() {
        return accounting_email;
    }

    public void setAccounting_email(String accounting_email) {
        this.accounting_email = accounting_email;
    }

    String accounting_email;
    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getBreak_hour() {
        return break_hour;
    }

    public void setBreak_hour(String break_hour) {
        this.break_hour = break_hour;
    }

    public String getWork_hour() {
        return work_hour;
    }

    public void setWork_hour(String work_hour) {
        this.work_hour = work_hour;
    }

    /**
     * Reads 0.0f until setRelability_score is called, because neither constructor assigns this
     * field.
     */
    public float getRelability_score() {
        return relability_score;
    }

    public void setRelability_score(float relability_score) {
        this.relability_score = relability_score;
    }

    public String getNotification_status() {
        return notification_status;
    }

    public void setNotification_status(String notification_status) {
        this.notification_status = notification_status;
    }

    String contact_number;
    String contact_name;
    String break_hour;
    String work_hour;
    String notification_status;
    float relability_score;
    /**
     * Copies all 28 arguments straight into fields of the same names. restuarant_id,
     * restuarant_name and vat stay 0 or null, as do the setter-only fields.
     */
    public Restaurant(int id, int user_type, int signup_type, String name, String dob, String email, String temporary_password, String phone_number, String profile_image_url, String address, int country_id, int state_id, int city_id, String post_code, String fb_uid, String fb_access_token, String google_uid, String google_access_token, String ratings, String android_deviceid, String android_version, String ios_deviceid, String ios_version, int signup_status, int approve_status, int status, int deleted, JSONObject restaurantJSONObject) {
        this.id = id;
        this.user_type = user_type;
        this.signup_type = signup_type;
        this.name = name;
        this.dob = dob;
        this.email = email;
        this.temporary_password = temporary_password;
        this.phone_number = phone_number;
        this.profile_image_url = profile_image_url;
        this.address = address;
        this.country_id = country_id;
        this.state_id = state_id;
        this.city_id = city_id;
        this.post_code = post_code;
        this.fb_uid = fb_uid;
        this.fb_access_token = fb_access_token;
        this.google_uid = google_uid;
        this.google_access_token = google_access_token;
        this.ratings = ratings;
        this.android_deviceid = android_deviceid;
        this.android_version = android_version;
        this.ios_deviceid = ios_deviceid;
        this.ios_version = ios_version;
        this.signup_status = signup_status;
        this.approve_status = approve_status;
        this.status = status;
        this.deleted = deleted;
        this.restaurantJSONObject = restaurantJSONObject;
    }

    /**
     * Every other field, including id and name, stays 0 or null. On an object built this way,
     * getId returns 0 and getName returns null.
     */
    public Restaurant(int restuarant_id, String restuarant_name, String vat) {
        this.restuarant_id = restuarant_id;
        this.restuarant_name = restuarant_name;
        this.vat = vat;
    }

    public int getId() {
        return id;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getSignup_type() {
        return signup_type;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getTemporary_password() {
        return temporary_password;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getprofile_image_url() {
        return profile_image_url;
    }

    public String getAddress() {
        return address;
    }

    public int getCountry_id() {
        return country_id;
    }

    public int getState_id() {
        return state_id;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getPost_code() {
        return post_code;
    }

    public String getFb_uid() {
        return fb_uid;
    }

    public String getFb_access_token() {
        return fb_access_token;
    }

    public String getGoogle_uid() {
        return google_uid;
    }

    public String getGoogle_access_token() {
        return google_access_token;
    }

    public String getRatings() {
        return ratings;
    }

    public String getAndroid_deviceid() {
        return android_deviceid;
    }

    public String getAndroid_version() {
        return android_version;
    }

    public String getIos_deviceid() {
        return ios_deviceid;
    }

    public String getIos_version() {
        return ios_version;
    }

    public int getSignup_status() {
        return signup_status;
    }

    public int getApprove_status() {
        return approve_status;
    }

    public int getStatus() {
        return status;
    }

    public int getDeleted() {
        return deleted;
    }

    /**
     * Null on objects built with the three-argument constructor.
     */
    public JSONObject getRestaurantJSONObject() {
        return restaurantJSONObject;
    }

    public int getRestuarant_id() {
        return restuarant_id;
    }

    /**
     * Reads name, which only the long constructor sets; restuarant_name from the short constructor
     * has no getter in this class.
     */
    public String getName() {
        return name;
    }

    public String getVat() {
        return vat;
    }

    /**
     * Latitude and longitude are held as strings and set only through their setters; nothing here
     * parses them into numbers.
     */
    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
