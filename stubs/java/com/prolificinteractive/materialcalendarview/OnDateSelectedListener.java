/*
 * Stand-in: part of the replacement of the modified copy of material-calendarview
 * (com.prolificinteractive.materialcalendarview) that the app was built with.
 */
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {

    /** Not called by the calendar: every tap goes to the four-argument form. */
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);

    /**
     * Called when a day is tapped.
     *
     * @param date     the day the calendar holds for that date (the object given to setDateSelection), else a new one
     * @param selected whether the day is now selected
     * @param isPast   whether the day is before today
     */
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected, boolean isPast);
}
