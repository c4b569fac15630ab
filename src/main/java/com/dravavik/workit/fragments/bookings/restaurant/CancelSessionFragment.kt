/*
 * Shows a confirmation dialog that cannot be dismissed as soon as the fragment's view exists, and
 * the presence of a "position" key in the arguments bundle decides both its text and what
 * confirming does. With the key, confirming sends a cancel-booking request through Retrofit, and a
 * success flag of 1 steps back and posts SessionCancelEvent(true) over EventBus. Without it,
 * confirming opens a NoShowFragment that receives the same bundle. Declining, or pressing Back on
 * the view, also calls backPressed and posts the same event, and every navigation and progress
 * call goes to the injected FragmentInterface.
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
import com.dravavik.workit.fragments.session.NoShowFragment
import com.dravavik.workit.model.SessionCancelEvent
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The data bundle is read for "position", "booking_id" and "notes", and is handed unchanged to
 * NoShowFragment.
 */
class CancelSessionFragment(internal var objInterface: FragmentInterface, var data: Bundle) :
    Fragment() {
    private val TAG = CancelSessionFragment::class.java.simpleName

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


        // The view must be focusable in touch mode and hold focus, or it receives no key events.
        // Only the ACTION_DOWN of Back is consumed by returning true, and every other key or
        // action returns false.
        view.isFocusableInTouchMode = true
        view.requestFocus()
        view.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        objInterface.backPressed()
                        EventBus.getDefault().post(SessionCancelEvent(true))

                        return@setOnKeyListener true
                    }
                    else -> {
                    }
                }
            }
            false
        }


    }


    private fun init() {   //step 1 dialog
        openDialog()
    }


    private fun openDialog() {


        val view =
            LayoutInflater.from(context).inflate(R.layout.restaurant_cancel_dialogone, null)
        view.setBackgroundColor(resources.getColor(android.R.color.transparent))

        // Requires an attached activity because of the !! operator. With setCancelable(false),
        // Back and outside touches do not close the dialog, so one of the two buttons must close
        // it.
        val builder = AlertDialog.Builder(activity!!).setView(view)
        builder.setCancelable(false)
        val dialog = builder.show()

        // This is the same test used at 109, so the message shown always matches the action taken
        // on "yes".
        if (data.containsKey("position")) {
            view.findViewById<TextView>(R.id.title_texts).setText(
                "This is unfortunate, you will be charged for " +
                        "the hours booked for this chef are you sure " +
                        "you still want to cancel?"
            )
        } else {
            view.findViewById<TextView>(R.id.title_texts).setText(
                "We are so sorry to hear this, you will not be charged for this worker. " +
                        "We will contact him personally and this will go on his/her profile." +
                        "\nWould you like to see the chefs available in your area, " +
                        "this chef will not show up in your searches again?"
            )
        }





        view.findViewById<Button>(R.id.yes_cancel).setOnClickListener {
            if (data.containsKey("position")) {
                cancelbooking()
            } else {
                showNoSystmem()

            }
            // Dismissal runs right after the branch starts, so with the network path the dialog is
            // already gone before any response arrives.
            dialog.dismiss()
        }

        view.findViewById<Button>(R.id.no_cancel).setOnClickListener {
            dialog.dismiss()
            objInterface.backPressed()

            EventBus.getDefault().post(SessionCancelEvent(true))
        }

    }

    private fun cancelbooking() {
        Log.e("deleteeeeeeee", "deleteeeeeeee")
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)

        // booking_id is stored as a string and parsed to an Int, so "42" becomes 42, and a
        // non-numeric value throws before any request is made. If the key is absent, callDel is
        // null and enqueue is skipped. When booking_id is present, "notes" must be present too, or
        // !! throws.
        val callDel: Call<JsonElement>? =
            data.getString("booking_id")?.toInt()?.let { bookingId ->
                apiInterface.performCancelBooking(
                    bookingId,
                    data.getString("notes")!!, "1",
                    PreferenceUtils.getInstance(activity).authToken
                )
            }
        callDel?.enqueue(object : Callback<JsonElement> {


            // A failure only hides the progress indicator and shows no message.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                objInterface.hideProgress()

            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    objInterface.hideProgress()
                    LogsUtils.makeLogD(TAG, "response " + response.body())
                    // A null body becomes the string "null". That string is not a JSON object, so
                    // the call throws and the catch shows the generic snackbar.
                    val jsonObject =
                        JSONObject(response.body().toString())  //Convert response into JSONObject

                    // Only a value of 1 navigates back. Any other value keeps the user here, but
                    // the server's message is still shown.
                    if (jsonObject.getInt("success") == 1) {
                        objInterface.backPressed()
                        EventBus.getDefault().post(SessionCancelEvent(true))
                    }

                    // view is nullable once the fragment's view is destroyed, so the lookup uses
                    // ?.
                    LogsUtils.snackBar(view?.findViewById(R.id.view_cancel), jsonObject.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view?.findViewById(R.id.view_cancel), "Something went wrong !")
                }

            }
        }
        )
    }

    /**
     * The calls run synchronously in this order: show progress, go back, commit NoShowFragment
     * with the original bundle, then hide progress.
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
