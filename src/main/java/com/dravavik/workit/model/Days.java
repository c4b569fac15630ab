/*
 * Holds one day entry: an id and day name, a selection flag, from and to times kept as strings, a
 * flag for whether those times may be edited, and a formatted day label that is set separately.
 */
package com.dravavik.workit.model;

public class Days {

    /**
     * No constructor fills this label, so it stays null until setDay_formated is called.
     */
    String day_formated;
    public String getDay_formated() {
        return day_formated;
    }

    public void setDay_formated(String day_formated) {
        this.day_formated = day_formated;
    }

    int id;
    String day;
    boolean isSelected;
    /**
     * Times start as empty strings rather than null, so a day that is never given times reads back
     * as "" from getFromtime and getTotime.
     */
    String fromtime = "";
    String totime = "";
    boolean canUpdateTime;

    public Days() {

    }

    /**
     * Leaves both times empty and canUpdateTime false; they must be set through the setters.
     */
    public Days(int id, String day, boolean isSelected) {
        this.id = id;
        this.day = day;
        this.isSelected = isSelected;
    }

    public boolean isCanUpdateTime() {
        return canUpdateTime;
    }

    public void setCanUpdateTime(boolean canUpdateTime) {
        this.canUpdateTime = canUpdateTime;
    }

    public String getFromtime() {
        return fromtime;
    }

    public void setFromtime(String fromtime) {
        this.fromtime = fromtime;
    }

    public String getTotime() {
        return totime;
    }

    public void setTotime(String totime) {
        this.totime = totime;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getId() {
        return id;
    }

    public String getDay() {
        return day;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
