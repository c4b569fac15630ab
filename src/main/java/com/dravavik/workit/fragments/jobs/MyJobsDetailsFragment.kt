package com.dravavik.workit.fragments.jobs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.JobResponseRecyclerViewAdapter
import com.dravavik.workit.adapters.MyJobsRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.bookings.restaurant.MessageWindowFragment
import com.dravavik.workit.fragments.pojomodels.calendarresturant.jobDetailsResult
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.ResturantSession
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import java.text.DecimalFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Job details screen. The constructor used decides which of status, job_id, myJobDetail or
 * myJobDetails is set, and onViewCreated loads data according to status.
 */
class MyJobsDetailsFragment : Fragment, View.OnClickListener, CustomAdapterClickListener, BasicInterface {
    var lyout: RelativeLayout?=null
    lateinit var hourlyRatesList: ArrayList<String>
    lateinit var hourlyRateIDList:ArrayList<String>
    private var isEditable = false

    private var isStarted=false
    private var jobDetail_id:String?=null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var pageStart = 0
    private var myJobDetailCal: jobDetailsResult? = null
    var textviewNoresponse: TextView?=null
    lateinit var jobResponseRecyclerViewAdapter: JobResponseRecyclerViewAdapter
    var jobresponseLayout: LinearLayout? =null
    var textView: TextView?=null
    var filterList :ArrayList<String> = ArrayList()
    /**
     * The default "0" sends onViewCreated to initViews(); only "1", "2" and "5" load through
     * getdatafromResponse().
     */
    var status:String="0"
    var chef_jobId:String=""
    var barstaff_jobId:String=""
    var kitchenporter_jobId:String=""
    var fronofhouse_jobId:String=""

    private var responseFilterList: ArrayList<JobResponse> = ArrayList()
    private var jobResponseList: ArrayList<JobResponse> = ArrayList()
    private var noDataList: ArrayList<JobResponse> = ArrayList()
    var chef_SelectedDays: ArrayList<JobDetailDates> =ArrayList()
    var frontOffice_SelectedDays: ArrayList<JobDetailDates> =ArrayList()
    var kitchenporter_SelectedDays: ArrayList<JobDetailDates> =ArrayList()
    var barstaff_SelectedDays: ArrayList<JobDetailDates> =ArrayList()
    val TAG=MyJobsDetailsFragment::class.java.simpleName
    //pagination
    private var currentPage = pageStart
    private var isUpdatable = true
    /**
     * Keeps at most two fraction digits and drops trailing zeros, e.g. 7.456 gives "7.46" and 3.0
     * gives "3".
     */
    val round = DecimalFormat("###.##");
    private var chefHourlyID=""
    private var frontOfficeHourlyID=""
    private var kitchenPorterHourlyID=""
    private var barStaffHourlyID=""
    var firsttime=true

    private var jobDetailsChefID = ""
    private var jobDetailsFrontHouseID=""
    private var jobDetailsKitchenPorterID=""
    private var jobDetailsBarStaffID=""
    lateinit var objInterface: FragmentInterface
    private var myJobDetail: ResturantSession.Job?=null
    private var myJobDetails: MyJob?=null
    private var myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter?=null
    var refreshAdapter: MyJobsRecyclerViewAdapter?=null
    private var objBasicInterface: BasicInterface? = null
    private var isNotification :Boolean=false
    private var job_id:Int=0
    var calanderResdirectstatus:Int=0
    /**
     * The no-argument constructor lets the framework create the fragment, and the adapter
     * constructors below chain to it.
     */
    constructor()

    constructor(objInterface: FragmentInterface, job: ResturantSession.Job,value_status:String) {
        this.objInterface=objInterface!!
        this.myJobDetail=job
        this.status=value_status
    }

    constructor(objInterface: FragmentInterface,  myJobDetails:MyJob,isNotification:Boolean) {
        this.objInterface=objInterface!!
        this.myJobDetails=myJobDetails
        this.isNotification=isNotification
    }

