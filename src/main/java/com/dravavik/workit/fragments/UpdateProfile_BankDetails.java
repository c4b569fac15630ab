/*
 * Collects a worker's bank, tax, nationality, address, next-of-kin, birth date, gender and work
 * experience details as the second step of a profile update, checks them, and posts them to the
 * server. onCreateView inflates and binds the view, then init wires the nationality spinner, the
 * gender radio group and the experience rows, and iniitSelection picks the experience options from
 * the stored worker type. Taps on experience rows toggle entries in workerExperienceList and
 * rebuild workerEx, while address fields open a place autocomplete whose result returns through
 * onActivityResult. checkValidation starts a submit: it copies the inputs into the string fields
 * and stops at the first failing check. If every check passes it calls performComplete, which
 * sends the request and, on success, asks the parent UpdateProfile to move to the next page.
 */
package com.dravavik.workit.fragments;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.dravavik.workit.DecimalDigitsInputFilter;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.model.WorkExperienceModel;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.rest.models.JobSeeker;
import com.dravavik.workit.rest.models.ResponseStatus;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.CommonUtils;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.ValidationsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Also acts as the click listener for the experience rows and the birth date label, and onClick
 * dispatches on the view id.
 */
public class UpdateProfile_BankDetails extends Fragment implements View.OnClickListener{
    /**
     * Root view inflated in onCreateView and also handed to objInterface.setMainView.
     */
    View updateProfileBankDetails;
    /**
     * Parent fragment, cast to UpdateProfile in the constructor and again after a successful save.
     */
    Fragment fragment;
    FragmentInterface objInterface;
    private static final String TAG = UpdateProfile_BankDetails.class.getSimpleName();
    /**
     * Request codes passed to startActivityForResult by placePicker; onActivityResult uses them to
     * decide which field receives the picked address.
     */
    private static final int BANK_ADDRESS_REQUEST_CODE = 0;
    private static final int WORKER_ADDRESS_REQUEST_CODE = 1;
    /**
     * Alternates each worker-address tap between opening the place picker and showing the keyboard
     * for manual edits; it starts false, so the first tap opens the picker.
     */
    private boolean isAdrressedit = false;

    /**
     * Set from the gender radio group, but only isMale decides the gender that is sent, so a
     * worker who never changes the group is sent as male.
     */
    private Boolean isMale = true;
    private Boolean isFemale = false;


    /**
     * Form values that checkValidation copies from the inputs just before its checks run;
     * performComplete then uses them to build the request.
     */
    String account_number = "";
    String sort_code = "";
    String bank_address = "";
    String ni_number = "";
    String hour_rate = "";
    /**
     * Filled by getDefHourlyrate as a side effect when the stored worker type matches a default
     * entry, and stays empty otherwise.
     */
    String hour_rate_id = "";
    String payee_details = "";
    String urt_number = "";
    String nationality = "";
    String worker_address = "";
    String kin_name = "";
    String kin_contactnumber = "";
    String kin_relationship = "";
    /**
     * Set only by the date picker callback, as day-month-year with a zero-padded day and month; it
     * is empty until a date is chosen, which fails validation.
     */
    String worker_dob = "";
    String phone_number="";
    String gender="";
    /**
     * Comma-joined names of the selected experiences, rebuilt by setExpSelection; empty when
     * nothing is selected.
     */
    String workerEx="";

    /**
     * Experience options for the current worker type, in the order that onClick's indices 0, 1 and
     * 2 refer to; empty when the type is neither "2" nor "3".
     */
    List<WorkExperienceModel> workerExperienceList = new ArrayList<>();

    /**
     * Worker type id read from preferences in iniitSelection; only "2" and "3" get experience
     * options and an experience check.
     */
    String type_id="";

    @BindView(R.id.framelay_header) FrameLayout framelay_header;
    @BindView(R.id.toolbar_heading) TextView toolbar_heading;
    @BindView(R.id.toolbar_backimg) ImageView toolbar_backimg;

