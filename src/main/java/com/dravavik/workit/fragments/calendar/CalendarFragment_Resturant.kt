/*
 * Shows a restaurant's calendar. The user marks days as available or unavailable and sees the jobs
 * for a tapped day. When the view is created, the fragment fetches the dates already marked and a
 * notification counter. Each tapped day requests that day's job list for the RecyclerView and also
 * toggles the day in daysSelected. Saving posts daysSelected with a status taken from the spinner,
 * and a successful reply repaints those days and empties the list. The adapter, the RecyclerView
 * and the last tapped date text are file-level variables, so every instance shares them.
 */
package com.dravavik.workit.fragments.calendar

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.dravavik.workit.R
import com.dravavik.workit.adapters.CalanderRestAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.fragments.dashboard.NotificationListFragment
import com.dravavik.workit.fragments.pojomodels.calendarresturant.jobDetailsResult
import com.dravavik.workit.model.restaurant.AvailabilityModelRest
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
 * File-level, so one value is shared by all instances. It is replaced with a new adapter on every
 * job-details response for a tapped day.
 */
lateinit var adapterrest: CalanderRestAdapter
/**
 * Assigned in onCreateView and read in the job-details callback. Reading it before any view has
 * been created throws UninitializedPropertyAccessException.
 */
lateinit var rvcalandernew: RecyclerView
lateinit var linearLayoutManager: LinearLayoutManager
/**
 * Holds the toString text of the last tapped CalendarDay. onDateSelected cuts the date out from
 * between its braces.
 */
var dateString: String = ""

/**
 * onViewCreated registers it as both the date listener and the booking click listener of
 * calendarView.
 */
class CalendarFragment_Resturant() : Fragment(), OnDateSelectedListener, MaterialCalendarView.MyCustomClickListener {
    /**
     * Set only by the secondary constructor. On an instance made through the no-argument
     * constructor, the first listener or callback that touches it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var objInterface: FragmentInterface
    private val TAG = CalendarFragment_Resturant::class.java.simpleName
    /**
     * Days tapped since the last successful save. onDateSelected adds and removes entries,
     * setAvailability posts them and setAvailabilityDates empties the list.
     */
    private val daysSelected = ArrayList<CalendarDay>()
    /**
     * Days painted red as unavailable after a save. onDateSelected handles taps on these days
     * differently, and a later save of the same day first removes it from here.
     */
    private val daysNotavailbale = ArrayList<CalendarDay>()
    /**
     * Last reply parsed by getCalendarEvents, whose dates setDates reads.
     */
    private var availabilities: AvailabilityModelRest? = null

    constructor(objInterface: FragmentInterface)

