/*
 * Runs a filtered search for job seekers and shows the results in a three-column grid. The filters
 * are city, worker type, experience, wage range, a free-text name and a speciality. Each filter
 * listener writes its value into a field and calls performSearchJobSeeker, which resets paging and
 * sends page zero with every field as a query parameter. While pages come back full, loadNext then
 * fetches the following pages one after another, and a generation counter shared by both requests
 * drops any reply that belongs to an earlier search. The speciality picker is a separate fragment
 * that calls back through tagInterface, and submitted queries are kept in preferences as a JSON
 * array of hints for the suggestion list.
 */
package com.dravavik.workit.fragments.jobseeker

import android.content.Intent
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
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ajithvgiri.rangeseekbar.RangeSeekBar
import com.ajithvgiri.searchview.persistentsearch.PersistentSearchView
import com.ajithvgiri.searchview.persistentsearch.SearchItem
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.adapters.JobseekerRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.interfaces.tagInterface
import com.dravavik.workit.model.Cities
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.WorkerType
import com.dravavik.workit.model.tagView
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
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
 * Serves as the click listener for the three filter rows, as the BasicInterface handed to the
 * profile screen so it can call refreshData, and as the tagInterface callback for the speciality
 * picker. objInterface is the host that handles the drawer, progress, back presses and fragment
 * commits.
 */
class SearchJobSeekerFragment(var objInterface: FragmentInterface) : Fragment(), View.OnClickListener, BasicInterface, tagInterface {
    override fun redirectTag(string: String) {
    }

    /**
     * Holds the speciality list the picker returns through sentags, and the same list is passed to
     * the picker each time it is opened.
     */
    var idstoSendnew = ArrayList<String>()
    /**
     * Set to this in onViewCreated and passed to the picker as its callback target.
     */
    lateinit var tagIn : tagInterface

    override fun filterData(toString: String?) {
    }

    override fun getTagedetails(mNotificationList: List<tagView>) {
    }

    lateinit var  gridLayoutManager : GridLayoutManager

    /**
     * Worker type filter, sent as worker_type_id; an empty value means no filter. A value set by
     * the constructor is also used as a spinner position in filterInit.
     */
    var workerTypeID = ""

    private val TAG = SearchJobSeekerFragment::class.java.simpleName

    /**
     * Opens the screen with a worker type already chosen; the value has to parse as an Int,
     * because filterInit selects it as a spinner position.
     */
    constructor(objInterface: FragmentInterface, workerTypeID: String) : this(objInterface) {
        this.workerTypeID = workerTypeID
    }

    /**
     * Filter values kept between searches and read by both performSearchJobSeeker and loadNext;
     * each stays an empty string until its control sets it.
     */
    var cityID = ""
    var workerExperienceID = ""
    var minPrice = ""
    var maxPrice = ""

    /**
     * Rebuilt for every response page before it is appended to the adapter, so it holds only the
     * latest page and never the whole result.
     */
    private lateinit var searchJobSeekerList: ArrayList<SearchJobseekerModel>

    /**
     * Replaced by a new adapter on every first-page response, which clears the grid before the new
     * rows are added.
     */
    lateinit var jobseekerRecyclerViewAdapter: JobseekerRecyclerViewAdapter

    /**
     * pageStart is the page index of the first request; currentPage tracks the page last requested
     * and is reset to 0 by each new search.
     */
    private val pageStart = 0
    private var currentPage = pageStart
    private val limit = AppConstants.pageLimit

    /**
     * Page cap: the chain stops once currentPage equals this value, even if pages keep coming back
     * full.
     */
    private var totalPAGES = AppConstants.totalPages

    /**
     * Set only by the scroll listener's loadMoreItems.
     */
    private var isLoading = false

    /**
     * The current name query, kept so that spinner and price changes search with the same text.
     * worktypeforTag holds the worker type name on display, for the speciality button.
     */
    var search=""
    var worktypeforTag= ""

