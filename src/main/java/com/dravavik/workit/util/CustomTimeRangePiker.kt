/*
 * Shows a 24-hour time picker in an alert dialog and keeps its minute on a 30-minute grid, built
 * like CustomTimePickerDialog. The constructor inflates the same layout, wires both buttons to
 * onClick, seeds the picker from the current time and installs a snapping change listener. Minutes
 * 15 and 45 are kept as they are when seeding, presetting and confirming, while the API 23
 * listener moves them to 0 or 30. Confirming formats the time, hands it to the listener and closes
 * the dialog.
 */
package com.dravavik.workit.util

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.TimePicker
import androidx.fragment.app.FragmentActivity
import com.dravavik.workit.R
import java.util.Calendar
import java.util.GregorianCalendar

class CustomTimeRangePiker  constructor(val mActivity: FragmentActivity,
                                        var dListener: CustomTimePickerDialog.DateDialogListener?, var positiveText:String) : View.OnClickListener {
    private val TAG=javaClass.simpleName
    private val timePicker: TimePicker

    private val mDateDialog: Dialog

    /**
     * Last snapped minute, compared with each new minute to find the scroll direction.
     */
    private var lastMinute = 0

    /**
     * Extends the other dialog's listener with the same method, so one implementation fits both
     * the constructor, which takes the parent type, and setDateDialogListener, which takes this
     * one.
     */
    interface DateDialogListener: CustomTimePickerDialog.DateDialogListener {
        override  fun OnDateValidate(time: String)
    }

    init {
        val layoutInflater = mActivity.layoutInflater
        val view = layoutInflater.inflate(R.layout.time_dialog, null, false)


        timePicker = view.findViewById(R.id.timePicker)
        val okBtn = view.findViewById<Button>(R.id.validate_btn)
        val cancelBtn = view.findViewById<Button>(R.id.cancel_btn)
        okBtn.setOnClickListener(this)
        cancelBtn.setOnClickListener(this)
        timePicker.setIs24HourView(true)
        val today = GregorianCalendar()

        today.timeInMillis = System.currentTimeMillis()
        val hour = today.get(Calendar.HOUR_OF_DAY)
        val minutes = today.get(Calendar.MINUTE)
        // Minutes above 30 other than 45 move to the next hour: 10:40 shows 11:00, 10:20 shows
        // 10:30, and 10:15 or 10:45 stay as they are.
        timePicker.currentHour = if (minutes > 30 && minutes != 45) (hour + 1) % 24 else hour
        // For interval 30 minutes
        timePicker.currentMinute=when {
            1<=minutes &&minutes<=14 -> 30
            16<=minutes && minutes<=29 -> 30
            31<=minutes && minutes<=44 -> 0
            46<=minutes && minutes<=59 -> 0
            else -> minutes
        }
        lastMinute = timePicker.currentMinute


        timePicker.setOnTimeChangedListener{timePicker, hour,minute ->
            if (Build.VERSION.SDK_INT > 22) {

                // These ranges differ from the other mappings: 1–30 gives 30 and 31–59 gives 0 of
                // the next hour, so 15 becomes 30 and 45 becomes 0 here. Scrolled down, they give 0
                // and 30.
                val down = (lastMinute - timePicker.minute + 60) % 60 in 1..29
                if (1<=timePicker.minute && timePicker.minute<=30){
                    // From lastMinute 30, stepping to 29 gives (30-29+60)%60 = 1, down, so the
                    // minute becomes 0; a change landing on 30 again gives 0, not down, and keeps
                    // 30.
                    timePicker.minute=if (down) 0 else 30
                }
                else if (31<=timePicker.minute && timePicker.minute<=59){
                    if (down) {
                        // Stepping down past 0, e.g. from 0 to 59, gives 1, so 59 becomes 30 in
                        // the same hour.
                        timePicker.minute=30
                    } else {
                        timePicker.minute=0
                        // Stepping up from 30 to 31 gives 59, not down, so the minute becomes 0
                        // and the hour advances, wrapping 23 to 0.
                        timePicker.hour=(timePicker.hour+1)%24
                    }
                }
                else{
                    timePicker.minute=timePicker.minute
                }
                lastMinute = timePicker.minute


                LogsUtils.makeLogE(TAG, "setOnTimeChangedListener1 "+timePicker.currentMinute)
            } else {
                LogsUtils.makeLogE(TAG, "setOnTimeChangedListener "+timePicker.currentMinute)
                // Each change posts its own delayed runnable; it reads the minute when it runs, so
                // quick changes all snap the latest value.
                val handler = Handler()
                // Snap the minute to the 30-minute grid once the user has stopped changing it
                handler.postDelayed({
                    if (1<=timePicker.currentMinute && timePicker.currentMinute<=14)
                        timePicker.currentMinute = 30
                    else if (16<=timePicker.currentMinute && timePicker.currentMinute<=29)
                        timePicker.currentMinute = 30
                    else if (31<=timePicker.currentMinute && timePicker.currentMinute<=44)
                        timePicker.currentMinute = 0
                    else if (46<=timePicker.currentMinute && timePicker.currentMinute<=59)
                        timePicker.currentMinute = 0
                    else
                        timePicker.currentMinute = timePicker.currentMinute
                }, 1000)
            }

        }
        val dialBuilder = AlertDialog.Builder(mActivity)
        dialBuilder.setView(view)
        mDateDialog = dialBuilder.create()
    }

    fun setTime(hour: Int, min: Int) {
        // Same rounding as the constructor: setTime(8, 40) gives 9:00, setTime(8, 20) gives 8:30
        // and setTime(8, 45) keeps 8:45.
        timePicker.currentHour = if (min in 31..59 && min != 45) (hour + 1) % 24 else hour
        timePicker.currentMinute=
                when {
                    1<=min && min<=14 -> 30
                    16<=min && min<=29 -> 30
                    31<=min && min<=44 ->0
                    46<=min && min<=59 -> 0
                    else -> min
                }

    }

    fun setDateDialogListener(listener: DateDialogListener) {
        dListener = listener
    }

    fun show() {
        mDateDialog.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.cancel_btn -> mDateDialog.cancel()

            R.id.validate_btn -> {


                val hours=String.format("%02d", timePicker.currentHour)

                // Minutes 0, 15, 30 and 45 pass through and the rest are mapped, so confirmed
                // minutes are only ever one of those four.
                val minutes= String.format("%02d",
                        when {
                            1<=timePicker.currentMinute && timePicker.currentMinute<=14 -> 30
                            16<=timePicker.currentMinute && timePicker.currentMinute<=29 -> 30
                            31<=timePicker.currentMinute && timePicker.currentMinute<=44 -> 0
                            46<=timePicker.currentMinute && timePicker.currentMinute<=59 -> 0
                            else -> timePicker.currentMinute
                        }
                )


                // The %02d padding gives strings like "09" and "00", and the dialog closes after
                // the listener, if set, is called.
                var msg=String.format(mActivity.getString(R.string.time_text),
                        hours,minutes)

                dListener?.OnDateValidate(msg)
                mDateDialog.cancel()
            }
        }
    }

}
