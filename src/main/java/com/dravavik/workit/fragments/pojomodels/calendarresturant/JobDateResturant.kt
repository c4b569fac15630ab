/*
 * Pairs a job date id and job id with the nested job object, which Gson reads into a JobCalendar.
 */
package com.dravavik.workit.fragments.pojomodels.calendarresturant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobDateResturant {
    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("job_id")
    @Expose
    var jobId: Int? = null

    @SerializedName("job")
    @Expose
    internal var job: JobCalendar? = null

    fun getJob(): JobCalendar? {
        return job
    }

    fun setJob(job: JobCalendar) {
        this.job = job
    }

}
