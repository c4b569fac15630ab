/*
 * Shows a bookings search screen: a toolbar, a result list filled from the server and a persistent
 * search view whose history lives in preferences as a JSON array string. onViewCreated sets up the
 * toolbar, then init wires the list, the paging listener and the search callbacks, and then
 * loadFirstPage requests the first page of jobs and fills the adapter asynchronously. The paging
 * fields isLoading1, isLastPage1 and currentPage are shared between the scroll listener and the
 * response handler. init must run before loadFirstPage, because the response handler uses the
 * adapter that init creates.
 */
package com.dravavik.workit.fragments.bookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ajithvgiri.searchview.persistentsearch.PersistentSearchView
import com.ajithvgiri.searchview.persistentsearch.SearchItem
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.MyJobsRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.RecyclerTouchListener
import com.dravavik.workit.util.search.BookingsSuggestionsBuilder
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * objInterface supplies the main view, back navigation and the progress indicator. type is passed
 * through unchanged as the second argument of the jobs request.
 */
class SearchBookingFragment(objInterface: FragmentInterface, private val type: String) : Fragment() {
    internal var objInterface: FragmentInterface = objInterface
    private val TAG = SearchBookingFragment::class.java.simpleName
    lateinit var myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    private var isLoading1 = false
    private var isLastPage1 = false
    /**
     * totalPages and limit come from AppConstants. limit is both the page size requested and the
     * size that decides whether another page may exist.
     */
    private var totalPages = AppConstants.totalPages
    private val limit = AppConstants.pageLimit
    /**
     * pageStart is the offset sent with the first request. currentPage starts at the same value.
     */
    private var pageStart = 0
    private var currentPage = pageStart
    /**
     * Holds only the jobs parsed from the latest response. It is cleared before each parse.
     */
    private val myJobsList = ArrayList<MyJob>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_booking, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The main view is registered before any other setup.
        objInterface.setMainView(view)

        view.findViewById<TextView>(R.id.toolbar_heading).setText(getString(R.string.search_bookings))
        view.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        view.findViewById<ImageView>(R.id.toolbar_backimg)
            .setOnClickListener { objInterface.backPressed() }
        // The empty listener makes the layout clickable, so taps on it are handled here rather
        // than reaching views behind it.
        view.findViewById<ConstraintLayout>(R.id.constraintLayout)
            .setOnClickListener { }

