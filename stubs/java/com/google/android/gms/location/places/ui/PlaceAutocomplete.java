/*
 * Stand-in: replaces PlaceAutocomplete of the old Google Places API (play-services-places, which no registry
 * reachable here serves; the real address search is a Google service). IntentBuilder's intent opens
 * PlacePickerActivity of this stand-in, in the app itself, where the person types the address; getPlace and
 * getStatus read the result intent's extras (EXTRA_*) that such a picker puts.
 */
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlaceAutocomplete {

    public static final int MODE_OVERLAY = 2;

    /** Result code of a failed search; the result intent then holds a Status under EXTRA_STATUS. */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    /** Result extras of a picked place: name and address (text), latitude and longitude (double, optional). */
    public static final String EXTRA_PLACE_NAME = "place_name";
    public static final String EXTRA_PLACE_ADDRESS = "place_address";
    public static final String EXTRA_PLACE_LATITUDE = "place_latitude";
    public static final String EXTRA_PLACE_LONGITUDE = "place_longitude";
    public static final String EXTRA_STATUS = "status";

    static final String EXTRA_COUNTRY = "country";

    /** The place in a picker's result intent, or null if it holds none. */
    public static Place getPlace(Context context, Intent intent) {
        if (intent == null || !intent.hasExtra(EXTRA_PLACE_ADDRESS)) {
            return null;
        }
        LatLng latLng = null;
        if (intent.hasExtra(EXTRA_PLACE_LATITUDE) && intent.hasExtra(EXTRA_PLACE_LONGITUDE)) {
            latLng = new LatLng(intent.getDoubleExtra(EXTRA_PLACE_LATITUDE, 0), intent.getDoubleExtra(EXTRA_PLACE_LONGITUDE, 0));
        }
        return new Place(intent.getCharSequenceExtra(EXTRA_PLACE_NAME), intent.getCharSequenceExtra(EXTRA_PLACE_ADDRESS), latLng);
    }

    @SuppressWarnings("deprecation")
    public static Status getStatus(Context context, Intent intent) {
        return intent == null ? null : (Status) intent.getParcelableExtra(EXTRA_STATUS);
    }

    public static class IntentBuilder {

        private AutocompleteFilter filter;

        /** The stand-in's picker has one look, so the mode changes nothing. */
        public IntentBuilder(int mode) {
        }

        public IntentBuilder setFilter(AutocompleteFilter filter) {
            this.filter = filter;
            return this;
        }

        /** The stand-in needs no Play services, so neither exception is ever thrown. */
        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(activity, PlacePickerActivity.class);
            if (filter != null) {
                intent.putExtra(EXTRA_COUNTRY, filter.getCountry());
            }
            return intent;
        }
    }
}
