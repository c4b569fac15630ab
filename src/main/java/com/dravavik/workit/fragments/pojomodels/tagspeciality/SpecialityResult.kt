/*
 * A Gson model for a reply whose success flag and specialities array are read into Speciality
 * objects; a field stays null when its key is missing.
 */
package com.dravavik.workit.fragments.pojomodels.tagspeciality

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SpecialityResult {

    @SerializedName("success")
    @Expose
    var success: Int? = null

    @SerializedName("specialities")
    @Expose
    internal var specialities: List<Speciality>? = null

    fun getSpecialities(): List<Speciality>? {
        return specialities
    }

    fun setSpecialities(specialities: List<Speciality>) {
        this.specialities = specialities
    }

}
