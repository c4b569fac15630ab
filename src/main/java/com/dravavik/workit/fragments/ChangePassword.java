/*
 * Screen for changing the password of the user behind the stored auth token. On the change click,
 * checkValidation reads the three fields into current_password and new_password and marks any
 * failing inputs. Only when it passes does performChangePassword send the current password and the
 * new one twice. A reply with success 1 clears the fields and navigates back, and a parsed reply's
 * message is shown whatever its success value. ButterKnife supplies the views in onCreateView, and
 * host actions go through the FragmentInterface given to the constructor.
 */
package com.dravavik.workit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;
import com.dravavik.workit.util.ValidationsUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends Fragment {

    FragmentInterface objInterface;
    @BindView(R.id.et_confirmation_password)
    EditText et_confirmation_password;
    @BindView(R.id.et_current_password)
    EditText et_current_password;
    @BindView(R.id.framelay_header)
    FrameLayout framelay_header;
    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;
    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;
    @BindView(R.id.toolbar_hamburger)
    ImageView toolbar_hamburger;
    @BindView(R.id.et_new_password)
    EditText et_new_password;
    @BindView(R.id.linlay_confirmation_password)
    LinearLayout linlay_confirmation_password;
    @BindView(R.id.linlay_current_password)
    LinearLayout linlay_current_password;
    @BindView(R.id.linlay_new_password)
    LinearLayout linlay_new_password;
    private Fragment _objFragment = null;
    /**
     * checkValidation fills these and performChangePassword reads them, so validation must run
     * before each request.
     */
    String current_password, new_password;
    /**
     * Shown as the toolbar heading in onCreateView.
     */
    private String title;
    private static final String TAG = ChangePassword.class.getSimpleName();

    /**
     * The only constructor; objInterface comes solely from here, with no lookup from the attaching
     * context.
     */
    public ChangePassword(FragmentInterface objInterface, Fragment _objFragment, String title) {
        this.objInterface = objInterface;
        this._objFragment = _objFragment;
        this.title = title;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, view);
        objInterface.setMainView(view);
        toolbar_heading.setText(title);
        toolbar_backimg.setVisibility(View.VISIBLE);
        toolbar_hamburger.setVisibility(View.VISIBLE);
        return view;
    }

    @OnClick(R.id.toolbar_backimg)
    public void onBackPress(View view) {
        objInterface.backPressed();
    }

    /**
     * Bound to the view whose resource id is written as a number; ChangePassword_ViewBinding uses
     * the same number.
     */
    @OnClick(2131363348)
    public void clickChangePassword() {
        if (checkValidation()) {
            performChangePassword();
        }
    }

    private boolean checkValidation() {
        current_password = et_current_password.getText().toString();
        new_password = et_new_password.getText().toString();
        String confirm_password = et_confirmation_password.getText().toString();
        // The minimum is 6 characters: "abc12" (5) fails and "abc123" (6) passes. A failing value
        // gets the error shape, and a passing one has the normal shape restored.
        if (current_password.length() < 6) {
            linlay_current_password.setBackgroundResource(R.drawable.shape_edittext_error);
            LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.validation_password_length));
            return false;
        } else {
            linlay_current_password.setBackgroundResource(R.drawable.shape_edittext);
        }

        // A true result from ValidationsUtils.validatePasswords is handled as a failure and
        // returns false. A false result restores both boxes and lets validation pass.
        if (ValidationsUtils.validatePasswords(new_password, confirm_password)) {
            // Inside that branch, a new password under 6 characters gives the length message and
            // any other gives the mismatch message. Both boxes are marked in either case.
            if (new_password.length() < 6) {
                linlay_new_password.setBackgroundResource(R.drawable.shape_edittext_error);
                linlay_confirmation_password.setBackgroundResource(R.drawable.shape_edittext_error);
                LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.validation_password_length));
            } else {
                linlay_new_password.setBackgroundResource(R.drawable.shape_edittext_error);
                linlay_confirmation_password.setBackgroundResource(R.drawable.shape_edittext_error);
                LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.validation_password_mismatch));
            }
            return false;
        } else {
            linlay_new_password.setBackgroundResource(R.drawable.shape_edittext);
            linlay_confirmation_password.setBackgroundResource(R.drawable.shape_edittext);
        }
        return true;
    }

    /**
     * Shows progress, then sends the auth token, current_password and new_password, the latter
     * twice, in the new and confirmation positions.
     */
    public void performChangePassword() {
        objInterface.showProgress();
        ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
        Call<JsonElement> call = apiInterface.performChangePassword(PreferenceUtils.getInstance(getActivity()).getAuthToken(),
                current_password, new_password, new_password);
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                // A null body, as Retrofit gives for an error status, only hides progress and
                // shows nothing.
                if (response.body() != null) {
                    try {
                        // The Gson element's text is parsed again with org.json. A body that is
                        // not a JSON object, or one missing success or message, throws into the
                        // catch, which shows the generic server error.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        if (jsonObject.getInt("success") == 1) {
                            et_confirmation_password.setText("");
                            et_new_password.setText("");
                            et_current_password.setText("");
                            // On success the fields are emptied and the host goes back; the
                            // snackbar below still runs for both success and other codes.
                            objInterface.backPressed();
                        }
                        LogsUtils.INSTANCE.snackBar(getView(), jsonObject.getString("message"));
                    } catch (Exception e) {
                        LogsUtils.INSTANCE.makeLogE(TAG,e.getMessage());
                        LogsUtils.INSTANCE.snackBar(getView(),getString(R.string.servererror));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A network or conversion failure hides progress and shows the generic server
                // error.
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);
                LogsUtils.INSTANCE.snackBar(getView(), getString(R.string.servererror));
            }
        });
    }
}
