package com.dravavik.workit.fragments.jobs

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.dravavik.workit.R
import com.dravavik.workit.toEditable
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils

/**
 * Shows one posted job: the header, the address, the stop/resume state and a section for each of
 * the four worker types.
 */
class MyJobsDetailsFragment : Fragment(), View.OnClickListener, CustomAdapterClickListener, BasicInterface {

    /**
     * When true, the footer is hidden and the toolbar shows the generated job id.
     */
    private var isStarted : Boolean = false
    private var chef_jobId : String = ""
    private var barstaff_jobId : String = ""
    private var kitchenporter_jobId : String = ""
    private var fronofhouse_jobId : String = ""
    /**
     * One selection list per worker type is passed to addDates along with that type's dates.
     */
    private var chef_SelectedDays = ArrayList<JobDetailDates>()
    private var frontOffice_SelectedDays = ArrayList<JobDetailDates>()
    private var kitchenporter_SelectedDays = ArrayList<JobDetailDates>()
    private var barstaff_SelectedDays = ArrayList<JobDetailDates>()
    val TAG = MyJobsDetailsFragment::class.java.simpleName
    private lateinit var myJobDetails : MyJob
    /**
     * These hold each worker type's hourly_rate_id as text. They stay "" for any type missing from
     * job_details.
     */
    private var chefHourlyID : String = ""
    private var frontOfficeHourlyID : String = ""
    private var kitchenPorterHourlyID : String = ""
    private var barStaffHourlyID : String = ""

    /**
     * These hold each worker type's job detail id as text. They stay "" for any type missing from
     * job_details.
     */
    private var jobDetailsChefID : String = ""
    private var jobDetailsFrontHouseID : String = ""
    private var jobDetailsKitchenPorterID : String = ""
    private var jobDetailsBarStaffID : String = ""

    // Fills the job detail views with the job's values and sets up the date lists for each worker type.
    @SuppressLint("SetTextI18n")
    private fun textViewBind(){

        // view and myJobDetails must both exist before this runs. Otherwise the !! or the lateinit
        // access throws here, outside any try.
        view?.findViewById<TextView>(R.id.textViewJobName)!!.text = myJobDetails.name

        if(isStarted){
            view?.findViewById<LinearLayout>(R.id.view_footer)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.toolbar_heading)!!.text = getString(R.string.job_details) + " - " + myJobDetails.generated_job_id
        }

        // Runs after the isStarted branch, so an expired job's heading with the " (Expired)"
        // suffix replaces the one set there.
        if(myJobDetails.expire_status == 1){
            view?.findViewById<TextView>(R.id.toolbar_heading)!!.text = getString(R.string.job_details) + " - " + myJobDetails.generated_job_id + " (Expired)"
        }

        view?.findViewById<TextView>(R.id.textViewJobID)!!.text = myJobDetails.generated_job_id
        view?.findViewById<EditText>(R.id.editTextJobDescriptionShow)!!.setText(myJobDetails.description)
        view?.findViewById<EditText>(R.id.editTextEntranceShow)!!.setText(myJobDetails.entrance)

        // Four spaces are shown both when address_details is null and when filling the field
        // throws.
        try {
            if (myJobDetails.address_details != null)
                view?.findViewById<EditText>(R.id.autoAdrress2)!!.setText(myJobDetails.address_details)
            else
                view?.findViewById<EditText>(R.id.autoAdrress2)!!.setText("    ")
        }catch (e:Exception){
            e.printStackTrace()
            view?.findViewById<EditText>(R.id.autoAdrress2)!!.setText("    ")
        }

