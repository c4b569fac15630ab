/*
 * Stand-in: replaces SearchSuggestionsBuilder of the ajithvgiri searchview library (not served by any registry
 * reachable here). PersistentSearchView asks it for the suggestions to show: with an empty search box, and for
 * the term typed so far.
 */
package com.ajithvgiri.searchview.persistentsearch;

import java.util.Collection;

public interface SearchSuggestionsBuilder {

    Collection<SearchItem> buildEmptySearchSuggestion(int maxCount);

    Collection<SearchItem> buildSearchSuggestion(int maxCount, String query);
}
