/*
 * Hosts the main dashboard: it inflates a layout holding a bottom navigation bar, reads the saved
 * user type from PreferenceUtils, and fills R.id.framelayout with the matching first screen.
 * setupBottomBar() then adds three tabs for either a job seeker or a restaurant user, and each tab
 * selection swaps that content through commitFragment(), which works on the activity's fragment
 * manager rather than a child one. The FragmentInterface given to the constructor is passed on to
 * every child fragment and receives this fragment's root view. For a guest login the bar is hidden
 * but its tabs and listener are still set up.
 */
package com.dravavik.workit.fragments.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eightbitlab.bottomnavigationbar.BottomBarItem;
import com.eightbitlab.bottomnavigationbar.BottomNavigationBar;
import com.dravavik.workit.R;
import com.dravavik.workit.controller.FragmentInterface;
import com.dravavik.workit.fragments.calendar.CalendarFragment;
import com.dravavik.workit.fragments.jobs.MyJobsFragment;
import com.dravavik.workit.fragments.session.JobseekerSessionList;
import com.dravavik.workit.fragments.session.ReastaurantRunningSessions;
import com.dravavik.workit.util.AppConstants;
import com.dravavik.workit.util.LogsUtils;
import com.dravavik.workit.util.PreferenceUtils;

public class DashboardFragment extends Fragment {
    private static final String TAG = DashboardFragment.class.getSimpleName();
    /**
     * Callback handed to each child fragment; null when the no-argument constructor was used.
     */
    FragmentInterface objInterface;
    String notificationCount;
    /**
     * Set by ButterKnife.bind() in onCreateView, so it is null before that call.
     */
    @BindView(R.id.bottom_bar)
    BottomNavigationBar bottom_bar;

    public DashboardFragment(FragmentInterface objInterface) {
        this.objInterface = objInterface;
    }

    /**
     * Leaves objInterface null; Android uses this constructor when it recreates the fragment, so
     * children then receive a null interface and setMainView is skipped.
     */
    public DashboardFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mview = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Must run before bottom_bar is used below, because this call is what assigns it.
        ButterKnife.bind(this, mview);
        //replacing jobsekker/resturantfragment based on usertpe

        try {
            // User type "0" opens the job seeker dashboard and "1" the restaurant one; any other
            // value is only logged and the container is left unchanged. An exception anywhere in
            // this block, such as a null user type reaching the string switch, is caught and
            // ignored, so the view is still returned.
            switch (PreferenceUtils.getInstance(getContext()).getUserType()) {
                case "0":
                    commitFragment(getActivity(), new JobSeekerDashboardFragment(objInterface, "0"), false);
                    break;
                case "1":
                    commitFragment(getActivity(), new RestaurantDashboardFragment(objInterface), false);
                    break;
                default:
                    LogsUtils.INSTANCE.makeLogD(TAG, "user_type "+PreferenceUtils.getInstance(getContext()).getUserType());
                    break;
            }
        }catch (Exception ex){

        }

        LogsUtils.INSTANCE.makeLogD(TAG, "isGuest user "+PreferenceUtils.getInstance(getContext()).getGuest_login());
        // Hiding the bar does not skip setupBottomBar() below, so a guest still gets tabs and a
        // select listener.
        if(PreferenceUtils.getInstance(getContext()).getGuest_login()){
            bottom_bar.setVisibility(View.GONE);
        }
        setupBottomBar();
        if (mview != null && objInterface !=null){
            objInterface.setMainView(mview);
        }

