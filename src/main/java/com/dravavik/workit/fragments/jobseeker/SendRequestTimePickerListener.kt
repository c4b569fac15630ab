/*
 * Time picker callback for the send-request screen that shows the picked time as HH:mm on the
 * given label. It writes the time into every selected day as a start or end time, chosen by
 * isStartTime. Then it redraws the days in the flexbox with the fragment's activity. The days are
 * updated in place.
 */
package com.dravavik.workit.fragments.jobseeker

import android.app.TimePickerDialog
import android.widget.TextView
import android.widget.TimePicker

import com.google.android.flexbox.FlexboxLayout
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils

import java.sql.Time
import java.util.ArrayList

class SendRequestTimePickerListener(textView1: TextView, selectedDays1: ArrayList<com.dravavik.workit.model.JobDetailDates>, isStartTime1: Boolean, fragment1: SendRequestFragment, flexbox1: FlexboxLayout) : TimePickerDialog.OnTimeSetListener {
    private val textView = textView1
    private val selectedDays = selectedDays1
    private val isStartTime = isStartTime1
    private val fragment = fragment1
    private val flexbox = flexbox1
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // Time's hh:mm:ss text is what gets stored, so 14:30 becomes "14:30:00", unlike the
        // label's "14:30".
        val useTime = Time(hourOfDay, minute, 0)
        val selectedTime = String.format("%02d:%02d", hourOfDay, minute)
        textView.text = "$selectedTime"
        for (selectedTime in selectedDays) {
            if (isStartTime) {
                selectedTime.start_time = useTime.toString()
            } else {
                selectedTime.end_time = useTime.toString()

            }
        }
        LogsUtils.makeLogE(fragment.TAG,"DateDialogListener${selectedDays.size}")
        // The redraw happens after all days are updated. requireActivity throws if the fragment
        // has detached.
        CommonUtils.addViews(selectedDays, flexbox, fragment.requireActivity())
    }
}
