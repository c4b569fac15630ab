/*
 * Holds a logged-in user as Gson fills it from JSON, with plain getters and setters over the
 * fields. Field names double as JSON keys, except userType, which is read from "user_type". id,
 * restaurant, approve_status and signup_status can only be read, and restaurant_name can only be
 * written.
 */
package com.dravavik.workit.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "user" object in the login and sign-up replies. The auth token is not part
 * of that object: the callers copy access_token onto it before saving.
 */
public class ModelLogin {

    private String id;
    /**
     * Maps the snake_case key onto the camelCase field; the other fields keep their JSON spelling.
     */
    @SerializedName("user_type")
    private String userType;
    private Restaurant restaurant;
    private String first_name;
    private String last_name;
    private String profile_image_url;
    private String loggedin;
    private String approve_status;
    private String authToken;
    /**
     * Integer rather than int, so a missing signup_status reads as null, not 0.
     */
    private Integer signup_status;
    private String worker_type_name;
    private String restaurant_name;

    public String getId() {
        return id;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getProfile_image_url() {
        return profile_image_url;
    }

    public void setProfile_image_url(String profile_image_url) {
        this.profile_image_url = profile_image_url;
    }

    public String getLoggedin() {
        return loggedin;
    }

    public void setLoggedin(String loggedin) {
        this.loggedin = loggedin;
    }

    public String getApprove_status() {
        return approve_status;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public Integer getSignup_status() {
        return signup_status;
    }

    public String getWorker_type_name() {
        return worker_type_name;
    }

    public void setWorker_type_name(String worker_type_name) {
        this.worker_type_name = worker_type_name;
    }

    public void setRestaurant_name(String restaurant_name) {
        this.restaurant_name = restaurant_name;
    }
}
