/*
 * Hosts the profile steps in a pager with an indicator row and with back, forward and save
 * controls. The offset given at construction picks which slice of the four steps the pager holds.
 * The forward arrow and save add that offset to the pager index to find the current step and ask
 * that step to validate. User details are validated through an EventBus ValidationEvent, while the
 * bank and work steps use the fragment registered with setFragment. For users who are not job
 * seekers, the adapter swaps all of this for a single restaurant page and hides the indicator row.
 */
package com.dravavik.workit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.model.ValidationEvent;
import com.dravavik.workit.util.LockableViewPager;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;

import java.util.ArrayList;

import net.alexandroid.utils.indicators.IndicatorsView;

import org.greenrobot.eventbus.EventBus;

public class UpdateProfile extends Fragment {

    private static final String TAG = UpdateProfile.class.getSimpleName();

    /**
     * Passed on to every step fragment and to the restaurant page.
     */
    FragmentInterface objInterface;

    /**
     * These views are filled by ButterKnife.bind in onCreateView and stay null before it runs.
     */
    @BindView(R.id.lockable_fragment)
    LockableViewPager lockable_fragment;
    @BindView(R.id.indicatorsView)
    IndicatorsView indicatorsView;
    @BindView(R.id.imgback_left)
    ImageView imgback_left;
    @BindView(R.id.imgback_right)
    ImageView imgback_right;
    @BindView(R.id.imgback_save)
    TextView imgback_save;
    @BindView(R.id.linlay_indicators)
    LinearLayout linlay_indicators;

    /**
     * Offset of the first logical step shown. It is added to the pager index to find the current
     * step.
     */
    private int position = 0;

    /**
     * Filled by setFragment and read by arrowRight and saveData; each stays null until its step is
     * registered.
     */
    Fragment fragmentUser,fragmentBank,fragmentWork;

    /**
     * Leaves the offset at 0.
     */
    public UpdateProfile(FragmentInterface objInterface) {
        this.objInterface = objInterface;
    }

    public UpdateProfile(FragmentInterface objInterface, int position){
        this.objInterface = objInterface;
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_updateprofile, container, false);
        // Binding must come before init, which reads the bound views.
        ButterKnife.bind(this, view);
        objInterface.setMainView(view);

        init();

