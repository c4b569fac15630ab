/*
 * Holds one booking's transaction record with its nested job details and user; amounts and
 * durations are kept as strings, so callers must parse them before arithmetic.
 */
package com.dravavik.workit.model

data class Transaction_subdetail (
    var id:String,
    var job_id:Int,
    var restaurant_id: String,
    var user_id: String,
    var booking_id: String,
    var payment_status: Int,
    var booking_total_amount :String,
    var booking_total_duration: String,
    var generated_job_id:String,
    var generated_booking_id:String,
    var job:Job_transactiondeatil,
    var user:Transaction_subdetailUser
)
