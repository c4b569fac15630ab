/*
 * Holds one user's response to a job: the responding user, the job and job detail ids, the offered
 * hourly wage and negotiated amount, a status code and the linked booking.
 */
package com.dravavik.workit.model.restaurant

import com.dravavik.workit.model.SearchJobseekerModel

data class JobResponse(var id: Int,
                       var user_id: Int,
                       var job_id: Int,
                       var job_detail_id: Int,
                       var wage_per_hour: String,
                       var hourly_rate_id: String?,
                       var negotiation_amount: String,
                       var description: String,
                       var status: Int,
                       var user: SearchJobseekerModel,
                       var type: Int,
                       var booking: MyJob.Bookings)