        return view;
    }

    private void init(){
        imgback_left.setVisibility(View.GONE);
        imgback_right.setVisibility(View.VISIBLE);

        // All four steps are built even when the slice drops some of them, and each one is handed
        // this UpdateProfile as well as objInterface.
        ArrayList<Fragment> _fragments = new ArrayList<>();
        _fragments.add(new UpdateProfile_UserDetails(objInterface,this));
        _fragments.add(new UpdateProfile_BankDetails(objInterface,this));
        _fragments.add(new UpdateProfile_WorkDetails(objInterface,this));
        _fragments.add(new Agreement(objInterface,this));

        ArrayList<Fragment> updatedFragments = new ArrayList<>();
        // With position 0 the list holds one page (user details, whose save completes the
        // registration). With position 1 to 3 it holds the steps from that one to the agreement.
        for(int i = position; i < (position == 0 ? 1 : _fragments.size()); i++) {
            updatedFragments.add(_fragments.get(i));
        }

        // The indicator row holds the arrows and save that submit the steps.
        if(updatedFragments.size() > 0){
            // The list is empty only for an offset above 3, where the loop's end equals its start,
            // and then the row is left as it was.
            linlay_indicators.setVisibility(View.VISIBLE);
        }

        // The child fragment manager is used because the step pages live inside this fragment.
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), updatedFragments);
        lockable_fragment.setAdapter(pagerAdapter);

        indicatorsView.setViewPager(lockable_fragment);
        indicatorsView.setSmoothTransition(true);
        // Tapping an indicator does not page by itself. The listener below moves the pager back
        // to an earlier page instead.
        indicatorsView.setIndicatorsClickChangePage(false);
        indicatorsView.setIndicatorsClickListener(new IndicatorsView.OnIndicatorClickListener() {
            @Override
            public void onClick(int position) {
                // position here is the tapped indicator's index, not the offset field. Forward
                // moves must go through arrowRight, which runs the validation.
                if (position < lockable_fragment.getCurrentItem()) {
                    lockable_fragment.setCurrentItem(position, true);
                }
            }
        });
        lockable_fragment.setSwipeable(false);
        lockable_fragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogsUtils.INSTANCE.makeLogD(TAG,"onPageSelected = " + position);

                // Page 0 hides the back arrow and the last page hides the forward arrow. Every
                // other page shows both.
                if(position == 0) {
                    imgback_left.setVisibility(View.GONE);
                    imgback_right.setVisibility(View.VISIBLE);
                } else if(position == pagerAdapter.getCount() - 1) {
                    imgback_left.setVisibility(View.VISIBLE);
                    imgback_right.setVisibility(View.GONE);
                } else {
                    imgback_left.setVisibility(View.VISIBLE);
                    imgback_right.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.imgback_left)
    public void arrowLeft(View view) {
        // On page 0 the index becomes -1, which ViewPager clamps to 0, and the left arrow is
        // hidden on that page anyway.
        lockable_fragment.setCurrentItem(lockable_fragment.getCurrentItem()-1);
    }

    @OnClick(R.id.imgback_right)
    public void arrowRight(View view) {
        // Turns the pager index into a step number. Example: opened with offset 1 and on page 1,
        // this gives step 2, which runs the work details check.
        int position = lockable_fragment.getCurrentItem() + UpdateProfile.this.position;
        boolean validationFail = false;

        // A true result from checkValidation means failure and keeps the page. Step 0 sets no
        // failure, so the pager is moved right after the event is posted, and ViewPager clamps the
        // index if there is no next page. Steps 1 and 2 need setFragment to have stored their
        // fragment first, since the call goes through that field.
        switch (position) {
            case 0:
                EventBus.getDefault().post(new ValidationEvent(true));
                break;
            case 1:
                validationFail = ((UpdateProfile_BankDetails)fragmentBank).checkValidation();
                break;
            case 2:
                validationFail = ((UpdateProfile_WorkDetails)fragmentWork).checkValidation();
                break;
            // arrowRight does not advance from step 3, the agreement, or from any step past it.
            default:
                validationFail = true;
                break;
        }

        if(!validationFail) {
            lockable_fragment.setCurrentItem(lockable_fragment.getCurrentItem()+1);
        }
    }

    @OnClick(R.id.imgback_save)
    public void saveData(View view){
        // Uses the same step mapping as arrowRight, but the validation result is ignored and this
        // method moves no page; steps 3 and above do nothing here.
        int position = lockable_fragment.getCurrentItem() + UpdateProfile.this.position;

        switch (position) {
            case 0:
                EventBus.getDefault().post(new ValidationEvent(true));
                break;
            case 1:
                ((UpdateProfile_BankDetails) fragmentBank).checkValidation();
                break;
            case 2:
                ((UpdateProfile_WorkDetails)fragmentWork).checkValidation();
                break;
        }
    }

    /**
     * Moves forward one page with no validation. The steps hold this UpdateProfile, so they can
     * call it.
     */
    public void nextPage() {
        lockable_fragment.setCurrentItem(lockable_fragment.getCurrentItem()+1);
    }

    /**
     * position is the step number 0 to 2; any other value is ignored.
     */
    public void setFragment(Fragment fragment, int position) {
        switch(position) {
            case 0:
                fragmentUser = fragment;
                break;
            case 1:
                fragmentBank = fragment;
                break;
            case 2:
                fragmentWork = fragment;
                break;
        }
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> _fragments = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> _fragments) {
            super(fm);
            this._fragments = _fragments;
        }

        @Override
        public int getCount() {
            if (PreferenceUtils.getInstance(getContext()).isJobSeeker()) {
                return _fragments.size();
            } else {
                // Non-job-seekers get one page, whatever the slice holds.
                return 1;
            }
        }

        @Override
        public Fragment getItem(int i) {
            if (PreferenceUtils.getInstance(getContext()).isJobSeeker()) {
                return _fragments.get(i);
            } else {
                // The row is hidden here because getItem runs after init has made it visible, so
                // this later call decides its final state.
                linlay_indicators.setVisibility(View.GONE);

                switch (i) {
                    case 0:
                        return new UpdateProfile_Restaurant(objInterface);
                }
            }

            // Reached only for a non-job-seeker at an index other than 0, which a count of 1 does
            // not request.
            return null;
        }
    }

}
