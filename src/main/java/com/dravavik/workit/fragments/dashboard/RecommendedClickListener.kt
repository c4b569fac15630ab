/*
 * Handles taps on the dashboard's recommended-worker list, checking the stored login state on
 * every tap. A guest gets a snackbar asking them to register, and an unapproved account gets the
 * not-approved message. An approved account opens the tapped worker's profile through the
 * fragment's objInterface. Long presses do nothing.
 */
package com.dravavik.workit.fragments.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.R
import com.dravavik.workit.fragments.jobseeker.JobSeekerProfileFragment
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.RecyclerTouchListener

class RecommendedClickListener(private val recyclerView: RecyclerView, private val fragment: RestaurantDashboardFragment): RecyclerTouchListener.ClickListener  {
    override fun onClick(view: View, position: Int) {
        if (!PreferenceUtils.getInstance(recyclerView.context).guest_login) {
            if (PreferenceUtils.getInstance(recyclerView.context!!).approvedStatus) {
                // A profile opens only when the adapter holds at least one item, so a tap on an
                // empty list does nothing.
                if (fragment.recommendedRecyclerViewAdapter.itemCount > 0) {
                    val item = fragment.recommendedRecyclerViewAdapter.getItem(position)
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
