package com.dravavik.workit.fragments.jobs

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.RestaurantRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.interfaces.updatecalendarInterface
import com.dravavik.workit.model.JobListingModel
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobDetailsFragment : Fragment(), View.OnClickListener , updatecalendarInterface {

    private val TAG = JobDetailsFragment::class.java.simpleName
    private var status: String = ""
    private var statusnew: String = ""
    private var job_id: Int = 0
    /**
     * The default matches no handled code, so the status block is not applied until a real code is
     * set.
     */
    private var jobStatus: Int = 1000

    /**
     * Both lateinit fields must be assigned before acceptJob or onResume run, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var objInterface: FragmentInterface
    private lateinit var jobDetails: JobListingModel
    private var restaurantRecyclerViewAdapter: RestaurantRecyclerViewAdapter? = null

    private var basicInterface: BasicInterface? = null


    /**
     * API call to accept the Job or Invited Job
     */
    private fun acceptJob() {
        println("jobDetailsType:" + Gson().toJson(jobDetails))
        objInterface.showProgress()

        val apiService = ApiClient.getClient().create(ApiInterface::class.java)

        val params = HashMap<String, String>()
        // The same code 1 is passed to changeStatus when the server reports success.
        params["status"] = "1"

        // Ids come from whichever request shape the model carries: jobRequest first, then
        // job_request (detail id taken from job_detail), else job_detail with the model's own id
        // as the request id.
        val call: Call<JsonElement> = if (jobDetails.jobRequest != null) {
            apiService.performInvitedJobStatus(jobDetails.jobRequest.job_id, jobDetails.jobRequest.job_detail_id, jobDetails.jobRequest.id, PreferenceUtils.getInstance(activity).authToken, params)
        } else if (jobDetails.job_request != null) {
            apiService.performInvitedJobStatus(jobDetails.job_request.job_id, jobDetails.job_detail.id, jobDetails.job_request.id, PreferenceUtils.getInstance(activity).authToken, params)
        } else {
            apiService.performInvitedJobStatus(jobDetails.job_detail.job_id, jobDetails.job_detail.id, jobDetails.id, PreferenceUtils.getInstance(activity).authToken, params)
        }
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                try {
                    LogsUtils.makeLogD(TAG, "response for reject Job ${response.body()}")
                    // A null body becomes the text "null". JSONObject rejects it, so the catch
                    // below shows the server error snackbar.
                    val `object` = JSONObject("${response.body()}")
                    // A missing "success" or "message" key throws, which also ends in the server
                    // error snackbar.
                    if (`object`.getInt("success") == 1) {
                        // The job leaves the list before the status views switch to accepted. This
                        // is skipped when no adapter is set.
                        restaurantRecyclerViewAdapter?.remove(jobDetails)
                        changeStatus(1)
                    } else {
                        LogsUtils.snackBar(view, `object`.getString("message"))
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })


    }

    /**
     * Updates the status views for the given job status
     */
    fun changeStatus(status: Int) {


        // changeStatus needs a created view: every requireView() throws IllegalStateException once
        // the view is gone. This check runs before the status filter, so applyJobTextView is
        // hidden for statusnew "5" or "7" whatever code is passed.
        if (statusnew.equals("5") || statusnew.equals("7")) {

            requireView().findViewById<TextView>(R.id.applyJobTextView).visibility = View.GONE

        }


        // Codes outside 0..3 and 5 leave the status views untouched. With the default jobStatus of
        // 1000, onResume changes nothing below this line.
        if (status in 0..3 || status == 5) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutApplyJob).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility = View.GONE
            when (status) {
                1 -> {

                    // For statusnew "7", code 1 reads as an invited job and keeps the entrance row
                    // hidden. Otherwise it shows accepted with the entrance row.
                    if (statusnew.equals("7")) {
                        if (status == 1) {
                            Log.e("calednarr", "111")
                            requireView().findViewById<TextView>(R.id.textViewJobStatus).text = "Invited Job"

                        }

                    } else {
                        Log.e("calednarr", "222")

                        requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.accepted)
                    }

                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                    requireView().findViewById<ImageView>(R.id.imageViewJobStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))

                }

                2 -> {
                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE

                    // For statusnew "7", code 2 reads as accepted with the entrance row. Otherwise
                    // it reads as applied.
                    if (statusnew.equals("7")) {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutEntrance).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.accepted)
                    } else {
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.applied)
                    }

                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                    requireView().findViewById<ImageView>(R.id.imageViewJobStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))
                }

                0 -> {
                    // For statusnew "7", code 0 reads as applied and keeps the current icon.
                    // Otherwise it shows rejected in red.
                    if (statusnew.equals("7")) {

                        if (status == 0) {
                            Log.e("calednarr", "333")

                            requireView().findViewById<TextView>(R.id.textViewJobStatus).text = "Applied"
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.button_color2))

                        }

                    } else {

                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.rejected)
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))

                    }

                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE

                }

                5 -> {
                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE

                    requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.cancelled)
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red))
                    requireView().findViewById<ImageView>(R.id.imageViewJobStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_reject))
                }

                3 -> {
                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE

                    // this.status is the String field; the Int parameter of the same name shadows
                    // it. For "14", case 3 shows the request actions instead of the status bar.
                    if (this.status.equals("14")) {
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).text = resources.getString(R.string.alreadyapplied)
                        requireView().findViewById<TextView>(R.id.textViewJobStatus).setClickable(false)


                        requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green))
                        requireView().findViewById<ImageView>(R.id.imageViewJobStatus).setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_ico_accept))
                    }
                }

                4 -> {
                    requireView().findViewById<LinearLayout>(R.id.lyt_contactname).visibility = View.GONE

                    requireView().findViewById<LinearLayout>(R.id.linearLayoutRequestActions).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobStatus).visibility = View.GONE
                }
            }
        }
    }

    /**
     * The status views are reapplied each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        changeStatus(jobStatus)
    }

    override fun onDestroy() {
        // The listener is asked to refresh when this screen is destroyed. This is skipped when no
        // listener is set.
        basicInterface?.refreshData(null)
        super.onDestroy()
    }
}
