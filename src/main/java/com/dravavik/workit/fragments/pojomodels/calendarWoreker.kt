/*
 * Wraps a calendar response in which Gson fills success, message and redirectionIndicator and
 * reads each element of the jobDates array as a JobDate. A response without that array leaves
 * jobDates null rather than empty, so callers must check for null before iterating.
 */
package com.dravavik.workit.fragments.pojomodels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class calendarWoreker {

    @SerializedName("success")
    @Expose
    var success: Int? = null

    @SerializedName("jobDates")
    @Expose
    internal var jobDates: List<JobDate>? = null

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

    fun getJobDates(): List<JobDate>? {
        return jobDates
    }

    fun setJobDates(jobDates: List<JobDate>) {
        this.jobDates = jobDates
    }

}
