/*
 * Shows a restaurant's payout transactions a page at a time, along with the pending amount, and
 * offers a dialog for changing the transaction PIN. onViewCreated sets up the RecyclerView and
 * PaymentToWorkitAdapter, asks for the first page through fetchTransactionList, and then attaches
 * a scroll listener. That listener's loadMoreItems advances currentPage and calls loadNextPage.
 * Both fetches share mTransactionList, isLastPage1, isLoading1 and currentPage: after each
 * successful page, either the adapter's loading footer is appended again or the list is marked as
 * ended. Progress display goes through the FragmentInterface passed to the constructor.
 */
package com.dravavik.workit.fragments.transactions.restaurant

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.PaymentToWorkitAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.model.Transactions
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils.hideKeyboard
import com.dravavik.workit.util.LogsUtils.makeLogD
import com.dravavik.workit.util.LogsUtils.makeLogE
import com.dravavik.workit.util.LogsUtils.showToast
import com.dravavik.workit.util.LogsUtils.snackBar
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host must supply objInterface at construction, since every request calls its showProgress or
 * hideProgress.
 */
class PaymentToWorkit(var objInterface: FragmentInterface) : Fragment() {
    private val TAG = PaymentToWorkit::class.java.simpleName
    /**
     * Holds only the page most recently parsed and is rebuilt on each response; the rows already
     * shown live in the adapter.
     */
    private lateinit var mTransactionList: ArrayList<Transactions>
    private lateinit var mTransactionAdapter: PaymentToWorkitAdapter
    var totalPages: Int = AppConstants.totalPages
    private val limit : Int = AppConstants.pageLimit
    /**
     * fetchTransactionList always sends this value as the offset, while later pages send
     * currentPage instead.
     */
    private var pageStart: Int = 0
    /**
     * Page index used by loadNextPage; it goes up before each load and back down when that load
     * fails, so the next scroll asks for the same page again.
     */
    var currentPage: Int = pageStart
    /**
     * Set when a page comes back shorter than limit, when the server reports failure, or when the
     * page limit against totalPages is reached; from then on loadMoreItems stops calling
     * loadNextPage.
     */
    var isLastPage1: Boolean = false
    var isLoading1: Boolean = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_to_workit, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One layout manager instance is shared by the RecyclerView and the scroll listener, so
        // the listener reads the list's own positions.
        val linearLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTransactions).layoutManager =
            linearLayoutManager
        mTransactionAdapter = PaymentToWorkitAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTransactions).adapter =
            mTransactionAdapter
        // The first page is requested before the scroll listener is attached, so paging starts
        // from a list that is already loading.
        fetchTransactionList()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewTransactions).addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() {
                // Set before the page index moves so the scroll listener reports a load in flight
                // and does not fire again. loadNextPage clears it once a response or failure arrives.
                isLoading1 = true
                //Increment page index to load the next one
                currentPage += 1
                if (!isLastPage1) {
                    loadNextPage()
                }
            }
            // totalPages keeps its initial AppConstants value because nothing in this class
            // reassigns it.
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
        requireView().findViewById<TextView>(R.id.textViewChangePin).setOnClickListener {
            changePinDialog()
        }
    }

    /**
     * Loads the first page using offset pageStart and page size limit, with the restaurant id and
     * auth token from PreferenceUtils. On success it hides the no-data layout, shows the pending
     * amount formatted by AppConstants.priceFormat and replaces the adapter rows with the parsed
     * page. When success is not 1, it shows the no-data layout and ends paging.
     */
    private fun fetchTransactionList() {
        objInterface.showProgress()
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        val jobCall: Call<JsonElement> =
            api.performMyRestaurantPayouts(
                PreferenceUtils.getInstance(requireContext()).restaurant_id,
                limit,
                pageStart,
                PreferenceUtils.getInstance(activity).authToken
            )
        jobCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    makeLogD("Transaction list", "response for create Job $response")
                    // The Gson body is turned back into text and parsed with org.json; a missing
                    // key or a bad body throws and lands in the catch below.
                    val responseJSON = JSONObject(response.body().toString())
                    if (responseJSON.getInt("success") == 1) {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).visibility = View.VISIBLE
                        val textViewTotalAmount = requireView().findViewById<TextView>(R.id.textViewTotalAmount)
                        textViewTotalAmount.text = AppConstants.priceFormat(responseJSON.getString("pending_amount"))
                        val gson = Gson()
                        val array = responseJSON.getJSONArray("transactions")
                        // Clearing first means a repeated first load replaces the rows instead of
                        // duplicating them.
                        if (mTransactionAdapter.itemCount > 0) {
                            mTransactionAdapter.clear()
                        }
                        mTransactionList = ArrayList()
                        for (i in 0 until array.length()) {
                            val first: Transactions = gson.fromJson(array.getJSONObject(i).toString(), Transactions::class.java)
                            mTransactionList.add(first)
                        }
                        mTransactionAdapter.addAll(mTransactionList)
                        // The footer is added only for a full page: with limit 10, 10 rows keep
                        // paging open, while 7 rows set isLastPage1. Here currentPage is still at
                        // its start value, so the totalPages test passes unless totalPages is
                        // below it.
                        if (currentPage <= totalPages && mTransactionList.size == limit)
                            mTransactionAdapter.addLoadingFooter()
                        else isLastPage1 = true
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).visibility = View.GONE
                        isLastPage1 = true
                    }
                } catch (ex: Exception) {
                    makeLogE(TAG, ex.message)
                    // The snackbar is skipped once the fragment is detached, because getString
                    // needs an attached fragment.
                    if (isAdded) snackBar(view, getString(R.string.servererror))
                }
            }

            // On failure only the progress is hidden; the views and isLastPage1 stay as they were.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }
        })
    }
    /**
     * Fetches page currentPage with the same parameters as the first load. It shows no progress
     * indicator and relies on the adapter's loading footer instead.
     */
    internal fun loadNextPage() {
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        val jobCall: Call<JsonElement> =
            api.performMyRestaurantPayouts(
                PreferenceUtils.getInstance(requireContext()).restaurant_id,
                limit,
                currentPage,
                PreferenceUtils.getInstance(activity).authToken
            )
        jobCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // The footer comes off first so new rows are appended below the old ones and a
                // fresh footer can go after them.
                mTransactionAdapter.removeLoadingFooter()
                try {
                    makeLogD("Transaction list", "response for create Job $response")
                    // Cleared before parsing so the listener can trigger another load even when
                    // this response fails to parse.
                    isLoading1 = false
                    val responseJSON = JSONObject(response.body().toString())
                    if (responseJSON.getInt("success") == 1) {
                        val gson = Gson()
                        val array = responseJSON.getJSONArray("transactions")
                        mTransactionList = ArrayList()
                        for (i in 0 until array.length()) {
                            val first: Transactions = gson.fromJson(array.getJSONObject(i).toString(), Transactions::class.java)
                            mTransactionList.add(first)
                        }
                        mTransactionAdapter.addAll(mTransactionList)
                        // Unlike the first page, this also stops when currentPage equals
                        // totalPages: with totalPages 3, reaching page 3 sets isLastPage1 even if
                        // that page is full.
                        if (currentPage != totalPages && mTransactionList.size == limit) mTransactionAdapter.addLoadingFooter() else isLastPage1 = true
                    }
                    else
                        isLastPage1 = true
                } catch (ex: Exception) {
                    makeLogE(TAG, ex.message)
                    // Rolls back the index and restores the footer so the next scroll asks for the
                    // same page again.
                    currentPage -= 1
                    mTransactionAdapter.addLoadingFooter()
                    snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
                // The footer was never removed on this path, so only the index and the loading
                // flag are reset.
                currentPage -= 1
                isLoading1 = false
            }
        })
    }

    /**
     * Builds a full-width dialog with no title. Close dismisses it without any request. Submit
     * requires both fields to hold more than 5 characters, so 6 or more, and otherwise shows a
     * toast. The dialog is passed to changePin so it can be dismissed on success.
     */
    fun changePinDialog() {
        val dialog: Dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_change_pin)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val editTextPin = dialog.findViewById(R.id.editTextPin) as EditText
        val editTextPinRepeat = dialog.findViewById(R.id.editTextPin2) as EditText
        val buttonSubmit = dialog.findViewById(R.id.buttonSubmit) as Button
        val imageViewClose = dialog.findViewById(R.id.imageViewClose) as ImageView
        imageViewClose.setOnClickListener {
            dialog.dismiss()
        }
        buttonSubmit.setOnClickListener {
            hideKeyboard(activity)
            if (editTextPin.text.toString().length > 5 &&  editTextPinRepeat.text.toString().length > 5)
                changePin(editTextPin.text.toString(), editTextPinRepeat.text.toString(), dialog)
            else
                showToast(activity, "Please enter minimum of 6 digit")

        }
        dialog.show()
    }

    /**
     * Sends the first field as old_pin and the second as new_pin. toInt accepts only digits within
     * Int range and throws NumberFormatException otherwise, before any request is built. Leading
     * zeros are dropped by the conversion, so 012345 is sent as 12345.
     */
    fun changePin(
        old_pin: String,
        new_pin: String,
        dialog: Dialog
    ) {
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        objInterface.showProgress()
        val jobCall: Call<JsonElement> =
            api.changeTransactionPassword(
                PreferenceUtils.getInstance(activity).authToken,
                old_pin.toInt(),
                new_pin.toInt())
        jobCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    objInterface.hideProgress()
                    val responseJSON = JSONObject(response.body().toString())
                    // On success the dialog closes and the server message appears as a snackbar.
                    // Otherwise the dialog stays open and the message appears as a toast, so the
                    // user can correct the entries and submit again.
                    if (responseJSON.getInt("success") == 1) {
                        dialog.dismiss()
                        snackBar(view, responseJSON.getString("message"))
                    }else {
                        showToast(activity, responseJSON.getString("message"))
                    }
                } catch (ex: Exception) {
                    makeLogE(TAG, ex.message)
                    snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
            // A network failure leaves the dialog open and shows no message; only the progress is
            // hidden.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                makeLogD(TAG, ">>$t")
                objInterface.hideProgress()

            }
        })
    }
}
