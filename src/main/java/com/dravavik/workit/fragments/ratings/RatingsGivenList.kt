/*
 * Shows the ratings the signed-in user has given, in a fragment whose host is reached through
 * FragmentInterface for the main view, progress, drawer and back stack. After the view is created,
 * init sets up the toolbar, the notification badge and the RecyclerView, then loadFirstPage asks
 * the givenRatings endpoint through Retrofit. The request depends on the stored user type, and the
 * JSON reply is parsed into Ratings with Gson and appended to the adapter. The flags isLoading1
 * and isLastPage1 are shared between the scroll listener and the response callbacks, and a first
 * reply that reports success, or one that does not, sets isLastPage1 to true.
 */
package com.dravavik.workit.fragments.ratings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.adapters.RatingsGivenRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.model.Ratings
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RatingsGivenList(objInterface: FragmentInterface) : Fragment() {

    /**
     * Every toolbar action, progress change and navigation goes through this host interface.
     */
    internal var objInterface: FragmentInterface = objInterface
    private val TAG = RatingsGivenList::class.java.simpleName
    var textView: TextView? = null
    var lyout: RelativeLayout? = null
    //Paginations
    private  var totalPages = AppConstants.totalPages
    /**
     * The scroll listener reads this through isLastPage(); the response handlers set it to true.
     */
    private var isLastPage1: Boolean = false
    /**
     * Set by loadMoreItems and cleared only inside a loadNextPage response, after that reply
     * parses.
     */
    private var isLoading1: Boolean = false
    private val limit = AppConstants.pageLimit
    private var pageStart = 0
    /**
     * Starts at pageStart, which is 0, and goes up by one on each loadMoreItems call.
     */
    private var currentPage = pageStart
    /**
     * Replaced by a new list on every handled reply, so it holds only the latest reply's items.
     * The adapter keeps the full list.
     */
    private lateinit var ratingList: ArrayList<Ratings>
    lateinit var ratingsRecyclerViewAdapter: RatingsGivenRecyclerViewAdapter
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_myratings, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host gets the root view before init reads it.
        objInterface.setMainView(view)
        init()
    }

    private fun init() {
        // view is non-null here because init runs only from onViewCreated.
        view!!.findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.ratings_given)
        view!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.toolbar_search).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface.backPressed()
        }
        objInterface.lockDrawer()
        view!!.findViewById<ImageView>(R.id.toolbar_home).setOnClickListener{
            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }

        textView = view?.findViewById(R.id.cart_badge)
        // The stored count is read once and shown as the badge text as it is. It is not refreshed
        // while this fragment stays open.
        val notificationCount = PreferenceUtils.getInstance(context).notificationCount

        lyout = view?.findViewById(R.id.lyout)
        textView?.text = notificationCount

        lyout?.setOnClickListener {
            showNotifications()
        }
        //consume clicks so they don't reach the views below
        view!!.findViewById<LinearLayout>(R.id.constraintLayout).setOnClickListener{}

        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.recyclerViewMyRatings).layoutManager = linearLayoutManager
        ratingsRecyclerViewAdapter = RatingsGivenRecyclerViewAdapter(requireContext())
        view!!.findViewById<RecyclerView>(R.id.recyclerViewMyRatings).adapter = ratingsRecyclerViewAdapter
        ratingsRecyclerViewAdapter.notifyDataSetChanged()

        view!!.findViewById<RecyclerView>(R.id.recyclerViewMyRatings).addOnScrollListener(object : PaginationScrollListener(linearLayoutManager)
        {
            // Marks a load as running and moves currentPage on. isLoading() then reports true
            // until a loadNextPage reply clears it.
            override fun loadMoreItems() {
                isLoading1 = true
                currentPage += 1
                if (isLastPage1 == false){
                }
            }

            override fun getTotalPageCount(): Int {
                // This stays at the AppConstants value, because no reply in this file updates
                // totalPages.
                return totalPages
            }

            override fun isLastPage(): Boolean {
                return isLastPage1
            }

            override fun isLoading(): Boolean {
                return isLoading1
            }

        })

        loadFirstPage()
        //Get My Ratings List
    }

    fun showNotifications(){
        val intent = Intent(activity, NotificationActivity::class.java)
        requireActivity().startActivity(intent)
    }

    private fun loadFirstPage() {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val callGivenRatings: Call<JsonElement>?

        if (PreferenceUtils.getInstance(requireActivity()).getUserType().equals(AppConstants.jobseeker)) {
            callGivenRatings = apiService.givenRatings(PreferenceUtils.getInstance(activity).authToken)
        } else {
            callGivenRatings = apiService.givenRatings(PreferenceUtils.getInstance(requireContext()).restaurant_id, PreferenceUtils.getInstance(
                activity
            ).authToken)
        }

        callGivenRatings.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                objInterface.hideProgress()
                // Progress is hidden before this check, so the spinner clears even if the fragment
                // has left its activity. The view lookups below need the fragment to still be
                // attached.
                if (view == null || !isAdded) return
                try {
                    // The body is turned into a string. A null body gives "null", which JSONObject
                    // rejects, so control goes to the catch block.
                    val jsonObject = JSONObject("${response.body()}")
                    val success = jsonObject.getInt("success")
                    if (success == 1) {
                        val arrData: JSONArray = jsonObject.getJSONArray("givenRatings")
                        ratingList = ArrayList()
                        val dataSize = arrData.length()
                        if (dataSize > 0) {
                            for (i in 0 until dataSize) {
                                val ratingsObject: Ratings
                                ratingsObject = Gson().fromJson(arrData[i].toString(), Ratings::class.java)
                                ratingList.add(ratingsObject)
                            }
                        }
                        ratingsRecyclerViewAdapter.addAll(ratingList)
                        // When a successful reply has no items, the list and the empty view keep
                        // the visibility set by the layout.
                        if (ratingList.size != 0) {
                            view!!.findViewById<RecyclerView>(R.id.recyclerViewMyRatings).visibility = View.VISIBLE
                            view!!.findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.GONE
                        }
                        // givenRatings takes no page, so this reply is the whole list.
                        isLastPage1 = true
                    } else{
                        isLastPage1 = true
                        // Any reply whose success value is not 1 shows the empty view instead of
                        // the list.
                        view!!.findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.VISIBLE
                        view!!.findViewById<RecyclerView>(R.id.recyclerViewMyRatings).visibility = View.GONE
                    }
                }
                catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load first" + e.printStackTrace())
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }

            }

            // A network failure logs, clears progress and shows the server-error snackbar. The
            // list and the empty view keep their current state.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)
                objInterface.hideProgress()
                if (view != null && isAdded) {
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }
        })
    }

    /**
     * Handles a follow-up reply. It removes the loading footer, clears isLoading1 and appends the
     * parsed items. It then adds a footer again unless currentPage has reached totalPages. For
     * example, with totalPages 3, a reply at currentPage 2 adds a footer, while one at page 3 sets
     * isLastPage1.
     */
    private fun loadNextPage() {

        LogsUtils.makeLogD(TAG, "loadNextPage() " + currentPage)
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val callGivenRatings: Call<JsonElement>?

        if (PreferenceUtils.getInstance(activity!!).getUserType().equals(AppConstants.jobseeker)) {
            callGivenRatings = apiService.givenRatings(PreferenceUtils.getInstance(activity).authToken)
        } else {
            callGivenRatings = apiService.givenRatings(PreferenceUtils.getInstance(context!!).restaurant_id, PreferenceUtils.getInstance(activity).authToken)
        }

        callGivenRatings.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                try {
                    val jsonObject = JSONObject("${response.body()}")

                    // These steps run only after the body parses. A null body throws first, which
                    // leaves isLoading1 true and the footer in place.
                    ratingsRecyclerViewAdapter.removeLoadingFooter()
                    isLoading1 = false

                    if (jsonObject.getInt("success") == 1) {
                        val arrData: JSONArray = jsonObject.getJSONArray("givenRatings")
                        ratingList = ArrayList()
                        val dataSize = arrData.length()
                        if (dataSize > 0) {
                            for (i in 0 until dataSize) {
                                val ratingsObj: Ratings
                                ratingsObj = Gson().fromJson(arrData[i].toString(), Ratings::class.java)
                                ratingList.add(ratingsObj)
                            }
                        }
                        ratingsRecyclerViewAdapter.addAll(ratingList)
                        // The check uses !=, so a currentPage beyond totalPages also adds a
                        // footer.
                        if (currentPage != totalPages) ratingsRecyclerViewAdapter.addLoadingFooter()
                        else isLastPage1 = true
                    } else{
                        // A reply that does not report success ends paging without changing the
                        // list.
                        isLastPage1 = true
                    } } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load next" + e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }

            }

            // A network failure here only writes a log line. The footer, isLoading1 and the
            // progress state stay as they were.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)
            }
        })


    }

}
