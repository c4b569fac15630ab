/*
 * Stand-in: replaces AutocompleteFilter of the old Google Places API (play-services-places, which no registry
 * reachable here serves). Holds the country that the place search is restricted to.
 */
package com.google.android.gms.location.places;

public class AutocompleteFilter {

    private final String country;

    private AutocompleteFilter(String country) {
        this.country = country;
    }

    /** The country code given to the builder, or null. */
    public String getCountry() {
        return country;
    }

    public static class Builder {

        private String country;

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public AutocompleteFilter build() {
            return new AutocompleteFilter(country);
        }
    }
}
