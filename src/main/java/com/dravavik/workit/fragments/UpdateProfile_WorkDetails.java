/*
 * Collects a worker's weekly availability and a set of work photos on one profile-update page,
 * then submits both in a single multipart request. Tapping a day marks it for the next time range;
 * once both a start and an end time are picked, timeUpdated writes that range into every marked
 * day and clears the marks. Photos come from a file picker seeded with the current paths, can be
 * opened full screen, or long-pressed into a selection mode for deletion. checkValidation is the
 * entry point for submission: it needs at least one day with both times set before
 * performCompleteStep3 builds the form fields and enqueues the upload, whose result either
 * advances the parent UpdateProfile or shows an error.
 */
package com.dravavik.workit.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.dravavik.workit.R;
import com.dravavik.workit.adapters.WorkDaysRecyclerViewAdapter;
import com.dravavik.workit.adapters.WorkPhotosRecyclerViewAdapter;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.model.Days;
import com.dravavik.workit.model.WorkPhotos;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.rest.models.ResponseStatus;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.ProgressRequestBody;
import com.dravavik.workit.util.RecyclerTouchListener;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.utils.Orientation;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the upload callbacks so each ProgressRequestBody built in performCompleteStep3 can
 * report back to this fragment.
 */
public class UpdateProfile_WorkDetails extends Fragment implements ProgressRequestBody.UploadCallbacks {

  private static final String TAG = UpdateProfile_WorkDetails.class.getSimpleName();

  @BindView(R.id.toolbar_heading)
  TextView toolbar_heading;
  @BindView(R.id.framelay_header)
  FrameLayout framelay_header;

  @BindView(R.id.txt_upload_photos)
  TextView txt_upload_photos;

  @BindView(R.id.recyclerView_gallery)
  RecyclerView recyclerView_gallery;

  @BindView(R.id.toolbar_backimg)
  ImageView toolbar_backimg;

  @BindView(R.id.txt_fromtime_range)
  TextView txt_fromtime_range;
  @BindView(R.id.txt_totime_range)
  TextView txt_totime_range;

  @BindView(R.id.progressBar)
  ProgressBar progressBar;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView_days;

  @BindView(R.id.linlay_time)
  LinearLayout linlay_time;

  @BindView(R.id.linlay_availability)
  LinearLayout linlay_availability;


  @BindView(R.id.fab_delete)
  FloatingActionButton fab_delete;

  /**
   * Shared by reference with the gallery adapter and with Fullscreeview, so changes here show
   * after notifyDataSetChanged.
   */
  ArrayList<WorkPhotos> workPhotosList = new ArrayList<>();
  /**
   * Backs the day grid adapter; each entry carries its own selected flag, its time range and a
   * canUpdateTime mark.
   */
  List<Days> daysList = new ArrayList<>();

  Fragment fragment;
  /**
   * Grows on every picked photo and is never reset, so ids stay unique across repeated picks
   * within one fragment instance.
   */
  int photo_id = 0;
  /**
   * Filled by selectPosition and emptied by deleteWorkPhoto.
   */
  List<WorkPhotos> selectedWorkPhotosList = new ArrayList<>();
  private static final int PICK_IMAGE = 100;


  FragmentInterface objInterface;

  /**
   * Rebuilt before each picker launch from the current photos, so the picker opens with them
   * already chosen.
   */
  ArrayList<String> photoPaths = new ArrayList<>();
  int totalFiles=0;
  ProgressDialog progressDialog;

  /**
   * Hold the picked range as "HH:mm" with no spaces; an empty string means that end has not been
   * picked yet.
   */
  String from_time = "";
  String to_time = "";
  /**
   * Passed to the picker as its max count and compared in uploadPhotos.
   */
  private int MAX_NUM_OF_FILES_ALLOWED = 5;
  /**
   * When true, a tap on a photo toggles its selection instead of opening it full screen.
   */
  private boolean longPressSelection = false;
  /**
   * Each is set when its picker accepts a time; timeUpdated acts only when both are set, then
   * resets both.
   */
  private boolean startTimeUpdated = false;
  private boolean endTimeUpdated = false;
  /**
   * Registers itself with the parent as page 2; the cast means fragment must be an UpdateProfile
   * or construction throws ClassCastException.
   */
  public UpdateProfile_WorkDetails(FragmentInterface objInterface,Fragment fragment) {

    this.objInterface=objInterface;
    this.fragment=fragment;
    ((UpdateProfile) fragment).setFragment(this,2);
  }

