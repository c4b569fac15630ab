/*
 * Stand-in: replaces SearchItem of the ajithvgiri searchview library (com.ajithvgiri.searchview, which no
 * registry reachable here serves). One suggestion of PersistentSearchView: the title shown, the value searched
 * for when it is picked. The type (the app's builders give 0) changes nothing in this stand-in.
 */
package com.ajithvgiri.searchview.persistentsearch;

public class SearchItem {

    private final String title;
    private final String value;

    public SearchItem(String title, String value, int type) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
