/*
 * Stand-in: part of the replacement of the modified copy of material-calendarview
 * (com.prolificinteractive.materialcalendarview) that the app was built with.
 * A day of the calendar (month 1-based), optionally carrying the drawable it is shown with when selected.
 * Kotlin for the constructor only, because a caller names its last argument (text = ""); the members are in
 * BaseCalendarDay.
 */
package com.prolificinteractive.materialcalendarview

import android.graphics.drawable.Drawable
import java.util.Calendar

class CalendarDay @JvmOverloads constructor(
    year: Int,
    month: Int,
    day: Int,
    selectionDrawable: Drawable? = null,
    selected: Boolean = false,
    booking: Boolean = false,
    text: String = ""
) : BaseCalendarDay(year, month, day, selectionDrawable, selected, booking, text) {

    companion object {
        @JvmStatic
        fun today(): CalendarDay {
            val calendar = Calendar.getInstance()
            return CalendarDay(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        }
    }
}
