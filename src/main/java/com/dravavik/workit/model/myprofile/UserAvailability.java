package com.dravavik.workit.model.myprofile;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one entry of "user_availabilities": a day name such as "Mon" and its hours.
 */
public class UserAvailability {

    private String day;
    @SerializedName("from_time")
    private String fromTime;
    @SerializedName("to_time")
    private String toTime;

    public String getDay() {
        return day;
    }

    public String getFromTime() {
        return fromTime;
    }

    public String getToTime() {
        return toTime;
    }
}
