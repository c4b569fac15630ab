/*
 * Shows the signed-in user's notifications in a RecyclerView, lets the user clear them all with
 * one server call, and turns a tapped notification into navigation to another screen. Once the
 * view exists, onViewCreated runs init, which queues the list request. Its callback passes the
 * list to setAdapter, which wires the adapter's tap callback to redirectTheNotficationItem and the
 * clear link to clearnotificationServiceCall. A tap shows progress, and redirectUser then parses
 * the item's extra_data to choose a destination fragment, opened through the FragmentInterface
 * given to the constructor. A second chain, starting at showAlertForJobCancel, fetches a job's
 * workers into mUserlist, invites them all and shows a confirmation dialog on success.
 */
package com.dravavik.workit.fragments.dashboard

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.NotificationListAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.InviteFriendLFragment
import com.dravavik.workit.fragments.bookings.jobseeker.BookingDetailsFragment
import com.dravavik.workit.fragments.jobs.JobDetailsFragment
import com.dravavik.workit.fragments.jobs.MyJobsDetailsFragment
import com.dravavik.workit.fragments.session.NoShowFragment
import com.dravavik.workit.model.NotificationDataModel
import com.dravavik.workit.model.NotificationListingModel
import com.dravavik.workit.model.User
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.Util

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.util.HashMap

/**
 * The constructor argument is the host for navigation and progress; objInterface and
 * fragmentInterface both hold that same object, and only the back arrow goes through
 * fragmentInterface.
 */
class NotificationListFragment(objInterface: FragmentInterface) : Fragment() {
    /**
     * Holds the same list reference that setAdapter gives the adapter; it is null until the first
     * successful list response, so the clear and delete paths use ?. calls and do nothing before
     * then.
     */
    var notificationList: MutableList<NotificationDataModel>? = null
    var adapter: NotificationListAdapter? = null
    var recyclerView: RecyclerView? = null
    var mStopHandler : Boolean = false
    var objInterface : FragmentInterface = objInterface
    val fragmentInterface: FragmentInterface = objInterface
    /**
     * Shared client for the worker-fetch and invite requests; the list and clear requests each
     * build their own ApiInterface.
     */
    val apiService: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
    /**
     * Filled by fetchListofWorkerFromJobId and read by sendInviteForAllWokers; it is cleared
     * before each non-empty refill so users from an earlier fetch are not mixed with new ones.
     */
    var mUserlist: ArrayList<User> = ArrayList<User>()
    private val TAG: String = NotificationListFragment::class.java.getSimpleName()
    var notification_list: ArrayList<NotificationDataModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; all view lookups happen later in init and setAdapter, once
        // requireView() has a view to return.
        return inflater.inflate(R.layout.fragment_notifications_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // The request is only queued here and its callback runs later on the main thread, so the
        // toolbar setup below finishes before setAdapter can run.
        notificationServiceCall()
        val txtHeading = requireView().findViewById(R.id.toolbar_heading) as TextView
        txtHeading.setText(getString(R.string.notification_title))
        val back_arrow = requireView().findViewById(R.id.toolbar_backimg) as ImageView
        back_arrow.visibility = View.VISIBLE

        val iv_hamburger = requireView().findViewById(R.id.toolbar_hamburger) as ImageView

        // The hamburger and the notification layout are hidden on this screen; the back arrow is
        // left as the way out.
        iv_hamburger.visibility = View.GONE

        val layoutNotification = requireView().findViewById(R.id.layout_notification) as RelativeLayout

        layoutNotification.visibility = View.GONE

        back_arrow.setOnClickListener {
            fragmentInterface.backPressed()
        }
    }

    private fun deleteAllItems() {
        // Clears the list that was handed to the adapter and redraws; it runs only after the
        // server confirms the clear, so the screen does not empty on a rejected request.
        notificationList?.clear()
        adapter?.notifyDataSetChanged()
    }

    private fun deleteItem(rowView: View, position: Int) {

        // Slides the row out and removes the data only after the animation's 300 ms, so the row is
        // seen leaving before the list shrinks.
        val anim = AnimationUtils.loadAnimation(
            requireContext(),
            android.R.anim.slide_out_right
        )

        anim.duration = 300

        // Apply the animation to the row
        rowView.startAnimation(anim)

        // Handler() binds to the calling thread's Looper, so when called from a click the removal
        // and notify run on the main thread.
        Handler().postDelayed({
            // Check if there are items to remove
            if (notificationList?.size == 0) {
                return@postDelayed
            }

            // Actually remove the desired item
            notificationList?.removeAt(position)

            // Notify the adapter it has been changed
            adapter?.notifyDataSetChanged()
        }, anim.duration)
    }

