/*
 * Shows one restaurant job posting and lets the poster edit it, stop or resume new applications,
 * delete or cancel it, and act on job seekers' responses: invite, accept or reject, counter-offer,
 * cancel a booking and report a no-show. A constructor fixes objInterface, the job or its id, and
 * a status mode. onViewCreated then either fetches the job first through getdatafromResponse or
 * goes straight to initViews, which binds the views in init and refetches the job with its
 * requests in performJobResponses. myJobDetails is the shared job model. The four per-role date
 * lists hold the same date objects that the flexbox chips draw and performUpdateJob sends. The
 * isEditable flag, flipped by the Edit/Save button, gates the pickers, the count and text fields
 * and the agreement checkbox.
 */
package com.dravavik.workit.fragments.jobs

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.dravavik.workit.CustomRangeTimePicker
import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.adapters.JobResponseRecyclerViewAdapter
import com.dravavik.workit.adapters.MyJobsRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.bookings.restaurant.CancelBookingFragment
import com.dravavik.workit.fragments.bookings.restaurant.MessageWindowFragment
import com.dravavik.workit.fragments.dashboard.DashboardFragment
import com.dravavik.workit.fragments.jobseeker.JobSeekerProfileFragment
import com.dravavik.workit.fragments.pojomodels.calendarresturant.jobDetailsResult
import com.dravavik.workit.fragments.session.NoShowFragment
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.Days
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.ResturantSession
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.toEditable
import com.dravavik.workit.util.AndroidUtils
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.CustomTimePickerDialog
import com.dravavik.workit.util.CustomTimeRangePiker
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.ValidateUtils
import de.hdodenhof.circleimageview.CircleImageView
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The fragment is its own click listener, so every button, date field and time field registered
 * with setOnClickListener(this) lands in onClick. As CustomAdapterClickListener it receives the
 * responses list's callbacks: invite, message, accept or reject, profile, counter-offer and
 * booking cancel. As BasicInterface it receives refreshData, both from the no-show dialogs and
 * from JobSeekerProfileFragment, which is handed this fragment.
 */
class MyJobsDetailsFragment : Fragment, View.OnClickListener, CustomAdapterClickListener, BasicInterface {
    /**
     * Toolbar badge container. onViewCreated makes a tap on it open the notifications screen.
     */
    var lyout: RelativeLayout?=null
    /**
     * Parallel lists rebuilt by getSpinnerAdapter. Index 0 holds the placeholder label with an
     * empty id, and each index n above 0 pairs a formatted wage with its rate id, so a spinner
     * position, or a picker index plus one, reads the matching id. Both are lateinit, so
     * showHourlyRatePicker and the spinner callbacks depend on spinnerInit having run inside init.
     */
    lateinit var hourlyRatesList: ArrayList<String>
    lateinit var hourlyRateIDList:ArrayList<String>
    /**
     * Starts false, so all fields are read-only until this is set.
     *
     * Starts false, so date and time fields ignore clicks until Edit is tapped.
     */
    private var isEditable = false

    /**
     * Read only by textViewBind. When true, that method hides the footer and switches the heading
     * to its dashed form; while false, both keep what init set.
     */
    private var isStarted=false
    /**
     * Keeps the last non-zero job_detail_id given to cancelJobSeeker, so a later call that passes
     * 0 reuses the earlier value. cancelBooking receives it through a !!, which throws while it is
     * still null.
     */
    private var jobDetail_id:String?=null
    /**
     * Recreated each time recyclerViewInit or adapterViewInit builds a new adapter for the
     * responses list; the old manager is dropped with the old adapter.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var pageStart = 0
    private var myJobDetailCal: jobDetailsResult? = null
    /**
     * filter shows it when a filter other than "All" matches no response. It is found in
     * onViewCreated after the load has started, and every use reads it with ?., so a call made
     * before then is skipped.
     */
    var textviewNoresponse: TextView?=null
    /**
     * recyclerViewInit creates it empty during init, and adapterViewInit replaces it whenever
     * performJobResponses receives requests. filter, inviteJobseekers, performChangeStatus,
     * cancelBooking and performResendRequest act on whichever instance is current. Reading it
     * before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var jobResponseRecyclerViewAdapter: JobResponseRecyclerViewAdapter
    /**
     * In calendar redirect mode, performJobResponses calls requestFocus on it for each response
     * with status 2.
     */
    var jobresponseLayout: LinearLayout? =null
    /**
     * Notification count badge text. onViewCreated fills it once from PreferenceUtils; this
     * fragment does not change it afterwards.
     */
    var textView: TextView?=null
    /**
     * Labels of the response filter spinner, filled by spinnerInit. Position p goes to filter,
     * which shows every response for 0 and otherwise only responses with status p - 1. So
     * "Applied" matches status 0, "Invited" 1, "Accepted" 2, "Rejected" 3, "Negotiated" 4 and
     * "Cancelled" 5.
     */
    var filterList :ArrayList<String> = ArrayList()
    /**
     * The default "0" sends onViewCreated to initViews(); only "1", "2" and "5" load through
     * getdatafromResponse().
     *
     * Selects how the job is loaded and reloaded: "1" and "2" refetch from the server, "5" reuses
     * job_id, and any other value reads myJobDetails.
     */
    var status:String="0"
    /**
     * Each holds its role's job_details id as text. textViewBind writes them and redirectToShow
     * reads them to open the no-show screen. A role missing from job_details keeps "", and that
     * empty id is what gets passed on.
     */
    var chef_jobId:String=""
    var barstaff_jobId:String=""
    var kitchenporter_jobId:String=""
    var fronofhouse_jobId:String=""

    private var responseFilterList: ArrayList<JobResponse> = ArrayList()
    /**
     * Every request from the latest performJobResponses load. It is cleared before each refill,
     * and filter draws from it, so changing the filter needs no server call.
     */
    private var jobResponseList: ArrayList<JobResponse> = ArrayList()
    /**
     * The responses matched by the latest filter run. In calendar redirect mode,
     * performJobResponses also fills it with the status-2 requests and hands it to adapterViewInit
     * as the adapter's list.
     */
    private var noDataList: ArrayList<JobResponse> = ArrayList()
    /**
     * One selection list per worker type is passed to addDates along with that type's dates.
     *
     * One list per role, each paired in onClick with that role's flexbox: chef, front of house,
     * kitchen porter, bar staff. A new branch must pass the list that matches its flexbox.
     *
     * Each list holds the chosen dates for one worker section and is read only when that section's
     * count is filled.
     */
    var chef_SelectedDays: ArrayList<JobDetailDates> =ArrayList()
    var frontOffice_SelectedDays: ArrayList<JobDetailDates> =ArrayList()
    var kitchenporter_SelectedDays: ArrayList<JobDetailDates> =ArrayList()
    var barstaff_SelectedDays: ArrayList<JobDetailDates> =ArrayList()
    /**
     * Log tag: the simple class name, passed to LogsUtils and to the resend parameters log.
     */
    val TAG=MyJobsDetailsFragment::class.java.simpleName
    //pagination
    private var currentPage = pageStart
    private var isUpdatable = true
    /**
     * Keeps at most two fraction digits and drops trailing zeros, e.g. 7.456 gives "7.46" and 3.0
     * gives "3". The separator is always a point, so the text parses back with toDouble.
     */
    val round = DecimalFormat("###.##", java.text.DecimalFormatSymbols(java.util.Locale.US));
    /**
     * These hold each worker type's hourly_rate_id as text. They stay "" for any type missing from
     * job_details.
     *
     * These four IDs keep their initial value until a non-first entry is chosen in the matching
     * spinner.
     */
    private var chefHourlyID=""
    private var frontOfficeHourlyID=""
    private var kitchenPorterHourlyID=""
    private var barStaffHourlyID=""
    /**
     * performJobResponses sets this true just before applying the server's agreement flag to
     * check_agreement, and false right after. That lets the checkbox listener accept the
     * programmatic change while the form is read-only, and still revert later user taps.
     */
    var firsttime=true

    private var jobDetailsChefID = ""
    private var jobDetailsFrontHouseID=""
    private var jobDetailsKitchenPorterID=""
    private var jobDetailsBarStaffID=""
    /**
     * Must be assigned before any worker click, because redirectToShow reads it, and a lateinit
     * read before assignment throws UninitializedPropertyAccessException.
     *
     * Must be assigned before a response arrives, because onResponse calls hideProgress on it
     * first.
     */
    lateinit var objInterface: FragmentInterface
    /**
     * Set only by the session Job constructor. getdatafromResponse reads its id when status is
     * "1"; with any other constructor that read throws, and the catch there keeps job_id as it
     * was.
     */
    private lateinit var myJobDetail: ResturantSession.Job
    /**
     * The job being shown. The MyJob constructors set it directly; getdatafromResponse and
     * performJobResponses replace it with a fresh Gson parse of the server's "job" object. The
     * id-based constructors leave it unset, so with them the fetch in getdatafromResponse must
     * finish before init or any action reads it.
     */
    private lateinit var myJobDetails: MyJob
    /**
     * The list this screen was opened from. refreshData redraws it, and a successful delete in
     * performJobActions removes this job from it. When it is null, both steps are skipped by their
     * ?. calls.
     */
    private var myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter?=null
    var refreshAdapter: MyJobsRecyclerViewAdapter?=null
    /**
     * Set only by the constructor that takes a BasicInterface. The toolbar back button calls its
     * refreshData(null) after objInterface has gone back.
     */
    private lateinit var objBasicInterface: BasicInterface
    /**
     * Comes from the MyJob constructor's flag and is set true by the (String, Int) constructor.
     * When true, init closes the keyboard once binding is done.
     */
    private var isNotification :Boolean=false
    /**
     * Job id that getdatafromResponse sends to performJobResponses. The id-based constructors set
     * it; getdatafromResponse overwrites it from myJobDetail or myJobDetails when those are set.
     */
    private var job_id:Int=0
    /**
     * Set only by the redirect constructor. When 1, performJobResponses gives the adapter only
     * requests with status 2 and sets the filter label to "Accepted".
     */
    var calanderResdirectstatus:Int=0
    /**
     * Leaves objInterface and the job unset; the secondary constructors below fill them.
     * performUpdateJob builds a bare instance through this constructor only to pass it to
     * removeFragment.
     */
    constructor()

    /**
     * Pairs a session Job with a status. With "1", getdatafromResponse takes job.id and fetches
     * the full MyJob, which is what supplies myJobDetails, because this constructor does not set
     * it.
     */
    constructor(objInterface: FragmentInterface, job: ResturantSession.Job,value_status:String) {
        this.objInterface=objInterface!!
        this.myJobDetail=job
        this.status=value_status
    }

    /**
     * status stays "0", so onViewCreated binds myJobDetails at once through initViews.
     * cancelBooking uses this form, with false, to reopen the screen after a cancellation.
     */
    constructor(objInterface: FragmentInterface,  myJobDetails:MyJob,isNotification:Boolean) {
        this.objInterface=objInterface!!
        this.myJobDetails=myJobDetails
        this.isNotification=isNotification
    }

    /**
     * Opens by job id. With sts "5", onViewCreated fetches that id unchanged. integer!! throws on
     * null. A redirectStatus of 1 turns on the accepted-only response list.
     */
    constructor(objInterfacenew: FragmentInterface, integer: Int?, sts: String, redirectStatus: Int) {
        this.objInterface=objInterfacenew
        this.status=sts
        this.job_id=integer!!
        this.calanderResdirectstatus=redirectStatus
    }

    /**
     * Like the id constructor, but marks the screen as opened from a notification. With s "2",
     * getdatafromResponse's else branch fails on the unset myJobDetails; the catch keeps key as
     * job_id, and the fetch uses it.
     */
    constructor(objInterface: FragmentInterface,s:String,key:Int) {
        this.objInterface=objInterface!!
        this.status=s
        this.job_id=key
        this.isNotification=true
    }



    /**
     * The only constructor that sets objBasicInterface, which the back button refreshes. The
     * adapter is stored both as myJobsRecyclerViewAdapter and as refreshAdapter.
     */
    constructor(objInterface: FragmentInterface, myJobDetails: MyJob,
                myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter,obj_BasicInterface:BasicInterface) : this() {
        this.objInterface=objInterface!!
        this.myJobDetails=myJobDetails
        this.refreshAdapter=myJobsRecyclerViewAdapter
        this.myJobsRecyclerViewAdapter=myJobsRecyclerViewAdapter
        this.objBasicInterface=obj_BasicInterface
    }

    /**
     * Same as the previous constructor, but without a BasicInterface to refresh on back.
     */
    constructor(objInterface: FragmentInterface, myJobDetails: MyJob,
                myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter) : this() {
        this.objInterface=objInterface!!
        this.myJobDetails=myJobDetails
        this.myJobsRecyclerViewAdapter=myJobsRecyclerViewAdapter
    }


    /**
     * Adapter callback. The Int it receives is sent as the invite's job_request_id text, so 42
     * becomes "42".
     */
    override fun inViteJobseeker(position: Int) {
        inviteJobseekers(position.toString())

    }

    /**
     * Opens the message window for the booking, with booking_id as text and status "0". position
     * is not used.
     */
    override fun showMessageWindow(bookingid: Int, position: Int) {
        val bundle=Bundle()
        bundle.putString("booking_id",""+bookingid)
        bundle.putString("status","0")
        objInterface.commit(MessageWindowFragment(objInterface,bundle))
    }

