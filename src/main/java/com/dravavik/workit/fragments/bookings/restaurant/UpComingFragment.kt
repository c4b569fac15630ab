/*
 * Shows a paged list of a restaurant's jobs fetched through performRuningHistroy and filtered by
 * the booking type given at construction and a job_type chosen in a radio group. init wires the
 * RecyclerView, tap navigation, a pagination scroll listener and the radio filter, then loads the
 * first page. loadFirstPage resets the paging flags, cancels any pending next-page call, clears
 * the adapter and replaces myJobsList. loadNextPage appends to the same list. The flags
 * isLoading1, isLastPage1 and currentPage are shared between the scroll listener and both loaders,
 * so every reload must reset them before a new request goes out.
 */
package com.dravavik.workit.fragments.bookings.restaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.MyJobsRecyclerViewAdapter_new
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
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
 * objInterface supplies the drawer, progress, main-view and navigation hooks, and type is sent to
 * the API and also compared with "0" and AppConstants.bookingsCurrent to choose behaviour.
 */
class UpComingFragment(
    internal var objInterface: FragmentInterface,
    private val type: String
) : Fragment(), BasicInterface {

    private val TAG = UpComingFragment::class.java.simpleName
    /**
     * The argument is ignored, and the adapter only redraws the items it already holds.
     */
    override fun refreshData(data: Any?) {
        myJobsRecyclerViewAdapter.notifyDataSetChanged()
    }
    /**
     * Filtering is not handled here, so calls to it have no effect.
     */
    override fun filterData(toString: String) {

    }
    /**
     * Tap lookups read this list by adapter position, so it has to stay in the same order as the
     * list given to the adapter through setList.
     */
    private val myJobsList = ArrayList<MyJob>()
    /**
     * Set by the scroll listener before a next-page request, and cleared when that request answers
     * or when the list is reset.
     */
    private var isLoading1 = false
    /**
     * Once true, scrolling no longer triggers loadNextPage, until loadFirstPage resets it.
     */
    private var isLastPage1: Boolean = false
    /**
     * Holds the latest next-page request so that a reload can cancel it, and both callbacks of
     * loadNextPage drop results from a cancelled call.
     */
    private var nextPageCall: Call<JsonElement>? = null
    private var totalPages = AppConstants.totalPages
    private val limit = AppConstants.pageLimit
    /**
     * pageStart stays 0 and is the page argument of the first request, while currentPage grows by
     * one on each scroll-triggered load.
     */
    private var pageStart: Int = 0
    private var currentPage: Int = this.pageStart
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * 2 is also the value chosen when neither the direct nor the public radio button is checked,
     * so the default matches the unfiltered case.
     */
    private var job_type = 2

    lateinit var myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter_new

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_current_and_upcoming, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
        objInterface.setMainView(view)

    }


    /**
     * The layout manager and adapter are attached before the listeners and before loadFirstPage,
     * because the scroll listener and the loaders use both of them.
     */
    fun init() {
        objInterface.unlockDrawer()
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing)!!.layoutManager = linearLayoutManager
        myJobsRecyclerViewAdapter = MyJobsRecyclerViewAdapter_new()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing)!!.adapter = myJobsRecyclerViewAdapter
        myJobsRecyclerViewAdapter.setContext(activity!!)
        myJobsRecyclerViewAdapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing)!!.addOnItemTouchListener(RecyclerTouchListener(activity, requireView().findViewById(R.id.recyclerViewUpComing), object : RecyclerTouchListener.ClickListener {
            override fun onClick(view: View, position: Int) {
                try {
                    // Rows whose job id is 0 ignore taps, and the surrounding catch absorbs a
                    // position outside myJobsList.
                    if (myJobsList[position].id == 0) {
                    } else {
                        // The last argument is true only when this fragment was created with type
                        // "0".
                        objInterface.commit(UpComingDetailFragment(objInterface, myJobsList[position], position, this@UpComingFragment, this@UpComingFragment, type == "0"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            override fun onLongClick(view: View, position: Int) {

            }
        }))
        requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing)!!.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                // isLoading1 and currentPage change even when isLastPage1 blocks the request.
                isLoading1 = true
                //Increment page index to load the next one
                currentPage += 1

                if (!isLastPage1) {
                    loadNextPage()
                }
            }

            // totalPages comes from AppConstants and nothing here updates it from the server, so
            // it is a fixed cap on the page count.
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


        myJobsRecyclerViewAdapter.setjobtype(job_type);

        requireView().findViewById<RadioGroup>(R.id.radio_group_status_bookings)!!.setOnCheckedChangeListener { group, _ ->
            // map the selected filter to the job type sent to the API
            job_type = when (group.checkedRadioButtonId) {
                R.id.radio_direct_job_bookings -> 1
                R.id.radio_public_job_bookings -> 0
                else -> 2
            }

            myJobsRecyclerViewAdapter.setjobtype(job_type);
            loadFirstPage()
        }


        loadFirstPage()

    }

    fun loadFirstPage() {
        // The state is reset and the pending next-page call is cancelled before the list is
        // cleared, so a late page cannot append to the new results.
        currentPage = 0
        isLastPage1 = false
        isLoading1 = false
        nextPageCall?.cancel()
        myJobsRecyclerViewAdapter.removeAll()
        objInterface.showProgress()
        val ai = ApiClient.getClient().create(ApiInterface::class.java)
        val mDataCaller = ai.performRuningHistroy(
                PreferenceUtils.getInstance(requireContext()).restaurant_id, type, limit, pageStart,job_type ,PreferenceUtils.getInstance(activity).authToken)


        mDataCaller.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                // The progress indicator is hidden first so it cannot stay on screen, and the
                // guard then stops the view lookups below once the fragment is detached.
                if (!isAdded || view == null) return
                try {
                    // A missing body turns into the text "null", which JSONObject rejects, so that
                    // case ends in the catch and shows the server-error snackbar.
                    val jsonObject = JSONObject(response.body().toString())
                    LogsUtils.makeLogE("reponse", ">>>$jsonObject")
                    val success = jsonObject.getInt("success")
                    if (success == 1) {
                        val jobs = jsonObject.getJSONArray("jobs")
                        // The list is cleared here as well as through the adapter, so only this
                        // response's jobs remain.
                        myJobsList.clear()
                        for (k in 0 until jobs.length()) {
                            val job = Gson().fromJson(jobs.get(k).toString(), MyJob::class.java)
                            LogsUtils.makeLogD(TAG, "jobID " + job.name)
                            LogsUtils.makeLogD(TAG, "jobID " + job.generated_job_id)

                            myJobsList.add(job)

                        }
                        myJobsRecyclerViewAdapter.setList(myJobsList)
                        if (myJobsList.size == 0) {
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData)!!.visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing)!!.visibility = View.GONE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData)!!.visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing)!!.visibility = View.VISIBLE
                        }
                        // With a limit of 10, a full page of 10 jobs at currentPage 0 adds a
                        // loading footer and expects more, while 7 jobs mark this as the last
                        // page.
                        if (currentPage <= totalPages && myJobsList.size == limit) {
                            myJobsRecyclerViewAdapter.addLoadingFooter()
                        } else {
                            isLastPage1 = true
                        }
                    } else {
                        // The empty-state text depends on whether type equals
                        // AppConstants.bookingsCurrent.
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData)!!.visibility = View.VISIBLE
                        if (type == AppConstants.bookingsCurrent)
                            requireView().findViewById<TextView>(R.id.textViewNoData)!!.text = getString(R.string.no_bookings_available)
                        else
                            requireView().findViewById<TextView>(R.id.textViewNoData)!!.text = getString(R.string.no_bookings_histroy_available)
                        isLastPage1 = true
                        objInterface.hideProgress()
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing)!!.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load first" + e.printStackTrace())
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }

            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }
        })

    }

    private fun loadNextPage() {
        LogsUtils.makeLogD(TAG, "loadNextPage() " + currentPage)
        val ai = ApiClient.getClient().create(ApiInterface::class.java)
        val mDataCaller = ai.performRuningHistroy(
                PreferenceUtils.getInstance(requireContext()).restaurant_id,type, limit, currentPage,job_type,PreferenceUtils.getInstance(activity).authToken)
        nextPageCall = mDataCaller
        mDataCaller.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // A cancelled call belongs to a list that has since been reloaded, so its result
                // is dropped.
                if (call.isCanceled) return
                try {
                    val jsonObject = JSONObject(response.body().toString())
                    // The footer is removed and loading is cleared only after the body parses, so
                    // a parse failure leaves isLoading1 set.
                    myJobsRecyclerViewAdapter.removeLoadingFooter()
                    isLoading1 = false
                    val success = jsonObject.getInt("success")
                    if (success == 1) {
                        val jobs = jsonObject.getJSONArray("jobs")
                        // Jobs are appended to the existing list and the whole list is passed to
                        // the adapter again.
                        if (jobs.length() > 0) {
                            var i = 0
                            while (i < jobs.length()) {
                                val job = Gson().fromJson(jobs.get(i).toString(), MyJob::class.java)
                                myJobsList.add(job)
                                i++
                            }

                        }
                        myJobsRecyclerViewAdapter.setList(myJobsList)
                        // Paging continues until currentPage equals totalPages, so with totalPages
                        // 5 the fifth loaded page sets the last-page flag, even if earlier pages
                        // came back empty.
                        if (currentPage != totalPages) {
                            myJobsRecyclerViewAdapter.addLoadingFooter()
                        } else {
                            isLastPage1 = true

                        }
                    } else {
                        // Any response other than success 1 ends paging for this list.
                        isLastPage1= true
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load next" + e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }

            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // Cancelled calls are ignored here too, so a reload's state is not rolled back.
                if (call.isCanceled) return
                // The footer stays, and the same page is asked again on the next scroll.
                isLoading1 = false
                currentPage -= 1
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

}
