/*
 * Gson fills these fields from the profile reply, and the getters hand the values on unchanged.
 * Nested objects and lists come from their own Gson models.
 */
package com.dravavik.workit.model.myprofile;

import com.dravavik.workit.model.UserDocuments;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the job seeker's own profile ("user" of the profile reply).
 */
public class User_Profile {

    @SerializedName("user_detail")
    private UserDetail userDetail;
    /**
     * The coordinates arrive and stay as strings; turning them into numbers is left to whoever
     * reads them.
     */
    private String latitude;
    private String longitude;
    @SerializedName("profile_image_url")
    private String profileImageUrl;
    /**
     * Keys without SerializedName come from the exact field names, so first_name, last_name, dob,
     * gender, government_clearance, notification_status and punctuality_score must keep their
     * spelling for Gson to fill them.
     */
    private String first_name;
    private String last_name;
    @SerializedName("post_code")
    private String postCode;
    @SerializedName("phone_number")
    private String phoneNumber;
    private String dob;
    private String gender;
    private String government_clearance;
    /**
     * The Java name is resume but the JSON key is "user_documents", so renaming the field is
     * harmless while dropping the annotation is not.
     */
    @SerializedName("user_documents")
    private List<UserDocuments> resume;
    private String notification_status;
    /**
     * int, so a reply without city_id gives 0 here, while Restaurant's Integer cityId gives null.
     */
    @SerializedName("city_id")
    private int cityId;
    /**
     * A list whose key is absent from the reply stays null rather than empty, so callers must
     * check before iterating.
     */
    @SerializedName("user_availabilities")
    private List<UserAvailability> userAvailabilities;
    private List<Photo> photos;
    private String punctuality_score;

    public UserDetail getUserDetail() {
        return userDetail;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getGovernment_clearance() {
        return government_clearance;
    }

    public List<UserDocuments> getResume() {
        return resume;
    }

    public String getNotification_status() {
        return notification_status;
    }

    public int getCityId() {
        return cityId;
    }

    public List<UserAvailability> getUserAvailabilities() {
        return userAvailabilities;
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public String getPunctuality_score() {
        return punctuality_score;
    }
}