    /**
     * Redraws the list this screen was opened from, and does nothing when no adapter was given.
     * A no-show dialog's "Yes" hands its status here ("1" front of house, "2" chef, "3" kitchen
     * porter, "4" bar staff), which opens the no-show screen for that worker type.
     */
    override fun refreshData(data:Any?) {
       myJobsRecyclerViewAdapter?.notifyDataSetChanged()
       // Worked example: data "3" picks index 2 of the list, which holds 2, and redirectToShow
       // treats 2 as kitchen porter; "1" picks 1, front of house. A string outside "1".."4"
       // throws, either from toInt or from the list index. Data that is not a String only redraws
       // the list.
       if (data is String) redirectToShow(listOf(1, 0, 2, 3)[data.toInt() - 1])
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_myjobs_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.view?.findViewById<View>(R.id.recyclerViewJobResponses)
        super.onViewCreated(view, savedInstanceState)
        // Hands the root view to the host before any load or progress call that follows.
        objInterface.setMainView(view)
        if(status=="1"){
            getdatafromResponse()
        }else if(status=="2"){
            getdatafromResponse()
        }else if(status=="5"){
            getdatafromResponse()
        }else{
        initViews()
        }
        jobresponseLayout = view.findViewById(R.id.jobResLayout)
        textviewNoresponse =view.findViewById(R.id.textNojobresponse)
        textviewNoresponse?.visibility = View.GONE
        textView = view.findViewById(R.id.textCount)
        // The badge shows the count stored in preferences at this moment.
        val notificationCount = PreferenceUtils
            .getInstance(context).getNotificationCount()
        lyout = view.findViewById(R.id.layout_count)
        textView?.text = notificationCount

        lyout?.setOnClickListener(View.OnClickListener { showNotifications() })
        try {
            // Hook for invites from the responses adapter. It posts inviteFullFilled with the
            // given job_request_id and, unlike inviteJobseekers, only hides progress on a reply,
            // without reloading. When the job is fetched first, no adapter exists yet at this
            // point; the lateinit read throws, and the outer catch skips the hook.
            jobResponseRecyclerViewAdapter.inviteClicked = {
                if (objInterface.isNetworkAvailable(activity)) {
                    // Progress is shown before the call and hidden on both reply and failure.
                    objInterface.showProgress()
                    try {
                        val request_id = HashMap<String, String>()
                        request_id["job_request_id"] = it
                        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
                        val call: Call<JsonElement> = apiService.inviteFullFilled(PreferenceUtils.getInstance(activity).getAuthToken(), request_id)
                        Log.e("inviteeeeeeee", "inviteeeeeeeeee")
                        call.enqueue(object : Callback<JsonElement> {
                            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                                objInterface.hideProgress()
                            }

                            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                                objInterface.hideProgress()
                                t.printStackTrace()
                            }
                        })
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                } else {
                    LogsUtils.snackBarAction(this.view?.findViewById<View>(R.id.view_jobdetails)!!, "Please connect to internet")
                }
            }
            
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /*
    perform inviting the job seeker
     */
    private fun inviteJobseekers(it: String) {
        // if internet is available then proceed
        if (objInterface.isNetworkAvailable(activity)) {
            //call progress
            objInterface.showProgress()
            //perform the task
            try {
                // Form body with the single key job_request_id, the same endpoint and key as the
                // hook set in onViewCreated.
                val map = java.util.HashMap<String, String>()
                map["job_request_id"] = it
                val ai = ApiClient.getClient().create<ApiInterface>(ApiInterface::class.java)
                val authToken = PreferenceUtils.getInstance(activity).authToken
                val call: Call<JsonElement> = ai.inviteFullFilled(authToken, map)
                Log.e("inviteeeeeeee", "inviteeeeeeeeee")
                call.enqueue(object : Callback<JsonElement?> {
                    override fun onFailure(call: Call<JsonElement?>?, t: Throwable?) {
                        objInterface.hideProgress()
                    }

                    override fun onResponse(call: Call<JsonElement?>?, response: Response<JsonElement?>?) {
                        objInterface.hideProgress()
                        try {
                            LogsUtils.makeLogE(TAG, "Invite reponse>>" + response?.body());
                            // A null body becomes the text "null", which does not parse as an
                            // object; the catch below then shows a server error, and the list is
                            // not cleared.
                            val responseJson = JSONObject(response?.body().toString())
                            // getString turns a numeric 1 into "1", so this matches whether the
                            // server sends success as a number or as text. Any other value shows
                            // the server's message and keeps the list.
                            if(responseJson.getString("success")=="1"){
                                jobResponseRecyclerViewAdapter.clear()
                                LogsUtils.showToast(activity, responseJson.getString("message"))
                                if(status=="1"){
                                    getdatafromResponse()
                                }else if(status=="2"){
                                    getdatafromResponse()

                                }else{
                                    initViews()
                                }

                            }else{
                                LogsUtils.showToast(activity, responseJson.getString("message"))
                            }
                        } catch (e : Exception) {
                            LogsUtils.makeLogE(TAG, e.message)
                            // Fragment.getString needs an attached fragment and throws otherwise,
                            // so the error snackbar is skipped once the fragment is detached.
                            if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
                        }


                    }
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            LogsUtils.snackBarAction(
                view?.findViewById<View>(R.id.view_jobdetails)!!,
                "Please connect to internet"
            )
        }
    }
    /**
     * Starts NotificationActivity from the host activity. activity!! throws if the fragment is
     * detached.
     */
    fun showNotifications() {
        val intent = Intent(activity, NotificationActivity::class.java)
        activity!!.startActivity(intent)
    }

    /**
     * Binds the views from myJobDetails, then refetches the job with its requests. init must come
     * first: it builds filterList, the spinners and the empty adapter that the performJobResponses
     * callback reads, and the callback reads filterList[3] in calendar mode.
     */
    internal fun initViews() {
        init()
        performJobResponses()

    }

    /**
     * Picks job_id by status, fetches the job, stores the parsed "job" object in myJobDetails and
     * then runs initViews. A reply without success 1 shows its message and leaves the screen
     * unbound. A network failure is only logged.
     */
    internal fun getdatafromResponse()
    {
        try {
            if(status == "1"){
                // Status "1" takes the id from the session Job passed to the constructor.
                job_id = myJobDetail.id
            }else if(status == "5"){
                // Status "5" keeps the id the constructor stored.
                job_id = job_id
            }else{
                // The !! read of the lateinit throws when no MyJob was passed in. The catch then
                // leaves job_id at its constructor value, which is how the id constructors reach
                // the fetch with status "2".
                myJobDetails!!.id
                job_id = myJobDetails.id
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }

        val ai = ApiClient.getClient().create<ApiInterface>(ApiInterface::class.java)
        ai.performJobResponses(
            job_id,
            PreferenceUtils.getInstance(activity).authToken
        ).enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                try {
                    val responseJson = JSONObject(response.body().toString())
                    // getInt throws on text that is not a number; the catch only logs it, and the
                    // screen stays unbound.
                    if (responseJson.getInt("success") == 1) {

                        val jobResArray = responseJson.getJSONObject("job")
                        println("jobresponseList:"+Gson().toJson(jobResArray))
                        // Replaces the model before initViews, so that init and textViewBind read
                        // the server's copy.
                        myJobDetails = Gson().fromJson(jobResArray.toString(), MyJob::class.java)

                        initViews()

                        LogsUtils.makeLogD(TAG,"jobResponse List "+jobResponseList.size)
                    } else {
                        LogsUtils.snackBar(view, responseJson.getString("message"))
                    }
                } catch (ex: java.lang.Exception) {
                    LogsUtils.makeLogE(TAG,ex.message)
                }

            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(TAG,">>" + t.toString())
            }
        })

    }


    /**
     * Sets up the read-only screen from myJobDetails: toolbar, holiday pay radios, back button,
     * keyboard handling, field values, click routing, the empty responses list, spinners, field
     * enablement and the no-show links. It runs again on each initViews, for instance after an
     * invite, replacing every listener on the same views.
     */
    private fun init() {
        // The heading uses generated_job_id, the same value textViewBind writes into
        // textViewJobID.
        view!!.findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.job_details) + " " + myJobDetails!!.generated_job_id
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.linearLayoutDelete).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.linearLayoutEdit).visibility = View.VISIBLE

