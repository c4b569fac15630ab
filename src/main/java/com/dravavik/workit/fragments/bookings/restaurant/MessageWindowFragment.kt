/*
 * Shows one message thread for a booking or an inbox entry, loads it from the server and posts
 * replies to it. onViewCreated sets up the toolbar, the list and a scroll listener, then calls
 * fecthmessages, which picks an endpoint from the bundle's "status", fills the adapter and updates
 * the header and footer through UpdateUI. That response also stores the thread id in messageId,
 * which sendMessage uses as its target. A successful send fetches the thread again and calls
 * reloadAPI on the MessageList passed in.
 */
package com.dravavik.workit.fragments.bookings.restaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.MessageRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.message.MessageList
import com.dravavik.workit.model.Message
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.Util
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MessageWindowFragment : Fragment {

    private val TAG: String = MessageWindowFragment::class.java.name
    /**
     * Built when the fragment is constructed, from the shared ApiClient; both fetching and sending
     * go through it.
     */
    val apiService : ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)

    private lateinit var mMessageAdapter: MessageRecyclerViewAdapter
    private lateinit var objInterface: FragmentInterface
    /**
     * Empty until the first successful fetch; sendMessage posts to whatever id this holds at the
     * time.
     */
    private var messageId : String = ""

    /**
     * Replaced by a new list on each fetch that returns messages, so its size is the count from
     * the latest response, which the scroll listener compares against.
     */
    var mMessagelist = ArrayList<Message>()
    /**
     * Set true once the scroll listener starts a fetch; while it is true, the listener starts no
     * further fetches.
     */
    var isLoading: Boolean = false
    private lateinit var data: Bundle
    private lateinit var messagelist: MessageList

    /**
     * The only constructor that sets messagelist, which sendMessage calls after a successful send.
     */
    constructor(objInterface: FragmentInterface, data: Bundle, messageList: MessageList) : super() {
        this.objInterface = objInterface
        this.data = data
        this.messagelist = messageList
    }

    /**
     * Leaves messagelist uninitialized, so any later access to it throws.
     */
    constructor(objInterface: FragmentInterface, data: Bundle) : super() {
        this.objInterface = objInterface
        this.data = data
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.message_window_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the toolbar title, the back action and the locked drawer are set before
        // any data arrives.
        inits()
        mMessageAdapter = MessageRecyclerViewAdapter(requireActivity())

        val mMessageRecycler: RecyclerView = requireView().findViewById(R.id.list_messages)
        mMessageRecycler.layoutManager = LinearLayoutManager(requireActivity())
        mMessageRecycler.itemAnimator = DefaultItemAnimator()
        mMessageRecycler.adapter = mMessageAdapter

        // Fetches when the last fully visible row is the last message; with 10 messages that is
        // index 9. With an empty list both sides are -1, since the layout manager reports
        // NO_POSITION when no row is fully visible.
        requireView().findViewById<RecyclerView>(R.id.list_messages).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (!isLoading) {
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == mMessagelist.size - 1) {
                        fecthmessages()
                        isLoading = true
                    }
                }
            }
        })

        fecthmessages()
        // The fetch above is asynchronous, so this uses the list size before any response; the
        // scroll after loading happens inside the fetch callback.
        requireView().findViewById<RecyclerView>(R.id.list_messages).smoothScrollToPosition(mMessagelist.size)

        requireView().findViewById<ImageView>(R.id.img_sendmessage).setOnClickListener {
            CommonUtils.hideKeyboard(activity)

            // Empty text and text made only of spaces are rejected.
            if(requireView().findViewById<EditText>(R.id.edt_message).text.toString().isNotBlank()){
                sendMessage(requireView().findViewById<EditText>(R.id.edt_message).text.toString())
            }
            else{
                LogsUtils.snackBarAction(requireView().findViewById<View>(R.id.message_container), "Message cannot be sent as blank")
            }
        }
    }

    /**
     * Does nothing when the network is unavailable; otherwise posts the text under the key
     * "message" with the stored auth token.
     */
    private fun sendMessage(text: String) {
        if (Util.isNetworkAvailable) {
            val reqParam = HashMap<String, String>()
            reqParam["message"] = "" + text
            val token: String = PreferenceUtils.getInstance(activity).authToken
            val call = apiService.sendMessage(messageId, token, reqParam)
            call.enqueue(object : Callback<JsonElement?> {
                override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                    objInterface.hideProgress()
                    try {
                        // A null body becomes the string "null", which JSONObject cannot parse;
                        // the exception is caught below and nothing else happens.
                        val result = JSONObject(response.body().toString())
                        // Comparing as a string also matches a numeric 1, because getString
                        // converts numbers to their text.
                        if (result.getString("success").equals("1")) {
                            fecthmessages()
                            requireView().findViewById<EditText>(R.id.edt_message).setText("")
                            // Tells the list screen to reload, so it shows the new message in its
                            // thread summary.
                            messagelist.reloadAPI()
                        } else {
                            LogsUtils.snackBarAction(requireView().findViewById<View>(R.id.message_container), "Unable to send the message ")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    // The view is null-checked here because the fragment may have lost its view by
                    // the time the callback runs.
                    view?.let { LogsUtils.snackBarAction(it.findViewById<View>(R.id.message_container), "Unable to send the message ") }
                }
            })
        }
    }

    private fun fecthmessages() {
        if (Util.isNetworkAvailable) {

            val obj = data
            var call: Call<JsonElement?>? = null
            // Progress is shown before choosing the request; both callbacks hide it again.
            objInterface.showProgress()

            // Status "0" loads the thread by booking id, otherwise by inbox message id
            if (data.getString("status") == "0") {
                // If the bundle lacks the id key, call stays null and the safe call below enqueues
                // nothing.
                obj.getString("booking_id")?.let {
                    val token: String = PreferenceUtils.getInstance(activity).authToken
                    call = apiService.viewMessageThread(it, "viewMessages", token)
                }
            } else {
                obj.getString("message_id")?.let {
                    val token: String = PreferenceUtils.getInstance(activity).authToken
                    call = apiService.viewMessageThread(it, "viewInboxMessage", token)
                }
            }

            call?.enqueue(object : Callback<JsonElement?> {
                override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                    objInterface.hideProgress()
                    try {
                        val result = JSONObject(response.body().toString())
                        if (result.getString("success").equals("1")) {

                            val message = result.getJSONObject("Message")
                            // Stores the thread id from the response so sendMessage can post to
                            // this thread.
                            messageId = message.getString("id")

                            val mMessageArray = message.getJSONArray("messages")
                            // An empty array leaves mMessagelist and the adapter as they were, but
                            // the header below is still updated.
                            if (mMessageArray.length() != 0) {
                                mMessagelist = ArrayList()
                                for (i in 0 until mMessageArray.length()) {
                                    val mMessage: Message = Gson().fromJson(mMessageArray[i].toString(), Message::class.java)
                                    mMessagelist.add(mMessage)
                                }

                                mMessageAdapter.addList(mMessagelist)
                                mMessageAdapter.notifyDataSetChanged()
                                requireView().findViewById<RecyclerView>(R.id.list_messages).smoothScrollToPosition(mMessagelist.size)
                                mMessageAdapter.notifyDataSetChanged()
                            }
                            LogsUtils.makeLogE(TAG, "message >>>$result")

                            // Read from the same "Message" object; a missing "user" or "status"
                            // throws and is caught, so UpdateUI is skipped.
                            val mUser = message.getJSONObject("user")
                            val mStatus = message.getString("status")
                            UpdateUI(mUser, mStatus)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    objInterface.hideProgress()
                }
            })
        }
    }

    /**
     * The avatar falls back to the default image both while loading and on error. The name is
     * first_name plus last_name when "first_name" exists, otherwise "name". The footer is shown
     * first; only for inbox threads (bundle status "1") does the thread's own status decide, so
     * thread status "0" there makes it INVISIBLE, which keeps its layout space.
     */
    private fun UpdateUI(user: JSONObject, status: String) {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.mipmap.default_avatar)
        requestOptions.error(R.mipmap.default_avatar)

        Glide.with(requireActivity())
                .load(user.getString("profile_image_url"))
                .apply(requestOptions)
                .into(requireView().findViewById(R.id.img_message_user))


        if (user.has("first_name")) {
            requireView().findViewById<TextView>(R.id.txt_messageuser_name).text = user.getString("first_name") + " " + user.getString("last_name")
        } else {
            requireView().findViewById<TextView>(R.id.txt_messageuser_name).text = "" + user.getString("name")
        }

        requireView().findViewById<LinearLayout>(R.id.message_footer).visibility = View.VISIBLE
        if (data.getString("status") == "1") {
            if (status.toString().trim() == "1") {
                requireView().findViewById<LinearLayout>(R.id.message_footer).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.message_footer).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Shows the no-data panel with the "no transactions" text and a server-error snackbar.
     */
    fun shownodata() {
        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewNoData).text = getString(R.string.no_transactions_found)
        LogsUtils.snackBar(this.view, "Server error please try later")
    }

    /**
     * Sets the "Messages" title, sends the back icon to objInterface.backPressed, hides the
     * hamburger icon and locks the drawer while this screen is shown.
     */
    private fun inits() {
        requireView().findViewById<TextView>(R.id.toolbar_heading).text="Messages"
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface.backPressed()
        }
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE;
        objInterface.lockDrawer()
    }
}
