package com.dravavik.workit.model.myprofile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one work photo in the profile's "photos" list.
 */
public class Photo {

    private int id;
    @SerializedName("image_url")
    private String imageUrl;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
