/*
 * Stand-in: part of the replacement of the modified copy of material-calendarview
 * (com.prolificinteractive.materialcalendarview) that the app was built with.
 * Holds the state and accessors of CalendarDay. It is Java so that the app's Kotlin code can use both
 * getYear() and .year, isSelected and setSelected(..), and the public field selected, as it does.
 * Months are 1-based (1 = January): the callers build days from "dd/MM/yyyy" and send day.month as is.
 */
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

public abstract class BaseCalendarDay {

    private final int year;
    private final int month;
    private final int day;
    private Drawable selectionDrawable;
    public boolean selected;
    private boolean clickable;
    private final boolean booking;
    private final String text;

    BaseCalendarDay(int year, int month, int day, Drawable selectionDrawable, boolean selected,
                    boolean booking, String text) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.selectionDrawable = selectionDrawable;
        this.selected = selected;
        this.clickable = true;
        this.booking = booking;
        this.text = text;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Drawn behind the day while the calendar shows it as selected; null: a circle in the selection colour. */
    public Drawable getSelectionDrawable() {
        return selectionDrawable;
    }

    public void setSelectionDrawable(Drawable selectionDrawable) {
        this.selectionDrawable = selectionDrawable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** A day the calendar holds that is not clickable ignores taps. */
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    /** A booking day's tap goes to the booking click listener, with the day's text. */
    boolean isBooking() {
        return booking;
    }

    String getText() {
        return text;
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }

    public boolean isAfter(BaseCalendarDay other) {
        return key() > other.key();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BaseCalendarDay && ((BaseCalendarDay) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    /** For example "CalendarDay{2023-07-09}": the callers take the text between the braces as yyyy-MM-dd. */
    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + (month < 10 ? "0" : "") + month + "-" + (day < 10 ? "0" : "") + day + "}";
    }
}
