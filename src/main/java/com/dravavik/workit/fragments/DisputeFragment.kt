/*
 * Shows a form that sends a booking id and a message as a dispute to the server, then closes
 * itself. onCreateView finds the views and then binds the send button. A click checks both fields,
 * hides the keyboard and posts the request. The request is built differently for "Worker" and any
 * other type, and its result is shown in a snackbar. The host FragmentInterface owns the toolbar
 * actions, the drawer lock, the progress indicator and back navigation.
 */
package com.dravavik.workit.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * type selects the request shape: "Worker" sends only the booking id and message, and any other
 * value adds a restaurant id.
 */
class DisputeFragment(var objInterface: FragmentInterface,var type:String,var restaurantId:Int) : Fragment() {
     var headingText:TextView?=null
     var backArrow:ImageView?=null
     var hamberMenu:ImageView?=null
     var bookingId:EditText?=null
     var message:EditText?=null
     var sendMessage:Button?=null
     /**
      * These hold the text read at the latest click and are passed on to sendDisputeToServer.
      */
     var bookingIdData:String?=null
     var messageData:String?=null
    private val TAG = DisputeFragment::class.java.name

    override fun onCreateView( inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_dispute_layout, container, false)

        // init must run before onclcikEvent, because the click listener is set on sendMessage,
        // which init looks up. In the other order the ?. call would skip the binding and the
        // button would do nothing.
        init(view)
        onclcikEvent()
        return view
    }

    fun init(view: View){
        headingText=view.findViewById(R.id.toolbar_heading)
        backArrow=view.findViewById(R.id.toolbar_backimg)
        hamberMenu=view.findViewById(R.id.toolbar_hamburger)
        headingText?.text="Dispute"
        backArrow?.setOnClickListener {
            objInterface.backPressed()
        }
        hamberMenu?.visibility=View.GONE

         // The drawer is locked while this screen is shown.
         objInterface.lockDrawer()


        bookingId=view.findViewById(R.id.editTextBookingId)
        message=view.findViewById(R.id.editTextMessage)
        sendMessage=view.findViewById(R.id.sendMessage)

    }
    fun onclcikEvent(){
        sendMessage?.setOnClickListener {

            bookingIdData=bookingId?.text.toString()
            messageData=message?.text.toString()

            // The booking id is checked before the message, and only one toast shows per click.
            // Text is not trimmed, so "  " in both fields passes and is sent.
            if (!bookingIdData.isNullOrEmpty()){
                if (!messageData.isNullOrEmpty()){
                    hideKeyboard()
                    // The non-null assertions hold because both values were checked non-empty just
                    // above.
                    sendDisputeToServer(bookingIdData!!, messageData!!)
                }
                else{
                    Toast.makeText(context,"Enetr a valid message",Toast.LENGTH_SHORT).show()
                }
            }
            else{
                Toast.makeText(context,"Enetr valid booking id",Toast.LENGTH_SHORT).show()
            }
        }
    }
    /**
     * Any exception is swallowed, including a failed cast when context is null, so a missing
     * keyboard or window never stops the send.
     */
    fun hideKeyboard() {
        try {
            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view?.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS )
        } catch (ignored: Exception) {
        }
    }

    private fun sendDisputeToServer(
            bookingIdData: String,
            messageData: String
    ) {
        // The progress indicator shown here is hidden again in both onResponse and onFailure.
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val parameter: HashMap<String, String> = HashMap()

        if (type == "Worker") {
            parameter["booking_id"] = bookingIdData
            parameter["message"] = messageData
        } else {
            parameter["booking_id"] = bookingIdData
            parameter["message"] = messageData
            // The restaurant id sent here is read from preferences, not taken from the
            // restaurantId constructor value.
            parameter["restaurant_id"] = PreferenceUtils.getInstance(context).getRestaurant_id()

        }

        LogsUtils.makeLogD(
           TAG,
           "request parameters " + parameter.toString()
        )
        val token =
                PreferenceUtils.getInstance(activity).getAuthToken()
        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread.
        apiService.disputeTransaction(token, parameter)
                .enqueue(object : Callback<JsonElement> {
                    override fun onResponse(
                            call: Call<JsonElement>,
                            response: Response<JsonElement>
                    ) {
                        objInterface.hideProgress()

                        try {
                            // A null body stringifies to "null" and fails to parse. The catch
                            // below then prints the error and tells the user, and the screen stays open.
                            val rootObj = JSONObject(response.body().toString())
                            // The flag is compared as text. Android's JSONObject.getString turns a
                            // numeric 1 into "1", so {"success":1,"message":"Sent"} takes this
                            // branch.
                            if (rootObj.getString("success") == "1"){
                                LogsUtils.snackBar(view,rootObj.getString("message"))
                                objInterface.backPressed()

                            }
                            else{
                                // Failure ends the same way as success: the server's message is
                                // shown and the screen is popped.
                                LogsUtils.snackBar(view,rootObj.getString("message"))
                                objInterface.backPressed()

                            }



                            LogsUtils.makeLogE(
                                    TAG,
                                    ">>>$rootObj"
                            )
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            LogsUtils.snackBar(view,"Could not send dispute, please try again")
                        }
                    }

                    // A network failure only logs and hides progress. No message is shown and the
                    // form stays open, so the user can resend.
                    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                        LogsUtils.makeLogD(
                                TAG,
                                ">>$t"
                        )
                        objInterface.hideProgress()
                    }


                })

    }
}
