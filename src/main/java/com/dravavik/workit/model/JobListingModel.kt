/*
 * Data holders for a job listing: the top-level class gathers the listing's own fields with a
 * restaurant, a job, its details and request records, and the nested classes give those records
 * their shape. Nothing here holds logic. Every property is a non-null var, so each value must be
 * supplied at construction and can be reassigned afterwards.
 */
package com.dravavik.workit.model

data class JobListingModel(
    var id: Int,
    var name: String,
    var description: String,
    var address_details: String,
    var entrance: String,
    var status: Int,
    var wage_per_hour: String,
    var restaurant: Restaurant,
    var user_id: Int,
    var deleted: Int,
    var job: Job,
    var job_detail: JobDetails,
    var jobRequest: JobRequest,
    var type: String,
    var government_clearance: Int,
    var phone_number: String,
    var contact_name: String,
    var job_request: Job_Request,
    var expire_status: Int,
    var generated_job_id: String
) {
    /**
     * Mirrors several listing fields, but government_clearance is a String here, while the listing
     * holds it as an Int.
     */
    data class Job(
        var id: Int,
        var name: String,
        var generated_job_id: String,
        var description: String,
        var entrance: String,
        var type: String,
        var address_details: String,
        var government_clearance: String,
        var phone_number: String,
        var contact_name: String
    )

    data class JobDetails(
        var id: Int,
        var job_id: Int,
        var hourly_rates_id: Int,
        var wage_per_hour: String,
        var start_date: String,
        var start_time: String,
        var end_date: String,
        var end_time: String,
        var total_hours: String,
        var worker_type: WorkerType,
        // the package-level JobDetailDates, not the nested class below
        var job_detail_dates: ArrayList<com.dravavik.workit.model.JobDetailDates>,
        var government_clearance: String,
        var phone_number: String,
        var contact_name: String
    )

    /**
     * Has the same fields and types as Job_Request below, and the listing keeps one of each, under
     * jobRequest and job_request.
     */
    data class JobRequest(
        var id: Int,
        var user_id : Int,
        var restaurant_id: Int,
        var job_id: Int,
        var job_detail_id: Int,
        var hourly_rate_id: Int,
        var type: Int,
        var wage_per_hour: String,
        var negotiation_amount: String,
        var worker_type: Int,
        var description: String,
        var status: Int
    )

    data class Job_Request(
        var id: Int,
        var user_id : Int,
        var restaurant_id: Int,
        var job_id: Int,
        var job_detail_id: Int,
        var hourly_rate_id: Int,
        var type: Int,
        var wage_per_hour: String,
        var negotiation_amount: String,
        var worker_type: Int,
        var description: String,
        var status: Int
    )

    data class MyJobs(
        var id: Int,
        var name: String
    )

    /**
     * This is not the type held by JobDetails.job_detail_dates, which names the package-level
     * class explicitly. Inside this class a bare JobDetailDates would resolve to this nested one.
     */
    data class JobDetailDates(
        var id: Int,
        var start_date: String
    )
}
