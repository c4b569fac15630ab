/*
 * Loads the specialities for a work type, shows them as wrapping tags and saves or clears the
 * user's chosen ids on the server. onCreateView binds the views into file-level variables, starts
 * the asynchronous fetch, then sets the layout manager and the click handlers. When the fetch
 * returns, its callback builds the adapter with this fragment as its tagInterface. Selected ids
 * arrive through sentags into idstoSend, and the save button joins them into joinedStringIds: a
 * non-empty result is sent, an empty one asks the server to clear the user's tags. A successful
 * save or clear calls backPressed on the FragmentInterface passed in, which also shows and hides
 * progress around the save request.
 */
package com.dravavik.workit.fragments.tagspeciality

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.specilaityDetAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.pojomodels.tagspeciality.SpecialityResult
import com.dravavik.workit.interfaces.tagInterface
import com.dravavik.workit.model.tagView
import com.dravavik.workit.model.tagitem
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.PreferenceUtils

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Shared state for the speciality tag screen, kept at file level.
lateinit var linearlayoutManager: LinearLayoutManager
/**
 * Built on each save click from idstoSend; sendTagdetails reads it instead of taking a parameter,
 * so it must be set before that call.
 */
var joinedStringIds: String? = null

/**
 * File-private list of rows shown by the adapter; the adapter is given this same list, which is
 * cleared and refilled on every fetch response.
 */
private val specilaitytag = ArrayList<tagitem>()

lateinit var recyclerViewMyMessage : RecyclerView
lateinit var txt_save : TextView

lateinit var tagInterface : tagInterface

/**
 * Holds the latest list passed to sentags, not a copy; it stays empty until the first selection
 * arrives, so a save with no selections clears the tags.
 */
var idstoSend = ArrayList<String>()

lateinit var specAdapter : specilaityDetAdapter
lateinit var imgBackarrow :ImageView
lateinit var txtHeader :TextView

/**
 * The FragmentInterface given at construction handles back navigation and the progress indicator
 * for the save request.
 */
class fragTagSpeciality(val objInterfacenew : FragmentInterface) : Fragment(),tagInterface {

    override fun sentags(list : ArrayList<String>) {
        Log.e("listszieee",list.toString())
        // Only the reference is replaced, so later changes the caller makes to the same list are
        // still seen at save time.
        idstoSend = list
    }

    override fun sentagsnew(list: ArrayList<String>, count: Int) {

    }

    override fun getTagedetails(mNotificationList: List<tagView>) {

    }

