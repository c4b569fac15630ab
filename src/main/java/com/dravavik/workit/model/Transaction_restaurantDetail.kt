/*
 * Pairs a booking transaction's amounts and payment status with one nested, non-null timelog
 * holding its start and end times.
 */
package com.dravavik.workit.model

data class Transaction_restaurantDetail(
    var id: Int,
    var booking_id: Int,
    var booking_timelog_ids: Int,
    var total_amount: String,
    var total_duration: String,
    var payment_status: Int,
    var timelog: Transaction_restauranttimelog,
    var generated_transaction_id: String,
    var generated_booking_id: String
)
