/*
 * Offers search suggestions built from the booking search hints that PreferenceUtils stores as a
 * JSON array text. The constructor loads the hints once into an in-memory list, in reverse array
 * order. Both suggestion methods read only that list, so hints saved later show up only after
 * createHistorys runs again.
 */
package com.dravavik.workit.util.search

import android.content.Context

import com.ajithvgiri.searchview.persistentsearch.SearchItem
import com.ajithvgiri.searchview.persistentsearch.SearchSuggestionsBuilder
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import org.json.JSONArray
import org.json.JSONException

open class BookingsSuggestionsBuilder(private val mContext: Context) : SearchSuggestionsBuilder {
    /**
     * Holds one item per hint, with the hint text as its value. createHistorys fills it, and the
     * two build methods read it.
     */
    private val mHistorySuggestions: MutableList<SearchItem>

    init {
        mHistorySuggestions = ArrayList()
        createHistorys()
    }

    fun createHistorys() {
        val jobSeekerHints = PreferenceUtils.getInstance(mContext).getBookingSearchHints()
        LogsUtils.makeLogD(TAG, "hints $jobSeekerHints")
        try {
            // The list is cleared first, so a repeat call replaces the hints instead of adding
            // each one a second time.
            mHistorySuggestions.clear()
            // Text that is not a JSON array ends in the catch below, and the list stays empty
            // because it was just cleared.
            val hintsjsonArray = JSONArray(jobSeekerHints)
            // The loop walks from the last index down to 0, so ["a","b","c"] becomes c, b, a.
            var i = hintsjsonArray.length() - 1
            while (i >= 0) {
                LogsUtils.makeLogD(TAG, "downto $i")
                val searchItem =
                    SearchItem(hintsjsonArray[i].toString(), hintsjsonArray[i].toString(), 0)
                mHistorySuggestions.add(searchItem)
                i--
            }
            for (i in 0 until hintsjsonArray.length()) {

            }
        } catch (e: JSONException) {
            e.printStackTrace()
            LogsUtils.makeLogD(TAG, e.message.toString())
        }
    }

    /**
     * Returns a new list holding every cached item, so callers can change it without touching the
     * cache.
     */
    override fun buildEmptySearchSuggestion(maxCount: Int): Collection<SearchItem> {
        val tempItem: MutableList<SearchItem> = ArrayList()
        tempItem.addAll(mHistorySuggestions)
        return tempItem
    }

    /**
     * This is a case-sensitive prefix match that keeps the cached order. On c, cab, Cat with query
     * "c", it returns c and cab. An empty query matches every item.
     */
    override fun buildSearchSuggestion(maxCount: Int, query: String): Collection<SearchItem> {
        val tempItem: MutableList<SearchItem> = ArrayList()
        for (item in mHistorySuggestions) {
            val value = item.value
            if (value.startsWith(query)) tempItem.add(item)
        }
        return tempItem
    }

    companion object {
        private val TAG = BookingsSuggestionsBuilder::class.java.simpleName
    }
}