            : this() {
        this.objInterface = objInterface

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_calendar_resturant, container, false)
        rvcalandernew = view.findViewById(R.id.rvcalander) as RecyclerView
        // Starts the notification-counter request on every view creation, so coming back to this
        // fragment refreshes the badge.
        defaultSettings(activity as Activity)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = VISIBLE
        requireView().findViewById<TextView>(R.id.toolbar_heading)
            .setText(getString(R.string.calendar))
        requireView().findViewById<ImageView>(R.id.toolbar_notification).visibility = VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_notification)
            .setOnClickListener { showNotificationListFragment() }
        requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
            .setOnDateChangedListener(this)
        requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
            .setBookingClickListener(this)
        // The type-selection and colour-legend blocks start hidden, and getCalendarEvents hides
        // them again after each reply.
        requireView().findViewById<LinearLayout>(R.id.linlay_type_selection).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.linlay_colors).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface.backPressed() }
        // The calendar is shown and switched to multiple selection 100 ms after view creation. The
        // early return covers a view destroyed during that delay.
        Handler().postDelayed(Runnable {
            if (this@CalendarFragment_Resturant.view == null) return@Runnable
            requireView().findViewById<MaterialCalendarView>(R.id.calendarView).visibility = View.VISIBLE
            requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                .setSelectionMode(MaterialCalendarView.SELECTION_MODE_MULTIPLE)}, 100)


        // Guests get a locked drawer, a home button in place of the hamburger and no calendar
        // fetch. Signed-in users load their marked dates.
        val guest_login = PreferenceUtils.getInstance(context).guest_login
        if (guest_login) {
            objInterface.lockDrawer()
            requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = GONE
            requireView().findViewById<ImageView>(R.id.toolbar_home).visibility = VISIBLE
        } else {
            getCalendarEvents()
        }
        // Home clears the back stacks through objInterface and opens UserLogin.
        requireView().findViewById<ImageView>(R.id.toolbar_home).setOnClickListener {
            objInterface.clearStacks()
            objInterface.commit(
                UserLogin(objInterface)
            )
        }
        // When the stored approval flag is false, DefaultSettings.aproveStatus decides: a true
        // result shows the not-approved message, a false one saves anyway.
        requireView().findViewById<TextView>(R.id.txt_save).setOnClickListener {
            if (PreferenceUtils.getInstance(requireContext()).getApprovedStatus()) {
                setAvailability()

            } else {
                objInterface.showProgress()
                if (DefaultSettings.aproveStatus(activity)) {
                    objInterface.hideProgress()
                    LogsUtils.snackBar(view, getString(R.string.accountnotapproved))
                } else {
                    objInterface.hideProgress()
                    setAvailability()
                }
            }

        }
        // Order matters here. setAvailability and updateAvailability read position 0 as Available
        // (status "1") and any other position as Unavailable ("0").
        val list: List<String> = listOf("Available", "Unavailable")


        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, list)
        adapter.setDropDownViewResource(R.layout.item_spinner)
        requireView().findViewById<Spinner>(R.id.spinner_type).adapter = adapter

        requireView().findViewById<Spinner>(R.id.spinner_type).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>, selectedView: View, position: Int, id: Long) {
                // Copies the chosen label into txt_type's hint, so the visible field mirrors the
                // spinner.
                requireView().findViewById<TextView>(R.id.txt_type).hint = adapterView.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(adapterView: AdapterView<*>) {
            }

        }

        // The frame acts as the spinner's trigger, and performClick opens its dropdown.
        requireView().findViewById<FrameLayout>(R.id.linlay_type).setOnClickListener {
            requireView().findViewById<Spinner>(R.id.spinner_type).performClick()
        }
    }

    /**
     * Replaces the content of framelayout with the notification list and adds the change to the
     * back stack, so pressing back returns here.
     */
    fun showNotificationListFragment() {
        val notificationListFragment =
            NotificationListFragment(objInterface)
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.framelayout, notificationListFragment)
        transaction?.addToBackStack("")
        transaction?.commit()
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        TODO("not implemented")
    }


    /**
     * Does two separate things per tap. It sends the job-details request for the day, and without
     * waiting for the reply it toggles the day in the local selection state.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean, isPast: Boolean) {
        objInterface.showProgress()
        val selectedDrawable: Drawable = resources.getDrawable(R.drawable.circle_shape_white)
        Log.e("selecteddate", selected.toString())

        dateString = date.toString()

        // the date text sits between the braces of CalendarDay's toString()
        var strt= dateString.indexOf("{")+ 1
        var en= dateString.indexOf("}")
        val selectedDate = dateString.substring( strt, en)
        Log.e("restIddddd", PreferenceUtils.getInstance(activity).restaurant_id)
        var retrofitInterface = ApiClient.getClient().create(ApiInterface::class.java)
        // Sends the auth token, the restaurant id and the date reformatted by getDate; for example
        // "2023-07-04" goes out as "04/07/2023".
        var call: Call<jobDetailsResult>  = retrofitInterface.getCalanderDetailsResturant(PreferenceUtils.getInstance(
            activity).authToken,PreferenceUtils.getInstance(
            activity).restaurant_id,getDate(selectedDate))

        call.enqueue(object : Callback<jobDetailsResult> {
            override fun onResponse(
                call: Call<jobDetailsResult>,
                response: Response<jobDetailsResult>
            ) {
                var resonsenew = response.body()
                Log.e("rseultdateee", resonsenew?.success.toString())
                objInterface.hideProgress()





                // A null body, such as on a non-2xx response, returns here before any of the
                // views below are touched.
                if (resonsenew == null || !isAdded) return
                // The adapter receives the reply's jobDates and redirectionIndicator plus the
                // whole reply. The body is already known to be non-null here, so the let always
                // yields an adapter.
                adapterrest = response.body()
                    ?.let {CalanderRestAdapter(context!!, response.body()?.jobDates, response.body()?.redirectionIndicator,activity, objInterface,
                        it
                    )
                    }!!

                linearLayoutManager =  LinearLayoutManager(activity)
                rvcalandernew.adapter = adapterrest
                rvcalandernew.layoutManager = linearLayoutManager
                // A success of 0 shows the server message as a toast. Any other value reloads the
                // marked dates through getCalendarEvents and re-attaches the same adapter.
                if (response.body()?.success ==0 ) {

                    Toast.makeText(
                        activity,
                        response.body()?.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else{
                    getCalendarEvents()
                    rvcalandernew.adapter=adapterrest
                }
                // Runs on both branches, so the list redraws from the new adapter's data.
                adapterrest.notifyDataSetChanged()

            }

            // On failure only the progress indicator is cleared, and the list keeps its previous
            // adapter.
            override fun onFailure(call: Call<jobDetailsResult>, t: Throwable) {
                LogsUtils.makeLogE(TAG, "onFailure>>" + t)
                objInterface.hideProgress()


            }
        })

        // Everything from here runs before the reply arrives.
        date.setClickable(true)
        Log.e("dateclickkkkkkkkk", selected.toString())
        date.setSelectionDrawable(selectedDrawable)
        LogsUtils.makeLogE(">>>", "currentDate>>>" + date.isAfter(widget.currentDate))

        // A day already marked unavailable has its drawable swapped as it toggles. Becoming
        // selected clears the drawable, becoming unselected restores the white one, and
        // setDateSelection pushes the change to the calendar.
        if (daysNotavailbale.contains(date)) {
            Log.e("Innnnnnn", "Innnnnnn")
            date.isSelected = !date.isSelected
            if (date.isSelected) {
                Log.e("Innnnnnn", "Innnnnnn1")
                date.setSelectionDrawable(null)
            } else {
                Log.e("Innnnnnn", "Innnnnnn2")
                date.setSelectionDrawable(selectedDrawable)
            }
            requireView().findViewById<MaterialCalendarView>(R.id
                    .calendarView).setDateSelection(date)
        } else {
            Log.e("Innnnnnn", "Innnnnnn3")
            date.isSelected = !date.isSelected
        }
        // Keeps daysSelected in step with the new isSelected value. The contains checks prevent
        // duplicates; for example, tapping a day twice adds it and then removes it.
        if (date.isSelected) {
            Log.e("Innnnnnn", "Innnnnnn4")
            if (!daysSelected.contains(date)) {
                Log.e("Innnnnnn", "Innnnnnn5")
                daysSelected.add(date)
            }
        } else {
            Log.e("Innnnnnn", "Innnnnnn6")
            if (daysSelected.contains(date)) {
                Log.e("Innnnnnn", "Innnnnnn7")
                daysSelected.remove(date)
            }
        }
    }

    /**
     * Turns "yyyy-MM-dd" into "dd/MM/yyyy"; for example "2023-07-04" becomes "04/07/2023". parse
     * throws ParseException when the text doesn't fit the pattern, and both formatters use the
     * default locale and time zone.
     */
    fun getDate(created_at: String): String {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val date = dateFormat.parse(created_at)//you will get date object from string
        val formatter = SimpleDateFormat("dd/MM/yyyy")
        val formatDate: String = formatter.format(date)
        Log.e("strngDatee", formatDate?.toString())
        return formatDate.toString()

    }


    /**
     * Builds the form for updateAvailability: a status field plus one indexed dates entry per
     * selected day. With Unavailable chosen and two days selected, the map holds status="0",
     * dates[0] and dates[1]. An empty selection only shows a snackbar and sends nothing.
     */
    private fun setAvailability() {

        if (daysSelected != null) {
            if (daysSelected.size != 0) {

                val availDates = HashMap<String, String>()
                if (requireView().findViewById<Spinner>(R.id.spinner_type).selectedItemPosition == 0)
                    availDates["status"] = "1"
                else
                    availDates["status"] = "0"

                var index = 0
                for (calenderDay in daysSelected) {
                    val year: Int? = calenderDay.getYear()
                    val month: Int? = calenderDay.getMonth()
                    val day: Int? = calenderDay.getDay()
                    // The fields are joined without zero padding. Year 2023, month 7, day 4 gives
                    // "2023-7-4", using whatever value getMonth returns.
                    val date = "$year-$month-$day"
                    availDates["dates[$index]"] = date
                    index++
                }
                updateAvailability(availDates)
            } else
                LogsUtils.snackBar(view, "No date selected to update")
        }
    }

    /**
     * Paints every server date on calendarView with the violet circle. Each entry is split on "/"
     * as day/month/year, with trailing empty pieces dropped, so "04/07/2023" gives day 4, month 7,
     * year 2023. A shorter or non-numeric entry throws, and the try in getCalendarEvents catches
     * it, which leaves the later dates unpainted.
     */
    private fun setDates(data: AvailabilityModelRest) {

        val circleShape = ContextCompat.getDrawable(requireContext(), R.drawable.circle_shape_violet)

        if (data.dates != null) {
            for (date in data.dates!!) {
                val splitValues = date.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val day: String = splitValues[0]
                val month: String = splitValues[1]
                val year: String = splitValues[2]

                val intDay: Int = Integer.parseInt(day)
                val intMonth: Int = Integer.parseInt(month)
                val intYear: Int = Integer.parseInt(year)
                val moduleDate =
                    CalendarDay(intYear, intMonth, intDay, circleShape, true, false, text = "")
                requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
                    .setDateSelection(moduleDate)
            }
        }

    }

    /**
     * Fetches the restaurant's marked dates and hands them to setDates. It runs on view creation
     * for non-guests and again after each job-details reply whose success is not 0.
     */
    private fun getCalendarEvents() {
        objInterface.showProgress()
        val retrofitInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call =
            retrofitInterface.getrestclaendardates(PreferenceUtils.getInstance(activity).authToken,PreferenceUtils.getInstance(activity).restaurant_id
                )
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                if (response.body() != null) {
                    try {
                        val json = JSONObject(response.body().toString())
                        // getJSONArray throws JSONException when the reply has no dates array, so
                        // such replies never reach setDates.
                        Log.e("jsonnnnnnnnnnnnnn", json.getJSONArray("dates").toString())
                        val gson = Gson()
                        availabilities = gson.fromJson(json.toString(),
                            AvailabilityModelRest::class.java
                        )
                        setDates(availabilities!!)
                    } catch (e: Exception) {
                        // Catches JSON, Gson and parse errors from setDates, and also the
                        // IllegalStateException that requireView throws once the view is gone.
                        e.printStackTrace()
                    }
                }
                // The view?. calls make these lines do nothing when the reply arrives after the
                // view is destroyed.
                view?.findViewById<LinearLayout>(R.id.linlay_type_selection)?.visibility = View.GONE
                view?.findViewById<LinearLayout>(R.id.linlay_colors)?.visibility = View.GONE
            }


            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogE(TAG, "onFailure>>" + t)
                objInterface.hideProgress()
            }
        })
    }

    /*API to update the calendar with current date list*/
    private fun updateAvailability(params: HashMap<String, String>) {
        // Sends the map built by setAvailability with the auth token, and the progress indicator
        // stays up for the whole request.
        LogsUtils.makeLogE(TAG, "updateAvailability>>" + params)
        objInterface.showProgress()
        val retrofitInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call =
            retrofitInterface.performUpdateCalendarAvailability(PreferenceUtils.getInstance(activity).authToken, params)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                LogsUtils.makeLogE(TAG, "body>>" + response.body())
                try {
                    if (response.body() != null) {
                        val json = JSONObject(response.body().toString())
                        // The spinner is read when the reply arrives, not when the request was
                        // sent. Changing it in between changes how the saved days are painted.
                        if (json.getString("success") == "1")
                            setAvailabilityDates(requireView().findViewById<Spinner>(R.id.spinner_type).selectedItemPosition == 0)

                        // The server message is shown whether or not success is "1".
                        LogsUtils.snackBar(view, json.getString("message"))
                    }
                } catch (e: Exception) {
                    // Missing success or message keys, unparsable JSON and a destroyed view all
                    // end in the server-error snackbar.
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                objInterface.hideProgress()
                // Guarded by isAdded because getString needs an attached context.
                if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
            }
        })
    }

    /*to Add Availability dates to the calendar view*/
    private fun setAvailabilityDates(isAvailable: Boolean) {
        val selectedDrawable: Drawable = resources.getDrawable(R.drawable.circle_shape_red)

        // The first pass clears every saved day: its drawable and selection are removed, and it is
        // taken out of daysNotavailbale and of the calendar's selection. For Available, that is
        // the final state.
        for (calenderDay in daysSelected) {
            LogsUtils.makeLogE(TAG, "isAvailable>>>" + isAvailable)
            calenderDay.setSelectionDrawable(null)
            calenderDay.isSelected = false
            if (daysNotavailbale.contains(calenderDay)) {
                daysNotavailbale.remove(calenderDay)
            }
            requireView().findViewById<MaterialCalendarView>(R.id
                    .calendarView).removeDateSelection(calenderDay)

        }

        // For Unavailable, a second pass paints the same days red, records them in
        // daysNotavailbale and selects them again so the red circle shows.
        if (!isAvailable) {

            for (calenderDay in daysSelected) {
                calenderDay.setSelectionDrawable(selectedDrawable)
                calenderDay.isSelected = false
                if (!daysNotavailbale.contains(calenderDay))
                    daysNotavailbale.add(calenderDay)
                requireView().findViewById<MaterialCalendarView>(R.id
                    .calendarView).setDateSelection(calenderDay)
            }
        }

        // Emptying the list means the next save starts only from new taps.
        daysSelected.clear()
    }
    /**
     * Required by MyCustomClickListener; booking clicks do nothing here.
     */
    override fun onClicked(bookingPosition: String) {

    }
    /**
     * Its response callback reads the fragment's view and skips the badge update when the view
     * is no longer there when the reply arrives.
     */
    fun defaultSettings(activity: Activity){

        var requestError = true

        var retrofitInterface = ApiClient.getClient().create(ApiInterface::class.java)
        // Passes the stored auth token and device id along with the AppConstants time zone and
        // version name.
        var call = retrofitInterface.performDefaultSettings(PreferenceUtils.getInstance(activity).authToken,
            PreferenceUtils.getInstance(getActivity()).deviceId,0,"25",AppConstants.timeZone,AppConstants.version_name)


        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    LogsUtils.makeLogE(">>", "body>>" +response.body())
                    if(response.body() !=null) {
                        // The badge container is shown for any non-null body. The count is written
                        // only when notification_counter exists and isn't "0", so "3" shows 3
                        // while "0" leaves the earlier text in place.
                        view?.findViewById<RelativeLayout>(R.id.layout_notification)?.visibility = VISIBLE
                        val resObj = JSONObject(response.body().toString())
                        if (resObj.has("notification_counter") && resObj.getString("notification_counter") != "0") {
                            view?.findViewById<RelativeLayout>(R.id.layout_notification)?.visibility = VISIBLE
                            view?.findViewById<TextView>(R.id.text_notification)?.text = resObj.getString("notification_counter")
                        }

                        requestError = false
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()

                    LogsUtils.makeLogE( ">JSONException>" ,">>"+e)
                    requestError = true

                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD( ">ERROR>" ,">>" + t)
                requestError = false
            }
        })
    }
}
