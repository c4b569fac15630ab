/*
 * Shows a "My Transactions" screen whose two tabs hold transaction pages picked by the user type
 * stored in PreferenceUtils. onCreateView inflates the layout, and onViewCreated then calls inits.
 * inits sets the toolbar so that back goes through objInterface, hides the hamburger and locks the
 * drawer. It then attaches the pager adapter to the ViewPager and TabLayout and shows the stored
 * notification count in a badge. Tapping the badge area opens NotificationActivity.
 */
package com.dravavik.workit.fragments.transactions

import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.transactions.jobseeker.JobSeekerTransactionList
import com.dravavik.workit.fragments.transactions.jobseeker.JobSeekerTransaction_List
import com.dravavik.workit.fragments.transactions.restaurant.PaymentToWorkit
import com.dravavik.workit.fragments.transactions.restaurant.TransactionList
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.PreferenceUtils

/**
 * The FragmentInterface given here is kept and passed unchanged to each page fragment the adapter
 * builds; this fragment also uses it for back navigation and drawer locking.
 */
class RestaurantTransactionList(internal var objInterface: FragmentInterface) : Fragment() , BasicInterface {
    /**
     * Set in inits to the badge view; null until onViewCreated has run.
     */
    var textView: TextView?=null
    var lyout: RelativeLayout?=null

    /**
     * Titles and page fragments both re-read the stored user type on each call. A jobseeker gets
     * JobSeekerTransactionList and JobSeekerTransaction_List; any other type gets TransactionList
     * and PaymentToWorkit.
     */
    inner class MyPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> "Transactions"
                1 -> if (PreferenceUtils.getInstance(activity).userType.equals(AppConstants.jobseeker)) "My Payouts" else "Payments to workit"
                else -> ""
            }
        }

        override fun getItem(position: Int): Fragment {
            println("userType:" + PreferenceUtils.getInstance(activity).userType)
            return when (position) {
                0 -> if (PreferenceUtils.getInstance(activity).userType.equals(AppConstants.jobseeker)) {
                    JobSeekerTransactionList(this@RestaurantTransactionList.objInterface)
                } else {
                    TransactionList(objInterface)
                }
                1 -> if (PreferenceUtils.getInstance(activity).userType.equals(AppConstants.jobseeker)) {
                    JobSeekerTransaction_List(objInterface)
                } else {
                    PaymentToWorkit(objInterface)
                }
                else -> throw IllegalStateException("position $position is invalid for this viewpager")
            }
        }

        /**
         * Must match the branches in getItem and getPageTitle; a count of 3 would make getItem
         * throw for position 2.
         */
        override fun getCount(): Int {
            return 2
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // inits finds views through this.view, which is only set after onCreateView has returned
        // the inflated layout, so it runs here and not in onCreate.
        inits()
    }

    private fun inits() {
        (this.view?.findViewById<View>(R.id.toolbar_heading) as TextView).text = "My Transactions"
        (view?.findViewById<View>(R.id.toolbar_backimg) as ImageView).setOnClickListener {
            objInterface.backPressed()

        }
        (view?.findViewById<View>(R.id.toolbar_hamburger) as ImageView).visibility = View.GONE
        objInterface.lockDrawer()

        // childFragmentManager makes the pages children of this fragment, so their lifecycle
        // follows it.
        val adapter = MyPagerAdapter(childFragmentManager)
        (view?.findViewById<View>(R.id.pager) as ViewPager).adapter = adapter
        (view?.findViewById<View>(R.id.tablayout) as TabLayout).setupWithViewPager(view?.findViewById<View>(R.id.pager) as ViewPager?)


        textView = view?.findViewById<TextView>(R.id.tv_noti_badge)
        // The count is read once when the view is set up; it is not updated while the screen stays
        // open.
        var notificatio_count = PreferenceUtils.getInstance(context).getNotificationCount()

        lyout = view?.findViewById(R.id.lyaDrawer)
        textView?.text = notificatio_count
        lyout?.setOnClickListener { showNotifications() }

    }

    /**
     * requireActivity throws if the fragment is not attached to an activity.
     */
    fun showNotifications() {

        val intent = Intent(activity, NotificationActivity::class.java)
        requireActivity().startActivity(intent)

    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_restaurant_transaction_list, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onDetach() {
        super.onDetach()
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri?)
    }

    override fun filterData(str: String?) {

    }

    override fun refreshData(responseObj: Any?) {

    }

    companion object

}
