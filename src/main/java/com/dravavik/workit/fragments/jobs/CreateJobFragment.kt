/*
 * Builds a form for posting a job with up to four worker roles, each with a count, an hourly
 * price, a date range and a start and end time, and sends it as one form-encoded request.
 * onViewCreated calls init, which wires the toolbar, keyboard taps, price filters and the submit
 * button, and which calls spinnerInit to fill the four rate spinners from stored hourly rates and
 * route every date and time row to onClick. onClick picks the role's views and its selected-day
 * list, then opens datePickerDialog or timePickerDialog; both write into that shared list and
 * redraw the role's flexbox through CommonUtils.addViews. On submit, checkValidation runs its
 * checks in a fixed order, and createJob runs only on a clean result, mapping each filled role to
 * a fixed job_details slot and expanding its days with addDateParams. The role lists and hourly
 * IDs are fields, so they keep their values while the fragment lives and are read again at submit
 * time.
 */
package com.dravavik.workit.fragments.jobs

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.TimePicker

import androidx.fragment.app.Fragment

import com.google.android.flexbox.FlexboxLayout
import com.google.gson.JsonElement
import com.dravavik.workit.CustomRangeTimePicker
import com.dravavik.workit.DecimalDigitsInputFilter
import com.dravavik.workit.R
import com.dravavik.workit.toEditable
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.dashboard.DashboardFragment
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.CustomTimePickerDialog
import com.dravavik.workit.util.CustomTimeRangePiker
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import kotlinx.android.synthetic.main.fragment_create_job.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Takes the host's FragmentInterface, which is used to hand over the main view, lock the drawer,
 * show and hide progress, go back, and swap fragments after a successful post. The fragment itself
 * is the click listener for every date and time row. It implements OnTimeSetListener, but the
 * pickers it opens get their own listeners instead.
 */
