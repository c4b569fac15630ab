package com.dravavik.workit.fragments.jobs

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.DecimalDigitsInputFilter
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
import com.dravavik.workit.toEditable
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_job_details_new.*
import kotlinx.android.synthetic.main.item_view_date_time.view.*
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows one job's details and its request status. The fragment registers itself as the click
 * listener for the apply, accept and reject panels.
 *
 * Shows one job listing with its dates and the apply, accept and reject actions. The reject action
 * reads updateInterface, so it must be set before that button is clicked, or an
 * UninitializedPropertyAccessException is thrown.
 */
class JobDetailsFragment : Fragment, View.OnClickListener, updatecalendarInterface {
    /**
     * onViewCreated assigns this fragment itself, so the value handed to RejectJobFragment is this
     * fragment. If that fragment calls update with "1", this screen switches to the rejected
     * state. Being lateinit, it has no value between construction and onViewCreated.
     */
    lateinit var updateInterface: updatecalendarInterface
    /**
     * Text for the confirmation dialog in confirmAcceptJob. It stays empty until init picks one of
     * two strings from the job's type field.
     */
    private var alert_message = ""
    /**
     * Read only by onResume, which passes it to changeStatus each time the fragment resumes. It is
     * public and mutable, so a caller can set a code in 0..5 before the fragment resumes to have
     * that state drawn again.
     */
    var jobStatus = 1000
    /**
     * Status code from the constructor, compared as a string. onViewCreated dispatches on it, init
     * checks it for "4", "14" and "15", and changeStatus checks it for "14" as this.status. It
     * stays empty for the model-based constructors, and that sends onViewCreated straight to init.
     */
    var status: String = ""
    /**
     * Name shown instead of jobDetails.name in init's non-restaurant branch whenever it is
     * non-empty. The first id-based constructor fills it from restName with a non-null assertion,
     * so passing null there throws a NullPointerException at construction.
     */
    var jobNameStaff: String = ""
    /**
     * Copy of status made only by the first id-based constructor. changeStatus reads it: "5" or
     * "7" hides the apply text, and "7" switches the labels for codes 0, 1 and 2. Every other
     * constructor leaves it empty, so those checks never match for them.
     */
    var statusnew: String = ""

    private val TAG = JobDetailsFragment::class.java.simpleName
    /**
     * Id sent to both detail-fetching calls and logged before each. The String-based constructor
     * converts it with toInt, which throws NumberFormatException for text that is not a whole
     * number.
     */
    var job_id = 0

    /**
     * Host callbacks for progress, navigation, drawer locking and committing fragments. Every
     * constructor except the no-argument one sets it. onViewCreated reads it first, so a fragment
     * built through the no-argument constructor throws UninitializedPropertyAccessException there.
     */
    private lateinit var objInterface: FragmentInterface
    /**
     * Integer status handed to changeStatus when status is "5", "7" or "15". Only the first
     * id-based constructor sets it. With another constructor and status "5", it stays 0, so
     * changeStatus(0) runs and, with statusnew empty, shows the rejected state.
     */
    var statusID = 0
    /**
     * Loaded job. It is set by the model-based constructors or by a successful fetch callback, and
     * it is read by init, the click handlers, confirmAcceptJob and acceptJob. Reading it earlier
     * throws UninitializedPropertyAccessException. A failed fetch leaves it unset, and init and
     * the click listeners are then never reached.
     */
    private lateinit var jobDetails: JobListingModel
    /**
     * When true, a later block in init replaces the name, entrance, address and description with
     * the nested job's or the top-level values. That block then rebuilds the panels from the
     * request or job status.
     */
    private var isNotification = false
    /**
     * Set only by the constructor that also takes the adapter and basicInterface. When true, init
     * takes the branch that shows the request actions and reads the nested job's name, description
     * and entrance.
     */
    private var isRestaurantRequest = false
    /**
     * List the job came from, if any. A successful apply or accept removes jobDetails from it. Its
     * presence also makes the reject click use the RejectJobFragment constructor that takes the
     * adapter.
     */
    private var restaurantRecyclerViewAdapter: RestaurantRecyclerViewAdapter? = null
    /**
     * Optional. refreshData(null) is called on it from onDestroy and backPressedFromInit, and
     * nothing happens when it is null.
     */
    private var basicInterface: BasicInterface? = null
    var userId: Int = 0
    private var job_Details_Dates: ArrayList<JobDetailDates>? = null
    private var type: Int = -1

    /**
     * Receives results through updatecalendarInterface. Only "1" changes anything; every other
     * string is only logged. It uses the synthetic view properties, so the view must exist when it
     * is called.
     */
    override fun update(string: String) {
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
     * Android needs a public no-argument constructor to recreate fragments. This one sets no
     * fields, so objInterface and jobDetails stay uninitialised.
     */
    constructor() : super()
    /**
     * Id-based entry for a job with a known status. It is the only constructor that copies status
     * into statusnew and sets statusID, so the statusnew checks in changeStatus and the statusID
     * codes in onViewCreated take full effect only for fragments made here.
     */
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
        this.jobNameStaff = restName!!
    }

    /**
     * Model-based entry used with a notification flag. status stays empty, so onViewCreated calls
     * init directly with this model and no fetch is made.
     */
    constructor(
        objInterface: FragmentInterface,
        jobDetails: JobListingModel,
        isNotification: Boolean
    ) : super() {
        this.objInterface = objInterface
        this.jobDetails = jobDetails
        this.isNotification = isNotification
    }

    /**
     * Restaurant-request entry. Setting isRestaurantRequest sends init into the request-actions
     * branch. The adapter is kept for removal on success and for the reject screen, and
     * basicInterface is kept for the refresh in onDestroy.
     */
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

    /**
     * Id-based entry that also stores userId. status must be one of the codes onViewCreated
     * fetches for, because any other value calls init before jobDetails has a value.
     */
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

    /**
     * Same as the previous entry without userId, and the same rule on status applies.
     */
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

