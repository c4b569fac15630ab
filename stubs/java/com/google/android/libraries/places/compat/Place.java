/*
 * Stand-in: replaces Place of the Places compatibility library (com.google.android.libraries.places.compat,
 * not served by any registry reachable here). The place handed to a PlaceSelectionListener: name and address.
 */
package com.google.android.libraries.places.compat;

public class Place {

    private final CharSequence name;
    private final CharSequence address;

    public Place(CharSequence name, CharSequence address) {
        this.name = name;
        this.address = address;
    }

    public CharSequence getName() {
        return name;
    }

    public CharSequence getAddress() {
        return address;
    }
}
