/*
 * A Gson model for one speciality entry, read from the JSON keys checked, id, speciality and
 * worker_type_id; any key that is absent leaves its field null.
 */
package com.dravavik.workit.fragments.pojomodels.tagspeciality

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Speciality {

    @SerializedName("checked")
    @Expose
    var checked: Int? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("speciality")
    @Expose
    internal var speciality: String? = null

    @SerializedName("worker_type_id")
    @Expose
    var workerTypeId: Int? = null

    fun getSpeciality(): String? {
        return speciality
    }

    /**
     * This setter takes only a non-null string, but the field can still be null when Gson never
     * sets it.
     */
    fun setSpeciality(speciality: String) {
        this.speciality = speciality
    }

}
