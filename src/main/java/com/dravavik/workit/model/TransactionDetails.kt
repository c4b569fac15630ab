/*
 * Holds one transaction record, with ids, duration and amount kept as strings, plus nested booking
 * time log, job and restaurant objects.
 */
package com.dravavik.workit.model

/**
 * Every property is a mutable var, and equals, hashCode and copy are still generated from all
 * fifteen constructor parameters.
 */
data class TransactionDetails(
	var id: Int,
	var booking_id: String,
	var user_id: String,
	var job_id: String,
	var booking_timelog_ids: String,
	var restaurant_id: String,
	var job_total_duration: String,
	var job_total_amount: String,
	var payment_status: Int,
	var bookingtimelog: BookingtimeLogs_transactiondeatil,
	var generated_transaction_id: String,
	var generated_booking_id: String,
	var generated_job_id: String,
	var job: Job_transactiondeatil,
	var restaurant: restaurant_transactiondeatil
) {
	/**
	 * Replaces the generated toString: String fields are wrapped in single quotes, while nested
	 * objects print through their own toString.
	 */
	override fun toString(): String {
		return "TransactionDetails(id=$id, booking_id='$booking_id', user_id='$user_id', job_id='$job_id', " +
				"booking_timelog_ids='$booking_timelog_ids', restaurant_id='$restaurant_id', " +
				"job_total_duration='$job_total_duration', job_total_amount='$job_total_amount', " +
				"payment_status=$payment_status, bookingtimelog=$bookingtimelog, " +
				"generated_transaction_id='$generated_transaction_id', generated_booking_id='$generated_booking_id', " +
				"generated_job_id='$generated_job_id', job=$job, restaurant=$restaurant)"
	}
}
