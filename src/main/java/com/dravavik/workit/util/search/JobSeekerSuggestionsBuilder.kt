/*
 * Offers search suggestions built from the job-seeker search hints that PreferenceUtils stores as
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

open class JobSeekerSuggestionsBuilder(private val mContext: Context) : SearchSuggestionsBuilder {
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
        val jobSeekerHints = PreferenceUtils.getInstance(mContext).getJobSeekerSearchHints()
        LogsUtils.makeLogD(TAG, "hints $jobSeekerHints")
        try {
            // The list is cleared first, so calling this again does not duplicate the hints
            // already loaded.
            mHistorySuggestions.clear()
            // Stored text that does not parse as a JSON array is caught below, and the cleared
            // list stays empty.
            val hintsjsonArray = JSONArray(jobSeekerHints)
            // The loop reads indices from the last down to 0, so ["x","y"] is listed as y, then x.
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
     * Returns a new list holding all cached items, so callers cannot change the cache through it.
     */
    override fun buildEmptySearchSuggestion(maxCount: Int): Collection<SearchItem> {
        val tempItem: MutableList<SearchItem> = ArrayList()
        tempItem.addAll(mHistorySuggestions)
        return tempItem
    }

    /**
     * This is a case-sensitive startsWith filter that keeps the cached order. On dev, Design,
     * devops with query "dev", it returns dev and devops. An empty query returns everything.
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
        private val TAG = JobSeekerSuggestionsBuilder::class.java.simpleName
    }
}