        LogsUtils.makeLogE(">>>", "request_status>>>" + myJobDetails.request_status)
        // A request_status of 1 shows the green Resume action. Any other value shows the red
        // stop-new-applications action.
        if(myJobDetails.request_status == 1){
            view?.findViewById<TextView>(R.id.textViewStopNewApplications)!!.text = getString(R.string.resume)
            view?.findViewById<TextView>(R.id.textViewStopNewApplications)!!.setTextColor(Color.parseColor("#4CAF50"))
            view?.findViewById<ImageView>(R.id.img_status)!!.setImageResource(R.drawable.ic_resume)
        }else{
            view?.findViewById<TextView>(R.id.textViewStopNewApplications)!!.text = getString(R.string.stop_new_applications)
            view?.findViewById<TextView>(R.id.textViewStopNewApplications)!!.setTextColor(Color.parseColor("#f2514e"))
            view?.findViewById<ImageView>(R.id.img_status)!!.setImageResource(R.drawable.ic_stop)
        }
        try {
            // An empty job_details gives the range 0..-1, so the loop does not run and every
            // worker section keeps its layout defaults.
            for (i in 0..(myJobDetails.job_details.size - 1)) {
                // Each entry has its own try, so a bad entry shows the toast and the loop still
                // fills the remaining worker types.
                try {
                    // The view ids map worker_type_id 1 to bar staff, 2 to chef, 3 to front of
                    // house and 4 to kitchen porter. A later entry with the same id overwrites the
                    // earlier entry's views and fields.
                    when (myJobDetails.job_details.get(i).worker_type_id) {

                        1 -> {

                            // Only the bar staff price goes through priceFormats with the per-hour
                            // suffix. The other three types show wage_per_hour as it stands.
                            view?.findViewById<EditText>(R.id.textViewBarStaffPrice)!!.text =
                                AppConstants.priceFormats(
                                    myJobDetails.job_details.get(i).wage_per_hour,
                                    getString(R.string.perHour)
                                ).toEditable()
                            view?.findViewById<EditText>(R.id.editTextBarStaffCount)!!.setText(myJobDetails.job_details.get(i).count.toString())
                            barstaff_jobId = ""+myJobDetails.job_details.get(i).id
                            // The no-show label appears whenever accepted and requested counts
                            // differ, e.g. 2 accepted of 3 requested. It also appears if more were
                            // accepted than requested.
                            if (myJobDetails.job_details.get(i).total_accepted_count != myJobDetails.job_details.get(i).count) {
                                view?.findViewById<TextView>(R.id.txtbarstaff_noshow)?.visibility = View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.txtbarstaff_noshow)?.visibility = View.GONE
                            }

                            try {
                                // start_date and end_date are split on a space, with part 0 as the
                                // date and part 1 as the time, so "A B" shows date "A" and time
                                // "B". A value with no space throws on index 1, and the catch then
                                // shows the whole string as the date and start_time/end_time as
                                // the time.
                                view?.findViewById<TextView>(R.id.textViewBarStaffStartTime)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.textViewBarStaffEndTime)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.txt_bs_start_date)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.txt_bs_end_date)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[0]
                            }catch (e:Exception){
                                view?.findViewById<TextView>(R.id.textViewBarStaffStartTime)!!.text = myJobDetails.job_details.get(i).start_time
                                view?.findViewById<TextView>(R.id.textViewBarStaffEndTime)!!.text = myJobDetails.job_details.get(i).end_time
                                view?.findViewById<TextView>(R.id.txt_bs_start_date)!!.text = myJobDetails.job_details.get(i).start_date
                                view?.findViewById<TextView>(R.id.txt_bs_end_date)!!.text = myJobDetails.job_details.get(i).end_date
                                view?.findViewById<TextView>(R.id.txt_bs_end_date)!!.text = myJobDetails.job_details.get(i).end_date

                            }
                            barStaffHourlyID = myJobDetails.job_details.get(i).hourly_rate_id.toString()
                            jobDetailsBarStaffID = myJobDetails.job_details.get(i).id.toString()
                            // Named arguments are used here because the dates and selection list
                            // come in the other order from the chef, front of house and kitchen
                            // porter calls. A null job_detail_dates throws, and the per-entry
                            // catch reports it.
                            addDates(dates_selection = barstaff_SelectedDays,dates = myJobDetails.job_details.get(i).job_detail_dates!!, flexi_Box = view?.findViewById<FlexboxLayout>(R.id.barstaff_flexbox)!!)

                        }
                        2 -> {
                            chef_jobId = ""+myJobDetails.job_details.get(i).id
                            if (myJobDetails.job_details.get(i).total_accepted_count != myJobDetails.job_details.get(i).count) {
                                view?.findViewById<TextView>(R.id.txtchef_noshow)?.visibility = View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.txtchef_noshow)?.visibility = View.GONE
                            }

                            // The chef times are set from start_time/end_time first. The split
                            // below replaces them when start_date and end_date carry a time part.
                            view?.findViewById<EditText>(R.id.textViewChefPrice)!!.text = myJobDetails.job_details.get(i).wage_per_hour.toEditable()
                            view?.findViewById<EditText>(R.id.editTextChefCount)!!.setText(myJobDetails.job_details.get(i).count.toString())
                            view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text = myJobDetails.job_details.get(i).start_time
                            view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text = myJobDetails.job_details.get(i).end_time

