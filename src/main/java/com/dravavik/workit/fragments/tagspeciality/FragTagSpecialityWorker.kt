/*
 * Loads the specialities for a work type, shows them as wrapping tags and saves or clears the
 * user's chosen ids on the server. onCreateView binds the views of the tag_specality_worker layout
 * into file-level variables, starts the asynchronous fetch and wires the save and back buttons.
 * When the fetch returns, its callback builds the adapter with this fragment as its listener.
 * Selections arrive through sentags into idstoSend1, and the save click joins them into
 * joinedStringIds2: an empty result triggers clearTags, anything else triggers sendTagdetails.
 * Both requests call backPressed on the FragmentInterface only when the server reports success.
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

lateinit var linearlayoutManager1: LinearLayoutManager
/**
 * Set by the save click from idstoSend1 and read by sendTagdetails when it builds the request.
 */
var joinedStringIds2: String? = null

/**
 * Because it is file-private, this is a separate list from the one of the same name in
 * FragTagSpeciality.kt; the adapter receives this list itself.
 */
private val specilaitytag = ArrayList<tagitem>()

lateinit var recyclerViewMyMessage1 : RecyclerView
lateinit var txt_save1 : TextView

lateinit var tagInterface1 : tagInterface

/**
 * Replaced with whatever list sentags receives; while it is still empty, a save clears the user's
 * tags.
 */
var idstoSend1 = ArrayList<String>()

lateinit var specAdapter1 : specilaityDetAdapter
lateinit var imgBackarrow1 :ImageView
lateinit var txtHeader1 :TextView

/**
 * The FragmentInterface passed in handles back navigation and the progress indicator.
 */
class fragTagSpecialityWorker(val objInterfacenew: FragmentInterface) : Fragment(), tagInterface {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTagedetails(mNotificationList: List<tagView>) {
    }

