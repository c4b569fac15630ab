package com.dravavik.workit.fragments.jobs

import android.app.AlertDialog
import android.app.Dialog
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.adapters.JobResponseRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.jobseeker.JobSeekerProfileFragment
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyJobsDetailsFragment : Fragment(), View.OnClickListener,
    CustomAdapterClickListener,
    BasicInterface {

    val TAG = MyJobsDetailsFragment::class.java.simpleName
    lateinit var objInterface: FragmentInterface

    private lateinit var myJobDetails: MyJob

    private var textviewNoresponse: TextView? = null

    private var isJobSeekerList: Boolean = false

    private var jobResponseList: ArrayList<JobResponse> = ArrayList()
    private var noDataList: ArrayList<JobResponse> = ArrayList()

    lateinit var jobResponseRecyclerViewAdapter: JobResponseRecyclerViewAdapter

    /**
     * Answering yes sends action code 2 for cancelling the job; answering no only closes the
     * dialog.
     */
    private fun showCancelDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.cancel_job)
            .setMessage(R.string.are_you_sure_job)
            .setPositiveButton(R.string.yes
            ) { dialog, whichButton ->
                performJobActions(2)
            }
            .setNegativeButton(R.string.no, null).show()
    }

    /**
     * request_status 1 picks the resume wording and any other value picks the stop wording. Both
     * confirm with the same action code 0.
     */
    private fun showStopApplicationDialog() {
        AlertDialog.Builder(context)
            .setTitle(R.string.are_you_sure)
            .setMessage(
                if (myJobDetails.request_status!=1)
                    R.string.stop_new_applications_message else
                    R.string.resume_new_applications_message)
            .setPositiveButton(R.string.yes
            ) { dialog, whichButton ->

                performJobActions(0)
            }
            .setNegativeButton(R.string.no, null).show()
    }

    // status 0 shows every response; any other value shows responses whose status is status - 1
    fun filter(status: Int) {
        println("position:" + status)
        println("jobResponseList1:" + Gson().toJson(jobResponseList))
        textviewNoresponse?.visibility = View.GONE
        // noDataList is rebuilt only for a non-zero status. With status 0 the rows are added onto
        // whatever it already holds.
        if (status != 0) {
            noDataList = ArrayList()
        }
        if (jobResponseRecyclerViewAdapter.itemCount > 0) {
            jobResponseRecyclerViewAdapter.clear()
        }
        if (status == 0) {
            for (jobResponse in jobResponseList) {

            // When status is 0 both branches add the row, so every response is shown whatever its
            // own status.
            if (jobResponse.status == status) {
                jobResponseRecyclerViewAdapter.add(jobResponse)
                noDataList.add(jobResponse)
            } else if (status == 0)
                {
                jobResponseRecyclerViewAdapter.add(jobResponse)
                noDataList.add(jobResponse)
            }
            }
        } else {
            for (jobResponse in jobResponseList) {
                // The filter position is one ahead of the response status, so position 2 shows
                // responses whose status is 1.
                if (jobResponse.status == status - 1) {
                    jobResponseRecyclerViewAdapter.add(jobResponse)
                    noDataList.add(jobResponse)
                }
            }
        }

        // The no-response text is shown only for a specific status. Under status 0 it stays hidden
        // even when nothing matched.
        if (noDataList.isEmpty() && status != 0) {

            textviewNoresponse?.visibility = View.VISIBLE
        } else {

            textviewNoresponse?.visibility = View.GONE
        }
        println("jobResponseList:" + Gson().toJson(noDataList))
    }

    private fun performChangeStatus(job_id: Int, job_detail_id: Int, job_request_id: Int, status: Int) {
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken: String = PreferenceUtils.getInstance(activity).authToken
        apiService.performJobSeekerChangeStatus(
            job_id, job_detail_id, job_request_id, status, authToken
        ).enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                try {
                    LogsUtils.makeLogD(TAG, "response " + response.body())
                    // A null body becomes the text "null". JSONObject then throws, and the catch
                    // below shows the server error message.
                    val jsonObject = JSONObject(response.body().toString())
                    if (jsonObject.getInt("success") == 1) {
                        // The adapter is emptied before performJobResponses runs, so old rows are
                        // not kept next to the reloaded ones.
                        if (jobResponseRecyclerViewAdapter.itemCount > 0) {
                            jobResponseRecyclerViewAdapter.clear()
                        }
                        performJobResponses()
                    }
                    // The server message is shown whether success is 1 or not.
                    LogsUtils.snackBar(view, jsonObject.getString("message"))
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(
                        view, getString(R.string.servererror)
                    )
                }
            }

            // A network failure is only logged and gives the user no message.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t)
            }
        })
    }

    /**
     * Status 0 means reject and any other value means accept. The request is sent only after the
     * user confirms.
     */
    override fun performChangeStatuses(job_id: Int, job_detail_id: Int, job_request_id: Int, status: Int) {
        val message: String = requireContext().resources.getString(
            if (status == 0) R.string.confirmation_for_reject else R.string.confirmation_for_accept
        )
        AlertDialog.Builder(context).setTitle(R.string.are_you_sure)
            .setMessage(message)
            .setPositiveButton(android.R.string.yes) { dialog, which ->
                performChangeStatus(job_id, job_detail_id, job_request_id, status)
            }.setNegativeButton(android.R.string.no, null).show()
    }

    override fun viewJobSeekerProfile(searchJobseekerModel: SearchJobseekerModel) {
        objInterface.commit(
            JobSeekerProfileFragment(
                objInterface, searchJobseekerModel, false, this
            )
        )
    }

    override fun resentAmount(jobResponse: JobResponse) {
        val dialog = Dialog(requireContext())
        var currencyType: String? = ""
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_resent_price)
        val window = dialog.window
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val profile_image = dialog.findViewById(R.id.circleImageView) as CircleImageView
        val imageViewProfilePredefinedIcon =
            dialog.findViewById(R.id.imageViewProfilePredefinedIcon) as ImageView
        val textViewName = dialog.findViewById(R.id.textViewName) as TextView
        val textViewType = dialog.findViewById(R.id.textViewType) as TextView
        val textViewPrice = dialog.findViewById(R.id.textViewPrice) as TextView
        val textViewComment = dialog.findViewById(R.id.textViewComment) as TextView
        val textViewHourlyRate = dialog.findViewById(R.id.textViewHourlyRate) as EditText
        val spinnerPriceType = dialog.findViewById(R.id.spinnerPriceType) as Spinner
        val frameLayoutHourlyRate =
            dialog.findViewById(R.id.frameLayoutHourlyRate) as FrameLayout
        val linearLayoutCounter = dialog.findViewById(R.id.linearLayoutCounter) as LinearLayout
        val linearLayoutConfirm = dialog.findViewById(R.id.linearLayoutConfirm) as LinearLayout
        val linearLayoutCancel = dialog.findViewById(R.id.linearLayoutCancel) as LinearLayout

        // user, user_detail and worker_type must all be non-null. If one is missing, the code
        // throws before the dialog is shown.
        textViewName.text = "" + jobResponse.user!!.first_name + " " + jobResponse.user!!.last_name
        textViewType.text = jobResponse.user!!.user_detail!!.worker_type!!.name
        textViewPrice.text = jobResponse.negotiation_amount
        textViewComment.text = jobResponse!!.description
        Glide.with(requireContext())
            .load(jobResponse!!.user!!.profile_image_url)
            .apply(
                RequestOptions()
                    .error(R.mipmap.default_avatar)
                    .placeholder(R.mipmap.default_avatar)
            )
            .into(profile_image)

        textViewHourlyRate.setOnEditorActionListener { v, actionId, event ->
            var isLastAction = false
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                isLastAction = true
                if (textViewHourlyRate.text?.toString()?.trim()?.isEmpty() != true) {
                    var pri = textViewHourlyRate.text?.toString()?.trim()

                    LogsUtils.makeLogE("pricess", ">>>" + pri)
                    var cal = textViewHourlyRate.text?.toString()?.trim()?.toDouble()

                    textViewHourlyRate.setText(getRound().format(cal))
                    textViewHourlyRate.clearFocus()
                    LogsUtils.makeLogE("pricess", ">>>" + getRound().format(cal))

                }
            }
            isLastAction
        }
        frameLayoutHourlyRate.setOnClickListener {
            CommonUtils.showKeyboard(activity!!, textViewHourlyRate)
        }
        try {
            // A Spinner also reports its first selection once laid out, so this listener runs once
            // when the dialog opens.
            spinnerPriceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    LogsUtils.makeLogD("CountryListAdapter", "position: $position")
                    currencyType = if (position == 1) {
                        "percentage"
                    } else {
                        "fixed"
                    }
                    LogsUtils.makeLogD("position: $position", "Currency: $currencyType")

                    try {
                        var pri: String
                        // Position 1 is the percentage type and resets the field to 10.
                        if (position==1){
                            pri = ""+10
                            textViewHourlyRate.text =
                                Editable.Factory.getInstance()
                                    .newEditable(pri)
                        }
                        else{
                            // The fixed type replaces the field with 10% of its current value, so
                            // 250 becomes 25.0. An empty field becomes 0.
                            if(!TextUtils.isEmpty(textViewHourlyRate.text.toString()))
                            pri = "" + (textViewHourlyRate.text.toString().trim { it <= ' ' }
                                .toDouble() * (10) / 100)
                            else pri="0"
                            textViewHourlyRate.text =
                                Editable.Factory.getInstance()
                                    .newEditable(pri)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        LogsUtils.makeLogE("CountryListAdapter", e.message)
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>) {

                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Confirm closes this dialog and asks for confirmation with status 1 (accept).
        linearLayoutConfirm.setOnClickListener { v: View? ->
            dialog.dismiss()
            performChangeStatuses(
                jobResponse.job_id, jobResponse.job_detail_id, jobResponse.id, 1)
        }
        // Cancel closes this dialog and asks for confirmation with status 0 (reject).
        linearLayoutCancel.setOnClickListener { v: View? ->
            dialog.dismiss()
            performChangeStatuses(
                jobResponse.job_id, jobResponse.job_detail_id, jobResponse.id, 0)
        }
        imageViewProfilePredefinedIcon.setOnClickListener { v: View? ->
            dialog.dismiss()
        }
        // A blank amount is refused, and the keyboard is reopened on the field.
        linearLayoutCounter.setOnClickListener { v: View? ->
            if (textViewHourlyRate.text!!.toString().trim { it <= ' ' }.isEmpty()) {
                LogsUtils.showToast(
                    context,
                    getString(R.string.please_fill_all_required_fields)
                )
                CommonUtils.showKeyboard(requireActivity(), textViewHourlyRate)
            }  else {
                // The counter may not be below the applicant's negotiation_amount. For 50, an
                // entry of 40 is refused and 50 is accepted. The snackbar uses the dialog's own
                // root view so it appears above the dialog.
                if (jobResponse.negotiation_amount.toDouble() > textViewHourlyRate.text.toString().trim { it <= ' ' }.toDouble()) {
                    LogsUtils.snackBar(
                        dialog.window!!.decorView.rootView, getString(R.string.negotation_amount_less)
                    )
                } else {
                    dialog.dismiss()
                    // The amount is sent as a Double string, so an entry of 50 is sent as "50.0".
                    performCounterAmount(
                        jobResponse.job_id,
                        jobResponse.job_detail_id, jobResponse.id,
                        "" + textViewHourlyRate.text.toString().trim { it <= ' ' }.toDouble())
                }
            }
        }

        dialog.show()
    }
}
