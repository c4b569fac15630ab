/*
 * Shows and edits the signed-in restaurant's profile. performRestaurantGet loads the account JSON
 * and setView fills the form; saveChanges then runs checkValidation and performRestaurantEdit to
 * send the edited values back. Postal code typing is debounced through handler and timedTask into
 * performPostcodeSearching, and only a successful lookup fills postalcode and postalData, which
 * validation and the request rely on. A new picture comes from the gallery or camera after Dexter
 * permission checks, and onActivityResult leaves its local path in user_image for upload. Widget
 * listeners keep city, notification and break time in fields, while the host FragmentInterface
 * handles progress and navigation.
 */
package com.dravavik.workit.fragments.myprofile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocompleteFragment;
import com.google.android.libraries.places.compat.ui.PlaceSelectionListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import com.dravavik.workit.activity.NotificationActivity;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.fragments.ChangePassword;
import com.dravavik.workit.model.Cities;
import com.dravavik.workit.model.PostCode;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.rest.models.ResponseStatus;
import com.dravavik.workit.rest.models.Restaurant;
import com.dravavik.workit.util.CommonUtils;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.ValidationsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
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

/**
 * Implements NumberPicker.OnValueChangeListener so show and show1 can register this fragment on
 * their pickers; the callback is empty, and picker values are read only when a dialog's confirm
 * button is pressed.
 */
public class MyProfile_Restaurant extends Fragment implements NumberPicker.OnValueChangeListener {

    private static final String TAG = MyProfile_Restaurant.class.getSimpleName();
    /**
     * Request codes that onActivityResult compares to tell a camera capture from a gallery pick.
     */
    private static final int CAMERA_REQUEST = 200;
    private static final int PICK_IMAGE = 100;
    /**
     * Host callbacks used to register the root view, show and hide progress, go back and commit
     * other fragments.
     */
    FragmentInterface objInterface;
    /**
     * Result of the last successful postcode lookup; when set, its latitude and longitude replace
     * the city coordinates in the update request.
     */
    PostCode postalData;
    @BindView(R.id.et_postal_code_restaurant)
    EditText et_postal_code_restaurant;
    @BindView(R.id.linlay_postal_code_restaurant)
    LinearLayout linlay_postal_code_restaurant;
    @BindView(R.id.tv_reliabilty_scoreprofile)
    TextView tv_reliabilty_scoreprofile;
    @BindView(R.id.pv_estaurant_profile)
    ProgressBar pv_estaurant_profile;
    @BindView(R.id.et_contact_number)
    EditText et_contact_number;
    @BindView(R.id.et_contact_name)
    EditText et_contact_name;
    @BindView(R.id.et_finance_email)
    EditText et_finance_email;

    /**
     * The host interface must be supplied here because onCreateView and every network callback
     * call into objInterface.
     */
    public MyProfile_Restaurant(FragmentInterface fragmentInterface) {
        objInterface = fragmentInterface;

    }

    /**
     * Target file for the camera capture, kept as a field because its path is needed again in
     * onActivityResult after the camera app returns.
     */
    File photoFile = null;
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 1;

    @BindView(R.id.profile_image_layout)
    LinearLayout profile_image_layout;
    @BindView(R.id.spinner_nationality)
    Spinner spinner;
    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;
    @BindView(R.id.toolbar_hamburger)
    ImageView toolbar_hamburger;
    @BindView(R.id.et_vat)
    EditText et_vat;
    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;
    @BindView(R.id.txt_save)
    TextView txt_save;
    /**
     * Picture to send on save: a local file path after a pick or capture, the server image URL
     * after loading, or empty after the avatar is cleared. performRestaurantEdit chooses its
     * request variant from which of these it holds.
     */
    String user_image = "";
    @BindView(R.id.et_restaurant)
    EditText et_restaurant;

