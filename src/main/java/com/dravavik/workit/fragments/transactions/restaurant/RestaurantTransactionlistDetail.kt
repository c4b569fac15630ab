/*
 * Shows one restaurant booking's transaction details: the worker's avatar, name and booking id
 * come from the Bundle passed in, and the transaction rows are fetched from the server and handed
 * to a RecyclerView adapter. onViewCreated sets up the toolbar, builds the adapter and list, and
 * only then starts the request, because the response callback reads and clears that adapter. The
 * response's "success" flag decides between filling the list and showing the no-data panel, and
 * parse errors and network failures also end in that panel.
 */
package com.dravavik.workit.fragments.transactions.restaurant

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.TransactionRestaurantDetailAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.model.Transaction_restaurantDetail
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
 * objInterface gives the host's progress, drawer and back hooks; data must carry the keys read
 * below: profile_image, worker_name, generated_booking_id, booking_id and restaurant_id.
 */
class RestaurantTransactionlistDetail(//FragmentInterface
        var objInterface: FragmentInterface, var data: Bundle) : Fragment() {
    lateinit var mTransactionAdapter: TransactionRestaurantDetailAdapter
    /**
     * Rebuilt as a new list on each successful response, then passed whole to the adapter.
     */
    private lateinit var mTransactiondetailist: ArrayList<Transaction_restaurantDetail>
    val apiService: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)

    private val TAG = RestaurantTransactionlistDetail::class.java.name

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.transactionrestaurant_detailview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        inits()

        //locate the views
        requireView().findViewById<ConstraintLayout>(R.id.list_headertransactiondetail).visibility = View.GONE
        // Must be assigned before the request is sent, since onResponse calls itemCount and clear
        // on it.
        mTransactionAdapter = TransactionRestaurantDetailAdapter(requireActivity() as Context)


        val mRecyclerview = requireView().findViewById<RecyclerView>(R.id.restaraunt_trasactiondetailist)

        mRecyclerview.itemAnimator = DefaultItemAnimator()
        val layoutManager = LinearLayoutManager(activity)
        mRecyclerview.layoutManager = layoutManager
        mRecyclerview.adapter = mTransactionAdapter

        val options = RequestOptions()
        options.placeholder(R.mipmap.default_avatar)
        options.error(R.mipmap.default_avatar)

        // The placeholder shows while the image loads, and the same avatar is used if loading
        // fails.
        Glide.with(requireActivity()).load(data.getString("profile_image")).apply(options).into(requireView().findViewById<ImageView>(R.id.img_worker_transactiondeatil))

        // Concatenating with "" turns a missing key into the visible text "null" instead of
        // failing.
        requireView().findViewById<TextView>(R.id.txt_worker_transactiondetail_name).text = "" + data.getString("worker_name")
        requireView().findViewById<TextView>(R.id.trans_detailworkerbookingID).text = "" + data.getString("generated_booking_id")
        fectchtransactionsublistdetails()

    }


    /**
     * When the network is unavailable nothing happens at all: no progress, no request and no
     * no-data panel.
     */
    private fun fectchtransactionsublistdetails() {
        if (Util.isNetworkAvailable) {

            //Show Progress
            objInterface.showProgress()

            // The nested lets yield a null call if either id is missing from data, and then
            // call?.enqueue sends no request.
            val call = data.getString("booking_id")?.let {
                data.getString("restaurant_id")?.let { it1 ->
                    val authToken: String = PreferenceUtils.getInstance(activity).getAuthToken()
                    apiService.getTransactionDetailfFomBooking(it, it1, authToken)
                }
            }
            call?.enqueue(object : Callback<JsonElement> {

                override fun onResponse(call: Call<JsonElement>?, response: Response<JsonElement>?) {
                    try {
                        objInterface.hideProgress()

                        // A null body becomes the string "null", which JSONObject rejects; the
                        // catch then shows the no-data panel.
                        val jsonResponse = JSONObject(response?.body().toString())
                        // Old rows are removed before the new ones are added, so a repeated
                        // response does not show duplicates.
                        if (mTransactionAdapter.itemCount > 0) {
                            mTransactionAdapter.clear()
                        }
                        // getString coerces a numeric 1 to "1", so either form counts as success;
                        // a missing key throws and lands in the catch.
                        if (jsonResponse.getString("success") == "1") {
                            //Success
                            requireView().findViewById<ConstraintLayout>(R.id.list_headertransactiondetail).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.GONE

                            LogsUtils.makeLogE(TAG,"transcationDeatilModel>>>" + jsonResponse);

                            val jarray: JSONArray
                            jarray = jsonResponse.getJSONArray("transactions")
                            mTransactiondetailist = ArrayList()

                            var i = 0
                            val size = jarray.length()
                            // The size check keeps the do-while from reading index 0 of an empty
                            // array; for three items i runs 0, 1, 2.
                            if (size > 0)
                                do {
                                    val fmodel = Gson().fromJson(jarray.getJSONObject(i).toString(), Transaction_restaurantDetail::class.java)
                                    mTransactiondetailist.add(fmodel)
                                    i++
                                } while (i < size)
                            // Rows reach the adapter only after the whole array parses; if any
                            // element fails, the catch runs and the cleared list stays empty.
                            mTransactionAdapter.addAll(mTransactiondetailist)
                        } else {
                            //Failed
                            shownodata()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        shownodata()
                    }
                }

                override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                    objInterface.hideProgress()
                    shownodata()
                }
            })

        }
    }

    /**
     * This uses requireView, so it does nothing once the view no longer exists.
     */
    fun shownodata() {
        // A late callback can arrive after the view is destroyed, and requireView would throw
        // then.
        if (view == null) return
        requireView().findViewById<LinearLayout>(R.id.linearLayoutNoData).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textViewNoData).text = getString(R.string.no_transactions_found)
        // The same message is shown for a server-side failure flag, a bad response and a network
        // failure.
        LogsUtils.snackBar(view , "Server error please try later");
    }

    /**
     * Sets the toolbar title, routes the back icon to the host, hides the hamburger and locks the
     * drawer; it needs the view to exist already.
     */
    private fun inits() {
        //locate the views
        requireView().findViewById<TextView>(R.id.toolbar_heading).text = "Transactions Details"
        (requireView().findViewById<ImageView>(R.id.toolbar_backimg)).setOnClickListener { objInterface.backPressed() }

        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        objInterface.lockDrawer()
    }


}
