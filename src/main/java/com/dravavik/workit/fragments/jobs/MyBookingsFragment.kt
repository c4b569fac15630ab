/*
 * Shows the restaurant's bookings in a paged vertical list and opens a job's details when it is
 * tapped. onViewCreated passes the view to the host FragmentInterface and then calls init, which
 * sets up the toolbar, adapter, touch and scroll listeners before asking for the first page. The
 * scroll listener drives loadNextPage through the shared flags isLoading1 and isLastPage1 and the
 * counter currentPage. Each response adds jobs to both myJobsList and the adapter, and taps are
 * looked up in myJobsList. Guests get a home button that leads to login in place of the drawer.
 */
package com.dravavik.workit.fragments.jobs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.adapters.MyJobsRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.RecyclerTouchListener
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * objInterface is the host's channel for navigation (commit, clearStacks), the progress indicator
 * and drawer locking.
 */
class MyBookingsFragment(objInterface: FragmentInterface) : Fragment() {

    internal var objInterface: FragmentInterface
    lateinit var linearLayoutManager: LinearLayoutManager
    private val TAG = MyBookingsFragment::class.java.simpleName
    private val myJobsList = ArrayList<MyJob>()
    lateinit var myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter

    var lyout: RelativeLayout?=null
    var textView: TextView?=null
    /**
     * Read by PaginationScrollListener: isLastPage1 stops further loads once set, and isLoading1
     * is true from a scroll-triggered request until its response or failure arrives.
     */
    private var isLastPage1: Boolean = false
    private var isLoading1: Boolean = false
    /**
     * totalPages comes from AppConstants and nothing here updates it from responses, so it is the
     * fixed page cap used by loadNextPage.
     */
    private var totalPages = AppConstants.totalPages
    private val limit = AppConstants.pageLimit
    /**
     * The first request always sends pageStart (0). Scroll loads send currentPage after it has
     * been incremented, so the first scroll asks for page 1.
     */
    private var pageStart = 0
    private var currentPage = pageStart

    init{
        this.objInterface = objInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mybookings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host gets the view before init runs.
        objInterface.setMainView(view)
        init()
    }

    private fun init() {


        // view is non-null here because init runs from onViewCreated. Each !! throws if the layout
        // lacks that id.
        view?.findViewById<TextView>(R.id.toolbar_heading)!!.text = this.getString(R.string.dashboard_bookings)
        view?.findViewById<ImageView>(R.id.toolbar_backimg)!!.visibility = View.GONE
        view?.findViewById<ImageView>(R.id.toolbar_hamburger)!!.visibility = View.VISIBLE
        objInterface.unlockDrawer()

        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.layoutManager = linearLayoutManager
        myJobsRecyclerViewAdapter = MyJobsRecyclerViewAdapter()
        view?.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.adapter = myJobsRecyclerViewAdapter
        myJobsRecyclerViewAdapter.notifyDataSetChanged()

        view?.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.addOnItemTouchListener(RecyclerTouchListener(
            activity,
            view?.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!,
            object : RecyclerTouchListener.ClickListener {

                override fun onClick(view: View, position: Int) {
                    // Positions at or past the end of myJobsList open nothing, which avoids an
                    // index error for any row the list does not hold.
                    if (position < myJobsList.size)
                        objInterface.commit(MyJobsDetailsFragment(objInterface, myJobsList[position], myJobsRecyclerViewAdapter))
                }

                override fun onLongClick(view: View, position: Int) {
                }
            }
        ))

        view?.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                isLoading1 = true
                // The page number is advanced before the last-page check and the request. On
                // failure, the onFailure below steps it back.
                currentPage += 1
                if(!isLastPage1)
                    loadNextPage()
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

        val guest_login = PreferenceUtils.getInstance(context).guest_login
        // Guests lose the drawer, and the hamburger is swapped for the home icon. The home click
        // handler below is attached for every user, but it is only reachable where the icon is
        // visible.
        if (guest_login) {

            objInterface.lockDrawer()
            view?.findViewById<ImageView>(R.id.toolbar_hamburger)!!.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.toolbar_home)!!.visibility = View.VISIBLE
        }
        view?.findViewById<ImageView>(R.id.toolbar_home)!!.setOnClickListener {
            objInterface.clearStacks()
            objInterface.commit(
                        UserLogin(objInterface)
                    )
        }
        lyout = view?.findViewById(R.id.carticon)
        textView = view?.findViewById(R.id.cartcount)
        val notCount = PreferenceUtils.getInstance(context).notificationCount
        textView?.setText(notCount)