    @BindView(R.id.txt_location)
    TextView txt_location;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.linlay_location)
    FrameLayout linlay_location;
    @BindView(R.id.linlay_address)
    FrameLayout linlay_address;
    @BindView(R.id.linlay_myprofile)
    LinearLayout linlay_myprofile;
    @BindView(R.id.linlay_agreement)
    LinearLayout linlay_agreement;
    @BindView(R.id.linlay_agrementdate)
    LinearLayout linlay_agrementdate;
    @BindView(R.id.txt_change_password)
    TextView txt_change_password;
    @BindView(R.id.switch_notification)
    Switch switch_notification;

    @BindView(R.id.break_hour)
    TextView break_hour;

    @BindView(R.id.break_min)
    TextView break_min;


    @BindView(R.id.job_hour)
    TextView job_hour;

    @BindView(R.id.job_min)
    TextView job_min;

    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    @BindView(R.id.linlay_phone)
    LinearLayout linlay_phone;

    @BindView(R.id.linlay_vat)
    LinearLayout linlay_vat;
    @BindView(R.id.linlay_restaurant)
    LinearLayout linlay_restaurant;

    @BindView(R.id.linlay_fetchfromgallery)
    LinearLayout linlay_fetchfromgallery;
    @BindView(R.id.framelay_header)
    FrameLayout framelay_header;
    Handler handler = new Handler();
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.txt_accepted_datetime)
    TextView txt_accepted_datetime;

    @BindView(R.id.txt_address_res)
    EditText txt_address_res;
    @BindView(R.id.edit_googleaddress_res)
    ImageView edit_googleaddress_res;

    @BindView(R.id.lytBreaktimer)
    LinearLayout lytBreaktimer;

    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.linlay_email)
    LinearLayout linlay_email;


    @BindView(R.id.time_spinner_layout)
    LinearLayout time_spinner_layout;

    @BindView(R.id.time_spinner)
    Spinner time_spinner;

    @BindView(R.id.time_hint_text)
    TextView time_hint_text;
    /**
     * Both are parsed from the profile response by setView; restaurant stays null until a load
     * succeeds, and performRestaurantEdit refuses to save without its id.
     */
    Restaurant restaurantUser;
    Restaurant restaurant;
    String phone = "";
    String vat = "";
    String restaurant_name;
    String address;
    String contact_name, contact_number, financial_email;
    PlaceAutocompleteFragment autocompleteFragment;
    /**
     * Sent as the string "1" or "0"; seeded from the loaded profile and kept in step with
     * switch_notification by its listener.
     */
    String notification = "0";
    /**
     * Minute labels chosen in the break and job time dialogs.
     */
    String pick, pick1;
    /**
     * Text of the selected time_spinner item, sent as the break time in the update request.
     */
    String breakHour = "";
    /**
     * Built by checkValidation as job_hour and job_min joined with a colon.
     */
    String jobHour = "";
    int city_id;
    String profile_image_path;
    /**
     * Filled in the same order as the city spinner's names, so a spinner position is used as an
     * index into this list.
     */
    List<Cities> locationsList = new ArrayList<>();

    /**
     * Coordinates sent with the update: taken from the profile on load, then from the selected
     * city, then from postalData if a postcode lookup succeeded.
     */
    String city_latitude = "";
    String city_longitude = "";

    /**
     * post_code holds the raw typed text for the lookup; postalcode holds only the code returned
     * by a successful lookup and is emptied on every edit.
     */
    String post_code = "";
    String postalcode = "";


    /**
     * Opens a dialog with an hour picker from 0 to 23 and a minute picker whose values 1 to 4
     * display as 00, 15, 30 and 45. Confirming writes a two-digit hour and the chosen minute label
     * into break_hour and break_min; for example hour 7 and value 3 give "07" and "30".
     */
    public void show() {

        final Dialog d = new Dialog(getActivity());
        d.setTitle("NumberPicker");
        d.setContentView(R.layout.cust_dialog);
        final TextView b1 = (TextView) d.findViewById(R.id.button1);
        TextView b4 = (TextView) d.findViewById(R.id.button2);

        final NumberPicker np = (NumberPicker) d.findViewById(R.id.numberPicker1);
        np.setMaxValue(23);
        np.setMinValue(0);
        // Wrapping is off so the wheel stops at the ends instead of jumping from 23 back to 0.
        np.setWrapSelectorWheel(false);
        np.setOnValueChangedListener(this);
        final NumberPicker np1 = (NumberPicker) d.findViewById(R.id.numberPicker2);
        np1.setMaxValue(4);
        np1.setMinValue(1);
        // The labels replace values 1 to 4 in order, so the switch in the confirm handler must use
        // the same mapping.
        String[] str = {"00", "15", "30", "45"};
        np1.setDisplayedValues(str);
        np1.setWrapSelectorWheel(false);
        np1.setOnValueChangedListener(this);

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker value is the label's position plus one, not the minute itself, hence
                // the mapping back to strings.
                int q = np1.getValue();
                switch (q) {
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
                        break;

                }
                // %02d pads single-digit hours, so 7 becomes "07".
                break_hour.setText(String.format("%02d", np.getValue()));

                break_min.setText(pick);
                d.dismiss();
            }
        });
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();

            }
        });
        d.show();


    }

    /**
     * Same dialog as show, but the confirm handler writes into job_hour and job_min through pick1.
     */
    public void show1() {

        final Dialog d = new Dialog(getActivity());
        d.setTitle("NumberPicker");
        d.setContentView(R.layout.cust_dialog);
        final TextView b1 = (TextView) d.findViewById(R.id.button1);
        TextView b4 = (TextView) d.findViewById(R.id.button2);

        final NumberPicker np = (NumberPicker) d.findViewById(R.id.numberPicker1);
        np.setMaxValue(23);
        np.setMinValue(0);
        np.setWrapSelectorWheel(false);
        np.setOnValueChangedListener(this);
        final NumberPicker np1 = (NumberPicker) d.findViewById(R.id.numberPicker2);
        np1.setMaxValue(4);
        np1.setMinValue(1);
        String[] str = {"00", "15", "30", "45"};
        np1.setDisplayedValues(str);
        np1.setWrapSelectorWheel(false);
        np1.setOnValueChangedListener(this);

        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int q = np1.getValue();
                switch (q) {
                    case 1:
                        pick1 = "00";
                        Log.e("pick!!!!", "" + pick1);
                        break;
                    case 2:
                        pick1 = "15";
                        break;
                    case 3:
                        pick1 = "30";
                        break;
                    case 4:
                        pick1 = "45";
                        break;

                }

                job_hour.setText(String.format("%02d", np.getValue()));

                job_min.setText(pick1);
                d.dismiss();
            }
        });
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.dismiss();

            }
        });
        d.show();


    }

    TextView textView;

    /**
     * Opens the notification list as a separate activity on top of the host.
     */
    public void showNotifications() {
        Intent i = new Intent(getActivity(), NotificationActivity.class);
        getActivity().startActivity(i);
    }

    RelativeLayout lyout;

    /**
     * Binds the views, registers the root with the host, switches the layout to the profile
     * section, then wires listeners and starts loading. init must run before performRestaurantGet
     * because setView uses the city list and the autocomplete fragment that init prepares.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_update_profile_restaurant, container, false);
        // The @BindView fields are null until this bind, so it must come before init or any field
        // access.
        ButterKnife.bind(this, v);
        objInterface.setMainView(v);
        linlay_agreement.setVisibility(View.GONE);
        linlay_myprofile.setVisibility(View.VISIBLE);
        toolbar_heading.setText("My Profile");
        toolbar_backimg.setVisibility(View.VISIBLE);
        toolbar_hamburger.setVisibility(View.GONE);
        init();
        performRestaurantGet();
        textView = (TextView) v.findViewById(R.id.notifrastaurant_countofnoti);

        // The badge count comes from stored preferences, not the network, so it shows the last
        // saved value.
        String notificationCount = PreferenceUtils.getInstance(getContext()).getNotificationCount();
        lyout = (RelativeLayout) v.findViewById(R.id.rel_lay_notif);
        textView.setText(notificationCount);

        toolbar_hamburger.setVisibility(View.GONE);

        lyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                showNotifications();

            }
        });

        // Both break labels open the same dialog, which updates hour and minute together.
        break_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                show();
            }
        });
        break_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                show();
            }
        });

        job_hour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        job_min.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        return v;
    }

    /**
     * Required by the interface; picker values are read when the dialog is confirmed instead.
     */
    @Override
    public void onValueChange(NumberPicker numberPicker, int i, int i2) {

    }


    /**
     * Prepares every input before the profile arrives: the time spinner, the debounced postal code
     * watcher, the city spinner from stored cities, the notification switch and the address
     * autocomplete.
     */
    private void init() {

        Field popup;
        try {
            // Reflection reaches the spinner's private popup to cap its drop-down height; if the
            // field is absent or of another type, the catch leaves the default height.
            popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            // Get private mPopup member variable and try cast to ListPopupWindow
            ListPopupWindow popupWindow = (ListPopupWindow) popup.get(time_spinner);
            // Set popupWindow height to 500px
            popupWindow.setHeight(500);
        } catch (NoClassDefFoundError | ClassCastException | NoSuchFieldException | IllegalAccessException e) {
            // silently fail...
        }

        // The selected item's text, not its position, is stored, so breakHour is exactly the label
        // the spinner shows.
        time_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                breakHour = time_spinner.getSelectedItem().toString();
                System.out.println("breakHour" + breakHour);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        et_postal_code_restaurant.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Every edit records the text, clears the confirmed postalcode and reschedules
            // timedTask one second out, so only the last edit of a burst reaches the server.
            // Typing six characters quickly yields one lookup about a second after the last key.
            @Override
            public void afterTextChanged(Editable editable) {
                post_code =editable+"";
                // Clearing here keeps a save from passing with a code that no longer matches the
                // text in the field.
                postalcode = "";
                try {
                    // Drops every pending callback on this handler, including an earlier
                    // timedTask, before posting a new one.
                    if(handler!=null) { handler.removeCallbacksAndMessages(null); }
                } catch (Exception e){

                }
                handler.postDelayed(timedTask , 1000);
            }
        });


        // city spinner
        List<String> list = new ArrayList<>();
        // Cities come from preferences as JSON objects; each yields a display name and a Cities
        // model, added in the same pass.
        JSONArray cities = PreferenceUtils.getInstance(getActivity()).getCities();
        for (int i = 0; i < cities.length(); i++) {
            try {
                JSONObject jsonObject = cities.getJSONObject(i);
                list.add(jsonObject.getString("name"));

                Cities c = new Cities(
                        jsonObject.getInt("id"),
                        jsonObject.getInt("country_id"),
                        jsonObject.getInt("state_id"),
                        jsonObject.getString("name"),
                        jsonObject.getInt("status"),
                        jsonObject.getString("latitude"),
                        jsonObject.getString("longitude")
                );

                locationsList .add(c);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Plain names feed the spinner, while the Cities models stay in locationsList for lookup
        // by position.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(R.layout.item_spinner);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen city name is stored as txt_location's hint, which checkValidation
                // later reads as the location.
                txt_location.setHint(parent.getItemAtPosition(position).toString());
                // The spinner position indexes locationsList directly, relying on both lists
                // having been filled in the same order.
                city_id = locationsList.get(position).getId();
                LogsUtils.INSTANCE.makeLogD(TAG , "City id "+locationsList.get(position).getLatitude()+" , "+locationsList.get(position).getLongitude());
               try{
                city_latitude =  locationsList.get(position).getLatitude();
                city_longitude = locationsList.get(position).getLongitude();}
                catch (Exception ee)
                {
                    ee.printStackTrace();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        switch_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    notification = "1";
                } else {
                    notification = "0";
                }


            }
        });




        // The autocomplete fragment lives in the activity's platform fragment manager rather than
        // among this fragment's children, which is why onDestroy removes it explicitly.
        autocompleteFragment = (PlaceAutocompleteFragment) getActivity().getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        autocompleteFragment.setHint("enter_restaurant_address");
        // The search icon is hidden from the user but still clicked in code to open the place
        // search.
        autocompleteFragment.searchIcon.setVisibility(View.GONE);
        autocompleteFragment.searchIcon.setVisibility(View.INVISIBLE);
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            // Swaps the autocomplete widget for the editable address field and fills it with the
            // place's formatted address; only the address text is kept, not the place's
            // coordinates.
            @Override
            public void onPlaceSelected(Place place) {
                autocompleteFragment.getView().setVisibility(View.GONE);
                txt_address_res.setVisibility(View.VISIBLE);
                txt_address_res. setText(place.getAddress());
                Log.i(TAG, "Place: " + place.getName());


            }

            @Override
            public void onError(Status status) {
                Log.i(TAG, "An error occurred: " + status);
            }
        });
    }

    @OnClick(R.id.toolbar_backimg)
    public void onBackPress(View view) {
        objInterface.backPressed();
    }

    /**
     * Posting to the autocomplete view defers the click until that view's queue runs; any failure,
     * such as a missing view, is swallowed.
     */
    @OnClick(R.id.edit_googleaddress_res)
    public void googleSearchPressed(View view) {
        try {
            autocompleteFragment.getView().post(new Runnable() {
                @Override
                public void run() {
                    autocompleteFragment.searchIcon.performClick();
                }
            });
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.linlay_address)
    public void placePicker(View view) {

        CommonUtils.INSTANCE.showKeyboard(getActivity(), txt_address_res);

    }

    /**
     * With no address yet it opens the place search; once an address exists it lets the user edit
     * the text directly.
     */
    @OnClick(R.id.et_address)
    public void addressPicker() {

        if(txt_address_res.getText().toString().equals("") )
        {
            autocompleteFragment.searchIcon.performClick();

        }
        else
        {
            CommonUtils.INSTANCE.showKeyboard(getActivity(), txt_address_res);
        }
    }

    /**
     * The whole location row opens the city spinner's list.
     */
    @OnClick(R.id.linlay_location)
    public void pressLocations(View view) {
        spinner.performClick();
    }

    @OnClick(R.id.linlay_fetchfromgallery)
    public void fetchFromGallery1(View view) {
        checkFilePermission();
    }


    /**
     * Tapping linlay_phone starts the camera path: camera permission, then storage permissions,
     * then openCamera.
     */
    @OnClick(R.id.linlay_phone)
    public void fetchFromCam1(View view) {
        checkCameraPermission();
    }

    @OnClick(R.id.txt_change_password)
    public void changePassword(View view) {

        // ChangePassword receives the host interface and this fragment, and the host commits it as
        // the next screen.
        ChangePassword changePassword = new ChangePassword(objInterface, this, getString(R.string.change_password));
        objInterface.commit(changePassword);
    }

    @OnClick(R.id.linlay_vat)
    public void clearImageText(View view) {
        clearAvatar();
    }


    /**
     * Shows the default avatar at once but empties user_image only when the snackbar is dismissed,
     * so a save made while it is still visible keeps the previous picture value. Once empty,
     * performRestaurantEdit sends the request variant with 1 after notification.
     */
    public void clearAvatar() {

        profile_image.setImageResource(R.mipmap.default_avatar);
        Snackbar.make(getView(), getString(R.string.pleasesave), Snackbar.LENGTH_SHORT).addCallback(new Snackbar.Callback() {

            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                user_image = "";
            }
        }).show();
    }

    /**
     * Requests read and write storage together and opens the gallery once Dexter reports, whatever
     * the report contains.
     */
    public void checkFilePermission() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                openGallery();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continuing lets the system permission dialog appear without a custom rationale
                // screen.
                token.continuePermissionRequest();
            }
        }).check();

    }

    /**
     * Camera permission is asked first; only a grant leads on to the storage request and then
     * openCamera.
     */
    public void checkCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        checkFilePermission_1();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        response.isPermanentlyDenied();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

    }

    /**
     * Same storage request as checkFilePermission, but it ends in openCamera instead of the
     * gallery.
     */
    public void checkFilePermission_1() {
        Dexter.withActivity(getActivity()).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                openCamera();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();

    }

    public void openGallery() {
        //Create an Intent with action as ACTION_PICK
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Sets the type as image/*. This ensures only components of type image are selected
        intent.setType("image/*");
        // Launching the Intent
        startActivityForResult(Intent.createChooser(intent, "Choose Profile Picture"), PICK_IMAGE);

    }


    /**
     * Runs only when some app can handle ACTION_IMAGE_CAPTURE. The camera writes into photoFile
     * through a FileProvider content Uri with this app's authority, and the capture starts only
     * when that file was created and exists.
     */
    public void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            try {
                // An IOException leaves photoFile unchanged, which is null on a first attempt, so
                // no capture starts.
                photoFile = CommonUtils.INSTANCE.createImageFile(getActivity());

            } catch (IOException ex) {
                // Error occurred while creating the File
            }
            if (photoFile != null) {
                if (photoFile.exists()) {
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.dravavik.workit.fileprovider", photoFile));
                    startActivityForResult(takePictureIntent, CAMERA_REQUEST);
                } else {
                    LogsUtils.INSTANCE.makeLogE(">>>", "File not exist'");
                }

            }


        }
    }

    private void showKeyBoard()
    {
        CommonUtils.INSTANCE.showKeyboard(getActivity(),txt_address_res);

    }

    /**
     * Handles both picture sources: gallery results become a local file path, camera results reuse
     * photoFile, so user_image ends up as a path on disk for the next save.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code is RESULT_OK only if the user selects an Image
        if (requestCode == PICK_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            Uri URI1 = data.getData();
            String[] FILE1 = {MediaStore.Images.Media.DATA};
            // Asks the media provider for the file path column of the picked item.
            Cursor cursor1 = getActivity().getContentResolver().query(URI1, FILE1, null, null, null);
            cursor1.moveToFirst();
            String ImageDecode1 = cursor1.getString(cursor1.getColumnIndex(FILE1[0]));
            cursor1.close();

            // When the provider gives no path, the content is copied into an app file so
            // saveChanges and the upload still get a real file.
            user_image = ImageDecode1 != null ? ImageDecode1 : copyPickedImage(URI1);

            // Clearing Glide's request on the view stops an earlier server-image load from
            // replacing the new picture.
            Glide.with(getActivity()).clear(profile_image);

            profile_image.setImageURI(URI1);
        } else if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // photoFile was set by openCamera before launching, and the camera wrote into it
            // through the content Uri.
            user_image = photoFile.getAbsolutePath();

            Glide
                    .with(getActivity())
                    .load(photoFile)
                    .into(profile_image);
        }
    }


    /**
     * Builds a JPEG file in the app's external Pictures directory; createTempFile appends random
     * digits after the timestamp prefix, so two files made in the same second do not collide.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    /**
     * Streams the content Uri into a new app file in 8 KB chunks and returns its path. On a null
     * stream or any IOException it returns the current user_image, so the previous picture choice
     * stays in place.
     */
    private String copyPickedImage(Uri uri) {
        try {
            InputStream in = getActivity().getContentResolver().openInputStream(uri);
            if (in == null) {
                return user_image;
            }
            File picked = createImageFile();
            OutputStream out = new FileOutputStream(picked);
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            return picked.getAbsolutePath();
        } catch (IOException e) {
            return user_image;
        }
    }

    /**
     * Validates, then blocks pictures over 10 MB before sending. Integer division runs first:
     * 10,600,000 bytes gives 10351 KB and about 10.11 MB, which shows the toast. When user_image
     * is a URL or empty, File.length is 0 and the check passes.
     */
    @OnClick(R.id.txt_save)
    public void saveChanges(View view) {
        if (checkValidation()) {
            File file = new File(user_image);
            long file_size = file.length();
            float file_size_in_bytes = file_size / 1024;
            float file_size_in_mb = file_size_in_bytes / 1024;
            if (file_size_in_mb > 10) {

                Toast.makeText(getContext(), "Image size is high", Toast.LENGTH_SHORT).show();

            } else {
                performRestaurantEdit();
            }
        }

    }

    /**
     * Copies every form value into the fields performRestaurantEdit sends, then checks name,
     * address, postal code and location in that order. The first failure marks that row with the
     * error shape, shows a snackbar and returns false; each passing row gets its normal shape
     * back.
     */
    public boolean checkValidation() {

        restaurant_name = et_restaurant.getText().toString();
        // The city name comes from the hint the city spinner listener writes, not from typed text.
        location = txt_location.getHint().toString();
        phone = et_phone.getText().toString();
        vat = et_vat.getText().toString();
        contact_name = et_contact_name.getText().toString();
        contact_number = et_contact_number.getText().toString();
        financial_email = et_finance_email.getText().toString();
        address = txt_address_res.getText().toString();

        break_hour.getText().toString();
        break_min.getText().toString();

        String job_hours = job_hour.getText().toString();
        String job_mins = job_min.getText().toString();
        // Example: job_hour "08" and job_min "00" give "08:00".
        jobHour =  job_hours + ":" + job_mins;
        Log.e("jobHourrrr",job_hours);
        System.out.println("jobHoues:" + jobHour);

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

        // Checks postalcode, which only a successful lookup fills, so it is empty here whenever no
        // lookup has succeeded since the last edit.
        if (ValidationsUtils.validatePostalCode(postalcode)) {
            linlay_postal_code_restaurant.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.enter_valid_postal_code));
            return false;
        } else {
            linlay_postal_code_restaurant.setBackgroundResource(R.drawable.shape_edittext);
        }
        if (ValidationsUtils.validateLocation(location)) {
            linlay_location.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.choose_location));
            return false;
        } else {
            linlay_location.setBackgroundResource(R.drawable.shape_edittext);
        }






        return true;
    }

    /**
     * Sends the profile update in one of three shapes chosen from user_image: an existing file is
     * uploaded as a multipart profile_image part; an empty string sends the call with 1 after
     * notification; any other value, such as the loaded URL, sends it with 0.
     */
    private void performRestaurantEdit() {

        // restaurant is null until performRestaurantGet succeeds, and its id is part of every
        // request.
        if (restaurant == null) {
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.servererror));
            return;
        }
        objInterface.showProgress();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        File file = new File(user_image);
        // A confirmed postcode's coordinates take precedence over those of the chosen city or the
        // profile.
        if(postalData != null)
        {
            city_latitude = postalData.getLatitude().toString();
            city_longitude = postalData.getLongitude().toString();
        }
        LogsUtils.INSTANCE.makeLogD(TAG , "request parameters city "+city_id+" , latitude "+city_latitude+" , longitude "+city_longitude+" , notifications "+notification+",postalcode "+postalcode);
        Call<ResponseStatus> call = null;

        if (file.exists()) {
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("profile_image", file.getName(), requestFile);

             call = apiService.performRestaurantUpdate(
                    PreferenceUtils.getInstance(getActivity()).getAuthToken(),
                    PreferenceUtils.getInstance(getActivity()).getUserid(), "PUT", restaurant.getId(),
                    city_id, RequestBody.create(MediaType.parse("text/plain"), postalcode), restaurant_name, address,
                    1, body, phone, vat, notification,
                    breakHour, jobHour, city_latitude, city_longitude, financial_email, contact_number, contact_name);

        } else {
            if (user_image.length() == 0) {
                call =  apiService.performRestaurantUpdate(

                        PreferenceUtils.getInstance(getActivity()).getAuthToken(),
                        PreferenceUtils.getInstance(getActivity()).getUserid(), "PUT", restaurant.getId(),
                        city_id, RequestBody.create(MediaType.parse("text/plain"), postalcode), restaurant_name, address,
                        1, phone, vat,  notification,1,
                        breakHour, jobHour, city_latitude, city_longitude, financial_email, contact_number, contact_name);
            } else {

                 call =  apiService.performRestaurantUpdate(

                        PreferenceUtils.getInstance(getActivity()).getAuthToken(),
                        PreferenceUtils.getInstance(getActivity()).getUserid(), "PUT",restaurant.getId(),
                        city_id, RequestBody.create(MediaType.parse("text/plain"), postalcode),restaurant_name, address,
                        1, phone, vat, notification, 0,
                        breakHour, jobHour, city_latitude, city_longitude, financial_email, contact_number, contact_name);

            }

        }
        call.enqueue(new Callback<ResponseStatus>() {
            @Override
            public void onResponse(Call<ResponseStatus> call, Response<ResponseStatus> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(TAG, "response body" + response.body());

                // A null body, such as from an error status, only hides the progress.
                if (response.body() != null) {
                    try {

                        // On success the stored image path, restaurant name and city id are
                        // updated so other screens read the new values, then the host navigates
                        // back.
                        if (response.body().getSuccess() == 1) {
                            PreferenceUtils.getInstance(getActivity()).setProfileimage(user_image);
                            PreferenceUtils.getInstance(getActivity()).setRestaurant_name(restaurant_name);
                            PreferenceUtils.getInstance(getActivity()).setCityID(String.valueOf(city_id));
                            LogsUtils.INSTANCE.snackBar(getView(), response.body().getMessage());
                            objInterface.backPressed();

                        } else {
                            LogsUtils.INSTANCE.snackBar(getView(), response.body().getErrors());
                        }

                    } catch (Exception e) {
                        // Any exception while reading the body falls back to the generic server
                        // error message.
                        LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.servererror));
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseStatus> call, Throwable t) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
            }
        });
    }


    /**
     * Removing timedTask stops a pending postcode lookup from touching views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(timedTask);
    }

    /**
     * Removes the activity-level autocomplete fragment so it is not left in the activity; skipped
     * when the activity is finishing, and committed allowing state loss because this can run after
     * state is saved.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (autocompleteFragment != null && getActivity() != null && !getActivity().isFinishing())
        getActivity().getFragmentManager().beginTransaction().remove(autocompleteFragment).commitAllowingStateLoss();
    }

    /**
     * Loads the signed-in account with the stored auth token and, on success with a user object,
     * passes both the user and its nested restaurant object to setView. A success flag other than
     * 1 shows the server's errors; a parse failure shows the generic server error.
     */
    private void performRestaurantGet() {
        objInterface.showProgress();
        LogsUtils.INSTANCE.makeLogE(">>", "performRestaurantGet >>");
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        Call<JsonElement> call = apiService.performRestaurantView(
                PreferenceUtils.getInstance(getActivity()).getAuthToken());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();

                LogsUtils.INSTANCE.makeLogE(TAG, "code--" + response.code());
                LogsUtils.INSTANCE.makeLogE(TAG, "message--" + response.message().toString());
                if (response.body() != null) {
                    try {
                        // The Gson element is reparsed into org.json so fields can be checked by
                        // name before mapping.
                        JSONObject jsonResponse = new JSONObject(response.body().toString());

                        if (jsonResponse.getInt("success") == 1) {
                            Gson gson1 = new Gson();
                            String responseBody = gson1.toJson(response.body());
                            System.out.println("responseBody" + responseBody);
                            if (jsonResponse.has("user")) {
                                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                                // The same Restaurant class models both levels: the outer user
                                // fields and the nested restaurant fields.
                                Restaurant user_data = gson.fromJson(jsonResponse.getJSONObject("user").toString(), Restaurant.class);
                                Restaurant restaurant_data = gson.fromJson(jsonResponse.getJSONObject("user").getJSONObject("restaurant").toString(), Restaurant.class);
                                setView(user_data, restaurant_data);

                            }
                        } else {
                            LogsUtils.INSTANCE.snackBar(getView(), jsonResponse.getString("errors"));

                        }

                    } catch (Exception e) {
                        LogsUtils.INSTANCE.makeLogE(TAG, e.getMessage());
                        LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.servererror));

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(TAG, ">>" + t.getMessage());
            }
        });

    }

    /**
     * Fills the form from the loaded user and restaurant, and records them so a save can use
     * restaurant's id. It also seeds city, coordinates, notification state and user_image, all of
     * which performRestaurantEdit sends.
     */
    private void setView(Restaurant user, Restaurant restaurant) {
        String timesString = restaurant.getBreak_hour();
        restaurant.getWork_hour();
        System.out.println("timesString:" + timesString);
        // Quarter-hour labels for a whole day, 96 entries in order; a time's index here is used as
        // its spinner position.
        String arr[] = {
                "00:00", "00:15", "00:30", "00:45",
                "01:00", "01:15", "01:30", "01:45",
                "02:00", "02:15", "02:30", "02:45",
                "03:00", "03:15", "03:30", "03:45",
                "04:00", "04:15", "04:30", "04:45",
                "05:00", "05:15", "05:30", "05:45",
                "06:00", "06:15", "06:30", "06:45",
                "07:00", "07:15", "07:30", "07:45",
                "08:00", "08:15", "08:30", "08:45",
                "09:00", "09:15", "09:30", "09:45",
                "10:00", "10:15", "10:30", "10:45",
                "11:00", "11:15", "11:30", "11:45",
                "12:00", "12:15", "12:30", "12:45",
                "13:00", "13:15", "13:30", "13:45",
                "14:00", "14:15", "14:30", "14:45",
                "15:00", "15:15", "15:30", "15:45",
                "16:00", "16:15", "16:30", "16:45",
                "17:00", "17:15", "17:30", "17:45",
                "18:00", "18:15", "18:30", "18:45",
                "19:00", "19:15", "19:30", "19:45",
                "20:00", "20:15", "20:30", "20:45",
                "21:00", "21:15", "21:30", "21:45",
                "22:00", "22:15", "22:30", "22:45",
                "23:00", "23:15", "23:30", "23:45"
        };

        List<String> wordList = Arrays.asList(arr);
        // indexOf gives -1 when the stored break time is not one of these labels. Example: "01:30"
        // sits at index 6.
        int firstIndex = new ArrayList<String>(wordList).indexOf(timesString);

        time_spinner.setSelection(firstIndex);
        System.out.println("firstIndex:"+firstIndex);

        // The placeholders ":" and " : " leave the break labels as they were; any other non-empty
        // value is split at the colon, so "01:30" shows as 01 and 30.
        if (timesString.equals(":")) {


        } else if (timesString.equals(" : ")) {

        } else if (timesString.length() > 0) {
            String times_break = timesString;
            String[] parts = times_break.split(":");
            String number1 = parts[0];
            String number2 = parts[1];

            Log.e("dhfjskdkgs", number2);
            Log.e("dhfjskdkgs1", number1);
            break_hour.setText(number1);
            break_min.setText(number2);

        }

        // Job time is set to 08:00 on each load rather than read from the profile.
        job_hour.setText("08");
        job_min.setText("00");
        this.restaurantUser = user;
        this.restaurant = restaurant;
        // Profile coordinates are the starting point; choosing a city or confirming a postcode
        // replaces them.
        city_latitude = user.getLatitude();
        city_longitude = user.getLongitude();

        address = restaurant.getAddress();

        // With a stored address, the text field replaces the autocomplete widget so the address
        // can be edited directly.
        if (restaurant.getAddress() != null) {
            autocompleteFragment.getView().setVisibility(View.GONE);
            txt_address_res.setVisibility(View.VISIBLE);
            txt_address_res.setText(restaurant.getAddress());
        }

        switch_notification.setChecked(false);

        // The field is set directly as well as through the switch, whose listener also writes
        // notification when its checked state changes.
        notification = user.getNotification_status();
        if(user.getNotification_status().equals("1"))
        {
            switch_notification.setChecked(true);

        }
        else
        {
            switch_notification.setChecked(false);
        }

        PreferenceUtils.getInstance(getActivity()).setRestaurant_name(restaurant.getName());
        PreferenceUtils.getInstance(getActivity()).setProfileimage(restaurant.getprofile_image_url());


        et_restaurant.setText(restaurant.getName());
        et_phone.setText(user.getPhone_number());
        et_vat.setText(restaurant.getVat());
        et_email.setText(user.getEmail());
        // Setting the postal code fires the text watcher, so a lookup runs a second after loading
        // and fills postalcode if it succeeds.
        et_postal_code_restaurant.setText(user.getPost_code());

        et_contact_name.setText(restaurant.getContact_name());
        et_contact_number.setText(restaurant.getContact_number());
        et_finance_email.setText(restaurant.getAccounting_email());

        System.out.println("resturantside:"+new Gson().toJson(restaurant));

        // The default avatar shows while loading and also when the URL is missing or fails.
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.default_avatar);
        options.error(R.mipmap.default_avatar);

        Glide.with(getContext())
                .applyDefaultRequestOptions(options)
                .load(restaurant.getprofile_image_url())
                .into(profile_image);
        // Holding the URL makes a later save use the non-upload request variant unless a new
        // picture is picked.
        user_image = restaurant.getprofile_image_url();

        // Selects the spinner row whose city id matches the profile's; city_id is set here too so
        // it holds the right value even before the listener runs.
        for (int i = 0; i < locationsList.size(); i++) {
            if (locationsList.get(i).getId() == user.getCity_id()) {
                spinner.setSelection(i);

                city_id = locationsList.get(i).getId();
            }

        }


        try {
            // The cast truncates, so a score of 3.7 fills the bar to 3 while the label reads
            // "3.7/5"; exactly 5.0 is printed as "5/5" rather than "5.0/5".
            int first_int = (int) restaurant.getRelability_score();
            pv_estaurant_profile.setProgress(first_int);
            if (restaurant.getRelability_score() == 5.0) {
                tv_reliabilty_scoreprofile.setText("5/5");
            } else {
                tv_reliabilty_scoreprofile.setText(String.valueOf(restaurant.getRelability_score()) + "/5");
            }


        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Parses an "hh:mm" string and writes the zero-padded hour and minute into the break labels.
     * hh is the 12-hour field, in which 12 parses as hour 0, so "12:30" shows as 00 and 30.
     */
    public void setBreaksHours(String timeSet) {
        String _24HourTime = timeSet;
        DateFormat _24HourSDF = new SimpleDateFormat("hh:mm");
        Date _24HourDt = null;
        try {
            _24HourDt = _24HourSDF.parse(_24HourTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        break_hour.setText(String.format("%02d", _24HourDt.getHours()));

        break_min.setText(String.format("%02d", _24HourDt.getMinutes()));
    }


    /**
     * Looks the code up through the separate postal client. The error icon shows from the start
     * and is swapped for the verified icon when the response is successful, when postalData,
     * postalcode and address are also filled. An unsuccessful response marks the row red and shows
     * a snackbar; a network failure only hides progress.
     */
    public void performPostcodeSearching(final String postcode) {

        objInterface.showProgress();
        et_postal_code_restaurant.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.error, 0);


        ApiInterface apiService =
                ApiClient.getClient_postal().create(ApiInterface.class);

        Call<JsonElement> call = apiService.performPostalcode(postcode);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();

                // Skips only the case of a successful response with no body.
                if (response.body() != null || !response.isSuccessful()) {
                    if (response.isSuccessful()) {
                        try {
                            JSONObject jsonResponse = new JSONObject(response.body().toString());
                            Gson gson = new Gson();
                            PostCode postCode = new PostCode();
                            postCode = gson.fromJson(jsonResponse.getJSONObject("result").toString(), PostCode.class);
                            postalData = gson.fromJson(jsonResponse.getJSONObject("result").toString(), PostCode.class);
                            LogsUtils.INSTANCE.makeLogE("postCode", "postCode" + postCode.getCountry());
                            // checkValidation reloads address from txt_address_res before any
                            // save, so this value is replaced then.
                            address = postCode.getCountry() + " " + postCode.getRegion();
                            // This is the only place postalcode gets a value: the code as the
                            // lookup service returns it.
                            postalcode = postCode.getPostcode();
                        } catch (Exception e) {
                            LogsUtils.INSTANCE.makeLogE("Exception", ">>" + e);
                        }
                        et_postal_code_restaurant.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.verified, 0);
                    } else {
                        linlay_postal_code_restaurant.setBackgroundResource(R.drawable.shape_edittext_error);
                        et_postal_code_restaurant.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.error, 0);
                        LogsUtils.INSTANCE.snackBar(getView(), "Postal code not found");

                    }
                }

                LogsUtils.INSTANCE.makeLogE(">>", "body>>" + response.body());
                LogsUtils.INSTANCE.makeLogE(">>", "raw>>" + response.raw());
                LogsUtils.INSTANCE.makeLogE(">>", "response.isSuccessful()>>" + response.isSuccessful());
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
            }
        });
    }

    /**
     * City name, read from txt_location's hint in checkValidation.
     */
    String location;

    /**
     * Same parsing as setBreaksHours, writing into job_hour and job_min instead.
     */
    public void setJobsHours(String timeSet) {
        String _24HourTime = timeSet;
        DateFormat _24HourSDF = new SimpleDateFormat("hh:mm");
        Date _24HourDt = null;
        try {
            _24HourDt = _24HourSDF.parse(_24HourTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        job_hour.setText(String.format("%02d", _24HourDt.getHours()));

        job_min.setText(String.format("%02d", _24HourDt.getMinutes()));
    }

    @OnClick(R.id.toolbar_hamburger)
    public void onMenuPress(View view) {
    }


    // Runs the postcode lookup once typing has paused
    Runnable timedTask =   new Runnable(){
        @Override
        public void run() {
            // post_code is read when the task runs, so it holds the text from the latest edit.
            LogsUtils.INSTANCE.makeLogE("afterTextChanged", "afterTextChanged>>" + post_code);
            performPostcodeSearching(post_code);
        }
    };
}
