/*
 * Shows a restaurant's transactions in a paged RecyclerView, filtered by an optional date range,
 * with buttons to export that range and to open a dispute screen. onViewCreated wires the list and
 * its listeners, then calls fetchTransactionList. That call always requests the first page, clears
 * the adapter and replaces mTransactionList. Scrolling then drives loadNextPage, which appends
 * each following page to both the adapter and mTransactionList. isLoading1, isLastPage1 and
 * currentPage are shared paging state: the scroll listener reads and advances them, the network
 * callbacks settle them, and picking a date resets them before reloading.
 */
package com.dravavik.workit.fragments.transactions.restaurant

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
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
import com.dravavik.workit.adapters.TransactionAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.DisputeFragment
import com.dravavik.workit.model.Transactions
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import java.util.Calendar
import kotlinx.android.synthetic.main.fragment_transaction_list.*
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * objInterface is the host through which the fragment shows and hides progress and commits the
 * next fragment, either the dispute screen or a transaction's detail view.
 */
@Suppress("NAME_SHADOWING")
class TransactionList(var objInterface: FragmentInterface) : Fragment() {
    private val TAG: String = TransactionList::class.java.name
    /**
     * Empty until a date is picked. Both dates are sent as to_date and from_date on every list
     * request and on the export, so an unset bound goes out as an empty string.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * Assigned only when fetchTransactionList gets a successful response, then grown by
     * loadNextPage. Its indexes must stay aligned with adapter rows, because the row click handler
     * reads it by adapter position.
     */
    private lateinit var mTransactionList: ArrayList<Transactions>
    private lateinit var mTransactionAdapter: TransactionAdapter
    /**
     * These paging flags are reported to PaginationScrollListener through the overrides below.
     * isLoading1 is set when a next page is requested and cleared when the request answers.
     * isLastPage1 stops further page loads until a date change resets it.
     */
    var isLoading1 = false
    var isLastPage1 = false
    var totalPages: Int = AppConstants.totalPages
    private val limit: Int = AppConstants.pageLimit
    /**
     * Page value that fetchTransactionList always sends. currentPage starts here and is reset to
     * it whenever a date is picked.
     */
    private var pageStart: Int=0
    var currentPage = pageStart

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_transaction_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(activity)
        recyclerViewTransactionlist.layoutManager = layoutManager
        mTransactionAdapter = TransactionAdapter(requireContext())
        recyclerViewTransactionlist.adapter = mTransactionAdapter



        // Loads the first page with whatever dates are set; at creation both are empty.
        fetchTransactionList()

        linearLayoutstartdate.setOnClickListener {
            datePickerDialog(textViewstartDate)
        }

        linearLayoutEndDate.setOnClickListener {
            datePickerDialog(textViewEndDates)
        }

        recyclerViewTransactionlist.addOnScrollListener(object :
            PaginationScrollListener(layoutManager) {
            // Flags loading and advances currentPage before the request, so loadNextPage sends the
            // new page number. The failure paths in loadNextPage step currentPage back by one, so
            // a retry asks for the same page.
            override fun loadMoreItems() {
                isLoading1 = true
                currentPage += 1
                if (!isLastPage1) {
                    loadNextPage()

                }
            }

            override fun getTotalPageCount(): Int = totalPages
            override fun isLastPage(): Boolean = isLastPage1
            override fun isLoading(): Boolean = isLoading1

        })

