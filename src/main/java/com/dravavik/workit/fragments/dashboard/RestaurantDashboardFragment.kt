/*
 * Builds a dashboard of three jobseeker lists (top rated, recommended, favourites) and loads them
 * through Retrofit calls run one after another, with a separate settings request that drives a
 * notification badge. After the view exists, init wires the toolbar, the category tiles, the three
 * RecyclerViews and their toggles, then starts the chain performTopRatedPeople →
 * performRecommended → performMyFavourites, and each link reaches firstLoadCompleted, which
 * reveals sections that received items. Guests get only the top-rated request, shown as an
 * expanded grid, and a locked drawer. Each section keeps its own page number, loading flag and
 * last-page flag, which a PaginationScrollListener reads to ask for more pages through
 * loadTopratedPeoples1, loadNextPage2 and loadNextPage3. The three isViewAll flags, the adapters'
 * item counts and the section visibilities are shared by the toggle handlers, firstLoadCompleted
 * and reloadRecyclerView.
 */
package com.dravavik.workit.fragments.dashboard

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.JobseekerRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.fragments.jobseeker.SearchJobSeekerFragment
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.RecyclerTouchListener
import com.dravavik.workit.util.Util

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * All navigation and shared UI goes through objInterface: committing the next screen, clearing the
 * back stack, showing and hiding the progress indicator, and locking or unlocking the drawer.
 */
class RestaurantDashboardFragment(internal var objInterface: FragmentInterface) : Fragment(), View.OnClickListener, BasicInterface {
    private val TAG = RestaurantDashboardFragment::class.java.simpleName

    /**
     * Each adapter collects every page it receives through addAll. Its itemCount decides whether
     * its section is shown after the first load and after another section's view-all mode is
     * collapsed.
     */
    lateinit var topRateRecyclerViewAdapter: JobseekerRecyclerViewAdapter
    lateinit var recommendedRecyclerViewAdapter: JobseekerRecyclerViewAdapter
    lateinit var favoriteRecyclerViewAdapter: JobseekerRecyclerViewAdapter

    /**
     * Each layout manager is reconfigured in place whenever its section toggles view-all mode.
     */
    lateinit var gridLayoutManager1: GridLayoutManager
    lateinit var gridLayoutManager2: GridLayoutManager
    lateinit var gridLayoutManager3: GridLayoutManager

    /**
     * Each list holds only the page parsed last. Every response replaces it with a new list, and
     * the list is then appended to its adapter, so the adapter, not this list, holds everything
     * loaded so far.
     */
    private lateinit var topRatedList: ArrayList<SearchJobseekerModel>
    private lateinit var recommendedList: ArrayList<SearchJobseekerModel>
    private lateinit var favoriteList: ArrayList<SearchJobseekerModel>
    private val searchList = ArrayList<SearchJobseekerModel>()
    /**
     * True means the section is expanded into a grid and the other two sections are hidden.
     * reloadRecyclerView reads the flag to choose the layout.
     */
    private var isViewAll1 = false
    private var isViewAll2 = false
    private var isViewAll3 = false

