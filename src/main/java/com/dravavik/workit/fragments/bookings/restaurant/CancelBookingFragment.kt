/*
 * As soon as its view is created, asks the user to confirm cancelling the booking described by the
 * bundle, using a dialog. If the bundle has a "position" key, confirming sends the cancellation
 * request and, on success, goes back two entries. Without that key, confirming replaces this
 * screen with NoShowFragment and passes the same bundle. Pressing the back key opens
 * MyJobsDetailsFragment for myJobDetails. The fragment's own layout holds the view that snackbar
 * messages are attached to.
 */
package com.dravavik.workit.fragments.bookings.restaurant

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.jobs.MyJobsDetailsFragment
import com.dravavik.workit.fragments.session.NoShowFragment
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CancelBookingFragment(internal var objInterface: FragmentInterface, var data: Bundle, var myJobDetails: MyJob) : Fragment() {

    private val TAG: String = CancelBookingFragment::class.java.simpleName

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.cancelbooking_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        objInterface.setMainView(view)
        init()
        // The view must be focusable and focused, or the key listener below receives no back-key
        // events.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Only a back key press is consumed, and all other keys return false so normal
                // handling continues.
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        objInterface.commit(MyJobsDetailsFragment(objInterface, myJobDetails, false))
                        return@OnKeyListener true
                    }
                }
            }
            false
        })
    }

    private fun init() {
        openDialog()
    }

    private fun openDialog() {
        println("bundleDat:" + data)
        val mDialogView = LayoutInflater.from(context).inflate(R.layout.restaurant_cancel_dialogone, null)
        mDialogView.setBackgroundColor(resources.getColor(android.R.color.transparent))
        // activity!! requires the fragment to be attached when the dialog is built.
        val mBuilder = AlertDialog.Builder(activity!!)
            .setView(mDialogView)
        //show dialog
        val mAlertDialog = mBuilder.show()

        // Only the presence of "position" matters, not its value. The same check in the yes
        // handler keeps the message and the action in step.
        if (data.containsKey("position")) {
            mDialogView.findViewById<TextView>(R.id.title_texts).text =
                "This is unfortunate, you will be charged for the hours booked for this chef are you sure you still want to cancel?"
        } else {
            mDialogView.findViewById<TextView>(R.id.title_texts).text =
                "We are so sorry to hear this, you will not be charged for this worker. We will contact him personally and this will go on his/her profile.\nWould you like to see the chefs available in your area, this chef will not show up in your searches again?"
        }

        mDialogView.findViewById<Button>(R.id.yes_cancel).setOnClickListener {
            if (data.containsKey("position")) {
                cancelbooking()
            } else {
                showNoSystmem()
            }
            // The dialog closes right after the action starts, while the network call continues in
            // the background.
            mAlertDialog.dismiss()
        }
        mDialogView.findViewById<Button>(R.id.no_cancel).setOnClickListener {
            mAlertDialog.dismiss()
        }
    }

    private fun cancelbooking() {
        Log.e("deleteeeeeeee", "deleteeeeeeee")
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val bookingId: String? = data.getString("booking_id")
        // With no booking_id in the bundle, no request is built and nothing is enqueued.
        val call: Call<JsonElement>? = if (bookingId == null) {
            null
        } else {
            // booking_id must be numeric or toInt() throws, and "notes" and "status" must be
            // present or !! throws. The third argument is the bundle's charge status, "0" or "1".
            apiInterface.performCancelBooking(
                bookingId.toInt(), data.getString("notes")!!, data.getString("status")!!,
                PreferenceUtils.getInstance(activity).authToken
            )
        }
        call?.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    objInterface.hideProgress()
                    LogsUtils.makeLogD(TAG, "response " + response.body())
                    // A null body turns into the text "null", which JSONObject rejects, so the
                    // catch below shows the generic message.
                    val apply = JSONObject(response.body().toString())
                    // With success equal to 1, two back steps are taken. The server's message is
                    // shown as a snackbar whatever the success value is, and a missing "success"
                    // or "message" key falls into the catch.
                    if (apply.getInt("success") == 1) {
                        objInterface.backPressed()
                        objInterface.backPressed()
                    }
                    LogsUtils.snackBar(view?.findViewById(R.id.view_cancel), apply.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view?.findViewById(R.id.view_cancel), "Something went wrong !")
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // A transport failure only hides the progress indicator and shows no message.
                objInterface.hideProgress()
            }
        })
    }

    /**
     * All of this runs at once: it pops this fragment, then commits NoShowFragment with the
     * unchanged bundle, and the progress is shown and hidden within the same call.
     */
    private fun showNoSystmem() {

        objInterface.showProgress()
        objInterface.backPressed()
        objInterface.commit(NoShowFragment(objInterface, data))
        objInterface.hideProgress()

    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
