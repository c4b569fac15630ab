/*
 * Groups date lists for job requests, bookings, unavailable days and plain dates, with nested
 * holders pairing dates to ids or bookings.
 */
package com.dravavik.workit.model.restaurant

data class AvailabilityModelRest(
    var jobRequestDates: ArrayList<String>,
    var bookingDates: ArrayList<String>,
    var bookingData: ArrayList<BookingData>,
    var unavailables:java.util.ArrayList<Unavailables> ,
    var dates:java.util.ArrayList<String> ,

    ) {
    class BookingData(var id: Int, var date: String,var data : MyJob.Bookings)

    /**
     * Unlike BookingData, its id is a String.
     */
    class Unavailables(var id:String, var date:String)

    class RestDate(var date : String)
}
