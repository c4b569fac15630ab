/*
 * Shows a searchable three-column grid of job seekers who can be invited to one job, filtered by
 * city, worker type, experience, free text and speciality tags. The spinners, the search box and
 * the tag picker each store their choice in shared fields (cityID, workerTypeID,
 * workerExperienceID, search, tagtosend) and then call performSearchJobSeeker. That method clears
 * the grid and requests the first page; loadNext then keeps fetching further pages while each
 * response comes back full. Spinner options are built from city and worker type arrays kept in
 * PreferenceUtils. The fragment is also the tagInterface for the speciality picker, which reports
 * back through sentagsnew. Tapping a seeker opens their profile, and the favourites row opens the
 * favourites list for this job.
 */
package com.dravavik.workit.fragments.jobs

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ajithvgiri.rangeseekbar.RangeSeekBar
import com.ajithvgiri.searchview.persistentsearch.PersistentSearchView
import com.ajithvgiri.searchview.persistentsearch.SearchItem
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.JobseekerRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.favourite.RestaurantFavouritesFragment
import com.dravavik.workit.fragments.jobseeker.JobSeekerProfileFragment
import com.dravavik.workit.fragments.jobseeker.fragTagSpecialityResturant
import com.dravavik.workit.interfaces.tagInterface
import com.dravavik.workit.model.Cities
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.WorkerType
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.model.tagView
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.RecyclerTouchListener
import com.dravavik.workit.util.search.JobSeekerSuggestionsBuilder

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Built with the navigation interface and the job being filled; myJobDetails supplies the title,
 * the job id and the worker type ids passed to the favourites screen.
 */