        lyout?.setOnClickListener {
            showNotifications()
        }
        // Runs last so the adapter and listeners exist before the response can arrive.
        loadFirstPage()

    }

    fun showNotifications() {

        val intent = Intent(activity, NotificationActivity::class.java)
        activity!!.startActivity(intent)
    }

    /**
     * Shows progress and asks for `limit` jobs starting at pageStart. On success it replaces
     * myJobsList, adds the jobs to the adapter, and switches between the empty-state layout and
     * the list.
     */
    private fun loadFirstPage() {

            objInterface.showProgress()

            val ApiService: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)

            val restaurantId = PreferenceUtils.getInstance(requireContext()).restaurant_id

            val auth_token = PreferenceUtils.getInstance(activity).getAuthToken()

            val myJobsCall = ApiService.performMyJobList(restaurantId, limit, pageStart, auth_token)

            myJobsCall.enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

                   objInterface.hideProgress()
                    try {

                        // A null or non-JSON body, or a missing "success" or "jobs" key, throws
                        // into the catch below, which shows the server-error snackbar.
                        val jsonObject = JSONObject(response.body().toString())

                        if (jsonObject.getInt("success") == 1) {
                            LogsUtils.makeLogD(TAG, "MyJobs Array  " + jsonObject.getJSONArray("jobs"))
                            val myJobsArray = jsonObject.getJSONArray("jobs")
                            //empty list and add below data
                            myJobsList.clear()
                            for (i in 0 until myJobsArray.length()) {

                                val result: MyJob = Gson().fromJson(myJobsArray.get(i).toString(), MyJob::class.java)

                                // Because the list was just cleared, inserting at i appends in
                                // response order.
                                myJobsList.add(i, result)
                            }
                            myJobsRecyclerViewAdapter.addAll(myJobsList)

                            if (myJobsList.size == 0) {
                                view?.findViewById<RelativeLayout>(R.id.relativeLayout)!!.visibility = View.VISIBLE
                                view?.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.visibility = View.GONE
                            } else {
                                view?.findViewById<RelativeLayout>(R.id.relativeLayout)!!.visibility = View.GONE
                                view?.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.visibility = View.VISIBLE
                            }

                            // A full page means more may exist. With limit 10, ten jobs returned
                            // adds the loading footer, while seven marks the last page.
                            if (currentPage <= totalPages && myJobsList.size == limit)
                                myJobsRecyclerViewAdapter.addLoadingFooter()
                            else
                                isLastPage1 = true
                        } else {

                            // Any "success" other than 1 is treated as having no bookings: paging
                            // stops and the empty-state layout is shown.
                            isLastPage1 = true

                            objInterface.hideProgress()
                            val jobsLayout = view?.findViewById<RelativeLayout>(R.id.relativeLayout)
                            jobsLayout!!.visibility = View.VISIBLE
                            view?.findViewById<RecyclerView>(R.id.recyclerView_myjobs)!!.visibility = View.GONE
                        }

                    } catch (e: Exception) {
                        LogsUtils.makeLogE(TAG, "exact exception on load first" + e.printStackTrace())
                        LogsUtils.snackBar(view, getString(R.string.servererror))
                        objInterface.hideProgress()
                    }
                }

                // On a network failure only the progress indicator is hidden. The list, the flags
                // and the empty-state layout are left as they were.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {

                    LogsUtils.makeLogD(TAG, ">>$t")
                    objInterface.hideProgress()
                }
            })
    }

    /**
     * Asks for currentPage and appends the result. Unlike loadFirstPage, it shows no progress
     * indicator.
     */
    private fun loadNextPage() {

        LogsUtils.makeLogD(TAG, "loadNextPage() $currentPage")

            val ApiService: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)

            // Keyed by restaurant_id, as the first page is.
            val restaurantId = PreferenceUtils.getInstance(requireContext()).restaurant_id

            val auth_token = PreferenceUtils.getInstance(activity).getAuthToken()

            val myJobsCall = ApiService.performMyJobList(restaurantId,limit, currentPage, auth_token)

            myJobsCall.enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

                    try {
                        // The footer is removed before new rows are added, so a footer added again
                        // afterwards sits after them.
                        myJobsRecyclerViewAdapter.removeLoadingFooter()
                        // Cleared first so the scroll listener may ask again even if parsing below
                        // fails, though the catch also sets isLastPage1.
                        isLoading1 = false
                        val jsonObject = JSONObject(response.body().toString())

                        if (jsonObject.getInt("success") == 1) {
                            val myJobsArray = jsonObject.getJSONArray("jobs")
                            val newJobs = ArrayList<MyJob>()
                            for (i in 0 until myJobsArray.length()) {

                                val result: MyJob = Gson().fromJson(myJobsArray.get(i).toString(), MyJob::class.java)
                                // Jobs are added to both myJobsList and newJobs: myJobsList keeps
                                // every loaded job for tap lookup, while the adapter is given only
                                // this page's jobs.
                                myJobsList.add(result)
                                newJobs.add(result)
                            }
                            myJobsRecyclerViewAdapter.addAll(newJobs)

                            // Paging continues until currentPage reaches totalPages. With
                            // totalPages 5, pages 1 to 4 add the footer back and page 5 marks the
                            // last page.
                            if (currentPage != totalPages)
                                myJobsRecyclerViewAdapter.addLoadingFooter()
                            else isLastPage1 = true
                        } else{
                            // A non-1 "success" on a later page only ends paging. Rows already
                            // shown stay.
                            isLastPage1 = true
                        }

                    } catch (e: Exception) {

                        LogsUtils.makeLogE(TAG, "exact exception on load next" + e.message)
                        // A parse error ends paging for good and shows the server-error snackbar.
                        isLastPage1 = true
                        LogsUtils.snackBar(view, getString(R.string.servererror))
                    }
                }

                // Logged; the footer stays and the same page is asked again on the next scroll.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {

                    LogsUtils.makeLogD(TAG, ">>$t")
                    currentPage -= 1
                    isLoading1 = false

                }
            })
        }
}
