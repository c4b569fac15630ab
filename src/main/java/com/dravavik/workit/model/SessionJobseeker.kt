/*
 * Holds one booked work session as seen by a jobseeker: booking and job identifiers, start and end
 * dates and times kept as strings, and nested records for the restaurant, time log, booking and
 * rating. Every field is a mutable var with no default, so all values must be supplied when the
 * object is constructed.
 */
package com.dravavik.workit.model

data class SessionJobseeker (

        var id								: Int,
        var booking_id						: String,
        var restaurant_id					: String,
        var job_id							: Int,
        var start_date						: String,
        var start_time						: String,
        var end_date						: String,
        var end_time						: String,
        var generated_booking_id			: String,
        var generated_job_id				: String,
        var job								: JobListingModel,
        var restaurant						: Restaurant,
        var booking_time_log				: BookingtimeLogs,
        var booking							: ResturantSession.Booking,
        var rating							: Rating,
        var replace_flag					: Int
)
{
        data class Job (

                var id: Int,
                var name: String

        )

        data class Restaurant (

                var id: Int,
                var user_id: Int,
                var name: String,
                var generated_restaurant_id: String,
                var profile_image_url: String,
                var profile_image_timthumb_url: String
        )

        /**
         * booking_id here is an Int, while the outer class holds its booking_id as a String, so
         * comparing the two needs a conversion.
         */
        data class BookingtimeLogs(
                var id: Int,
                var booking_id: Int,
                var start_time :String,
                var end_time :String,
                var booking_start_date:String,
                var booking_end_date:String,
                var start_status :String,
                var end_status   :String


        )
        /**
         * The rating value is a plain Int, and no range is enforced here.
         */
        data class Rating(
                var value   :Int,
                var comments :String
        )
}
