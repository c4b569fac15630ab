/*
 * Shows the update-profile screen: it inflates fragment_updateprofile, binds the toolbar and pager
 * through Butter Knife, hides the back image and sets the heading. The back image's click handler
 * forwards to the FragmentInterface supplied at construction.
 */
package com.dravavik.workit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;

public class UpdateProfile_Declaration extends Fragment {
    private static final int RC_SIGN_IN = 7;
    private GoogleApiClient mGoogleApiClient;
    @BindView(R.id.toolbar_heading)
    TextView toolbar_heading;
    @BindView(R.id.toolbar_backimg)
    ImageView toolbar_backimg;

    @BindView(R.id.viewPager_fragment)
    ViewPager viewPager_fragment;

    FragmentInterface objInterface;

    /**
     * Leaves objInterface null; only the one-argument constructor supplies the callback that
     * pressBack relies on.
     */
    public UpdateProfile_Declaration(){
    }

    public UpdateProfile_Declaration(FragmentInterface objInterface){
        this.objInterface=objInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_updateprofile, container, false);
        // Binding must come before the toolbar calls below, because until then the annotated
        // fields are null.
        ButterKnife.bind(this, view);
        // With the back image hidden, it cannot be tapped, so pressBack is not reached by a touch
        // while this holds.
        toolbar_backimg.setVisibility(View.GONE);
        init();
        return view;
    }

    private void init() {
        toolbar_heading.setText(R.string.update_profile);
    }

    @OnClick(R.id.toolbar_backimg)
    public void pressBack(View view){
        objInterface.backPressed();
    }

}
