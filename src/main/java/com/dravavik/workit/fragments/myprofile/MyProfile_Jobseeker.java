/*
 * Drives the job seeker's profile editing screen. It loads the saved profile from the server,
 * fills a long form with it, lets the user change fields, weekly availability, work photos,
 * passport, resume and avatar, and sends the result back. onCreateView binds the views and calls
 * init, which builds the day grid, the photo gallery and the city, nationality and hourly-rate
 * spinners from JSON cached in PreferenceUtils, then starts fetchUserDetails, whose response is
 * applied by setValues. Saving runs checkValidation, which copies every field into plain String
 * members; performUpdateJobseeker then sends those members while uploadImage sends newly picked
 * photos one request each. daysList and daysList_hashmap hold the same Days objects, and
 * workPhotosList is shared by the gallery adapter, the selection code, uploads and deletion.
 */
package com.dravavik.workit.fragments.myprofile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocompleteFragment;
import com.google.android.libraries.places.compat.ui.PlaceSelectionListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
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
import com.dravavik.workit.DecimalDigitsInputFilter;
import com.dravavik.workit.R;
import com.dravavik.workit.activity.NotificationActivity;
import com.dravavik.workit.adapters.CustomAdapter;
import com.dravavik.workit.adapters.WorkDaysRecyclerViewAdapter;
import com.dravavik.workit.adapters.WorkPhotosRecyclerViewAdapter;
import com.dravavik.workit.adapters.speciality_AdapterWorker;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.fragments.ChangePassword;
import com.dravavik.workit.fragments.Fullscreeview;
import com.dravavik.workit.fragments.pojomodels.tagspeciality.SpecialityResult;
import com.dravavik.workit.model.Cities;
import com.dravavik.workit.model.Days;
import com.dravavik.workit.model.PostCode;
import com.dravavik.workit.model.UserDocuments;
import com.dravavik.workit.model.WorkExperienceModel;
import com.dravavik.workit.model.WorkPhotos;
import com.dravavik.workit.model.myprofile.Photo;
import com.dravavik.workit.model.myprofile.UserAvailability;
import com.dravavik.workit.model.myprofile.User_Profile;
import com.dravavik.workit.model.tagitem;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.CommonUtils;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.ProgressRequestBody;
import com.dravavik.workit.util.RecyclerTouchListener;
import com.dravavik.workit.util.ValidationsUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.models.sort.SortingTypes;
import droidninja.filepicker.utils.Orientation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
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
 * The host supplies a FragmentInterface through the constructor, and navigation (commit,
 * backPressed), the progress indicators and registering the inflated view all go through it.
 * Clicks on the experience rows, the date-of-birth text and the notification area arrive in
 * onClick. ProgressRequestBody reports work-photo upload progress to onError, onProgressUpdate and
 * onFinish.
 */
public class MyProfile_Jobseeker extends Fragment implements View.OnClickListener, ProgressRequestBody.UploadCallbacks {
    private static final String TAG = MyProfile_Jobseeker.class.getSimpleName();
    /**
     * Filled in init from the cached cities array in the same order as the city spinner's items,
     * so a spinner position indexes this list directly. setValues scans it for the profile's city
     * id to choose the spinner row.
     */
    final List<Cities> locationsList = new ArrayList<>();
    @BindView(R.id.et_postal_code)
    EditText et_postal_code;
    @BindView(R.id.et_bank_address)
    TextView et_bank_address;
    @BindView(R.id.et_worker_address)
    EditText et_worker_address;
    @BindView(R.id.et_ni_number)
    EditText et_ni_number;
    @BindView(R.id.skillselection_list)
    RecyclerView skillselection_list;

    /**
     * The first child is the Yes answer. setValues checks child 0 when clearance is "1" and child
     * 1 otherwise, and performUpdateJobseeker turns rb_Yes into "1" or "0".
     */
    @BindView(R.id.rgGovtClear)
    RadioGroup rgGovtClear;
    @BindView(R.id.rb_Yes)
    RadioButton rb_Yes;

    /* ---------------- For image picker -------------------*/

    private static final int PICK_IMAGE = 100;
    /**
     * These four picker codes and CAMERA_REQUEST share onActivityResult with the two place-search
     * codes below, so all values must stay distinct. The value 101 is also matched as a literal in
     * the content-URI branch there.
     */
    private static final int PICK_IMAGE_PHOTOS = 101;
    private static final int PICK_RESUME = 102;
    private static final int PICK_PASSPORT = 103;
    private static final int CAMERA_REQUEST = 200;
    /**
     * Read from preferences at the start of initSelection. Only "3" and "2" produce experience
     * options; any other value leaves workerExperienceList empty.
     */
    String type_id = "";
    LinearLayout linlay_work_exp_temp;
    /**
     * Paths returned by the document picker. pickDoc hands them back as already-selected files,
     * and the first one becomes resume_image.
     */
    ArrayList<String> docPaths = new ArrayList<>();
    /**
     * Backs the gallery adapter. Items with isWeb true were loaded from the server and leave only
     * through the delete request. Items with isWeb false are local files that uploadImage sends on
     * save.
     */
    ArrayList<WorkPhotos> workPhotosList = new ArrayList<>();
    ArrayList<String> photoPaths = new ArrayList<>();

    @BindView(R.id.radio_group_woker_sex)
    RadioGroup radio_group_woker_sex;
    List<Photo> user_profilePhotos;
    @BindView(R.id.linlay_manager)
    LinearLayout linlay_manager;
    @BindView(R.id.linlay_michelin)
    LinearLayout linlay_michelin;
    @BindView(R.id.linlay_michelin1)
    LinearLayout linlay_michelin1;
    
    @BindView(R.id.linlay_runner)
    LinearLayout linlay_runner;
    @BindView(R.id.txt_view_passport)
    TextView txt_view_passport;
    @BindView(R.id.linlay_upload_passport)
    LinearLayout linlay_upload_passport;
    TextView textView;
    @BindView(R.id.txt_change_password)
    TextView txt_change_password;
    @BindView(R.id.linlay_upload_resume)
    LinearLayout linlay_upload_resume;
    @BindView(R.id.txt_view_resume)
    TextView txt_view_resume;
    RelativeLayout lyout;
    /**
     * Mirrors the notification switch as "1" or "0" and is sent unchanged in the update request.
     * setValues copies the server value in before setting the switch.
     */
    String switch_notification_status = "0";
    @BindView(R.id.switch_notification)
    Switch switch_notification;
    
    @BindView(R.id.linlayfetchfromcam)
    LinearLayout linlayfetchfromcam;
    @BindView(R.id.radio_worker_male)
    RadioButton ismale;
    @BindView(R.id.radio_worker_female)
    RadioButton isfemale;
    @BindView(R.id.linlay_main_passport)
    LinearLayout linlay_main_passport;
    @BindView(R.id.linlay_agreement)
    LinearLayout linlay_agreement;
    @BindView(R.id.linlay_agrementdate)
    LinearLayout linlay_agrementdate;
    
    private boolean isAdrressedit = false;


    static List<String> selectedDaysList = new ArrayList<>();

    @BindView(R.id.txt_location)
    TextView txt_location;
    @BindView(R.id.et_payee_details)
    EditText et_payee_details;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView_days;
    @BindView(R.id.recyclerView_gallery)
    RecyclerView recyclerView_gallery;
    @BindView(R.id.fab_delete)
    FloatingActionButton fab_delete;
    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;
    @BindView(R.id.toolbar_hamburger)
    ImageView toolbar_hamburger;
    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;