    override fun redirectTag(string: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.tag_specality, container, false)
        // init must run first, because loadtagdetails and initListAndButtons read the lateinit
        // views and the tagInterface it assigns.
        init(view)
        // The fetch is asynchronous, so its callback runs after initListAndButtons has set the
        // first layout manager.
        loadtagdetails()
        initListAndButtons()
        return view

    }

   fun init(view: View){
       txt_save= view.findViewById<View>(R.id.txt_save) as TextView
      txtHeader = view.findViewById<View>(R.id.txtHeader) as TextView
      imgBackarrow = view.findViewById<View>(R.id.imgBackarrow) as ImageView
       recyclerViewMyMessage = view.findViewById<View>(R.id.recyclerViewMyMessage) as RecyclerView
       linearlayoutManager = LinearLayoutManager(activity)
       txtHeader.text = "Specialities"
       // Published so the fetch callback can hand this fragment to the adapter as its selection
       // listener.
       tagInterface = this
    }

    fun initListAndButtons() {

        // Built with NOWRAP and then switched to WRAP, so tags flow left to right and break onto
        // new lines.
        val layoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.NOWRAP)
        layoutManager.setFlexWrap(FlexWrap.WRAP)

        recyclerViewMyMessage.layoutManager = layoutManager

        txt_save.setOnClickListener {
            // For example, idstoSend ["4", "9"] joins to "4, 9", and an empty list joins to an
            // empty string.
            joinedStringIds=  TextUtils.join(", ", idstoSend);
            if (joinedStringIds!!.isEmpty()) {

                Log.e("idstoSend", "idstoSend")
                clearTags()
            } else {
                Log.e("idstoSend1", "idstoSend")

                sendTagdetails()
            }

        }
        imgBackarrow.setOnClickListener {
            this.objInterfacenew.backPressed()
        }
    }

    private fun clearTags() {

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val auth_toekn = PreferenceUtils.getInstance(activity).authToken
        val userid = PreferenceUtils.getInstance(activity).userid
        apiService.clearUserTags(auth_toekn, userid)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    try {
                        // A null body becomes the text null, which is not a JSON object, so
                        // parsing throws and the catch shows the toast.
                        val jo = JSONObject(response.body().toString())
                        // getString returns the value as text, so a numeric 1 and a string "1"
                        // both match below; any other value leaves the screen open with no
                        // message.
                        var succ = jo.getString("success")

                        if (succ.equals("1")) {

                            objInterfacenew.backPressed()

                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        activity?.let { Toast.makeText(it, "Could not clear tags", Toast.LENGTH_SHORT).show() }
                    }


                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    // A network failure only shows a toast, and the screen stays open.
                    activity?.let { Toast.makeText(it, "Could not clear tags", Toast.LENGTH_SHORT).show() }
                }
            })
    }

    fun sendTagdetails() {

      // The null-body, parsed-response and failure paths below each call hideProgress to balance
      // this.
      objInterfacenew.showProgress()
        Log.e("userdetttttt", PreferenceUtils.getInstance(requireContext()).userid);

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val auth_toekn = PreferenceUtils.getInstance(activity).authToken
        val userid = PreferenceUtils.getInstance(requireContext()).userid
        apiService.sendTags(auth_toekn, userid, joinedStringIds!!)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(
                    call: Call<JsonElement>?,
                    response: Response<JsonElement>?
                ) {
                    // The body is null when the server answers with an error status; that case
                    // shows a toast and stops.
                    val jsonElement = response!!.body()
                    if (jsonElement == null) {
                        activity?.let { Toast.makeText(it, "Could not save tags", Toast.LENGTH_SHORT).show() }
                        objInterfacenew.hideProgress()
                        return
                    }
                    val jsonObject1 = JSONObject(jsonElement.toString())
                    Log.e("jsonElement", jsonObject1.toString())
                    // Kotlin == uses equals, so this is true only when the parsed value is the
                    // integer 1; a string "1" takes the else branch and only shows the message.
                    if (jsonObject1.get("success") == 1) {
                        activity?.let { Toast.makeText(it,jsonObject1.get("message").toString(), Toast.LENGTH_SHORT).show() }
                        objInterfacenew.backPressed()
                    } else {
                        activity?.let { Toast.makeText(it,jsonObject1.get("message").toString(), Toast.LENGTH_SHORT).show() }
                    }
                    objInterfacenew.hideProgress()
                }
                override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                    activity?.let { Toast.makeText(it, "Could not save tags", Toast.LENGTH_SHORT).show() }
                    objInterfacenew.hideProgress()
                }
            })
    }

    fun loadtagdetails() {

        // A new empty list on every load, given to the adapter as its starting id list.
        var idstosend = ArrayList<String>()


        var workType = ""
        val bundle: Bundle? = arguments
        bundle?.let {
            // The work type comes from the fragment arguments under the key worktype; with no
            // arguments it stays empty.
            workType = it.getString("worktype").toString()
        }


        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val auth_toekn = PreferenceUtils.getInstance(activity).authToken
        val userid = PreferenceUtils.getInstance(requireContext()).userid
        apiService.getTagWorker(auth_toekn, workType, userid)
            .enqueue(object : Callback<SpecialityResult> {
                // Fetch failures are ignored: the list keeps its previous contents and no message
                // is shown.
                override fun onFailure(call: Call<SpecialityResult>, t: Throwable) {
                }
                override fun onResponse(
                    call: Call<SpecialityResult>,
                    response: Response<SpecialityResult>
                ) {
                    // This runs before the success check, so a response without success 1 leaves
                    // the shared list empty.
                    specilaitytag.clear()
                    if (response.body() != null && response.body()!!.success == 1) {
                        val layoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.NOWRAP)
                        layoutManager.setFlexWrap(FlexWrap.WRAP)
                        // This replaces the layout manager set in initListAndButtons with an identical
                        // wrapping one.
                        recyclerViewMyMessage.layoutManager = layoutManager
                        var notificationList = response.body()?.getSpecialities()
                        var shiftssize = notificationList!!.size
                        var userCount = 0
                        // A do-while runs its body once before testing, so this size check keeps
                        // an empty list from reading index 0.
                        if (shiftssize > 0) {
                            do {
                                Log.e("cheeeeee",response.body()?.getSpecialities()!!.get(userCount).checked.toString())

                                // Each speciality becomes a tagitem made of its name, its id as
                                // text, false, and its checked value as an Int.
                                specilaitytag.add(response.body()?.getSpecialities()!!.get(userCount).getSpeciality()!!.let { tagitem(it, response.body()?.getSpecialities()!!.get(userCount).id.toString(), false, response.body()?.getSpecialities()!!.get(userCount).checked!!.toInt()) })
                                userCount++
                            } while (userCount < shiftssize)
                        }
                        // If the fragment has no context any more, the return skips building and
                        // attaching the adapter.
                        specAdapter = context?.let { specilaityDetAdapter(it, specilaitytag, tagInterface,idstosend) } ?: return
                        recyclerViewMyMessage.adapter = specAdapter
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
