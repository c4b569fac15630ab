/*
 * Holds one booking as flat fields: ids linking job, request, user and restaurant, plus separate
 * start and end dates and times.
 */
package com.dravavik.workit.model.restaurant

data class Booking(
    var id :Int,
    var job_id : Int,
    var job_request_id : Int,
    var user_id : Int,
    var restaurant_id : Int,
    var start_date : String,
    var start_time : String,
    var end_date : String,
    var end_time : String,
    var wage_per_hour : String,
    var wage_for_employer : String,
    var status : Int,
    var expire_status : Int,
    var show_status : Int,
    var created_at : String,
    var updated_at : String

)
