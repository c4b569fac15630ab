/*
 * Hosts the main fragment container and implements FragmentInterface so fragments can ask it to
 * swap screens, show progress, control the drawer and clear the back stack. During inIt it
 * registers a local broadcast receiver that calls setUserDetailsMenu, registers itself as the
 * internet listener, chooses between UpdateActivity and the dashboard, and then routes any
 * notification extras to a matching screen. Screen changes made through commit pass a connectivity
 * gate built on the shared Util.canCommit and Util.isNetworkAvailable flags. A blocked commit
 * opens NoInternet once, while Util.networkViewststus is false. Logout notifications call the
 * logout endpoint through Retrofit and, on success, clear stored preferences except the remembered
 * email and return to the login fragment.
 */
package com.dravavik.workit.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.dravavik.workit.BaseActivity
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.InviteFriendLFragment
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.fragments.bookings.jobseeker.BookingDetailsFragment
import com.dravavik.workit.fragments.bookings.jobseeker.JobSeekerBookingsFragment
import com.dravavik.workit.fragments.bookings.restaurant.MessageWindowFragment
import com.dravavik.workit.fragments.dashboard.DashboardFragment
import com.dravavik.workit.fragments.dashboard.NotificationListFragment
import com.dravavik.workit.fragments.jobs.JobDetailsFragment
import com.dravavik.workit.fragments.jobs.MyJobsDetailsFragment
import com.dravavik.workit.fragments.session.NoShowFragment
import com.dravavik.workit.model.JobListingModel
import com.dravavik.workit.model.NotificationDataModel
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.rest.InternetConnectionListener
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.NetworkStateReceiver
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.Util
import me.leolin.shortcutbadger.ShortcutBadger
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Most FragmentInterface overrides below forward straight to BaseActivity helpers such as
 * showProgressBar, LockDrawer and openDrawer, so drawer and progress behaviour lives in the base
 * class.
 */
