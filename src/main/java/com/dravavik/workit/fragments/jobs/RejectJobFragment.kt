/*
 * A screen for turning down a job offer. The user picks a reason, may enter a counter hourly rate
 * when the rate reason is chosen, adds a description, and taps the reject button to send status
 * "0" to the job status endpoint. onViewCreated wires the views and listeners, and spinnerAdapter
 * supplies the spinner entries. onClick checks the chosen reason and calls rejectJob, whose
 * callback decides where to go next. The selected reason's text and id live in fields shared by
 * the spinner listener, onClick and that callback, and the fragment passes itself to the calendar
 * screen, which reports back through getValue.
 */
package com.dravavik.workit.fragments.jobs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.RestaurantRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.calendar.CalendarFragmentNew
import com.dravavik.workit.fragments.dashboard.DashboardFragment
import com.dravavik.workit.interfaces.caendarInterface
import com.dravavik.workit.interfaces.updatecalendarInterface
import com.dravavik.workit.model.JobListingModel
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import java.text.DecimalFormat

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * objInterface, jobDetails and updatecal are lateinit and are only set by the argument
 * constructors, so the fragment is built through one of those.
 */
class RejectJobFragment : Fragment, View.OnClickListener, caendarInterface {

    /**
     * Set to this fragment in onViewCreated and handed to CalendarFragmentNew after an
     * Unavailability rejection.
     */
    lateinit var calinterf: caendarInterface
    /**
     * Told "1" from getValue when the calendar reports "sucess".
     */
    lateinit var updatecal: updatecalendarInterface
    var myString = String

