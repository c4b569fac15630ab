/*
 * Stand-in: replaces PlaceSelectionListener of the Places compatibility library (not served by any registry
 * reachable here). Told by PlaceAutocompleteFragment of the place picked, or of a failed search.
 */
package com.google.android.libraries.places.compat.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.compat.Place;

public interface PlaceSelectionListener {

    void onPlaceSelected(Place place);

    void onError(Status status);
}
