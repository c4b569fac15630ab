/*
 * Shows one job seeker's profile card and lets the signed-in restaurant either post a new job
 * request for that seeker or invite them to one of its existing jobs. On view creation it starts
 * the job-list download, fills the card, builds the hourly-rate spinner from preferences and wires
 * every clickable area to the shared onClick. Picking a start or end date rebuilds the shared
 * selected_days list from both dates and the current times, and picking a time writes that time
 * onto every entry of the list. Both pickers then redraw the flexbox of day chips. Send request
 * validates the form and posts it with one parameter pair per day; send invitation posts only the
 * chosen job id, and the favourite icon toggles through its own request.
 */
package com.dravavik.workit.fragments.jobseeker

import android.app.TimePickerDialog
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.dravavik.workit.CustomRangeTimePicker
import com.dravavik.workit.R
import com.dravavik.workit.toEditable
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.Fullscreeview
import com.dravavik.workit.model.Days
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.JobListingModel
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.WorkPhotos
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.CustomTimePickerDialog
import com.dravavik.workit.util.CustomTimeRangePiker
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import java.text.DecimalFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The two-argument or three-argument constructor must be used, because objInterface and jobSeeker
 * are lateinit and onViewCreated reads both straight away; the empty constructor leaves them
 * unset.
 */
class SendRequestFragment : Fragment, View.OnClickListener {
    val TAG = SendRequestFragment::class.java.simpleName
    private lateinit var objInterface: FragmentInterface
    private lateinit var jobSeeker: SearchJobseekerModel
    /**
     * Mirrors jobSeeker.favorite_status as a boolean; onViewCreated sets it from the model, and
     * performFavourite changes it only after the server reports success.
     */
    private var isFavourite = false
    /**
     * Parsed job objects, kept index-aligned with jobLists so a spinnerMyJobs position can be used
     * directly as an index here to read the job id.
     */
    private val jobList = ArrayList<JobListingModel.MyJobs>()
    /**
     * Job names shown by spinnerMyJobs, filled in the same loop and order as jobList.
     */
    private val jobLists = ArrayList<String>()
    /**
     * Rate ids aligned with hourlyRatesList; index 0 holds the empty id of the prompt row.
     */
    val hourlyRateIDList = ArrayList<String>()
    val hourlyRatesList = ArrayList<String>()
    /**
     * Raw wage strings aligned with the other two rate lists; picking a spinner row copies the
     * entry at that position into the rate field.
     */
    private val hourlyRateValueList = ArrayList<String>()
    /**
     * Id of the last rate picked in the spinner; choosing the prompt row leaves the previous id in
     * place.
     */
    private var hourlyRateID = ""
    /**
     * Id of the job chosen in spinnerMyJobs; 0 means no job has been chosen yet, and send
     * invitation checks for that.
     */
    private var jobID = 0
    /**
     * Set only by the three-argument constructor and read in onDestroy.
     */
    private lateinit var obj_BasicInterface: BasicInterface

    /*dates*/
    var selected_days: ArrayList<JobDetailDates> = java.util.ArrayList()
    /**
     * At most two decimals, no trailing zeros, and a point as the decimal separator. 12.0
     * gives "12" and 7.256 gives "7.26".
     */
    val round = DecimalFormat("###.##", java.text.DecimalFormatSymbols(Locale.US))

    constructor()
    /**
     * Stores the host interface and the seeker whose card and request this fragment shows.
     */
    constructor(objInterface: FragmentInterface, jobSeeker: SearchJobseekerModel) {
        this.objInterface = objInterface
        this.jobSeeker = jobSeeker
    }

    /**
     * Same as the two-argument form, and also keeps the BasicInterface that onDestroy asks to
     * refresh its data.
     */
    constructor(
        objInterface: FragmentInterface,
        jobSeeker: SearchJobseekerModel,
        obj_BasicInterface: BasicInterface
    ) {
        this.objInterface = objInterface
        this.obj_BasicInterface = obj_BasicInterface
        this.jobSeeker = jobSeeker
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_send_request, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Started before any view wiring because the request is asynchronous; spinnerMyJobs gets
        // its adapter only when the response arrives, so the job spinner stays empty until then.
        getJobListing()

        // The root layout has no branch of its own in onClick, so tapping the background only runs
        // the keyboard hide at the top of onClick.
        requireView().findViewById<LinearLayout>(R.id.linearLayoutView).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        // The drawer stays locked while this screen is open, and the host is given the root view.
        objInterface.lockDrawer()
        objInterface.setMainView(view)


        requireView().findViewById<TextView>(R.id.toolbar_heading).text =
            getString(R.string.send_request)
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface.backPressed()
        }

        // The punctuality row is always hidden on this screen.
        requireView().findViewById<LinearLayout>(R.id.lyt_puncuality).visibility = View.GONE


        //Puncuality vIsibility


