/*
 * Screen that sends an ambassador request for the signed-in user and reports the outcome in a
 * snackbar. onCreate wires the close icon to back navigation and the submit button to
 * callSubmitApi. callSubmitApi reads the auth token and user id from PreferenceUtils and enqueues
 * the ambassadorSubmit call. The reply counts as a success only when its JSON has success equal to
 * 1. Every other outcome, including a network failure or a body that fails to parse, shows the
 * same failure message.
 */
package com.dravavik.workit.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class Ambassadaractivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ambassadar_layout)
        onButtonClick()
    }



    fun onButtonClick() {
        val close=findViewById<ImageView>(R.id.closeAmbassadar)
        close.setOnClickListener { onBackPressed() }
        val submit=findViewById<Button>(R.id.submitAmbassador)
        submit.setOnClickListener { callSubmitApi() }
    }

    fun callSubmitApi() {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken = PreferenceUtils.getInstance(this@Ambassadaractivity).getAuthToken()
        val userId = PreferenceUtils.getInstance(this@Ambassadaractivity).getUserid()
        val ownerCall = apiInterface.ambassadorSubmit(authToken, userId)

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so views can be touched here.
        ownerCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    // A null body becomes the text null, which JSONObject rejects, so control
                    // lands in the catch below.
                    val jsonObject = JSONObject(response.body().toString())

                    if (jsonObject.getInt("success") == 1) {

                        val v = findViewById<View>(android.R.id.content)
                        LogsUtils.snackBar(v, "Your request has been send successfully")

                    } else {
                        val v = findViewById<View>(android.R.id.content)
                        LogsUtils.snackBar(v, "Your request has not send successfully")

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    val v = findViewById<View>(android.R.id.content)
                    LogsUtils.snackBar(v,"Your request has not send successfully")
                }

            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                val v = findViewById<View>(android.R.id.content)
                LogsUtils.snackBar(v, "Your request has not send successfully")
            }
        })


    }


}
