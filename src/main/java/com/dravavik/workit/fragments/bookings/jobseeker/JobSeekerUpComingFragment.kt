/*
 * Shows a jobseeker's bookings of the given type in a paged list, with a status filter and a
 * cancel dialog. onViewCreated wires the list, the scroll listener and the filter spinner, then
 * requests the first page. The scroll listener raises currentPage and asks for further pages until
 * isLastPage1 is set, and each reply appends rows and decides whether a loading footer stays. A
 * filter change or a successful cancellation starts again from the first page. currentPage,
 * isLoading1, isLastPage1 and status are shared by the scroll listener and the Retrofit callbacks.
 */
package com.dravavik.workit.fragments.bookings.jobseeker

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.MyBookingRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.bookings.restaurant.MessageWindowFragment
import com.dravavik.workit.fragments.calendar.CalendarFragmentNew
import com.dravavik.workit.interfaces.JobseekerUpcomingListener
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * objInterface carries the host actions used here: setting the main view, locking the drawer,
 * showing and hiding progress, and committing fragments. type is sent with every list request and
 * picks the empty-list text: "1" gets the history message, and any other value gets the general
 * one.
 */
class JobSeekerUpComingFragment(internal var objInterface: FragmentInterface, private val type: String) : Fragment(),
    JobseekerUpcomingListener {
    private val TAG = JobSeekerUpComingFragment::class.java.simpleName
    /**
     * Page index sent with the first request; currentPage is reset to it whenever the first page
     * arrives.
     */
    private var pageStart = 0
    private var totalPages: Int = AppConstants.totalPages
    private val limit: Int = AppConstants.pageLimit
    private var currentPage = pageStart
    /**
     * Status sent with every list request; it is set only by the filter spinner, and the empty
     * value stands for the "All" entry.
     */
    private var status = ""
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var myBookingRecyclerViewAdapter: MyBookingRecyclerViewAdapter
    private lateinit var myBookingsList: ArrayList<MyJob.Bookings>
    /**
     * Read by the scroll listener through isLoading(); set when more items are asked for and
     * cleared when a next-page reply or failure comes back.
     */
    private var isLoading1: Boolean = false
    /**
     * Once true, loadMoreItems stops calling loadNextPage; only a first-page reply sets it back to
     * false.
     */
    private var isLastPage1: Boolean = false
    /**
     * Holds the latest next-page request so that a filter change can cancel it before reloading.
     */
    private var nextPageCall: Call<JsonElement>? = null

    /**
     * The booking is stored before the dialog opens, because the dialog's yes button and the
     * cancel reply both read bookingDetails.
     */
    override fun onCancelClick(bookings: MyJob.Bookings) {
        bookingDetails = bookings
        showAlert()
    }

    /**
     * lateinit: reading it before onCancelClick or the adapter's onCancelBooking has set it
     * throws.
     */
    private lateinit var bookingDetails: MyJob.Bookings

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    )
            : View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_jobseeker_current_and_upcoming, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before init, which then finds its views through requireView().
        objInterface.setMainView(view)
        init()
        // Called after init because the reply writes into myBookingRecyclerViewAdapter, which init
        // creates.
        loadFirstPage()
    }

    private fun init() {
        /*Lock Navigation Drawer*/
        objInterface.lockDrawer()
        /*Ui initialization*/
        linearLayoutManager = LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing).layoutManager = linearLayoutManager
        myBookingRecyclerViewAdapter = MyBookingRecyclerViewAdapter(requireContext(),
            this,
            objInterface,
            this.activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing).adapter = myBookingRecyclerViewAdapter
        myBookingRecyclerViewAdapter.notifyDataSetChanged()
        // The adapter hands over a booking id, which opens that booking's message thread.
        myBookingRecyclerViewAdapter.onmessageclicked = {
            startMessageThread(it)
        }
        // Only records the booking; unlike onCancelClick, it does not open the cancel dialog.
        myBookingRecyclerViewAdapter.onCancelBooking = {
            bookingDetails = it
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing).addOnScrollListener(object :
            PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                // currentPage is raised even when isLastPage1 stops the request.
                this@JobSeekerUpComingFragment.isLoading1 = true
                currentPage += 1
                if (!isLastPage1) {
                    loadNextPage()
                }
            }

            override fun getTotalPageCount(): Int = totalPages

            override fun isLastPage(): Boolean = this@JobSeekerUpComingFragment.isLastPage1

            override fun isLoading(): Boolean = isLoading1

        })



        // The whole filter row opens the spinner, so the user need not hit the spinner itself.
        requireView().findViewById<LinearLayout>(R.id.linearLayoutFilter).setOnClickListener {
            requireView().findViewById<Spinner>(R.id.spinnerFilterBooking).performClick()
        }

        // The order of these entries must match the position mapping in onItemSelected below.
        val years: List<String> = listOf("All", "Accepted", "Cancelled")
        val spinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, years)
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner)
        requireView().findViewById<Spinner>(R.id.spinnerFilterBooking).adapter = spinnerAdapter
        requireView().findViewById<Spinner>(R.id.spinnerFilterBooking).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    requireView().findViewById<TextView>(R.id.textViewFilter)
                        .setText(parent.getItemAtPosition(position).toString())
                    // Filter position to booking status: All -> "", Accepted -> "1", Cancelled -> "0"
                    status = when (position.toString()) {
                        "0" -> {
                            ""
                        }
                        "1" -> {
                            "1"
                        }
                        "2" -> {
                            "0"
                        }
                        else -> {
                            ""
                        }
                    }
                    // Changing the filter reloads from the first page using the new status; a next
                    // page of the old filter still on its way is dropped.
                    nextPageCall?.cancel()
                    loadFirstPage()
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
    }

    private fun startMessageThread(bookingid: Int) {
        val bndl = Bundle()
        // The id is sent as a string, together with a fixed "0" status for the message window.
        bndl.putString("booking_id", "" + bookingid)
        bndl.putString("status", "0")
        objInterface.commit(MessageWindowFragment(objInterface, bndl))
    }

    private fun showAlert() {
        // Filled in only by the reason spinner's listener; the yes button reads it with !!.
        var reason: String? = null
        val dialogAlert = AlertDialog.Builder(requireActivity())
        val view: View = LayoutInflater.from(requireContext()).inflate(R.layout.booking_cancel_alert_layout, null)
        // Clears the inflated layout's own background so that only the dialog's frame shows behind
        // it.
        view.setBackgroundColor(resources.getColor(android.R.color.transparent));
        val dialog: AlertDialog = dialogAlert.setView(view).show()

        view.findViewById<Spinner>(R.id.cancel_reason).adapter =
            ArrayAdapter.createFromResource(requireContext(),
                R.array.array_reasons,
                R.layout.spinner_item);
        view.findViewById<TextView>(R.id.title_text).text =
            resources.getString(R.string.cancel_work_dialog_title_changed)

        view.findViewById<Spinner>(R.id.cancel_reason).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                selectedView: View,
                position: Int,
                id: Long,
            ) {
                reason = parent.getItemAtPosition(position).toString()
                // One entry's text is rewritten before it is sent as the cancellation note; every
                // other entry is sent as shown.
                if (reason.equals("I can not make it i have an emergency", false)) {
                    reason = "I can't make it i have an emergency"
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                reason = view.findViewById<Spinner>(R.id.cancel_reason).selectedItem.toString()
            }
        }
        view.findViewById<Button>(R.id.yes).setOnClickListener {
            dialog.dismiss()
            // The id is read when yes is pressed, so it belongs to the booking most recently
            // stored in bookingDetails.
            val bookingid: Int = bookingDetails.id
            cancelBooking(bookingid, reason!!)
        }
        view.findViewById<Button>(R.id.no).setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun cancelBooking(booking_id: Int, notes: String) {
        Log.e("resultstatus", "" + booking_id)
        objInterface.showProgress()

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken =
            PreferenceUtils.getInstance(activity).authToken
        // Sends the booking id, the chosen reason as notes, a fixed "0" and the stored auth token.
        val call = apiService.performCancelBooking(booking_id, notes, "0", authToken)
        call.enqueue(object : Callback<JsonElement> {

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    objInterface.hideProgress()

                    LogsUtils.makeLogD(TAG, "response " + response.body())

                    // "" + body turns a missing body into the text "null", which JSONObject
                    // rejects, so that case ends in the catch block below.
                    val jsonObject = JSONObject("" + response.body())
                    if (jsonObject.getInt("success") == 1) {
                        if (myBookingRecyclerViewAdapter != null) {
                            // The adapter is given the booking before its status is set to 0 on
                            // the next line.
                            myBookingRecyclerViewAdapter.update(bookingDetails)
                        }
                        bookingDetails.status = 0
                        if (myBookingRecyclerViewAdapter != null) {
                            val message = jsonObject.getString("message")
                            LogsUtils.snackBar(view, message)
                        }
                        // On success, CalendarFragmentNew is committed with "1" and the list is
                        // then reloaded from the first page.
                        objInterface.commit(CalendarFragmentNew(objInterface, "1"))
                        loadFirstPage()
                    } else {
                        val message = jsonObject.getString("message")
                        LogsUtils.snackBar(view, message)
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, "Something went wrong !")
                }

            }

            // The list and bookingDetails are left as they were; only the progress is hidden.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // Log error here since request failed
                objInterface.hideProgress()

                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })

    }

    private fun loadFirstPage() {
        objInterface.showProgress()

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken =
            PreferenceUtils.getInstance(activity).authToken
        // The first page always uses pageStart, whatever currentPage has reached, together with
        // the current status filter.
        val call = apiService.performRuningHistroy(type, limit, pageStart, status, authToken)
        call.enqueue(object : Callback<JsonElement> {

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Progress is hidden before parsing, so every outcome, including an exception,
                // clears it.
                objInterface.hideProgress()
                try {

                    // Paging starts again with this first page, so it ends only where this list ends.
                    currentPage = pageStart
                    isLastPage1 = false
                    isLoading1 = false
                    // Old rows, and with them any loading footer, are removed before the new page
                    // is added.
                    if (myBookingRecyclerViewAdapter.itemCount > 0) {
                        myBookingRecyclerViewAdapter.clear()
                    }
                    val jsonObject = JSONObject("" + response.body())
                    if (jsonObject.getInt("success") == 1) {
                        val myJobs: JSONArray = jsonObject.getJSONArray("bookings")
                        myBookingsList = ArrayList()

                        val sizeMyJobs = myJobs.length()
                        if ((sizeMyJobs) > 0) {
                            for (i in 0 until sizeMyJobs) {

                                // Each array element is turned back into text and mapped by Gson
                                // onto MyJob.Bookings.
                                val bookings = Gson().fromJson(myJobs.get(i).toString(), MyJob.Bookings::class.java)

                                myBookingsList.add(bookings)

                                LogsUtils.makeLogD(TAG, "bookings " + bookings.restaurant.name)
                            }
                        }
                        myBookingRecyclerViewAdapter.addAll(myBookingsList)
                        // An empty page hides the list and shows the no-bookings text instead.
                        if (myBookingsList.size == 0) {
                            requireView().findViewById<TextView>(R.id.textViewNoJobs).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.textViewNoJobs).text =
                                if (type == "1") {
                                    getString(R.string.no_bookings_histroy_available)
                                } else if (type == "2") {
                                    getString(R.string.no_bookings_available)
                                } else {
                                    getString(R.string.no_bookings_available)
                                }
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<TextView>(R.id.textViewNoJobs).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing).visibility =
                                View.VISIBLE
                        }

                        // A full page means more may follow: if limit were 10, 10 rows add a
                        // footer and keep paging open, while 7 rows mark the last page.
                        // currentPage equals pageStart here, so the totalPages check passes unless
                        // totalPages is below pageStart.
                        if (currentPage <= totalPages && myBookingsList.size == limit) {
                            myBookingRecyclerViewAdapter.addLoadingFooter()
                        } else {
                            isLastPage1 = true
                        }
                    } else {
                        // A non-success reply shows the empty state and stops paging; the list has
                        // already been cleared above.
                        isLastPage1 = true
                        objInterface.hideProgress()

                        requireView().findViewById<TextView>(R.id.textViewNoJobs).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewNoJobs).text =
                            if (type == "1") {
                                getString(R.string.no_bookings_histroy_available)
                            } else if (type == "2") {
                                getString(R.string.no_bookings_available)
                            } else {
                                getString(R.string.no_bookings_available)
                            }
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewUpComing).visibility = View.GONE
                    }

                }
                catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load first" + e.printStackTrace())
                    // getString needs the fragment attached to a context, so a failure while
                    // showing the message is only printed.
                    try {
                        LogsUtils.snackBar(view, getString(R.string.servererror))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    objInterface.hideProgress()
                }
            }

            // Nothing is reset here, so the list keeps whatever it showed before the request.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // Log error here since request failed
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()

            }
        })

    }

    private fun loadNextPage() {
        LogsUtils.makeLogD(TAG, "loadNextPage() $currentPage")
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken =
            PreferenceUtils.getInstance(activity).authToken
        // Unlike the first page, this asks for currentPage, which loadMoreItems raised just
        // before.
        val call = apiService.performRuningHistroy(type, limit, currentPage, status, authToken)
        nextPageCall = call
        call.enqueue(object : Callback<JsonElement> {

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // A reply to a request cancelled by a filter change must not add old-filter rows
                // to the new list.
                if (call.isCanceled) return
                try {
                    // The footer is removed and loading is cleared before the response is parsed, so
                    // every outcome releases the scroll listener.
                    myBookingRecyclerViewAdapter.removeLoadingFooter()
                    isLoading1 = false
                    val jsonObject = JSONObject("" + response.body())

                    if (jsonObject.getInt("success") == 1) {
                        val myJobs: JSONArray = jsonObject.getJSONArray("bookings")
                        myBookingsList = ArrayList()

                        val sizeMyJobs = myJobs.length()
                        if ((sizeMyJobs) > 0) {
                            for (i in 0 until sizeMyJobs) {

                                val bookings = Gson().fromJson(myJobs.get(i).toString(), MyJob.Bookings::class.java)

                                myBookingsList.add(bookings)
                            }
                        }
                        myBookingRecyclerViewAdapter.addAll(myBookingsList)
                        // Paging stops once currentPage equals totalPages or the page holds fewer
                        // than limit rows: if limit were 10 and totalPages 5, page 3 with 10 rows
                        // keeps the footer, while page 5 ends paging.
                        if (currentPage != totalPages && myBookingsList.size == limit) {
                            myBookingRecyclerViewAdapter.addLoadingFooter()
                        } else {
                            isLastPage1 = true
                        }
                    } else {
                        // A non-success reply ends paging, but the rows already shown stay.
                        isLastPage1 = true
                    }

                }
                catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load next" + e.message)
                    // The footer is already gone, so paging ends as on a non-success reply.
                    isLastPage1 = true
                    try {
                        LogsUtils.snackBar(view, getString(R.string.servererror))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // Log error here since request failed
                LogsUtils.makeLogD(TAG, ">>$t")
                // A cancelled request leaves currentPage alone, because the first-page reply after
                // a filter change resets it anyway.
                if (call.isCanceled) return
                // The footer stays, and the same page is asked again on the next scroll.
                currentPage -= 1
                isLoading1 = false
            }
        })

    }
}
