/*
 * Gson fills these fields from a reply's JSON by reflection, and the getters only read them.
 * Nothing here sets a value, so each object holds exactly what the server sent.
 */
package com.dravavik.workit.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "restaurant" object inside a user, a job, a booking or a rating.
 */
public class Restaurant {

    private String name;
    @SerializedName("profile_image_url")
    private String profileImageUrl;
    private String address;
    /**
     * Fields without SerializedName take their JSON key from the field name itself. Renaming
     * city_name, relaibility_score, first_name or last_name would stop Gson filling them.
     */
    private String city_name;
    @SerializedName("average_rating")
    private String averageRating;
    private String relaibility_score;
    private String first_name;
    private String last_name;
    /**
     * Integer rather than int, so a reply without city_id leaves null here instead of 0.
     */
    @SerializedName("city_id")
    private Integer cityId;

    public String getName() {
        return name;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getAddress() {
        return address;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getAverageRating() {
        return averageRating;
    }

    public String getRelaibility_score() {
        return relaibility_score;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public Integer getCityId() {
        return cityId;
    }
}
