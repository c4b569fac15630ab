/*
 * Retrofit callback for a settings update that reports its outcome in the first slot of a boolean
 * array passed in by the caller. Any code holding the same array sees the result once the callback
 * has run.
 */
package com.dravavik.workit.fragments.dashboard

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.util.LogsUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The UpdateSettingsCallback class, which takes in an array of booleans called `isError` as a constructor parameter
 */
class UpdateSettingsCallback(private val isError: BooleanArray) : Callback<JsonElement> {
    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
        try {
            LogsUtils.makeLogE(">>", "body>>" + response.body())
            // A null body leaves isError[0] as it was.
            if (response.body() != null) {
                // Parsing the body as a JSONObject can throw JSONException, which is the only
                // exception caught here. The parsed object is only logged.
                val `object` = JSONObject(response.body().toString())
                val gson = Gson()
                println("androidVesionRespose:" + gson.toJson(`object`))
                isError[0] = false
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            LogsUtils.makeLogE(">JSONException>", ">>$e")
            isError[0] = true
        }
    }

    /**
     * A transport failure also writes false, so isError[0] becomes true only when a body fails to
     * parse as a JSON object.
     */
    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
        LogsUtils.makeLogD(">ERROR>", ">>$t")
        isError[0] = false
    }
}
