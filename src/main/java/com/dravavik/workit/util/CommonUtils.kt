/*
 * Converts date and time strings between the text formats used in the app, builds per-day schedule
 * lists, and drives the keyboard, date picker and time pickers for job scheduling. Most date
 * helpers parse with one SimpleDateFormat pattern and reformat with another; on failure some fall
 * back to a second parser or return the input, one returns an empty string, and one throws.
 * generateDates expands a start/end range into JobDetailDates items, and addViews renders that
 * same list into a FlexboxLayout. Each edit or removal changes the shared list in place and
 * rebuilds every row, so the list is the only state.
 */
package com.dravavik.workit.util

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.google.android.flexbox.FlexboxLayout
import com.dravavik.workit.CustomRangeTimePicker
import com.dravavik.workit.R
import com.dravavik.workit.fragments.UpdateProfile_BankDetails
import com.dravavik.workit.model.JobDetailDates

import java.io.File
import java.io.IOException
import java.sql.Time
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object CommonUtils {
    /**
     * Mutable global reference held by the singleton; nothing in this object reads or writes it.
     */
    var obj_BankDetails: UpdateProfile_BankDetails? = null

    private var myObj: CommonUtils? = null
    /**
     * Always returns this object itself: the first read stores this in myObj and later reads
     * return the stored value.
     */
    val instance: CommonUtils
        get() {
            if (myObj == null) {
                myObj = this
            }
            return myObj!!
        }

    private val TAG = CommonUtils::class.java.simpleName

    fun showKeyboard(activity: FragmentActivity, editText: EditText) {
        // Making the field focusable in touch mode lets requestFocus succeed on touch devices
        // before the keyboard is asked to show.
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        val inputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    fun hideKeyboard(activity: FragmentActivity?) {
        val imm =
            activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // activity must be non-null because of the !! above; when nothing has focus a new View
        // stands in so view is never null.
        var view = activity.currentFocus
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Turns a dd-MMM-yyyy value into day and short month, dropping the year; input that does not
     * parse is returned unchanged. Month names follow the default locale, both when parsing and
     * when formatting.
     */
    fun viewDateMonth(date: String): String {
        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        try {
            val date_ = sdf.parse(date)
            val sdf2 = SimpleDateFormat("dd MMM")
            return sdf2.format(date_)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * Converts a 24-hour dd-MMM-yyyy HH:mm value into month-first form with a 12-hour clock and
     * AM/PM marker; input that does not parse is returned as given.
     */
    fun viewJobDateTime(date: String): String {
        val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm")
        var date_: Date? = null
        try {
            date_ = sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val sdf2 = SimpleDateFormat("MMM dd yyyy hh:mm a")
        return if (date_ != null) sdf2.format(date_) else date
    }

    /**
     * parse reads from the start of the string and ignores any trailing text, so an input with
     * seconds still parses here.
     */
    fun viewJobDateTime2(date: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        var date_: Date? = null
        try {
            date_ = sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val sdf2 = SimpleDateFormat("MMM dd yyyy HH:mm ")
        return if (date_ != null) sdf2.format(date_) else date
    }

    /**
     * Same output as viewJobDateTime2 but requires seconds in the input pattern, so a value
     * without seconds does not parse and is returned unchanged.
     */
    fun viewJobDateTime3(date: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var date_: Date? = null
        try {
            date_ = sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val sdf2 = SimpleDateFormat("MMM dd yyyy HH:mm ")
        return if (date_ != null) sdf2.format(date_) else date
    }

    /**
     * Picker text such as day-month-year in digits becomes dd-MMM-yyyy, the format
     * showLongFromDate and serverDateFormat read.
     */
    fun showDateFromPicker(date: String): String {
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        var date_: Date? = null
        try {
            date_ = sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val sdf2 = SimpleDateFormat("dd-MMM-yyyy")
        return if (date_ != null) sdf2.format(date_) else date
    }

    /**
     * Precondition: date must parse as dd-MMM-yyyy; otherwise date_ stays null and the !! throws
     * NullPointerException.
     */
    fun showLongFromDate(date: String): Long {
        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        var date_: Date? = null
        try {
            date_ = sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date_!!.time
    }

    /**
     * Compares the strings character by character, not as clock times, so both must be zero-padded
     * and the same width: "09:30" against "10:00" gives -1, while "9:30" against "10:00" gives 1
     * because '9' sorts after '1'.
     */
    fun compareStartEndTime(startTime: String, endTime: String): Int {
        val start_time_int = startTime
        val end_time_int = endTime
        val result = Integer.signum(start_time_int.compareTo(end_time_int))
        val status: Int
        when (result) {
            0 -> status = 0
            1 -> status = 1
            -1 -> status = -1
            else -> status = 2
        }
        return status
    }

    /**
     * Unlike the other converters, an unparseable input yields an empty string here rather than
     * the input.
     */
    fun serverDateFormat(date: String): String {
        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        var date_: Date? = null
        try {
            date_ = sdf.parse(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val sdf2 = SimpleDateFormat("yyyy-MM-dd")
        var formattedDate = ""
        if (date_ != null) {
            formattedDate = sdf2.format(date_)
        }
        return formattedDate
    }

    /**
     * Maps a worker code to a default rate string; any code other than "1" to "4", including an
     * empty one, yields "0".
     */
    fun getDefaultHourlyRate(worker: String): String {
        var rate = "0"
        when (worker) {
            "1" -> rate = "14"
            "2" -> rate = "11"
            "3" -> rate = "10.50"
            "4" -> rate = "16"
        }
        return rate
    }

    /**
     * If parsing fails, date_ stays null and sdf2.format(null) throws; the outer catch turns that
     * into a retry with the yyyy-MM-dd HH:mm parser, which in turn returns the input if it also
     * fails.
     */
    fun splitDateFromServer(date: String): String {
        try {
            val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm")
            var date_: Date? = null
            try {
                date_ = sdf.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val sdf2 = SimpleDateFormat("dd MMM yyyy")
            return sdf2.format(date_)
        } catch (e: Exception) {
            return splitDateFromServer2(date)
        }

    }

    /**
     * Reads dd/MM/yyyy HH:mm and writes abbreviated month, day, two-digit year and 12-hour time;
     * on failure it falls back to splitDateFromServer2, which yields only the date part.
     */
    fun splitDateFromServer_new(date: String): String {
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
            var date_: Date? = null
            try {
                date_ = sdf.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val sdf2 = SimpleDateFormat("MMM d, yy, hh:mm aaa")
            return sdf2.format(date_)
        } catch (e: Exception) {
            return splitDateFromServer2(date)
        }

    }

    /**
     * Last step of the fallback chain: returns the input untouched when even this pattern does not
     * fit.
     */
    fun splitDateFromServer2(date: String): String {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            var date_: Date? = null
            try {
                date_ = sdf.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val sdf2 = SimpleDateFormat("dd MMM yyyy")
            return sdf2.format(date_)
        } catch (e: Exception) {
            return date
        }

    }

    /**
     * Extracts the 24-hour HH:mm part, trying dd-MMM-yyyy first and then yyyy-MM-dd through
     * splitTimeFromServer2, which returns the input if neither fits.
     */
    fun splitTimeFromServer(date: String): String {
        try {
            val sdf = SimpleDateFormat("dd-MMM-yyyy HH:mm")
            var date_: Date? = null
            try {
                date_ = sdf.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val sdf2 = SimpleDateFormat("HH:mm")
            return sdf2.format(date_)
        } catch (e: Exception) {
            return splitTimeFromServer2(date)
        }

    }

    fun splitTimeFromServer2(date: String): String {
        try {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
            var date_: Date? = null
            try {
                date_ = sdf.parse(date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val sdf2 = SimpleDateFormat("HH:mm")
            return sdf2.format(date_)
        } catch (e: Exception) {
            return date
        }

    }

    @Throws(IOException::class)
    fun createImageFile(ctx: Context): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val image_name = "JPEG_" + timeStamp + "_"
        val storageDir = ctx.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile inserts a unique number between prefix and suffix, so two calls in the
        // same second still get distinct files. getExternalFilesDir can return null when storage
        // is unavailable, in which case createTempFile uses the default temporary directory.
        val image = File.createTempFile(
            image_name, /* prefix */
            ".png", /* suffix */
            storageDir      /* directory */
        )
        return image
    }


    /**
     * Left-pads only single characters: "7" becomes "07", while "" and "12" come back unchanged.
     */
    fun formatDigit(digit: String): String {
        var digit = digit
        if (digit.length == 1) {
            digit = "0$digit"
        }
        return digit
    }

    /**
     * Opens a date picker preselected to today; the chosen date reaches the caller only through
     * objOnDateSetListener.
     */
    fun datePickerDialog(
        textView: TextView,
        date: String,
        isStartDate: Boolean,
        flexi_box: FlexboxLayout,
        activity: FragmentActivity,
        objOnDateSetListener: DatePickerDialog.OnDateSetListener
    ) {
        hideKeyboard(activity)
        val cal = Calendar.getInstance()
        val year = cal.get(Calendar.YEAR)
        val month = cal.get(Calendar.MONTH)
        val day = cal.get(Calendar.DAY_OF_MONTH)
        val datepickerdialog =
            DatePickerDialog(activity, objOnDateSetListener, year, month, day)
        // minimumDays is converted to milliseconds and added to now; for example, a minimumDays of
        // 1 adds 86,400,000 ms, so today cannot be picked.
        if (isStartDate) {
            datepickerdialog.datePicker.minDate =
                System.currentTimeMillis() + AppConstants.minimumDays * 24 * 60 * 60 * 1000
            if (date.isNotEmpty()) {
            }
        } else {
            // An end date with no start date chosen gets the same earliest bound as a start date.
            if (date.isEmpty()) {
                datepickerdialog.datePicker.minDate =
                    System.currentTimeMillis() + AppConstants.minimumDays * 24 * 60 * 60 * 1000
            } else {
                // With a start date given, the end picker cannot go before the value
                // AppConstants.showLongFromDate returns for that date.
                datepickerdialog.datePicker.minDate =
                    AppConstants.showLongFromDate(date)
            }
        }
        datepickerdialog.show()
    }

    /**
     * Produces one item per calendar day from start_date to end_date inclusive, both read as
     * dd/MM/yyyy; a start two days before the end gives three items, and a start after the end
     * gives an empty list. isEditable is not set here, so each item keeps the value it was
     * constructed with.
     */
    fun generateDates(
        start_date: String
        , end_date: String
        , start_time: String
        , end_time: String
    ): ArrayList<JobDetailDates> {
        LogsUtils.makeLogE(
            TAG, "On generateDates>>"
        )

        val tempList = ArrayList<JobDetailDates>()
        if (start_date.isNotEmpty() && end_date.isNotEmpty()) {
            val sdf_frontend = SimpleDateFormat("dd/MM/yyyy")
            val sdf_listItem = SimpleDateFormat("dd/MM/yyyy")
            val sdf_striking = SimpleDateFormat("yyyy/MM/dd")
            var startDate: Date = Date()
            var endDate = Date()
            try {
                // If either parse fails, the failed value keeps its default of the current moment,
                // so the range becomes partly or wholly today.
                startDate = sdf_frontend.parse(start_date)
                endDate = sdf_frontend.parse(end_date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val beginCalendar = Calendar.getInstance()
            beginCalendar.time = startDate
            val finishCalendar = Calendar.getInstance()
            finishCalendar.time = endDate
            // after is strict, so the day equal to finishCalendar is still included; adding
            // DAY_OF_MONTH rolls over month and year ends.
            while (!beginCalendar.after(finishCalendar)) {
                val listItem = JobDetailDates(0, "", "", "", "", false)
                listItem.date = sdf_listItem.format(beginCalendar.time)
                listItem.date_formated = sdf_striking.format(beginCalendar.time)
                listItem.start_time = start_time
                listItem.end_time = end_time
                tempList.add(listItem)
                beginCalendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        return tempList
    }


    /**
     * Same expansion as the four-argument overload, except that every generated item also gets the
     * given isEditable flag.
     */
    fun generateDates(
        start_date: String
        , end_date: String
        , start_time: String
        , end_time: String
        , isEditable: Boolean
    ): ArrayList<JobDetailDates> {
        LogsUtils.makeLogE(
            TAG, "On generateDates>>"
        )

        val tempList = ArrayList<JobDetailDates>()
        if (start_date.isNotEmpty() && end_date.isNotEmpty()) {
            val sdf_frontend = SimpleDateFormat("dd/MM/yyyy")
            val sdf_listItem = SimpleDateFormat("dd/MM/yyyy")
            val sdf_striking = SimpleDateFormat("yyyy/MM/dd")
            var startDate: Date = Date()
            var endDate = Date()
            try {
                startDate = sdf_frontend.parse(start_date)
                endDate = sdf_frontend.parse(end_date)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val beginCalendar = Calendar.getInstance()
            beginCalendar.time = startDate
            val finishCalendar = Calendar.getInstance()
            finishCalendar.time = endDate
            while (!beginCalendar.after(finishCalendar)) {
                val listItem = JobDetailDates(0, "", "", "", "", false)
                listItem.date = sdf_listItem.format(beginCalendar.time)
                listItem.date_formated = sdf_striking.format(beginCalendar.time)
                listItem.start_time = start_time
                listItem.end_time = end_time
                // This flag gates the remove button and both time pickers in addViews.
                listItem.isEditable = isEditable
                tempList.add(listItem)
                beginCalendar.add(Calendar.DAY_OF_MONTH, 1)
            }
        }

        return tempList
    }

    /**
     * Rebuilds the whole flexbox from daysSelected on every call; the click handlers change the
     * list or an item and call this again, so the views always reflect the list.
     */
    fun addViews(
        daysSelected: ArrayList<JobDetailDates>,
        flexi_box: FlexboxLayout,
        activity: FragmentActivity
    ) {
        // Clearing first keeps the re-render from stacking duplicate rows on top of the old ones.
        flexi_box.removeAllViews()
        LogsUtils.makeLogE(TAG, "daysSelected.size>>" + daysSelected.size)
        for (item in daysSelected) {
            // Items missing either time are skipped when drawing but stay in the list.
            if (item.start_time.isNotEmpty() && item.end_time.isNotEmpty()) {
                val inflater = activity.layoutInflater
                val myLayout = inflater.inflate(R.layout.item_tag, null)
                myLayout.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                val txt_date = myLayout.findViewById<TextView>(R.id.txt_date)
                txt_date.text = item.date.toString()
                txt_date.setTextColor(activity.resources.getColor(R.color.white))
                myLayout.findViewById<TextView>(R.id.txt_start_time).text =
                    item.start_time.toString()
                myLayout.findViewById<TextView>(R.id.txt_end_time).text = item.end_time.toString()

                val framelay_remove = myLayout.findViewById<FrameLayout>(R.id.framelay_remove)
                // Removes the item from the caller's list in place, so the caller sees the removal
                // too, then redraws.
                framelay_remove.setOnClickListener {
                    if (item.isEditable) {
                        daysSelected.remove(item)
                        addViews(daysSelected, flexi_box, activity)
                    }
                }

                val linlay_endtime = myLayout.findViewById<LinearLayout>(R.id.linlay_endtime)
                // Opens a time picker for the end time; the initial time is now rounded up to the
                // next quarter hour, and is then replaced by the item's existing end time when
                // that parses.
                linlay_endtime.setOnClickListener {
                    if (item.isEditable) {
                        val mcurrentTime = Calendar.getInstance()
                        var hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
                        var minute = mcurrentTime.get(Calendar.MINUTE)
                        // Round the current minute up to the next quarter hour
                        when {
                            // For example, 10:07 becomes 10:15 and 10:50 becomes 11:00; 23:50
                            // wraps to 00:00 through the modulo. Minutes already at 0, 15, 30 or
                            // 45 stay unchanged.
                            minute in 1..14 -> minute = 15
                            minute in 16..29 -> minute = 30
                            minute in 31..44 -> minute = 45
                            minute in 46..59 -> { minute = 0; hour = (hour + 1) % 24 }
                        }

                        // API level 24 alone gets CustomTimeRangePiker; every other level uses
                        // CustomRangeTimePicker.
                        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N) {
                            val mMockPlayerDialog = CustomTimeRangePiker(
                                activity
                                , object : CustomTimePickerDialog.DateDialogListener {

                                    override fun OnDateValidate(time: String) {
                                        LogsUtils.makeLogE(TAG, time)
                                        item.end_time = time.toString()
                                        addViews(daysSelected, flexi_box, activity)
                                    }
                                }
                                , activity.getString(R.string.confirm)
                            )
                            // Reads hour and minute from an "H:M" or "H:M:S" string; a value
                            // without a colon, or with non-digits, throws and is ignored, leaving
                            // the rounded current time.
                            try {
                                mMockPlayerDialog.setTime(
                                    item.end_time.split(":")[0].toInt()
                                    , item.end_time.split(":")[1].toInt()
                                )
                            } catch (e: Exception) {
                            }

                            mMockPlayerDialog.show()
                        } else {
                            val mMockPlayerDialog = CustomRangeTimePicker(
                                activity as Context
                                , TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                                    val currentTime = Time(hourOfDay, minute, 0)
                                    SimpleDateFormat("hh:mm").format(currentTime)
                                    // java.sql.Time prints as 24-hour HH:mm:ss, for example 14:05
                                    // as "14:05:00", which the split-on-colon code above reads
                                    // back correctly.
                                    item.end_time = currentTime.toString()
                                    addViews(daysSelected, flexi_box, activity)
                                }
                                , hour
                                , minute
                                , true
                            )
                            try {
                                mMockPlayerDialog.setTime(
                                    item.end_time.split(":")[0].toInt(),
                                    item.end_time.split(":")[1].toInt()
                                )
                            } catch (e: Exception) {
                            }

                            mMockPlayerDialog.setTitle(R.string.to_time)
                            mMockPlayerDialog.show()
                            // Widens the dialog to 1000 pixels; this must come after show, once
                            // the window exists.
                            mMockPlayerDialog.window?.setLayout(1000, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    }
                }

                val linlay_starttime = myLayout.findViewById<LinearLayout>(R.id.linlay_starttime)
                // Mirrors the end-time handler but writes start_time and titles the dialog with
                // the from_time string.
                linlay_starttime.setOnClickListener {
                    if (item.isEditable) {
                        val mcurrentTime = Calendar.getInstance()
                        var hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
                        var minute = mcurrentTime.get(Calendar.MINUTE)
                        // Round the current minute up to the next quarter hour
                        when {
                            minute in 1..14 -> minute = 15
                            minute in 16..29 -> minute = 30
                            minute in 31..44 -> minute = 45
                            minute in 46..59 -> { minute = 0; hour = (hour + 1) % 24 }
                        }

                        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.N) {
                            val mMockPlayerDialog = CustomTimeRangePiker(
                                activity,
                                object : CustomTimePickerDialog.DateDialogListener {

                                    override fun OnDateValidate(time: String) {
                                        LogsUtils.makeLogE(TAG, time)
                                        item.start_time =
                                            time.toString()
                                        addViews(daysSelected, flexi_box, activity)
                                    }
                                }, activity.getString(R.string.confirm)
                            )
                            try {
                                mMockPlayerDialog.setTime(
                                    item.start_time.split(":")[0].toInt()
                                    , item.start_time.split(":")[1].toInt()
                                )
                            } catch (e: Exception) {
                            }

                            mMockPlayerDialog.show()

                        } else {
                            val mMockPlayerDialog = CustomRangeTimePicker(
                                activity as Context
                                , TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
                                    val currentTime = Time(hourOfDay, minute, 0)
                                    SimpleDateFormat("hh:mm").format(currentTime)
                                    item.start_time = currentTime.toString()
                                    addViews(daysSelected, flexi_box, activity)
                                }
                                , hour
                                , minute
                                , true
                            )

                            try {
                                mMockPlayerDialog.setTime(
                                    item.start_time.split(":")[0].toInt(),
                                    item.start_time.split(":")[1].toInt()
                                )
                            } catch (e: Exception) {
                            }

                            mMockPlayerDialog.setTitle(R.string.from_time)
                            mMockPlayerDialog.show()
                            mMockPlayerDialog.window?.setLayout(1000, ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                    }
                }
                // Finds the same view as framelay_remove; hiding it on read-only items keeps the
                // row's layout space while removing the tap target.
                val framelay_unRemovable = myLayout.findViewById<FrameLayout>(R.id.framelay_remove)
                framelay_unRemovable.visibility =
                    if (item.isEditable) View.VISIBLE else View.INVISIBLE


                // Each row is added only after its listeners are bound, so every drawn row is
                // fully interactive.
                flexi_box.addView(myLayout)
            }
        }
    }
}