  /**
   * Days whose range is incomplete are unselected first, so a tapped day with no times picked does
   * not count as available. The loop stops at the first day still selected; days before it lose
   * their canUpdateTime mark. Both branches return true, so the outcome shows only through the
   * error highlight and snackbar, or through the upload starting.
   */
  public boolean checkValidation(){

    boolean dayAvailable = false;

    for (Days days : daysList){

      if(days.getFromtime().length() == 0 || days.getTotime().length() == 0)
        days.setSelected(false);

      if(days.isSelected()){
        dayAvailable = true;
        break;
      }
        days.setCanUpdateTime(false);
    }

    // Redraws the grid so days unselected above lose their highlight.
    recyclerView_days.getAdapter().notifyDataSetChanged();

    if(!dayAvailable) {

      linlay_availability.setBackgroundResource(R.drawable.shape_edittext_error);
      LogsUtils.INSTANCE.snackBar(getView(), "Choose at-least one working day");
      return true;
    }else{

      // Resource 0 removes the error background left by an earlier failed check.
      linlay_availability.setBackgroundResource(0);
      performCompleteStep3();
      return true;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState!=null){
      LogsUtils.INSTANCE.makeLogD(TAG,"savedInstanceState not null");
    }
    LogsUtils.INSTANCE.makeLogE(TAG,"onCreate not null");
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // Binding must come first, because every @BindView field is null until ButterKnife.bind runs
    // on the inflated view.
    View view=inflater.inflate(R.layout.fragment_updateprofile_workdetails,container,false);  ButterKnife.bind(this,view);
    objInterface.setMainView(view);
    workPhotosList.clear();
    toolbar_heading.setText(R.string.update_profile);
    framelay_header.setVisibility(View.VISIBLE);

    // Horizontal style with max 100 lets the dialog show a percentage; onFinish asks objInterface
    // to hide the progress dialog.
    progressDialog = new ProgressDialog(getActivity());
    progressDialog.setMax(100);
    progressDialog.setProgress(0);
    progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    toolbar_backimg.setVisibility(View.GONE);

    init();
    return view;
  }

