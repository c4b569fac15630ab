/*
 * Fragment that fetches specialities for the worker type given in its arguments and shows them as
 * wrapping tags. On save it passes the adapter's selected ids and count back through tagIn, then
 * goes back. onCreateView calls init, loadtagdetails and initListAndButtons in that order. Both
 * later steps use views that init binds.
 */
package com.dravavik.workit.fragments.jobseeker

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
import com.dravavik.workit.R
import com.dravavik.workit.adapters.specilaityDetAdapterRest
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.pojomodels.tagspeciality.SpecialityResult
import com.dravavik.workit.interfaces.tagInterface
import com.dravavik.workit.model.tagView
import com.dravavik.workit.model.tagitem
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.PreferenceUtils

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Views and tag state are kept at file level and shared by all instances of the fragment
lateinit var rvTagResturant: RecyclerView
lateinit var linearlayoutManagernew: LinearLayoutManager
lateinit var txt_saveTag: TextView
lateinit var tagInterfacenew: tagInterface
var specAdapternew: specilaityDetAdapterRest? = null
lateinit var txtHeadernew: TextView
lateinit var imgBackarrownew: ImageView
/**
 * Cleared and refilled on each response, then handed to the adapter as its item list.
 */
private val specilaitytag = ArrayList<tagitem>()
var joinedStringIds: String? = null
/**
 * Joined into joinedStringIds on save and logged when the view is created.
 */
var idstoSend = ArrayList<String>()

class fragTagSpecialityResturant(val objInterfacenew: FragmentInterface, val tagIn: tagInterface, var idsSend: ArrayList<String>): Fragment(), tagInterface {

    // Stores the list in this instance's idsSend. The other tagInterface methods here do nothing.
    override fun sentags(list: ArrayList<String>) {
        Log.e("listszieeeRest","555555")
        idsSend = list

    }
    override fun sentagsnew(list: ArrayList<String>,count: Int) {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view: View = inflater!!.inflate(R.layout.tag_specality_resturant, container, false)
        tagInterfacenew = tagIn
        // init must run first, because the lateinit views it binds are used by the load callback
        // and by the button setup. Reading them unbound throws.
        init(view!!)
        loadtagdetails()
        initListAndButtons()
        Log.e("listszieeenewII",idstoSend.toString())

        return view
    }

    fun init(view: View) {
        txt_saveTag = view.findViewById(R.id.txt_saveTag) as TextView
        txtHeadernew = view.findViewById(R.id.txtHeader) as TextView
        imgBackarrownew = view.findViewById(R.id.imgBack) as ImageView
        rvTagResturant = view.findViewById(R.id.rvTagResturant) as RecyclerView
        linearlayoutManagernew = LinearLayoutManager(activity)
        txtHeadernew.text = "Specialities"

    }
    fun initListAndButtons() {
        // The layout starts as NOWRAP and is switched to WRAP in apply, so tags flow onto new
        // rows.
        val layoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.NOWRAP).apply {
            flexWrap = FlexWrap.WRAP
        }
        rvTagResturant.layoutManager = layoutManager

        // The selection is forwarded only when an adapter exists. If loading failed or returned
        // nothing, save just goes back. The !! on ids and count throw if either is null.
        txt_saveTag.setOnClickListener { v ->
            joinedStringIds = TextUtils.join(", ", idstoSend)
            specAdapternew?.ids.toString()
            if (specAdapternew!=null){
                tagIn.sentagsnew(specAdapternew?.ids!!,specAdapternew?.count!!)
            }
            Log.e("idstoSend", specAdapternew?.ids.toString())
            objInterfacenew.backPressed()

        }
        imgBackarrownew.setOnClickListener { view ->
            objInterfacenew.backPressed()
        }

    }

    fun loadtagdetails(){
        var workerType : String = ""
        var ids = ArrayList<String>()
        // The adapter is reset before the request, so save sends nothing until a response builds a
        // new one.
        specAdapternew = null
        // With no arguments, workerType stays an empty string for the request.
        if(arguments!=null){
            workerType = arguments!!.getString("worktype").toString()
            Log.e("workertypeee",arguments!!.getString("worktype").toString())

        }

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken = PreferenceUtils.getInstance(requireActivity()).authToken
        apiService.getTagdetails(authToken,workerType.toString()).enqueue(object : Callback<SpecialityResult> {
            override fun onResponse(call: Call<SpecialityResult>, response: Response<SpecialityResult>) {
                // If the fragment has detached, context is null and the response is dropped.
                val ctx = context ?: return
                specilaitytag.clear()
                val layoutManager = FlexboxLayoutManager(activity, FlexDirection.ROW, FlexWrap.NOWRAP).apply {
                    flexWrap = FlexWrap.WRAP
                }
                rvTagResturant.layoutManager = layoutManager
                // A null body or null list counts as size 0 and leads to the "No Specialities"
                // toast.
                if((response.body()?.getSpecialities()?.size ?: 0)>0){
                    val  mTagDetailsListSize = response.body()?.getSpecialities()!!.size
                    if (mTagDetailsListSize>0){
                        for(i in 0..mTagDetailsListSize-1){



                            if(response!=null){
                                // Each speciality becomes a tagitem with its name, its id as text,
                                // false and 0. getSpeciality()!! throws on a null name.
                                specilaitytag.add(tagitem(response.body()?.getSpecialities()!![i].getSpeciality()!!,response.body()?.getSpecialities()!![i].id.toString(),false,0))

                            }else{

                            }
                        }
                    }

                    // The adapter receives the fresh empty ids list from this load, so picks start
                    // empty each time.
                    specAdapternew = specilaityDetAdapterRest(ctx,specilaitytag,tagIn,ids)
                    rvTagResturant.setAdapter(specAdapternew)

                }else{
                    Toast.makeText(activity,"No Specialities", Toast.LENGTH_SHORT).show()

                }
            }
            // Failure is ignored: the adapter stays null and save only goes back.
            override fun onFailure(call: Call<SpecialityResult>, t: Throwable) {

            }
        })



    }
    override fun getTagedetails(mNotificationList: List<tagView>) {

    }

    override fun redirectTag(string: String) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }
}
