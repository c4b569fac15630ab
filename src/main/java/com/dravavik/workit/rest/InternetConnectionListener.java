/*
 * Callback contract for reporting that neither the network nor a cached copy can be reached.
 */
package com.dravavik.workit.rest;

public interface InternetConnectionListener {
    void onInternetUnavailable();

    void onCacheUnavailable();
}
