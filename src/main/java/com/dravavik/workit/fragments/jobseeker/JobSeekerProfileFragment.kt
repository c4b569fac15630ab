/*
 * Shows one job seeker's profile to the viewing user. The screen holds the name, photo, rate,
 * rating, punctuality, clearance tag, specialities, work photos and a seven-day availability grid,
 * with buttons to toggle a favourite and to open a send-request screen. onViewCreated sets up the
 * toolbar and both grids through recyclerViewInit. It binds the passed-in SearchJobseekerModel
 * through viewBind unless isFromBooking is set, and then calls getPhotos, whose response refills
 * workPhotosList, daysList and the speciality tags. In the booking case only an id is known, so
 * jobSeeker is parsed from that response and viewBind runs only there. Navigation, progress and
 * the drawer all go through FragmentInterface, while an optional BasicInterface is told to refresh
 * when the view is created and when the fragment is destroyed.
 */
package com.dravavik.workit.fragments.jobseeker

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.adapters.SpecificationAdapter
import com.dravavik.workit.adapters.WorkDaysRecyclerViewAdapter
import com.dravavik.workit.adapters.WorkPhotosRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.Fullscreeview
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.model.Days
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.Specialization
import com.dravavik.workit.model.WorkPhotos
import com.dravavik.workit.model.myprofile.UserAvailability
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.rest.models.WorkerPhotos
import com.dravavik.workit.settings.DefaultSettings
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.RecyclerTouchListener

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a BasicInterface it is handed to SendRequestFragment as the callback, and refreshData redraws
 * the favourite icon from jobSeeker; filterData does nothing.
 */
class JobSeekerProfileFragment : Fragment, View.OnClickListener, BasicInterface {

    private val TAG = JobSeekerProfileFragment::class.java.simpleName
    /**
     * Mirrors jobSeeker.favorite_status == 1; performFavouriteChecking and the success branch of
     * performFavourite keep it in step.
     */
    private var isFavourite = false
    private lateinit var photosRecyclerViewAdapter: WorkPhotosRecyclerViewAdapter
    /**
     * The same list object is held by photosRecyclerViewAdapter and passed to Fullscreeview, so
     * getPhotos clears and refills it in place rather than assigning a new list.
     */
    private val workPhotosList = ArrayList<WorkPhotos>()
    private lateinit var workDaysRecyclerViewAdapter: WorkDaysRecyclerViewAdapter
    /**
     * Shared with workDaysRecyclerViewAdapter; it is rebuilt in place by recyclerViewInit and
     * again by getPhotos, never reassigned.
     */
    private val daysList = ArrayList<Days>()
    /**
     * Filled from the user_availabilities array in getPhotos, then applied to daysList through
     * daysList_hashmap.
     */
    private val workerAvailablityList = ArrayList<UserAvailability>()
    /**
     * Maps lowercase day abbreviations ("mon" to "sun") to the very Days objects in daysList, so
     * marking a map entry marks the grid cell.
     */
    internal var daysList_hashmap: HashMap<String, Days> = HashMap()
    /**
     * Defaults to true; only the constructors that take it can hide the send-request button, and a
     * jobseeker user type hides it regardless.
     */
    private var isSendRequestEnabled = true
    var status : String = "0"
    private lateinit var objInterface: FragmentInterface
    var punchulaity_score : String = ""
    /**
     * Read only when isFromBooking is true; otherwise getPhotos takes the id from jobSeeker.
     */
    private var jobseeker_id: Int = 0
    /**
     * When true, jobSeeker is not supplied up front and stays uninitialised until the getPhotos
     * response parses it.
     */
    private var isFromBooking: Boolean =false
    /**
     * lateinit: reading it before a constructor or getPhotos sets it throws
     * UninitializedPropertyAccessException, which is why onViewCreated checks isInitialized.
     */
    private lateinit var jobSeeker: SearchJobseekerModel
    var lyout: RelativeLayout? = null
    var textView: TextView? = null
    /**
     * Stays null for the constructors that do not take a BasicInterface.
     */
    private var objBasicInterface: BasicInterface? = null

