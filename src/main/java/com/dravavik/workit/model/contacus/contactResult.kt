/*
 * Gson fills these nullable fields from a JSON reply's success, message and errors keys; absent
 * keys stay null.
 */
package com.dravavik.workit.model.contacus

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class contactResult {
    @SerializedName("success")
    @Expose
     var success: Int? = null
    @SerializedName("message")
    @Expose
     var message: String? = null
    @SerializedName("errors")
    @Expose
     var errors: String? = null


}
