/*
 * Sends the contact form to the server and reports the outcome through the top-level contactusList
 * LiveData. callApi stores the activity in the shared top-level activity, shows a progress dialog
 * and enqueues the request. Whichever callback runs then builds a contactResult, posts it and
 * dismisses the dialog. A network failure posts success 0 with the throwable's message, so
 * observers handle it like a refused request.
 */
package com.dravavik.workit.viewmodel

import android.app.ProgressDialog
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement
import com.dravavik.workit.model.contacus.contactResult
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class aboutusViewmodel: ViewModel() {

    fun callApi(name:String, message:String, phone:String, email:String, activity1: FragmentActivity) {
        // This overwrites the shared top-level activity, so the most recent caller replaces any
        // earlier one.
        activity=activity1
        val dialog = ProgressDialog(activity)
        dialog.show()
        val stringvalue=phone
        Log.e("stringvalueee", stringvalue)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)

        // enqueue returns at once, and the outcome arrives in exactly one of the two callbacks
        // below.
        val call = apiInterface.senEmail(name,message,phone,email)
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                val contactresult=contactResult()
                contactresult.success = 0
                // A null throwable or a null message leaves both message and errors as empty text.
                contactresult.message = t?.message ?: ""
                contactresult.errors = t?.message ?: ""
                // postValue hands the result to the main thread for observers, whatever thread
                // this callback runs on.
                contactusList.postValue(contactresult)
                dialog.dismiss()
            }
            override fun onResponse(call: Call<JsonElement>?, response: Response<JsonElement>?) {
                // The body is turned back into text and parsed; a missing body, message or success
                // is read as empty text and 0.
                val body = response?.body()
                val jsonarray = if (body != null) JSONObject(body.toString()) else JSONObject()
                val contactresult=contactResult()
                contactresult.message = jsonarray.optString("message")
                contactresult.success = jsonarray.optInt("success")
                // errors is set only when success is 0. Otherwise it keeps whatever a new
                // contactResult starts with.
                if (contactresult.success == 0) {
                    contactresult?.errors = jsonarray.optString("errors")
                }
                contactusList.postValue(contactresult)
                dialog.dismiss()
            }
        })
    }
}