    //Pagination...
    private var pageStart = 0
    /**
     * Page number per section. loadMoreItems advances it before each request, and a failed request
     * steps it back. The first top-rated request sends pageStart, while the first recommended and
     * favourites requests send currentPage2 and currentPage3, which are still equal to pageStart
     * at that point.
     */
    private var currentPage1 = pageStart
    private var currentPage2 = pageStart
    private var currentPage3 = pageStart
    /**
     * Page size sent with every list request. A response holding exactly this many items means
     * more may follow; a shorter page marks the section as finished.
     */
    private val limit =AppConstants.pageLimit
    /**
     * When a section's page number equals this value, the section is marked last whatever the page
     * size was. All three scroll listeners report this same total.
     */
    private var totalPAGES =AppConstants.totalPages
    /**
     * Reported to the scroll listeners through isLoading. They are set in loadMoreItems just
     * before a request and cleared when a response arrives.
     */
    private var isloading1 = false
    private var isloading2 = false
    private var isloading3 = false
    /**
     * Once set to true, nothing in this class sets these back to false. After that, loadMoreItems
     * still advances the page number but sends no request.
     */
    private var islastPage1 = false
    private var islastPage2 = false
    private var islastPage3 = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_restaurant_dashboard, container, false)
    }

    /**
     * init must come first because every lookup in it goes through view!!. defaultSettings then
     * starts its own request, which does not depend on the list chain.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        defaultSettings(activity)
    }

    /**
     * Each handler and listener below is attached before performTopRatedPeople runs at the end, so
     * responses find the adapters, layout managers and flags already in place.
     */
    private fun init() {
        view!!.findViewById<TextView>(R.id.toolbar_heading).text = resources.getString(R.string.dashboard_dashboard)
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.VISIBLE
        // Unlocks the drawer for everyone here. For guests it is locked again further down, so the
        // guest check must stay after this call.
        objInterface.unlockDrawer()

        view!!.findViewById<ImageView>(R.id.toolbar_notification).visibility = View.VISIBLE
        // The notification icon opens the notification list through showNotificationListFragment,
        // not through objInterface.
        view!!.findViewById<ImageView>(R.id.toolbar_notification).setOnClickListener { showNotificationListFragment() }


        // Tapping the search field opens the search screen with no category argument instead of
        // taking text input here.
        view!!.findViewById<EditText>(R.id.inputSearch).setOnClickListener { objInterface.commit(SearchJobSeekerFragment(objInterface)) }

        // The four category tiles share one listener, this fragment, and onClick tells them apart
        // by view id.
        view!!.findViewById<LinearLayout>(R.id.linearLayoutChef).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linlay_barstaff).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linlay_frontofice).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linlay_kitchenporter).setOnClickListener(this)

        // Span count 1 with horizontal orientation lays each list out as a single scrolling row.
        // reloadRecyclerView later switches the same instances to a 3-column vertical grid and
        // back.
        gridLayoutManager1 =  GridLayoutManager(activity, 1)
        gridLayoutManager2 =  GridLayoutManager(activity, 1)
        gridLayoutManager3 =  GridLayoutManager(activity, 1)
        gridLayoutManager1.orientation = RecyclerView.HORIZONTAL
        gridLayoutManager2.orientation = RecyclerView.HORIZONTAL
        gridLayoutManager3.orientation = RecyclerView.HORIZONTAL
        view!!.findViewById<RecyclerView>(R.id.recyclerViewTopRated).layoutManager = gridLayoutManager1
        view!!.findViewById<RecyclerView>(R.id.recyclerViewRecommendedPeople).layoutManager = gridLayoutManager2
        view!!.findViewById<RecyclerView>(R.id.recyclerViewFavourites).layoutManager = gridLayoutManager3

        // One adapter per section, so pages and loading footers of one section never mix with
        // another's.
        topRateRecyclerViewAdapter = JobseekerRecyclerViewAdapter(requireContext())
        recommendedRecyclerViewAdapter = JobseekerRecyclerViewAdapter(requireContext())
        favoriteRecyclerViewAdapter = JobseekerRecyclerViewAdapter(requireContext())
        view!!.findViewById<RecyclerView>(R.id.recyclerViewTopRated).adapter = topRateRecyclerViewAdapter
        view!!.findViewById<RecyclerView>(R.id.recyclerViewRecommendedPeople).adapter = recommendedRecyclerViewAdapter
        view!!.findViewById<RecyclerView>(R.id.recyclerViewFavourites).adapter = favoriteRecyclerViewAdapter

        // The label and the arrow carry identical handlers, so tapping either flips top-rated
        // view-all mode. Expanding hides the other two sections and turns the arrow +90;
        // collapsing turns it −90 and shows each other section only if its adapter has items, so
        // an empty section stays hidden. Rotation is relative: starting at 0°, one tap gives 90°
        // and a second gives 0° again.
        view!!.findViewById<TextView>(R.id.viewTextView).setOnClickListener {
            if (isViewAll1) {
                isViewAll1 = false
                view!!.findViewById<ImageView>(R.id.arrowImageView).rotation = view!!.findViewById<ImageView>(R.id.arrowImageView).rotation - 90
                if (recommendedRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutRecommended).visibility = View.VISIBLE
                }
                if (favoriteRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutMyFavourite).visibility = View.VISIBLE
                }
            } else {
                isViewAll1 = true
                view!!.findViewById<LinearLayout>(R.id.linearLayoutRecommended).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.linearLayoutMyFavourite).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.arrowImageView).rotation = view!!.findViewById<ImageView>(R.id.arrowImageView).rotation + 90
            }
            reloadRecyclerView(0)
        }

        // Same toggle as the label's handler above, so the two views always stay in step through
        // the shared isViewAll1 flag.
        view!!.findViewById<ImageView>(R.id.arrowImageView).setOnClickListener {
            if (isViewAll1) {
                isViewAll1 = false
                view!!.findViewById<ImageView>(R.id.arrowImageView).rotation = view!!.findViewById<ImageView>(R.id.arrowImageView).rotation - 90
                if (recommendedRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutRecommended).visibility = View.VISIBLE
                }
                if (favoriteRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutMyFavourite).visibility = View.VISIBLE
                }
            } else {
                isViewAll1 = true
                view!!.findViewById<LinearLayout>(R.id.linearLayoutRecommended).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.linearLayoutMyFavourite).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.arrowImageView).rotation = view!!.findViewById<ImageView>(R.id.arrowImageView).rotation + 90
            }
            reloadRecyclerView(0)
        }

        // Recommended counterpart of the top-rated toggle: it hides or restores top rated and
        // favourites, and turns imageViewArrowRecommended.
        view!!.findViewById<TextView>(R.id.textViewAllRecommeneded).setOnClickListener {
            if (isViewAll2) {
                isViewAll2 = false
                view!!.findViewById<ImageView>(R.id.imageViewArrowRecommended).rotation = view!!.findViewById<ImageView>(R.id.imageViewArrowRecommended).rotation - 90
                if (topRateRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutTopRated).visibility = View.VISIBLE
                }
                if (favoriteRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutMyFavourite).visibility = View.VISIBLE
                }
            } else {
                isViewAll2 = true
                view!!.findViewById<LinearLayout>(R.id.linearLayoutTopRated).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.linearLayoutMyFavourite).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.imageViewArrowRecommended).rotation = view!!.findViewById<ImageView>(R.id.imageViewArrowRecommended).rotation + 90
            }
            reloadRecyclerView(1)
        }

        // Same toggle as the recommended label's handler, sharing isViewAll2.
        view!!.findViewById<ImageView>(R.id.imageViewArrowRecommended).setOnClickListener {
            if (isViewAll2) {
                isViewAll2 = false
                view!!.findViewById<ImageView>(R.id.imageViewArrowRecommended).rotation = view!!.findViewById<ImageView>(R.id.imageViewArrowRecommended).rotation - 90
                if (topRateRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutTopRated).visibility = View.VISIBLE
                }
                if (favoriteRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutMyFavourite).visibility = View.VISIBLE
                }
            } else {
                isViewAll2 = true
                view!!.findViewById<LinearLayout>(R.id.linearLayoutTopRated).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.linearLayoutMyFavourite).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.imageViewArrowRecommended).rotation = view!!.findViewById<ImageView>(R.id.imageViewArrowRecommended).rotation + 90
            }
            reloadRecyclerView(1)
        }

        // Favourites counterpart: it hides or restores top rated and recommended, and turns
        // imageViewArrowFavourites.
        view!!.findViewById<TextView>(R.id.textViewAllFavourites).setOnClickListener {
            if (isViewAll3) {
                isViewAll3 = false
                view!!.findViewById<ImageView>(R.id.imageViewArrowFavourites).rotation = view!!.findViewById<ImageView>(R.id.imageViewArrowFavourites).rotation - 90
                if (topRateRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutTopRated).visibility = View.VISIBLE
                }
                if (recommendedRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutRecommended).visibility = View.VISIBLE
                }
            } else {
                isViewAll3 = true
                view!!.findViewById<LinearLayout>(R.id.linearLayoutTopRated).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.linearLayoutRecommended).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.imageViewArrowFavourites).rotation = view!!.findViewById<ImageView>(R.id.imageViewArrowFavourites).rotation + 90
            }
            reloadRecyclerView(2)
        }

        // Same toggle as the favourites label's handler, sharing isViewAll3.
        view!!.findViewById<ImageView>(R.id.imageViewArrowFavourites).setOnClickListener {
            if (isViewAll3) {
                isViewAll3 = false
                view!!.findViewById<ImageView>(R.id.imageViewArrowFavourites).rotation = view!!.findViewById<ImageView>(R.id.imageViewArrowFavourites).rotation - 90
                if (topRateRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutTopRated).visibility = View.VISIBLE
                }
                if (recommendedRecyclerViewAdapter.itemCount > 0) {
                    view!!.findViewById<LinearLayout>(R.id.linearLayoutRecommended).visibility = View.VISIBLE
                }
            } else {
                isViewAll3 = true
                view!!.findViewById<LinearLayout>(R.id.linearLayoutTopRated).visibility = View.GONE
                view!!.findViewById<LinearLayout>(R.id.linearLayoutRecommended).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.imageViewArrowFavourites).rotation = view!!.findViewById<ImageView>(R.id.imageViewArrowFavourites).rotation + 90
            }
            reloadRecyclerView(2)
        }

        // All three sections start hidden. firstLoadCompleted shows only those whose adapters
        // received items.
        view!!.findViewById<LinearLayout>(R.id.linearLayoutTopRated).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.linearLayoutRecommended).visibility = View.GONE
        view!!.findViewById<LinearLayout>(R.id.linearLayoutMyFavourite).visibility = View.GONE



        // Guests lose the notification badge container here. defaultSettings can still make it
        // visible later when the response carries a counter other than "0".
        val userType: Boolean =PreferenceUtils.getInstance(context).guest_login
        if (userType){view!!.findViewById<RelativeLayout>(R.id.layout_notification).visibility = View.GONE}

        // Guests get a locked drawer, and the hamburger is swapped for a home button that leads
        // back to the login screen.
        val userType2: Boolean =PreferenceUtils.getInstance(context).guest_login
        if (userType2){
            objInterface.lockDrawer()
            view!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.toolbar_home).visibility = View.VISIBLE
        }

        // Home button: sets Util.canCommit, then clears the whole back stack before committing the
        // login screen.
        view!!.findViewById<ImageView>(R.id.toolbar_home).setOnClickListener {

            Util.canCommit=true

            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }

        // Applies the top-rated layout for the current isViewAll1 value (false here), which
        // matches the horizontal row set up above.
        reloadRecyclerView(0)


        // Item taps in each list are routed to a section-specific click listener, built with that
        // list and this fragment.
        view!!.findViewById<RecyclerView>(R.id.recyclerViewTopRated).addOnItemTouchListener(RecyclerTouchListener(activity, view!!.findViewById<RecyclerView>(R.id.recyclerViewTopRated), TopRatedClickListener(view!!.findViewById<RecyclerView>(R.id.recyclerViewTopRated), this)))
        view!!.findViewById<RecyclerView>(R.id.recyclerViewRecommendedPeople).addOnItemTouchListener(RecyclerTouchListener(activity, view!!.findViewById<RecyclerView>(R.id.recyclerViewRecommendedPeople), RecommendedClickListener(view!!.findViewById<RecyclerView>(R.id.recyclerViewRecommendedPeople), this)))
        view!!.findViewById<RecyclerView>(R.id.recyclerViewFavourites).addOnItemTouchListener(RecyclerTouchListener(activity, view!!.findViewById<RecyclerView>(R.id.recyclerViewRecommendedPeople), FavouriteClickListener(view!!.findViewById<RecyclerView>(R.id.recyclerViewFavourites), this)))
        //=======PAGINATION=======

        //First
        view!!.findViewById<RecyclerView>(R.id.recyclerViewTopRated).addOnScrollListener(object : PaginationScrollListener(gridLayoutManager1) {
            // The loading flag is raised first, so the scroll listener does not fire again while
            // this page is in flight. The page number is advanced before the request, so the
            // request asks for the next page.
            override fun loadMoreItems() {
                isloading1 = true
                currentPage1++
                if (!islastPage1) {
                    loadTopratedPeoples1()
                }
            }
            // All three sections share the same total page limit.
            override fun getTotalPageCount(): Int {
                return totalPAGES
            }
            override fun isLastPage(): Boolean {
                return islastPage1
            }
            override fun isLoading(): Boolean {
                return isloading1
            }
        })


        //Second
        view!!.findViewById<RecyclerView>(R.id.recyclerViewRecommendedPeople).addOnScrollListener(object : PaginationScrollListener(gridLayoutManager2) {
            // Recommended section's scroll paging follows the same steps, using currentPage2,
            // isloading2 and islastPage2.
            override fun loadMoreItems() {
                isloading2 = true
                currentPage2++
                if (!islastPage2) {
                    loadNextPage2()
                }
            }
            override fun getTotalPageCount(): Int {
                return totalPAGES
            }
            override fun isLastPage(): Boolean {
                return islastPage2
            }
            override fun isLoading(): Boolean {
                return isloading2
            }
        })
        //Third
        view!!.findViewById<RecyclerView>(R.id.recyclerViewFavourites).addOnScrollListener(object : PaginationScrollListener(gridLayoutManager3) {
            // Favourites section's scroll paging follows the same steps, using currentPage3,
            // isloading3 and islastPage3.
            override fun loadMoreItems() {
                isloading3 = true
                currentPage3++
                if (!islastPage3) {
                    loadNextPage3()
                }
            }
            override fun getTotalPageCount(): Int {
                return totalPAGES
            }
            override fun isLastPage(): Boolean {
                return islastPage3
            }
            override fun isLoading(): Boolean {
                return isloading3
            }
        })


        // Starts the request chain only after every adapter, layout manager and scroll listener
        // has been attached.
        performTopRatedPeople()
    }

    /**
     * Replaces the framelayout container through the activity's own fragment manager and pushes
     * the change onto the back stack. If the fragment has no activity, the safe calls make this do
     * nothing.
     */
    fun showNotificationListFragment(){
        val fragment = NotificationListFragment(objInterface)
        val fragmentManager = activity?.supportFragmentManager
        val fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.replace(R.id.framelayout, fragment)
        fragmentTransaction?.addToBackStack("")
        fragmentTransaction?.commit()
    }


    /**
     * Position 0, 1 and 2 select top rated, recommended and favourites. View-all mode uses a
     * vertical grid of 3 columns; the normal mode is one horizontal row. Each section's layout
     * manager is reconfigured in place, so the scroll listener bound to it keeps measuring it.
     */
    private fun reloadRecyclerView(position: Int) {
        // Any position other than 0, 1 or 2 matches no branch and changes nothing.
        when (position) {
            0 -> {
                if (isViewAll1) {
                    //Grid View
                    gridLayoutManager1.spanCount = 3
                    gridLayoutManager1.orientation = RecyclerView.VERTICAL
                } else {
                    //Horizontal View
                    gridLayoutManager1.spanCount = 1
                    gridLayoutManager1.orientation = RecyclerView.HORIZONTAL
                }
                view!!.findViewById<RecyclerView>(R.id.recyclerViewTopRated).layoutManager = gridLayoutManager1
            }
            1 -> {
                if (isViewAll2) {
                    //Grid View
                    gridLayoutManager2.spanCount = 3
                    gridLayoutManager2.orientation = RecyclerView.VERTICAL
                } else {
                    //Horizontal View
                    gridLayoutManager2.spanCount = 1
                    gridLayoutManager2.orientation = RecyclerView.HORIZONTAL
                }
                view!!.findViewById<RecyclerView>(R.id.recyclerViewRecommendedPeople).layoutManager = gridLayoutManager2
            }
            2 -> {
                if (isViewAll3) {
                    //Grid View
                    gridLayoutManager3.spanCount = 3
                    gridLayoutManager3.orientation = RecyclerView.VERTICAL
                } else {
                    //Horizontal View
                    gridLayoutManager3.spanCount = 1
                    gridLayoutManager3.orientation = RecyclerView.HORIZONTAL
                }
                view!!.findViewById<RecyclerView>(R.id.recyclerViewFavourites).layoutManager = gridLayoutManager3
            }
        }
    }


    /**
     * Each registered tile opens the search screen with its own fixed category string. Only these
     * four ids are registered with this listener in init.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.linearLayoutChef -> {
                objInterface.commit(SearchJobSeekerFragment(objInterface,"2"))
            }
            R.id.linlay_barstaff -> {
                objInterface.commit(SearchJobSeekerFragment(objInterface,"1"))
            }
            R.id.linlay_frontofice -> {
                objInterface.commit(SearchJobSeekerFragment(objInterface,"3"))
            }
            R.id.linlay_kitchenporter -> {
                objInterface.commit(SearchJobSeekerFragment(objInterface,"4"))
            }
            else -> {
                LogsUtils.snackBar(this.view,"Clicked somewhere other than WorkerType")
            }
        }
    }

    /**
     * First link of the load chain. It shows progress, which later links hide. Non-guests send
     * flag 1 plus their restaurant_id in the map; guests send flag 0 and an empty map.
     */
    private fun performTopRatedPeople() {
        objInterface.showProgress()
        val service = ApiClient.getClient().create(ApiInterface::class.java)
        var flag = 0
        val map = HashMap<String, String>()
        val isGuest: Boolean = PreferenceUtils.getInstance(context).guest_login
        if (!isGuest) {
            map["restaurant_id"] = PreferenceUtils.getInstance(activity).restaurant_id
            flag = 1
        }
        val call = service.performTopRatedPeople(flag, limit, pageStart, PreferenceUtils.getInstance(activity).authToken, map)
        call.enqueue(object : Callback<JsonElement> {
            // In every outcome, non-guests (flag 1) move on to performRecommended, which in turn
            // calls performMyFavourites.
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // An answer of the first load that comes after this screen's view has gone (a
                // logout) is dropped, here and in the calls chained after it.
                if (view == null) return
                try {
                    // If the body is null, toString yields the text "null", the JSONObject
                    // constructor throws, and the catch below handles it like any other bad
                    // response.
                    val responseString = JSONObject(response.body().toString())
                    // Cleared before the success check, so even an unsuccessful response releases
                    // the top-rated scroll listener.
                    isloading1 = false
                    if (responseString.getInt("success") == 1) {
                        val topratedArray = responseString.getJSONArray("topRatedPeoples")
                        topRatedList = ArrayList()
                        if (topratedArray.length() > 0) {
                            for (i in 0 until topratedArray.length()) {
                                val model1 = Gson().fromJson<SearchJobseekerModel>(topratedArray.get(i).toString(), SearchJobseekerModel::class.java)
                                topRatedList.add(model1)
                            }
                        }
                        topRateRecyclerViewAdapter.addAll(topRatedList)

                        //Pagination Handling...
                        // Check if page is the last page or not...
                        if (currentPage1 != totalPAGES) {
                            // The first page adds no loading footer, but a full page leaves
                            // islastPage1 false so scrolling can request more. With limit 10, a
                            // page of 10 items keeps paging open, while a page of 7 marks the
                            // section as finished.
                            if (topRatedList.size == limit) run {

                            } else
                                islastPage1 = true
                        } else {
                            islastPage1 = true
                        }

                        // A guest's chain stops here: sections are revealed and progress is hidden
                        // directly. For non-guests, performMyFavourites hides progress later.
                        if (flag == 0) {
                            firstLoadCompleted()
                            objInterface.hideProgress()
                        }else{
                            performRecommended()
                        }
                    } else {
                        // An unsuccessful answer continues the chain whatever the flag is, marks
                        // top rated as finished, and reveals any sections already holding items.
                        performRecommended()
                        islastPage1 = true
                        firstLoadCompleted()
                    }
                } catch (e: Exception) {
                    // A parse error is logged and reported in a snackbar, then follows the same
                    // guest or non-guest split as a successful response.
                    LogsUtils.makeLogE(TAG,e.message)
                    LogsUtils.snackBar(view,getString(R.string.servererror))
                    if (flag == 0) {
                        firstLoadCompleted()
                        objInterface.hideProgress()
                    } else {
                        performRecommended()
                    }
                }
            }

            // The split here reads guest_login again instead of using flag. Guests only get
            // progress hidden, and their top-rated section stays hidden because firstLoadCompleted
            // is not called.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG,">>$t")
                if (view == null) return
                if (!PreferenceUtils.getInstance(context).guest_login!!){
                    performRecommended()
                } else {
                    objInterface.hideProgress()
                }
            }
        })
    }

    /**
     * Second link of the chain. It requests recommended people for the stored restaurant_id,
     * starting at currentPage2.
     */
    private fun performRecommended() {
        val service = ApiClient.getClient().create(ApiInterface::class.java)
        val call = service.performRecommendedPeople(PreferenceUtils.getInstance(activity).restaurant_id!!, limit, currentPage2, PreferenceUtils.getInstance(activity).authToken)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (view == null) return
                try {
                    val responseString = JSONObject(response.body().toString())
                    if (responseString.getInt("success") == 1) {
                        val recommandedArray = responseString.getJSONArray("recommendedPeoples")
                        recommendedList = ArrayList()
                        if (recommandedArray.length() > 0) {
                            for (i in 0 until recommandedArray.length()) {
                                val model1 = Gson().fromJson<SearchJobseekerModel>(recommandedArray.get(i).toString(), SearchJobseekerModel::class.java)
                                recommendedList.add(model1)
                            }
                        }
                        recommendedRecyclerViewAdapter.addAll(recommendedList)


                        //Pagination Handling...
                        // Check if page is the last page or not...
                        if (currentPage2 != totalPAGES) {
                            // A full page adds a loading footer as a placeholder. loadNextPage2
                            // removes it before appending the next page.
                            if (recommendedList.size == limit) run { recommendedRecyclerViewAdapter.addLoadingFooter() } else
                                islastPage2 = true
                        } else {
                            islastPage2 = true
                        }
                    } else {
                        // success other than 1 ends recommended paging for good.
                        islastPage2 = true
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG,e.message)
                    LogsUtils.snackBar(view,getString(R.string.servererror))
                }
                // Placed after the try/catch, so a parse error still moves the chain on to
                // favourites.
                performMyFavourites()
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG,">>$t")
                if (view == null) return
                // A failed request also moves the chain on, so the favourites request is sent
                // whenever the view still exists.
                performMyFavourites()
            }
        })
    }

    /**
     * Last link of the chain. It requests favourites at currentPage3, hides progress, and ends in
     * firstLoadCompleted on every path while the view exists.
     */
    private fun performMyFavourites() {
        val service = ApiClient.getClient().create(ApiInterface::class.java)
        val call = service.performMyFavourites(limit,currentPage3, PreferenceUtils.getInstance(activity).authToken)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                if (view == null) return
                try {
                    // Progress is hidden before parsing, so a malformed body does not leave it
                    // showing.
                    objInterface.hideProgress()
                    val responseString = JSONObject(response.body().toString())
                    if (responseString.getInt("success") == 1) {
                        val jobseekerArray = responseString.getJSONArray("jobseekers")
                        favoriteList = ArrayList()
                        if (jobseekerArray.length() > 0) {
                            for (i in 0 until jobseekerArray.length()) {
                                val model1 = Gson().fromJson<SearchJobseekerModel>(jobseekerArray.get(i).toString(), SearchJobseekerModel::class.java)
                                favoriteList.add(model1)
                            }
                        }
                        favoriteRecyclerViewAdapter.addAll(favoriteList)

                        //Pagination Handling...
                        // Check if page is the last page or not...
                        if (currentPage3 != totalPAGES) {
                            // The footer rule is the same as for recommended: a full page keeps
                            // paging open and adds a placeholder footer.
                            if (favoriteList.size == limit) run { favoriteRecyclerViewAdapter.addLoadingFooter() } else
                                islastPage3 = true
                        } else {
                            islastPage3 = true
                        }

                    } else {
                        islastPage3 = true
                    }
                    // Reveals every section that now has items, including those loaded earlier in
                    // the chain.
                    firstLoadCompleted()
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG,e.message)
                    LogsUtils.snackBar(view,getString(R.string.servererror))
                    firstLoadCompleted()
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG,">>$t")
                if (view == null) return
                // Even after a failure, sections that loaded earlier in the chain are still
                // revealed.
                firstLoadCompleted()
            }
        })
    }

    /**
     * Can be called more than once per load (for example, on an unsuccessful top-rated answer and
     * again after favourites). Each call only sets flags and visibility, so repeating it leaves
     * the same state.
     */
    private fun firstLoadCompleted() {

        if (topRateRecyclerViewAdapter.itemCount != 0) {
            view!!.findViewById<LinearLayout>(R.id.linearLayoutTopRated).visibility = View.VISIBLE

            // Guests see top rated as a fixed 3-column grid: view-all is forced on and the toggle
            // label and arrow are removed, so it cannot be collapsed.
            val userType: Boolean =PreferenceUtils.getInstance(activity).guest_login
            if (userType){
                isViewAll1 = true
                view!!.findViewById<TextView>(R.id.viewTextView).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.arrowImageView).visibility = View.GONE
                reloadRecyclerView(0)
            }
        }
        if (recommendedRecyclerViewAdapter.itemCount != 0) {
            view!!.findViewById<LinearLayout>(R.id.linearLayoutRecommended).visibility = View.VISIBLE
        }
        if (favoriteRecyclerViewAdapter.itemCount != 0) {
            view!!.findViewById<LinearLayout>(R.id.linearLayoutMyFavourite).visibility = View.VISIBLE
        }

        // The nested checks mean progress is hidden here only when all three adapters are empty.
        // The other paths hide progress on their own.
        if (topRateRecyclerViewAdapter.itemCount == 0)
            if (recommendedRecyclerViewAdapter.itemCount == 0)
                if (favoriteRecyclerViewAdapter.itemCount == 0) {
                    objInterface.hideProgress()
                }
    }


    //PAGINATION

    //First
    private fun loadTopratedPeoples1() {
        // Requests top-rated page currentPage1 with the same guest and restaurant rules as the
        // first load. Unlike the first load, it manages a loading footer.
        val service = ApiClient.getClient().create(ApiInterface::class.java)
        var flag = 0
        val map = HashMap<String, String>()
        val isGuest: Boolean =PreferenceUtils.getInstance(context).guest_login
        if (!isGuest) {
            map["restaurant_id"] = PreferenceUtils.getInstance(activity).restaurant_id
            flag = 1
        }
        LogsUtils.makeLogE(TAG,"loadNextPage() $currentPage1")
        val call = service.performTopRatedPeople(flag, limit, currentPage1, PreferenceUtils.getInstance(activity).authToken,map)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Cleared before parsing, so a malformed response still releases the scroll
                // listener.
                isloading1 = false
                try {
                    val responseString = JSONObject(response.body().toString())
                    LogsUtils.makeLogE("loadTopratedPeoples1",""+responseString)
                    // The placeholder footer from the previous page is removed before the new
                    // items are appended, so they follow the existing items rather than the
                    // footer.
                    topRateRecyclerViewAdapter.removeLoadingFooter()
                    if (responseString.getInt("success") == 1) {
                        val topratedArray = responseString.getJSONArray("topRatedPeoples")
                        topRatedList = ArrayList()
                        if (topratedArray.length() > 0) {
                            for (i in 0 until topratedArray.length()) {
                                val model1 = Gson().fromJson<SearchJobseekerModel>(topratedArray.get(i).toString(), SearchJobseekerModel::class.java)
                                topRatedList.add(model1)
                            }
                        }
                        LogsUtils.makeLogE("topRatedList.size",""+topRatedList.size)
                        topRateRecyclerViewAdapter.addAll(topRatedList)

                        //Pagination Handling...
                        // Check if page is the last page or not...
                        if (currentPage1 != totalPAGES) {
                            // A full page adds a new footer and leaves paging open; a shorter page
                            // marks the end.
                            if (topRatedList.size == limit) run { topRateRecyclerViewAdapter.addLoadingFooter() } else
                                islastPage1 = true
                        } else {
                            islastPage1 = true
                        }

                    } else {
                        islastPage1 = true
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG,e.message)
                    LogsUtils.snackBar(view,getString(R.string.servererror))
                    topRateRecyclerViewAdapter.removeLoadingFooter()
                }
            }

            // The page number is stepped back so the next scroll asks for the same page again.
            // Example: scrolling raised currentPage1 from 1 to 2, the request failed, the value
            // returns to 1, and the next loadMoreItems asks for 2 again.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG,">>$t")
                isloading1 = false
                currentPage1 -= 1
                topRateRecyclerViewAdapter.removeLoadingFooter()
            }
        })
    }

    //Second
    private fun loadNextPage2() {
        // Fetches recommended page currentPage2 for the stored restaurant_id. Footer and last-page
        // handling match the top-rated version.
        val service = ApiClient.getClient().create(ApiInterface::class.java)
        LogsUtils.makeLogD(TAG,"loadNextPage() $currentPage2")
        val call = service.performRecommendedPeople(PreferenceUtils.getInstance(activity).restaurant_id!!, limit, currentPage2, PreferenceUtils.getInstance(activity).authToken)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    // Cleared as the first step inside the try, so it happens before any parse
                    // error can occur.
                    isloading2 = false
                    val responseString = JSONObject(response.body().toString())
                    recommendedRecyclerViewAdapter.removeLoadingFooter()
                    if (responseString.getInt("success") == 1) {
                        val recommandedArray = responseString.getJSONArray("recommendedPeoples")
                        recommendedList = ArrayList()
                        if (recommandedArray.length() > 0) {
                            for (i in 0 until recommandedArray.length()) {
                                val model1 = Gson().fromJson<SearchJobseekerModel>(recommandedArray.get(i).toString(), SearchJobseekerModel::class.java)
                                recommendedList.add(model1)
                            }
                        }
                        recommendedRecyclerViewAdapter.addAll(recommendedList)

                        //Pagination Handling...
                        // Check if page is the last page or not...
                        if (currentPage2 != totalPAGES) {
                            if (recommendedList.size == limit) run { recommendedRecyclerViewAdapter.addLoadingFooter() } else
                                islastPage2 = true
                        } else {
                            islastPage2 = true
                        }

                    } else {
                        islastPage2 = true
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG,e.message)
                    LogsUtils.snackBar(view,getString(R.string.servererror))
                    recommendedRecyclerViewAdapter.removeLoadingFooter()
                }

            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG,">>$t")
                isloading2 = false
                // The page number is stepped back so the same page is requested on the next
                // scroll.
                currentPage2 -= 1
                recommendedRecyclerViewAdapter.removeLoadingFooter()
            }
        })
    }

    //Third
    private fun loadNextPage3() {
        // Fetches favourites page currentPage3. Unlike the other two, it also removes the footer
        // on every path that ends paging.
        val service = ApiClient.getClient().create(ApiInterface::class.java)

        LogsUtils.makeLogD(TAG,"loadNextPage() $currentPage3")
        val call = service.performMyFavourites(limit, currentPage3, PreferenceUtils.getInstance(activity).authToken)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Cleared before parsing, so errors still release the scroll listener.
                isloading3 = false
                try {
                    val responseString = JSONObject(response.body().toString())
                    favoriteRecyclerViewAdapter.removeLoadingFooter()
                    if (responseString.getInt("success") == 1) {
                        val jobseekerArray = responseString.getJSONArray("jobseekers")
                        favoriteList = ArrayList()
                        if (jobseekerArray.length() > 0) {
                            for (i in 0 until jobseekerArray.length()) {
                                val model1 = Gson().fromJson<SearchJobseekerModel>(jobseekerArray.get(i).toString(), SearchJobseekerModel::class.java)
                                favoriteList.add(model1)
                            }
                        }
                        favoriteRecyclerViewAdapter.addAll(favoriteList)

                        //Pagination Handling...
                        // Check if page is the last page or not...
                        if (currentPage3 != totalPAGES) {
                            // A full page keeps paging open with a new footer. Otherwise the
                            // section is marked last and the footer is cleared.
                            if (favoriteList.size == limit) run { favoriteRecyclerViewAdapter.addLoadingFooter() } else {
                                islastPage3 = true
                                favoriteRecyclerViewAdapter.removeLoadingFooter()
                            }
                        } else {
                            islastPage3 = true
                            favoriteRecyclerViewAdapter.removeLoadingFooter()
                        }

                    } else {
                        islastPage3 = true
                        favoriteRecyclerViewAdapter.removeLoadingFooter()
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG,e.message)
                    LogsUtils.snackBar(view,getString(R.string.servererror))
                    favoriteRecyclerViewAdapter.removeLoadingFooter()
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG,">>$t")
                isloading3 = false
                // The page number is stepped back so the same favourites page is requested again
                // on the next scroll.
                currentPage3 -= 1
                favoriteRecyclerViewAdapter.removeLoadingFooter()
            }
        })
    }

    /**
     * Both BasicInterface members are empty here, so any call to them does nothing on this screen.
     */
    override fun filterData(filter: String?) {}

    override fun refreshData(data: Any?) {}


    /*
    Default Settings API: into Fragment
     */
    fun defaultSettings(activity: Activity?){

        val taskCompleted=BooleanArray(1)
        taskCompleted[0] = true
        // Sends the stored auth token and device id together with fixed arguments, the app's time
        // zone and its version name. The response only affects the notification badge and whether
        // updateSettings runs.
        val service1 = ApiClient.getClient().create(ApiInterface::class.java)
        val call1 =service1.performDefaultSettings(PreferenceUtils.getInstance(activity).authToken, PreferenceUtils.getInstance(getActivity()).deviceId, 0, "25", AppConstants.timeZone , AppConstants.version_name)
        call1.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: retrofit2.Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    // A null body skips all handling, including the badge and updateSettings.
                    if(response.body()!=null){
                        val userType: Boolean =PreferenceUtils.getInstance(context).guest_login
                        // For non-guests, the badge container is shown before the counter is even
                        // read, and the update-settings request is chained.
                        if (!userType){
                            if (view?.findViewById<RelativeLayout>(R.id.layout_notification)!=null)
                            view!!.findViewById<RelativeLayout>(R.id.layout_notification).visibility = View.VISIBLE
                            updateSettings()
                        }

                        val responseString = JSONObject(response.body().toString())

                        // The counter is compared as text, so the badge text is set only when the
                        // key is present and its value is not exactly "0". The safe calls tolerate
                        // the view having gone before the response arrives.
                        if(responseString.has("notification_counter")){
                            if(responseString.getString("notification_counter") != "0"){
                                view?.findViewById<RelativeLayout>(R.id.layout_notification)?.visibility = View.VISIBLE
                                view?.findViewById<TextView>(R.id.text_notification)?.text = responseString.getString("notification_counter")
                            }
                        }
                        taskCompleted[0]=false
                    }
                } catch(e: JSONException) {
                    // Only JSONException is caught here. Changes already made to the badge before
                    // the exception stay in place.
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>$e")
                    taskCompleted[0]=true
                }
            }

            override fun onFailure(call: retrofit2.Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(">ERROR>", ">>$t")
                taskCompleted[0]=false
            }
        })
    }

    /*
   Update Settings API: into Fragment
    */
    fun updateSettings(){
        val taskCompleted=BooleanArray(1)
        taskCompleted[0] = true
        val service = ApiClient.getClient().create(ApiInterface::class.java)
        // Sends the auth token, user id, version code and name, and device id. The body is parsed,
        // but nothing from it is applied to the screen.
        val call2 =service.performUpdateSettings(PreferenceUtils.getInstance(activity).authToken, PreferenceUtils.getInstance(activity).userid,  AppConstants.version_code, AppConstants.version_name, PreferenceUtils.getInstance(getActivity()).deviceId)
        call2.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: retrofit2.Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    val responseString = JSONObject(response.body().toString())
                    taskCompleted[0]=false
                } catch(e: JSONException) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>$e")
                    taskCompleted[0]=true
                }
            }

            override fun onFailure(call: retrofit2.Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(">ERROR>", ">>$t")
                taskCompleted[0]=false
            }
        })
    }
}