    /**
     * A null job id throws at the !! here, so callers must pass a value.
     */
    constructor(objInterfacenew: FragmentInterface, integer: Int?, sts: String, redirectStatus: Int) {
        this.objInterface=objInterfacenew
        this.status=sts
        this.job_id=integer!!
        this.calanderResdirectstatus=redirectStatus
    }

    /**
     * This entry point always marks the screen as opened from a notification.
     */
    constructor(objInterface: FragmentInterface,s:String,key:Int) {
        this.objInterface=objInterface!!
        this.status=s
        this.job_id=key
        this.isNotification=true
    }



    /**
     * The same adapter is kept both for refreshData() and as refreshAdapter.
     */
    constructor(objInterface: FragmentInterface, myJobDetails: MyJob,
                myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter,obj_BasicInterface:BasicInterface) : this() {
        this.objInterface=objInterface!!
        this.myJobDetails=myJobDetails
        this.refreshAdapter=myJobsRecyclerViewAdapter
        this.myJobsRecyclerViewAdapter=myJobsRecyclerViewAdapter
        this.objBasicInterface=obj_BasicInterface
    }

    constructor(objInterface: FragmentInterface, myJobDetails: MyJob,
                myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter) : this() {
        this.objInterface=objInterface!!
        this.myJobDetails=myJobDetails
        this.myJobsRecyclerViewAdapter=myJobsRecyclerViewAdapter
    }


    override fun inViteJobseeker(position: Int) {
        inviteJobseekers(position.toString())

    }

    /**
     * The message window always gets status "0", and the booking id is passed as a string.
     */
    override fun showMessageWindow(bookingid: Int, position: Int) {
        val bundle=Bundle()
        bundle.putString("booking_id",""+bookingid)
        bundle.putString("status","0")
        objInterface.commit(MessageWindowFragment(objInterface,bundle))
    }

    /**
     * Redraws the list this screen was opened from, and does nothing when no adapter was given.
     */
    override fun refreshData(data:Any?) {
       myJobsRecyclerViewAdapter?.notifyDataSetChanged()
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
        // The host receives the root view before any data loading starts.
        objInterface.setMainView(view)
        // Statuses "1", "2" and "5" share one loading path, and every other value falls through to
        // initViews().
        if(status=="1"){
            getdatafromResponse()
        }else if(status=="2"){
            getdatafromResponse()
        }else if(status=="5"){
            getdatafromResponse()
        }else{
        initViews()
        }
        // These lookups run after the loading calls above, so code reached from those calls sees
        // these fields still null.
        jobresponseLayout = view.findViewById(R.id.jobResLayout)
        textviewNoresponse =view.findViewById(R.id.textNojobresponse)
        textviewNoresponse?.visibility = View.GONE
        textView = view.findViewById(R.id.textCount)
        val notificationCount = PreferenceUtils
            .getInstance(context).getNotificationCount()
        lyout = view.findViewById(R.id.layout_count)
        textView?.text = notificationCount

        lyout?.setOnClickListener(View.OnClickListener { showNotifications() })
        // jobResponseRecyclerViewAdapter is lateinit. If the loading step did not assign it,
        // reading it throws, the catch below swallows the error, and invite clicks stay unwired.
        try {
            jobResponseRecyclerViewAdapter.setInviteClicked{
                if (objInterface.isNetworkAvailable(activity)) {
                    objInterface.showProgress()
                    try {
                        val request_id = HashMap<String, String>()
                        // The clicked item's id is sent under the key "job_request_id".
                        request_id["job_request_id"] = it
                        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
                        val call: Call<JsonElement> = apiService.inviteFullFilled(PreferenceUtils.getInstance(activity).getAuthToken(), request_id)
                        Log.e("inviteeeeeeee", "inviteeeeeeeeee")
                        call.enqueue(object : Callback<JsonElement> {
                            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                                // The progress indicator is hidden for any HTTP reply, error
                                // statuses included, and the body is not read.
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
                    // When offline, no request is made and only a snackbar is shown.
                    LogsUtils.snackBarAction(this.view?.findViewById<View>(R.id.view_jobdetails)!!, "Please connect to internet")
                }
            }
            
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


}
