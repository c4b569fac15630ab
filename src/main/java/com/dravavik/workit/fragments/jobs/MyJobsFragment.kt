/*
 * Shows a restaurant's jobs in a paged list that can be filtered by job type, with a notification
 * counter in the toolbar. Once the view exists, init wires up the toolbar, the create-job button,
 * the list and the filter, then loadContents either shows the guest layout or calls loadFirstPage,
 * while defaultSettings fetches the counter on its own. loadFirstPage rebuilds myJobsList and
 * hands it to the adapter; each scroll to the end makes the scroll listener raise currentPage and
 * call loadNextPage, which appends to that same list. currentPage, isLastPage1 and isLoading1 are
 * shared by the listener and both loaders and decide whether another page is requested. Navigation
 * and the progress indicator go through objInterface.
 */
package com.dravavik.workit.fragments.jobs

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.MyJobsRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.fragments.dashboard.NotificationListFragment
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.settings.DefaultSettings
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.RecyclerTouchListener
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * objInterface is passed on to every fragment this screen opens, so they all share the same host
 * for navigation, progress and drawer control.
 */
class MyJobsFragment(internal var objInterface: FragmentInterface) : Fragment(), BasicInterface {
    private val TAG = MyJobsFragment::class.java.simpleName

    /**
     * Only loadFirstPage clears this list; loadNextPage appends to it. The adapter is given this
     * list through setList, and clicks index into it by row position.
     */
    private val myJobsList = ArrayList<MyJob>()
    /**
     * Upper bound on page indexes: loadFirstPage adds a loading footer only while currentPage is
     * at most this value, and loadNextPage stops once currentPage equals it.
     */
    private var totalPages = AppConstants.totalPages
    /**
     * Page size sent with every request. A response holding exactly this many jobs is taken as a
     * sign that more may follow.
     */
    private val limit = AppConstants.pageLimit

    /**
     * Page index sent by loadFirstPage; currentPage is reset to it each time a first page arrives.
     */
    private var pageStart = 0
    private var currentPage = pageStart

    /**
     * Returned to PaginationScrollListener through isLastPage(). It is set whenever a response is
     * short, unsuccessful or unparsable, and cleared only by loadFirstPage.
     */
    private var isLastPage1 = false

    /**
     * Set by loadMoreItems and cleared when a first or next page arrives, or when a next-page
     * request fails.
     */
    private var isLoading1 = false
    /**
     * Filter sent with each list request: 0 for the default button, 1 for public jobs, 2 for
     * direct jobs, as set by the radio group in init.
     */
    private var job_type: Int = 0

    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter
    /**
     * Lets a caller holding this fragment as a BasicInterface reload the screen, either from the
     * first page or with the guest layout.
     */
    override fun refreshData(data: Any?) {
        loadContents()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_myjobs, container, false)


