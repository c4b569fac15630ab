/*
 * Declares one callback that hands a MyJob.Bookings object to its implementer.
 */
package com.dravavik.workit.interfaces

import com.dravavik.workit.model.restaurant.MyJob

interface JobseekerUpcomingListener {
    fun onCancelClick(bookings: MyJob.Bookings)
}
