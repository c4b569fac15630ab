/*
 * Stand-in: replaces LatLng of play-services-maps (not on the class path; only Place.getLatLng() uses it).
 * A latitude/longitude pair in degrees.
 */
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
