/*
 * Opens a worker's profile from a tap on the top-rated list of RestaurantDashboardFragment, as
 * FavouriteClickListener does for favourites, but only for accounts whose stored approvedStatus is
 * set. Long presses do nothing.
 */
package com.dravavik.workit.fragments.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.R
import com.dravavik.workit.fragments.jobseeker.JobSeekerProfileFragment
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.RecyclerTouchListener

class TopRatedClickListener(private val recyclerView: RecyclerView, private val fragment: RestaurantDashboardFragment): RecyclerTouchListener.ClickListener  {
    override fun onClick(view: View, position: Int) {
        if (!PreferenceUtils.getInstance(recyclerView.context).guest_login) {
            // This is checked only after the guest test, so a guest sees the register message
            // whatever the approval flag. A signed-in but unapproved account gets the not-approved
            // snackbar instead.
            if (PreferenceUtils.getInstance(recyclerView.context!!).approvedStatus) {
                if (fragment.topRateRecyclerViewAdapter.itemCount > 0) {
                    val item = fragment.topRateRecyclerViewAdapter.getItem(position)
                    fragment.objInterface.commit(JobSeekerProfileFragment(fragment.objInterface, item, true, fragment))
                }
            } else {
                LogsUtils.snackBar(view,fragment.getString(R.string.accountnotapproved))
            }
        } else {
            LogsUtils.snackBar(view,"Please register to view the worker's details")
        }
    }
    override fun onLongClick(view: View, position: Int) {

    }
}
