/*
 * Holds one transaction as a data class with equality, copy and destructuring; amounts, durations
 * and counts are kept as strings, and booking, job and restaurant ids and type may be null.
 */
package com.dravavik.workit.model

data class Transaction_new(
    var id: Int,
    var booking_id: String?,
    var user_id: String,
    var job_id: String?,
    var date: String,
    var restaurant_id: String?,
    var total_count: String,
    var job_total_duration: String,
    var job_total_amount: String,
    var payment_status: Int,
    var generated_job_id: String,
    var generated_transaction_id: String,
    var total_amount: String,
    var generated_booking_id: String,
    var type: String?
)
