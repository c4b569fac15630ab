/*
 * Shows the signed-in jobseeker's current running sessions in a list and lets them act on a row:
 * change its start or end time, confirm a logged time, send a rating, or ask for a replacement for
 * a booking. When the view is created it sets up the toolbar, asks the server for default settings
 * to fill the notification badge, and loads the sessions. The loaded list is kept in mySession and
 * handed to the adapter. The adapter reports taps with a row position, and the handlers index
 * mySession by that position. Each write request shows progress, hides it when the reply comes,
 * and on success reloads the list so the rows match the server.
 */
package com.dravavik.workit.fragments.session

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.dravavik.workit.R
import com.dravavik.workit.adapters.JobSeekerSessionsRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.dashboard.NotificationListFragment
import com.dravavik.workit.fragments.jobs.JobDetailsFragment
import com.dravavik.workit.interfaces.SessionOnClickListener
import com.dravavik.workit.model.JobListingModel
import com.dravavik.workit.model.ResturantSession
import com.dravavik.workit.model.SessionJobseeker
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CustomTimePickerDialog
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import java.sql.Time
import java.util.ArrayList
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host passed in the constructor is used for the progress indicator, drawer locking and
 * fragment commits, so this fragment can only be built with one. The fragment also acts as the
 * adapter's click listener for every row.
 */
