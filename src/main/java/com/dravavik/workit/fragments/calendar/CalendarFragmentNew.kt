/*
 * Shows a multi-select calendar where the user marks days and saves them to the server as
 * available or unavailable. On view creation it requests the user's stored unavailable days,
 * parses them into CalendarDay objects and paints them red on the calendar. Each tap then toggles
 * a day in daysSelected with a blue marker. A spinner sets the top-level selectiontype, and the
 * save button sends that status with every selected day as indexed dates fields. The host
 * FragmentInterface shows and hides progress around requests and handles going back, while
 * caendarInterface receives "sucess" or "rejected" only when countShow is "2".
 */
package com.dravavik.workit.fragments.calendar

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.interfaces.caendarInterface
import com.dravavik.workit.model.AvailabilityModel
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Shared across all instances of the screen
lateinit var imgViewdelete : ImageView
/**
 * Label of the last spinner choice, Unavailable or Available; onItemSelected derives selectiontype
 * from it.
 */
var rejectReason:String = ""
lateinit var spinnerRej1: Spinner
lateinit var tvsave : TextView
/**
 * Status code sent on save: "1" after Available is picked, "0" for any other choice. Being
 * top-level, it keeps a previous screen's value until this screen's spinner reports a selection.
 */
var selectiontype: String = ""
var converttoString: String = ""

/**
 * The host passes its FragmentInterface and countShow through the constructors; only the
 * three-argument one also sets calendarinterfacee, which the countShow "2" branches call.
 */
class CalendarFragmentNew : Fragment, OnDateSelectedListener, MaterialCalendarView.MyCustomClickListener {

    private val TAG = CalendarFragment::class.java.simpleName
    private lateinit var objInterface : FragmentInterface
    private lateinit var calendarinterfacee : caendarInterface
    /**
     * Mode flag from the host; only the value "2" changes behaviour, making delete and a
     * successful save report to calendarinterfacee.
     */
    var countShow : String  = ""
    private var availabilities: AvailabilityModel? = null
    /**
     * Days the user has toggled on since the last save, in tap order; this order decides the
     * dates[i] indices sent by setAvailability.
     */
    private val daysSelected: MutableList<CalendarDay> = ArrayList()
    /**
     * Days currently painted as unavailable, filled from the server in setDates and adjusted by
     * setAvailabilityDates.
     */
    private val daysNotavailbale: MutableList<CalendarDay> = ArrayList()

    constructor(objInterface: FragmentInterface, calinterf: caendarInterface, s : String) {
        this.objInterface = objInterface
        this.countShow = s
        this.calendarinterfacee = calinterf
    }

    constructor(objInterface: FragmentInterface, s : String) {
        this.objInterface = objInterface
        this.countShow = s
    }

    constructor()

