/*
 * Shows the signed-in user's messages in a RecyclerView and lets the user delete one by swiping it
 * left and confirming in a bottom sheet. onViewCreated runs init, which sets up the toolbar and
 * notification badge, registers this fragment as the file-level messageInterface, builds the
 * adapter and fetches the list; swipecard then attaches the swipe handling. loadFirstPage fills
 * messagelist from the server and rebuilds the adapter around it. A confirmed delete removes the
 * row locally first, then sends messageID to the server, and reloads the list if the server
 * rejects it.
 */
package com.dravavik.workit.fragments.message

import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.adapters.MessageListRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.fragments.bookings.restaurant.MessageWindowFragment
import com.dravavik.workit.interfaces.MessageInterface
import com.dravavik.workit.model.Message_compose
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Swipe state reported by the adapter through MessageInterface
lateinit var messageInterface: MessageInterface
/**
 * File-level rather than a member, so every instance of this fragment shares it; deleteswipedcard
 * sends whatever id swipemessage stored last.
 */
var messageID = ""
var positionadapter = 0
lateinit var notification1: Message_compose

/**
 * objInterface is the host's handle for navigation, toolbar drawer locking, progress display and
 * the main view.
 */
class MessageList(objInterface: FragmentInterface) : Fragment(), MessageInterface {

    lateinit var messageRecylerViewAdapter: MessageListRecyclerViewAdapter
    internal var objInterface: FragmentInterface
    lateinit var linearLayoutManager: LinearLayoutManager
    private val TAG = MessageList::class.java.simpleName
    /**
     * The adapter wraps this same list instance, so loadFirstPage refilling it and laod removing
     * from it show up once the adapter is notified.
     */
    private var messagelist = ArrayList<Message_compose>()
    private val pageStart = 0
    private var totalPages = AppConstants.totalPages
    private val limit = AppConstants.pageLimit
    private var isLoading = false
    private var isLastPage = false
    private var currentPage = pageStart
    var textView: TextView? = null
    /**
     * Set to true just before a message is opened from the list, so init fetches the list again
     * the next time it runs.
     */
    var isloading = false
    var lyout: RelativeLayout? = null


    init {
        this.objInterface = objInterface

    }

    /**
     * Only records state for a later delete; deleteswipedcard reads messageID, so the id stored
     * here decides which message the server deletes.
     */
    override fun swipemessage(messageId: String, adapterPos: Int, notification: Message_compose) {

        messageID = messageId
        positionadapter = adapterPos
        notification1 = notification

        Log.e("swipedPosition", messageId.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogsUtils.makeLogE("oncreate", "Create")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        LogsUtils.makeLogE("onCreateView", "onCreateView")
        return inflater.inflate(R.layout.message_composelist, container, false)
    }

    /**
     * init and swipecard both look up views through view!!, which is only non-null after
     * onCreateView has returned the inflated layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        objInterface.setMainView(view)
        LogsUtils.makeLogE("onViewCreated", "onViewCreated")

        init()
        swipecard()

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        LogsUtils.makeLogE("onStart", "onStart")
    }

    override fun onResume() {
        super.onResume()
        LogsUtils.makeLogE("onResume", "onResume")
    }

    override fun onPause() {
        super.onPause()
        LogsUtils.makeLogE("onPause", "onResume")

    }

    /**
     * messageInterface must be assigned before setadapter runs, because setadapter passes it to
     * the adapter and reading an unset lateinit throws.
     */
    fun init() {
        messageInterface = this
        // Clears the stored message counter each time the list is shown.
        PreferenceUtils.getInstance(activity).setmessagecounter("")


        view!!.findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.my_messages)
        view!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.toolbar_search).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener { objInterface.backPressed() }
        objInterface.lockDrawer()
        view!!.findViewById<ImageView>(R.id.toolbar_home).setOnClickListener {
            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }
        // Giving the layout a listener makes it clickable, so taps on it stop here instead of
        // reaching views underneath.
        view!!.findViewById<LinearLayout>(R.id.constraintLayout_messageing).setOnClickListener {

        }

        textView = view?.findViewById(R.id.txt_notification_count)

