/*
 * Shows the user's notifications from the server in a list. A tap on a row opens HomeActivity with
 * that notification, and a clear button asks the server to delete every listed notification while
 * the rows slide out one by one. onCreate binds an empty list first, and the asynchronous fetch
 * later calls setAdapter again with the server's list. notification_list and notificationList then
 * refer to the same list, so rows removed during clearing also disappear from the list that taps
 * index into.
 */
package com.dravavik.workit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.NotificationListAdapter
import com.dravavik.workit.interfaces.NotificationInterface
import com.dravavik.workit.model.NotificationDataModel
import com.dravavik.workit.model.NotificationListingModel
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationActivity: AppCompatActivity(), NotificationInterface {
    /**
     * Row taps arrive here through NotificationInterface; the position is used as an index into
     * notification_list.
     */
    override fun itemSelected(postion: Int) {
        redirectTheNotficationItem(postion)
    }
    var adapter: NotificationListAdapter? = null
    var recyclerView: RecyclerView? = null
    val fragmentInterface: Activity? = null
    var notificationList: MutableList<NotificationDataModel>? = null
    /**
     * Recomputed on every tick of deleteAllItems; it becomes true once notificationList is empty
     * and ends the loop.
     */
    var mStopHandler = false
    /**
     * Starts empty so the first setAdapter call can bind a list before the fetch returns.
     */
    var notification_list: ArrayList<NotificationDataModel> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = resources.getText(R.string.notification_title)
        setContentView(R.layout.fragment_notifications_layout)
        init()
        // Runs before the enqueued fetch's callback can fire, so the screen first shows an empty
        // list and is rebound when the response arrives.
        setAdapter(notification_list)
    }

    private fun init() {
        // Only queues the request; the views below are set up before any response is handled.
        notificationServiceCall()
        findViewById<TextView>(R.id.toolbar_heading)!!.text = getString(R.string.notification_title)
        findViewById<ImageView>(R.id.toolbar_backimg)!!.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.toolbar_hamburger)!!.visibility = View.GONE
        findViewById<RelativeLayout>(R.id.layout_notification)!!.visibility = View.GONE
        findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            onBackPressed()
        }
    }

    // Removes the first row every 250 ms until the list is empty
    private fun deleteAllItems() {
        // The no-argument Handler binds to the current thread's looper, which is the main thread
        // here because the clear button's listener calls this method.
        val handler = Handler()
        // Already on the UI thread, so run executes at once. Each tick animates row 0 when the
        // list has rows and its view is laid out, then reschedules itself 250 ms later. A missing
        // row view skips the animation but still reschedules.
        runOnUiThread(object : Runnable {
            override fun run() {
                mStopHandler = notificationList?.size == 0
                if (!mStopHandler) {
                    val view = recyclerView?.findViewHolderForAdapterPosition(0)?.itemView
                    if (view != null)
                        deleteItem(view, 0)
                } else {
                    // A null token removes every pending callback on this handler, so no further
                    // ticks run.
                    handler.removeCallbacksAndMessages(null)
                    return
                }
                handler.postDelayed(this, 250)
            }
        })
    }

    /**
     * The row slides out over 300 ms. The item is removed from the list only after that delay, so
     * the animation stays visible before the adapter rebinds.
     */
    private fun deleteItem(rowView: View, position: Int) {
        val anim = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right)
        anim.duration = 300
        rowView.startAnimation(anim)
        Handler().postDelayed({
            // Guards removeAt, which would throw on an empty list if a later tick removed the last
            // row first.
            if (notificationList?.size == 0) return@postDelayed
            notificationList?.removeAt(position)
            adapter?.notifyDataSetChanged()
        }, anim.duration)
    }

    /**
     * Each call replaces the layout manager, the adapter and the clear listener. The parameter
     * shadows the field, and both fields end up pointing at the passed list.
     */
    fun setAdapter(notification_list: ArrayList<NotificationDataModel>) {
        val idList: MutableList<String> = ArrayList()
        this.notification_list=notification_list
        notificationList = notification_list
        val app = notification_list
        recyclerView = findViewById(R.id.notificationList) as RecyclerView
        recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)

        // Created before its row-tap callback is set, so the callback reaches this list's adapter.
        adapter = NotificationListAdapter(app, this)
        adapter?.itemSelected = {
            LogsUtils.makeLogE("ssss", ">>>")
            it.let {
                redirectTheNotficationItem(it)
            }
        }
        recyclerView?.adapter = adapter

        LogsUtils.makeLogE("ssss", ">>sssssss>")
        // Joins the current ids with ", ", so ids 4, 7 and 9 become "4, 7, 9". idList is captured
        // by this listener and cleared on each click.
        findViewById<TextView>(R.id.clear_notifications).setOnClickListener {
            idList.clear()
            notificationList?.forEach {
                Log.i("Values", "value=" + it.id)
                idList.add(it.id.toString())}
            val joinedIds = TextUtils.join(", ", idList)

            // The rows are removed right after the request is queued, without waiting for the
            // server's answer.
            clearnotificationServiceCall(joinedIds)
            deleteAllItems()
        }
    }


    /**
     * get throws if selectpos is not a valid index into notification_list.
     */
    private fun redirectTheNotficationItem(selectpos: Int) {
        LogsUtils.makeLogE(">>>>>", "fffffff")
        System.out.println("notificationListApp:" + Gson().toJson(notification_list.get(selectpos)))
        val intent = Intent(this, HomeActivity::class.java)
        val bundle = Bundle()
        bundle.putString("from", "notification")
        // The model is passed as a Parcelable, with "from" set to "notification" so HomeActivity
        // can tell where it was opened from.
        bundle.putParcelable("notificationdata", notification_list.get(selectpos))
        intent.putExtras(bundle)
        startActivity(intent)

    }

    fun notificationServiceCall() {
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val auth_token = PreferenceUtils.getInstance(this).authToken
        val call = apiService.getNotificationsList(auth_token)
        call.enqueue(object : Callback<NotificationListingModel> {
            override fun onResponse(call: Call<NotificationListingModel>, response: Response<NotificationListingModel>) {
                try {
                    // body() is null for non-success HTTP codes; the resulting exception is caught
                    // below and only logged.
                    val obj = response.body()!!
                    // A success value of 1 rebinds the list with the server's notifications; any
                    // other value shows the server's message.
                    if (obj.getSuccess() == 1) {
                        setAdapter(obj.getNotifications())
                    } else {
                        Toast.makeText(
                            this@NotificationActivity.applicationContext,
                            obj.getMessage(), Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>$e")
                }
            }

            override fun onFailure(call: Call<NotificationListingModel>, t: Throwable) {

                // Network or conversion failures show only a generic toast, and the empty list
                // stays on screen.
                Toast.makeText(this@NotificationActivity.applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun clearnotificationServiceCall(id: String) {
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val auth_token = PreferenceUtils.getInstance(this).authToken
        val call = apiService.clearNotificationsList(auth_token, id)
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    // The JSON body's text is parsed again, and a success value of 1 clears the
                    // stored notification count.
                    val obj = JSONObject(response.body().toString())
                    if (obj.getInt("success") == 1) {
                        PreferenceUtils.getInstance(applicationContext).RemoveNotificationCount();
                    } else {
                        Toast.makeText(applicationContext, obj.getString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>" + e)
                }

            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

}
