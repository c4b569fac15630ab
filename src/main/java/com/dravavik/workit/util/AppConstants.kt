/*
 * Holds app-wide constants and stateless helpers that format prices and convert date and time
 * strings between patterns. Most converters parse with one SimpleDateFormat pattern and format
 * with another, creating new formatter instances on each call. When parsing fails they fall back
 * to the original input, an empty string, zero or false, depending on the helper. Display dates
 * use dd/MM/yyyy, while the dashed form is yyyy-MM-dd, optionally followed by HH:mm. All parsing
 * uses the device's default time zone and locale, and a few fields are mutable vars shared by
 * every caller.
 */
package com.dravavik.workit.util

import android.content.Context

import com.google.android.gms.location.places.AutocompleteFilter
import com.dravavik.workit.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object AppConstants {

    val pageLimit = 21

    const val jobseeker = "0"

    const val restaurant = "1"

    val totalPages = 10000

    var version_code = "18"

    var version_name = "2.4"

    var minimumDays: Int = 0

    /**
     * Set once, from the default zone ID, when the object is first initialized; because it is a
     * var, any caller can overwrite it for the whole app.
     */
    var timeZone = TimeZone.getDefault().getID()

    /**
     * Index 0 is the prompt entry, so the actual reasons start at index 1.
     */
    val array_Reasons = arrayOf("Choose reason", "Was yelled at", "Doesn't have the right equipments")

    val channelGeneral = 1
    val channelUser = 2
    val channelJob = 3
    val channelBooking = 4
    val channelMessage = 5
    val channelAmbassador = 6

    fun dateFormat(date: String): String {
        return date
    }

    fun timeFormat(time: String): String {
        return time
    }

    fun priceFormat(price: String): String {
        // Adds a pound sign and a space before the price, so "12.50" becomes "£ 12.50".
        return "\u00A3 $price"
    }

    fun priceFormat(price: String,hours: String): String {
        // Puts the hours text after the price with a space, so ("12", "per hour") gives "£ 12 per
        // hour"; priceFormats builds the same string without the pound sign.
        return "\u00A3 $price $hours"
    }

    fun priceFormats(price: String,hours: String): String {
        return "$price $hours"
    }

    fun splitDate(date: String): String {
        // Keeps only the date part of a "dd/MM/yyyy HH:mm" string. If parsing fails, date1 stays
        // null and format(null) throws, so the outer catch returns the input unchanged. The other
        // split helpers use the same fallback.
        var date = date
        try {
            val format = SimpleDateFormat("dd/MM/yyyy HH:mm")
            var date1: Date? = null
            try {
                date1 = format.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            date = SimpleDateFormat("dd/MM/yyyy").format(date1)
        } catch (e: Exception) {
            date = date
        }

        return date
    }

    fun getMonthfromDate(date: String): String {
        var date = date
        try {
            val format = SimpleDateFormat("dd/MM/yyyy")
            var date1: Date? = null
            try {
                date1 = format.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The short month name comes from the default locale and the day has no leading zero,
            // so day 5 of March gives "Mar 5" in an English locale.
            date = SimpleDateFormat("MMM d").format(date1)
        } catch (e: Exception) {
            date = date
        }

        return date
    }

    fun splitDate_NewFormat(date: String): String {
        var date = date
        try {
            val format = SimpleDateFormat("dd/MM/yyyy")
            var date1: Date? = null
            try {
                date1 = format.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Parses and formats with the same pattern, so a day or month written with a single
            // digit comes back zero-padded.
            date = SimpleDateFormat("dd/MM/yyyy").format(date1)
        } catch (e: Exception) {
            date = date
        }

        return date
    }

    fun splitTime(date: String): String {
        var date = date
        try {
            val format = SimpleDateFormat("dd/MM/yyyy HH:mm")
            var date1: Date? = null
            try {
                date1 = format.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Keeps only the clock part, so an input ending in 14:05 gives "14:05".
            date = SimpleDateFormat("HH:mm").format(date1)
        } catch (e: Exception) {
            date = date
        }

        return date
    }

    fun splitTime_NewFormat(date: String): String {
        var date = date
        try {
            // Works like splitTime, but reads the dashed yyyy-MM-dd HH:mm form.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
            var date1: Date? = null
            try {
                date1 = format.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            date = SimpleDateFormat("HH:mm").format(date1)
        } catch (e: Exception) {
            date = date
        }

        return date
    }


    fun datePickerDialogFromat(date: String): String {
        return date
    }

    fun serverDateFormat(date: String): String {
        // Converts dd/MM/yyyy to yyyy-MM-dd. Unlike the split helpers, it returns an empty string
        // rather than the input when parsing fails.
        val format = SimpleDateFormat("dd/MM/yyyy")
        var date1: Date?
        try {
            date1 = format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            date1 = null
        }

        val format1 = SimpleDateFormat("yyyy-MM-dd")
        return if (date1 != null) format1.format(date1) else ""
    }

    /**
     * Returns epoch milliseconds for midnight of that day in the default time zone, or 0 if the
     * text does not parse.
     */
    fun showLongFromDate(date: String): Long {
        val format = SimpleDateFormat("dd/MM/yyyy")
        var date1: Date?
        try {
            date1 = format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            date1 = null
        }

        return if (date1 != null) date1.time else 0
    }

    fun splitHour(time: String): String {
        var time = time
        try {
            val format = SimpleDateFormat("HH:mm")
            var date: Date? = null
            try {
                date = format.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // For example, "09:45" gives "09" here, and splitMinute gives "45"; text that does not
            // parse is returned unchanged.
            time = SimpleDateFormat("HH").format(date)
        } catch (e: Exception) {
            time = time
        }

        return time
    }

    fun splitMinute(time: String): String {
        var time = time
        try {
            val format = SimpleDateFormat("HH:mm")
            var date: Date? = null
            try {
                date = format.parse(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            time = SimpleDateFormat("mm").format(date)
        } catch (e: Exception) {
            time = time
        }

        return time
    }

    fun checkTimings(time: String, endtime: String): Boolean {
        println("time1" + time)
        println("time1" + endtime)
        val format = SimpleDateFormat("HH:mm")
        try {
            // The comparison uses before, which is strict, so "09:00" to "17:00" gives true and
            // two equal times give false. Text that does not parse falls through to false.
            return format.parse(time).before(format.parse(endtime))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return false
    }

    fun checkTimings(context: Context, time: String, endtime: String): Boolean {
        // A missing start or end time counts as valid
        if (time == context.getString(R.string.notime) || endtime == context.getString(R.string.notime)) {
            return true
        }
        // Otherwise applies the same strict comparison as the two-argument overload.
        val format = SimpleDateFormat("HH:mm")
        try {
            return format.parse(time).before(format.parse(endtime))
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return false
    }

    fun checkDates(endDate: String, currentDate: String): Boolean {
        val format = SimpleDateFormat("dd/MM/yyyy")
        try {
            val date1 = format.parse(endDate)
            val date2 = format.parse(currentDate)
            // True when currentDate is the same day as endDate or any later day; a parse failure
            // gives false.
            return date2.after(date1) || date1.equals(date2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return false
    }

    fun getDateFromString(date: String): Date {
        var date1: Date? = null
        try {
            // The input must match yyyy-MM-dd HH:mm for a Date to be returned.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
            try {
                date1 = format.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            return date1!!
        } catch (e: Exception) {
            e.printStackTrace()
            return date1!!
        }
    }

    fun getDateFromUnderscore(date: String): String {
        // Reformats yyyy-MM-dd HH:mm as dd/MM/yyyy and drops the time, so serverDateFormat can
        // turn the result back into yyyy-MM-dd. A parse failure gives an empty string.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var date1: Date?
        try {
            date1 = format.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
            date1 = null
        }

        val format1 = SimpleDateFormat("dd/MM/yyyy")
        return if (date1 != null) format1.format(date1) else ""
    }

    const val country = "UK"

    /**
     * Limits Places autocomplete results to GB, the ISO country code that setCountry takes.
     */
    val typeFilter: AutocompleteFilter = AutocompleteFilter.Builder().setCountry("GB").build()

    /**
     * Current and history bookings are told apart by the strings "0" and "1", the same scheme as
     * jobseeker and restaurant.
     */
    val bookingsCurrent = "0"

    val bookingsHistory = "1"
}
