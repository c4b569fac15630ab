package com.dravavik.workit.fragments.jobs

import com.google.gson.JsonElement
import com.dravavik.workit.util.LogsUtils

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InviteResponseCallback(fragment1: MyJobsDetailsFragment) : Callback<JsonElement> {
    private val fragment = fragment1

    /**
     * Progress is hidden first, so it clears even when parsing below throws into the catch.
     */
    override fun onResponse(call: Call<JsonElement>?, response: Response<JsonElement>?) {
        fragment.objInterface.hideProgress()
        try {
            LogsUtils.makeLogE(fragment.TAG,"Invite reponse>>${response?.body()}")
            // A null response or body becomes the text "null", which JSONObject rejects, ending
            // in the catch below, which logs it.
            val jsonObject = JSONObject(response?.body().toString())
            // Success is the string "1", not a number.
            if (jsonObject.getString("success") == "1") {
                fragment.jobResponseRecyclerViewAdapter.clear()
                LogsUtils.showToast(fragment.activity, jsonObject.getString("message"))
                // Statuses "1" and "2" reload from the response; any other status rebuilds the
                // views.
                if (fragment.status.equals("1")){
                    fragment.getdatafromResponse()
                }else if (fragment.status.equals("2")){
                    fragment.getdatafromResponse()
                }else{
                    fragment.initViews()
                }
            } else {
                LogsUtils.showToast(fragment.activity, jsonObject.getString("message"))
            }
        } catch (e: Exception) {
            LogsUtils.makeLogE(fragment.TAG, "Invite response parse error>>${e.message}")
        }
    }

    /**
     * A network failure only hides progress; no message is shown.
     */
    override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
        fragment.objInterface.hideProgress()
    }
}
