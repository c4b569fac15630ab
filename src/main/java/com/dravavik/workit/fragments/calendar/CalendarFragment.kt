/*
 * Shows a worker's calendar, lets them pick several days and save those days as available or
 * unavailable on the server, and lists the jobs for a tapped day. Every server call goes through
 * ApiClient/ApiInterface with the stored auth token, and each callback checks that the fragment
 * still has a view before touching it. getCalendarEvents fetches the availability model, and
 * setDates paints it onto the calendar. Taps toggle days in daysSelected, and setAvailability
 * sends that list to updateAvailability. On success, setAvailabilityDates repaints the saved days
 * and empties the list. objInterface must be set through the one-argument constructor before any
 * of this runs.
 */
package com.dravavik.workit.fragments.calendar

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.dravavik.workit.R
import com.dravavik.workit.adapters.CalanderWorkerAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.fragments.dashboard.NotificationListFragment
import com.dravavik.workit.fragments.pojomodels.calendarWoreker
import com.dravavik.workit.model.AvailabilityModel
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.settings.DefaultSettings
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import java.text.SimpleDateFormat

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the toString text of the most recently tapped CalendarDay, written by onDateSelected
 * before the braces are cut out of it.
 */
var dateStringnew: String = ""
/**
 * The fragment shares these top-level values: onCreateView assigns the layout manager and
 * recycler, and only the first job-list response assigns calanderAdapter, so reading it earlier
 * throws UninitializedPropertyAccessException.
 */
lateinit var linearLayoutmanagerr: LinearLayoutManager
lateinit var rvcalanderWrk: RecyclerView
lateinit var calanderAdapter: CalanderWorkerAdapter

/**
 * A calendar screen that acts as the date-selection listener and booking-click listener of its
 * MaterialCalendarView.
 */
