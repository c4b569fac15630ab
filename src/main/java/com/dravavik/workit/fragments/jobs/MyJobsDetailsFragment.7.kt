package com.dravavik.workit.fragments.jobs

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.dravavik.workit.R
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils

/**
 * Details screen for one MyJob. It toggles edit mode, opens per-role date and time pickers, and
 * routes the delete, cancel, stop-applications and invite actions.
 */
class MyJobsDetailsFragment : Fragment(), View.OnClickListener,
    CustomAdapterClickListener, BasicInterface {

    val TAG = MyJobsDetailsFragment::class.java.simpleName
    lateinit var objInterface: FragmentInterface

    private lateinit var myJobDetails: MyJob
    /**
     * Starts false, so date and time fields ignore clicks until Edit is tapped.
     */
    private var isEditable: Boolean = false
    /**
     * One list per role, each paired in onClick with that role's flexbox: chef, front of house,
     * kitchen porter, bar staff. A new branch must pass the list that matches its flexbox.
     */
    private var chef_SelectedDays: ArrayList<JobDetailDates> = ArrayList()
    private var frontOffice_SelectedDays: ArrayList<JobDetailDates> = ArrayList()
    private var kitchenporter_SelectedDays: ArrayList<JobDetailDates> = ArrayList()
    private var barstaff_SelectedDays: ArrayList<JobDetailDates> = ArrayList()


    // Date and time fields only react while the job is in edit mode; the action buttons always do.
    override fun onClick(view: View) {
        // Runs for every click, before either dispatch.
        CommonUtils.hideKeyboard(activity)

        if (isEditable) {
            when (view.id) {
                // Each branch compares against the id of a view looked up at click time. when
                // tests branches in order and stops at the first match, so later lookups run only
                // when earlier ones miss. The row layout and its text both open the same picker.
                requireView().findViewById<LinearLayout>(R.id.linlay_cf_start_date).id,
                requireView().findViewById<TextView>(R.id.txt_cf_start_date).id -> {
                    // The final flag is true for the start date and false for the end date. The
                    // opposite date, both times, the role's flexbox and that role's selected-day
                    // list are passed along with it.
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_cf_start_date),
                        requireView().findViewById<TextView>(R.id.txt_cf_end_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewChefStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewChefEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.chef_flexbox), chef_SelectedDays, true
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.linlay_cf_end_date).id,
                requireView().findViewById<TextView>(R.id.txt_cf_end_date).id -> {
                    // Mirror of the start-date branch: the end date is the field being set, the
                    // start date is passed as the other date, and false marks it as the end.
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_cf_end_date),
                        requireView().findViewById<TextView>(R.id.txt_cf_start_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewChefStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewChefEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.chef_flexbox), chef_SelectedDays, false
                    )
                }
                // The clicked time field goes first and its partner second. true marks it as the
                // start time.
                requireView().findViewById<LinearLayout>(R.id.linearLayoutChefStartTime).id,
                requireView().findViewById<TextView>(R.id.textViewChefStartTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewChefStartTime),
                    requireView().findViewById<TextView>(R.id.textViewChefEndTime),
                    true, requireView().findViewById<FlexboxLayout>(R.id.chef_flexbox), chef_SelectedDays
                )

                // Mirror of the start-time branch: the end time is the field being set and false
                // marks it as the end.
                requireView().findViewById<LinearLayout>(R.id.linearLayoutChefEndTime).id,
                requireView().findViewById<TextView>(R.id.textViewChefEndTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewChefEndTime),
                    requireView().findViewById<TextView>(R.id.textViewChefStartTime),
                    false, requireView().findViewById<FlexboxLayout>(R.id.chef_flexbox), chef_SelectedDays
                )

                // Front-of-house branches follow the chef pattern with their own views and
                // frontOffice_SelectedDays.
                requireView().findViewById<LinearLayout>(R.id.linlay_foh_start_date).id,
                requireView().findViewById<TextView>(R.id.txt_foh_start_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_foh_start_date),
                        requireView().findViewById<TextView>(R.id.txt_foh_end_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.frontoffice_flexbox), frontOffice_SelectedDays, true
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.linlay_foh_end_date).id,
                requireView().findViewById<TextView>(R.id.txt_foh_end_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_foh_end_date),
                        requireView().findViewById<TextView>(R.id.txt_foh_start_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.frontoffice_flexbox), frontOffice_SelectedDays, false
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.linearLayoutFrontHouseStartTime).id,
                requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime),
                    requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime),
                    true, requireView().findViewById<FlexboxLayout>(R.id.frontoffice_flexbox), frontOffice_SelectedDays
                )

                requireView().findViewById<LinearLayout>(R.id.linearLayoutFrontHouseEndTime).id,
                requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime),
                    requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime),
                    false, requireView().findViewById<FlexboxLayout>(R.id.frontoffice_flexbox), frontOffice_SelectedDays
                )

                // Kitchen porter branches follow the same pattern with kitchenporter_SelectedDays.
                requireView().findViewById<LinearLayout>(R.id.linlay_kp_start_date).id,
                requireView().findViewById<TextView>(R.id.txt_kp_start_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_kp_start_date),
                        requireView().findViewById<TextView>(R.id.txt_kp_end_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox), kitchenporter_SelectedDays, true
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.linlay_kp_end_date).id,
                requireView().findViewById<TextView>(R.id.txt_kp_end_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_kp_end_date),
                        requireView().findViewById<TextView>(R.id.txt_kp_start_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox), kitchenporter_SelectedDays, false
                    )
                }

                requireView().findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterStartTime).id,
                requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime),
                    requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime),
                    true, requireView().findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox), kitchenporter_SelectedDays
                )

                requireView().findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterEndTime).id,
                requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime),
                    requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime),
                    false, requireView().findViewById<FlexboxLayout>(R.id.kitchenporter_flexbox), kitchenporter_SelectedDays
                )

                // Bar staff branches follow the same pattern with barstaff_SelectedDays.
                requireView().findViewById<LinearLayout>(R.id.linlay_bs_start_date).id,
                requireView().findViewById<TextView>(R.id.txt_bs_start_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_bs_start_date),
                        requireView().findViewById<TextView>(R.id.txt_bs_end_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.barstaff_flexbox), barstaff_SelectedDays, true
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.linlay_bs_end_date).id,
                requireView().findViewById<TextView>(R.id.txt_bs_end_date).id -> {
                    datePickerDialog(
                        requireView().findViewById<TextView>(R.id.txt_bs_end_date),
                        requireView().findViewById<TextView>(R.id.txt_bs_start_date).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime).text.toString(),
                        requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).text.toString(),
                        requireView().findViewById<FlexboxLayout>(R.id.barstaff_flexbox), barstaff_SelectedDays, false
                    )
                }

                requireView().findViewById<LinearLayout>(R.id.linearLayoutBarStaffStartTime).id,
                requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime),
                    requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime),
                    true, requireView().findViewById<FlexboxLayout>(R.id.barstaff_flexbox), barstaff_SelectedDays
                )

                requireView().findViewById<LinearLayout>(R.id.linearLayoutBarStaffEndTime).id,
                requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).id -> timePickerDialog(
                    requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime),
                    requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime),
                    false, requireView().findViewById<FlexboxLayout>(R.id.barstaff_flexbox), barstaff_SelectedDays
                )
            }
        }

        // This second when runs in every mode, after the first one. Its ids must stay distinct
        // from the date and time ids, or one click would trigger both.
        when (view.id) {
            requireView().findViewById<LinearLayout>(R.id.linearLayoutDelete).id -> showDeleteDialog()
            requireView().findViewById<LinearLayout>(R.id.linlay_cancel_myjob).id -> showCancelDialog()
            requireView().findViewById<LinearLayout>(R.id.linearLayoutStopNewApplications).id -> showStopApplicationDialog()
            requireView().findViewById<LinearLayout>(R.id.linearLayoutInvite).id, requireView().findViewById<TextView>(R.id.textViewInvite).id -> {
                // myJobDetails is lateinit, and reading it before it is set throws.
                objInterface.commit(
                    InviteJobSeekerFragment(
                        objInterface,
                        myJobDetails
                    )
                )
            }
            requireView().findViewById<LinearLayout>(R.id.linearLayoutEdit).id, requireView().findViewById<TextView>(R.id.textViewEdit).id -> {
                // Logs the mode before it is toggled.
                LogsUtils.makeLogD(TAG, "isEditable $isEditable")
                var status = ""
                // The flag is flipped before countEditText and the view changes, so both read the
                // new mode, not the old one.
                isEditable = !isEditable
                countEditText()
                if (isEditable) {

                    requireView().findViewById<RadioButton>(R.id.radio_i_payholiday_ontop).isEnabled = true
                    requireView().findViewById<RadioButton>(R.id.radio_this_rate_includes_holiday_pay).isEnabled = true
                    requireView().findViewById<TextView>(R.id.textViewEdit).text = getString(R.string.save)
                    // The first title row is the read-only one and the second holds the editable
                    // field, prefilled with the current job name.
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle1).visibility = View.GONE
                    requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle2).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.editTextJobTitleShow).setText(myJobDetails.name)
                    requireView().findViewById<Switch>(R.id.auto_approval).isClickable = true
                } else {

                    // A true result from checkValidation counts as failure here. The else branch
                    // below puts the screen back into edit mode and nothing is saved.
                    if (!checkValidation()) {
                        val checkedStatusId =
                            requireView().findViewById<RadioGroup>(R.id.radio_group_status).checkedRadioButtonId
                        // Published maps to "1" and draft to "0". The resulting string picks which
                        // branch below runs.
                        if (checkedStatusId == R.id.radio_published) {
                            status = "1"
                        } else if (checkedStatusId == R.id.radio_draft) {
                            status = "0"
                        }
                        // Only a published job gets its auto-approval switch locked, and the other
                        // branch leaves the switch clickable. If neither status radio is checked,
                        // status stays empty and the other branch runs.
                        if (status == "1") {
                            requireView().findViewById<RadioButton>(R.id.radio_i_payholiday_ontop).isEnabled = false
                            requireView().findViewById<RadioButton>(R.id.radio_this_rate_includes_holiday_pay).isEnabled = false
                            requireView().findViewById<TextView>(R.id.textViewEdit).text = getString(R.string.edit)
                            // The edited title is copied into the read-only label before
                            // performUpdateJob is called.
                            requireView().findViewById<TextView>(R.id.textViewJobName).text =
                                requireView().findViewById<EditText>(R.id.editTextJobTitleShow).text.toString()
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle1).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle2).visibility = View.GONE
                            requireView().findViewById<Switch>(R.id.auto_approval).isClickable = false
                            performUpdateJob()
                        } else {
                            requireView().findViewById<RadioButton>(R.id.radio_i_payholiday_ontop).isEnabled = false
                            requireView().findViewById<RadioButton>(R.id.radio_this_rate_includes_holiday_pay).isEnabled = false
                            requireView().findViewById<TextView>(R.id.textViewEdit).text = getString(R.string.edit)
                            requireView().findViewById<TextView>(R.id.textViewJobName).text =
                                requireView().findViewById<EditText>(R.id.editTextJobTitleShow).text.toString()
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle1).visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle2).visibility = View.GONE

                            performUpdateJob()
                        }
                    } else {
                        // Undoes the toggle made above so the fields stay editable after a
                        // rejected save. countEditText runs again so it sees the restored mode.
                        isEditable = true
                        countEditText()
                    }
                }
                // Runs after every toggle, including a rejected save.
                reArrangeView()
            }
            requireView().findViewById<NestedScrollView>(R.id.nestedScrollView).id -> {
                CommonUtils.hideKeyboard(activity)
                LogsUtils.showToast(activity as Activity?, "Clicked MyJob Details")
            }
            // Tapping the editable title row makes its field focusable.
            requireView().findViewById<LinearLayout>(R.id.linearLayoutJobTitle2).id -> {
                requireView().findViewById<EditText>(R.id.editTextJobTitleShow).isFocusable = true
            }
        }
    }

}
