/*
 * Shows a job seeker's transactions in a paged list, filtered by fixed status and payment_status
 * values and an optional date range, with shortcuts to notifications, disputes, transaction
 * details and a CSV export. The first page loads when the view is created and again after every
 * date pick, replacing the adapter contents. A scroll listener then requests later pages, which
 * are appended to both the adapter and mTransactionList. Paging state lives in currentPage,
 * isLoading1 and isLastPage1; the scroll listener reads these flags and the network callbacks
 * update them. fromDate and toDate are shared by the list, paging and export requests, so a picked
 * range applies to all three.
 */
package com.dravavik.workit.fragments.transactions.jobseeker

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.adapters.JobSeekerTransactionAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.DisputeFragment
import com.dravavik.workit.model.Transaction_new
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * objInterface carries every screen change (commit) and shows and hides the progress indicator
 * around requests.
 */
class JobSeekerTransaction_List(var objInterface: FragmentInterface) : Fragment() {
    private val TAG= this::class.java.name
    /**
     * Click lookups index into this list. A successful reload replaces it with the first page, and
     * each later page extends it in the same order as the adapter rows. It stays uninitialised
     * until the first successful reload.
     */
    private lateinit var mTransactionList: ArrayList<Transaction_new>
    private lateinit var mTransactionAdapter: JobSeekerTransactionAdapter
    var lyout: RelativeLayout? = null

    /**
     * Index of the first page requested; with 0 here, the first scroll-triggered load asks for
     * page 1.
     */
    private var pageStart = 0
    /**
     * Both dates stay empty until picked and are sent as they are, so the first load and any
     * export before a pick go out with empty bounds.
     */
    private var toDate= ""
    private var fromDate =""
    /**
     * isLoading1 is raised when a next page is requested and cleared by that page's callbacks.
     * isLastPage1 is set when a page comes back short or paging reaches totalPages, and only a
     * date pick clears it.
     */
    var isLoading1 = false
    var isLastPage1 = false
    /**
     * Fixed from AppConstants; no response in this class updates it.
     */
    var totalPages = AppConstants.totalPages
    private val limit = AppConstants.pageLimit
    /**
     * Index of the last page requested; a date pick resets it to pageStart.
     */
    var currentPage = pageStart

