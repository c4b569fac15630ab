package com.dravavik.workit.fragments.jobs

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonElement
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.dravavik.workit.R
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList
import java.util.HashMap

// This file shows one part of the MyJobsDetailsFragment class. This part covers
// cancelling a job on the server, building the date parameters for a job
// request, showing the dates, and checking the form fields before submit.
// Members used here but declared elsewhere in the class:
//   private fun chefValidation(): Boolean
//   private fun frontHouseValidation(): Boolean
//   private fun kitchenPorterValidation(): Boolean
//   private fun barStaffValidation(): Boolean
//   private fun workerValidation(): Boolean
class MyJobsDetailsFragment : Fragment(), View.OnClickListener, CustomAdapterClickListener, BasicInterface {

    private val TAG: String = MyJobsDetailsFragment::class.java.simpleName

    private lateinit var objInterface: FragmentInterface

    private lateinit var myJobDetails: MyJob

    /**
     * Shows progress before the request; both callbacks hide it, so every path that ends the call
     * must keep calling hideProgress.
     */
    private fun performJobCancel() {
        objInterface.showProgress()
        val apiService = ApiClient.getClient().create(ApiInterface::class.java)
        val call = apiService.performJobCancel(myJobDetails.id, PreferenceUtils.getInstance(activity as Context?).authToken)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                objInterface.hideProgress()
                // A null body becomes the text "null", which JSONObject rejects, so that case
                // falls into the catch and shows the generic server error.
                LogsUtils.makeLogD(TAG, "first performJobCancel " + response.body())
                try {
                    val jsonObject = JSONObject(response.body().toString())
                    // Only a "success" value other than 1 shows the server's own "message"; a
                    // success of 1 shows nothing here. A missing key throws and is handled by the
                    // catch.
                    if (1 != jsonObject.getInt("success")) {
                        LogsUtils.snackBar(view, jsonObject.getString("message"))
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            // A network or transport failure is only logged, so the user sees the progress end
            // with no message.
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>${t}")
            }
        })
    }

    /**
     * Replaces the selection with the given dates before drawing them. Clearing comes first, so
     * the selection holds exactly the given dates afterwards.
     */
    private fun addDates(dates: ArrayList<JobDetailDates>, datesSelection: ArrayList<JobDetailDates>, flexiBox: FlexboxLayout) {
        datesSelection.clear()
        datesSelection.addAll(dates)
        CommonUtils.addViews(datesSelection, flexiBox, requireActivity())
    }


    /**
     * Redraws the current selection without changing it.
     */
    private fun addDates(datesSelection: ArrayList<JobDetailDates>, flexiBox: FlexboxLayout) {
        CommonUtils.addViews(datesSelection, flexiBox, requireActivity())
    }


    /**
     * Formats each day as year/month/day with no zero padding, joined by commas. An empty list
     * gives an empty string.
     */
    private fun getDates(days: java.util.ArrayList<CalendarDay>): String {
        val dates = ArrayList<String>()
        for (day in days) {
            dates.add("${day.year}/${day.month}/${day.day}")
        }

        return TextUtils.join(",", dates)
    }

    /**
     * Adds one start and end pair per date, indexed from 0 in list order. For userType 2 and two
     * dates, the keys run from job_details[2][dates][0][start_date] to
     * job_details[2][dates][1][end_date]. Each value is the date, a space, then the time.
     */
    private fun addDateParams(params: HashMap<String, String>, userType: Int, days: ArrayList<JobDetailDates>) {
        var counter = 0
        for (day in days) {
            params["job_details[${userType}][dates][${counter}][start_date]"] = day.date + " " + day.start_time
            params["job_details[${userType}][dates][${counter}][end_date]"] = day.date + " " + day.end_time
            ++counter

        }

    }

    /**
     * Returns true when the form is invalid and false when it can be submitted. Checks run in a
     * fixed order and stop at the first failure, so only one message is shown.
     */
    private fun checkValidation(): Boolean {
        // Clears error highlights left by an earlier call before any check runs.
        view?.findViewById<LinearLayout>(R.id.linearLayoutChef)?.setBackgroundResource(R.drawable.shape_edittext_color)
        view?.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)?.setBackgroundResource(R.drawable.shape_edittext_color)
        view?.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)?.setBackgroundResource(R.drawable.shape_edittext_color)
        view?.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)?.setBackgroundResource(R.drawable.shape_edittext_color)
        // Throws if the fragment has no view, so this must only be called while the view exists.
        val jobTitle: Editable = view!!.findViewById<EditText>(R.id.editTextJobTitleShow).text
        return if (jobTitle.isEmpty()) {
            LogsUtils.snackBar(view, "Enter job title")
            view?.findViewById<LinearLayout>(R.id.linearLayoutJobTitle2)?.setBackgroundResource(R.drawable.shape_edittext_error_white)
            true
        } else {
            view?.findViewById<LinearLayout>(R.id.linearLayoutJobTitle2)?.setBackgroundResource(R.drawable.shape_edittext)
            // Each section check also returns true on failure.
            if (chefValidation()) {
                LogsUtils.snackBar(view, "Enter all the field in Chef ")
                view?.findViewById<LinearLayout>(R.id.linearLayoutChef)?.setBackgroundResource(R.drawable.shape_edittext_error)
                true
            } else {
                view?.findViewById<LinearLayout>(R.id.linearLayoutChef)?.setBackgroundResource(R.drawable.shape_edittext_color)
                if (frontHouseValidation()) {
                    LogsUtils.snackBar(view, "Enter all the field in Front House ")
                    view?.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)?.setBackgroundResource(R.drawable.shape_edittext_error)
                    true
                } else {
                    view?.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)?.setBackgroundResource(R.drawable.shape_edittext_color)
                    if (kitchenPorterValidation()) {
                        LogsUtils.snackBar(view, "Enter all the field in Kitchen Porter ")
                        view?.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)?.setBackgroundResource(R.drawable.shape_edittext_error)
                        true
                    } else {
                        view?.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)?.setBackgroundResource(R.drawable.shape_edittext_color)
                        if (barStaffValidation()) {
                            LogsUtils.snackBar(view, "Enter all the field in Bar Staff ")
                            view?.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)?.setBackgroundResource(R.drawable.shape_edittext_error)
                            true
                        } else {
                            view?.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)?.setBackgroundResource(R.drawable.shape_edittext_color)
                            // A true result here marks all four sections, since no single section
                            // is at fault.
                            if (workerValidation()) {
                                LogsUtils.snackBar(view, "Enter at least one worker ")
                                view?.findViewById<LinearLayout>(R.id.linearLayoutChef)?.setBackgroundResource(R.drawable.shape_edittext_error)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)?.setBackgroundResource(R.drawable.shape_edittext_error)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)?.setBackgroundResource(R.drawable.shape_edittext_error)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)?.setBackgroundResource(R.drawable.shape_edittext_error)
                                true
                            } else {
                                view?.findViewById<LinearLayout>(R.id.linearLayoutChef)?.setBackgroundResource(R.drawable.shape_edittext_color)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)?.setBackgroundResource(R.drawable.shape_edittext_color)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)?.setBackgroundResource(R.drawable.shape_edittext_color)
                                view?.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)?.setBackgroundResource(R.drawable.shape_edittext_color)
                                false
                            }
                        }
                    }
                }
            }
        }
    }

}
