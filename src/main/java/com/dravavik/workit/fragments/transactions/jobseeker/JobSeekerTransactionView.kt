/*
 * Shows a job seeker the details of one transaction, fetched from the server by its ID.
 * onViewCreated runs inits first, which sets up the toolbar, locks the drawer, wires the
 * notification badge and hides the content block. It then runs fecthtransactionbyid, which sends
 * an asynchronous request with the stored auth token. On a success flag of "1", the callback
 * parses "transaction_details" with Gson and upDateUi fills the fields. A different flag, an
 * exception or a network failure goes to shownodata instead. The host FragmentInterface supplies
 * progress display, back navigation and drawer locking.
 */
package com.dravavik.workit.fragments.transactions.jobseeker

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.model.TransactionDetails
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.Util

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host interface and the transaction ID come in through the constructor and are kept for the
 * fragment's whole life. The ID string is passed to the request unchanged.
 */
class JobSeekerTransactionView(
    var objInterface: FragmentInterface,
    var mTransactionID: String
) : Fragment() {
    var textView: TextView? = null
    var lyout:RelativeLayout? = null
    private val TAG: String = JobSeekerTransactionView::class.java.getName()
    /**
     * Each fragment instance builds its own service proxy from the shared ApiClient.
     */
    val apiService = ApiClient.getClient().create(ApiInterface::class.java)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jobseeker_transactionview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // inits must run before the fetch because it hides content_lyt, which only the success
        // path makes visible again.
        inits()
        fecthtransactionbyid()
    }


    private fun fecthtransactionbyid() {
        // With no network nothing else happens here: no progress, no no-data panel, and the
        // content block stays hidden.
        if (Util.isNetworkAvailable) {
            objInterface.showProgress()
            // A stored auth token is a precondition, because the !! throws before any request is
            // sent if the preference is null.
            val callbackCall: Call<JsonElement> = apiService.getTransactionDeatilForWorkerFromId(
                mTransactionID,
                PreferenceUtils.getInstance(activity).authToken!!
            )
            callbackCall.enqueue(object : Callback<JsonElement> {
                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    // Progress is hidden before parsing so it clears on every outcome, success,
                    // error or exception, and before the screen is checked, so it clears when the
                    // user has left, too.
                    objInterface.hideProgress()
                    // Callbacks can arrive after the user has left the screen, so this check stops
                    // requireView from throwing on a detached fragment.
                    if (!isAdded || view == null) return
                    try {
                        // Prefixing "" turns a null body into the text "null", which JSONObject
                        // rejects with an exception, so an empty reply ends in shownodata.
                        val jsonObj = JSONObject("" + response.body())
                        // Only the exact text "1" counts as success. Any other value, such as "0",
                        // shows the no-data panel.
                        if (jsonObj.getString("success").equals("1")) {
                            requireView().findViewById<LinearLayout>(R.id.content_lyt).visibility =
                                View.VISIBLE
                            var transcationDeatilModel: TransactionDetails =
                                Gson().fromJson<TransactionDetails>(
                                    jsonObj.getJSONObject("transaction_details").toString(),
                                    TransactionDetails::class.java
                                )

                            LogsUtils.makeLogE(
                                TAG,
                                "transcationDeatilModel>>>" + transcationDeatilModel
                            )
                            // If upDateUi throws, for example on a missing booking date, the catch
                            // below turns that into shownodata too.
                            upDateUi(transcationDeatilModel!!)
                        } else {
                            shownodata()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        shownodata()
                    }
                }

                override fun onFailure(
                    call: Call<JsonElement>,
                    t: Throwable
                ) {
                    // Progress is hidden before the attachment check for the same reason as in
                    // onResponse.
                    objInterface.hideProgress()
                    if (!isAdded || view == null) return
                    shownodata()
                }
            })
        }

    }

    /**
     * Every field is filled from the parsed model. toString() and the "" concatenations write the
     * literal text "null" for missing values, so a transaction with no job shows "null" as its
     * heading. The four booking dates and times are required: their !! throws when bookingtimelog
     * or any of those values is null.
     */
    private fun upDateUi(transcationDeatilModel: TransactionDetails) {
        Glide.with(activity!!).load(transcationDeatilModel.restaurant?.profile_image_url)
            .into(requireView().findViewById(R.id.img_bgoftransactionview))
        requireView().findViewById<TextView>(R.id.txt_transactionheading)
            .setText(transcationDeatilModel.job?.name.toString() + "")
        requireView().findViewById<TextView>(R.id.txt_restaurantname_viewtransaction)
            .setText(transcationDeatilModel.restaurant?.name.toString() + "")
        requireView().findViewById<TextView>(R.id.txt_jobid_viewtransaction)
            .setText("" + transcationDeatilModel.generated_job_id + "")
        requireView().findViewById<TextView>(R.id.txt_transactionviewID)
            .setText("" + transcationDeatilModel.generated_transaction_id + "")
        requireView().findViewById<TextView>(R.id.txt_transactionviewbookinID)
            .setText("" + transcationDeatilModel.generated_booking_id + "")
        requireView().findViewById<TextView>(R.id.txt_transactionviewfromdate)
            .setText("" + AppConstants.dateFormat(transcationDeatilModel.bookingtimelog?.start_date!!))
        requireView().findViewById<TextView>(R.id.txt_transactionviewfromtime)
            .setText("" + AppConstants.timeFormat(transcationDeatilModel.bookingtimelog?.start_time!!))
        requireView().findViewById<TextView>(R.id.txt_transactionviewtodate)
            .setText("" + AppConstants.dateFormat(transcationDeatilModel.bookingtimelog?.end_date!!))
        requireView().findViewById<TextView>(R.id.txt_transactionviewtotime)
            .setText("" + AppConstants.timeFormat(transcationDeatilModel.bookingtimelog?.end_time!!))
        // If priceFormat returns null, three spaces are shown instead, which keeps the row's
        // height.
        requireView().findViewById<TextView>(R.id.txt_transactionviewamount)
            .setText(AppConstants.priceFormat(transcationDeatilModel.job_total_amount) ?: "   ")
        // Only status 1 shows "Paid" in blue with the status background. Status 0 and any other
        // value, for example 2, show "Not Paid" in red with the unpaid background.
        when (transcationDeatilModel.payment_status) {
            0 -> {
                requireView().findViewById<TextView>(R.id.txt_transactionpaymentstatus)
                    .setText("Not Paid")
                requireView().findViewById<TextView>(R.id.txt_transactionpaymentstatus)
                    .setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.red
                        )
                    )
                requireView().findViewById<TextView>(R.id.txt_transactionpaymentstatus)
                    .setBackgroundResource(R.drawable.rectangle_transaction_unpaid)
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.txt_transactionpaymentstatus)
                    .setText("Paid")
                requireView().findViewById<TextView>(R.id.txt_transactionpaymentstatus)
                    .setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.trans_blue
                        )
                    )
                requireView().findViewById<TextView>(R.id.txt_transactionpaymentstatus)
                    .setBackgroundResource(R.drawable.rectangle_transaction_status)
            }
            else -> {
                requireView().findViewById<TextView>(R.id.txt_transactionpaymentstatus)
                    .setText("Not Paid")
                requireView().findViewById<TextView>(R.id.txt_transactionpaymentstatus)
                    .setTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.red
                        )
                    )
                requireView().findViewById<TextView>(R.id.txt_transactionpaymentstatus)
                    .setBackgroundResource(R.drawable.rectangle_transaction_unpaid)
            }
        }
    }

    /**
     * Server errors, parse failures and network failures all use this one panel and the same
     * snackbar text, so the user cannot tell them apart.
     */
    fun shownodata() {
        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewNoData).text =
            getString(R.string.no_transactions_found)
        LogsUtils.snackBar(requireView(), "Server error please try later")
    }

    /**
     * Needs the inflated view, so it is called from onViewCreated and not from onCreateView.
     */
    private fun inits() {
        requireView().findViewById<TextView>(R.id.toolbar_heading).text =
            "Transactions Details"
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface?.backPressed()
        }
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE

        // The drawer stays locked while this detail screen is shown, and the hamburger is hidden
        // above to match.
        objInterface?.lockDrawer()
        requireView().findViewById<LinearLayout>(R.id.content_lyt).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.img_bgoftransactionview)
            .setColorFilter(ContextCompat.getColor(requireContext(), R.color.filter_color))
        // The badge shows the stored count string as it is. A null count gives an empty badge,
        // because TextView shows null text as empty.
        textView = requireView().findViewById<View>(R.id.badge_notification_1) as TextView?
        var notificationCount: String? =
            PreferenceUtils.getInstance(context).notificationCount
        // The whole notify_tv layout is the tap target for opening notifications, not only the
        // badge.
        lyout= requireView().findViewById<View?>(R.id.notify_tv) as RelativeLayout?

        textView?.setText(notificationCount)
        lyout?.setOnClickListener {
            showNotifications()
        }


    }
    /**
     * Starts NotificationActivity from the host activity, so it needs the fragment to be attached
     * when the tap happens.
     */
    public fun showNotifications() {
        val intent = Intent(activity, NotificationActivity::class.java)
        activity!!.startActivity(intent)
    }
}
