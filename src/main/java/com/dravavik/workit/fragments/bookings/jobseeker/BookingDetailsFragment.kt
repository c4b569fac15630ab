/*
 * Shows one job seeker's booking and lets them cancel it. The booking either comes from a
 * constructor or, when status is "1", is fetched by id before init fills the view. init switches
 * between the details layout and the cancel-note layout and binds text, date chips and the hourly
 * rate. Tapping the cancel row opens a second instance in cancel mode, where submitting a reason
 * calls cancelBooking. On success, cancelBooking updates the optional list adapter, pops two
 * screens and commits a fresh details screen showing the booking as cancelled.
 */
package com.dravavik.workit.fragments.bookings.jobseeker

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.request.RequestOptions
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.DecimalDigitsInputFilter
import com.dravavik.workit.R
import com.dravavik.workit.adapters.MyBookingRecyclerViewAdapter
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import kotlinx.android.synthetic.main.fragment_booking_details.*
import kotlinx.android.synthetic.main.fragment_booking_details.view.*
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BookingDetailsFragment : Fragment {
    /**
     * Only "1" triggers a network fetch by booking_id; any other value, including this default,
     * makes onViewCreated call init, which needs bookingDetails already assigned.
     */
    private var status = "0"
    private var booking_id = ""
    private val TAG = BookingDetailsFragment::class.java.simpleName
    private lateinit var objInterface: FragmentInterface
    /**
     * Assigned either by a constructor or by getBookingDetailById's response, and it must be set
     * before init reads it.
     */
    private lateinit var bookingDetails: MyJob.Bookings
    /**
     * True shows the cancel-note section and hides the job details; false does the reverse.
     */
    private var isCancel: Boolean = false
    /**
     * Null when the two-argument constructor is used, in which case the list update after
     * cancelling is skipped.
     */
    private var myBookingRecyclerViewAdapter: MyBookingRecyclerViewAdapter? = null


    constructor() {}
    constructor(objInterface: FragmentInterface, bookingDetails: MyJob.Bookings) {
        this.objInterface = objInterface
        this.bookingDetails = bookingDetails
    }

    constructor(objInterface: FragmentInterface, bookingDetails: MyJob.Bookings, isCancel: Boolean, myBookingRecyclerViewAdapter: MyBookingRecyclerViewAdapter?) {
        this.objInterface = objInterface
        this.bookingDetails = bookingDetails
        this.isCancel = isCancel
        this.myBookingRecyclerViewAdapter = myBookingRecyclerViewAdapter
    }

    /**
     * Used when only the id is known; pass "1" as statuss so the booking is loaded from the
     * server.
     */
    constructor(objInterface: FragmentInterface, statuss: String, booking_id: String) {
        this.objInterface = objInterface
        status = statuss
        this.booking_id = booking_id
    }


    override
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_booking_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        objInterface.setMainView(view)
        // The fetch path calls init itself from its callback once bookingDetails is filled.
        if (status == "1")
            getBookingDetailById()
        else
            init()
    }

    private fun getBookingDetailById() {

        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken = PreferenceUtils.getInstance(activity as Context).authToken
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks back on the main thread, so the view can be touched here.
        apiInterface.getBookingDetailsById(authToken, booking_id, "0").enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>?, response: Response<JsonElement>?) {
                try {
                    objInterface.hideProgress()
                    // A null body becomes the text "null", which JSONObject rejects; the catch
                    // below then shows the error snackbar instead of calling init.
                    val obj = JSONObject(response?.body().toString())
                    val gson = Gson()
                    // The whole response body is mapped onto Bookings, so the server must return
                    // the booking object itself at the top level.
                    bookingDetails = gson.fromJson(obj.toString(), MyJob.Bookings::class.java)
                    LogsUtils.makeLogE("reponse", ">>>>" + response?.body()?.toString())
                    init()
                } catch (e: Exception) {

                    e.printStackTrace()
                    view?.let { LogsUtils.snackBar(it, "Something went wrong !") }
                }
            }

            override fun onFailure(call: Call<JsonElement>?, t: Throwable?) {
                objInterface.hideProgress()
                // Runs only if the fragment still has its view, since the lookup yields null
                // otherwise.
                view?.findViewById<View>(R.id.booking_details)?.let { LogsUtils.snackBarAction(it, "Something went wrong please try later") }
            }
        })
    }

    private fun init() {
        objInterface.lockDrawer()
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener { objInterface.backPressed() }

        if (isCancel) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutCancelNote).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobDetails).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutCancelNote).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobDetails).visibility = View.VISIBLE
        }

        RequestOptions.placeholderOf(R.drawable.default_restaurant)
                .error(R.drawable.default_restaurant)
        requireView().textViewJobName.text = bookingDetails.job.name
        requireView().textViewDescription.text = bookingDetails.job.description
        requireView().textViewEntrance.text = bookingDetails.job.entrance
        requireView().textViewRestaurant.text = bookingDetails.restaurant.name
        requireView().textViewBookingID.text = bookingDetails.generated_booking_id
        requireView().textViewAddress.text = bookingDetails.restaurant.address

        // Empty addresses hide the whole address row so no bare label is shown.
        if (requireView().textViewAddress.text.toString().isNotEmpty())
            requireView().linearLayoutAddress.visibility = View.VISIBLE
        else
            requireView().linearLayoutAddress.visibility = View.GONE


        // These rows are only ever hidden here, never made visible, so they keep the layout's own
        // visibility when text is present.
        if (requireView().textViewDescription.text.isEmpty())
            requireView().linearLayoutJobDescription.visibility = View.GONE
        if (requireView().textViewEntrance.text.isEmpty())
            requireView().linearLayoutEntrance.visibility = View.GONE
        // A booking with expire_status 1 cannot be cancelled from this screen, so the cancel row
        // is removed.
        if (bookingDetails.expire_status == 1)
            requireView().linearLayoutCancelled.visibility = View.GONE

        // Any exception while writing the dates is only logged, leaving the date fields with their
        // layout text.
        try {
            requireView().textViewStart.text = bookingDetails.start_date.toString()
            requireView().textViewEndDate.text = bookingDetails.end_date.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // A null booking_dates list adds no chips.
        bookingDetails.booking_dates?.let { addDates(it, requireView().job_flexbox) }


        val price = bookingDetails.wage_per_hour
        val perHour = getString(R.string.perHour)
        requireView().textViewHourlyRate.text = AppConstants.priceFormat(price, perHour)
        requireView().textViewHourlyRate.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())

        // Status 0 shows the "cancelled" label with no click handler; any other status makes the
        // row open cancel mode.
        if (bookingDetails.status == 0)
            requireView().textViewCancelled.text = getString(R.string.cancelled)
        else {
            requireView().textViewCancelled.text = getString(R.string.cancel)
            requireView().linearLayoutCancelled.setOnClickListener {
                if (!isCancel)
                    // Opens another instance of this fragment in cancel mode. It does so only from
                    // the normal view; the adapter, if one was supplied, is handed on.
                    objInterface.commit(BookingDetailsFragment(objInterface, bookingDetails, true, myBookingRecyclerViewAdapter))
            }
        }

        // Uses the reason typed in cancel mode; an empty reason is still sent as an empty string.
        requireView().linearLayoutCancel.setOnClickListener {
            CommonUtils.hideKeyboard(activity)
            cancelBooking(bookingDetails.id, editTextCancelReason.text.toString())
        }


    }

    /**
     * Sends the cancellation; the outcome is read from the "success" field of the JSON body.
     */
    private fun cancelBooking(booking_id: Int, cancel_note: String) {

        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken = PreferenceUtils.getInstance(activity as Context).authToken
        apiInterface.performCancelBooking(booking_id, cancel_note, "0", authToken)
                .enqueue(object : Callback<JsonElement> {

                    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {



                        try {
                            objInterface.hideProgress()
                            LogsUtils.makeLogD(TAG, "response " + response.body())
                            val obj = JSONObject(response.body().toString())
                            val success = obj.getInt("success")
                            // Any value other than 1 is treated as a refusal, and the server's
                            // "message" is shown.
                            if (success == 1) {

                                // The adapter receives the same booking object that is marked
                                // status 0 two lines later.
                                myBookingRecyclerViewAdapter?.update(bookingDetails)
                                // Two back presses remove the cancel-mode screen and the details
                                // screen beneath it. The new instance committed below then shows
                                // the booking with status 0, so its row reads "cancelled".
                                objInterface.backPressed()
                                objInterface.backPressed()
                                bookingDetails.status = 0
                                objInterface.commit(BookingDetailsFragment(objInterface, bookingDetails, false, myBookingRecyclerViewAdapter))

                            } else {
                                LogsUtils.snackBar(view, obj.getString("message"))
                            }
                        } catch (e: Exception) {
                            LogsUtils.makeLogE(TAG, e.message)
                            LogsUtils.snackBar(view, "Something went wrong !")
                        }
                    }

                    // Network failure only hides the progress indicator and logs; the user sees no
                    // message.
                    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                        objInterface.hideProgress()

                        LogsUtils.makeLogD(TAG, ">>$t")
                    }
                })
    }

    /**
     * Inflates one date/time item per entry and appends it to the flexbox. For example, an entry
     * with start_time "09:00" and end_time "17:00" shows "09:00 - 17:00". Items are inflated with
     * no parent, so the flexbox applies its default layout params when adding them.
     */
    private fun addDates(data: ArrayList<JobDetailDates>?, flexi_Box: FlexboxLayout) {


        data?.forEach {
            val mInflater: LayoutInflater = activity!!.layoutInflater
            val layout = mInflater.inflate(R.layout.item_view_date_time, null)
            layout.findViewById<TextView>(R.id.txt_date).text = it.date
            layout.findViewById<TextView>(R.id.txt_time).text = it.start_time + " - " + it.end_time
            flexi_Box.addView(layout);
        }

    }
}
