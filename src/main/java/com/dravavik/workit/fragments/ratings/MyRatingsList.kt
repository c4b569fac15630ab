/*
 * A fragment that shows the signed-in user's ratings. Once its view exists, it sets up the
 * toolbar, the notification badge and a RecyclerView with a paging scroll listener. It then calls
 * loadFirstPage, which picks the job-seeker or restaurant endpoint, turns the JSON reply into rows
 * for the adapter, and switches between the list and the no-data view. The adapter receives this
 * fragment as its FlagListener, so a flag tap comes back to ratingClicked. That method asks the
 * user to confirm, sends flagRating, and updates the row. The scroll listener reads the shared
 * flags isLoading1 and isLastPage1.
 */
package com.dravavik.workit.fragments.ratings

import android.app.AlertDialog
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
import com.dravavik.workit.adapters.MyRatingsRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.interfaces.FlagListener
import com.dravavik.workit.model.Ratings
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host passed in as objInterface handles navigation, progress display, drawer locking and the
 * main-view registration for this screen.
 */
class MyRatingsList(internal var objInterface: FragmentInterface) : Fragment(),FlagListener {

    /**
     * This value is returned to the scroll listener as the total page count and is not changed
     * anywhere in this class.
     */
    private var totalPages: Int = AppConstants.totalPages
    private val limit: Int = AppConstants.pageLimit
    lateinit var linearLayoutManager:LinearLayoutManager
    private lateinit var ratingList: ArrayList<Ratings.MyRating>
    /**
     * loadMoreItems sets this flag, and the scroll listener reads it through isLoading().
     */
    private var isLoading1: Boolean = false
    private var pageStart: Int = 0
    /**
     * This starts at pageStart (0) and goes up by one each time loadMoreItems runs.
     */
    private var currentPage: Int = pageStart
    /**
     * The first load sets this to true in both of its branches, so after any parsed reply the
     * listener treats the list as complete.
     */
    private var isLastPage1: Boolean = false
    lateinit var ratingsRecyclerViewAdapter: MyRatingsRecyclerViewAdapter
    private val TAG: String = MyRatingsList::class.java.simpleName
    var lyout: RelativeLayout? = null
    var textView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_myratings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host receives the root view before init starts looking up children inside it.
        objInterface.setMainView(view)
        init()
    }

    /**
     * init wires up the toolbar, badge, adapter and listener before it calls loadFirstPage, so the
     * adapter exists when the network callback calls addAll.
     */
    private fun init() {
        //Toolbar
        view!!.findViewById<TextView>(R.id.toolbar_heading).text=getString(R.string.my_ratings)
        view!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility=View.GONE
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).visibility=View.VISIBLE
        view!!.findViewById<ImageView>(R.id.toolbar_search).visibility=View.GONE
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface.backPressed()
        }
        objInterface.lockDrawer()
        // Clearing the stacks before committing UserLogin means home starts a fresh back stack
        // instead of stacking on top of this screen.
        view!!.findViewById<ImageView>(R.id.toolbar_home).setOnClickListener {
            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }
        // An empty listener makes this layout clickable, so its taps are handled here rather than
        // falling through to views behind it.
        view!!.findViewById<LinearLayout>(R.id.constraintLayout).setOnClickListener {}
        textView = view?.findViewById(R.id.notificationCount)

        // The badge shows the count stored in preferences when the view is built.
        val notificationCount = PreferenceUtils.getInstance(context).notificationCount
        lyout = view?.findViewById(R.id.notification_view)
        textView?.text = notificationCount

        lyout?.setOnClickListener {
            showNotifications()
        }
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMyRatings).layoutManager = linearLayoutManager
        // Passing this fragment as the FlagListener routes the adapter's flag action to
        // ratingClicked.
        ratingsRecyclerViewAdapter = MyRatingsRecyclerViewAdapter(requireContext(),this)
       requireView().findViewById<RecyclerView>(R.id.recyclerViewMyRatings).adapter = ratingsRecyclerViewAdapter
        ratingsRecyclerViewAdapter.notifyDataSetChanged()

        view!!.findViewById<RecyclerView>(R.id.recyclerViewMyRatings).addOnScrollListener(
                object : PaginationScrollListener(linearLayoutManager) {
                    override fun getTotalPageCount(): Int = totalPages

                    // This marks a load as running and advances the page, for example from 0 to 1
                    // on the first call.
                    override fun loadMoreItems() {
                        isLoading1 = true
                        currentPage += 1
                        if (!isLastPage())
                        else
                            isLastPage1 = true

                    }

                    override fun isLastPage(): Boolean {
                        return isLastPage1
                    }

                    override fun isLoading(): Boolean {
                        return isLoading1
                    }
                }
        )
        loadFirstPage()

    }
    fun showNotifications() {
        val intent = Intent(activity, NotificationActivity::class.java)
        requireActivity().startActivity(intent)
    }

    /**
     * Progress is shown here and hidden in every callback path; the request is asynchronous, so
     * the method returns right away.
     */
    private fun loadFirstPage() {
        objInterface.showProgress()

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val callRatingApi: Call<JsonElement>
        // A job seeker is looked up by token alone, and any other user type also sends
        // restaurant_id. token!! throws if no token is stored.
        if (PreferenceUtils.getInstance(requireActivity()).userType.equals(AppConstants.jobseeker)){
            val token = PreferenceUtils.getInstance(activity).authToken
            callRatingApi=apiService.myRatings(token!!)
        } else {
            val restaurant_id= PreferenceUtils.getInstance(requireContext()).restaurant_id
            val token = PreferenceUtils.getInstance(activity).authToken
            callRatingApi=apiService.myRatings(restaurant_id,token!!)
        }

        callRatingApi.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                // Progress is hidden first. The method then returns if the view is gone or the
                // fragment is detached, because requireView below would throw.
                if (view == null || !isAdded) return
                try {
                    // A non-2xx reply has a null body, which becomes the string "null"; JSONObject
                    // then throws, and the catch shows the server-error snackbar.
                    val jsonObject= JSONObject(response.body().toString())
                    val status = jsonObject.getInt("success")
                    if (status==1){
                        val array = jsonObject.getJSONArray("myRatings")
                        ratingList = ArrayList()
                        val total = array.length()
                        for (i in 0 until total) {
                            // Each array element is turned back into a string and parsed by Gson
                            // into one Ratings.MyRating.
                            val child= Gson().fromJson(array.get(i).toString(), Ratings.MyRating::class.java)
                            ratingList.add(child)
                        }
                        ratingsRecyclerViewAdapter.addAll(ratingList)

                        // When success is 1 but the array is empty, neither view's visibility
                        // changes, so the layout's initial state stays on screen.
                        if (ratingList.size!=0){
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewMyRatings).visibility=View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility=View.GONE
                        }
                        // myRatings takes no page, so this reply is the whole list.
                        isLastPage1 = true
                    }
                    else {
                        // Any success value other than 1 ends paging and shows the no-data view in
                        // place of the list.
                        isLastPage1=true
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility=View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewMyRatings).visibility=View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(TAG, "exact exception on load first" + e)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }
            // A transport failure only logs and hides progress; no message reaches the user.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {

                LogsUtils.makeLogD(TAG, ">>$t")
                objInterface.hideProgress()

            }
        })

    }

    /**
     * The adapter calls this with the rating's id and its row position. Both are captured when the
     * user clicks, then used after the user confirms the dialog.
     */
    override fun ratingClicked(ratingID: Int, position: Int) {
        AlertDialog.Builder(activity)
                .setTitle(R.string.flag)
                .setMessage(R.string.flag_message)
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    objInterface.showProgress()
                    val apiService = ApiClient.getClient().create(ApiInterface::class.java)
                    val token = PreferenceUtils.getInstance(activity).authToken
                    apiService.flagRating(ratingID, token!!).enqueue(object : Callback<JsonElement> {

                        override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                            try {
                                // Progress is hidden before parsing, so a malformed reply cannot
                                // leave the spinner running.
                                objInterface.hideProgress()
                                LogsUtils.makeLogD(TAG, "response "+response.body())
                                val jsonObject = JSONObject(response.body().toString())
                                val status = jsonObject.getInt("success")
                                if (status == 1) {
                                    // Only the row at the captured position changes; the list is
                                    // not fetched again.
                                    ratingsRecyclerViewAdapter.update(position)
                                }
                                // The server's message is shown whatever the status. If the key is
                                // missing, getString throws and the generic snackbar appears
                                // instead.
                                LogsUtils.snackBar(view, jsonObject.getString("message"))

                            } catch (e: Exception) {
                                LogsUtils.makeLogE(TAG, e.message)
                                LogsUtils.snackBar(view, "Something went wrong !")
                            }

                        }


                        override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                            objInterface.hideProgress()
                            LogsUtils.makeLogD(TAG, ">>$t")

                        }
                    })
                }
                .setNegativeButton(android.R.string.no, null).show()


    }
}
