/*
 * Shows a three-part employee statement form and keeps each radio group's choice as a string code.
 * On Continue it posts those codes to the server as step 1 of a registration. onCreateView binds
 * the views through ButterKnife, and then init() installs the group listeners that keep
 * selection1, selection2 and the student-loan code in step with the checked buttons. next() checks
 * the codes before calling performStep1(), which sends them with the stored user id and auth
 * token. When a body comes back, performStep1() replaces this fragment with a PrivacyPolicy
 * fragment through the FragmentInterface host.
 */
package com.dravavik.workit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmployeeStatement extends Fragment {

    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;
    @BindView(R.id.radio_a)
    RadioButton radio_a;
    @BindView(R.id.radio_b)
    RadioButton radio_b;
    @BindView(R.id.radio_c)
    RadioButton radio_c;

    @BindView(R.id.radio_studentloan_no)
    RadioButton radio_studentloan_no;

    @BindView(R.id.radio_yes)
    RadioButton radio_yes;
    @BindView(R.id.radio_no)
    RadioButton radio_no;
    @BindView(R.id.radio_group_option)
    RadioGroup radio_group_option;
    @BindView(R.id.radio_group_yesorno)
    RadioGroup radio_group_yesorno;

    @BindView(R.id.radio_group_studentloan_yesorno)
    RadioGroup radio_group_studentloan_yesorno;

    @BindView(R.id.linlay_studentloan)
    LinearLayout linlay_studentloan;

    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;

    /**
     * Defaults match the options checked at start: statement "0" (radio_a), "1" for the yes/no
     * group; init() sets the student-loan confirmation to "0" to match its 'No' option.
     */
    private String selection1 = "0", selection2 = "1",
            selection_studentloan_confirmation = "1";
    /**
     * Tag for the log calls in the radio listeners; it is the runtime class name, so a subclass
     * logs under its own name.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * Host that shows and hides progress and swaps fragments; it is set only in the constructor
     * and is used from the network callbacks.
     */
    FragmentInterface objInterface;

    /**
     * Read from preferences once, when the fragment object is built, so later changes to the
     * stored user id or token are not seen by this instance.
     */
    private String user_id = PreferenceUtils.getInstance(getActivity()).getUserid();
    private String auth = PreferenceUtils.getInstance(getActivity()).getAuthToken();

    public EmployeeStatement(FragmentInterface objInterface) {
        this.objInterface = objInterface;
    }

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_employeestatement, container, false);
        ButterKnife.bind(this, view);
        // The back arrow is hidden, so this screen has no back control in its toolbar.
        toolbar_backimg.setVisibility(View.GONE);
        // init() must run after bind, because it reads the bound radio groups and the student-loan
        // layout.
        init();
        return view;
    }

    @OnClick(R.id.txt_continue)
    public void next(View v) {

        // An empty code means no choice was recorded; the first missing one is reported in a
        // snackbar and nothing is sent.
        if (selection1.length() == 0) {
            LogsUtils.INSTANCE.snackBar(getView(), "Please select any one statement.");
        } else if (selection2.length() == 0) {
            LogsUtils.INSTANCE.snackBar(getView(), "Please select 'Yes' or 'No'.");
        } else {

            performStep1();
        }
    }

    private void init() {
        toolbar_heading.setText("Employee Statement");

        // Maps the checked statement to a code: radio_a gives "0", radio_b gives "1" and radio_c
        // gives "2"; any other id leaves selection1 unchanged.
        radio_group_option.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                LogsUtils.INSTANCE.makeLogE(TAG, "--" + i);
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_a) {
                    selection1 = "0";
                    LogsUtils.INSTANCE.makeLogE(TAG, "radio_a");

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.radio_b) {
                    selection1 = "1";
                    LogsUtils.INSTANCE.makeLogE(TAG, "radio_b");
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.radio_c) {
                    LogsUtils.INSTANCE.makeLogE(TAG, "radio_c");
                    selection1 = "2";
                }
            }
        });

        // Yes gives "1" and No gives "0", so the default "1" matches Yes.
        radio_group_yesorno.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_yes) {
                    LogsUtils.INSTANCE.makeLogE(TAG, "radio_yes");
                    selection2 = "1";
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.radio_no) {
                    LogsUtils.INSTANCE.makeLogE(TAG, "radio_no");
                    selection2 = "0";
                }
            }
        });


        // performClick runs before this group's listener is set, so no callback fires here; the
        // code and the panel visibility are therefore set by hand on the next lines to match 'No'.
        radio_studentloan_no.performClick();
        selection_studentloan_confirmation = "0";
        linlay_studentloan.setVisibility(View.GONE);
        radio_group_studentloan_yesorno.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Yes sets "1" and shows the extra student-loan panel; No sets "0" and hides it
                // again.
                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_studentloan_yes) {
                    selection_studentloan_confirmation = "1";
                    linlay_studentloan.setVisibility(View.VISIBLE);
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.radio_studentloan_no) {
                    selection_studentloan_confirmation = "0";
                    linlay_studentloan.setVisibility(View.GONE);
                }
            }
        });
    }

    public void performStep1() {

        // Progress is shown here and hidden in whichever callback runs.
        objInterface.showProgress();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // Key order matters to the server: employee_statement_2 carries the student-loan code and
        // employee_statement_3 carries the yes/no code from selection2.
        HashMap<String, String> params = new HashMap<>();

        params.put("step_1", "1");
        params.put("employee_statement_1", selection1);
        params.put("employee_statement_2", selection_studentloan_confirmation);
        params.put("employee_statement_3", selection2);

        LogsUtils.INSTANCE.makeLogE(">>", "params>>" + params);
        LogsUtils.INSTANCE.makeLogE(">>", "userid>>" + user_id);

        // enqueue runs the request off the main thread; Retrofit on Android delivers the callbacks
        // on the main thread, where the views and fragment transactions are touched.
        Call<JsonElement> call1 = apiService.performCompleteSteps(auth,
                user_id, params);
        call1.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">>", "performStep1 body>>" +
                        String.valueOf(response.body()));

                // A null body, as with a non-2xx response, leaves the user on this screen with no
                // message.
                if (response.body() != null) {
                    try {

                        // This fragment is removed before the PrivacyPolicy fragment is committed;
                        // PrivacyPolicy receives this fragment, the privacy-policy string, 0,
                        // false and "WorkerReg".
                        objInterface.removeFragment(EmployeeStatement.this);
                        PrivacyPolicy obj = new PrivacyPolicy(objInterface,
                                EmployeeStatement.this,
                                getString(R.string.string_privacypolicy),
                                0, false, "WorkerReg");
                        objInterface.commit(obj);


                    } catch (Exception e) {
                        e.printStackTrace();
                        LogsUtils.INSTANCE.makeLogE(">JSONException>", ">>" + e);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On network failure, progress is hidden and the error is logged; the form stays
                // as it is and can be sent again.
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>", ">>" + t);

                LogsUtils.INSTANCE.makeLogE(">>", "onFailure body>>" + t.getMessage());
            }
        });
    }


}