        // view is already set inside onViewCreated, so the view?.findViewById lookups in init
        // resolve.
        init()
        loadFirstPage()
    }


    private fun init() {

        // The same layout manager instance is passed to PaginationScrollListener below.
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.recyclerViewSearchResults)
            ?.setLayoutManager(linearLayoutManager)

        myJobsRecyclerViewAdapter = MyJobsRecyclerViewAdapter()
        view?.findViewById<RecyclerView>(R.id.recyclerViewSearchResults)
            ?.setAdapter(myJobsRecyclerViewAdapter)
        // The adapter is still empty here; items arrive later through addAll in the response
        // handler.
        myJobsRecyclerViewAdapter.notifyDataSetChanged()



        view?.findViewById<RecyclerView>(R.id.recyclerViewSearchResults)
            ?.addOnItemTouchListener(
                RecyclerTouchListener(activity, view?.findViewById<RecyclerView>(R.id.recyclerViewSearchResults), object :
                    RecyclerTouchListener.ClickListener {
                    override fun onClick(vew: View, position: Int) {
                    }

                    override fun onLongClick(v: View, position: Int) {

                    }
                })
            )


        // The overrides expose this fragment's own paging fields to PaginationScrollListener.
        // loadMoreItems sets isLoading1 and advances currentPage.
        view?.findViewById<RecyclerView>(R.id.recyclerViewSearchResults)?.addOnScrollListener(
            object : PaginationScrollListener(linearLayoutManager) {
                override fun loadMoreItems() {
                    isLoading1 = true
                    currentPage += 1
                    if (!isLastPage1) {
                    }
                }

                override fun getTotalPageCount(): Int {
                    return totalPages
                }

                override fun isLastPage(): Boolean {
                    return isLastPage1
                }

                override fun isLoading(): Boolean {
                    return isLoading1
                }
            }

        )
        view?.findViewById<PersistentSearchView>(R.id.searchview)
            ?.setSuggestionBuilder(BookingsSuggestionsBuilder(requireContext()))

        // The anonymous listener is also a BookingsSuggestionsBuilder subclass. Each refresh
        // builds a fresh builder, calls createHistorys and then notifyDataSetChanged on the search
        // view so the shown suggestions match the stored history.
        view?.findViewById<PersistentSearchView>(R.id.searchview)
            ?.setSearchListener(object : PersistentSearchView.SearchListener,
                BookingsSuggestionsBuilder(requireContext()) {

                override fun onSearchExit() {
                    BookingsSuggestionsBuilder(requireContext()).createHistorys()
                    view?.findViewById<PersistentSearchView>(R.id.searchview)?.notifyDataSetChanged()
                }

                override fun onSearchEditBackPressed(): Boolean {
                    return false

                }

                override fun onSearchCleared() {

                }

                override fun onSearchTermChanged(term: String?) {

                }

                // A non-null term is saved in the booking search hints. A null term saves nothing,
                // but the history is still refreshed below.
                override fun onSearch(string: String?) {
                    if(string!=null){
                        if (PreferenceUtils.getInstance(requireContext()).getBookingSearchHints().length > 0) {
                            try{
                                // If the stored text is not a valid JSON array, the JSONException
                                // is caught and the stored hints stay as they were.
                                val jsonArray = JSONArray(PreferenceUtils.getInstance(requireContext()).getBookingSearchHints())
                                // Duplicate check compares each stored entry exactly, so only a
                                // term already present is skipped. With ["pizza"] stored, "pizz"
                                // is still added.
                                if((0 until jsonArray.length()).none { jsonArray.optString(it) == string }){
                                    jsonArray.put(string)
                                }
                                // The array is written back even when the term was already
                                // present, which leaves the stored text the same.
                                PreferenceUtils.getInstance(requireContext()).setBookingSearchHints(jsonArray.toString())
                            }catch (e: JSONException){
                                e.printStackTrace()
                            }
                        } else {
                            // Nothing is stored yet, so a new array is started; a first search for
                            // "pizza" stores ["pizza"].
                            val jsonArray = JSONArray()
                            jsonArray.put(string.toString())
                            PreferenceUtils.getInstance(requireContext()).setBookingSearchHints(jsonArray.toString())
                        }
                    }

                    // The refresh comes after the write, so the new term shows up among the
                    // suggestions.
                    BookingsSuggestionsBuilder(requireContext()).createHistorys()
                    view?.findViewById<PersistentSearchView>(R.id.searchview)?.notifyDataSetChanged()
                }

                override fun onSearchEditOpened() {
                    BookingsSuggestionsBuilder(requireContext()).createHistorys()
                    view?.findViewById<PersistentSearchView>(R.id.searchview)?.notifyDataSetChanged()
                }

                override fun onSuggestion(searchItem: SearchItem?): Boolean {
                    if (searchItem != null) {
                        // Only the title is logged; returning true is the same for every
                        // suggestion.
                        LogsUtils.makeLogD(TAG, "search suggestion " + searchItem.getTitle())
                    }
                    return true

                }

                override fun onSearchEditClosed() {
                    BookingsSuggestionsBuilder(requireContext()).createHistorys()
                    view?.findViewById<PersistentSearchView>(R.id.searchview)?.notifyDataSetChanged()
                }
            })
    }

    /**
     * The request carries the restaurant id, type, limit, the pageStart offset, a fixed 0 and the
     * auth token from preferences.
     */
    private fun loadFirstPage() {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.performRuningHistroy(
            PreferenceUtils.getInstance(requireContext()).getRestaurant_id(),
            type,
            limit,
            pageStart,
            0,
            PreferenceUtils.getInstance(activity).getAuthToken()!!
        )
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread.
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // The progress indicator is hidden before parsing, so every branch below leaves it
                // hidden.
                objInterface.hideProgress()
                try {
                    // The Gson body is turned back into text and reparsed with org.json. A null
                    // body becomes the text "null", which fails to parse and falls through to the
                    // catch.
                    val jsonObject = JSONObject(response.body().toString())
                    // A missing "success" key throws, which also lands in the catch.
                    val success = jsonObject.getInt("success")
                    if (success == 1) {
                        val jobListJson = jsonObject.getJSONArray("jobs")

                        myJobsList.clear()
                        for (i in 0 until jobListJson.length()) {
                            // Each array element is serialized to a string and mapped to MyJob by
                            // Gson.
                            val bookingJobs =
                                Gson().fromJson(jobListJson.get(i).toString(), MyJob::class.java)
                            LogsUtils.makeLogD(TAG, "jobID " + bookingJobs.name.toString())
                            LogsUtils.makeLogD(
                                TAG,
                                "jobID " + bookingJobs.generated_job_id.toString()
                            )
                            myJobsList.add(bookingJobs)
                        }
                        // The whole parsed list is handed to the adapter in one call.
                        myJobsRecyclerViewAdapter.addAll(myJobsList)

                        // An empty result hides the list entirely instead of showing an empty one.
                        if (myJobsList.size == 0) {
                            view?.findViewById<RecyclerView>(R.id.recyclerViewSearchResults)?.visibility = View.GONE
                        } else {
                            view?.findViewById<RecyclerView>(R.id.recyclerViewSearchResults)?.visibility = View.VISIBLE
                        }

                        // A full page suggests more may follow. With a limit of 10, 10 jobs add a
                        // loading footer, while 7 jobs mark the last page.
                        if (currentPage <= totalPages && myJobsList.size == limit) {
                            myJobsRecyclerViewAdapter.addLoadingFooter()
                        } else {
                            isLastPage1 = true
                        }

                    } else {
                        // Any success value other than 1 is treated as no results: paging stops
                        // and the list is hidden.
                        isLastPage1 = true
                        objInterface.hideProgress()
                        view?.findViewById<RecyclerView>(R.id.recyclerViewSearchResults)?.visibility = View.GONE
                    }


                } catch (e: Exception) {

                    // Any parse or mapping error is logged and reported to the user with the
                    // server error snackbar.
                    LogsUtils.makeLogE(TAG, "exact exception on load first" + e.printStackTrace())
                    LogsUtils.snackBar(view, getString(R.string.servererror))

                    objInterface.hideProgress()

                }
            }

            // A network failure only logs and hides the progress indicator; the list and the
            // paging flags keep their current state.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()

            }
        })
    }

}