class JobseekerSessionList(private var objInterface: FragmentInterface) : Fragment(),
    SessionOnClickListener {
    private val TAG = JobseekerSessionList::class.java.simpleName
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var jobSeekerSessionsRecyclerViewAdapter: JobSeekerSessionsRecyclerViewAdapter
    lateinit var jobs: JobListingModel
    /**
     * Null until the first successful load, then replaced as a whole by each later successful
     * load. Every row handler dereferences it with !!, so a handler can only run after a load has
     * filled it, and the position must be within its size.
     */
    var mySession: ArrayList<SessionJobseeker>? = null

    /**
     * The booking id arrives as a string from the adapter. It goes through the warning dialog
     * before any request is made.
     */
    override fun onFindReplaceClick(bookingId: String) {
        showAlertForReplaceButton(bookingId)
    }

    /**
     * Only Continue leads on to the day-choice dialog. Cancel just closes the warning, so nothing
     * is sent.
     */
    fun showAlertForReplaceButton(bookingId: String) {
        var builder = AlertDialog.Builder(activity)
        var dialogMessage =
            "We understand you can't work today. But this will affect your punctuality score"
        builder.setMessage(dialogMessage)
        builder.setPositiveButton("Continue", { dialogInterface: DialogInterface, _: Int ->
            showDialog(bookingId)
        })
        builder.setNegativeButton("Cancel", { dialogInterface: DialogInterface, _: Int ->
            dialogInterface.dismiss()
        })
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it or pressing back, so Submit or Cancel
     * must close it. Submit converts bookingId with toInt(), which throws NumberFormatException
     * for any non-numeric id.
     */
    private fun showDialog(bookingId: String) {
        val myDialog = Dialog(requireActivity())
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        myDialog.setCancelable(false)
        myDialog.setContentView(R.layout.session_alert_dialog)
        val radioGroup: RadioGroup = myDialog.findViewById(R.id.sessionRadioGroup)
        val btnSubmit = myDialog.findViewById<Button>(R.id.submit_findReplace)
        val btnCancel = myDialog.findViewById<Button>(R.id.cancel_findReplace)
        btnSubmit.setOnClickListener() {
            val radioButtonID: Int = radioGroup.checkedRadioButtonId
            val radioButton: RadioButton = myDialog.findViewById(radioButtonID)
            // The visible label of the checked radio button, not its id, decides the replace type.
            // The layout's labels must therefore match the strings tested in findAndReplaceSession
            // exactly.
            val radioButtonValue = radioButton.text.toString()
            findAndReplaceSession(bookingId.toInt(), radioButtonValue)
            myDialog.dismiss()
        }
        btnCancel.setOnClickListener() { myDialog.dismiss() }

        // The dialog is sized as a share of the screen. For example, a 1080 by 2340 pixel display
        // gives a 972 by 702 pixel dialog. setLayout is applied before show, and window is
        // null-safe in case the dialog has no window.
        var width = (resources.displayMetrics.widthPixels * 0.90).toInt()
        var height = (resources.displayMetrics.heightPixels * 0.30).toInt()

        myDialog.window?.setLayout(width, height)
        myDialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater.inflate(R.layout.fragment_session_jobsseker_list, container, false)
        return v
    }

    /**
     * Order matters here. The badge request goes out first. The toolbar is set up next. The
     * adapter is attached before the session fetch, because the fetch callback calls setData on
     * it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        defaultSettings(activity)
        requireView().findViewById<TextView>(R.id.toolbar_heading).text =
            getString(R.string.dashboard_session)
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.layout_notification).visibility =
            View.VISIBLE
        val notification = requireView().findViewById<ImageView>(R.id.toolbar_notification)

        notification.setOnClickListener() {
            showNotificationListFragment()
        }
        // For guest logins the drawer is locked. The hamburger icon is hidden again, overriding
        // the VISIBLE set just above.
        if (PreferenceUtils.getInstance(context).guest_login) {
            objInterface.lockDrawer()
            requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        }
        this.linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSessionList).layoutManager =
            this.linearLayoutManager
        // context!! requires the fragment to be attached, which holds inside onViewCreated.
        this.jobSeekerSessionsRecyclerViewAdapter =
            JobSeekerSessionsRecyclerViewAdapter(context!!, this)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewSessionList).adapter =
            this.jobSeekerSessionsRecyclerViewAdapter
        // This must come after the adapter field is assigned. onResponse calls setData on the
        // lateinit field and would throw if it were still unset.
        fetchCurrentRunningSession()
        // The callback gets a row index into mySession. job_request_id is turned into an Int and
        // then back into text for JobDetailsFragment. If it is null, the string template yields
        // "null". A null job or name throws at the !!.
        jobSeekerSessionsRecyclerViewAdapter.nameClicked = {
            LogsUtils.makeLogE(TAG, ">>>>" + mySession?.get(it)?.job!!.name!!)
            objInterface.commit(
                JobDetailsFragment(
                    objInterface, "${mySession?.get(it)?.booking?.job_request_id?.toInt()}",
                    "4", false, mySession?.get(it)?.job!!.name!!
                )
            )
        }

    }

    /**
     * Replaces the framelayout container and adds the change to the back stack, so Back returns to
     * this list.
     */
    fun showNotificationListFragment() {
        val fragmentNotification: Fragment = NotificationListFragment(objInterface)
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.replace(R.id.framelayout, fragmentNotification)
        transaction?.addToBackStack("")
        transaction?.commit()
    }

    /**
     * Fetches the running sessions with the stored auth token. When success is 1, the
     * currentSessions array is parsed into mySession and given to the adapter. Any other success
     * value clears the adapter and shows "No active session found". Failures only log and hide
     * progress.
     */
    fun fetchCurrentRunningSession() {

        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val token: String =
            PreferenceUtils.getInstance(activity).getAuthToken();
        val callback = apiService.getJobseekerRunningSessions(token)
        callback.enqueue(object : Callback<JsonElement?> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                try {
                    // A non-2xx reply has a null body. The nullable toString gives "null", which
                    // JSONObject rejects with JSONException, so such replies end in the catch
                    // below with the server-error snackbar.
                    val jsonResult = JSONObject(response.body().toString())
                    System.out.println("enetrSuccessList" + Gson().toJson(response.body()))
                    objInterface.hideProgress()
                    val success = jsonResult.getInt("success")
                    if (success == 1) {

                        // The anonymous TypeToken subclass keeps the generic
                        // ArrayList<SessionJobseeker> type at runtime, so Gson builds
                        // SessionJobseeker elements.
                        val listType = object : TypeToken<ArrayList<SessionJobseeker>>() {

                        }.type
                        // From here on, adapter positions index this new list. Every later handler
                        // call reads the rows through mySession.
                        mySession = Gson().fromJson<ArrayList<SessionJobseeker>>(
                            jsonResult.getJSONArray("currentSessions").toString(),
                            listType
                        )
                        LogsUtils.makeLogE(
                            TAG,
                            "mySession--" + mySession!!.size
                        )
                        jobSeekerSessionsRecyclerViewAdapter.setData(mySession!!);

                    } else {
                        // The adapter gets a fresh empty list. mySession itself is not reassigned
                        // in this branch.
                        var mySession1 = ArrayList<SessionJobseeker>()
                        jobSeekerSessionsRecyclerViewAdapter.setData(mySession1);
                        requireView().findViewById<TextView>(R.id.jobnameTextView).text =
                            "No active session found"
                    }
                } catch (e: Exception) {
                    // A missing success or currentSessions key, or a malformed array, lands here.
                    // The user then sees the generic server error.
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    LogsUtils.makeLogE(TAG, "fetchCurrentRunningSession Exception>" + e)
                    objInterface.hideProgress()
                }
            }

        })

    }

    /**
     * Requests a replacement for one booking. The chosen label becomes a replace_day code. On
     * success the list is reloaded and the server's msg is shown. On failure only msg is shown.
     */
    fun findAndReplaceSession(bookingId: Int, dataString: String) {
        System.out.println("enetrSuccess" + bookingId)

        var replaceType: Int = 0
        // Labels are compared exactly and case-sensitively. "For Today" gives 1 and "For Tomorrow"
        // gives 2. Any other label, including a small change in wording, falls to 3.
        when (dataString) {
            "For Today" -> {
                replaceType = 1
            }
            "For Tomorrow" -> {
                replaceType = 2
            }
            else -> {
                replaceType = 3
            }
        }

        // Both values are stored as Int, so booking_id and replace_day go into the request as
        // numbers, for example booking_id 42 with replace_day 2.
        val params = HashMap<String, Any>()
        params.put("booking_id", bookingId)
        params.put("replace_day", replaceType)
        System.out.println("enetrParams" + Gson().toJson(params))

        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val token: String =
            PreferenceUtils.getInstance(activity).getAuthToken();
        val callback = apiService.replaceSession(token, params)
        callback.enqueue(object : Callback<JsonElement?> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                try {
                    val jsonResult = JSONObject(response.body().toString())
                    System.out.println("enetrSuccess1" + Gson().toJson(response.body()))
                    val success = jsonResult.getInt("success")
                    if (success == 1) {
                        // The reload is started before the snackbar. Both the success and the
                        // failure branch read the message from the msg key.
                        fetchCurrentRunningSession()
                        LogsUtils.snackBar(view, jsonResult.getString("msg"))
                    } else {
                        LogsUtils.snackBar(view, jsonResult.getString("msg"))
                    }

                } catch (e: Exception) {
                    // The list is reloaded even when the reply cannot be parsed. The rows are
                    // redrawn from the server whatever the reply held.
                    fetchCurrentRunningSession()
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    LogsUtils.makeLogE(TAG, "fetchCurrentRunningSession Exception>" + e)
                    objInterface.hideProgress()
                }
            }

        })

    }

    /**
     * Sends a new start or end time for the row at position. type "0" carries start_time and type
     * "1" carries end_time, with the other time sent empty. A success reloads the list.
     */
    fun updateSession(
        type: String, start_time: String,
        end_time: String, position: Int
    ) {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val token: String =
            PreferenceUtils.getInstance(activity).getAuthToken()
        // With no booking_time_log, an empty string is sent as the time log id. Otherwise its id
        // is sent as text, so id 57 becomes "57".
        var time_log_id_value = ""
        if (mySession!![position].booking_time_log == null) {
            time_log_id_value = ""
        } else time_log_id_value = "" + mySession!![position].booking_time_log.id
        // The session id is sent as text, for example id 12 becomes "12". The position must still
        // index the same row as when the picker was opened.
        val callback = apiService.updateJobseekerSessionTime(
            token, type, "" + mySession!![position].id,
            time_log_id_value, start_time, end_time
        )
        callback.enqueue(object : Callback<JsonElement?> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                try {
                    LogsUtils.makeLogE(TAG, "${response.body()}")
                    val jsonResult = JSONObject(response.body().toString())
                    val success = jsonResult.getInt("success")
                    if (success == 1) {
                        fetchCurrentRunningSession()
                    }
                    // The server's message key is shown whether or not success is 1. Only a
                    // success of 1 triggers a reload.
                    LogsUtils.snackBar(view, jsonResult.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load first${e.printStackTrace()}")
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
        })
    }

    /**
     * Only isStartTime changes what is sent. A start pick calls updateSession("0", time, "",
     * position), and an end pick calls updateSession("1", "", time, position). The picked time
     * string is passed on as the listener gives it.
     */
    private fun timePickerDialog(
        isStartTime: Boolean,
        isUpateTime: Boolean,
        position: Int,
        time: Time?
    ) {
        var customTimePickerDialog: CustomTimePickerDialog? = null
        customTimePickerDialog = CustomTimePickerDialog(
            activity!!, object : CustomTimePickerDialog.DateDialogListener {
                override fun OnDateValidate(time: String) {
                    LogsUtils.makeLogE(TAG, time)
                    if (isStartTime) {
                        updateSession("0", time, "", position)
                    } else {
                        updateSession("1", "", time, position)
                    }
                }
            },
            getString(R.string.confirm)
        )
        customTimePickerDialog.show()
    }

    /**
     * Sends the row's rating together with its restaurant id and booking_time_log id. Both objects
     * must be non-null for the !! reads. onRated checks booking_time_log before calling this, but
     * not restaurant. The list is not reloaded afterwards; only the message is shown.
     */
    private fun updateSessionRating(reason: String, rating: String, position: Int) {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val token: String =
            PreferenceUtils.getInstance(activity).getAuthToken()
        val callback = apiService.updateJobseekerRating(
            token, "" + mySession!![position].restaurant.id,
            "" + mySession!![position].booking_time_log.id,
            rating, "", reason
        )
        callback.enqueue(object : Callback<JsonElement?> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                try {
                    LogsUtils.makeLogE(TAG, "${response.body()}")
                    val jsonResult = JSONObject(response.body().toString())
                    val success = jsonResult.getInt("success")
                    LogsUtils.snackBar(view, jsonResult.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load first${e.printStackTrace()}")
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
        })
    }

    /**
     * type 0 confirms the start time and 1 the end time, keyed by booking_time_log_id. A message
     * appears only when success is 1. Any other success value shows nothing.
     */
    private fun confirmTime(type: Int, time: String, booking_time_log_id: Int) {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val token: String =
            PreferenceUtils.getInstance(activity).getAuthToken()
        val callback = apiService.updateConfirmStatus(token, type, booking_time_log_id)
        callback.enqueue(object : Callback<JsonElement?> {
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
            }

            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                try {
                    val jsonResult = JSONObject(response.body().toString())
                    val success = jsonResult.getInt("success")
                    if (success == 1) {
                        // On success the list is reloaded so the confirmed state of the row is
                        // drawn from the server.
                        fetchCurrentRunningSession()
                        fetchCurrentRunningSession()
                        LogsUtils.snackBar(view, jsonResult.getString("message"))
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load first${e.printStackTrace()}")
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
        })
    }

    override fun onSelectionClick(position: Int) {
        TODO("not implemented")
    }

    /**
     * Opens the picker in start-time mode for the row. No preset time is passed to it.
     */
    override fun onStartTimeClick(position: Int, endTime: String) {
        timePickerDialog(true, false, position, null)
    }

    /**
     * Opens the picker in end-time mode for the row. The result is sent as type "1".
     */
    override fun onEndTimeClick(position: Int, startTime: String) {
        timePickerDialog(false, false, position, null)
    }

    /**
     * A rating is only sent when the session has a rating and also has a booking_time_log; a
     * rating of 3 or more goes with empty comments. Otherwise the tap does nothing.
     */
    override fun onRated(position: Int) {
        LogsUtils.makeLogE(TAG, "onRated>$position")
        println("comments:" + Gson().toJson(mySession!![position].booking_time_log))
        if (mySession!![position].rating == null) {

        } else {
            if (mySession!![position].rating.comments == null) {
            } else {
                if (mySession!![position].booking_time_log == null) {

                } else {
                    // rating.value is sent as text, so a value of 4 becomes "4". The stored
                    // comments are passed on as the reason.
                    updateSessionRating(
                        mySession!![position].rating.comments,
                        "" + mySession!![position].rating.value,
                        position
                    )
                }
            }
        }
    }

    /**
     * Quotes the row's start or end time in a yes/no dialog. Yes sends type 0 for start or 1 for
     * end, with that row's booking_time_log id. No just closes the dialog. The row must have a
     * booking_time_log, since the message and both calls read it with !!.
     */
    override fun onConfirmed(position: Int, isStartTime: Boolean) {
        AlertDialog.Builder(context).setTitle(R.string.confirm_time)
            .setMessage(
                "Are you sure '" + (if (isStartTime) mySession!![position].booking_time_log.start_time else mySession!![position].booking_time_log.end_time) +
                        "' is the exact time"
            ).setPositiveButton(R.string.yes) { dialog, which ->
                if (isStartTime) {
                    confirmTime(
                        0,
                        mySession!![position].booking_time_log.start_time,
                        mySession!![position].booking_time_log.id
                    )
                } else {
                    confirmTime(
                        1,
                        mySession!![position].booking_time_log.end_time,
                        mySession!![position].booking_time_log.id
                    )
                }
            }.setNegativeButton(R.string.no, null).show()
    }

    override fun cancelSession(
        booking: ResturantSession.Booking,
        position: Int,
        isChecked: Int
    ) {

    }

    override fun showMessageWindow(bookingid: Int, position: Int) {

    }

    /**
     * Posts the device's default settings and reads notification_counter from the reply to fill
     * the toolbar badge. It sends the token, the device id, 0, "25", the app time zone and the
     * version name. The badge is changed only when a counter is present and not "0"; otherwise it
     * keeps its current text.
     */
    fun defaultSettings(activity: Activity?) {
        var isError = true
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val token: String = PreferenceUtils.getInstance(activity).getAuthToken()
        // The token is read through the activity argument and the device id through this.activity.
        // From onViewCreated both refer to the same activity.
        val device_id: String = PreferenceUtils.getInstance(this.activity).getDeviceId()
        val callback = apiService.performDefaultSettings(
            token, device_id, 0, "25",
            AppConstants.timeZone, AppConstants.version_name
        )
        callback!!.enqueue(object : Callback<JsonElement?> {
            override fun onFailure(
                call: Call<JsonElement?>,
                t: Throwable
            ) {
                LogsUtils.makeLogD(">ERROR>", ">>$t")
                isError = false
            }

            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                try {
                    LogsUtils.makeLogE(">>", "body>>" + response.body())
                    // A null body, or a view already gone, is skipped without parsing, so no badge change happens.
                    if (response.body() != null && view != null) {
                        val jsonResult = JSONObject(response.body().toString())
                        // getString turns a numeric counter into text, so a counter of 0 is hidden
                        // and a counter of 5 shows "5". The comparison is on the text, so only the
                        // exact string "0" hides the badge.
                        if (jsonResult.has("notification_counter") && jsonResult.getString("notification_counter") != "0") {
                            requireView().findViewById<RelativeLayout>(R.id.layout_notification).visibility =
                                View.VISIBLE
                            requireView().findViewById<TextView>(R.id.text_notification).text =
                                jsonResult.getString("notification_counter")
                        }
                        isError = false
                    }
                } catch (e: JSONException) {
                    // A malformed body is only logged here. The badge keeps whatever it showed
                    // before.
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>$e")
                    isError = true
                }
            }
        })
    }

}
