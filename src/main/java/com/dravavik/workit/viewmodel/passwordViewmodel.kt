/*
 * Checks a password with the server using the saved auth token, and reports the result through the
 * top-level passwordDet LiveData. loadpasswordetails records the activity in the shared
 * fragmentActivity, shows a progress dialog and enqueues the request. Each callback dismisses the
 * dialog first. A network failure posts success 0 with the server-error string, and a response
 * posts the body's success and message.
 */
package com.dravavik.workit.viewmodel

import android.app.ProgressDialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.model.password.passworddata
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.PreferenceUtils

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class passwordViewmodel: ViewModel() {
    fun loadpasswordetails(activity: FragmentActivity, password: String) {
        fragmentActivity = activity

        val dialog = ProgressDialog(activity)
        dialog.show()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiInterface.validatelogin(
            PreferenceUtils.getInstance(fragmentActivity).authToken!!,
            password
        )
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                dialog.dismiss()
                // Observers get a failure with the server error, as they do for a refused password.
                val failure = passworddata()
                failure.success = 0
                failure.message = activity.getString(R.string.servererror)
                passwordDet.postValue(failure)
            }

            override fun onResponse(
                call: Call<JsonElement>?,
                response: Response<JsonElement>?
            ) {
                dialog.dismiss()
                // A null response or body returns here without posting, so observers get no value
                // for that call. Otherwise the body is turned back into JSON text and parsed.
                val jsonarray = JSONObject((response?.body() ?: return).toString())
                var passworddata=passworddata()
                // getInt and getString throw JSONException when success or message is absent,
                // unlike the opt calls in aboutusViewmodel.
                passworddata.success=jsonarray.getInt("success")
                passworddata.message=jsonarray.getString("message")
                passwordDet.postValue(passworddata)


            }
        })
    }



}
