/*
 * Shows a bookings screen with two pages. When the view is created, the fragment hands it to the
 * host `FragmentInterface`, sets up the shared toolbar and then branches on the stored guest flag.
 * Guests get a locked drawer and a home button. Other users get a `ViewPager` with two
 * `UpComingFragment` pages and custom tab views. In parallel, a default-settings request is sent,
 * and its response turns on the notification badge. `refreshData` reruns the same setup, so the
 * toolbar listeners and the pager adapter are rebuilt on each call.
 */
package com.dravavik.workit.fragments.bookings.restaurant

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.fragments.dashboard.NotificationListFragment
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RestaurantBookingsFragment(internal var objInterface: FragmentInterface) : Fragment(), BasicInterface {

    /**
     * A refresh rebuilds everything. For non-guests this attaches a new adapter holding new child
     * fragment instances.
     */
    override fun refreshData(data: Any?) {
        init()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fragmentView: View = inflater.inflate(R.layout.fragment_bookings, container, false)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host receives this view before `init` runs, so the host's drawer lock and unlock
        // calls made during `init` apply with this view already registered.
        objInterface.setMainView(view)
        init()
        defaultSettings(activity as Activity?)
    }

    private fun init() {
        requireView().findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.dashboard_bookings)

        requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = ImageView.VISIBLE
        // The back image is given the search icon and then hidden straight away, so it stays
        // invisible until other code shows it.
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).setImageDrawable(resources.getDrawable(R.drawable.ic_search))
        requireView().findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.GONE

        requireView().findViewById<ImageView>(R.id.toolbar_notification).visibility = ImageView.VISIBLE


        requireView().findViewById<ImageView>(R.id.toolbar_notification).setOnClickListener {
            showNotificationListFragment()
        }

        // The drawer is unlocked first and `loadContents` locks it again for guests. Swapping
        // these two calls would leave guests with a usable drawer.
        objInterface.unlockDrawer()
        loadContents()

        // The home listener is always attached, but the button is only made visible in the guest
        // branch of `loadContents`. Tapping it clears the host's stacks and shows the login
        // fragment.
        requireView().findViewById<ImageView>(R.id.toolbar_home).setOnClickListener {
            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }
    }

    fun showNotificationListFragment()
    {
        val fragment: Fragment = NotificationListFragment(objInterface)
        // This uses the activity's fragment manager, not the child manager, so the notification
        // list replaces this screen inside `R.id.framelayout`. The back-stack entry lets Back
        // return here. If the fragment is detached, `activity` is null and nothing happens.
        val transaction: FragmentTransaction? = activity?.getSupportFragmentManager()?.beginTransaction()
        transaction?.replace(R.id.framelayout, fragment);
        transaction?.addToBackStack("");
        transaction?.commit();
    }

    private fun loadContents() {
        val guestLogin = PreferenceUtils.getInstance(context).guest_login

        if (guestLogin) {
            objInterface.lockDrawer()
            requireView().findViewById<ImageView>(R.id.toolbar_hamburger).visibility = ImageView.GONE
            requireView().findViewById<ImageView>(R.id.toolbar_home).visibility = ImageView.VISIBLE
            requireView().findViewById<ImageView>(R.id.toolbar_search).visibility = ImageView.GONE
        } else {
            // The `TabLayout` is linked to the pager before it has an adapter. It creates its tabs
            // when `setupViewPager` assigns one, and that is why `getTabAt(0)` and `getTabAt(1)`
            // are non-null by the time `setupTabIcons` runs.
            requireView().findViewById<TabLayout>(R.id.tabs).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewpager))
            setupViewPager(requireView().findViewById<ViewPager>(R.id.viewpager))
            setupTabIcons()
        }
    }

    private fun setupViewPager(viewPager: ViewPager) {
        val adapter = ViewPagerAdapter(childFragmentManager)
        // Pages are added in order, so index 0 pairs the "0" argument with "Current & Upcoming"
        // and index 1 pairs "1" with "History".
        adapter.addFragment(UpComingFragment(objInterface, "0"), "Current & Upcoming")
        adapter.addFragment(UpComingFragment(objInterface, "1"), "History")
        viewPager.adapter = adapter
    }

    //tabs menus
    private fun setupTabIcons() {
        val inflater: LayoutInflater = LayoutInflater.from(context)

        // Inflating with a null parent means the root layout params of `customtab` are not
        // applied. Tab one starts highlighted because position 0 is selected by default.
        val tabOne: TextView = inflater.inflate(R.layout.customtab, null) as TextView
        tabOne.text = getString(R.string.current_upcoming)
        tabOne.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upcoming, 0, 0, 0)
        tabOne.setTextColor(ContextCompat.getColor(requireContext(), R.color.filter_color))
        requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.setCustomView(tabOne)

        val tabTwo: TextView = LayoutInflater.from(context).inflate(R.layout.customtab, null) as TextView
        tabTwo.text = getString(R.string.history)
        tabTwo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_history, 0, 0, 0)
        requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.setCustomView(tabTwo)

        // On selection, the chosen tab's label turns `filter_color` and the other tab's label
        // reverts to `textColor`. Setting the listener this way replaces the one set by an earlier
        // `init` rather than adding another.
        requireView().findViewById<TabLayout>(R.id.tabs).setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position: Int = tab.position
                when (position) {
                    0 -> {
                        tabOne.setTextColor(ContextCompat.getColor(context!!, R.color.filter_color))
                        tabTwo.setTextColor(ContextCompat.getColor(context!!, R.color.textColor))
                    }
                    1 -> {
                        tabTwo.setTextColor(ContextCompat.getColor(context!!, R.color.filter_color))
                        tabOne.setTextColor(ContextCompat.getColor(context!!, R.color.textColor))

                    }
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

        })
    }

    /**
     * The fragment and title lists are parallel, so index i in each describes the same page. All
     * `addFragment` calls happen before the adapter is set on the pager.
     */
    internal inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

        /**
         * This returns the stored instance. `FragmentPagerAdapter` only calls it when the child
         * manager has no fragment for that position yet.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            mFragmentTitleList.add(title)
        }

        /**
         * The `TabLayout` uses these titles for the tabs it creates, and `setupTabIcons` then
         * overlays them with custom views.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    override fun filterData(toString: String?) {
    }

    fun defaultSettings(activity: Activity?) {
        var isError = true
        val ai: ApiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken = PreferenceUtils.getInstance(activity).authToken
        val deviceId = PreferenceUtils.getInstance(getActivity()).deviceId
        val timeZone = AppConstants.timeZone
        // `enqueue` sends the request asynchronously, and Retrofit on Android delivers the
        // callbacks on the main thread. Because of this, `defaultSettings` returns before the
        // badge is updated.
        val call: Call<JsonElement> = ai.performDefaultSettings(authToken, deviceId, 0, "25", timeZone, AppConstants.version_name)
        call.enqueue(object : Callback<JsonElement?> {
            override fun onResponse(call: Call<JsonElement?>, response: Response<JsonElement?>) {
                try {
                    LogsUtils.makeLogE(">>", "body>>" + response.body())
                    // The view check guards against a response that arrives after the view is
                    // destroyed, when `requireView` would throw.
                    if (response.body() != null && view != null) {
                        requireView().findViewById<RelativeLayout>(R.id.layout_notification).visibility = RelativeLayout.VISIBLE
                        // The Gson element is re-parsed as an org.json object, and malformed JSON
                        // ends in the catch below. The badge layout is shown whenever a body
                        // exists. The count text is set only when the counter is present and not
                        // "0". For example, "3" shows 3, while "0" leaves the existing text in
                        // place.
                        val obj = JSONObject(response.body().toString())
                        if (obj.has("notification_counter") && obj.getString("notification_counter") != "0") {
                            requireView().findViewById<RelativeLayout>(R.id.layout_notification).visibility = RelativeLayout.VISIBLE
                            requireView().findViewById<TextView>(R.id.text_notification).text = obj.getString("notification_counter")
                        }
                        isError = false
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    LogsUtils.makeLogE(">JSONException>", ">>$e")
                    isError = true
                }
            }

            // A network failure is only logged, and the badge keeps its current visibility.
            override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                LogsUtils.makeLogD(">ERROR>", ">>$t")
                isError = false
            }
        })
    }
}
