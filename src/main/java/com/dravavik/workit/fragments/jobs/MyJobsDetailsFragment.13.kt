package com.dravavik.workit.fragments.jobs

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.JobResponseRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.bookings.restaurant.CancelBookingFragment
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import java.util.HashMap
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Job details screen. It handles cancelling a booked job seeker and resending a wage offer. Each
 * action calls the API and then moves to a follow-up screen or reloads the list.
 */
class MyJobsDetailsFragment : Fragment(), View.OnClickListener, CustomAdapterClickListener, BasicInterface {
    private val TAG = MyJobsDetailsFragment::class.java.simpleName
    private lateinit var myJobDetails: MyJob
    lateinit var objInterface: FragmentInterface
    var jobDetail_id: String? = null
    lateinit var jobResponseRecyclerViewAdapter: JobResponseRecyclerViewAdapter

    // Cancel button of the resend-amount dialog
    private fun resentAmountCancel(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * A job_detail_id of 0 keeps the jobDetail_id stored by an earlier call. The direct-cancel
     * path asserts it is non-null when Yes is tapped.
     */
    override fun cancelJobSeeker(bookings: MyJob.Bookings, position: Int, dateComdition: Int, job_detail_id: Int) {
        if (job_detail_id!=0){
            this.jobDetail_id=job_detail_id.toString()
        }
        System.out.println("jobDetailsId:"+jobDetail_id)


        var notes: String? = null
        var postions = 0


        val view = LayoutInflater.from(context).inflate(R.layout.booking_cancel_alert_layout, null)
        view.setBackgroundColor(resources.getColor(android.R.color.transparent))
        val dialog = AlertDialog
                .Builder(activity!!)
                .setView(view)
                .show()

        val cancelSpinner = view.findViewById<Spinner>(R.id.cancel_reason)
        cancelSpinner.setPrompt("Select a reason");

        // When dateComdition is 1, a reason is picked from the spinner. Otherwise the spinner is
        // hidden and only the free-text field is shown.
        if(dateComdition == 1) {
            view.findViewById<TextView>(R.id.title_text).setText(resources.getString(R.string.reason4))
            val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.array_reasons_condition_new, R.layout.spinner_item)
            view.findViewById<Spinner>(R.id.cancel_reason).setAdapter(adapter)
        }else{
            view.findViewById<TextView>(R.id.title_text).setText("Are you sure want to cancel this booking?")
            view.findViewById<Spinner>(R.id.cancel_reason).setVisibility(View.GONE)
            view.findViewById<EditText>(R.id.reason_type).setVisibility(View.VISIBLE)
            notes = view.findViewById<EditText>(R.id.reason_type).getText().toString()
        }

        view.findViewById<Spinner>(R.id.cancel_reason).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, selectedView: View?, i: Int, l: Long) {
                val selectedCountry = adapterView?.getItemAtPosition(i).toString()
                Log.e("selectedCountry", selectedCountry)
                postions = i
                // The third spinner entry (index 2) shows the free-text field. On Yes it opens
                // CancelBookingFragment instead of cancelling directly.
                if(postions == 2){
                    view.findViewById<EditText>(R.id.reason_type).setVisibility(View.VISIBLE)
                }else{
                    view.findViewById<EditText>(R.id.reason_type).setVisibility(View.GONE)
                    notes = view.findViewById<EditText>(R.id.reason_type).getText().toString()
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) { // Nothing to do here
            }
        }

