/*
 * Shows a list of rating users fetched from the server and lets the user submit a rating for one
 * of them. When the view is created, init sets up the toolbar, builds the list, adapter and scroll
 * listener, and then calls getUserList. getUserList adds the parsed JSON items to the same list
 * the adapter holds and switches between the list and the no-data panel. Adapter clicks come back
 * through ratingClicked, which posts that item's comment and rating and shows the server's
 * message.
 */
package com.dravavik.workit.fragments.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.NotRatedRecyclerViewAdapter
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
 * Navigation, progress display and drawer control all go through objInterface, which the caller
 * passes in.
 */
class NotRatedList(internal var objInterface: FragmentInterface) : Fragment(),
        FlagListener {
    /**
     * This same list instance is handed to the adapter, so adding to it and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    private lateinit var ratingList: ArrayList<Ratings.RateUser>
    private val TAG = NotRatedList::class.java.simpleName
    lateinit var ratingsRecyclerViewAdapter: NotRatedRecyclerViewAdapter
    lateinit var linearLayoutManager: androidx.recyclerview.widget.LinearLayoutManager
    /**
     * Paging state: the scroll listener increments currentPage, and the server response sets
     * isLastPage1.
     */
    private var pageStart = 0
    private var currentPage =
            pageStart
    private val limit = AppConstants.pageLimit
    private var totalPages: Int = AppConstants.totalPages
    private var isLoading1 = false
    private var isLastPage1 = false
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_myratings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The main view is registered with the host before init queries it through requireView.
        objInterface.setMainView(view)
        init()
    }

    private fun init() {
        requireView().findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.not_rated)
        // Only the back and home buttons remain usable in this toolbar.
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_search).visibility = View.GONE

        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface.backPressed()
        }
        objInterface.lockDrawer()
        requireView().findViewById<ImageView>(R.id.toolbar_home).setOnClickListener {
            // The back stack is cleared first, so the committed UserLogin screen becomes the only
            // entry.
            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }

        // consumes clicks on the layout
        requireView().findViewById<LinearLayout>(R.id.constraintLayout).setOnClickListener { }
        // The list must exist before the adapter is built, because the adapter takes this
        // reference.
        ratingList = ArrayList()
        linearLayoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewMyRatings).setLayoutManager(linearLayoutManager)

        ratingsRecyclerViewAdapter = NotRatedRecyclerViewAdapter(requireContext(), this, ratingList)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewMyRatings).setAdapter(ratingsRecyclerViewAdapter)

        // At this point the list is still empty, so this only draws the initial empty state.
        notifyDataChange()

        requireView().findViewById<RecyclerView>(R.id.recyclerViewMyRatings).addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            // Sets the loading flag and advances the page counter; the other overrides just expose
            // this fragment's paging fields to the listener.
            override fun loadMoreItems() {
                isLoading1 = true
                currentPage++

                if (isLastPage1)
                    return
            }

            override fun getTotalPageCount(): Int {
                return totalPages
            }

            override fun isLastPage(): Boolean {
                return isLastPage1
            }

            override fun isLoading(): Boolean {
                return isLoading1
            }
        })
        // The first fetch starts only after the adapter and listener are attached.
        getUserList()
    }

    private fun notifyDataChange() {
        ratingsRecyclerViewAdapter.notifyDataSetChanged()
    }

    private fun getUserList() {
        // Progress is hidden again in both the response and failure callbacks.
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)

        // The auth token and restaurant id come from stored preferences and are sent with the
        // request.
        val authToken = PreferenceUtils.getInstance(activity).authToken
        val restaurantId = PreferenceUtils.getInstance(activity).restaurant_id
        val call = apiService.getNotRatedSeekers(authToken, restaurantId)

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                // Progress is hidden before this guard so the spinner is not left showing; the
                // guard stops requireView from throwing once the fragment is detached or its view
                // is destroyed.
                if (!isAdded || view == null) return
                //                Responsebody  ---> is my JSON response
                try {
                    // A null body becomes the text "null", which JSONObject rejects, so the catch
                    // block handles it.
                    val jsonRootObject = JSONObject(response.body().toString())
                    val success = jsonRootObject.getInt("success")

                    if (success == 1) {
                        val ratingDetailsArray = jsonRootObject.getJSONArray("rating_users")
                        if (ratingDetailsArray.length() > 0) {
                            for (j in 0 until ratingDetailsArray.length()) {
                                // Each array element is re-serialized and mapped by Gson to a
                                // RateUser, then appended with no duplicate check.
                                val user = Gson().fromJson(ratingDetailsArray.get(j).toString(), Ratings.RateUser::class.java)
                                ratingList.add(user)
                            }
                        }
                        // The list is revealed only when it holds items; an empty success response
                        // leaves both views as they were.
                        if (ratingList.size != 0) {
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewMyRatings).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.GONE
                        }
                        if (currentPage <= totalPages) {
                            // This compares the accumulated list size, not this response's count,
                            // with the page limit. For example, with a limit of 10 and 7 items the
                            // page is treated as the last one.
                            if(ratingList.size!=limit){
                                isLastPage1 = true
                            }
                        } else
                            isLastPage1 = true
                    } else {
                        // Any success value other than 1 ends paging and shows the no-data panel
                        // instead of the list.
                        isLastPage1 = true
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.VISIBLE
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewMyRatings).visibility = View.GONE
                    }
                    notifyDataChange()
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load first" + e.printStackTrace()
                    )
                    // Parse errors, such as a missing success or rating_users key, end up here and
                    // show a generic server-error snackbar.
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }

            }

            // A network failure only logs and hides progress; the list and panels stay unchanged.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)

                objInterface.hideProgress()
            }
        })
    }

    override fun ratingClicked(ratingID: Int, position: Int) {
        // The item is taken by its adapter position, so the position must still be valid in
        // ratingList.
        val user = ratingList.get(position)
        updateSessionRating(user.comments, user.rating, user.id)
    }

    /**
     * Sends the booking id as a string together with the rating, an empty string and the reason,
     * then shows the "message" field of the reply.
     */
    fun updateSessionRating(reason: String, rating: String, booking_id: Int) {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)

        val authToken = PreferenceUtils.getInstance(activity).authToken
        val restaurantId = PreferenceUtils.getInstance(activity).restaurant_id
        val call = apiService.updateRestaurantJobseekerRating(authToken,restaurantId, booking_id.toString(), rating, "", reason)

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                // Only attachment is checked here, because this callback uses view only for the
                // snackbar.
                if (!isAdded) return
                //                Responsebody  ---> is my JSON response
                try {
                    val jsonRootObject = JSONObject(response.body().toString())
                    LogsUtils.snackBar(view, jsonRootObject.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, "exact exception on load first" + e.printStackTrace()
                    )
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }

            }

            // As in getUserList, a failure only logs and clears progress.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)

                objInterface.hideProgress()
            }
        })
    }
}