  /**
   * Rebuilds both grids from scratch on each view creation, so earlier day choices in daysList are
   * dropped.
   */
  private void init() {
    /**
     *
     * WORK DAYS
     *
     *          */
    daysList.clear();
    // Monday first and Sunday last; the first constructor argument is the number given to each
    // day.
    daysList.add(new Days(2, "Mon", false));
    daysList.add(new Days(3, "Tue", false));
    daysList.add(new Days(4, "Wed", false));
    daysList.add(new Days(5, "Thu", false));
    daysList.add(new Days(6, "Fri", false));
    daysList.add(new Days(7, "Sat", false));
    daysList.add(new Days(1, "Sun", false));

    recyclerView_days.setLayoutManager(new GridLayoutManager(getContext(), 3));

    WorkDaysRecyclerViewAdapter mAdapter = new WorkDaysRecyclerViewAdapter(getContext(),daysList);

    recyclerView_days.setAdapter(mAdapter);

    recyclerView_days.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView_days, new RecyclerTouchListener.ClickListener() {

      @Override
      public void onClick(View view, int position) {


          Days days= daysList.get(position);

          // A tap flips canUpdateTime and sets selected to its new value. Example: an unmarked day
          // becomes selected and marked, and its old times are cleared; tapping it again unselects
          // and unmarks it. A day that already got times (marked off by timeUpdated) becomes
          // marked again and loses them.
          days.setSelected(!days.isCanUpdateTime());

        days.setCanUpdateTime(!days.isCanUpdateTime());

          if(days.isCanUpdateTime()) {
            days.setFromtime("");
            days.setTotime("");
          }
          recyclerView_days.getAdapter().notifyDataSetChanged();
      }

      @Override
      public void onLongClick(View view, int position) {
        LogsUtils.INSTANCE.makeLogE(TAG,"onLongClick "+workPhotosList.size());
      }
    }));


    /**
     *
     *
     *        WORKPHOTOS
     **/

    recyclerView_gallery.setLayoutManager(new GridLayoutManager(getContext(), 4));

    // The adapter keeps workPhotosList itself, which is why the list is edited in place rather
    // than replaced.
    WorkPhotosRecyclerViewAdapter workPhotosRecyclerViewAdapter = new WorkPhotosRecyclerViewAdapter(getContext(), workPhotosList);
    recyclerView_gallery.setHasFixedSize(true);

    DisplayMetrics displayMetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    int devicewidth = displayMetrics.widthPixels;

    recyclerView_gallery.setAdapter(workPhotosRecyclerViewAdapter);
    // Sizes each cell to about a quarter of the screen width; on a 1080-pixel-wide screen that is
    // 1080/4 - 24 = 246 pixels.
    workPhotosRecyclerViewAdapter.setHeight(devicewidth/4 - 24);
    workPhotosRecyclerViewAdapter.notifyDataSetChanged();

    recyclerView_gallery.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView_gallery, new RecyclerTouchListener.ClickListener() {

      @Override
      public void onClick(View view, int position) {

        // Outside selection mode the tap opens the full-screen viewer at that position, handed the
        // whole list.
        if(!longPressSelection) {
          Fullscreeview fullscreeview = new Fullscreeview(objInterface, workPhotosList, position);
          objInterface.commit(fullscreeview);
        }else{
          selectPosition(position);
        }

      }

      @Override
      public void onLongClick(View view, int position) {
        // A long press turns selection mode on and toggles that photo; selectPosition turns the
        // mode off again if nothing is left selected.
        longPressSelection = true;
        selectPosition(position);
      }
    }));
  }

  /**
   * Swaps the item for a new WorkPhotos with the same id and path and the flipped selected flag,
   * then rescans the list. Every selected photo found in the scan is appended to
   * selectedWorkPhotosList; if none is selected, selection mode ends and the delete button hides.
   */
  public void selectPosition(int position){

    WorkPhotos workPhotos = workPhotosList.get(position);
    boolean isSelected = !workPhotos.isSelected();
    workPhotosList.set(position,new WorkPhotos(workPhotos.getId(),workPhotos.getPath(),"",isSelected));

    recyclerView_gallery.getAdapter().notifyDataSetChanged();

    /**
     * CHECK ATLEAST ONE PHOTO SELECTED OR NOT
     * **/

    boolean onePhotoSelected = false;
    for(WorkPhotos workPhotos1 : workPhotosList){
      if(workPhotos1.isSelected()){

        onePhotoSelected = true;
        longPressSelection = true;
        selectedWorkPhotosList.add(workPhotos1);
      }
    }

    if(onePhotoSelected){
      fab_delete.show();
    }else{
      longPressSelection = false;
      fab_delete.hide();
    }

  }

  /**
   * Removes from the gallery every entry in selectedWorkPhotosList, then leaves selection mode and
   * hides the delete button.
   */
  @OnClick(R.id.fab_delete)
  public void deleteWorkPhoto(){

    workPhotosList.removeAll(selectedWorkPhotosList);
    selectedWorkPhotosList.clear();
    fab_delete.hide();
    longPressSelection = false;
    recyclerView_gallery.getAdapter().notifyDataSetChanged();
  }

  /**
   * TIME PICK
   *          *
   **/


  /**
   * SELECT START TIME
   * @param view
   */

  @OnClick(R.id.linlay_fromtime)
  public void chooseFTime(View view) {

    // The picker opens at the current hour and minute in 24-hour mode.
    final Calendar c = Calendar.getInstance();
    int mHour = c.get(Calendar.HOUR_OF_DAY);
    int mMinute = c.get(Calendar.MINUTE);

    // Launch Time Picker Dialog
    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
        new TimePickerDialog.OnTimeSetListener() {

          @Override
          public void onTimeSet(TimePicker view, int hourOfDay,
                                int minute) {

            // Pads to two digits; seconds holds the minute, e.g. 9:05 shows as "09 : 05" and is
            // stored as "09:05".
            String hour = String.format("%02d",hourOfDay);
            String seconds = String.format("%02d",minute);

            // With an end time already chosen, the new start is kept only when checkTimings
            // accepts the pair (start first); otherwise nothing changes and a message is shown.
            if(!to_time.isEmpty()) {
              if(AppConstants.INSTANCE.checkTimings(hour+":"+seconds,to_time)) {
                txt_fromtime_range.setText(hour + " : " + seconds);
                // The stored value is the shown text with its spaces removed, keeping the "HH:mm"
                // form.
                from_time = txt_fromtime_range.getText().toString().replace(" ","");
                startTimeUpdated = true;
                timeUpdated();
              }else
                LogsUtils.INSTANCE.snackBar(getView(),getString(R.string.time_validation_start));
            }
            else {
              txt_fromtime_range.setText(hour + " : " + seconds);
              from_time = txt_fromtime_range.getText().toString().replace(" ","");
              startTimeUpdated = true;
              timeUpdated();
            }

          }
        }, mHour, mMinute, true);

    timePickerDialog.setTitle(getString(R.string.select_start_time));
    timePickerDialog.show();
  }

  /**
   * Runs after each accepted time. Once both ends are set, the range goes into every day marked by
   * a tap, all marks are cleared, and the inputs reset for the next range. Example: tap Mon and
   * Wed, pick 09:00 then 17:00; both get 09:00 to 17:00, and a later tap on Fri starts a new
   * range.
   */
  public void timeUpdated(){

    if(startTimeUpdated && endTimeUpdated){

      for(Days days : daysList){
        if(days.isCanUpdateTime()) {
          days.setFromtime(from_time);
          days.setTotime(to_time);
        }
        // Cleared for every day, marked or not, so a range applies only to the days tapped before
        // it was completed.
        days.setCanUpdateTime(false);
      }

      from_time = "";
      to_time = "";

      txt_fromtime_range.setText("");
      txt_totime_range.setText("");
      startTimeUpdated = false;
      endTimeUpdated = false;
    }
    // Runs even when only one end is set, so the grid redraws after every accepted time.
    recyclerView_days.getAdapter().notifyDataSetChanged();
  }

  /**
   * SELECT END TIME
   * @param view
   */
  @OnClick(R.id.linlay_totime)
  public void chooseTTime(View view) {
    final Calendar c = Calendar.getInstance();
    int mHour = c.get(Calendar.HOUR_OF_DAY);
    int mMinute = c.get(Calendar.MINUTE);

    // Launch Time Picker Dialog
    TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
      @Override
      public void onTimeSet(TimePicker view, int hourOfDay,
                            int minute) {

        String hour = String.format("%02d",hourOfDay);
        String seconds = String.format("%02d",minute);

        // Mirrors the start-time check: checkTimings gets the stored start first and the new end
        // second; when it fails the end stays unset.
        if(!from_time.isEmpty()) {
          if(AppConstants.INSTANCE.checkTimings(from_time,hour+":"+seconds)) {
            txt_totime_range.setText(hour + " : " + seconds);
            to_time = txt_totime_range.getText().toString().replace(" ","");
            endTimeUpdated = true;
            timeUpdated();
          }else
            LogsUtils.INSTANCE.snackBar(getView(),getString(R.string.time_validation));

        }else {
          txt_totime_range.setText(hour + " : " + seconds);
          to_time = txt_totime_range.getText().toString().replace(" ","");
          endTimeUpdated = true;
          timeUpdated();
        }
      }
    }, mHour, mMinute, true);
    timePickerDialog.setTitle(getString(R.string.select_end_time));
    timePickerDialog.show();
  }

  /**
   * LOAD IMAGE FROM GALLERY
   * @param view
   */
  @OnClick(R.id.txt_upload_photos)
  public void uploadPhotos(View view) {

    // Compares with greater-than, so the picker still opens at exactly five photos.
    if(workPhotosList.size()>MAX_NUM_OF_FILES_ALLOWED){
      LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.validation_work_photos));
    }else {

      /**
       * ASK PERMISSION RUN TIME APP USER
       * **/
      checkFilePermission();
    }
  }

  /**
   *  ADDING MULTI FILE PERMISSION
   * **/
  public void checkFilePermission() {

    // Asks for read and write storage permission; once Dexter reports, the picker is opened
    // without reading the report.
    Dexter.withActivity(getActivity())
        .withPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .withListener(new MultiplePermissionsListener() {
          @Override
          public void onPermissionsChecked(MultiplePermissionsReport report) {
            openGallery_(PICK_IMAGE,false,"Choose work photos");
          }

          @Override
          public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
            // Continuing the token lets Dexter go on with the system permission prompt instead of
            // stopping at the rationale step.
            token.continuePermissionRequest();
          }
        }).check();
  }

  /**
   *  Opens the system gallery picker with multiple selection
   * **/

  public void openGallery(){

    // Builds a system pick intent for images with multiple selection, wrapped in a chooser and
    // tagged with PICK_IMAGE.
    Intent intent = new Intent(Intent.ACTION_PICK,
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    intent.setType("image/*");
    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
    startActivityForResult(Intent.createChooser(intent, "Choose Work Photos"), PICK_IMAGE);

  }



  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Cancelled picks and missing data leave the photos unchanged.
    if (resultCode == Activity.RESULT_OK && data != null) {

      // Get the Image from data

      if (requestCode == PICK_IMAGE) {

        // A fresh list replaces photoPaths rather than clearing it, so the list read here is new.
        photoPaths = new ArrayList<>();
        photoPaths.addAll(data.getStringArrayListExtra("SELECTED_PHOTOS"));

        // The whole gallery is replaced with the picker's result; since the picker was seeded with
        // the existing paths, kept photos come back in it, but with new ids.
        workPhotosList.clear();
        for (String photoPath : photoPaths) {
          workPhotosList.add(new WorkPhotos(++photo_id,photoPath,"",false));
        }

        recyclerView_gallery.getAdapter().notifyDataSetChanged();
      }


    }
  }

  /**
   * Turns the photos and days into one multipart call and shows progress until it answers. Photos
   * and days are packed into form names the server reads by index.
   */
  public void performCompleteStep3() {

    objInterface.showProgress();


    // The switch handles indexes 0 to 11 only, so photos beyond twelve get no part; unused body
    // slots stay null.
    totalFiles = workPhotosList.size();
    File photo1 = null, photo2 = null, photo3 = null, photo4 = null, photo5 = null,photo6 = null,photo7 = null,photo8 = null,
        photo9 = null, photo10 = null, photo11 = null, photo12 = null;

    MultipartBody.Part body1 = null,body2 = null,body3 = null,body4 = null,body5 = null,body6 = null,body7 = null,body8 = null,
        body9 = null,body10 = null,body11 = null,body12 = null;
    LogsUtils.INSTANCE.makeLogD(TAG,"WorkPhotos list "+workPhotosList.size());

    for (int i = 0; i < workPhotosList.size(); i++) {

      switch (i){

        case 0:

          photo1 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody1 = new ProgressRequestBody(photo1, this);

          // Names parts by their list index, photos[0] for the first photo, each wrapped in a
          // ProgressRequestBody that reports to this fragment.
          body1 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo1.getName(), fileBody1);

          break;
        case 1:

          photo2 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody2 = new ProgressRequestBody(photo2, this);

          body2 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo2.getName(), fileBody2);

          break;
        case 2:

          photo3 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody3 = new ProgressRequestBody(photo3, this);

          body3 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo3.getName(), fileBody3);

          break;
        case 3:

          photo4 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody4 = new ProgressRequestBody(photo4, this);
          body4 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo4.getName(), fileBody4);

          break;
        case 4:

          photo5 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody5 = new ProgressRequestBody(photo5, this);
          body5 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo5.getName(), fileBody5);

          break;
        case 5:

          photo6 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody6 = new ProgressRequestBody(photo6, this);
          body6 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo6.getName(), fileBody6);

          break;
        case 6:

          photo7 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody7 = new ProgressRequestBody(photo7, this);
          body7 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo7.getName(), fileBody7);

          break;
        case 7:

          photo8 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody8 = new ProgressRequestBody(photo8, this);
          body8 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo8.getName(), fileBody8);

          break;
        case 8:

          photo9 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody9 = new ProgressRequestBody(photo9, this);
          body9 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo9.getName(), fileBody9);

          break;
        case 9:

          photo10 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody10 = new ProgressRequestBody(photo10, this);
          body10 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo10.getName(), fileBody10);

          break;
        case 10:

          photo11 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody11 = new ProgressRequestBody(photo11, this);
          body11 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo11.getName(), fileBody11);

          break;
        case 11:

          photo12 = new File(workPhotosList.get(i).getPath());

          ProgressRequestBody fileBody12 = new ProgressRequestBody(photo12, this);
          body12 =
              MultipartBody.Part.createFormData("photos[" + i + "]", photo12.getName(), fileBody12);

          break;
      }
    }


    HashMap<String,String> options = new HashMap<>();

    // Counts only the days that pass the filter, so the keys stay consecutive: if Mon and Wed
    // qualify they become days[0] and days[1], not days[0] and days[2].
    int j = 0;

    for (Days days : daysList){

      if (days.isSelected() && days.getFromtime().length()!=0 && days.getTotime().length()!=0) {
        options.put("days[" + (j) + "][day]", days.getDay());
        options.put("days[" + (j) + "][from_time]", days.getFromtime());
        options.put("days[" + (j) + "][to_time]", days.getTotime());

        j++;
      }
      // Clears every day's mark as each day is read, whether or not it was sent.
      days.setCanUpdateTime(false);
    }
    LogsUtils.INSTANCE.makeLogE(">>>",">>>"+options);

    ApiInterface apiService =
        ApiClient.getClient().create(ApiInterface.class);



    // Token and user id are read from PreferenceUtils for this call; all twelve body slots are
    // passed in order, null where no photo exists.
    Call<ResponseStatus> call = apiService.performCompleteStepThree(PreferenceUtils.getInstance(getActivity()).getAuthToken(),
        PreferenceUtils.getInstance(getActivity()).getUserid(),
            body1,body2,body3,body4,body5,body6,body7,body8,body9,body10,body11,body12,1,options);


    // Retrofit delivers both callbacks on the main thread on Android, which is why they touch
    // views and the parent directly.
    call.enqueue(new Callback<ResponseStatus>() {
      @Override
      public void onResponse(Call<ResponseStatus> call, Response<ResponseStatus> response) {


        LogsUtils.INSTANCE.makeLogE(TAG,"response message "+response.message().toString());
        LogsUtils.INSTANCE.makeLogE(TAG,"response body "+(response.body() != null ? response.body().getMessage() : null));
        // The progress is hidden before the body is checked, so it goes away on every response
        // path.
        objInterface.hideProgress();

        // A parsed body is acted on: success 1 moves the parent to its next page, anything
        // else shows the server's error text; with no body a generic error is shown.
        if (response.body() != null) {
          if (response.body().getSuccess() == 1) {
            ((UpdateProfile) fragment).nextPage();
          } else {
            LogsUtils.INSTANCE.makeLogD(TAG,"response "+response.body().toString());
            LogsUtils.INSTANCE.snackBar(getView(), response.body().getErrors());
          }
        } else {
          LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.something_went_wrong));
        }

      }

      // Network or conversion failures land here; the page stays as it was, with a generic
      // message.
      @Override
      public void onFailure(Call<ResponseStatus> call, Throwable t) {
        objInterface.hideProgress();
        LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.something_went_wrong));

      }
    });
  }

  /**
   * Upload progress and errors from ProgressRequestBody are received but not shown.
   */
  @Override
  public void onProgressUpdate(int percentage, long bytes) {

  }

  @Override
  public void onError() {

  }

  /**
   * Hides the progress dialog through the host interface.
   */
  @Override
  public void onFinish() {
    objInterface.hideProgressDialog();
  }

  /**
   * Seeds the picker with the current photo paths so they appear checked; the picker returns the
   * full selection to onActivityResult under REQUEST_CODE. Capped at MAX_NUM_OF_FILES_ALLOWED,
   * portrait only, images only, with camera use controlled by isCameraEnabled.
   */
  public void openGallery_(int REQUEST_CODE,boolean isCameraEnabled,String title){

    // Cleared first so paths from an earlier pick are not sent twice.
    photoPaths.clear();


    for (WorkPhotos workPhotos : workPhotosList){

      photoPaths.add(workPhotos.getPath());
    }

    FilePickerBuilder.getInstance().setMaxCount(MAX_NUM_OF_FILES_ALLOWED)
        .setActivityTheme(R.style.FilePickerTheme)
        .setActivityTitle(title)
        .enableVideoPicker(false)
        .enableCameraSupport(isCameraEnabled)
        .showGifs(false)
        .showFolderView(false)
        .enableSelectAll(false)
        .enableImagePicker(true)
        .setSelectedFiles(photoPaths)
        .withOrientation(Orientation.PORTRAIT_ONLY)
        .pickPhoto(this,REQUEST_CODE);
  }
}
