/*
 * Describes a job as it is nested inside a JobDateResturant, with its name, dates, status, deleted
 * marker and a job_details array read into JobDetailResutrant items. status is private and is read
 * through geStatus, while the other text and list fields are internal and have their own get
 * methods.
 */
package com.dravavik.workit.fragments.pojomodels.calendarresturant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobCalendar {
    @SerializedName("end_date")
    @Expose
    internal var endDate: String? = null

    /**
     * This count comes from its own key and is not computed from jobDetails, so the two can
     * differ; for example, a count of 3 can sit beside a list of 2.
     */
    @SerializedName("job_detail_count")
    @Expose
    var jobDetailCount: Int? = null

    @SerializedName("start_date")
    @Expose
    internal var startDate: String? = null

    @SerializedName("name")
    @Expose
    internal var name: String? = null

    @SerializedName("status")
    @Expose
    private var status: Int? = null

    @SerializedName("job_details")
    @Expose
    internal var jobDetails: List<JobDetailResutrant>? = null

    @SerializedName("generated_job_id")
    @Expose
    internal var generatedJobId: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("deleted")
    @Expose
    internal var deleted: Int? = null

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

    fun getDeleted(): Int? {
        return deleted
    }

    fun setDeleted(deleted: Int) {
        this.deleted = deleted
    }

    fun geStatus(): Int? {
        return status
    }

    /**
     * Unlike the other setters this one takes a nullable value, so status can be reset to null.
     */
    fun setStatus(status: Int?) {
        this.status = status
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

    fun getJobDetails(): List<JobDetailResutrant>? {
        return jobDetails
    }

    fun setJobDetails(jobDetails: List<JobDetailResutrant>) {
        this.jobDetails = jobDetails
    }
}
