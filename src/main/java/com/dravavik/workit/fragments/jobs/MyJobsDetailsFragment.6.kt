package com.dravavik.workit.fragments.jobs

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravavik.workit.R
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.toEditable
import com.dravavik.workit.util.CommonUtils

class MyJobsDetailsFragment : Fragment(), View.OnClickListener, CustomAdapterClickListener,
    BasicInterface {

    private var isEditable: Boolean = false

    var filterList = ArrayList<String>()

    /**
     * These four IDs keep their initial value until a non-first entry is chosen in the matching
     * spinner.
     */
    private var chefHourlyID: String = ""
    private var kitchenPorterHourlyID: String = ""
    private var frontOfficeHourlyID: String = ""
    private var barStaffHourlyID: String = ""

    /**
     * The keyboard is hidden only while the form is not editable. In edit mode, tapping a price
     * spinner leaves it open.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.spinnerChefPrice -> {
                if (!isEditable)
                    CommonUtils.hideKeyboard(activity)
            }
            R.id.spinnerFrontHousePrice -> {
                if (!isEditable)
                    CommonUtils.hideKeyboard(activity)
            }
            R.id.spinnerBarStaffPrice -> {
                if (!isEditable)
                    CommonUtils.hideKeyboard(activity)
            }
            R.id.spinnerKitchenPorterPrice -> {
                if (!isEditable)
                    CommonUtils.hideKeyboard(activity)
            }
        }
    }

    /**
     * Must run only after the fragment's view exists, since every lookup uses view!!.
     */
    private fun spinnerInit() {
        view!!.findViewById<Spinner>(R.id.spinnerChefPrice).adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerChefPrice).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, l: Long) {
                // Position 0 is skipped, so the spinner's initial selection after the adapter is
                // set, or picking the first entry, leaves the price field and chefHourlyID
                // unchanged. hourlyRateIDList must line up index for index with spinnerAdapter's
                // entries.
                if (pos != 0) {
                    view!!.findViewById<EditText>(R.id.textViewChefPrice).text =
                        parent.getItemAtPosition(pos).toString().toEditable()
                    chefHourlyID = hourlyRateIDList.get(pos).toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // The same spinnerAdapter instance backs all four price spinners.
        view!!.findViewById<Spinner>(R.id.spinnerFrontHousePrice).adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerFrontHousePrice).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, l: Long) {
                    if (pos != 0) {
                        view!!.findViewById<EditText>(R.id.textViewFrontHousePrice).text =
                            parent.getItemAtPosition(pos).toString().toEditable()
                        // The front-house spinner writes frontOfficeHourlyID.
                        frontOfficeHourlyID = hourlyRateIDList.get(pos).toString()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        view!!.findViewById<Spinner>(R.id.spinnerKitchenPorterPrice).adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerKitchenPorterPrice).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, l: Long) {
                    if (pos != 0) {
                        view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).text =
                            parent.getItemAtPosition(pos).toString().toEditable()
                        kitchenPorterHourlyID = hourlyRateIDList.get(pos).toString()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        view!!.findViewById<Spinner>(R.id.spinnerBarStaffPrice).adapter = spinnerAdapter
        view!!.findViewById<Spinner>(R.id.spinnerBarStaffPrice).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, l: Long) {
                    if (pos != 0) {
                        view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text =
                            parent.getItemAtPosition(pos).toString().toEditable()
                        barStaffHourlyID = hourlyRateIDList.get(pos).toString()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }

        // The list is rebuilt on every call, so repeated calls never duplicate entries. The order
        // here fixes the index passed to filter(pos), with 0 meaning "All".
        filterList = ArrayList()
        filterList.add("All")
        filterList.add("Applied")
        filterList.add("Invited")
        filterList.add("Accepted")
        filterList.add("Rejected")
        filterList.add("Negotiated")
        filterList.add("Cancelled")

        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item, filterList
        )
        adapter.setDropDownViewResource(R.layout.item_spinner)
        view!!.findViewById<Spinner>(R.id.spinnerFilterJobSeeker).adapter = adapter
        view!!.findViewById<Spinner>(R.id.spinnerFilterJobSeeker).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // There is no position-0 guard here, so the initial selection runs filter(0) and
                // shows "All".
                override fun onItemSelected(parent: AdapterView<*>, v: View, pos: Int, l: Long) {
                    view!!.findViewById<TextView>(R.id.textViewFilter).text = filterList[pos]
                    filter(pos)
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                }
            }
    }

}