    @BindView(R.id.et_account_number) EditText et_account_number;
    @BindView(R.id.et_sort_code) EditText et_sort_code;
    @BindView(R.id.et_bank_address) TextView et_bank_address;
    @BindView(R.id.et_ni_number) EditText et_ni_number;
    @BindView(R.id.et_hour_rate) EditText et_hour_rate;

    @BindView(R.id.et_payee_details) EditText et_payee_details;
    @BindView(R.id.et_utr_number) EditText et_utet_utr_number;
    @BindView(R.id.et_nationality) EditText et_nationality;
    @BindView(R.id.et_worker_address) EditText et_worker_address;
    @BindView(R.id.et_kin_name) EditText et_kin_name;
    @BindView(R.id.et_kin_contactnumber) EditText et_kin_contactnumber;
    @BindView(R.id.et_kin_relationship) EditText et_kin_relationship;
    @BindView(R.id.txt_worker_dob) TextView txt_worker_dob;


    @BindView(R.id.linlay_account_number) LinearLayout linlay_account_number;
    @BindView(R.id.linlay_bank_address) LinearLayout linlay_bank_address;
    @BindView(R.id.linlay_dob) LinearLayout linlay_dob;

    @BindView(R.id.linlay_sort_code) LinearLayout linlay_sort_code;
    @BindView(R.id.linlay_ni_number) LinearLayout linlay_ni_number;
    @BindView(R.id.linlay_urt_number) LinearLayout linlay_urt_number;
    @BindView(R.id.linlay_hour_rate) LinearLayout linlay_hour_rate;
    @BindView(R.id.radio_group_woker_sex)   RadioGroup radio_group_woker_sex;

    @BindView(R.id.linlay_runner) LinearLayout linlay_runner;
    @BindView(R.id.linlay_manager) LinearLayout linlay_manager;
    @BindView(R.id.linlay_michelin) LinearLayout linlay_michelin;
    @BindView(R.id.linlay_michelin1) LinearLayout linlay_michelin1;
    @BindView(R.id.linlay_pastry) LinearLayout linlay_pastry;

    @BindView(R.id.img_runner) ImageView img_runner;
    @BindView(R.id.img_manager) ImageView img_manager;
    @BindView(R.id.img_pastry) ImageView img_pastry;
    @BindView(R.id.img_michelin) ImageView img_michelin;
    @BindView(R.id.img_michelin1) ImageView img_michelin1;
    @BindView(R.id.img_main) ImageView img_main;
    @BindView(R.id.linlay_payee_details) LinearLayout linlay_payee_details;

    @BindView(R.id.spinner_hourlyrate) Spinner spinner_hourlyrate;
    @BindView(R.id.spinner_nationality) Spinner spinner_nationality;

    @BindView(R.id.linlay_nationality) FrameLayout linlay_nationality;
    @BindView(R.id.linlay_worker_address) LinearLayout linlay_worker_address;

    @BindView(R.id.linlay_work_experience) LinearLayout linlay_work_experience;
    @BindView(R.id.linlay_work_experience_foh) LinearLayout linlay_work_experience_foh;
    @BindView(R.id.linlay_main) LinearLayout linlay_main;

    /**
     * Experience panel shown for the current type, outlined with the error shape when no
     * experience is chosen; it is assigned only for types "2" and "3", the only types whose checks
     * reach it.
     */
    LinearLayout linlay_work_exp_temp;



    /**
     * Registers this page with the parent as index 1 through setFragment; the parent is left
     * untouched when it is null.
     */
    public UpdateProfile_BankDetails(FragmentInterface obj, Fragment fragment) {
        objInterface = obj;
        this.fragment = fragment;
        if (fragment!=null) {
            ((UpdateProfile)fragment).setFragment(this, 1);
        }
    }

