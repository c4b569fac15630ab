/*
 * Shows the restaurant's favourite job seekers in a three-column grid and lets the user invite a
 * chosen group of them to the job in jobid. onViewCreated sets up the toolbar, calls init to wire
 * the grid, adapter, scroll listener and invite button, then loads page 0 from the server. Taps
 * and long presses flip isSelected on entries of myFavList and mirror their ids in
 * myFavSelectedList, which checkVisibility reads to show the invite panel and its count.
 * Confirming the dialog sends the joined ids to the server, and a success reply clears every
 * selection. Navigation, progress and the main view all go through objInterface.
 */
package com.dravavik.workit.fragments.favourite

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.FavouritesRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.jobseeker.JobSeekerProfileFragment
import com.dravavik.workit.interfaces.RecyclerViewClickListener
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PaginationScrollListener
import com.dravavik.workit.util.PreferenceUtils
import kotlinx.android.synthetic.main.fragment_favourites.*
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * jobid is sent with each invitation, and worker_type_ids filters the favourites request.
 */
class RestaurantFavouritesFragment constructor(
        internal var objInterface: FragmentInterface,
        internal var jobid: String,
        internal var worker_type_ids: String
) : Fragment(), RecyclerViewClickListener, BasicInterface {
    var gridLayoutManager: GridLayoutManager = GridLayoutManager(activity, 3)
    private val TAG = RestaurantFavouritesFragment::class.java.simpleName
    /**
     * Loaded models in display order; the adapter is given this list in init and positions from
     * clicks index into it.
     */
    private val myFavList = ArrayList<SearchJobseekerModel>()
    /**
     * Ids of selected entries as strings, kept in step with each model's isSelected flag by
     * onClick, onLongClick and clearSelections.
     */
    private val myFavSelectedList = ArrayList<String>()
    lateinit var myFavouritesRecyclerViewAdapter: FavouritesRecyclerViewAdapter
    private var isLoading1 = false
    private var isLastPage1 = false
    /**
     * True while in multi-select mode, where a tap toggles selection instead of opening a profile;
     * it drops back to false once no id is selected.
     */
    private var longPressed = false
    private val pageStart = 0
    private var totalPages = AppConstants.totalPages
    private val limit = AppConstants.pageLimit
    /**
     * Paging state read by the scroll listener; currentPage starts at pageStart, which is 0.
     */
    private var currentPage = pageStart

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_favourites, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        objInterface.setMainView(view)
        toolbar_heading.text = getString(R.string.favouriteworkerrs)
        toolbar_hamburger.visibility = View.GONE
        toolbar_backimg.setOnClickListener {
            objInterface.backPressed()
        }
        init()
        fetchFavouriteList(0)
    }

    private fun init() {
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        recyclerView_favs.layoutManager = gridLayoutManager
        myFavouritesRecyclerViewAdapter = FavouritesRecyclerViewAdapter(requireContext(), this)
        myFavouritesRecyclerViewAdapter.setList(myFavList)
        recyclerView_favs.adapter = myFavouritesRecyclerViewAdapter
        myFavouritesRecyclerViewAdapter.notifyDataSetChanged()
        // The listener reads the three overrides below to decide whether to ask for more;
        // loadMoreItems marks a load in progress and moves currentPage on by one.
        recyclerView_favs.addOnScrollListener(object : PaginationScrollListener(gridLayoutManager) {
            override fun loadMoreItems() {
                isLoading1 = true
                currentPage += 1

                if (!isLastPage1) {
                }
            }

            override fun getTotalPageCount(): Int = totalPages
            override fun isLastPage(): Boolean = isLastPage1
            override fun isLoading(): Boolean = isLoading1
        })
        // Asks for confirmation before sending invitations for everything currently in
        // myFavSelectedList.
        txt_invite.setOnClickListener {
            AlertDialog.Builder(context)
                    .setTitle(R.string.inviteall)
                    .setMessage(R.string.are_you_sure_inviteall)
                    .setPositiveButton(R.string.yes) { _, _ -> inviteFavourites() }
                    .setNegativeButton(R.string.no, null)
                    .show()
        }
    }

    override fun filterData(toString: String?) {}

    /**
     * In selection mode a tap toggles the item; for example, deselecting the only selected item
     * empties the list and ends selection mode.
     */
    override fun onClick(view: View?, position: Int) {
        if (longPressed) {
            var pos = position
            myFavList[pos].isSelected = !myFavList[pos].isSelected
            myFavouritesRecyclerViewAdapter.notifyItemChanged(pos)
            if (myFavList[pos].isSelected)
                myFavSelectedList.add("" + myFavList[pos].id)
            else
                myFavSelectedList.remove("" + myFavList[pos].id)
            if (myFavSelectedList.size == 0)
                longPressed = false
        } else {
            CommonUtils.hideKeyboard(activity)
            // Outside selection mode the tapped job seeker's profile is opened, with this fragment
            // passed along to it.
            objInterface.commit(JobSeekerProfileFragment(objInterface, myFavouritesRecyclerViewAdapter.getItem(position), true,this))
        }
        // Runs in both branches so the invite panel and count follow every change.
        checkVisibility()
    }

    /**
     * A long press always enters selection mode and toggles the item, so long-pressing the sole
     * selected item deselects it and leaves selection mode again.
     */
    override fun onLongClick(view: View?, position: Int) {
        longPressed = true
        var pos = position
        myFavList[pos].isSelected = !myFavList[pos].isSelected
        myFavouritesRecyclerViewAdapter.notifyItemChanged(pos)
        if (myFavList[pos].isSelected)
            myFavSelectedList.add("" + myFavList[pos].id)
        else
            myFavSelectedList.remove("" + myFavList[pos].id)
        if (myFavSelectedList.size == 0)
            longPressed = false
        checkVisibility()
    }

    private fun checkVisibility() {
        // With ids "12" and "7" selected, the panel shows and the text reads "2 selected"; with
        // none it is hidden.
        linlay_invite.visibility = if (myFavSelectedList.size == 0) View.GONE else View.VISIBLE
        txt_count.text = "${myFavSelectedList.size} selected"
    }

    /**
     * Resets every model's flag as well as the id list, so the grid, the panel and selection mode
     * all return to their starting state.
     */
    private fun clearSelections() {
        for (pos in myFavList) {
            pos.isSelected = false
        }
        myFavSelectedList.clear()
        longPressed = false
        notifyDataChange()
        checkVisibility()
    }

    override fun refreshData(data: Any?) {

    }

    private fun notifyDataChange() {
        if (myFavouritesRecyclerViewAdapter != null) {
            myFavouritesRecyclerViewAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Appends the server's favourites for the given page to myFavList; nothing is cleared first,
     * so each call adds to what is already shown.
     */
    private fun fetchFavouriteList(page: Int) {
        objInterface.showProgress()
        val ai = ApiClient.getClient().create(ApiInterface::class.java)
        val token = PreferenceUtils.getInstance(activity as Context).authToken
        ai.getFavouriteJobseekers(token, limit, page, worker_type_ids).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    // A missing body becomes the string "null", which JSONObject rejects, so that
                    // case lands in the catch and shows the server error.
                    var jObj = JSONObject(response.body().toString())
                    val isSuccess = jObj.getInt("success")
                    if (isSuccess == 1) {
                        linearLayoutNoData.visibility = View.GONE
                        var response = jObj.getJSONArray("jobseekers")
                        val responseCount = response.length()
                        // An empty "jobseekers" array still counts as success: the no-data view
                        // stays hidden and the list is unchanged.
                        if (responseCount > 0) {
                            for (position in 0 until responseCount) {
                                // Each array element is re-serialised and mapped onto
                                // SearchJobseekerModel by Gson.
                                val allJobseeker = Gson().fromJson(response.get(position).toString(), SearchJobseekerModel::class.java)
                                myFavList.add(allJobseeker)
                            }
                        }
                        notifyDataChange()
                    } else {
                        linearLayoutNoData.visibility = View.VISIBLE
                        textViewNoData.text = getString(R.string.no_favourites_found)
                    }
                } catch (e: Exception) {
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }

            // A network failure is only logged; the user sees the progress disappear with no
            // message.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t.toString())
                objInterface.hideProgress()
            }
        })
    }

    private fun inviteFavourites() {
        objInterface.showProgress()
        val ai = ApiClient.getClient().create(ApiInterface::class.java)
        val token = PreferenceUtils.getInstance(activity as Context).authToken
        val restaurantId = PreferenceUtils.getInstance(activity as Context).restaurant_id
        // Selected ids are sent as one string, for example ["12", "7"] becomes "12, 7", together
        // with the restaurant id and jobid.
        ai.inviteFavourites(token, restaurantId, TextUtils.join(", ",myFavSelectedList), jobid).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    var jObj = JSONObject(response.body().toString())
                    // Throws if "success" is missing or not an integer, which skips clearing and
                    // shows the server error. Only a value of 1 clears the selections.
                    if (jObj.getInt("success") == 1)
                        clearSelections()
                    // The server's message is shown whether or not it reported success; a missing
                    // "message" throws and shows the server error instead.
                    LogsUtils.snackBar(view, jObj.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                    objInterface.hideProgress()
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t.toString())
                objInterface.hideProgress()
            }
        })
    }
}