    constructor() {}
    /**
     * Booking entry point: only the job seeker's id is known, so the profile is filled entirely
     * from the getPhotos response.
     */
    constructor(objInterface: FragmentInterface, jobseeker_id: Int,isFromBooking: Boolean,isSendRequestEnabled: Boolean) {
        this.objInterface = objInterface
        this.jobseeker_id=jobseeker_id
        this.isFromBooking=isFromBooking
        this.isSendRequestEnabled=isSendRequestEnabled
    }

    /**
     * Uses the given model directly; send request stays enabled and no BasicInterface is set.
     */
    constructor(objInterface: FragmentInterface, jobSeeker: SearchJobseekerModel) {
        this.objInterface = objInterface
        this.jobSeeker = jobSeeker
    }

    /**
     * Same as the two-argument form but also registers a BasicInterface to notify on view creation
     * and destroy.
     */
    constructor(objInterface: FragmentInterface, jobSeeker: SearchJobseekerModel, obj_BasicInterface: BasicInterface) {
        this.objInterface = objInterface
        this.objBasicInterface = obj_BasicInterface
        this.jobSeeker = jobSeeker
    }
    /**
     * Also stores statuss in status; otherwise identical to the three-argument form.
     */
    constructor(objInterface: FragmentInterface, jobSeeker: SearchJobseekerModel, obj_BasicInterface: BasicInterface, statuss: String) {
        this.objInterface = objInterface
        this.objBasicInterface = obj_BasicInterface
        this.jobSeeker = jobSeeker
        this.status = statuss
    }

    /**
     * Lets the caller hide the send-request button while still supplying a BasicInterface.
     */
    constructor(objInterface: FragmentInterface, jobSeeker: SearchJobseekerModel,isSendRequestEnabled: Boolean, obj_BasicInterface: BasicInterface) {
        this.objInterface = objInterface
        this.objBasicInterface = obj_BasicInterface
        this.jobSeeker = jobSeeker
        this.isSendRequestEnabled = isSendRequestEnabled
    }

    override fun filterData(toString: String?) {

    }

