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

    /**
     * Sends the contact form; the result is posted to the package-level contactusList, not
     * returned.
     */
    fun callApi(name:String, message:String, phone:String, email:String, activity1: FragmentActivity) {
        activity=activity1
        progressDialog = ProgressDialog(activity)
        progressDialog.show()
        val stringvalue=phone
        Log.e("stringvalueee", stringvalue)
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)

        val call = apiInterface.senEmail(name,message,phone,email)
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
            }
            override fun onResponse(call: Call<JsonElement>?, response: Response<JsonElement>?) {
                // The body is turned back into text and parsed; it must carry message and an int
                // success, or the getters throw.
                val jsonarray = JSONObject(response!!.body().toString())
                val contactresult=contactResult()
                contactresult.message = jsonarray.getString("message")
                contactresult.success = jsonarray.getInt("success")
                // errors is read only when success is 0, so successful responses need not include
                // it.
                if (contactresult.success == 0) {
                    contactresult?.errors = jsonarray.getString("errors")
                }
                contactusList.postValue(contactresult)
                progressDialog.dismiss()
            }
        })
    }
}
