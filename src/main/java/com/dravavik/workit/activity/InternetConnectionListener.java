/*
 * Declares an empty class with no members; the connectivity callbacks used elsewhere come from the
 * rest package's InternetConnectionListener interface.
 */
package com.dravavik.workit.activity;

public class InternetConnectionListener {
}