class CalendarFragment : Fragment, OnDateSelectedListener,
    MaterialCalendarView.MyCustomClickListener {
    /**
     * Last model parsed by getCalendarEvents, which keeps it here before passing it to setDates.
     */
    private var availabilities: AvailabilityModel? = null
    private val TAG = CalendarFragment::class.java.simpleName
    /**
     * Days toggled on and not yet saved. onDateSelected adds and removes entries without
     * duplicates, setAvailability sends them, and setAvailabilityDates empties the list after a
     * successful save.
     */
    private var daysSelected = ArrayList<CalendarDay>()
    /**
     * Days drawn as unavailable. setDates fills it from the server and setAvailabilityDates
     * updates it after a save; onDateSelected checks it so these days keep the red drawable when
     * tapped.
     */
    private var daysNotavailbale = ArrayList<CalendarDay>()
    /**
     * Assigned only by the one-argument constructor. With the no-argument constructor, the first
     * use of this property throws UninitializedPropertyAccessException.
     */
    private lateinit var objInterface: FragmentInterface
    constructor(): super()
    constructor(objInterface: FragmentInterface): super(){
        this.objInterface = objInterface
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_calendar, container, false)
        rvcalanderWrk = view.findViewById(R.id.rvcalanderWrkr)
        // The layout manager is built here but attached to the recycler only when a job-list
        // response arrives in onDateSelected.
        linearLayoutmanagerr = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // Starts the notification-counter request before the view is returned; its callback
        // returns early if the view is gone by then.
        defaultSettings(activity)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.calendar)
        requireView().findViewById<ImageView>(R.id.toolbar_notification).visibility =
            View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_notification).setOnClickListener {
            showNotificationListFragment()
        }
        // The calendar reports taps back to this fragment's onDateSelected, and booking taps to
        // onClicked.
        requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                .setOnDateChangedListener(this)
        requireView().findViewById<MaterialCalendarView>(R.id.calendarView).setBookingClickListener(this)
        // The status picker and the colour legend stay hidden until getCalendarEvents gets a
        // response, so guests, who never trigger that request, never see them.
        requireView().findViewById<LinearLayout>(R.id.linlay_type_selection).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.linlay_colors).visibility = View.GONE


        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface.backPressed()
        }
        // Reveals the calendar and switches its selection mode after a 100 ms delay on the main
        // thread. The null-view guard covers a fragment destroyed within that delay.
        Handler().postDelayed({
            if (this@CalendarFragment.view == null) return@postDelayed
            requireView().findViewById<MaterialCalendarView>(R.id.calendarView).visibility = View.VISIBLE
            // 2: several dates can be selected at once
            requireView().findViewById<MaterialCalendarView>(R.id.calendarView).setSelectionMode(2)
        }, 100)


        val guest_login = PreferenceUtils.getInstance(context).guest_login
        // Guests get a locked drawer and a home icon in place of the hamburger, and no
        // availability is loaded for them.
        if (guest_login) {

            objInterface.lockDrawer()
            requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.toolbar_home).visibility = View.VISIBLE
        } else {
            getCalendarEvents()
        }
        requireView().findViewById<ImageView>(R.id.toolbar_home).setOnClickListener {
            // Clears the back stack before committing the login screen, so Back does not return to
            // this calendar.
            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }
        // An approved flag in preferences saves at once. Otherwise DefaultSettings.aproveStatus
        // decides: setAvailability runs when it returns false, and a not-approved snackbar shows
        // when it returns true. The progress indicator is shown and hidden around that synchronous
        // call.
        requireView().findViewById<TextView>(R.id.txt_save).setOnClickListener {
            if (PreferenceUtils.getInstance(requireContext()).approvedStatus) {
                setAvailability()
            } else {
                objInterface.showProgress()
                if (!DefaultSettings.aproveStatus(activity)) {
                    objInterface.hideProgress()
                    setAvailability()
                } else {
                    objInterface.hideProgress()
                    LogsUtils.snackBar(
                        view,
                        getString(R.string.accountnotapproved)
                    )
                }
            }

        }

        // Position 0 ("Available") maps to status "1" in setAvailability and to the available
        // branch in updateAvailability's success handler; position 1 maps to status "0".
        val list = listOf("Available", "Unavailable")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, list)
        adapter.setDropDownViewResource(R.layout.item_spinner)
        requireView().findViewById<Spinner>(R.id.spinner_type).adapter = adapter
        requireView().findViewById<Spinner>(R.id.spinner_type).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                id: Long
            ) {
                // Copies the chosen label into the hint of txt_type, which serves as the visible
                // text of the picker.
                requireView().findViewById<TextView>(R.id.txt_type).hint =
                    parent?.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }

        // Tapping the surrounding frame opens the hidden spinner's dropdown.
        requireView().findViewById<FrameLayout>(R.id.linlay_type).setOnClickListener { requireView().findViewById<Spinner>(R.id.spinner_type).performClick() }
    }
    /**
     * Replaces the contents of R.id.framelayout with the notification list and puts the change on
     * the back stack under an empty name. When the fragment has no activity, the safe calls make
     * this do nothing.
     */
    public  fun showNotificationListFragment(){
        var fragment: Fragment? = null
        fragment = NotificationListFragment(objInterface)
        val fm: FragmentManager? = activity?.supportFragmentManager
        val ft: FragmentTransaction? = fm?.beginTransaction()
        ft?.replace(R.id.framelayout, fragment)
        ft?.addToBackStack("")
        ft?.commit()
    }
    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean
    ) {
        TODO("not implemented")
    }

    /**
     * Handles a tap on a day. It requests that day's jobs for the list below the calendar, flips
     * the day's selected state, and keeps daysSelected in step with that state.
     */
    override fun onDateSelected(
        widget: MaterialCalendarView,
        date: CalendarDay,
        selected: Boolean,
        isPast: Boolean
    ) {
        objInterface.showProgress()
        var circleShape_red = ContextCompat.getDrawable(requireContext(), R.drawable.circle_shape_red1)
        var circleShapegreen = ContextCompat.getDrawable(requireContext(), R.drawable.circle_shape_white)
        dateStringnew = date.toString()
        // Cuts out the text between the first "{" and the first "}" of CalendarDay.toString().
        // With no "{", indexOf gives -1 and start becomes 0; with no "}", end is -1 and substring
        // throws StringIndexOutOfBoundsException. getDate then expects the cut text to be in
        // yyyy-MM-dd form.
        var start: Int = dateStringnew.indexOf("{") + 1
        var end: Int = dateStringnew.indexOf("}")
        val strngDate: String = dateStringnew.substring(start, end)
        Log.e("dateeeeeeeeeeeeeee", strngDate)
        date.setClickable(true);

            var `interface` = ApiClient.getClient().create(ApiInterface::class.java)
            val token: String = PreferenceUtils.getInstance(activity).getAuthToken()

            // The server receives the day as dd/MM/yyyy. The response fills the job list
            // asynchronously, while the selection code below runs straight away.
            `interface`.getCalanderDetforWorkerside(token, getDate(strngDate))
                .enqueue(object : Callback<calendarWoreker?> {
                    override fun onResponse(
                        call: Call<calendarWoreker?>?,
                        response: Response<calendarWoreker?>?
                    ) {
                        // The progress indicator is hidden before the isAdded check, so it is
                        // dismissed even when the fragment has been detached meanwhile.
                        objInterface.hideProgress()
                        if (!isAdded) return
                        // Builds a new adapter for every response. A null body passes null job
                        // dates and a null indicator to the adapter.
                        calanderAdapter =
                            CalanderWorkerAdapter(
                                requireActivity(), response?.body()
                                    ?.jobDates, response?.body()?.redirectionIndicator, objInterface, requireActivity()
                            )
                        rvcalanderWrk.setAdapter(calanderAdapter)
                        rvcalanderWrk.setLayoutManager(linearLayoutmanagerr)

                        // A success value of 0 shows the server message as a toast; any other
                        // value, or a null body, attaches the adapter again.
                        if (response?.body()?.success == 0) {
                            Toast.makeText(
                                activity,
                                response?.body()?.message, Toast.LENGTH_SHORT
                            )
                                .show()
                        } else {
                            rvcalanderWrk.setAdapter(calanderAdapter)
                        }
                       // Reloads all availabilities after each day's job list arrives, so setDates
                       // repaints the calendar every time a day is tapped.
                       getCalendarEvents()
                        calanderAdapter.notifyDataSetChanged()
                    }

                    override fun onFailure(
                        call: Call<calendarWoreker?>?,
                        t: Throwable?
                    ) {
                        objInterface.hideProgress()
                        view?.let { LogsUtils.snackBar(it, getString(R.string.servererror)) }
                    }
                })
        LogsUtils.makeLogE(">>>", "currentDate>>>" + date.isAfter(widget.currentDate))
        // Every tapped day starts with the white drawable. The branch below gives days on the
        // unavailable list the red drawable again and pushes them back to the widget.
        date.setSelectionDrawable(circleShapegreen)


        // Both branches set the same red drawable, so an unavailable day stays red whichever way
        // its selected flag flips.
        if (daysNotavailbale.contains(date)) {
            date.isSelected = !date.isSelected
            if (date.isSelected) {
                date.setSelectionDrawable(circleShape_red)
            } else {
                date.setSelectionDrawable(circleShape_red)
            }
            requireView().findViewById<MaterialCalendarView>(R.id.calendarView).setDateSelection(date)
        } else {
            date.isSelected = !date.isSelected
        }
        // contains relies on CalendarDay's equals. The checks keep daysSelected free of duplicates
        // whether a day is added or removed.
        if (date.isSelected) {
            if (!daysSelected.contains(date)) {
                daysSelected.add(date)
            }
        } else {
            if (daysSelected.contains(date)) {
                daysSelected.remove(date)
            }

        }



    }

    /**
     * Reformats a yyyy-MM-dd string as dd/MM/yyyy. SimpleDateFormat is lenient by default, so a
     * month of 13 rolls over into January of the next year. Text that cannot be parsed throws
     * ParseException, and nothing in this method catches it.
     */
    fun getDate(created_at: String): String {
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd")
        @SuppressLint("SimpleDateFormat") val sdf2 = SimpleDateFormat("dd/MM/yyyy")
        val strDate = sdf.parse(created_at)
        val strng = sdf2.format(strDate)
        Log.e("strngDatee", strng.toString())
        return strng.toString()
    }

    /**
     * Builds a form map for updateAvailability: a "status" entry plus one "dates[i]" entry for
     * each selected day. With nothing selected, it shows a snackbar and sends no request.
     */
    private fun setAvailability() {
        if (daysSelected != null) {
            if (daysSelected.size != 0) {
                val params = HashMap<String, String>()
                if (requireView().findViewById<Spinner>(R.id.spinner_type).getSelectedItemPosition() === 0) {
                    params["status"] = "1"
                } else {
                    params["status"] = "0"
                }
                // Indices start at 0 and follow the list's order, giving dates[0], dates[1] and so
                // on. Each value is year-month-day without zero padding, so day 7 of month 3 ends
                // in "-3-7". The month is whatever CalendarDay.month holds.
                var i = 0
                for (day in daysSelected) {
                    val date =
                        day.year.toString() + "-" + day.month + "-" + day.day
                    params["dates[$i]"] = date
                    i++
                }
                updateAvailability(params)
            } else {
                LogsUtils.snackBar(
                    view,
                    "No date selected to update"
                )
            }
        }
    }

    /**
     * Paints the server's dates onto the calendar in a fixed sequence of passes, each creating new
     * CalendarDay objects with a drawable. Date strings are day/month/year split on "/": index 0
     * is the day, 1 the month and 2 the year. A non-numeric part throws NumberFormatException and
     * fewer than three parts throw ArrayIndexOutOfBoundsException. Either exception stops the
     * remaining passes and is swallowed by getCalendarEvents' catch.
     */
    private fun setDates(data: AvailabilityModel) {
        val circleShapgreen = ContextCompat.getDrawable(requireContext(), R.drawable.circle_shape_violet1)
        var circleShape_grey = ContextCompat.getDrawable(requireContext(), R.drawable.circle_shape_violet)
        var circleShape_red = ContextCompat.getDrawable(requireContext(), R.drawable.circle_shape_red1)
        var circleShapegreenn = ContextCompat.getDrawable(requireContext(), R.drawable.circle_shape_green1)
        var circleShapegreen2 = ContextCompat.getDrawable(requireContext(), R.drawable.circle_shape_green2)
// First pass: for each booking string that contains a job-request string, every my-request string
// that also contains it gets the green2 drawable. contains is a substring test, not equality, so
// "11/…" also contains "1/…" when the rest matches.
if(data.bookingDates!=null) {
    for (requests in data.bookingDates) {
        if (data.jobRequestDates != null) {
            for (requests1 in data.jobRequestDates) {
                if (requests.contains(requests1)) {
                    if (data.myRequestDates != null) {
                        for (requests2 in data.myRequestDates) {
                            // The my-request string is parsed before the contains test, so a
                            // malformed entry throws even when it would not match.
                            val dateParts = requests2.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            val day = dateParts[0].toInt()
                            val month = dateParts[1].toInt()
                            val year = dateParts[2].toInt()
                            if (requests2.contains(requests1)) {
                                Log.e("reqqqqqqqqqq", requests2)
                                requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                                    .setDateSelection(
                                        CalendarDay(
                                            year,
                                            month,
                                            day,
                                            circleShapegreen2, true
                                        )
                                    )
                            }
                        }
                    }
                }
            }
        }
    }
}
        // Second pass: the same booking/job-request substring match as above, painted violet1.
        // This pass runs only when all three lists are non-null, although it reads only two of
        // them.
        if(data.bookingDates!=null&&data.myRequestDates!=null&&data.jobRequestDates!=null) {
            for (requests in data.bookingDates) {
                for (requests1 in data.jobRequestDates) {
                    val dateParts = requests1.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val day = dateParts[0].toInt()
                    val month = dateParts[1].toInt()
                    val year = dateParts[2].toInt()


                    if (requests.contains(requests1)) {
                        Log.e("reqqqqqqqqqq11", requests1)
                        requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                            .setDateSelection(
                                CalendarDay(
                                    year,
                                    month,
                                    day,
                                    circleShapgreen, true
                                )
                            )
                    }
                }
            }
        }
        // Third pass: the same match again, painted green2, this time requiring only bookings and
        // job requests.
        if(data.bookingDates!=null && data.jobRequestDates!=null) {
            for (requests in data.bookingDates) {
                for (requests1 in data.jobRequestDates) {

                    val dateParts = requests1.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val day = dateParts[0].toInt()
                    val month = dateParts[1].toInt()
                    val year = dateParts[2].toInt()

                    if (requests.contains(requests1)) {
                        Log.e("reqqqqqqqqqq8888", requests1)
                        requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                            .setDateSelection(
                                CalendarDay(
                                    year,
                                    month,
                                    day,
                                    circleShapegreen2, true
                                )
                            )
                    }
                }
            }
        }
         // Unavailable days are painted red and recorded once each in daysNotavailbale, which
         // onDateSelected and setAvailabilityDates then rely on.
         if(data.unavailables!=null) {
            for (unavailables in data.unavailables) {
                val date = unavailables.date
                val dateParts = date.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val day = dateParts[0].toInt()
                val month = dateParts[1].toInt()
                val year = dateParts[2].toInt()
                val day1 = CalendarDay(year, month, day, circleShape_red, true)
                if (!daysNotavailbale.contains(day1)) daysNotavailbale.add(day1)
                requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                    .setDateSelection(day1)
            }
        }
// Every booking date gets the green1 drawable, using the longer CalendarDay constructor with true,
// false and an empty string.
if(data.bookingDates!=null) {

    for (requests in data.bookingDates) {


        val dummyy = requests.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val day = dummyy[0].toInt()
        val month = dummyy[1].toInt()
        val year = dummyy[2].toInt()
        requireView().findViewById<MaterialCalendarView>(R.id.calendarView).setDateSelection(
            CalendarDay(
                year,
                month,
                day,
                circleShapegreenn,
                true, false, ""
            )
        )
    }
}
        // Every job-request date gets the circle_shape_violet drawable. This is the last pass in
        // the sequence.
        if(data.jobRequestDates!=null) {
            for (requests in data.jobRequestDates) {
                Log.e("bookingdates1", requests)
                val dateParts = requests.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val day = dateParts[0].toInt()
                val month = dateParts[1].toInt()
                val year = dateParts[2].toInt()

                requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                    .setDateSelection(
                        CalendarDay(
                            year,
                            month,
                            day,
                            circleShape_grey, true
                        )
                    )
            }
        }
    }

    /**
     * Loads the worker's availability and hands it to setDates. The body is converted from
     * JsonElement to JSONObject and then back to text for Gson. JSONObject throws when the body is
     * not an object, and the catch swallows this and any error raised inside setDates.
     */
    private fun getCalendarEvents() {
        objInterface.showProgress()

        val `interface` = ApiClient.getClient().create(ApiInterface::class.java)
        val token: String = PreferenceUtils.getInstance(activity).getAuthToken()

        `interface`.getAvailabilities(token)
            .enqueue(object : Callback<JsonElement?> {
                @SuppressLint("NewApi")
                override fun onResponse(
                    call: Call<JsonElement?>, response: Response<JsonElement?>
                ) {
                    objInterface.hideProgress()
                    // Progress is hidden first, then the callback stops if the view was destroyed
                    // while the request was in flight.
                    if (view == null) return

                    if (response.body() != null) {
                        try {

                            val resObj = JSONObject(response.body().toString())
                            availabilities = Gson().fromJson(resObj.toString(), AvailabilityModel::class.java)
                            setDates(availabilities!!)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The status picker and legend become visible after any response, even one
                    // with a null or unparseable body.
                    requireView().findViewById<LinearLayout>(R.id.linlay_type_selection).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.linlay_colors).visibility = View.VISIBLE
                }

                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    objInterface.hideProgress()
                    view?.let { LogsUtils.snackBar(it, getString(R.string.servererror)) }
                }
            })
    }

    /**
     * Posts the status and date entries, then updates local state according to the server's
     * answer.
     */
    private fun updateAvailability(params: HashMap<String, String>) {
        LogsUtils.makeLogE(TAG, "updateAvailability>>$params")
        objInterface.showProgress()

        val `interface` = ApiClient.getClient().create(ApiInterface::class.java)
        val token: String = PreferenceUtils.getInstance(activity).getAuthToken()

        `interface`.performUpdateCalendarAvailability(token, params)
            .enqueue(object : Callback<JsonElement?> {
                override fun onResponse(
                    call: Call<JsonElement?>,
                    response: Response<JsonElement?>
                ) {
                    objInterface.hideProgress()
                    LogsUtils.makeLogE(TAG, "body>>" + response.body())
                    try {
                        if (response.body() != null) {
                            val resObj = JSONObject(response.body().toString())
                            // On Android, JSONObject.getString turns a numeric 1 into "1", so a
                            // number and a string both count as success. A missing key throws
                            // JSONException, which the catch below reports as a server error.
                            if (resObj.getString("success") == "1") {
                                // The spinner is read when the response arrives, not when the
                                // request was sent.
                                setAvailabilityDates(requireView().findViewById<Spinner>(R.id.spinner_type).selectedItemPosition === 0)
                            }
                            // A missing "message" key throws after the success handling has
                            // already run, so the days are repainted and the server-error snackbar
                            // is shown.
                            Log.e("calendarrrrr", resObj.getString("message"))

                            LogsUtils.snackBar(
                                view,
                                resObj.getString("message")
                            )
                        }
                    } catch (e: Exception) {
                        LogsUtils.snackBar(
                            view, getString(
                                R.string.servererror
                            )
                        )
                    }
                }

                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    objInterface.hideProgress()
                    view?.let { LogsUtils.snackBar(it, getString(R.string.servererror)) }
                }
            })
    }

    /**
     * The first loop clears each saved day's drawable and selection and removes it from the
     * unavailable list and from the widget. For an unavailable save, the second loop draws those
     * days again with circle_shape_red and records them as unavailable. Clearing daysSelected at
     * the end means the next save starts from an empty list.
     */
    private fun setAvailabilityDates(isAvailable: Boolean) {
        val circleShapegrey = resources.getDrawable(R.drawable.circle_shape_red)
        for (day in daysSelected) {
            LogsUtils.makeLogE(TAG, "isAvailable>>>$isAvailable")
            day.setSelectionDrawable(null)
            day.setSelected(false)
            if (daysNotavailbale.contains(day)) daysNotavailbale.remove(day)
            requireView().findViewById<MaterialCalendarView>(R.id.calendarView).removeDateSelection(day)
        }
        if (!isAvailable) {
            for (day in daysSelected) {
                day.setSelectionDrawable(circleShapegrey)
                day.setSelected(false)
                if (!daysNotavailbale.contains(day)) daysNotavailbale.add(day)
                requireView().findViewById<MaterialCalendarView>(R.id.calendarView).setDateSelection(day)
            }
        }
        daysSelected.clear()
    }
    /**
     * Sends device and app details to the server and uses the response's notification_counter to
     * fill the toolbar badge. Nothing else in this fragment reads isError.
     */
    fun defaultSettings(activity: Activity?) {
        val isError = booleanArrayOf(true)
        val `interface` = ApiClient.getClient().create(ApiInterface::class.java)
        val token: String = PreferenceUtils.getInstance(activity).getAuthToken()
        val deviceId: String = PreferenceUtils.getInstance(getActivity()).getDeviceId()
        val type = 0
        val device_type = "25"
        val timeZone: String = AppConstants.timeZone
        val appVersion = AppConstants.version_name
        `interface`.performDefaultSettings(
            token,
            deviceId,
            type,
            device_type,
            timeZone,
            appVersion
        ).enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                if (view == null) return
                try {
                    LogsUtils.makeLogE(">>", "body>>" + response.body())
                    if (response.body() != null) {
                        // The badge container is shown for any non-null body. Its text is set only
                        // when the counter is present and is not "0", so a zero count leaves
                        // whatever text the layout already had.
                        requireView().findViewById<RelativeLayout>(R.id.layout_notification).setVisibility(View.VISIBLE)
                        val jsonObject = JSONObject(response.body().toString())
                        if (jsonObject.has("notification_counter")) {
                            if (jsonObject.getString("notification_counter") != "0") {
                                requireView().findViewById<RelativeLayout>(R.id.layout_notification).setVisibility(
                                    View.VISIBLE
                                )
                                requireView().findViewById<TextView>(R.id.text_notification)
                                    .setText(jsonObject.getString("notification_counter"))
                            }
                        }
                        isError[0] = false
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>$e")
                    isError[0] = true
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(">ERROR>", ">>$t")
                isError[0] = false
            }
        })
    }

    override fun onClicked(bookingPosition: String) {
    }
}
