/*
 * Offers search suggestions built from the restaurant search hints that PreferenceUtils stores as
 * a JSON array text. The constructor loads the hints once into an in-memory list, in reverse array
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

open class RestaurantSuggestionsBuilder(private val mContext: Context) : SearchSuggestionsBuilder {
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
        val jobSeekerHints = PreferenceUtils.getInstance(mContext).getRestaurantSearchHints()
        LogsUtils.makeLogD(TAG, "hints $jobSeekerHints")
        try {
            // The list is cleared before parsing, so a repeat call replaces the old hints rather
            // than stacking duplicates.
            mHistorySuggestions.clear()
            // If the stored text is not a JSON array, the JSONException is caught below, and the
            // list is left empty.
            val hintsjsonArray = JSONArray(jobSeekerHints)
            for (i in 0 until hintsjsonArray.length()) {
            }
            // Indices run from the last one to 0, so ["p","q","r"] is stored as r, q, p.
            var i = hintsjsonArray.length() - 1
            while (i >= 0) {
                LogsUtils.makeLogD(TAG, "downto $i")
                val searchItem =
                    SearchItem(hintsjsonArray[i].toString(), hintsjsonArray[i].toString(), 0)
                mHistorySuggestions.add(searchItem)
                i--
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            LogsUtils.makeLogD(TAG, e.message.toString())
        }
    }

    /**
     * Copies every cached item into a new list, so callers can change the result freely.
     */
    override fun buildEmptySearchSuggestion(maxCount: Int): Collection<SearchItem> {
        val tempItem: MutableList<SearchItem> = ArrayList()
        tempItem.addAll(mHistorySuggestions)
        return tempItem
    }

    /**
     * Keeps items whose value starts with the query, case-sensitively and in cached order. On
     * pizza, Pasta, pie with query "pi", it returns pizza and pie.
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
        private val TAG = RestaurantSuggestionsBuilder::class.java.simpleName
    }
}