    /**
     * Binding must happen before any annotated field is used, including inside init, and the
     * instance is published through CommonUtils only after the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateProfileBankDetails = inflater.inflate(R.layout.fragment_updateprofile_bankdetails, container, false);
        ButterKnife.bind(this,updateProfileBankDetails);
        objInterface.setMainView(updateProfileBankDetails);

         toolbar_heading.setText(R.string.update_profile);
        toolbar_backimg.setVisibility(View.GONE);
        framelay_header.setVisibility(View.VISIBLE);

        // Restricts the hourly rate field through DecimalDigitsInputFilter; init applies the same
        // filter again.
        et_hour_rate.setFilters(new InputFilter[] {new DecimalDigitsInputFilter()});
        init();
        CommonUtils.INSTANCE.setObj_BankDetails(UpdateProfile_BankDetails.this);
        return updateProfileBankDetails;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogsUtils.INSTANCE.makeLogE("--","--onResume-");
    }

    /**
     * Wires click listeners, runs iniitSelection so workerExperienceList is filled before any
     * experience row can be tapped, and builds the nationality and hourly-rate lists from
     * preference data.
     */
    private void init()
    {
        linlay_pastry.setOnClickListener(this);
        linlay_main.setOnClickListener(this);
        linlay_michelin.setOnClickListener(this);
        linlay_michelin1.setOnClickListener(this);
        linlay_runner.setOnClickListener(this);
        linlay_manager.setOnClickListener(this);
        et_hour_rate.setFilters(new InputFilter[] {new DecimalDigitsInputFilter()});
        iniitSelection();
        txt_worker_dob.setOnClickListener(this);

        List<String> lsNationality = new ArrayList<>();
        JSONArray nationality = PreferenceUtils.getInstance(getActivity()).getNationality();

        // Index 0 is a label row, so spinner position n maps to stored nationality n-1.
        lsNationality.add("Nationality");
        for(int i=0;i<nationality.length();i++)
        {
            try {
                LogsUtils.INSTANCE.makeLogD(TAG,"nationality ---->>>>>>"+nationality.getString(i));
                lsNationality.add(nationality.getString(i));
                linlay_nationality.setBackgroundResource(R.color.white);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // The closed spinner uses the platform item layout, while dropdown rows use the app's
        // item_spinner layout.
        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, lsNationality);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.item_spinner);
        spinner_nationality.setAdapter(spinnerArrayAdapter);

        spinner_nationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                LogsUtils.INSTANCE.makeLogD(TAG,"Selected Nationality "+adapterView.getItemAtPosition(position).toString());
                // Position 0 is the label row; choosing it writes UK instead of leaving the
                // nationality field empty.
                if(position>0) {
                    et_nationality.setText(adapterView.getItemAtPosition(position).toString());
                } else {
                    et_nationality.setText("UK");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Parallel lists: the label and the id at the same index describe the same stored rate,
        // and the leading label is paired with an empty id.
        List<String> lsHourlyId = new ArrayList<>();
        List<String> lsHourly = new ArrayList<>();
        JSONArray hourly_rates = PreferenceUtils.getInstance(getActivity()).getHourly_rates();
        lsHourly.add("Hourly rate");
        lsHourlyId.add("");
        for(int i=0;i<hourly_rates.length();i++)
        {
            try {
                JSONObject object = hourly_rates.getJSONObject(i);
                // Each label is built from wage_per_hour plus the per-hour suffix string.
                lsHourly.add(AppConstants.INSTANCE.priceFormat(object.getString("wage_per_hour"),getContext().getString(R.string.perHour)));
                lsHourlyId.add(object.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        final ArrayAdapter<String> hourlyAdapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, lsHourly);
        hourlyAdapter.setDropDownViewResource(R.layout.item_spinner);

        // On each change the inner listener is built and invoked at once with the checked id; an
        // id other than the two gender buttons leaves both flags as they were.
        radio_group_woker_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        switch (i) {
                            case R.id.radio_worker_male:
                                isMale = true;
                                isFemale = false;
                                break;
                            case R.id.radio_worker_female:
                                isMale = false;
                                isFemale = true;
                                break;
                            default:
                                break;
                        }
                    }
                };
                listener.onCheckedChanged(group, checkedId);
            }
        });

    }

    /**
     * Hides the keyboard, then opens the nationality spinner's dropdown from code.
     */
    @OnClick(2131362140)
    public void pressNationality(View view)
    {
        CommonUtils.INSTANCE.hideKeyboard(getActivity());
        spinner_nationality.performClick();
    }

    /**
     * A tap on the hourly rate field only hides the keyboard.
     */
    @OnClick(R.id.et_hour_rate)
    public void pressperhour(View view)
    {
        CommonUtils.INSTANCE.hideKeyboard(getActivity());

    }

    /**
     * Resets the hourly rate and experience state for the worker type stored in preferences.
     * hour_rate gets the type's default amount, which is what the hourly-rate check reads, while
     * the text field is cleared. Both experience panels are hidden first, then only the panel for
     * type "3" or "2" is shown with its three options; any other type leaves both panels hidden
     * and the list empty.
     */
    public void iniitSelection()
    {
            hour_rate = getDefHourlyrate();
            et_hour_rate.setText("");
            type_id = PreferenceUtils.getInstance(getActivity()).getKey_worker_typeid();

            workerExperienceList.clear();
            linlay_work_experience_foh.setVisibility(View.GONE);
            linlay_work_experience.setVisibility(View.GONE);

            if(type_id.equals("3"))
            {
                linlay_work_exp_temp = linlay_work_experience_foh;
                linlay_work_experience.setVisibility(View.GONE);
                linlay_work_experience_foh.setVisibility(View.VISIBLE);

                // Order matters: onClick maps the runner, manager and second Michelin rows to
                // indices 0, 1 and 2.
                workerExperienceList.add(new WorkExperienceModel("Runner",false,img_runner));
                workerExperienceList.add(new WorkExperienceModel("Manager",false,img_manager));
                workerExperienceList.add(new WorkExperienceModel("Michelin Star Experience",false,img_michelin1));
            }
            else if(type_id.equals("2"))
            {
                linlay_work_exp_temp = linlay_work_experience;
                linlay_work_experience_foh.setVisibility(View.GONE);
                linlay_work_experience.setVisibility(View.VISIBLE);

                // Pastry, main kitchen and Michelin map to indices 0, 1 and 2 in onClick.
                workerExperienceList.add(new WorkExperienceModel("Pastry",false,img_pastry));
                workerExperienceList.add(new WorkExperienceModel("Main Kitchen",false,img_main));
                workerExperienceList.add(new WorkExperienceModel("Michelin Star Experience",false,img_michelin));
            }

            // 555 only refreshes the selection images without toggling an item
            setExpSelection(555);


    }

    /**
     * All experience ticks are hidden first, then setExpSelection toggles the tapped item and
     * shows the tick of every selected item again. The rows of both panels share indices 0 to 2
     * because the list holds only the current panel's options.
     */
    @Override
    public void onClick(View view) {
        refreshExperience();
        switch (view.getId())
        {
            case R.id.linlay_pastry:
                setExpSelection(0);
                break;
            case R.id.linlay_main:
                setExpSelection(1);
                break;
            case R.id.linlay_michelin:
                setExpSelection(2);
                break;
            case R.id.linlay_runner:
                setExpSelection(0);
                break;
            case R.id.linlay_michelin1:
                setExpSelection(2);
                break;
            case R.id.linlay_manager:
                setExpSelection(1);
                break;
            case R.id.txt_worker_dob:
                DatePicker();
                break;
            default:
                break;
        }
    }

    /**
     * Flips the edit flag and shows the keyboard on the address field when the flag turns true, so
     * the next address tap also shows the keyboard instead of opening the picker.
     */
    @OnClick(2131362106)
    public void editAutoComplete()
    {
        isAdrressedit = !isAdrressedit;
        if (isAdrressedit){
            CommonUtils.INSTANCE.showKeyboard(getActivity(), et_worker_address);
        }
    }

    @OnClick(R.id.et_bank_address)
    public void bankAddressPicker() {
        placePicker(BANK_ADDRESS_REQUEST_CODE);
    }

    /**
     * With the flag false it opens the picker and sets the flag; with the flag true it shows the
     * keyboard and clears it. Starting from false, taps go picker, keyboard, picker, and so on.
     */
    @OnClick(R.id.et_worker_address)
    public void workerAddressPicker()
    {
        if (isAdrressedit){
            CommonUtils.INSTANCE.showKeyboard(getActivity(), et_worker_address);
            isAdrressedit = false;
        }
        else {
            placePicker(WORKER_ADDRESS_REQUEST_CODE);
            isAdrressedit = true;
        }
    }

    /**
     * Launches the place autocomplete overlay with the app's type filter; if Play services are
     * missing or need repair, only a debug log is written and nothing opens.
     */
    public void placePicker(int requestCode)
    {
        try {
            Intent intent = new PlaceAutocomplete.IntentBuilder(
                    PlaceAutocomplete.MODE_OVERLAY)
                    .setFilter(AppConstants.INSTANCE.getTypeFilter())
                    .build(getActivity());
            startActivityForResult(intent, requestCode);
        } catch (GooglePlayServicesRepairableException e) {
            LogsUtils.INSTANCE.makeLogD(TAG,e.getMessage());
        } catch (GooglePlayServicesNotAvailableException e) {
            LogsUtils.INSTANCE.makeLogD(TAG,e.getMessage());
        }
    }

    /**
     * Only a successful result carries a place; error and cancel results are logged and leave both
     * address fields unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Place place = PlaceAutocomplete.getPlace(getActivity(), data);
            switch (requestCode) {
                case BANK_ADDRESS_REQUEST_CODE:
                    et_bank_address.setText(place.getAddress());
                    break;
                case WORKER_ADDRESS_REQUEST_CODE:
                    et_worker_address.setText(place.getAddress());
                    break;

                default:
                    break;
            }
        } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
            Status status = PlaceAutocomplete.getStatus(getActivity(), data);
            LogsUtils.INSTANCE.makeLogD(TAG, status.getStatusMessage());
        } else if (resultCode == Activity.RESULT_CANCELED) {
            LogsUtils.INSTANCE.makeLogD(TAG, "Place's RESULT_CANCELED");
        }
    }


    /**
     * Finds the first default_worker_type entry whose id equals the stored worker type, returns
     * its default_amount and stores its hourly_rate_id in hour_rate_id. Entries that fail to parse
     * are skipped silently. With no match the result is empty, which makes the hourly-rate check
     * in checkValidation fail. Example: with type "2" and an entry whose id is "2", that entry's
     * amount and rate id are used.
     */
    public String getDefHourlyrate()
    {
        LogsUtils.INSTANCE.makeLogE(">>>","getKey_worker_typeid>>"+PreferenceUtils.getInstance(getActivity()).getKey_worker_typeid());
        String id = PreferenceUtils.getInstance(getActivity()).getKey_worker_typeid();
        JSONArray default_worker_type = PreferenceUtils.getInstance(getActivity()).getDefault_worker_type_array();
        String default_hourly = "";
        try {
            for(int i=0 ;i<default_worker_type.length(); i++) {
                try {
                    JSONObject workertype = default_worker_type.getJSONObject(i);
                    if(workertype.getString("id").equals(id))
                    {
                        default_hourly = default_worker_type.getJSONObject(i).getString("default_amount");
                        hour_rate_id = default_worker_type.getJSONObject(i).getString("hourly_rate_id");
                        break;

                    }
                } catch(Exception e) {

                }
            }

        } catch(Exception e) {

        }

        return default_hourly;
    }

    /**
     * Toggles the item at pos unless pos is 555, then shows the tick image of each selected item,
     * hides the others and rebuilds workerEx. Any other pos must be a valid index into
     * workerExperienceList. Example for type "2": selecting pastry and then Michelin gives
     * "Pastry,Michelin Star Experience", and tapping pastry again leaves "Michelin Star
     * Experience".
     */
    public void setExpSelection(int pos)
    {
            ArrayList<String> ls_experience = new ArrayList<>();
            ls_experience.clear();
            if(pos!=555)
            workerExperienceList.get(pos).setSelected(!workerExperienceList.get(pos).isSelected());
            for(WorkExperienceModel model : workerExperienceList){
                if(model.isSelected()){
                    model.getSelection_image().setVisibility(View.VISIBLE);
                    ls_experience.add(model.getWorkexperience());
                }else {
                    model.getSelection_image().setVisibility(View.GONE);
                }
            }

            // An empty selection gives an empty workerEx, which the experience check rejects.
            if(ls_experience.size()==0) {
                workerEx="";
            } else  {
                workerEx = TextUtils.join(",",ls_experience);
            }

            LogsUtils.INSTANCE.makeLogE(">>>","---"+workerEx);
    }


    /**
     * Hides tick images ahead of setExpSelection, which shows the selected ones again.
     */
    public void refreshExperience()
    {
        img_pastry.setVisibility(View.GONE);
        img_michelin.setVisibility(View.GONE);
        img_main.setVisibility(View.GONE);
        img_michelin.setVisibility(View.GONE);
        img_runner.setVisibility(View.GONE);
        img_manager.setVisibility(View.GONE);
    }

    /**
     * Opens a date dialog preset to the same day 18 years before today and capped at that day, so
     * only birth dates at least 18 years back can be picked.
     */
    public void DatePicker()
    {
        Calendar calendar ;
        int year ;
        int  month ;
        int day ;
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR)-18;
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
                        // DatePicker months are zero-based; adding one and padding gives two
                        // digits, so month index 2 and day 7 become "03" and "07".
                        selectedMonth = (selectedMonth + 1);
                        String mon_th = ""+selectedMonth;
                        String day = ""+selectedDay;
                        if(mon_th.length()==1)
                            mon_th = "0"+mon_th;
                        if(day.length()==1)
                            day = "0"+day;

                        // The request gets hyphen-separated day-month-year, while the label shows
                        // slashes passed through the app's display formatter.
                        worker_dob  = day+"-"+mon_th+"-"+selectedYear;
                        txt_worker_dob.setText(AppConstants.INSTANCE.datePickerDialogFromat(day+"/"+mon_th+"/"+selectedYear));
                    }
                }, year, month, day);

        // The Date constructor takes years counted from 1900 and a zero-based month, so year minus
        // 1900 together with the Calendar month gives the cap day 18 years back.
        datePickerDialog.getDatePicker().setMaxDate(new Date(year - 1900, month, day).getTime());
        datePickerDialog.show();
    }

    /**
     * Returns true when input is invalid. Each check marks its row with the error shape, shows a
     * snackbar and returns at the first failure, while rows that pass are set back to white. The
     * order is account number, sort code, NI number, hourly rate, nationality, birth date and, for
     * types "2" and "3", experience. If all checks pass, the result is whatever performComplete
     * returns.
     */
    public boolean checkValidation()
    {
        LogsUtils.INSTANCE.makeLogE("Bankdetails","checkValidation");
        account_number = et_account_number.getText().toString();
        sort_code = et_sort_code.getText().toString();
        bank_address = et_bank_address.getText().toString();
        ni_number = et_ni_number.getText().toString();
        payee_details = et_payee_details.getText().toString();
        urt_number = et_utet_utr_number.getText().toString();
        nationality = et_nationality.getText().toString();
        worker_address = et_worker_address.getText().toString();
        kin_name = et_kin_name.getText().toString();
        kin_contactnumber = et_kin_contactnumber.getText().toString();
        kin_relationship = et_kin_relationship.getText().toString();

        // ValidationsUtils methods return true for invalid input, so the if branch is the error
        // path.
        if(ValidationsUtils.validateAccountNumber(account_number))
        {
            linlay_account_number.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.enter_account_number));
            return true;
        } else {
            linlay_account_number.setBackgroundResource(R.color.white);
        }

        if(ValidationsUtils.validateSortCode(sort_code))
        {
            linlay_sort_code.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.enter_sort_code));
            return true;
        } else {
            linlay_sort_code.setBackgroundResource(R.color.white);
        }

        if(ValidationsUtils.validateNINumber(ni_number))
        {
            linlay_ni_number.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.enter_valid_ni_number));
            return true;
        } else {
            linlay_ni_number.setBackgroundResource(R.color.white);
        }


        // Checks hour_rate, the type default set in iniitSelection, not the text typed into the
        // hourly rate field.
        if(ValidationsUtils.validateisEmpty(hour_rate))
        {
            linlay_hour_rate.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.choose_hourly_rate));
            return true;
        } else {
            linlay_hour_rate.setBackgroundResource(R.color.white);
        }

        if(ValidationsUtils.validateNationality(nationality))
        {
            linlay_nationality.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.choose_nationality));
            return true;
        } else {
            linlay_nationality.setBackgroundResource(R.color.white);
        }

        // A second nationality check catches an empty value, using the same row and message.
        if(ValidationsUtils.validateisEmpty(nationality))
        {
            linlay_nationality.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.choose_nationality));
            return true;
        } else {
            linlay_nationality.setBackgroundResource(R.color.white);
        }

        if(ValidationsUtils.validateisEmpty(worker_dob))
        {
            linlay_dob.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.choose_your_dob));
            return true;
        } else {
            linlay_dob.setBackgroundResource(R.color.white);
        }

        // Only these types have an experience panel, so linlay_work_exp_temp has been set whenever
        // this branch runs.
        if(type_id.equals("3") || type_id.equals("2")) {
            if(ValidationsUtils.validateisEmpty(workerEx))
            {
                linlay_work_exp_temp.setBackgroundResource(R.drawable.shape_edittext_error);
                LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.choose_your_experience));
                return true;
            } else {
                linlay_work_exp_temp.setBackgroundResource(R.color.white);
            }
        }

       return performComplete();
    }

    /**
     * Derives gender from isMale, builds the step-two JobSeeker and posts it with the stored auth
     * token and user id. The progress indicator is shown here and hidden in both callbacks. When
     * success equals 1 the parent advances with nextPage; any other body shows the server's
     * errors, and an exception or network failure shows a generic message.
     */
    public boolean performComplete(){
        if (isMale){
            gender = ("male");
        }
        else {
            gender = ("female");
        }
        objInterface.showProgress();
        // One-element array so the anonymous callback can write the flag; it starts as true.
        final boolean[] isError = {true};
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        final JobSeeker jobSeeker = new JobSeeker(account_number, sort_code, "", ni_number,
                payee_details, "", nationality, worker_address, ""+kin_name, ""+kin_contactnumber, ""+kin_relationship,  ""+hour_rate_id, workerEx, worker_dob, phone_number, gender);


        // Marks the payload as step two and sends the typed hourly rate separately from the rate
        // id given to the constructor.
        jobSeeker.setStep_2(1);
        jobSeeker.setWage_per_hour(""+et_hour_rate.getText().toString());
        apiInterface.performCompleteStepTwo(PreferenceUtils.getInstance(getActivity()).getAuthToken(),PreferenceUtils.getInstance(getActivity()).getUserid(),jobSeeker).enqueue(new Callback<ResponseStatus>() {
            @Override
            public void onResponse(Call<ResponseStatus> call, Response<ResponseStatus> response) {
                objInterface.hideProgress();
                try {
                    // A null body, such as an HTTP error, hides the progress and shows a generic
                    // error.
                    if (response.body() != null) {
                        // Only a success value of 1 counts; any other value shows the body's
                        // errors text.
                        if (response.body().getSuccess()==1){
                            isError[0] = false;
                            ((UpdateProfile)fragment).nextPage();
                        }
                        else {
                            LogsUtils.INSTANCE.snackBar( getView(), response.body().getErrors());
                        }
                    } else {
                        LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.something_went_wrong));
                    }
                } catch (Exception e){
                    LogsUtils.INSTANCE.makeLogE(TAG, e.getMessage());
                    LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.something_went_wrong));
                }

            }

            // Network and conversion failures end here with the generic message.
            @Override
            public void onFailure(Call<ResponseStatus> call, Throwable t) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.snackBar( getView(), getString(R.string.something_went_wrong));
            }

        });

        // Read as soon as enqueue returns, which Retrofit does without waiting for the response;
        // the server's outcome itself is handled in the callbacks.
        return isError[0];

    }

}
