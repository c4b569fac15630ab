/*
 * Shows a 24-hour time picker in an alert dialog and keeps its minute on a 15-minute grid. The
 * constructor inflates the layout and wires both buttons to onClick. It seeds the picker with the
 * current time rounded up to the grid. It also installs a change listener that snaps each user
 * change, either at once by scroll direction or a second later on older platforms. Confirming
 * formats the picker's time, hands it to the listener and closes the dialog.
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

class CustomTimePickerDialog  constructor(val mActivity: FragmentActivity,
                             var dListener: DateDialogListener?, var positiveText:String) : View.OnClickListener {
    private val TAG=javaClass.simpleName
    private val timePicker: TimePicker

    private val mDateDialog: Dialog

    /**
     * Minute shown after the last snap, compared with each new minute to tell a downward step from
     * an upward one.
     */
    private var lastMinute = 0

    /**
     * Receives the confirmed time, already filled into the time_text string.
     */
    interface DateDialogListener {
        fun OnDateValidate(time: String)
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
        // Minutes 1–14, 16–29 and 31–44 round up to 15, 30 and 45. Minutes 46–59 become 0 of the
        // next hour, so 10:50 shows 11:00. Minutes 0, 15, 30 and 45 are kept.
        timePicker.currentHour = if (minutes >= 46) (hour + 1) % 24 else hour
        // For Interval 15 minutes
        timePicker.currentMinute=if(1<=minutes &&minutes<=14)
            15 else if (16<=minutes && minutes<=29)
            30 else if (31<=minutes && minutes<=44)
            45 else if (46<=minutes && minutes<=59)
            0 else minutes
        // Starting from the shown minute makes the first scroll compare against what the user sees
        // rather than 0.
        lastMinute = timePicker.currentMinute

        timePicker.setOnTimeChangedListener{timePicker, hour,minute ->
            if (Build.VERSION.SDK_INT > 22) {

                // The hour and minute properties used here exist from API 23, hence the version
                // test. A step counts as down when it lowered the minute by 1 to 29, with wrap:
                // from 15 to 14 gives (15-14+60)%60 = 1, down, so 14 snaps to 0; from 15 to 16
                // gives 59, up, so 16 snaps to 30; from 0 to 59 gives 1, down, so 59 snaps to 45.
                val down = (lastMinute - timePicker.minute + 60) % 60 in 1..29
                if (1<=timePicker.minute && timePicker.minute<=14){
                    timePicker.minute=if (down) 0 else 15
                }
                else if (16<=timePicker.minute && timePicker.minute<=29){
                    timePicker.minute=if (down) 15 else 30
                }
                else if (31<=timePicker.minute && timePicker.minute<=44){
                    timePicker.minute=if (down) 30 else 45
                }
                else if (46<=timePicker.minute && timePicker.minute<=59){
                    if (down) {
                        timePicker.minute=45
                    } else {
                        timePicker.minute=0
                        // Passing 45 upward rolls into the next hour, with 23 wrapping to 0, so
                        // 23:45 stepped to 23:46 becomes 0:00.
                        timePicker.hour=(timePicker.hour+1)%24
                    }
                }
                else{
                    timePicker.minute=timePicker.minute
                }
                // If a value set above comes back through this listener, it is already 0, 15, 30
                // or 45, so it reaches only the final branch and refreshes lastMinute.
                lastMinute = timePicker.minute

                LogsUtils.makeLogE(TAG, "setOnTimeChangedListener1 "+timePicker.currentMinute)
            } else {
                LogsUtils.makeLogE(TAG, "setOnTimeChangedListener "+timePicker.currentMinute)
                // Each change posts its own runnable; each reads the picker's minute when it runs,
                // not the minute passed in, so quick changes all snap the latest value.
                val handler = Handler()
                // Snap the minute to the 15-minute grid once the user has stopped changing it
                handler.postDelayed({
                    if (1<=timePicker.currentMinute && timePicker.currentMinute<=14)
                        timePicker.currentMinute = 15
                    else if (16<=timePicker.currentMinute && timePicker.currentMinute<=29)
                        timePicker.currentMinute = 30
                    else if (31<=timePicker.currentMinute && timePicker.currentMinute<=44)
                        timePicker.currentMinute = 45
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

    /**
     * Presets the picker with the constructor's rounding, e.g. setTime(9, 50) shows 10:00 and
     * setTime(23, 50) shows 0:00.
     */
    fun setTime(hour: Int, min: Int) {
        timePicker.currentHour = if (min in 46..59) (hour + 1) % 24 else hour
        timePicker.currentMinute=
                if(1<=min && min<=14)
                    15 else if (16<=min && min<=29)
                30 else  if (31<=min && min<=44 )
                   45 else  if (46<=min && min<=59)
                0 else min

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

                // Minutes 0, 15, 30 and 45 pass through and the rest are rounded, so the callback
                // only ever gets 00, 15, 30 or 45; %02d pads single digits, so hour 7 becomes
                // "07".
                val minutes= String.format("%02d",
                           if(1<=timePicker.currentMinute && timePicker.currentMinute<=14)
                               15 else if (16<=timePicker.currentMinute && timePicker.currentMinute<=29)
                               30 else
                               if ( 31<=timePicker.currentMinute && timePicker.currentMinute<=44)
                               45 else if (46<=timePicker.currentMinute && timePicker.currentMinute<=59)
                               0 else
                               timePicker.currentMinute
                                   )

                var msg=String.format(mActivity.getString(R.string.time_text),
                         hours,minutes)

                dListener?.OnDateValidate(msg)
                // The dialog closes after the callback, whether or not a listener was set.
                mDateDialog.cancel()
            }
        }
    }

}