    override fun redirectTag(string: String) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.tag_specality_worker, container, false)
        init(view)
        // The fetch is asynchronous, so its callback runs after initListAndButtons has already set
        // the first layout manager.
        loadtagdetails()
        initListAndButtons()

        return view
    }

    fun init(view: View) {
        txt_save1 = view.findViewById<View>(R.id.txt_save1) as TextView
        // The header and back arrow use the same view ids as the other speciality screen, while
        // the save button and the list use ids of their own.
        txtHeader1 = view.findViewById<View>(R.id.txtHeader) as TextView
        imgBackarrow1 = view.findViewById<View>(R.id.imgBackarrow) as ImageView
        recyclerViewMyMessage1 = view.findViewById<View>(R.id.recyclerViewMyMessage1) as RecyclerView

        linearlayoutManager1 = LinearLayoutManager(activity)
        txtHeader1.text = "Specialities"
        // Stored so the fetch callback can pass this fragment to the adapter as its selection
        // listener.
        tagInterface1 = this
    }

    fun initListAndButtons() {
        val flexboxLayoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.NOWRAP)
        // Switching NOWRAP to WRAP lets the tags flow in rows and break onto new lines.
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        recyclerViewMyMessage1.layoutManager = flexboxLayoutManager
        txt_save1.setOnClickListener {

            // For example, idstoSend1 ["2", "7"] becomes "2, 7", and an empty list becomes an
            // empty string.
            joinedStringIds2 = TextUtils.join(", ", idstoSend1)

            // No tag selected: clear the user's tags instead of sending them
            if (joinedStringIds2!!.isEmpty()) {
                clearTags()
                Log.e("idstoSend", "idstoSend")
            } else {
                Log.e("idstoSend11", "idstoSend11")
                sendTagdetails(joinedStringIds2)
            }
        }

        imgBackarrow1.setOnClickListener {
            objInterfacenew.backPressed()
        }
    }

    /**
     * Called from the save click just after joinedStringIds2 is set; the request reads that
     * file-level value.
     */
    fun sendTagdetails(string: String?) {
        // The null-body, parsed-response and failure paths below each call hideProgress to balance
        // this.
        objInterfacenew.showProgress()
        Log.e(
            "userdetttttt",
            PreferenceUtils.getInstance(requireContext()).userid
        )

        val apiInterface: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call: Call<JsonElement> =
            apiInterface.sendTags(
                PreferenceUtils.getInstance(activity).authToken,
                PreferenceUtils.getInstance(requireContext()).userid,
                joinedStringIds2!!
            )

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>?, response: Response<JsonElement>?) {

                val body = response?.body()
                // A null body, as with an error status, ends the call silently after hiding
                // progress, with no toast.
                if (body == null) {
                    objInterfacenew.hideProgress()
                    return
                }
                val strResponse: String = body.toString()
                val jsonResponse = JSONObject(strResponse)
                Log.e("jsonElement", jsonResponse.toString())

                // Kotlin == uses equals, so only the integer 1 matches; any other value shows no
                // message and keeps the screen open before progress is hidden.
                if (jsonResponse.get("success") == 1) {
                    activity?.let { Toast.makeText(
                        it,
                        jsonResponse.get("message").toString(),
                        Toast.LENGTH_SHORT
                    ).show() }
                    objInterfacenew.backPressed()
                }
                objInterfacenew.hideProgress()
            }

            override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                objInterfacenew.hideProgress()
                activity?.let {
                    Toast.makeText(it, "Unable to save tags", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }

    private fun clearTags() {

        val apiInterface: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call: Call<JsonElement> =
            apiInterface.clearUserTags(
                PreferenceUtils.getInstance(activity).authToken,
                PreferenceUtils.getInstance(activity).userid
            )

        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

                try {
                    // A null body becomes the text null, which is not a JSON object, so parsing
                    // throws and the catch shows the toast.
                    val strResponse: String = response.body().toString()
                    val jsonResponse = JSONObject(strResponse)
                    Log.e("resultttttttt", jsonResponse.toString())
                    // getString returns text, so both a numeric 1 and a string "1" compare equal
                    // here.
                    if (jsonResponse.getString("success") == "1") {

                        objInterfacenew.backPressed()

                    }

                } catch (e: JSONException) {
                    e.printStackTrace()
                    activity?.let { Toast.makeText(it, "Could not clear tags", Toast.LENGTH_SHORT).show() }
                }
            }

            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                activity?.let { Toast.makeText(it, "Could not clear tags", Toast.LENGTH_SHORT).show() }
            }
        })
    }

    fun loadtagdetails() {
        val ids = ArrayList<String>()
        val bundle = arguments
        // The work type comes from the arguments under the key worktype, and is empty when there
        // are no arguments.
        val worktype = if (bundle != null) {
            bundle.getString("worktype").toString()
        } else {
            ""
        }

        val apiInterface: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val call: Call<SpecialityResult> =
            apiInterface.getTagWorker(
                PreferenceUtils.getInstance(activity).authToken, worktype,
                PreferenceUtils.getInstance(requireContext()).userid
            )

        call.enqueue(object : Callback<SpecialityResult> {
            override fun onResponse(
                call: Call<SpecialityResult>,
                response: Response<SpecialityResult>
            ) {
                // This runs before the success check, so a response without success 1 leaves the
                // shared list empty.
                specilaitytag.clear()
                val result: SpecialityResult? = response.body()
                // A null body makes result?.success null, which is not 1, so that case is skipped
                // just like a failure flag.
                if (result?.success == 1) {

                    Log.e(
                        "fhjkdfsdf",
                        response.body()?.getSpecialities().toString()
                    )

                    val flexboxLayoutManager =
                        FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.NOWRAP)
                    flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                    recyclerViewMyMessage1.layoutManager = flexboxLayoutManager


                    // The size is read once; the loop below reads the body again for each row.
                    var data_Size: Int =
                        response.body()?.getSpecialities()?.size!!

                    if (data_Size > 0) {
                        var pos = 0
                        // The do-while body runs before the test, so the size check keeps an empty
                        // list from reading index 0.
                        do {
                            // Each row is a tagitem of the speciality name, its id as text, false,
                            // and its checked value.
                            specilaitytag.add(
                                com.dravavik.workit.model.tagitem(
                                    response.body()?.getSpecialities()?.get(
                                        pos
                                    )?.getSpeciality()!!,
                                    response.body()?.getSpecialities()!![pos].id.toString(),
                                    false,
                                    response.body()?.getSpecialities()?.get(
                                        pos
                                    )?.checked!!
                                )
                            )

                            pos++
                        } while (pos < data_Size)

                    }

                    // ids is a new empty list on every load. If the fragment is detached when the
                    // response arrives, the adapter is not built.
                    val ctx = context ?: return
                    specAdapter1 = specilaityDetAdapter(
                        ctx,
                        specilaitytag,
                        tagInterface1, ids
                    )
                    recyclerViewMyMessage1.adapter = specAdapter1
                    specAdapter1.notifyDataSetChanged()
                }
            }

            // Fetch failures are ignored: the list keeps its previous contents and no message is
            // shown.
            override fun onFailure(call: Call<SpecialityResult>, t: Throwable) {

            }
        })
    }

    override fun sentags(list: ArrayList<String>) {
        Log.e("listszieee", list.toString())
        // Only the reference is replaced, so later changes to the same list by the caller are seen
        // when saving.
        idstoSend1 = list
    }

    /**
     * Left empty: this screen takes its selections only through sentags.
     */
    override fun sentagsnew(list: java.util.ArrayList<String>, count: Int) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
