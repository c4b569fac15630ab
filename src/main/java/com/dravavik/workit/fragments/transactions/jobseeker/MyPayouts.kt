/*
 * Shows a job seeker's payout history as a paged list and lets them send a payout request for a
 * typed amount. onViewCreated sets up the RecyclerView with PaymentToWorkitAdapter, loads the
 * first page through fetchTransactionList, and attaches a PaginationScrollListener whose
 * loadMoreItems advances currentPage and calls loadNextPage. Both loaders turn the response body
 * into a JSONObject and map every "transactions" entry to Transactions with Gson. They append
 * those entries to the adapter, then either add a loading footer or set isLastPage1. The listener
 * reads isLoading1 and isLastPage1 to decide when to fetch again. requestPayout posts the amount
 * and shows the server's message in a snackbar.
 */
package com.dravavik.workit.fragments.transactions.jobseeker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.PaymentToWorkitAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.model.Transactions
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import kotlinx.android.synthetic.main.fragment_mypayouts.*
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * objInterface is the only route for showing and hiding the progress indicator, which is used by
 * the first-page load and by the payout request.
 */
class MyPayouts(var objInterface: FragmentInterface) : Fragment() {
    private val TAG = MyPayouts::class.java.simpleName
    /**
     * Becomes true when a page returns fewer than limit rows, when success is not 1, or when the
     * page count is exhausted. After that, loadMoreItems stops calling loadNextPage.
     */
    var isLastPage1 = false
    /**
     * Set in loadMoreItems before the request and cleared in loadNextPage's callbacks, so the
     * listener does not fire a second request while one is pending.
     */
    var isLoading1 = false
    /**
     * fetchTransactionList always sends pageStart (0) as the page argument, so a repeat first load
     * restarts from the beginning and ignores currentPage.
     */
    private var pageStart = 0
    var totalPages = AppConstants.totalPages
    private val limit = AppConstants.pageLimit
    /**
     * Sent as the page argument by loadNextPage. The first scroll trigger raises it from 0 to 1,
     * so the second request asks for page 1.
     */
    var currentPage = pageStart
    /**
     * Replaced with a new list on each response, so it holds only the latest page and is used to
     * measure that page's size against limit.
     */
    private lateinit var mTransactionList: ArrayList<Transactions>
    private lateinit var mTransactionAdapter: PaymentToWorkitAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mypayouts, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // activity!! and context!! throw if the fragment is detached, but onViewCreated runs only
        // while it is attached.
        val mLayoutManager = LinearLayoutManager(activity!!)
        recyclerViewTransactions.layoutManager = mLayoutManager
        mTransactionAdapter = PaymentToWorkitAdapter(context!!)
        recyclerViewTransactions.adapter = mTransactionAdapter
        // The first page is requested before the scroll listener exists, so the initial load
        // cannot be triggered twice by scrolling.
        fetchTransactionList()
        recyclerViewTransactions.addOnScrollListener(object :
            PaginationScrollListener(mLayoutManager) {
            // currentPage is incremented even when isLastPage1 is true. loadNextPage's onFailure
            // decrements it again so a failed page is retried.
            override fun loadMoreItems() {
                isLoading1 = true
                //Increment pageCount
                currentPage++
                //then load data
                if (!isLastPage1) {
                    loadNextPage()
                }
            }

            override fun getTotalPageCount(): Int = totalPages
            override fun isLastPage(): Boolean = isLastPage1
            override fun isLoading(): Boolean = isLoading1
        })
        buttonSendPaymentRequest.setOnClickListener {

            // An empty field is ignored. Any other text is sent to requestPayout unchanged, with
            // no numeric check here.
            if (editTextRequestPayment.text.toString().isNotEmpty()) {
                CommonUtils.hideKeyboard(activity)
                requestPayout(editTextRequestPayment.text.toString())
            }
        }

    }

    private fun fetchTransactionList() {
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val token = PreferenceUtils.getInstance(activity).authToken
        val call: Call<JsonElement> = apiInterface.myPayouts(limit, pageStart, token)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                objInterface.hideProgress()
                // hideProgress runs before this check so the spinner is dismissed even when the
                // view is already gone. The synthetic view properties below need a live view.
                if (view == null) return
                try {
                    LogsUtils.makeLogD("Transaction list", "response for create Job $response")
                    val jsonObject = JSONObject("${response.body()}")
                    if (jsonObject.getInt("success") == 1) {
                        linearLayoutNoData.visibility = View.GONE
                        // Shows the server's pending_amount as the total through
                        // AppConstants.priceFormat.
                        textViewTotalAmount.text =
                            AppConstants.priceFormat(jsonObject.getString("pending_amount").toString())
                        val jsonArray: JSONArray = jsonObject.getJSONArray("transactions")
                        // Clearing first keeps a repeated first-page load from duplicating rows
                        // already in the adapter.
                        if (mTransactionAdapter.itemCount > 0) mTransactionAdapter.clear()
                        mTransactionList = ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            val gson = Gson()
                            val transaction = gson.fromJson(
                                jsonArray.getJSONObject(i).toString(),
                                Transactions::class.java
                            )
                            mTransactionList.add(transaction)
                        }
                        mTransactionAdapter.addAll(mTransactionList)

                        // With limit 10, a full page of 10 rows adds the footer for more. A page
                        // of 7 rows marks the last page.
                        if (currentPage <= totalPages) {
                            if (mTransactionList.size == limit)
                                mTransactionAdapter.addLoadingFooter()
                            else isLastPage1 = true
                        } else isLastPage1 = true
                    } else {
                        // Any success value other than 1 shows the no-payouts panel and stops
                        // further paging.
                        linearLayoutNoData.visibility = View.VISIBLE
                        textViewNoData.text = getString(R.string.no_payouts_found)
                        isLastPage1 = true
                    }

                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))

                }
            }

            // A network failure only hides the progress indicator. The list and the paging flags
            // stay as they were.
            override fun onFailure(
                call: Call<JsonElement>,
                t: Throwable
            ) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }
        })

    }

    /**
     * Shows no progress dialog; the adapter's loading footer serves as the indicator while a page
     * is fetched.
     */
    fun loadNextPage() {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val token = PreferenceUtils.getInstance(activity).authToken
        val call: Call<JsonElement> = apiInterface.myPayouts(limit, currentPage, token)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                // The footer is removed first on every response, so a new footer is added only
                // when another page is expected.
                mTransactionAdapter.removeLoadingFooter()
                try {
                    val jsonObject = JSONObject("${response.body()}")
                    isLoading1 = false
                    if (jsonObject.getInt("success") == 1) {
                        val jsonArray: JSONArray = jsonObject.getJSONArray("transactions")
                        mTransactionList = ArrayList()
                        for (i in 0 until jsonArray.length()) {
                            val gson = Gson()
                            val transaction = gson.fromJson(
                                jsonArray.getJSONObject(i).toString(),
                                Transactions::class.java
                            )
                            mTransactionList.add(transaction)
                        }
                        mTransactionAdapter.addAll(mTransactionList)

                        // With limit 10 and totalPages 3, a full page at currentPage 3 sets
                        // isLastPage1 instead of adding another footer.
                        if (mTransactionList.size == limit) {
                            if (currentPage != totalPages)
                                mTransactionAdapter.addLoadingFooter()
                            else isLastPage1 = true
                        } else isLastPage1 = true
                    } else {
                        isLastPage1 = true
                    }

                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }

            override fun onFailure(
                call: Call<JsonElement>,
                t: Throwable
            ) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
                mTransactionAdapter.removeLoadingFooter()
                // Stepping back undoes the increment from loadMoreItems, so the next scroll asks
                // for the same page again.
                currentPage--
                isLoading1 = false
            }
        })

    }

    /**
     * Sends the typed amount string with the auth token. Both the success and the error reply
     * carry a "message" that is shown to the user.
     */
    private fun requestPayout(quantity: String) {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        objInterface.showProgress()
        val token = PreferenceUtils.getInstance(activity).authToken
        val call: Call<JsonElement> = apiInterface.requestPayout(token, quantity)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                try {
                    objInterface.hideProgress()
                    val jsonObject = JSONObject("${response.body()}")
                    // Only a successful request clears the input; on failure the typed amount
                    // stays so the user can edit it.
                    if (jsonObject.getInt("success") == 1) {
                        LogsUtils.snackBar(view, jsonObject.getString("message"))
                       editTextRequestPayment.text.clear()
                    } else {
                        LogsUtils.snackBar(view, jsonObject.getString("message"))
                    }

                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }

            override fun onFailure(
                call: Call<JsonElement>,
                t: Throwable
            ) {
                LogsUtils.makeLogD(TAG, ">>$t")
                // A network failure only hides the progress indicator and leaves the typed amount
                // in place.
                objInterface.hideProgress()

            }
        })

    }
}
