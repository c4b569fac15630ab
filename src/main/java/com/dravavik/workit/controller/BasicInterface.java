/*
 * Contract for a component that filters by search text and refreshes from any object.
 */
package com.dravavik.workit.controller;

public interface BasicInterface {

    void filterData(String searchText);

    void refreshData(Object obj);
}
