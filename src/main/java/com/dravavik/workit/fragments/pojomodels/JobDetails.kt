/*
 * Holds a job's name, start and end dates and generated id. The four text fields are private, so
 * other code reaches them only through the get and set methods, while id stays a public property.
 */
package com.dravavik.workit.fragments.pojomodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobDetails {
    @SerializedName("generated_job_id")
    @Expose
    private var generatedJobId: String? = null

    @SerializedName("start_date")
    @Expose
    private var startDate: String? = null

    @SerializedName("name")
    @Expose
    private var name: String? = null

    @SerializedName("end_date")
    @Expose
    private var endDate: String? = null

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

    /**
     * Dates are kept as the raw JSON strings with no parsing or ordering check, so an end date
     * earlier than the start date is stored unchanged.
     */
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
}