        Glide.with(requireActivity()).load(jobSeeker.profile_image_url).apply(
            RequestOptions().placeholder(R.mipmap.default_avatar)
                .error(R.mipmap.default_avatar)
        ).into(
            requireView().findViewById<ImageView>
                (
                R.id.circleImageViewProfile
            )
        )
        requireView().findViewById<TextView>(R.id.textViewJobSeeker).text =
            jobSeeker.first_name + " " + jobSeeker.last_name
        // The seeker's own wage, formatted by AppConstants.priceFormat with the per-hour suffix;
        // the editable rate below starts separately, as empty or from the spinner.
        requireView().findViewById<TextView>(R.id.textViewHourlyRate).text =
            AppConstants.priceFormat(
                jobSeeker.user_detail.wagePerHour,
                getString(R.string.perHour)
            )
        requireView().findViewById<TextView>(R.id.textViewWorkerType).text =
            jobSeeker.user_detail.worker_type.name
        requireView().findViewById<TextView>(R.id.textViewWorkerExperience).text =
            jobSeeker.user_detail.experience
        // The model stores favourite status as an int, and only the value 1 counts as favourite.
        isFavourite = jobSeeker.favorite_status == 1

        // Normalises the typed rate when the keyboard action is sent: commas become points and the
        // number is reformatted through round before the field loses focus.
        requireView().findViewById<EditText>(R.id.textViewHourlyRate2)?.setOnEditorActionListener { v, actionId, event ->
            var handle = false
            // Only the editor action with id 5 is consumed; any other action returns false so the
            // default handling still runs.
            if (actionId == 5) {
                handle = true
                if (requireView().findViewById<EditText>(R.id.textViewHourlyRate2)?.text
                        ?.trim()?.isEmpty() == false
                ) {
                    var values_ =
                        requireView().findViewById<EditText>(R.id.textViewHourlyRate2)?.text
                            ?.trim().toString()
                    LogsUtils.makeLogE("pricess", ">>>$values_")
                    // Example: "12,5" becomes "12.5", parses to 12.5 and is written back as
                    // "12.5"; "8,00" is written back as "8". Text that does not parse as a number
                    // throws here.
                    var selected_price =
                        requireView().findViewById<EditText>(R.id.textViewHourlyRate2)?.text?.trim()
                            .toString().replace(',', '.').toDouble()

                    requireView().findViewById<EditText>(R.id.textViewHourlyRate2)
                        ?.setText(round.format(selected_price))
                    requireView().findViewById<EditText>(R.id.textViewHourlyRate2)?.clearFocus()

                    LogsUtils.makeLogE("pricess", ">>>${round.format(selected_price)}")
                }

            }
            handle
        }


        // The currency symbol and the per-hour label forward their taps to the rate field, which
        // opens the keyboard.
        requireView().findViewById<TextView>(R.id.txt_pricesymbol).setOnClickListener {
            requireView().findViewById<EditText>(R.id.textViewHourlyRate2).performClick()
        }
        requireView().findViewById<TextView>(R.id.txt_perhour).setOnClickListener {
            requireView().findViewById<EditText>(R.id.textViewHourlyRate2).performClick()
        }

        requireView().findViewById<EditText>(R.id.textViewHourlyRate2).setOnClickListener {
            CommonUtils.showKeyboard(
                requireActivity(),
                requireView().findViewById<EditText>(R.id.textViewHourlyRate2)
            )
        }

        // The job title starts as the restaurant name stored in preferences, so validation of the
        // title passes unless the user clears it.
        requireView().findViewById<EditText>(R.id.editTextJobTitle).setText(
            PreferenceUtils.getInstance(context).restaurant_name.toString()
        )

