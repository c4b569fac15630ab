/*
 * Collects a worker's profile details on one form and sends them to the server in a single
 * multipart request. Taps on four worker-type rows set a numeric type, a default hourly rate and a
 * stored type id, and each successful tag load applies that stored id again. Postcode edits are
 * debounced into a lookup that fills the verified postcode and address, and picker and camera
 * results come back through onActivityResult as local file paths. A ValidationEvent posted on
 * EventBus while the fragment is started, or a direct call, runs checkValidation. It stops at the
 * first missing field and otherwise calls performCompleteStepOne, whose success callback opens
 * RegistrationCompleteFragment.
 */
package com.dravavik.workit.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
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
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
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
import com.dravavik.workit.adapters.speciality_Adapter;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.fragments.pojomodels.tagspeciality.SpecialityResult;
import com.dravavik.workit.model.Cities;
import com.dravavik.workit.model.PostCode;
import com.dravavik.workit.model.ValidationEvent;
import com.dravavik.workit.model.tagitem;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.CommonUtils;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.ValidationsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.models.sort.SortingTypes;
import droidninja.filepicker.utils.Orientation;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProfile_UserDetails extends Fragment implements View.OnClickListener {
    private static final String TAG = UpdateProfile_UserDetails.class.getSimpleName();
    /**
     * Request codes handed to the pickers and the camera and matched again in onActivityResult;
     * they must stay distinct, because that method picks its branch from the code together with
     * the result.
     */
    private static final int PICK_IMAGE = 100;
    private static final int PICK_PASSPORT = 101;
    private static final int PICK_RESUME = 102;
    private static final int CAMERA_REQUEST = 200;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    View view;
    speciality_Adapter adapter;
    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;
    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;
    @BindView(R.id.txt_barstaff)
    TextView txt_barstaff;
    @BindView(R.id.textViewChef)
    TextView txt_chef;
    @BindView(R.id.txt_frontoffice)
    TextView txt_frontoffice;
    @BindView(R.id.txt_kitchenporter)
    TextView txt_kitchenporter;
    @BindView(R.id.spinner_city)
    Spinner spinner_city;
    @BindView(R.id.linlay_location)
    FrameLayout linlay_location;

    @BindView(R.id.txt_location)
    EditText txt_location;


    @BindView(R.id.linlay_barstaff)
    LinearLayout linlay_barstaff;
    @BindView(R.id.linlay_chef)
    LinearLayout linlay_chef;
    @BindView(R.id.linlay_frontofice)
    LinearLayout linlay_frontofice;
    @BindView(R.id.linlay_kitchenporter)
    LinearLayout linlay_kitchenporter;
    @BindView(R.id.linlay_worker_type)
    LinearLayout linlay_worker_type;
    @BindView(R.id.linlay_name)
    LinearLayout linlay_name;
    @BindView(R.id.lytTagspecaility)
    LinearLayout lytTagspecaility;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.linlay_postal_code)
    LinearLayout linlay_postal_code;
    @BindView(R.id.et_postal_code)
    EditText et_postal_code;
    @BindView(R.id.linlay_upload_passport)
    LinearLayout linlay_upload_passport;
    @BindView(R.id.linlay_upload_resume)
    LinearLayout linlay_upload_resume;
    @BindView(R.id.linlay_agreement)
    LinearLayout linlay_agreement;
    @BindView(R.id.linlay_clear_image)
    LinearLayout linlay_clear_image;
    @BindView(R.id.linlayfetchfromcam)
    LinearLayout linlayfetchfromcam;
    @BindView(R.id.linlay_fetchfromgallery)
    LinearLayout linlay_fetchfromgallery;
    @BindView(R.id.pic_layout)
    LinearLayout pic_layout;
    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    @BindView(R.id.rb_Yes)
    RadioButton rb_Yes;
    @BindView(R.id.skillselection_list)
    RecyclerView skillselection_list;
    @BindView(R.id.txt_accepted_datetime)
    TextView txt_accepted_datetime;
    @BindView(R.id.linlay_agrementdate)
    LinearLayout linlay_agrementdate;
    @BindView(R.id.framelay_header)
    FrameLayout framelay_header;
    @BindView(R.id.img_selection_barstaff)
    ImageView img_selection_barstaff;
    @BindView(R.id.img_selection_frontoffice)
    ImageView img_selection_frontoffice;
    @BindView(R.id.img_selection_chef)
    ImageView img_selection_chef;
    @BindView(R.id.img_selection_kitchenporter)
    ImageView img_selection_kitchenporter;
    @BindView(R.id.img_barstaff)
    ImageView img_barstaff;
    @BindView(R.id.imageViewChef)
    ImageView img_chef;
    @BindView(R.id.img_frontoffice)
    ImageView img_frontoffice;
    @BindView(R.id.img_kitchenporter)
    ImageView img_kitchenporter;
    @BindView(R.id.et_ni_number_signup)
    EditText et_ni_number_signup;
    @BindView(R.id.linlay_main_name)
    LinearLayout linlay_main_name;
    @BindView(R.id.et_hour_rate)
    EditText hourrate;
    @BindView(R.id.refereel_code)
    EditText refereel_code;


    @BindView(R.id.rgGovtClear)
    RadioGroup rgGovtClear;


    FragmentInterface objInterface;
    Fragment fragment;
    /**
     * Tag list handed to speciality_Adapter; it is cleared at the start of every tag-load response
     * and refilled only when the response reports success.
     */
    private ArrayList<tagitem> specilaitytag = new ArrayList<>();
    /**
     * Paths of the last resume selection; pickDoc passes them back to the picker as already
     * selected, and a PICK_RESUME result replaces the list.
     */
    ArrayList<String> docPaths = new ArrayList<>();


    String path = "";
    /**
     * 0 means no type chosen and makes checkValidation fail; onClick and checkWorkerType set 1 to
     * 4, the same number that is stored as the type id and sent as the worker type.
     */
    int worker_type = 0;
    /**
     * Local file paths of the chosen files, empty until a picker or the camera returns one;
     * checkValidation requires the profile image and passport, while the resume is optional.
     */
    String user_image = "";
    String passport_image = "";
    String resume_image = "";
    String name = "";
    /**
     * Verified postcode: every edit empties it and only a successful lookup fills it, so
     * checkValidation and the upload see the server's value rather than the raw text held in
     * post_code.
     */
    String postalcode = "";
    String location = "";
    int city_id = 0;
    String referelCode="";

    /**
     * Coordinates of the selected city as strings from the stored city JSON, sent unchanged with
     * the profile.
     */
    String city_latitude = "", city_longitude = "";
    /**
     * Country and region joined by the postcode lookup; it stays as set by the last successful
     * lookup.
     */
    String address = "";
    String ni_number = "";
    boolean isAgreementAccepted = false;
    /**
     * Target file for the camera capture; kept in a field because the CAMERA_REQUEST branch of
     * onActivityResult reads it instead of the returned intent.
     */
    File photoFile = null;
    /**
     * Handler() with no arguments binds to the looper of the thread that constructs the fragment;
     * here it only delays the postcode lookup.
     */
    Handler handler = new Handler();
    String post_code = "";
    String worktype="";

    /**
     * Reads post_code when it runs, not when it is posted, so the lookup uses the latest text
     * typed before the one-second pause ended.
     */
    Runnable timedTask = new Runnable() {
        @Override
        public void run() {
            LogsUtils.INSTANCE.makeLogE("afterTextChanged", "afterTextChanged>>" + post_code);
            performPostcodeSearching(post_code);
        }
    };
    /**
     * Whole-number rate sent to the server, set by checkValidation from the rate field.
     */
    int hourlyRate;

    /**
     * The parent fragment is cast to UpdateProfile and given this page with index 0; a parent of
     * another type throws ClassCastException, and a null parent skips the call and leaves fragment
     * null.
     */
    public UpdateProfile_UserDetails(FragmentInterface objInterface, Fragment fragment) {
        this.objInterface = objInterface;
        if (fragment != null) {
            this.fragment = fragment;
            ((UpdateProfile) fragment).setFragment(this, 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending postcode lookup so it cannot run after the views it updates are gone.
        handler.removeCallbacks(timedTask);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop keeps the two calls paired, so
        // ValidationEvent is received only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any ValidationEvent triggers the full check and, when it passes, the upload; the boolean
     * result is discarded here.
     */
    @Subscribe()
    public void onEvent(ValidationEvent event) {
        checkValidation();
    }

    /**
     * Returns true when the form stops, either on a failed check or after an upload has only been
     * started. Checks run in a fixed order: worker type, verified postcode, city, profile image,
     * passport, hourly rate, NI number, image size. The first failure marks its row with the error
     * shape, shows a message and returns, so rows after it keep their previous look.
     */
    public boolean checkValidation() {

        Log.e("LocationValue", "data" + location);

        if (worker_type == 0) {
            // Looks the row up again from the inflated view before marking it; the id is the same
            // one ButterKnife bound.
            linlay_worker_type = (LinearLayout) view.findViewById(R.id.linlay_worker_type);
            linlay_worker_type.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.choose_worker_type));
            return true;
        } else {
            // Resource id 0 removes the background, clearing an earlier error mark.
            linlay_worker_type.setBackgroundResource(0);
        }
        // A true result from validatePostalCode is treated as failure. Because postalcode is
        // emptied on each edit, a postcode that has been typed but not yet confirmed by the lookup
        // fails here.
        if (ValidationsUtils.validatePostalCode(postalcode)) {
            linlay_postal_code.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.enter_valid_postal_code));
            return true;
        } else
            linlay_postal_code.setBackgroundResource(R.color.white);

        // location is set only by the city spinner's selection listener, so this check depends on
        // a city having been selected.
        if (ValidationsUtils.validateLocation(location)) {
            linlay_location.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.choose_location));
            return true;
        } else
            linlay_location.setBackgroundResource(R.color.white);

        if (user_image.isEmpty()) {
            pic_layout.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.choose_profile_picture));
            return true;
        } else
            pic_layout.setBackgroundResource(R.drawable.shape_edittext_success);

        if (passport_image.isEmpty()) {
            linlay_upload_passport.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.upload_passport));
            return true;
        } else
            linlay_upload_passport.setBackgroundResource(R.drawable.shape_edittext_success);

            // The rate field must hold a number for parseFloat below; empty input is caught here,
            // while text that is not a number makes parseFloat throw NumberFormatException.
            if (hourrate.getText().toString().isEmpty()) {
                LogsUtils.INSTANCE.snackBar(getView(), "Enter your hourly rate");
                return true;
            }else {
                // Rounds half up to a whole number: "10.50" gives 10.5 and then 11, while "10.49"
                // gives 10.
                hourlyRate = Math.round(Float.parseFloat(hourrate.getText().toString()));
                linlay_upload_passport.setBackgroundResource(R.drawable.shape_edittext_success);
            }


        // The NI number read here is the one sent. An empty value passes; 1 to 8 characters shows
        // a toast and falls through to return true without uploading; 9 or more characters go on
        // to the size check.
        ni_number=et_ni_number_signup.getText().toString();
        Integer niLength=ni_number.length();

        if (niLength<9 && niLength>=1){
            Toast.makeText(getContext(), "Ni number Must be 9 characters", Toast.LENGTH_SHORT).show();
        }else {
            // Size in megabytes: the byte count is divided by 1024 as a long, dropping the
            // remainder, then by 1024.0f. For 12,582,912 bytes that is 12288 and then 12.0, above
            // the 10.0 limit, so the upload is refused.
            float imageLength = Long.valueOf(new File(user_image).length()) / 1024L / 1024.0f;
            System.out.println("imageLength" + imageLength);
        if (imageLength > 10.0f) {
            Toast.makeText(getContext(), "Image size is high", Toast.LENGTH_SHORT).show();
            return true;
        } else {
            // Returns performCompleteStepOne's result; that method explains when the value is
            // read.
            return performCompleteStepOne();

        }
        }
        return true;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_updateprofile_details, container, false);
        // ButterKnife.bind fills every @BindView field and wires the @OnClick methods; init and
        // the tag-load callback use those fields, so binding must come first.
        ButterKnife.bind(this, view);
        // Hands the root view to the host through FragmentInterface.
        objInterface.setMainView(view);

        toolbar_heading.setText(R.string.update_profile);
        toolbar_backimg.setVisibility(View.GONE);
        framelay_header.setVisibility(View.VISIBLE);
        init();
        // The stored type id chooses which type the tag adapter is built for; checkWorkerType
        // reads the same key when the tags arrive.
        String key_worker_typeid = PreferenceUtils.getInstance(getActivity()).getKey_worker_typeid();

       if (key_worker_typeid.equals(null)&& key_worker_typeid.equals("")){
            loadtagdetails("");
        } else {
            loadtagdetails(key_worker_typeid);
        }

        return view;
    }


    /**
     * Sets up the type rows, the city spinner from stored city data and the debounced postcode
     * watcher; it runs once per created view.
     */
    private void init() {
        linlay_main_name.setVisibility(View.GONE);
        linlay_chef.setOnClickListener(this);
        linlay_frontofice.setOnClickListener(this);
        linlay_kitchenporter.setOnClickListener(this);
        linlay_barstaff.setOnClickListener(this);

        final List<Cities> locationsList = new ArrayList<Cities>();
        List<String> cityList = new ArrayList<>();


        // Each entry is read for id, country_id, state_id, name, status, latitude and longitude; a
        // missing or mistyped key throws JSONException, which is printed, and the loop moves on.
        JSONArray jsonArray = PreferenceUtils.getInstance(getActivity()).getCities();

        // The selection listener reads locationsList at the spinner position, which relies on both
        // lists receiving their entries in the same order.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                cityList.add(jsonObject.getString("name"));
                locationsList.add(new Cities(jsonObject.getInt("id"), jsonObject.getInt("country_id"), jsonObject.getInt("state_id"), jsonObject.getString("name"), jsonObject.getInt("status"), jsonObject.getString("latitude"), jsonObject.getString("longitude")));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Spinner Drop down elements
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, cityList);

        // The closed spinner uses the platform item layout and the open list uses item_spinner.
        dataAdapter.setDropDownViewResource(R.layout.item_spinner);

        // attaching data adapter to spinner

        spinner_city.setAdapter(dataAdapter);

        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                Log.e("onItemSelected1", "onItemSelected1");
                Log.e("onItemSelected2", adapterView.getItemAtPosition(i).toString());

                // Shows the city name in the location field, which is the view the user taps to
                // open this spinner.
                txt_location.setText(adapterView.getItemAtPosition(i).toString());

                Log.e("onItemSelected3", "data  :" + txt_location.getText().toString());


                // Copies the chosen city's name, id and coordinates into the fields that
                // checkValidation and performCompleteStepOne use.
                location = locationsList.get(i).getName();
                city_id = locationsList.get(i).getId();
                city_latitude = locationsList.get(i).getLatitude();
                city_longitude = locationsList.get(i).getLongitude();
                LogsUtils.INSTANCE.makeLogE(TAG, "setOnItemSelectedListener city_latitude>>" + city_latitude);
                LogsUtils.INSTANCE.makeLogE(TAG, "setOnItemSelectedListener city_longitude>>" + city_longitude);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Debounces postcode input: each change cancels the pending lookup and schedules a new
        // one, so only the last edit in a burst reaches the server.
        et_postal_code.addTextChangedListener(new TextWatcher() {

        @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Concatenating with "" turns the Editable into a String snapshot of the current
                // text.
                post_code = editable  + "";
                // Drops the previously verified postcode until the new lookup succeeds.
                postalcode = "";
                try {
                    // removeCallbacksAndMessages(null) removes everything queued on this handler,
                    // including the previous timedTask.
                    if (handler != null)
                        handler.removeCallbacksAndMessages(null);
                } catch (Exception e) {

                }
                // Runs the lookup 1000 ms after the last change; typing five characters 200 ms
                // apart sends one request, one second after the fifth.
                handler.postDelayed(timedTask, 1000);


            }
        });

    }


    /**
     * Opens the city spinner from the location field, hiding the keyboard first so it does not
     * cover the list.
     */
    @OnClick(R.id.txt_location)
    public void pressLocations(View view) {
        CommonUtils.INSTANCE.hideKeyboard(getActivity());
        spinner_city.performClick();
    }

    @OnClick(R.id.linlay_fetchfromgallery)
    public void fetchFromGallery1(View view) {

        // Permission comes first; the gallery opens from the permission callback.
        checkFilePermission(PICK_IMAGE);

    }

    @OnClick(R.id.linlayfetchfromcam)
    public void fetchFromCam1(View view) {
        checkCameraPermission();
    }

    @OnClick(R.id.linlay_upload_passport)
    public void uploadPassport(View view) {
        checkFilePermission(PICK_PASSPORT);
    }

    /**
     * Returns whether READ_EXTERNAL_STORAGE is granted to this process or to the IPC caller.
     */
    private boolean checkWriteExternalPermission() {
        String permission = "android.permission.READ_EXTERNAL_STORAGE";
        int res = getContext().checkCallingOrSelfPermission(permission);
        return (res == PackageManager.PERMISSION_GRANTED);
    }

    @OnClick(R.id.linlay_upload_resume)
    public void uploadResume(View view) {
        checkFilePermission(PICK_RESUME);
    }


    @OnClick(R.id.linlay_clear_image)
    public void clearImageIcon(View view) {
        clearAvatar();
    }

    /**
     * Clears the profile image at once and offers Undo in a snackbar; the old path is captured in
     * tmp_image so Undo can restore both the field and the picture.
     */
    public void clearAvatar() {
        final String tmp_image = user_image;
        profile_image.setImageResource(R.mipmap.default_avatar);
        user_image = "";

        Snackbar.make(getView(), "Profile image deleted", Snackbar.LENGTH_LONG)
                .addCallback(new Snackbar.Callback() {
                    @Override
                    public void onDismissed(Snackbar snackbar, int event) {
                    }
                }).setAction("Undo", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (tmp_image != "" && tmp_image != null) {
                    // Cancels any Glide load into the view so a late load cannot replace the
                    // restored file.
                    Glide.with(getActivity()).clear(profile_image);
                    File imagefile = new File(tmp_image);
                    user_image = tmp_image;
                    profile_image.setImageURI(Uri.fromFile(imagefile));

                }
            }
        }).show();
    }

    @OnClick(R.id.lytAgrement)
    public void toAgrement(View view) {
        // Opens the agreement page with the current acceptance state, passing this fragment as the
        // parent; acceptAgrement is the method here that records acceptance.
        PrivacyPolicy objAgrement = new PrivacyPolicy(objInterface, this, "Agreement", 1, isAgreementAccepted,"WorkerReg");
        objInterface.commit(objAgrement);
    }

    /**
     * Asks for both storage permissions and then opens the picker for the given request code.
     * onPermissionsChecked runs once the check completes and does not read the report, so the
     * picker opens whether or not the permissions were granted.
     */
    public void checkFilePermission(final int requestCode) {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        // PICK_IMAGE and PICK_PASSPORT open the single-photo picker with different
                        // titles, PICK_RESUME opens the document picker, and any other code does
                        // nothing.
                        if (requestCode == PICK_IMAGE) {
                            openGallery(requestCode, false, "Choose your profile image");
                        } else if (requestCode == PICK_PASSPORT) {
                            openGallery(PICK_PASSPORT, false, "Choose your passport image");
                        } else if (requestCode == PICK_RESUME) {
                            pickDoc();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continues straight to the system dialog without showing an explanation
                        // first.
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }

    /**
     * Camera capture takes two steps: the CAMERA permission here, then the storage permissions in
     * checkFilePermission(), which opens the camera. After a denial nothing further runs.
     */
    public void checkCameraPermission() {
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        checkFilePermission();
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
     * Overload without a request code, called from checkCameraPermission; it opens the camera
     * whatever the storage report says.
     */
    public void checkFilePermission() {
        Dexter.withActivity(getActivity())
                .withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        openCamera();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                })
                .check();
    }


    /**
     * Records acceptance: shows the date row, sets isAgreementAccepted, which toAgrement passes to
     * the agreement page next time, clears the row's mark and shows the time of acceptance.
     */
    public void acceptAgrement() {
        linlay_agrementdate.setVisibility(View.VISIBLE);
        isAgreementAccepted = true;
        linlay_agreement.setBackgroundResource(0);
        // The pattern gives a two-digit day, short month name, four-digit year and 24-hour time,
        // in the default locale and time zone.
        date_accepted = new SimpleDateFormat("dd/MMM/yyyy HH:mm").format(Calendar.getInstance().getTime());
        txt_accepted_datetime.setText(Html.fromHtml("<font color='#444444'>Agreed on </font><font color='#7476B1'>" + date_accepted + "</font>"));
        // Waits 100 ms so the newly visible date row is laid out before scrolling to the bottom;
        // scrolling at once may stop short of it.
        scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, 100);
    }

    String date_accepted;

    public void openGallery(int requestCode, boolean isCamera, String subtitle) {
        LogsUtils.INSTANCE.makeLogE("openGallery", "openGallery");


        // Picks at most one photo, images only and in portrait; the chosen path comes back in
        // onActivityResult under "SELECTED_PHOTOS" with the same request code. isCamera switches
        // the picker's own camera option, and callers here pass false.
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setActivityTheme(R.style.FilePickerTheme)
                .setActivityTitle(subtitle)
                .enableVideoPicker(false)
                .enableCameraSupport(isCamera)
                .showGifs(false)
                .showFolderView(false)
                .enableSelectAll(false)
                .enableImagePicker(true)
                .withOrientation(Orientation.PORTRAIT_ONLY)
                .pickPhoto(this, requestCode);
    }

    /**
     * Starts a full-size capture into a new file: the camera writes to the FileProvider URI given
     * as EXTRA_OUTPUT, and onActivityResult then takes the path from photoFile.
     */
    public void openCamera() {
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Proceeds only when some app can handle the capture intent; otherwise nothing happens.
        if (pictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            //Create a file to store the image
            try {
                photoFile = CommonUtils.INSTANCE.createImageFile(getActivity());
            } catch (IOException ex) {
                // Error occurred while creating the File
                photoFile = null;
                LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.photo_fetch_error));
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                if (photoFile.exists()) {
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover the file, or getUriForFile throws IllegalArgumentException.
                    Uri photoURI = FileProvider.getUriForFile(getActivity(),
                            "com.dravavik.workit.fileprovider",
                            photoFile);
                    pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    startActivityForResult(pictureIntent, CAMERA_REQUEST);
                } else {
                    LogsUtils.INSTANCE.makeLogE(">>>", "File not exist'");
                }
            }
        }
    }

    /**
     * Branches are tried in order, and each picker branch needs RESULT_OK and non-null data.
     * PICK_RESUME reads "SELECTED_DOCS", the photo codes read "SELECTED_PHOTOS", and each takes
     * the first entry because the pickers allow one item. The camera branch does not need data,
     * because a capture with EXTRA_OUTPUT writes to photoFile instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK && data != null && requestCode == PICK_RESUME) {
            docPaths = new ArrayList<>();
            docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));

            resume_image = docPaths.get(0);

            if (resume_image != null) {
                linlay_upload_resume.setBackgroundResource(R.drawable.shape_edittext_success);
            } else
                linlay_upload_resume.setBackgroundResource(R.drawable.shape_edittext_error);
        } else if (resultCode == Activity.RESULT_OK && data != null && requestCode == PICK_PASSPORT) {
            ArrayList<String> photoPaths = new ArrayList<>();
            photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));

            passport_image = photoPaths.get(0);

            if (passport_image != null) {
                linlay_upload_passport.setBackgroundResource(R.drawable.shape_edittext_success);
            } else
                linlay_upload_passport.setBackgroundResource(R.drawable.shape_edittext_error);
        } else if (resultCode == Activity.RESULT_OK && data != null && requestCode == PICK_IMAGE) {
            ArrayList<String> photoPaths = new ArrayList<>();
            photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            user_image = photoPaths.get(0);

            // Glide requests here are tied to the parent fragment's lifecycle, not this one's.
            Glide.with(fragment).load(new File(user_image)).into(profile_image);
        } else if (requestCode != CAMERA_REQUEST && resultCode == Activity.RESULT_OK && data != null) {

            // For other request codes with a content URI, the MediaStore DATA column of that URI
            // gives the file path.
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String imagepath = cursor.getString(columnIndex);
            cursor.close();
            LogsUtils.INSTANCE.makeLogD(TAG, "selected image from gallery " + imagepath);

            Glide.with(getActivity()).clear(profile_image);
            if (requestCode == PICK_IMAGE) {
                profile_image.setImageURI(selectedImage);
                user_image = imagepath;
            } else if (requestCode == PICK_PASSPORT) {
                passport_image = imagepath;
                if (passport_image != null) {
                    linlay_upload_passport.setBackgroundResource(R.drawable.shape_edittext_success);
                } else
                    linlay_upload_passport.setBackgroundResource(R.drawable.shape_edittext_error);
            } else
                LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.photo_fetch_error));
        } else if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            // The path of the file created in openCamera becomes the profile image.
            user_image = photoFile.getAbsolutePath();
            Glide.with(fragment).load(photoFile).into(profile_image);
        }
    }

    /**
     * Resets all four rows to the unchecked icon and colour #444444, then highlights the tapped
     * one with #E84921 and the light_red text colour.
     */
    @Override
    public void onClick(View view) {
        img_selection_barstaff.setImageResource(R.mipmap.icon_option_unchecked);
        img_selection_chef.setImageResource(R.mipmap.icon_option_unchecked);
        img_selection_frontoffice.setImageResource(R.mipmap.icon_option_unchecked);
        img_selection_kitchenporter.setImageResource(R.mipmap.icon_option_unchecked);

        img_barstaff.setColorFilter(Color.parseColor("#444444"));
        img_chef.setColorFilter(Color.parseColor("#444444"));
        img_frontoffice.setColorFilter(Color.parseColor("#444444"));
        img_kitchenporter.setColorFilter(Color.parseColor("#444444"));

        txt_barstaff.setTextColor(Color.parseColor("#444444"));
        txt_chef.setTextColor(Color.parseColor("#444444"));
        txt_frontoffice.setTextColor(Color.parseColor("#444444"));
        txt_kitchenporter.setTextColor(Color.parseColor("#444444"));

        // Each row sets the type number, the stored type name, a tag reload, a server call that
        // clears the user's tags, and a default rate: 1 Bar Staff 10.00, 2 Chef 14.00, 3 Front Of
        // House 11.00, 4 Kitchen Porter 16.00.
        switch (view.getId()) {
            case R.id.linlay_barstaff://1
                img_selection_barstaff.setImageResource(R.mipmap.icon_option_checked);
                txt_barstaff.setTextColor(getContext().getResources().getColor(R.color.light_red));
                img_barstaff.setColorFilter(Color.parseColor("#E84921"));
                worker_type = 1;
                PreferenceUtils.getInstance(getActivity()).setKey_worker_type("Bar Staff");
                worktype = "1";
                loadtagdetails("1");
                hourrate.setText("10.00");
                clearTags("");

                break;
            case R.id.linlay_chef://2
                img_selection_chef.setImageResource(R.mipmap.icon_option_checked);
                img_chef.setColorFilter(Color.parseColor("#E84921"));
                txt_chef.setTextColor(getContext().getResources().getColor(R.color.light_red));
                worker_type = 2;
                PreferenceUtils.getInstance(getActivity()).setKey_worker_type("Chef");
                worktype = "2";
                loadtagdetails("2");
                clearTags("");
                hourrate.setText("14.00");

                break;
            case R.id.linlay_frontofice://3
                img_selection_frontoffice.setImageResource(R.mipmap.icon_option_checked);
                img_frontoffice.setColorFilter(Color.parseColor("#E84921"));
                txt_frontoffice.setTextColor(getContext().getResources().getColor(R.color.light_red));
                worker_type = 3;
                PreferenceUtils.getInstance(getActivity()).setKey_worker_type("Front Of House");
                worktype = "3";
                loadtagdetails("3");
                hourrate.setText("11.00");
                clearTags("");


                break;
            case R.id.linlay_kitchenporter://4
                img_selection_kitchenporter.setImageResource(R.mipmap.icon_option_checked);
                img_kitchenporter.setColorFilter(Color.parseColor("#E84921"));

                txt_kitchenporter.setTextColor(getContext().getResources().getColor(R.color.light_red));
                worker_type = 4;
                worktype = "4";
                loadtagdetails(worktype);
                PreferenceUtils.getInstance(getActivity()).setKey_worker_type("Kitchen Porter");
                loadtagdetails("4");
                hourrate.setText("16.00");
                clearTags("");
                break;
        }

        // Stored after the switch but before any tag response can be delivered on this thread, so
        // checkWorkerType in the load callback reads the new id.
        PreferenceUtils.getInstance(getActivity()).setKey_worker_typeid(worker_type+"");

        // When CommonUtils holds a bank-details object, its iniitSelection is called after every
        // type change.
        if (CommonUtils.INSTANCE.getObj_BankDetails() != null)
            CommonUtils.INSTANCE.getObj_BankDetails().iniitSelection();
    }

    /**
     * Fetches the user's speciality tags with the auth token and user id and rebuilds the tag
     * list; workertype is not part of the request and is only handed to the adapter.
     */
    public void loadtagdetails(String workertype) {

        Log.e("fdgfdgfdgd",PreferenceUtils.getInstance(getActivity()).getUserid());

        Call<SpecialityResult> call = ApiClient.getClient().create(ApiInterface.class).getTagdetailsWorker(PreferenceUtils.getInstance(getActivity()).getAuthToken(), PreferenceUtils.getInstance(getActivity()).getUserid());
        call.enqueue(new Callback<SpecialityResult>() {
            @Override
            public void onResponse(Call<SpecialityResult> call, Response<SpecialityResult> response) {


                specilaitytag.clear();
                if (response.body() != null && response.body().getSuccess() == 1) {
                    // Created with NOWRAP and then switched to WRAP, so tags flow onto a new row
                    // when a row is full.
                    FlexboxLayoutManager manager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.NOWRAP);
                    manager.setFlexWrap(FlexWrap.WRAP);
                    skillselection_list.setLayoutManager(manager);
                    lytTagspecaility.setVisibility(View.VISIBLE);


                    for (int i = 0; i < response.body().getSpecialities().size(); i++) {
                        specilaitytag.add(new tagitem(response.body().getSpecialities().get(i).getSpeciality(), response.body().getSpecialities().get(i).getId().toString(), false, 0));
                    }
                    // Appends a "+ Add" entry with id "999" after the server's tags, so on success
                    // the list ends with it.
                    specilaitytag.add(new tagitem("+ Add", "999", false, 0));
                    // This restores the highlight and the default hourly rate from the stored type
                    // id. It runs on every successful tag load, so a rate the user has typed is
                    // put back after it.
                    String typedRate = hourrate.getText().toString();
                    checkWorkerType();
                    if (!typedRate.isEmpty()) hourrate.setText(typedRate);
                    //show data on recyclerview
                    adapter = new speciality_Adapter(getActivity(), getActivity(),objInterface, specilaitytag,workertype);
                    // A new adapter is built and set on every successful load, replacing the
                    // previous one.
                    skillselection_list.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SpecialityResult> call, Throwable t) {

            }

        });

    }

    /**
     * Highlights the row for the stored type id and sets its default rate and worker_type; ids
     * other than "1" to "4" change nothing. Unlike onClick it does not reset the other rows first.
     */
    public void checkWorkerType() {
        String key_worker_typeid = PreferenceUtils.getInstance(getActivity()).getKey_worker_typeid();
        switch (key_worker_typeid) {
            case "1":{
                img_selection_barstaff.setImageResource(R.mipmap.icon_option_checked);
                img_barstaff.setColorFilter(Color.parseColor("#E84921"));
                txt_barstaff.setTextColor(getContext().getResources().getColor(R.color.light_red));
                worker_type = 1;
                hourrate.setText("10.00");
                break;
            }
            case "2":{
                img_selection_chef.setImageResource(R.mipmap.icon_option_checked);
                img_chef.setColorFilter(Color.parseColor("#E84921"));
                txt_chef.setTextColor(getContext().getResources().getColor(R.color.light_red));
                worker_type = 2;
                hourrate.setText("14.00");
                break;
            }
            case "3":{
                img_selection_frontoffice.setImageResource(R.mipmap.icon_option_checked);
                img_frontoffice.setColorFilter(Color.parseColor("#E84921"));
                txt_frontoffice.setTextColor(getContext().getResources().getColor(R.color.light_red));
                worker_type = 3;
                hourrate.setText("11.00");
                break;
            }
            case "4":{
                img_selection_kitchenporter.setImageResource(R.mipmap.icon_option_checked);
                img_kitchenporter.setColorFilter(Color.parseColor("#E84921"));
                txt_kitchenporter.setTextColor(getContext().getResources().getColor(R.color.light_red));
                worker_type = 4;
                hourrate.setText("16.00");
                break;
            }

        }


    }

    /**
     * Builds the multipart request and starts it without waiting. The returned isError[0] is still
     * true at return, because the callback that sets it false runs later; on success, the callback
     * moves to the next page itself.
     */
    public boolean performCompleteStepOne() {
        objInterface.showProgress();
        // A one-element array lets the anonymous callback write the flag, since a plain local
        // captured there must be effectively final.
        boolean[] isError = {true};
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);

        Map<String, String> params = new HashMap<>();
        referelCode=refereel_code.getText().toString();


        MultipartBody.Part imageToUpload = null;
        MultipartBody.Part passport = null;
        MultipartBody.Part resumePart = null;
        // A file part is added only for a non-empty path; the part names are "profile_image" and
        // "passport", and each part carries the file's own name.
        if (user_image != "" && user_image != null) {
            File imageFile = new File(user_image);
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), imageFile);
            // MultipartBody.Part is used to send also the actual file name
            imageToUpload = MultipartBody.Part.createFormData("profile_image", imageFile.getName(), requestFile);

            // The local profile image path is stored before the upload and again on success.
            PreferenceUtils.getInstance(getActivity()).setProfileimage(user_image);
        }
        if (passport_image != "" && passport_image != null) {
            File passportfile = new File(passport_image);
            RequestBody requestpassportfile = RequestBody.create(MediaType.parse("image/*"), passportfile);
            // MultipartBody.Part is used to send also the actual file name
            passport = MultipartBody.Part.createFormData("passport", passportfile.getName(), requestpassportfile);


        }


        // If resume_image names no existing file, exists() is false and the overload without the
        // resume part is used.
        File resumefile = new File(resume_image);
        String agreementData="";
        // "1" when the yes button is checked, otherwise "0".
        if (rb_Yes.isChecked()){
              agreementData="1";
        }else {
            agreementData="0";
        }
        Call<JsonElement> call = null;
        if(resumefile.exists())
        {
            // The MIME type comes from the text after the last dot, lowercased: "cv.PDF" gives
            // "pdf" and so application/pdf. With no dot, lastIndexOf returns -1, so the whole name
            // is used as the extension; an unknown extension falls back to
            // application/octet-stream.
            String resumeMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(resumefile.getName().substring(resumefile.getName().lastIndexOf('.') + 1).toLowerCase());
            RequestBody requestResumeAsFile = RequestBody.create(MediaType.parse(resumeMime != null ? resumeMime : "application/octet-stream"), resumefile);
            // Sent under the part name "resume[0]".
            resumePart = MultipartBody.Part.createFormData("resume[0]", resumefile.getName(), requestResumeAsFile);
            call = apiInterface.performCompleteStepOne(PreferenceUtils.getInstance(getActivity()).getAuthToken(), PreferenceUtils.getInstance(getContext()).getUserid(), 1, city_id, RequestBody.create(MediaType.parse("text/plain"), postalcode), address, city_latitude, city_longitude, worker_type,hourlyRate,ni_number, imageToUpload, passport, resumePart, agreementData,referelCode);
        }
        else
        {
            // Same fields without the resume part; the argument order in both calls must match the
            // two ApiInterface declarations.
            call = apiInterface.performCompleteStepOne(PreferenceUtils.getInstance(getActivity()).getAuthToken(), PreferenceUtils.getInstance(getContext()).getUserid(), 1, city_id, RequestBody.create(MediaType.parse("text/plain"), postalcode), address, city_latitude, city_longitude, worker_type,hourlyRate,ni_number, imageToUpload, passport,agreementData,referelCode);
        }

        call.enqueue(new Callback<JsonElement>() {

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                LogsUtils.INSTANCE.makeLogE(TAG, "raw---" + response.raw());
                LogsUtils.INSTANCE.makeLogE(TAG, "code---" + response.code());
                LogsUtils.INSTANCE.makeLogE(TAG, "body---" + response.body());
                LogsUtils.INSTANCE.makeLogE(TAG, "message---" + response.message());

                // Progress is hidden before the body is parsed, so every path through this
                // callback clears it.
                objInterface.hideProgress();
                if (response.body() != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // A success value of 1 marks the user as logged in, opens
                        // RegistrationCompleteFragment and shows the server's message; any other
                        // value shows the "errors" field as text.
                        if (jsonObject.getInt("success") == 1) {
                            isError[0] = false;
                            PreferenceUtils.getInstance(getActivity()).setKey_loggedin("1");
                            RegistrationCompleteFragment objReg = new RegistrationCompleteFragment(objInterface);
                            objInterface.commit(objReg);
                            LogsUtils.INSTANCE.snackBar(getView(), jsonObject.getString("message"));
                            PreferenceUtils.getInstance(getActivity()).setProfileimage(user_image);
                        } else {
                            LogsUtils.INSTANCE.makeLogD(TAG, jsonObject.toString());
                            LogsUtils.INSTANCE.snackBar(getView(), jsonObject.getString("errors"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        LogsUtils.INSTANCE.makeLogE(TAG, ">>" + e);
                    }
                } else {
                    LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
                LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.something_went_wrong));
            }
        });

        return isError[0];

    }

    /**
     * Looks the postcode up through the separate postal client. On success it stores the server's
     * postcode in postalcode, builds address and shows the verified icon; on a parse failure or an
     * unsuccessful response it marks the row in error.
     */
    public void performPostcodeSearching(String postCode) {
        objInterface.showProgress();
        Call<JsonElement> jsonCall = ApiClient.getClient_postal().create(ApiInterface.class).performPostalcode(postCode);
        jsonCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                if (response.body() != null) {
                    if (response.isSuccessful()) {
                        try {
                            // The body's "result" object is mapped onto PostCode by Gson; a
                            // missing "result" throws JSONException and lands in the catch below.
                            JSONObject jsonObject = new JSONObject(response.body().toString());
                            Gson gson = new Gson();
                            PostCode postCode = new PostCode();
                            postCode = gson.fromJson(jsonObject.getJSONObject("result").toString(), PostCode.class);
                            LogsUtils.INSTANCE.makeLogE("postCode", "postCode" + postCode.getCountry());
                            // Joined with one space: country "A" and region "B" give "A B".
                            address = postCode.getCountry() + " " + postCode.getRegion();
                            // The upload and checkValidation use the server's form of the
                            // postcode, not the typed text.
                            postalcode = postCode.getPostcode();
                            et_postal_code.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.verified, 0);
                            linlay_postal_code.setBackgroundResource(R.color.white);
                        } catch (Exception e) {
                            // Any exception while reading the result is shown as an unknown
                            // postcode.
                            LogsUtils.INSTANCE.makeLogE("Exception", ">>" + e);
                            linlay_postal_code.setBackgroundResource(R.drawable.shape_edittext_error);
                            et_postal_code.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.error, 0);
                            LogsUtils.INSTANCE.snackBar(getView(), "Postal code not found");
                        }

                    } else {
                        linlay_postal_code.setBackgroundResource(R.drawable.shape_edittext_error);
                        et_postal_code.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.error, 0);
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
                LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.something_went_wrong));
            }
        });
    }

    public void pickDoc() {
        String[] docs = {".doc", ".docx"};
        String[] pdf = {".pdf"};
        // Picks one document from the .doc/.docx and .pdf tabs, sorted by name, with the previous
        // selection already marked; the result returns to onActivityResult under PICK_RESUME in
        // "SELECTED_DOCS".
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.FilePickerTheme)
                .setActivityTitle("Select your resume doc")
                .addFileSupport("Docs", docs)
                .addFileSupport("PDF", pdf)
                .enableDocSupport(false)
                .enableSelectAll(false)
                .sortDocumentsBy(SortingTypes.name)
                .withOrientation(Orientation.UNSPECIFIED)
                .pickFile(this, PICK_RESUME);
    }

    // clear all speciality tags of the user on the server

    private void clearTags(String value) {
        // Sends the request with the auth token and user id. onResponse only parses the body and
        // onFailure is empty, so the page does not change either way.
        Call<JsonElement> call = ApiClient.getClient().create(ApiInterface.class).clearUserTags(PreferenceUtils.getInstance(getActivity()).getAuthToken(), PreferenceUtils.getInstance(getActivity()).getUserid());
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.body() != null) {
                    try {
                        new JSONObject(response.body().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
            }
        });
    }

}