class HomeActivity : BaseActivity(), FragmentInterface,
    InternetConnectionListener {

    /**
     * Assigned only when the launch intent carries from=notification; being lateinit, reading it
     * on any other launch throws UninitializedPropertyAccessException.
     */
    private lateinit var inAppNotification: NotificationDataModel
    private val TAG = HomeActivity::class.java.simpleName

    /**
     * Reacts to the local "filter_string" action; any non-null intent, whatever its extras,
     * re-runs setUserDetailsMenu.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                LogsUtils.makeLogE("coming", "PAPAP");
                setUserDetailsMenu()
            }
        }
    }

    /**
     * Replaces whatever sits in R.id.framelayout and pushes the swap onto the back stack under an
     * empty name, so Back returns to the previous screen. Unlike commit, it skips the connectivity
     * gate.
     */
    override fun notificationList() {
        val notificationListFragment =
            NotificationListFragment(this@HomeActivity)
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.framelayout, notificationListFragment)
        ft.addToBackStack("")
        ft.commit()
    }

    override fun onResume() {
        super.onResume()
        LogsUtils.makeLogE("issssborasdadas", ">>>>>")
        BaseActivity.defaultSettingss(this@HomeActivity)
        // Unregistering before registering keeps a single registration, since inIt already
        // registered the same receiver and a second registerReceiver would add another entry for
        // it.
        LocalBroadcastManager.getInstance(this@HomeActivity).unregisterReceiver(receiver)
        LocalBroadcastManager.getInstance(this@HomeActivity).registerReceiver(
            receiver,
            IntentFilter("filter_string")
        )
    }

    override fun onPause() {
        // Paired with the registration in onResume, so the receiver reacts only while the activity
        // is in the foreground.
        LocalBroadcastManager.getInstance(this@HomeActivity).unregisterReceiver(receiver)
        super.onPause()
    }

    override fun inIt() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)//will hide the title

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        LocalBroadcastManager.getInstance(this@HomeActivity).registerReceiver(
            receiver,
            IntentFilter("filter_string")
        )

        setObjInterface(this)

        // Sets the launcher icon badge to a fixed count of 5 through ShortcutBadger.
        ShortcutBadger.applyCount(this@HomeActivity, 5)

        // Opens the gate in commit for one call, so the first fragment committed through commit
        // goes through even when the device is offline.
        Util.canCommit = true

        try {
            // A failure here, such as a ClassCastException if application is not a MyApplication,
            // is swallowed, and the activity carries on without that callback.
            Util.listener_internet = this@HomeActivity
            (application as MyApplication).setInternetConnectionListener(this@HomeActivity)
        } catch (e: Exception) {

        }

        try {
            NetworkStateReceiver.setlistener(this@HomeActivity)
        } catch (e: Exception) {

        }

        try {
            LogsUtils.makeLogE("ISGETIIG", ">>>>>>>>>>>>>>>>>>>>>>>>")
            // Only the extra from=notification takes this path; it expects a NotificationDataModel
            // parcel under "notificationdata", and a missing one makes !! throw, which the catch
            // below prints and ignores.
            if (intent.extras != null && intent.extras!!.containsKey("from")) {
                if (intent.extras!!.getString("from").equals("notification")) {

                    LogsUtils.makeLogE("ISGETIIG", ">>>>>>>>>>>>>>>>>>>>>>>>")
                    inAppNotification =
                        intent.extras!!.getParcelable<Parcelable>("notificationdata")!! as NotificationDataModel
                    redirectUser(inAppNotification)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Decides the first screen: with force update "1" and a stored appversion other than
            // "25", UpdateActivity replaces this activity and no dashboard is shown. Every other
            // outcome, including an exception while reading preferences, commits the
            // DashboardFragment from getFragment.
            if (PreferenceUtils.getInstance(applicationContext).getForce_update().equals("1")) {
                Util.isNetworkAvailable = Util.isOnline(applicationContext)
                if (PreferenceUtils.getInstance(applicationContext).appversion != "25") {
                    startActivity(Intent(applicationContext, UpdateActivity::class.java))
                    this@HomeActivity.finish()
                } else {
                    commitFragment(
                        getFragment()
                    )
                }


            } else {

                commitFragment(
                    getFragment()
                )

            }

        } catch (e: Exception) {
            e.printStackTrace()
            commitFragment(
                getFragment()
            )
        }


        try {
            // getInt returns 0 for a missing key, so a notification without type or channel acts
            // as type 0 on channel 0. An intent with no extras at all makes !! throw, and the
            // catch skips notification routing entirely.
            val notificationData = intent.extras?.getString("notification_data")
            val notificationType = intent.extras?.getInt("notification_type")!!
            val notificationChannel = intent.extras?.getInt("notification_channel")!!
            // A null payload string selects the reduced handler, which can only log out, open the
            // invite screen or open NotificationActivity.
            if (notificationData != null)
                notificationIntent(notificationData, notificationType, notificationChannel)
            else
                notificationIntentWithoutData(notificationType, notificationChannel)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Used at start-up, including after a failed force-update check; each call builds a new
     * DashboardFragment.
     */
    override fun getFragment(): Fragment {
        return DashboardFragment(this@HomeActivity)
    }

    /**
     * Side-menu selections go through commit and so share its connectivity gate.
     */
    override fun sidemenu_clicked(_obkFragment: Fragment) {
        commit(_obkFragment)
    }

    /**
     * Routes the invite screen through BaseActivity's showInviteFriendNotification rather than
     * through the fragment container.
     */
    fun commitCommonFragment(inviteFriendLFragment: InviteFriendLFragment) {
        showInviteFriendNotification(inviteFriendLFragment)
    }

    /**
     * Commits when the device is online or while canCommit is still set, and otherwise shows the
     * offline screen; canCommit is cleared after every call either way. Example: launched offline,
     * the first commit goes through because inIt set canCommit, and a second offline commit calls
     * onInternetUnavailable.
     */
    override fun commit(objfragment: Fragment) {

        Util.isNetworkAvailable = Util.isOnline(applicationContext)

        if (Util.isNetworkAvailable || Util.canCommit)
            commitFragment(objfragment)
        else
            onInternetUnavailable()

        Util.canCommit = false
    }

    override fun setMainView(view: View) {
        setupUI(view)
    }

    override fun backPressed() {
        onBackPressed()
    }

    override fun clearStacks() {
        // The loop runs exactly n times, on the count taken before it starts, and
        // popBackStackImmediate pops one entry synchronously per pass.
        val n = supportFragmentManager.backStackEntryCount

        if (n > 0) {
            run {
                var i = 0
                while (i < n) {
                    supportFragmentManager.popBackStackImmediate()
                    ++i
                }
            }
        }
        // Once the stack is empty, each fragment still held by the manager is removed in its own
        // transaction; these commits are asynchronous, so the fragments may still be present when
        // the method returns.
        val list = supportFragmentManager.fragments
        if ((list != null) && (list.size > 0)) {

            var i = 0
            val listSize = list.size
            if (listSize > 0) {
                var fragment: Fragment
                i = 0
                // The bound is tested only after an element is read, so this loop relies on the
                // listSize > 0 check above to avoid reading index 0 of an empty list.
                while (true) {
                    fragment = list[i]
                    ++i
                    if (fragment != null) {
                        supportFragmentManager.beginTransaction()
                            .remove(fragment).commit()
                    }
                    if (i >= listSize) {
                        break
                    }
                }
            }
        }
    }

    override fun lockDrawer() {
        LockDrawer()
    }

    override fun unlockDrawer() {
        UnlockDrawer()
    }

    override fun hamBurgerPressed() {
        openDrawer()
    }

    override fun showProgress() {
        showProgressBar()
    }

    override fun showProgressDialog() {
        showProgressDialogs()
    }

    override fun hideProgressDialog() {
        hideProgressDialogs()
    }

    override fun setProgressDialog(percentage: Int) {
        setProgressDialogs(percentage)
    }

    /**
     * Besides removing the fragment, it schedules a pop of the top back-stack entry; both run
     * asynchronously after this returns.
     */
    override fun removeFragment(fragment: Fragment) {
        val fr = supportFragmentManager
        val ft2 = fr.beginTransaction()
        ft2.remove(fragment)
        ft2.commit()
        fr.popBackStack()
    }

    /**
     * activeNetworkInfo is null when there is no default network, which returns false; a network
     * that exists but is still connecting also returns false.
     */
    override fun isNetworkAvailable(ctx: Context): Boolean {
        val connectivityManager =
            ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    override fun hideProgress() {
        hideProgressBar()
    }

    fun openDrawermenu(v: View) {
        openDrawer()

    }

    companion object {

        /**
         * Hides the keyboard for whichever view has focus. When no view has focus, currentFocus!!
         * throws and the catch only prints the trace, so the call does nothing.
         */
        fun hideSoftKeyboard(activity: Activity) {
            try {
                val inputMethodManager =
                    activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Walks the view tree depth first: every non-EditText view gets a keyboard-hiding touch
     * listener that replaces any it already had, and every ViewGroup recurses into its children,
     * so EditTexts at any depth keep their own touch handling.
     */
    fun setupUI(view: View) {


        //Set up touch listener for non-text box views to hide keyboard.
        try {
            if (view !is EditText) {
                view.setOnTouchListener { v, event ->
                    hideSoftKeyboard(this@HomeActivity)

                    // Returning false leaves the touch unconsumed, so the view's own click
                    // handling still runs after the keyboard is hidden.
                    false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        //If a layout container, iterate over children and seed recursion.

        if (view is ViewGroup) {
            var i = 0
            val childCount = view.childCount
            if (childCount > 0) {
                // A do-while runs at least once, so it depends on the childCount > 0 guard; an
                // empty ViewGroup is skipped.
                do {
                    val innerView = view.getChildAt(i)
                    setupUI(innerView)

                    ++i
                } while (i < childCount)
            }
        }
    }

    override fun onCacheUnavailable() {


    }

    /**
     * Util.networkViewststus acts as a latch: NoInternet starts only while it is false and is set
     * to true afterwards, so repeated offline commits do not stack more NoInternet screens.
     */
    override fun onInternetUnavailable() {
        Log.e(">>>>",
            "Util.networkViewststus-----" + Util.networkViewststus
        )
        if (!Util.networkViewststus) {
            startActivity(Intent(applicationContext, NoInternet::class.java))
        }
        Util.networkViewststus = true
    }


    /**
     * Checks each channel and type pair in turn instead of stopping at the first match, and a JSON
     * or Gson error stops all later checks. Example: channelJob with type 6 first commits a
     * JobDetailsFragment built from the parsed model. The later type 6 check then commits a second
     * one built from jobListingModel.id, and because the first commit cleared Util.canCommit, the
     * second needs the device online.
     */
    private fun notificationIntent(
        notificationData: String,
        notificationType: Int,
        notificationChannel: Int
    ) {
        println("notificationDataaa:$notificationData")
        try {
            LogsUtils.makeLogD(TAG, "notification type $notificationType")
            LogsUtils.makeLogD(TAG, "notification type $notificationChannel")

            if (notificationChannel == AppConstants.channelUser && notificationType == 3) {
                performLogouts()
            }
            if (notificationChannel == AppConstants.channelUser && notificationType == 4) {
                performLogouts()
            }
            // getString throws JSONException when message_id, profile_image_url or from_name is
            // missing. The URL is stored under the bundle key profile_image.
            if (notificationChannel == AppConstants.channelMessage) {
                val json = JSONObject(notificationData)
                val bundle = Bundle()
                bundle.putString("status", "1")
                bundle.putString("message_id", "" + json.getString("message_id"))
                bundle.putString("profile_image", "" + json.getString("profile_image_url"))
                bundle.putString("from_name", "" + json.getString("from_name"))
                commit(MessageWindowFragment(this, bundle))

            }
            if (notificationChannel == AppConstants.channelJob) {
                val job: MyJob
                // Types 0, 3 and 4 carry a MyJob for MyJobsDetailsFragment, while 1, 2, 5 and 6
                // carry a JobListingModel. Any other type, such as 13, matches nothing here and is
                // handled only by the checks below.
                when (notificationType) {
                    0, 3, 4 -> {
                        LogsUtils.makeLogD(TAG, "my jobs $notificationData")
                        job = Gson().fromJson(notificationData, MyJob::class.java)
                        commit(MyJobsDetailsFragment(this, job, true))
                    }

                    1, 2, 5, 6 -> {
                        val jobListingModel = Gson().fromJson(
                            notificationData,
                            JobListingModel::class.java
                        )
                        commit(JobDetailsFragment(this, jobListingModel, true))
                    }

                }
            }
            if (notificationChannel == AppConstants.channelAmbassador && notificationType == 0) {
                commit(NotificationListFragment(this))
            }
            // For booking type 2, the parsed Bookings object is only printed; the screen opened is
            // JobSeekerBookingsFragment, which gets no booking data.
            if (notificationChannel == AppConstants.channelBooking && notificationType == 2) {
                val bookings = Gson().fromJson(notificationData, MyJob.Bookings::class.java)
                println("bookingDetailss:" + Gson().toJson(bookings))
                commit(JobSeekerBookingsFragment(this))
            }
            if (notificationChannel == AppConstants.channelGeneral && notificationType == 0) {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
            if (notificationChannel == AppConstants.channelJob && notificationType == 6) {
                val jobListingModel =
                    Gson().fromJson(notificationData, JobListingModel::class.java)
                println("jobDetailsesss" + Gson().toJson(jobListingModel))
                // This JobDetailsFragment overload takes the job id from the parsed model rather
                // than the whole model.
                commit(JobDetailsFragment(this,"2",jobListingModel.id,true))
            }
            if (notificationChannel == AppConstants.channelJob && notificationType == 13) {
                val jobListingModel =
                    Gson().fromJson(notificationData, JobListingModel::class.java)
                println("jobDetailsesss" + Gson().toJson(jobListingModel))

                commit(JobDetailsFragment(this,"15",jobListingModel.id,jobListingModel.user_id,true))
            }
            if (notificationChannel == AppConstants.channelBooking ){
                if (notificationType == 0) {
                    val job: MyJob = Gson().fromJson(notificationData, MyJob::class.java)
                    var bundle= Bundle();
                    // booking_id is read through a separate JSONObject parse of the payload, so a
                    // payload without that key throws before NoShowFragment is committed.
                    bundle.putString("booking_id",  "" +JSONObject(notificationData.toString()).getString("booking_id"))
                    commit(NoShowFragment(this,bundle));
                }
                else if (notificationType == 1) {
                    val bookings = Gson().fromJson(notificationData, MyJob.Bookings::class.java)
                    commit(BookingDetailsFragment(this,bookings));
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no payload, ambassador type 0 opens the invite screen through commitCommonFragment;
     * with a payload, the same pair opens NotificationListFragment instead.
     */
    private fun notificationIntentWithoutData(notificationType: Int, notificationChannel: Int) {

        try {
            LogsUtils.makeLogD(TAG, "notification type $notificationType")
            LogsUtils.makeLogD(TAG, "notification type $notificationChannel")

            if (notificationChannel == AppConstants.channelUser && notificationType == 3) {
                performLogouts()
            }
            if (notificationChannel == AppConstants.channelUser && notificationType == 4) {
                performLogouts()
            }
            if (notificationChannel == AppConstants.channelAmbassador && notificationType == 0) {
                commitCommonFragment(InviteFriendLFragment(this))
            }
            if (notificationChannel == AppConstants.channelGeneral && notificationType == 0) {
                startActivity(Intent(this, NotificationActivity::class.java))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    /**
     * Both shared flags are set first: canCommit lets the later UserLogin commit pass commit's
     * gate, and networkViewststus stops onInternetUnavailable from opening NoInternet while it
     * stays true.
     */
    fun performLogouts() {
        Util.networkViewststus = true
        Util.canCommit = true
        // Read before the request so it can be written back after clearuserPreference and
        // clearSearchHints run.
        val email = PreferenceUtils.getInstance(this).rememberedEmail
        val ai: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)

        // Uses the cached Util.isNetworkAvailable rather than a fresh check; when it is false, no
        // request is sent and no progress dialog appears.
        if (Util.isNetworkAvailable) {

            showProgressDialog()
            val result = ai.performLogout(
                PreferenceUtils.getInstance(this@HomeActivity).authToken,
                PreferenceUtils.getInstance(applicationContext).deviceId
            )
            // On Android, Retrofit's enqueue delivers both callbacks on the main thread, so the
            // progress and fragment calls inside them touch views there.
            result.enqueue(object : Callback<JsonElement> {

                override fun onResponse(
                    call: Call<JsonElement>,
                    response: Response<JsonElement>
                ) {

                    hideProgressBar()
                    hideProgressDialog()
                    if (response != null && response.body() != null) {

                        try {
                            LogsUtils.makeLogD(TAG, "response  " + response.body())

                            if (response != null && response.body() != null && response.body()!!.isJsonObject) {

                                hideProgressDialog()

                                try {
                                    val json = JSONObject(response.body().toString())
                                    // Only success == 1 clears preferences and returns to login;
                                    // any other value just logs the JSON and leaves the stored
                                    // preferences unchanged.
                                    if (json.getInt("success") == 1) {
                                        PreferenceUtils.getInstance(applicationContext)
                                            .clearuserPreference()
                                        PreferenceUtils.getInstance(applicationContext)
                                            .clearSearchHints()
                                        PreferenceUtils.getInstance(applicationContext)
                                            .setRememberedEmail(email)

                                        // clearStacks runs before the login fragment is committed,
                                        // so the back stack holds no earlier screens beneath it.
                                        clearStacks()
                                        sidemenu_clicked(
                                            UserLogin(this@HomeActivity)
                                        )
                                    } else {
                                        LogsUtils.makeLogD(
                                            TAG,
                                            "logout response " + json.toString()
                                        )
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    LogsUtils.makeLogD(TAG, "logout " + e.message)
                                }
                            }
                        } catch (e: Exception) {
                            LogsUtils.makeLogE(TAG, "Logout         " + e.message)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<JsonElement>,
                    t: Throwable
                ) {
                    // On a transport failure, the dialog is hidden and the error is logged, and
                    // preferences are left untouched.
                    hideProgressDialog()
                    LogsUtils.makeLogE(TAG, t.message)
                }
            })
        }
    }

    private fun redirectUser(inAppNotification: NotificationDataModel) {
    }

    fun myprofile() {

    }

}
