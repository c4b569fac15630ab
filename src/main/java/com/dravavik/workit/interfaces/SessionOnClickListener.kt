/*
 * Declares eight callbacks. Seven of them take an integer position, paired with a flag, a time
 * string, a booking id or a ResturantSession.Booking. The first takes only a string booking id.
 */
package com.dravavik.workit.interfaces

import com.dravavik.workit.model.ResturantSession

interface SessionOnClickListener {

    fun onFindReplaceClick(bookingId: String)

    fun onConfirmed(position: Int, isStartTime: Boolean)

    fun onRated(position: Int)

    fun onEndTimeClick(position: Int, startTime: String)

    fun onStartTimeClick(position: Int, endTime: String)

    fun onSelectionClick(position: Int)

    fun showMessageWindow(bookingid: Int, position: Int)

    fun cancelSession(booking: ResturantSession.Booking, position: Int, cancelCondition: Int)

}
