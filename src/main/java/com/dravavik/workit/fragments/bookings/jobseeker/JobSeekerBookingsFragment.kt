/*
 * Shows the job seeker's bookings screen: it sets up the shared toolbar for a back-navigable page
 * and, for signed-in users, fills a two-tab pager with the current/upcoming and history lists.
 * onViewCreated hands the view to the host FragmentInterface and runs init, and refreshData runs
 * init again, which rebuilds the toolbar and the pager. Guest users get a home button and no tabs.
 * defaultSettings is separate: it calls the settings API and, if the view still exists, shows the
 * notification counter badge.
 */
package com.dravavik.workit.fragments.bookings.jobseeker

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonElement
import com.dravavik.workit.R
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.UserLogin
import com.dravavik.workit.rest.ApiClient
import com.dravavik.workit.rest.ApiInterface
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

import java.util.ArrayList

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobSeekerBookingsFragment(internal var objInterface: FragmentInterface) : Fragment(), BasicInterface {
    /**
     * Re-running init sets a new adapter on the pager with two new child fragments, and then sets
     * the tab views again.
     */
    override fun refreshData(data: Any?) {
        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_bookings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host receives the root view before init starts changing toolbar views inside it.
        objInterface.setMainView(view)
        init()
    }

    private fun init() {
        // Every view!! in init requires that onCreateView has already returned a view, so
        // refreshData throws if it is called before the view exists or after it is destroyed.
        view!!.findViewById<TextView>(R.id.toolbar_heading).text = getString(R.string.dashboard_bookings)
        view!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.toolbar_backimg).visibility = View.VISIBLE
        view!!.findViewById<ImageView>(R.id.toolbar_search).visibility = View.GONE
        view!!.findViewById<ImageView>(R.id.toolbar_notification).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.text_notification).visibility = View.GONE

        view!!.findViewById<ImageView>(R.id.toolbar_backimg).setOnClickListener {
            objInterface.backPressed()
        }

        // The drawer is locked because this screen hides the hamburger and shows a back arrow.
        objInterface.lockDrawer()
        /*Load the content*/
        loadContents()

        view!!.findViewById<ImageView>(R.id.toolbar_home).setOnClickListener {
            // The back stack is cleared before UserLogin is committed, so the login screen is not
            // placed on top of old entries.
            objInterface.clearStacks()
            objInterface.commit(UserLogin(objInterface))
        }

    }

    /*Load the fragment contents*/
    private fun loadContents() {

        if (PreferenceUtils.getInstance(context).guest_login) {
            objInterface.lockDrawer()
            view!!.findViewById<ImageView>(R.id.toolbar_hamburger).visibility = View.GONE
            view!!.findViewById<ImageView>(R.id.toolbar_home).visibility = View.VISIBLE
            view!!.findViewById<ImageView>(R.id.toolbar_search).visibility = View.GONE
        } else {
            // The TabLayout is linked before the adapter exists; it listens for the adapter being
            // set later and then builds one tab per page, which setupTabIcons relies on.
            view!!.findViewById<TabLayout>(R.id.tabs).setupWithViewPager(view!!.findViewById<ViewPager>(R.id.viewpager))
            setupViewPager(view?.findViewById<View>(R.id.viewpager) as ViewPager)
            setupTabIcons()
        }
    }

    /**
     * addFragment appends to both lists together, so a position selects a matching fragment and
     * title; a position outside the list throws IndexOutOfBoundsException.
     */
    inner class ViewPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val mFragmentTitleList = ArrayList<String>()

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

        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitleList[position]
        }
    }

    /*Initialise Tab item*/
    private fun setupViewPager(viewPager: ViewPager) {
        // childFragmentManager nests the tab pages inside this fragment, so they belong to its
        // lifecycle.
        val adapter = ViewPagerAdapter(childFragmentManager)
        // The first tab passes "0" and the second passes "1". The titles here are covered by the
        // custom tab views set in setupTabIcons.
        adapter.addFragment(JobSeekerUpComingFragment(objInterface, "0"), "Current & Upcoming")
        adapter.addFragment(JobSeekerUpComingFragment(objInterface, "1"), "History")
        viewPager.adapter = adapter
    }

    private fun setupTabIcons() {
        val inflater = LayoutInflater.from(context)
        // The customtab layout is inflated with no parent, and its root must be a TextView or the
        // cast throws.
        val tab_One = inflater.inflate(R.layout.customtab, null) as TextView
        tab_One.text = getString(R.string.current_upcoming)
        tab_One.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_upcoming, 0, 0, 0)
        // getTabAt(0)!! and getTabAt(1)!! need the two tabs that the pager adapter created.
        view!!.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.customView = tab_One
        val tab_Two = LayoutInflater.from(context).inflate(R.layout.customtab, null) as TextView
        tab_Two.text = getString(R.string.history)
        tab_Two.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_history, 0, 0, 0)
        view!!.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.customView = tab_Two
    }

    /*Loads the default settings and shows the notification counter*/
    fun defaultSettings(activity: Activity) {
        var isError = true
        // The API service, token and device id are built or read on each call. The request is
        // enqueued, so this method returns at once and the callbacks run later.
        val apiInterface = ApiClient.getClient().create(ApiInterface::class.java)
        val authToken = PreferenceUtils.getInstance(activity).authToken
        val deviceId = PreferenceUtils.getInstance(this@JobSeekerBookingsFragment.activity).deviceId
        val deviceToken = AppConstants.timeZone
        apiInterface.performDefaultSettings(authToken, deviceId, 0, "25", deviceToken, AppConstants.version_name)
            .enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    try {
                        LogsUtils.makeLogE(">>", "body>>${response.body()}")
                        // The view check drops the response if the fragment's view was destroyed
                        // while the request was running.
                        if (response.body() != null && view != null) {
                            view!!.findViewById<RelativeLayout>(R.id.layout_notification).visibility = View.VISIBLE
                            val jsonObject = JSONObject(response.body().toString())
                            // The badge text is set only when the key exists and its value is not
                            // "0". For example, "3" sets the text to 3 and shows it, while "0"
                            // leaves the text_notification view hidden, as init left it.
                            if (jsonObject.has("notification_counter") && jsonObject.getString("notification_counter") != "0") {
                                view!!.findViewById<RelativeLayout>(R.id.layout_notification).visibility = View.VISIBLE
                                view!!.findViewById<TextView>(R.id.text_notification).text =
                                    jsonObject.getString("notification_counter")
                                view!!.findViewById<TextView>(R.id.text_notification).visibility = View.VISIBLE
                            }
                            isError = false
                        }
                    } catch (e: JSONException) {
                        // A malformed body is logged only, and badge views that were already
                        // changed stay as they are.
                        e.printStackTrace()
                        LogsUtils.makeLogE(">JSONException>", ">>$e")
                        isError = true
                    }
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    LogsUtils.makeLogD(">ERROR>", ">>$t")
                    isError = false
                }
            })
    }

    /**
     * Filtering has no effect on this screen.
     */
    override fun filterData(toString: String?) {

    }
}