        val getNotificationCount = PreferenceUtils.getInstance(context).getNotificationCount()

        lyout = view?.findViewById<RelativeLayout>(R.id.lyt_notification)

        // The stored notification count is shown as it is, with no formatting.
        textView?.text = getNotificationCount

        lyout?.setOnClickListener {

            showNotifications()


        }
        setadapter()

        loadFirstPage()

        // When the flag is set, a second request is queued right after the one above and the flag
        // is cleared, so the extra load happens once per opened message.
        if (isloading) {
            loadFirstPage()
            isloading = false
        }

    }

    /**
     * Public entry point for refetching the list; it is the same request as the first load.
     */
    fun reloadAPI() {
        loadFirstPage()

    }


    fun showNotifications() {

        val intent = Intent(activity, NotificationActivity::class.java)
        activity!!.startActivity(intent)
    }

    /**
     * Builds a new adapter on every call, from init and again after each successful load, so the
     * click handler is always bound to the current messagelist.
     */
    private fun setadapter() {
        messageRecylerViewAdapter = MessageListRecyclerViewAdapter(activity!!, messagelist, messageInterface)

        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        view!!.findViewById<RecyclerView>(R.id.recyclerViewMyMessage).layoutManager = linearLayoutManager
        view!!.findViewById<RecyclerView>(R.id.recyclerViewMyMessage).adapter = messageRecylerViewAdapter
        messageRecylerViewAdapter.notifyDataSetChanged()
        // A tap at pos opens the message window with status "1" and that row's id as a string, and
        // passes this fragment in as well.
        messageRecylerViewAdapter.MessageItemClick = { pos: Int ->
            val bundle = Bundle()
            bundle.putString("status", "1")
            bundle.putString("message_id", "" + messagelist[pos].id)

            isloading = true
            objInterface.commit(MessageWindowFragment(objInterface, bundle, this@MessageList))
        }



    }

    /**
     * Fetches the whole list in one request using the stored auth token; there are no page or
     * limit parameters.
     */
    private fun loadFirstPage() {

        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)

        val mAuthToken = PreferenceUtils.getInstance(activity).getAuthToken()
        apiInterface.getMessageList(mAuthToken)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    // Progress is hidden before the isAdded check, so the indicator is cleared
                    // even if the fragment has already left the screen.
                    objInterface.hideProgress()
                    // The response can arrive after the fragment is detached, and every branch
                    // below touches view!!.
                    if (!isAdded || view == null) return

                    try {
                        // A null body becomes the text "null", which JSONObject rejects, so that
                        // case ends in the catch block and the server-error snackbar.
                        val json = JSONObject(response.body().toString())
                        // Any value of success other than 1, for example 0, shows the empty state;
                        // a missing key throws and is caught below.
                        if (json.getInt("success") == 1) {

                            val jsonArray: JSONArray = json.getJSONArray("messages")
                            if (jsonArray.length() == 0) {
                                view!!.findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.VISIBLE
                                view!!.findViewById<RecyclerView>(R.id.recyclerViewMyMessage).visibility = View.GONE

                            } else {
                                view!!.findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.GONE
                                view!!.findViewById<RecyclerView>(R.id.recyclerViewMyMessage).visibility = View.VISIBLE
                                // Clearing first keeps repeated loads from appending duplicates;
                                // with 3 messages on screen and 4 returned, the list ends with 4
                                // rows, not 7.
                                messagelist.clear()
                                for (i in 0 until jsonArray.length()) {
                                    val gsonb = Gson()
                                    // Each array element is turned back into text and mapped onto
                                    // Message_compose by Gson.
                                    val notification = gsonb.fromJson(jsonArray.get(i).toString(), Message_compose::class.java)

                                    messagelist.add(notification)
                               }
                                setadapter()
                            }
                            LogsUtils.makeLogE(TAG, "T$json")
                        } else {
                            view!!.findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.VISIBLE
                            view!!.findViewById<RecyclerView>(R.id.recyclerViewMyMessage).visibility = View.GONE

                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogsUtils.makeLogE(TAG, "exact exception on load first" + Unit)
                        LogsUtils.snackBar(view, getString(R.string.servererror))
                        objInterface.hideProgress()

                    }


                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    LogsUtils.makeLogD(TAG, ">>$t")
                    objInterface.hideProgress()

                }
            })
    }



    /**
     * Opens the confirmation sheet for the swiped row at position; the row is only removed from
     * the list if Delete is tapped.
     */
    fun laod(position: Int) {

        val dialog = BottomSheetDialog(activity!!)
        val view = activity!!.layoutInflater.inflate(R.layout.layout_swipe, null)
        dialog.setContentView(view)
        dialog.show()
        view.findViewById<TextView>(R.id.tvDelete).setOnClickListener {

            // The row is removed and redrawn before the server call, so the list updates at once;
            // deleteswipedcard reloads it if the delete fails.
            messagelist.removeAt(position)
            messageRecylerViewAdapter.notifyDataSetChanged()
            deleteswipedcard()
            dialog.dismiss()
        }

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // Redrawing the whole list puts the swiped row back in place after a cancel.
            messageRecylerViewAdapter.notifyDataSetChanged()
            dialog.dismiss()
        }


        messageRecylerViewAdapter.notifyDataSetChanged()
    }


    fun swipecard() {
        // Drag directions 0 and onMove returning false allow only left swipes, never reordering.
        val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                return false
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, swipeDir: Int) {
                val position = viewHolder.adapterPosition

               val adapter = view?.findViewById<RecyclerView>(R.id.recyclerViewMyMessage)?.adapter as MessageListRecyclerViewAdapter

                // The adapter is told about the swipe first, and the confirmation sheet opens
                // after that.
                messageRecylerViewAdapter.remodecard(position)
                laod(position)
            }

            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // viewHolder is null when the swipe or selection ends, so there is nothing to
                // highlight.
                if (viewHolder != null) {
                    val foregroundView = (viewHolder as MessageListRecyclerViewAdapter.ViewHolder).background1
                    ItemTouchHelper.Callback.getDefaultUIUtil().onSelected(foregroundView)
                }
            }

            // Each draw hook passes background1 to the default UI helper, so only that view moves
            // with the finger while the rest of the row stays put.
            override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                val foregroundView = (viewHolder as MessageListRecyclerViewAdapter.ViewHolder).background1
                ItemTouchHelper.Callback.getDefaultUIUtil().onDrawOver(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                val foregroundView = (viewHolder as MessageListRecyclerViewAdapter.ViewHolder).background1
                ItemTouchHelper.Callback.getDefaultUIUtil().clearView(foregroundView)
            }

            override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                val foregroundView = (viewHolder as MessageListRecyclerViewAdapter.ViewHolder).background1
                ItemTouchHelper.Callback.getDefaultUIUtil().onDraw(c, recyclerView, foregroundView, dX, dY, actionState, isCurrentlyActive)
            }
        }
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
      itemTouchHelper.attachToRecyclerView(view?.findViewById<RecyclerView>(R.id.recyclerViewMyMessage))

    }


    /**
     * Sends the delete for the stored messageID with the auth token; the list itself was already
     * changed by laod.
     */
    fun deleteswipedcard()
    {

        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        Log.e("messageidddddddd",messageID)
        val mAuthToken = PreferenceUtils.getInstance(activity).getAuthToken()
        apiInterface.deleteMessage(mAuthToken,messageID)
                .enqueue(object : Callback<JsonElement> {
                    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                        // Retrofit calls onResponse for any HTTP status, so the status decides
                        // which toast appears.
                        if (!isAdded) return
                        if (response.isSuccessful) {
                            Toast.makeText(activity,"Message deleted",     Toast.LENGTH_LONG).show()
                        } else {
                            Toast.makeText(activity, getString(R.string.servererror), Toast.LENGTH_LONG).show()
                            loadFirstPage()
                        }
                    }

                    // A failed request tells the user and reloads the list from the server.
                    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                        // Returns early if the fragment is detached, because the toast needs
                        // activity and getString needs an attached fragment.
                        if (!isAdded) return
                        Toast.makeText(activity, getString(R.string.servererror), Toast.LENGTH_LONG).show()
                        loadFirstPage()
                    }

                })
    }

}
