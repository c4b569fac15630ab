package com.dravavik.workit.fragments.jobs

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonElement
import com.dravavik.workit.CustomRangeTimePicker
import com.dravavik.workit.R
import com.dravavik.workit.adapters.MyJobsRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.Days
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.CustomTimePickerDialog
import com.dravavik.workit.util.CustomTimeRangePiker
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import java.util.Calendar
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// This file holds one part of the MyJobsDetailsFragment class: the code that enables the
// editable fields, re-lays out the date chips for each staff group, opens the date and time
// pickers, and sends the perform-job-actions request and handles its response.
// Members used here but declared in other parts of the class:
//   private fun addDates(dates: ArrayList<JobDetailDates>, dates_selection: ArrayList<JobDetailDates>, flexi_Box: FlexboxLayout)
//   private fun addDates(dates_selection: ArrayList<JobDetailDates>, flexi_Box: FlexboxLayout)
class MyJobsDetailsFragment : Fragment(),View.OnClickListener,CustomAdapterClickListener,BasicInterface {

    private var myJobsRecyclerViewAdapter: MyJobsRecyclerViewAdapter? = null

    private var isEditable: Boolean=false
    /**
     * Enables or disables all editable inputs together from isEditable. Call it again after the
     * flag changes.
     */
    private fun countEditText() {
        view!!.findViewById<EditText>(R.id.editTextChefCount).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextFrontHouseCount).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextBarStaffCount).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextJobDescriptionShow).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextEntranceShow).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.autoAdrress2).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextcontactname).isEnabled = isEditable
        view!!.findViewById<EditText>(R.id.editTextcontactphone).isEnabled = isEditable
    }

    private var chef_SelectedDays = ArrayList<JobDetailDates>()
    private var frontOffice_SelectedDays = ArrayList<JobDetailDates>()
    private var kitchenporter_SelectedDays = ArrayList<JobDetailDates>()
    private var barstaff_SelectedDays = ArrayList<JobDetailDates>()

    fun reArrangeView(){
        // Flags are copied onto every day before the chips are re-added, so each chip is drawn
        // with the current edit state.
        setEditable(barstaff_SelectedDays)
        setEditable(kitchenporter_SelectedDays)
        setEditable(frontOffice_SelectedDays)
        setEditable(chef_SelectedDays)
        addDates(barstaff_SelectedDays,view!!.findViewById<FlexboxLayout>(R.id.barstaff_flexbox))
        addDates(kitchenporter_SelectedDays,view!!.findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox))
        addDates(frontOffice_SelectedDays,view!!.findViewById<FlexboxLayout>(R.id.frontoffice_flexbox))
        addDates(chef_SelectedDays,view!!.findViewById<FlexboxLayout>(R.id.chef_flexbox))
    }
    fun setEditable(_SelectedDays: ArrayList<JobDetailDates>) {
        for(jobDates in _SelectedDays){
            jobDates.isEditable = this.isEditable
        }
    }

    val TAG: String = MyJobsDetailsFragment::class.java.simpleName
    private fun timePickerDialog(textView: TextView, textViewChosenTime: TextView, isStartTime: Boolean, flexbox: FlexboxLayout, selectedDays: ArrayList<JobDetailDates>) {

        val hour: Int
        val minute: Int

        val mcurrentTime = Calendar.getInstance()
        hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        // Rounds the current minute up to the next quarter hour as the picker's starting value,
        // e.g. 10:07 opens at 10:15. Exact quarters (0, 15, 30, 45) fall to the else branch and
        // stay as they are. 46..59 becomes 0 without moving the hour.
        minute = when (mcurrentTime.get(Calendar.MINUTE)) {
            in 1..14 -> {
                15
            }
            in 16..29 -> {
                30
            }
            in 31..44 -> {
                45
            }
            in 46..59 -> {
                0
            }

            else -> {
                mcurrentTime.get(Calendar.MINUTE)
            }
        }
        val timePickerDialog: CustomRangeTimePicker

        // On API level 24 only, a different picker is shown, and it is not given the rounded hour
        // and minute. Every other level uses CustomRangeTimePicker in 24-hour mode.
        if (Build.VERSION.SDK_INT == 24) {

            val timePicker = CustomTimeRangePiker(activity!!,object : CustomTimePickerDialog.DateDialogListener {
                override fun OnDateValidate(time: String) {
                    LogsUtils.makeLogE(TAG, time)
                    textView.text=time.toString()
                    // The chosen time is applied to every day in the group, not just one, and the
                    // chips are then redrawn from the updated list.
                    for (i in selectedDays) {
                        if (isStartTime) {
                            i.start_time=time.toString()
                        } else {
                            i.end_time=time.toString()
                        }
                    }
                    LogsUtils.makeLogE(TAG, "DateDialogListener"+selectedDays.size)

                    CommonUtils.addViews(selectedDays, flexbox, requireActivity())

                }
            }, getString(R.string.confirm))
            timePicker.show()

        } else {
            timePickerDialog = CustomRangeTimePicker(activity!! as Context, object : TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(timePicker: TimePicker?, hourOfDay: Int, minuteOfHour: Int) {
                    // Zero-pads both parts, e.g. 9 and 5 give "09:05".
                    val time = "%02d:%02d".format(hourOfDay, minuteOfHour)
                    textView.text = time
                    for (i in selectedDays) {
                        if (isStartTime) {
                            i.start_time = time
                        } else {
                            i.end_time = time
                        }
                    }
                    CommonUtils.addViews(selectedDays, flexbox, requireActivity())
                }
            }, hour, minute, true)
            if (isStartTime) {
                timePickerDialog.setTitle(R.string.from_time)
            } else timePickerDialog.setTitle(R.string.to_time)
            timePickerDialog.show()
        }

    }
    private fun datePickerDialog(txt_date: TextView, block_end_date: String, star_time: String, end_time: String, flexbox: FlexboxLayout, selectedDays_: ArrayList<JobDetailDates>, isStart: Boolean) {
        // The group's days are emptied as soon as the dialog opens, before any date is picked.
        // They are only refilled in the date-set callback.
        selectedDays_.clear()
        CommonUtils.datePickerDialog(view!!.findViewById<TextView>(R.id.txt_foh_start_date),view!!.findViewById<TextView>(R.id.txt_foh_end_date).text.toString(),true,view!!.findViewById<FlexboxLayout>(R.id.chef_flexbox),requireActivity(),DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            var month:String =(monthOfYear + 1).toString()
            var day:String=dayOfMonth.toString()
            if (month.length == 1) {
                month = "0$month"
            }
            if (day.length == 1) {
                day = "0$day"
            }
            txt_date.text = AppConstants.datePickerDialogFromat(day+"/"+month+"/"+year)
            Days().getDay()
            // When the start date was picked, the range runs from it to block_end_date. Otherwise
            // block_end_date is the start and the picked date is the end.
            if (isStart) {
                // New days take the current isEditable, matching what setEditable applies in
                // reArrangeView.
                selectedDays_.addAll(CommonUtils.generateDates(txt_date.text.toString(), block_end_date, star_time, end_time,isEditable))
            }else{
                selectedDays_.addAll(CommonUtils.generateDates(block_end_date, txt_date.text.toString(), star_time, end_time,isEditable))
            }
            CommonUtils.addViews(selectedDays_,flexbox,requireActivity())
        })
    }




    private lateinit var myJobDetails: MyJob


    /**
     * status 1 removes the job from the list and leaves the screen. status 2 only leaves the
     * screen. Any other value toggles whether new applications are accepted.
     */
    private fun performJobActions(status: Int) {
        objInterface.showProgress()

        val call1 = ApiClient.getClient().create(ApiInterface::class.java).performJobActions(myJobDetails.id,status,PreferenceUtils.getInstance(activity as Context).authToken)

        call1.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Progress is hidden first in both callbacks, so it is dismissed whatever the
                // outcome.
                objInterface.hideProgress()

                LogsUtils.makeLogD(TAG, "first response " + response.body())
                try {
                    val jsonObject1= JSONObject(response.body().toString())
                    if (jsonObject1.getInt("success") == 1) {
                        if (status==1) {
                            myJobsRecyclerViewAdapter?.remove(myJobDetails)
                            objInterface.backPressed()
                        }else if (status==2){
                            objInterface.backPressed()
                        }else {
                            // request_status flips between 1 and 0. The label then offers the
                            // opposite action: resume when stopped, stop when running.
                            if (myJobDetails.request_status != 1) {
                                view!!.findViewById<TextView>(R.id.textViewStopNewApplications).text = getString(R.string.resume)
                                view!!.findViewById<TextView>(R.id.textViewStopNewApplications).setTextColor(Color.parseColor("#4CAF50"))
                                view!!.findViewById<ImageView>(R.id.img_status).setImageResource(R.drawable.ic_resume)
                                myJobDetails.request_status = 1
                            } else {
                                myJobDetails.request_status = 0
                                view!!.findViewById<TextView>(R.id.textViewStopNewApplications).text = getString(R.string.stop_new_applications)
                                view!!.findViewById<TextView>(R.id.textViewStopNewApplications).setTextColor(Color.parseColor("#f2514e"))
                                view!!.findViewById<ImageView>(R.id.img_status).setImageResource(R.drawable.ic_stop)
                            }
                        }
                    }
                    // The server's message is shown whether success is 1 or not.
                    LogsUtils.snackBar(view,jsonObject1.getString("message"))
                }catch (e:Exception){
                    LogsUtils.makeLogE(TAG,e.message)

                    LogsUtils.snackBar(view,getString(R.string.servererror))

                }
            }

            // Network failures are only logged, with no message to the user.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }
    lateinit var objInterface: FragmentInterface

}