    /**
     * Called back by the fragment this was passed to; needs both the view and jobSeeker to exist,
     * since performFavouriteChecking reads both.
     */
    override fun refreshData(data: Any?) {
        performFavouriteChecking()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_jobseeker_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views route through onClick, which dispatches on the view id.
        requireView().findViewById<LinearLayout>(R.id.constraintLayout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutSendRequest).setOnClickListener(this)
        // Gives the host the root view; it must run before any objInterface call that depends on
        // it.
        objInterface.setMainView(view)
        try {
            // objBasicInterface is optional; when it is null the !! throws and the empty catch
            // skips the notification silently.
            objBasicInterface!!.refreshData(null)
        } catch (e: Exception) {
        }

        // Applies the constructor flag; the user-type check below can still hide the button
        // afterwards.
        if (isSendRequestEnabled) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutSendRequest).setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutSendRequest).setVisibility(View.GONE)
        }

        // A jobseeker viewing another profile loses send-request, favourite and availability; the
        // favourite icon is INVISIBLE, so it keeps its space, and the click listener below is
        // still attached.
        if (PreferenceUtils.getInstance(context).getUserType().equals(AppConstants.jobseeker)) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutSendRequest).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.linlay_linearLayoutSendRequest).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.imageViewFavorite).visibility = View.INVISIBLE
            requireView().findViewById<LinearLayout>(R.id.includeWorkHourAvailablity).visibility = View.GONE
        }

        requireView().findViewById<ImageView>(R.id.imageViewFavorite).setOnClickListener(this)


        // The underline spans the whole text, from index 0 to its length, with no span flags.
        val spannable = SpannableString("View resume")
        spannable.setSpan(UnderlineSpan(), 0, spannable.length, 0)
        requireView().findViewById<TextView>(R.id.textViewviewprofile).setText(spannable)

        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        objInterface.lockDrawer()
        requireView().findViewById<TextView>(R.id.toolbar_heading).text = "${getString(R.string.profile_details)}"
        requireView().findViewById<TextView>(R.id.txt_workeravailability_jobseeker).setText("Work hour availability")
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface!!.backPressed()
        }

        // Must precede getPhotos, because its response calls notifyDataSetChanged on both lateinit
        // adapters created here.
        recyclerViewInit()

        // Both branches fetch from the server; only a profile passed in up front can be bound
        // before the response arrives.
        if (!isFromBooking) {
            viewBind()
            getPhotos()
        } else {
            getPhotos()
        }



        // In the booking case jobSeeker is still unset here, so this step is skipped. Otherwise a
        // resumeVerified of "1" makes the link visible again, even if viewBind hid it for missing
        // documents.
        if (::jobSeeker.isInitialized) {
            println("resumeStatus:"+Gson().toJson(jobSeeker.user_detail))
            if ((jobSeeker.user_detail.resumeVerified).equals("1")) {
                requireView().findViewById<TextView>(R.id.textViewviewprofile).visibility=View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.textViewviewprofile).visibility=View.GONE
            }
        }

        textView = view.findViewById(R.id.tex)
        // Shown as stored in preferences; a null count leaves the badge empty.
        val countnotification: String? = PreferenceUtils.getInstance(context).getNotificationCount()

        lyout = view.findViewById(R.id.toolbar_notification_ui)
        textView?.setText(countnotification)
        lyout?.setOnClickListener {
            showNotifications()
        }
    }

    /**
     * Starts NotificationActivity from the hosting activity; wired to the toolbar notification
     * area in onViewCreated.
     */
    fun showNotifications() {
        val intent = Intent(activity, NotificationActivity::class.java)
        requireActivity().startActivity(intent)
    }

    @SuppressLint("SetTextI18n")
    private fun viewBind() {
        // The click goes to checkResume, which chooses between an external viewer and the in-app
        // full-screen view.
        requireView().findViewById<TextView>(R.id.textViewviewprofile).setOnClickListener{
            checkResume()
        }
        // The resume link is hidden when the document list is null or empty, or when the first
        // document has no resume_url; later documents are not checked.
        if (jobSeeker!!.user_documents != null) {
            if (jobSeeker!!.user_documents.size != 0) {
                if (jobSeeker!!.user_documents.get(0).resume_url == null) {
                    requireView().findViewById<TextView>(R.id.textViewviewprofile).visibility = View.GONE
                }
            } else {
                requireView().findViewById<TextView>(R.id.textViewviewprofile).visibility = View.GONE
            }
        } else {
            requireView().findViewById<TextView>(R.id.textViewviewprofile).visibility = View.GONE
        }

        try {
            // Compared as a trimmed string, so both 1 and "1" match; if this throws, the catch
            // leaves the tag's visibility unchanged.
            if(jobSeeker!!.government_clearance.toString().trim().equals("1")){
                requireView().findViewById<LinearLayout>(R.id.lyt_gvttag).visibility=View.VISIBLE
            }else{
                requireView().findViewById<LinearLayout>(R.id.lyt_gvttag).visibility=View.GONE
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        // The default avatar shows while loading and also when the URL fails or is null.
        val options = RequestOptions().placeholder(R.mipmap.default_avatar).error(R.mipmap.default_avatar)

        Glide.with(requireContext())
                .load(jobSeeker!!.profile_image_url)
                .apply(options)
                .into(requireView().findViewById<ImageView>(R.id.circleImageViewProfile))

        requireView().findViewById<TextView>(R.id.textViewJobSeeker).setText("${jobSeeker!!.first_name} ${jobSeeker!!.last_name}")
        // With a null wage the rate field keeps whatever text the layout gave it.
        if (jobSeeker!!.user_detail.wagePerHour != null)
            requireView().findViewById<TextView>(R.id.textViewHourlyRate).setText(AppConstants.priceFormat(jobSeeker!!.user_detail.wagePerHour, "${getString(R.string.perHour)}"))

        requireView().findViewById<TextView>(R.id.textViewWorkerType).text = jobSeeker!!.user_detail.worker_type.name
        val exp = jobSeeker!!.user_detail.experience

        exp.replace(",", "#")

        // average_rating is converted to Float for the RatingBar; the fill colours are applied
        // just after by ratingsBar.
        requireView().findViewById<RatingBar>(R.id.ratingBar).setRating(jobSeeker!!.average_rating.toFloat())
        performFavouriteChecking()
        ratingsBar()


        try {
            requireView().findViewById<LinearLayout>(R.id.lyt_puncuality).setVisibility(View.VISIBLE)
            // The text is set before parsing. toInt throws on a decimal such as "87.5", so the
            // catch then leaves the bar unfilled while the label already reads "87.5%".
            requireView().findViewById<TextView>(R.id.txt_punctuality_score_jobbsekker).setText(jobSeeker!!.punctuality_score+"%")
            requireView().findViewById<ProgressBar>(R.id.progress_punctuality_jobseeker).setProgress(jobSeeker!!.punctuality_score.toInt())
        }catch (e: Exception){
            e.printStackTrace()
        }



    }

    /**
     * Called from the getPhotos response. With more than six specialities the adapter starts on
     * the first six plus a "more" marker; the full list plus a "less" marker is built for
     * expanding. With 8 items the views hold 7 and 9 entries, while six or fewer are shown as
     * given, with no marker.
     */
    fun tagSpeciality(arraylist: ArrayList<Specialization>) {
        var specialityAdapter: SpecificationAdapter? = null
        // Lays the chips out in left-aligned rows.
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexDirection = FlexDirection.ROW // main axis
        layoutManager.justifyContent = JustifyContent.FLEX_START // main axis
        layoutManager.alignItems = AlignItems.FLEX_START // secondary axis
        requireView().findViewById<RecyclerView>(R.id.specialitySelection_list).layoutManager = layoutManager
        // Marker entries with id "0"; they are never taken from arraylist, so they do not collide
        // with real indices.
        val specialityMore = Specialization("0", "more")
        val specialityLess = Specialization("0", "less")
        val newSpecialityListMore = ArrayList<com.dravavik.workit.model.Specialization>()
        val newSpecialityList = ArrayList<com.dravavik.workit.model.Specialization>()

        if (arraylist.size > 6) {
            for (i in 0..5)
                newSpecialityListMore.add(arraylist[i])
            newSpecialityListMore.add(specialityMore)
            specialityAdapter = SpecificationAdapter(newSpecialityListMore, context)
        } else
            specialityAdapter = SpecificationAdapter(arraylist, context)


        // The full list is built whatever the size, but it is only reachable through the "more"
        // marker.
        for (i in 0..arraylist.size - 1)
            newSpecialityList.add(arraylist[i])
        newSpecialityList.add(specialityLess)


        requireView().findViewById<RecyclerView>(R.id.specialitySelection_list).adapter=specialityAdapter

        // -1 shows the shortened list, -2 the full list, any other value is a tapped speciality
        specialityAdapter?.itemSelected = { position: Int ->

                if (position == -1) {

                    specialityAdapter!!.setList(newSpecialityListMore)
                    specialityAdapter!!.notifyDataSetChanged()

                } else if (position == -2) {

                    specialityAdapter!!.setList(newSpecialityList)
                    specialityAdapter!!.notifyDataSetChanged()

                } else {
                    // A non-negative position indexes arraylist directly; this holds in the
                    // collapsed view because its first six entries are arraylist's first six in
                    // order. It opens a search filtered by this job seeker's worker type and the
                    // tapped speciality id.
                    objInterface!!.commit(SearchJobSeekerFragment(objInterface,jobSeeker!!.user_detail.workerTypeId,
                            arraylist!![position].id))
                }

        }
    }


    /**
     * Wraps the first occurrence of linkText in a ClickableSpan with the given underline and
     * colour, falling back to the current text colour. If linkText is absent, indexOf gives -1 and
     * setSpan throws.
     */
    private fun makeTextLink(textView: TextView, linkText: String, underlined: Boolean, color: Int?, action: (() -> Unit)? = null) {
        val spannable = SpannableString(textView.text)
        val textColor = color ?: textView.currentTextColor
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                action?.invoke()
            }

            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.isUnderlineText = underlined
                drawState.color = textColor
            }
        }
        val startIndex = spannable.indexOf(linkText)
        val endIndex = startIndex + linkText.length
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops the link from flashing a background when pressed.
        textView.setHighlightColor(Color.TRANSPARENT)
    }

    /**
     * Any favorite_status other than 1 counts as not favourite and draws the unfilled icon.
     */
    private fun performFavouriteChecking() {
        isFavourite = jobSeeker!!.favorite_status==1
        LogsUtils.makeLogD(TAG, "isFavourite " + jobSeeker!!.favorite_status)
        if (isFavourite) {
            requireView().findViewById<ImageView>(R.id.imageViewFavorite).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fav_filled))

        } else
            requireView().findViewById<ImageView>(R.id.imageViewFavorite).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_fav_unfilled))
    }

    private fun checkResume() {
        if (jobSeeker!!.user_documents != null) {
            if (jobSeeker!!.user_documents.size != 0) {
                LogsUtils.makeLogD(TAG, "jobSeeker Resume " + jobSeeker!!.user_documents.get(0).resume_url)

                val path = jobSeeker!!.user_documents.get(0).resume_url
                if (path != null) {
                    val checkPath = path.toLowerCase()
                    if (checkPath.contains("http") && (checkPath.contains(".doc") || checkPath.contains(".docx") || checkPath.contains(".pdf"))) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(path))
                        startActivity(i)
                        return
                    }
                }
                // This local list shadows the field, so the work-photo gallery is left untouched.
                val workPhotosList = ArrayList<WorkPhotos>()

                for (documents in jobSeeker!!.user_documents) {
                    val workPhotos = WorkPhotos()
                    workPhotos.setPath(documents.resume_url)
                    workPhotos.setWeb(true)
                    workPhotos.setSelected(false)
                    workPhotosList!!.add(workPhotos)
                }

                objInterface!!.commit(Fullscreeview(objInterface, workPhotosList, 0))

            }
        }
    }

    /**
     * RatingBar's progress drawable is a LayerDrawable of background (0), secondary progress (1)
     * and progress (2). Filled stars are tinted orange and the other two layers light grey, and
     * the cast throws if the drawable is not layered.
     */
    private fun ratingsBar() {
        val star = requireView().findViewById<RatingBar>(R.id.ratingBar).getProgressDrawable()
        val stars: LayerDrawable
        stars = star as LayerDrawable
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(requireContext(), android.R.color.holo_orange_light),
                PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(1).setColorFilter(ContextCompat.getColor(requireContext(), R.color.textColorLight),
                PorterDuff.Mode.SRC_ATOP)
        stars.getDrawable(0).setColorFilter(ContextCompat.getColor(requireContext(), R.color.textColorLight),
                PorterDuff.Mode.SRC_ATOP)
    }


    /**
     * Four-column photo grid with tiles sized from the screen width minus 24 px, so 1080 px gives
     * 1080 / 4 - 24 = 246.
     */
    private fun recyclerViewInit() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGallery).layoutManager = GridLayoutManager(activity, 4)
        photosRecyclerViewAdapter = WorkPhotosRecyclerViewAdapter(context, workPhotosList)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGallery).adapter = photosRecyclerViewAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGallery).setHasFixedSize(true)
        val displaymetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        photosRecyclerViewAdapter.setHeight(width / 4 - 24)
        // A tap opens Fullscreeview over the shared workPhotosList at the tapped index; long press
        // does nothing.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewGallery).addOnItemTouchListener(RecyclerTouchListener(activity,
                requireView().findViewById<RecyclerView>(R.id.recyclerViewGallery) , object : RecyclerTouchListener.ClickListener {
            override fun onClick(view: View, position: Int) {

                objInterface.commit(Fullscreeview(objInterface, workPhotosList, position))
            }

            override fun onLongClick(view: View, position: Int) {}
        }))


        // A placeholder week, Mon to Sun with ids 1 to 7 and none selected, shown until getPhotos
        // rebuilds it with availability.
        daysList.clear()
        val arr = arrayOf<String>("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
        var i = 1
        for (k in arr) {
            val days = Days(i++, k, false)
            daysList!!.add(days)
            LogsUtils.makeLogD(TAG, "dayList " + days!!.day)
        }

        // A four-column grid, so the seven days wrap onto two rows of four and three.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewDays).layoutManager = GridLayoutManager(context, 4)
        workDaysRecyclerViewAdapter = WorkDaysRecyclerViewAdapter(context, daysList)
        println("adapterDays:"+workDaysRecyclerViewAdapter)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewDays).adapter = workDaysRecyclerViewAdapter

    }

    /**
     * Matches the clicked id against the ids of the two views registered in onViewCreated.
     */
    override fun onClick(view: View) {
        when (view.id) {

            requireView().findViewById<ImageView>(R.id.imageViewFavorite).id -> {
                // A guest gets a long snackbar whose Continue action clears the back stack and
                // opens UserLogin, and nothing else is done.
                val guestLogin = PreferenceUtils.getInstance(context).getGuest_login()

                if (guestLogin) {
                    Snackbar.make(view, "Please continue with Login/Sign up for perform this action",
                            Snackbar.LENGTH_LONG).addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {

                        }
                    })
                            .setAction("Continue") {
                                objInterface.clearStacks()
                                objInterface.commit(UserLogin(objInterface))
                            }.also {
                                it.setActionTextColor(Color.parseColor("#3C83AF"))
                            }.show()
                } else {

                    // A stored approved flag goes straight to the request. Otherwise
                    // DefaultSettings.aproveStatus is checked synchronously between show and hide
                    // progress: false proceeds, and true shows the accountnotapproved message.
                    if (PreferenceUtils.getInstance(requireContext()).getApprovedStatus()) {
                        performFavourite()
                    } else {
                        objInterface.showProgress()
                        if (!DefaultSettings.aproveStatus(activity)) {
                            objInterface.hideProgress()
                            performFavourite()
                        } else {
                            objInterface.hideProgress()
                            LogsUtils.snackBar(view,getString(R.string.accountnotapproved))
                        }
                    }
                }


            }

            // Same guest and approval gating as the favourite, but success opens
            // SendRequestFragment with this as its BasicInterface.
            requireView().findViewById<LinearLayout>(R.id.linearLayoutSendRequest).id -> {
                val guestLogin = PreferenceUtils.getInstance(context).getGuest_login()

                if (guestLogin) {

                    Snackbar.make(view, "Please continue with Login/Sign up for perform this action",
                            Snackbar.LENGTH_LONG).addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {

                        }
                    })
                            .setAction("Continue") {
                                objInterface.clearStacks()
                                objInterface.commit(UserLogin(objInterface))
                            }.also {
                                it.setActionTextColor(Color.parseColor("#3C83AF"))
                            }.show()
                } else {


                    if (PreferenceUtils.getInstance(requireContext()).getApprovedStatus()) {
                        // Passing this lets that fragment call refreshData later, which redraws
                        // the favourite icon.
                        objInterface.commit(SendRequestFragment(objInterface, jobSeeker,this))
                    } else {
                        objInterface.showProgress()
                        if (!DefaultSettings.aproveStatus(activity)) {
                            objInterface.hideProgress()
                            objInterface.commit(SendRequestFragment(objInterface, jobSeeker,this))
                        } else {
                            objInterface.hideProgress()
                            LogsUtils.snackBar(view,getString(R.string.accountnotapproved))
                        }
                    }

                }
            }
        }


    }


    /**
     * Asks the server for the opposite of the current state: status 1 sends 0, and any other value
     * sends 1. The local isFavourite shadows the field, so the log shows the old field value. The
     * icon and model change only after a success response.
     */
    private fun performFavourite() {
        objInterface.showProgress()
        val isFavourite = if (jobSeeker!!.favorite_status == 1) 0 else 1
        LogsUtils.makeLogD(TAG, " isFavourite  ${this.isFavourite}")
        val api = ApiClient.getClient().create(ApiInterface::class.java)
        // Sends the stored restaurant id, the job seeker's id, the target flag and the auth token.
        val call = api.performFavourite(PreferenceUtils.getInstance(activity).getRestaurant_id(), jobSeeker!!.id, isFavourite, PreferenceUtils.getInstance(activity).getAuthToken())
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

                objInterface.hideProgress()

                try {
                    // A null body becomes the string "null", JSONObject then throws, and the catch
                    // shows the generic server error.
                    val jsonObject = JSONObject(response.body().toString())
                    if (jsonObject.getInt("success") == 1) {
                        // The flip is based on the model's status at response time, and the model
                        // is updated too, so later refreshData calls draw the same state.
                        if (jobSeeker!!.favorite_status == 0) {
                            this@JobSeekerProfileFragment.isFavourite = true
                            requireView().findViewById<ImageView>(R.id.imageViewFavorite).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_fav_filled))
                            jobSeeker!!.favorite_status = 1

                        } else {
                            this@JobSeekerProfileFragment.isFavourite = false
                            requireView().findViewById<ImageView>(R.id.imageViewFavorite).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_fav_unfilled))
                            jobSeeker!!.favorite_status = 0
                        }

                    } else {
                        // A non-success reply shows the server's message and leaves the favourite
                        // state unchanged.
                        LogsUtils.snackBar(view, jsonObject.getString("message"))
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            // Network failure only hides progress and logs; the user sees no message.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }


    /**
     * Loads the full profile and fills the photo grid, day grid, specialities, punctuality and
     * clearance; in the booking case it also creates jobSeeker and binds it.
     */
    private fun getPhotos() {
        objInterface.showProgress()
        val api = ApiClient.getClient().create(ApiInterface::class.java)

        // Booking screens supply only an id, and other callers use the passed model's id.
        val get_jobseeker_id = if (isFromBooking) jobseeker_id else  jobSeeker!!.id

        // The job filter preference maps "Weekend Jobs" to "weekend" and "Evening Jobs" to
        // "evening"; "All" or any other value sends null.
        var worker_avail :String?=null
        if (!PreferenceUtils.getInstance(context).getFilterJob().equals("All")){
            if (PreferenceUtils.getInstance(context).getFilterJob().equals("Weekend Jobs")){
                worker_avail="weekend"
            }else if (PreferenceUtils.getInstance(context).getFilterJob().equals("Evening Jobs")){
                worker_avail="evening"
            }
        }
        val call = api.performRestaurantJobRequest(get_jobseeker_id, PreferenceUtils.getInstance(getActivity()).getAuthToken(),worker_avail)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    // Progress is hidden only after the body parses; a parse failure hides it in
                    // the catch instead.
                    val jsonObject = JSONObject(response.body().toString())
                    objInterface.hideProgress()
                    if (jsonObject.getInt("success") == 1) {
                        LogsUtils.makeLogE("reponsejson", ">>>" + jsonObject)
                        val userObject=jsonObject.getJSONObject("user")
                        // Parsed separately just to get specialization. In the booking case the
                        // same JSON is parsed again into jobSeeker.
                        val userDetails=Gson().fromJson(userObject.toString(), SearchJobseekerModel::class.java)
                        println("userDetails:"+Gson().toJson(userDetails))
                        val specialization = userDetails.specialization
                        tagSpeciality(specialization)


                        if (isFromBooking){
                            // Must be set before viewBind runs below, because viewBind reads
                            // jobSeeker throughout.
                            jobSeeker = Gson().fromJson(userObject.toString(), SearchJobseekerModel::class.java)
                            println("jobSeekers:"+Gson().toJson(jobSeeker))
                        }
                        val mediaArray = userObject.getJSONArray("photos")
                        val availArray = userObject.getJSONArray("user_availabilities")
                        LogsUtils.makeLogD(TAG,"worker availablities array "+availArray)


                        requireView().findViewById<LinearLayout>(R.id.lyt_puncuality).setVisibility(View.VISIBLE)
                        requireView().findViewById<TextView>(R.id.txt_punctuality_score_jobbsekker).setText(userObject.getString("punctuality_score")+"%")
                        userObject.getString("punctuality_score").toDoubleOrNull()?.let {
                            requireView().findViewById<ProgressBar>(R.id.progress_punctuality_jobseeker).setProgress(it.toInt())
                        }
                        // getString throws if the key is missing, which lands in the catch and
                        // shows the server error after the earlier steps have run.
                        if(userObject.getString("government_clearance").toString().trim().equals("1")){
                            requireView().findViewById<LinearLayout>(R.id.lyt_gvttag).setVisibility(View.VISIBLE)
                        }else{
                            requireView().findViewById<LinearLayout>(R.id.lyt_gvttag).setVisibility(View.GONE)
                        }

                        // Cleared in place so the adapter and Fullscreeview keep the same list
                        // reference.
                        workPhotosList.clear()
                        if (mediaArray.length() > 0) {
                            for (i in 0 until mediaArray.length()) {
                                val gson = Gson().fromJson(mediaArray.get(i).toString(), WorkerPhotos::class.java)

                                val workPhotos = WorkPhotos()
                                // Every server photo gets id 2 and is marked as a web image.
                                workPhotos.setId(2)
                                workPhotos.setWeb(true)
                                workPhotos.setPath(gson.image_url)
                                workPhotos.setSelected(false)
                                workPhotosList!!.add(workPhotos)
                            }
                        }

                        // The photo section is only made visible here, never hidden.
                        if (workPhotosList.size!=0){
                            requireView().findViewById<LinearLayout>(R.id.linlay_workphoto).setVisibility(View.VISIBLE)
                        }
                        // The week and its lookup map are rebuilt on each response so stale
                        // selections do not carry over.
                        daysList.clear()
                        daysList_hashmap.clear()
                        val arr = arrayOf<String>("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
                        var i = 1
                        for (k in arr) {
                            val days = Days(i++, k, false)
                            daysList!!.add(days)
                            daysList_hashmap[k.toLowerCase()] = days
                        }
                        if (availArray.length() > 0) {
                            for (i in 0 until availArray.length()) {
                                val gson = Gson().fromJson(availArray.get(i).toString(), UserAvailability::class.java)

                                LogsUtils.makeLogD(TAG,"worker availabities "+gson.day)
                                workerAvailablityList.add(gson)
                            }
                        }

                        // Days match after lowercasing, so "MON" marks Monday with its from and to
                        // times. A day with no matching key, such as "monday", is skipped.
                        for (user_avails in workerAvailablityList!!) {
                            val day = user_avails.day

                            var dataSet=daysList_hashmap!!.get(day.toLowerCase())
                            if (dataSet!=null) {
                                dataSet.isSelected = true
                                dataSet.fromtime = user_avails.fromTime
                                dataSet.totime = user_avails.toTime
                            }
                        }


                        // Runs only now that jobSeeker exists; the non-booking case was bound in
                        // onViewCreated.
                        if (isFromBooking){
                            viewBind()
                        }
                        // The lists were changed in place, so the adapters only need a refresh.
                        photosRecyclerViewAdapter.notifyDataSetChanged()
                        workDaysRecyclerViewAdapter.notifyDataSetChanged()
                    } else {
                        LogsUtils.snackBar(view, jsonObject.getString("message"))
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    objInterface.hideProgress()
                    // getString needs an attached fragment, so the error snackbar is shown only
                    // while isAdded.
                    if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            // Like performFavourite, a network failure only logs and hides the progress.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

    /**
     * The optional BasicInterface gets refreshData(null) once more as this fragment goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(objBasicInterface != null)
            objBasicInterface!!.refreshData(null)
    }
}
