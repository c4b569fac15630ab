/*
 * Gson reads a JSON reply into a numeric success flag plus message and errors text, each null when
 * missing.
 */
package com.dravavik.workit.model.password

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class passworddata {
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