        buttonExport2CSV.setOnClickListener {
            exportToCSV()
        }
        buttondispute.setOnClickListener {
            // restaurant_id is kept as a string in preferences and converted with toInt here, so a
            // non-numeric value throws at click time.
            objInterface.commit(DisputeFragment(objInterface, "Restaurant", PreferenceUtils.getInstance(context).restaurant_id.toInt()))
        }
        // position indexes mTransactionList, so the detail view gets the right job only while that
        // list holds the same rows in the same order as the adapter.
        mTransactionAdapter.onMoreOptionClicked = { position: Int ->
            objInterface.commit(
                RestaurantTransactionlistView(
                    objInterface,
                    mTransactionList[position].job_id.toString(),
                    mTransactionList[position].restaurant_id.toString(),
                    "",mTransactionList[position].generated_job_id
                )
            )
        }
    }

    /**
     * Posts the restaurant id to the dispute endpoint and shows the server's message in a snackbar
     * whether success is "1" or not. A parse error only prints a stack trace and shows nothing to
     * the user.
     */
    private fun sendDisputeToServer() {
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val hashMap = HashMap<String, String>()
        hashMap["restaurant_id"] = PreferenceUtils.getInstance(context).restaurant_id
        LogsUtils.makeLogD(TAG, "request parameters $hashMap")
        val call = apiInterface.disputeTransaction(
            PreferenceUtils.getInstance(activity).authToken,
            hashMap
        )
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>?, response: Response<JsonElement>?) {
                objInterface.hideProgress()
                try {
                    val responseJSON = JSONObject(response?.body().toString())
                    if (responseJSON.getString("success") == "1") {
                        LogsUtils.snackBar(view, responseJSON.getString("message"))
                    } else {
                        LogsUtils.snackBar(view, responseJSON.getString("message"))
                    }
                    LogsUtils.makeLogE(TAG, ">>>$responseJSON")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }
        })
    }

    private fun fetchTransactionList() {
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val hashMap = HashMap<String, String>()
        hashMap["to_date"] = toDate
        hashMap["from_date"] = fromDate
        LogsUtils.makeLogD(TAG, "request parameters $hashMap")
        // Sends pageStart rather than currentPage, so this call always reloads from the first
        // page; limit sets the page size.
        val call = apiInterface.getTransactionList(
            PreferenceUtils.getInstance(requireContext()).restaurant_id.toInt(), limit, pageStart,
            PreferenceUtils.getInstance(activity).authToken, hashMap)

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    // A missing body becomes the text "null", which JSONObject rejects, so that
                    // case lands in the catch below.
                    val responseJSON = JSONObject(response.body().toString())
                    // Old rows are cleared before success is checked. A date change that returns
                    // no data therefore leaves an empty list behind the no-data view.
                    if (mTransactionAdapter.itemCount > 0) {
                        mTransactionAdapter.clear()
                        LogsUtils.makeLogD(TAG, "Hello " + mTransactionAdapter.itemCount)
                    }
                    if (responseJSON.getInt("success") == 1) {
                        linearLayoutNoData.visibility = View.GONE
                        buttonExport2CSV.visibility = View.VISIBLE
                        LogsUtils.makeLogD(TAG, "responseJSON>>>>>>> $responseJSON")

                        val t = responseJSON.getJSONArray("transactions")
                        // A fresh list, not an appended one, matching the adapter that was just
                        // cleared.
                        mTransactionList = ArrayList()
                          t.length().let {
                                for (i in 0 until it) {
                                    val mTransaction = Gson().fromJson(
                                        t.getJSONObject(i).toString(),
                                        Transactions::class.java
                                    )
                                    mTransactionList.add(mTransaction)
                                }
                            }
                            mTransactionAdapter.addAll(mTransactionList)
                            LogsUtils.makeLogD(
                                TAG,
                                "transactions list count = " + mTransactionAdapter.itemCount
                            )
                            // A footer is added only when the page came back full. With a limit of
                            // 10, ten rows add a loading footer so scrolling can ask for more,
                            // while seven rows mark the last page. A currentPage beyond totalPages
                            // also marks the last page.
                            if (currentPage <= totalPages) {
                                if (mTransactionList.size == limit)
                                    mTransactionAdapter.addLoadingFooter()
                                else
                                    isLastPage1 = true
                            } else isLastPage1 = true
                    } else {

                        // Hidden while there is no data; a later successful load shows it again.
                        buttonExport2CSV.visibility=View.GONE
                        linearLayoutNoData.visibility = View.VISIBLE
                        LogsUtils.snackBar(view, responseJSON.getString("message"))
                        isLastPage1 = true
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    // The response can arrive after the fragment has lost its view, so the
                    // snackbar is shown only while it is still attached.
                    if (isAdded && view != null) LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
                // Once the fragment is detached there is no view for the adapter or the snackbar,
                // so the callback stops after hiding progress.
                if (!isAdded || view == null) return
                mTransactionAdapter.clear()
                LogsUtils.snackBar(view, getString(R.string.servererror))
            }
        })
    }

    /**
     * Fetches page currentPage with the same date filter and appends it. The scroll listener calls
     * it after incrementing currentPage; unlike the first load, it shows no progress indicator.
     */
    fun loadNextPage() {

        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val hashMap = HashMap<String, String>()
        hashMap["to_date"] = toDate
        hashMap["from_date"] = fromDate
        val call = apiInterface.getTransactionList(PreferenceUtils.getInstance(requireContext()).restaurant_id.toInt(), limit, currentPage,
            PreferenceUtils.getInstance(activity).authToken,hashMap
        )
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // The footer is removed first, whatever the outcome. The success path re-adds it
                // when another page may follow, and the catch re-adds it so the list still ends in
                // a loading row.
                mTransactionAdapter.removeLoadingFooter()
                try {
                    LogsUtils.makeLogD("Transaction list", "response for create Job $response")
                    val responseJSON = JSONObject(response.body().toString())
                    // Cleared before success is checked, so a "no more data" response also allows
                    // further scroll checks. If parsing fails above this line, the catch below clears it.
                    isLoading1 = false
                    if (responseJSON.getInt("success") == 1) {
                        val t = responseJSON.getJSONArray("transactions")
                        // pageList holds only the page just received. mTransactionList keeps the
                        // accumulated rows, matching the adapter.
                        val pageList = ArrayList<Transactions>()

                            t.length().let {
                                for (i in 0 until t.length()) {
                                    val mTransaction = Gson().fromJson(
                                        t.getJSONObject(i).toString(),
                                        Transactions::class.java
                                    )
                                    pageList.add(mTransaction)
                                }
                            }


                        mTransactionList.addAll(pageList)
                        mTransactionAdapter.addAll(pageList)
                        // Unlike the first load's <= check, this uses !=. Reaching exactly
                        // totalPages marks the last page even when the page came back full.
                        if (currentPage != totalPages) {
                            if (pageList.size == limit)
                                mTransactionAdapter.addLoadingFooter()
                            else
                                isLastPage1 = true
                        } else isLastPage1 = true
                    } else isLastPage1 = true
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    isLoading1 = false
                    // Steps back the page that loadMoreItems advanced, so the next scroll requests
                    // the same page again.
                    currentPage -= 1
                    mTransactionAdapter.addLoadingFooter()
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                isLoading1 = false
                // Same rollback as the catch, but the loading footer from the previous load is
                // left in place, since nothing here removes or re-adds it.
                currentPage -= 1
                objInterface.hideProgress()
            }
        })
    }

    /**
     * Opens a picker set to today and writes the chosen date into textView. Whether fromDate or
     * toDate is set depends on which of the two date TextViews textView's id matches.
     */
    private fun datePickerDialog(textView: TextView) {
        CommonUtils.hideKeyboard(activity)
        val mCalendar = Calendar.getInstance()
        val mYearCurrent = mCalendar.get(Calendar.YEAR)
        val mMonth = mCalendar.get(Calendar.MONTH)
        val mDay = mCalendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            OnDateSetListener { view2, year2, monthOfYear, dayOfMonth ->
                var month = (monthOfYear + 1).toString() + ""
                var day = dayOfMonth.toString() + ""
                val year = year2.toString()
                // month was built from monthOfYear + 1 because the picker's month is zero-based.
                // Single digits are then padded, so day 5 with month index 2 becomes "05/03/yyyy"
                // before datePickerDialogFromat formats it for display.
                if (month.length == 1) {
                    month = "0$month"
                }
                if (day.length == 1) {
                    day = "0$day"
                }
                textView.text = AppConstants.datePickerDialogFromat("$day/$month/$year")
                when (textView.id) {
                    textViewstartDate.id -> {
                        // The server value is derived from the displayed text, so it relies on
                        // serverDateFormat accepting what datePickerDialogFromat produced.
                        fromDate = AppConstants.serverDateFormat(textView.text.toString())

                    }
                    textViewEndDates.id -> {
                        toDate = AppConstants.serverDateFormat(textView.text.toString())

                    }
                }
                // Resets paging so the reload starts from the first page and further scrolling is
                // allowed again.
                currentPage = pageStart
                isLastPage1 = false
                isLoading1 = false
                fetchTransactionList()
            },
            mYearCurrent,
            mMonth,
            mDay
        )
        datePickerDialog.show()
    }

    /**
     * Requests an export for the current restaurant and date range, and shows only the message the
     * server returns; no file is handled here.
     */
    private fun exportToCSV() {
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call =
            apiInterface.myRestaurantTransactionExport(
                PreferenceUtils.getInstance(activity).authToken,
                PreferenceUtils.getInstance(activity).restaurant_id,
                fromDate,
                toDate
            )
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    val responseJSON = JSONObject(response.body().toString())
                    // The message is shown whatever the success value; only a parse failure falls
                    // back to the generic server error.
                    LogsUtils.snackBar(view, responseJSON.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            // A network failure only hides progress; no message is shown.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }
        })
    }
}