    /**
     * The three views must be looked up before loadfun, which attaches listeners to them through
     * the top-level lateinit fields. getCalendarEvents only enqueues the request, so its callback
     * runs after this method has returned the view that setDates looks up.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.deletejobcalendar, container, false)
        spinnerRej1 = view.findViewById(R.id.spinnerRej)
        imgViewdelete = view.findViewById(R.id.imageViewDelete)
        tvsave =view.findViewById(R.id.tvSave)
        getCalendarEvents()
        loadfun()
        return view
    }
           /**
            * Fills the spinner with the two status labels, so position 0 maps to "0" and position
            * 1 to "1". Needs the fragment attached, because context!! throws otherwise.
            */
           fun loadfun(){
        val items = listOf("Unavailable", "Available")
        val adapter = ArrayAdapter(context!!, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(R.layout.item_spinner)
        spinnerRej1.adapter = adapter

        spinnerRej1.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                rejectReason = parent.getItemAtPosition(position).toString()
                Log.e("valueeeee", rejectReason)
                if (rejectReason.equals("Available")) {
                    selectiontype = "1";
                } else {
                    selectiontype = "0";
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
                   // Closing the screen sends "rejected" to calendarinterfacee first when
                   // countShow is "2", then always asks the host to go back.
                   imgViewdelete.setOnClickListener {
                       if (countShow == "2")
                       {
                           calendarinterfacee.getValue("rejected")
                       }

                       objInterface.backPressed()
                   }
        tvsave.setOnClickListener {

            setAvailability()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three calls target the same calendar; multiple selection mode lets several days stay
        // marked at once, so daysSelected can collect more than one day.
        requireView().findViewById<MaterialCalendarView>(R.id.calendarViewdelete).setOnDateChangedListener(this)
        requireView().findViewById<MaterialCalendarView>(R.id.calendarViewdelete).setBookingClickListener(this)
        requireView().findViewById<MaterialCalendarView>(R.id.calendarViewdelete).selectionMode = MaterialCalendarView.SELECTION_MODE_MULTIPLE
        Handler()
    }

    /**
     * Left empty: tap handling for this screen runs in the four-argument overload below.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
    }

    /**
     * Toggles the tapped day: a day not yet in daysSelected is added with the blue drawable, and a
     * day already there is removed with its drawable cleared. CalendarDay equality decides
     * membership, so tapping the same day twice undoes the first tap.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean, isPast: Boolean) {

        val drawableBlue =
            ContextCompat.getDrawable(context!!, R.drawable.circle_shape_blue)

        // Cuts the text between the first opening brace and the first closing brace of the day's
        // string form; the result is only logged.
        dateStringnew = date.toString()
        val startIndex = dateStringnew.indexOf("{") + 1
        val endIndex = dateStringnew.indexOf("}")
        val resultString = dateStringnew.substring(startIndex, endIndex)
        Log.e("dateeeeeeeeeeeeeee",resultString)
        date.isClickable = true
        LogsUtils.makeLogE(">>>", "currentDate>>>" + date.isAfter(widget.currentDate))
        date.selectionDrawable = drawableBlue
        if (!daysSelected.contains(date)) {
            Log.e("addd","adddd")
            date.selectionDrawable = drawableBlue
            daysSelected.add(date)
        } else {
            Log.e("addd","removeee")
            daysSelected.remove(date)
            date.selectionDrawable = null
        }
    }
    /**
     * Reorders a year-month-day string to day/month/year; input that does not match the yyyy-MM-dd
     * pattern makes parse throw ParseException.
     */
    fun getDate(created_at: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val sdf1 = SimpleDateFormat("dd/MM/yyyy")
        var strDate: String = sdf1.format(sdf.parse(created_at))
        Log.e("strngDatee", strDate.toString())
        return strDate.toString()
    }

    /**
     * Builds the request from daysSelected and the top-level selectiontype; with nothing selected
     * it only shows a snackbar and sends nothing.
     */
    private fun setAvailability() {
        if (daysSelected != null) {
            if (daysSelected!!.size != 0) {
                val params = HashMap<String, String>()
                // status becomes "1" only when selectiontype is "1"; an empty or any other value
                // sends "0".
                if(selectiontype== "1"){
                    params["status"] = if ("1" != null) "1" else "0"
                }else{
                    params["status"] = if ("0" != null) "0" else "0"
                }

                // Each day goes out as year-month-day joined by hyphens without zero padding,
                // under keys dates[0], dates[1] and so on; for three selected days the map holds
                // status plus dates[0] to dates[2].
                for (i in daysSelected!!.indices) {
                    val formattedDate: String = daysSelected!!.get(i).getYear().toString() + "-" + daysSelected!!.get(
                        i
                    ).getMonth()
                        .toString() + "-" + daysSelected!!.get(i)
                        .getDay()
                    params["dates[$i]"] = formattedDate
                    Log.e("dateformatedd", formattedDate)
                }
                updateAvailability(params)
            } else {
                LogsUtils.snackBar(view, "No date selected to update")
            }
        }
    }

    /**
     * Server dates arrive as day/month/year, so after splitting on slashes index 2 is the year, 1
     * the month and 0 the day. Each parsed day is recorded in daysNotavailbale and selected on the
     * widget with the red drawable. A missing, null or non-numeric part throws; the caller's catch
     * stops the loop, leaving earlier days marked.
     */
    private fun setDates(availabilities: AvailabilityModel) {
        val drawable =
            ContextCompat.getDrawable(context!!, R.drawable.circle_shape_red1)

        if(availabilities.unavailables!= null)
        {
            for (i in availabilities.unavailables!!.indices) {
                val availableListModel = availabilities.unavailables!![i]
                val date: String = availableListModel.date!!
                // dates arrive as day/month/year
                val dateArray: Array<String> = date.split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()
                val calendarDay = CalendarDay(
                    dateArray[2].toInt(),
                    dateArray[1].toInt(),
                    dateArray[0].toInt(),
                    drawable,
                    true
                )
                daysNotavailbale.add(
                    calendarDay
                )
                requireView().findViewById<MaterialCalendarView>(R.id.calendarViewdelete).setDateSelection(
                    calendarDay
                )
            }
        }
    }

    /**
     * Hides the progress indicator on every outcome. A null body, such as from an error status,
     * leaves the calendar unmarked without a message, and parsing or marking failures are only
     * printed.
     */
    private fun getCalendarEvents() {
        objInterface.showProgress()
        val service: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val userAuthToken: String = PreferenceUtils.getInstance(activity).authToken
        val jsonElementCall: Call<JsonElement> = service.getAvailabilities(userAuthToken)
        jsonElementCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                if (response.body() != null) {
                    try {
                        // The body is round-tripped through JSONObject, so a body that is not a
                        // JSON object fails here and is caught below.
                        val jsonObject = JSONObject(response.body().toString())
                        availabilities =
                            Gson().fromJson(
                                jsonObject.toString(),
                                AvailabilityModel::class.java
                            )
                        setDates(availabilities!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                objInterface.hideProgress()
                view?.let { LogsUtils.snackBar(it, getString(R.string.servererror)) }
            }
        })
    }


    /**
     * Sends the status and dates map; the response's message is shown whether or not success is
     * "1".
     */
    private fun updateAvailability(params: HashMap<String, String>) {
        objInterface.showProgress()
        val service = ApiClient.getClient().create(ApiInterface::class.java)
        val userAuthToken: String = PreferenceUtils.getInstance(activity).authToken
        val jsonElementCall: Call<JsonElement> =
            service.performUpdateCalendarAvailability(userAuthToken, params)
        jsonElementCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    if (response.body() != null) {
                        val jsonObject = JSONObject(response.body().toString())
                        // getString turns a numeric 1 into "1" too, so both forms count as
                        // success. A missing success or message key throws JSONException and shows
                        // the generic server error instead.
                        if (jsonObject.getString("success") == "1") {

                            if(countShow == "2")
                            {
                                calendarinterfacee.getValue("sucess")
                            }else{
                                Log.e("noerror","noerror")
                            }
                            // The host is asked to go back only after a successful save, after
                            // notifying calendarinterfacee when countShow is "2".
                            objInterface.backPressed()
                        }

                        Log.e("calendarrrrr",jsonObject.getString("message"))
                        LogsUtils.snackBar(view, jsonObject.getString("message"))
                    }
                } catch (e: Exception) {
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                objInterface.hideProgress()
                view?.let { LogsUtils.snackBar(it, getString(R.string.servererror)) }
            }
        })
    }


