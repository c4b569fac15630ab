package com.dravavik.workit.fragments.jobs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.RestaurantRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.interfaces.updatecalendarInterface
import com.dravavik.workit.model.JobListingModel
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import kotlinx.android.synthetic.main.fragment_job_details_new.*
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobDetailsFragment : Fragment, View.OnClickListener, updatecalendarInterface {
    lateinit var updateInterface: updatecalendarInterface
    private var alert_message = ""
    var jobStatus = 1000
    var status: String = ""
    var jobNameStaff: String = ""
    var statusnew: String = ""

    private val TAG = JobDetailsFragment::class.java.simpleName
    var job_id = 0

    private lateinit var objInterface: FragmentInterface
    var statusID = 0
    private lateinit var jobDetails: JobListingModel
    private var isNotification = false
    private var isRestaurantRequest = false
    private lateinit var restaurantRecyclerViewAdapter: RestaurantRecyclerViewAdapter
    private lateinit var basicInterface: BasicInterface
    var userId: Int = 0

    override fun update(string: String) {
        // Only the string "1" changes the view; any other value is logged and ignored. The
        // synthetic view references need the view to exist, so this must be called between
        // onViewCreated and view destruction.
        Log.e("kitttty", string)
        // "1" means the request was rejected
        if (string == "1") {
            linearLayoutRequestActions.visibility = View.GONE
            linearLayoutJobStatus.visibility = View.VISIBLE
            textViewJobStatus.text = resources.getString(R.string.rejected)
            linearLayoutJobStatus.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
            imageViewJobStatus.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))
        }
    }

    /**
     * The framework uses this constructor when it recreates the fragment, so none of the fields
     * the other constructors fill are set then.
     */
    constructor() : super()
    constructor(
        objInterface: FragmentInterface,
        job_id: Int,
        status: String,
        statusId: Int,
        restName: String?
    ) : super() {
        this.job_id = job_id
        this.objInterface = objInterface
        this.status = status
        this.statusnew = status
        this.statusID = statusId
        // This throws a NullPointerException when restName is null.
        this.jobNameStaff = restName!!
    }

    constructor(
        objInterface: FragmentInterface,
        jobDetails: JobListingModel,
        isNotification: Boolean
    ) : super() {
        this.objInterface = objInterface
        this.jobDetails = jobDetails
        this.isNotification = isNotification
    }

    constructor(
        objInterface: FragmentInterface,
        jobDetails: JobListingModel,
        isRestaurantRequest: Boolean,
        restaurantRecyclerViewAdapter: RestaurantRecyclerViewAdapter,
        basicInterface: BasicInterface
    ) : super() {
        this.objInterface = objInterface
        this.jobDetails = jobDetails
        this.isRestaurantRequest = isRestaurantRequest
        this.restaurantRecyclerViewAdapter = restaurantRecyclerViewAdapter
        this.basicInterface = basicInterface
        println("jobss:${jobDetails}")
    }

    constructor(
        objInterface: FragmentInterface,
        status: String,
        job_id: Int,
        userId: Int,
        isNotification: Boolean
    ) : super() {
        this.objInterface = objInterface
        this.status = status
        this.job_id = job_id
        this.isNotification = isNotification
        this.userId = userId
    }

    constructor(
        objInterface: FragmentInterface,
        status: String,
        job_id: Int,
        isNotification: Boolean
    ) : super() {
        this.objInterface = objInterface
        this.status = status
        this.job_id = job_id
        this.isNotification = isNotification
    }

    constructor(
        objInterface: FragmentInterface,
        job_id: String,
        status: String,
        isNotification: Boolean,
        jobNameStaff: String
    ) : super() {
        this.jobNameStaff = jobNameStaff
        this.objInterface = objInterface
        this.status = status
        // This throws a NumberFormatException if job_id is not a decimal integer string.
        this.job_id = job_id.toInt()
        this.isNotification = isNotification
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_job_details_new, container, false)
    }

    /**
     * The status string picks the load path: "14" and "15" fetch through the job-creation
     * endpoint, "2", "4", "5", "7" and "13" fetch by job_id, and any other value calls init() with
     * no request, using only what the constructor set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        objInterface.setMainView(view)
        // The fragment acts as its own updatecalendarInterface.
        updateInterface = this
        if (status == "2") {
            getNetworkReponseById()
        } else if (status == "4") {
            // changeStatus runs before the fetch in the "4", "5", "7" and "15" branches; "4"
            // always passes 1, while the others pass the statusID given to the constructor.
            changeStatus(1)
            getNetworkReponseById()
        } else if (status == "5") {
            changeStatus(statusID)
            getNetworkReponseById()
        } else if (status == "7") {
            changeStatus(statusID)
            getNetworkReponseById()
        } else if (status == "13") {
            getNetworkReponseById()

        } else if (status == "15") {
            changeStatus(statusID)
            getNetworkReponseByIdJobCreation()

        } else if (status == "14") {
            getNetworkReponseByIdJobCreation()

        } else {
            init()
        }
        // This runs right after the request is queued, before any response arrives.
        linearLayoutJobStatus.isEnabled = false
    }

    private fun getNetworkReponseById() {

        objInterface.showProgress()
        LogsUtils.makeLogE("viewss", ">>>>" + job_id.toString())
        val ai = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        val listcall = ai.getJobDetails(
            authToken, job_id.toString()
        )


        listcall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>?, response: Response<JsonElement>?) {
                try {
                    // The progress indicator is hidden before parsing, so a body that fails to
                    // parse still clears it.
                    objInterface.hideProgress()

                    // A null response throws here, and the catch below swallows it. A
                    // non-successful response only hides progress, with no toast and no init().
                    if (response?.isSuccessful!!) {
                        // Throws if the body is not a JSON object
                        JSONObject(response?.body().toString())
                        LogsUtils.makeLogE("viewssss", ">>>>" + response?.body())
                        // jobDetails is assigned before init() runs, so init() sees the fetched
                        // job.
                        jobDetails = Gson().fromJson(response.body().toString(), JobListingModel::class.java)
                        println("notificationData:${Gson().toJson(jobDetails)}")
                        init()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            // A transport failure hides progress and shows a toast, and init() is not called.
            override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                objInterface.hideProgress()
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    private fun getNetworkReponseByIdJobCreation() {

        objInterface.showProgress()
        LogsUtils.makeLogE("viewss", ">>>>" + job_id.toString())
        val ai = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        // The creation endpoint also takes the stored user id, unlike getJobDetails.
        val userid: String = PreferenceUtils.getInstance(activity).userid
        val listcall = ai.getCreateJobDetails(
            authToken, userid, job_id.toString()
        )


        listcall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>?, response: Response<JsonElement>?) {
                try {
                    objInterface.hideProgress()

                    if (response?.isSuccessful!!) {
                        // Throws if the body is not a JSON object
                        JSONObject(response?.body().toString())
                        LogsUtils.makeLogE("viewssss", ">>>>" + response?.body())
                        jobDetails = Gson().fromJson(response.body().toString(), JobListingModel::class.java)
                        init()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                objInterface.hideProgress()
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }
}