    @BindView(R.id.linlay_last_name)
    LinearLayout linlay_last_name;
    @BindView(R.id.et_last_name)
    EditText et_last_name;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.linlay_name)
    LinearLayout linlay_name;

    @BindView(R.id.profice_pic_layout)
    LinearLayout profice_pic_layout;
    @BindView(R.id.linlay_mobilenumber)
    LinearLayout linlay_mobilenumber;

    @BindView(R.id.txt_worker_phone)
    TextView edt_workerphonenumber;

    @BindView(R.id.linlay_account_number)
    LinearLayout linlay_account_number;

    @BindView(R.id.linlay_sort_code)
    LinearLayout linlay_sort_code;

    @BindView(R.id.linlay_bank_address)
    LinearLayout linlay_bank_address;

    @BindView(R.id.linlay_ni_number)
    LinearLayout linlay_ni_number;

    @BindView(R.id.linlay_postal_code)
    LinearLayout linlay_postal_code;

    @BindView(R.id.linlay_urt_number)
    LinearLayout linlay_urt_number;

    @BindView(R.id.linlay_nationality)
    FrameLayout linlay_nationality;

    @BindView(R.id.linlay_payee_details)
    LinearLayout linlay_payee_details;

    @BindView(R.id.linlay_location)
    FrameLayout linlay_location;

    @BindView(R.id.linlay_work_experience)
    LinearLayout linlay_work_experience;

    @BindView(R.id.linlay_work_experience_foh)
    LinearLayout linlay_work_experience_foh;

    @BindView(R.id.linlay_pastry)
    LinearLayout linlay_pastry;

    @BindView(R.id.linlay_main)
    LinearLayout linlay_main;

    @BindView(R.id.img_runner)
    ImageView img_runner;
    @BindView(R.id.img_manager)
    ImageView img_manager;
    @BindView(R.id.img_michelin1)
    ImageView img_michelin1;

    @BindView(R.id.img_main)
    ImageView img_main;

    @BindView(R.id.img_pastry)
    ImageView img_pastry;

    @BindView(R.id.img_michelin)
    ImageView img_michelin;

    @BindView(R.id.linlay_dob)
    LinearLayout linlay_dob;


    @BindView(R.id.txt_worker_dob)
    TextView txt_worker_dob;


    @BindView(R.id.spinner_nationality)
    Spinner spinner_nationality;
    @BindView(R.id.et_nationality)
    TextView et_nationality;
    @BindView(R.id.spinner_hourlyrate)
    Spinner spinner_hourlyrate;
    @BindView(R.id.spinner_city)
    Spinner spinner_city;

    @BindView(R.id.linlay_hour_rate)
    LinearLayout linlay_hour_rate;

    @BindView(R.id.linlay_wroker_sex)
    LinearLayout linlay_wroker_sex;

    @BindView(R.id.et_hour_rate)
    EditText et_hour_rate;
    @BindView(R.id.et_account_number)
    EditText et_account_number;

    @BindView(R.id.et_sort_code)
    EditText et_sort_code;

    @BindView(R.id.et_kin_name)
    EditText et_kin_name;

    @BindView(R.id.et_kin_relationship)
    EditText et_kin_relationship;

    @BindView(R.id.et_kin_contactnumber)
    EditText et_kin_contactnumber;

    @BindView(R.id.txt_fromtime_range)
    TextView txt_fromtime_range;

    @BindView(R.id.txt_totime_range)
    TextView txt_totime_range;

    @BindView(R.id.et_utr_number)
    EditText et_utet_utr_number;

    @BindView(R.id.profile_image)
    CircleImageView profile_image;
    /**
     * Looked up in the activity's platform fragment manager, not this fragment's child manager, so
     * it is not torn down with this view; onDestroyView and onDestroy remove it explicitly. It
     * stays hidden and is opened only by clicking its search icon from code.
     */
    PlaceAutocompleteFragment autocompleteFragment;
    /*adapters*/
    WorkPhotosRecyclerViewAdapter adapter_Gallery;
    @BindView(R.id.txt_upload_photos)
    TextView txt_upload_photos;

    @BindView(R.id.progress_punctuality_profile)
    ProgressBar progress_punctuality_profile;

    @BindView(R.id.txt_punctuality_profile)
    TextView txt_punctuality_profile;

    Fragment fragment;

    /**
     * Replaced on every successful fetch. viewResume reads its resume list later, so it reflects
     * the last response.
     */
    User_Profile user_profile = new User_Profile();
    /*user-details*/
    int worker_type = 0;
    /**
     * Holds either the server URL of the avatar or a local file path after a gallery or camera
     * pick. It becomes a multipart part only when it names an existing file, so a URL is not
     * re-uploaded. An empty value makes checkValidation fail and, in the request without files,
     * sets clear_images to 1.
     */
    String user_image = "";
    /**
     * null means no document. setValues and the pickers set these to a server URL or a local path,
     * and performUpdateJobseeker attaches them only when the path is an existing file.
     */
    String passport_image = "";
    String resume_image = null;
    /**
     * postalcode is not the typed text. Each edit resets it to "", and only a successful postcode
     * lookup sets it, so checkValidation sees a code the lookup service returned.
     */
    String first_name = "", last_name = "", postalcode = "", location = "";
    int city_id = 0;
    /**
     * Start and end of the time range being chosen, in "HH:mm" form once the spaces shown in the
     * text views are stripped. Both are cleared after they are copied onto days.
     */
    String from_time = "", to_time = "";
    int totalFiles = 0;
    String kin_name = "";
    String kin_contactnumber = "";
    String kin_relationship = "";
    String account_number = "";
    String sort_code = "";
    String bank_address = "";
    String gender = "male";
    String ni_number = "";
    String hour_rate = "";
    String payee_details = "";
    String urt_number = "";
    String nationality = "";
    String worker_address = "";
    String worker_dob = "";
    String worker_experience = "";
    /**
     * daysList feeds the day grid adapter. daysList_hashmap maps lower-case day abbreviations such
     * as "mon" to the same Days objects, so a change made through either is visible through the
     * other.
     */
    List<Days> daysList = new ArrayList<>();
    HashMap<String, Days> daysList_hashmap = new HashMap<>();
    /**
     * Camera output file created in openCamera. It has to survive until onActivityResult, which
     * reads its path for the avatar.
     */
    File photoFile = null;

    /**
     * Local counter that gives ids to newly picked photos; it only increases. These ids are never
     * sent to the delete request, which includes web photos only.
     */
    int photo_id = 0;
    /**
     * Place-search request codes, kept apart from the picker codes above so onActivityResult's
     * first branch matches only place results.
     */
    private final static int WORKER_ADDRESS_REQUEST_CODE = 1;
    private final static int BANK_ADDRESS_REQUEST_CODE = 0;

    List<WorkPhotos> selectedWorkPhotosList = new ArrayList<>();
    @BindView(R.id.linlay_fetchfromgallery)
    LinearLayout linlay_fetchfromgallery;
    @BindView(R.id.linlay_worker_address)
    LinearLayout linlay_worker_address;

    /**
     * Index 0 is the "Nationality" placeholder, so spinner position p maps to entry p - 1 of the
     * cached array. performUpdateJobseeker also sends entry 0 when the nationality text is empty.
     */
    public List<String> nationalityList;
    List<WorkExperienceModel> workerExperienceList = new ArrayList<>();
    int position_spinner_nationality = 0;
    int position_spinner_hourlyrate = 0;
    int position_spinner_city = 0;
    /**
     * Stays true until the user opens a spinner through pressLocations, pressHourRate or
     * pressNationality. While it is true, the nationality and hourly-rate listeners leave the text
     * fields alone. That way the automatic selection a Spinner reports after setAdapter does not
     * overwrite values from the profile.
     */
    boolean primary_selection = true;
    /**
     * Set from the profile in setValues and replaced whenever a city is selected. Sent as text in
     * the update request.
     */
    String city_latitude = "";
    String city_longitude = "";
    String address = "";
    /**
     * Main-thread Handler that delays the postal-code lookup. onDestroyView removes timedTask from
     * it.
     */
    Handler handler = new Handler();

    String post_code = "";

    /**
     * Both flags must be true before timeUpdated copies the chosen range onto days. Each picker
     * sets its own flag, and timeUpdated resets both.
     */
    boolean startTimeUpdated = false;
    private ArrayList<tagitem> specilaitytag = new ArrayList<>();
    boolean endTimeUpdated = false;

    /**
     * Recomputed by openGallery before each pick: 5 minus the current photo count for work photos,
     * and 1 for single images.
     */
    private int MAX_NUM_OF_FILES_ALLOWED = 12;
    /**
     * When true, tapping a gallery photo toggles its selection instead of opening the full-screen
     * viewer. A long press sets it; it is cleared when no photo is selected or after a deletion.
     */
    private boolean longPressSelection = false;

    FragmentInterface objInterface;
    speciality_AdapterWorker adapter;
    /**
     * Worker type id from the profile. setValues fills it, and it is passed into the speciality
     * adapter.
     */
    String workertypee = "";
    public MyProfile_Jobseeker(FragmentInterface objInterface) {
        this.objInterface = objInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.fragment_my_profile_jobseeker, container, false);
        // Binding must come before init, which reads the bound views immediately.
        ButterKnife.bind(this, fragment);
        objInterface.setMainView(fragment);

        textView = fragment.findViewById(R.id.txt_notification_count);
        // The count is read from preferences once per view creation, so it is not refreshed while
        // the screen stays open.
        String notification_count = PreferenceUtils.getInstance(getContext()).getNotificationCount();
        lyout =  (RelativeLayout) fragment.findViewById(R.id.lyt_notification);
        textView.setText(notification_count);
        // init later sets this same view's listener to the fragment itself, replacing this one.
        // onClick then routes lyt_notification to showNotifications as well.
        lyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotifications();
            }
        });
        init();
        // Both network requests start here without waiting for each other, so loadtagdetails may
        // finish before or after fetchUserDetails.
        loadtagdetails();
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending postal-code lookup so its callback does not run against a destroyed
        // view.
        handler.removeCallbacks(timedTask);
        // The autocomplete fragment is registered with the activity, so it would outlive this
        // view. commitAllowingStateLoss lets the removal run even after the activity has saved its
        // state.
        if (autocompleteFragment != null && getActivity() != null && !getActivity().isFinishing())
            getActivity().getFragmentManager().beginTransaction().remove(autocompleteFragment).commitAllowingStateLoss();
    }

    public void showNotifications() {
        Intent objIntent = new Intent(getActivity(), NotificationActivity.class);
        getActivity().startActivity(objIntent);
    }

    /**
     * Loads the worker's speciality tags and appends a "+ Add" entry with id "999" and last
     * argument 0, where real tags use 1; this keeps it the final item. workertypee comes from
     * setValues, which also hands it to an adapter built before the profile arrived.
     */
    public void loadtagdetails()
    {
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<SpecialityResult> call = apiService.getTagdetailsWorker(PreferenceUtils.getInstance(getActivity()).getAuthToken(),PreferenceUtils.getInstance(getActivity()).getUserid());
        call.enqueue(new Callback<SpecialityResult>() {
                         @Override
                         public void onResponse(Call<SpecialityResult> call, Response<SpecialityResult> response) {
                             // Cleared on every response, so a repeated call rebuilds the tags
                             // instead of appending a second copy.
                             specilaitytag.clear();
                             if (response.body() != null) {
                                 if(response.body().getSuccess() == 1)
                                 {
                                     // Built with NOWRAP and switched straight to WRAP, so tags
                                     // flow left to right and continue on a new line when a row
                                     // fills.
                                     FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity(), FlexDirection.ROW, FlexWrap.NOWRAP);
                                     layoutManager.setFlexWrap(FlexWrap.WRAP);
                                     skillselection_list.setLayoutManager(layoutManager);
                                     for(int i = 0 ; i<response.body().getSpecialities().size() ; i++)
                                     {
                                         // Each speciality becomes a tag holding its text, its id
                                         // as a string, false and 1.
                                         specilaitytag.add(new tagitem(response.body().getSpecialities().get(i).getSpeciality(),response.body().getSpecialities().get(i).getId().toString(),false,1));
                                     }
                                     specilaitytag.add(new tagitem("+ Add","999",false,0));
                                     // A new adapter is created for each successful response and
                                     // bound to the list, replacing any earlier one.
                                     adapter = new speciality_AdapterWorker(getActivity(),getActivity(),objInterface,specilaitytag,workertypee);
                                     skillselection_list.setAdapter(adapter);
                                     adapter.notifyDataSetChanged();
                                 }
                             }
                         }

                         @Override
                         public void onFailure(Call<SpecialityResult> call, Throwable e) {
                         }
                     }
        );
    }

    private void init() {
        // setFilters replaces the field's whole filter array, so DecimalDigitsInputFilter is the
        // only filter on the hourly-rate field.
        et_hour_rate.setFilters(new InputFilter[] {new DecimalDigitsInputFilter()});

        //init Experience
        workerExperienceList.clear();
        // Passing null builds the experience options for the stored worker type with nothing
        // ticked. setValues calls it again with the saved experience text.
        initSelection(null);

        linlay_wroker_sex.setVisibility(View.VISIBLE);
        radio_group_woker_sex.setVisibility(View.VISIBLE);
        radio_group_woker_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than the male button, including the female one, stores
                // "female". setValues checks a button, which fires this listener and keeps gender
                // in step with the radio group.
                switch (checkedId) {
                    case R.id.radio_worker_male:
                        gender = "male";
                        break;
                    default:
                        gender = "female";
                        break;
                }
            }
        });
        daysList.clear();
        daysList_hashmap.clear();
        daysList.clear();
        daysList_hashmap.clear();
        // Days get ids 1 to 7 from Mon to Sun and are keyed by their lower-case name, for example
        // "Wed" under "wed". This lets server availability be matched regardless of case.
        String[] days = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        int id = 1;
        for (String s : days) {
            Days dd = new Days(id, s, false);
            id++;
            daysList.add(dd);
            daysList_hashmap.put(s.toLowerCase(), dd);
        }
        // Three columns lay the seven days out as Mon–Wed, Thu–Sat and Sun alone.
        recyclerView_days.setLayoutManager(new GridLayoutManager(getContext(), 3));
        WorkDaysRecyclerViewAdapter adapter_days = new WorkDaysRecyclerViewAdapter(getContext(), daysList);
        recyclerView_days.setAdapter(adapter_days);
        recyclerView_days.addOnItemTouchListener(
                new RecyclerTouchListener(getActivity(), recyclerView_days, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // A tap flips canUpdateTime and sets selected to the new value. A day
                        // loaded with times (selected and locked) becomes selected and editable,
                        // and its times are cleared; a second tap unselects and locks it. Only
                        // editable days receive the next chosen range.
                        Days dd = daysList.get(position);
                        dd.setSelected(!dd.isCanUpdateTime());
                        dd.setCanUpdateTime(!dd.isCanUpdateTime());
                        if (dd.isCanUpdateTime()) {
                            dd.setFromtime("");
                            dd.setTotime("");
                        }
                        recyclerView_days.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                        // A long press on a day only logs.
                        LogsUtils.INSTANCE.makeLogE(TAG, "onLongClick " + workPhotosList.size());
                    }
                })
        );

        // Four columns. Each cell's height is a quarter of the screen width minus 24 pixels; for
        // example, a 1080-pixel-wide screen gives 1080 / 4 - 24 = 246.
        recyclerView_gallery.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter_Gallery = new WorkPhotosRecyclerViewAdapter(getContext(), workPhotosList);

        recyclerView_gallery.setHasFixedSize(true);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        recyclerView_gallery.setAdapter(adapter_Gallery);
        adapter_Gallery.setHeight((screenWidth / 4) - 24);
        adapter_Gallery.notifyDataSetChanged();

        recyclerView_gallery.addOnItemTouchListener(
                new RecyclerTouchListener(getActivity(), recyclerView_gallery, new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        // Outside selection mode, a tap opens the full-screen viewer at the tapped
                        // index over the whole list, web and local photos alike.
                        if (!longPressSelection) {
                            Fullscreeview fullscreeviewobj = new Fullscreeview(objInterface, workPhotosList, position);
                            objInterface.commit(fullscreeviewobj);
                        } else {
                            selectPosition(position);
                        }

                    }

                    @Override
                    public void onLongClick(View view, int position) {
                        // A long press enters selection mode and toggles the pressed photo in the
                        // same step.
                        longPressSelection = true;
                        selectPosition(position);

                    }
                })
        );
        toolbar_heading.setText(R.string.my_profile);
        toolbar_hamburger.setVisibility(View.INVISIBLE);
        linlay_main_passport.setVisibility(View.VISIBLE);
        linlay_agreement.setVisibility(View.GONE);
        // These rows and views share the fragment's onClick, which dispatches on view id.
        linlay_pastry.setOnClickListener(this);
        linlay_main.setOnClickListener(this);
        linlay_michelin.setOnClickListener(this);
        txt_worker_dob.setOnClickListener(this);
        lyout.setOnClickListener(this);
        linlay_runner.setOnClickListener(this);
        linlay_michelin1.setOnClickListener(this);
        linlay_manager.setOnClickListener(this);


        //setuupspinnerNationality
        nationalityList = new ArrayList<>();
        JSONArray nationality = PreferenceUtils.getInstance(getActivity()).getNationality();
        // Added before the loop so it stays at index 0 as the spinner's initial row.
        nationalityList.add("Nationality");
        for (int i = 0; i < nationality.length(); i++) {
            try {
                nationalityList.add(nationality.getString(i));
                linlay_nationality.setBackgroundResource(R.color.white);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, nationalityList);
        adapter1.setDropDownViewResource(R.layout.item_spinner);
        spinner_nationality.setAdapter(adapter1);
        spinner_nationality.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is kept even while primary_selection is true; only writing the name
                // into et_nationality waits for a spinner the user opened.
                position_spinner_nationality = position;
                if (!primary_selection) {
                    et_nationality.setText(parent.getItemAtPosition(position).toString());
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        //setupspinnerCity
        List<String> cityList = new ArrayList<>();
        JSONArray cities = PreferenceUtils.getInstance(getActivity()).getCities();
        // Each city's name goes to cityList and its full record to locationsList at the same
        // index. The spinner position used below then finds the right id and coordinates.
        for (int i = 0; i < cities.length(); i++) {
            try {
                JSONObject cities_object = cities.getJSONObject(i);
                cityList.add(cities_object.getString("name"));
                locationsList.add(new Cities(cities_object.getInt("id"), cities_object.getInt("country_id"), cities_object.getInt("state_id"), cities_object.getString("name"), cities_object.getInt("status"), cities_object.getString("latitude"), cities_object.getString("longitude")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        CustomAdapter adaptercity = new CustomAdapter(getActivity(), 0, 0, cityList);
        try {
            spinner_city.setAdapter(adaptercity);
            this.adapter.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
        spinner_city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This listener is not gated by primary_selection, so the spinner's automatic
                // first selection also fills txt_location, city_id and the coordinates from
                // position 0. setValues later selects the profile's city. Any exception, such as a
                // position past the end of locationsList, is ignored.
                position_spinner_city = position;

                try {
                    txt_location.setText(parent.getItemAtPosition(position).toString());
                    city_id = locationsList.get(position).getId();
                    city_latitude = locationsList.get(position).getLatitude();
                    city_longitude = locationsList.get(position).getLongitude();
                    LogsUtils.INSTANCE.makeLogE(TAG, "setOnItemSelectedListener city_latitude>>" + city_latitude);
                    LogsUtils.INSTANCE.makeLogE(TAG, "setOnItemSelectedListener city_longitude>>" + city_longitude);
                } catch (Exception ignored) {
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        //setuupspinnerHourly Rate
        List<String> hourRatesListid = new ArrayList<>();
        // Two parallel lists: labels formatted with the per-hour string for the spinner, and rate
        // ids. Both start with a placeholder ("Hourly rate" and ""), so spinner position 2 maps to
        // the id of the second cached rate.
        List<String> hourRatesList = new ArrayList<>();
        JSONArray hourly_rates = PreferenceUtils.getInstance(getActivity()).getHourly_rates();
        System.out.println("hourly_ratesJSON:" + hourly_rates.length());
        hourRatesList.add("Hourly rate");
        hourRatesListid.add("");
        for (int i = 0; i < hourly_rates.length(); i++) {
            try {
                JSONObject hourly_rates_object = hourly_rates.getJSONObject(i);
                hourRatesList.add(AppConstants.INSTANCE.priceFormat(hourly_rates_object.getString("wage_per_hour"), getContext().getString(R.string.perHour)));
                hourRatesListid.add(hourly_rates_object.getString("id"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        ArrayAdapter<String> adapter12 = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, hourRatesList);
        adapter12.setDropDownViewResource(R.layout.item_spinner);
        spinner_hourlyrate.setAdapter(adapter12);
        spinner_hourlyrate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Before the user opens the spinner, nothing changes. After that, the chosen label
                // is written into et_hour_rate, and the placeholder row resets the stored position
                // without touching hour_rate.
                if (!primary_selection) {
                    et_hour_rate.setText(parent.getItemAtPosition(position).toString());
                    if (position != 0) {
                        position_spinner_hourlyrate = position;
                        hour_rate = hourRatesListid.get(position);
                        LogsUtils.INSTANCE.makeLogE("hour_rate", "hour_rate>>" + hour_rate);
                    } else {
                        position_spinner_hourlyrate = 0;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        et_postal_code.addTextChangedListener(new TextWatcher() {
            // Each edit records the raw text, clears postalcode, cancels whatever is queued on
            // handler and queues timedTask for 1000 ms. Four quick keystrokes therefore cause one
            // lookup, one second after the last. The setText call in setValues also fires this, so
            // loading the profile triggers a lookup of the saved code.
            public void afterTextChanged(Editable s) {
                post_code = "" + s;
                postalcode = "";
                try {
                    if (handler != null) {
                        // A null token removes every callback and message posted to this handler,
                        // not just timedTask.
                        handler.removeCallbacksAndMessages(null);
                    }
                } catch (Exception ignored) {
                }
                handler.postDelayed(timedTask, 1000);


            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        switch_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored as a string because the update request takes it as text.
                if (isChecked) {
                    switch_notification_status = "1";
                } else {
                    switch_notification_status = "0";
                }
            }
        });
        // Started before the autocomplete fragment is configured. The response arrives
        // asynchronously, after init has returned.
        fetchUserDetails();


        // The search widget stays hidden; editAutoComplete and workerAddressPicker click its
        // search icon to open the search. A chosen place's address goes into et_worker_address,
        // which is shown while the widget is hidden again.
        autocompleteFragment = (PlaceAutocompleteFragment) getActivity().getFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);
        autocompleteFragment.getView().setVisibility(View.GONE);
        autocompleteFragment.setHint("address details");
        autocompleteFragment.searchIcon.setVisibility(View.GONE);
        autocompleteFragment.searchIcon.setVisibility(View.INVISIBLE);
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(Place place) {
                autocompleteFragment.getView().setVisibility(View.GONE);
                et_worker_address.setVisibility(View.VISIBLE);

                et_worker_address.setText(place.getAddress());

                Log.i(TAG, "Place: " + place.getName());
            }

            @Override
            public void onError(Status status) {
                Log.i(TAG, "An error occurred: " + status);
            }
        });

    }

    public void selectPosition(int position) {

        // Toggles the photo, then scans the whole list to decide whether selection mode continues.
        // Any selected photo keeps the delete button shown; none hides it and leaves selection
        // mode.
        WorkPhotos workPhotos = workPhotosList.get(position);
        workPhotos.setSelected(!workPhotos.isSelected());
        adapter_Gallery.notifyDataSetChanged();
        boolean selectedAvailable = false;
        for (WorkPhotos photos : workPhotosList) {
            if (photos.isSelected()) {
                longPressSelection = true;
                selectedAvailable = true;
                selectedWorkPhotosList.add(photos);
            }
        }
        if (selectedAvailable) {
            fab_delete.show();
        } else {
            longPressSelection = false;
            fab_delete.hide();
        }
    }

    @OnClick(R.id.linlay_bank_address)
    public void bankAddressPicker() {
        // The place-search result comes back to onActivityResult under code 0 and fills only the
        // bank address text.
        placePicker(BANK_ADDRESS_REQUEST_CODE);
    }

    @OnClick(R.id.linlay_worker_address)
    public void editAutoComplete() {
        // Opens the hidden autocomplete widget by clicking its search icon.
        autocompleteFragment.searchIcon.performClick();
    }

    @OnClick(R.id.linlay_worker_wrkexp)
    public void workerAddressPicker() {
        // With an empty address the search opens. With text present, the keyboard is shown on the
        // field so the user can edit it by hand.
        if (et_worker_address.getText().toString().equals("")) {
            autocompleteFragment.searchIcon.performClick();
            isAdrressedit = true;
        }
        else{
            CommonUtils.INSTANCE.showKeyboard(getActivity(), et_worker_address);
            isAdrressedit = false;
        }
    }

    public void placePicker(int REQUEST_CODE) {
        // Opens the place-search overlay filtered by AppConstants' type filter, and the result
        // arrives in onActivityResult with the given code. If Google Play services is unavailable
        // or needs repair, the exception is only logged and nothing opens.
        try {
            Intent intent = new PlaceAutocomplete
                    .IntentBuilder(PlaceAutocomplete.MODE_OVERLAY)
                    .setFilter(AppConstants.INSTANCE.getTypeFilter())
                    .build(getActivity());
            startActivityForResult(intent, REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException e) {
            LogsUtils.INSTANCE.makeLogD(TAG, e.getMessage());
        } catch (GooglePlayServicesNotAvailableException e) {
            LogsUtils.INSTANCE.makeLogD(TAG, e.getMessage());
        }
    }

    public void fetchUserDetails() {
        // Progress is shown here and hidden first thing in both callbacks.
        objInterface.showProgress();
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<String> call = apiService.getProfileDetails(PreferenceUtils.getInstance(FacebookSdk.getApplicationContext()).getAuthToken());
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE("fetchUserDetails", "---" + response.body());
                JSONObject jsonObject = null;
                try {
                    // The body arrives as a raw String. A success value other than "1" leaves the
                    // form unchanged. Any exception, including a null body or a missing field
                    // thrown from setValues, is logged and dropped.
                    jsonObject = new JSONObject(response.body().toString());
                    if (jsonObject.getString("success").equals("1")) {

                        Gson gson = new Gson();
                        LogsUtils.INSTANCE.makeLogE("userdetailssssss", ">>>" + jsonObject);

                        // Only the "user" object is mapped through Gson to User_Profile, then
                        // applied to the views.
                        user_profile = gson.fromJson(jsonObject.getJSONObject("user").toString(), User_Profile.class);
                        setValues(user_profile);

                    }
                } catch (Exception e) {
                    LogsUtils.INSTANCE.makeLogE(TAG, ">>" + e);

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                objInterface.hideProgress();
                Toast.makeText(FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationContext().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Called from init with null and from setValues with the saved experience text. Each call
     * rebuilds the list and hides both experience sections.
     */
    public void initSelection(String experience) {

        type_id = PreferenceUtils.getInstance(getActivity()).getKey_worker_typeid();

        workerExperienceList.clear();
        linlay_work_experience_foh.setVisibility(View.GONE);
        linlay_work_experience.setVisibility(View.GONE);
        // The list order matters because onClick passes indexes 0 to 2. For type "3", Runner is 0,
        // Manager 1 and Michelin 2; for type "2", Pastry is 0, Main Kitchen 1 and Michelin 2. Each
        // model holds the tick image it shows and hides.
        if (type_id.equals("3")) {
            linlay_work_exp_temp = linlay_work_experience_foh;
            linlay_work_experience.setVisibility(View.GONE);
            workerExperienceList.add(new WorkExperienceModel("Runner", false, img_runner));
            workerExperienceList.add(new WorkExperienceModel("Manager", false, img_manager));
            workerExperienceList.add(new WorkExperienceModel("Michelin Star Experience", false, img_michelin1));

        } else if(type_id.equals("2"))
        {
            linlay_work_exp_temp = linlay_work_experience;
            workerExperienceList.add(new WorkExperienceModel("Pastry", false, img_pastry));
            workerExperienceList.add(new WorkExperienceModel("Main Kitchen", false, img_main));
            workerExperienceList.add(new WorkExperienceModel("Michelin Star Experience", false, img_michelin));
        }
        // The saved text is a comma-joined list of option names, matched with contains. For type
        // "2", "Pastry,Michelin Star Experience" ticks Pastry and Michelin and leaves Main Kitchen
        // unticked.
        if (experience != null) {
            for (WorkExperienceModel model : workerExperienceList) {
                if (experience.contains(model.getWorkexperience())) {
                    model.setSelected(true);
                } else {
                    model.setSelected(false);
                }
            }
            // 555 tells setExpSelection not to toggle any item, only to redraw the ticks and
            // rebuild worker_experience.
            setExpSelection(555);
        }
    }

    /**
     * Hides every tick image, including ones not in the current list, so setExpSelection can show
     * only the selected set.
     */
    public void refreshExperience() {
        img_pastry.setVisibility(View.GONE);
        img_michelin.setVisibility(View.GONE);
        img_main.setVisibility(View.GONE);
        img_michelin.setVisibility(View.GONE);
        img_runner.setVisibility(View.GONE);
        img_manager.setVisibility(View.GONE);
    }

    public void setExpSelection(int position) {
        ArrayList<String> expId = new ArrayList<>();
        expId.clear();
        // Any position other than 555 toggles that item. Then each model's tick is shown or hidden
        // from its flag, and the selected names are joined with commas: with Runner and Manager
        // ticked the result is "Runner,Manager", and with none it is "".
        if (position != 555)
            workerExperienceList.get(position).setSelected(!workerExperienceList.get(position).isSelected());
        for (WorkExperienceModel model : workerExperienceList) {
            if (model.isSelected()) {
                model.getSelection_image().setVisibility(View.VISIBLE);
                expId.add(model.getWorkexperience());
            } else {
                model.getSelection_image().setVisibility(View.GONE);
            }
        }
        if (expId.size() == 0) {
            worker_experience = "";
        } else {
            worker_experience = TextUtils.join(",", expId);
        }
        LogsUtils.INSTANCE.makeLogE(">>>", "---" + worker_experience);
    }

    public void setValues(User_Profile user_profile) {
        // Passed to a speciality adapter that already exists. If tags haven't loaded yet,
        // loadtagdetails reads workertypee when it builds the adapter.
        workertypee = user_profile.getUserDetail().getWorkerTypeId();
        if (adapter != null) adapter.setWorkertype(workertypee);
        String[] days = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
        city_latitude = user_profile.getLatitude();
        city_longitude = user_profile.getLongitude();
        int id = 1;
        // Clearing and refilling the same list instance keeps the days adapter from init bound to
        // it. The fresh Days objects drop any selection made before the response.
        daysList.clear();
        daysList_hashmap.clear();
        for (String s : days) {
            Days dd = new Days(id, s, false);
            id++;
            daysList.add(dd);
            daysList_hashmap.put(s.toLowerCase(), dd);
        }
        // The URL is saved to preferences and kept in user_image, so validation passes without a
        // new pick. The upload step skips it because it is not a local file.
        PreferenceUtils.getInstance(getActivity()).setProfileimage(user_profile.getProfileImageUrl());
        /*fetching profile image*/
        Glide.with(FacebookSdk.getApplicationContext()).
                load(user_profile.getProfileImageUrl()).into(profile_image);
        user_image = user_profile.getProfileImageUrl();

        et_name.setText(user_profile.getFirst_name());
        et_last_name.setText(user_profile.getLast_name());
        // setText fires the postal-code watcher, which resets postalcode and schedules a lookup of
        // the saved code.
        et_postal_code.setText(user_profile.getPostCode());
        et_ni_number.setText(user_profile.getUserDetail().getNiNumber());
        et_payee_details.setText(user_profile.getUserDetail().getPayeeDetails());
        et_utet_utr_number.setText(user_profile.getUserDetail().getUtrNumber());
        et_worker_address.setText(user_profile.getUserDetail().getAddressDetails());
        if (user_profile.getPhoneNumber() != null)
            edt_workerphonenumber.setText(user_profile.getPhoneNumber().toString());
        et_kin_name.setText(user_profile.getUserDetail().getNext_of_kin_name());
        et_kin_contactnumber.setText(user_profile.getUserDetail().getNext_of_kin_phone_number());
        et_kin_relationship.setText(user_profile.getUserDetail().getNext_of_kin_relationship());
        txt_worker_dob.setText(AppConstants.INSTANCE.dateFormat(user_profile.getDob()));
        et_account_number.setText(user_profile.getUserDetail().getAccountNumber());
        et_sort_code.setText(user_profile.getUserDetail().getSortCode());
        et_bank_address.setText(user_profile.getUserDetail().getBankAddress());
        et_nationality.setText(user_profile.getUserDetail().getNationality());
        hour_rate = String.valueOf(user_profile.getUserDetail().getWagePerHour());

        // Compared after trim: exactly "male" checks the first button, and anything else checks
        // the second. A null gender throws, and the catch in fetchUserDetails logs it.
        if (user_profile.getGender().toString().trim().equals("male"))
            ((RadioButton) radio_group_woker_sex.getChildAt(0)).setChecked(true);
        else
            ((RadioButton) radio_group_woker_sex.getChildAt(1)).setChecked(true);



        // Exactly "1" checks Yes. Any other value checks No and changes its label.
        if (user_profile.getGovernment_clearance().toString().trim().equals("1"))
            {
                ((RadioButton) rgGovtClear.getChildAt(0)).setChecked(true);
                Log.e("textttt", "textttt");
            }
        else {
                Log.e("textttt11", "textttt");
                ((RadioButton) rgGovtClear.getChildAt(1)).setChecked(true);
                ((RadioButton) rgGovtClear.getChildAt(1)).setText("No. I haven’t");

            }

        initSelection(user_profile.getUserDetail().getExperience());

        // A null or empty resume list hides the view link; otherwise the first resume's URL
        // becomes resume_image. Exceptions here are ignored so the rest of the form still fills.
        try {
            passport_image = user_profile.getUserDetail().getPassport_url();
            if (user_profile.getResume() == null)
                txt_view_resume.setVisibility(View.GONE);
            else if (user_profile.getResume().size() == 0) {
                txt_view_resume.setVisibility(View.GONE);
            } else {
                txt_view_resume.setVisibility(View.VISIBLE);
                resume_image = user_profile.getResume().get(0).getResume_url();
            }
        } catch (Exception ignore) {
        }


        // These checks decide the final visibility of both links from whether a path is held.
        // INVISIBLE keeps the layout space, and VISIBLE shows the link.
        if (passport_image == null) {
            txt_view_passport.setVisibility(View.INVISIBLE);
        } else {
            txt_view_passport.setVisibility(View.VISIBLE);
        }
        if (resume_image == null) {
            txt_view_resume.setVisibility(View.INVISIBLE);
        } else {
            txt_view_resume.setVisibility(View.VISIBLE);
        }


        switch_notification_status = user_profile.getNotification_status();
        // A null status throws here. The catch in fetchUserDetails logs it, and the rest of
        // setValues does not run.
        if (user_profile.getNotification_status().equals("1")) {
            switch_notification.setChecked(true);
        } else {
            switch_notification.setChecked(false);
        }


        // Scans every city. For a match, setSelection selects that row of the spinner and city_id
        // is also set directly.
        for (int i = 0; i < locationsList.size(); i++) {

            if (locationsList.get(i).getId() == user_profile.getCityId()) {
                Log.e("jksjdgsg", "" + city_id);
                spinner_city.setSelection(i);
                city_id = locationsList.get(i).getId();
            }
        }

        List<UserAvailability> userAvailabilities = user_profile.getUserAvailabilities();
        for (Days d : daysList) {
            new Days();
        }
        // Each server availability entry is looked up by lower-case day name, and unknown names
        // are skipped. Matching days become selected with their times but stay locked, so a tap is
        // needed before new times apply to them.
        for (UserAvailability a : userAvailabilities) {

            Days dd = daysList_hashmap.get(a.getDay().toLowerCase());
            if (dd != null) {
                dd.setSelected(true);
                dd.setFromtime(a.getFromTime());
                dd.setTotime(a.getToTime());
            }
        }
        recyclerView_days.getAdapter().notifyDataSetChanged();

        et_nationality.setText(user_profile.getUserDetail().getNationality());
        // The update request sends this field's text, not hour_rate.
        et_hour_rate.setText(user_profile.getUserDetail().getWagePerHour());
        hour_rate = String.valueOf(user_profile.getUserDetail().getHourlyRateId());
        user_profilePhotos = user_profile.getPhotos();

        LogsUtils.INSTANCE.makeLogD(TAG, "WorkPhotos " + user_profile.getPhotos().size());
        // The gallery is rebuilt from server photos only, all marked as web and unselected. Local
        // picks not yet uploaded disappear from the list.
        workPhotosList.clear();
        for (Photo photo : user_profile.getPhotos()) {
            WorkPhotos workPhotos = new WorkPhotos();
            workPhotos.setPath(photo.getImageUrl());
            workPhotos.setWeb(true);
            workPhotos.setId(photo.getId());
            workPhotos.setSelected(false);
            workPhotosList.add(workPhotos);
        }
        recyclerView_gallery.getAdapter().notifyDataSetChanged();
        try {
            // The score string is parsed and truncated for the bar, while the text keeps the
            // original: "87.6" gives a bar at 87 and the text "87.6%". A null or non-numeric score
            // is caught and leaves both unchanged.
            progress_punctuality_profile.setProgress((int) Double.parseDouble(user_profile.getPunctuality_score()));
            txt_punctuality_profile.setText(user_profile.getPunctuality_score() + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @OnClick({R.id.txt_fromtime_range})
    public void chooseFTime(View view) {
        // The dialog opens at the current time in 24-hour mode.
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minute) {
                // Both parts are zero-padded, so 9:05 becomes "09 : 05" on screen and "09:05" in
                // from_time once spaces are removed. If an end time is already set,
                // AppConstants.checkTimings(start, end) must accept the pair; otherwise a message
                // is shown and nothing changes.
                String aTime = String.format("%02d", hourOfDay);
                String bTime = String.format("%02d", minute);
                if (!to_time.isEmpty()) {
                    if (AppConstants.INSTANCE.checkTimings(aTime + ":" + bTime, to_time)) {
                        txt_fromtime_range.setText(aTime + " : " + bTime);
                        from_time = txt_fromtime_range.getText().toString().replace(" ", "");
                        startTimeUpdated = true;
                        timeUpdated();
                    } else {
                        LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.time_validation_start));
                    }
                } else {
                    txt_fromtime_range.setText(aTime + " : " + bTime);
                    from_time = txt_fromtime_range.getText().toString().replace(" ", "");
                    startTimeUpdated = true;
                    timeUpdated();
                }

            }
        }, hour, minute, true);
        timePickerDialog.setTitle(getString(R.string.select_start_time));
        timePickerDialog.show();


    }

    public void timeUpdated() {
        // Runs only when both ends are set. Every editable day receives the range, every day is
        // then locked, and the pickers and flags reset. For example, with Mon and Tue tapped and
        // 09:00 and 17:00 chosen, both get 09:00–17:00 while the other days keep their values.
        if (startTimeUpdated && endTimeUpdated) {
            for (Days dd : daysList) {
                if (dd.isCanUpdateTime()) {
                    dd.setFromtime(from_time);
                    dd.setTotime(to_time);
                }
                dd.setCanUpdateTime(false);
            }
            from_time = "";
            to_time = "";
            txt_fromtime_range.setText("");
            txt_totime_range.setText("");
            startTimeUpdated = false;
            endTimeUpdated = false;
        }
        // The grid is refreshed even when the range is incomplete.
        recyclerView_days.getAdapter().notifyDataSetChanged();
    }

    @OnClick({R.id.txt_totime_range})
    public void chooseTTime(View view) {
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay,
                                  int minute) {
                String aTime = String.format("%02d", hourOfDay);
                String bTime = String.format("%02d", minute);
                // Mirror of chooseFTime with the new value as the end: when a start is already
                // set, checkTimings(from_time, new) must pass.
                if (!from_time.isEmpty()) {
                    if (AppConstants.INSTANCE.checkTimings(from_time, aTime + ":" + bTime)) {
                        txt_totime_range.setText(aTime + " : " + bTime);
                        to_time = txt_totime_range.getText().toString().replace(" ", "");
                        endTimeUpdated = true;
                        timeUpdated();
                    } else {
                        LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.time_validation));
                    }
                } else {
                    txt_totime_range.setText(aTime + " : " + bTime);
                    to_time = txt_totime_range.getText().toString().replace(" ", "");
                    endTimeUpdated = true;
                    timeUpdated();
                }

            }
        }, hour, minute, true);
        timePickerDialog.setTitle(getString(R.string.select_end_time));
        timePickerDialog.show();
    }

    @OnClick(R.id.btn_start_update)
    public void updatetime(View view) {
        // Re-reads both times from the text views. Every day is locked afterwards, and the pickers
        // are cleared only if at least one day was editable and took the range.
        from_time = txt_fromtime_range.getText().toString().replace(" ", "");
        to_time = txt_totime_range.getText().toString().replace(" ", "");

        if (from_time.equals("")) {
            LogsUtils.INSTANCE.snackBar(getView(), "Please select from time");
        } else if (to_time.equals("")) {
            LogsUtils.INSTANCE.snackBar(getView(), "Please select to time");
        } else {
            boolean update = false;
            for (Days dd : daysList) {
                if (dd.isCanUpdateTime()) {
                    dd.setFromtime(from_time);
                    dd.setTotime(to_time);
                    update = true;
                }
                dd.setCanUpdateTime(false);
            }
            if (update) {
                from_time = "";
                to_time = "";
                txt_fromtime_range.setText("");
                txt_totime_range.setText("");
            }


            recyclerView_days.getAdapter().notifyDataSetChanged();

        }

    }

    @OnClick(R.id.toolbar_backimg)
    public void backPress() {
        objInterface.backPressed();
    }

    @OnClick(R.id.txt_change_password)
    public void changePassword(View view) {
        // The change-password screen receives this fragment as well as the host interface.
        ChangePassword changePassword = new ChangePassword(objInterface, this, getString(R.string.change_password));
        objInterface.commit(changePassword);

    }

    @OnClick(R.id.txt_upload_photos)
    public void uploadPhotos(View view) {
        // Five is the cap on web and local photos together; openGallery allows only the remaining
        // slots.
        if (workPhotosList.size() >= 5)
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.validation_work_photos));
        else {
            checkFilePermission(PICK_IMAGE_PHOTOS);
        }
    }

    /**
     * Returns true when a check fails, so callers go ahead on false. All form values are first
     * copied into the String members that performUpdateJobseeker sends. The checks then run in
     * order and stop at the first failure, which outlines its row and shows a message; rows that
     * pass go back to white.
     */
    public boolean checkValidation() {
        first_name = et_name.getText().toString();
        last_name = et_last_name.getText().toString();
        location = txt_location.getText().toString();
        account_number = et_account_number.getText().toString();
        sort_code = et_sort_code.getText().toString();
        bank_address = et_bank_address.getText().toString();
        ni_number = et_ni_number.getText().toString();
        payee_details = et_payee_details.getText().toString();
        urt_number = et_utet_utr_number.getText().toString();
        nationality = et_nationality.getText().toString().trim();
        worker_address = et_worker_address.getText().toString();
        kin_name = et_kin_name.getText().toString();
        kin_contactnumber = et_kin_contactnumber.getText().toString();
        kin_relationship = et_kin_relationship.getText().toString();
        worker_dob = txt_worker_dob.getText().toString();

        if (ValidationsUtils.validateisEmpty(first_name)) {
            linlay_name.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.enter_your_first_name));
            return true;
        } else {
            linlay_name.setBackgroundResource(R.color.white);
        }
        if (ValidationsUtils.validateisEmpty(last_name)) {
            linlay_last_name.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.enter_your_last_name));
            return true;
        } else {
            linlay_last_name.setBackgroundResource(R.color.white);
        }
        // postalcode is only filled by a successful lookup, so a code that was typed but not yet
        // looked up fails here.
        if (ValidationsUtils.validatePostalCode(postalcode)) {
            linlay_postal_code.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.enter_valid_postal_code));
            return true;
        } else {
            linlay_postal_code.setBackgroundResource(R.color.white);
        }
        if (ValidationsUtils.validateLocation(location)) {
            linlay_location.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.choose_location));
            return true;
        } else {
            linlay_location.setBackgroundResource(R.color.white);
        }
        System.out.println("userImage:"+user_image);
        // An avatar is required. A URL or a local path passes, while "" after clearAvatar fails.
        if (ValidationsUtils.validateisEmpty(user_image)) {
            profice_pic_layout.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.choose_profile_picture));

            return true;
        } else {
            profice_pic_layout.setBackgroundResource(R.color.white);
        }

        return false;

    }



    @OnClick(R.id.clearImageIcon)
    public void clearImageIcon(View view) {
        clearAvatar();
    }

    @OnClick(R.id.txt_view_resume)
    public void viewResume(View view) {
        try {
            LogsUtils.INSTANCE.makeLogE("---", "resume_image>>>" + resume_image);
            // A null resume_image throws here and the catch logs it. A remote .doc, .docx or .pdf
            // link opens in an external viewer through ACTION_VIEW. Any other value, including a
            // local path just picked, shows the server resume URLs as images in the full-screen
            // viewer.
            if (resume_image.length() != 0) {
                if (resume_image.toLowerCase().contains("http") &&
                        (resume_image.toLowerCase().contains(".doc") ||
                                resume_image.toLowerCase().contains(".docx") ||
                                resume_image.toLowerCase().contains(".pdf"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(resume_image));
                    startActivity(intent);
                } else {
                    ArrayList<WorkPhotos> setList = new ArrayList<>();
                    for (UserDocuments userDocuments : user_profile.getResume()) {
                        WorkPhotos dd = new WorkPhotos();
                        dd.setPath(userDocuments.getResume_url());
                        dd.setWeb(true);
                        dd.setSelected(false);
                        setList.add(dd);
                    }
                    Fullscreeview fullscreeviewobj = new Fullscreeview(objInterface, setList, 0);
                    objInterface.commit(fullscreeviewobj);

                }

            }
        } catch (Exception e) {
            LogsUtils.INSTANCE.makeLogE("---", "e>>>" + e);
        }
    }

    @OnClick(R.id.txt_view_passport)
    public void viewPassport(View view) {
        try {
            LogsUtils.INSTANCE.makeLogE("---", "passport_image>>>" + passport_image);
            // Only a value containing "http" is shown. A local path just picked or an empty value
            // does nothing, and a null value throws into the silent catch.
            if (passport_image.length() != 0) {
                if (passport_image.contains("http")) {

                    ArrayList<WorkPhotos> setList = new ArrayList<>();
                    WorkPhotos dd = new WorkPhotos();
                    dd.setPath(passport_image);
                    dd.setWeb(true);
                    dd.setSelected(false);
                    setList.add(dd);
                    Fullscreeview fullscreeviewobj = new Fullscreeview(objInterface, setList, 0);
                    objInterface.commit(fullscreeviewobj);
                }
            }
        } catch (Exception e) {
        }

    }

    @OnClick(R.id.linlay_upload_passport)
    public void updatePassport(View view) {
        checkFilePermission(PICK_PASSPORT);
    }

    @OnClick(R.id.linlay_resume)
    public void updateResume(View view) {
        checkFilePermission(PICK_RESUME);
    }

    public void clearAvatar() {
        // Resets the avatar locally only; the server learns of the change when the profile is
        // saved.
        profile_image.setImageResource(R.mipmap.default_avatar);
        user_image = "";
        Snackbar mSnackBar = Snackbar.make(
                getView(),
                getString(R.string.pleasesave),
                Snackbar.LENGTH_LONG);
        mSnackBar.addCallback(new Snackbar.Callback() {

            @Override
            public void onDismissed(Snackbar snackbar, int event) {

            }
        });
        mSnackBar.show();
    }

    @OnClick(R.id.linlay_location)
    public void pressLocations(View v) {
        // Clearing primary_selection lets the spinner listeners write their choices into the text
        // fields from now on. The keyboard is hidden both before and after opening the dropdown.
        primary_selection = false;
        CommonUtils.INSTANCE.hideKeyboard(getActivity());
        spinner_city.performClick();
        CommonUtils.INSTANCE.hideKeyboard(getActivity());
    }

    @OnClick(R.id.linlay_hour_rate_spi)
    public void pressHourRate(View v) {
        primary_selection = false;
        CommonUtils.INSTANCE.hideKeyboard(getActivity());
        spinner_hourlyrate.performClick();
        CommonUtils.INSTANCE.hideKeyboard(getActivity());
    }

    @OnClick(R.id.linlay_hour_rate)
    public void pressHourlyRate(View v) {
        // Tapping the row puts the keyboard on the hourly-rate field for free typing.
        CommonUtils.INSTANCE.showKeyboard(getActivity(), et_hour_rate);
    }

    @OnClick(R.id.linlay_fetchfromgallery)
    public void fetchFromGallery1(View v) {
        checkFilePermission(PICK_IMAGE);
    }

    @OnClick(R.id.linlayfetchfromcam)
    public void fetchFromCam1(View v) {
        checkCameraPermission();
    }

    public void checkFilePermission(int REQUEST_CODE) {
        // After the storage permission dialog, the request code chooses the picker: profile, work
        // photos and passport open the image picker, and resume opens the document picker. The
        // dispatch runs from onPermissionsChecked, which Dexter calls once the request has been
        // processed.
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (REQUEST_CODE == PICK_IMAGE)
                            openGallery(REQUEST_CODE, "Choose profile photo");
                        else if (REQUEST_CODE == PICK_IMAGE_PHOTOS)
                            openGallery(REQUEST_CODE, "Choose work photos");
                        else if (REQUEST_CODE == PICK_PASSPORT)
                            openGallery(REQUEST_CODE, "Choose your passport image");
                        else if (REQUEST_CODE == PICK_RESUME)
                            pickDoc();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Continuing lets the system dialog appear without a custom rationale.
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    public void checkCameraPermission() {
        // Asks for the camera permission first; once it is granted, the storage check runs and
        // then the camera opens. A denial ends the flow with nothing shown.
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
                })
                .check();
    }

    /**
     * Overload used only by the camera path; it ends in openCamera rather than a picker.
     */
    public void checkFilePermission() {
        Dexter.withActivity(getActivity())
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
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

    @OnClick(R.id.btn_start_delete)
    public void deleteWorkPhoto() {
        // performDeleteWorkPhoto decides what to remove from the photos' own isSelected flags.
        performDeleteWorkPhoto(selectedWorkPhotosList);
    }

    public void openGallery(int REQUEST_CODE, String title) {
        photoPaths.clear();
        if (REQUEST_CODE == PICK_IMAGE_PHOTOS) {
            // Work photos may fill the slots remaining out of five; with three photos already
            // held, 5 - 3 = 2 more can be picked. Every other picker takes a single image.
            MAX_NUM_OF_FILES_ALLOWED = (5 - workPhotosList.size());
            for (WorkPhotos workPhotos : workPhotosList) {
                if (!workPhotos.isWeb()) {
                    photoPaths.add(workPhotos.getPath());
                }
            }
        } else {
            MAX_NUM_OF_FILES_ALLOWED = 1;
        }
        FilePickerBuilder.getInstance()
                .setMaxCount(MAX_NUM_OF_FILES_ALLOWED)
                .setActivityTheme(R.style.FilePickerTheme)
                .setActivityTitle(title)
                .enableVideoPicker(false)
                .enableCameraSupport(false)
                .showGifs(false)
                .showFolderView(false)
                .enableSelectAll(false)
                .enableImagePicker(true)
                .withOrientation(Orientation.PORTRAIT_ONLY)
                .pickPhoto(this, REQUEST_CODE);
    }

    public void pickDoc() {
        // One file at a time, limited to .doc, .docx and .pdf. The result returns under
        // PICK_RESUME with its paths in "SELECTED_DOCS".
        String[] mDocSupportedFormats = {".doc", ".docx"};
        String[] mPdfSupportedFormats = {".pdf"};
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.FilePickerTheme)
                .setActivityTitle("Select your resume doc")
                .addFileSupport("Docs", mDocSupportedFormats)
                .addFileSupport("PDF", mPdfSupportedFormats)
                .enableDocSupport(false)
                .enableSelectAll(false)
                .sortDocumentsBy(SortingTypes.name)
                .withOrientation(Orientation.UNSPECIFIED)
                .pickFile(this, PICK_RESUME);
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // Continues only when some app handles image capture. The file is created first and
            // handed over as a FileProvider URI, whose authority string must match the provider
            // declared for the app. An IOException while creating the file is ignored, and the
            // camera opens only when photoFile names an existing file.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                try {
                    photoFile = CommonUtils.INSTANCE.createImageFile(getActivity());
                } catch (IOException ignored) {
                }
                if (photoFile != null) {
                    if (photoFile.exists()) {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                FileProvider.getUriForFile(getActivity(),
                                        "com.dravavik.workit.fileprovider",
                                        photoFile));
                        startActivityForResult(intent, CAMERA_REQUEST);
                    } else {
                        LogsUtils.INSTANCE.makeLogE(">>>", "File not exist'");
                    }
                }
            }
        } catch (Exception e) {
            LogsUtils.INSTANCE.makeLogE("CameraLaunch >>>", "" + e);
        }

    }

    private void showKeyboard() {
        CommonUtils.INSTANCE.showKeyboard(getActivity(), et_worker_address);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Place-search codes are handled first, whatever the result code. The other branches
        // require RESULT_OK and data, except the camera branch.
        if (requestCode == BANK_ADDRESS_REQUEST_CODE || requestCode == WORKER_ADDRESS_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The Places result gives an address for the bank field, or an address plus
                // coordinates for the worker address. For the worker address, the coordinates go
                // to getPlaceInfo, then the cursor moves to the end and the keyboard opens.
                com.google.android.gms.location.places.Place place = PlaceAutocomplete.getPlace(getActivity(), data);
                switch (requestCode) {
                    case BANK_ADDRESS_REQUEST_CODE:
                        et_bank_address.setText(place.getAddress());
                        break;
                    case WORKER_ADDRESS_REQUEST_CODE:
                        et_worker_address.setText(place.getAddress());
                        try{
                            getPlaceInfo(place.getLatLng().latitude, place.getLatLng().longitude,place.getAddress());
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        et_worker_address.setSelection(et_worker_address.getText().length());

                        showKeyboard();
                        break;
                }
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Status status = PlaceAutocomplete.getStatus(getActivity(), data);
                LogsUtils.INSTANCE.makeLogD(TAG, status.getStatusMessage());
            } else if (resultCode == Activity.RESULT_CANCELED) {
                LogsUtils.INSTANCE.makeLogD(TAG, "Place's RESULT_CANCELED");
            }
        }
        else if (resultCode == Activity.RESULT_OK && data != null && requestCode == PICK_IMAGE_PHOTOS) {
            // Each returned path becomes a local photo with the next photo_id and is appended
            // after the existing items.
            photoPaths = new ArrayList<>();
            photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            for (String path : photoPaths) {
                photo_id++;
                workPhotosList.add(new WorkPhotos(photo_id, path, "", false));
            }
            recyclerView_gallery.getAdapter().notifyDataSetChanged();

        } else if (resultCode == Activity.RESULT_OK && data != null && requestCode == PICK_IMAGE) {
            // Only the first path is used, and the previous Glide request is cleared before the
            // new file loads.
            ArrayList<String> photoPaths = new ArrayList<>();
            photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            Glide.with(getActivity()).clear(profile_image);
            File imgFile = new File(photoPaths.get(0));
            Glide.with(FacebookSdk.getApplicationContext())
                    .load(imgFile).into(profile_image);
            user_image = photoPaths.get(0);
        } else if (resultCode == Activity.RESULT_OK && data != null && requestCode == PICK_PASSPORT) {
            // The first picked path becomes passport_image and the row gets its success outline.
            // The view link is hidden because viewPassport shows only http values.
            txt_view_passport.setVisibility(View.INVISIBLE);
            ArrayList<String> photoPaths_passport = new ArrayList<>();
            photoPaths_passport.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));
            passport_image = photoPaths_passport.get(0);
            if (passport_image != null) {
                linlay_upload_passport.setBackgroundResource(R.drawable.shape_edittext_success);
            } else
                linlay_upload_passport.setBackgroundResource(R.drawable.shape_edittext_error);

        } else if (resultCode == Activity.RESULT_OK && data != null && requestCode == PICK_RESUME) {
            // Same pattern for the resume, which also replaces docPaths so the next pick starts
            // with this file selected.
            txt_view_resume.setVisibility(View.INVISIBLE);

            docPaths = new ArrayList<>();
            docPaths.addAll(data.getStringArrayListExtra("SELECTED_DOCS"));
            resume_image = docPaths.get(0);
            if (resume_image != null) {
                linlay_upload_resume.setBackgroundResource(R.drawable.shape_edittext_success);
            } else
                linlay_upload_resume.setBackgroundResource(R.drawable.shape_edittext_error);

        } else {
            // Other request codes with RESULT_OK and data go through the content resolver, reading
            // the DATA column of the returned URI as a file path.
            if (requestCode != CAMERA_REQUEST) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getActivity().getContentResolver().query(selectedImage, filePathColumn, null,
                            null, null);
                    cursor.moveToFirst();
                    String picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    LogsUtils.INSTANCE.makeLogD(TAG, "selected image from gallery " + picturePath);
                    switch (requestCode) {
                        case PICK_IMAGE:
                            Glide.with(getActivity()).clear(profile_image);
                            File imgFile = new File(picturePath);
                            Glide.with(FacebookSdk.getApplicationContext())
                                    .load(imgFile).into(profile_image);
                            user_image = picturePath;
                            break;
                        case 101:
                            // Multiple picks arrive as ClipData. Each is resolved to a path and
                            // appended until the list holds 12, so with 11 photos and three picks,
                            // one is added and two messages appear.
                            if (data.getClipData() != null) {
                                int count = data.getClipData().getItemCount();
                                for (int i = 0; i < count; i++) {
                                    Uri imageUri = data.getClipData().getItemAt(i).getUri();
                                    Cursor objCursor = getActivity().getContentResolver().query(imageUri, filePathColumn, null, null, null);
                                    objCursor.moveToFirst();
                                    picturePath = objCursor.getString(objCursor.getColumnIndex(filePathColumn[0]));
                                    photo_id++;
                                    WorkPhotos workPhotos = new WorkPhotos();
                                    workPhotos.setPath(picturePath);
                                    workPhotos.setWeb(false);
                                    workPhotos.setId(photo_id);
                                    workPhotos.setSelected(false);
                                    if (workPhotosList.size() > 11) {
                                        LogsUtils.INSTANCE.snackBar(getView(), "Maximum 12 images allowed");
                                    } else {
                                        workPhotosList.add(workPhotos);
                                    }
                                }

                                recyclerView_gallery.getAdapter().notifyDataSetChanged();
                            } else {
                                if (data.getData() != null) {
                                    data.getData().getPath();
                                    photo_id++;
                                    WorkPhotos workPhotos = new WorkPhotos();
                                    workPhotos.setPath(picturePath);
                                    workPhotos.setWeb(false);
                                    workPhotos.setId(photo_id);
                                    workPhotos.setSelected(false);
                                    if (workPhotosList.size() > 11) {
                                        LogsUtils.INSTANCE.snackBar(getView(), "Maximum 12 images allowed");
                                    } else {
                                        workPhotosList.add(workPhotos);
                                    }
                                    recyclerView_gallery.getAdapter().notifyDataSetChanged();
                                }

                            }
                            break;
                        default:
                            LogsUtils.INSTANCE.snackBar(getView(), "Unable to fetch the photos please restart the app !");
                            break;
                    }
                    cursor.close();
                }
            } else {
                // A successful capture makes the camera file the avatar. Being a local file, it is
                // uploaded as profile_image on the next save.
                if (resultCode == Activity.RESULT_OK) {
                    user_image = photoFile.getAbsolutePath();
                    Glide.with(getActivity()).load(photoFile).into(profile_image);
                }
            }
        }
    }

    /**
     * Reverse-geocodes the coordinates to one Address; an empty result throws on get(0), and the
     * caller's catch logs it. The postcode, shortened by one character, is searched for in each
     * comma-separated part of the address. For example, "1 High St, Town AB1 2CD" with postcode
     * "AB1 2CD" looks for "AB1 2C" and removes the second part. Locality, admin area and country
     * are written to the log.
     */
    private void getPlaceInfo(double lat, double lon,CharSequence address) throws IOException {
        String place_address = address.toString();

        Geocoder geocoder = new Geocoder(getContext());
        List<Address> listaddress = geocoder.getFromLocation(lat, lon, 1);

        if (listaddress.get(0).getPostalCode() != null) {
            String postalCode = removeLastChar(listaddress.get(0).getPostalCode());
            System.out.println("postalCode:" + listaddress.get(0).getPostalCode());
            if (place_address.contains(postalCode)) {
                place_address.replace(postalCode, "");
                System.out.println("address:" + listaddress);
            }
            ArrayList list = new ArrayList(Arrays.asList(place_address.split(",")));
            System.out.println("arrayList:" + new Gson().toJson(list));
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).toString().contains(postalCode)) {
                    list.remove(list.get(i));
                    Arrays.toString(list.toArray());
                    String join = TextUtils.join("\t", list);
                    System.out.println("I found the keyword:" + join);
                } else {
                    System.out.println("not found");
                }
            }
        }

        if (listaddress.get(0).getLocality() != null) {
            String cityName = listaddress.get(0).getLocality();
            Log.d("CITY", cityName);
        }
        if (listaddress.get(0).getAdminArea() != null) {
            String state = listaddress.get(0).getAdminArea();
            Log.d("STATE", state);
        }
        if (listaddress.get(0).getCountryName() != null) {
            String country = listaddress.get(0).getCountryName();
            System.out.println("country:" + country);
        }
    }

    /**
     * Drops the final character, so "AB12" becomes "AB1". An empty string throws
     * StringIndexOutOfBoundsException.
     */
    private static String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    @Override
    public void onClick(View view) {
        // All tick images are hidden first, and setExpSelection then shows the selected ones
        // again. The indexes follow initSelection's order: Runner and Pastry share 0, Manager and
        // Main Kitchen share 1, and the two Michelin rows share 2.
        refreshExperience();
        switch (view.getId()) {
            case R.id.linlay_michelin1:
                setExpSelection(2);
                break;
            case R.id.linlay_runner:
                setExpSelection(0);
                break;
            case R.id.linlay_main:
                setExpSelection(1);
                break;

            case R.id.linlay_manager:
                setExpSelection(1);
                break;
            case R.id.linlay_pastry:
                setExpSelection(0);
                break;
            case R.id.linlay_michelin:
                setExpSelection(2);
                break;
            case R.id.txt_worker_dob:
                DatePicker();
                break;
            case R.id.lyt_notification:
                showNotifications();
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.linlay_nationality)
    public void pressNationality(View v) {
        primary_selection = false;
        CommonUtils.INSTANCE.hideKeyboard(getActivity());
        spinner_nationality.performClick();
        CommonUtils.INSTANCE.hideKeyboard(getActivity());
    }

    public void DatePicker() {
        Calendar c = Calendar.getInstance();
        // Opens on today's date eighteen years back and caps the picker there, so a later birth
        // date can't be chosen. The old Date constructor counts years from 1900, hence year -
        // 1900. The dialog's month is 0-based, so 1 is added before formatting.
        int year = c.get(Calendar.YEAR) - 18;
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        txt_worker_dob.setText(AppConstants.INSTANCE.datePickerDialogFromat(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year));
                    }
                }, year, month, day);
        datePickerDialog.getDatePicker().setMaxDate(new Date(year - 1900, month, day).getTime());
        datePickerDialog.show();
    }

    @OnClick(R.id.btm_save)
    public void save(View view) {
        // After validation, an NI number of 1 to 8 characters is rejected, while 0 or 9 or more
        // characters pass. The avatar size comes from File.length(), which is 0 for a URL or a
        // missing file. Bytes are divided by 1024 in long arithmetic and then by 1024.0, so
        // 15,728,640 bytes gives 15360 and then 15.0, which is above 10 and blocked. If both
        // checks pass, the profile update and the photo uploads start together, each
        // asynchronously.
        if (!checkValidation()) {

            File files = new File(user_image);
            Long size=files.length();

            float fileSizeInMB = size / 1024 / 1024.0f;
            Integer a = ni_number.length();
            if ((a < 9) && (a >= 1))
            {
                Toast.makeText(getContext(), "Ni number Must be 9 characters", Toast.LENGTH_SHORT).show();
            }
            else if (fileSizeInMB > 10) {
                Toast.makeText(getContext(), "Profile image size is high", Toast.LENGTH_SHORT).show();
            }
            else {
                performUpdateJobseeker();
                uploadImage();
            }
        }
    }

    public void performUpdateJobseeker() {

        selectedDaysList.clear();

        int count = 0;
        HashMap<String, String> availability = new HashMap<>();
        // Availability is sent as indexed form fields, and n counts only included days. With Mon
        // and Wed set, the keys are days[0][...] for Mon and days[1][...] for Wed. A selected day
        // with an empty time is left out, and every day is locked afterwards.
        for (Days dd : daysList) {
            if (dd.isSelected() && dd.getFromtime().length() != 0 && dd.getTotime().length() != 0) {
                availability.put("days[" + count + "][day]", dd.getDay());
                availability.put("days[" + count + "][from_time]", dd.getFromtime());
                availability.put("days[" + count + "][to_time]", dd.getTotime());

                count = count + 1;
            }
            dd.setCanUpdateTime(false);
        }

        objInterface.showProgress();
        int id = 0;
        try {
            // The contract id comes from the cached agreements JSON. If it is missing, the
            // JSONException is printed and 0 is sent.
            id = PreferenceUtils.getInstance(getActivity()).getAgreements().getJSONObject("jobseeker_workit_contract").getInt("id");
            LogsUtils.INSTANCE.makeLogD(TAG, "agreement id = " + id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        List<MultipartBody.Part> fileupload = new ArrayList<>();
        if (resume_image != null) {
            if (new File(resume_image).exists()) {
                String resumeMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(resume_image.substring(resume_image.lastIndexOf('.') + 1).toLowerCase());
                RequestBody file = RequestBody.create(MediaType.parse(resumeMime != null ? resumeMime : "application/octet-stream"), new File(resume_image));
                MultipartBody.Part resume_file = MultipartBody.Part.createFormData("resume[0]", new File(resume_image).getName(), file);
                fileupload.add(resume_file);
            }

        }

        if (passport_image != null) {
            if (new File(passport_image).exists()) {
                RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(passport_image));
                MultipartBody.Part resume_file = MultipartBody.Part.createFormData("passport", new File(passport_image).getName(), file);
                fileupload.add(resume_file);
            }
        }
        if (user_image != null) {
            if (new File(user_image).exists()) {
                RequestBody file = RequestBody.create(MediaType.parse("image/*"), new File(user_image));
                MultipartBody.Part profile_image = MultipartBody.Part.createFormData("profile_image", new File(user_image).getName(), file);
                fileupload.add(profile_image);
            }
        }

        Call<JsonElement> call = null;
        String governmentClearanceStatus = "0";

        // Only the Yes button sends "1".
        if(rb_Yes.isChecked()){
            governmentClearanceStatus  = "1";
        }
        else {
            governmentClearanceStatus = "0";
        }
        // With at least one file, the multipart overload is used. Otherwise the other overload
        // also sends clear_images, which is 1 when user_image is empty. The two overloads take
        // their arguments in different orders, so edits must follow each signature.
        if (fileupload.size() != 0) {
            if(nationality ==null || nationality.equals(""))
            {
                nationality = nationalityList.get(0).toString();
            }
            // Preferences get the local avatar path before the request is sent, and again on
            // success.
            PreferenceUtils.getInstance(getActivity()).setProfileimage(user_image);
            call = apiService.performJobseekerUpdate(PreferenceUtils.getInstance(getActivity()).getAuthToken(), PreferenceUtils.getInstance(getActivity()).getUserid(), "PUT",
                    "" + first_name,
                    "" + last_name,
                    city_id,
                    "" + postalcode,
                    id,
                    "" + account_number,
                    "" + sort_code,
                    "" + bank_address,
                    "" + ni_number,
                    "" + payee_details,
                    "" + urt_number,
                    "" + nationality,
                    "" + worker_address,
                    "" + kin_name,
                    "" + kin_relationship,
                    "" + kin_contactnumber,
                    "" + et_hour_rate.getText().toString().trim(),
                    "" + worker_experience,
                    "" + worker_dob,
                    switch_notification_status,
                    "" + city_latitude,
                    "" + city_longitude,
                    "" + edt_workerphonenumber.getText().toString().trim(),
                    gender,
                    availability,
                    ""+governmentClearanceStatus,
                    fileupload
            );
        } else {
            int clear_images = 0;
            if (user_image.length() == 0) {
                clear_images = 1;
            } else {
                clear_images = 0;
            }
            if(nationality ==null || nationality.equals(""))
            {
                nationality = nationalityList.get(0).toString();
            }
            System.out.println("workerDon:" + worker_dob);
            LogsUtils.INSTANCE.makeLogE("Clease image>>", "clear_ststus>>" + clear_images);
            LogsUtils.INSTANCE.makeLogE("selectedDaysList >>", "selectedDaysList>>" + TextUtils.join(",", selectedDaysList));
            call = apiService.performJobseekerUpdate(PreferenceUtils.getInstance(getActivity()).getAuthToken(), PreferenceUtils.getInstance(getActivity()).getUserid(), "PUT",
                    "" + first_name,
                    "" + last_name,
                    city_id,
                    postalcode,
                    id,
                    account_number,
                    sort_code,
                    bank_address,
                    ni_number,
                    payee_details,
                    urt_number,
                    nationality,
                    worker_address,
                    "" + kin_name,
                    "" + kin_relationship,
                    "" + kin_contactnumber,
                    "" + et_hour_rate.getText().toString().trim(),
                    worker_experience,
                    worker_dob,
                    switch_notification_status,
                    clear_images,
                    city_latitude,
                    city_longitude,
                    "" + edt_workerphonenumber.getText().toString().trim(),
                    gender,
                    ""+governmentClearanceStatus,
                    availability
            );
        }


        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                if (response.body() != null) {
                    JSONObject jsonObject = null;
                    boolean updated = false;
                    try {
                        // Names are stored in preferences for any successful HTTP response whose
                        // body parses, whatever its success flag. The body's message is shown for
                        // success and failure alike, with different durations.
                        if(response.isSuccessful()) {
                            jsonObject = new JSONObject(response.body().toString());
                            LogsUtils.INSTANCE.makeLogE(TAG, "Response from server " + response.body().toString());
                            PreferenceUtils.getInstance(getActivity()).setFirst_name(first_name);
                            PreferenceUtils.getInstance(getActivity()).setLast_name(last_name);

                            if (jsonObject.getInt("success") == 1) {
                                LogsUtils.INSTANCE.snackBar(getView(), jsonObject.getString("message"), 1500);
                                updated = true;
                                PreferenceUtils.getInstance(getActivity()).setProfileimage(user_image);
                            } else {
                                LogsUtils.INSTANCE.snackBar(getView(), jsonObject.getString("message"), 2000);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Two screens are popped only when the server reports success. Retrofit
                    // leaves body() null for an error status; in that case the progress is hidden
                    // and the screen stays.
                    if (updated) {
                        objInterface.backPressed();
                        objInterface.backPressed();
                    }

                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(TAG, t.getMessage());
                LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.something_went_wrong));
            }
        });
    }

    public void uploadImage() {
        // Each local photo is sent in its own request as a "photo" part, and this fragment
        // receives the progress callbacks. count is the 1-based position in the whole list, web
        // photos included, and the response for the item at the last position schedules a refetch
        // after 3000 ms. With [web, web, local], only the third is sent and its reply triggers the
        // refetch; if the last item is a web photo, no refetch is scheduled.
        LogsUtils.INSTANCE.makeLogE(TAG, "uploadImage workPhotosList---" + workPhotosList.size());
        int count = 0;
        for (WorkPhotos workPhotos : workPhotosList) {
            count++;
            if (!workPhotos.isWeb()) {
                LogsUtils.INSTANCE.makeLogD(TAG, "workerphotos path " + workPhotos.getPath().toString());
                File file = new File(workPhotos.getPath());
                ProgressRequestBody protectionPhoto = new ProgressRequestBody(file, this);
                MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), protectionPhoto);
                int finalCount = count;
                Call<String> call = ApiClient.getClient().create(ApiInterface.class).
                        performAddWorkPhoto(PreferenceUtils.getInstance(getActivity()).getUserid(),
                                PreferenceUtils.getInstance(getActivity()).getAuthToken(), body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        try {
                            // Compared with the list size when the reply arrives, not when the
                            // request was sent.
                            if (finalCount == workPhotosList.size()) {
                                LogsUtils.INSTANCE.makeLogE(TAG, finalCount + "uploadImage getMessage---" + response.body());
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        LogsUtils.INSTANCE.makeLogE(TAG, "after3000000000000000000000000000");
                                        fetchUserDetails();
                                    }
                                }, 3000);
                            }

                        } catch (Exception e) {
                            LogsUtils.INSTANCE.makeLogE(TAG, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        LogsUtils.INSTANCE.makeLogE(TAG, "" + t.getMessage());
                        Toast.makeText(FacebookSdk.getApplicationContext(), FacebookSdk.getApplicationContext().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });


            }
        }
        // Runs right after the requests are queued, before any reply.
        objInterface.hideProgressDialog();

    }

    @Override
    public void onError() {

    }

    @Override
    public void onProgressUpdate(int percentage, long uploaded) {

    }

    @Override
    public void onFinish() {
        // The upload body signals completion here; progress and errors get no handling.
        objInterface.hideProgressDialog();
    }

    public void performDeleteWorkPhoto(List<WorkPhotos> list) {
        // Splits workPhotosList by its flags. Selected local photos go into neither list and are
        // dropped, selected web photos are deleted on the server, and the rest are kept. With no
        // web photo selected, the list is replaced at once without a request.
        List<WorkPhotos> not_selecetd = new ArrayList<>();
        List<WorkPhotos> selectedWorkPhotosList = new ArrayList<>();
        for (WorkPhotos photos : this.workPhotosList) {
            LogsUtils.INSTANCE.makeLogE("---", "photos.isSelected()>>>" + photos.isSelected());
            LogsUtils.INSTANCE.makeLogE("---", "photos.isWeb()>>>" + photos.isWeb());
            if (photos.isSelected() && !photos.isWeb()) {

            } else if (photos.isSelected() && photos.isWeb()) {
                selectedWorkPhotosList.add(photos);
            } else {
                not_selecetd.add(photos);
            }
        }

        if (selectedWorkPhotosList.size() == 0) {
            workPhotosList.clear();
            workPhotosList.addAll(not_selecetd);
            fab_delete.hide();
            longPressSelection = false;
            recyclerView_gallery.getAdapter().notifyDataSetChanged();
        } else {
            objInterface.showProgress();
            List<String> imgs = new ArrayList<>();
            LogsUtils.INSTANCE.makeLogE(TAG, "selectedWorkPhotosList id " + selectedWorkPhotosList.size());
            for (WorkPhotos photos : selectedWorkPhotosList) {
                LogsUtils.INSTANCE.makeLogD(TAG, "photos id " + photos.getId());
                imgs.add("" + photos.getId());
            }
            ApiInterface apiKeyService = ApiClient.getClient().create(ApiInterface.class);
            LogsUtils.INSTANCE.makeLogE(TAG, "photos id " + TextUtils.join(", ", imgs).replace(" ", ""));
            // Ids are joined with ", ", so ids 12 and 15 are sent as "12, 15". The log strips the
            // spaces, but the request does not.
            Call<JsonElement> call = apiKeyService.performDeleteWorkPhoto(TextUtils.join(", ", imgs), PreferenceUtils.getInstance(getActivity()).getAuthToken());
            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    objInterface.hideProgress();

                    if (response.body() != null) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(response.body().toString());
                            LogsUtils.INSTANCE.makeLogE(TAG, "response " + response.body().toString());

                            // Only success 1 replaces the list with the kept photos and leaves
                            // selection mode. Otherwise the body's "errors" text is shown and the
                            // selection stays, as it also does on a network failure.
                            if (jsonObject.getInt("success") == 1) {
                                MyProfile_Jobseeker.this.workPhotosList.clear();

                                MyProfile_Jobseeker.this.workPhotosList.addAll(not_selecetd);
                                recyclerView_gallery.getAdapter().notifyDataSetChanged();
                                fab_delete.hide();
                                longPressSelection = false;
                                LogsUtils.INSTANCE.snackBar(getView(), jsonObject.getString("message"));

                            } else {
                                LogsUtils.INSTANCE.snackBar(getView(), jsonObject.getString("errors"));
                            }

                        } catch (Exception e) {
                            LogsUtils.INSTANCE.makeLogE(TAG, e.getMessage());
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

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same removal as in onDestroyView, with the same guard, so nothing runs when the activity
        // is finishing or detached.
        if (autocompleteFragment != null && getActivity() != null && !getActivity().isFinishing())
            getActivity().getFragmentManager().beginTransaction().remove(autocompleteFragment).commitAllowingStateLoss();
    }

    /*
     * FOr getting Locations by searching postal code
     * */
    Runnable timedTask = new Runnable() {
        @Override
        public void run() {

            LogsUtils.INSTANCE.makeLogE("afterTextChanged", "afterTextChanged>>" + post_code);

            performPostcodeSearching(post_code);
        }
    };

    public void performPostcodeSearching(String postal_Code) {
        // Uses the separate postal client. A 2xx reply maps "result" to PostCode, storing the
        // returned postcode in postalcode and country plus region in address, then shows the
        // verified icon; a parse exception is logged. Any other status outlines the row, shows the
        // error icon and a message, and leaves postalcode empty so validation fails. A network
        // failure only hides the progress.
        objInterface.showProgress();
        Call<JsonElement> call = ApiClient.getClient_postal().create(ApiInterface.class).performPostalcode(postal_Code);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        Gson gson = new Gson();
                        PostCode postCode = new PostCode();
                        postCode = gson.fromJson(jsonObject.getJSONObject("result").toString(), PostCode.class);
                        LogsUtils.INSTANCE.makeLogE("postCode", "postCode" + postCode.getCountry());
                        address = postCode.getCountry() + " " + postCode.getRegion();
                        postalcode = postCode.getPostcode();
                    } catch (Exception e) {
                        LogsUtils.INSTANCE.makeLogE("Exception", ">>" + e);
                    }
                    et_postal_code.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.verified, 0);
                    linlay_postal_code.setBackgroundResource(R.color.white);
                } else {
                    linlay_postal_code.setBackgroundResource(R.drawable.shape_edittext_error);
                    et_postal_code.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.error, 0);
                    LogsUtils.INSTANCE.snackBar(getView(), "Postal code not found");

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

    @OnClick(R.id.linlay_time)
    public void chooseTime(View view) {
    }
}
