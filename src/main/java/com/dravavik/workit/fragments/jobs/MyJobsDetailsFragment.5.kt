package com.dravavik.workit.fragments.jobs

import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.R
import com.dravavik.workit.adapters.JobResponseRecyclerViewAdapter
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.ValidateUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * Job details screen. Every input listener checks isEditable first, so a job that is not editable
 * stays read-only even though its fields still receive taps.
 */
class MyJobsDetailsFragment : Fragment(), View.OnClickListener, CustomAdapterClickListener,
    BasicInterface {
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Starts false, so all fields are read-only until this is set.
     */
    private var isEditable = false
    /**
     * Parallel to hourlyRateIDList: the label at index i belongs to the ID at index i. Index 0 is
     * a placeholder.
     */
    lateinit var hourlyRatesList: ArrayList<String>
    lateinit var hourlyRateIDList: ArrayList<String>

    internal lateinit var jobResponseRecyclerViewAdapter: JobResponseRecyclerViewAdapter

    /**
     * Attaches an adapter with no data. Calling this or adapterViewInit replaces both the layout
     * manager and the adapter, so any earlier adapter is dropped.
     */
    private fun recyclerViewInit() {//Init list


        linearLayoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobResponses).layoutManager =
            linearLayoutManager
        // Passing this makes the fragment receive row clicks through CustomAdapterClickListener.
        jobResponseRecyclerViewAdapter = JobResponseRecyclerViewAdapter(
            requireContext(),
            this
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobResponses).adapter =
            jobResponseRecyclerViewAdapter
    }

    /**
     * Same as recyclerViewInit, but the new adapter is filled with job_requests.
     */
    private fun adapterViewInit(job_requests: ArrayList<JobResponse>) {//Init list


        linearLayoutManager = LinearLayoutManager(activity)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobResponses).layoutManager =
            linearLayoutManager
        jobResponseRecyclerViewAdapter = JobResponseRecyclerViewAdapter(
            requireContext(),
            this,
            job_requests
        )

        requireView().findViewById<RecyclerView>(R.id.recyclerViewJobResponses).adapter =
            jobResponseRecyclerViewAdapter
    }

    /**
     * Rebuilds both rate lists on every call. For example, two stored rates give labels
     * [placeholder, rate1, rate2] and IDs ["", id1, id2].
     */
    private fun getSpinnerAdapter(): ArrayAdapter<String> {
        val hourlyrates = PreferenceUtils.getInstance(activity).hourly_rates

        hourlyRateIDList = ArrayList()
        hourlyRatesList = ArrayList()
        hourlyRatesList.add(getString(R.string.priceperhour2))
        // Empty ID paired with the placeholder label, so selecting position 0 maps to no rate.
        hourlyRateIDList.add("")
        var rateJSONObject: JSONObject

        // Requires hourly_rates to be stored in preferences. A null value throws here.
        for (i in 0 until hourlyrates!!.length()) {
            try {
                rateJSONObject = hourlyrates.getJSONObject(i)
                hourlyRatesList.add(
                    AppConstants.priceFormats(
                        rateJSONObject.getString("wage_per_hour"),
                        getString(R.string.perHour)
                    )
                )
                hourlyRateIDList.add(rateJSONObject.getString("id"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, hourlyRatesList)
        // The drop-down rows use the app layout, while the closed spinner uses the platform
        // layout.
        adapter.setDropDownViewResource(R.layout.item_spinner)
        return adapter
    }

    private fun onClickListeners() {
        requireView().findViewById<CheckBox>(R.id.check_agreement).setOnCheckedChangeListener { compoundButton, b ->
            // Only editable jobs may change the agreement; otherwise the box is reverted
            if (isEditable) {
                if (b) {
                    // Calling setChecked from inside this listener does not fire the listener
                    // again, because CompoundButton suppresses nested broadcasts. That is why the
                    // revert below cannot loop.
                    view?.findViewById<CheckBox>(R.id.check_agreement)?.isChecked = true
                    // The contact name and phone fields are shown only while the agreement is
                    // checked.
                    requireView().findViewById<EditText>(R.id.editTextcontactname).visibility = View.VISIBLE
                    requireView().findViewById<EditText>(R.id.editTextcontactphone).visibility = View.VISIBLE
                } else {
                    view?.findViewById<CheckBox>(R.id.check_agreement)?.isChecked = false
                    requireView().findViewById<EditText>(R.id.editTextcontactname).visibility = View.GONE
                    requireView().findViewById<EditText>(R.id.editTextcontactphone).visibility = View.GONE
                }
            } else {
                // While firsttime is set, the box is forced to checked whatever the tap did.
                if (firsttime) {
                    view?.findViewById<CheckBox>(R.id.check_agreement)?.isChecked = true
                } else {
                    // Undoes the user's tap, so the box keeps its previous state when the job is
                    // not editable.
                    requireView().findViewById<CheckBox>(R.id.check_agreement).isChecked = !b
                }
            }
        }

        // The keyboard opens only for editable jobs. Otherwise any open keyboard is dismissed.
        requireView().findViewById<EditText>(R.id.editTextcontactname).setOnClickListener {
            if (isEditable) {
                CommonUtils.showKeyboard(requireActivity(), requireView().findViewById<EditText>(R.id.editTextcontactname))
            } else {
                CommonUtils.hideKeyboard(activity)
            }
        }
        requireView().findViewById<EditText>(R.id.editTextcontactphone).setOnClickListener {
            if (isEditable) {
                CommonUtils.showKeyboard(requireActivity(), requireView().findViewById<EditText>(R.id.editTextcontactphone))
            } else {
                CommonUtils.hideKeyboard(activity)
            }
        }

        // Tapping anywhere on the filter row opens the spinner's drop-down.
        requireView().findViewById<LinearLayout>(R.id.linearLayoutFilter).setOnClickListener {
            requireView().findViewById<Spinner>(R.id.spinnerFilterJobSeeker).performClick()
        }

        // Chef and front-of-house price fields only dismiss the keyboard and open no rate picker.
        requireView().findViewById<EditText>(R.id.textViewChefPrice).setOnClickListener {
            if (!isEditable) CommonUtils.hideKeyboard(activity)
        }

        requireView().findViewById<LinearLayout>(R.id.linearLayoutChefPrice).setOnClickListener {
            if (!isEditable) CommonUtils.hideKeyboard(activity)
        }

        requireView().findViewById<EditText>(R.id.textViewFrontHousePrice).setOnClickListener {
            if (!isEditable) CommonUtils.hideKeyboard(activity)
        }

        requireView().findViewById<LinearLayout>(R.id.linearLayoutFrontHousePrice).setOnClickListener {
            if (!isEditable) CommonUtils.hideKeyboard(activity)
        }

        requireView().findViewById<EditText>(R.id.textViewKitchenPorterPrice).setOnClickListener {
            if (!isEditable) {
                CommonUtils.hideKeyboard(activity)
            } else {
                // The rate picker opens only after an end time is set. Until then an alert asks
                // for the end time.
                if (!requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.isNullOrEmpty()) {
                    showHourlyRatePicker(
                        requireView().findViewById<EditText>(R.id.textViewKitchenPorterPrice),
                        getString(R.string.kitchen_porter_pay_rate),
                        getString(R.string.km_pay_rate),
                        getString(R.string.hour_pay_rate)
                    )

                } else {
                    ValidateUtils.Alert(
                        activity as? AppCompatActivity,
                        getString(R.string.please_select_end_time)
                    )

                }
            }
        }

        // The row repeats its text field's handler, so a tap on either behaves the same. Keep the
        // two handlers in step.
        requireView().findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterPrice).setOnClickListener {
            if (!isEditable) {
                CommonUtils.hideKeyboard(activity)
            } else {
                if (!requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.isNullOrEmpty()) {
                    showHourlyRatePicker(
                        requireView().findViewById<EditText>(R.id.textViewKitchenPorterPrice),
                        getString(R.string.kitchen_porter_pay_rate),
                        getString(R.string.km_pay_rate),
                        getString(R.string.hour_pay_rate)
                    )

                } else {
                    ValidateUtils.Alert(
                        activity as? AppCompatActivity,
                        getString(R.string.please_select_end_time)
                    )

                }
            }
        }

        // Bar staff follows the kitchen porter rule but passes its own pay-rate strings.
        requireView().findViewById<EditText>(R.id.textViewBarStaffPrice).setOnClickListener {
            if (!isEditable) {
                CommonUtils.hideKeyboard(activity)
            } else {
                if (!requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).text.isNullOrEmpty()) {
                    showHourlyRatePicker(
                        requireView().findViewById<EditText>(R.id.textViewBarStaffPrice),
                        getString(R.string.bar_staff_pay_rate),
                        getString(R.string.bar_staff_km_pay_rate),
                        getString(R.string.bar_staff_hour_pay_rate)
                    )

                } else {
                    ValidateUtils.Alert(
                        activity as? AppCompatActivity,
                        getString(R.string.please_select_end_time)
                    )

                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.linearLayoutBarStaffPrice).setOnClickListener {
            if (!isEditable) {
                CommonUtils.hideKeyboard(activity)
            } else {
                if (!requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).text.isNullOrEmpty()) {
                    showHourlyRatePicker(
                        requireView().findViewById<EditText>(R.id.textViewBarStaffPrice),
                        getString(R.string.bar_staff_pay_rate),
                        getString(R.string.bar_staff_km_pay_rate),
                        getString(R.string.bar_staff_hour_pay_rate)
                    )

                } else {
                    ValidateUtils.Alert(
                        activity as? AppCompatActivity,
                        getString(R.string.please_select_end_time)
                    )

                }
            }
        }


        // Each date and time row and its text view both go to this fragment's onClick, so a tap
        // anywhere on the row is handled.
        requireView().findViewById<LinearLayout>(R.id.linlay_cf_start_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_cf_start_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_cf_end_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_cf_end_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutChefEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewChefEndTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutChefStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewChefStartTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_foh_start_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_foh_start_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_foh_end_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_foh_end_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutFrontHouseStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewFrontHouseEndTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutFrontHouseEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewFrontHouseStartTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_kp_start_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_kp_start_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_kp_end_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_kp_end_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewKitchenPorterStartTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewKitchenPorterEndTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_bs_start_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_bs_start_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linlay_bs_end_date).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_bs_end_date).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutBarStaffStartTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewBarStaffStartTime).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linearLayoutBarStaffEndTime).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.textViewBarStaffEndTime).setOnClickListener(this)
    }

}
