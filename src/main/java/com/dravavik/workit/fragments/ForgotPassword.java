/*
 * Collects an email for a password reset, checks it locally and sends it to the reset endpoint.
 * The server's message is shown in a snackbar. onCreateView binds the views and hands the root
 * view to the host through setMainView. Submit runs the check in signUp and only then calls
 * performResetPassword. The fragment returns to the previous screen only when the server reports
 * success "1".
 */
package com.dravavik.workit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.rest.ApiClient;
import com.dravavik.workit.rest.ApiInterface;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.ValidationsUtils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPassword extends Fragment {
    FragmentInterface objInterface;
    @BindView(R.id.tl_email)
    TextInputLayout tl_email;

    @BindView(R.id.et_email)
    EditText et_email;

    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;

    public ForgotPassword(FragmentInterface objInterface){
        this.objInterface = objInterface;
    }
    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_forgotmypassword,container,false);
        ButterKnife.bind(this,view);
        toolbar_heading.setText("Reset your password?");

        init();
        objInterface.setMainView(view);
        return view;
    }

    @OnClick(R.id.img_back)
    public  void pressBack(View view)
    {
        objInterface.backPressed();
    }

    @OnClick(R.id.txt_submit)
    public  void signUp(View view)
    {
        // A true result from validateEmail is taken as the error case here: the message appears
        // under the field and no request is made.
        boolean isError=false;
        if (ValidationsUtils.validateEmail(et_email.getText().toString())) {
            isError = true;
            tl_email.setErrorEnabled(true);
            tl_email.setError(getString(R.string.validation_email));
        } else {
            // Turning the error off clears a message left from an earlier attempt.
            tl_email.setErrorEnabled(false);
        }

        if (!isError){
            performResetPassword();
        }
    }

    public void performResetPassword(){

        objInterface.showProgress();
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // The address is trimmed before sending, while the validation above saw the untrimmed
        // text.
        Call<JsonElement> call1 = apiService.performResetPassword(
                et_email.getText().toString().trim());
        call1.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogE(">>","message>>"+response.message());
                LogsUtils.INSTANCE.makeLogE(">>","body>>"+ String.valueOf(response.body()));
                LogsUtils.INSTANCE.makeLogE(">>","raw>>"+response.raw());
                LogsUtils.INSTANCE.makeLogE(">>","code>>"+response.code());

                // The body is parsed again as org.json and must hold "message" and "success" keys;
                // if either is missing, getString throws and the empty catch drops the error
                // silently.
                if (response.body()!=null){
                    try {
                        JSONObject objResult= new JSONObject(response.body().toString());
                        LogsUtils.INSTANCE.snackBar(getView(),objResult.getString("message"));
                        // Only success "1" goes back; any other value leaves the user on the form
                        // after the message is shown.
                        if (objResult.getString("success").equals("1")){
                            objInterface.backPressed();
                        }

                    }catch (Exception e){
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On failure, progress is hidden and the error is logged only; the user sees no
                // message.
                objInterface.hideProgress();
                LogsUtils.INSTANCE.makeLogD(">ERROR>",">>"+t);
            }
        });
    }
    private void init() {

    }


}