        return mview;
    }

    /**
     * Picks the tab set by comparing the stored user type with AppConstants values; the switch
     * treats indexes 0, 1 and 2 as the tabs in the order they were added, so index 1 opens the
     * session list for a job seeker but the jobs list for a restaurant. An unrecognised type is
     * only logged and no tabs are added.
     */
    public void setupBottomBar() {
        if (PreferenceUtils.getInstance(getContext()).getUserType().equals(AppConstants.jobseeker)) {
            BottomBarItem mDashboard = new BottomBarItem(R.mipmap.icon_dashboard, R.string.dashboard_dashboard);
            BottomBarItem mSession = new BottomBarItem(R.mipmap.icon_session, R.string.dashboard_session);
            BottomBarItem mCalender = new BottomBarItem(R.mipmap.icon_calendar, R.string.dashboard_calendar);
            bottom_bar.addTab(mDashboard).addTab(mSession).addTab(mCalender);
            bottom_bar.setOnSelectListener(new BottomNavigationBar.OnSelectListener() {
                @Override
                public void onSelect(int index) {
                    switch (index) {
                        case 0:
                            commitFragment(getActivity(), new JobSeekerDashboardFragment(objInterface, "0"), false);
                            break;
                        case 1:
                            commitFragment(getActivity(), new JobseekerSessionList(objInterface), false);
                            break;

                        case 2:
                            commitFragment(getActivity(), new CalendarFragment(objInterface), false);
                            break;
                        // Any index outside 0 to 2 falls back to the job seeker dashboard.
                        default:
                            commitFragment(getActivity(), new JobSeekerDashboardFragment(objInterface, "0"), false);
                            break;
                    }
                }
            });

        } else if (PreferenceUtils.getInstance(getContext()).getUserType().equals(AppConstants.restaurant)) {

            BottomBarItem mDashboard = new BottomBarItem(R.mipmap.icon_dashboard, R.string.dashboard_dashboard);
            BottomBarItem mMyjobs = new BottomBarItem(R.mipmap.icon_jobs_active, R.string.dashboard_jobs);
            BottomBarItem mRunningSessions = new BottomBarItem(R.mipmap.icon_booking_active, R.string.session);
            bottom_bar.addTab(mDashboard).addTab(mMyjobs).addTab(mRunningSessions);
            bottom_bar.setOnSelectListener(new BottomNavigationBar.OnSelectListener() {
                @Override
                public void onSelect(int index) {
                    switch (index) {
                        case 0:
                            commitFragment(getActivity(), new RestaurantDashboardFragment(objInterface), false);
                            break;
                        case 1:
                            commitFragment(getActivity(), new MyJobsFragment(objInterface), false);
                            break;

                        case 2:
                            commitFragment(getActivity(), new ReastaurantRunningSessions(objInterface), false);
                            break;
                        default:
                            commitFragment(getActivity(), new RestaurantDashboardFragment(objInterface), false);
                            break;
                    }
                }
            });
        } else {
            LogsUtils.INSTANCE.makeLogD(TAG, "User Type = " + PreferenceUtils.getInstance(getContext()).getUserType());
        }

    }


    /**
     * Replaces whatever R.id.framelayout holds with fragment. Every caller here passes false, so
     * switching tabs adds no back-stack entry and Back does not return to the previous tab.
     * isBackStack is a boxed Boolean, so passing null throws NullPointerException when it is
     * unboxed. mAcivity comes from getActivity(), so this fragment must still be attached when a
     * tab is selected.
     */
    public void commitFragment(FragmentActivity mAcivity, Fragment fragment, Boolean isBackStack) {
        FragmentTransaction transaction = mAcivity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.framelayout, fragment);
        if (isBackStack) {
            transaction.addToBackStack("");
        }
        // commit() schedules the change instead of running it at once, and throws if the activity
        // has already saved its state.
        transaction.commit();
    }

    public void removeFragment(FragmentActivity mAcivity, Fragment fragment) {
        FragmentTransaction transaction = mAcivity.getSupportFragmentManager().beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    public void backPressed(FragmentActivity mAcivity) {
        FragmentManager mManager = mAcivity.getSupportFragmentManager();
        // Like commit(), the pop is queued and takes effect later, on the activity's manager
        // rather than a child manager.
        mManager.popBackStack();
    }


}
