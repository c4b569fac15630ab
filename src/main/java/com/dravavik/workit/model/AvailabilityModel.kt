/*
 * Groups availability data into five mutable lists: three lists of date strings, plus booking
 * entries and unavailable entries. Each nested class copies its constructor arguments into mutable
 * properties in an init block.
 */
package com.dravavik.workit.model

import com.dravavik.workit.model.restaurant.MyJob

data class AvailabilityModel(
    var jobRequestDates: ArrayList<String>,
    var bookingDates: ArrayList<String>,
    var bookingData: ArrayList<BookingData>,
    var unavailables: ArrayList<Unavailables>,
    var myRequestDates: ArrayList<String>
){
    class RestDate(date: String) {
        var date: String

        init {
            this.date = date
        }
    }

    class Unavailables(
        id: String,
        date: String
    ) {
        var date: String
        var id: String

        init{
            this.id= id
            this.date = date

        }
    }

    class BookingData(
        id: Int,
        date: String,
        data: MyJob.Bookings
    ) {
        var date: String
        var data: MyJob.Bookings
        /**
         * The initial zero never survives, because the init block always overwrites it with the
         * constructor's id.
         */
        var id: Int = 0

        init{
            this.id =id
            this.date = date
            this.data = data
        }
    }
}
