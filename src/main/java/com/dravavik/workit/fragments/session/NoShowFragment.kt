/*
 * Shows the workers tied to a job or booking and lets the user send one invite to all of them.
 * When the view is created, the toolbar is set up, an adapter is made, and the list is requested
 * over Retrofit using "job_id" or "booking_id" from the constructor bundle. Replies are parsed
 * with org.json, each user is mapped with Gson into mUserlist, and that list feeds both the
 * adapter and the ids sent by the invite call. A successful invite opens a dialog whose button
 * asks the host to go back. Progress, drawer and navigation all go through the FragmentInterface
 * given by the host.
 */
package com.dravavik.workit.fragments.session

import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.NoShowRecylerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.model.User
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.Util
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The host callback and the bundle holding "from", "job_id" or "booking_id" arrive through the
 * constructor, and the bundle is read again each time a list is fetched or an invite is sent.
 */
class NoShowFragment(val _objInterface: FragmentInterface, var data: Bundle) : Fragment() {
    private val TAG = NoShowFragment::class.java.simpleName
    /**
     * Copied from _objInterface at the start of onViewCreated, before init or any request uses it;
     * reading it earlier throws an uninitialized-property exception.
     */
    private lateinit var objInterface: FragmentInterface
    /**
     * One Retrofit service per fragment, built from the shared client and used by every request
     * below.
     */
    val apiService = ApiClient.getClient().create(ApiInterface::class.java)
    lateinit var mNoshowAdapter: NoShowRecylerViewAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Holds the users from the latest successful, non-empty reply; it is cleared and refilled only
     * then, so an empty or failed reply leaves its previous contents, and its ids are what the
     * invite sends.
     */
    var mUserlist: ArrayList<User> = arrayListOf()
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.noshow_fragment, container, false)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before init(), which locks the drawer and routes the back arrow through
        // objInterface.
        objInterface = _objInterface
        init()
        // The adapter has to exist before a request is queued, because the response handler reads
        // its itemCount and adds rows to it.
        mNoshowAdapter = NoShowRecylerViewAdapter(requireActivity())
        // With a "from" key, the list is fetched only when its value is "job"; any other value
        // leaves the screen empty with no request. Without the key the fetch always runs.
        if (data.containsKey("from")) {
            if (data.getString("from").equals("job")) {
                fetchListofWorkerFromJobId(data)
            }
        } else {
            fetchListofWorkerFromJobId(data)
        }
        // Attaching the adapter after the request is queued is fine because Retrofit on Android
        // delivers the callback later on the main thread.
        val recyclerView: RecyclerView = requireView().findViewById(R.id.list_noshow) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = mNoshowAdapter

        // One tap sends a single request covering every user currently in mUserlist.
        requireView().findViewById<View>(R.id.txt_invite_noshow).setOnClickListener {
            sendInviteForAllWokers()
        }
    }

    /**
     * Picks the endpoint by the keys present: a non-null "job_id" goes to noShowFromJobDetail with
     * the auth token first, otherwise "booking_id" goes to noShowSystem with the token second. For
     * example, a bundle holding only booking_id "42" leads to noShowSystem("42", authToken). When
     * the network is unavailable nothing is shown or sent.
     */
    private fun fetchListofWorkerFromJobId(data: Bundle) {
        val token = data.getString("job_id")
        var tokenBookid: String? = null
        if (token == null) {
            tokenBookid = data.getString("booking_id")
        }
        println("tokenBookid:" + tokenBookid)
        if (Util.isNetworkAvailable) {
            var call: Call<JsonElement>? = null
            objInterface.showProgress()
            if (token != null) {
                val strtoken: String = PreferenceUtils.getInstance(activity).getAuthToken()
                call = apiService.noShowFromJobDetail(
                    strtoken,
                    token.toString()
                )
            } else {
                val strtoken: String = PreferenceUtils.getInstance(activity).getAuthToken()
                call = apiService.noShowSystem(tokenBookid!!, strtoken)
            }
            // Both outcomes hide the progress indicator first, so it never stays up after a reply
            // or failure.
            call!!.enqueue(object : Callback<JsonElement> {
                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    objInterface.hideProgress()
                    try {
                        // The body is turned back into text before parsing; a null body becomes
                        // the Kotlin string "null", which JSONObject rejects, so it ends in the
                        // catch and shows the no-data state.
                        val jObj = JSONObject(response.body().toString())
                        // Clearing before the success check means a failed or empty reply also
                        // removes rows left from an earlier load.
                        if (mNoshowAdapter.itemCount > 0) {
                            mNoshowAdapter.clear()
                        }
                        // getString coerces numbers, so both "1" and the number 1 count as
                        // success.
                        if (jObj.getString("success").equals("1")) {
                            // Hides the empty-state panel in case an earlier reply had shown it.
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility =
                                View.GONE
                            val usersList: JSONArray = jObj.getJSONArray("users")
                            println("usersList:" + Gson().toJson(usersList))
                            // An empty "users" array is treated as no data even though success is
                            // "1".
                            if (usersList.length() != 0) {
                                mUserlist.clear()
                                // The range 0..length-1 visits every index; with three users it
                                // covers 0, 1 and 2, and each element is re-serialised and mapped
                                // onto User with Gson.
                                for (i in 0..usersList.length() - 1) {
                                    val mUserData = Gson().fromJson(
                                        usersList.get(i).toString(),
                                        User::class.java
                                    )
                                    mUserlist.add(mUserData)

                                }
                                // notifyDataSetChanged redraws every row at once after the bulk
                                // add.
                                mNoshowAdapter.addlist(mUserlist)
                                mNoshowAdapter.notifyDataSetChanged()
                            } else {
                                shownodata()
                            }
                            LogsUtils.makeLogE(TAG, "transcationDeatilModel>>>" + jObj)
                        } else {
                            shownodata()
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        shownodata()
                    }
                }

                // Reached on transport errors such as no connection or a timeout, not on HTTP
                // error codes.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    objInterface.hideProgress()
                    shownodata()
                }

            })
        }
    }

    /**
     * Sends every loaded user's id to applyJobInviteForAll as one form field. The action string is
     * "noShowInviteJob" when the bundle has "from" or a job_id, and "noShowInvite" only when
     * neither is present, in which case booking_id is used. An empty list shows "No user found";
     * being offline does nothing.
     */
    private fun sendInviteForAllWokers() {
        if (mUserlist.size != 0) {
            if (Util.isNetworkAvailable) {
                objInterface.showProgress()
                if (mUserlist.size != 0) {
                    var selectedIds = arrayListOf<String>()
                    for (user in mUserlist) {
                        selectedIds.add(user.id.toString() + "")
                    }
                    val paramhash: HashMap<String, String> = HashMap<String, String>()
                    // Ids are joined with a comma and space, so users 7 and 12 give "7, 12".
                    paramhash["job_seeker_ids"] = TextUtils.join(", ", selectedIds)
                    var call: Call<JsonElement>? = null
                    var tokenBookid: Any? = null
                    if (data.containsKey("from")) {
                        // With "from" present, job_id is preferred and booking_id is the fallback;
                        // the action string stays "noShowInviteJob" either way.
                        var token: Any? = data.getString("job_id")
                        if (token == null) {
                            token = data.getString("booking_id")
                        }
                        println("token:" + token)
                        // Restaurant id and auth token are read from stored preferences for each
                        // request rather than cached.
                        val resId: String =
                            PreferenceUtils.getInstance(activity).getRestaurant_id()
                        val strtoken: String =
                            PreferenceUtils.getInstance(activity).getAuthToken()
                        call = apiService.applyJobInviteForAll(
                            token.toString(),
                            resId,
                            "noShowInviteJob",
                            strtoken,
                            paramhash
                        )
                    } else {

                        // Without "from", whichever key is present also decides the action string,
                        // as in the two branches below.
                        tokenBookid = data.getString("job_id")
                        if (tokenBookid == null) {
                            tokenBookid = data.getString("booking_id")
                            tokenBookid = tokenBookid.toString()
                            val resId: String =
                                PreferenceUtils.getInstance(activity).getRestaurant_id()
                            val strtoken: String =
                                PreferenceUtils.getInstance(activity).getAuthToken()
                            call = apiService.applyJobInviteForAll(
                                tokenBookid,
                                resId,
                                "noShowInvite",
                                strtoken,
                                paramhash
                            )
                        } else {
                            tokenBookid = tokenBookid.toString()
                            val resId: String =
                                PreferenceUtils.getInstance(activity).getRestaurant_id()
                            val strtoken: String =
                                PreferenceUtils.getInstance(activity).getAuthToken()
                            call = apiService.applyJobInviteForAll(
                                tokenBookid,
                                resId,
                                "noShowInviteJob",
                                strtoken,
                                paramhash
                            )
                        }
                    }
                    println("ResBookId:" + tokenBookid)
                    println(
                        "ResId:" + PreferenceUtils.getInstance(activity)
                            .getRestaurant_id()
                    )
                    println("RessParam:" + Gson().toJson(paramhash))
                    call!!.enqueue(object : Callback<JsonElement> {
                        override fun onResponse(
                            call: Call<JsonElement>,
                            response: Response<JsonElement>
                        ) {
                            objInterface.hideProgress()
                            try {
                                // A null body turns into "null" here as well and is handled by the
                                // catch.
                                val jObj = JSONObject(response.body().toString())
                                LogsUtils.makeLogE(TAG, "transcationDeatilModel>>>" + jObj)
                                // On success the dialog opens and the server's message appears in
                                // a snackbar; otherwise the "errors" value is shown only when the
                                // reply contains it.
                                if (jObj.getString("success").equals("1")) {
                                    showDailogView()
                                    LogsUtils.snackBarAction(
                                        requireView().findViewById(R.id.noshow),
                                        "" + jObj.getString("message")
                                    )

                                } else {
                                    if (jObj.has("errors")) {
                                        LogsUtils.snackBarAction(
                                            requireView().findViewById(R.id.noshow),
                                            "" + jObj.getString("errors")
                                        )
                                    }
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                // A parse failure here shows the empty-state panel and hides the
                                // invite button.
                                shownodata()
                            }
                        }

                        override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                            LogsUtils.makeLogE(TAG, "transcationDeatilModel>>>" + t)
                            objInterface.hideProgress()
                            // The view may already be gone when the failure arrives, and
                            // requireView would throw; view?.let skips the snackbar in that case.
                            view?.let {
                                LogsUtils.snackBarAction(
                                    it.findViewById(R.id.noshow),
                                    "Invite could not be sent"
                                )
                            }
                        }

                    })
                }
            }
        } else {
            LogsUtils.snackBarAction(requireView().findViewById(R.id.noshow), "No user found")
        }
    }

    /**
     * Its OK button both closes the dialog and asks the host to go back, so a successful invite
     * leaves this screen.
     */
    private fun showDailogView() {
        val dialogView: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_noshowsuccess, null)
        // A transparent background lets the layout's own shape show instead of the dialog's
        // default frame.
        dialogView.setBackgroundColor(resources.getColor(android.R.color.transparent));
        val mBuilder: AlertDialog.Builder =
            AlertDialog.Builder(requireActivity()).setView(dialogView)
        // show() builds and displays the dialog; the returned instance is kept so the button can
        // dismiss it.
        val mAlertDialog: AlertDialog = mBuilder.show()
        dialogView.findViewById<Button>(R.id.btn_nohowdialog_ok).setOnClickListener {
            mAlertDialog.dismiss()
            objInterface.backPressed()
        }
    }

    /**
     * Loads the list from "booking_id" alone through noShowSystem and handles the reply the same
     * way as fetchListofWorkerFromJobId, replacing mUserlist and the adapter rows.
     */
    private fun fetchListOfWorker() {
        println("token1:" + data.getString("booking_id"))
        if (Util.isNetworkAvailable) {
            var call: Call<JsonElement>? = null
            objInterface.showProgress()
            var tokenBookid: String? = null
            tokenBookid = data.getString("booking_id")
            if (tokenBookid != null) {
                val strtoken: String = PreferenceUtils.getInstance(activity).getAuthToken()
                call = apiService.noShowSystem(tokenBookid, strtoken)
            }
            // call stays null when booking_id is missing, so no request is queued.
            if (call != null) {
                call!!.enqueue(object : Callback<JsonElement> {
                    override fun onResponse(
                        call: Call<JsonElement>,
                        response: Response<JsonElement>
                    ) {
                        objInterface.hideProgress()
                        try {
                            val jObj = JSONObject(response.body().toString())
                            if (mNoshowAdapter.itemCount > 0) {
                                mNoshowAdapter.clear()
                            }
                            if (jObj.getString("success").equals("1")) {
                                requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility =
                                    View.GONE
                                val usersList: JSONArray = jObj.getJSONArray("users")
                                if (usersList.length() != 0) {
                                    mUserlist.clear()
                                    for (i in 0..usersList.length() - 1) {
                                        val mUserData = Gson().fromJson(
                                            usersList.get(i).toString(),
                                            User::class.java
                                        )
                                        mUserlist.add(mUserData)

                                    }
                                    mNoshowAdapter.addlist(mUserlist)
                                    mNoshowAdapter.notifyDataSetChanged()
                                } else {
                                    shownodata()
                                }
                                LogsUtils.makeLogE(TAG, "transcationDeatilModel>>>" + jObj)
                            } else {
                                shownodata()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            shownodata()
                        }
                    }

                    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                        shownodata()
                    }

                })
            }
        }
    }

    /**
     * Sets the shared toolbar for this screen: title, back arrow routed to the host, hamburger
     * hidden and drawer locked. It calls requireView, so it can run only once the view exists, as
     * it does in onViewCreated.
     */
    fun init() {
        requireView().findViewById<TextView>(R.id.toolbar_heading).setText("Invite Backup Employees")
        val imgBack: ImageView = requireView().findViewById(R.id.toolbar_backimg)
        imgBack.setOnClickListener {
            objInterface.backPressed()
        }
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        objInterface.lockDrawer()
    }

    /**
     * The early return covers callbacks that arrive after the view is destroyed, where requireView
     * would throw.
     */
    fun shownodata() {
        if (view == null) return
        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility =
            View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewNoData).setText(
            "No Data Found"
        )
        // A later successful load hides the panel again but does not make this button visible.
        requireView().findViewById<TextView>(R.id.txt_invite_noshow).visibility = View.GONE
    }
}
