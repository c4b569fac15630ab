/*
 * Holds per-job transaction totals with a date; counts, durations and amounts are strings, while
 * ids are integers.
 */
package com.dravavik.workit.model

data class Transactions (
    var job_id:Int,
    var date:String,
    var restaurant_id: Int,
    var total_count: String,
    var job_total_duration:String,
    var job_total_amount:String,
    var generated_job_id:String,
    var total_amount:String,
)
