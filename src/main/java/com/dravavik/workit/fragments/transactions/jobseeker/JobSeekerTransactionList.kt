/*
 * Shows a job seeker's transactions in a paged RecyclerView, filtered by a start and an end date
 * picked from date dialogs. fetchTransactionList loads the first page and resets the paging state.
 * The scroll listener then calls loadNextPage, which appends later pages while isLoading1,
 * isLastPage1 and currentPage stop it from asking twice or past the end. Picking either date
 * stores it through AppConstants.serverDateFormat and reloads from the first page, and the export
 * button sends the same range to the export call.
 */
package com.dravavik.workit.fragments.transactions.jobseeker

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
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

import kotlinx.android.synthetic.main.fragment_transaction_list.*

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Progress spinners and every screen change go through objInterface, which the creator of the
 * fragment passes in.
 */
class JobSeekerTransactionList(var objInterface: FragmentInterface) :Fragment() {

    private val TAG= JobSeekerTransactionList::class.java.getName()
    /**
     * Holds the loaded transactions in the order the adapter shows them. It is built anew by each
     * successful first-page load, grown by loadNextPage, and not set until a first load succeeds.
     */
    private lateinit var mTransactionList:ArrayList<Transaction_new>
    private val limit = AppConstants.pageLimit
    /**
     * pageStart is never changed here; it is the page fetchTransactionList requests and the value
     * currentPage returns to on each reload.
     */
    private var pageStart=0
    private lateinit var mTransactionAdapter:JobSeekerTransactionAdapter

    /**
     * Both dates are sent with every list request and the export, and are set only by the date
     * picker.
     */
    private var fromDate=""
    private var toDate=""

    /**
     * isLoading1 is raised by the scroll listener and cleared by loadNextPage's callbacks.
     * isLastPage1 blocks further pages once a short page or a response without success 1 arrives.
     */
    var isLoading1 = false
    var isLastPage1 = false

    /**
     * Read from AppConstants and never updated from a response.
     */
    var totalPages = AppConstants.totalPages

    var currentPage = pageStart

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_transaction_list,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textViewJobCount.text=getString(R.string.job_id)
        val layoutManager= LinearLayoutManager(activity)
        recyclerViewTransactionlist.layoutManager = layoutManager
        // The adapter must exist before fetchTransactionList runs, because its callback clears and
        // fills it.
        mTransactionAdapter = JobSeekerTransactionAdapter(context!!)
        recyclerViewTransactionlist.adapter= mTransactionAdapter
        txt_column.text="Date"
        fetchTransactionList()


        linearLayoutstartdate.setOnClickListener(View.OnClickListener {
            datePickerDialog(textViewstartDate)
        })
        linearLayoutEndDate.setOnClickListener(View.OnClickListener {
            datePickerDialog(textViewEndDates)
        })
        buttondispute.setOnClickListener(View.OnClickListener {
            objInterface.commit(DisputeFragment(objInterface,"Worker",0))
        })

        // A row position indexes mTransactionList because both receive the same items in the same
        // order. The loading footer sits after the last row, so it does not shift the positions.
        mTransactionAdapter.onMoreOptionClicked = {position->
            objInterface.commit(JobSeekerTransactionView(objInterface,
                    mTransactionList.get(position).id.toString()))
            LogsUtils.makeLogE(TAG, "Clicked postion$position")
        }
        recyclerViewTransactionlist.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            // The page number is raised before the request is made. loadNextPage steps it back
            // when the call fails or its body does not parse, so the next scroll retries the same
            // page.
            override fun loadMoreItems() {
                this@JobSeekerTransactionList.isLoading1 = true
                this@JobSeekerTransactionList.currentPage += 1

                if (!this@JobSeekerTransactionList.isLastPage1) {
                    loadNextPage()
                }
            }

            // These overrides only expose the fragment's own flags and totalPages to
            // PaginationScrollListener.
            override fun getTotalPageCount(): Int {

                return totalPages
            }

            override fun isLastPage(): Boolean {

                return this@JobSeekerTransactionList.isLastPage1
            }