        // The heart icon reflects the status captured just above; performFavourite swaps it again
        // after each successful toggle.
        if (isFavourite)
            requireView().findViewById<ImageView>(R.id.imageViewFavorite).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_fav_filled
                )
            )
        else
            requireView().findViewById<ImageView>(R.id.imageViewFavorite).setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_ico_fav_unfilled
                )
            )
        requireView().findViewById<RatingBar>(R.id.ratingBar).rating =
            jobSeeker.average_rating.toFloat()

        // The view-profile link is shown only when the seeker has at least one document, which
        // matches the first guard inside checkResume.
        if (jobSeeker.user_documents != null && jobSeeker.user_documents!!.size != 0) {
            requireView().findViewById<TextView>(R.id.textViewviewprofile).visibility =
                View.VISIBLE
        } else
            requireView().findViewById<TextView>(R.id.textViewviewprofile).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.textViewviewprofile).setOnClickListener {
            checkResume()
        }
        // Tints the rating stars after the rating value is set.
        ratingsBar()
        requireView().findViewById<ImageView>(R.id.imageViewFavorite).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutFromDate).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutToDate).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutFromTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutToTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobDescription)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutHourlyRate).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutMyJobs).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutSendRequest)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutSendInvitation)
            .setOnClickListener(this)

        /*dates */
        requireView().findViewById<LinearLayout>(R.id.linlay_selectdays).setOnClickListener(this)
        requireView().findViewById<FlexboxLayout>(R.id.selecteddays_flexbox)
            .setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_end_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_start_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_start_time).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_end_time).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_start_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_end_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_endtime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_starttime).setOnClickListener(this)

        // Built from the hourly rates in preferences; index 0 is the prompt row, so positions line
        // up with hourlyRateIDList and hourlyRateValueList.
        requireView().findViewById<Spinner>(R.id.spinnerHourlyRate).adapter = getSpinnerAdapter(true)
        requireView().findViewById<Spinner>(R.id.spinnerHourlyRate).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    p3: Long
                ) {
                    // The prompt row clears the rate field; hourlyRateID keeps its earlier value.
                    if (position == 0) {
                        requireView().findViewById<EditText>(R.id.textViewHourlyRate2)
                            .setText("".toEditable())
                    } else {
                        requireView().findViewById<EditText>(R.id.textViewHourlyRate2)
                            .setText(hourlyRateValueList[position].toEditable())
                        // Example: with rates "10" (id "4") and "12" (id "7") in preferences,
                        // position 2 writes "12" into the field and sets hourlyRateID to "7".
                        hourlyRateID = hourlyRateIDList[position]
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        // The job spinner has no prompt row, so its position indexes jobList directly; the
        // listener can fire only after getJobListing has set the adapter.
        requireView().findViewById<Spinner>(R.id.spinnerMyJobs).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    p3: Long
                ) {
                    requireView().findViewById<TextView>(R.id.textViewMyJobs).text =
                        parent.getItemAtPosition(position).toString()
                    // jobID stays 0 until a job is selected here, which blocks send invitation.
                    jobID = jobList[position].id
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }


    }

    /**
     * Recolours the layers of the rating bar's LayerDrawable: layer 2 in orange, layers 0 and 1 in
     * the light text colour.
     */
    private fun ratingsBar() {
        val stars = requireView().findViewById<RatingBar>(R.id.ratingBar).progressDrawable as LayerDrawable
        stars.getDrawable(2).setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.holo_orange_light
            ), PorterDuff.Mode.SRC_ATOP
        )
        stars.getDrawable(1).setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textColorLight
            ), PorterDuff.Mode.SRC_ATOP
        )
        stars.getDrawable(0).setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.textColorLight
            ), PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Opens the seeker's documents: a web document link goes to an external viewer, and any other
     * non-null link opens the in-app full-screen gallery.
     */
    private fun checkResume() {
        if (jobSeeker.user_documents != null && jobSeeker.user_documents!!.size != 0) {
            // The check uses only the first document. Its URL, lower-cased, must contain "http"
            // and one of ".doc", ".docx" or ".pdf" to be handed to an external app.
            if (jobSeeker.user_documents!![0].resume_url != null &&
                (jobSeeker.user_documents!![0].resume_url!!.lowercase(Locale.getDefault()).contains(
                    "http"
                ))
                &&
                (
                        jobSeeker.user_documents!![0].resume_url!!.lowercase(Locale.getDefault())
                            .contains(".doc") ||
                                jobSeeker.user_documents!![0].resume_url!!.lowercase(Locale.getDefault())
                                    .contains(".docx") ||
                                jobSeeker.user_documents!![0].resume_url!!.lowercase(Locale.getDefault())
                                    .contains(".pdf")
                        )
            ) {
                // ACTION_VIEW with the URL as data lets the system choose the app; this call
                // throws if no installed app can handle the URI.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(jobSeeker.user_documents!![0].resume_url);
                startActivity(intent)

            } else if (jobSeeker.user_documents!![0].resume_url != null) {
                // In the gallery path every document becomes a web WorkPhotos entry, not only the
                // first, so images from all documents can be paged through.
                val workphotos: ArrayList<WorkPhotos> = ArrayList()
                jobSeeker.user_documents!!.forEach { k ->
                    val ls = WorkPhotos()
                    ls.path = k.resume_url
                    ls.isWeb = true
                    ls.isSelected = false
                    workphotos.add(ls)
                }
                // The gallery opens at index 0, the first document.
                val fullscreeen =
                    Fullscreeview(
                        objInterface,
                        workphotos, 0
                    )
                objInterface.commit(fullscreeen)
            }

        }
    }

    /**
     * Handles every view registered with setOnClickListener(this) by matching the clicked id
     * against ids looked up from the current layout.
     */
    override fun onClick(view: View) {
        // Runs before the id match, so every registered click, including the root layout, first
        // closes the keyboard.
        CommonUtils.hideKeyboard(activity)
        when (view.id) {
            requireView().findViewById<ImageView>(R.id.imageViewFavorite).id -> performFavourite()
            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle).id -> {
                requireView().findViewById<EditText>(R.id.editTextJobTitle).isFocusable = true
            }
            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobDescription).id -> {
                requireView().findViewById<EditText>(R.id.editTextJobDescription).isFocusable = true

            }
            requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).id -> {
                requireView().findViewById<EditText>(R.id.editTextEntrance).isFocusable = true

            }

            // Tapping anywhere on the rate row forwards to the rate field's own click handler,
            // which shows the keyboard.
            requireView().findViewById<LinearLayout>(R.id.linearLayoutHourlyRate)
                .id -> requireView().findViewById<EditText>(R.id.textViewHourlyRate2).performClick()
            // The job row opens the spinner drop-down.
            requireView().findViewById<LinearLayout>(R.id.linearLayoutMyJobs).id -> requireView().findViewById<Spinner>(
                R.id.spinnerMyJobs
            ).performClick()
            requireView().findViewById<LinearLayout>(R.id.linearLayoutSendRequest).id -> {
                // checkValidation returns true when a field is missing, so the request is sent
                // only when it returns false.
                if (!checkValidation()) {

                    // Part-time maps to "0" and contract to "1". Both values lead to the same call
                    // below, and performInviteJobSeeker reads the radio group again by itself.
                    var job_type = ""
                    when (requireView().findViewById<RadioGroup>(R.id.radio_group_status).checkedRadioButtonId) {
                        R.id.radioButtonParttime -> job_type = "0"
                        R.id.radioButtonContract -> job_type = "1"
                    }

                    if (job_type == "1") {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutMyJobs)
                            .background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext)

                        performInviteJobSeeker(false)
                    } else {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutMyJobs)
                            .background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext)

                        performInviteJobSeeker(false)
                    }

                }
            }
            requireView().findViewById<LinearLayout>(R.id.linearLayoutSendInvitation).id -> {
                // An invitation needs a chosen job; without one the job row gets the error outline
                // and nothing is sent.
                if (jobID != 0) {
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutMyJobs).background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext)
                    performInviteJobSeeker(true)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutMyJobs).background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_error)

                }

            }

            /*for dates and times*/
            requireView().findViewById<LinearLayout>(R.id.linlay_start_date).id,
            requireView().findViewById<TextView>(R.id.txt_start_date).id -> {
                // For the start date, the end date currently shown is passed as the other bound,
                // along with both shown times; true marks the picked value as the start.
                val txt_date = requireView().findViewById<TextView>(R.id.txt_start_date)
                val choseendate: String =
                    requireView().findViewById<TextView>(R.id.txt_end_date).text.toString()
                val star_time: String =
                    requireView().findViewById<TextView>(R.id.txt_starttime).text.toString()
                val end_time: String =
                    requireView().findViewById<TextView>(R.id.txt_endtime).text.toString()
                val flexlayout =
                    requireView().findViewById<FlexboxLayout>(R.id.selecteddays_flexbox)
                datePickerDialog(
                    txt_date,
                    choseendate,
                    star_time,
                    end_time,
                    flexlayout,
                    selected_days,
                    true
                )
            }
            requireView().findViewById<LinearLayout>(R.id.linlay_end_date).id,
            requireView().findViewById<TextView>(R.id.txt_end_date).id -> {
                // Mirror of the start-date branch: the start date is passed as the other bound,
                // and false places the picked value as the end when the days are generated.
                val txt_date = requireView().findViewById<TextView>(R.id.txt_end_date)
                val choseendate: String =
                    requireView().findViewById<TextView>(R.id.txt_start_date).text.toString()
                val star_time: String =
                    requireView().findViewById<TextView>(R.id.txt_starttime).text.toString()
                val end_time: String =
                    requireView().findViewById<TextView>(R.id.txt_endtime).text.toString()
                val flexlayout =
                    requireView().findViewById<FlexboxLayout>(R.id.selecteddays_flexbox)
                datePickerDialog(
                    txt_date,
                    choseendate,
                    star_time,
                    end_time,
                    flexlayout,
                    selected_days,
                    false
                )

            }
            requireView().findViewById<LinearLayout>(R.id.linlay_start_time).id,
            requireView().findViewById<TextView>(R.id.txt_starttime).id -> {
                // The start-time branch passes the end-time view as the other view, and true makes
                // the picked time overwrite start_time on every selected day.
                val txt_start_time = requireView().findViewById<TextView>(R.id.txt_starttime)
                val txt_endtime = requireView().findViewById<TextView>(R.id.txt_endtime)
                val flexlayout =
                    requireView().findViewById<FlexboxLayout>(R.id.selecteddays_flexbox)

                timePickerDialog(
                    txt_start_time, txt_endtime, true, flexlayout,
                    selected_days
                )

            }
            requireView().findViewById<LinearLayout>(R.id.linlay_end_time).id,
            requireView().findViewById<TextView>(R.id.txt_endtime).id -> {
                // The end-time branch passes the views the other way round, and false makes the
                // picked time overwrite end_time.
                val txt_end_time = requireView().findViewById<TextView>(R.id.txt_endtime)
                val txt_starttime = requireView().findViewById<TextView>(R.id.txt_starttime)

                val flexlayout =
                    requireView().findViewById<FlexboxLayout>(R.id.selecteddays_flexbox)
                timePickerDialog(
                    txt_end_time,
                    txt_starttime,
                    false,
                    flexlayout,
                    selected_days
                )
            }


        }
    }


    /**
     * Adds one start/end pair per selected day under the job detail index i. Example: with i = 0
     * the second day gets keys "job_details[0][dates][1][start_date]" and
     * "job_details[0][dates][1][end_date]", each valued as date_formated, a space, then the day's
     * start or end time.
     */
    private fun addDateParams(
        params: HashMap<String, String>,
        i: Int,
        selectedDays: java.util.ArrayList<JobDetailDates>
    ) {
        // Counts days separately so the date index runs 0, 1, 2… in list order, whatever fields
        // the entries hold.
        var dateIndex: Int = 0
        selectedDays.forEach { k ->
            params.put(
                "job_details" + "[" + i + "]" + "[dates]" + "[" + dateIndex + "][start_date]",
                k.date_formated + " " + k.start_time
            )
            params.put(
                "job_details" + "[" + i + "]" + "[dates]" + "[" + dateIndex + "][end_date]",
                k.date_formated + " " + k.end_time
            )
            dateIndex++
        }
    }

    /**
     * Joins each day as year/month/day with slashes and separates the days with commas; an empty
     * list gives an empty string.
     */
    private fun getDates(days: ArrayList<CalendarDay>): String {
        val selectedDates: java.util.ArrayList<String> = ArrayList()
        for (day in days) {
            selectedDates.add(day.year.toString() + "/" + day.month + "/" + day.day)
        }
        return TextUtils.join(",", selectedDates)
    }

    /*------------------------------------------------------dates with flexbx------------------------*/

    private fun datePickerDialog(
        txt_date: TextView,
        chosendate: String,
        star_time: String,
        end_time: String,
        flexbox: FlexboxLayout,
        selectedDays_: java.util.ArrayList<JobDetailDates>,
        isDateStart: Boolean
    ) {
        // CommonUtils opens the picker; the lambda runs only when a date is set, with the
        // zero-based month that DatePicker reports.
        CommonUtils.datePickerDialog(txt_date, chosendate, isDateStart, flexbox, requireActivity()) { view11: DatePicker, _year: Int, month: Int, day: Int ->
            var added_month_with_zero = (month.plus(1)).toString()
            var added_day_with_zero = (day).toString()
            if (added_month_with_zero.length == 1) {
                added_month_with_zero = "0$added_month_with_zero"
            }
            if (added_day_with_zero.length == 1) {
                added_day_with_zero = "0$added_day_with_zero"
            }
            // The padded day/month/year string goes through AppConstants.datePickerDialogFromat,
            // and the result shown in txt_date is the value passed to generateDates below.
            txt_date.text =
                AppConstants.datePickerDialogFromat("$added_day_with_zero/$added_month_with_zero/$_year")
            Days().day

            // The list is emptied only once a date is picked, so cancelling keeps the current days.
            selectedDays_.clear()
            // generateDates always takes the start bound first: the picked date goes first for a
            // start date, and the other shown date goes first for an end date. The current times
            // are copied into each generated day.
            if (isDateStart) {
                selectedDays_.addAll(
                    CommonUtils.generateDates(
                        txt_date.text.toString(),
                        chosendate,
                        star_time,
                        end_time,
                        true
                    )
                )
            } else {
                selectedDays_.addAll(
                    CommonUtils.generateDates(
                        chosendate,
                        txt_date.text.toString(),
                        star_time,
                        end_time,
                        true
                    )
                )
            }
            // Redraws the day chips from the refreshed list, replacing what the flexbox showed
            // before.
            CommonUtils.addViews(selectedDays_, flexbox, requireActivity())

        }


    }


    /**
     * Opens a time picker for one side of the range; on confirm the chosen time goes into textView
     * and into every selected day, and the chips are redrawn. textViewChosenTime is passed in but
     * not read here.
     */
    private fun timePickerDialog(
        textView: TextView,
        textViewChosenTime: TextView, isStartTime: Boolean,
        flexbox: FlexboxLayout,
        selectedDays_: java.util.ArrayList<JobDetailDates>
    ) {
        // The default time offered by the picker is built from the current clock.
        val mcurrentTime = Calendar.getInstance()
        var hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute = mcurrentTime.get(Calendar.MINUTE)
        val x: Int = minute
        var min = x
        // round the current minute up to the next quarter hour
        when {
            x in 1..14 -> {
                min = 15
            }
            x in 16..29 -> {
                min = 30
            }
            x in 31..44 -> {
                min = 45
            }
            // Example: 10:07 becomes 10:15, and 23:50 becomes 0:00 because the hour wraps modulo
            // 24. Minutes 0, 15, 30 and 45 match no branch and are kept as they are.
            x in 46..59 -> {
                min = 0
                hour = (hour + 1) % 24
            }
        }

        // Android N alone gets CustomTimeRangePiker, which returns a ready time string; all other
        // versions use CustomRangeTimePicker with a listener that builds the string itself.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            /*-------dialog for only android N*/
            val dialogdsa = CustomTimeRangePiker(
                requireActivity(),
                object : CustomTimePickerDialog.DateDialogListener {
                    override fun OnDateValidate(time: String) {
                        LogsUtils.makeLogE(TAG, time)

                        // The string from the dialog goes into the view and onto the days
                        // unchanged, with no padding applied here.
                        textView.text = time
                        selectedDays_.forEach { k ->
                            if (isStartTime) {
                                k.start_time = time
                            } else {
                                k.end_time = time
                            }
                        }
                        LogsUtils.makeLogE(TAG, "DateDialogListener" + selectedDays_.size)

                        CommonUtils.addViews(
                            selectedDays_,
                            flexbox,
                            requireActivity()
                        )
                    }
                },
                getString(R.string.confirm)
            )
            dialogdsa.show()
        } else {

            // The last arguments set the rounded default hour and minute and turn on 24-hour mode.
            val mTimePicker =
                CustomRangeTimePicker(
                    requireActivity(),
                    object :
                        TimePickerDialog.OnTimeSetListener {
                        override fun onTimeSet(
                            view: TimePicker?,
                            hourOfDay: Int,
                            minute: Int
                        ) {
                            // Pads hour and minute to two digits. Example: 9 and 5 give "09:05",
                            // and 14 and 30 give "14:30".
                            val starttime = (
                                if (hourOfDay < 10) {
                                    "0$hourOfDay"
                                } else {
                                    "$hourOfDay"
                                }
                            ) + ":" + if (minute < 10) {
                                "0$minute"
                            } else {
                                "$minute"
                            }
                            textView.text = starttime
                            // Every selected day gets the same time, so days generated earlier
                            // with other times are overwritten. Days added by a later date pick
                            // take the times shown at that moment.
                            selectedDays_.forEach { k ->
                                if (isStartTime) {
                                    k.start_time = starttime
                                } else {
                                    k.end_time = starttime
                                }
                            }
                            CommonUtils.addViews(selectedDays_, flexbox, requireActivity())

                        }
                    }, hour, min, true
                ) //Yes 24 hour time
            // The title tells the user which side of the range is being set.
            if (isStartTime) {
                mTimePicker.setTitle(R.string.from_time)
            } else {
                mTimePicker.setTitle(R.string.to_time)
            }
            mTimePicker.show()
            val window: Window? = mTimePicker.getWindow()
            // The window size is set after show(); it is fixed at 1000 pixels wide and wraps its
            // content vertically.
            window?.setLayout(1000, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

    }

    /**
     * Index 0 of both lists is a prompt row with an empty ID, so a spinner position is also the
     * index into hourlyRateIDList. The lists are cleared and refilled on each call. hourly_rates must be
     * stored in preferences, because a null array throws at the !! below.
     */
    private fun getSpinnerAdapter(isHourlyRate: Boolean): ArrayAdapter<String> {
        return if (isHourlyRate) {
            val jsonArray = PreferenceUtils.getInstance(activity).hourly_rates
            hourlyRatesList.clear()
            hourlyRateIDList.clear()
            hourlyRateValueList.clear()
            hourlyRatesList.add(getString(R.string.priceperhour2))
            hourlyRateIDList.add("")
            hourlyRateValueList.add("")
            // len comes from the stored array; when it is 0 the adapter holds only the prompt row.
            val len = jsonArray!!.length()
            if (len > 0) {
                for (i in 0 until len) {
                    // An entry that fails to parse is logged and skipped, and the loop goes on
                    // with the next one.
                    try {
                        val jsonObject = jsonArray.getJSONObject(i)
                        hourlyRatesList.add(
                            AppConstants.priceFormat(
                                jsonObject.getString("wage_per_hour"),
                                getString(R.string.perHour)
                            )
                        )
                        hourlyRateValueList.add(jsonObject.getString("wage_per_hour"))
                        hourlyRateIDList.add(jsonObject.getString("id"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
            // The adapter is backed by hourlyRatesList itself, so refilling that list changes what
            // the spinner draws the next time it refreshes.
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                hourlyRatesList
            ).apply {
                setDropDownViewResource(
                    R.layout.item_spinner
                )
            }
        } else {
            // The job adapter is backed by jobLists, which getJobListing fills before it calls
            // this branch.
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                jobLists
            ).apply {
                setDropDownViewResource(
                    R.layout.item_spinner
                )
            }
        }
    }

    /**
     * Fetches the restaurant's jobs with its id and auth token, fills jobList and jobLists
     * together, and then attaches the job spinner adapter.
     */
    private fun getJobListing() {
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiInterface.performMyJobList(
            PreferenceUtils.getInstance(activity)
                .restaurant_id, PreferenceUtils.getInstance(activity).authToken
        )
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                // The progress indicator is always hidden, but a response that arrives after the
                // view is gone stops here, before any view lookup.
                if (view == null) return
                try {
                    jobList.clear()
                    jobLists.clear()
                    // A null body turns into the text "null", which JSONObject rejects, so empty
                    // or error responses end in the server-error snackbar in the catch block.
                    val obj = JSONObject(response.body().toString())
                    LogsUtils.makeLogD(TAG, "response for list my job $obj")
                    // Only success == 1 counts; any other value shows the server's message, and
                    // the lists stay cleared.
                    if (obj.getInt("success") == 1) {
                        val jobsArray = obj.getJSONArray("jobs")
                        val len = jobsArray.length()
                        if (len > 0) {
                            for (i in 0 until len) {
                                val jobs =
                                    Gson().fromJson(
                                        jobsArray[i].toString(),
                                        JobListingModel.MyJobs::class.java
                                    )
                                jobList.add(jobs)
                                // The name is read from the raw JSON, not from the Gson model, but
                                // from the same index i, which keeps both lists aligned.
                                jobLists.add(jobsArray.getJSONObject(i).getString("name"))
                            }
                        }
                        // The adapter is set even when the array is empty, which leaves the
                        // spinner with no rows.
                        requireView().findViewById<Spinner>(R.id.spinnerMyJobs).adapter =
                            getSpinnerAdapter(
                                false
                            )
                    } else LogsUtils.snackBar(view, obj.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            // A network failure is only logged; the spinner keeps whatever adapter it had.
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

    /**
     * Checks start date, end date, start time, end time, job title and hourly rate in that order.
     * It stops at the first empty one, outlines its box in red, shows a snackbar and returns true;
     * it returns false only when all six are filled.
     */
    private fun checkValidation(): Boolean {
        if (requireView().findViewById<TextView>(R.id.txt_start_date).text.toString().length == 0
        ) {
            requireView().findViewById<LinearLayout>(R.id.linlay_start_date).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_error)
            LogsUtils.snackBar(view, "Choose start date")
            return true
        } else {
            // A field that passes has its error background removed. Fields after the first failure
            // keep the background from the previous check until the next check reaches them.
            requireView().findViewById<LinearLayout>(R.id.linlay_start_date)
                .setBackgroundResource(0)
        }



        if (requireView().findViewById<TextView>(R.id.txt_end_date).text.toString().isEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.linlay_end_date).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_error)
            LogsUtils.snackBar(view, "Choose end date")
            return true
        } else {
            requireView().findViewById<LinearLayout>(R.id.linlay_end_date).setBackgroundResource(0)

        }
        if (requireView().findViewById<TextView>(R.id.txt_starttime).text
                .toString().length == 0
        ) {
            requireView().findViewById<LinearLayout>(R.id.linlay_start_time).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_error)
            LogsUtils.snackBar(view, "Choose start time")
            return true
        } else {
            requireView().findViewById<LinearLayout>(R.id.linlay_start_time)
                .setBackgroundResource(0)
        }


        if (requireView().findViewById<TextView>(R.id.txt_endtime).text
                .toString().length == 0
        ) {
            requireView().findViewById<LinearLayout>(R.id.linlay_end_time).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_error)
            LogsUtils.snackBar(view, "Choose end time")
            return true
        } else {
            requireView().findViewById<LinearLayout>(R.id.linlay_end_time)
                .setBackgroundResource(0)

        }
        if (requireView().findViewById<EditText>(R.id.editTextJobTitle).text
                .toString().length == 0
        ) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_error_white)
            LogsUtils.snackBar(view, "Enter job title")
            return true
        } else {
            // Title and rate rows go back to the normal outline, not to no background as the date
            // and time rows do.
            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext)

        }

        if (requireView().findViewById<EditText>(R.id.textViewHourlyRate2).text.toString().length == 0) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutHourlyRate).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext_error_white)
            LogsUtils.snackBar(view, "Choose hourly rate")
            return true
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutHourlyRate).background =
                ContextCompat.getDrawable(requireContext(), R.drawable.shape_edittext)


        }


        return false
    }

    /**
     * Sends either a full new job request (false) or an invitation to an existing job (true); both
     * share the progress indicator, the call type and the response handling.
     */
    private fun performInviteJobSeeker(isInviteForJob: Boolean) {
        objInterface.showProgress()
        val service = ApiClient.getClient().create(
            ApiInterface::class.java
        )
        val map = java.util.HashMap<String, String>()
        var call: Call<JsonElement?>? = null
        // Only the new-request path reads the form; the invitation path sends ids alone.
        if (!isInviteForJob) {
            var job_type = ""
            when (requireView().findViewById<RadioGroup>(R.id.radio_group_status).checkedRadioButtonId) {
                R.id.radioButtonParttime -> job_type = "0"
                R.id.radioButtonContract -> job_type = "1"
            }
            // job_type is "0" for part-time, "1" for contract, and empty when no radio button is
            // checked.
            map["job_type"] = job_type
            map["type"] = "0"
            map["name"] = requireView().findViewById<EditText>(R.id.editTextJobTitle).text.toString()
            map["description"] =
                requireView().findViewById<EditText>(R.id.editTextJobDescription).text.toString()
            map["entrance"] =
                requireView().findViewById<EditText>(R.id.editTextEntrance).text.toString()
            map["job_seeker_id"] = jobSeeker.id.toString()
            // The worker type comes from the seeker's profile and cannot be changed on this
            // screen.
            map["job_details[0][worker_type_id]"] = jobSeeker.user_detail.worker_type.id.toString()
            map["job_details[0][wage_per_hour]"] =
                requireView().findViewById<EditText>(R.id.textViewHourlyRate2).text.toString()
                    .trim()
            map["job_details[0][start_time]"] =
                requireView().findViewById<TextView>(R.id.txt_starttime).text.toString()
            map["job_details[0][end_time]"] =
                requireView().findViewById<TextView>(R.id.txt_endtime).text.toString()

            // After the address, addDateParams appends the per-day start/end pairs from
            // selected_days under job detail index 0.
            map["address_details"] =
                requireView().findViewById<AutoCompleteTextView>(R.id.autoAdrressnew).text.toString()
            /*---code for dates_-*/
            addDateParams(map, 0, selected_days)

        }

        if (!isInviteForJob) LogsUtils.makeLogD(TAG, "request parameters $map")
        else LogsUtils.makeLogD(
            TAG,
            "request parameters jobID = $jobID" + " ,jobseekerid = " + jobSeeker.user_detail.userId.toInt()
        )
        // The two calls differ in signature: the form map in one case, and jobID, the seeker's
        // user id and the literal 1 in the other.
        call = if (!isInviteForJob) {
            service.performInviteJobSeeker(
                PreferenceUtils.getInstance(activity)
                    .restaurant_id, PreferenceUtils.getInstance(activity).authToken, map
            )
        } else {
            // userId is converted with toInt, so a value that is not an integer throws before the
            // call is made.
            service.performInviteJobSeeker(
                PreferenceUtils.getInstance(activity)
                    .restaurant_id, PreferenceUtils.getInstance(activity)
                    .authToken, jobID, jobSeeker.user_detail.userId.toInt(), 1
            )
        }
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                // As in getJobListing, a response that arrives after the view is destroyed is
                // ignored once the progress indicator is hidden.
                if (view == null) return
                try {
                    val obj = JSONObject(response.body().toString())
                    LogsUtils.makeLogD(TAG, "response invite job $obj")
                    if (obj.getInt("success") == 1) {
                        LogsUtils.snackBar(view, obj.getString("message"))
                        // After a new job request succeeds, the profile fragment is removed and
                        // the back stack is popped; after an invitation the user stays on this
                        // screen.
                        if (!isInviteForJob) {
                            objInterface.removeFragment(JobSeekerProfileFragment())
                            objInterface.backPressed()
                        }
                    } else LogsUtils.snackBar(view, obj.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

    /**
     * Toggles the seeker's favourite status on the server and changes the icon, isFavourite and
     * favorite_status only after a success reply.
     */
    private fun performFavourite() {
        objInterface.showProgress()
        // The requested status is the opposite of the current model value, so two quick taps both
        // send the same value until the first reply lands.
        val favouriteStatus = if (jobSeeker.favorite_status == 1) 0 else 1
        LogsUtils.makeLogD(TAG, " isFavourite status $favouriteStatus")
        LogsUtils.makeLogD(TAG, " isFavourite  $isFavourite")
        val requestCall = ApiClient.getClient().create(ApiInterface::class.java)
        val call = requestCall.performFavourite(
            PreferenceUtils.getInstance(activity)
                .restaurant_id,
            jobSeeker.id,
            favouriteStatus,
            PreferenceUtils.getInstance(activity).authToken
        )
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                if (view == null) return
                try {
                    val obj = JSONObject(response.body().toString())
                    // On a failure reply the icon and both status fields stay as they were, so the
                    // screen still matches the server's last confirmed state.
                    if (obj.getInt("success") == 1) {
                        if (favouriteStatus == 1) {
                            isFavourite = true
                            requireView().findViewById<ImageView>(R.id.imageViewFavorite)
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_fav_filled
                                    )
                                )
                            // Writing back to the shared model lets the next toggle compute the
                            // opposite value correctly.
                            jobSeeker.favorite_status = 1
                        } else {
                            isFavourite = false
                            requireView().findViewById<ImageView>(R.id.imageViewFavorite)
                                .setImageDrawable(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_ico_fav_unfilled
                                    )
                                )

                            jobSeeker.favorite_status = 0
                        }
                    } else LogsUtils.snackBar(
                        view,
                        obj.getString("message")
                    )
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The BasicInterface is told to refresh with a null argument whenever this fragment is
        // destroyed; its value is only set by the three-argument constructor.
        obj_BasicInterface.refreshData(null)
    }


}
