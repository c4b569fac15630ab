/*
 * Shows a calendar in an alert dialog where several days can be picked, then shows the chosen days
 * as tags in a FlexboxLayout. onCreateDialog pre-selects the caller's list of CalendarDay objects.
 * onDateSelected toggles days in that list as the user taps future days. The OK button then
 * rebuilds the flexbox with one dd/mm/yyyy tag per listed day.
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

class DatePickDialogFragment : AppCompatDialogFragment, OnDateSelectedListener {
    /**
     * Set only by the two-argument constructor; the OK handler checks isInitialized, so without a
     * flexbox OK draws nothing.
     */
    lateinit var flexi_Box:FlexboxLayout
    var show_Status=false;
    /**
     * Both constructors replace this with the caller's list reference, so each add or remove
     * changes the caller's list at once, whether the dialog ends with OK or Cancel.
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
        // Each stored day is marked selected on the object and in the view, so reopening the
        // dialog shows the earlier picks.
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
                // Tags follow list order, which is the order the days were tapped, not calendar
                // order.
                for (selectedDay in daysSelected) {
                    val banktypr_layout = this@DatePickDialogFragment.activity!!.layoutInflater

                    val Item_Product_inflate = banktypr_layout.inflate(R.layout.item_tag, null)
                    // Pads single-digit values: day 5 and month 3 become "05" and "03", giving
                    // "05/03/" plus the year.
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
     * A past day only triggers a toast and leaves the list unchanged. Any other tap toggles the
     * day: it is added if absent and removed if present, so a second tap on the same day undoes
     * the first.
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
            LogsUtils.makeLogE("CreateJobFragment--", "daysSelected--" + daysSelected.size)
        }
    }

    /**
     * Empty; selection changes are handled only by the overload that also receives isPast.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {


    }



}
