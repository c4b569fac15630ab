/*
 * Runs the job seeker's dashboard: it fills two paged job lists (available jobs and restaurant
 * requests) and a search result list from the REST API, and shows or hides each section depending
 * on what came back. onCreateView starts the settings request and turns the saved filter into
 * jobTiming. onViewCreated hides both sections and calls init, which wires the toolbar, search,
 * click and scroll listeners and then calls loadFirstPage1. That call's callback chains into
 * loadFirstPage2, so the two first pages load one after the other, and the progress indicator
 * shown by the first is hidden by the second. Scrolling triggers loadNextPage1 or loadNextPage2,
 * guarded by per-list page counters and loading and last-page flags; filterData recomputes
 * jobTiming and reruns init from scratch.
 */
package com.dravavik.workit.fragments.dashboard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ajithvgiri.searchview.persistentsearch.PersistentSearchView
import com.ajithvgiri.searchview.persistentsearch.SearchItem
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.RestaurantRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.fragments.jobs.JobDetailsFragment
import com.dravavik.workit.model.JobListingModel
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.RecyclerTouchListener
import com.dravavik.workit.util.Util
import com.dravavik.workit.util.search.RestaurantSuggestionsBuilder

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * objInterface is the host hook: every screen change, drawer unlock and progress indicator in this
 * class goes through it, and it is handed on to each fragment opened from here.
 */
