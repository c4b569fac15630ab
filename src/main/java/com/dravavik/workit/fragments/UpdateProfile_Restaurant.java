/*
 * A fragment holding the form in which a restaurant account fills in its profile (name, address,
 * postal code, city, contact details, job and break times, profile picture, agreement acceptance)
 * and sends it to the server. Typing a postal code schedules a delayed lookup against a postal
 * API; a successful lookup sets the verified code and the coordinates that the submission later
 * sends. A gallery pick or camera shot leaves a file path in user_image, which the submission
 * attaches as a multipart image when the file exists. Saving runs checkValidation, which copies
 * the widgets into fields, then performRestaurantEdit, which reads those fields. A successful
 * response stores the restaurant id and name in preferences and moves on to a
 * registration-complete screen.
 */
package com.dravavik.workit.fragments;

import android.Manifest;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocompleteFragment;
import com.google.android.libraries.places.compat.ui.PlaceSelectionListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.model.Cities;
import com.dravavik.workit.model.ModelLogin;
import com.dravavik.workit.model.PostCode;
import com.dravavik.workit.model.Restaurant;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.CommonUtils;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.ValidationsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.io.ByteStreamsKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

public class UpdateProfile_Restaurant extends Fragment implements NumberPicker.OnValueChangeListener {

    private static final String TAG = UpdateProfile_Restaurant.class.getSimpleName();
    /**
     * Request code for the gallery chooser; onActivityResult tells its result apart from
     * CAMERA_REQUEST by this value.
     */
    private static final int PICK_IMAGE = 100;
    private static final int CAMERA_REQUEST = 200;
    /**
     * Host callback used for progress, navigation and setting the main view; onCreateView calls it
     * at once, and only the one-argument constructor sets it.
     */
    FragmentInterface objInterface;
    @BindView(R.id.linlay_agrementdate)
    LinearLayout linlay_agrementdate;
    @BindView(R.id.linlay_email)
    LinearLayout linlay_email;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.profile_image_layout)
    LinearLayout profile_image_layout;
    @BindView(R.id.et_restaurant)
    EditText et_restaurant;
    @BindView(R.id.time_hint_text)
    TextView time_hint_text;

    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    @BindView(R.id.txt_save)
    TextView txt_save;
    @BindView(R.id.linlay_postal_code_restaurant)
    LinearLayout linlay_postal_code_restaurant;
    @BindView(R.id.et_contact_name)
    EditText et_contact_name;
    @BindView(R.id.et_contact_number)
    EditText et_contact_number;
    @BindView(R.id.et_finance_email)
    EditText et_finance_email;
    @BindView(R.id.txt_location)
    TextView txt_location;

    @BindView(R.id.linlay_agreement)
    LinearLayout linlay_agreement;
    @BindView(R.id.framelay_header)
    FrameLayout framelay_header;
    @BindView(R.id.linlay_location)
    FrameLayout linlay_location;
    @BindView(R.id.linlay_address)
    FrameLayout linlay_address;
    @BindView(R.id.txt_address_res)
    EditText txt_address_res;
    @BindView(R.id.et_postal_code_restaurant)
    EditText et_postal_code_restaurant;
    @BindView(R.id.linlay_restaurant)
    LinearLayout linlay_restaurant;
    @BindView(R.id.spinner_nationality)
    Spinner spinner;
    @BindView(R.id.linlay_fetchfromgallery)
    LinearLayout linlay_fetchfromgallery;
    /**
     * Place picker taken from the activity's platform fragment manager in init; its own view stays
     * hidden and only its search icon is clicked from code.
     */
    PlaceAutocompleteFragment autocompleteFragment;
    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;
    /**
     * Target file for the camera shot, created in openCamera and read back when the CAMERA_REQUEST
     * result arrives.
     */
    File photoFile = null;
    @BindView(R.id.txt_address)
    TextView txt_address;
    Integer addressTextClick=0;
    @BindView(R.id.time_spinner)
    Spinner time_spinner;
    @BindView(R.id.time_spinner_layout)
    LinearLayout time_spinner_layout;
    private boolean isSpinnerTouched = false;
    /**
     * Form values filled by checkValidation and sent by performRestaurantEdit; user_image is a
     * file path or empty when there is no picture, and breakHour keeps "00:00" until time_spinner
     * reports a selection.
     */
    String restaurant_name, location, contact_name, contact_number, financial_email, address, user_image="",jobHour="", breakHour = "00:00";
    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;
    /**
     * Set only by acceptAgrement; checkValidation refuses to save while it is false, and
     * toAgrement passes it to the agreement screen.
     */
    boolean isAgreementAccepted = false;
    /**
     * Id of the city chosen in the nationality spinner, sent with the profile and saved to
     * preferences on submit.
     */
    int city_id;
    @BindView(R.id.txt_accepted_datetime)
    TextView txt_accepted_datetime;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Coordinates taken from the chosen city; performRestaurantEdit overwrites them with the
     * postal lookup's coordinates when a lookup has succeeded.
     */
    private String latitude = "", longitude = "";

    @BindView(R.id.break_min)
    TextView break_min;
    /**
     * Not bound by ButterKnife; init looks this view up, so it is null until init has run.
     */
    TextView break_hour;

    @BindView(R.id.job_min)
    TextView job_min;

    TextView job_hour;

    /**
     * Minute text ("00", "15", "30" or "45") last confirmed in the break-time dialog of show().
     */
    String pick;
    /**
     * Minute text last confirmed in the job-time dialog of show1().
     */
    String pick1;
    /**
     * Main-thread handler used only to debounce postal code lookups through timedTask.
     */
    Handler handler=new Handler();
    /**
     * Latest raw text of the postal code field, read by timedTask when the delay ends.
     */
    String post_code="";
    /**
     * Postal code as returned by a successful lookup; reset to empty on every edit, so validation
     * fails until a new lookup succeeds.
     */
    String postalcode="";
    /**
     * Full result of the last successful lookup; unlike postalcode it is not cleared when the text
     * changes.
     */
    PostCode postalData;


    public UpdateProfile_Restaurant(FragmentInterface objinterface) {
        this.objInterface = objinterface;
    }

    public UpdateProfile_Restaurant() {

    }

    private GoogleApiClient mGoogleApiClient;

    /**
     * Binds views, hands the root to the host, runs init, then sets the default job time to 08:00
     * and attaches the time-picker listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_profile_restaurant, container, false);
        ButterKnife.bind(this, view);
        objInterface.setMainView(view);
        toolbar_backimg.setVisibility(View.GONE);
        // init must run before the next lines, because it is what assigns break_hour and job_hour.
        init(view);

        job_hour.setText("08");
        job_min.setText("00");

        // The break hour field opens the platform time picker, while the break minute field opens
        // the quarter-hour picker in show().
        break_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomTimePicker();

            }
        });

        break_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                show();

            }
        });

        // A view keeps only one click listener, so this replaces the job_hour listener installed
        // in init. Both job time fields open the hour/quarter-hour picker in show1().
        job_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show1();
            }
        });

        job_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show1();
            }
        });
        return view;
    }

    /**
     * INVISIBLE rather than GONE keeps the layout's space reserved while it is hidden.
     */
    public void setLinearVisibility(boolean isVisible) {
        if (isVisible) {
            time_spinner_layout.setVisibility(View.VISIBLE);
        } else {
            time_spinner_layout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Opens a 24-hour platform time picker seeded with the current hour and minute, shown in the
     * Holo light dialog theme over a transparent window background.
     */
    public void showCustomTimePicker() {
        // Get Current Time
        Calendar myCalender = Calendar.getInstance();
        int hour = myCalender.get(Calendar.HOUR_OF_DAY);
        int minute = myCalender.get(Calendar.MINUTE);
        // The chosen time is written back only into myCalender, and only when the picker view is
        // on screen.
        TimePickerDialog.OnTimeSetListener myTimeListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                if (view.isShown()) {
                    myCalender.set(Calendar.HOUR_OF_DAY, hourOfDay);
                    myCalender.set(Calendar.MINUTE, minute);
                }
            }
        };
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar, myTimeListener, hour, minute, true);
        timePickerDialog.setTitle("Choose hour:");
        timePickerDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        timePickerDialog.show();
    }

    /**
     * Opens a two-wheel dialog for the break time: hours 0 to 23 and quarter-hours. Only the OK
     * button copies the values into break_hour and break_min; the cancel button just dismisses.
     */
    public  void show() {
        final Dialog d = new Dialog(getActivity());
        d.setTitle("NumberPicker");
        d.setContentView(R.layout.cust_dialog);
        TextView b1 = (TextView) d.findViewById(R.id.button1);
        TextView b2 = (TextView) d.findViewById(R.id.button2);
        final NumberPicker np1 = (NumberPicker) d.findViewById(R.id.numberPicker1);
        final NumberPicker np2 = (NumberPicker) d.findViewById(R.id.numberPicker2);
        np1.setMaxValue(23);
        np1.setMinValue(0);   // min value 0
        np1.setWrapSelectorWheel(false);
        np1.setOnValueChangedListener(this);
        // The minute wheel runs from 1 to 4 and shows the four labels in its place; the switch
        // below maps the index back, for example index 3 becomes "30".
        np2.setMaxValue(4);
        np2.setMinValue(1);
        np2.setDisplayedValues(new String[] { "00", "15", "30", "45" });
        np2.setWrapSelectorWheel(false);
        np2.setOnValueChangedListener(this);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getValue returns the index 1 to 4, not the shown label, so each case picks the
                // matching label text.
                switch (np2.getValue()) {
                    case 1:
                        pick = "00";
                        break;
                    case 2:
                        pick = "15";
                        break;
                    case 3:
                        pick = "30";
                        break;
                    case 4:
                        pick = "45";
                }
                // %02d pads the hour to two digits, so wheel value 7 becomes "07".
                break_hour.setText(String.format("%02d", np1.getValue()));
                break_min.setText(pick);
                d.dismiss();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }

    /**
     * Same picker as show(), but the result goes to job_hour and job_min through pick1;
     * checkValidation joins them into jobHour, for example "09" and "45" become "09:45".
     */
    public  void show1() {
        final Dialog d = new Dialog(getActivity());
        d.setTitle("NumberPicker");
        d.setContentView(R.layout.cust_dialog);
        TextView b1 = (TextView) d.findViewById(R.id.button1);
        TextView b2 = (TextView) d.findViewById(R.id.button2);
        final NumberPicker np1 = (NumberPicker) d.findViewById(R.id.numberPicker1);
        final NumberPicker np2 = (NumberPicker) d.findViewById(R.id.numberPicker2);
        np1.setMaxValue(23);
        np1.setMinValue(0);   // min value 0
        np1.setWrapSelectorWheel(false);
        np1.setOnValueChangedListener(this);
        np2.setMaxValue(4);
        np2.setMinValue(1);
        np2.setDisplayedValues(new String[] { "00", "15", "30", "45" });
        np2.setWrapSelectorWheel(false);
        np2.setOnValueChangedListener(this);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (np2.getValue()) {
                    case 1:
                        pick1 = "00";
                        Log.e("pick!!!!",""+pick1);

                        break;
                    case 2:
                        pick1 = "15";
                        break;
                    case 3:
                        pick1 = "30";
                        break;
                    case 4:
                        pick1 = "45";
                }

                job_hour.setText(String.format("%02d", np1.getValue()));
                job_min.setText(pick1);
                d.dismiss();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();
            }
        });
        d.show();
    }


    /**
     * Looks up the two time views, wires the break spinner, the debounced postal code watcher, the
     * city spinner and the hidden place-autocomplete fragment.
     */
    private void init(View view) {
        break_hour = view.findViewById(R.id.break_hour);
        job_hour = view.findViewById(R.id.job_hour);


        // Any spinner selection replaces breakHour with the item's text; that text is what
        // performRestaurantEdit sends.
        time_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                breakHour = time_spinner.getSelectedItem().toString();
                System.out.println("breakHour" + breakHour);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                setLinearVisibility(true);
            }

        });

        // Each edit restarts a one-second wait, so a lookup only runs once the user has stopped
        // typing for a second.
        et_postal_code_restaurant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                post_code= s+"";
                // Clearing the verified code makes checkValidation reject the form until the new
                // text has been looked up.
                postalcode="";

                try {
                    if (handler != null) {
                        // Passing null removes every pending callback and message on this handler,
                        // which cancels the previous timedTask before a new one is posted.
                        handler.removeCallbacksAndMessages(null);
                    }
                }catch (Exception e){

                }

                handler.postDelayed(timedTask, 1000);

            }
        });

        // Opens a 24-hour time picker and writes "HH:mm" into job_hour; onCreateView replaces this
        // listener with one that opens show1().
        job_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                        job_hour.setText(String.format("%02d",selectedHour)+":"+String.format("%02d",selectedMinute));
                    }
                }, hour, minute, true);//Yes 24 hour time
                mTimePicker.setTitle("Job Time");
                mTimePicker.show();
            }
        });

        // cityList and the spinner's name list are filled in the same loop, because a spinner
        // position is later used as an index into cityList.
        List<Cities> cityList=new ArrayList<>();
        List<String> languages = new ArrayList<>();

        // Cities come from a JSON array stored in preferences; each entry needs id, country_id,
        // state_id, name, status, latitude and longitude, and an entry with a bad field is logged
        // and skipped.
        JSONArray arrayCity = PreferenceUtils.getInstance(getActivity()).getCities();
        for (int i = 0; i < arrayCity.length(); i++) {
            try {
                JSONObject c = arrayCity.getJSONObject(i);
                languages.add(c.getString("name"));
                Cities city = new Cities(
                        c.getInt("id"),
                        c.getInt("country_id"),
                        c.getInt("state_id"),
                        c.getString("name"),
                        c.getInt("status"),
                        c.getString("latitude"),
                        c.getString("longitude")
                );
                cityList.add(city);


            } catch (JSONException e) {
                e.printStackTrace();
            }
            toolbar_heading.setText(getString(R.string.update_profile));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_spinner_item, languages);

        adapter.setDropDownViewResource(R.layout.item_spinner);

        spinner.setAdapter(adapter);
        // Selecting a city puts its name into the location hint, which checkValidation reads back
        // as the location, and stores its id and coordinates.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                txt_location.setHint(parent.getItemAtPosition(position).toString());
                city_id = cityList.get(position).getId();
                latitude = (cityList.get(position).getLatitude());
                longitude = (cityList.get(position).getLongitude());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The autocomplete fragment lives in the activity's platform fragment manager, not this
        // fragment's child manager, which is why onDestroy removes it there.
        autocompleteFragment = (PlaceAutocompleteFragment)
                getActivity().getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        autocompleteFragment.getView().setVisibility(View.GONE);

        autocompleteFragment.setHint("enter_restaurant_address");
       // The search icon is hidden but stays clickable from code; addressPicker and placePicker
       // open the place search through it.
       autocompleteFragment.searchIcon.setVisibility(View.GONE);
        autocompleteFragment.searchIcon.setVisibility(View.INVISIBLE);
        // A chosen place writes its address into txt_address_res and shows that field; errors are
        // only logged.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                autocompleteFragment.getView().setVisibility(View.GONE);
                txt_address_res.setVisibility(View.VISIBLE);
                txt_address_res.setText(place.getAddress());
                Log.i(TAG, "Place: " + place.getName());

            }

            @Override
            public void onError(Status status) {
                Log.i(TAG, "An error occurred: " + status);

            }


        });


    }

    @OnClick(R.id.toolbar_backimg)
    public void pressBack(View view) {
        objInterface.backPressed();
    }

    /**
     * Hides the keyboard before opening the city list so it does not cover the dropdown.
     */
    @OnClick(R.id.spinner_nationality)
    public void pressLocations(View view) {
        CommonUtils.INSTANCE.hideKeyboard(getActivity());
        spinner.performClick();

    }

    @OnClick(R.id.linlay_email)
    public void requestFocusForEmail() {
        CommonUtils.INSTANCE.showKeyboard(getActivity(), et_email);
    }

    @OnClick(R.id.linlay_fetchfromgallery)
    public void fetchFromGallery1(View view) {
        checkFilePermission();
    }

    @OnClick(R.id.linlay_fetchfromcam)
    public void fetchFromCam1(View view) {
        checkCameraPermission();
    }

    /**
     * Opens the agreement screen, passing this fragment and the current acceptance state;
     * acceptAgrement is the method that marks the agreement as accepted here.
     */
    @OnClick(R.id.linlay_agreement)
    public void toAgrement(View view) {
        PrivacyPolicy fragment = new PrivacyPolicy(objInterface, UpdateProfile_Restaurant.this, "Agreement", 1, isAgreementAccepted);
        objInterface.commit(fragment);
    }

    /**
     * With an empty address field the place search opens; once an address is there, tapping
     * focuses the field with the keyboard so it can be edited by hand.
     */
    @OnClick({R.id.txt_address})
    public void addressPicker() {
        if(txt_address_res.getText().toString().equals("")) {
            autocompleteFragment.searchIcon.performClick();
        }else{
            CommonUtils.INSTANCE.showKeyboard(getActivity(), txt_address_res);
        }
        addressTextClick++;

    }

    @OnClick(R.id.txt_location)
    public void placePicker(View view) {
        autocompleteFragment.searchIcon.performClick();
    }

    /**
     * Tapping the picture area removes the current picture, with an undo offered through
     * clearAvatar.
     */
    @OnClick({R.id.profile_image_layout})
    public void clearImage(View view) {
        clearAvatar();
    }

    /**
     * Asks for read and write storage access; onPermissionsChecked fires once every request has
     * been answered, and the gallery opens whatever the answers were.
     */
    public void checkFilePermission() {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        openGallery();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing the request lets the system dialog show again without an
                        // explanation screen of its own.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Asks for camera access; the camera opens only on a grant, and a denial leaves the form as it
     * is.
     */
    public void checkCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        openCamera();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse
                                                           response) {
                        if (response.isPermanentlyDenied()) {
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest
                                                                           permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    /**
     * Marks the agreement as accepted, shows the acceptance time and clears the error background
     * set by checkValidation.
     */
    public void acceptAgrement() {
        linlay_agrementdate.setVisibility(View.VISIBLE);
        isAgreementAccepted = true;
        linlay_agreement.setBackgroundResource(0);
        // The pattern gives day, abbreviated month name, year and 24-hour time, in the device's
        // default locale and time zone.
        String currentDate = new SimpleDateFormat("dd/MMM/yyyy HH:mm").format(Calendar.getInstance().getTime());
        txt_accepted_datetime.setText(Html.fromHtml("<font color='#444444'>Agreed on </font><font color='#7476B1'>" + currentDate + "</font>"));
        // The 100 ms delay lets the newly shown date row be laid out before scrolling, so
        // fullScroll reaches the real bottom.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 100);
    }


    /**
     * Removes the picture at once and shows a snackbar whose Undo restores it.
     */
    public void clearAvatar() {
        // The old path is kept in a final local, so the Undo action can restore it after
        // user_image has been cleared.
        final String tmp_image = user_image;
        profile_image.setImageResource(R.mipmap.default_avatar);
        user_image = "";
        Snackbar.make(getView(), "Profile image deleted", Snackbar.LENGTH_LONG)
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                    }
                })
                .setAction("Undo", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When there was a previous picture, Undo clears any Glide load on the
                        // view first so a pending request cannot overwrite the restored image,
                        // then restores both the path and the shown picture.
                        if (tmp_image != "" && tmp_image != null) {
                            Glide.with(UpdateProfile_Restaurant.this.getActivity())
                                    .clear(profile_image);
                            File photoFile = new File(tmp_image);
                            user_image = tmp_image;
                            profile_image.setImageURI(Uri.fromFile(photoFile));
                        } else {
                            //do nothing
                        }


                    }
                })
                .show();
    }

    /**
     * Starts the gallery through a chooser; the result comes back in onActivityResult under
     * PICK_IMAGE.
     */
    public void openGallery() {
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        gallery.setType("image/*");
        startActivityForResult(Intent.createChooser(gallery, "Choose Profile Picture"), PICK_IMAGE);
    }



    /**
     * Posted by the postal code watcher with a one-second delay; it reads post_code when it runs,
     * not when posted, so it always searches the latest text.
     */
    Runnable timedTask = new Runnable(){

        @Override
        public void run() {

            LogsUtils.INSTANCE.makeLogE("afterTextChanged", "afterTextChanged>>" + post_code);
            performPostcodeSearching(post_code);

        }
    };


    /**
     * Looks up a postal code on the postal API client. The field shows the error icon while the
     * call runs and switches to the verified icon only after a successful parse.
     */
    public void performPostcodeSearching(String post_code) {

        objInterface.showProgress();
        // Starting from the error icon means a failed or pending lookup never leaves a stale
        // verified mark.
        et_postal_code_restaurant.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.error, 0);
        ApiInterface apiInterface = ApiClient.getClient_postal().create(ApiInterface.class);
        Call<JsonElement> loginCall = apiInterface.performPostalcode(post_code);
        loginCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                objInterface.hideProgress();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            final JSONObject jsonObject = new JSONObject(response.body().toString());
                            Gson gson = new Gson();
                            PostCode postCode=new PostCode();
                            // The "result" object is parsed twice: once into a local used here,
                            // once into postalData, which performRestaurantEdit reads later for
                            // coordinates.
                            postCode = gson.fromJson(jsonObject.getJSONObject("result").toString(), PostCode.class);
                            postalData = gson.fromJson(jsonObject.getJSONObject("result").toString(), PostCode.class);
                            LogsUtils.INSTANCE.makeLogE("postCode", "postCode" + postCode.getCountry());
                            // This address is overwritten by checkValidation, which reads the
                            // address field, before anything is sent.
                            address = postCode.getCountry() + " " + postCode.getRegion();
                            // Setting postalcode is what lets the postal code step in
                            // checkValidation pass.
                            postalcode=postCode.getPostcode();
                            et_postal_code_restaurant.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.verified,0);
                            et_postal_code_restaurant.setBackgroundResource(R.color.white);
                        }catch (Exception e){
                            // A missing "result" key, malformed JSON or a Gson mapping error all
                            // land here and mark the field as not found.
                            LogsUtils.INSTANCE.makeLogE("Exception", ">>" + e);
                            linlay_postal_code_restaurant.setBackgroundResource(R.drawable.shape_edittext_error);
                            et_postal_code_restaurant.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.error,0);
                            LogsUtils.INSTANCE.snackBar(getView(),"Postal code not found");
                        }

                    }
                    else{
                        linlay_postal_code_restaurant.setBackgroundResource(R.drawable.shape_edittext_error);
                        et_postal_code_restaurant.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.error,0);
                        LogsUtils.INSTANCE.snackBar(getView(),"Postal code not found");
                    }
                }
                LogsUtils.INSTANCE.makeLogE(">>", "body>>" + response.body());
                LogsUtils.INSTANCE.makeLogE(">>", "raw>>" + response.raw());
                LogsUtils.INSTANCE.makeLogE(">>", "response.isSuccessful()>>" + response.isSuccessful());
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network failure only hides the progress; the field keeps the error icon set at
                // the start of the lookup.
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
            }
        });

    }

    /**
     * Takes a photo into a new file from CommonUtils. The camera starts only when some app handles
     * the capture intent and the file was created and exists.
     */
    public void openCamera() {
        Intent camera_intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (camera_intent.resolveActivity(getActivity().getPackageManager()) != null) {

            try {
                // An IOException here leaves photoFile as it was before, so the null check below
                // can still see an older file from a previous shot.
                photoFile = CommonUtils.INSTANCE.createImageFile(getActivity());

            } catch (IOException ex) {

            }

            if (photoFile != null) {

                if (photoFile.exists()) {
                    // The camera app gets a content URI from FileProvider rather than a file URI;
                    // the authority must match a provider declared for the app or getUriForFile
                    // throws.
                    camera_intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(),
                            "com.dravavik.workit.debug.fileprovider", photoFile));
                    startActivityForResult(camera_intent, CAMERA_REQUEST);
                } else {
                    LogsUtils.INSTANCE.makeLogE(">>>", "File not exist'");
                }
            }
        }
    }

   /**
    * Handles three results by request code: gallery picks, camera shots and place-autocomplete
    * results.
    */
   @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A gallery result needs the data intent, because the picked image's URI comes from it.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {

            Uri selectedImage = data.getData();

            // The DATA column gives a file-system path. user_image must hold a path rather than a
            // content URI, because saveChanges, performRestaurantEdit and the Undo action all
            // build a File from it. A picture with no path there is copied into the app's files.
            String[] filePath = {MediaStore.Images.Media.DATA};


            Cursor c = getActivity().getContentResolver().query(selectedImage, filePath,
                    null, null, null);

            // moveToFirst positions the cursor on the single row expected for one image; the count
            // check below covers a cursor with no rows.
            c.moveToFirst();

            int columnIndex = c.getColumnIndex(filePath[0]);

            String picturePath = c.getCount() > 0 ? c.getString(columnIndex) : null;

            c.close();

            // A path from the DATA column is used directly; otherwise the image's bytes are copied
            // and the copy's path is stored.
            user_image = picturePath != null ? picturePath : copyPickedImage(selectedImage);

            // The picture is shown from the content URI, while user_image holds the file path that
            // uploads use.
            profile_image.setImageURI(selectedImage);

        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            // The camera wrote into photoFile, so its absolute path becomes the picture to upload,
            // and Glide loads it into the avatar.
            user_image = photoFile.getAbsolutePath();
            Glide.with(getActivity())
                    .load(photoFile)
                    .into(profile_image);
        }

        // A separate if, not else-if: request code 1 is neither PICK_IMAGE nor CAMERA_REQUEST, so
        // at most one branch acts.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // On OK the place's address fills the address field, the cursor moves to its end
                // and the keyboard opens for edits; an error status or a cancel is only logged.
                com.google.android.gms.location.places.Place place = PlaceAutocomplete.getPlace(getActivity(), data);
                txt_address_res.setText(place.getAddress());
                txt_address_res.setFocusable(true);
                linlay_address.setFocusable(false);
                txt_address_res.setSelection(txt_address_res.getText().length());
                CommonUtils.INSTANCE.showKeyboard(getActivity(), txt_address_res);

            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(getActivity(), data);
                LogsUtils.INSTANCE.makeLogD(TAG, status.getStatusMessage());
            } else if (resultCode == RESULT_CANCELED) {
                LogsUtils.INSTANCE.makeLogD(TAG, "Place's RESULT_CANCELED");
            }
        }
    }

    /**
     * Copies a picked image that has no file-system path into a new file from CommonUtils and
     * returns that file's path.
     */
    private String copyPickedImage(Uri uri) {
        // Try-with-resources closes both streams even when the copy fails part way.
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri)) {
            File picked = CommonUtils.INSTANCE.createImageFile(getActivity());
            try (OutputStream out = new FileOutputStream(picked)) {
                // Kotlin's stream copy with an 8192-byte buffer reads the input to its end.
                ByteStreamsKt.copyTo(in, out, 8192);
            }
            return picked.getAbsolutePath();
        } catch (IOException e) {
            // On any I/O failure the earlier picture path is returned, so user_image keeps its
            // previous value.
            return user_image;
        }
    }

    /**
     * Saves only when validation passes and the picture is no larger than 10 MB.
     */
    @OnClick(R.id.txt_save)
    public void saveChanges(View view) {

        if (checkValidation()) {

            // Length over 1024 is long division, then over 1024.0f gives megabytes; for example
            // 11010048 bytes gives 10752 and then 10.5, which is refused. With no picture the path
            // names no file, its length is 0 and the check passes.
            float file_size = (Long.valueOf((new File(user_image)).length())) / (1024) / (1024.0f);
            if (file_size > 10) {
                Toast.makeText(getContext(), "Image size is high", Toast.LENGTH_SHORT).show();
            }
            else{
                performRestaurantEdit();
            }
        }

    }

    /**
     * Copies every form widget into the fields that performRestaurantEdit sends, then checks them
     * in a fixed order. The first failing check marks its box, shows a snackbar and returns false;
     * checks that pass reset their box style.
     */
    public boolean checkValidation() {
        restaurant_name = et_restaurant.getText().toString();
        location = txt_location.getHint().toString();
        address = txt_address_res.getText().toString();
        contact_name = et_contact_name.getText().toString();
        contact_number = et_contact_number.getText().toString();
        financial_email = et_finance_email.getText().toString();
        String immutDate =break_min.getText().toString();
        String breakTime =break_hour.getText().toString();
        // With the defaults set in onCreateView this gives "08:00".
        jobHour =job_hour.getText().toString()+":"+job_min.getText().toString();



        if (ValidationsUtils.validateisEmpty(restaurant_name)) {
            linlay_restaurant.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.please_enter_restaurant_name));
            return false;
        } else {
            linlay_restaurant.setBackgroundResource(R.drawable.shape_edittext);
        }
        if (ValidationsUtils.validateisEmpty(address)) {
            linlay_address.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.enter_valid_address));
            return false;
        } else {
            linlay_address.setBackgroundResource(R.drawable.shape_edittext);
        }

        // A true result from validatePostalCode is treated as a bad code; postalcode is only
        // non-empty after a successful lookup.
        if (ValidationsUtils.validatePostalCode(postalcode)) {
            linlay_postal_code_restaurant.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.enter_valid_postal_code));
            return false;
        } else {
            linlay_postal_code_restaurant.setBackgroundResource(R.color.white);
        }
        // The location is the city hint set by the spinner, so this step checks that a city has
        // been chosen.
        if (ValidationsUtils.validateLocation(location)) {
            linlay_location.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.choose_location));
            return false;
        }
        else{
            linlay_location.setBackgroundResource(R.drawable.shape_edittext);
        }
        if (ValidationsUtils.validateisEmpty(jobHour)) {
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.job_hour));
            return false;
        }
        // Acceptance is set only through acceptAgrement, so this step needs the agreement screen
        // to have been completed.
        if (!isAgreementAccepted) {
            linlay_agreement.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.accept_agreement));
            return false;
        } else {
            linlay_agreement.setBackgroundResource(0);
        }


        return true;
    }

    /**
     * Sends the profile through performRestaurantAdd1, with the picture part when user_image names
     * an existing file and without it otherwise. Fields must already be filled by checkValidation.
     */
    private void performRestaurantEdit() {

        objInterface.showProgress();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        final File file = new File(user_image);
        // Coordinates from a successful postal lookup take the place of the city's coordinates.
        if(postalData != null) {
            latitude = postalData.getLatitude().toString();
            longitude = postalData.getLongitude().toString();
        }
        Call<JsonElement> call;

        System.out.println("breakHourLength:"+file);
        // With an empty or stale path the file does not exist, so the call without an image part
        // is used.
        if (file.exists()) {
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            // The form field name "profile_image" and the file's own name go into the multipart
            // part.
            MultipartBody.Part body = MultipartBody.Part.createFormData("profile_image", file.getName(), requestFile);
            call = apiInterface.performRestaurantAdd1(PreferenceUtils.getInstance(getActivity()).getAuthToken(),
                    PreferenceUtils.getInstance(getActivity()).getUserid(), (city_id), RequestBody.create(MediaType.parse("text/plain"), postalcode),
                    restaurant_name, address, breakHour, jobHour, latitude, longitude, PreferenceUtils.getInstance(getActivity()).getKey_restaurant_workit_contract(),
                    body, financial_email, contact_number, contact_name);
        } else {
            call = apiInterface.performRestaurantAdd1(PreferenceUtils.getInstance(getActivity()).getAuthToken(),
                    PreferenceUtils.getInstance(getActivity()).getUserid(), (city_id), RequestBody.create(MediaType.parse("text/plain"), postalcode),
                    restaurant_name, address, breakHour, jobHour, latitude, longitude, PreferenceUtils.getInstance(getActivity()).getKey_restaurant_workit_contract(),
                    financial_email, contact_number, contact_name);
        }


        // The city id is saved before the response arrives, so it is stored even when the request
        // fails.
        PreferenceUtils.getInstance(getActivity()).setCityID(String.valueOf(city_id));

        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                try {
                    // Any parse error or missing key below is caught and dropped, leaving the user
                    // on this screen with only the progress hidden.
                    if (response.body() != null) {
                        final JSONObject jsonObject = new JSONObject(response.body().toString());
                        // The screen moves on only when "success" is "1", the user type is
                        // restaurant and the parsed user has a restaurant object.
                        if (jsonObject.getString("success").equals("1")) {
                            Gson gson = new Gson();
                            ModelLogin modelLogin = new ModelLogin();

                            String object = jsonObject.getJSONObject("user").toString();

                            modelLogin = gson.fromJson(object, ModelLogin.class);

                            if (modelLogin.getUserType().equals(AppConstants.restaurant)) {
                                Restaurant restaurant = modelLogin.getRestaurant();
                                if (restaurant != null) {

                                    // The restaurant id and name are read from the raw JSON under
                                    // user.restaurant, not from the Gson model.
                                    String restaurant_id = String.valueOf(jsonObject.getJSONObject("user").getJSONObject("restaurant").getInt("id"));

                                    PreferenceUtils.getInstance(getContext()).setRestaurant_id(restaurant_id);
                                    modelLogin.setRestaurant_name(jsonObject.getJSONObject("user").getJSONObject("restaurant").getString("name"));
                                    modelLogin.setProfile_image_url(restaurant.getProfileImageUrl());
                                    // The registration-complete screen is committed before the
                                    // preferences below are written.
                                    RegistrationCompleteFragment registrationCompleteFragment = new RegistrationCompleteFragment(objInterface);
                                    objInterface.commit(registrationCompleteFragment);
                                    PreferenceUtils.getInstance(getActivity()).setProfileimage(user_image);
                                    PreferenceUtils.getInstance(getActivity()).setRestaurant_name(restaurant_name);
                                    // Setting the logged-in flag here marks the account as signed
                                    // in only after the profile has been saved.
                                    PreferenceUtils.getInstance(getActivity()).setKey_loggedin("1");
                                }
                            }
                        }
                    }

                } catch (Exception e) {

                }
                // Logged for every response, whether or not it was handled above.
                LogsUtils.INSTANCE.makeLogE(">---------->", ">>" + response.body());
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
            }
        });

    }

    /**
     * Removes the autocomplete fragment from the activity's fragment manager, so it does not
     * remain attached after this fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The removal is skipped while the activity is finishing; commitAllowingStateLoss lets it
        // run even after the activity has saved its state.
        if (autocompleteFragment != null && getActivity() != null && !getActivity().isFinishing()) {
            getActivity().getFragmentManager().beginTransaction().remove(autocompleteFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending postal lookup so timedTask cannot run against views that have been
        // torn down.
        handler.removeCallbacks(timedTask);
    }

    /**
     * Required by NumberPicker.OnValueChangeListener; the dialogs read the wheel values only when
     * OK is pressed, so live changes are ignored.
     */
    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i1) {
    }

}