    /**
     * Set when a page returns fewer than limit rows, when success is not 1, or when the page cap
     * is reached; cleared at the start of each search.
     */
    private var isLastPage = false

    /**
     * Numeric code for the chosen worker type, passed to the picker as the worktype argument. A
     * name that matches none of the four compared names leaves the previous value in place.
     */
    var work_type = ""

    /**
     * Called back by the profile screen; it only redraws the current rows and does not fetch
     * again.
     */
    override fun refreshData(data: Any?) {
        jobseekerRecyclerViewAdapter.notifyDataSetChanged()
    }
    /**
     * Notification badge count and its tappable corner layout, both looked up in refresh.
     */
    var textView: TextView? = null
    var lyout: RelativeLayout? = null
    /**
     * Speciality filter reused by every search that starts from a spinner, the price bar or the
     * search box.
     */
    var specilaities: String? = ""
    /**
     * Callback from the speciality picker. The chosen names are joined for the request, for
     * example ["A", "B"] becomes "A, B", and kept for later searches. An empty selection
     * searches again without a speciality.
     */
    override fun sentagsnew(list: ArrayList<String>, count :Int) {
        tagtosend = TextUtils.join(", ", list)
        specilaities = tagtosend
        Log.e("newwwwwwwww",tagtosend.toString())
        Log.e("countttttt",count.toString())
        requireView().findViewById<TextView>(R.id.textSpeciality).text = "Speciality("+count+")"
        performSearchJobSeeker(search,tagtosend!!)
    }

