/*
 * Outermost type of this group: Gson fills success, message and redirectionIndicator and reads
 * each jobDates element as a JobDateResturant, which in turn holds a JobCalendar with its
 * JobDetailResutrant list.
 */
package com.dravavik.workit.fragments.pojomodels.calendarresturant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class jobDetailsResult {

    @SerializedName("jobDates")
    @Expose
    internal var jobDates: List<JobDateResturant>? = null

    @SerializedName("success")
    @Expose
    var success: Int? = null

    @SerializedName("message")
    @Expose
    internal var message: String? = null

    @SerializedName("redirection_indicator")
    @Expose
    var redirectionIndicator: Int? = null

    fun getMessage(): String? {
        return message
    }

    fun setMessage(message: String) {
        this.message = message
    }

    fun getJobDates(): List<JobDateResturant>? {
        return jobDates
    }

    /**
     * The list passed in is stored by reference, so later changes made to that list are seen
     * through getJobDates.
     */
    fun setJobDates(jobDates: List<JobDateResturant>) {
        this.jobDates = jobDates
    }
}
