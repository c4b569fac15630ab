/*
 * Holds one job as Gson reads it from JSON: each field is filled from the key named in its
 * SerializedName annotation, and it stays null when that key is absent. The setters accept only
 * non-null values, so once a field is set it cannot be put back to null through them.
 */
package com.dravavik.workit.fragments.pojomodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Job {

    @SerializedName("generated_job_id")
    @Expose
    internal var generatedJobId: String? = null

    @SerializedName("total_hours")
    @Expose
    var totalHours: Int? = null

    @SerializedName("start_date")
    @Expose
    internal var startDate: String? = null

    @SerializedName("name")
    @Expose
    internal var name: String? = null

    /**
     * The wage is held as text while totalHours is an Int, so any pay calculation must first parse
     * this string and handle a null or non-numeric value.
     */
    @SerializedName("wage_per_hour")
    @Expose
    internal var wagePerHour: String? = null

    @SerializedName("end_date")
    @Expose
    internal var endDate: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    fun getName(): String? {
        return name
    }

    fun setName(name: String) {
        this.name = name
    }

    fun getStartDate(): String? {
        return startDate
    }

    fun setStartDate(startDate: String) {
        this.startDate = startDate
    }

    fun getEndDate(): String? {
        return endDate
    }

    fun setEndDate(endDate: String) {
        this.endDate = endDate
    }

    fun getGeneratedJobId(): String? {
        return generatedJobId
    }

    fun setGeneratedJobId(generatedJobId: String) {
        this.generatedJobId = generatedJobId
    }

    fun getWagePerHour(): String? {
        return wagePerHour
    }

    fun setWagePerHour(wagePerHour: String) {
        this.wagePerHour = wagePerHour
    }

}
