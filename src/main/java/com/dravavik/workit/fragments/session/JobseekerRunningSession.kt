/*
 * Shows the job seeker's current running session, lets them record its start and end times, and
 * lets them rate the restaurant. onViewCreated wires the time pickers, the rating bar and the
 * reason spinner, then fetchCurrentRunningSession loads the session. A successful load stores it
 * in mySession, and setDats fills the views from it. Picked times go to the server through
 * updateSession, and rating or reason changes go through updateSessionRating; a successful time
 * update fetches the session again and redraws it. The updateRating and canChange flags stop the
 * rating and spinner changes that setDats makes in code from being sent back to the server.
 */
package com.dravavik.workit.fragments.session

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.model.SessionJobseeker
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CustomTimePickerDialog
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_session_jobsseker.*

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * objInterface is the host's callback: every request shows and hides its progress indicator
 * through it, and guest users get the drawer locked through it.
 */
class JobseekerRunningSession(private val objInterface: FragmentInterface) : Fragment() {
    private val TAG: String = JobseekerRunningSession::class.java.simpleName
    /**
     * Holds the spinner entries and is filled in onViewCreated. Index 0 is a placeholder, so the
     * spinner listener only uploads positions above 0. setDats maps a saved comment back to a
     * position with indexOf on this list.
     */
    val reasons=ArrayList<String>()
    /**
     * Set only by a successful fetch. updateSession and updateSessionRating read its id,
     * restaurant_id and booking_time_log, so calling them before that fetch throws for an
     * uninitialized lateinit.
     */
    lateinit var mySession:SessionJobseeker
    /**
     * Stays false until the spinner's first onItemSelected callback, so that first selection only
     * copies the text and uploads nothing.
     */
    var canChange=false
    /**
     * While false, rating changes still update the reason row but are not uploaded. setDats clears
     * it while it sets the saved rating.
     */
    var updateRating=true
    lateinit var currentDate:String
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_session_jobsseker, container, false)
    }

    @SuppressLint("SetTextI18n", "LongLogTag")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        expandedImage.setColorFilter(ContextCompat.getColor(requireContext(), R.color.filter_color1))
        toolbar_heading.text = "Session"
        toolbar_backimg.visibility=View.GONE
        toolbar_hamburger.visibility=View.VISIBLE
        // A guest login locks the navigation drawer and hides the hamburger, so guests cannot open
        // the menu from this screen.
        val isGuestLogin = PreferenceUtils.getInstance(context).guest_login
        if (isGuestLogin){
            objInterface.lockDrawer();
            toolbar_hamburger.visibility=View.GONE
        }
        // The request is enqueued here, but Retrofit delivers its callback on the main thread
        // after this method returns. So by the time setDats runs, the rating listener, the reasons
        // list and the spinner adapter below are all in place.
        fetchCurrentRunningSession()
        linearLayoutstart.setOnClickListener {
            timePickerDialog(txt_session_starttime, txt_session_endtime, true)
        }
        linearLayoutend.setOnClickListener {
            timePickerDialog(txt_session_endtime, txt_session_starttime, false)
        }
        // Both the row and the text field only open the spinner. The text field shows the choice
        // because onItemSelected copies the selected entry into it.
        linlay_reason_rate.setOnClickListener {
            spinner_reasonrate.performClick()
        }
        et_reason_rate.setOnClickListener {
            spinner_reasonrate.performClick()
        }
        val sdf = SimpleDateFormat("dd/MM/yyyy")
        val currentDates: Date = Calendar.getInstance().time
        currentDate = sdf.format(currentDates)
        // Ratings below 3 show and enable the reason row; 3 or more hide and dim it. For example,
        // 2.0 uploads with the reason at the spinner's selected position, while 4.0 uploads with
        // an empty reason. Upload happens only while updateRating is true.
        ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
            if (rating<3){
                linlay_reason_rate.visibility=View.VISIBLE
                et_reason_rate.isEnabled=true
                linlay_reason_rate.isEnabled=true
                linlay_reason_rate.alpha=1F
                if (updateRating)
                    // Sends the reasons entry at the spinner's current position together with the
                    // rating as text, for example "2.0".
                    updateSessionRating(reasons[spinner_reasonrate.selectedItemPosition],rating.toString())
            }else{
                et_reason_rate.isEnabled=false
                linlay_reason_rate.visibility=View.INVISIBLE
                linlay_reason_rate.isEnabled=false
                linlay_reason_rate.visibility=View.INVISIBLE
                linlay_reason_rate.alpha=.3F
                if (updateRating)
                    updateSessionRating("",rating.toString())
            }

        }

        // The order sets the positions: "Choose reason" is 0, so the onItemSelected check position
        // > 0 skips it.
        reasons.add("Choose reason")
        reasons.add("Was yelled at")
        reasons.add("Doesn't have the right equipments")
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, reasons)
        adapter.setDropDownViewResource(R.layout.item_spinner)
        //Setting the ArrayAdapter data on the Spinner
        spinner_reasonrate.adapter = adapter

        spinner_reasonrate.onItemSelectedListener=  object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                et_reason_rate.setText(parent?.getItemAtPosition(position).toString())
                // The first callback, which comes from the initial selection, only arms canChange.
                // Later user choices of a real reason upload it together with the bar's current
                // rating.
                if (canChange) {
                    if (position > 0)
                        updateSessionRating(parent?.getItemAtPosition(position).toString(), ratingBar.rating.toString())
                } else {
                    canChange = true
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }



    @SuppressLint("SetTextI18n", "LongLogTag")
    fun setDats(data:SessionJobseeker){
        // Re-enables both time rows on every render, so a later session with a time log undoes the
        // dimming applied below.
        linearLayoutend.alpha=1.0f
        linearLayoutend.isEnabled=true
        linearLayoutstart.alpha=1.0f
        linearLayoutstart.isEnabled=true
        jobnameTextView.text=data.job.name
        restaurantTextView.text=data.restaurant.name
        startdatetime.text="${AppConstants.dateFormat(data.start_date)} ${AppConstants.timeFormat(data.start_time)}"
        enddatetime.text="${AppConstants.dateFormat(data.end_date)} ${AppConstants.timeFormat(data.end_time)}"
        Glide.with(requireContext())
                .load(data.restaurant.profile_image_url)
                .apply(RequestOptions().error(R.mipmap.default_avatar).placeholder(R.mipmap.default_avatar))
                .into(expandedImage)
        // With no time log yet, the start/end row is shown, the end row is dimmed to 0.3 and
        // disabled so only a start can be picked, and both times read 00:00.
        if (data.booking_time_log==null){
            linlay_startend.visibility=View.VISIBLE
            linearLayoutend.alpha=0.3f
            linearLayoutend.isEnabled=false
            txt_session_starttime.text="00:00"
            txt_session_endtime.text="00:00"
        }
        if (data.rating!=null){
            // A saved rating above 0 makes the bar indicator-only, so the user cannot change it.
            if (data.rating.value>0){
                ratingBar.setIsIndicator(true)
            }
            // Turns the saved value into a Float through text: for example, 4 becomes "4.0" and
            // then 4.0f.
            val recalRating=data.rating.value.toString()+".0"
            val rating=recalRating.toFloat()
            updateRating=false
            // A zero-length animation sets the bar's rating property right away. That fires the
            // rating listener, which updates the reason row but uploads nothing because
            // updateRating is false.
            val animator = ObjectAnimator.ofFloat(ratingBar, "rating", 0f, rating)
            animator.duration =0
            animator.start()
            // Re-enable rating uploads once the programmatic rating change has been handled
            Handler().postDelayed(
                {
                    updateRating=true
                },
                1000
            )
            // Null comments leave the reason views alone. An empty comment hides linlay_rating.
            // Any other comment is selected in the spinner.
            data.rating.comments?.let {
                if (it.length >0){
                    // Selecting the saved reason must not upload it again. If the selection changes,
                    // the next onItemSelected consumes this flag and turns it back on without sending
                    // anything.
                    if (spinner_reasonrate.selectedItemPosition != reasons.indexOf(data.rating.comments))
                        canChange=false
                    spinner_reasonrate.setSelection(reasons.indexOf(data.rating.comments))
                }else{
                    linlay_rating.visibility=View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "LongLogTag")
    fun fetchCurrentRunningSession() {
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken =
                PreferenceUtils.getInstance(activity).authToken!!
        val call = apiInterface.getJobseekerRunningSessions(authToken)
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }

            override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
            ) {
                objInterface.hideProgress()
                try {
                    // The body is turned into text before parsing, so a null body becomes the text
                    // "null". JSONObject then throws on it, and the catch below shows the
                    // server-error snackbar.
                    val jsonObject =JSONObject("${response.body()}")
                    val success = jsonObject.getInt("success")
                    if (success==1){
                        linlay_data.visibility=View.VISIBLE
                        // Only the currentSession object is mapped by Gson into SessionJobseeker.
                        // Any success value other than 1 leaves mySession unset.
                        mySession=Gson().fromJson(jsonObject.getJSONObject("currentSession").toString(),
                                SessionJobseeker::class.java)
                        setDats(mySession)
                    }else{
                        jobnameTextView.setText("No active session found")
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(TAG, "exact exception on load first"+e)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
        })
    }

    /**
     * textView is the row being picked and textViewChosenTime is the other row's time. A start
     * pick is always uploaded. An end pick is checked against the start text before it is sent.
     */
    private fun timePickerDialog(textView: TextView, textViewChosenTime: TextView, isStartTime: Boolean) {
        val calendar = Calendar.getInstance()
        val hourOfDay = calendar[Calendar.HOUR_OF_DAY]
        val minute_ = calendar[Calendar.MINUTE]
        if (minute_ in 1..14)
            minute_.plus(1)
        else if (minute_ in 16..29)
            minute_.plus(1)
        else if (minute_ in 31..44)
            minute_.plus(1)
        else if (minute_ in 46..59)
            minute_.plus(1)
        else
            minute_

         CustomTimePickerDialog(
                requireActivity(),
                object : CustomTimePickerDialog.DateDialogListener {

                    @SuppressLint("LongLogTag")
                    override fun OnDateValidate(time: String) {
                        LogsUtils.makeLogE(TAG,time)
                        if (isStartTime) {
                            // Type "0" goes with a start time and an empty end time; the "1" call
                            // below sends an empty start time and an end time.
                            updateSession("0", time,"")

                        } else {
                            if (textViewChosenTime.text.toString().isNotEmpty()) {
                                // AppConstants.checkTimings takes the start text first and the
                                // picked end time second. If it returns false, nothing is sent and
                                // a validation snackbar is shown.
                                if (AppConstants.checkTimings(textViewChosenTime.text.toString(),time)) {
                                    updateSession("1", "",time)
                                } else {
                                    LogsUtils.snackBar(view, getString(R.string.time_validation))
                                }
                            }else{
                                // When the start text is empty, the end time is only shown in the
                                // row and not uploaded.
                                textView.setText(time)
                            }

                        }
                    }
                }, getString(R.string.confirm)
        ).show()
    }

    @SuppressLint("SimpleDateFormat")
    private fun getCurrentTime(): String? {
        // Reads the device clock as 24-hour time, for example "14:05".
        val sdf = java.text.SimpleDateFormat("HH:mm")
        val currentDate = sdf.format(Date())
        return currentDate
    }

    private fun showDialog(isStart: Boolean) {
        val dialogBuilder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(context)
                .setTitle(if (isStart) R.string.start_session else R.string.end_session)
        dialogBuilder.setMessage(if (isStart) R.string.are_you_sure_start else R.string.are_you_sure_end)
                .setPositiveButton(
                        R.string.yes
                        , { dialogInterface, i ->
                    if (!isStart) {
                        updateSession("1","",getCurrentTime()!!)

                    } else {
                        updateSession("0",getCurrentTime()!!,"")
                    }
                })
                .setNegativeButton(R.string.no, null).show()
    }

    @SuppressLint("LongLogTag")
    fun updateSession(type: String, start_time: String,end_time: String) {
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken = PreferenceUtils.getInstance(activity).authToken
        // Sends the type, the session id as text, an empty fourth argument, and whichever of the
        // start or end time is set.
        val call = apiInterface.updateJobseekerSessionTime(authToken, type,"${mySession.id}","",start_time,end_time)
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }

            @SuppressLint("LongLogTag", "SetTextI18n")
            override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
            ) {
                objInterface.hideProgress()
                LogsUtils.makeLogE(TAG,  "${response.body()}")
                try {
                    val jsonObject =JSONObject("${response.body()}")
                    val success = jsonObject.getInt("success")
                    if (success==1){
                        // Success fetches the session again, so setDats redraws the rows and
                        // dimming from the server's state. The server's message is shown whether
                        // or not the update succeeded.
                        fetchCurrentRunningSession()
                    }
                    LogsUtils.snackBar(view, jsonObject.getString("message"))

                } catch (e: Exception) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(TAG, "exact exception on load first"+e)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
        })
    }

    @SuppressLint("LongLogTag")
    fun updateSessionRating(reason: String, rating: String) {
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken = PreferenceUtils.getInstance(activity).authToken
        // booking_time_log is turned into text for the request. The rating arrives as text from
        // the bar or spinner, for example "2.0".
        val call = apiInterface.updateJobseekerRating(authToken, mySession.restaurant_id,"${mySession.booking_time_log}",rating,"",reason)
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }

            @SuppressLint("LongLogTag", "SetTextI18n")
            override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
            ) {
                objInterface.hideProgress()
                try {
                    LogsUtils.makeLogE(TAG, "${response.body()}")
                    val jsonObject =JSONObject("${response.body()}")
                    val success = jsonObject.getInt("success")

                    // Shows the server's message on both success and failure. A body without
                    // "success" or "message" throws and ends in the server-error snackbar.
                    LogsUtils.snackBar(view, jsonObject.getString("message"))

                } catch (e: Exception) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(TAG, "exact exception on load first"+e)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
        })
    }
}
