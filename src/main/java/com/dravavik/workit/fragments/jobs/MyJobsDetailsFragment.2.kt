package com.dravavik.workit.fragments.jobs

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.adapters.JobResponseRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.ResturantSession
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AndroidUtils
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows one posted job read-only, with its responses, invites and per-position no-show actions.
 */
class MyJobsDetailsFragment : Fragment(), View.OnClickListener, CustomAdapterClickListener, BasicInterface {
    lateinit var jobResponseRecyclerViewAdapter: JobResponseRecyclerViewAdapter
    /**
     * Selects how the job is loaded and reloaded: "1" and "2" refetch from the server, "5" reuses
     * job_id, and any other value reads myJobDetails.
     */
    var status: String = "0"
    private var jobResponseList: java.util.ArrayList<JobResponse> = java.util.ArrayList()
    val TAG: String = MyJobsDetailsFragment::class.java.getSimpleName()

    lateinit var objInterface: FragmentInterface
    private lateinit var myJobDetail: ResturantSession.Job
    private lateinit var myJobDetails: MyJob
    private lateinit var objBasicInterface: BasicInterface
    /**
     * When true, the keyboard is hidden at the end of init().
     */
    private var isNotification: Boolean = false
    private var job_id: Int = 0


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
                val map = java.util.HashMap<String, String?>()
                // The job request id is sent as a string under the key job_request_id.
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
                            // object; the empty catch below then drops it, so the list is not
                            // cleared.
                            val responseJson = JSONObject(response?.body().toString())
                            // getString turns a numeric 1 into "1", so this matches whether the
                            // server sends a number or a string.
                            if(responseJson.getString("success")=="1"){
                                // Old responses are cleared before reloading so the refreshed data
                                // replaces them rather than adding to them.
                                jobResponseRecyclerViewAdapter.clear()
                                LogsUtils.showToast(activity, responseJson.getString("message"))
                                // Statuses "1" and "2" fetch the job again from the server; any
                                // other status rebuilds the screen from the myJobDetails already
                                // held.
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
                        } catch (e : Exception) {}


                    }
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            // view!! throws if the fragment's view no longer exists.
            LogsUtils.snackBarAction(
                view?.findViewById<View>(R.id.view_jobdetails)!!,
                "Please connect to internet"
            )
        }
    }
    fun showNotifications() {
        val intent = Intent(activity, NotificationActivity::class.java)
        activity!!.startActivity(intent)
    }

    /**
     * init() sets up the views before performJobResponses() runs.
     */
    internal fun initViews() {
        init()
        performJobResponses()

    }

    /**
     * Picks job_id from the source that matches status, fetches that job's details, stores them in
     * myJobDetails and rebuilds the screen.
     */
    internal fun getdatafromResponse()
    {
        try {
            if(status == "1"){
                job_id = myJobDetail.id
            }else if(status == "5"){
                // Status "5" leaves job_id as it already is, so the id set before this call is the
                // one requested.
                job_id = job_id
            }else{
                // If myJobDetails was never assigned, reading it throws; the catch below then
                // leaves job_id at its previous value, 0 by default.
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
                    if (responseJson.getInt("success") == 1) {

                        val jobResArray = responseJson.getJSONObject("job")
                        println("jobresponseList:"+Gson().toJson(jobResArray))
                        myJobDetails = Gson().fromJson(jobResArray.toString(), MyJob::class.java)

                        // initViews runs only after myJobDetails is assigned, because init() reads
                        // it.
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


    private fun init() {
        // init() needs myJobDetails to be assigned first; reading it before then throws.
        view!!.findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.job_details) + " " + myJobDetails!!.generated_job_id
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.linearLayoutDelete).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.linearLayoutEdit).visibility = View.VISIBLE

        view!!.findViewById<Switch>(R.id.auto_approval).isClickable = false
        objInterface.lockDrawer()
        println("autoapproval:"+Gson().toJson(myJobDetails))
        //hiding the footer if job is expired
        if (myJobDetails!!.expire_status == 1) {
            view!!.findViewById<LinearLayout>(R.id.view_footer).visibility = View.GONE
            // Overwrites the heading set at the top of init() so expired jobs show "(Expired)"
            // after the generated id.
            view!!.findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.job_details) + " " + myJobDetails!!.generated_job_id + " (Expired)"
        }
        // type 0 selects the "on top" radio and any other value selects "includes"; both are
        // disabled afterwards, so the choice is shown but cannot be changed.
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
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            CommonUtils.hideKeyboard(activity)
            try {
                // Navigation happens first; the refresh has its own try so that its failure is
                // ignored and does not reach the outer printStackTrace.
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
        view?.findViewById<EditText>(R.id.textViewChefPrice)?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // If context is null, this cast throws.
                val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(v.windowToken, 0)
            }
            // Returning false lets the default editor action still run after the keyboard is
            // hidden.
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

        textViewBind()
        view!!.findViewById<TextView>(R.id.textViewInvite).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.textViewEdit).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutInvite).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutEdit).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutDelete).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutStopNewApplications).setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.linearLayoutJobTitle2).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linlay_cancel_myjob).setOnClickListener(this)

        recyclerViewInit()

        onClickListeners()
        spinnerInit()
        countEditText()
        if (isNotification) {
            CommonUtils.hideKeyboard(activity)
        }
        // Each no-show button passes its own status, from "1" to "4", to the dialog, with this
        // fragment as the callback.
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


}
