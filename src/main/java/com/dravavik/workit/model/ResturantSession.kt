/*
 * Bundles one session with its job, booking, time log and user; the types hold data only. The
 * nested types are plain classes, so sessions compare their nested objects by reference.
 */
package com.dravavik.workit.model

/**
 * Generated equals, hashCode and copy include the mutable selected, isHeader and replace_flag, so
 * changing them changes equality.
 */
data class ResturantSession(
    val id: Int,
    val booking_id: Int,
    val user_id: Int,
    val start_date: String,
    val end_date: String,
    val job: Job,
    val booking: Booking,
    val booking_time_log: BookingTimelog,
    val user: User,
    var selected: Boolean = false,
    var isHeader: Boolean = false,
    var replace_flag: Int
) {

    /**
     * Not marked inner, so it holds no reference to an enclosing session.
     */
    class Booking(

            val end_date: String,
            val generated_booking_id: String,
            val id: Int,
            val job_id: Int,
            val job_request_id: String,
            val restaurant_id: Int,
            val start_date: String

    )

    class User(

            val first_name: String,
            val generated_booking_id: Int,
            val id: Int,
            val last_name: String,
            val profile_image: String,
            val profile_image_timthumb_url: String,
            val profile_image_url: String,
            val workerType: String


    )

    class Job(

            val description: String,
            val expire_status: Int,
            val generate_job_id: String,
            val id: Int,
            val name: String,
            val request_status: Int,
            val status: Int,
            val type: Int,
            val job_type: Int
    )

    class BookingTimelog(


            val booking_date_id: Int,
            val booking_id: Int,
            val end_date: String,
            val end_status: Int,
            val end_time: String,
            val id: Int,
            val start_date: String,
            val start_status: Int,
            val start_time: String,
            val user_type: Int
    )
}
