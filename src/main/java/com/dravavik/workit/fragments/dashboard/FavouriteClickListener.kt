/*
 * Opens a worker's profile when a row of the favourites list in RestaurantDashboardFragment is
 * tapped. A guest login only gets a snackbar asking them to register. Anyone else gets a
 * JobSeekerProfileFragment for the tapped item, pushed through the fragment's objInterface.commit.
 * Long presses do nothing.
 */
package com.dravavik.workit.fragments.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.fragments.jobseeker.JobSeekerProfileFragment
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import com.dravavik.workit.util.RecyclerTouchListener

class FavouriteClickListener(private val recyclerView: RecyclerView, private val fragment: RestaurantDashboardFragment): RecyclerTouchListener.ClickListener  {
    override fun onClick(view: View, position: Int) {
        if (!PreferenceUtils.getInstance(recyclerView.context).guest_login) {
            // The count check skips the tap while the adapter is empty, so getItem is never
            // reached with no items to read.
            if (fragment.favoriteRecyclerViewAdapter.itemCount > 0) {
                val item = fragment.favoriteRecyclerViewAdapter.getItem(position)
                fragment.objInterface.commit(JobSeekerProfileFragment(fragment.objInterface,item,true,fragment))
            }
        } else {
            LogsUtils.snackBar(view,"Please register to view the worker's details")
        }
    }
    override fun onLongClick(view: View, position: Int) {

    }
}
