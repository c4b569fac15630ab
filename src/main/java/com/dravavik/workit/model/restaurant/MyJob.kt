/*
 * Holds one job with its per-worker-type detail rows, its requests and its bookings as nested
 * mutable data classes, with no behaviour beyond what Kotlin generates for data classes. MyJob
 * owns lists of JobDetails, JobResponse and Bookings, and each Bookings links to user, restaurant,
 * request and job models from the wider model package. Every property is a var and most are
 * non-null, so each constructor call must supply them.
 */
package com.dravavik.workit.model.restaurant

import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.JobListingModel
import com.dravavik.workit.model.Restaurant
import com.dravavik.workit.model.SearchJobseekerModel

/**
 * Because this is a data class, equals, hashCode and copy use every constructor property; copy is
 * shallow, so the three ArrayList fields stay shared between a copy and its original.
 */
data class MyJob(
    var id: Int,
    var user_id: Int,
    var restaurant_id: Int,
    var type: Int,
    var job_type: Int,
    var name: String,
    var entrance: String,
    var description: String,
    var start_date: String,
    var end_date: String,
    var government_clearance: String,
    var phone_number: String,
    var contact_name: String,
    var auto_approval: Int,

    var request_status: Int,
    var expire_status: Int,
    var status: Int,
    var deleted: Int,
    var generated_job_id: String,
    var job_details: ArrayList<JobDetails>,
    var job_requests: ArrayList<JobResponse>,
    var bookings: ArrayList<Bookings>,

    var invitable: Boolean,

    var address_details: String

) {

    /**
     * Only hourly_rate_id and job_detail_dates may be null; wage_per_hour is a String, so any
     * arithmetic on it needs parsing first.
     */
    data class JobDetails(
        var id: Int,
        var total_accepted_count: Int,
        var worker_type_id: Int,
        var hourly_rate_id: String?,
        var wage_per_hour: String,
        var count: Int,
        var start_date: String,
        var start_time: String,
        var end_date: String,
        var end_time: String,
        var job_detail_dates: ArrayList<JobDetailDates>?,
        var addressdet: String

        )

    /**
     * Pairs an id with a single start_date string, with no end date or times.
     */
    data class JobDates(

        var id: Int,
        var start_date: String
    )

    /**
     * booking_dates is nullable, so callers must treat null apart from an empty list;
     * wage_per_hour, wage_for_employer and total_hours are Strings, not numbers.
     */
    data class Bookings(

        var id: Int,
        var job_id: Int,
        var job_request_id: Int,
        var user_id: Int,
        var restaurant_id: Int,
        var start_date: String,
        var start_time: String,
        var end_date: String,
        var end_time: String,
        var wage_per_hour: String,

        var wage_for_employer: String,
        var status: Int,


        var expire_status: Int,
        var generated_booking_id: String,
        var user: SearchJobseekerModel,
        var restaurant: Restaurant,
        var job_request: JobListingModel.JobRequest,
        var total_hours: String,
        var job: JobListingModel.Job,
        var booking_dates: ArrayList<JobDetailDates>?
    )


}
