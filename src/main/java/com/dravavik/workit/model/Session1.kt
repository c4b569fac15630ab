/*
 * Holds one booking record with its job, restaurant, optional user and time fields; the restaurant
 * and time-log fields reuse types nested in SessionJobseeker, while the user type is nested here.
 */
package com.dravavik.workit.model

data class Session1(
    var id: Int,
    var user_id: String,
    var restaurant: SessionJobseeker.Restaurant,
    var job_id: Int,
    var generated_booking_id: String,
    var generated_job_id: String,
    var user: User?,
    var booking_time_logs: SessionJobseeker.BookingtimeLogs,
    var selected: Boolean,
    var job_name: String,
    var start_time: String,
    var end_time: String,
    var job_rating: String,
    var job_rating_reason: String
) {
    data class Bookingtimelog(
        var start_time: String,
        var end_time: String,
        var booking_id: Int
    )

    /**
     * Session1 holds this as nullable, so callers must handle a missing user.
     */
    data class User(
        var id: Int,
        var first_name: String,
        var last_name: String,
        var workerType: String,
        var profile_image_url: String,
    )
}