    /**
     * Stores the picker's list by reference; nothing is searched here, because sentagsnew is what
     * triggers the search.
     */
    override fun sentags(list: ArrayList<String>) {
      idstoSendnew = list
        Log.e("listszieeenewFragment",list.toString())
    }
    /**
     * Opens the screen with both a worker type and a speciality set, so the first search filters
     * on both.
     */
    constructor(objInterface: FragmentInterface, workerTypeID: String, speciality: String) : this(objInterface) {
        this.workerTypeID = workerTypeID
        this.specilaities = speciality
        this.tagtosend = speciality
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_search_jobseeker, container, false)
    }

    /**
     * Wires the toolbar, the speciality button, the results grid, the search box, the price bar
     * and the filter rows, then adds the scroll listener and the badge in refresh.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tagIn = this

        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE

        // The drawer is locked while this screen is shown, and the host is given the root view.
        objInterface.lockDrawer()
        objInterface.setMainView(view)
        requireView().findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.search_jobseeker)
        requireView().findViewById<TextView>(R.id.textSpeciality).text = "Speciality"

        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener { objInterface.backPressed() }

        // Opens the speciality picker only for a logged-in user. It stops with a message while the
        // selected worker type name is the literal "Worker Type", and for guests.
        requireView().findViewById<TextView>(R.id.textSpeciality).setOnClickListener{

            if (worktypeforTag == "Worker Type") {
                Toast.makeText(activity,"Select workertype",Toast.LENGTH_SHORT).show()

            }else{
                val  guest_login = PreferenceUtils.getInstance(context).guest_login
                if (guest_login){
                    LogsUtils.snackBar(view, "Please login/register to select a speciality")

                }else{
                    // Example: with "Chef" selected, the picker receives worktype "2".
                    if (worktypeforTag == "Bar Staff") {
                        work_type = "1"
                    } else if (worktypeforTag == "Chef") {
                        work_type = "2"
                    } else if (worktypeforTag == "Front Of House") {
                        work_type = "3"
                    } else if (worktypeforTag == "Kitchen Porter") {
                        work_type = "4"
                    }
                    val bundle = Bundle()
                    Log.e("valuebundle", work_type)
                    bundle.putString("worktype", work_type)

                    // The picker receives this fragment as its callback and the current speciality
                    // list.
                    val fragTagresturant = fragTagSpecialityResturant(objInterface,tagIn,idstoSendnew)

                    var manager = requireActivity().supportFragmentManager
                    var transaction: FragmentTransaction = manager.beginTransaction()
                    // Using add rather than replace leaves this fragment in place under the
                    // picker, so the picker's callbacks can still reach its views.
                    transaction.add(R.id.fragment_switch, fragTagresturant)
                    // The current time gives each back stack entry a distinct name.
                    transaction.addToBackStack(System.currentTimeMillis().toString() + "")
                    // Arguments are set before commit, while the transaction has not yet run, so
                    // the picker has them when it starts.
                    fragTagresturant.arguments = bundle
                    transaction.commit()
                }
            }
        }

        // Three columns. The same manager is handed to the scroll listener in refresh.
        gridLayoutManager = GridLayoutManager(activity,3)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeeker).layoutManager  = gridLayoutManager
        jobseekerRecyclerViewAdapter = JobseekerRecyclerViewAdapter(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeeker).adapter = jobseekerRecyclerViewAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeeker).addOnItemTouchListener(RecyclerTouchListener(activity,
                requireView().findViewById(R.id.recyclerViewJobSeeker),
                object : RecyclerTouchListener.ClickListener {
                    // A tap opens the profile only for a logged-in, approved account; guests and
                    // unapproved accounts get a snackbar instead.
                    override fun onClick(view: View, position: Int) {
                        val jobSeekerDetails = jobseekerRecyclerViewAdapter.getItem(position)
                        if(!PreferenceUtils.getInstance(context).guest_login) {
                            if (PreferenceUtils.getInstance(requireContext()).approvedStatus) {
                                if (jobSeekerDetails.id != 0) {
                                    println("jobSeekerDetails:" + Gson().toJson(jobSeekerDetails))
                                }

                                // The profile screen gets this fragment as its BasicInterface, so
                                // it can call refreshData here.
                                objInterface.commit(JobSeekerProfileFragment(objInterface, jobSeekerDetails, this@SearchJobSeekerFragment, "1"))
                            } else {
                                LogsUtils.snackBar(view, getString(R.string.accountnotapproved))
                            }
                        }else{
                            LogsUtils.snackBar(view,"Please register to view the worker's details")
                        }

                    }

                    override fun onLongClick(view: View, position: Int) {

                    }
                }))


        // Builds the spinners. Their initial selections can fire the listeners there, which run
        // the first search.
        filterInit()


        requireView().findViewById<PersistentSearchView>(R.id.searchview).setSuggestionBuilder(JobSeekerSuggestionsBuilder(requireContext()))
        requireView().findViewById<PersistentSearchView>(R.id.searchview).setSearchHint(getString(R.string.search_worker))
        // The listener object is itself a JobSeekerSuggestionsBuilder. Several callbacks still
        // create a fresh builder to rebuild the history suggestions and then redraw the view.
        requireView().findViewById<PersistentSearchView>(R.id.searchview).setSearchListener(object : JobSeekerSuggestionsBuilder(requireContext()), PersistentSearchView.SearchListener {

            // Clearing the text drops the name filter and searches again with the other filters. A
            // null term turns into "null" inside the template, so it does not count as empty.
            override fun onSearchTermChanged(term: String?) {
                LogsUtils.makeLogD(TAG, "onSearchTermChanged $term")
                if ("$term".isEmpty()) {
                    requireView().findViewById<PersistentSearchView>(R.id.searchview).closeSearch()
                    search = ""
                    performSearchJobSeeker(search, specilaities)
                }
            }

            // A submitted query is added to the saved hints. The name filter is then taken from
            // the search view's text rather than from query.
            override fun onSearch(query: String?) {
                if (query != null) {

                    // Hints are stored as a single JSON array string; an empty stored string
                    // starts a new array holding only this query.
                    val JobSeekerSearchHints = PreferenceUtils.getInstance(context).getJobSeekerSearchHints()
                    if(JobSeekerSearchHints.length>0) {
                        try {
                            val jsonArray = JSONArray(PreferenceUtils.getInstance(context).getJobSeekerSearchHints())

                            // A query that already matches a saved entry exactly is not added
                            // again.
                            if ((0 until jsonArray.length()).none { jsonArray.optString(it) == query }) {
                                jsonArray.put(query)
                            }

                            PreferenceUtils.getInstance(context).setJobSeekerSearchHints(jsonArray.toString())
                        } catch (e: JSONException) {
                            // A stored string that is not a valid JSON array is left unchanged and
                            // this query is not saved, but the search below still runs.
                            e.printStackTrace()
                        }
                    }else{
                            val  jsonArray = JSONArray()
                           jsonArray.put(query)

                        PreferenceUtils.getInstance(context).setJobSeekerSearchHints(jsonArray.toString())
                        }
                    LogsUtils.makeLogD(TAG, "onSearch " + requireView().findViewById<PersistentSearchView>(R.id.searchview).searchText)
                    search = requireView().findViewById<PersistentSearchView>(R.id.searchview).searchText!!
                    performSearchJobSeeker(search, specilaities)
                }
                JobSeekerSuggestionsBuilder(requireContext()).createHistorys()
                requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()
            }

            override fun onSearchEditOpened() {
                JobSeekerSuggestionsBuilder(requireContext()).createHistorys()
                requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()
                LogsUtils.makeLogD(TAG, "onSearchEditOpened")

            }
            override fun onSearchEditClosed() {
                LogsUtils.makeLogD(TAG, "onSearchEditClosed")
                JobSeekerSuggestionsBuilder(requireContext()).createHistorys()
                requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()

            }

            override fun onSearchEditBackPressed(): Boolean {

                LogsUtils.makeLogD(TAG, "onSearchEditBackPressed")
                return false
            }

            override fun onSearchExit() {
                LogsUtils.makeLogD(TAG, "onSearchExit")
                JobSeekerSuggestionsBuilder(requireContext()).createHistorys()
                requireView().findViewById<PersistentSearchView>(R.id.searchview).notifyDataSetChanged()
            }

            override fun onSearchCleared() {}

            // Tapping a suggestion only logs its title and returns true.
            override fun onSuggestion(searchItem: SearchItem?): Boolean {
                if (searchItem != null) {
                    LogsUtils.makeLogD(TAG, "search suggestion " + searchItem.title)
                }
                return true
            }
        })



        // Every range change stores both ends as text and starts a new search.
        requireView().findViewById<RangeSeekBar>(R.id.rangeSeekBarPrice).setOnRangeSeekBarChangeListener { bar, minValue, maxValue ->

            minPrice = "$minValue"
            maxPrice = "$maxValue"

            performSearchJobSeeker(search, specilaities)
        }

        // Initial selected range of the price bar.
        requireView().findViewById<RangeSeekBar>(R.id.rangeSeekBarPrice).setSelectedMinValue(7.83)
        requireView().findViewById<RangeSeekBar>(R.id.rangeSeekBarPrice).setSelectedMaxValue(25)

        // These rows forward their taps to the matching spinners through onClick.
        requireView().findViewById<FrameLayout>(R.id.frameLayoutCity).setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.linearLayoutWorkerType).setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.linearLayoutWorkerExperience).setOnClickListener(this)
        // refresh needs the layout manager created above.
        refresh(gridLayoutManager)
    }

    /**
     * Adds the paging scroll listener and fills the notification badge from the stored count;
     * tapping the badge opens NotificationActivity.
     */
    fun refresh(gridLayoutManager: GridLayoutManager) {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeeker).addOnScrollListener(object : PaginationScrollListener(gridLayoutManager) {
            // Only marks loading and advances currentPage; the page requests themselves come from
            // the loadNext chain.
            override fun loadMoreItems() {
                this@SearchJobSeekerFragment.isLoading = true
                currentPage += 1
            }

            override fun getTotalPageCount(): Int {
                return totalPAGES
            }

            override fun isLastPage(): Boolean {
                return this@SearchJobSeekerFragment.isLastPage
            }

            override fun isLoading(): Boolean {
                // The page chain counts as loading until it reaches the last page.
                return this@SearchJobSeekerFragment.isLoading || !this@SearchJobSeekerFragment.isLastPage
            }
        })

        // view may be null at this point, so the badge lookups use safe calls.
        textView = view?.findViewById(R.id.notification_count_tv)
        val notificationCount = PreferenceUtils.getInstance(context).notificationCount
        lyout = view?.findViewById(R.id.ltopright)
        textView?.text = notificationCount
        lyout?.setOnClickListener {
            showNotifications()
        }
    }
    fun showNotifications() {
        val intent = Intent(activity, NotificationActivity::class.java)
        requireActivity().startActivity(intent)
    }
    /**
     * Builds the city, worker type and experience spinners from data stored in preferences. Each
     * list starts with a hint entry at position 0, so a spinner position p maps to data entry p -
     * 1, and position 0 means no filter.
     */
    private fun filterInit() {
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

        // experienceList3 holds only the hint; it is used for every worker type position except 2
        // and 3.
        val experienceList3 = ArrayList<String>()
        experienceList3.add(getString(R.string.experience))

        val locationList = ArrayList<Cities>()
        val locationNameList = ArrayList<String>()
        locationNameList.add(getString(R.string.city))
        val cities = PreferenceUtils.getInstance(activity).cities
        // Preselect the user's saved city; guests get the first city
        var selectedCity = 0
        for (i in 0 until cities.length()) {
            try {
                // Cities that fail to parse are skipped with a stack trace. Because a name and its
                // Cities object are appended only after a successful parse, the two lists stay in
                // step.
                val city = Gson().fromJson(cities[i].toString(), Cities::class.java)
                locationList.add(city)
                locationNameList.add(city.name)
                if (!PreferenceUtils.getInstance(context).guest_login) {
                    if (PreferenceUtils.getInstance(requireContext()).cityID == city.id.toString()) {
                        requireView().findViewById<TextView>(R.id.textViewCity).text = city.name
                        cityID = city.id.toString()
                        // i counts entries in the stored array, not in locationList. If an earlier
                        // city fails to parse, the spinner position drifts from the city that was
                        // matched. When no saved city matches, selectedCity stays 0 and the hint
                        // (no city filter) is selected.
                        selectedCity = i + 1
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.textViewCity).text = locationList.get(0).name
                    cityID = locationList.get(0).id.toString()
                    selectedCity = 1
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        requireView().findViewById<Spinner>(R.id.spinnerCity).adapter = spinnerAdapter(locationNameList)

        requireView().findViewById<Spinner>(R.id.spinnerCity).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Example: pos 3 selects locationList[2] and sends its id as city_id, while pos 0, the
            // hint, clears cityID.
            override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                requireView().findViewById<TextView>(R.id.textViewCity).text = parent.getItemAtPosition(pos).toString()
                cityID = if (pos > 0 && pos <= locationList.size) locationList[pos - 1].id.toString() else ""


                if (specilaities == null && specilaities == "") {
                    performSearchJobSeeker(search, "")
                } else {
                    performSearchJobSeeker(search, specilaities)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // The first spinner entry is the "city" hint
        requireView().findViewById<Spinner>(R.id.spinnerCity).setSelection(selectedCity)

        // Worker types come from the stored default array and are parsed the same way as cities.
        val workerTypeList = ArrayList<WorkerType>()
        val workerTypeNameList = ArrayList<String>()
        workerTypeNameList.add(getString(R.string.worker_type))
        val jsondata = PreferenceUtils.getInstance(activity).default_worker_type_array
        val data = jsondata.length()

        for (i in 0 until data) {
            try {
                val workerType = Gson().fromJson(jsondata[i].toString(), WorkerType::class.java)
                workerTypeList.add(workerType)
                workerTypeNameList.add(workerType.name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        requireView().findViewById<Spinner>(R.id.spinnerWorkerType).adapter = spinnerAdapter(workerTypeNameList)

        requireView().findViewById<Spinner>(R.id.spinnerWorkerType).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Besides the filter id, the selected name goes into worktypeforTag for the speciality
            // button, and the experience spinner gets a new adapter.
            override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                requireView().findViewById<TextView>(R.id.textViewWorkerType).text = parent.getItemAtPosition(position).toString()

                worktypeforTag = parent.getItemAtPosition(position).toString()

                workerTypeID = if (position > 0 && position <= workerTypeList.size) workerTypeList[position - 1].id.toString() else ""

                LogsUtils.makeLogD(TAG, "worker type pos $position")

                // Experience options depend on the selected worker type
                when (position) {
                    // Positions count the hint, so position 2 is the second stored worker type.
                    // Example: position 2 shows the hint plus Pastry, Main and Michelin, while
                    // positions 0, 1 and any beyond 3 show only the hint.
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
                if (specilaities == null && specilaities == "") {
                    performSearchJobSeeker(search, "")
                } else {
                    performSearchJobSeeker(search, specilaities)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        if (workerTypeID.isNotEmpty()) {
            // The id is used as a position. "3" selects position 3, the third stored worker type,
            // and its listener then sets workerTypeID from that entry's own id.
            requireView().findViewById<Spinner>(R.id.spinnerWorkerType).setSelection(workerTypeID.toInt())
        }

        // Experience is sent as the option text itself, such as "Manager", rather than as an id;
        // position 0 clears it.
        requireView().findViewById<Spinner>(R.id.spinnerWorkerExperience).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                requireView().findViewById<TextView>(R.id.textViewWorkerExperience).text = parent.getItemAtPosition(pos).toString()
                workerExperienceID = if (pos > 0) parent.getItemAtPosition(pos).toString() else ""
                if (specilaities == null && specilaities == "") {
                    performSearchJobSeeker(search, "")
                }else

                {
                    performSearchJobSeeker(search, specilaities)
                }

            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }
    /**
     * Shared adapter factory: the closed spinner uses the platform item layout and the dropdown
     * uses the app's item_spinner layout.
     */
    private fun spinnerAdapter(data: List<String>): ArrayAdapter<String> {
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, data)
        adapter.setDropDownViewResource(R.layout.item_spinner)
        return adapter
    }
    /**
     * Each filter row calls performClick on its spinner, which opens that spinner's dropdown. The
     * ids are read from the views themselves, so each branch matches the row that was tapped.
     */
    override fun onClick(view: View) {
        when (view.id) {
            requireView().findViewById<FrameLayout>(R.id.frameLayoutCity).id -> {
                requireView().findViewById<Spinner>(R.id.spinnerCity).performClick()
            }
            requireView().findViewById<LinearLayout>(R.id.linearLayoutWorkerType).id -> {
                requireView().findViewById<Spinner>(R.id.spinnerWorkerType).performClick()
            }
            requireView().findViewById<LinearLayout>(R.id.linearLayoutWorkerExperience).id -> {
                requireView().findViewById<Spinner>(R.id.spinnerWorkerExperience).performClick()
            }
        }
    }
    /**
     * The last joined speciality string, from the picker or the constructor.
     */
    var tagtosend :String ?=null
    /**
     * Every new search increments searchGeneration. Each request keeps the value it started with,
     * and its callbacks return early once a newer search has begun. searchSpec keeps the current
     * search's speciality for loadNext.
     */
    private var searchGeneration = 0
    private var searchSpec: String? = ""
    /**
     * Starts a new search from pageStart. It resets paging, records the generation and the
     * speciality, and sends every filter field, where an empty string means no filter for that
     * field. A full first page leads straight into loadNext, which keeps requesting pages until
     * one comes back short, the server reports failure, or the page cap is reached.
     */
    private fun performSearchJobSeeker(search: String, spec: String?) {
        isLastPage = false
        currentPage = 0
        searchGeneration += 1
        val generation = searchGeneration
        searchSpec = spec
        objInterface.showProgress()
        val params = HashMap<String, String>()
        params["name"] = search
        params["city_id"] = cityID
        params["worker_type_id"] = workerTypeID
        params["experience"] = workerExperienceID
        params["wage_per_hour_min"] = minPrice
        params["wage_per_hour_max"] = maxPrice
        // A null spec is sent as the text "null".
        params["specialization"] = "" + spec
        LogsUtils.makeLogD(TAG, "performSearchJobSeeker parameters -> $params")
        val apiInt: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call : Call<JsonElement>
        // Guests send "0" with the overload that takes no token; logged-in users send their
        // authToken and "1".
        val  gustlogin = PreferenceUtils.getInstance(activity).guest_login
        if(gustlogin){
            call =  apiInt.performSearchJobSeeker("0", limit, pageStart, params)

        }else{
            val userID = PreferenceUtils.getInstance(activity).authToken
            call = apiInt.performSearchJobSeeker(userID, "1", limit, pageStart, params)

        }

        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                // Drops the reply if another search has started meanwhile, so a slower, older
                // response cannot overwrite newer results.
                if (generation != searchGeneration) return
                try {
                    // The body passes through its string form. A null body becomes "null", which
                    // JSONObject rejects, so it lands in the catch and shows a server error
                    // snackbar.
                    val jsonObject = JSONObject("${response.body()}")
                    Log.e("gustlogin111", "gustlogin")
                    LogsUtils.makeLogD(TAG, "search jobseeker " + jsonObject.getInt("success"))
                    requireView().findViewById<TextView>(R.id.txt_label).visibility = View.GONE
                    objInterface.hideProgress()
                    // A fresh adapter empties the grid even when this page turns out to have no
                    // results.
                    searchJobSeekerList = ArrayList()
                    jobseekerRecyclerViewAdapter = JobseekerRecyclerViewAdapter(context!!)
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeeker).adapter = jobseekerRecyclerViewAdapter
                    jobseekerRecyclerViewAdapter.notifyDataSetChanged()
                    if (jsonObject.getInt("success") == 1) {
                        val jsonArray = jsonObject.getJSONArray("jobseekers")
                        var len = 0
                        val data = jsonArray.length()
                        if (data > 0) {
                            // The data > 0 guard keeps the do-while from reading index 0 of an
                            // empty array.
                            do {
                                val jobSeekerList = Gson().fromJson(jsonArray.get(len++).toString(), SearchJobseekerModel::class.java)
                                searchJobSeekerList.add(jobSeekerList)

                            } while (len < data)
                        }
                        println("searchList:" + Gson().toJson(searchJobSeekerList))
                        jobseekerRecyclerViewAdapter.addAll(searchJobSeekerList)
                        // A full page means there may be more results to fetch
                        if (currentPage != totalPAGES && searchJobSeekerList.size == limit) {
                            // Example: with a limit of 10 and 10 rows back, currentPage goes from
                            // 0 to 1 and page 1 is requested; 7 rows would mark this as the last
                            // page instead.
                            jobseekerRecyclerViewAdapter.addLoadingFooter()
                            currentPage += 1
                            loadNext(search)
                        } else {
                            isLastPage = true
                        }
                    } else {
                        isLastPage = true
                        // With no results on the first page, the empty-state label is shown; later
                        // pages keep it hidden.
                        if (currentPage==0) {
                            requireView().findViewById<TextView>(R.id.txt_label).visibility  = View.VISIBLE
                        }else{
                            requireView().findViewById<TextView>(R.id.txt_label).visibility  = View.GONE

                        }
                    }
                } catch (e: Exception) {
                    // Also catches the IllegalStateException that requireView throws once the view
                    // is gone; the snackbar is shown only while the fragment is still added.
                    LogsUtils.makeLogE(TAG, "The Exact error " + e.message)
                    objInterface.hideProgress()
                    if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
                // The failure is logged even for a stale request, but only the current search
                // hides the progress and shows an error.
                if (generation != searchGeneration) return
                objInterface.hideProgress()
                if (isAdded) LogsUtils.snackBar(view, getString(R.string.servererror))
            }
        })
    }
    /**
     * Fetches page currentPage with the same filters, appends it, and calls itself for the next
     * page while pages come back full. It reads the filter fields when it is called. Every filter
     * change shown here also starts a new search, and that search's new generation stops this
     * chain.
     */
    private fun loadNext(search: String) {
        val generation = searchGeneration
        // These params carry the same specialization as the first page, along with name, city,
        // worker type, experience and wage.
        val params = HashMap<String, String>()
        params["specialization"] = "" + searchSpec
        params["name"] = search
        params["city_id"] = cityID
        params["worker_type_id"] = workerTypeID
        params["experience"] = workerExperienceID
        params["wage_per_hour_min"] = minPrice
        params["wage_per_hour_max"] = maxPrice
        LogsUtils.makeLogD(TAG, "performSearchJobSeeker parameters -> $params")
        val apiInt: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call : Call<JsonElement>
        val gustlogin = PreferenceUtils.getInstance(activity).guest_login
        if(gustlogin){
            call =  apiInt.performSearchJobSeeker("0", limit, currentPage, params)

        }else{
            val userID = PreferenceUtils.getInstance(activity).authToken
            call =  apiInt.performSearchJobSeeker(userID, "1", limit, currentPage, params)

        }
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                // Stale replies are dropped before the footer is touched, so the grid of a newer
                // search is left alone.
                if (generation != searchGeneration) return
                jobseekerRecyclerViewAdapter.removeLoadingFooter()
                try {
                    val jsonObject = JSONObject("${response.body()}")
                    LogsUtils.makeLogD(TAG, "search jobseeker load next " + jsonObject.getInt("success"))
                    jobseekerRecyclerViewAdapter.removeLoadingFooter()
                    if (jsonObject.getInt("success") == 1) {
                        val jsonArray = jsonObject.getJSONArray("jobseekers")
                        // Only this page's rows are appended, and earlier pages stay in the
                        // adapter.
                        searchJobSeekerList = ArrayList()
                        var len = 0
                        val data = jsonArray.length()
                        if (data > 0) {
                            do {
                                val jobSeekerList = Gson().fromJson(jsonArray.get(len++).toString(), SearchJobseekerModel::class.java)
                                searchJobSeekerList.add(jobSeekerList)

                            } while (len < data)
                        }
                        LogsUtils.makeLogD(TAG, "jobseekerList size " + searchJobSeekerList.size)
                        jobseekerRecyclerViewAdapter.addAll(searchJobSeekerList)
                        // Same rule as the first page: the chain continues only while pages are
                        // full and the cap has not been reached.
                        if (currentPage != totalPAGES && searchJobSeekerList.size == limit) {
                            jobseekerRecyclerViewAdapter.addLoadingFooter()
                            currentPage += 1
                            loadNext(search)
                        } else {
                            isLastPage = true
                        }
                    } else {
                        // A success value other than 1 ends the chain without showing the empty
                        // label, because rows from earlier pages are already on screen.
                        isLastPage = true
                    }
                } catch (e: Exception) {
                    // A parse error shows a server error and stops the chain, leaving earlier
                    // pages in place.
                    LogsUtils.makeLogE(TAG, "The Exact error " + e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    jobseekerRecyclerViewAdapter.removeLoadingFooter()
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                // A failed page stops the chain quietly; only the footer is removed.
                LogsUtils.makeLogD(TAG, ">>$t")
                if (generation != searchGeneration) return
                jobseekerRecyclerViewAdapter.removeLoadingFooter()
            }
        })
    }
}
