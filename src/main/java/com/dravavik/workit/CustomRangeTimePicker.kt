/*
 * Shows a time-picker dialog whose minute spinner moves in TIME_PICKER_INTERVAL steps, so the
 * spinner holds an interval index rather than a minute. When the dialog is attached,
 * onAttachedToWindow finds the platform TimePicker and its minute NumberPicker by system id, caps
 * the spinner at the last index and labels each index with its real minute. Minutes going in are
 * divided by the interval, and the minute handed to the listener is multiplied back. updateTime
 * and setTime only reach the spinner once that lookup has stored mTimePicker.
 */
package com.dravavik.workit

import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.widget.NumberPicker
import android.widget.TimePicker
import java.sql.Time

class CustomRangeTimePicker : TimePickerDialog {
    private var mTimePicker: TimePicker? = null
    private val mTimeSetListener: OnTimeSetListener?
    var time: Time? = null
    private var oldHour: Int = -1
    private var oldMinute: Int = -1
    private var newHour: Int = -1

    constructor(
        context: Context, callBack: OnTimeSetListener?, hourOfDay: Int,
        minute: Int, is24HourView: Boolean
    ) : super(context, TimePickerDialog.THEME_HOLO_LIGHT, null, hourOfDay, minute / TIME_PICKER_INTERVAL, is24HourView) {
        mTimeSetListener = callBack
    }

    override fun updateTime(hourOfDay: Int, minuteOfHour: Int) {
        mTimePicker!!.currentHour = hourOfDay
        mTimePicker!!.currentMinute = minuteOfHour / TIME_PICKER_INTERVAL
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE ->
                cancel()
            DialogInterface.BUTTON_POSITIVE ->
                if (null != mTimeSetListener && mTimePicker != null) {
                    // The minute spinner holds an interval index, so scale it back to minutes
                    mTimeSetListener.onTimeSet(
                        mTimePicker,
                        mTimePicker!!.currentHour,
                        mTimePicker!!.currentMinute * TIME_PICKER_INTERVAL
                    )
                }
        }
    }

    fun setTime(hour: Int, min: Int) {
        // Round up to the next interval index, carrying a full hour into the hour spinner
        val index = (min + TIME_PICKER_INTERVAL - 1) / TIME_PICKER_INTERVAL
        val steps = 60 / TIME_PICKER_INTERVAL
        // With hour 23 and min 45, index is 2 and steps is 2, so the hour wraps to 0 and the
        // minute index is 0.
        mTimePicker?.currentHour = (hour + index / steps) % 24
        mTimePicker?.currentMinute = index % steps
    }

    override fun onAttachedToWindow() {
        mTimePicker?.setOnTimeChangedListener(null)
        super.onAttachedToWindow()
        try {
            // If either id lookup fails, the exception is printed and mTimePicker stays null.
            val mSpinner = findViewById<TimePicker>(
                Resources.getSystem().getIdentifier(
                    "timePicker",
                    "id",
                    "android"
                )
            )
            val mMinuteSpinner: NumberPicker = mSpinner.findViewById(
                Resources.getSystem().getIdentifier(
                    "minute",
                    "id",
                    "android"
                )
            );
            mTimePicker = mSpinner
            mMinuteSpinner.minValue = 0
            // With an interval of 30 the indexes run from 0 to 1, labelled 00 and 30.
            mMinuteSpinner.maxValue = 60 / TIME_PICKER_INTERVAL - 1
            val displayedValues: MutableList<String> = ArrayList()
            var i = 0
            while (i < 60) {
                displayedValues.add(String.format("%02d", i))
                i += TIME_PICKER_INTERVAL
            }
            mMinuteSpinner.displayedValues = displayedValues.toTypedArray()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces NumberPicker's private selection divider with the dotted_border drawable by
     * reflection; any error is printed.
     */
    private fun NumberPicker.setDividerColor(color: Int) {
        NumberPicker::class.java.declaredFields.forEach { pf ->
            if (pf.name == "mSelectionDivider")
                try {
                    pf.isAccessible = true
                    pf.set(this, resources.getDrawable(R.drawable.dotted_border))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
        }
    }


    companion object {
        /**
         * This must divide 60 evenly for the index, label and hour-carry arithmetic to hold.
         */
        private const val TIME_PICKER_INTERVAL = 30
    }
}