        view.findViewById<Button>(R.id.yes).setOnClickListener { v: View? ->
            Log.e("gfgdfjds", "hjdshjkfsdf")
            dialog.dismiss()
            // The note is read again at tap time. This replaces whatever was captured while the
            // dialog was being built, which is the empty initial text.
            notes = view.findViewById<EditText>(R.id.reason_type).text.toString()

            var status = 0;
            if (dateComdition == 1) {
                // The comparison is exact and case-sensitive against the typed note. Any other
                // text leaves status at 0.
                if(notes.equals("We do not need this worker anymore", ignoreCase = false)){
                    status = 1
                }
            }
            if (dateComdition == 1) {
                if (postions == 2) {
                    val bundle = Bundle()
                    bundle.putString("booking_id", "" + bookings.id)
                    bundle.putString("status", ""+status)
                    // The value sent is always "1", not the adapter position of the row.
                    bundle.putString("position", "1")
                    bundle.putString("notes", ""+notes)
                    objInterface.commit(CancelBookingFragment(objInterface, bundle, myJobDetails))
                }else {
                    cancelBooking(bookings.id, notes!!, position, status, dateComdition,jobDetail_id!!)
                }

            }else {
                cancelBooking(bookings.id, notes!!, position, status, dateComdition,jobDetail_id!!)
            }
        }
        view.findViewById<Button>(R.id.no).setOnClickListener { v: View? ->
            dialog.dismiss()
            Log.e("postions", ">>>>>$postions")

        }

    }
    private fun cancelBooking(booking_id: Int, notes: String, pos: Int, status: Int, cancelststus: Int,job_id: String) {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        // The status is sent as a string, "0" or "1".
        val call = apiService.performCancelBooking(booking_id, notes, "" + status, PreferenceUtils.getInstance(activity).authToken)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                try {
                    objInterface.hideProgress()
                    LogsUtils.makeLogD(TAG, "response " + response.body())
                    // A null body becomes the text "null". JSONObject rejects that, so it ends in
                    // the catch block and the generic snackbar.
                    val jsonObject = JSONObject("${response.body()}")
                    if (jsonObject.getInt("success") == 1) {
                        // The row at pos is updated only when success is 1. A missing "success"
                        // key throws and goes to the catch block instead.
                        jobResponseRecyclerViewAdapter.updateStatus(pos)
                        if (cancelststus == 1){
                            val bundle = Bundle()
                            bundle.putString("job_id", "" + job_id)
                            bundle.putString("booking_id", "" + booking_id)
                            bundle.putString("status", ""+status)
                            // The Handler is bound to the looper of the thread running this
                            // callback. The follow-up screen opens 100 ms later.
                            val handler = Handler()
                            handler.postDelayed(Runnable {
                                objInterface.commit(CancelBookingFragment(objInterface, bundle, myJobDetails))
                            }, 100)

                        }else{
                            if (activity != null) {
                                activity!!.runOnUiThread {
                                    // Reopens this screen as a new instance built from the same
                                    // myJobDetails.
                                    objInterface.commit(MyJobsDetailsFragment(objInterface, myJobDetails, false))
                                }
                            }
                        }
                    }
                    // The server message is shown whether or not success was 1.
                    LogsUtils.snackBar(view, jsonObject.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, "Something went wrong !")
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                // A network failure only hides the progress indicator. No message reaches the
                // user.
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

    fun commitFragment(fragment: Fragment) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        // add keeps the current fragment underneath the new one. The transaction is put on the
        // back stack so Back returns to it.
        transaction?.add(R.id.fragment_switch, fragment)
        transaction?.addToBackStack("")
        transaction?.commit()
    }

    override fun filterData(toString: String) {

    }

    private fun getdatafromResponseByID() {

    }

    // Submit button of the resend-amount dialog
    private fun resentAmountSubmit(textViewHourlyRate: EditText, jobResponse: JobResponse, fragment: MyJobsDetailsFragment, dialog: Dialog, view: View) {
        // Blank or whitespace-only input keeps the dialog open. It is dismissed only after the
        // request has been sent.
        if (textViewHourlyRate.text.toString().trim().isEmpty()) LogsUtils.snackBar(fragment.view, "Please enter the amount") else {
            val parameters = HashMap<String, String>()
            if (!textViewHourlyRate.text.equals(jobResponse.negotiation_amount)){
                parameters["status"] = "1"
                // The amount is sent trimmed, as typed, with no numeric check here.
                parameters["wage_per_hour"] = textViewHourlyRate.text.toString().trim()
                parameters["description"] = ""
            }else{
                parameters["status"] = "1"
            }
            LogsUtils.makeLogD(fragment.TAG, "parameters $parameters")
            fragment.performResendRequest(jobResponse.job_id, jobResponse.job_detail_id, jobResponse.id, parameters)
            dialog.dismiss()
        }
    }

    private fun performResendRequest(job_id: Int, job_detail_id: Int, job_request_id: Int, parameters: HashMap<String, String>) {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.performResentRequest(job_id, job_detail_id, job_request_id, PreferenceUtils.getInstance(activity).authToken, parameters)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                try {
                    objInterface.hideProgress()

                    LogsUtils.makeLogD(TAG, "response " + response.body())
                    val jsonObject = JSONObject("${response.body()}")
                    if (jsonObject.getInt("success") == 1) {
                        // On success the list is emptied before performJobResponses runs, so the
                        // rows come only from that call.
                        if (jobResponseRecyclerViewAdapter.itemCount > 0) jobResponseRecyclerViewAdapter.clear()
                        performJobResponses()
                    }
                    LogsUtils.snackBar(view, jsonObject.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, "Something went wrong !")
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }
}
