/*
 * Shows the transactions for one job at one restaurant and opens a detail screen when a row is
 * tapped. When the view is created, the fragment sets up the toolbar, the header and the
 * RecyclerView, then requests the transactions with the stored auth token. The Retrofit callback
 * parses the JSON reply, fills the header from the first transaction and passes the Gson-mapped
 * rows to the adapter. The tap handler reads from mTransactionsubList, which is assigned only
 * inside a successful response. A failed call, a success value other than "1" and any parse error
 * all end in the no-data panel.
 */
package com.dravavik.workit.fragments.transactions.restaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.TransactionRestaurantSubListAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.model.Transaction_subdetail
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.Util
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The job and restaurant ids select the transactions to fetch. transactionName and generatedJobId,
 * when not null, prefill the header until a successful response overwrites it.
 */
class RestaurantTransactionlistView(
    var objInterface: FragmentInterface,
    var mjob_id: String,
    var mrestaurant_id: String,
    var transactionName: String?,
    var generatedJobId: String?
) : Fragment() {
    private val TAG: String = RestaurantTransactionlistView::class.java.name
    val apiService = ApiClient.getClient().create(ApiInterface::class.java)
    private lateinit var mTransactionAdapter: TransactionRestaurantSubListAdapter
    /**
     * This list is assigned only when the response has success "1". Like any lateinit property,
     * reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mTransactionsubList: ArrayList<Transaction_subdetail>


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.retaurant_transactionlistview, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // inits runs here rather than in onCreateView because it uses getView()!!, which is null
        // until onCreateView has returned.
        inits()

        // The tap handler receives a row position and uses it as an index into
        // mTransactionsubList. It builds a Bundle with booking_id, restaurant_id, worker_name
        // (first and last name joined by one space), generated_booking_id and profile_image for
        // RestaurantTransactionlistDetail.
        mTransactionAdapter = TransactionRestaurantSubListAdapter(requireContext())
        getView()!!.findViewById<FrameLayout>(R.id.list_headertransactionsublist).visibility =
            View.VISIBLE

        if (transactionName != null) getView()!!.findViewById<TextView>(R.id.txt_jobname_transactionsublist).text =
            transactionName
        if (generatedJobId != null) getView()!!.findViewById<TextView>(R.id.txt_transactionsublits_jobID).text =
            generatedJobId
        with(getView()!!.findViewById<RecyclerView>(R.id.restaraunt_trasactionsublist)) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = mTransactionAdapter
        }

        // The request is started before the tap handler is assigned. Retrofit delivers the
        // callback later on the main thread, so the handler is in place before any rows can be
        // shown.
        fectchtransactionsublistdetails()
        // Opens the detail screen for the tapped transaction
        mTransactionAdapter.onMoreOptionClicked = {


            val data: Bundle = Bundle()
            data.putString("booking_id", mTransactionsubList[it]!!.booking_id)
            data.putString("restaurant_id", mTransactionsubList[it]!!.restaurant_id)
            data.putString(
                "worker_name",
                mTransactionsubList[it]!!.user.first_name.toString() + " " + mTransactionsubList[it]!!.user.last_name.toString()
            );
            data.putString(
                "generated_booking_id",
                mTransactionsubList[it]!!.generated_booking_id
            )
            data.putString(
                "profile_image",
                mTransactionsubList[it]!!.user.profile_image_url
            )
            objInterface.commit(RestaurantTransactionlistDetail(objInterface, data))


        }


    }

    private fun fectchtransactionsublistdetails() {
        // With no network, nothing is requested and the no-data panel is not shown, so the list
        // simply stays empty.
        if (Util.isNetworkAvailable) {
            objInterface.showProgress()
            val authToken =
                PreferenceUtils.getInstance(activity).authToken
            val call = apiService.getTransactionDetailfFomJob(mjob_id, mrestaurant_id, authToken)
            call.enqueue(object : Callback<JsonElement> {
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    objInterface.hideProgress()
                    shownodata()
                }

                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {
                    objInterface.hideProgress()
                    try {
                        // response.body() is null on a non-2xx reply. Its string "null" does not
                        // parse as a JSONObject, so the catch below shows the no-data panel.
                        val jsonRes = JSONObject(response.body().toString())

                        // The list is cleared before new rows are added, so a repeated response
                        // does not append duplicate rows.
                        if (mTransactionAdapter.itemCount > 0)
                            mTransactionAdapter.clear()
                        println("transactionResponse:" + Gson().toJson(response.body()));

                        // getString turns a numeric 1 into "1", so both the string and the number
                        // form of success match.
                        if (jsonRes.getString("success") == "1") {

                            view?.findViewById<LinearLayout>(R.id.linearLayoutNoData)?.visibility =
                                View.GONE
                            val transactionSublistdata =
                                jsonRes.getJSONArray("transactions")
                            val job = transactionSublistdata.getJSONObject(0)
                            val jobsub = job.getJSONObject("job")
                            requireView().findViewById<TextView>(R.id.txt_jobname_transactionsublist).text =
                                jobsub.getString("name")
                            requireView().findViewById<TextView>(R.id.txt_transactionsublits_jobID).text =
                                job.getString("generated_job_id")
                            mTransactionsubList = ArrayList()
                            val size: Int = transactionSublistdata.length()
                            if (size > 0) {
                                for (i in 0 until size) {
                                    // Each element is turned back into a string and mapped by Gson
                                    // onto Transaction_subdetail.
                                    val transactiondata = Gson().fromJson(
                                        transactionSublistdata.getJSONObject(i).toString(),
                                        Transaction_subdetail::class.java
                                    )
                                    mTransactionsubList.add(transactiondata)
                                }
                            }
                            // The adapter and mTransactionsubList are filled from the same rows in
                            // the same order, so a tapped position matches the list index.
                            mTransactionAdapter.addAll(mTransactionsubList)
                            getView()!!.findViewById<FrameLayout>(R.id.list_headertransactionsublist).visibility =
                                View.VISIBLE
                            LogsUtils.makeLogE(
                                TAG,
                                "transcationDeatilModel>>>$jsonRes"
                            )
                        } else {
                            shownodata()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        shownodata()

                    }
                }
            })
        }
    }

    fun shownodata() {
        // When the callback arrives after the view has been destroyed, view is null and this
        // returns without doing anything.
        val root = view ?: return
        root.findViewById<LinearLayout>(R.id.linearLayoutNoData)?.visibility = View.VISIBLE
        root.findViewById<TextView>(R.id.textViewNoData)!!.text = getString(R.string.no_transactions_found)
    }

    private fun inits() {
        // The back arrow hands navigation to objInterface. Hiding the hamburger and locking the
        // drawer keep the navigation drawer closed on this screen.
        getView()!!.findViewById<TextView>(R.id.toolbar_heading).text = "Transactions Details"
        getView()!!.findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface!!.backPressed()
        }
        getView()!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        objInterface!!.lockDrawer()
    }


}