        // The switch stays unclickable until Edit makes it clickable. performJobResponses locks it
        // again once any response exists.
        view!!.findViewById<Switch>(R.id.auto_approval).isClickable = false
        objInterface.lockDrawer()
        println("autoapproval:"+Gson().toJson(myJobDetails))
        //hiding the footer if job is expired
        if (myJobDetails!!.expire_status == 1) {
            view!!.findViewById<LinearLayout>(R.id.view_footer).visibility = View.GONE
            view!!.findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.job_details) + " " + myJobDetails!!.generated_job_id + " (Expired)"
        }
        if (myJobDetails!!.type == 0) {
            view!!.findViewById<RadioButton>(R.id.radio_i_payholiday_ontop).performClick()
        } else {
            view!!.findViewById<RadioButton>(R.id.radio_this_rate_includes_holiday_pay).performClick()
        }
        view!!.findViewById<RadioButton>(R.id.radio_i_payholiday_ontop).isEnabled = false
        view!!.findViewById<RadioButton>(R.id.radio_this_rate_includes_holiday_pay).isEnabled = false
        if(myJobDetails!!.type == 1){
            view!!.findViewById<RadioButton>(R.id.radio_this_rate_includes_holiday_pay).text = "\u00A3 This rate includes holiday pay"
        }else{
            view!!.findViewById<RadioButton>(R.id.radio_this_rate_includes_holiday_pay).text = "\u00A3 I'll pay holiday on top"
        }
        // Back closes the keyboard, pops this screen through objInterface and then asks the opener
        // to refresh. The inner catch keeps a failing refresh from reaching the outer one.
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            CommonUtils.hideKeyboard(activity)
            try {
                objInterface.backPressed()
                // fails here when objBasicInterface was never set, skipping the refresh
                objBasicInterface
                try {
                    objBasicInterface.refreshData(null)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
        // On the keyboard's Done action the keyboard is closed. Returning false lets the field's
        // default Done handling still run. The three price fields below behave the same way.
        view?.findViewById<EditText>(R.id.textViewChefPrice)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)
            }
            false
        }
        view?.findViewById<EditText>(R.id.textViewBarStaffPrice)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)
            }
            false
        }
        view?.findViewById<EditText>(R.id.textViewFrontHousePrice)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)
            }
            false
        }
        view?.findViewById<EditText>(R.id.textViewKitchenPorterPrice)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val inputManager = context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)
            }
            false
        }

        // Fills the texts, role ids, hourly ids and the four date lists from myJobDetails, before
        // the listeners and spinners are set up.
        textViewBind()
        // These action views all route to onClick, whose second when handles them whether or not
        // editing is on.
        view!!.findViewById<TextView>(R.id.textViewInvite).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.textViewEdit).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutInvite).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutEdit).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutDelete).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutStopNewApplications).setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.linearLayoutJobTitle2).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linlay_cancel_myjob).setOnClickListener(this)

        // Creates an empty adapter, so that filter and the invite hook have an instance before any
        // responses arrive.
        recyclerViewInit()

        onClickListeners()
        // Rebuilds the hourly rate lists from preferences and refills the filter labels. The
        // filter spinner's first report of position 0 then runs filter(0).
        spinnerInit()
        // Applies the current isEditable, false on the first load, to the count and text fields.
        countEditText()
        if (isNotification) {
            CommonUtils.hideKeyboard(activity)
        }
        // Each no-show link is visible only when textViewBind found that role's accepted count
        // different from its requested count. The dialog receives this fragment, so its answer
        // comes back through refreshData.
        view!!.findViewById<TextView>(R.id.txtfrontofhouse_noshow).setOnClickListener {
            AndroidUtils.show_dialogBox(activity!!, "NoShow", "Fill You This Position?", this, status = "1")
        }
        view!!.findViewById<TextView>(R.id.txtchef_noshow).setOnClickListener {
            AndroidUtils.show_dialogBox(activity!!, "NoShow", "Fill You This Position?", this, status = "2")
        }
        view!!.findViewById<TextView>(R.id.txtkitchenporter_noshow).setOnClickListener {
            AndroidUtils.show_dialogBox(activity!!, "NoShow", "Fill You This Position?", this, status = "3")
        }
        view!!.findViewById<TextView>(R.id.txtbarstaff_noshow).setOnClickListener {
            AndroidUtils.show_dialogBox(activity!!, "NoShow", "Fill You This Position?", this, status = "4")
        }

    }


    // Rounds the entered price when "next" is pressed on the keyboard
    private val onChefPriceEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        var isPriceEmpty = false
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (view!!.findViewById<EditText>(R.id.textViewChefPrice).text?.toString()?.trim()?.isEmpty() == true) {
                isPriceEmpty = true
            }
            if (!isPriceEmpty) {
                LogsUtils.makeLogE("pricess", ">>>" + view!!.findViewById<EditText>(R.id.textViewChefPrice).text?.toString()?.trim())
                val n = view!!.findViewById<EditText>(R.id.textViewChefPrice).text?.toString()?.trim()?.toDouble()
                view?.findViewById<EditText>(R.id.textViewChefPrice)?.setText(round.format(n))
                view?.findViewById<EditText>(R.id.textViewChefPrice)?.clearFocus()
                LogsUtils.makeLogE("pricess", ">>>" + round.format(n))
            }
            true
        } else {
            false
        }
    }

    private val onBarStaffPriceEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        var isWorkingHoursEmpty = false
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text?.toString()?.trim()?.isEmpty() == true) {
                isWorkingHoursEmpty = true

            }

            if (!isWorkingHoursEmpty) {
                LogsUtils.makeLogE("pricess", ">>>" + view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text?.toString()?.trim())
                val n = view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text?.toString()?.trim()?.toDouble()
                view?.findViewById<EditText>(R.id.textViewBarStaffPrice)?.setText(round.format(n))
                view?.findViewById<EditText>(R.id.textViewBarStaffPrice)?.clearFocus()
                LogsUtils.makeLogE("pricess", ">>>" + round.format(n))
            }
            true
        } else {
            false
        }
    }

    private val onFrontOfHousePriceEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        var isPriceEmpty = false
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (view!!.findViewById<EditText>(R.id.textViewFrontHousePrice).text?.toString()?.trim()?.isEmpty() == true) {
                isPriceEmpty = true

            }

            if (!isPriceEmpty) {
                LogsUtils.makeLogE("pricess", ">>>" + view!!.findViewById<EditText>(R.id.textViewFrontHousePrice).text?.toString()?.trim())
                val n = view!!.findViewById<EditText>(R.id.textViewFrontHousePrice).text?.toString()?.trim()?.toDouble()
                view?.findViewById<EditText>(R.id.textViewFrontHousePrice)?.setText(round.format(n))
                view?.findViewById<EditText>(R.id.textViewFrontHousePrice)?.clearFocus()
                LogsUtils.makeLogE("pricess", ">>>" + round.format(n))
            }
            true
        } else {
            false
        }
    }

    private val onKitchenPorterPriceEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        var isPriceEmpty = false
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).text?.toString()?.trim()?.isEmpty() == true) {
                isPriceEmpty = true

            }

            if (!isPriceEmpty) {

                val n = view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).text?.toString()?.trim()?.toDouble()
                view?.findViewById<EditText>(R.id.textViewKitchenPorterPrice)?.setText(round.format(n))
                view?.findViewById<EditText>(R.id.textViewKitchenPorterPrice)?.clearFocus()
            }
            true
        } else {
            false
        }
    }




    private val onFrontOfHouseClick = View.OnClickListener {

        redirectToShow(1)
    }

 private val onChefClick = View.OnClickListener {

     redirectToShow(0)
    }

    private val onKitchenPorterClick = View.OnClickListener {
        redirectToShow(2)

    }

    private val onBarStaffClick = View.OnClickListener{
        redirectToShow(3)
    }

    /**
     * Maps the role index to its job detail id: 0 chef, 1 front of house, 2 kitchen porter, 3 bar
     * staff. Progress is shown here and hidden in loadNoShowFragment just before the commit.
     */
    private fun redirectToShow(worker_type : Int) {
        objInterface.showProgress()
        LogsUtils.makeLogE("chefiid",">>"+chef_jobId)
        LogsUtils.makeLogE("fronofhouse_jobId",">>"+fronofhouse_jobId)
        LogsUtils.makeLogE("barstaff_jobId",">>"+barstaff_jobId)
        LogsUtils.makeLogE("kitchenporter_jobId",">>"+kitchenporter_jobId)
        // Any unknown worker type falls back to the chef job
        var jobId = chef_jobId
        System.out.println("jobId:"+worker_type)
        when(worker_type){
            0 -> {
                jobId = chef_jobId

            }
            1-> {
                jobId = fronofhouse_jobId

            }
            2->{
                jobId = kitchenporter_jobId

            }
            3 -> {
                jobId = barstaff_jobId

            }
        }
        LogsUtils.makeLogE("job_id",">>"+jobId)
        loadNoShowFragment(jobId)
    }

    /**
     * Puts the id in the bundle as "job_id", next to "from" set to "job", and commits
     * NoShowFragment through objInterface.
     */
    private fun loadNoShowFragment(job_id : String) {
        val mBundle = Bundle()
        mBundle.putString("from", "job")
        mBundle.putString("job_id",job_id)

        objInterface.hideProgress()
        objInterface.commit(
            NoShowFragment(
                objInterface,
                mBundle
            )
        )
    }


    // Fills the job detail views with the job's values and sets up the date lists for each worker type.
    @SuppressLint("SetTextI18n")
    private fun textViewBind(){

        view?.findViewById<TextView>(R.id.textViewJobName)!!.text = myJobDetails.name

        if(isStarted){
            // Runs only when isStarted is true, replacing init's heading with the dashed form and
            // hiding the footer actions.
            view?.findViewById<LinearLayout>(R.id.view_footer)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.toolbar_heading)!!.text = getString(R.string.job_details) + " - " + myJobDetails.generated_job_id
        }

        // init has already set the heading. For an expired job this dashed form replaces it: the
        // job_details string, " - ", the generated id and " (Expired)".
        if(myJobDetails.expire_status == 1){
            view?.findViewById<TextView>(R.id.toolbar_heading)!!.text = getString(R.string.job_details) + " - " + myJobDetails.generated_job_id + " (Expired)"
        }

        view?.findViewById<TextView>(R.id.textViewJobID)!!.text = myJobDetails.generated_job_id
        view?.findViewById<EditText>(R.id.editTextJobDescriptionShow)!!.setText(myJobDetails.description)
        view?.findViewById<EditText>(R.id.editTextEntranceShow)!!.setText(myJobDetails.entrance)

        // A null address shows four spaces, and the same text is used if the lookup throws.
        try {
            if (myJobDetails.address_details != null)
                view?.findViewById<EditText>(R.id.autoAdrress2)!!.setText(myJobDetails.address_details)
            else
                view?.findViewById<EditText>(R.id.autoAdrress2)!!.setText("    ")
        }catch (e:Exception){
            e.printStackTrace()
            view?.findViewById<EditText>(R.id.autoAdrress2)!!.setText("    ")
        }

        LogsUtils.makeLogE(">>>", "request_status>>>" + myJobDetails.request_status)
        // request_status 1 means new applications are stopped, so the button offers resume in
        // green; any other value offers stop in red. performJobActions(0) later flips both the
        // model and this button.
        if(myJobDetails.request_status == 1){
            view?.findViewById<TextView>(R.id.textViewStopNewApplications)!!.text = getString(R.string.resume)
            view?.findViewById<TextView>(R.id.textViewStopNewApplications)!!.setTextColor(Color.parseColor("#4CAF50"))
            view?.findViewById<ImageView>(R.id.img_status)!!.setImageResource(R.drawable.ic_resume)
        }else{
            view?.findViewById<TextView>(R.id.textViewStopNewApplications)!!.text = getString(R.string.stop_new_applications)
            view?.findViewById<TextView>(R.id.textViewStopNewApplications)!!.setTextColor(Color.parseColor("#f2514e"))
            view?.findViewById<ImageView>(R.id.img_status)!!.setImageResource(R.drawable.ic_stop)
        }
        try {
            // worker_type_id picks the role: 1 bar staff, 2 chef, 3 front of house, 4 kitchen
            // porter. These are the same ids performUpdateJob sends. Each entry has its own try,
            // so one bad entry shows a toast and the rest still bind. An empty job_details gives
            // the empty range 0..-1, and nothing is bound.
            for (i in 0..(myJobDetails.job_details.size - 1)) {
                try {
                    when (myJobDetails.job_details.get(i).worker_type_id) {

                        1 -> {

                            // Only the bar staff price passes through priceFormats with the
                            // per-hour suffix. The other roles show wage_per_hour as received.
                            view?.findViewById<EditText>(R.id.textViewBarStaffPrice)!!.text =
                                AppConstants.priceFormats(
                                    myJobDetails.job_details.get(i).wage_per_hour,
                                    getString(R.string.perHour)
                                ).toEditable()
                            view?.findViewById<EditText>(R.id.editTextBarStaffCount)!!.setText(myJobDetails.job_details.get(i).count.toString())
                            barstaff_jobId = ""+myJobDetails.job_details.get(i).id
                            // The no-show link shows whenever total_accepted_count differs from
                            // count, for example 1 accepted of 3 requested, and hides when they
                            // match.
                            if (myJobDetails.job_details.get(i).total_accepted_count != myJobDetails.job_details.get(i).count) {
                                view?.findViewById<TextView>(R.id.txtbarstaff_noshow)?.visibility = View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.txtbarstaff_noshow)?.visibility = View.GONE
                            }

                            try {
                                // start_date and end_date hold a date and a time joined by one
                                // space, so "day 09:00" gives "09:00" at index 1 and "day" at
                                // index 0. A value without a space makes index 1 throw; the catch
                                // then falls back to start_time, end_time and the whole date
                                // strings.
                                view?.findViewById<TextView>(R.id.textViewBarStaffStartTime)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.textViewBarStaffEndTime)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.txt_bs_start_date)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.txt_bs_end_date)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[0]
                            }catch (e:Exception){
                                view?.findViewById<TextView>(R.id.textViewBarStaffStartTime)!!.text = myJobDetails.job_details.get(i).start_time
                                view?.findViewById<TextView>(R.id.textViewBarStaffEndTime)!!.text = myJobDetails.job_details.get(i).end_time
                                view?.findViewById<TextView>(R.id.txt_bs_start_date)!!.text = myJobDetails.job_details.get(i).start_date
                                view?.findViewById<TextView>(R.id.txt_bs_end_date)!!.text = myJobDetails.job_details.get(i).end_date
                                view?.findViewById<TextView>(R.id.txt_bs_end_date)!!.text = myJobDetails.job_details.get(i).end_date

                            }
                            barStaffHourlyID = myJobDetails.job_details.get(i).hourly_rate_id.toString()
                            jobDetailsBarStaffID = myJobDetails.job_details.get(i).id.toString()
                            // Named arguments are needed because this overload takes the source
                            // dates first. job_detail_dates!! throws on null, and the entry's
                            // catch shows a toast.
                            addDates(datesSelection = barstaff_SelectedDays,dates = myJobDetails.job_details.get(i).job_detail_dates!!, flexiBox = view?.findViewById<FlexboxLayout>(R.id.barstaff_flexbox)!!)

                        }
                        2 -> {
                            chef_jobId = ""+myJobDetails.job_details.get(i).id
                            if (myJobDetails.job_details.get(i).total_accepted_count != myJobDetails.job_details.get(i).count) {
                                view?.findViewById<TextView>(R.id.txtchef_noshow)?.visibility = View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.txtchef_noshow)?.visibility = View.GONE
                            }

                            // Chef times are first set from start_time and end_time, then
                            // overwritten inside the try by the time parts of the date strings.
                            view?.findViewById<EditText>(R.id.textViewChefPrice)!!.text = myJobDetails.job_details.get(i).wage_per_hour.toEditable()
                            view?.findViewById<EditText>(R.id.editTextChefCount)!!.setText(myJobDetails.job_details.get(i).count.toString())
                            view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text = myJobDetails.job_details.get(i).start_time
                            view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text = myJobDetails.job_details.get(i).end_time

                            try {
                                view?.findViewById<TextView>(R.id.txt_cf_start_date)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.txt_cf_end_date)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[1]
                            }catch (e:Exception){
                                view?.findViewById<TextView>(R.id.txt_cf_start_date)!!.text = myJobDetails.job_details.get(i).start_date
                                view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text = myJobDetails.job_details.get(i).start_time
                                view?.findViewById<TextView>(R.id.txt_cf_end_date)!!.text = myJobDetails.job_details.get(i).end_date
                                view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text = myJobDetails.job_details.get(i).end_time
                            }

                            chefHourlyID = myJobDetails.job_details.get(i).hourly_rate_id.toString()
                            jobDetailsChefID = myJobDetails.job_details.get(i).id.toString()
                            // Copies the entry's date objects into chef_SelectedDays and draws
                            // them as chips. The list holds the same objects, so later time edits
                            // to them also show up in myJobDetails' job_detail_dates.
                            addDates(myJobDetails.job_details.get(i).job_detail_dates!!, chef_SelectedDays, view?.findViewById<FlexboxLayout>(R.id.chef_flexbox)!!)

                            LogsUtils.makeLogE(TAG, "chef_SelectedDays>>" + chef_SelectedDays.size)

                        }
                        3 -> {
                            view?.findViewById<EditText>(R.id.textViewFrontHousePrice)!!.text = myJobDetails.job_details.get(i).wage_per_hour.toEditable()
                            view?.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.setText(myJobDetails.job_details.get(i).count.toString())
                            fronofhouse_jobId = ""+myJobDetails.job_details.get(i).id
                            if (myJobDetails.job_details.get(i).total_accepted_count != myJobDetails.job_details.get(i).count) {
                                view?.findViewById<TextView>(R.id.txtfrontofhouse_noshow)?.visibility = View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.txtfrontofhouse_noshow)?.visibility = View.GONE
                            }

                            try {
                                view?.findViewById<TextView>(R.id.txt_foh_start_date)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.txt_foh_end_date)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[1]
                            }catch (e:Exception){
                                view?.findViewById<TextView>(R.id.txt_foh_start_date)!!.text = myJobDetails.job_details.get(i).start_date
                                view?.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text = myJobDetails.job_details.get(i).start_time
                                view?.findViewById<TextView>(R.id.txt_foh_end_date)!!.text = myJobDetails.job_details.get(i).end_date
                                view?.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text = myJobDetails.job_details.get(i).end_time
                            }
                            frontOfficeHourlyID = myJobDetails.job_details.get(i).hourly_rate_id.toString()
                            jobDetailsFrontHouseID = myJobDetails.job_details.get(i).id.toString()
                            addDates(myJobDetails.job_details.get(i).job_detail_dates!!, frontOffice_SelectedDays, view?.findViewById<FlexboxLayout>(R.id.frontoffice_flexbox)!!)
                        }
                        4 -> {

                            view?.findViewById<EditText>(R.id.textViewKitchenPorterPrice)!!.text = myJobDetails.job_details.get(i).wage_per_hour.toEditable()
                            view?.findViewById<EditText>(R.id.editTextKitchenPorterCount)!!.setText(myJobDetails.job_details.get(i).count.toString())
                            kitchenporter_jobId = ""+myJobDetails.job_details.get(i).id
                            if (myJobDetails.job_details.get(i).total_accepted_count != myJobDetails.job_details.get(i).count) {
                                view?.findViewById<TextView>(R.id.txtkitchenporter_noshow)?.visibility = View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.txtkitchenporter_noshow)?.visibility = View.GONE
                            }

                            try {
                                view?.findViewById<TextView>(R.id.textViewKitchenPorterStartTime)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.textViewKitchenPorterEndTime)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.txt_kp_start_date)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.txt_kp_end_date)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[0]
                            }catch (e:Exception){
                                view?.findViewById<TextView>(R.id.textViewKitchenPorterStartTime)!!.text = myJobDetails.job_details.get(i).start_time
                                view?.findViewById<TextView>(R.id.textViewKitchenPorterEndTime)!!.text = myJobDetails.job_details.get(i).end_time
                                view?.findViewById<TextView>(R.id.txt_kp_start_date)!!.text = myJobDetails.job_details.get(i).start_date
                                view?.findViewById<TextView>(R.id.txt_kp_end_date)!!.text = myJobDetails.job_details.get(i).end_date
                            }
                            kitchenPorterHourlyID = myJobDetails.job_details.get(i).hourly_rate_id.toString()
                            jobDetailsKitchenPorterID = myJobDetails.job_details.get(i).id.toString()
                            addDates(myJobDetails.job_details.get(i).job_detail_dates!!,kitchenporter_SelectedDays, view?.findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox)!!)

                        }
                        else->{
                            // An unknown worker_type_id shows a toast and binds nothing for that
                            // entry.
                            LogsUtils.showToast(activity, "Server response failed")
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    LogsUtils.showToast(activity, "Server response failed")
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Builds the responses list with an empty adapter. adapterViewInit later swaps in one that
     * holds the loaded requests.
     */
    private fun recyclerViewInit() {//Init list


        linearLayoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobResponses).layoutManager =
            linearLayoutManager
        jobResponseRecyclerViewAdapter = JobResponseRecyclerViewAdapter(
            requireContext(),
            this
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobResponses).adapter =
            jobResponseRecyclerViewAdapter
    }

    /**
     * Builds a fresh layout manager and an adapter holding job_requests, and sets both on the
     * list. Later clear, add and updateStatus calls therefore go to this new instance.
     */
    private fun adapterViewInit(job_requests: ArrayList<JobResponse>) {//Init list


        linearLayoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobResponses).layoutManager =
            linearLayoutManager
        jobResponseRecyclerViewAdapter = JobResponseRecyclerViewAdapter(
            requireContext(),
            this,
            job_requests
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobResponses).adapter =
            jobResponseRecyclerViewAdapter
    }

    /**
     * Example: stored rates [{"id":"7","wage_per_hour":"10"}] give labels [placeholder,
     * priceFormats of "10" with the per-hour text] and ids ["", "7"], so spinner position 1 stands
     * for rate id 7. hourly_rates!! throws when no rates are stored.
     */
    private fun getSpinnerAdapter(): ArrayAdapter<String> {
        val hourlyrates = PreferenceUtils.getInstance(activity).hourly_rates

        hourlyRateIDList = ArrayList()
        hourlyRatesList = ArrayList()
        // The placeholder label and its empty id go in first, keeping both lists aligned by index.
        hourlyRatesList.add(getString(R.string.priceperhour2))
        hourlyRateIDList.add("")
        var rateJSONObject: JSONObject

        for (i in 0 until hourlyrates!!.length()) {
            try {
                rateJSONObject = hourlyrates.getJSONObject(i)
                hourlyRatesList.add(
                    AppConstants.priceFormats(
                        rateJSONObject.getString("wage_per_hour"),
                        getString(R.string.perHour)
                    )
                )
                hourlyRateIDList.add(rateJSONObject.getString("id"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, hourlyRatesList)
        adapter.setDropDownViewResource(R.layout.item_spinner)
        return adapter
    }

    /**
     * Lets the user pick one of the stored hourly rates filled in by getSpinnerAdapter (the
     * placeholder at index 0 is left out). The chosen label goes into priceField and its id into
     * the hourly id of the field's worker type. Only title is shown; kmPayRate and hourPayRate
     * are the callers' labels for the rate kinds and are not used here.
     */
    private fun showHourlyRatePicker(priceField: EditText, title: String, kmPayRate: String, hourPayRate: String) {
        // Drops the placeholder, so dialog index which corresponds to list index which + 1.
        // Picking the first rate reads the id at index 1.
        val rates = hourlyRatesList.subList(1, hourlyRatesList.size).toTypedArray()
        AlertDialog.Builder(context)
            .setTitle(title)
            .setItems(rates) { dialog, which ->
                priceField.text = rates[which].toEditable()
                // Only the kitchen porter and bar staff price fields open this picker, so only
                // their ids are mapped. A different field would get the new text without an id.
                when (priceField.id) {
                    R.id.textViewKitchenPorterPrice -> kitchenPorterHourlyID = hourlyRateIDList[which + 1]
                    R.id.textViewBarStaffPrice -> barStaffHourlyID = hourlyRateIDList[which + 1]
                }
            }
            .setNegativeButton(R.string.no, null).show()
    }

    private fun onClickListeners() {
        // The listener has three cases. In edit mode it accepts the tap and shows the contact
        // fields only while checked. In read-only mode during firsttime it keeps the loaded state.
        // In read-only mode otherwise it puts the box back. A setChecked called from inside this
        // listener does not call it again, so the revert happens once.
        requireView().findViewById<CheckBox>(R.id.check_agreement).setOnCheckedChangeListener { compoundButton, b ->
            // Only editable jobs may change the agreement; otherwise the box is reverted
            if (isEditable) {
                if (b) {
                    view?.findViewById<CheckBox>(R.id.check_agreement)?.isChecked = true
                    requireView().findViewById<EditText>(R.id.editTextcontactname).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.editTextcontactphone).visibility = View.VISIBLE
                } else {
                    view?.findViewById<CheckBox>(R.id.check_agreement)?.isChecked = false
                    requireView().findViewById<EditText>(R.id.editTextcontactname).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.editTextcontactphone).visibility = View.GONE
                }
            } else {
                // While firsttime is set, the state applied while loading the job is kept.
                if (firsttime) {
                    view?.findViewById<CheckBox>(R.id.check_agreement)?.isChecked = b
                } else {
                    requireView().findViewById<CheckBox>(R.id.check_agreement).isChecked = !b
                }
            }
        }

        // In edit mode a tap opens the keyboard on the contact name; otherwise the keyboard is
        // closed. The phone field below follows the same rule.
        requireView().findViewById<EditText>(R.id.editTextcontactname).setOnClickListener {
            if (isEditable) {
                CommonUtils.showKeyboard(requireActivity(), requireView().findViewById<EditText>(R.id.editTextcontactname))
            } else {
                CommonUtils.hideKeyboard(activity)
            }
        }
        requireView().findViewById<EditText>(R.id.editTextcontactphone).setOnClickListener {
            if (isEditable) {
                CommonUtils.showKeyboard(requireActivity(), requireView().findViewById<EditText>(R.id.editTextcontactphone))
            } else {
                CommonUtils.hideKeyboard(activity)
            }
        }

        // The whole filter row forwards its tap to spinnerFilterJobSeeker, so its dropdown opens
        // from anywhere on the row.
        requireView().findViewById<LinearLayout>(R.id.linearLayoutFilter).setOnClickListener {
            requireView().findViewById<Spinner>(R.id.spinnerFilterJobSeeker).performClick()
        }

        // In read-only mode a tap on the chef price only closes the keyboard. In edit mode nothing
        // extra happens, and the price comes from typing or from spinnerChefPrice. Front of house
        // below works the same way.
        requireView().findViewById<EditText>(R.id.textViewChefPrice).setOnClickListener {
            if (!isEditable) CommonUtils.hideKeyboard(activity)
        }

        requireView().findViewById<LinearLayout>(R.id.linearLayoutChefPrice).setOnClickListener {
            if (!isEditable) CommonUtils.hideKeyboard(activity)
        }

        requireView().findViewById<EditText>(R.id.textViewFrontHousePrice).setOnClickListener {
            if (!isEditable) CommonUtils.hideKeyboard(activity)
        }

        requireView().findViewById<LinearLayout>(R.id.linearLayoutFrontHousePrice).setOnClickListener {
            if (!isEditable) CommonUtils.hideKeyboard(activity)
        }

        requireView().findViewById<EditText>(R.id.textViewKitchenPorterPrice).setOnClickListener {
            if (!isEditable) {
                CommonUtils.hideKeyboard(activity)
            } else {
                // The rate picker opens only once the role's end time is set; an empty end time
                // shows the please-select-end-time alert instead. The same rule holds for the row
                // below and for both bar staff views.
                if (!requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.isNullOrEmpty()) {
                    showHourlyRatePicker(
                        requireView().findViewById<EditText>(R.id.textViewKitchenPorterPrice),
                        getString(R.string.kitchen_porter_pay_rate),
                        getString(R.string.km_pay_rate),
                        getString(R.string.hour_pay_rate)
                    )

                } else {
                    ValidateUtils.Alert(
                        activity as? AppCompatActivity,
                        getString(R.string.please_select_end_time)
                    )

                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterPrice).setOnClickListener {
            if (!isEditable) {
                CommonUtils.hideKeyboard(activity)
            } else {
                if (!requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.isNullOrEmpty()) {
                    showHourlyRatePicker(
                        requireView().findViewById<EditText>(R.id.textViewKitchenPorterPrice),
                        getString(R.string.kitchen_porter_pay_rate),
                        getString(R.string.km_pay_rate),
                        getString(R.string.hour_pay_rate)
                    )

                } else {
                    ValidateUtils.Alert(
                        activity as? AppCompatActivity,
                        getString(R.string.please_select_end_time)
                    )

                }
            }
        }

        requireView().findViewById<EditText>(R.id.textViewBarStaffPrice).setOnClickListener {
            if (!isEditable) {
                CommonUtils.hideKeyboard(activity)
            } else {
                if (!requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).text.isNullOrEmpty()) {
                    showHourlyRatePicker(
                        requireView().findViewById<EditText>(R.id.textViewBarStaffPrice),
                        getString(R.string.bar_staff_pay_rate),
                        getString(R.string.bar_staff_km_pay_rate),
                        getString(R.string.bar_staff_hour_pay_rate)
                    )

                } else {
                    ValidateUtils.Alert(
                        activity as? AppCompatActivity,
                        getString(R.string.please_select_end_time)
                    )

                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.linearLayoutBarStaffPrice).setOnClickListener {
            if (!isEditable) {
                CommonUtils.hideKeyboard(activity)
            } else {
                if (!requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).text.isNullOrEmpty()) {
                    showHourlyRatePicker(
                        requireView().findViewById<EditText>(R.id.textViewBarStaffPrice),
                        getString(R.string.bar_staff_pay_rate),
                        getString(R.string.bar_staff_km_pay_rate),
                        getString(R.string.bar_staff_hour_pay_rate)
                    )

                } else {
                    ValidateUtils.Alert(
                        activity as? AppCompatActivity,
                        getString(R.string.please_select_end_time)
                    )

                }
            }
        }


        // Every date and time field, and its surrounding row, goes to onClick, which opens a
        // picker only while isEditable is true.
        requireView().findViewById<LinearLayout>(R.id.linlay_cf_start_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_cf_start_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_cf_end_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_cf_end_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutChefEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewChefEndTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutChefStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewChefStartTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_foh_start_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_foh_start_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_foh_end_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_foh_end_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutFrontHouseStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutFrontHouseEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_kp_start_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_kp_start_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_kp_end_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_kp_end_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_bs_start_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_bs_start_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_bs_end_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_bs_end_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutBarStaffStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutBarStaffEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).setOnClickListener(this)
    }

    private fun spinnerInit() {
        // One adapter instance feeds all four price spinners, and each spinner keeps its own
        // selection.
        val spinnerAdapter = getSpinnerAdapter()
        view!!.findViewById<Spinner>(R.id.spinnerChefPrice).adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerChefPrice).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, l: Long) {
                // Setting the adapter makes the spinner report position 0 on layout; skipping it
                // keeps the loaded price and id. A later pick writes the formatted label into the
                // price field and stores the id at the same position in hourlyRateIDList.
                if (pos != 0) {
                    view!!.findViewById<EditText>(R.id.textViewChefPrice).text =
                        parent.getItemAtPosition(pos).toString().toEditable()
                    chefHourlyID = hourlyRateIDList.get(pos).toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        view!!.findViewById<Spinner>(R.id.spinnerFrontHousePrice).adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerFrontHousePrice).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, l: Long) {
                    if (pos != 0) {
                        view!!.findViewById<EditText>(R.id.textViewFrontHousePrice).text =
                            parent.getItemAtPosition(pos).toString().toEditable()
                        frontOfficeHourlyID = hourlyRateIDList.get(pos).toString()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        view!!.findViewById<Spinner>(R.id.spinnerKitchenPorterPrice).adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerKitchenPorterPrice).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, l: Long) {
                    if (pos != 0) {
                        view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).text =
                            parent.getItemAtPosition(pos).toString().toEditable()
                        kitchenPorterHourlyID = hourlyRateIDList.get(pos).toString()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        view!!.findViewById<Spinner>(R.id.spinnerBarStaffPrice).adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerBarStaffPrice).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, l: Long) {
                    if (pos != 0) {
                        view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text =
                            parent.getItemAtPosition(pos).toString().toEditable()
                        barStaffHourlyID = hourlyRateIDList.get(pos).toString()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        // Recreated on every init, so repeated binds do not double the labels.
        filterList = ArrayList()
        filterList.add("All")
        filterList.add("Applied")
        filterList.add("Invited")
        filterList.add("Accepted")
        filterList.add("Rejected")
        filterList.add("Negotiated")
        filterList.add("Cancelled")

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item, filterList
        )
        adapter.setDropDownViewResource(R.layout.item_spinner)
        view!!.findViewById<Spinner>(R.id.spinnerFilterJobSeeker).adapter = adapter
        view!!.findViewById<Spinner>(R.id.spinnerFilterJobSeeker).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, l: Long) {
                    // Shows the chosen label and refilters the loaded responses. The first report,
                    // position 0, shows all of them.
                    view!!.findViewById<TextView>(R.id.textViewFilter).text = filterList[pos]
                    filter(pos)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
    }


    // Date and time fields only react while the job is in edit mode; the action buttons always do.
    override fun onClick(view: View) {
        // Closes the keyboard on every routed click, whether or not editing is on.
        CommonUtils.hideKeyboard(activity)

        if (isEditable) {
            when (view.id) {
                // Date rows pass datePickerDialog the tapped date field, the role's other date,
                // its start and end times, its flexbox and its date list. true marks a start date
                // and false an end date, and the other three roles follow the same pattern.
                requireView().findViewById<LinearLayout>(R.id.linlay_cf_start_date).id,
                requireView().findViewById<TextView>(R.id.txt_cf_start_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_cf_start_date),
                        requireView().findViewById<TextView>(R.id.txt_cf_end_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewChefStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewChefEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.chef_flexbox), chef_SelectedDays, true
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.linlay_cf_end_date).id,
                requireView().findViewById<TextView>(R.id.txt_cf_end_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_cf_end_date),
                        requireView().findViewById<TextView>(R.id.txt_cf_start_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewChefStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewChefEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.chef_flexbox), chef_SelectedDays, false
                    )
                }
                // Time rows pass timePickerDialog the tapped field, the role's other time field,
                // whether it is the start, and the role's flexbox and date list. The picked time
                // is written into every date of that list.
                requireView().findViewById<LinearLayout>(R.id.linearLayoutChefStartTime).id,
                requireView().findViewById<TextView>(R.id.textViewChefStartTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewChefStartTime),
                    requireView().findViewById<TextView>(R.id.textViewChefEndTime),
                    true, requireView().findViewById<FlexboxLayout>(R.id.chef_flexbox), chef_SelectedDays
                )

                requireView().findViewById<LinearLayout>(R.id.linearLayoutChefEndTime).id,
                requireView().findViewById<TextView>(R.id.textViewChefEndTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewChefEndTime),
                    requireView().findViewById<TextView>(R.id.textViewChefStartTime),
                    false, requireView().findViewById<FlexboxLayout>(R.id.chef_flexbox), chef_SelectedDays
                )

                requireView().findViewById<LinearLayout>(R.id.linlay_foh_start_date).id,
                requireView().findViewById<TextView>(R.id.txt_foh_start_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_foh_start_date),
                        requireView().findViewById<TextView>(R.id.txt_foh_end_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.frontoffice_flexbox), frontOffice_SelectedDays, true
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.linlay_foh_end_date).id,
                requireView().findViewById<TextView>(R.id.txt_foh_end_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_foh_end_date),
                        requireView().findViewById<TextView>(R.id.txt_foh_start_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.frontoffice_flexbox), frontOffice_SelectedDays, false
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.linearLayoutFrontHouseStartTime).id,
                requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime),
                    requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime),
                    true, requireView().findViewById<FlexboxLayout>(R.id.frontoffice_flexbox), frontOffice_SelectedDays
                )

                requireView().findViewById<LinearLayout>(R.id.linearLayoutFrontHouseEndTime).id,
                requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime),
                    requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime),
                    false, requireView().findViewById<FlexboxLayout>(R.id.frontoffice_flexbox), frontOffice_SelectedDays
                )

                requireView().findViewById<LinearLayout>(R.id.linlay_kp_start_date).id,
                requireView().findViewById<TextView>(R.id.txt_kp_start_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_kp_start_date),
                        requireView().findViewById<TextView>(R.id.txt_kp_end_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox), kitchenporter_SelectedDays, true
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.linlay_kp_end_date).id,
                requireView().findViewById<TextView>(R.id.txt_kp_end_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_kp_end_date),
                        requireView().findViewById<TextView>(R.id.txt_kp_start_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox), kitchenporter_SelectedDays, false
                    )
                }

                requireView().findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterStartTime).id,
                requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime),
                    requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime),
                    true, requireView().findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox), kitchenporter_SelectedDays
                )

                requireView().findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterEndTime).id,
                requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime),
                    requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime),
                    false, requireView().findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox), kitchenporter_SelectedDays
                )

                requireView().findViewById<LinearLayout>(R.id.linlay_bs_start_date).id,
                requireView().findViewById<TextView>(R.id.txt_bs_start_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_bs_start_date),
                        requireView().findViewById<TextView>(R.id.txt_bs_end_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.barstaff_flexbox), barstaff_SelectedDays, true
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.linlay_bs_end_date).id,
                requireView().findViewById<TextView>(R.id.txt_bs_end_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_bs_end_date),
                        requireView().findViewById<TextView>(R.id.txt_bs_start_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.barstaff_flexbox), barstaff_SelectedDays, false
                    )
                }

                requireView().findViewById<LinearLayout>(R.id.linearLayoutBarStaffStartTime).id,
                requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime),
                    requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime),
                    true, requireView().findViewById<FlexboxLayout>(R.id.barstaff_flexbox), barstaff_SelectedDays
                )

                requireView().findViewById<LinearLayout>(R.id.linearLayoutBarStaffEndTime).id,
                requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime),
                    requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime),
                    false, requireView().findViewById<FlexboxLayout>(R.id.barstaff_flexbox), barstaff_SelectedDays
                )
            }
        }

        when (view.id) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutDelete).id -> showDeleteDialog()
            requireView().findViewById<LinearLayout>(R.id.linlay_cancel_myjob).id -> showCancelDialog()
            requireView().findViewById<LinearLayout>(R.id.linearLayoutStopNewApplications).id -> showStopApplicationDialog()
            // Invite opens InviteJobSeekerFragment with the current job through
            // objInterface.commit.
            requireView().findViewById<LinearLayout>(R.id.linearLayoutInvite).id, requireView().findViewById<TextView>(R.id.textViewInvite).id -> {
                objInterface.commit(
                    InviteJobSeekerFragment(
                        objInterface,
                        myJobDetails
                    )
                )
            }
            requireView().findViewById<LinearLayout>(R.id.linearLayoutEdit).id, requireView().findViewById<TextView>(R.id.textViewEdit).id -> {
                LogsUtils.makeLogD(TAG, "isEditable $isEditable")
                // This local shadows the status field, so saving never changes how the screen
                // reloads.
                var status = ""
                // Each tap flips the mode before anything else, so the branch below runs for the
                // new value: true opens editing, false tries to save.
                isEditable = !isEditable
                countEditText()
                if (isEditable) {

                    // Opening edit mode enables the holiday radios, relabels the button as Save,
                    // swaps the title text for its editor filled with the current name, and makes
                    // auto approval clickable.
                    requireView().findViewById<RadioButton>(R.id.radio_i_payholiday_ontop).isEnabled = true
                    requireView().findViewById<RadioButton>(R.id.radio_this_rate_includes_holiday_pay).isEnabled = true
                    requireView().findViewById<TextView>(R.id.textViewEdit).text = getString(R.string.save)
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle1).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle2).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.editTextJobTitleShow).setText(myJobDetails.name)
                    requireView().findViewById<Switch>(R.id.auto_approval).isClickable = true
                } else {

                    // checkValidation returns true when there is a problem. Only when it returns
                    // false are the radios locked, the title copied back and performUpdateJob
                    // sent.
                    if (!checkValidation()) {
                        val checkedStatusId =
                            requireView().findViewById<RadioGroup>(R.id.radio_group_status).checkedRadioButtonId
                        // Published gives "1", draft gives "0", and anything else leaves "". Both
                        // branches lock the form and send the same update; only the "1" branch
                        // makes the auto-approval switch unclickable again.
                        if (checkedStatusId == R.id.radio_published) {
                            status = "1"
                        } else if (checkedStatusId == R.id.radio_draft) {
                            status = "0"
                        }
                        if (status == "1") {
                            requireView().findViewById<RadioButton>(R.id.radio_i_payholiday_ontop).isEnabled = false
                            requireView().findViewById<RadioButton>(R.id.radio_this_rate_includes_holiday_pay).isEnabled = false
                            requireView().findViewById<TextView>(R.id.textViewEdit).text = getString(R.string.edit)
                            requireView().findViewById<TextView>(R.id.textViewJobName).text =
                                requireView().findViewById<EditText>(R.id.editTextJobTitleShow).text.toString()
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle1).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle2).visibility = View.GONE
                            requireView().findViewById<Switch>(R.id.auto_approval).isClickable = false
                            performUpdateJob()
                        } else {
                            requireView().findViewById<RadioButton>(R.id.radio_i_payholiday_ontop).isEnabled = false
                            requireView().findViewById<RadioButton>(R.id.radio_this_rate_includes_holiday_pay).isEnabled = false
                            requireView().findViewById<TextView>(R.id.textViewEdit).text = getString(R.string.edit)
                            requireView().findViewById<TextView>(R.id.textViewJobName).text =
                                requireView().findViewById<EditText>(R.id.editTextJobTitleShow).text.toString()
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle1).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle2).visibility = View.GONE

                            performUpdateJob()
                        }
                    } else {
                        // Validation failed, so editing stays on and the count and text fields are
                        // re-enabled for a correction.
                        isEditable = true
                        countEditText()
                    }
                }
                // Runs on every toggle, pushing the new isEditable into each date object and
                // redrawing the four chip rows.
                reArrangeView()
            }
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).id -> {
                CommonUtils.hideKeyboard(activity)
                LogsUtils.showToast(activity as Activity?, "Clicked MyJob Details")
            }
            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle2).id -> {
                // Tapping the title row lets the title field take focus.
                requireView().findViewById<EditText>(R.id.editTextJobTitleShow).isFocusable = true
            }
        }
    }

    // This part of the class holds the code that enables the
    // editable fields, re-lays out the date chips for each staff group, opens the date and time
    // pickers, and sends the perform-job-actions request and handles its response.

    private fun countEditText() {
        // Only fields whose enablement follows isEditable are listed here. The date and time
        // fields stay enabled and are gated in onClick instead.
        view!!.findViewById<EditText>(R.id.editTextChefCount).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextFrontHouseCount).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextBarStaffCount).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextJobDescriptionShow).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextEntranceShow).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.autoAdrress2).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextcontactname).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextcontactphone).isEnabled = isEditable
    }

    /**
     * Flags are set first and the redraw comes second, so every chip is drawn with the new mode.
     * Each list is drawn into its own role's flexbox.
     */
    fun reArrangeView(){
        setEditable(barstaff_SelectedDays)
        setEditable(kitchenporter_SelectedDays)
        setEditable(frontOffice_SelectedDays)
        setEditable(chef_SelectedDays)
        addDates(barstaff_SelectedDays,view!!.findViewById<FlexboxLayout>(R.id.barstaff_flexbox))
        addDates(kitchenporter_SelectedDays,view!!.findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox))
        addDates(frontOffice_SelectedDays,view!!.findViewById<FlexboxLayout>(R.id.frontoffice_flexbox))
        addDates(chef_SelectedDays,view!!.findViewById<FlexboxLayout>(R.id.chef_flexbox))
    }
    /**
     * Sets the flag on each date object in the list. reArrangeView calls this right before the
     * redraw.
     */
    fun setEditable(_SelectedDays: ArrayList<JobDetailDates>) {
        for(jobDates in _SelectedDays){
            jobDates.isEditable = this.isEditable
        }
    }

    /**
     * Opens a 24-hour time picker for one role. The chosen time goes into textView and onto every
     * date in selectedDays, as start_time when isStartTime is true and end_time otherwise, and the
     * role's flexbox is then redrawn.
     */
    private fun timePickerDialog(textView: TextView, textViewChosenTime: TextView, isStartTime: Boolean, flexbox: FlexboxLayout, selectedDays: ArrayList<JobDetailDates>) {

        var hour: Int
        val minute: Int

        val mcurrentTime = Calendar.getInstance()
        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        // Rounds the current minute up to the next quarter hour as the picker's starting value,
        // e.g. 10:07 opens at 10:15. Exact quarters (0, 15, 30, 45) fall to the else branch and
        // stay as they are. 46..59 becomes 0 of the next hour.
        minute = when (mcurrentTime.get(Calendar.MINUTE)) {
            in 1..14 -> {
                15
            }
            in 16..29 -> {
                30
            }
            in 31..44 -> {
                45
            }
            in 46..59 -> {
                // Example: 23:50 opens at 00:00, since (23 + 1) % 24 is 0.
                hour = (hour + 1) % 24
                0
            }

            else -> {
                mcurrentTime.get(Calendar.MINUTE)
            }
        }
        val timePickerDialog: CustomRangeTimePicker

        // API level 24 alone uses CustomTimeRangePiker, which is given neither the rounded hour
        // nor the minute. Every other level opens CustomRangeTimePicker at the rounded time in
        // 24-hour mode.
        if (Build.VERSION.SDK_INT == 24) {

            val timePicker = CustomTimeRangePiker(activity!!,object : CustomTimePickerDialog.DateDialogListener {
                override fun OnDateValidate(time: String) {
                    LogsUtils.makeLogE(TAG, time)
                    textView.text=time.toString()
                    // Every date in the role takes the same time, so one pick changes the whole
                    // range.
                    for (i in selectedDays) {
                        if (isStartTime) {
                            i.start_time=time.toString()
                        } else {
                            i.end_time=time.toString()
                        }
                    }
                    LogsUtils.makeLogE(TAG, "DateDialogListener"+selectedDays.size)

                    CommonUtils.addViews(selectedDays, flexbox, requireActivity())

                }
            }, getString(R.string.confirm))
            timePicker.show()

        } else {
            timePickerDialog = CustomRangeTimePicker(activity!! as Context, object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minuteOfHour: Int) {
                    // Example: hour 9 and minute 5 give "09:05".
                    val time = "%02d:%02d".format(hourOfDay, minuteOfHour)
                    textView.text = time
                    for (i in selectedDays) {
                        if (isStartTime) {
                            i.start_time = time
                        } else {
                            i.end_time = time
                        }
                    }
                    CommonUtils.addViews(selectedDays, flexbox, requireActivity())
                }
            }, hour, minute, true)
            // The title reads from-time or to-time according to isStartTime.
            if (isStartTime) {
                timePickerDialog.setTitle(R.string.from_time)
            } else timePickerDialog.setTitle(R.string.to_time)
            timePickerDialog.show()
        }

    }
    /**
     * Opens the date picker through CommonUtils for one role's start or end date; block_end_date
     * is the role's other date. On a pick, the field gets the formatted date, and the role's dates
     * are rebuilt between start and end with the role's times and the current edit flag, then
     * redrawn.
     */
    private fun datePickerDialog(txt_date: TextView, block_end_date: String, star_time: String, end_time: String, flexbox: FlexboxLayout, selectedDays_: ArrayList<JobDetailDates>, isStart: Boolean) {
        // The group's days are emptied only once a date is picked, so cancelling keeps them.
        CommonUtils.datePickerDialog(txt_date,block_end_date,isStart,flexbox,requireActivity(),DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            var month:String =(monthOfYear + 1).toString()
            var day:String=dayOfMonth.toString()
            if (month.length == 1) {
                month = "0$month"
            }
            if (day.length == 1) {
                day = "0$day"
            }
            txt_date.text = AppConstants.datePickerDialogFromat(day+"/"+month+"/"+year)
            Days().getDay()
            selectedDays_.clear()
            // A start pick uses the new text as the start and the other field as the end; an end
            // pick uses them the other way round.
            if (isStart) {
                selectedDays_.addAll(CommonUtils.generateDates(txt_date.text.toString(), block_end_date, star_time, end_time,isEditable))
            }else{
                selectedDays_.addAll(CommonUtils.generateDates(block_end_date, txt_date.text.toString(), star_time, end_time,isEditable))
            }
            CommonUtils.addViews(selectedDays_,flexbox,requireActivity())
        })
    }




    /**
     * Sends one job action for myJobDetails.id. The dialogs pass 1 to delete, 2 to cancel and 0 to
     * stop or resume new applications. Progress is hidden on every reply and on failure.
     */
    private fun performJobActions(status: Int) {
        objInterface.showProgress()

        val call1 = ApiClient.getClient().create(ApiInterface::class.java).performJobActions(myJobDetails.id,status,PreferenceUtils.getInstance(activity as Context).authToken)

        call1.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()

                LogsUtils.makeLogD(TAG, "first response " + response.body())
                try {
                    val jsonObject1= JSONObject(response.body().toString())
                    if (jsonObject1.getInt("success") == 1) {
                        // On success, 1 removes the job from the opener's list and goes back, 2
                        // goes back, and any other value flips request_status and the button.
                        // Example: request_status 0 with success turns the button to resume in
                        // green and stores 1.
                        if (status==1) {
                            myJobsRecyclerViewAdapter?.remove(myJobDetails)
                            objInterface.backPressed()
                        }else if (status==2){
                            objInterface.backPressed()
                        }else {
                            if (myJobDetails.request_status != 1) {
                                view!!.findViewById<TextView>(R.id.textViewStopNewApplications).text = getString(R.string.resume)
                                view!!.findViewById<TextView>(R.id.textViewStopNewApplications).setTextColor(Color.parseColor("#4CAF50"))
                                view!!.findViewById<ImageView>(R.id.img_status).setImageResource(R.drawable.ic_resume)
                                myJobDetails.request_status = 1
                            } else {
                                myJobDetails.request_status = 0
                                view!!.findViewById<TextView>(R.id.textViewStopNewApplications).text = getString(R.string.stop_new_applications)
                                view!!.findViewById<TextView>(R.id.textViewStopNewApplications).setTextColor(Color.parseColor("#f2514e"))
                                view!!.findViewById<ImageView>(R.id.img_status).setImageResource(R.drawable.ic_stop)
                            }
                        }
                    }
                    // The server's message is shown for success and failure alike, whenever the
                    // reply parses.
                    LogsUtils.snackBar(view,jsonObject1.getString("message"))
                }catch (e:Exception){
                    LogsUtils.makeLogE(TAG,e.message)

                    LogsUtils.snackBar(view,getString(R.string.servererror))

                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

    // This part of the class covers
    // cancelling a job on the server, building the date parameters for a job
    // request, showing the dates, and checking the form fields before submit.

    private fun performJobCancel() {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.performJobCancel(myJobDetails.id, PreferenceUtils.getInstance(activity as Context?).authToken)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, "first performJobCancel " + response.body())
                try {
                    val jsonObject = JSONObject(response.body().toString())
                    if (1 != jsonObject.getInt("success")) {
                        LogsUtils.snackBar(view, jsonObject.getString("message"))
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>${t}")
            }
        })
    }

    /**
     * Clears the target before copying, so a reload does not duplicate dates. The target then
     * holds the same date objects as dates.
     */
    private fun addDates(dates: ArrayList<JobDetailDates>, datesSelection: ArrayList<JobDetailDates>, flexiBox: FlexboxLayout) {
        datesSelection.clear()
        datesSelection.addAll(dates)
        CommonUtils.addViews(datesSelection, flexiBox, requireActivity())
    }


    /**
     * Redraws an existing list without changing it; reArrangeView calls it after setEditable.
     */
    private fun addDates(datesSelection: ArrayList<JobDetailDates>, flexiBox: FlexboxLayout) {
        CommonUtils.addViews(datesSelection, flexiBox, requireActivity())
    }


    private fun getDates(days: java.util.ArrayList<CalendarDay>): String {
        val dates = ArrayList<String>()
        for (day in days) {
            dates.add("${day.year}/${day.month}/${day.day}")
        }

        return TextUtils.join(",", dates)
    }

    /**
     * Example: userType 0 with two days gives job_details[0][dates][0][start_date], [0][end_date],
     * [1][start_date] and [1][end_date], each holding the day's date, a space and its time. The
     * counter starts at 0 on each call, and an empty list adds no keys.
     */
    private fun addDateParams(params: HashMap<String, String>, userType: Int, days: ArrayList<JobDetailDates>) {
        var counter = 0
        for (day in days) {
            params["job_details[${userType}][dates][${counter}][start_date]"] = day.date + " " + day.start_time
            params["job_details[${userType}][dates][${counter}][end_date]"] = day.date + " " + day.end_time
            ++counter

        }

    }

    /**
     * Returns true when the form is not ready to save. It resets the four role boxes, then checks
     * the title, then the chef, front of house, kitchen porter and bar staff sections, and finally
     * that at least one count is entered. It stops at the first failure, marks that box red and
     * shows a snackbar.
     */
    private fun checkValidation(): Boolean {
        view?.findViewById<LinearLayout>(R.id.linearLayoutChef)?.setBackgroundResource(R.drawable.shape_edittext_color)
        view?.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)?.setBackgroundResource(R.drawable.shape_edittext_color)
        view?.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)?.setBackgroundResource(R.drawable.shape_edittext_color)
        view?.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)?.setBackgroundResource(R.drawable.shape_edittext_color)
        val jobTitle: Editable = view!!.findViewById<EditText>(R.id.editTextJobTitleShow).text
        // Example: a title with a chef price and count but no dates passes this check and stops at
        // the chef section.
        return if (jobTitle.isEmpty()) {
            LogsUtils.snackBar(view, "Enter job title")
            view?.findViewById<LinearLayout>(R.id.linearLayoutJobTitle2)?.setBackgroundResource(R.drawable.shape_edittext_error_white)
            true
        } else {
            view?.findViewById<LinearLayout>(R.id.linearLayoutJobTitle2)?.setBackgroundResource(R.drawable.shape_edittext)
            if (chefValidation()) {
                LogsUtils.snackBar(view, "Enter all the field in Chef ")
                view?.findViewById<LinearLayout>(R.id.linearLayoutChef)?.setBackgroundResource(R.drawable.shape_edittext_error)
                true
            } else {
                view?.findViewById<LinearLayout>(R.id.linearLayoutChef)?.setBackgroundResource(R.drawable.shape_edittext_color)
                if (frontHouseValidation()) {
                    LogsUtils.snackBar(view, "Enter all the field in Front House ")
                    view?.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)?.setBackgroundResource(R.drawable.shape_edittext_error)
                    true
                } else {
                    view?.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)?.setBackgroundResource(R.drawable.shape_edittext_color)
                    if (kitchenPorterValidation()) {
                        LogsUtils.snackBar(view, "Enter all the field in Kitchen Porter ")
                        view?.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)?.setBackgroundResource(R.drawable.shape_edittext_error)
                        true
                    } else {
                        view?.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)?.setBackgroundResource(R.drawable.shape_edittext_color)
                        if (barStaffValidation()) {
                            LogsUtils.snackBar(view, "Enter all the field in Bar Staff ")
                            view?.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)?.setBackgroundResource(R.drawable.shape_edittext_error)
                            true
                        } else {
                            view?.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)?.setBackgroundResource(R.drawable.shape_edittext_color)
                            // All four role checks passed, but every count is empty, so all four
                            // boxes are marked red.
                            if (workerValidation()) {
                                LogsUtils.snackBar(view, "Enter at least one worker ")
                                view?.findViewById<LinearLayout>(R.id.linearLayoutChef)?.setBackgroundResource(R.drawable.shape_edittext_error)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)?.setBackgroundResource(R.drawable.shape_edittext_error)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)?.setBackgroundResource(R.drawable.shape_edittext_error)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)?.setBackgroundResource(R.drawable.shape_edittext_error)
                                true
                            } else {
                                view?.findViewById<LinearLayout>(R.id.linearLayoutChef)?.setBackgroundResource(R.drawable.shape_edittext_color)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)?.setBackgroundResource(R.drawable.shape_edittext_color)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)?.setBackgroundResource(R.drawable.shape_edittext_color)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)?.setBackgroundResource(R.drawable.shape_edittext_color)
                                false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends every field to performUpdateJob as a form map for myJobDetails.id. The _method field
     * carries "PUT", a method-override form field. On success the jobs list is committed anew and
     * this screen is popped. Every reply hides progress and shows the server's message when it
     * parses.
     */
    private fun performUpdateJob() {
        objInterface.showProgress()
        val mApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val params = HashMap<String, String>()
        params["_method"] = "PUT"
        params["name"] = view?.findViewById<EditText>(R.id.editTextJobTitleShow)!!.text.toString()
        params["description"] = view?.findViewById<EditText>(R.id.editTextJobDescriptionShow)!!.text.toString()
        params["entrance"] = view?.findViewById<EditText>(R.id.editTextEntranceShow)!!.text.toString()

        // Contact details are sent only while the agreement box is checked; otherwise
        // government_clearance is "0" and both contact values are empty.
        if (view?.findViewById<CheckBox>(R.id.check_agreement)!!.isChecked) {
            params["government_clearance"] = "1"
            params["phone_number"] = view?.findViewById<EditText>(R.id.editTextcontactphone)!!.text.toString()
            params["contact_name"] = view?.findViewById<EditText>(R.id.editTextcontactname)!!.text.toString()
        } else {
            params["government_clearance"] = "0"
            params["phone_number"] = ""
            params["contact_name"] = ""
        }

        // The address and auto_approval, 1 for on and 0 for off, are always sent, whatever the
        // role sections hold.
        params["address_details"] = view?.findViewById<EditText>(R.id.autoAdrress2)!!.text.toString()

        val autoApproval = if(view?.findViewById<Switch>(R.id.auto_approval)!!.isChecked) 1 else 0
        params["auto_approval"] = autoApproval.toString()

        System.out.println("autoApproval:"+autoApproval)

        // "This rate includes holiday pay" maps to "1" and "I'll pay holiday on top" to "0", as
        // init() shows type. If no option is selected, a single space is sent.
        val option = if(view?.findViewById<RadioGroup>(R.id.radio_group_status)!!.checkedRadioButtonId == R.id.radio_this_rate_includes_holiday_pay) {
            "1"
        }else if(view?.findViewById<RadioGroup>(R.id.radio_group_status)!!.checkedRadioButtonId == R.id.radio_i_payholiday_ontop) {
            "0"
        }else{
            " "
        }

        params["type"] = option

        // Role slots are fixed: 0 chef (type 2), 1 front of house (3), 2 kitchen porter (4), 3 bar
        // staff (1). A role is sent only when its count text is non-empty, so with only front of
        // house and bar staff filled the map has job_details[1] and job_details[3] and no [0] or
        // [2].
        if (view?.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString().length > 0) {
            params["job_details[0][worker_type_id]"] = "2"
            params["job_details[0][wage_per_hour]"] = view?.findViewById<EditText>(R.id.textViewChefPrice)!!.text.toString()
            params["job_details[0][count]"] = view?.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString()
            params["job_details[0][start_time]"] = view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text.toString()
            params["job_details[0][end_time]"] = view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text.toString()
            // Adds one start and end pair per chef date under slot 0.
            addDateParams(params, 0, chef_SelectedDays);

        }
        if (view?.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString().length > 0) {
            params["job_details[1][worker_type_id]"] = "3"
            params["job_details[1][wage_per_hour]"] = view?.findViewById<EditText>(R.id.textViewFrontHousePrice)!!.text.toString()
            params["job_details[1][count]"] = view?.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString()
            params["job_details[1][start_time]"] = view?.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text.toString()
            params["job_details[1][end_time]"] = view?.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text.toString()
            addDateParams(params, 1, frontOffice_SelectedDays);
        }
        if (view?.findViewById<EditText>(R.id.editTextKitchenPorterCount)!!.text.toString().length > 0) {
            params["job_details[2][worker_type_id]"] = "4"
            params["job_details[2][wage_per_hour]"] = view?.findViewById<EditText>(R.id.textViewKitchenPorterPrice)!!.text.toString()
            params["job_details[2][count]"] = view?.findViewById<EditText>(R.id.editTextKitchenPorterCount)!!.text.toString()
            params["job_details[2][start_time]"] = view?.findViewById<TextView>(R.id.textViewKitchenPorterStartTime)!!.text.toString()
            params["job_details[2][end_time]"] = view?.findViewById<TextView>(R.id.textViewKitchenPorterEndTime)!!.text.toString()
            addDateParams(params, 2, kitchenporter_SelectedDays);
        }
        if (view?.findViewById<EditText>(R.id.editTextBarStaffCount)!!.text.toString().length > 0) {
            params["job_details[3][worker_type_id]"] = "1"
            params["job_details[3][wage_per_hour]"] = view?.findViewById<EditText>(R.id.textViewBarStaffPrice)!!.text.toString()
            params["job_details[3][count]"] = view?.findViewById<EditText>(R.id.editTextBarStaffCount)!!.text.toString()
            params["job_details[3][start_time]"] = view?.findViewById<TextView>(R.id.textViewBarStaffStartTime)!!.text.toString()
            params["job_details[3][end_time]"] = view?.findViewById<TextView>(R.id.textViewBarStaffEndTime)!!.text.toString()
            addDateParams(params, 3, barstaff_SelectedDays);
        }

        val call = mApiInterface.performUpdateJob(
            PreferenceUtils.getInstance(activity).authToken, myJobDetails.id, params
        )
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    LogsUtils.makeLogD(TAG, "response for create Job $response")
                    val jsonObject = JSONObject(response.body().toString())
                    LogsUtils.snackBar(getView(), jsonObject.getString("message"));

                    // On success, DashboardFragment commits MyJobsFragment anew, and then
                    // objInterface pops this screen.
                    if (jsonObject.getInt("success") == 1) {
                        DashboardFragment(objInterface).removeFragment(activity, MyJobsDetailsFragment())
                        DashboardFragment(objInterface).commitFragment(
                            activity,
                            MyJobsFragment(objInterface), false
                        )
                        objInterface.backPressed()
                    }

                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(getView(), getString(R.string.servererror));
                }
            }
        })
    }

    // Returns false when the chef section is either left completely empty or completely filled in.
    private fun chefValidation(): Boolean {
        // Example: a price of "12" and a count of "2" with no dates and no times fail both checks,
        // so status stays true and checkValidation stops at the chef section.
        var status = true

        if ((view?.findViewById<EditText>(R.id.textViewChefPrice)!!.text.toString().length == 0 &&
                        view?.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString().length == 0 && chef_SelectedDays.size == 0 &&
                        view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text.toString().length == 0 &&
                        view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text.toString().length == 0)
        ) {
            return false
        }

        if ((view?.findViewById<EditText>(R.id.textViewChefPrice)!!.text.toString().length > 0 && view?.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString().length > 0 &&
                        chef_SelectedDays.size != 0 && view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text.toString().length > 0 &&
                        view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text.toString().length > 0)
        ) {
            status = false
        }

        return status
    }

    // Returns false when the front-of-house section is either left completely empty or completely filled in.
    private fun frontHouseValidation(): Boolean {
        // Example: only a start time entered skips the early false and fails the full check, so
        // the result is true.
        var status = true

        if ((view?.findViewById<EditText>(R.id.textViewFrontHousePrice)!!.text.toString().length == 0 &&
                        view?.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString().length == 0 && frontOffice_SelectedDays.size == 0 &&
                        view?.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text.toString().length == 0 &&
                        view?.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text.toString().length == 0)
        ) {
            return false
        }

        if ((view?.findViewById<EditText>(R.id.textViewFrontHousePrice)!!.text.toString().length > 0 && view?.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString().length > 0 &&
                        frontOffice_SelectedDays.size != 0 && view?.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text.toString().length > 0 &&
                        view?.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text.toString().length > 0)
        ) {
            status = false
        }

        return status
    }


    // Returns false when the kitchen porter section is left fully empty or fully filled in, true otherwise
    private fun kitchenPorterValidation():Boolean{
        // Example: everything empty except the end time skips the early false; then the empty
        // price returns true.
        if(view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).text.toString().isEmpty()){
            if(view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount).text.toString().isEmpty()){
                if(kitchenporter_SelectedDays.size==0){
                    if(view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text.toString().isEmpty()){
                        if(view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.toString().isEmpty()){
                            return false
                        }
                    }
                }
            }
        }

        if(view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).text.toString().length > 0){
            if(view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount).text.toString().length > 0){
                if(view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text.toString().length > 0){
                    if(kitchenporter_SelectedDays.size != 0){
                        if(view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.toString().length > 0){
                            return false
                        }else{
                            return true
                        }
                    }else{
                        return true
                    }
                }else{
                    return true
                }
            }else{
                return true
            }
        }else{
            return true
        }
    }

    // Returns false when the bar staff section is left fully empty or fully filled in, true otherwise
    private fun barStaffValidation():Boolean{
        if(view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text.toString().isEmpty()){
            if(view!!.findViewById<EditText>(R.id.editTextBarStaffCount).text.toString().isEmpty()){
                if(view!!.findViewById<TextView>(R.id.textViewBarStaffStartDate).text.toString().isEmpty()){
                    if(barstaff_SelectedDays.size==0){
                        if(view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime).text.toString().isEmpty()){
                            return false
                        }
                    }
                }
            }
        }

        // Example: price, count, one date and a start time, but no end time, returns true at the
        // last check.
        if(view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text.toString().length > 0){
            if(view!!.findViewById<EditText>(R.id.editTextBarStaffCount).text.toString().length > 0){
                if(barstaff_SelectedDays.size != 0){
                    if(view!!.findViewById<TextView>(R.id.textViewBarStaffStartTime).text.toString().length > 0){
                        if(view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime).text.toString().length > 0){
                            return false
                        }else{
                            return true
                        }
                    }else{
                        return true
                    }
                }else{
                    return true
                }
            }else{
                return true
            }
        }else{
            return true
        }
    }

    // Returns true when no worker count has been entered at all
    private fun workerValidation():Boolean{
        // Example: only the bar staff count set to "2" gives false, and checkValidation goes on to
        // pass.
        if(view!!.findViewById<EditText>(R.id.editTextChefCount).text.toString().isEmpty()){
            if(view!!.findViewById<EditText>(R.id.editTextFrontHouseCount).text.toString().isEmpty()){
                if(view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount).text.toString().isEmpty()){
                    if(view!!.findViewById<EditText>(R.id.editTextBarStaffCount).text.toString().isEmpty()){
                        return true
                    }
                }
            }
        }

        return false
    }
    /**
     * Refetches the job by myJobDetails.id and applies what init does not: the auto-approval
     * switch, the agreement checkbox and contacts, the responses list and the footer buttons.
     * textViewBind does not run again here. A network failure is only logged, and any parse error
     * clears the address.
     */
    private fun performJobResponses() {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val jobByIdCall = apiInterface.performJobResponses(myJobDetails.id,
            PreferenceUtils.getInstance(activity).authToken)

        jobByIdCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    //Parsing Job Details if Success
                    val myObj = JSONObject(response.body().toString())
                    if (myObj.getInt("success") == 1) {
                        val jsonObject = myObj.getJSONObject("job")

                        // The same "job" object is parsed twice: this copy supplies the requests
                        // and the address, and the next one replaces myJobDetails.
                        val jobDetailsNoResponses: MyJob = Gson().fromJson(jsonObject.toString(), MyJob::class.java)
                        System.out.println("jobDetailsNoResponses:"+ Gson().toJson(jobDetailsNoResponses))

                        myJobDetails = Gson().fromJson(jsonObject.toString(), MyJob::class.java)
                        val jobRequests: ArrayList<JobResponse> = jobDetailsNoResponses.job_requests

                        // Auto approval 1 turns the switch on; any other value turns it off.
                        if( myJobDetails.auto_approval == 1 ) {
                            view!!.findViewById<Switch>(R.id.auto_approval).isChecked =  true
                        }else {
                            view!!.findViewById<Switch>(R.id.auto_approval).isChecked =  false
                        }
                        firsttime = true
                        if( myJobDetails.government_clearance.equals("1") ) {
                            view!!.findViewById<CheckBox>(R.id.check_agreement).isChecked =  true
                            // A blank contact name or the literal text "null" leaves the field
                            // empty. The phone line below follows the same rule.
                            if(myJobDetails.contact_name.isNullOrEmpty() || myJobDetails.contact_name=="null") view?.findViewById<EditText>(R.id.editTextcontactname)?.
                            setText("".toEditable()) else view?.findViewById<EditText>(R.id.editTextcontactname)?.setText(myJobDetails.contact_name.toString().toEditable())
                            if(myJobDetails.phone_number.isNullOrEmpty() || myJobDetails.phone_number=="null")view?.findViewById<EditText>(R.id.editTextcontactphone)?.
                            setText("".toEditable()) else view?.findViewById<EditText>(R.id.editTextcontactphone)?.setText(myJobDetails.phone_number.toString().toEditable())
                            view!!.findViewById<EditText>(R.id.editTextcontactname).visibility = View.VISIBLE
                            view!!.findViewById<EditText>(R.id.editTextcontactphone).visibility = View.VISIBLE
                        }else {
                            view!!.findViewById<CheckBox>(R.id.check_agreement).isChecked =  false
                            view!!.findViewById<EditText>(R.id.editTextcontactname).visibility = View.GONE
                            view!!.findViewById<EditText>(R.id.editTextcontactphone).visibility = View.GONE
                        }
                        firsttime = false

                        //Adapter initialisation
                        if (jobRequests.isNotEmpty()) {
                            // In this mode only requests with status 2 go to the adapter. The
                            // filter label is set to entry 3 of filterList for each match.
                            if(calanderResdirectstatus==1){
                                jobRequests.forEach{jobRequests->
                                    if(jobRequests.status == 2){
                                        noDataList.add(jobRequests)
                                        view!!.findViewById<TextView>(R.id.textViewFilter).text =
                                            filterList[3]

                                        jobresponseLayout?.requestFocus()
                                    }
                                }
                                adapterViewInit(noDataList)
                            }else{
                                adapterViewInit(jobRequests)
                            }
                        }

                        // Every request is added here whatever the filter, so the layout choice
                        // below counts all responses, not only the shown ones. Each reload
                        // replaces the previous load's entries.
                        jobResponseList.clear()
                        for (index in 0 until jobRequests.size) {
                            val applicantHistory: JobResponse = jobRequests[index]
                            jobResponseList.add(applicantHistory)
                        }

                        // With no responses, the response header hides and delete and edit show.
                        // With any response, delete and edit hide, cancel-job shows and the
                        // auto-approval switch locks, so a job with responses can no longer be
                        // edited or deleted here.
                        if (jobResponseList.size == 0) {
                            view!!.findViewById<View>(R.id.includeJobResponseTitle).visibility = View.GONE
                            view!!.findViewById<LinearLayout>(R.id.linearLayoutDelete).visibility = View.VISIBLE
                            view!!.findViewById<LinearLayout>(R.id.linearLayoutEdit).visibility = View.VISIBLE
                        } else {
                            view!!.findViewById<Switch>(R.id.auto_approval).isClickable = false
                            view!!.findViewById<LinearLayout>(R.id.linearLayoutDelete).visibility = View.GONE
                            view!!.findViewById<LinearLayout>(R.id.linearLayoutEdit).visibility = View.GONE
                            view!!.findViewById<LinearLayout>(R.id.linlay_cancel_myjob).visibility = View.VISIBLE
                        }
                        view!!.findViewById<EditText>(R.id.autoAdrress2).setText("" + jobDetailsNoResponses.address_details)
                        LogsUtils.makeLogD(TAG, "jobResponse List " + jobResponseList.size);
                    } else {
                        LogsUtils.snackBar(view, myObj.getString("message") )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    if(view?.findViewById<EditText>(R.id.autoAdrress2) != null)
                    view!!.findViewById<EditText>(R.id.autoAdrress2).setText("")
                }

            }

            // A network failure is only logged; the fields keep what init bound.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t);
            }
        })

    }

    /*
        * Delete Dialog
    */
    private fun showDeleteDialog() {
        // Yes deletes the job through performJobActions(1); No just closes the dialog.
        val alert = AlertDialog.Builder(context)
                .setTitle(R.string.are_you_sure)
                .setMessage(R.string.job_delete_message)
                .setPositiveButton(R.string.yes, DialogInterface.OnClickListener { dialog, whichButton -> performJobActions(1) })
                .setNegativeButton(R.string.no, null)
        alert.show()
    }

    private var isJobSeekerList: Boolean = false

    /**
     * Yes cancels the job through performJobActions(2).
     */
    private fun showCancelDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.cancel_job)
            .setMessage(R.string.are_you_sure_job)
            .setPositiveButton(R.string.yes
            ) { dialog, whichButton ->
                performJobActions(2)
            }
            .setNegativeButton(R.string.no, null).show()
    }

    /**
     * The message follows request_status: any value other than 1 asks to stop new applications,
     * and 1 asks to resume. Either way, Yes sends action 0, which toggles.
     */
    private fun showStopApplicationDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.are_you_sure)
            .setMessage(
                if (myJobDetails.request_status!=1)
                    R.string.stop_new_applications_message else
                    R.string.resume_new_applications_message)
            .setPositiveButton(R.string.yes
            ) { dialog, whichButton ->

                performJobActions(0)
            }
            .setNegativeButton(R.string.no, null).show()
    }

    // status 0 shows every response; any other value shows responses whose status is status - 1
    fun filter(status: Int) {
        println("position:" + status)
        println("jobResponseList1:" + Gson().toJson(jobResponseList))
        textviewNoresponse?.visibility = View.GONE
        // Filters other than "All" start a fresh match list, and the adapter is emptied before it
        // is refilled.
        if (status != 0) {
            noDataList = ArrayList()
        }
        if (jobResponseRecyclerViewAdapter.itemCount > 0) {
            jobResponseRecyclerViewAdapter.clear()
        }
        // For status 0, every response is added, whatever its own status.
        if (status == 0) {
            for (jobResponse in jobResponseList) {

            if (jobResponse.status == status) {
                jobResponseRecyclerViewAdapter.add(jobResponse)
                noDataList.add(jobResponse)
            } else if (status == 0)
                {
                jobResponseRecyclerViewAdapter.add(jobResponse)
                noDataList.add(jobResponse)
            }
            }
        } else {
            for (jobResponse in jobResponseList) {
                // Example: position 3, "Accepted", keeps responses with status 2.
                if (jobResponse.status == status - 1) {
                    jobResponseRecyclerViewAdapter.add(jobResponse)
                    noDataList.add(jobResponse)
                }
            }
        }

        // The empty text shows only for a non-"All" filter with no match.
        if (noDataList.isEmpty() && status != 0) {

            textviewNoresponse?.visibility = View.VISIBLE
        } else {

            textviewNoresponse?.visibility = View.GONE
        }
        println("jobResponseList:" + Gson().toJson(noDataList))
    }

    /**
     * Posts the new status for one request. On success it empties the list and reloads through
     * performJobResponses. The server's message is shown whenever the reply parses, and a network
     * failure is only logged.
     */
    private fun performChangeStatus(job_id: Int, job_detail_id: Int, job_request_id: Int, status: Int) {
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        apiService.performJobSeekerChangeStatus(
            job_id, job_detail_id, job_request_id, status, authToken
        ).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    LogsUtils.makeLogD(TAG, "response " + response.body())
                    val jsonObject = JSONObject(response.body().toString())
                    if (jsonObject.getInt("success") == 1) {
                        if (jobResponseRecyclerViewAdapter.itemCount > 0) {
                            jobResponseRecyclerViewAdapter.clear()
                        }
                        performJobResponses()
                    }
                    LogsUtils.snackBar(view, jsonObject.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(
                        view, getString(R.string.servererror)
                    )
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)
            }
        })
    }

    /**
     * Confirms before changing a request: status 0 asks with the reject text and any other value
     * with the accept text; Yes then sends it. resentAmount calls this with 1 for confirm and 0
     * for cancel.
     */
    override fun performChangeStatuses(job_id: Int, job_detail_id: Int, job_request_id: Int, status: Int) {
        val message: String = requireContext().resources.getString(
            if (status == 0) R.string.confirmation_for_reject else R.string.confirmation_for_accept
        )
        AlertDialog.Builder(context).setTitle(R.string.are_you_sure)
            .setMessage(message)
            .setPositiveButton(android.R.string.yes) { dialog, which ->
                performChangeStatus(job_id, job_detail_id, job_request_id, status)
            }.setNegativeButton(android.R.string.no, null).show()
    }

    /**
     * Opens the job seeker's profile and passes this fragment as its BasicInterface, so that
     * screen can call refreshData here.
     */
    override fun viewJobSeekerProfile(searchJobseekerModel: SearchJobseekerModel) {
        objInterface.commit(
            JobSeekerProfileFragment(
                objInterface, searchJobseekerModel, false, this
            )
        )
    }

    /**
     * Shows the counter-offer dialog for one negotiated response: the applicant's name, worker
     * type, asked amount, comment and photo. From it the poster accepts, rejects, or sends a
     * counter amount no lower than the one asked. The user!! chain throws when the response has no
     * user, user detail or worker type.
     */
    override fun resentAmount(jobResponse: JobResponse) {
        val dialog = Dialog(requireContext())
        var currencyType: String? = ""
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_resent_price)
        val window = dialog.window
        // The dialog has no title bar and spans the full width, with its height wrapping the
        // content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val profile_image = dialog.findViewById(R.id.circleImageView) as CircleImageView
        val imageViewProfilePredefinedIcon =
            dialog.findViewById(R.id.imageViewProfilePredefinedIcon) as ImageView
        val textViewName = dialog.findViewById(R.id.textViewName) as TextView
        val textViewType = dialog.findViewById(R.id.textViewType) as TextView
        val textViewPrice = dialog.findViewById(R.id.textViewPrice) as TextView
        val textViewComment = dialog.findViewById(R.id.textViewComment) as TextView
        val textViewHourlyRate = dialog.findViewById(R.id.textViewHourlyRate) as EditText
        val spinnerPriceType = dialog.findViewById(R.id.spinnerPriceType) as Spinner
        val frameLayoutHourlyRate =
            dialog.findViewById(R.id.frameLayoutHourlyRate) as FrameLayout
        val linearLayoutCounter = dialog.findViewById(R.id.linearLayoutCounter) as LinearLayout
        val linearLayoutConfirm = dialog.findViewById(R.id.linearLayoutConfirm) as LinearLayout
        val linearLayoutCancel = dialog.findViewById(R.id.linearLayoutCancel) as LinearLayout

        textViewName.text = "" + jobResponse.user!!.first_name + " " + jobResponse.user!!.last_name
        textViewType.text = jobResponse.user!!.user_detail!!.worker_type!!.name
        textViewPrice.text = jobResponse.negotiation_amount
        textViewComment.text = jobResponse!!.description
        // Glide shows default_avatar while the image loads and when it fails.
        Glide.with(requireContext())
            .load(jobResponse!!.user!!.profile_image_url)
            .apply(
                RequestOptions()
                    .error(R.mipmap.default_avatar)
                    .placeholder(R.mipmap.default_avatar)
            )
            .into(profile_image)

        textViewHourlyRate.setOnEditorActionListener { v, actionId, event ->
            var isLastAction = false
            // On Next, a non-empty rate is rounded with round, so "9.999" becomes "10", and the
            // field loses focus. Returning true only for Next consumes just that action.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                isLastAction = true
                if (textViewHourlyRate.text?.toString()?.trim()?.isEmpty() != true) {
                    var pri = textViewHourlyRate.text?.toString()?.trim()

                    LogsUtils.makeLogE("pricess", ">>>" + pri)
                    var cal = textViewHourlyRate.text?.toString()?.trim()?.toDouble()

                    textViewHourlyRate.setText(round.format(cal))
                    textViewHourlyRate.clearFocus()
                    LogsUtils.makeLogE("pricess", ">>>" + round.format(cal))

                }
            }
            isLastAction
        }
        frameLayoutHourlyRate.setOnClickListener {
            CommonUtils.showKeyboard(activity!!, textViewHourlyRate)
        }
        try {
            spinnerPriceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    LogsUtils.makeLogD("CountryListAdapter", "position: $position")
                    // Position 1 is "percentage" and fills the field with 10. Any other position
                    // is "fixed" and replaces the field with 10% of its value, or "0" when it is
                    // empty. Example: "50" becomes "5.0", since 50 * 10 / 100 is 5.0.
                    currencyType = if (position == 1) {
                        "percentage"
                    } else {
                        "fixed"
                    }
                    LogsUtils.makeLogD("position: $position", "Currency: $currencyType")

                    try {
                        var pri: String
                        if (position==1){
                            pri = ""+10
                            textViewHourlyRate.text =
                                Editable.Factory.getInstance()
                                    .newEditable(pri)
                        }
                        else{
                            if(!TextUtils.isEmpty(textViewHourlyRate.text.toString()))
                            pri = "" + (textViewHourlyRate.text.toString().trim { it <= ' ' }
                                .toDouble() * (10) / 100)
                            else pri="0"
                            textViewHourlyRate.text =
                                Editable.Factory.getInstance()
                                    .newEditable(pri)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogsUtils.makeLogE("CountryListAdapter", e.message)
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>) {

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Confirm accepts the response with status 1 and Cancel rejects it with 0, each after its
        // own confirmation dialog from performChangeStatuses.
        linearLayoutConfirm.setOnClickListener { v: View? ->
            dialog.dismiss()
            performChangeStatuses(
                jobResponse.job_id, jobResponse.job_detail_id, jobResponse.id, 1)
        }
        linearLayoutCancel.setOnClickListener { v: View? ->
            dialog.dismiss()
            performChangeStatuses(
                jobResponse.job_id, jobResponse.job_detail_id, jobResponse.id, 0)
        }
        imageViewProfilePredefinedIcon.setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        // An empty amount shows a toast and opens the keyboard. An amount below negotiation_amount
        // shows a snackbar inside the dialog. Otherwise the dialog closes and the amount is sent
        // as a Double string, so "12" becomes "12.0".
        linearLayoutCounter.setOnClickListener { v: View? ->
            if (textViewHourlyRate.text!!.toString().trim { it <= ' ' }.isEmpty()) {
                LogsUtils.showToast(
                    activity,
                    getString(R.string.please_fill_all_required_fields)
                )
                CommonUtils.showKeyboard(requireActivity(), textViewHourlyRate)
            }  else {
                if (jobResponse.negotiation_amount.toDouble() > textViewHourlyRate.text.toString().trim { it <= ' ' }.toDouble()) {
                    LogsUtils.snackBar(
                        dialog.window!!.decorView.rootView, getString(R.string.negotation_amount_less)
                    )
                } else {
                    dialog.dismiss()
                    performCounterAmount(
                        jobResponse.job_id,
                        jobResponse.job_detail_id, jobResponse.id,
                        "" + textViewHourlyRate.text.toString().trim { it <= ' ' }.toDouble())
                }
            }
        }

        dialog.show()
    }


    // Cancel button of the resend-amount dialog
    private fun resentAmountCancel(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Opens a cancel-booking dialog for one booking. dateComdition 1 offers reasons from
     * array_reasons_condition_new; any other value hides the reason spinner and shows a free-text
     * reason field.
     */
    override fun cancelJobSeeker(bookings: MyJob.Bookings, position: Int, dateComdition: Int, job_detail_id: Int) {
        if (job_detail_id!=0){
            this.jobDetail_id=job_detail_id.toString()
        }
        System.out.println("jobDetailsId:"+jobDetail_id)


        var notes: String? = null
        var postions = 0


        // Inflates the cancel layout with a transparent background and shows it at once; the
        // controls below are wired while it is already visible.
        val view = LayoutInflater.from(context).inflate(R.layout.booking_cancel_alert_layout, null)
        view.setBackgroundColor(resources.getColor(android.R.color.transparent))
        val dialog = androidx.appcompat.app.AlertDialog
                .Builder(activity!!)
                .setView(view)
                .show()

        val cancelSpinner = view.findViewById<Spinner>(R.id.cancel_reason)
        cancelSpinner.setPrompt("Select a reason");

        if(dateComdition == 1) {
            view.findViewById<TextView>(R.id.title_text).setText(resources.getString(R.string.reason4))
            val adapter = ArrayAdapter.createFromResource(requireContext(), R.array.array_reasons_condition_new, R.layout.spinner_item)
            view.findViewById<Spinner>(R.id.cancel_reason).setAdapter(adapter)
        }else{
            view.findViewById<TextView>(R.id.title_text).setText("Are you sure want to cancel this booking?")
            view.findViewById<Spinner>(R.id.cancel_reason).setVisibility(View.GONE)
            view.findViewById<EditText>(R.id.reason_type).setVisibility(View.VISIBLE)
            // Read when the dialog is built, before anything is typed; the Yes handler reads the
            // field again.
            notes = view.findViewById<EditText>(R.id.reason_type).getText().toString()
        }

        view.findViewById<Spinner>(R.id.cancel_reason).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onItemSelected(adapterView: AdapterView<*>?, selectedView: View?, i: Int, l: Long) {
                val selectedCountry = adapterView?.getItemAtPosition(i).toString()
                Log.e("selectedCountry", selectedCountry)
                postions = i
                // Reason index 2 reveals the free-text field, and every other reason hides it.
                if(postions == 2){
                    view.findViewById<EditText>(R.id.reason_type).setVisibility(View.VISIBLE)
                }else{
                    view.findViewById<EditText>(R.id.reason_type).setVisibility(View.GONE)
                    notes = view.findViewById<EditText>(R.id.reason_type).getText().toString()
                }

            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) { // Nothing to do here
            }
        }

        view.findViewById<Button>(R.id.yes).setOnClickListener { v: View? ->
            Log.e("gfgdfjds", "hjdshjkfsdf")
            dialog.dismiss()
            // Closes the dialog first, then takes the typed reason as the cancellation notes.
            notes = view.findViewById<EditText>(R.id.reason_type).text.toString()

            // status becomes 1 only when dateComdition is 1 and the typed reason equals "We do not
            // need this worker anymore", compared case-sensitively; otherwise it stays 0.
            var status = 0;
            if (dateComdition == 1) {
                if(notes.equals("We do not need this worker anymore", ignoreCase = false)){
                    status = 1
                }
            }
            // With dateComdition 1 and reason 2, the details go to CancelBookingFragment. Every
            // other case calls cancelBooking directly, where jobDetail_id!! throws if no non-zero
            // job_detail_id has been received yet.
            if (dateComdition == 1) {
                if (postions == 2) {
                    val bundle = Bundle()
                    bundle.putString("booking_id", "" + bookings.id)
                    bundle.putString("status", ""+status)
                    bundle.putString("position", "1")
                    bundle.putString("notes", ""+notes)
                    objInterface.commit(CancelBookingFragment(objInterface, bundle, myJobDetails))
                }else {
                    cancelBooking(bookings.id, notes!!, position, status, dateComdition,jobDetail_id!!)
                }

            }else {
                cancelBooking(bookings.id, notes!!, position, status, dateComdition,jobDetail_id!!)
            }
        }
        // No only closes the dialog and logs the chosen reason index.
        view.findViewById<Button>(R.id.no).setOnClickListener { v: View? ->
            dialog.dismiss()
            Log.e("postions", ">>>>>$postions")

        }

    }
    /**
     * Posts the cancellation with its notes and status. On success the adapter marks row pos;
     * cancelststus 1 then opens CancelBookingFragment after 100 ms, and any other value reopens
     * this job in a fresh MyJobsDetailsFragment. The server's message is shown whenever the reply
     * parses.
     */
    private fun cancelBooking(booking_id: Int, notes: String, pos: Int, status: Int, cancelststus: Int,job_id: String) {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.performCancelBooking(booking_id, notes, "" + status, PreferenceUtils.getInstance(activity).authToken)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                try {
                    // hideProgress is the first statement in the try, so progress is hidden before
                    // any parse error can occur.
                    objInterface.hideProgress()
                    LogsUtils.makeLogD(TAG, "response " + response.body())
                    val jsonObject = JSONObject("${response.body()}")
                    if (jsonObject.getInt("success") == 1) {
                        jobResponseRecyclerViewAdapter.updateStatus(pos)
                        if (cancelststus == 1){
                            val bundle = Bundle()
                            bundle.putString("job_id", "" + job_id)
                            bundle.putString("booking_id", "" + booking_id)
                            bundle.putString("status", ""+status)
                            val handler = Handler()
                            handler.postDelayed(Runnable {
                                objInterface.commit(CancelBookingFragment(objInterface, bundle, myJobDetails))
                            }, 100)

                        }else{
                            // The reopen is skipped once the fragment is detached, and otherwise
                            // runs on the main thread through the host activity.
                            if (activity != null) {
                                activity!!.runOnUiThread {
                                    objInterface.commit(MyJobsDetailsFragment(objInterface, myJobDetails, false))
                                }
                            }
                        }
                    }
                    LogsUtils.snackBar(view, jsonObject.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, "Something went wrong !")
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

    /**
     * Adds fragment over fragment_switch and puts the transaction on the back stack under the name
     * "", so Back removes it. Nothing happens when the fragment is detached, since activity is
     * null.
     */
    fun commitFragment(fragment: Fragment) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.add(R.id.fragment_switch, fragment)
        transaction?.addToBackStack("")
        transaction?.commit()
    }

    override fun filterData(toString: String) {

    }

    private fun getdatafromResponseByID() {

    }

    // Submit button of the resend-amount dialog
    private fun resentAmountSubmit(textViewHourlyRate: EditText, jobResponse: JobResponse, fragment: MyJobsDetailsFragment, dialog: Dialog, view: View) {
        if (textViewHourlyRate.text.toString().trim().isEmpty()) LogsUtils.snackBar(fragment.view, "Please enter the amount") else {
            val parameters = HashMap<String, String>()
            if (!textViewHourlyRate.text.equals(jobResponse.negotiation_amount)){
                parameters["status"] = "1"
                parameters["wage_per_hour"] = textViewHourlyRate.text.toString().trim()
                parameters["description"] = ""
            }else{
                parameters["status"] = "1"
            }
            LogsUtils.makeLogD(fragment.TAG, "parameters $parameters")
            fragment.performResendRequest(jobResponse.job_id, jobResponse.job_detail_id, jobResponse.id, parameters)
            dialog.dismiss()
        }
    }

    /**
     * Posts the parameters for one job request, then on success empties the list and reloads
     * through performJobResponses. The server's message is shown whenever the reply parses, and
     * progress is hidden on both reply and failure.
     */
    private fun performResendRequest(job_id: Int, job_detail_id: Int, job_request_id: Int, parameters: HashMap<String, String>) {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.performResentRequest(job_id, job_detail_id, job_request_id, PreferenceUtils.getInstance(activity).authToken, parameters)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                try {
                    objInterface.hideProgress()

                    LogsUtils.makeLogD(TAG, "response " + response.body())
                    val jsonObject = JSONObject("${response.body()}")
                    if (jsonObject.getInt("success") == 1) {
                        if (jobResponseRecyclerViewAdapter.itemCount > 0) jobResponseRecyclerViewAdapter.clear()
                        performJobResponses()
                    }
                    LogsUtils.snackBar(view, jsonObject.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, "Something went wrong !")
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

    // Counter button of the resend-amount dialog: sends the amount as the new wage
    private fun performCounterAmount(job_id: Int, job_detail_id: Int, job_request_id: Int, amount: String) {
        // Example: amount "12.0" sends status "1", wage_per_hour "12.0" and an empty description.
        val parameters = HashMap<String, String>()
        parameters["status"] = "1"
        parameters["wage_per_hour"] = amount
        parameters["description"] = ""
        LogsUtils.makeLogD(TAG, "parameters $parameters")
        performResendRequest(job_id, job_detail_id, job_request_id, parameters)
    }
}