    /**
     * Clears every selected day first: its drawable is removed, it is deselected, and it is
     * dropped from daysNotavailbale and from the widget's selection. When isAvailable is false, a
     * second pass paints the same days red and adds them back, so they end up unavailable. Either
     * way daysSelected is emptied for the next round.
     */
    private fun setAvailabilityDates(isAvailable: Boolean) {
        val drawable = resources.getDrawable(R.drawable.circle_shape_red)

        for (day in daysSelected!!) {
            LogsUtils.makeLogE(TAG, "isAvailable>>>$isAvailable")
            day.selectionDrawable = null
            day.isSelected = false
            if (daysNotavailbale.contains(day)) daysNotavailbale.remove(day)
            requireView().findViewById<MaterialCalendarView>(R.id.calendarViewdelete).removeDateSelection(day)
        }

        if (!isAvailable) {
            for (day in daysSelected!!) {
                day.selectionDrawable = drawable
                day.isSelected = false
                if (!daysNotavailbale.contains(day)) daysNotavailbale.add(day)
                requireView().findViewById<MaterialCalendarView>(R.id.calendarViewdelete).setDateSelection(day)
            }
        }
        daysSelected.clear()
    }

    /**
     * Requests settings with the auth token read through _context and the device id read through
     * the fragment's activity. A notification_counter other than "0" shows the notification badge
     * inside this fragment's view with that count; a counter of "0" or a missing key leaves the
     * badge as it is.
     */
    fun defaultSettings(_context: Activity?) {
        var isError = true
        val service = ApiClient.getClient().create(ApiInterface::class.java)
        val userAuthToken: String = PreferenceUtils.getInstance(_context).authToken
        val deviceToken: String = PreferenceUtils.getInstance(activity).getDeviceId()
        val timeZone: String = AppConstants.timeZone
        val jsonElementCall: Call<JsonElement> = service.performDefaultSettings(
            userAuthToken,
            deviceToken,
            0,
            "25",
            timeZone,
            AppConstants.version_name
        )
        jsonElementCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                try {
                    LogsUtils.makeLogE(">>", "body>>" + response.body())
                    if (response.body() != null) {
                        val jObject = JSONObject(response.body().toString())
                        if (jObject.has("notification_counter")) {
                            val notiCount = jObject.getString("notification_counter")
                            if (notiCount != "0") {
                                requireView().findViewById<RelativeLayout>(R.id.layout_notification).setVisibility(
                                        View.VISIBLE
                                    )
                                requireView().findViewById<TextView>(R.id.text_notification).setText(
                                    jObject.getString(
                                        "notification_counter"
                                    )
                                )
                            }
                        }
                        isError = false
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>$e")
                    isError = true
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(">ERROR>", ">>$t")
                isError = false
            }
        })
    }

    /**
     * Booking clicks from the calendar are ignored here.
     */
    override fun onClicked(bookingPosition: String) {

    }
}