@Suppress("UNREACHABLE_CODE")
class CreateJobFragment(internal var objInterface: FragmentInterface) : Fragment(), View.OnClickListener,
    TimePickerDialog.OnTimeSetListener {

    /**
     * Tag for LogsUtils output, taken from the class's simple name.
     */
    val TAG = CreateJobFragment::class.java.simpleName
    /**
     * Hourly-rate IDs chosen in each role's spinner, copied from hourlyRateIDList at the chosen
     * position. They stay empty until an item other than the placeholder is picked, and createJob
     * sends them as that role's hourly_rate_id.
     */
    var chefHourlyID = ""
    var frontOfficeHourlyID = ""
    var kitchenPorterHourlyID = ""
    var barStaffHourlyID = ""
    /**
     * One list of day entries per role. datePickerDialog replaces a list's contents when a date is
     * picked, and timePickerDialog writes start_time or end_time into every entry. The role
     * validators require the list to be non-empty, and addDateParams turns each entry into a
     * start/end pair.
     */
    var chef_SelectedDays: ArrayList<JobDetailDates> = ArrayList()
    var frontOffice_SelectedDays: ArrayList<JobDetailDates> = ArrayList()
    var kitchenporter_SelectedDays: ArrayList<JobDetailDates> = ArrayList()
    var barstaff_SelectedDays: ArrayList<JobDetailDates> = ArrayList()
    /**
     * Parallel lists built by getSpinnerAdapter: index 0 holds the placeholder label with an empty
     * ID, and index n+1 holds the label and ID of stored rate n. Each adapter call reassigns both
     * lists, so the spinner listeners read the lists from the last call. Every call reads the same
     * stored preference, so positions line up across the four spinners.
     */
    private lateinit var hourlyRateIDList: ArrayList<String>
    private lateinit var hourlyRatesList: ArrayList<String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container; the returned view becomes the fragment's
        // view, and every view!! lookup below depends on it.
        return inflater.inflate(R.layout.fragment_create_job, container, false)
    }

    /**
     * The view exists only from this point, so init must run here, with its many view!! and
     * synthetic-field lookups. The host receives the view through setMainView before any wiring
     * happens.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        objInterface.setMainView(view)
        init()
    }

    private fun init() {
        // Sets up the shared toolbar for this screen: heading text, back arrow shown, hamburger
        // hidden, and the drawer locked through the host.
        view!!.findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.create_job)
        //Here we are lock drawer for Visible and backpress image
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        objInterface.lockDrawer()
        // Hides the soft keyboard before handing back navigation to the host, so the keyboard does
        // not stay open over the previous screen.
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            CommonUtils.hideKeyboard(requireActivity())
            objInterface.backPressed()
        }
        // spinnerInit must run before the keyboard listeners below. It puts empty click listeners
        // on the price fields and three of the price rows, and the setOnClickListener calls
        // further down replace them, because a view keeps only one click listener. Moving this
        // call after them would leave those taps doing nothing.
        spinnerInit()

        // Each wrapper row passes its inner field to CommonUtils.showKeyboard, so a tap anywhere
        // on the row targets that field.
        view!!.findViewById<LinearLayout>(R.id.linearLayoutJobTitle).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), editTextJobTitle)
        }

        view!!.findViewById<LinearLayout>(R.id.linearLayoutJobDescription)
            .setOnClickListener {
                CommonUtils.showKeyboard(
                    requireActivity(),
                    editTextJobDescription
                )
            }

        view!!.findViewById<LinearLayout>(R.id.linearLayoutChefCount).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), editTextChefCount)
        }

        view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHouseCount).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), editTextFrontHouseCount)
        }

        view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterCount)
            .setOnClickListener {
                CommonUtils.showKeyboard(requireActivity(), editTextKitchenPorterCount)
            }
        view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaffCount).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), editTextBarStaffCount)
        }

        view!!.findViewById<LinearLayout>(R.id.linearLayoutChefPrice).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), textViewChefPrice)
        }

        view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHousePrice).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), textViewFrontHousePrice)
        }
        view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterPrice)
            .setOnClickListener {
                CommonUtils.showKeyboard(requireActivity(), textViewKitchenPorterPrice)
            }
        view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaffPrice).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), textViewBarStaffPrice)
        }

        // The price fields get the same handler directly, for taps that land on the field itself
        // instead of its row.
        view!!.findViewById<EditText>(R.id.textViewChefPrice).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), textViewChefPrice)
        }
        view!!.findViewById<EditText>(R.id.textViewFrontHousePrice).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), textViewFrontHousePrice)
        }
        view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), textViewKitchenPorterPrice)
        }
        view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).setOnClickListener {
            CommonUtils.showKeyboard(requireActivity(), textViewBarStaffPrice)
        }
        // Assigning filters replaces the whole array, so each price field ends up with only the
        // DecimalDigitsInputFilter.
        textViewChefPrice.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        textViewFrontHousePrice.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        textViewBarStaffPrice.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())
        textViewKitchenPorterPrice.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter())


        view!!.findViewById<Button>(R.id.buttonSubmit).setOnClickListener {
            CommonUtils.hideKeyboard(requireActivity())
            val selectedId: Int = radio_group_status!!.checkedRadioButtonId
            if (selectedId == R.id.radio_registerEdu) {
                var status = "1"
            } else if (selectedId == R.id.radio_save) {
                var status = "0"
            }
            // checkValidation returns true when something is missing or only partly filled, so
            // createJob runs only on a false result. By then the failing section is already
            // highlighted and a snackbar is shown.
            if (!checkValidation())
                createJob()
        }
        // Shows the stored notification count in the toolbar badge and opens NotificationActivity
        // when the logo layout is tapped. Both views are found with ?. and null-checked, so the
        // rest of init still runs if either one is absent from this layout.
        textView = view?.findViewById(R.id.grace_rs)
        val notification_count = PreferenceUtils.getInstance(context).notificationCount
        lyout = view?.findViewById(R.id.layoutlogo)
        if (textView != null) {
            textView!!.text = notification_count
        }
        if (lyout != null) {
            lyout!!.setOnClickListener { view ->
                showNotifications()
            }
        }
        // Setting the box unchecked before the listener is attached fires nothing. The contact
        // fields therefore start with the visibility the layout gives them, not the visibility
        // showHideVisibility would set.
        view!!.findViewById<CheckBox>(R.id.check_agreement).isChecked = false
        // CompoundButton reports only real changes, so setting isChecked to the value it was just
        // given, inside this listener, does not call the listener again. A checked box shows the
        // contact name and phone fields, and createJob then sends their text.
        view!!.findViewById<CheckBox>(R.id.check_agreement)
            .setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    view!!.findViewById<CheckBox>(R.id.check_agreement).isChecked = true
                    showHideVisibility(true)
                } else {
                    view!!.findViewById<CheckBox>(R.id.check_agreement).isChecked = false
                    showHideVisibility(false)
                }
            }
    }

    /**
     * Toggles the two contact fields together. GONE is used rather than INVISIBLE, so the fields
     * take no space when hidden. createJob decides whether to send them from the checkbox, not
     * from this visibility.
     */
    private fun showHideVisibility(status: Boolean) {
        if (status) {
            view!!.findViewById<EditText>(R.id.editTextcontactname).visibility = View.VISIBLE
            view!!.findViewById<EditText>(R.id.editTextcontactphone).visibility = View.VISIBLE
        } else {
            view!!.findViewById<EditText>(R.id.editTextcontactname).visibility = View.GONE
            view!!.findViewById<EditText>(R.id.editTextcontactphone).visibility = View.GONE
        }
    }

    /**
     * Notification badge and logo tap target, found in init with nullable lookups and set only
     * there.
     */
    var textView: TextView? = null
    var isFrontHouse = false
    var isChef = false
    var isKitchenPorter = false
    var isBarStaff = false
    var lyout: RelativeLayout? = null
    /**
     * Starts NotificationActivity from the host activity; requireActivity throws if the fragment
     * is no longer attached.
     */
    fun showNotifications() {
        requireActivity().startActivity(Intent(activity, NotificationActivity::class.java))
    }

    /**
     * Builds a fresh adapter over the stored hourly rates, read from preferences as a JSON array
     * of objects with wage_per_hour and id. Each label and ID go into parallel lists, so a spinner
     * position maps straight to an ID. Example: two stored rates give labels [placeholder, rate0,
     * rate1] and IDs ["", id0, id1], so position 2 selects id1.
     */
    private fun getSpinnerAdapter(): ArrayAdapter<String> {
        val hourly_rates: JSONArray? = PreferenceUtils.getInstance(activity).hourly_rates
        hourlyRateIDList = ArrayList()
        hourlyRatesList = ArrayList()



        // The placeholder goes first with an empty ID, which keeps spinner position p aligned with
        // index p in both lists.
        hourlyRatesList.add(getString(R.string.priceperhour2))
        hourlyRateIDList.add("")

        // A JSONException on one entry is printed, and the loop moves on to the next entry.
        for (i in 0 until hourly_rates!!.length()) {
            try {
                val obj: JSONObject = hourly_rates.getJSONObject(i)
                // The label is the wage passed through AppConstants.priceFormat with the per-hour
                // suffix string; that label is what later lands in the price field.
                val wage_per_hour: String = obj.getString("wage_per_hour")

                hourlyRatesList.add(
                    AppConstants.priceFormat(
                        wage_per_hour,
                        getString(R.string.perHour)
                    )
                )

                hourlyRateIDList.add(obj.getString("id"))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // simple_spinner_item draws the closed spinner, and item_spinner draws the rows of the
        // open list.
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item, hourlyRatesList
        )
        adapter.setDropDownViewResource(R.layout.item_spinner)
        return adapter
    }

    /**
     * Registers this fragment as the click handler for every date and time row and its label
     * across the four roles. It then gives each role spinner its own adapter and a selection
     * listener that copies the chosen rate label into the price field and the chosen ID into the
     * role's ID field.
     */
    private fun spinnerInit() {
        view!!.findViewById<EditText>(R.id.textViewChefPrice).setOnClickListener {
        }
        view!!.findViewById<EditText>(R.id.textViewFrontHousePrice).setOnClickListener {
        }
        view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHousePrice).setOnClickListener {
        }
        view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).setOnClickListener {
        }
        view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterPrice).setOnClickListener {
        }
        view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).setOnClickListener {
        }

        view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaffPrice).setOnClickListener {
        }

        // Both the row and its text view go to onClick, which matches either ID in the same
        // branch.
        view!!.findViewById<LinearLayout>(R.id.linlay_cf_start_date).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.txt_cf_start_date).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linlay_cf_end_date).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.txt_cf_end_date).setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.linearLayoutChefEndTime).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.textViewChefEndTime).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutChefStartTime).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.textViewChefStartTime).setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.linlay_foh_start_date).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.txt_foh_start_date).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linlay_foh_end_date).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.txt_foh_end_date).setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHouseStartTime).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.textViewFrontHouseEndTime).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHouseEndTime).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.textViewFrontHouseStartTime).setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.linlay_kp_start_date).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.txt_kp_start_date).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linlay_kp_end_date).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.txt_kp_end_date).setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterStartTime).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterEndTime).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime).setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.linlay_bs_start_date).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.txt_bs_start_date).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linlay_bs_end_date).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.txt_bs_end_date).setOnClickListener(this)

        view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaffStartTime).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.textViewBarStaffStartTime).setOnClickListener(this)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaffEndTime).setOnClickListener(this)
        view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime).setOnClickListener(this)

        // getSpinnerAdapter is called once per spinner, so each spinner has its own adapter over
        // its own label list. Each call also reassigns the shared ID list with the same contents.
        view!!.findViewById<Spinner>(R.id.spinnerChefPrice).adapter = getSpinnerAdapter()

        view!!.findViewById<Spinner>(R.id.spinnerChefPrice).onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View,
                position: Int,
                id: Long
            ) {
                // Position 0 is the placeholder: it empties the price field and leaves
                // chefHourlyID as it was. Android also reports the first selection when the
                // spinner is laid out, so the field is emptied once at start. Any other position
                // copies its formatted label; for example, position 1 puts label 1 into the field
                // and ID 1 into chefHourlyID.
                if (position != 0) {
                    textViewChefPrice.text =
                        toEditable(parent.getItemAtPosition(position).toString())
                    chefHourlyID = hourlyRateIDList[position]
                } else {
                    textViewChefPrice.text =
                        toEditable("")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        view!!.findViewById<Spinner>(R.id.spinnerFrontHousePrice).adapter = getSpinnerAdapter()
        view!!.findViewById<Spinner>(R.id.spinnerFrontHousePrice).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Same placeholder rule as the chef spinner, writing to the front-of-house
                    // price field and frontOfficeHourlyID.
                    if (position != 0) {
                        textViewFrontHousePrice.text = toEditable(
                            parent.getItemAtPosition(
                                position
                            ).toString()
                        )
                        frontOfficeHourlyID = hourlyRateIDList[position]
                    } else {
                        textViewFrontHousePrice.text =
                            toEditable("")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
        view!!.findViewById<Spinner>(R.id.spinnerKitchenPorterPrice).adapter =
            getSpinnerAdapter()
        view!!.findViewById<Spinner>(R.id.spinnerKitchenPorterPrice).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Same placeholder rule, writing to the kitchen porter price field and
                    // kitchenPorterHourlyID.
                    if (position != 0) {
                        textViewKitchenPorterPrice.text = toEditable(
                            parent.getItemAtPosition(
                                position
                            ).toString()
                        )
                        kitchenPorterHourlyID = hourlyRateIDList[position]
                    } else {
                        textViewKitchenPorterPrice.text =
                            toEditable("")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        view!!.findViewById<Spinner>(R.id.spinnerBarStaffPrice).adapter =
            getSpinnerAdapter()
        view!!.findViewById<Spinner>(R.id.spinnerBarStaffPrice).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    // Same placeholder rule, writing to the bar staff price field and
                    // barStaffHourlyID.
                    if (position != 0) {
                        textViewBarStaffPrice.text = toEditable(
                            parent.getItemAtPosition(
                                position
                            ).toString()
                        )
                        barStaffHourlyID = hourlyRateIDList[position]
                    } else {
                        textViewBarStaffPrice.text =
                            toEditable("")
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }

            }
    }

    /**
     * Maps a clicked row or label to its role and action. Each branch compares v.id with the ID of
     * a view looked up by resource ID, so a row and its text view land in the same branch, and the
     * first matching branch wins. Date branches pass the role's other date text as chosen_date,
     * plus both current time texts. Time branches pass the two time views, with isStartTime
     * telling which field is being set.
     */
    override fun onClick(v: View) {
        when {
            // Start date: the end date's current text becomes chosen_date and isStatdate is true,
            // so the range runs from the picked date to that end date.
            v.id == view!!.findViewById<LinearLayout>(R.id.linlay_cf_start_date).id || v.id == view!!.findViewById<TextView>(R.id.txt_cf_start_date).id -> {
                val txt_date: TextView = view!!.findViewById<TextView>(R.id.txt_cf_start_date)
                val chosen_date: String =
                    view!!.findViewById<TextView>(R.id.txt_cf_end_date).text.toString()
                val star_time: String =
                    view!!.findViewById<TextView>(R.id.textViewChefStartTime).text.toString()
                val end_time: String =
                    view!!.findViewById<TextView>(R.id.textViewChefEndTime).text.toString()
                datePickerDialog(
                    txt_date,
                    chosen_date,
                    star_time,
                    end_time,
                    view!!.findViewById(R.id.chef_flexbox),
                    chef_SelectedDays,
                    true
                )
            }
            // End date: the start date's text is passed instead, with isStatdate false, so the
            // picked date becomes the end of the range.
            v.id == view!!.findViewById<LinearLayout>(R.id.linlay_cf_end_date).id || v.id == view!!.findViewById<TextView>(R.id.txt_cf_end_date).id -> {
                val txt_date: TextView = view!!.findViewById<TextView>(R.id.txt_cf_end_date)
                val chosen_date: String =
                    view!!.findViewById<TextView>(R.id.txt_cf_start_date).text.toString()
                val star_time: String =
                    view!!.findViewById<TextView>(R.id.textViewChefStartTime).text.toString()
                val end_time: String =
                    view!!.findViewById<TextView>(R.id.textViewChefEndTime).text.toString()
                datePickerDialog(
                    txt_date,
                    chosen_date,
                    star_time,
                    end_time,
                    view!!.findViewById(R.id.chef_flexbox),
                    chef_SelectedDays,
                    false
                )
            }
            // Start time: the picked time goes into textViewChefStartTime and into start_time of
            // every chef day entry.
            v.id == view!!.findViewById<LinearLayout>(R.id.linearLayoutChefStartTime).id || v.id == view!!.findViewById<TextView>(R.id.textViewChefStartTime).id -> {
                val chosen_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewChefStartTime)
                val end_time: TextView = view!!.findViewById<TextView>(R.id.textViewChefEndTime)
                timePickerDialog(
                    chosen_time,
                    end_time,
                    true,
                    view!!.findViewById(R.id.chef_flexbox),
                    chef_SelectedDays
                )
            }
            // End time swaps the two views and passes false, so the picked time goes into the end
            // field and into end_time of each entry.
            v.id == view!!.findViewById<LinearLayout>(R.id.linearLayoutChefEndTime).id || v.id == view!!.findViewById<TextView>(R.id.textViewChefEndTime).id -> {
                val chosen_time: TextView = view!!.findViewById<TextView>(R.id.textViewChefEndTime)
                val end_time: TextView = view!!.findViewById<TextView>(R.id.textViewChefStartTime)
                timePickerDialog(
                    chosen_time,
                    end_time,
                    false,
                    view!!.findViewById(R.id.chef_flexbox),
                    chef_SelectedDays
                )
            }
            // Front-of-house version of the chef date and time branches, using frontoffice_flexbox
            // and frontOffice_SelectedDays.
            v.id == view!!.findViewById<LinearLayout>(R.id.linlay_foh_start_date).id || v.id == view!!.findViewById<TextView>(R.id.txt_foh_start_date).id -> {
                val txt_date: TextView = view!!.findViewById<TextView>(R.id.txt_foh_start_date)
                val chosen_date: String =
                    view!!.findViewById<TextView>(R.id.txt_foh_end_date).text.toString()
                val star_time: String =
                    view!!.findViewById<TextView>(R.id.textViewFrontHouseStartTime).text.toString()
                val end_time: String =
                    view!!.findViewById<TextView>(R.id.textViewFrontHouseEndTime).text.toString()
                datePickerDialog(
                    txt_date,
                    chosen_date,
                    star_time,
                    end_time,
                    view!!.findViewById(R.id.frontoffice_flexbox),
                    frontOffice_SelectedDays,
                    true
                )
            }
            v.id == view!!.findViewById<LinearLayout>(R.id.linlay_foh_end_date).id || v.id == view!!.findViewById<TextView>(R.id.txt_foh_end_date).id -> {
                val txt_date: TextView = view!!.findViewById<TextView>(R.id.txt_foh_end_date)
                val chosen_date: String =
                    view!!.findViewById<TextView>(R.id.txt_foh_start_date).text.toString()
                val star_time: String =
                    view!!.findViewById<TextView>(R.id.textViewFrontHouseStartTime).text.toString()
                val end_time: String =
                    view!!.findViewById<TextView>(R.id.textViewFrontHouseEndTime).text.toString()
                datePickerDialog(
                    txt_date,
                    chosen_date,
                    star_time,
                    end_time,
                    view!!.findViewById(R.id.frontoffice_flexbox),
                    frontOffice_SelectedDays,
                    false
                )
            }
            v.id == view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHouseStartTime).id || v.id == view!!.findViewById<TextView>(
                R.id.textViewFrontHouseStartTime
            ).id -> {
                val chosen_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewFrontHouseStartTime)
                val end_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewFrontHouseEndTime)
                timePickerDialog(
                    chosen_time,
                    end_time,
                    true,
                    view!!.findViewById(R.id.frontoffice_flexbox),
                    frontOffice_SelectedDays
                )
            }
            v.id == view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHouseEndTime).id || v.id == view!!.findViewById<TextView>(
                R.id.textViewFrontHouseEndTime
            ).id -> {
                val chosen_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewFrontHouseEndTime)
                val end_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewFrontHouseStartTime)
                timePickerDialog(
                    chosen_time,
                    end_time,
                    false,
                    view!!.findViewById(R.id.frontoffice_flexbox),
                    frontOffice_SelectedDays
                )
            }
            // Kitchen porter version of the same four branches, using kitchenporter_flexbox and
            // kitchenporter_SelectedDays.
            v.id == view!!.findViewById<LinearLayout>(R.id.linlay_kp_start_date).id || v.id == view!!.findViewById<TextView>(R.id.txt_kp_start_date).id -> {
                val txt_date: TextView = view!!.findViewById<TextView>(R.id.txt_kp_start_date)
                val chosen_date: String =
                    view!!.findViewById<TextView>(R.id.txt_kp_end_date).text.toString()
                val star_time: String =
                    view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text.toString()
                val end_time: String =
                    view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.toString()
                datePickerDialog(
                    txt_date,
                    chosen_date,
                    star_time,
                    end_time,
                    view!!.findViewById(R.id.kitchenporter_flexbox),
                    kitchenporter_SelectedDays,
                    true
                )
            }
            v.id == view!!.findViewById<LinearLayout>(R.id.linlay_kp_end_date).id || v.id == view!!.findViewById<TextView>(R.id.txt_kp_end_date).id -> {
                val txt_date: TextView = view!!.findViewById<TextView>(R.id.txt_kp_end_date)
                val chosen_date: String =
                    view!!.findViewById<TextView>(R.id.txt_kp_start_date).text.toString()
                val star_time: String =
                    view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text.toString()
                val end_time: String =
                    view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text.toString()
                datePickerDialog(
                    txt_date,
                    chosen_date,
                    star_time,
                    end_time,
                    view!!.findViewById(R.id.kitchenporter_flexbox),
                    kitchenporter_SelectedDays,
                    false
                )
            }
            v.id == view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterStartTime).id || v.id == view!!.findViewById<TextView>(
                R.id.textViewKitchenPorterStartTime
            ).id -> {
                val chosen_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime)
                val end_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime)
                timePickerDialog(
                    chosen_time,
                    end_time,
                    true,
                    view!!.findViewById(R.id.kitchenporter_flexbox),
                    kitchenporter_SelectedDays
                )
            }
            v.id == view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorterEndTime).id || v.id == view!!.findViewById<TextView>(
                R.id.textViewKitchenPorterEndTime
            ).id -> {
                val chosen_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime)
                val end_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime)
                timePickerDialog(
                    chosen_time,
                    end_time,
                    false,
                    view!!.findViewById(R.id.kitchenporter_flexbox),
                    kitchenporter_SelectedDays
                )
            }
            // Bar staff version of the same four branches, using barstaff_flexbox and
            // barstaff_SelectedDays.
            v.id == view!!.findViewById<LinearLayout>(R.id.linlay_bs_start_date).id || v.id == view!!.findViewById<TextView>(R.id.txt_bs_start_date).id -> {
                val txt_date: TextView = view!!.findViewById<TextView>(R.id.txt_bs_start_date)
                val chosen_date: String =
                    view!!.findViewById<TextView>(R.id.txt_bs_end_date).text.toString()
                val star_time: String =
                    view!!.findViewById<TextView>(R.id.textViewBarStaffStartTime).text.toString()
                val end_time: String =
                    view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime).text.toString()
                datePickerDialog(
                    txt_date,
                    chosen_date,
                    star_time,
                    end_time,
                    view!!.findViewById(R.id.barstaff_flexbox),
                    barstaff_SelectedDays,
                    true
                )
            }
            v.id == view!!.findViewById<LinearLayout>(R.id.linlay_bs_end_date).id || v.id == view!!.findViewById<TextView>(R.id.txt_bs_end_date).id -> {
                val txt_date: TextView = view!!.findViewById<TextView>(R.id.txt_bs_end_date)
                val chosen_date: String =
                    view!!.findViewById<TextView>(R.id.txt_bs_start_date).text.toString()
                val star_time: String =
                    view!!.findViewById<TextView>(R.id.textViewBarStaffStartTime).text.toString()
                val end_time: String =
                    view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime).text.toString()
                datePickerDialog(
                    txt_date,
                    chosen_date,
                    star_time,
                    end_time,
                    view!!.findViewById(R.id.barstaff_flexbox),
                    barstaff_SelectedDays,
                    false
                )
            }
            v.id == view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaffStartTime).id || v.id == view!!.findViewById<TextView>(
                R.id.textViewBarStaffStartTime
            ).id -> {
                val chosen_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewBarStaffStartTime)
                val end_time: TextView = view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime)
                timePickerDialog(
                    chosen_time,
                    end_time,
                    true,
                    view!!.findViewById(R.id.barstaff_flexbox),
                    barstaff_SelectedDays
                )
            }
            v.id == view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaffEndTime).id || v.id == view!!.findViewById<TextView>(
                R.id.textViewBarStaffEndTime
            ).id -> {
                val chosen_time: TextView =
                    view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime)
                val end_time: TextView = view!!.findViewById<TextView>(R.id.textViewBarStaffStartTime)
                timePickerDialog(
                    chosen_time,
                    end_time,
                    false,
                    view!!.findViewById(R.id.barstaff_flexbox),
                    barstaff_SelectedDays
                )
            }
        }
    }

    /**
     * Required by the OnTimeSetListener interface. The pickers in timePickerDialog are given
     * anonymous listeners, not this fragment, so their picks are handled there.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {}

    /**
     * Opens a time picker for one role. On confirm, it writes the time into the tapped field and
     * into start_time or end_time of every entry in selectedDays_, then redraws that role's
     * flexbox. With an empty list, only the text changes. datePickerDialog passes the current time
     * texts into generateDates, so a time chosen before the dates still reaches the entries.
     */
    private fun timePickerDialog(
        textView: TextView,
        textViewChosenTime: TextView,
        isStartTime: Boolean,
        flexbox: FlexboxLayout,
        selectedDays_: ArrayList<JobDetailDates>
    ) {
        // The starting hour and minute are used only by the CustomRangeTimePicker branch; the API
        // 24 branch does not receive them.
        val mcurrentTime = Calendar.getInstance()
        val hour = mcurrentTime.get(Calendar.HOUR_OF_DAY)
        // Snap the initial minute to :30 or :00
        var minute : Int
        // Minutes 1 to 29 become 30, and minutes 30 to 59 become 0 with the hour unchanged. So
        // 14:10 opens at 14:30, 14:45 opens at 14:00, and an exact :00 stays as it is.
        if (mcurrentTime.get(Calendar.MINUTE) > 0 && mcurrentTime.get(Calendar.MINUTE) < 30) {
            minute = 30 }
        else if (mcurrentTime.get(Calendar.MINUTE) in 30..59) {
            minute =  0
        }else{
            minute =  mcurrentTime.get(Calendar.MINUTE) }
        var mTimePicker: CustomRangeTimePicker
        // On API level 24 exactly, CustomTimeRangePiker is shown instead. Its listener receives
        // the time as a ready string, and no title or window size is set in this branch.
        if (Build.VERSION.SDK_INT == 24) {
           val dateDialog = CustomTimeRangePiker(requireActivity(), object :
               CustomTimePickerDialog.DateDialogListener{
               // The string is stored as given, with no reformatting, unlike the %02d:%02d path
               // below.
               override fun OnDateValidate(time: String) {
                    LogsUtils.makeLogE(TAG, time)
                    textView.text = time
                   for (dates: JobDetailDates in selectedDays_) {
                       if (isStartTime) {
                           dates.start_time = time
                       } else {
                           dates.end_time = time
                       }
                   }
                   LogsUtils.makeLogE(TAG, "DateDialogListener" + selectedDays_.size)
                   // addViews receives the whole list after every entry is updated, so every shown
                   // day reflects the new time.
                   CommonUtils.addViews(selectedDays_, flexbox, requireActivity())
               }
           }, getString(R.string.confirm))
            dateDialog.show()
        } else {
            mTimePicker = CustomRangeTimePicker(requireActivity(), object :
                TimePickerDialog.OnTimeSetListener {
                override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
                    // Zero-padded 24-hour text; for example, hour 9 and minute 5 give 09:05. The
                    // picker is created in 24-hour mode (last argument true).
                    val time = String.format("%02d:%02d", hourOfDay, minute)
                    textView.text = time
                    for (dates: JobDetailDates in selectedDays_) {
                        if (isStartTime) {
                            dates.start_time = time
                        } else {
                            dates.end_time = time
                        }
                    }
                    CommonUtils.addViews(selectedDays_, flexbox, requireActivity())
                }
            }, hour, minute, true)
            // The title shows whether the start time or the end time is being chosen.
            if (isStartTime) {
                mTimePicker.setTitle(R.string.from_time)
            } else {
                mTimePicker.setTitle(R.string.to_time)
            }
            mTimePicker.show()
            // After show(), the dialog window is resized to wrap its content. The window is
            // nullable, so it is checked first.
            if (mTimePicker.window != null) {
                mTimePicker.window!!.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * Opens CommonUtils' date picker for one end of a role's range, with the other end's text as
     * chosen_date and isStatdate telling which end is being set. On a pick, it writes the
     * formatted date into txt_date, rebuilds selectedDays_ with CommonUtils.generateDates, and
     * redraws the flexbox. chosen_date, star_time and end_time are the texts read when the dialog
     * opened, not when the date is picked.
     */
    private fun datePickerDialog(
        txt_date: TextView,
        chosen_date: String,
        star_time: String,
        end_time: String,
        flexbox: FlexboxLayout,
        selectedDays_: ArrayList<JobDetailDates>,
        isStatdate: Boolean
    ) {
        // The list is cleared when a date is picked. Each pick of either date then regenerates
        // the whole range from scratch, so no dates from an earlier range remain.
        val start_date: TextView = txt_date
        val chosen_date1: String =
            chosen_date
        CommonUtils.datePickerDialog(
            start_date,
            chosen_date1,
            isStatdate,
            flexbox,
            requireActivity()
        ) { _, chooseyear, chosenmonth, chosenday ->
            var chosenday: String? = chosenday.toString()
            // The month is treated as 0-based, so 1 is added, and both month and day are padded to
            // two digits. Example: month 2 and day 7 give 07/03/ followed by the year, which
            // AppConstants.datePickerDialogFromat then formats for display.
            var chosenmonth: String? = (chosenmonth + 1).toString()
            if (chosenmonth!!.length == 1) chosenmonth = "0$chosenmonth"
            if (chosenday!!.length == 1) chosenday = "0$chosenday"
            val SelectedDate: String =
                AppConstants.datePickerDialogFromat("$chosenday/$chosenmonth/$chooseyear")

            txt_date.text = SelectedDate
            selectedDays_.clear()



            // generateDates always receives the start first. With isStatdate, the picked date is
            // the start and chosen_date the end; otherwise the order flips. If the other end is
            // still empty, that empty text is passed to generateDates as it is.
            if (isStatdate)
                selectedDays_.addAll(
                    CommonUtils.generateDates(
                        txt_date.text.toString(),
                        chosen_date,
                        star_time,
                        end_time,
                        true
                    )
                )
            else
                selectedDays_.addAll(
                    CommonUtils.generateDates(
                        chosen_date,
                        txt_date.text.toString(),
                        star_time,
                        end_time,
                        true
                    )
                )
            CommonUtils.addViews(selectedDays_, flexbox, requireActivity())
        }
    }

    /**
     * Returns true when the form must not be sent, stopping at the first failing check in this
     * order: job title, chef, front of house, kitchen porter, bar staff, then at least one worker
     * count. Each failure shows a snackbar and marks its section with an error background;
     * sections that pass are reset to the normal background.
     */
    private fun checkValidation(): Boolean {
        // All four role sections are reset first, so error marks from an earlier submit do not
        // linger on sections that now pass or are never reached.
        view!!.findViewById<LinearLayout>(R.id.linearLayoutChef)
            .setBackgroundResource(R.drawable.shape_edittext_color)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)
            .setBackgroundResource(R.drawable.shape_edittext_color)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)
            .setBackgroundResource(R.drawable.shape_edittext_color)
        view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)
            .setBackgroundResource(R.drawable.shape_edittext_color)

        // The title is the only required text field here; description, entrance and address are
        // sent as typed, even when empty.
        if (editTextJobTitle.text.isEmpty()) {
            LogsUtils.snackBar(view, "Enter job title")
            view!!.findViewById<LinearLayout>(R.id.linearLayoutJobTitle)
                .setBackgroundResource(R.drawable.shape_edittext_error_white)
            return true
        } else {
            view!!.findViewById<LinearLayout>(R.id.linearLayoutJobTitle)
                .setBackgroundResource(R.drawable.shape_edittext)
        }

        // Each role check returns true only for a partly filled role, so a role left untouched
        // passes.
        if (chefValidation()) {
            LogsUtils.snackBar(view, "Enter all the field in Chef ")
            view!!.findViewById<LinearLayout>(R.id.linearLayoutChef)
                .setBackgroundResource(R.drawable.shape_edittext_error)
            return true
        } else {
            view!!.findViewById<LinearLayout>(R.id.linearLayoutChef)
                .setBackgroundResource(R.drawable.shape_edittext_color)
        }
        if (frontHouseValidation()) {
            LogsUtils.snackBar(view, "Enter all the field in Front House ")
            view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)
                .setBackgroundResource(R.drawable.shape_edittext_error)
            return true
        } else {
            view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)
                .setBackgroundResource(R.drawable.shape_edittext_color)
        }
        if (kitchenPorterValidation()) {
            LogsUtils.snackBar(view, "Enter all the field in Kitchen Porter ")
            view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)
                .setBackgroundResource(R.drawable.shape_edittext_error)
            return true
        } else {
            view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)
                .setBackgroundResource(R.drawable.shape_edittext_color)
        }
        if (barStaffValidation()) {
            LogsUtils.snackBar(view, "Enter all the field in Bar Staff ")
            view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)
                .setBackgroundResource(R.drawable.shape_edittext_error)
            return true
        } else {
            view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)
                .setBackgroundResource(R.drawable.shape_edittext_color)
        }
        // Reached only when every role is either complete or untouched. If all four counts are
        // empty, no role was filled, so all four sections are marked together.
        if (workerValidation()) {
            LogsUtils.snackBar(view, "Enter at least one worker ")

            view!!.findViewById<LinearLayout>(R.id.linearLayoutChef)
                .setBackgroundResource(R.drawable.shape_edittext_error)
            view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)
                .setBackgroundResource(R.drawable.shape_edittext_error)
            view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)
                .setBackgroundResource(R.drawable.shape_edittext_error)
            view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)
                .setBackgroundResource(R.drawable.shape_edittext_error)

            return true
        } else {
            view!!.findViewById<LinearLayout>(R.id.linearLayoutChef)
                .setBackgroundResource(R.drawable.shape_edittext_color)
            view!!.findViewById<LinearLayout>(R.id.linearLayoutFrontHouse)
                .setBackgroundResource(R.drawable.shape_edittext_color)
            view!!.findViewById<LinearLayout>(R.id.linearLayoutKitchenPorter)
                .setBackgroundResource(R.drawable.shape_edittext_color)
            view!!.findViewById<LinearLayout>(R.id.linearLayoutBarStaff)
                .setBackgroundResource(R.drawable.shape_edittext_color)
        }
        return false
    }

    /**
     * Posts the form with performCreateJob. The top-level fields are name, description, entrance,
     * auto_approval, type, address_details and the clearance and contact fields. Each role with a
     * non-empty count adds a job_details block at its fixed slot. Progress is shown first and
     * hidden in both callbacks.
     */
    private fun createJob() {
        objInterface.showProgress()
        val apiService =
            ApiClient.getClient().create(ApiInterface::class.java)
        val parameters = HashMap<String, String>()
        parameters["name"] =
            view!!.findViewById<EditText>(R.id.editTextJobTitle).text.toString()
        parameters["description"] = view!!.findViewById<EditText>(R.id.editTextJobDescription).text.toString()
        parameters["entrance"] = editTextEntrance.text.toString()
        parameters["auto_approval"] = if (auto_approval.isChecked) "1" else "0"
        // type is 1 or 0 from the radio group, and a single space when neither button is checked.
        val type =
            if (radio_group_status.checkedRadioButtonId == R.id.radio_registerEdu) "1" else if (radio_group_status.checkedRadioButtonId == R.id.radio_save) "0" else " "
        parameters["type"] = type
        // Slots are fixed per role (chef 0, front of house 1, kitchen porter 2, bar staff 3) and
        // are not compacted, so posting only bar staff sends job_details[3] alone. worker_type_id
        // is a separate constant for each role and does not follow the slot number.
        if (editTextChefCount.text.isNotEmpty()) {
            parameters["job_details[0][worker_type_id]"] = "2"
            // hourly_rate_id stays empty if the price was typed without picking from the spinner;
            // wage_per_hour sends the price field text either way.
            parameters["job_details[0][hourly_rate_id]"] =
                chefHourlyID
            parameters["job_details[0][wage_per_hour]"] =
                textViewChefPrice.text.toString()
            parameters["job_details[0][count]"] =
                editTextChefCount.text.toString()
            parameters["job_details[0][start_time]"] =
                textViewChefStartTime.text.toString()
            parameters["job_details[0][end_time]"] =
                textViewChefEndTime.text.toString()
            // Adds one start/end pair per selected day under this slot; the times sent there come
            // from the day entries, not from the time fields above.
            addDateParams(parameters, 0, chef_SelectedDays)
        }
        if (editTextFrontHouseCount.text.isNotEmpty()) {
            parameters["job_details[1][worker_type_id]"] = "3"
            parameters["job_details[1][hourly_rate_id]"] =
                frontOfficeHourlyID
            parameters["job_details[1][wage_per_hour]"] =
                textViewFrontHousePrice.text.toString()
            parameters["job_details[1][count]"] =
                editTextFrontHouseCount.text.toString()
            parameters["job_details[1][start_time]"] =
                textViewFrontHouseStartTime.text.toString()
            parameters["job_details[1][end_time]"] =
                textViewFrontHouseEndTime.text.toString()
            addDateParams(parameters, 1, frontOffice_SelectedDays)
        }
        if (editTextKitchenPorterCount.text.isNotEmpty()) {
            parameters["job_details[2][worker_type_id]"] = "4"
            parameters["job_details[2][hourly_rate_id]"] =
                kitchenPorterHourlyID
            parameters["job_details[2][wage_per_hour]"] =
                textViewKitchenPorterPrice.text.toString()
            parameters["job_details[2][count]"] =
                editTextKitchenPorterCount.text.toString()
            parameters["job_details[2][start_time]"] =
                textViewKitchenPorterStartTime.text.toString()
            parameters["job_details[2][end_time]"] =
                textViewKitchenPorterEndTime.text.toString()
            addDateParams(parameters, 2,  kitchenporter_SelectedDays)
        }
        if (editTextBarStaffCount.text.isNotEmpty()) {
            parameters["job_details[3][worker_type_id]"] = "1"
            parameters["job_details[3][hourly_rate_id]"] =
                barStaffHourlyID
            parameters["job_details[3][wage_per_hour]"] =
                textViewBarStaffPrice.text.toString()
            parameters["job_details[3][count]"] =
                editTextBarStaffCount.text.toString()
            parameters["job_details[3][start_time]"] =
                textViewBarStaffStartTime.text.toString()
            parameters["job_details[3][end_time]"] =
                textViewBarStaffEndTime.text.toString()
            addDateParams(parameters, 3,  barstaff_SelectedDays)
        }
        // Address goes in as typed.
        parameters["address_details"] = autoAdrress.text.toString()
        // With the agreement box checked, the contact name and phone are sent with
        // government_clearance 1. Otherwise clearance is 0 and both contact fields are sent empty,
        // whatever the hidden fields still hold.
        if (view!!.findViewById<CheckBox>(R.id.check_agreement).isChecked) {
            parameters["government_clearance"] = "1"
            parameters["phone_number"] =
                view!!.findViewById<EditText>(R.id.editTextcontactphone).text.toString()
            parameters["contact_name"] =
                view!!.findViewById<EditText>(R.id.editTextcontactname).text.toString()
        } else {
            parameters["government_clearance"] = "0"
            parameters["phone_number"] = ""
            parameters["contact_name"] = ""
        }


        LogsUtils.makeLogD(TAG, "parameters for create Job $parameters")
        // The auth token and restaurant ID come from preferences and are passed to
        // performCreateJob alongside the form map.
        val authtoken = PreferenceUtils.getInstance(activity).authToken
        val restaurant_id = PreferenceUtils.getInstance(activity).restaurant_id
        val call =
            apiService.performCreateJob(authtoken, restaurant_id, parameters)
        // Retrofit's enqueue runs the request in the background and, on Android, delivers these
        // callbacks on the main thread, so they can touch views directly.
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                // Progress is hidden before parsing, so it closes even when parsing throws.
                objInterface.hideProgress()
                try {
                    LogsUtils.makeLogD(TAG, "response for create Job $response")
                    // The body is turned into a string and parsed again as a JSONObject. A null
                    // body becomes the text null, which fails to parse and ends in the catch with
                    // the server-error snackbar. The server's message is shown whether or not
                    // success is 1.
                    val result = JSONObject("${response.body()}")
                    LogsUtils.snackBar(view, result.getString("message"))
                    // On success, removeFragment and commitFragment are called on new
                    // DashboardFragment instances, and then the host's back action runs, in that
                    // order.
                    if (result.getInt("success") == 1) {
                        DashboardFragment(objInterface).removeFragment(activity, MyJobsDetailsFragment())
                        DashboardFragment(objInterface).commitFragment(
                            activity,
                            MyJobsFragment(objInterface), false
                        )
                        objInterface.backPressed()
                    }
                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(view, getString(R.string.servererror))
                }
            }

            // A network failure only hides progress and logs the throwable; no message reaches the
            // user.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                objInterface.hideProgress()
                LogsUtils.makeLogD(TAG, ">>$t")
            }
        })
    }

    /**
     * Writes each day as a numbered pair under the role's slot,
     * job_details[slot][dates][i][start_date] and [end_date], each being the date joined with a
     * space to that day's start_time or end_time. Both keys use the same date_formated, so every
     * pair starts and ends on one day. Example: slot 1 with two days adds keys for i = 0 and 1,
     * such as job_details[1][dates][1][end_date]. An empty list adds nothing.
     */
    private fun addDateParams(
        params: HashMap<String, String>,
        user_type: Int,
        days: ArrayList<JobDetailDates>
    ) {
        var i = 0
        for (dates: JobDetailDates in days) {
            // chageDateFormat returns empty when the date does not parse as yyyy/MM/dd, and the
            // raw date_formated is sent instead.
            var datestart: String = chageDateFormat(dates.date_formated)
            if (datestart.isEmpty()) datestart = dates.date_formated
            var date_end: String = chageDateFormat(dates.date_formated)
            if (date_end.isEmpty()) date_end = dates.date_formated
            params["job_details[$user_type][dates][$i][start_date]"] = "$datestart ${dates.start_time}"
            params["job_details[$user_type][dates][$i][end_date]"] =
                "$date_end ${dates.end_time}"
            i++
        }
    }

    /**
     * Converts a date from yyyy/MM/dd to yyyy-MM-dd and returns empty instead of throwing on a
     * ParseException. It prints the input to standard output first. Both formats use the default
     * time zone, and the parsed value is formatted straight back, so the zone has no effect.
     * SimpleDateFormat parses leniently by default, so an out-of-range month or day rolls over
     * instead of failing.
     */
    fun chageDateFormat(date_formated: String): String {
        println("actualDate:$date_formated")
        val df: SimpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
        val output = SimpleDateFormat("yyyy-MM-dd")
        var d: String? = null
        try {
            d = output.format(df.parse(date_formated))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        // A failed parse leaves d null, which is returned as empty; that empty result is what
        // addDateParams checks for.
        return d ?: ""
    }

    /**
     * Returns false for a role left untouched (price, count, days, start and end time all empty)
     * or a complete one, and true when only some are filled. The nested block catches the
     * untouched case, and the chain after it flags the first missing piece. Example: price and
     * count filled but no dates picked returns true at the days check.
     */
    private fun chefValidation(): Boolean {
        if (view!!.findViewById<EditText>(R.id.textViewChefPrice)!!.text.toString().isEmpty()) {
            if (view!!.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString().isEmpty())
                if (chef_SelectedDays.isEmpty())
                   if (view!!.findViewById<TextView>(R.id.textViewChefStartTime)!!.text.toString().isEmpty())
                        if (view!!.findViewById<TextView>(R.id.textViewChefEndTime)!!.text.toString().isEmpty())
                            return false
        }
        if (view!!.findViewById<EditText>(R.id.textViewChefPrice)!!.text.toString().isEmpty()) {
            return true
        } else if (view!!.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString().isEmpty()) {
            return true
        } else if (chef_SelectedDays.isEmpty()) {
            return true
        }else if (view!!.findViewById<TextView>(R.id.textViewChefStartTime)!!.text.toString().isEmpty()) {
            return true
        } else if (view!!.findViewById<TextView>(R.id.textViewChefEndTime)!!.text.toString().isEmpty()) {
            return true
        }
        return false
    }


    /**
     * Same rule as chefValidation, applied to the front-of-house fields and
     * frontOffice_SelectedDays.
     */
    private fun frontHouseValidation(): Boolean {
        if (view!!.findViewById<EditText>(R.id.textViewFrontHousePrice)!!.text.toString()
                .isEmpty()
        ) {
            if (view!!.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString()
                    .isEmpty()
            )
                if (frontOffice_SelectedDays.isEmpty())
                    if (view!!.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text.toString()
                            .isEmpty()
                    )
                        if (view!!.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text.toString()
                                .isEmpty()
                        )
                            return false
        }
        if (view!!.findViewById<EditText>(R.id.textViewFrontHousePrice)!!.text.toString()
                .isEmpty()
        ) {
            return true
        } else if (view!!.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString()
                .isEmpty()
        ) {
            return true
        } else if (frontOffice_SelectedDays.isEmpty()) {
            return true
        } else if (view!!.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text.toString()
                .isEmpty()
        ) {
            return true
        } else if (view!!.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text.toString()
                .isEmpty()
        ) {
            return true
        }
        return false
    }

    /**
     * Same rule as chefValidation, applied to the kitchen porter fields and
     * kitchenporter_SelectedDays.
     */
    private fun kitchenPorterValidation(): Boolean {
        if (view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice)!!.text.toString()
                .isEmpty()
        ) {
            if (view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount)!!.text.toString()
                    .isEmpty()
            )
                if (kitchenporter_SelectedDays.isEmpty())
                    if (view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime)!!.text.toString()
                            .isEmpty()
                    )
                        if (view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime)!!.text.toString()
                                .isEmpty()
                        )
                            return false
        }
        if (view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice)!!.text.toString()
                .isEmpty()
        ) {
            return true
        } else if (view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount)!!.text.toString()
                .isEmpty()
        ) {
            return true
        } else if (kitchenporter_SelectedDays.isEmpty()) {
            return true
        } else if (view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime)!!.text.toString()
                .isEmpty()
        ) {
            return true
        }else if (view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime)!!.text.toString()
                .isEmpty()
        ) {
            return true
        }
        return false
    }

    /**
     * Same rule as chefValidation, applied to the bar staff fields and barstaff_SelectedDays.
     */
    private fun barStaffValidation(): Boolean {
        if (view!!.findViewById<EditText>(R.id.textViewBarStaffPrice)!!.text.toString().isEmpty()) {
            if (view!!.findViewById<EditText>(R.id.editTextBarStaffCount)!!.text.toString()
                    .isEmpty()
            )
                if (barstaff_SelectedDays.isEmpty())
                    if (view!!.findViewById<TextView>(R.id.textViewBarStaffStartTime)!!.text.toString()
                            .isEmpty()
                    )
                        if (view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime)!!.text.toString()
                                .isEmpty()
                        )
                            return false
        }
        if (view!!.findViewById<EditText>(R.id.textViewBarStaffPrice)!!.text.toString().isEmpty()) {
            return true
        } else if (view!!.findViewById<EditText>(R.id.editTextBarStaffCount)!!.text.toString()
                .isEmpty()
        ) {
            return true
        } else if (barstaff_SelectedDays.isEmpty()) {
            return true
        } else if (view!!.findViewById<TextView>(R.id.textViewBarStaffStartTime)!!.text.toString()
                .isEmpty()
        ) {
            return true
        } else if (view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime)!!.text.toString()
                .isEmpty()
        ) {
            return true
        }
        return false
    }

    /**
     * True only when all four count fields are empty, meaning no role was filled; any one
     * non-empty count returns false.
     */
    private fun workerValidation(): Boolean {

        if (view!!.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString().isEmpty()) {

            if (view!!.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString().isEmpty()) {

                if (view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount)!!.text.toString().isEmpty()) {
                    if (view!!.findViewById<EditText>(R.id.editTextBarStaffCount)!!.text.toString().isEmpty()) {

                        return true
                    }
                }
            }
        }


        return false
    }

    /**
     * Empties the title, description, all four counts, the chef price, the start-date texts of
     * chef, kitchen porter and bar staff, and all eight time texts. The selected-day lists, hourly
     * IDs, spinners and the other three price fields keep their values.
     */
    private fun clearFields() {
        view!!.findViewById<EditText>(R.id.editTextJobTitle)!!.text.clear()
        view!!.findViewById<EditText>(R.id.editTextJobDescription).text.clear()
        view!!.findViewById<EditText>(R.id.editTextChefCount).text.clear()
        view!!.findViewById<EditText>(R.id.editTextFrontHouseCount).text.clear()
        view!!.findViewById<EditText>(R.id.editTextKitchenPorterCount).text.clear()
        view!!.findViewById<EditText>(R.id.editTextBarStaffCount).text.clear()
        view!!.findViewById<EditText>(R.id.textViewChefPrice).setText(toEditable(""))
        view!!.findViewById<TextView>(R.id.textViewChefStartDate).text = ""
        view!!.findViewById<TextView>(R.id.textViewChefStartTime).text = ""
        view!!.findViewById<TextView>(R.id.textViewChefEndTime).text = ""
        view!!.findViewById<TextView>(R.id.textViewFrontHouseStartTime).text = ""
        view!!.findViewById<TextView>(R.id.textViewFrontHouseEndTime).text = ""
        view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartDate).text = ""
        view!!.findViewById<TextView>(R.id.textViewKitchenPorterStartTime).text = ""
        view!!.findViewById<TextView>(R.id.textViewKitchenPorterEndTime).text = ""
        view!!.findViewById<TextView>(R.id.textViewBarStaffStartDate).text = ""
        view!!.findViewById<TextView>(R.id.textViewBarStaffStartTime).text = ""
        view!!.findViewById<TextView>(R.id.textViewBarStaffEndTime).text = ""
    }
}
