package com.dravavik.workit.fragments.jobs

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.dashboard.DashboardFragment
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.JobDetailDates
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MyJobsDetailsFragment : Fragment(), View.OnClickListener, CustomAdapterClickListener, BasicInterface {
    val TAG = MyJobsDetailsFragment::class.java.simpleName
    /**
     * Each list holds the chosen dates for one worker section and is read only when that section's
     * count is filled.
     */
    private val chef_SelectedDays = ArrayList<JobDetailDates>()
    private val frontOffice_SelectedDays = ArrayList<JobDetailDates>()
    private val kitchenporter_SelectedDays = ArrayList<JobDetailDates>()
    private val barstaff_SelectedDays = ArrayList<JobDetailDates>()
    lateinit var objInterface: FragmentInterface
    private lateinit var myJobDetails: MyJob

    /**
     * Only call this while the fragment's view exists, because every lookup below uses !! and
     * throws NullPointerException once the view is gone.
     */
    private fun performUpdateJob() {
        objInterface.showProgress()
        val mApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val params = HashMap<String, String>()
        // The "_method" field asks the server to read this form request as a PUT, so the job is
        // updated rather than created.
        params["_method"] = "PUT"
        params["name"] = view?.findViewById<EditText>(R.id.editTextJobTitleShow)!!.text.toString()
        params["description"] = view?.findViewById<EditText>(R.id.editTextJobDescriptionShow)!!.text.toString()
        params["entrance"] = view?.findViewById<EditText>(R.id.editTextEntranceShow)!!.text.toString()

        // When the box is unchecked, phone and contact name are sent as empty strings rather than
        // left out.
        if (view?.findViewById<CheckBox>(R.id.check_agreement)!!.isChecked) {
            params["government_clearance"] = "1"
            params["phone_number"] = view?.findViewById<EditText>(R.id.editTextcontactphone)!!.text.toString()
            params["contact_name"] = view?.findViewById<EditText>(R.id.editTextcontactname)!!.text.toString()
        } else {
            params["government_clearance"] = "0"
            params["phone_number"] = ""
            params["contact_name"] = ""
        }

        params["address_details"] = view?.findViewById<EditText>(R.id.autoAdrress2)!!.text.toString()

        // The switch is sent as "1" or "0".
        val autoApproval = if(view?.findViewById<Switch>(R.id.auto_approval)!!.isChecked) 1 else 0
        params["auto_approval"] = autoApproval.toString()

        System.out.println("autoApproval:"+autoApproval)

        // Option 1 maps to "1" and option 2 to "0". If no option is selected, a single space is
        // sent.
        val option = if(view?.findViewById<RadioGroup>(R.id.radio_group_status)!!.checkedRadioButtonId == R.id.radio_option1) {
            "1"
        }else if(view?.findViewById<RadioGroup>(R.id.radio_group_status)!!.checkedRadioButtonId == R.id.radio_option2) {
            "0"
        }else{
            " "
        }

        params["type"] = option

        // A section is sent only when its count field has text. Each section keeps a fixed index
        // from 0 to 3, so skipped sections leave gaps. For example, bar staff alone sends only
        // job_details[3].
        if (view?.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString().length > 0) {
            // The index order differs from the worker_type_id values: chef 0→2, front house 1→3,
            // kitchen porter 2→4, bar staff 3→1.
            params["job_details[0][worker_type_id]"] = "2"
            params["job_details[0][wage_per_hour]"] = view?.findViewById<EditText>(R.id.textViewChefPrice)!!.text.toString()
            params["job_details[0][count]"] = view?.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString()
            params["job_details[0][start_time]"] = view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text.toString()
            params["job_details[0][end_time]"] = view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text.toString()
            // Pass the same index as the section so its dates are grouped with that section's
            // worker type.
            addDateParams(params, 0, chef_SelectedDays);

        }
        if (view?.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString().length > 0) {
            params["job_details[1][worker_type_id]"] = "3"
            params["job_details[1][wage_per_hour]"] = view?.findViewById<EditText>(R.id.textViewFrontHousePrice)!!.text.toString()
            params["job_details[1][count]"] = view?.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString()
            params["job_details[1][start_time]"] = view?.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text.toString()
            params["job_details[1][end_time]"] = view?.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text.toString()
            addDateParams(params, 1, frontOffice_SelectedDays);
        }
        if (view?.findViewById<EditText>(R.id.editTextKitchenPorterCount)!!.text.toString().length > 0) {
            params["job_details[2][worker_type_id]"] = "4"
            params["job_details[2][wage_per_hour]"] = view?.findViewById<EditText>(R.id.textViewKitchenPorterPrice)!!.text.toString()
            params["job_details[2][count]"] = view?.findViewById<EditText>(R.id.editTextKitchenPorterCount)!!.text.toString()
            params["job_details[2][start_time]"] = view?.findViewById<TextView>(R.id.textViewKitchenPorterStartTime)!!.text.toString()
            params["job_details[2][end_time]"] = view?.findViewById<TextView>(R.id.textViewKitchenPorterEndTime)!!.text.toString()
            addDateParams(params, 2, kitchenporter_SelectedDays);
        }
        if (view?.findViewById<EditText>(R.id.editTextBarStaffCount)!!.text.toString().length > 0) {
            params["job_details[3][worker_type_id]"] = "1"
            params["job_details[3][wage_per_hour]"] = view?.findViewById<EditText>(R.id.textViewBarStaffPrice)!!.text.toString()
            params["job_details[3][count]"] = view?.findViewById<EditText>(R.id.editTextBarStaffCount)!!.text.toString()
            params["job_details[3][start_time]"] = view?.findViewById<TextView>(R.id.textViewBarStaffStartTime)!!.text.toString()
            params["job_details[3][end_time]"] = view?.findViewById<TextView>(R.id.textViewBarStaffEndTime)!!.text.toString()
            addDateParams(params, 3, barstaff_SelectedDays);
        }

        val call = mApiInterface.performUpdateJob(
            PreferenceUtils.getInstance(activity).authToken, myJobDetails.id, params
        )
        call.enqueue(object : Callback<JsonElement> {
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                LogsUtils.makeLogD(TAG, ">>$t")
            }

            override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                objInterface.hideProgress()
                try {
                    LogsUtils.makeLogD(TAG, "response for create Job $response")
                    // On a non-2xx response Retrofit's body() is null, so this parses the text
                    // "null" and throws. That throw is caught below and shows the server error
                    // message.
                    val jsonObject = JSONObject(response.body().toString())
                    // The message is shown before success is checked, so it also appears on
                    // failure. If the key is missing, this throws and the generic error is shown.
                    LogsUtils.snackBar(getView(), jsonObject.getString("message"));

                    // The screen changes only when success is exactly 1. Any other value leaves
                    // the user on this form.
                    if (jsonObject.getInt("success") == 1) {
                        DashboardFragment(objInterface).removeFragment(activity, MyJobsDetailsFragment())
                        DashboardFragment(objInterface).commitFragment(
                            activity,
                            MyJobsFragment(objInterface), false
                        )
                        objInterface.backPressed()
                    }

                } catch (e: Exception) {
                    LogsUtils.makeLogE(TAG, e.message)
                    LogsUtils.snackBar(getView(), getString(R.string.servererror));
                }
            }
        })
    }

    // Returns false when the chef section is either left completely empty or completely filled in.
    private fun chefValidation(): Boolean {
        // True means the section is partly filled, meaning some fields have values and some don't.
        var status = true

        // The selected-days list counts as a field here. For example, price and count filled with
        // no days chosen still returns true.
        if ((view?.findViewById<EditText>(R.id.textViewChefPrice)!!.text.toString().length == 0 &&
                        view?.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString().length == 0 && chef_SelectedDays.size == 0 &&
                        view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text.toString().length == 0 &&
                        view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text.toString().length == 0)
        ) {
            return false
        }

        // All five inputs must be present, including at least one selected day, for the section to
        // count as complete.
        if ((view?.findViewById<EditText>(R.id.textViewChefPrice)!!.text.toString().length > 0 && view?.findViewById<EditText>(R.id.editTextChefCount)!!.text.toString().length > 0 &&
                        chef_SelectedDays.size != 0 && view?.findViewById<TextView>(R.id.textViewChefStartTime)!!.text.toString().length > 0 &&
                        view?.findViewById<TextView>(R.id.textViewChefEndTime)!!.text.toString().length > 0)
        ) {
            status = false
        }

        return status
    }

    // Returns false when the front-of-house section is either left completely empty or completely filled in.
    private fun frontHouseValidation(): Boolean {
        // This follows the same rules as chefValidation, applied to the front-of-house fields and
        // frontOffice_SelectedDays.
        var status = true

        if ((view?.findViewById<EditText>(R.id.textViewFrontHousePrice)!!.text.toString().length == 0 &&
                        view?.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString().length == 0 && frontOffice_SelectedDays.size == 0 &&
                        view?.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text.toString().length == 0 &&
                        view?.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text.toString().length == 0)
        ) {
            return false
        }

        if ((view?.findViewById<EditText>(R.id.textViewFrontHousePrice)!!.text.toString().length > 0 && view?.findViewById<EditText>(R.id.editTextFrontHouseCount)!!.text.toString().length > 0 &&
                        frontOffice_SelectedDays.size != 0 && view?.findViewById<TextView>(R.id.textViewFrontHouseStartTime)!!.text.toString().length > 0 &&
                        view?.findViewById<TextView>(R.id.textViewFrontHouseEndTime)!!.text.toString().length > 0)
        ) {
            status = false
        }

        return status
    }
}