class InviteJobSeekerFragment(internal var objInterface: FragmentInterface, var myJobDetails: MyJob) : Fragment(), View.OnClickListener, BasicInterface,
        tagInterface {


    private val TAG = InviteJobSeekerFragment::class.java.simpleName
    lateinit var jobseekerRecyclerViewAdapter: JobseekerRecyclerViewAdapter
    /**
     * An empty string means no city filter; it is sent as "city_id".
     */
    var cityID: String = ""
    var workerTypeID: String = ""
    var workerExperienceID: String = ""
    /**
     * Nothing in this class assigns minPrice or maxPrice, and the price slider is hidden, so both
     * are sent empty unless set from outside.
     */
    var minPrice: String = ""
    var maxPrice: String = ""
    private lateinit var searchJobSeekerList: ArrayList<SearchJobseekerModel>
    private var pageStart: Int = 0
    /**
     * Page index sent with each request; it is reset to 0 by a new search and raised by one before
     * each loadNext call.
     */
    private var currentPage: Int = pageStart
    private var previousPage: Int = currentPage
    /**
     * A response holding exactly this many items is taken to mean more pages may follow.
     */
    private val limit: Int = AppConstants.pageLimit
    /**
     * Upper bound on currentPage; once it is reached, no further page is requested.
     */
    private var totalPAGES = AppConstants.totalPages
    private var isLastPage = false
    private var isLoading = false
    lateinit var gridLayoutManager: GridLayoutManager
    var search = ""
    /**
     * Holds the text of the selected worker type entry, which the speciality button maps to a
     * work_type code.
     */
    var worktypeforTag = ""
    var work_type = ""
    /**
     * Passed to the tag picker as the currently selected ids.
     */
    var idstoSendnew = ArrayList<String>()
    lateinit var tagIn :tagInterface
    /**
     * Comma-joined tag ids from the picker; null until the first selection, and sent as the
     * specialization on later searches.
     */
    var tagtosend :String?= null
    /**
     * The latest request, so a new first-page search can cancel it; both onFailure handlers check
     * isCanceled and stay silent for cancelled calls.
     */
    private var activeCall: Call<JsonElement>? = null

    override fun getTagedetails(mNotificationList: List<tagView>) {
    }

    /**
     * Redraws the grid from the adapter's current items without sending a new request.
     */
    override fun refreshData(data: Any?) {
        jobseekerRecyclerViewAdapter.notifyDataSetChanged()

    }

    override fun filterData(toString: String) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_search_jobseeker, container, false)
    }

    /**
     * recyclerViewInit must run before filterInit, because spinner selections call
     * performSearchJobSeeker, which clears and fills the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the tag picker a reference back to this fragment, so its choice arrives in
        // sentagsnew.
        tagIn = this


        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        // The drawer is locked while the back arrow replaces the hamburger; backPressed leaves the
        // screen.
        objInterface.lockDrawer()
        requireView().findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.invite)
        requireView().findViewById<View>(R.id.includeLayoutInvite).visibility = View.VISIBLE

        objInterface.setMainView(view)
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            CommonUtils.hideKeyboard(activity)
            objInterface.backPressed()
        }

        requireView().findViewById<TextView>(R.id.textViewJobTitle).text = myJobDetails.name
        requireView().findViewById<RangeSeekBar>(R.id.rangeSeekBarPrice).visibility = View.GONE


        requireView().findViewById<TextView>(R.id.textSpeciality).setOnClickListener {
            // Only an entry whose text is exactly "Worker Type" is blocked; any other value,
            // including an empty one, opens the picker.
            if (worktypeforTag == "Worker Type") {
                Toast.makeText(activity, "Select workertype", Toast.LENGTH_SHORT).show()
            } else {
                // Maps the four known names to codes "1" to "4". A name that matches none of them
                // leaves work_type at its previous value, which starts as "".
                if(worktypeforTag == "Bar Staff"){
                    work_type = "1"
                }else if(worktypeforTag == "Chef"){
                    work_type = "2"
                }else if(worktypeforTag == "Front Of House"){
                    work_type = "3"
                }else if(worktypeforTag == "Kitchen Porter"){
                    work_type = "4"
                }
                var bundle = Bundle()
                Log.e("valuebundle", work_type)
                bundle.putString("worktype", work_type)
                // The picker is added on top of this fragment, not put in its place, and the
                // timestamp gives each back stack entry a distinct name.
                var frag = fragTagSpecialityResturant(objInterface ,tagIn,idstoSendnew)

                val manager = requireActivity().supportFragmentManager
                val transaction = manager.beginTransaction()
                transaction.add(R.id.fragment_switch, frag)
                transaction.addToBackStack("" + System.currentTimeMillis())
                // Arguments are set before commit, so the "worktype" code is in place when the
                // picker is attached.
                frag.arguments = bundle
                transaction.commit()
            }
        }


        recyclerViewInit()

        filterInit()
        requireView().findViewById<PersistentSearchView>(R.id.searchview).setSuggestionBuilder(JobSeekerSuggestionsBuilder(requireContext()))
        requireView().findViewById<PersistentSearchView>(R.id.searchview).searchHint(getString(R.string.search_worker))
        // The listener object also extends JobSeekerSuggestionsBuilder, so it is both the search
        // listener and a suggestion builder.
        requireView().findViewById<PersistentSearchView>(R.id.searchview).setSearchListener(object : PersistentSearchView.SearchListener, JobSeekerSuggestionsBuilder(requireContext()) {
            override fun onSearchEditBackPressed(): Boolean {
                LogsUtils.makeLogD(TAG, "onSearchEditBackPressed")

                return false
            }

            override fun onSearchEditClosed() {
                LogsUtils.makeLogD(TAG, "onSearchEditClosed")
                // Open, close and exit all rebuild the history suggestions and redraw the list, so
                // queries saved in onSearch appear in it.
                JobSeekerSuggestionsBuilder(context!!).createHistorys()
                requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()

            }

            override fun onSearchEditOpened() {
                JobSeekerSuggestionsBuilder(context!!).createHistorys()
                requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()
                LogsUtils.makeLogD(TAG, "onSearchEditOpened")

            }

            override fun onSearchExit() {
                LogsUtils.makeLogD(TAG, "onSearchExit")
                JobSeekerSuggestionsBuilder(context!!).createHistorys()
                requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()

            }

            override fun onSearchCleared() {

            }

            // Saves the query into the JSON array of hints in preferences, then searches. A null
            // query skips both steps and only refreshes the suggestions.
            override fun onSearch(query: String?) {
                if (query != null) {
                    if (PreferenceUtils.getInstance(context).jobSeekerSearchHints.isNotEmpty()) {
                        try {
                            val jsonArray = JSONArray(PreferenceUtils.getInstance(context).jobSeekerSearchHints)
                            // Duplicates are detected by comparing each stored entry.
                            // A query equal to a stored entry is not added again.
                            if ((0 until jsonArray.length()).none { jsonArray.optString(it) == query }) {
                                jsonArray.put(query)
                            }
                            PreferenceUtils.getInstance(context).jobSeekerSearchHints = jsonArray.toString()
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } else {
                        val JsonArray = JSONArray()
                        JsonArray.put(query)
                        PreferenceUtils.getInstance(context).jobSeekerSearchHints = JsonArray.toString()
                    }
                    LogsUtils.makeLogD(TAG, "onSearch ${requireView().findViewById<PersistentSearchView>(R.id.searchview).searchText}")
                    // The search uses the view's current searchText, not the query argument.
                    search = requireView().findViewById<PersistentSearchView>(R.id.searchview).searchText
                    performSearchJobSeeker(search,"")
                }
                JobSeekerSuggestionsBuilder(context!!).createHistorys()
                requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()

            }

            override fun onSearchTermChanged(term: String?) {
                LogsUtils.makeLogD(TAG, "onSearchTermChanged $term")
                // A null term turns into the text "null" and does not count as empty; only a truly
                // cleared box closes the search and reloads without a name filter.
                if (term.toString().isEmpty()) {
                    requireView().findViewById<PersistentSearchView>(R.id.searchview).closeSearch()
                    search = ""
                    performSearchJobSeeker(search,"")
                }
            }

            override fun onSuggestion(searchItem: SearchItem?): Boolean {
                // Choosing a suggestion only logs its title; it starts no search.
                searchItem?.let {
                    LogsUtils.makeLogD(TAG, "search suggestion ${it.title}")
                }
                return true

            }

        })
        // These wrappers forward taps to the spinners through onClick; the favourites row opens
        // the favourites list.
        requireView().findViewById<FrameLayout>(R.id.frameLayoutCity).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutWorkerType).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutWorkerExperience).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_invitefavs).setOnClickListener(this)
    }

    private fun recyclerViewInit() {
        // Three columns per row.
        gridLayoutManager = GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeeker).layoutManager = gridLayoutManager

        jobseekerRecyclerViewAdapter = JobseekerRecyclerViewAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeeker).adapter = jobseekerRecyclerViewAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeeker).addOnItemTouchListener(RecyclerTouchListener(activity, requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeeker), object : RecyclerTouchListener.ClickListener {

            override fun onLongClick(view: View, position: Int) {
            }

            override fun onClick(view: View, position: Int) {
                CommonUtils.hideKeyboard(activity)
                try {
                    // An item whose id parses to 0 is not opened. A non-numeric id or a bad
                    // position throws, and the catch turns the tap into a no-op.
                    if (jobseekerRecyclerViewAdapter.getItem(position).id.toInt() != 0) {
                        // This fragment is passed as the BasicInterface, so the profile screen can
                        // call refreshData to redraw the grid.
                        objInterface.commit(JobSeekerProfileFragment(objInterface, jobseekerRecyclerViewAdapter.getItem(position), this@InviteJobSeekerFragment, "1"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }))

    }

    /**
     * Builds a spinner adapter whose first entry is whatever hint the caller put at index 0.
     */
    private fun spinnerAdapter(list: List<String>): ArrayAdapter<String> {
        val adp1 = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, list)
        adp1.setDropDownViewResource(R.layout.item_spinner)
        return adp1
    }

    private fun filterInit() {

        // Each experience list starts with the hint entry. experienceList3 holds only the hint, so
        // experience can't be chosen for other worker types.
        val experienceList1 = ArrayList<String>()
        experienceList1.add(getString(R.string.experience))
        experienceList1.add("Pastry")
        experienceList1.add("Main")
        experienceList1.add("Michelin")

        val experienceList2 = ArrayList<String>()
        experienceList2.add(getString(R.string.experience))
        experienceList2.add("Runner")
        experienceList2.add("Manager")
        experienceList2.add("Michelin")

        val experienceList3 = ArrayList<String>()
        experienceList3.add(getString(R.string.experience))

        val locationList = ArrayList<Cities>()

        val cityNameList = ArrayList<String>()
        cityNameList.add(getString(R.string.city))
        var spinnerPosition = 0
        // Each stored city is parsed with Gson and added to locationList and cityNameList
        // together. A city that fails to parse is left out of both, so entry i+1 of the spinner
        // matches locationList[i].
        val cityJSONArray = PreferenceUtils.getInstance(activity).cities
        if (cityJSONArray.length() > 0) {
            for (i in 0 until cityJSONArray.length()) {
                try {
                    val cityJSONObject = cityJSONArray[i]
                    val cityObject: Cities = Gson().fromJson(cityJSONObject.toString(), Cities::class.java)
                    locationList.add(cityObject)
                    cityNameList.add(cityObject.name)
                    LogsUtils.makeLogE("cityJSONArray", "${PreferenceUtils.getInstance(requireContext()).cityID}>>${cityObject.id}>>>${PreferenceUtils.getInstance(requireContext()).cityID == cityObject.id.toString()}")
                    // Stored cityID is a string, so the parsed id is compared as text. When
                    // nothing matches, spinnerPosition stays 0 and the selection below lands on
                    // the hint.
                    if (PreferenceUtils.getInstance(requireContext()).cityID == cityObject.id.toString()) {
                        // The stored city is shown and used as the initial filter. For example, a
                        // match at i = 2 gives spinnerPosition 3, because of the hint entry at 0.
                        requireView().findViewById<TextView>(R.id.textViewCity).text = cityObject.name
                        cityID = cityObject.id.toString()
                        spinnerPosition = i + 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        requireView().findViewById<Spinner>(R.id.spinnerCity).adapter = spinnerAdapter(cityNameList)
        requireView().findViewById<Spinner>(R.id.spinnerCity).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>) {

            }

            // Position 0 is the hint and clears the city filter. Position 3 maps to
            // locationList[2]. Any change starts a fresh first-page search.
            override fun onItemSelected(adapterView: AdapterView<*>, p1: View, pos: Int, p3: Long) {
                requireView().findViewById<TextView>(R.id.textViewCity).text = adapterView.getItemAtPosition(pos).toString()
                cityID = if (pos > 0) {
                    LogsUtils.makeLogD(TAG, "locationList ${locationList[pos - 1].id}")
                    locationList[pos - 1].id.toString()
                } else {
                    ""
                }
                performSearchJobSeeker(search,"")

            }


        }

        // Position 0 of the spinner is the "city" hint, so city entries are shifted by one
        requireView().findViewById<Spinner>(R.id.spinnerCity).setSelection(spinnerPosition)

        val workerTypeList = ArrayList<WorkerType>()
        val workerList = ArrayList<String>()
        workerList.add(getString(R.string.worker_type))

        // Worker types are read the same way as cities, and the hint stays at position 0.
        val workerTypeJSONArray = PreferenceUtils.getInstance(activity).default_worker_type_array
        if (workerTypeJSONArray.length() > 0) {
            for (i in 0 until workerTypeJSONArray.length()) {
                try {
                    val workerTypeJSONObject = workerTypeJSONArray[i]
                    val workerType: WorkerType = Gson().fromJson(workerTypeJSONObject.toString(), WorkerType::class.java)
                    workerTypeList.add(workerType)
                    workerList.add(workerType.name)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        requireView().findViewById<Spinner>(R.id.spinnerWorkerType).adapter = spinnerAdapter(workerList)
        requireView().findViewById<Spinner>(R.id.spinnerWorkerType).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>) {
            }

            override fun onItemSelected(adapterView: AdapterView<*>, p1: View, pos: Int, p3: Long) {
                requireView().findViewById<TextView>(R.id.textViewWorkerType).text = adapterView.getItemAtPosition(pos).toString()
                worktypeforTag = adapterView.getItemAtPosition(pos).toString()
                // The upper bound keeps a position with no matching stored type from indexing past
                // workerTypeList; such a position clears the filter.
                workerTypeID = if (pos > 0 && pos <= workerTypeList.size) {
                    workerTypeList[pos - 1].id.toString()
                } else {
                    ""
                }

                LogsUtils.makeLogD(TAG, "worker type pos $pos")
                // The experience options depend on the spinner position, not the type id.
                // Positions 2 and 3, the second and third stored types, get their own lists; every
                // other position gets the hint-only list. A new adapter starts at its hint entry.
                when (pos) {
                    2 -> {
                        requireView().findViewById<Spinner>(R.id.spinnerWorkerExperience).adapter = spinnerAdapter(experienceList1)
                    }
                    3 -> {
                        requireView().findViewById<Spinner>(R.id.spinnerWorkerExperience).adapter = spinnerAdapter(experienceList2)
                    }
                    else -> {
                        requireView().findViewById<Spinner>(R.id.spinnerWorkerExperience).adapter = spinnerAdapter(experienceList3)
                    }
                }
                performSearchJobSeeker(search,"")

            }

        }

        requireView().findViewById<Spinner>(R.id.spinnerWorkerExperience).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>) {
            }

            override fun onItemSelected(adapterView: AdapterView<*>, p1: View, pos: Int, p3: Long) {
                requireView().findViewById<TextView>(R.id.textViewWorkerExperience).text = adapterView.getItemAtPosition(pos).toString()
                // Experience is sent as the entry's text, for example "Michelin", not as an id;
                // the hint sends "".
                workerExperienceID = if (pos > 0) {
                    adapterView.getItemAtPosition(pos).toString()
                } else {
                    ""
                }
                performSearchJobSeeker(search,"")

            }

        }

    }

    /**
     * Each branch looks up the view again to get its id and compares it with the tapped view.
     */
    override fun onClick(view: View) {
        when (view.id) {
            requireView().findViewById<FrameLayout>(R.id.frameLayoutCity).id -> {
                CommonUtils.hideKeyboard(activity)
                requireView().findViewById<Spinner>(R.id.spinnerCity).performClick()
            }
            requireView().findViewById<LinearLayout>(R.id.linearLayoutWorkerType).id -> {
                CommonUtils.hideKeyboard(activity)
                requireView().findViewById<Spinner>(R.id.spinnerWorkerType).performClick()
            }
            requireView().findViewById<LinearLayout>(R.id.linearLayoutWorkerExperience).id -> {
                CommonUtils.hideKeyboard(activity)
                requireView().findViewById<Spinner>(R.id.spinnerWorkerExperience).performClick()
            }

            requireView().findViewById<LinearLayout>(R.id.linlay_invitefavs).id -> {
                CommonUtils.hideKeyboard(activity)
                // The favourites screen receives the job id as text and the job's worker type ids,
                // joined by generateTypeids.
                objInterface.commit(RestaurantFavouritesFragment(objInterface, "" + myJobDetails.id, generateTypeids()))
            }

        }

    }

    /**
     * Joins the worker_type_id of each job detail. Details with ids 2 and 3 give "2, 3"; a job
     * with no details gives "".
     */
    private fun generateTypeids(): String {
        val generateArray = ArrayList<String>()
        myJobDetails.job_details.forEach {
            generateArray.add("" + it.worker_type_id)
        }
        return if (generateArray.size != 0) {
            TextUtils.join(", ", generateArray)
        } else {
            ""
        }
    }

    /**
     * Starts a new result set. Paging is reset, a blocking progress indicator is shown, and every
     * filter field is sent. An empty string means that filter is not applied.
     */
    private fun performSearchJobSeeker(search: String, tagId: String) {

        isLastPage = false
        currentPage = 0
        objInterface.showProgress()
        val parameters = HashMap<String, String>()
        parameters["name"] = search
        parameters["city_id"] = cityID
        parameters["worker_type_id"] = workerTypeID
        parameters["experience"] = workerExperienceID
        parameters["wage_per_hour_min"] = minPrice
        parameters["wage_per_hour_max"] = maxPrice
        // An explicit tagId wins. Otherwise the stored tagtosend is used, and if there is none, ""
        // is sent.
        parameters["specialization"] = if (tagId.isEmpty()) tagtosend ?: "" else tagId
        Log.e("sdgdsgsdgsgsd" , tagId)
        LogsUtils.makeLogD(TAG, "performSearchJobSeeker parameters -> $parameters")
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        // Guests send "0" and no token; signed-in users send their token and "1". Both pass page 0
        // here, since currentPage was just reset and pageStart is 0.
        val call: Call<JsonElement> = if (PreferenceUtils.getInstance(activity).guest_login) {
            apiService.performSearchJobSeeker("0", limit, currentPage, parameters)
        } else {
            val authToken = PreferenceUtils.getInstance(activity).authToken
            apiService.performSearchJobSeeker(authToken, "1", limit, pageStart, parameters)
        }
        // Cancelling the previous request keeps a slower, older response from replacing these
        // results.
        activeCall?.cancel()
        activeCall = call
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    // A null body becomes the text "null", which fails to parse as JSON and ends
                    // in the catch below, where the server error is shown.
                    val mainObject = JSONObject(response.body().toString())
                    objInterface.hideProgress()
                    // The grid is emptied before new items are added, so each search replaces the
                    // earlier results instead of adding to them.
                    searchJobSeekerList = ArrayList()
                    jobseekerRecyclerViewAdapter.removeAll()
                    if (mainObject.getInt("success") == 1) {
                        val dataArray = mainObject.getJSONArray("jobseekers")
                        for (i in 0 until dataArray.length()) {
                            val dataObject = dataArray[i]
                            val jobseekerDetails: SearchJobseekerModel = Gson().fromJson(dataObject.toString(), SearchJobseekerModel::class.java)
                            searchJobSeekerList.add(jobseekerDetails)
                        }

                        LogsUtils.makeLogD(TAG, "jobseekerList size ${searchJobSeekerList.size}")

                        jobseekerRecyclerViewAdapter.addAll(searchJobSeekerList)
                        // With a limit of 10, a page of 10 items adds a loading footer and
                        // requests the next page. A page of 7 items, or reaching totalPAGES, marks
                        // the last page.
                        if (currentPage != totalPAGES && searchJobSeekerList.size == limit) {
                            jobseekerRecyclerViewAdapter.addLoadingFooter()
                            currentPage++
                            loadNext(search)
                        }
                        else isLastPage = true


                    } else {
                        isLastPage = true
                    }

                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "The Exact error ${e.message}")
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()

                }


            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                // A cancelled call was replaced by a newer search, so it neither hides that
                // search's progress indicator nor shows an error.
                if (call.isCanceled) return
                objInterface.hideProgress()
                // getString and the snackbar need the fragment to be attached, so the error is
                // shown only while isAdded is true.
                if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
            }
        })
    }


    /**
     * Fetches the page in currentPage and appends it. Each full page calls this again, so all
     * pages are loaded one after another. It uses the loading footer instead of the progress
     * indicator. The specialization comes only from tagtosend.
     */
    private fun loadNext(search: String) {
        val parameters = HashMap<String, String>()
        parameters["name"] = search
        parameters["city_id"] = cityID
        parameters["worker_type_id"] = workerTypeID
        parameters["experience"] = workerExperienceID
        parameters["wage_per_hour_min"] = minPrice
        parameters["wage_per_hour_max"] = maxPrice
        parameters["specialization"] = tagtosend ?: ""
        LogsUtils.makeLogD(TAG, "performSearchJobSeeker parameters -> $parameters")

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call: Call<JsonElement> = if (PreferenceUtils.getInstance(activity).guest_login) {
            apiService.performSearchJobSeeker("0", limit, currentPage, parameters)
        } else {
            // Unlike the first page, both guests and signed-in users send currentPage here.
            apiService.performSearchJobSeeker(PreferenceUtils.getInstance(activity).authToken, "1", limit, currentPage, parameters)
        }
        // Storing the call lets a new performSearchJobSeeker cancel the rest of this chain.
        activeCall = call

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {


                    val mainObject = JSONObject(response.body().toString())
                    // The footer added before this request is removed before the new items are
                    // added, so it never stays between pages.
                    jobseekerRecyclerViewAdapter.removeLoadingFooter()

                    if (mainObject.getInt("success") == 1) {
                        val dataArray = mainObject.getJSONArray("jobseekers")
                        // This list holds only the current page; the adapter keeps all the pages
                        // added so far.
                        searchJobSeekerList = ArrayList()
                        for (i in 0 until dataArray.length()) {
                            val dataObject = dataArray[i]
                            val jobseekerDetails: SearchJobseekerModel = Gson().fromJson(dataObject.toString(), SearchJobseekerModel::class.java)
                            searchJobSeekerList.add(jobseekerDetails)
                        }

                        LogsUtils.makeLogD(TAG, "jobseekerList size ${searchJobSeekerList.size}")

                        jobseekerRecyclerViewAdapter.addAll(searchJobSeekerList)
                        if (currentPage != totalPAGES && searchJobSeekerList.size == limit) {
                            jobseekerRecyclerViewAdapter.addLoadingFooter()
                            currentPage++
                            loadNext(search)
                        }
                        else isLastPage = true


                    } else {
                        isLastPage = true
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "The Exact error ${e.message}")
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    // On a bad response the footer is removed and loading stops, since no next
                    // page is requested.
                    jobseekerRecyclerViewAdapter.removeLoadingFooter()
                }

            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                if (call.isCanceled) return
                // After a failure the footer is removed and the chain stops at this page.
                jobseekerRecyclerViewAdapter.removeLoadingFooter()
            }
        })
    }

    override fun sentags(list: ArrayList<String>) {

    }

    /**
     * Tags arrive as ids and are joined as "a, b". An empty list updates the label to
     * "Speciality(0)" and reruns the search without a specialization.
     */
    override fun sentagsnew(list: ArrayList<String>, sizeSpes: Int) {
        val spesificationID = list
        tagtosend = TextUtils.join(", ", spesificationID)
        Log.e("newwwwwwwww" , tagtosend.toString())
                    // The label shows the count given by the caller in sizeSpes, not list.size.
                    requireView().findViewById<TextView>(R.id.textSpeciality).text = "Speciality($sizeSpes)"
                    // This search sends the chosen tags as the specialization. Later searches
                    // from the spinners or the search box reuse the stored tags.
                    performSearchJobSeeker(search, tagtosend!!)

    }

    override fun redirectTag(string: String) {

    }

}
