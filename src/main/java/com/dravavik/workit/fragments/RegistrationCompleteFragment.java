/*
 * Shows the registration-complete screen. Its continue button opens HomeActivity and finishes the
 * hosting activity. The interface given to the second constructor is only stored and never called
 * here.
 */
package com.dravavik.workit.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dravavik.workit.R;
import com.dravavik.workit.activity.HomeActivity;
import com.dravavik.workit.controller.FragmentInterface;

public class RegistrationCompleteFragment extends Fragment {
    private static final String TAG = RegistrationCompleteFragment.class.getSimpleName();
    FragmentInterface objInterface;

    public RegistrationCompleteFragment() {
    }

    public RegistrationCompleteFragment(FragmentInterface objInterface) {
        this.objInterface = objInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_registration_complete, container, false);

        TextView button_continue = rootView.findViewById(R.id.button_continue);
        button_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The host activity is captured before HomeActivity starts and finished right
                // after, so pressing Back from the home screen does not lead back into this flow.
                Activity activity = RegistrationCompleteFragment.this.getActivity();
                RegistrationCompleteFragment.this.startActivity(new Intent(RegistrationCompleteFragment.this.getContext(), HomeActivity.class));
                activity.finish();
            }
        });

        return rootView;
    }
}