                            try {
                                // The chef date is set before the time here, so a value with no
                                // space has already written its date view when it throws. The
                                // catch then overwrites all four views.
                                view?.findViewById<TextView>(R.id.txt_cf_start_date)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.txt_cf_end_date)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[1]
                            }catch (e:Exception){
                                view?.findViewById<TextView>(R.id.txt_cf_start_date)!!.text = myJobDetails.job_details.get(i).start_date
                                view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text = myJobDetails.job_details.get(i).start_time
                                view?.findViewById<TextView>(R.id.txt_cf_end_date)!!.text = myJobDetails.job_details.get(i).end_date
                                view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text = myJobDetails.job_details.get(i).end_time
                            }

                            chefHourlyID = myJobDetails.job_details.get(i).hourly_rate_id.toString()
                            jobDetailsChefID = myJobDetails.job_details.get(i).id.toString()
                            addDates(myJobDetails.job_details.get(i).job_detail_dates!!, chef_SelectedDays, view?.findViewById<FlexboxLayout>(R.id.chef_flexbox)!!)

                            LogsUtils.makeLogE(TAG, "chef_SelectedDays>>" + chef_SelectedDays.size)

                        }
                        3 -> {
                            view?.findViewById<EditText>(R.id.textViewFrontHousePrice)!!.text = myJobDetails.job_details.get(i).wage_per_hour.toEditable()
                            view?.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.setText(myJobDetails.job_details.get(i).count.toString())
                            fronofhouse_jobId = ""+myJobDetails.job_details.get(i).id
                            if (myJobDetails.job_details.get(i).total_accepted_count != myJobDetails.job_details.get(i).count) {
                                view?.findViewById<TextView>(R.id.txtfrontofhouse_noshow)?.visibility = View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.txtfrontofhouse_noshow)?.visibility = View.GONE
                            }

                            try {
                                view?.findViewById<TextView>(R.id.txt_foh_start_date)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.txt_foh_end_date)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[1]
                            }catch (e:Exception){
                                view?.findViewById<TextView>(R.id.txt_foh_start_date)!!.text = myJobDetails.job_details.get(i).start_date
                                view?.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text = myJobDetails.job_details.get(i).start_time
                                view?.findViewById<TextView>(R.id.txt_foh_end_date)!!.text = myJobDetails.job_details.get(i).end_date
                                view?.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text = myJobDetails.job_details.get(i).end_time
                            }
                            frontOfficeHourlyID = myJobDetails.job_details.get(i).hourly_rate_id.toString()
                            jobDetailsFrontHouseID = myJobDetails.job_details.get(i).id.toString()
                            addDates(myJobDetails.job_details.get(i).job_detail_dates!!, frontOffice_SelectedDays, view?.findViewById<FlexboxLayout>(R.id.frontoffice_flexbox)!!)
                        }
                        4 -> {

                            view?.findViewById<EditText>(R.id.textViewKitchenPorterPrice)!!.text = myJobDetails.job_details.get(i).wage_per_hour.toEditable()
                            view?.findViewById<EditText>(R.id.editTextKitchenPorterCount)!!.setText(myJobDetails.job_details.get(i).count.toString())
                            kitchenporter_jobId = ""+myJobDetails.job_details.get(i).id
                            if (myJobDetails.job_details.get(i).total_accepted_count != myJobDetails.job_details.get(i).count) {
                                view?.findViewById<TextView>(R.id.txtkitchenporter_noshow)?.visibility = View.VISIBLE
                            } else {
                                view?.findViewById<TextView>(R.id.txtkitchenporter_noshow)?.visibility = View.GONE
                            }

                            try {
                                view?.findViewById<TextView>(R.id.textViewKitchenPorterStartTime)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.textViewKitchenPorterEndTime)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[1]
                                view?.findViewById<TextView>(R.id.txt_kp_start_date)!!.text = myJobDetails.job_details.get(i).start_date.split(" ")[0]
                                view?.findViewById<TextView>(R.id.txt_kp_end_date)!!.text = myJobDetails.job_details.get(i).end_date.split(" ")[0]
                            }catch (e:Exception){
                                view?.findViewById<TextView>(R.id.textViewKitchenPorterStartTime)!!.text = myJobDetails.job_details.get(i).start_time
                                view?.findViewById<TextView>(R.id.textViewKitchenPorterEndTime)!!.text = myJobDetails.job_details.get(i).end_time
                                view?.findViewById<TextView>(R.id.txt_kp_start_date)!!.text = myJobDetails.job_details.get(i).start_date
                                view?.findViewById<TextView>(R.id.txt_kp_end_date)!!.text = myJobDetails.job_details.get(i).end_date
                            }
                            kitchenPorterHourlyID = myJobDetails.job_details.get(i).hourly_rate_id.toString()
                            jobDetailsKitchenPorterID = myJobDetails.job_details.get(i).id.toString()
                            addDates(myJobDetails.job_details.get(i).job_detail_dates!!,kitchenporter_SelectedDays, view?.findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox)!!)

                        }
                        else->{
                            // An unknown worker_type_id shows the toast once for each such entry,
                            // and the loop goes on.
                            LogsUtils.showToast(activity, "Server response failed")
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    LogsUtils.showToast(activity, "Server response failed")
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
