package com.dravavik.workit.fragments.jobs

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.RestaurantRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.interfaces.updatecalendarInterface
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.JobListingModel
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.settings.DefaultSettings
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_job_details.*
import kotlinx.android.synthetic.main.item_view_date_time.view.*
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows one job listing with its dates and the apply, accept and reject actions. The reject action
 * reads updateInterface, so it must be set before that button is clicked, or an
 * UninitializedPropertyAccessException is thrown.
 */
class JobDetailsFragment : Fragment, View.OnClickListener, updatecalendarInterface {

    private lateinit var objInterface: FragmentInterface
    private lateinit var jobDetails: JobListingModel
    private var alert_message = ""
    private val TAG = JobDetailsFragment::class.java.simpleName
    private var job_Details_Dates: ArrayList<JobDetailDates>? = null
    lateinit var updateInterface: updatecalendarInterface
    private var contentView: View? = null
    private var basicInterface: BasicInterface? = null
    private var type: Int = -1
    private var restaurantRecyclerViewAdapter: RestaurantRecyclerViewAdapter? = null

    constructor(
        objInterface: FragmentInterface,
        jobDetails: JobListingModel,
    ) : super() {
        this.objInterface = objInterface
        this.jobDetails = jobDetails
    }

    /**
     * Use this form when the job came from a list: a successful apply then removes the job from
     * that adapter.
     */
    constructor(
        objInterface: FragmentInterface,
        jobDetails: JobListingModel,
        restaurantRecyclerViewAdapter: RestaurantRecyclerViewAdapter
    ) : this(objInterface, jobDetails) {
        this.restaurantRecyclerViewAdapter = restaurantRecyclerViewAdapter
    }

    /**
     * Use this form to have the caller's data refreshed when leaving through backPressedFromInit.
     */
    constructor(
        objInterface: FragmentInterface,
        jobDetails: JobListingModel,
        type: Int,
        basicInterface: BasicInterface
    ) : this(objInterface, jobDetails) {
        this.basicInterface = basicInterface
        this.type = type
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_job_details, container, false).also {
        contentView=it
        initialization()
    }

    private fun backPressedFromInit(jobDetailsFragment: JobDetailsFragment, view: View) {
        // The caller's refresh runs only when a BasicInterface was given, and always before
        // popping back.
        if (basicInterface != null)
            basicInterface!!.refreshData(null)
        objInterface.backPressed()

    }

    /*checkStatus of notification*/
    private fun checkStatusNotification(status: Int) = when (status) {
        // Statuses 0 through 6 count; anything else, including negatives, returns false.
        0, 1, 2, 3, 4, 5, 6 -> {
            true
        }
        else -> false
    }

    private fun addDates(dates: ArrayList<JobDetailDates>, flexi_Box: FlexboxLayout) {
        // One item per date, in list order; an empty list adds nothing.
        for (time in dates) {
            val inflater: LayoutInflater = requireActivity().getLayoutInflater()
            // Inflated without a parent, so the item root's layout params are dropped and the
            // FlexboxLayout supplies its defaults.
            val view: View = inflater.inflate(R.layout.item_view_date_time, null)
            view.txt_date.text = time.date
            view.txt_date.setBackgroundColor(
                requireContext().resources.getColor(
                    R.color.darkgreen
                )
            )
            // For example, start "09:00" and end "17:00" show as "09:00 - 17:00".
            view.txt_time.text = time.start_time + " - " + time.end_time
            flexi_Box.addView(view)
        }
    }


    override fun onClick(v: View){
        when (v.id) {
            linearLayoutApplyJob.id -> {//applyJob
                val isGuest_login =
                    PreferenceUtils.getInstance(context).guest_login
                // Guests cannot apply. "Continue" clears the back stack before opening login, so
                // login becomes the root.
                if (isGuest_login) {
                    val snackbar = Snackbar.make(
                        v,
                        "Please continue with Login/Sign up for apply this job",
                        Snackbar.LENGTH_LONG
                    ).addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {}).setAction(
                        "Continue"
                    ) {
                        objInterface.clearStacks()
                        objInterface.commit(UserLogin(objInterface))
                    }
                    snackbar.setActionTextColor(Color.parseColor("#3C83AF"))
                    snackbar.show()
                } else {
                    // A cached approval skips the DefaultSettings check. Otherwise the apply goes
                    // ahead only when aproveStatus returns false.
                    if (PreferenceUtils.getInstance(requireContext()).approvedStatus) {
                        applyJob(jobDetails.id, jobDetails.job_detail.id)
                    } else {
                        objInterface.showProgress()
                        if (!DefaultSettings.aproveStatus(activity)) {
                            applyJob(jobDetails.id, jobDetails.job_detail.id)
                        } else {
                            objInterface.hideProgress()
                            LogsUtils.snackBar(v, getString(R.string.accountnotapproved))
                        }
                    }
                }
            }
            linearLayoutAcceptOffer.id -> {
                confirmAcceptJob()
            }
            linearLayoutRejectOffer.id -> {
                // The adapter is passed on only when this fragment was built with one.
                if (restaurantRecyclerViewAdapter != null) objInterface.commit(
                    RejectJobFragment(
                        objInterface,
                        jobDetails,
                        restaurantRecyclerViewAdapter!!,
                        updateInterface
                    )
                )
                else objInterface.commit(
                    RejectJobFragment(objInterface, jobDetails, updateInterface)
                )
            }
        }
    }

    fun confirmAcceptJob() {
        println("jobDetailtype:" + Gson().toJson(jobDetails))
        if (jobDetails.job != null) {
            // The type is compared as trimmed text, so both a number 1 and the string "1" accept
            // without a dialog. Other types ask first, and a missing job accepts directly.
            if (jobDetails.job.type.toString().trim().toString() == "1") {
                acceptJob()
            } else {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.please_note)
                    .setMessage(alert_message)
                    .setPositiveButton(
                        android.R.string.yes
                    ) { dialog, whichButton ->

                        acceptJob()
                    }
                    .setNegativeButton(
                        android.R.string.no,
                        null
                    ) // do nothing
                    .show()
            }
        } else {

            acceptJob()
        }
    }

    /**
     * id is the listing id and id1 the job_detail id; the request takes them in that order.
     */
    private fun applyJob(id: Int, id1: Int) {
        objInterface.showProgress()
        val apiInterface: ApiInterface = ApiClient.getClient().create(
            ApiInterface::class.java
        )
        val authToken = PreferenceUtils.getInstance(activity).authToken
        val call = apiInterface.performApplyJob(id, id1, authToken)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                try {
                    // A null body becomes "null", which JSONObject rejects. That is caught below
                    // and shown as a server error.
                    val mainJsonObject = JSONObject(response.body().toString())
                    val success = mainJsonObject.getInt("success")
                    // Only success == 1 removes the job from the list and moves the status to 2;
                    // any other value just shows the server's message.
                    if (success == 1) {
                        if (restaurantRecyclerViewAdapter != null) restaurantRecyclerViewAdapter!!.remove(
                            jobDetails
                        )
                        LogsUtils.snackBar(view, mainJsonObject.getString("message"))
                        changeStatus(2)
                    } else {
                        LogsUtils.snackBar(view, mainJsonObject.getString("message"))
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

}
