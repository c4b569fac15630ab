/*
 * Holds the fields Gson reads from a postcode look-up result.
 */
package com.dravavik.workit.model;

/**
 * Gson model of the "result" object of a postcode look-up.
 */
public class PostCode {

    private String postcode;
    private String country;
    private String region;
    /**
     * Double, not double, so a missing coordinate stays null rather than 0.0.
     */
    private Double latitude;
    private Double longitude;

    public String getPostcode() {
        return postcode;
    }

    public String getCountry() {
        return country;
    }

    public String getRegion() {
        return region;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }
}
