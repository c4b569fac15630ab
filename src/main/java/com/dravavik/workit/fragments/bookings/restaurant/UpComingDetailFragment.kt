/*
 * Shows one restaurant job's booking details: its name, generated id, start and end date-times,
 * and a list of booked job seekers whose rows can open a chat, a profile or a cancel dialog. The
 * screen is filled either straight from a passed-in MyJob or, when opened from a notification,
 * after performRestaurantBookingView returns the booking, which Gson turns into a MyJob before
 * init runs again. Cancelling goes through a dialog whose reason source depends on dateComdition.
 * The dialog then either calls performCancelBooking or opens CancelBookingFragment. When an owning
 * UpComingFragment was given, it is refreshed on back, on destroy and after a successful cancel.
 */
package com.dravavik.workit.fragments.bookings.restaurant

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.JobSeekerBookingsRecyclerViewAdapter
import com.dravavik.workit.adapters.MyJobsRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.jobs.InviteJobSeekerFragment
import com.dravavik.workit.fragments.jobseeker.JobSeekerProfileFragment
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpComingDetailFragment : Fragment, CustomAdapterClickListener {
    private lateinit var objInterface: FragmentInterface
    private val TAG = UpComingDetailFragment::class.java.simpleName
    private var objBasicInterface: BasicInterface? = null
    private lateinit var myJob: MyJob
    private var bookingPosition: Int = 0
    private lateinit var jobSeekerBookingsRecyclerViewAdapter: JobSeekerBookingsRecyclerViewAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter? = null
    private var upComingFragment: UpComingFragment? = null
    /**
     * Together with myJob.invitable, this decides whether the invite-more row shows; both must be
     * true.
     */
    private var showInvitemore: Boolean = false
    private var isNotification: Boolean = false
    /**
     * Set to true only after a notification fetch succeeds. It then forces the invite-more row
     * visible whatever showInvitemore and invitable say.
     */
    private var isNotificationInvite: Boolean = false
    /**
     * List path: isNotification stays false, so init renders the given myJob directly without a
     * network call.
     */
    constructor(
        objInterface: FragmentInterface, myJob: MyJob, bookingPosition: Int,
        objBasicInterface: BasicInterface, upComingFragment: UpComingFragment, showInvitemore: Boolean
    ) : super() {

        this.objInterface = objInterface
        this.myJob = myJob
        this.bookingPosition = bookingPosition
        this.objBasicInterface = objBasicInterface
        this.upComingFragment = upComingFragment
        this.showInvitemore = showInvitemore
    }

    /**
     * Notification path: upComingFragment stays null, so the back, destroy and cancel-success
     * refreshes are skipped. When isNotification is true, only myJob.id is used before
     * getBookingDetail replaces myJob.
     */
    constructor(objInterface: FragmentInterface, myJob: MyJob, isNotification: Boolean, showInvitemore: Boolean) : super() {
        this.objInterface = objInterface
        this.myJob = myJob
        this.isNotification = isNotification
        this.showInvitemore = showInvitemore
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_current_and_upcoming_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the root view to the host before init starts reading views from it.
        objInterface.setMainView(view)
        init()
    }

    private fun init() {
        requireView().findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.dashboard_bookings)
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        objInterface.lockDrawer()
        // Reloads the owning list's first page before popping, so changes made here show in the
        // list.
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            if (upComingFragment != null) {
                upComingFragment!!.loadFirstPage()
            }
            objInterface.backPressed()
        }

        // When isNotification is true, init renders nothing yet. getBookingDetail later clears the
        // flag and calls init again, which then takes this branch.
        if (!isNotification) {
            requireView().findViewById<TextView>(R.id.textViewJobName).text = myJob.name
            requireView().findViewById<TextView>(R.id.textViewJobID).text = myJob.generated_job_id

            LogsUtils.makeLogD(TAG, "start date ${myJob.start_date} ")
            LogsUtils.makeLogD(TAG, "end date ${myJob.end_date} ")

            // Both strings are built from the same raw value: its date part, two spaces, then its
            // time part.
            val startDateTime: String =
                AppConstants.splitDate(myJob.start_date) + "  " + AppConstants.splitTime(myJob.start_date)
            requireView().findViewById<TextView>(R.id.textViewStartDateTime).text = startDateTime

            val endDateTime: String =
                AppConstants.splitDate(myJob.end_date) + "  " + AppConstants.splitTime(myJob.end_date)
            requireView().findViewById<TextView>(R.id.textViewEndDateTime).text = endDateTime
            linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeekers).layoutManager = linearLayoutManager
            // Passing this as the listener routes row actions back to showMessageWindow,
            // viewJobSeekerProfile and cancelJobSeeker in this class.
            jobSeekerBookingsRecyclerViewAdapter =
                JobSeekerBookingsRecyclerViewAdapter(requireContext(), this, myJob.job_details)
            LogsUtils.makeLogD(TAG, "expire status ${myJob.expire_status}" + "")

            // Only an expire_status of exactly 1 changes the adapter's status; any other value
            // leaves the adapter's default.
            if (myJob.expire_status == 1) {
                jobSeekerBookingsRecyclerViewAdapter.status = 1
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerViewJobSeekers).adapter = jobSeekerBookingsRecyclerViewAdapter
            LogsUtils.makeLogE("bookings dates", ">>>" + myJob.bookings)
            jobSeekerBookingsRecyclerViewAdapter.addAll(myJob.bookings)
            requireView().findViewById<LinearLayout>(R.id.linlay_invitemore).setOnClickListener {
                objInterface.commit(InviteJobSeekerFragment(objInterface, myJob))
            }
            requireView().findViewById<LinearLayout>(R.id.linlay_invitemore).visibility =
                if (showInvitemore && myJob.invitable) View.VISIBLE else View.GONE
            if (isNotificationInvite) {
                requireView().findViewById<LinearLayout>(R.id.linlay_invitemore).visibility = View.VISIBLE
            }
        } else {
            getBookingDetail()
        }
    }

    /**
     * Opens the chat for the booking, with the id sent as a string and status "0". The row
     * position is not used.
     */
    override fun showMessageWindow(bookingid: Int, position: Int) {
        val bundle = Bundle()
        bundle.putString("booking_id", "" + bookingid)
        bundle.putString("status", "0")
        objInterface.commit(MessageWindowFragment(objInterface, bundle))
    }

    override fun viewJobSeekerProfile(searchJobseekerModel: SearchJobseekerModel) {
        objInterface.commit(
            JobSeekerProfileFragment(
                objInterface,
                searchJobseekerModel.id, true, false
            )
        )
    }

    /**
     * Builds the cancel dialog. When dateComdition is 1, the reason comes from a spinner of fixed
     * reasons; otherwise it comes from a free-text field. reasonText and postionValue are locals
     * captured by the listeners below, so the Yes handler sees the last selection.
     */
    override fun cancelJobSeeker(bookings: MyJob.Bookings, position: Int, dateComdition: Int, job_detail_id: Int) {
        var reasonText: String? = null
        var postionValue: Int = 0
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.booking_cancel_alert_layout, null)
        view.setBackgroundColor(resources.getColor(android.R.color.transparent))
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setView(view)
        val dialog = builder.show()
        view.findViewById<Spinner>(R.id.cancel_reason).prompt = "Select a reason"
        if (dateComdition == 1) {
            view.findViewById<TextView>(R.id.title_text).text = resources.getString(R.string.reason4)
            view.findViewById<Spinner>(R.id.cancel_reason).adapter =
                ArrayAdapter.createFromResource(
                    requireContext(),
                    R.array.array_reasons_condition_new,
                    R.layout.spinner_item
                )
        } else {
            view.findViewById<TextView>(R.id.title_text).text = "Are you sure want to cancel this booking?"
            view.findViewById<Spinner>(R.id.cancel_reason).visibility = View.GONE
            view.findViewById<EditText>(R.id.reason_type).visibility = View.VISIBLE
            // The text read here is whatever the field holds when the dialog opens. The Yes
            // handler reads the field again.
            reasonText = view.findViewById<EditText>(R.id.reason_type).text.toString()
        }
        (view.findViewById(R.id.cancel_reason) as Spinner).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // Stores both the chosen text and its index; index 2 later skips the API call and
                // goes to CancelBookingFragment.
                override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                    reasonText = parent.getItemAtPosition(position).toString()
                    postionValue = position
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    reasonText =
                        view.findViewById<Spinner>(R.id.cancel_reason).selectedItem.toString()
                }
            }

        // Dismisses the dialog first, then decides between a direct cancel call and the
        // CancelBookingFragment flow.
        view.findViewById<Button>(R.id.yes).setOnClickListener {
            Log.e("gfgdfjds", "hjdshjkfsdf")
            dialog.dismiss()
            if (dateComdition != 1) {
                reasonText = view.findViewById<EditText>(R.id.reason_type).text.toString()
            }
            var cancelstatus = 0
            // cancelstatus is 1 only for the spinner path and only when the reason matches this
            // exact string. For example, with dateComdition 1 and that reason at index 0,
            // cancelBooking is called with status 1 and a fifth argument of 1.
            if (dateComdition == 1 && reasonText.equals("We do not need this worker anymore")) {
                cancelstatus = 1
            }
            if (dateComdition == 1) {
                // Spinner index 2 does not cancel here. It passes the booking id, cancelstatus,
                // position "1" and the reason text to CancelBookingFragment instead.
                if (postionValue == 2) {
                    val bundle = Bundle()
                    bundle.putString("booking_id", "" + bookings.id)
                    bundle.putString("status", "" + cancelstatus)
                    bundle.putString("position", "1")
                    bundle.putString("notes", "" + reasonText)
                    objInterface.commit(CancelBookingFragment(objInterface, bundle, myJob))
                } else {
                    cancelBooking(bookings.id, reasonText!!, position, cancelstatus, dateComdition)
                }
            } else {
                cancelBooking(bookings.id, reasonText!!, position, cancelstatus, dateComdition)
            }
        }

        view.findViewById<Button>(R.id.no).setOnClickListener {
            dialog.dismiss()
            Log.e("postions", ">>>>>" + postionValue)
        }
    }

    /**
     * The fifth parameter receives the dialog's dateComdition, not a server status. The status is
     * sent to the server as a string.
     */
    private fun cancelBooking(booking_id: Int, notes: String, position: Int, status: Int, cancelststus: Int) {
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.performCancelBooking(
            booking_id,
            notes,
            "" + status,
            PreferenceUtils.getInstance(activity).authToken
        )
            .enqueue(object :
                Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    try {
                        objInterface.hideProgress()
                        LogsUtils.makeLogD(TAG, "response " + response.body())
                        // The body is turned into text by concatenation. A null body becomes
                        // "null", which JSONObject rejects, so the catch block shows the generic
                        // snackbar.
                        val jsonObject = JSONObject("" + response.body())
                        if (jsonObject.getInt("success") == 1) {
                            // Marks only the tapped row's booking as changed in the adapter; the
                            // list is not refetched here.
                            jobSeekerBookingsRecyclerViewAdapter.updateStatus(position)
                            if (upComingFragment != null) {
                                upComingFragment!!.init()
                            }
                            // Because this flag carries dateComdition, a successful cancel from
                            // the spinner dialog always goes on to CancelBookingFragment with the
                            // status that was sent. In the earlier example, that is status 1.
                            if (cancelststus == 1) {
                                val bundle = Bundle()
                                bundle.putString("booking_id", "" + booking_id)
                                bundle.putString("status", "" + status)
                                objInterface.commit(CancelBookingFragment(objInterface, bundle, myJob))
                            }
                        }
                        // The server's message is shown whether success was 1 or not.
                        LogsUtils.snackBar(view, jsonObject.getString("message"))
                    } catch (e: Exception) {
                        LogsUtils.makeLogE(TAG, e.message)
                        LogsUtils.snackBar(view, "Something went wrong !")
                    }
                }

                // A transport failure only hides progress and logs; the user sees no message and
                // the dialog is already closed.
                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    objInterface.hideProgress()
                    LogsUtils.makeLogD(TAG, ">>$t")
                }
            })
    }

    /**
     * Refreshes the owning list whenever this screen is destroyed, not only when the toolbar back
     * button is used.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (upComingFragment != null) {
            upComingFragment!!.loadFirstPage()
        }
    }

    /**
     * These listener callbacks are required by CustomAdapterClickListener and do nothing on this
     * screen.
     */
    override fun inViteJobseeker(id: Int) {

    }

    override fun resentAmount(jobResponse: JobResponse) {

    }

    override fun performChangeStatuses(job_id: Int, job_detail_id: Int, job_request_id: Int, status: Int) {


    }

    /**
     * Fetches the booking by restaurant id and job id for the notification path, then fills the
     * screen through init.
     */
    private fun getBookingDetail() {
        objInterface.showProgress()
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        apiInterface.performRestaurantBookingView(
            PreferenceUtils.getInstance(activity).restaurant_id,
            myJob.id, PreferenceUtils.getInstance(activity).authToken
        )
            .enqueue(object : Callback<JsonElement> {

                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {

                    try {
                        objInterface.hideProgress()

                        val jsonObject = JSONObject("" + response.body())
                        // When success is not 1, progress is hidden and nothing else happens; the
                        // views stay empty.
                        if (jsonObject.getInt("success") == 1) {

                            LogsUtils.makeLogD(TAG, "response " + jsonObject)
                            val jsonObjectBookings = jsonObject.getJSONObject("bookings")
                            LogsUtils.makeLogD(TAG, "bookings JSON Object " + jsonObjectBookings)
                            // Replaces myJob with the server copy. It then clears isNotification
                            // and sets isNotificationInvite, so the second init renders the
                            // details and forces the invite-more row visible.
                            myJob = Gson().fromJson(jsonObjectBookings.toString(), MyJob::class.java)
                            isNotification = false;
                            isNotificationInvite = true;
                            init()
                        }

                    } catch (e: Exception) {
                        LogsUtils.makeLogE(TAG, e.message)
                        LogsUtils.snackBar(view, "Something went wrong !")
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    objInterface.hideProgress()
                    LogsUtils.makeLogD(TAG, ">>$t")
                }
            })
    }
}