        return view

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // This request runs alongside the list request started in init, and either response may
        // arrive first.
        defaultSettings(activity)
        objInterface.setMainView(view)
    }


    /**
     * Runs from onViewCreated, so view is already set and the view!! calls below cannot fail on a
     * missing root view.
     */
    private fun init() {
        view!!.findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.dashboard_myjobs)
        view!!.findViewById<View>(R.id.toolbar_backimg).visibility = View.GONE
        view!!.findViewById<View>(R.id.toolbar_hamburger).visibility = View.VISIBLE

        view!!.findViewById<View>(R.id.toolbar_notification).setOnClickListener { showNotificationListFragment() }
        objInterface.unlockDrawer()

        view!!.findViewById<View>(R.id.linearLayout_createJob).setOnClickListener {
            // An approved status stored in preferences opens CreateJobFragment at once. Otherwise
            // DefaultSettings.aproveStatus decides between opening it and showing the not-approved
            // snackbar, and the progress indicator stays up only while that check runs.
            if (PreferenceUtils.getInstance(requireContext()).approvedStatus) {
                objInterface.commit(CreateJobFragment(objInterface))
            } else {
                objInterface.showProgress()
                if (!DefaultSettings.aproveStatus(activity)) {

                    objInterface.hideProgress()
                    objInterface.commit(CreateJobFragment(objInterface))
                } else {
                    objInterface.hideProgress()
                    LogsUtils.snackBar(view, getString(R.string.accountnotapproved))
                }
            }
        }

        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.layoutManager = linearLayoutManager
        myJobsRecyclerViewAdapter = MyJobsRecyclerViewAdapter()
        view!!.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.adapter = myJobsRecyclerViewAdapter
        myJobsRecyclerViewAdapter.notifyDataSetChanged()


        // Rows map to myJobsList by position. A position past the end of the list throws, and the
        // exception is caught and printed below.
        view!!.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.addOnItemTouchListener(RecyclerTouchListener(activity, view!!.findViewById<View>(R.id.recyclerView_myjobs) as RecyclerView, object : RecyclerTouchListener.ClickListener {
            override fun onClick(view: View, position: Int) {
                try {

                    // Rows whose job id is 0 do not open a detail screen.
                    if (myJobsList[position].id != 0)
                        // The detail screen gets the job, the shared adapter and this fragment, so
                        // it can change the list or call refreshData.
                        objInterface.commit(MyJobsDetailsFragment(objInterface, myJobsList[position], myJobsRecyclerViewAdapter, this@MyJobsFragment))


                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onLongClick(view: View, position: Int) {

            }
        }))

        view!!.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                // Loading is marked before the last-page check, so on the last page the flag stays
                // set and loadNextPage is not called.
                isLoading1 = true

                // currentPage is raised before the request is made; loadNextPage sends this new
                // value, and its onFailure lowers it again.
                currentPage += 1

                if (!isLastPage1) {
                    loadNextPage()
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
        })


        // Any filter change restarts paging from pageStart with the new job_type, and replaces the
        // whole list when the response arrives.
        view!!.findViewById<RadioGroup>(R.id.radio_group_status).setOnCheckedChangeListener { group, _ ->
            job_type = when (group.checkedRadioButtonId) {
                R.id.radio_direct_job -> 2
                R.id.radio_public_job -> 1
                else -> 0
            }
            loadFirstPage()
        }

        loadContents()
        // The home button clears the back stacks before opening the login screen, so back does not
        // return to this list.
        view!!.findViewById<View>(R.id.toolbar_home).setOnClickListener { objInterface.clearStacks(); objInterface.commit(UserLogin(objInterface)) }
    }

    fun showNotificationListFragment() {
        val fragment = NotificationListFragment(objInterface)
        // This screen is put into R.id.framelayout through the activity's fragment manager rather
        // than objInterface. With no activity attached, the safe calls skip the whole transaction.
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.framelayout, fragment)
        // Added to the back stack, so back returns to this list.
        transaction?.addToBackStack("")
        transaction?.commit()

    }

    fun loadContents() {
        val guest_login = PreferenceUtils.getInstance(context).guest_login

        // Guests get no list request: the drawer is locked, the hamburger gives way to the home
        // button, the empty-state layout shows and the create-job card is hidden.
        if (guest_login) {
            objInterface.lockDrawer()
            view?.findViewById<View>(R.id.toolbar_hamburger)!!.visibility = View.GONE
            view?.findViewById<View>(R.id.toolbar_home)!!.visibility = View.VISIBLE
            view?.findViewById<RelativeLayout>(R.id.relativeLayout)!!.visibility = View.VISIBLE
            view?.findViewById<CardView>(R.id.linearLayout_createJob)!!.visibility = View.GONE

        } else {
            loadFirstPage()
        }
    }

    fun loadFirstPage() {
        objInterface.showProgress()

        val obj = ApiClient.getClient().create(ApiInterface::class.java)
        // Always asks for page pageStart with the current job_type; the session's restaurant id
        // and auth token come from preferences.
        val call = obj.performMyJobListWithFilter(PreferenceUtils.getInstance(requireContext()).getRestaurant_id(), limit, pageStart, job_type, PreferenceUtils.getInstance(activity).authToken)

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                // Paging starts again with this first page, so it ends only where this list ends.
                currentPage = pageStart
                isLastPage1 = false
                isLoading1 = false
                try {

                    // A missing body or malformed JSON throws here and lands in the catch below,
                    // which only logs and hides the progress indicator.
                    val jsonObject = JSONObject(response.body().toString())
                    val success = jsonObject.getInt("success")
                    if (success == 1) {


                        LogsUtils.makeLogD(TAG, "MyJobs Array  " + jsonObject.getJSONArray("jobs"))
                        val jsonArray = jsonObject.getJSONArray("jobs")
                        // The list is cleared only after a success flag of 1, so a failed reload
                        // leaves the previous jobs in place.
                        myJobsList.clear()
                        for (c in 0 until jsonArray.length()) {
                            val item = Gson().fromJson(jsonArray.get(c).toString(), MyJob::class.java)
                            if (job_type == 2) {
                                // Direct jobs are shown under the name of the requesting user
                                try {

                                    // If the job has no requests or no user, the exception is
                                    // swallowed and the name parsed from the JSON stays.
                                    item.name = item.job_requests[0].user.first_name + " " + item.job_requests[0].user.last_name
                                } catch (e: Exception) {
                                }

                            }
                            myJobsList.add(item)

                            LogsUtils.makeLogE(">>>", "request_status--" + item.request_status)
                        }

                        myJobsRecyclerViewAdapter.setList(myJobsList)
                        // An empty result swaps the list for the empty-state layout, and a
                        // non-empty one swaps it back.
                        if (myJobsList.size == 0) {
                            this@MyJobsFragment.view!!.findViewById<RelativeLayout>(R.id.relativeLayout)!!.visibility = View.VISIBLE
                            this@MyJobsFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.visibility = View.GONE
                        } else {
                            this@MyJobsFragment.view!!.findViewById<RelativeLayout>(R.id.relativeLayout)!!.visibility = View.GONE
                            this@MyJobsFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.visibility = View.VISIBLE

                        }
                        // Example with limit 10: a first page of 10 jobs adds the footer, so
                        // scrolling can ask for page 1. A first page of 7 jobs marks the last page
                        // and no more requests are made.
                        if (currentPage <= totalPages && myJobsList.size == limit) {

                            myJobsRecyclerViewAdapter.addLoadingFooter()
                        } else
                            isLastPage1 = true


                    } else {
                        // A success flag other than 1 is shown as an empty list and stops paging.
                        isLastPage1 = true
                        objInterface.hideProgress()
                        this@MyJobsFragment.view!!.findViewById<RelativeLayout>(R.id.relativeLayout)!!.visibility = View.VISIBLE
                        this@MyJobsFragment.view!!.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.visibility = View.GONE

                    }

                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load first" + e.printStackTrace())
                    objInterface.hideProgress()
                }

            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()

            }
        })
    }

    /**
     * Appends the page at currentPage for the current job_type. It only runs from loadMoreItems,
     * after currentPage has been raised.
     */
    private fun loadNextPage() {
        LogsUtils.makeLogD(TAG, "loadNextPage() $currentPage")
        val obj = ApiClient.getClient().create(ApiInterface::class.java)
        val call = obj.performMyJobListWithFilter(PreferenceUtils.getInstance(requireContext()).getRestaurant_id(), limit, currentPage, job_type, PreferenceUtils.getInstance(activity).authToken)

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

                try {
                    // The footer is removed and loading cleared before the body is parsed, so the
                    // spinner row goes away whether or not more jobs arrived.
                    myJobsRecyclerViewAdapter.removeLoadingFooter()
                    isLoading1 = false
                    val jsonObject = JSONObject(response.body().toString())
                    val success = jsonObject.getInt("success")
                    if (success == 1) {
                        val jsonArray = jsonObject.getJSONArray("jobs")

                        for (c in 0 until jsonArray.length()) {
                            val item = Gson().fromJson(jsonArray.get(c).toString(), MyJob::class.java)
                            myJobsList.add(item)

                        }

                        // The adapter holds myJobsList itself (setList), so the jobs added above
                        // are already its rows.
                        myJobsRecyclerViewAdapter.notifyDataSetChanged()
                        // Example with limit 10 and totalPages 5: on page 2, ten jobs add the
                        // footer again. On page 5, or with fewer than ten jobs, paging ends.
                        if (currentPage != totalPages && jsonArray.length() == limit)
                            myJobsRecyclerViewAdapter.addLoadingFooter()
                        else
                            isLastPage1 = true

                    } else {

                        isLastPage1 = true
                    }

                } catch (e: Exception) {
                    // A parse error also ends paging, so scrolling stops requesting pages.
                    LogsUtils.makeLogE(TAG, "exact exception on load next" + e.message)
                    isLastPage1 = true
                }

            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                // Undoes the increment made in loadMoreItems, so the next scroll asks for the same
                // page again. Clearing isLoading1 lets the listener trigger again.
                currentPage -= 1
                isLoading1 = false
            }
        })
    }

    /**
     * Fetches the unread notification count with the auth token, device id, time zone and version
     * name from preferences and AppConstants. Only the toolbar badge is updated.
     */
    fun defaultSettings(activity: Activity?) {
        var isError = true

        val obj = ApiClient.getClient().create(ApiInterface::class.java)
        val call = obj.performDefaultSettings(PreferenceUtils.getInstance(activity).authToken,
                PreferenceUtils.getInstance(this@MyJobsFragment.activity).deviceId,
                0, "25", AppConstants.timeZone, AppConstants.version_name)

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // The response can arrive after the fragment's view is gone, and then nothing is
                // updated.
                if (view == null) return
                try {
                    LogsUtils.makeLogE(">>", "body>>" + response.body())

                    if (response.body() != null) {
                        // Any non-null body makes the notification layout visible. The counter
                        // text is written only when notification_counter is present and not "0",
                        // so otherwise the text keeps its layout value.
                        view!!.findViewById<RelativeLayout>(R.id.layout_notification).visibility = View.VISIBLE

                        val jsonObject = JSONObject(response.body().toString())
                        if (jsonObject.has("notification_counter")) {
                            if (jsonObject.getString("notification_counter") != "0") {
                                view!!.findViewById<RelativeLayout>(R.id.layout_notification).visibility = View.VISIBLE
                                view!!.findViewById<TextView>(R.id.text_notification).text = jsonObject.getString("notification_counter")
                            }
                        }
                        isError = false
                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>$e")
                    isError = true
                }

            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(">ERROR>", ">>$t")
                isError = false
            }
        })
    }

    override fun filterData(toString: String?) {

    }
}
