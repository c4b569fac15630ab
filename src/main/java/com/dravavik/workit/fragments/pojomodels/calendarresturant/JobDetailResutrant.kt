/*
 * Holds one job_details entry: a worker type id with count and totalAcceptedCount, all integers
 * that stay null when their keys are missing. Nothing here keeps totalAcceptedCount at or below
 * count.
 */
package com.dravavik.workit.fragments.pojomodels.calendarresturant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class JobDetailResutrant {

    @SerializedName("worker_type_id")
    @Expose
    var workerTypeId: Int? = null

    @SerializedName("total_accepted_count")
    @Expose
    var totalAcceptedCount: Int? = null

    @SerializedName("count")
    @Expose
    var count: Int? = null

    @SerializedName("job_id")
    @Expose
    var jobId: Int? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

}