    var textView: TextView? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_transaction_list, container, false)

        init(view)
        return view
    }

    private fun init(view: View?) {

        textView = view?.findViewById(R.id.notication_count_job)


        // The count is read from preferences once, when the view is created, and this class does
        // not refresh it while the fragment stays on screen.
        val data = PreferenceUtils.getInstance(context).notificationCount;
        lyout = view?.findViewById(R.id.notification_bellLayout)


        textView?.text = data;

        lyout?.setOnClickListener {
            showNotifications()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.textViewJobCount).text = getString(R.string.job_id)

        val linearLayoutManager = LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.recyclerViewTransactionlist).layoutManager = linearLayoutManager
        mTransactionAdapter = JobSeekerTransactionAdapter(requireContext())
        view.findViewById<RecyclerView>(R.id.recyclerViewTransactionlist).adapter = mTransactionAdapter

        view.findViewById<TextView>(R.id.txt_column).text = "Date"


        // The first fetch runs only after the adapter is set, because its callback clears and
        // fills mTransactionAdapter.
        fetchTransactionList()

        view.findViewById<LinearLayout>(R.id.linearLayoutstartdate).setOnClickListener {
            // Both date rows share datePickerDialog, and the TextView passed in decides which
            // bound gets set.
            datePickerDialog(view.findViewById(R.id.textViewstartDate))
        }
        view.findViewById<LinearLayout>(R.id.linearLayoutEndDate).setOnClickListener {
            datePickerDialog(view.findViewById(R.id.textViewEndDates))
        }

        view.findViewById<Button>(R.id.buttondispute).setOnClickListener {
            objInterface.commit(DisputeFragment(objInterface,"Worker",0))
        }

        // The clicked position indexes mTransactionList, which holds every page loaded since the
        // last reload.
        mTransactionAdapter.onMoreOptionClicked = {
            val id = mTransactionList[it].id.toString()
            objInterface.commit(JobSeekerTransactionView(objInterface,id))
            LogsUtils.makeLogE(TAG,"Clicked postion$it")
        }

        // loadMoreItems advances currentPage before calling loadNextPage, so the request is for
        // the page after the last one loaded; after the initial page 0, the first scroll requests
        // page 1.
        view.findViewById<RecyclerView>(R.id.recyclerViewTransactionlist).addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                isLoading1 = true
                currentPage++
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

        view.findViewById<Button>(R.id.buttonExport2CSV).setOnClickListener {
            exportToCSV()
        }
    }
    fun showNotifications(){
        val intent = Intent(activity, NotificationActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * Always requests page pageStart with the date bounds and the status and payment_status
     * filters. It runs again after every date pick.
     */
    private fun fetchTransactionList(){
        // Both callbacks hide the progress indicator before the attachment check, so it is cleared
        // even when the view is gone.
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)

        val params  = HashMap<String,String>()
        params["to_date"] = toDate
        params["from_date"] = fromDate
        params["status"] = "1"
        params["payment_status"] = "1"

        LogsUtils.makeLogD(TAG,"request parameters "+params)
        val call = apiService.myTransactions(limit, pageStart,PreferenceUtils.getInstance(activity).authToken, params)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                // The response may arrive after the fragment is detached or its view destroyed. In
                // that case getString and the view lookups below would fail, so the result is
                // dropped.
                if (!isAdded || view == null) return
                try {
                    val jsonObject = JSONObject(response.body().toString())
                    // Rows are cleared before the success check, so a failed or empty reload
                    // leaves an empty list instead of the previous range's rows.
                    if(mTransactionAdapter.itemCount > 0) {
                        mTransactionAdapter.clear()
                        LogsUtils.makeLogD(TAG,"Hello "+mTransactionAdapter.itemCount)
                    }
                    if (jsonObject.getInt("success") == 1) {
                        view!!.findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.GONE
                        view!!.findViewById<Button>(R.id.buttonExport2CSV).visibility = View.VISIBLE
                        val mTransactionFetchList = jsonObject.getJSONArray("transactions")
                        LogsUtils.makeLogE(TAG,"Transaction Response>>>"+mTransactionFetchList)
                        // A fresh list replaces mTransactionList and drops rows from earlier
                        // pages, so click positions start again at 0.
                        mTransactionList = ArrayList()
                        val size  = mTransactionFetchList.length()
                        if (size > 0) {
                            for (i in 0 until size) {
                                val myTask = Gson().fromJson(
                                    mTransactionFetchList.getJSONObject(i).toString(),
                                    Transaction_new::class.java
                                )
                                mTransactionList.add(myTask)
                                LogsUtils.makeLogE(TAG,"Transaction Response>>>"+myTask)
                            }
                        }

                        mTransactionAdapter.addAll(mTransactionList!!)

                        // Exactly limit rows means more may follow, so a loading footer is added.
                        // With a limit of 10, for example, 10 rows add the footer and 7 rows mark
                        // the last page. Any currentPage beyond totalPages is treated as the last
                        // page.
                        if (currentPage <= totalPages) {
                            if(mTransactionList!!.size == limit)
                                mTransactionAdapter.addLoadingFooter()
                            else
                                isLastPage1 = true
                        }else {
                            isLastPage1 = true
                        }

                    } else{
                        // An unsuccessful response swaps the list for the no-data panel, shows the
                        // server's message and stops paging.
                        view!!.findViewById<Button>(R.id.buttonExport2CSV).visibility = View.GONE
                        view!!.findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.VISIBLE
                        view!!.findViewById<TextView>(R.id.textViewNoData).text = getString(R.string.no_transactions_found)
                        LogsUtils.snackBar(view,jsonObject.getString("message"))
                        isLastPage1 = true
                    }
                } catch (e: Exception) {
                    // Any parse failure ends here, including a body without success or
                    // transactions, and only the generic error is shown. If the failure came after
                    // the clear, the list is left empty.
                    LogsUtils.makeLogE(TAG,e.message)
                    LogsUtils.snackBar(view,getString(R.string.servererror))
                }
            }

            // A network failure hides progress, empties the list and shows the server error.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
                if (!isAdded || view == null) return
                mTransactionAdapter.clear()
                LogsUtils.snackBar(view, getString(R.string.servererror))
            }
        })
    }


    /**
     * Appends page currentPage to the list. It expects loadMoreItems to have raised isLoading1 and
     * advanced currentPage, and a successful reload to have set mTransactionList.
     */
    fun loadNextPage() {
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val params = HashMap<String,String>()
        params["to_date"] = toDate
        params["from_date"] = fromDate
        params["status"] = "1"
        params["payment_status"] = "1"
        val call = apiService.myTransactions(limit, currentPage,PreferenceUtils.getInstance(activity).authToken, params)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // The footer added after the previous page is removed first, so the new rows
                // follow the real rows and not the footer.
                mTransactionAdapter.removeLoadingFooter()

                try {
                    LogsUtils.makeLogD("Transaction list", "response for create Job " + response)
                    val jsonObject = JSONObject(response.body().toString())
                    // Loading is cleared once the body parses and before the success check. On a
                    // non-success response, isLastPage1 then stops loadMoreItems from requesting
                    // again.
                    isLoading1 = false
                    if (jsonObject.getInt("success") == 1) {
                        val mTransactionFetchList = jsonObject.getJSONArray("transactions")
                        val pageList = ArrayList<Transaction_new>()
                        val size  = mTransactionFetchList.length()
                        if (size > 0) {
                            for (i in 0 until size) {
                                val myTask = Gson().fromJson(
                                    mTransactionFetchList.getJSONObject(i).toString(),
                                    Transaction_new::class.java
                                )
                                pageList.add(myTask)
                            }
                        }

                        // Rows go to mTransactionList and to the adapter in the same order, which
                        // keeps click positions aligned with list indices.
                        mTransactionList.addAll(pageList)
                        mTransactionAdapter.addAll(pageList)
                        // Unlike the first page, paging here stops when currentPage equals
                        // totalPages. Otherwise a full page adds the footer again and a short page
                        // is treated as the last.
                        if (currentPage != totalPages) {
                            if(pageList.size == limit)
                                mTransactionAdapter.addLoadingFooter()
                            else
                                isLastPage1 = true
                        } else{
                            isLastPage1 = true
                        }

                    } else
                        isLastPage1 = true

                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG,e.message)
                    isLoading1 = false
                    // Stepping currentPage back makes the next loadMoreItems increment to this
                    // same page and retry it. The footer is re-added so the list still shows more
                    // to come.
                    currentPage--
                    mTransactionAdapter.addLoadingFooter()
                    LogsUtils.snackBar(view,getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
                // Same rollback as a parse error, so the next scroll requests the failed page
                // again.
                currentPage--
                isLoading1 = false
            }
        })
    }

    /**
     * Opens a picker preset to today. On a pick it writes the formatted date into dateTextView,
     * stores it in fromDate or toDate depending on which view was passed, and reloads from the
     * first page.
     */
    private fun datePickerDialog(dateTextView: TextView){
        CommonUtils.hideKeyboard(activity)
        val mcurrentDate = Calendar.getInstance()
        val mYear = mcurrentDate.get(Calendar.YEAR)
        val mMonth = mcurrentDate.get(Calendar.MONTH)
        val mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH)
        val mDatePicker: DatePickerDialog
        mDatePicker = DatePickerDialog(requireActivity(), DatePickerDialog.OnDateSetListener { datePicker, selectedYear, selectedMonth, selectedDay ->
            var mSelectedDay  =selectedDay.toString()
            // DatePickerDialog months are 0-based, hence the +1. Single digits are zero-padded, so
            // day 5 in month index 2 becomes 05/03/ followed by the year.
            var mSelectedMonth = (selectedMonth + 1).toString()

            if(mSelectedMonth.length == 1)
                mSelectedMonth  =  "0$mSelectedMonth"
            if(mSelectedDay.length == 1)
                mSelectedDay  =  "0$mSelectedDay"
            // The server value below is derived from this displayed text and not from the picked
            // numbers, so it depends on serverDateFormat accepting what datePickerDialogFromat
            // produces.
            dateTextView.text = AppConstants.datePickerDialogFromat("$mSelectedDay/$mSelectedMonth/$selectedYear")

            // The ids are compared at run time. A TextView that matches neither branch changes no
            // bound but still triggers the reload.
            when (dateTextView.id){
                requireView().findViewById<TextView>(R.id.textViewstartDate).id -> {
                    fromDate = AppConstants.serverDateFormat(dateTextView.text.toString())
                }
                requireView().findViewById<TextView>(R.id.textViewEndDates).id -> {
                    toDate = AppConstants.serverDateFormat(dateTextView.text.toString())
                }
            }
            // Paging is reset so the reload starts again at pageStart and later scrolls can load
            // further pages.
            currentPage = pageStart
            isLastPage1 = false
            fetchTransactionList()
        }, mYear, mMonth, mDay)
        mDatePicker.show()
    }

    /**
     * Asks the server to export the current date range. The only feedback is the server's message
     * in a snackbar; no file is handled in this class.
     */
    private fun exportToCSV(){
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.myTransactionExport(PreferenceUtils.getInstance(activity).authToken, fromDate, toDate)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    val jsonObject = JSONObject(response.body().toString())
                    LogsUtils.snackBar(view,jsonObject.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG,e.message)
                    LogsUtils.snackBar(view,getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                // A network failure only hides the progress indicator and shows no message.
                objInterface.hideProgress()
            }
        })
    }
}