    /**
     * Callback from the calendar flow, and the string is kept in calendarHide. "sucess" disables
     * the reject button and forwards "1" to updatecal, while "rejected" disables it and labels it
     * Rejected. Any other value is only stored and logged. The view is read with !!, so it must
     * exist when this runs.
     */
    override fun getValue(string: String) {
        calendarHide = string
        if (string == "sucess") {
            Log.e("rejecttttttt", "rejecttttttt")
            view!!.findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).isClickable =
                false
            updatecal.update("1")
        } else if (calendarHide.equals("rejected")) {
            view!!.findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).isClickable =
                false
            view!!.findViewById<TextView>(R.id.tvRejected).setText("Rejected")
        }
        Log.e("djfhsjkddsfd", calendarHide)
    }

    private
    val TAG = RejectJobFragment::class.java.simpleName
    /**
     * Parallel lists filled by spinnerAdapter(0): hourlyRates holds the labels shown in the rate
     * spinner and hourlyRatesList the matching ids. Index 0 is the prompt, paired with an empty
     * id.
     */
    var hourlyRatesList = ArrayList<String>()
    var hourlyRates = ArrayList<String>()
    private lateinit var objInterface: FragmentInterface
    private lateinit var jobDetails: JobListingModel
    /**
     * Id of the chosen rate entry, and empty while the prompt at position 0 is selected.
     */
    private var hourlyRateID = ""
    /**
     * Label of the selected reason, compared in onClick and in the response callback. It stays
     * empty until the reason spinner reports a selection.
     */
    private var rejectReason = ""
    /**
     * Server id sent as reject_reason. It is only updated for positions above 0, so going back to
     * the prompt keeps the previous id.
     */
    private var rejectReasonID = ""
    /**
     * Only set by the four-argument constructor, and rejectJob's callback removes the job from it
     * after a success.
     */
    private lateinit var restaurantRecyclerViewAdapter: RestaurantRecyclerViewAdapter
    /**
     * Up to two fraction digits; zero digits are dropped, so 15.0 formats as "15". The separator
     * is always a point, so the text parses back as a number.
     */
    val round = DecimalFormat("###.##", java.text.DecimalFormatSymbols(java.util.Locale.US))
    /**
     * Last value received in getValue.
     */
    private var calendarHide: String = ""

    /**
     * Keeps the list adapter so the job can be removed from that list after a successful
     * rejection.
     */
    constructor(
        objInterface: FragmentInterface,
        jobDetails: JobListingModel,
        restaurantRecyclerViewAdapter: RestaurantRecyclerViewAdapter,
        calinterf: updatecalendarInterface
    ) : super() {
        this.objInterface = objInterface
        this.jobDetails = jobDetails
        this.restaurantRecyclerViewAdapter = restaurantRecyclerViewAdapter
        this.updatecal = calinterf
    }

    /**
     * Leaves restaurantRecyclerViewAdapter unset, so the later removal throws and is swallowed by
     * its empty catch.
     */
    constructor(
        objInterface: FragmentInterface,
        jobDetails: JobListingModel,
        calinterf: updatecalendarInterface
    ) : super() {
        this.objInterface = objInterface
        this.jobDetails = jobDetails
        this.updatecal = calinterf
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reject_job, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here so the calendar screen opened after an Unavailability rejection can
        // report back to getValue.
        calinterf = this
        objInterface.lockDrawer()
        objInterface.setMainView(view)

        view.findViewById<ImageView>(R.id.imageViewRestaurant)
            .setColorFilter(resources.getColor(R.color.filter_color))

        view.findViewById<ImageView>(R.id.imageViewBack)
            .setOnClickListener { CommonUtils.hideKeyboard(activity);DashboardFragment().backPressed(activity) }

        view.findViewById<LinearLayout>(R.id.linearLayoutRejectOffer)
            .setOnClickListener(this)

        // On the keyboard's Next action, a non-blank value that parses as a number is rewritten
        // through round and focus is cleared, e.g. "12.50" becomes "12.5". Text that does not
        // parse is left as typed, but the action is still consumed. Other actions return false so
        // the system handles them.
        view.findViewById<EditText>(R.id.textViewHourlyRate)?.setOnEditorActionListener { v, actionId, _ ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                val isBlank = view.findViewById<EditText>(R.id.textViewHourlyRate).text
                    ?.toString()?.trim()?.length == 0

                if (!isBlank) {
                    val s = view.findViewById<EditText>(R.id.textViewHourlyRate).text?.toString()
                        ?.trim()
                    LogsUtils.makeLogE("pricess", ">>>" + s)
                    val value = view.findViewById<EditText>(R.id.textViewHourlyRate).text?.toString()
                        ?.trim()?.toDoubleOrNull() ?: return@setOnEditorActionListener true
                    view.findViewById<EditText>(R.id.textViewHourlyRate)?.setText(round.format(value))
                    view.findViewById<EditText>(R.id.textViewHourlyRate)?.clearFocus()
                    LogsUtils.makeLogE("pricess", ">>>" + round.format(value))
                }
                handled = true
            }
            handled
        }
        // Tapping the labels on either side of the rate field opens the keyboard on that field.
        view.findViewById<TextView>(R.id.price_pre).setOnClickListener {
            CommonUtils.showKeyboard(activity!!, view.findViewById<EditText>(R.id.textViewHourlyRate))
        }
        view.findViewById<TextView>(R.id.price_post).setOnClickListener {
            CommonUtils.showKeyboard(activity!!, view.findViewById<EditText>(R.id.textViewHourlyRate))
        }

        // Shows the selected rate label as the field's hint and takes its id from the parallel
        // list at the same position.
        view.findViewById<Spinner>(R.id.spinnerHourlyRate)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                this@RejectJobFragment.view!!.findViewById<EditText>(R.id.textViewHourlyRate).hint =
                    parent.getItemAtPosition(position).toString()
                hourlyRateID = if (position == 0) ""
                else hourlyRatesList[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // A tap anywhere on the frame opens the reason spinner's drop-down.
        view.findViewById<FrameLayout>(R.id.frameLayoutRejectReason)
            .setOnClickListener { view.findViewById<Spinner>(R.id.spinnerRejectReason).performClick() }

        // Entries are the prompt, then rate, unavailability and other, in that order.
        view.findViewById<Spinner>(R.id.spinnerRejectReason).adapter = spinnerAdapter(1)

        // Reason ids for spinner positions 1..3 (position 0 is the prompt)
        val reasonIdList = ArrayList<String>()
        // The ids are not in spinner order: rate maps to "2", unavailability to "1" and other to
        // "3".
        reasonIdList.add("2")
        reasonIdList.add("1")
        reasonIdList.add("3")

        view.findViewById<Spinner>(R.id.spinnerRejectReason)
            .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The rate field's container is hidden on every selection and shown again only for
            // position 1, the rate reason. rejectReason gets the label even for position 0, so it
            // then holds the prompt text, which onClick treats as no choice.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                this@RejectJobFragment.view!!.findViewById<TextView>(R.id.textViewRejectReason).text =
                    parent.getItemAtPosition(position).toString()
                this@RejectJobFragment.view!!.findViewById<LinearLayout>(R.id.linearLayoutHourlyRate).visibility =
                    View.GONE
                rejectReason = parent.getItemAtPosition(position).toString()
                if (position > 0) {
                    rejectReasonID = reasonIdList[position - 1]
                }
                if (position == 1) {
                    this@RejectJobFragment.view!!.findViewById<LinearLayout>(R.id.linearLayoutHourlyRate).visibility =
                        View.VISIBLE
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        view.findViewById<EditText>(R.id.textViewHourlyRate)
            .setOnClickListener(this)

        Glide.with(requireContext())
            .load(jobDetails.restaurant.profileImageUrl)
            .into(view.findViewById<ImageView>(R.id.imageViewRestaurant))
        // The name comes from the nested job when present, otherwise from the listing itself. The
        // restaurant name is read the same way in both cases.
        if (jobDetails.job != null) {
            view.findViewById<TextView>(R.id.textViewJobName).text = jobDetails.job.name
            view.findViewById<TextView>(R.id.textViewRestaurant).text = jobDetails.restaurant.name
        } else {
            view.findViewById<TextView>(R.id.textViewJobName).text = jobDetails.name
            view.findViewById<TextView>(R.id.textViewRestaurant).text = jobDetails.restaurant.name
        }

    }

    /**
     * Type 0 builds entries from the stored hourly rates, and any other type gives the four fixed
     * reject reasons. Both adapters use item_spinner for the drop-down rows.
     */
    private fun spinnerAdapter(type: Int): ArrayAdapter<String> {
        if (type == 0) {
            // Entries are appended to the field lists, so each type-0 call adds to whatever
            // earlier calls added.
            val hourlyRateJSONArray = PreferenceUtils.getInstance(activity).hourly_rates

            LogsUtils.makeLogE(TAG, "hourlyRateJSONArray>>" + hourlyRateJSONArray)
            hourlyRates.add("Hourly rate")
            hourlyRatesList.add("")
            var i = 0
            // The last entry of the array is not added
            val length = hourlyRateJSONArray!!.length() - 1
            // For example, an array of four entries gives length 3, and the loop reads indices 0,
            // 1 and 2. An array of one entry gives 0, so nothing beyond the prompt is added.
            if (length > 0) {
                while (true) {
                    var hourlyRateJSONObject: JSONObject
                    val j = i + 1
                    // An entry that fails to read is logged and skipped, and the loop moves on to
                    // the next index.
                    try {
                        hourlyRateJSONObject = hourlyRateJSONArray.getJSONObject(i)

                        var hourly = hourlyRateJSONObject.getString("wage_per_hour")
                            var string=getString(R.string.perHour)
                        // The label is the wage combined with the per-hour suffix by
                        // AppConstants.priceFormat.
                        hourly=AppConstants.priceFormat( hourly,string)
                        hourlyRates.add(hourly)
                        hourlyRatesList.add(hourlyRateJSONObject.getString("id"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    if (j < length)
                        i = j
                    else
                        break
                }
            }
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, hourlyRates)
            adapter.setDropDownViewResource(R.layout.item_spinner)
            return adapter
        } else {
            val rejectReasons = ArrayList<String>()
            rejectReasons.add("Reason For Rejecting this offer")
            rejectReasons.add(resources.getString(R.string.rate))
            rejectReasons.add(resources.getString(R.string.unavailability))
            rejectReasons.add(resources.getString(R.string.other))
            val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, rejectReasons)
            adapter.setDropDownViewResource(R.layout.item_spinner)
            return adapter
        }
    }

    /**
     * Taps on the rate field are only logged, while taps on the reject button check the reason
     * before sending.
     */
    override fun onClick(view: View) {
        if (view.id == this.view!!.findViewById<EditText>(R.id.textViewHourlyRate).id) {
            LogsUtils.makeLogE(TAG, "onClick textViewHourlyRate.id")
        } else if (view.id == this.view!!.findViewById<LinearLayout>(R.id.linearLayoutRejectOffer).id) {
            if (rejectReason.isNotEmpty()) {
                // Any chosen reason text other than the prompt and the rate reason submits straight away.
                if (rejectReason != "Reason For Rejecting this offer" && rejectReason != resources.getString(R.string.rate)) {
                    rejectJob()
                } else if (rejectReason == resources.getString(R.string.rate) &&
                    this.view!!.findViewById<EditText>(R.id.textViewHourlyRate).text.toString().trim().isNotEmpty()) {
                    // This is the rate reason with a non-blank rate, so the field's normal border
                    // is restored before sending.
                    this.view!!.findViewById<EditText>(R.id.textViewHourlyRate).background =
                        resources.getDrawable(R.drawable.shape_edittext_border)
                    rejectJob()
                } else {
                    // Reached for the prompt, or for the rate reason while the rate field is
                    // blank.
                    CommonUtils.hideKeyboard(activity)
                    this.view!!.findViewById<TextView>(R.id.textViewRejectReason).background =
                        resources.getDrawable(R.drawable.shape_edittext_error)
                    LogsUtils.snackBar(view, "Choose reason for reject this job")
                }
            } else {
                // Only reached while rejectReason is still empty, and here the radio group is
                // marked instead of the reason field.
                this.view!!.findViewById<RadioGroup>(R.id.radioGroupRejectReason).background =
                    resources.getDrawable(R.drawable.shape_edittext_error)
            }
        }
    }

    /**
     * Shows progress, builds the request from the form fields and jobDetails, and sends it
     * asynchronously.
     */
    private fun rejectJob() {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val params = HashMap<String, String>()

        var call: Call<JsonElement>?
        System.out.println("jobDetailFromNotifiications:" + Gson().toJson(jobDetails));
        // status "0" marks the rejection. wage_per_hour is the trimmed rate text, which is empty
        // unless something was typed, and description is sent untrimmed.
        params.put("status", "0")
        params.put("reject_reason", rejectReasonID)
        params.put("wage_per_hour", "" + view!!.findViewById<EditText>(R.id.textViewHourlyRate).getText().toString().trim())
        params.put("description", view!!.findViewById<EditText>(R.id.editTextReason).getText().toString())
        System.out.println("jobDetailParams:" + Gson().toJson(params));
        // Ids come from job_request when present, else from jobRequest, else from job_detail and
        // the listing's own id. job_detail.id is passed in every case.
        if (jobDetails.job_request != null) {
            call = apiService.performInvitedJobStatus(
                jobDetails.job_request.job_id,
                jobDetails.job_detail.id,
                jobDetails.job_request.id,
                PreferenceUtils.getInstance(activity).authToken,
                params
            )
        } else if (jobDetails.jobRequest != null) {
            call = apiService.performInvitedJobStatus(
                jobDetails.jobRequest.job_id,
                jobDetails.job_detail.id,
                jobDetails.jobRequest.id,
                PreferenceUtils.getInstance(activity).authToken,
                params
            )
        } else {
            call = apiService.performInvitedJobStatus(
                jobDetails.job_detail.job_id,
                jobDetails.job_detail.id,
                jobDetails.id,
                PreferenceUtils.getInstance(activity).authToken,
                params
            )
        }

        call?.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    LogsUtils.makeLogD(TAG, "response for reject Job " + response)
                    // A null body becomes the text "null", which fails to parse and lands in the
                    // catch, showing the server error message.
                    val responseObject = JSONObject(response.body().toString())
                    LogsUtils.snackBar(view?.findViewById<View>(R.id.linlay_main), responseObject.getString("message"))
                    // Any success value other than 1 returns after the message, leaving the list
                    // adapter untouched.
                    if (responseObject.getInt("success") == 1) {
                        // Compared with the literal "Unavailability", not the resource string, so
                        // the calendar opens only when the chosen label matches that text exactly.
                        if (rejectReason == "Unavailability") {
                            Log.e("CalendarTagg", "CalendarTagg")
                            objInterface.commit(
                                CalendarFragmentNew(
                                    objInterface, calinterf, "2"
                                )
                            )


                        } else {
                            // For other reasons, a new JobDetailsFragment is handed to
                            // removeFragment and the host goes back.
                            objInterface.removeFragment(JobDetailsFragment())
                            objInterface.backPressed()
                        }

                    } else {
                        return
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    return
                }
                // Runs only after a success. The empty catch covers the case where the
                // three-argument constructor never set the adapter.
                try {
                    restaurantRecyclerViewAdapter.remove(jobDetails)
                } catch (e: Exception) {
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                // Hides progress and logs; no snackbar is shown on a network failure.
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>" + t)
            }
        })
    }

}