            override fun isLoading(): Boolean {
                return this@JobSeekerTransactionList.isLoading1
            }
        })

        buttonExport2CSV.setOnClickListener {
            exportToCSV()
        }
    }

    /**
     * Reloads from the first page with the current date filters, replacing any rows already shown.
     */
    private fun fetchTransactionList() {
        objInterface.showProgress()
        val fetchTranLists = ApiClient.getClient().create(ApiInterface::class.java)
        val params: MutableMap<String, String> = HashMap()
        params["to_date"] = toDate
        params["from_date"] = fromDate
        params["status"] = "0"
        params["payment_status"] = "0"

        LogsUtils.makeLogD(TAG, "request parameters $params")

        // Paging restarts here, so a reload after a date change does not continue from an old page
        // number or stay stuck as last page.
        currentPage = pageStart
        isLastPage1 = false
        val call = fetchTranLists.myTransactions(limit,pageStart, PreferenceUtils.getInstance(activity).authToken,params)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                // The spinner is hidden before this check, so it still stops if the fragment was
                // detached while the call ran.
                if (!isAdded || view == null) return
                try {
                    // A null body becomes the text "null", which JSONObject rejects. The catch
                    // below then shows the server error.
                    val jsonRootObject = JSONObject(response.body().toString())

                    // Old rows are cleared whatever the result, so a reload never appends to a
                    // previous filter's rows.
                    if(mTransactionAdapter.itemCount>0){
                        mTransactionAdapter.clear()
                        LogsUtils.makeLogD(TAG, "Hello "+ mTransactionAdapter.itemCount)
                    }


                    if (jsonRootObject.getInt("success") == 1) {
                        linearLayoutNoData.visibility = View.GONE
                        buttonExport2CSV.visibility = View.VISIBLE
                        val jsonArray = jsonRootObject.getJSONArray("transactions")
                        LogsUtils.makeLogE(TAG, "Transaction Response>>>$jsonArray")
                        mTransactionList =  ArrayList()
                        var i = 0
                        val size = jsonArray.length()
                        // The size check keeps the do-while from reading index 0 of an empty
                        // array.
                        if (size > 0) {
                            do {
                                val transaction = Gson().fromJson(jsonArray.getJSONObject(i).toString(), Transaction_new::class.java)
                                mTransactionList.add(transaction)
                                LogsUtils.makeLogE(TAG, "Transaction Response>>>$transaction")
                                i++
                            } while (i < size)
                        }
                        mTransactionAdapter.addAll(mTransactionList)
                        val intTotalPages = totalPages
                        // A full page means more pages may follow
                        if(currentPage<= intTotalPages){
                            // If limit were 10, ten rows would add a loading footer for the
                            // listener to reach. Seven rows, or a currentPage already past
                            // totalPages, mark the last page.
                            if (mTransactionList.size == limit) mTransactionAdapter.addLoadingFooter() else isLastPage1 = true
                        } else isLastPage1 = true
                        } else {
                            // The export button is hidden here and shown again when a later load
                            // succeeds.
                            buttonExport2CSV.visibility=View.GONE
                        // An unsuccessful response shows the empty state with the server's message
                        // and stops paging.
                        linearLayoutNoData.visibility = View.VISIBLE
                        textViewNoData.text=getString(R.string.no_transactions_found)
                        LogsUtils.snackBar(view, jsonRootObject.getString("message"))
                        isLastPage1 = true
                    }
                } catch (e: java.lang.Exception) {
                    // A parse error leaves the rows already cleared and shows the generic server
                    // error.
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            // A network failure stops the spinner, clears the previous rows and shows the server
            // error message.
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
     * Requests the page at currentPage with the same filters as the first load. It never shows the
     * spinner itself.
     */
    fun loadNextPage() {

        val fetchTranLists = ApiClient.getClient().create(ApiInterface::class.java)
        val params: MutableMap<String, String> = HashMap()
        params["to_date"] = toDate
        params["from_date"] = fromDate
        params["status"] = "0"
        params["payment_status"] = "0"

        val call =  fetchTranLists.myTransactions(limit,currentPage, PreferenceUtils.getInstance(activity).authToken,params)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // The footer comes off before new rows are added. It goes back on only if another
                // full page may follow.
                mTransactionAdapter.removeLoadingFooter()
                try {
                    LogsUtils.makeLogD("Transaction list", "response for create Job $response")
                    // Loading is marked finished before the body is parsed, so a body that does
                    // not parse still lets the listener ask for more.
                    isLoading1=false
                    val jsonRootObject = JSONObject(response.body().toString())
                    if (jsonRootObject.getInt("success") == 1) {
                        val jsonArray = jsonRootObject.getJSONArray("transactions")
                        // This page is collected on its own, then added to mTransactionList.
                        val pageList = ArrayList<Transaction_new>()
                        var i = 0
                        val size = jsonArray.length()
                        if (size > 0) {
                            do {
                                val transaction = Gson().fromJson(jsonArray.getJSONObject(i).toString(), Transaction_new::class.java)
                                pageList.add(transaction)
                                i++
                            } while (i < size)
                        }
                        mTransactionList.addAll(pageList)
                        mTransactionAdapter.addAll(pageList)
                        // A full page still ends paging when currentPage equals totalPages.
                        if (currentPage != totalPages && pageList.size == limit) mTransactionAdapter.addLoadingFooter() else isLastPage1 = true
                    } else {
                        isLastPage1 = true

                    }
                } catch (e: java.lang.Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    currentPage -= 1
                    // The footer is restored so the user can scroll to it again and retry the
                    // rolled-back page.
                    mTransactionAdapter.addLoadingFooter()
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
                // Clearing the loading flag after rolling back lets the next scroll request the
                // same page again.
                currentPage -= 1
                isLoading1 = false
            }
        })
    }

    /**
     * Opens a date dialog for the tapped field. The dialog writes the chosen date into that field
     * and reloads the list.
     */
    private fun datePickerDialog(view: TextView) {
        CommonUtils.hideKeyboard(activity)
        // The dialog opens on today's date.
        val c = Calendar.getInstance()
        val mYear = c[Calendar.YEAR]
        val mMonth = c[Calendar.MONTH]
        val mDay = c[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(requireActivity(), DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            var monthOfYear = monthOfYear
            // DatePicker months are zero-based, so 1 is added. Single digits are then padded, so
            // month index 2 gives "03" and day 7 gives "07".
            monthOfYear = monthOfYear + 1
            var mMonth = "" + monthOfYear
            var mDay = "" + dayOfMonth
            if (mMonth.length == 1) {
                mMonth = "0$monthOfYear"
            }
            if (mDay.length == 1) {
                mDay = "0$dayOfMonth"
            }
            view.text = AppConstants.datePickerDialogFromat("$mDay/$mMonth/$year")

            // The view's id decides which filter the chosen date sets. The shown text is converted
            // back for the server.
            if(view.id==textViewstartDate.id){
                fromDate=AppConstants.serverDateFormat(view.text.toString())
            }else if(view.id==textViewEndDates.id){
                toDate=AppConstants.serverDateFormat(view.text.toString())
            }
            // Each pick reloads at once, even if only one of the two dates has been chosen.
            fetchTransactionList()
        }, mYear, mMonth, mDay)
        datePickerDialog.show()
    }

    /**
     * Asks the server to export the transactions for the current date range. The only result shown
     * is the server's message.
     */
    private fun exportToCSV() {
        objInterface.showProgress()
        val fetchTranLists = ApiClient.getClient().create(ApiInterface::class.java)

        val call =  fetchTranLists.myTransactionExport(PreferenceUtils.getInstance(activity).authToken,fromDate,toDate)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    val jsonRootObject = JSONObject(response.body().toString())

                    // The snackbar shows the server's message whether or not the export succeeded.
                    LogsUtils.snackBar(view,jsonRootObject.getString("message"))


                } catch (e: java.lang.Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            // A network failure here only stops the spinner and shows no message.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }
        })
    }
}
