/*
 * Shows a picked time in a text view, writes it to every selected day, and rebuilds the day views
 * in the flexbox. The label shows hours and minutes, while the days store java.sql.Time's hh:mm:ss
 * text. For example, 9:05 shows "09:05" and is stored as "09:05:00".
 */
package com.dravavik.workit.fragments.jobs

import android.app.TimePickerDialog
import android.widget.TextView
import android.widget.TimePicker
import com.google.android.flexbox.FlexboxLayout
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import java.sql.Time

class CreateJobTimeSetListener(
    val textView: TextView,
    private val selectedDays: ArrayList<JobDetailDates>,
    private val isStartTime: Boolean,
    private val fragment: CreateJobFragment,
    val flexbox: FlexboxLayout
): TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {

        val time = Time(hourOfDay, minute, 0)
        val twoDigitMinute = String.format("%02d", minute)
        val twoDigitHour = String.format("%02d", hourOfDay)

        val finalOutputTime = twoDigitHour + ":" + twoDigitMinute
        textView.text = finalOutputTime
        for(date in selectedDays){
            // isStartTime is fixed per listener, so one instance only ever writes start_time or
            // only ever writes end_time, for all selected days at once.
            if(isStartTime)
                date.start_time = time.toString()
            else
                date.end_time = time.toString()
        }
        LogsUtils.makeLogE(fragment.TAG, "DateDialogListener" + selectedDays.size)
        // Redraws after the loop so the flexbox reflects the new times.
        CommonUtils.addViews(selectedDays, flexbox, fragment.requireActivity())
    }
}
