/*
 * Holds one city record: ids linking it to a country and a state, its name, a status code, and
 * coordinates stored as strings.
 */
package com.dravavik.workit.model;

public class Cities {

    int id;
    int country_id;
    int state_id;
    String name;
    int status;
    String latitude;
    String longitude;

    public Cities() {

    }

    /**
     * Fills every field; the fields have package access and there are no setters, so only this
     * constructor or classes in this package can change them.
     */
    public Cities(int id, int country_id, int state_id, String name, int status, String latitude, String longitude) {
        this.id = id;
        this.country_id = country_id;
        this.state_id = state_id;
        this.name = name;
        this.status = status;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getId() {
        return id;
    }

    public int getCountry_id() {
        return country_id;
    }

    public int getState_id() {
        return state_id;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

}
