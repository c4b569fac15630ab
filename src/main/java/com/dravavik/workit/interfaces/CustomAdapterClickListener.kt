/*
 * Declares six callbacks that pass either a model object or integer ids, positions and status
 * codes to whoever implements them. The interface keeps no state and sets no order among its
 * calls.
 */
package com.dravavik.workit.interfaces

import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.model.restaurant.MyJob

interface CustomAdapterClickListener {

    fun viewJobSeekerProfile(searchJobseekerModel: SearchJobseekerModel)

    fun inViteJobseeker(id: Int)

    fun showMessageWindow(booking: Int, postion: Int)

    fun performChangeStatuses(job_id: Int, job_detail_id: Int,job_request_id: Int, status: Int)


    fun cancelJobSeeker(bookings: MyJob.Bookings, position: Int, dateComdition: Int,job_detail_id:Int)

    fun resentAmount(jobResponse : JobResponse)
}