    fun setAdapter(notifications : ArrayList<NotificationDataModel>) {
        // Captured by the clear listener and reused across taps; it is cleared on each tap so only
        // the current items' ids are sent.
        val ids:ArrayList<String> =  ArrayList<String>()
        notificationList = notifications
        // If the view is gone when the response arrives, view is null and this cast throws; the
        // try in notificationServiceCall catches and logs it.
        recyclerView = view?.findViewById<RecyclerView>(R.id.notificationList) as RecyclerView
        recyclerView!!.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = NotificationListAdapter(notifications, context)
        recyclerView!!.adapter = adapter
        val clearNotifications = view?.findViewById<TextView>(R.id.clear_notifications) as TextView
        // The adapter reports the tapped position, which redirectTheNotficationItem uses as an
        // index into notificationList.
        adapter!!.itemSelected = {
            Log.e("selectclickk","111111")
            redirectTheNotficationItem(it)
        }
        clearNotifications.setOnClickListener(View.OnClickListener {

            ids.clear()
            notificationList?.forEach {
                Log.i("Values", "value=" + it.id)
                ids.add(it.id.toString())
            }
            // Example: items with ids 3 and 8 give "3, 8", with a space after each comma.
            val idsvalue = TextUtils.join(", ", ids) // lets join the elements using comma separator
            clearnotificationServiceCall(idsvalue)
        })

    }

