/*
 * Lets the user enter up to five tags of email addresses and sends the valid ones as one invite
 * request. onViewCreated registers the view with the host and then wires the toolbar and the send
 * button. A click filters the selected tags through Android's email pattern and joins the
 * survivors with ", ". It then posts them with the stored auth token. The host FragmentInterface
 * handles navigation, drawer locking and back-stack clearing.
 */
package com.dravavik.workit.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.example.tagview.TagView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InviteFriendLFragment(internal var objInterface: FragmentInterface) :
    Fragment() {
    var tagView: TagView? = null
    var textLayout: FrameLayout? = null
    var sendInvitaionButton: Button? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_invite_friend_jobseeker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host gets the root view before init runs. By the time onViewCreated is called,
        // this.view already returns that same view, which is why init can look up the toolbar
        // through this.view.
        objInterface.setMainView(view)
        init(view)
    }

    private fun init(view: View) {
        tagView = view.findViewById(R.id.tag_view_test)
        tagView?.addTagLimit(5)
        val tags = ArrayList<String>()

        // Starts with an empty tag list, so every address comes from user input.
        tagView?.setTagList(tags)

        (this.view?.findViewById<View>(R.id.toolbar_heading) as TextView).text= getString(R.string.invite_friend)
        (this.view?.findViewById<View>(R.id.toolbar_hamburger) as ImageView).visibility=View.GONE
        (this.view?.findViewById<View>(R.id.toolbar_backimg) as ImageView).visibility=View.VISIBLE
        (this.view?.findViewById<View>(R.id.toolbar_search) as ImageView).visibility=View.GONE

        (this.view?.findViewById<View>(R.id.toolbar_backimg) as ImageView).setOnClickListener {
            objInterface.backPressed()
        }
        objInterface.lockDrawer()

        (this.view?.findViewById<View>(R.id.toolbar_home) as ImageView).setOnClickListener {
            // Clearing the stacks before committing UserLogin makes the home button a reset rather
            // than a push on top of this screen.
            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }



        textLayout = view.findViewById<View>(R.id.textgen_layout) as FrameLayout

        sendInvitaionButton = view.findViewById<View>(R.id.send_invitation) as Button
        sendInvitaionButton?.setOnClickListener {
            collectTags()
        }
    }

    fun collectTags() {
        val mailList = ArrayList<String>()
        // tagView is assigned in init, and the button that calls this is also wired there, so this
        // runs only after init.
        val tagList = tagView!!.selectedTags!!
        for (tags in tagList) {
            val tagIn = tags.tagText.trim()
            // The trimmed text is validated and added. Tags that fail
            // are dropped silently, and the toast appears only when none pass.
            if (isEmailValids(tagIn)) {
                mailList.add(tagIn)
            }

        }
        if (mailList.size > 0) {
            val joinMailList = TextUtils.join(", ", mailList)
            // Gson serialises the joined string, so the console shows it wrapped in quotes.
            System.out.println("mailList" + Gson().toJson(joinMailList))
            inviteFriendsServiceCall(joinMailList)
        } else {
            Toast.makeText(
                context,
                resources.getString(R.string.validation_email),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    /**
     * matches() needs the whole text to fit Android's EMAIL_ADDRESS pattern, so an address with
     * trailing words fails.
     */
    fun isEmailValids(email: CharSequence): Boolean {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * All addresses go to the server as a single comma-separated string parameter, not as a list.
     */
    fun inviteFriendsServiceCall(tagnameList: String) {
        LogsUtils.makeLogE("emails", ">>>$tagnameList")
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val token =
            PreferenceUtils.getInstance(activity).authToken
        apiService.inviteFriends(token, tagnameList)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    // While this screen is still attached, every path, including a parse error and
                    // a network failure, ends in backPressed, so this screen closes after a send.
                    if (!isAdded) return
                    try {
                        val rootObj = JSONObject(response.body().toString())

                        // Here success is read as an int, and Android's JSONObject.getInt also
                        // accepts the string "1".
                        if (rootObj.getInt("success") == 1) {
                            Toast.makeText(
                                context,
                                rootObj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                            objInterface.backPressed()
                        } else {
                            Toast.makeText(
                                context,
                                rootObj.getString("message"),
                                Toast.LENGTH_SHORT
                            ).show()
                            objInterface.backPressed()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        objInterface.backPressed()

                        LogsUtils.makeLogE(">JSONException>", ">>$e")
                    }
                }

                // The screen is popped first, then a generic toast is shown, so the user does not
                // see the server's reason.
                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    if (!isAdded) return
                    objInterface.backPressed()
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            })
    }
}
