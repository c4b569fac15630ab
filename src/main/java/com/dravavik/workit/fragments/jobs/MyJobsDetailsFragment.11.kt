package com.dravavik.workit.fragments.jobs

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.toEditable
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Fragment showing one posted job with its worker responses, and offering delete, edit or cancel
 * depending on whether any responses exist.
 */
class MyJobsDetailsFragment : Fragment(), View.OnClickListener, CustomAdapterClickListener, BasicInterface {
    /**
     * Must be assigned before a response arrives, because onResponse calls hideProgress on it
     * first.
     */
    lateinit var objInterface: FragmentInterface
    private val jobResponseList: ArrayList<JobResponse> = ArrayList()
    private var jobresponseLayout: LinearLayout? = null
    private var noDataList: ArrayList<JobResponse> = ArrayList()

    private var kitchenporter_SelectedDays: ArrayList<JobDetailDates> = ArrayList()
    private var barstaff_SelectedDays: ArrayList<JobDetailDates> = ArrayList()

    /**
     * Must be set before performJobResponses runs, since its id is read when building the request.
     * Otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var myJobDetails: MyJob
    val TAG: String = MyJobsDetailsFragment::class.java.simpleName

    // Returns false when the kitchen porter section is left fully empty or fully filled in, true otherwise
    private fun kitchenPorterValidation():Boolean{
        if(view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).text.toString().isEmpty()){
            if(view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount).text.toString().isEmpty()){
                if(kitchenporter_SelectedDays.size==0){
                    if(view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text.toString().isEmpty()){
                        if(view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.toString().isEmpty()){
                            return false
                        }
                    }
                }
            }
        }

        // A partly filled section falls through to true. For example, price and count entered but
        // no days chosen returns true.
        if(view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).text.toString().length > 0){
            if(view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount).text.toString().length > 0){
                if(view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text.toString().length > 0){
                    if(kitchenporter_SelectedDays.size != 0){
                        if(view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.toString().length > 0){
                            return false
                        }else{
                            return true
                        }
                    }else{
                        return true
                    }
                }else{
                    return true
                }
            }else{
                return true
            }
        }else{
            return true
        }
    }

    // Returns false when the bar staff section is left fully empty or fully filled in, true otherwise
    private fun barStaffValidation():Boolean{
        if(view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text.toString().isEmpty()){
            if(view!!.findViewById<EditText>(R.id.editTextBarStaffCount).text.toString().isEmpty()){
                if(view!!.findViewById<TextView>(R.id.textViewBarStaffStartDate).text.toString().isEmpty()){
                    if(barstaff_SelectedDays.size==0){
                        if(view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime).text.toString().isEmpty()){
                            return false
                        }
                    }
                }
            }
        }

        // Same partial-fill rule as the kitchen porter section. Any one of the five values missing
        // returns true.
        if(view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text.toString().length > 0){
            if(view!!.findViewById<EditText>(R.id.editTextBarStaffCount).text.toString().length > 0){
                if(barstaff_SelectedDays.size != 0){
                    if(view!!.findViewById<TextView>(R.id.textViewBarStaffStartTime).text.toString().length > 0){
                        if(view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime).text.toString().length > 0){
                            return false
                        }else{
                            return true
                        }
                    }else{
                        return true
                    }
                }else{
                    return true
                }
            }else{
                return true
            }
        }else{
            return true
        }
    }

    // Returns true when no worker count has been entered at all
    private fun workerValidation():Boolean{
        if(view!!.findViewById<EditText>(R.id.editTextChefCount).text.toString().isEmpty()){
            if(view!!.findViewById<EditText>(R.id.editTextFrontHouseCount).text.toString().isEmpty()){
                if(view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount).text.toString().isEmpty()){
                    if(view!!.findViewById<EditText>(R.id.editTextBarStaffCount).text.toString().isEmpty()){
                        return true
                    }
                }
            }
        }

        return false
    }
    private fun performJobResponses() {
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val jobByIdCall = apiInterface.performJobResponses(myJobDetails.id,
            PreferenceUtils.getInstance(activity).authToken)

        jobByIdCall.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Runs before parsing, so the progress indicator closes even when the body cannot
                // be parsed. onFailure never calls it.
                objInterface.hideProgress()
                try {
                    //Parsing Job Details if Success
                    val myObj = JSONObject(response.body().toString())
                    if (myObj.getInt("success") == 1) {
                        val jsonObject = myObj.getJSONObject("job")

                        // The same JSON is parsed twice into separate objects. jobRequests comes
                        // from this copy, so reassigning myJobDetails does not change that list.
                        val jobDetailsNoResponses: MyJob = Gson().fromJson(jsonObject.toString(), MyJob::class.java)
                        System.out.println("jobDetailsNoResponses:"+ Gson().toJson(jobDetailsNoResponses))

                        myJobDetails = Gson().fromJson(jsonObject.toString(), MyJob::class.java)
                        val jobRequests: ArrayList<JobResponse> = jobDetailsNoResponses.job_requests

                        // Only the exact value 1 turns auto approval on. Any other value turns it
                        // off.
                        if( myJobDetails.auto_approval == 1 ) {
                            view!!.findViewById<Switch>(R.id.auto_approval).isChecked =  true
                        }else {
                            view!!.findViewById<Switch>(R.id.auto_approval).isChecked =  false
                        }
                        // The clearance flag is compared as the string "1". Contact fields are
                        // shown only in that case.
                        if( myJobDetails.government_clearance.equals("1") ) {
                            view!!.findViewById<CheckBox>(R.id.check_agreement).isChecked =  true
                            // The literal text "null" is treated like a missing value, so the
                            // field is left blank rather than showing the word.
                            if(myJobDetails.contact_name.isNullOrEmpty() || myJobDetails.contact_name=="null") view?.findViewById<EditText>(R.id.editTextcontactname)?.
                            setText("".toEditable()) else view?.findViewById<EditText>(R.id.editTextcontactname)?.setText(myJobDetails.contact_name.toString().toEditable())
                            if(myJobDetails.phone_number.isNullOrEmpty() || myJobDetails.phone_number=="null")view?.findViewById<EditText>(R.id.editTextcontactphone)?.
                            setText("".toEditable()) else view?.findViewById<EditText>(R.id.editTextcontactphone)?.setText(myJobDetails.phone_number.toString().toEditable())
                            view!!.findViewById<EditText>(R.id.editTextcontactname).visibility = View.VISIBLE
                            view!!.findViewById<EditText>(R.id.editTextcontactphone).visibility = View.VISIBLE
                        }else {
                            view!!.findViewById<CheckBox>(R.id.check_agreement).isChecked =  false
                            view!!.findViewById<EditText>(R.id.editTextcontactname).visibility = View.GONE
                            view!!.findViewById<EditText>(R.id.editTextcontactphone).visibility = View.GONE
                        }

                        //Adapter initialisation
                        if (jobRequests.isNotEmpty()) {
                            // In this mode only requests with status 2 go to the adapter. The
                            // filter label is set to entry 3 of getFilterList() for each match.
                            if(getCalanderResdirectstatus()==1){
                                jobRequests.forEach{jobRequests->
                                    if(jobRequests.status == 2){
                                        noDataList.add(jobRequests)
                                        view!!.findViewById<TextView>(R.id.textViewFilter).text =
                                            getFilterList()[3]

                                        getJobresponseLayout()?.requestFocus()
                                    }
                                }
                                adapterViewInit(noDataList)
                            }else{
                                adapterViewInit(jobRequests)
                            }
                        }

                        // Every request is added here whatever the filter, so the layout choice
                        // below counts all responses, not only the shown ones.
                        for (index in 0 until jobRequests.size) {
                            val applicantHistory: JobResponse = jobRequests[index]
                            jobResponseList.add(applicantHistory)
                        }

                        // With no responses, delete and edit stay available. Once any response
                        // exists, auto approval is locked, delete and edit are hidden, and cancel
                        // is offered instead.
                        if (jobResponseList.size == 0) {
                            view!!.findViewById<View>(R.id.includeJobResponseTitle).visibility = View.GONE
                            view!!.findViewById<LinearLayout>(R.id.linearLayoutDelete).visibility = View.VISIBLE
                            view!!.findViewById<LinearLayout>(R.id.linearLayoutEdit).visibility = View.VISIBLE
                        } else {
                            view!!.findViewById<Switch>(R.id.auto_approval).isClickable = false
                            view!!.findViewById<LinearLayout>(R.id.linearLayoutDelete).visibility = View.GONE
                            view!!.findViewById<LinearLayout>(R.id.linearLayoutEdit).visibility = View.GONE
                            view!!.findViewById<LinearLayout>(R.id.linlay_cancel_myjob).visibility = View.VISIBLE
                        }
                        view!!.findViewById<EditText>(R.id.autoAdrress2).setText("" + jobDetailsNoResponses.address_details)
                        LogsUtils.makeLogD(TAG, "jobResponse List " + jobResponseList.size);
                    } else {
                        LogsUtils.snackBar(view, myObj.getString("message") )
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                    // If the fragment's view is gone when the reply lands, each view!! above
                    // throws NullPointerException, which ends up here. The null check keeps this
                    // handler from throwing again.
                    if(view?.findViewById<EditText>(R.id.autoAdrress2) != null)
                    view!!.findViewById<EditText>(R.id.autoAdrress2).setText("")
                }

            }

            // Failures are only logged. Nothing is shown to the user.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>" + t);
            }
        })

    }

    /*
        * Delete Dialog
    */
    private fun showDeleteDialog() {
        // Yes runs performJobActions(1). No only dismisses the dialog.
        val alert = AlertDialog.Builder(context)
                .setTitle(R.string.are_you_sure)
                .setMessage(R.string.job_delete_message)
                .setPositiveButton(R.string.yes, DialogInterface.OnClickListener { dialog, whichButton -> performJobActions(1) })
                .setNegativeButton(R.string.no, null)
        alert.show()
    }
}