    /**
     * Fetches the list and passes notifications to setAdapter when success is 1; any other success
     * value shows the server's message as a toast.
     */
    fun notificationServiceCall() {

        val ai: ApiInterface =
            ApiClient.getClient()!!.create(ApiInterface::class.java)
        val token = PreferenceUtils.getInstance(activity).authToken
        val bookingserviceResponse: Call<NotificationListingModel> =
            ai.getNotificationsList(token!!)
        bookingserviceResponse.enqueue(object : Callback<NotificationListingModel?> {
            override fun onResponse(
                call: Call<NotificationListingModel?>,
                response: Response<NotificationListingModel?>
            ) {
                // All of onResponse, setAdapter included, runs in this try, so a null body, null
                // notifications or a view lookup failure is logged and no adapter is set; a
                // transport failure likewise shows nothing.
                try {
                    val jsonObject = response.body()


                    if (jsonObject!!.success == 1) {
                        val notificationsId =Gson().toJson(jsonObject.notifications)

                        System.out.println("notificationsId" + notificationsId)
                        val notificationList=jsonObject.notifications
                        setAdapter(notificationList!!)

                    } else
                        Toast.makeText(context, jsonObject.message, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>$e")
                }

            }

            override fun onFailure(call: Call<NotificationListingModel?>, t: Throwable) {}
        })
    }

    /**
     * Sends the joined ids; on success 1 it empties the local list and resets the stored
     * notification count through PreferenceUtils, otherwise it shows the server's message.
     */
    fun clearnotificationServiceCall(id: String) {

        val ai: ApiInterface =
            ApiClient.getClient()!!.create(ApiInterface::class.java)
        val token = PreferenceUtils.getInstance(activity).authToken
        val bookingserviceResponse: Call<JsonElement> =
            ai.clearNotificationsList(token!!,id)
        bookingserviceResponse.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(
                call: Call<JsonElement?>,
                response: Response<JsonElement?>
            ) {
                try {
                    // body() is a Gson JsonElement; its text is reparsed with org.json so getInt
                    // can read success. A null body becomes the text "null", which JSONObject
                    // rejects, so control lands in the catch.
                    var jsonObject = JSONObject(response.body().toString())
                    if (jsonObject.getInt("success") == 1) {
                        deleteAllItems()
                        PreferenceUtils.getInstance(activity).RemoveNotificationCount()
                    }


                    else
                        Toast.makeText(context, jsonObject.getString("message"), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>$e")
                }

            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }
    /**
     * Shows progress before routing; redirectUser hides it on every path, including a null item
     * from an unset list, whose text "null" fails JSON parsing and reaches the catch.
     */
    private fun redirectTheNotficationItem(it: Int) {
        objInterface!!.showProgress()
        redirectUser(notificationList?.get(it))
    }

    private fun redirectUser(inAppNotification: NotificationDataModel?) {

        // extra_data must be JSON holding "channel_id" and "key". getString accepts them as
        // numbers or numeric strings. Malformed data lands in the catch below, which hides the
        // progress.
        try {
        val jsonObject = JSONObject(inAppNotification?.extra_data.toString())

        val keyString = jsonObject!!.getString("channel_id")
        val channelType = Integer.parseInt(keyString)

        val key_id = jsonObject!!.getString("key")
        val key = Integer.parseInt(key_id)
        System.out.println("notificationDetails:"+Gson().toJson(inAppNotification))

        Log.e("keyValueeeee",key.toString())


            // The two channel checks are independent; within the job channel a key with no branch
            // opens nothing and falls through to the final hideProgress.
            if (channelType == AppConstants.channelJob) {
                // Worked example: key "4" parses to 4 and matches the 4, 3, 0 branch; with
                // action_id "57" it opens MyJobsDetailsFragment with "2" and 57.
                when (key) {
                    // Keys 1, 2, 5, 6, 11 and 13 all open JobDetailsFragment with "2", true and
                    // the id from sub_action_id; Integer.parseInt throws on a null or non-numeric
                    // id, and the outer catch then only hides progress.
                    1 -> {
                        // navigate to jobdetails
                        objInterface!!.hideProgress()
                        val actionId =
                            Integer.parseInt(
                                inAppNotification!!.sub_action_id
                            )
                        objInterface!!.commit(
                            JobDetailsFragment(objInterface,
                                "2", actionId, true
                            )
                        )
                        LogsUtils.makeLogE("frojobs", ">>1>>")

                    }

                    6 -> {
                        objInterface!!.hideProgress()

                        val actionId =
                            Integer.parseInt(
                                inAppNotification!!.sub_action_id
                            )
                        objInterface!!.commit(
                            JobDetailsFragment(objInterface,
                                "2", actionId, true
                            )
                        )
                        LogsUtils.makeLogE("frojobs", ">>1>>")
                    }

                    11 -> {

                        objInterface!!.hideProgress()
                        val actionId =
                            Integer.parseInt(
                                inAppNotification!!.sub_action_id
                            )
                        objInterface!!.commit(
                            JobDetailsFragment(objInterface,
                                "2", actionId, true
                            )
                        )
                        LogsUtils.makeLogE("frojobs", ">>1>>")
                    }

                    // These keys open no screen; they call backPressed, leaving the notification
                    // list.
                    7, 8, 12 -> {
                        objInterface!!.hideProgress()
                        objInterface!!.backPressed()
                    }


                    2 -> {

                        objInterface!!.hideProgress()
                        val actionId =
                            Integer.parseInt(
                                inAppNotification!!.sub_action_id
                            )
                        objInterface!!.commit(
                            JobDetailsFragment(objInterface,
                                "2", actionId, true
                            )
                        )
                        LogsUtils.makeLogE("frojobs", ">>1>>")
                    }

                    5 -> {


                        objInterface!!.hideProgress()
                        val actionId =
                            Integer.parseInt(
                                inAppNotification!!.sub_action_id
                            )
                        objInterface!!.commit(
                            JobDetailsFragment(objInterface,
                                "2", actionId, true
                            )
                        )
                        LogsUtils.makeLogE("frojobs", ">>1>>")
                    }

                    // Unlike the branches above, these keys read action_id, not sub_action_id, and
                    // open MyJobsDetailsFragment.
                    4, 3, 0 -> {
                        objInterface!!.hideProgress()

                        val actionId =
                            Integer.parseInt(
                                inAppNotification!!.action_id
                            )

                        objInterface!!.commit(

                            MyJobsDetailsFragment(objInterface,"2",actionId)

                        )


                        LogsUtils.makeLogE("frojobs", ">>>>")
                    }

                    13 -> {
                        objInterface!!.hideProgress()
                        val actionId =
                            Integer.parseInt(
                                inAppNotification!!.sub_action_id
                            )
                        objInterface!!.commit(
                            JobDetailsFragment(objInterface,
                                "2", actionId, true
                            )
                        )
                        LogsUtils.makeLogE("frojobs", ">>1>>")

                    }

                    // The only branch that passes "14" and false to JobDetailsFragment, with the
                    // id from action_id.
                    14 -> {
                        objInterface!!.hideProgress()
                        val actionId =
                            Integer.parseInt(
                                inAppNotification!!.action_id
                            )
                        objInterface!!.commit(

                            JobDetailsFragment(objInterface,"14",actionId,false)
                        )
                        LogsUtils.makeLogE("frojobs", ">>1>>")
                    }

                    // No hideProgress here; the call after both channel blocks hides it.
                    15 -> {


                        objInterface!!.commit(InviteFriendLFragment(objInterface))


                    }
                    // Same target and same id field as keys 4, 3 and 0.
                    16->{
                        objInterface!!.hideProgress()
                        val notify_id =
                            Integer.parseInt(
                                inAppNotification!!.action_id
                            )
                        objInterface!!.commit(

                            MyJobsDetailsFragment(objInterface,"2",notify_id)

                        )
                        LogsUtils.makeLogE("frojobs", ">>>>")
                    }
                    // Opens JobDetailsFragment the same way as key 1, but with the id from
                    // action_id.
                    17->{
                        objInterface!!.hideProgress()
                        val actionId =
                            Integer.parseInt(
                                inAppNotification!!.action_id
                            )
                        objInterface!!.commit(
                            JobDetailsFragment(objInterface,
                                "2", actionId, true
                            )
                        )
                        LogsUtils.makeLogE("frojobs", ">>1>>")
                    }
                }
            }

            // Booking type redirection

            if (channelType == AppConstants.channelBooking) {

                System.out.println("jobNotification:"+Gson().toJson(inAppNotification))

                when (key) {
                    0 -> {
                        objInterface!!.hideProgress()
                        // "" + action_id puts the id in the bundle as text, so a null action_id
                        // becomes the text "null" rather than throwing here.
                        var bundle = Bundle()
                        bundle.putString("job_id", "" + inAppNotification?.action_id)
                        objInterface!!.commit(NoShowFragment(objInterface,bundle ))
                    }
                    1 -> {

                        objInterface!!.hideProgress()
                        // sub_action_id!! throws on null, which reaches the catch and hides
                        // progress.
                        objInterface!!.commit(
                            BookingDetailsFragment(objInterface,"1",inAppNotification?.sub_action_id!!)
                        )

                    }
                }
            }
            // Reached after every matched or unmatched branch, so progress is hidden for key 15
            // and for channels neither block handles; branches that already hid it call it a
            // second time.
            objInterface!!.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
            objInterface!!.hideProgress()
        }
    }

    /**
     * Asks whether to invite backup workers for the item's job. YES starts
     * fetchListofWorkerFromJobId, which leads to the invite and the success dialog; No hides
     * progress, opens MyJobsDetailsFragment for sub_action_id and shows a toast.
     */
    fun showAlertForJobCancel(inAppNotification: NotificationDataModel?) {
        var builder : AlertDialog.Builder = AlertDialog.Builder(activity)
        builder.setMessage("Are you want to invite backup employees?")
        builder.apply {
            this.setPositiveButton("YES") { dialog, it ->
                fetchListofWorkerFromJobId(inAppNotification)
            }
            this.setNegativeButton("No") { dialog, it ->
                objInterface!!.hideProgress()
                val actionId =
                    Integer.parseInt(
                        inAppNotification!!.sub_action_id
                    )
                objInterface!!.commit(

                    MyJobsDetailsFragment(objInterface,"2",actionId)

                )


                LogsUtils.makeLogE("frojobs", ">>>>")
                Toast.makeText(context, "You are not agree.", Toast.LENGTH_SHORT).show()

            }
        }
        var alert = builder.create()
        alert.show()
    }

    /**
     * Requests the job's workers, using action_id as the job id; when Util.isNetworkAvailable is
     * false nothing is sent and no message is shown.
     */
    private fun fetchListofWorkerFromJobId(inAppNotification: NotificationDataModel?) {
        var job_id=inAppNotification!!.action_id
        if (Util.isNetworkAvailable) {
            objInterface!!.showProgress()
            val token = PreferenceUtils.getInstance(activity).authToken
            apiService.noShowFromJobDetail(token!!,job_id!!).enqueue(object :
                Callback<JsonElement?> {
                override fun onFailure(call: Call<JsonElement?>?, t: Throwable?) {
                    objInterface!!.hideProgress()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(
                    call: Call<JsonElement?>?,
                    response: Response<JsonElement?>?
                ) {

                    // Progress is hidden before parsing; sendInviteForAllWokers shows it again for
                    // its own request.
                    objInterface!!.hideProgress()
                    System.out.println("noShowResponse:"+Gson().toJson(response))

                    try {
                        val  jsonObject = JSONObject(response?.body().toString())
                        // Reading success with getString and comparing it to "1" accepts both a
                        // numeric 1 and the string "1".
                        val str_success = jsonObject.getString("success")
                        if (str_success == "1")
                        {
                            val arr_users:JSONArray= jsonObject.getJSONArray("users")
                            System.out.println("usersList:"+Gson().toJson(arr_users))
                            // A non-empty array is parsed entry by entry with Gson into User
                            // objects and triggers the invite; an empty array, another success
                            // value or any parse error shows "No workers found".
                            if (arr_users.length() != 0) {
                                mUserlist.clear()
                                for (i in 0..arr_users.length() -1) {
                                    var model: User =
                                        Gson().fromJson(arr_users.get(i).toString(),User::class.java)
                                    mUserlist.add(model)
                                }

                                sendInviteForAllWokers(inAppNotification)
                            }
                            else
                            {
                                Toast.makeText(context, "No workers found", Toast.LENGTH_SHORT).show()
                            }
                        }
                        else
                        {
                            Toast.makeText(context, "No workers found", Toast.LENGTH_SHORT).show()
                        }
                    }

                    catch (e: Exception)
                    {
                        e.printStackTrace()
                        Toast.makeText(context, "No workers found", Toast.LENGTH_SHORT).show()
                    }
                }

            })
        }

    }

    /**
     * Invites every fetched worker to the job in one request: user ids 12 and 40 give
     * job_seeker_ids "12, 40". Success "1" shows the confirmation dialog, a reply with "errors"
     * shows a toast, and any other reply or parse error only hides progress. With no network
     * nothing is sent and progress is not shown.
     */
    private fun sendInviteForAllWokers(inAppNotification: NotificationDataModel) {

        if (mUserlist.size != 0)
        {


            if (Util.isNetworkAvailable) {
                objInterface!!.showProgress()

                if (mUserlist.size != 0)
                {
                    var ids:ArrayList<String> =  ArrayList<String>()
                    var job_id=inAppNotification.action_id
                    for (i in mUserlist)
                    {
                        ids.add(i.id.toString())
                    }
                    var params:HashMap<String,String> = HashMap<String,String>()
                    params["job_seeker_ids"] =
                        TextUtils.join(", ", ids) // lets join the elements using comma separator
                    // job_id.toString() turns a null action_id into the text "null"; restaurant_id
                    // and the token come from PreferenceUtils, and the token is forced non-null
                    // with !!.
                    var apiCall: Call<JsonElement> =
                        apiService.applyJobInviteForAll(
                            job_id.toString(),
                            PreferenceUtils.getInstance(activity).restaurant_id,
                        "noShowInviteJob",
                            PreferenceUtils.getInstance(activity).authToken!!,
                            params
                        )

                    System.out.println("ResBookId:"+job_id)
                    System.out.println("ResId:"+PreferenceUtils.getInstance(activity).restaurant_id)
                    System.out.println("RessParam:"+Gson().toJson(params))



                    apiCall.enqueue(object : Callback<JsonElement?> {
                        override fun onFailure(call: Call<JsonElement?>?, t: Throwable?) {
                            LogsUtils.makeLogE(TAG, "transcationDeatilModel>>>$t")
                            objInterface!!.hideProgress()
                            Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                        }

                        override fun onResponse(
                            call: Call<JsonElement?>?,
                            response: Response<JsonElement?>?
                        ) {
                            objInterface!!.hideProgress()

                            try {
                                val jsonObject = JSONObject(response?.body().toString())
                                LogsUtils.makeLogE(TAG, "transcationDeatilModel>>>$jsonObject")
                                val str_success = jsonObject.getString("success")
                                if (str_success.equals("1")) {


                                    showDailogView(inAppNotification)
                                }
                                else if (jsonObject.has("errors")) {
                                    Toast.makeText(context, "No workers found", Toast.LENGTH_SHORT).show()

                                }


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }


                    })
                }
            }

        }

        else
        {
            Toast.makeText(context, "No workers found", Toast.LENGTH_SHORT).show()
        }

    }

    // Show Dialog
    private fun showDailogView(inAppNotification: NotificationDataModel) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_noshowsuccess, null)
        view.setBackgroundColor(resources.getColor(android.R.color.transparent))

        val dailog = AlertDialog.Builder(activity!!)
            .setView(view)
            .show()

        view.findViewById<Button>(R.id.btn_nohowdialog_ok).setOnClickListener {
            dailog.dismiss()
            objInterface!!.hideProgress()
            val actionId =
                Integer.parseInt(
                    inAppNotification!!.sub_action_id
                )
            objInterface!!.commit(

                MyJobsDetailsFragment(objInterface,"2",actionId)

            )
        }

    }

}