class JobSeekerDashboardFragment(internal var objInterface: FragmentInterface, var statuss: String?) : Fragment(),
    View.OnClickListener, BasicInterface {
    private val TAG = JobSeekerDashboardFragment::class.java.simpleName
    /**
     * Holds only the page most recently parsed for available jobs; the running list lives in
     * restaurantRecyclerViewAdapter1, which each page is appended to.
     */
    private lateinit var jobsArrayList1: ArrayList<JobListingModel>
    private lateinit var jobsArrayList2: ArrayList<JobListingModel>
    /**
     * Adapter 1 backs recyclerViewAvailableJobs and adapter 2 backs recyclerViewRestaurantRequest;
     * each is also passed to the JobDetailsFragment opened from its list.
     */
    lateinit var restaurantRecyclerViewAdapter1: RestaurantRecyclerViewAdapter
    lateinit var restaurantRecyclerViewAdapter2: RestaurantRecyclerViewAdapter
    /**
     * Search results are shown with isViewAll set to true, which init assigns once right after
     * creating this adapter.
     */
    lateinit var searchRecyclerViewAdapter: RestaurantRecyclerViewAdapter
    var status: String? = statuss
    /**
     * Page size sent with every list request; a page that returns exactly this many items is taken
     * to mean more may follow.
     */
    private val limit: Int = AppConstants.pageLimit
    /**
     * Upper bound on the page counters, also reported to both scroll listeners through
     * getTotalPageCount.
     */
    private var totalPAGES: Int = AppConstants.totalPages
    /**
     * First page index sent to the API; both page counters are reset to it before a fresh load.
     */
    private var pageStart: Int = 0
    /**
     * Timing filter sent with every list and search request: null for all jobs, otherwise
     * "weekend" or "evening".
     */
    var jobTiming: String? = null
    // Pagination control
    private var currentPage1: Int = pageStart
    /**
     * isLoading1 is set by the scroll listener just before a next-page fetch and cleared when that
     * fetch answers or fails; the listener reads it back through isLoading().
     */
    private var isLoading1 = false
    private var isLastPage1 = false
    private var currentPage2: Int = pageStart
    private var isLoading2 = false
    private var isLastPage2 = false
    /**
     * Sent with every search; init switches it to "0" for guest users, and signed-in users keep
     * "1".
     */
    private var searchType = "1"
    /**
     * Copied into adapter 1's isViewAll on each toggle and on each first-page load; guests start
     * with it true.
     */
    private var isViewAllAvailableJobs = false
    private var isViewAllRestaurantRequests = false
    /**
     * Created in init, while the three lists themselves are given LinearLayoutManager instances.
     */
    private lateinit var gridLayoutManager1: GridLayoutManager
    private lateinit var gridLayoutManager2: GridLayoutManager
    private lateinit var gridLayoutManager3: GridLayoutManager


    /**
     * Maps the stored filter label to jobTiming: "All" and any unrecognised label give null,
     * "Weekend Jobs" gives "weekend", and "Evening Jobs" gives "evening". The data argument is not
     * read. init then builds new adapters and reloads both lists from pageStart, so old items are
     * dropped rather than filtered in place.
     */
    override fun filterData(data: String) {

        if (PreferenceUtils.getInstance(context).filterJob == "All") {
            jobTiming = null
        } else if (PreferenceUtils.getInstance(context).filterJob == "Weekend Jobs") {
            jobTiming = "weekend"
        } else if (PreferenceUtils.getInstance(context).filterJob == "Evening Jobs") {
            jobTiming = "evening"
        } else {
            jobTiming = null
        }
        init()
    }


    /**
     * defaultSettings is started before the view is inflated, which is why its callback checks
     * view for null before touching any widget. jobTiming is set here so the first list requests
     * made from init already carry the saved filter.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        defaultSettings(activity)

        if (PreferenceUtils.getInstance(context).filterJob == "All") {
            jobTiming = null
        } else if (PreferenceUtils.getInstance(context).filterJob == "Weekend Jobs") {
            jobTiming = "weekend"
        } else if (PreferenceUtils.getInstance(context).filterJob == "Evening Jobs") {
            jobTiming = "evening"
        } else {
            jobTiming = null
        }
        return inflater.inflate(R.layout.fragment_jobseeker_dashboard, container, false)
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both sections stay hidden until a page load or refreshData finds items for them.
        requireView().findViewById<LinearLayout>(R.id.linearLayoutMain1).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.linearLayoutMain2).visibility = View.GONE
        init()

    }


    /**
     * Sets up every listener and adapter, then starts the first load. The adapters are attached
     * before the click listeners that read from them, and the layout managers are set before the
     * scroll listeners cast them, so this order has to be kept; loadFirstPage1 comes last so its
     * callbacks find the adapters in place.
     */
    private fun init() {
        requireView().findViewById<TextView>(R.id.toolbar_heading).text =
            getString(R.string.dashboard_dashboard)
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.layout_notification).visibility =
            View.VISIBLE
        objInterface.unlockDrawer()
        var guest_login = PreferenceUtils.getInstance(context).guest_login
        // Guests never see the notification bell; defaultSettings shows it again only for users
        // who are not guests.
        if (guest_login) {
            requireView().findViewById<RelativeLayout>(R.id.layout_notification).visibility =
                View.GONE
        }
        requireView().findViewById<ImageView>(R.id.toolbar_notification).setOnClickListener {
            showNotificationListFragment()
        }
        requireView().findViewById<PersistentSearchView>(R.id.searchview)
            .setSuggestionBuilder(RestaurantSuggestionsBuilder(requireContext()))

        // The listener object also extends RestaurantSuggestionsBuilder, and each callback that
        // touches history builds a fresh builder to call createHistorys before refreshing the
        // view.
        requireView().findViewById<PersistentSearchView>(R.id.searchview)
            .setSearchListener(object : RestaurantSuggestionsBuilder(requireContext()),
                PersistentSearchView.SearchListener {

                // Every suggestion tap is accepted by returning true; only its title is logged.
                override fun onSuggestion(searchItem: SearchItem?): Boolean {
                    if (searchItem != null) {
                        LogsUtils.makeLogD(TAG, "search suggestion " + searchItem.title)
                    }
                    return true
                }

                override fun onSearchTermChanged(term: String?) {

                    LogsUtils.makeLogD(TAG, "onSearchTermChanged " + term)

                    // Kotlin's toString on a null String gives "null" (length 4), so a null term
                    // leaves the search open; only an empty term closes it, shows the dashboard
                    // again and hides the result list.
                    if (term.toString().length == 0) {
                        requireView().findViewById<PersistentSearchView>(R.id.searchview)
                            .closeSearch()

                        requireView().findViewById<ScrollView>(R.id.scrollViewDashboard).visibility =
                            View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchResults).visibility =
                            View.GONE
                    }
                }

                // A non-null query is first saved to the search history, then the dashboard and
                // result list are both hidden and searchRestaurant runs; its callback decides
                // whether the result list or the no-jobs text appears.
                override fun onSearch(query: String?) {

                    if (query != null) {
                        // An empty stored history starts a new JSON array. Otherwise the stored
                        // array is parsed and extended, e.g. stored ["cook"] plus query "waiter"
                        // becomes ["cook","waiter"]. A JSONException leaves the stored string
                        // unchanged.
                        if (PreferenceUtils.getInstance(context).restaurantSearchHints.length > 0) {
                            try {
                                val jsonArray = JSONArray(PreferenceUtils.getInstance(context).restaurantSearchHints)
                                // The duplicate test compares each stored entry exactly, so "chef"
                                // after "head chef" is still stored.
                                if ((0 until jsonArray.length()).none { jsonArray.optString(it) == query }) {
                                    jsonArray.put(query)
                                }
                                PreferenceUtils.getInstance(context).restaurantSearchHints = jsonArray.toString()
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        } else {
                            val jsonArray = JSONArray()
                            jsonArray.put(query.toString())
                            PreferenceUtils.getInstance(context).restaurantSearchHints = jsonArray.toString()
                        }
                        LogsUtils.makeLogD(
                            TAG, "onSearch " + requireView().findViewById<PersistentSearchView>(
                                R.id.searchview
                            ).searchText
                        )
                        CommonUtils.hideKeyboard(activity)
                        requireView().findViewById<ScrollView>(R.id.scrollViewDashboard).visibility =
                            View.GONE
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchResults).visibility = View.GONE
                        // The word sent to the API is read back from the view's searchText, not
                        // taken from the query argument.
                        val searchWord = requireView().findViewById<PersistentSearchView>(
                            R.id.searchview
                        ).searchText
                        searchRestaurant(searchWord)
                    }
                    // History is rebuilt and the suggestion view refreshed after every search,
                    // including one with a null query.
                    RestaurantSuggestionsBuilder(requireContext()).createHistorys()
                    requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()
                }

                override fun onSearchEditOpened() {

                    RestaurantSuggestionsBuilder(requireContext()).createHistorys()
                    requireView().findViewById<PersistentSearchView>(R.id.searchview)
                        .notifyDataSetChanged()
                    LogsUtils.makeLogD(TAG, "onSearchEditOpened")
                }

                override fun onSearchEditClosed() {
                    LogsUtils.makeLogD(TAG, "onSearchEditClosed")
                    RestaurantSuggestionsBuilder(requireContext()).createHistorys()
                    requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()
                }

                override fun onSearchEditBackPressed(): Boolean {
                    LogsUtils.makeLogD(TAG, "onSearchEditBackPressed")
                    // Returning false here is the value handed back to PersistentSearchView for
                    // the back press.
                    return false
                }

                override fun onSearchExit() {
                    LogsUtils.makeLogD(TAG, "onSearchExit")
                    RestaurantSuggestionsBuilder(requireContext()).createHistorys()
                    requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()
                }

                override fun onSearchCleared() {

                }
            })
        gridLayoutManager1 = GridLayoutManager(activity, 2)
        gridLayoutManager2 = GridLayoutManager(activity, 2)
        gridLayoutManager3 = GridLayoutManager(activity, 2)

        // Despite the names, availableJobsLayout holds recyclerViewRestaurantRequest and
        // restaurantRequestList holds recyclerViewAvailableJobs. All three lists get a
        // LinearLayoutManager, which the pagination listeners below cast to, so these assignments
        // must come before those listeners are added.
        val availableJobsLayout: RecyclerView =
            requireView().findViewById(R.id.recyclerViewRestaurantRequest)
        availableJobsLayout.layoutManager = LinearLayoutManager(context)
        val restaurantRequestList: RecyclerView =
            requireView().findViewById(R.id.recyclerViewAvailableJobs)
        restaurantRequestList.layoutManager = LinearLayoutManager(context)
        val searchResultsLayout: RecyclerView =
            requireView().findViewById(R.id.recyclerViewSearchResults)
        searchResultsLayout.layoutManager = LinearLayoutManager(context)

        // New adapters on every init call, so a filter change or repeat init starts each list
        // empty.
        restaurantRecyclerViewAdapter1 = RestaurantRecyclerViewAdapter(activity)
        restaurantRecyclerViewAdapter2 = RestaurantRecyclerViewAdapter(activity)
        searchRecyclerViewAdapter = RestaurantRecyclerViewAdapter(activity)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewAvailableJobs).adapter = restaurantRecyclerViewAdapter1
        requireView().findViewById<RecyclerView>(R.id.recyclerViewRestaurantRequest).adapter = restaurantRecyclerViewAdapter2
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchResults).adapter = searchRecyclerViewAdapter
        searchRecyclerViewAdapter.isViewAll = true

        // Tapping an available job: guests get a register prompt and unapproved accounts a
        // not-approved message. Otherwise the job opens in JobDetailsFragment with false, adapter
        // 1 and this fragment as its BasicInterface. Items with id 0 or expire_status 1 are
        // ignored with no message.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewAvailableJobs).addOnItemTouchListener(RecyclerTouchListener(
            activity, requireView().findViewById<RecyclerView>(R.id.recyclerViewAvailableJobs), object :
            RecyclerTouchListener.ClickListener {
            override fun onClick(view: View, position: Int) {
                val jobDetails = restaurantRecyclerViewAdapter1.getItem(position)
                if (PreferenceUtils.getInstance(requireView().findViewById<RecyclerView>(R.id.recyclerViewAvailableJobs).context).guest_login) {
                    LogsUtils.snackBar(view, "Please register to view the job details")
                } else {
                    if (PreferenceUtils.getInstance(requireView().findViewById<RecyclerView>(R.id.recyclerViewAvailableJobs).context).approvedStatus) {
                        if (jobDetails.id != 0 && jobDetails.expire_status != 1) {
                            CommonUtils.hideKeyboard(activity)
                            objInterface.commit(
                                JobDetailsFragment(
                                    objInterface,
                                    jobDetails,
                                    false,
                                    restaurantRecyclerViewAdapter1,
                                    this@JobSeekerDashboardFragment
                                )
                            )
                        }
                    } else {
                        LogsUtils.snackBar(view, getString(R.string.accountnotapproved))
                    }
                }
            }

            override fun onLongClick(view: View?, position: Int) {

            }
        }))
        // Same checks as the available-jobs list, but the details screen is opened with true and
        // adapter 2.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewRestaurantRequest).addOnItemTouchListener(RecyclerTouchListener(
            activity, requireView().findViewById<RecyclerView>(R.id.recyclerViewRestaurantRequest), object :
            RecyclerTouchListener.ClickListener {
            override fun onClick(view: View?, position: Int) {
                val jobDetails = restaurantRecyclerViewAdapter2.getItem(position)

                LogsUtils.makeLogD(TAG, "performRestaurantJobRequest " + restaurantRecyclerViewAdapter2)

                if (PreferenceUtils.getInstance(requireView().findViewById<RecyclerView>(R.id.recyclerViewRestaurantRequest).context).guest_login) {
                    LogsUtils.snackBar(view, "Please register to view the job details")
                } else {
                    if (PreferenceUtils.getInstance(requireView().findViewById<RecyclerView>(R.id.recyclerViewRestaurantRequest).context).approvedStatus) {
                        if (jobDetails.id != 0 && jobDetails.expire_status != 1) {
                            CommonUtils.hideKeyboard(activity)
                            objInterface.commit(
                                JobDetailsFragment(
                                    objInterface,
                                    jobDetails,
                                    true,
                                    restaurantRecyclerViewAdapter2,
                                    this@JobSeekerDashboardFragment
                                )
                            )
                        }
                    } else {
                        LogsUtils.snackBar(view, getString(R.string.accountnotapproved))
                    }
                }
            }

            override fun onLongClick(view: View?, position: Int) {

            }
        }))
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchResults).addOnItemTouchListener(RecyclerTouchListener(
            activity, requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchResults), object :
            RecyclerTouchListener.ClickListener {
            override fun onClick(view: View, position: Int) {
                val jobDetails = searchRecyclerViewAdapter.getItem(position)
                // The same guest and approval checks as the other lists apply here, followed by the
                // same id and expiry test.
                if (PreferenceUtils.getInstance(requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchResults).context).guest_login) {
                    LogsUtils.snackBar(view, "Please register to view the job details")
                } else if (!PreferenceUtils.getInstance(requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchResults).context).approvedStatus) {
                    LogsUtils.snackBar(view, getString(R.string.accountnotapproved))
                } else {
                    if (jobDetails.id != 0 && jobDetails.expire_status != 1) {
                        CommonUtils.hideKeyboard(activity)
                        // Search results open like available jobs, with false, but hand over the
                        // search adapter.
                        objInterface.commit(
                            JobDetailsFragment(
                                objInterface,
                                jobDetails,
                                false,
                                searchRecyclerViewAdapter,
                                this@JobSeekerDashboardFragment
                            )
                        )
                    }
                }
            }

            override fun onLongClick(view: View?, position: Int) {

            }
        }))

        // Guest mode blanks the stored auth token, so every later request from this class sends an
        // empty token. It also switches searches to type "0", swaps the hamburger for a home
        // button, and starts available jobs in view-all mode with its arrow and link shown.
        guest_login = PreferenceUtils.getInstance(context).guest_login
        if (guest_login) {
            PreferenceUtils.getInstance(activity).authToken = ""
            searchType = "0"
            requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.toolbar_home).visibility = View.VISIBLE

            isViewAllAvailableJobs = true
            requireView().findViewById<ImageView>(R.id.imageViewAvailableJobsArrow).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textViewViewAllJobs).visibility = View.VISIBLE
        }
        requireView().findViewById<ImageView>(R.id.toolbar_home).setOnClickListener {

            // Util.canCommit is set before the back stack is cleared and the login screen
            // committed.
            Util.canCommit = true
            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }

        // The filter screen receives this fragment as its BasicInterface, the interface that
        // declares filterData.
        requireView().findViewById<ImageView>(R.id.filterList)
            .setOnClickListener { objInterface.commit(JobSeekerFilterFragment(objInterface, this)) }

        // loadMoreItems sets isLoading1 and advances currentPage1 before checking isLastPage1. For
        // example, a counter at 0 becomes 1 and loadNextPage1 asks for page 1; on a last page the
        // counter still moves but nothing is fetched.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewAvailableJobs)
            .addOnScrollListener(object : PaginationScrollListener(requireView().findViewById<RecyclerView>(R.id.recyclerViewAvailableJobs).layoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    isLoading1 = true
                    currentPage1 += 1
                    if (!isLastPage1) {
                        loadNextPage1()
                    }

                }

                override fun getTotalPageCount(): Int {
                    return totalPAGES
                }

                override fun isLastPage(): Boolean {
                    return isLastPage1
                }

                override fun isLoading(): Boolean {
                    return isLoading1
                }
            })
        // Mirrors the available-jobs listener for restaurant requests, using currentPage2,
        // isLoading2, isLastPage2 and loadNextPage2.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewRestaurantRequest)
            .addOnScrollListener(object : PaginationScrollListener(requireView().findViewById<RecyclerView>(R.id.recyclerViewRestaurantRequest).layoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    isLoading2 = true
                    currentPage2 += 1
                    if (!isLastPage2) {
                        loadNextPage2()
                    }

                }

                override fun getTotalPageCount(): Int {
                    return totalPAGES
                }

                override fun isLastPage(): Boolean {
                    return isLastPage2
                }

                override fun isLoading(): Boolean {
                    return isLoading2;
                }
            })
        // Both the label and the arrow of each section route to onClick, which matches either id.
        requireView().findViewById<TextView>(R.id.textViewViewAllJobs).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.imageViewAvailableJobsArrow).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewViewAllRestaurantRequest).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.imageViewRestaurantRequestArrow).setOnClickListener(this)
        loadFirstPage1()
    }

    /**
     * Uses the activity's fragment manager directly rather than objInterface. The notification
     * list replaces framelayout and is added to the back stack, so back returns here. With no
     * activity the safe calls skip the whole transaction.
     */
    fun showNotificationListFragment() {
        var notificationFragment = NotificationListFragment(objInterface)
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.framelayout, notificationFragment)
        transaction?.addToBackStack("")
        transaction?.commit()
    }


    /**
     * The matched ids are looked up from the current view on each click. Each branch flips its
     * section's view-all flag, pushes it into the adapter and redraws. The rules after the when
     * then decide which sections are visible.
     */
    override fun onClick(v: View) {
        when (v.id) {
            requireView().findViewById<ImageView>(R.id.imageViewAvailableJobsArrow).id, requireView().findViewById<TextView>(
                R.id.textViewViewAllJobs
            ).id -> {
                isViewAllAvailableJobs = !isViewAllAvailableJobs
                restaurantRecyclerViewAdapter1.isViewAll = isViewAllAvailableJobs
                restaurantRecyclerViewAdapter1.notifyDataSetChanged()
                val image = requireView().findViewById<ImageView>(R.id.imageViewAvailableJobsArrow)
                if (isViewAllAvailableJobs) {
                    // The arrow turns +90 when expanding and -90 when collapsing, so two clicks
                    // bring it back to its starting angle.
                    image.rotation = image.rotation + 90
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewAvailableJobs).smoothScrollToPosition(0)
                } else {
                    image.rotation = image.rotation - 90
                }
            }
            requireView().findViewById<ImageView>(R.id.imageViewRestaurantRequestArrow).id, requireView().findViewById<TextView>(
                R.id.textViewViewAllRestaurantRequest
            ).id -> {
                isViewAllRestaurantRequests = !isViewAllRestaurantRequests
                restaurantRecyclerViewAdapter2.isViewAll = isViewAllRestaurantRequests
                restaurantRecyclerViewAdapter2.notifyDataSetChanged()
                val image = requireView().findViewById<ImageView>(R.id.imageViewRestaurantRequestArrow)
                if (isViewAllRestaurantRequests) {
                    image.rotation = image.rotation + 90
                } else {
                    image.rotation = image.rotation - 90
                }
            }
        }
        // Expanding available jobs shows only section 1 and expanding requests shows only section
        // 2; if both flags are true, the second check runs last, so section 2 wins.
        if (isViewAllAvailableJobs) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutMain1).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.linearLayoutMain2).visibility = View.GONE
        }
        if (isViewAllRestaurantRequests) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutMain1).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.linearLayoutMain2).visibility = View.VISIBLE
        }
        // With neither expanded, both sections are shown only when both adapters have items;
        // otherwise visibility is left as the earlier checks set it.
        if (!isViewAllRestaurantRequests && !isViewAllAvailableJobs) {
            if (restaurantRecyclerViewAdapter1.itemCount > 0 && restaurantRecyclerViewAdapter2.itemCount > 0) {
                requireView().findViewById<LinearLayout>(R.id.linearLayoutMain1).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutMain2).visibility = View.VISIBLE
            }
        }
        CommonUtils.hideKeyboard(activity)
    }

    /**
     * The data argument is not read. Both adapters are redrawn, and each section is shown exactly
     * when its adapter has items, so an emptied list hides its section.
     */
    override fun refreshData(data: Any?) {
        restaurantRecyclerViewAdapter1.notifyDataSetChanged()
        restaurantRecyclerViewAdapter2.notifyDataSetChanged()
        if (restaurantRecyclerViewAdapter1.itemCount > 0) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutMain1).visibility = View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.linearLayoutMain1).visibility = View.GONE

        }
        if (restaurantRecyclerViewAdapter2.itemCount > 0) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutMain2).visibility =
                View.VISIBLE
        }else{
            requireView().findViewById<LinearLayout>(R.id.linearLayoutMain2).visibility =
                View.GONE
        }
    }

    /**
     * Resets the counters and flags of both lists, because loadFirstPage2 runs from this call's
     * callback and also starts at pageStart. The first argument is 1 for a signed-in user and 0
     * for a guest. The progress shown here is hidden in loadFirstPage2, so it spans both requests.
     */
    private fun loadFirstPage1() {
        currentPage1 = pageStart
        isLoading1 = false
        isLastPage1 = false
        currentPage2 = pageStart
        isLoading2 = false
        isLastPage2 = false
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val loginUser = !PreferenceUtils.getInstance(context).guest_login
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        val call = apiInterface.performJobList(if (loginUser) 1 else 0, limit, pageStart, authToken, jobTiming)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // An answer that comes after this screen's view has gone (a logout) is dropped.
                if (view == null) return
                try {

                    // A null body becomes the string "null", which fails to parse; the catch only
                    // logs, and the redraw and second load below still run.
                    val obj = JSONObject(response.body().toString())
                    if (obj.getInt("success") == 1) {
                        LogsUtils.makeLogE("jobss", ">>>" + obj)
                        val jobs = obj.getJSONArray("jobs")
                        // Replaced with a fresh list on each page load, so only that page is
                        // added to the adapter.
                        jobsArrayList1 = ArrayList()
                        var i = 0
                        while (i < jobs.length()) {
                            val jobDetails = Gson().fromJson(jobs.get(i).toString(), JobListingModel::class.java)
                            jobsArrayList1.add(jobDetails)
                            i++
                        }
                        // The current view-all flag is reapplied because init just built this
                        // adapter fresh.
                        restaurantRecyclerViewAdapter1.isViewAll = isViewAllAvailableJobs
                        restaurantRecyclerViewAdapter1.addAll(jobsArrayList1)
                        // Nested if-else: when the counter has not reached totalPAGES, a full page
                        // adds a loading footer and a short page marks the list finished; at
                        // totalPAGES the list is always finished. With limit 10, a page of 10 adds
                        // the footer and a page of 7 sets isLastPage1.
                        if (currentPage1 != totalPAGES) if (jobsArrayList1.size == limit)
                            restaurantRecyclerViewAdapter1.addLoadingFooter() else isLastPage1 = true else isLastPage1 =
                            true
                    } else {
                        isLastPage1 = true
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                }
                restaurantRecyclerViewAdapter1.notifyDataSetChanged()

                // The second list is requested only after the first answers, so the two first
                // pages always arrive in that order.
                loadFirstPage2()
            }

            // A failed first list still moves on to the second, whose callback hides the progress
            // indicator.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)
                if (view == null) return

                loadFirstPage2()
            }
        })
    }

    /**
     * currentPage1 was already advanced by the scroll listener, so this requests that page. On
     * failure the footer is removed and the counter rolled back, e.g. a failed page 2 returns the
     * counter to 1 and the next scroll asks for page 2 again.
     */
    private fun loadNextPage1() {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val loginUser = !PreferenceUtils.getInstance(context).guest_login
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        val call = apiInterface.performJobList(if (loginUser) 1 else 0, limit, currentPage1, authToken, jobTiming)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    val obj = JSONObject(response.body().toString())
                    // The old footer is removed before the new page is appended, so any new footer
                    // added below ends up last.
                    restaurantRecyclerViewAdapter1.removeLoadingFooter()
                    isLoading1 = false
                    if (obj.getInt("success") == 1) {
                        val jobs = obj.getJSONArray("jobs")
                        jobsArrayList1 = ArrayList()
                        var i = 0
                        while (i < jobs.length()) {
                            val jobDetails = Gson().fromJson(jobs.get(i).toString(), JobListingModel::class.java)
                            jobsArrayList1.add(jobDetails)
                            i++
                        }
                        restaurantRecyclerViewAdapter1.addAll(jobsArrayList1)
                        if (currentPage1 != totalPAGES) if (jobsArrayList1.size == limit)
                            restaurantRecyclerViewAdapter1.addLoadingFooter() else isLastPage1 = true else isLastPage1 =
                            true
                    } else {
                        isLastPage1 = true
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    // A parse failure on a later page is shown to the user as a server error,
                    // unlike the first-page load, which only logs.
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)
                restaurantRecyclerViewAdapter1.removeLoadingFooter()
                currentPage1 -= 1
                isLoading1 = false
            }
        })
    }

    /**
     * Requests the first page of restaurant requests under the key "job_requests" and finishes the
     * start-up sequence. It hides the progress indicator, shows each section that has items, takes
     * adapter 1 out of view-all mode when there are no requests, and updates the no-jobs message.
     */
    private fun loadFirstPage2() {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        val call = apiInterface.performRestaurantJobRequest(limit, pageStart, authToken, jobTiming)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // An answer that comes after this screen's view has gone (a logout) is dropped.
                if (view == null) return

                objInterface.hideProgress()
                try {
                    LogsUtils.makeLogD(TAG, "performRestaurantJobRequest " + response.body())
                    val obj = JSONObject(response.body().toString())
                    if (obj.getInt("success") == 1) {
                        val jobs = obj.getJSONArray("job_requests")
                        // Replaced with a fresh list on each page load, so only that page is
                        // added to the adapter.
                        jobsArrayList2 =
                            ArrayList()
                        var i = 0
                        while (i < jobs.length()) {

                            val requestList = Gson().fromJson(jobs.get(i).toString(), JobListingModel::class.java)

                            println("requestList" + Gson().toJson(requestList))


                            jobsArrayList2.add(requestList)
                            i++
                        }
                        LogsUtils.makeLogE(">>>","size>>" + jobsArrayList2.size)
                        restaurantRecyclerViewAdapter2.addAll(jobsArrayList2)
                        LogsUtils.makeLogE(">>>","itemCount>>" + restaurantRecyclerViewAdapter2.itemCount)

                        // This check uses <= where the other page loads use !=; with currentPage2
                        // at 0, a full page of limit items adds the footer and anything shorter
                        // marks the list finished.
                        if (currentPage2 <= totalPAGES) if (jobsArrayList2.size == limit)
                            restaurantRecyclerViewAdapter2.addLoadingFooter() else isLastPage2 =
                            true else isLastPage2 = true
                    } else {
                        isLastPage2 = true
                    }
                    if (restaurantRecyclerViewAdapter1.itemCount > 0) {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutMain1).visibility = View.VISIBLE
                    }
                    if (restaurantRecyclerViewAdapter2.itemCount > 0) {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutMain2).visibility = View.VISIBLE
                    }
                    // With no restaurant requests, available jobs leave view-all mode so that list
                    // is shown in its default form.
                    if (restaurantRecyclerViewAdapter2.itemCount == 0) {
                        restaurantRecyclerViewAdapter1.isViewAll = false
                        restaurantRecyclerViewAdapter1.notifyDataSetChanged()
                    }
                    showNoJobsFound()
                } catch (e: Exception) {
                    // On a parse failure the same visibility rules still run, so whatever loaded
                    // for the first list is shown; the inner try keeps a missing view from
                    // throwing out of this handler.
                    LogsUtils.makeLogE(TAG, e.message)
                    objInterface.hideProgress()
                    if (restaurantRecyclerViewAdapter1.itemCount > 0) {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutMain1).visibility = View.VISIBLE
                    }
                    if (restaurantRecyclerViewAdapter2.itemCount > 0) {
                        try {
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutMain2).visibility = View.VISIBLE
                        }catch (e:Exception)
                        {

                        }
                    }
                    showNoJobsFound()
                }
            }

            // A network failure hides the progress indicator and shows whatever the first list
            // loaded, provided the view still exists.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)
                if (view == null) return
                objInterface.hideProgress()
                if (restaurantRecyclerViewAdapter1.itemCount > 0) {
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutMain1).visibility = View.VISIBLE
                }
                if (restaurantRecyclerViewAdapter2.itemCount > 0) {
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutMain2).visibility = View.VISIBLE
                }

                showNoJobsFound()
            }
        })
    }

    /**
     * Next-page load for restaurant requests, mirroring loadNextPage1: the footer is removed and
     * isLoading2 cleared on answer, and on failure currentPage2 is rolled back so the page is
     * retried. Parse errors are only logged here.
     */
    private fun loadNextPage2() {
        LogsUtils.makeLogD(TAG, "loadNextPage2() " + currentPage2)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        val call =
            apiInterface.performRestaurantJobRequest(limit, currentPage2, authToken, jobTiming)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    val obj = JSONObject(response.body().toString())
                    restaurantRecyclerViewAdapter2.removeLoadingFooter()
                    isLoading2 = false
                    if (obj.getInt("success") == 1) {
                        val jobs = obj.getJSONArray("job_requests")
                        jobsArrayList2 = ArrayList()
                        var i = 0
                        while (i < jobs.length()) {
                            val jobDetails = Gson().fromJson(jobs.get(i).toString(), JobListingModel::class.java)
                            jobsArrayList2.add(jobDetails)
                            i++
                        }
                        restaurantRecyclerViewAdapter2.addAll(jobsArrayList2)
                        // Same rule as for the first list: a full page before totalPAGES adds a
                        // footer, and anything else ends paging.
                        if (currentPage2 != totalPAGES) if (jobsArrayList2.size == limit)
                            restaurantRecyclerViewAdapter2.addLoadingFooter() else isLastPage2 = true else isLastPage2 =
                            true
                    } else {
                        isLastPage2 = true
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)
                restaurantRecyclerViewAdapter2.removeLoadingFooter()
                currentPage2 -= 1
                isLoading2 = false
            }
        })
    }

    /**
     * Shows the no-jobs text only when both lists and the search results are all empty. Because
     * the search adapter counts, results left from an earlier search keep the dashboard visible
     * even when both lists are empty.
     */
    private fun showNoJobsFound() {
        if (restaurantRecyclerViewAdapter1.itemCount == 0 && restaurantRecyclerViewAdapter2.itemCount == 0 && searchRecyclerViewAdapter.itemCount == 0) {
            try {
                // Hiding the scroll view is wrapped in a try so that a failure there still lets
                // the no-jobs text below be shown.
                requireView().findViewById<ScrollView>(R.id.scrollViewDashboard).visibility = View.GONE
            } catch (e: Exception) {
            }
            requireView().findViewById<TextView>(R.id.textViewNoJobs).visibility = View.VISIBLE

        } else {
            requireView().findViewById<TextView>(R.id.textViewNoJobs).visibility = View.GONE
            requireView().findViewById<ScrollView>(R.id.scrollViewDashboard).visibility = View.VISIBLE
        }
    }

    /**
     * Sends the word with searchType, the auth token and jobTiming. On success it replaces the
     * search adapter's contents and shows either the list or the no-jobs text. An unsuccessful
     * answer falls back to showNoJobsFound plus the server's message; a network failure hides the
     * progress indicator first, then shows the fallback only while the view exists.
     */
    private fun searchRestaurant(searWord: String) {
        println("searWord:$searWord")
        println("searchType:$searchType")
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        val jobs = apiInterface.performJobSearch(searWord, searchType, authToken, jobTiming)
        jobs.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    val obj = JSONObject(response.body().toString())
                    if (obj.getInt("success") == 1) {
                        val jobs = obj.getJSONArray("jobs")
                        // Old results are cleared before adding, so the list always reflects only
                        // the latest query.
                        searchRecyclerViewAdapter.removeAll()
                        for (i in 0 until jobs.length()) {

                            val jobDetails = Gson().fromJson(jobs.get(i).toString(), JobListingModel::class.java)

                            searchRecyclerViewAdapter.add(jobDetails)
                            println("jobDetails3" + Gson().toJson(jobDetails))
                        }
                        if (searchRecyclerViewAdapter.itemCount > 0) {
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchResults).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.textViewNoJobs).visibility = View.GONE
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewSearchResults).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.textViewNoJobs).visibility = View.VISIBLE
                        }

                    } else {
                        showNoJobsFound()
                        LogsUtils.snackBar(view, obj.getString("message"))
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)
                objInterface.hideProgress()
                if (view == null) return
                showNoJobsFound()
            }
        })
    }

    /**
     * Called from onCreateView, so its answer may arrive before or after the view exists; every
     * widget access is guarded by view?. first. For a registered user it shows the notification
     * bell and chains updateSettings. A present notification_counter other than "0" is written
     * into the badge.
     */
    fun defaultSettings(activity: Activity?)
    {
        var isError = true
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        val deviceId: String = PreferenceUtils.getInstance(this.getActivity()).deviceId
        val timezoneOffset = AppConstants.timeZone
        val call= apiInterface.performDefaultSettings(authToken,deviceId,0,"25",timezoneOffset,AppConstants.version_name);
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    LogsUtils.makeLogE(">>","body>>"+response.body())

                    // A null body skips all UI work, leaving the bell as init set it.
                    if (response.body() != null) {
                        val jsonObject = JSONObject(response.body().toString());
                        if(!PreferenceUtils.getInstance(context).guest_login) {
                            if (view?.findViewById<RelativeLayout>(R.id.layout_notification) != null) {
                                requireView().findViewById<RelativeLayout>(R.id.layout_notification).visibility = View.VISIBLE
                            }
                            // updateSettings runs only for registered users, and only after this
                            // request returned a body.
                            updateSettings()
                        }
                        if (jsonObject.has("notification_counter")) {
                            // The counter is compared as a string: "3" shows the bell with 3,
                            // while "0" leaves the badge text unchanged.
                            if(jsonObject.getString("notification_counter")!="0") {

                                if (view?.findViewById<RelativeLayout>(R.id.layout_notification) != null) {
                                    requireView().findViewById<RelativeLayout>(R.id.layout_notification).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.text_notification).text =
                                        jsonObject.getString("notification_counter")
                                }
                            }
                        }




                        isError = false;
                    }
                } catch (e: JSONException) {
                    e.printStackTrace();
                    LogsUtils.makeLogE(">JSONException>", ">>" + e)
                    isError = true;

                }


            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(">ERROR>", ">>" + t)

                isError = false;
            }
        })
    }

    /**
     * Posts the auth token, user id, app version code and name, and device id. The answer is only
     * parsed and printed, and nothing on screen changes.
     */
    fun updateSettings()
    {
        var isError = true
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        val userid: String = PreferenceUtils.getInstance(activity).userid
        val android_version_code: String = AppConstants.version_code
        val android_version_name: String = AppConstants.version_name
        val device_id: String = PreferenceUtils.getInstance(activity).deviceId
        val call= apiInterface.performUpdateSettings(authToken,userid,android_version_code,android_version_name,device_id);
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    if (response.body() != null) {
                        val jsonObject = JSONObject(response.body().toString());
                        println("androidVesionRespose:"+ Gson().toJson(jsonObject))
                        isError = false;
                    }
                } catch (e: JSONException) {
                    e.printStackTrace();
                    LogsUtils.makeLogE(">JSONException>", ">>" + e)
                    isError = true;

                }


            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(">ERROR>", ">>" + t)

                isError = false;
            }
        })
    }
    fun getRecycleSize()
    {

    }
}
