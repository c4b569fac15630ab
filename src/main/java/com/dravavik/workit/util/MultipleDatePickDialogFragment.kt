/*
 * Lets the user mark several future days on a calendar inside an alert dialog and lists them as
 * tags in a FlexboxLayout. The CalendarDay list given at construction is the shared state.
 * onCreateDialog pre-selects its days, onDateSelected adds or removes days as they are tapped, and
 * the OK handler clears the flexbox and inflates one dd/mm/yyyy tag per entry.
 */
package com.dravavik.workit.util

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.flexbox.FlexboxLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.dravavik.workit.R
import java.util.ArrayList

class MultipleDatePickDialogFragment : AppCompatDialogFragment, OnDateSelectedListener {
    /**
     * Only the two-argument constructor assigns this. When it is missing, the OK handler returns
     * before drawing any tags.
     */
    lateinit var flexi_Box:FlexboxLayout
    var show_Status=false;
    /**
     * Holds the caller's own list rather than a copy, so every toggle is visible to the caller
     * right away, even if the user then cancels.
     */
    var daysSelected: ArrayList<CalendarDay> = ArrayList()

    constructor() {}

    @SuppressLint("ValidFragment")
    constructor(objSeleceted: ArrayList<CalendarDay>, flexi_box: FlexboxLayout):this() {
        this.daysSelected = objSeleceted
        this.flexi_Box=flexi_box
    }

    @SuppressLint("ValidFragment")
    constructor(objSeleceted: ArrayList<CalendarDay>):this() {
        this.daysSelected = objSeleceted
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val activity = activity!!
        val inflater = activity!!.layoutInflater
        val view = inflater.inflate(R.layout.dialog_basic, null)
        val calendarView = view.findViewById<MaterialCalendarView>(R.id.calendarView)
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE
        calendarView.setOnDateChangedListener(this)
        calendarView.currentDate = CalendarDay.today()
        calendarView.setSelectionColor(resources.getColor(R.color.header_color))
        // The flag on each object and setDateSelected both mark the day, so earlier picks appear
        // selected again.
        if (daysSelected.size != 0) {
            for (dayDate in daysSelected) {
                dayDate.selected=true
                calendarView.setDateSelected(dayDate, true)
            }

        }

        return AlertDialog.Builder(activity)
            .setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog, which ->
                if (!::flexi_Box.isInitialized) return@OnClickListener
                flexi_Box.removeAllViews()
                // One tag per day, in the order the days were added to the list.
                for (selectedDay in daysSelected) {
                    val banktypr_layout = this@MultipleDatePickDialogFragment.activity!!.layoutInflater

                    val Item_Product_inflate = banktypr_layout.inflate(R.layout.item_tag, null)
                    // Adds a leading zero only to one-digit numbers: day 9 becomes "09", while
                    // month 11 stays "11".
                    val selectedDays = if (selectedDay.day.toString().length == 1) "0" + selectedDay.day else selectedDay.day.toString()
                    val selectedMonths = if (selectedDay.month.toString().length == 1) "0" + selectedDay.month else selectedDay.month.toString()
                    val tvDaySelected = Item_Product_inflate.findViewById<TextView>(R.id.txt_tag)
                    tvDaySelected.text = selectedDays + "/" + selectedMonths + "/" + selectedDay.year
                    flexi_Box.addView(Item_Product_inflate)

                }
            })
            .setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { dialog, which -> dismiss() })

            .setView(view)
            .create()
    }

    /**
     * isClickable is set on every tapped day before the past check. Past days produce a toast and
     * are not stored. A future day is removed if the list already contains it, otherwise it is
     * appended.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean,isPast: Boolean) {
        date.isClickable=true
        if(isPast) {
            LogsUtils.showToast(activity, "Please select any future days")
        }else {
            if (!daysSelected.contains(date)) {

                daysSelected.add(date)

            } else {


                daysSelected.remove(date)
            }
            // makeLogE has an empty body, so the count is never output.
            LogsUtils.makeLogE("CreateJobFragment--", "daysSelected--" + daysSelected.size)
        }
    }

    /**
     * Intentionally empty; the isPast overload above does all the work.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {


    }



}