    /**
     * The id arrives as text and is parsed with toInt. jobNameStaff needs no null check because
     * the parameter is non-nullable.
     */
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
        this.job_id = job_id.toInt()
        this.isNotification = isNotification
    }


    /**
     * Minimal model-based entry; the two constructors below delegate here and then add the
     * adapter, or the type and basicInterface. status stays empty, so onViewCreated renders the
     * model without fetching.
     */
    constructor(
        objInterface: FragmentInterface,
        jobDetails: JobListingModel,
    ) : super() {
        this.objInterface = objInterface
        this.jobDetails = jobDetails
    }

    /**
     * Adds the adapter, so a successful apply or accept removes the job from it and the reject
     * click passes it on.
     */
    constructor(
        objInterface: FragmentInterface,
        jobDetails: JobListingModel,
        restaurantRecyclerViewAdapter: RestaurantRecyclerViewAdapter
    ) : this(objInterface, jobDetails) {
        this.restaurantRecyclerViewAdapter = restaurantRecyclerViewAdapter
    }

    /**
     * Adds basicInterface for the refresh in onDestroy and stores type.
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
    ): View? {
        // Inflates without attaching; the fragment manager adds the returned view to container
        // itself, and attaching here as well would conflict with that.
        return inflater.inflate(R.layout.fragment_job_details_new, container, false)
    }

    /**
     * The order matters: setMainView and updateInterface are set before any branch, so init and
     * the reject screen find them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        objInterface.setMainView(view)
        updateInterface = this
        // "2" and "13" only fetch; "4" draws the accepted state first with changeStatus(1); "5"
        // and "7" apply statusID first; "15" applies statusID and uses the job-creation fetch;
        // "14" uses that fetch alone; anything else renders the stored model. For example, status
        // "5" with statusID 2 and statusnew "5" hides the apply text and shows "applied" before
        // the fetch, and init may redraw it when the response arrives.
        if (status == "2") {
            getNetworkReponseById()
        } else if (status == "4") {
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
        // Runs right after the dispatch, before any fetch completes, so the status panel is
        // disabled on every path; nothing in init enables it again.
        linearLayoutJobStatus.isEnabled = false
    }

    /**
     * Fetches the job by job_id with the saved auth token and, on success, replaces jobDetails and
     * calls init. Retrofit on Android delivers the callback on the main thread, so init can touch
     * views directly. init calls requireView, so it still needs the fragment's view to exist when
     * the response arrives.
     */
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
                    // Progress hides first, so it clears on every outcome of this callback,
                    // including a thrown exception.
                    objInterface.hideProgress()

                    // A null response throws here, and the catch below reports it. A
                    // non-successful response hides progress and shows a toast, with no init().
                    if (response?.isSuccessful!!) {
                        // Throws if the body is not a JSON object
                        JSONObject(response?.body().toString())
                        LogsUtils.makeLogE("viewssss", ">>>>" + response?.body())
                        // Gson maps the body onto JobListingModel field by field; fields absent
                        // from the JSON stay null, and init checks many of them before use.
                        jobDetails = Gson().fromJson(response.body().toString(), JobListingModel::class.java)
                        println("notificationData:${Gson().toJson(jobDetails)}")
                        // This is the only place this path calls init. A failed or non-successful
                        // response therefore leaves the layout as inflated, with no click
                        // listeners registered.
                        init()
                    } else {
                        context?.let { Toast.makeText(it, "Something went wrong", Toast.LENGTH_SHORT).show() }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    context?.let { Toast.makeText(it, "Something went wrong", Toast.LENGTH_SHORT).show() }

                }
            }

            // A network or conversion failure hides progress and shows a toast. jobDetails keeps
            // whatever it had, and init is not called.
            override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                objInterface.hideProgress()
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    /**
     * Same flow as getNetworkReponseById, but the request also carries the saved user id and goes
     * to getCreateJobDetails; onViewCreated uses it for status "14" and "15".
     */
    private fun getNetworkReponseByIdJobCreation() {

        objInterface.showProgress()
        LogsUtils.makeLogE("viewss", ">>>>" + job_id.toString())
        val ai = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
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
                        // Replaces jobDetails wholesale, so a model set earlier is not merged with
                        // the response.
                        jobDetails = Gson().fromJson(response.body().toString(), JobListingModel::class.java)
                        init()
                    } else {
                        context?.let { Toast.makeText(it, "Something went wrong", Toast.LENGTH_SHORT).show() }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    context?.let { Toast.makeText(it, "Something went wrong", Toast.LENGTH_SHORT).show() }
                }
            }

            override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                objInterface.hideProgress()
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    // Wires up the scroll view, toolbar, rates, dates, addresses, descriptions and
    // the job status panels from the loaded job details.
    private fun init() {
        // Every step looks views up through requireView, which throws IllegalStateException when
        // the fragment has no view. init may therefore only run between onViewCreated and
        // onDestroyView.
        requireView().findViewById<NestedScrollView>(R.id.details_scrollView).isSmoothScrollingEnabled = true
        requireView().findViewById<NestedScrollView>(R.id.details_scrollView).setNestedScrollingEnabled(true)
        println("Jobdetails:" + Gson().toJson(jobDetails))
        // Locks the host's navigation drawer while the details are shown.
        objInterface.lockDrawer()
        // The toolbar arrow goes back through the activity rather than objInterface.backPressed,
        // so basicInterface is refreshed only later, in onDestroy.
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            activity?.onBackPressed()
        }
        // Puts a decimal-digits filter on the rate view. TextView applies its input filters to
        // text passed to setText, so the rate text written later also passes through it.
        requireView().findViewById<TextView>(R.id.textViewHourlyRate).filters =
            arrayOf<InputFilter>(DecimalDigitsInputFilter())

        // The rating is set only when both the restaurant and its average are non-null; otherwise
        // the bar keeps its layout value.
        if (jobDetails.restaurant != null) {
            if (jobDetails.restaurant.averageRating != null)
                requireView().findViewById<RatingBar>(R.id.restaurantRatingBar).rating =
                    jobDetails.restaurant.averageRating.toFloat()
        }
        // Shows the top-level generated id when present, otherwise the nested job's. If job is
        // null, the first attempt throws when it reads job.generated_job_id. The catch repeats the
        // choice with a safe call, so the text stays unchanged instead of failing.
        try {
            if (jobDetails.generated_job_id == null) {
                if (jobDetails.job.generated_job_id != null) {
                    requireView().findViewById<TextView>(R.id.txt_jobid).text =
                        "" + jobDetails.job.generated_job_id
                }
            } else {
                requireView().findViewById<TextView>(R.id.txt_jobid).text = "" + jobDetails.generated_job_id
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (jobDetails.generated_job_id == null) {
                if (jobDetails.job?.generated_job_id != null) {
                    requireView().findViewById<TextView>(R.id.txt_jobid).text =
                        "" + jobDetails.job.generated_job_id
                }
            } else {
                requireView().findViewById<TextView>(R.id.txt_jobid).text = "" + jobDetails.generated_job_id
            }
        }

        // The government tag follows the top-level government_clearance in its text form, and a
        // null value becomes "null" and hides the tag. The contact name and phone appear only when
        // the job's status is 2. Any exception in this block is printed and skipped, leaving the
        // layouts as far as they had been set.
        try {
            if ("${jobDetails.government_clearance}".trim() == "1") {
                requireView().findViewById<LinearLayout>(R.id.lyt_gvttag).visibility = View.VISIBLE
                if (jobDetails.status == 2) {
                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.VISIBLE
                    // Null, empty and the literal text "null" all leave the phone line blank; only
                    // other values are shown.
                    if (jobDetails.phone_number == null || jobDetails.phone_number.length == 0) {
                        requireView().findViewById<TextView>(R.id.txt_govt_phonenumber).text = ""
                    } else {
                        if (!jobDetails.phone_number.equals("null")) {
                            requireView().findViewById<TextView>(R.id.txt_govt_phonenumber).text =
                                "" + jobDetails.phone_number
                        } else {
                            requireView().findViewById<TextView>(R.id.txt_govt_phonenumber).text = ""
                        }
                    }

                    if (jobDetails.contact_name == null || jobDetails.contact_name.length == 0) {
                        requireView().findViewById<TextView>(R.id.txt_govt_contactname).text = ""
                    } else {
                        if (!jobDetails.contact_name.equals("null")) {
                            requireView().findViewById<TextView>(R.id.txt_govt_contactname).text =
                                "" + jobDetails.contact_name
                        } else {
                            requireView().findViewById<TextView>(R.id.txt_govt_contactname).text = ""
                        }
                    }
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.lyt_gvttag).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE
            }
            // When a nested job exists, its clearance flag decides the tag again and replaces the
            // top-level result. For example, top-level "1" with a job value of 0 ends with both
            // layouts hidden. The contact fields still depend on the top-level status, not on a
            // status of the nested job.
            if (jobDetails.job!=null) {
                if (jobDetails.job.government_clearance.toString().trim() == "1") {
                    requireView().findViewById<LinearLayout>(R.id.lyt_gvttag).visibility = View.VISIBLE
                    if (jobDetails.status == 2) {
                        requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.VISIBLE
                        if (jobDetails.job.phone_number == null || jobDetails.job.phone_number.length == 0) {
                            requireView().findViewById<TextView>(R.id.txt_govt_phonenumber).text = ""
                        } else {
                            if (!jobDetails.job.phone_number.equals("null")) {
                                requireView().findViewById<TextView>(R.id.txt_govt_phonenumber).text =
                                    "" + jobDetails.job.phone_number
                            } else {
                                requireView().findViewById<TextView>(R.id.txt_govt_phonenumber).text = ""
                            }
                        }

                        if (jobDetails.job.contact_name == null || jobDetails.job.contact_name.length == 0) {
                            requireView().findViewById<TextView>(R.id.txt_govt_contactname).text = ""
                        } else {
                            if (!jobDetails.job.contact_name.equals("null")) {
                                requireView().findViewById<TextView>(R.id.txt_govt_contactname).text =
                                    "" + jobDetails.job.contact_name
                            } else {
                                requireView().findViewById<TextView>(R.id.txt_govt_contactname).text = ""
                            }
                        }
                    }
                } else {
                    requireView().findViewById<LinearLayout>(R.id.lyt_gvttag).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE
                }
            }
        } catch (e: Exception) { e.printStackTrace() }

        // The address field takes the nested job's address whenever job exists, even if that
        // address is null. It takes the top-level address only when job is null. Failures are
        // printed and ignored.
        try {

            if(jobDetails.job!=null) {
                requireView().findViewById<EditText>(R.id.autoAdrress1)
                .setText(jobDetails.job.address_details.toEditable())
           }
            else{
                if(jobDetails.address_details!=null){
                requireView().findViewById<EditText>(R.id.autoAdrress1)
                    .setText(jobDetails.address_details.toEditable())
            }
            }

        } catch (e: Exception) { e.printStackTrace() }

        // Restaurant-request branch. It reads jobDetails.job and jobDetails.restaurant without
        // null checks, so both must be present or init throws here, outside any try.
        if (isRestaurantRequest) {
            Log.e("resturant", "resturant");
            requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.jobnameTextView).text = jobDetails.job.name
            requireView().findViewById<TextView>(R.id.restaurantTextView).text = jobDetails.restaurant.name
            if(jobDetails.job!=null) {
                if (jobDetails.job.address_details != null) {
                    requireView().findViewById<EditText>(R.id.autoAdrress1)
                        .setText(jobDetails.job.address_details.toEditable())
                }
            }
            else{
                if(jobDetails.address_details!=null){
                    requireView().findViewById<EditText>(R.id.autoAdrress1)
                        .setText(jobDetails.address_details.toEditable())
                }
            }
            if (jobDetails.job.address_details != null) {
                requireView().findViewById<EditText>(R.id.autoAdrress1)
                    .setText(jobDetails.job.address_details.toEditable())
            } else{
                if(jobDetails.address_details!=null){
                    requireView().findViewById<EditText>(R.id.autoAdrress1)
                        .setText(jobDetails.address_details.toEditable())
                }
            }
            if (jobDetails.job.address_details != null) {
                requireView().findViewById<EditText>(R.id.autoAdrress1)
                    .setText(jobDetails.job.address_details.toEditable())
            }

            // The description label and text hide when the nested description is null or empty; a
            // non-empty one keeps the layout's visibility.
            if (jobDetails.job.description != null) {
                if (jobDetails.job.description.length == 0) {
                    requireView().findViewById<TextView>(R.id.descripitionTextView).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.descripitionlabelTextView).visibility =
                        View.GONE
                }
            } else {
                requireView().findViewById<TextView>(R.id.descripitionTextView).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.descripitionlabelTextView).visibility = View.GONE
            }

            if (jobDetails.job.description == null) {

                requireView().findViewById<TextView>(R.id.descripitionTextView).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.descripitionlabelTextView).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.GONE

            } else {
                requireView().findViewById<TextView>(R.id.descripitionTextView).text =
                    "xcccc" + jobDetails.description
            }

            // The entrance row shows only for a non-null nested entrance.
            if (jobDetails.job.entrance != null) {
                requireView().findViewById<TextView>(R.id.entranceTextView).text = jobDetails.job.entrance
                requireView().findViewById<TextView>(R.id.txtlabel_entranceTextView).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.entranceTextView).visibility = View.VISIBLE
            }
            // Start and end dates come from job_detail through AppConstants.dateFormat; a null
            // job_detail throws here, outside any try.
            requireView().findViewById<TextView>(R.id.startTextView).text =
                AppConstants.dateFormat(jobDetails.job_detail.start_date) + " ";
            requireView().findViewById<TextView>(R.id.endTextView).text =
                "${AppConstants.dateFormat(jobDetails.job_detail.end_date)}";
            // A null jobRequest throws at the status read and is ignored, so only a request with
            // status 3 triggers changeStatus(0).
            try {
                if (jobDetails.jobRequest.status == 3) {
                    changeStatus(0)
                }
            } catch (Up: Exception) {
                Up.printStackTrace()
            }

            // The holiday-pay wording and the dialog text come from the nested job's type, or from
            // the top-level type when job is null, compared as trimmed text. Type 1 gives the
            // includes-holiday-pay label, with rate_includes_holidayaccept as the dialog text. Any
            // other value, including null read as "null", uses i_l_pay_on_holidaytop for both.
            if (jobDetails.job!=null) {

                if (jobDetails.job.type.toString().trim() == "1") {
                    requireView().findViewById<TextView>(R.id.txt_type).text =
                        getString(R.string.this_rate_includes_holidaypay)

                    alert_message = getString(R.string.rate_includes_holidayaccept)
                } else {
                    requireView().findViewById<TextView>(R.id.txt_type).text =
                        getString(R.string.i_l_pay_on_holidaytop)

                    alert_message = getString(R.string.i_l_pay_on_holidaytop)
                }
            }else{
                if (jobDetails.type.toString().trim() == "1") {
                    requireView().findViewById<TextView>(R.id.txt_type).text =
                        getString(R.string.this_rate_includes_holidaypay)

                    alert_message = getString(R.string.rate_includes_holidayaccept)
                } else {
                    requireView().findViewById<TextView>(R.id.txt_type).text =
                        getString(R.string.i_l_pay_on_holidaytop)

                    alert_message = getString(R.string.i_l_pay_on_holidaytop)
                }
            }

            // Final description for this branch, replacing any text set above. The top-level
            // description wins when present; otherwise the nested job's decides. With both null
            // and job present, the section hides; with job null, the layout is left as it was.
            if (jobDetails.description == null) {
                if(jobDetails.job!=null) {
                    if (jobDetails.job.description == null) {
                        requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.descripitionTextView).text =
                            jobDetails.job.description
                    }
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.descripitionTextView).text = jobDetails.description
            }

            // Final address for this branch, overriding the writes above. The top-level address
            // wins when present, otherwise the nested job's is used, and lytAddress hides only
            // when neither exists. For example, top-level "A" with job address "B" shows "A".
            if (jobDetails.address_details == null) {
                if(jobDetails.job!=null) {
                    if (jobDetails.job.address_details == null) {
                        requireView().findViewById<LinearLayout>(R.id.lytAddress).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.lytAddress).visibility = View.VISIBLE
                        requireView().findViewById<EditText>(R.id.autoAdrress1).setText(
                            jobDetails.job.address_details
                        )
                    }
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.lytAddress).visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.autoAdrress1).setText(jobDetails.address_details)
            }

            if (jobDetails.generated_job_id == null) {
                if (jobDetails.job.generated_job_id != null) {
                    requireView().findViewById<TextView>(R.id.txt_jobid).text =
                        "" + jobDetails.job.generated_job_id
                }
            } else {
                requireView().findViewById<TextView>(R.id.txt_jobid).text = "" + jobDetails.generated_job_id
            }

        } else {

            // Staff or listing branch, used whenever isRestaurantRequest is false. A non-empty
            // jobNameStaff replaces the job name and hides the separate jobName view; otherwise
            // the top-level name is used.
            if (jobNameStaff.length != 0) {
                requireView().findViewById<TextView>(R.id.jobName).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.jobName).text = jobNameStaff;
                requireView().findViewById<TextView>(R.id.jobnameTextView).text = jobNameStaff;
            } else {
                requireView().findViewById<TextView>(R.id.jobnameTextView).text = jobDetails.name;

            }

            // Same type rule as the restaurant branch: the top-level type is read when job is
            // null, and the nested one otherwise.
            if (jobDetails.job == null) {
                if (jobDetails.type.toString().trim() == "1") {
                    requireView().findViewById<TextView>(R.id.txt_type).text =
                        getString(R.string.this_rate_includes_holidaypay)

                    alert_message = getString(R.string.rate_includes_holidayaccept)
                } else {
                    requireView().findViewById<TextView>(R.id.txt_type).text =
                        getString(R.string.i_l_pay_on_holidaytop)

                    alert_message = getString(R.string.i_l_pay_on_holidaytop)
                }
            } else {

                if (jobDetails.job.type.toString().trim() == "1") {
                    requireView().findViewById<TextView>(R.id.txt_type).text =
                        getString(R.string.this_rate_includes_holidaypay)

                    alert_message = getString(R.string.rate_includes_holidayaccept)
                } else {
                    requireView().findViewById<TextView>(R.id.txt_type).text =
                        getString(R.string.i_l_pay_on_holidaytop)

                    alert_message = getString(R.string.i_l_pay_on_holidaytop)
                }

            }

            // The apply panel starts visible here and hides only for status "4"; later blocks and
            // changeStatus may hide it again.
            requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.VISIBLE
            if (status.equals("4")) {
                requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.GONE
            }

            // Same precedence as the restaurant branch: the top-level description first, then the
            // nested job's, hiding the section when a present job has none.
            if (jobDetails.description == null) {
                if(jobDetails.job!=null) {
                    if (jobDetails.job.description == null) {
                        requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.descripitionTextView).text =
                            jobDetails.job.description
                    }
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.descripitionTextView).text = jobDetails.description
            }

            if (jobDetails.address_details == null) {
                if(jobDetails.job!=null) {
                if (jobDetails.job.address_details == null) {
                    requireView().findViewById<LinearLayout>(R.id.lytAddress).visibility = View.GONE

                } else {
                    requireView().findViewById<LinearLayout>(R.id.lytAddress).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.autoAdrress1).setText(
                        jobDetails.job.address_details)
                    }
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.lytAddress).visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.autoAdrress1).setText(jobDetails.address_details)
            }

            // The entrance text shows only when it is non-null and not the literal "null". Both
            // missing cases hide the whole entrance row rather than just the text.
            if (jobDetails.entrance != null) {
                if (jobDetails.entrance != "null") {
                    requireView().findViewById<TextView>(R.id.entranceTextView).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.entranceTextView).setText(jobDetails.entrance);
                } else {
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).visibility = View.GONE
                }
            } else {
                requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).visibility = View.GONE
            }

            // restaurant and job_detail are read without null checks, so both must be present in
            // this branch.
            requireView().findViewById<TextView>(R.id.restaurantTextView).text = jobDetails.restaurant.name
            requireView().findViewById<TextView>(R.id.startTextView).text =
                AppConstants.dateFormat(jobDetails.job_detail.start_date) + " ";
            requireView().findViewById<TextView>(R.id.endTextView).text =
                "${AppConstants.dateFormat(jobDetails.job_detail.end_date)}";

            // Guests see no request state. For other users, any request first gets the
            // already-applied look through changeStatus(3), or the request actions when status is
            // "14", and the mapping below may then overwrite it. For example, request status 1
            // becomes changeStatus(4), which shows the accept and reject actions. Status 4 becomes
            // changeStatus(100), which changeStatus ignores, so the state from code 3 stays.
            // Statuses 5 and 6 are not mapped here.
            if (!PreferenceUtils.getInstance(activity as Context?).guest_login) {

                if (jobDetails.jobRequest != null) {
                    changeStatus(3)
                }
                try {
                    // Maps the request status to the status code handled by changeStatus()
                    when (jobDetails.jobRequest.status) {
                        0 -> {
                          changeStatus(2)
                        }
                        1 -> {
                           changeStatus(4)
                        }
                        2 -> {
                            changeStatus(1)
                        }
                        3 -> {
                          changeStatus(0)
                        }
                        4 -> {
                            changeStatus(100)
                        }
                    }

                    if (jobDetails.jobRequest.status == 3) {
                        changeStatus(0)
                    }
                } catch (up: Exception) {
                    up.printStackTrace()
                }

            }


        }


        // A non-null restaurant address fills the address row. The row's visibility then follows
        // whatever text the view holds, so a layout default or earlier text also counts. A null
        // restaurant throws here.
        if (jobDetails.restaurant.address != null) {
            requireView().findViewById<TextView>(R.id.textViewAddress).text = jobDetails.restaurant.address
        }
        if (requireView().findViewById<TextView>(R.id.textViewAddress).text.toString().length > 0) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutAddress).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutAddress).visibility = View.GONE
        }

        // Runs after both branches, so for a non-guest a request status of 5 ends in the cancelled
        // state whatever was set above. A null request throws at the read, and the error is
        // printed.
        try {
            if (jobDetails.jobRequest.status == 5 && !PreferenceUtils.getInstance(activity as Context?).guest_login) {
                changeStatus(5)
            }
        } catch (Up: Exception) {
            Up.printStackTrace()
        }

        // Rate order of precedence: a request with status 4 shows negotiation_amount, and any
        // other request shows its wage_per_hour. With no request, a job status of 1 uses the
        // top-level wage when it is non-null, and job_detail's wage otherwise. For example, with
        // no request, status 1, a null wage_per_hour and a job_detail wage of 12, priceFormat
        // shows 12 with the per-hour suffix.
        if (jobDetails.jobRequest != null) {
            if (jobDetails.jobRequest.status == 4) {
                requireView().findViewById<TextView>(R.id.textViewHourlyRate).text =
                    AppConstants.priceFormat(jobDetails.jobRequest.negotiation_amount, getString(R.string.perHour))
            } else {
                requireView().findViewById<TextView>(R.id.textViewHourlyRate).text =
                    AppConstants.priceFormat(jobDetails.jobRequest.wage_per_hour, getString(R.string.perHour))
            }
        } else {
            if (jobDetails.status == 1) {
                if (jobDetails.wage_per_hour != null) {
                    requireView().findViewById<TextView>(R.id.textViewHourlyRate).text =
                        AppConstants.priceFormat(jobDetails.wage_per_hour, getString(R.string.perHour))
                } else {
                    requireView().findViewById<TextView>(R.id.textViewHourlyRate).text =
                        AppConstants.priceFormat(jobDetails.job_detail.wage_per_hour, getString(R.string.perHour))
                }

            } else {
                requireView().findViewById<TextView>(R.id.textViewHourlyRate).text =
                    AppConstants.priceFormat(jobDetails.job_detail.wage_per_hour, getString(R.string.perHour))
            }
        }
        // Notification block, run after the rate. It rewrites the name, entrance, address and
        // description from the nested job when one is present, and otherwise from the top-level
        // fields or job_detail. It then rebuilds the panels below. The type label is reset, but
        // alert_message keeps the value the branches above gave it.
        if (isNotification == true) {
            if (jobDetails.job!=null) {
                if (jobDetails.job.type.toString().trim() == "1") {
                    requireView().findViewById<TextView>(R.id.txt_type).text =
                        getString(R.string.this_rate_includes_holidaypay)

                } else {
                    requireView().findViewById<TextView>(R.id.txt_type).text =
                        getString(R.string.i_l_pay_on_holidaytop)

                }
                requireView().findViewById<TextView>(R.id.jobnameTextView).text = jobDetails.job.name;
                requireView().findViewById<TextView>(R.id.entranceTextView).text = jobDetails.job.entrance;
                if (jobDetails.job.address_details == null) {
                    requireView().findViewById<LinearLayout>(R.id.lytAddress).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.lytAddress).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.autoAdrress1).setText(
                        jobDetails.job.address_details)
                }
                if (jobDetails.job.description == null) {
                    requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.GONE
                  requireView().findViewById<TextView>(R.id.descripitionlabelTextView).visibility = View.GONE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.descripitionTextView).text =
                        jobDetails.job.description
                }

            }else{
                // Without a nested job, job_detail decides. When it is present, only the name,
                // restaurant and dates are refreshed; when it is absent, the top-level address and
                // description drive their sections.
                if(jobDetails.job_detail!=null) {
                    requireView().findViewById<TextView>(R.id.jobnameTextView).text = jobDetails.name;
                    requireView().findViewById<TextView>(R.id.restaurantTextView).text = jobDetails.restaurant.name
                    requireView().findViewById<TextView>(R.id.startTextView).text =
                        AppConstants.dateFormat(jobDetails.job_detail.start_date) + " ";
                    requireView().findViewById<TextView>(R.id.endTextView).text =
                        "${AppConstants.dateFormat(jobDetails.job_detail.end_date)}";
                }
                else{
                    if(jobDetails.address_details==null) {
                        requireView().findViewById<LinearLayout>(R.id.lytAddress).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.lytAddress).visibility = View.VISIBLE
                        requireView().findViewById<EditText>(R.id.autoAdrress1).setText(
                            jobDetails.address_details)
                    }
                    if (jobDetails.description == null) {
                        requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.GONE
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.lytDescription).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.descripitionTextView).text =
                            jobDetails.description
                    }
                }
            }
            // All four panels hide first, so only the panels the chosen case turns on show. The
            // local status shadows the field, which is why the "15" check uses this.status. The
            // request's status is used when a request exists; otherwise the job's own status is
            // used.
            requireView().findViewById<TextView>(R.id.restaurantTextView).text = jobDetails.restaurant.name
            try {
                requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility = View.GONE
                var status: Int
                if (jobDetails.jobRequest != null) {
                    status = jobDetails.jobRequest.status
                } else {
                    status = jobDetails.status
                }
                // 0 (applied) and 2 (accepted) show in green with the accept icon, and 2 also
                // shows the entrance. 1 shows the request actions with the reject offer and hides
                // cancel. 3, 4, 5 and 6 show rejected, negotiated, cancelled and the fixed text
                // "FulFilled" in red with the reject icon. Any other code leaves all four panels
                // hidden.
                when (status) {
                    0 -> {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.applied)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))
                    }

                    2 -> {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.accepted)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))
                    }

                    1 -> {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutcancel).visibility = View.GONE


                    }

                    3 -> {

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.rejected)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))

                    }
                    4 -> {

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.negotiated)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))

                    }

                    5 -> {
                        //cancel
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.cancelled)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))
                    }

                    6 -> {

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            "FulFilled"
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))
                    }

                }
                // For status "15" without a request, deleted 1 leaves only the cancel panel, and
                // any other value leaves only the apply panel. With a request, the reject-offer
                // panel shows, and the name, restaurant and dates are refreshed from the top-level
                // fields and job_detail.
                if (this.status.equals("15")) {
                    if (jobDetails.jobRequest == null) {
                        if (jobDetails.deleted == 1) {
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutcancel).visibility =
                                View.VISIBLE

                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility =
                                View.GONE
                        } else {
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility =
                                View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility =
                                View.GONE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility =
                                View.GONE
                        }

                    }else{
                        println("jobDetails2" + Gson().toJson(jobDetails))
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility =
                            View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility =
                            View.VISIBLE

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutcancel).visibility =
                            View.GONE



                        requireView().findViewById<TextView>(R.id.jobnameTextView).text = jobDetails.name;

                        requireView().findViewById<TextView>(R.id.restaurantTextView).text =
                            jobDetails.restaurant.name
                        requireView().findViewById<TextView>(R.id.startTextView).text =
                            AppConstants.dateFormat(jobDetails.job_detail.start_date) + " ";
                        requireView().findViewById<TextView>(R.id.endTextView).text =
                            "${AppConstants.dateFormat(jobDetails.job_detail.end_date)}";

                        // The request status picks the panel with the same mapping as above,
                        // except that 2 also hides the request actions; the reject-offer panel set
                        // just before stays visible.
                        when (jobDetails.jobRequest.status) {
                            0 -> {
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                                    resources.getString(R.string.applied)
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                                requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                                    .setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_ico_accept
                                        )
                                    )
                            }
                            2 -> {
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility =
                                    View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                                    resources.getString(R.string.accepted)
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility =
                                    View.GONE
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                                requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                                    .setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_ico_accept
                                        )
                                    )

                            }
                            1 -> {
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility =
                                    View.GONE
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility =
                                    View.GONE
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility =
                                    View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility =
                                    View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutcancel).visibility =
                                    View.GONE


                            }
                            3 -> {

                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                                    resources.getString(R.string.rejected)
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                                requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                                    .setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_ico_reject
                                        )
                                    )

                            }
                            4 -> {

                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                                    resources.getString(R.string.negotiated)
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                                requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                                    .setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_ico_reject
                                        )
                                    )

                            }

                            5 -> {
                                //cancel
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                                    resources.getString(R.string.cancelled)
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                                requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                                    .setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_ico_reject
                                        )
                                    )
                            }

                            6 -> {

                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility =
                                    View.VISIBLE
                                requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                                    "FulFilled"
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                                requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                                    .setImageDrawable(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ic_ico_reject
                                        )
                                    )
                            }
                        }

                    }
                }

            } catch (e: Exception) {
                // Any failure in the notification block is printed, leaving the panels as far as
                // they had been set.
                e.printStackTrace()
            }
        } else if (status.equals("14")) {
            if (jobDetails.jobRequest == null) {
                if (jobDetails.deleted == 1) {
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutcancel).visibility = View.VISIBLE

                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility =
                        View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility = View.GONE
                }
            }else {
                requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility = View.GONE
                when (jobDetails.jobRequest.status) {
                    0 -> {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.applied)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))
                    }
                    2 -> {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.accepted)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))
                    }

                    1 -> {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutcancel).visibility = View.GONE


                    }

                    3 -> {

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.rejected)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))

                    }
                    4 -> {

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.negotiated)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))

                    }

                    5 -> {
                        //cancel
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.cancelled)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))
                    }

                    6 -> {

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            "FulFilled"
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))
                    }

                }
            }

        }
        // Listeners are registered only here, at the end of init, so until init has run the apply,
        // accept and reject panels do nothing when tapped. All three go to onClick, which tells
        // them apart by view id.
        requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).setOnClickListener(this);
        requireView().findViewById<LinearLayout>(R.id.linearLayoutAcceptOffer).setOnClickListener(this);
        requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).setOnClickListener(this);
        // Dates are added to the flexbox only when the list exists; job_detail itself must be
        // non-null or this throws.
        if (jobDetails.job_detail.job_detail_dates != null) {
            addDates(jobDetails.job_detail.job_detail_dates, requireView().findViewById<FlexboxLayout>(R.id.job_flexbox));
        }

        // An empty reliability score shows " 5/5 " with progress 5. Otherwise the score is shown
        // out of 5 and converted with toInt for the bar, so "4" shows "4/5" and progress 4. If the
        // conversion throws, the text is already set, the bar keeps its value and the error is
        // printed.
        try {
            if (jobDetails.restaurant!=null) {
                if (jobDetails.restaurant.relaibility_score.toString().length == 0) {
                    requireView().findViewById<TextView>(R.id.txt_reliabilityscore).text =
                        " 5/5 "
                    requireView().findViewById<ProgressBar>(R.id.progress_reliability).progress = 5
                } else {
                    requireView().findViewById<TextView>(R.id.txt_reliabilityscore).text =
                        "" + jobDetails.restaurant.relaibility_score + "/5"
                    requireView().findViewById<ProgressBar>(R.id.progress_reliability).progress =
                        jobDetails.restaurant.relaibility_score.toInt()
                }
            }
        }
        catch (e:Exception){
            e.printStackTrace()
        }


        // job_request is a second request field, separate from jobRequest. When it is present,
        // this block runs last and resets the four panels from its status. It overrides every
        // earlier panel choice, including any made through changeStatus.
        println("jobStatus:" + Gson().toJson(jobDetails.job_request))
        if (jobDetails.job_request != null) {
            try {

                requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility = View.GONE
                // Same code-to-panel mapping as the blocks above, here driven by job_request's
                // status.
                when (jobDetails.job_request.status) {
                    0 -> {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.applied)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))
                    }
                    2 -> {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.accepted)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))
                    }

                    1 -> {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutcancel).visibility = View.GONE

                    }

                    3 -> {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.rejected)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))

                    }
                    4 -> {

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.negotiated)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))

                    }

                    5 -> {
                        //cancel
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            resources.getString(R.string.cancelled)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))
                    }

                    6 -> {

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text =
                            "FulFilled"
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus)
                            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus)
                            .setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


        }


    }

    /**
     * Asks basicInterface to refresh when one is set, then asks the host to go back, so the
     * refresh request comes before navigation.
     */
    private fun backPressedFromInit(jobDetailsFragment: JobDetailsFragment, view: View) {
        if (basicInterface != null)
            basicInterface!!.refreshData(null)
        objInterface.backPressed()

    }

    /*checkStatus of notification*/
    private fun checkStatusNotification(status: Int) = when (status) {
        // True exactly for codes 0 through 6, the codes the when blocks in init handle; any other
        // code gives false.
        0, 1, 2, 3, 4, 5, 6 -> {
            true
        }
        else -> false
    }

    /**
     * Inflates one date row per entry, in list order, and appends it to the box; an empty list
     * adds nothing. The box is not cleared first, so each init call adds another full set of rows.
     */
    private fun addDates(dates: ArrayList<JobDetailDates>, flexi_Box: FlexboxLayout) {
        for (time in dates) {
            val inflater: LayoutInflater = requireActivity().getLayoutInflater()
            // Inflating with a null parent drops the row layout's root layout parameters, so the
            // flexbox applies its own defaults to each row.
            val view: View = inflater.inflate(R.layout.item_view_date_time, null)
            view.txt_date.text = time.date
            view.txt_date.setBackgroundColor(
                requireContext().resources.getColor(
                    R.color.darkgreen
                )
            )
            view.txt_time.text = time.start_time + " - " + time.end_time
            flexi_Box.addView(view)
        }
    }


    /**
     * Compares the clicked view's id with the synthetic panel properties; a view with any other id
     * does nothing.
     */
    override fun onClick(v: View){
        when (v.id) {
            // Guests get a snackbar whose Continue action clears the back stack and opens
            // UserLogin. Other users apply at once when the saved approvedStatus is true.
            // Otherwise progress shows and DefaultSettings.aproveStatus decides: false applies,
            // while true hides progress and shows the not-approved message. applyJob shows
            // progress again itself.
            linearLayoutApplyJob.id -> {//applyJob
                val isGuest_login =
                    PreferenceUtils.getInstance(context).guest_login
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
                    // parseColor takes the #RRGGBB form and throws IllegalArgumentException for
                    // anything else.
                    snackbar.setActionTextColor(Color.parseColor("#3C83AF"))
                    snackbar.show()
                } else {
                    if (PreferenceUtils.getInstance(requireContext()).approvedStatus) {
                        // The ids passed are the listing's id and its job_detail id, so job_detail
                        // must be non-null.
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
                // Accepting goes through confirmAcceptJob, which may ask for confirmation first.
                confirmAcceptJob()
            }
            linearLayoutRejectOffer.id -> {
                // Both RejectJobFragment constructors receive updateInterface, which onViewCreated
                // set. The adapter version is used whenever this fragment was given an adapter.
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

    /**
     * With a nested job of type 1, the accept call runs at once. Any other nested type first shows
     * a dialog with alert_message; only Yes calls acceptJob, and No just dismisses. Without a
     * nested job, no dialog appears. For example, job.type 2 shows the i_l_pay_on_holidaytop text
     * before accepting.
     */
    fun confirmAcceptJob() {
        println("jobDetailtype:" + Gson().toJson(jobDetails))
        if (jobDetails.job != null) {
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
     * Posts an application for job id and job_detail id1 with the saved token. A body with success
     * 1 removes the job from the adapter, shows the server message and calls changeStatus(2), the
     * applied look; any other success value shows only the message. A null body becomes the text
     * "null", which JSONObject rejects. That case, and a missing success or message key, fall
     * through to the server-error snackbar.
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
                    val mainJsonObject = JSONObject(response.body().toString())
                    val success = mainJsonObject.getInt("success")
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
                objInterface.hideProgress()
                context?.let { Toast.makeText(it, "Something went wrong", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    /**
     * API call to accept the Job or Invited Job
     */
    private fun acceptJob() {
        // Sends status "1" for the request. The ids come from jobRequest when present; else from
        // job_request, with job_detail's id; else from job_detail, with the listing's own id as
        // the request id. For example, with no request objects, a job_detail job_id of 7 and id of
        // 9, and a listing id of 3, it calls performInvitedJobStatus(7, 9, 3, token, params).
        println("jobDetailsType:" + Gson().toJson(jobDetails))
        objInterface.showProgress()

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)

        val params = HashMap<String, String>()
        params["status"] = "1"

        val call: Call<JsonElement> = if (jobDetails.jobRequest != null) {
            apiService.performInvitedJobStatus(jobDetails.jobRequest.job_id, jobDetails.jobRequest.job_detail_id, jobDetails.jobRequest.id, PreferenceUtils.getInstance(activity).authToken, params)
        } else if (jobDetails.job_request != null) {
            apiService.performInvitedJobStatus(jobDetails.job_request.job_id, jobDetails.job_detail.id, jobDetails.job_request.id, PreferenceUtils.getInstance(activity).authToken, params)
        } else {
            apiService.performInvitedJobStatus(jobDetails.job_detail.job_id, jobDetails.job_detail.id, jobDetails.id, PreferenceUtils.getInstance(activity).authToken, params)
        }
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                try {
                    LogsUtils.makeLogD(TAG, "response for reject Job ${response.body()}")
                    val `object` = JSONObject("${response.body()}")
                    // Success 1 removes the job from the adapter and calls changeStatus(1). Other
                    // values show the server message, and bodies that cannot be parsed show the
                    // server error.
                    if (`object`.getInt("success") == 1) {
                        restaurantRecyclerViewAdapter?.remove(jobDetails)
                        changeStatus(1)
                    } else {
                        LogsUtils.snackBar(view, `object`.getString("message"))
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()
                context?.let { Toast.makeText(it, "Something went wrong", Toast.LENGTH_SHORT).show() }
            }
        })


    }

    /**
     * Updates the status views for the given job status
     */
    fun changeStatus(status: Int) {


        // statusnew "5" or "7" hides the apply text for any code, including out-of-range ones such
        // as 100.
        if (statusnew.equals("5") || statusnew.equals("7")) {

            requireView().findViewById<TextView>(R.id.applyJobTextView).visibility = View.GONE

        }


        // Codes outside 0..5 leave the status views untouched. With the default jobStatus of
        // 1000, onResume changes nothing below this line.
        if (status in 0..5) {
            // Every in-range code starts by hiding the apply panel and request actions and showing
            // the status panel; codes 3 and 4 may swap these again.
            requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility = View.GONE
            when (status) {
                // Code 1: for statusnew "7" only the text changes, to "Invited Job"; otherwise the
                // entrance row shows with the accepted text. In both cases the contact row then
                // hides and the panel turns green with the accept icon.
                1 -> {

                    if (statusnew.equals("7")) {
                        if (status == 1) {
                            Log.e("calednarr", "111")
                            requireView().findViewById<TextView>(R.id.textViewJobStatus).text = "Invited Job"

                        }

                    } else {
                        Log.e("calednarr", "222")

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.accepted)
                    }

                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                    requireView().findViewById<ImageView>(R.id.imageViewJobStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))

                }

                // Code 2 shows the applied text, or for statusnew "7" the accepted text with the
                // entrance row, in green with the accept icon either way. applyJob calls this on
                // success.
                2 -> {
                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE

                    if (statusnew.equals("7")) {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.accepted)
                    } else {
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.applied)
                    }

                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                    requireView().findViewById<ImageView>(R.id.imageViewJobStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))
                }

                // Code 0: for statusnew "7", the text "Applied" shows on button_color2 with the
                // icon unchanged; otherwise the rejected text shows in red with the reject icon.
                // The same code thus reads as applied or rejected depending on statusnew.
                0 -> {
                    if (statusnew.equals("7")) {

                        if (status == 0) {
                            Log.e("calednarr", "333")

                            requireView().findViewById<TextView>(R.id.textViewJobStatus).text = "Applied"
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.button_color2))

                        }

                    } else {

                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.rejected)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))

                    }

                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE

                }

                // Code 5 shows the cancelled text in red with the reject icon.
                5 -> {
                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.cancelled)
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                    requireView().findViewById<ImageView>(R.id.imageViewJobStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))
                }

                // Code 3: for status "14", the status panel hides and the request actions show.
                // Otherwise the text becomes alreadyapplied and is made non-clickable, and the
                // panel turns green with the accept icon.
                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE

                    if (this.status.equals("14")) {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.alreadyapplied)
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).setClickable(false)


                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))
                    }
                }

                // Code 4 shows only the request actions, hiding the status panel made visible
                // above.
                4 -> {
                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE

                    requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs after onViewCreated each time the fragment resumes, so jobStatus is drawn again after
     * every return to this screen. When jobStatus is in 0..5, this can overwrite panel choices
     * that init made earlier.
     */
    override fun onResume() {
        super.onResume()
        changeStatus(jobStatus)
    }

    /**
     * Asks basicInterface to refresh before the fragment is torn down; a null basicInterface skips
     * the call.
     */
    override fun onDestroy() {
        basicInterface?.refreshData(null)
        super.onDestroy()
    }
}
