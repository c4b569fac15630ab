/*
 * Holds one work session as mutable data: booking, job and user identifiers, start and end date
 * strings, the linked job and booking objects, an optional user, and a time log.
 */
package com.dravavik.workit.model

import com.dravavik.workit.model.restaurant.MyJob

data class Session(
    var id: Int,
    var booking_id: Int,
    var user_id: String,
    var start_date: String,
    var end_date: String,
    var job: SessionJobseeker.Job,
    var booking: MyJob.Bookings,
    var booking_time_log: String,
    var job_id: Int,
    var generated_booking_id:String,
    var generated_job_id: String,
    var user: User?,
    var booking_time_logs: Bookingtimelog,
    var selected: Boolean,
    var job_name:String
) {

    /**
     * Session.user is nullable, so this may be absent; worker type is kept as a plain string.
     */
    data class User(
        var id: Int,
        var first_name: String,
        var last_name: String,
        var workerType : String,
        var profile_image_url: String
    ){}

    data class WorkerType(
        var id: Int,
        var name: String
        ){}

    /**
     * Pairs start and end time strings with their booking id and an integer status for each.
     */
    data class Bookingtimelog(var start_time:String, var end_time:String, var booking_id: Int,var start_status:Int,var end_status:Int)
}
