/*
 * Backs a paged list of SearchJobseekerModel rows in which a loading footer lives in the same list
 * as the real rows. The footer is a placeholder model with id 0, and any id-0 row gets the
 * progress layout and no binding. Callers fill the list through setList, add or addAll, call
 * addLoadingFooter while a page loads and removeLoadingFooter once it arrives. clear removes rows
 * one at a time with a notification for each, while removeAll empties the list with one full
 * refresh. Clicks and long clicks forward the row's current adapter position to the
 * RecyclerViewClickListener, which setListener can replace.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravavik.workit.R
import com.dravavik.workit.interfaces.RecyclerViewClickListener
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.Specialization
import com.dravavik.workit.model.UserDocuments
import com.dravavik.workit.model.myprofile.UserDetail
import com.dravavik.workit.util.LogsUtils
import de.hdodenhof.circleimageview.CircleImageView

class FavouritesRecyclerViewAdapter(context: Context, listenerRecylerview: RecyclerViewClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemViewType returns LOADING for the loading footer, told apart by its id of 0, and ITEM
     * for every other row, which uses the favourites_recyclerview layout.
     */
    private val ITEM = 0
    private val LOADING = 1
    var context: Context
    private var listenerRecylerview: RecyclerViewClickListener
    private var jobSeekerList = ArrayList<SearchJobseekerModel>()
    private val TAG = FavouritesRecyclerViewAdapter::class.java.simpleName

    private var isLoadingAdded = false
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ITEM) {
            // The view is made long-clickable so the long-click listener set during binding can
            // receive events.
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.favourites_recyclerview, viewGroup, false)
            view.setLongClickable(true)
            viewHolder = ViewHolder(view)
        } else {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_progress, viewGroup, false)
            viewHolder = Loading(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The item is fetched before the type check, so footer rows, which have id 0, skip all
        // binding and keep only the progress layout.
        val item = jobSeekerList[position]
        if (getItemViewType(position) == ITEM && item.id != 0) {
            val holder = viewHolder as ViewHolder
            holder.textViewName.setText(item.first_name + " " + item.last_name)
            // A missing city is logged, and the city text is cleared.
            try {
                viewHolder.textViewCity.setText(item.city.name)
            } catch (e: Exception) {
                LogsUtils.makeLogD(TAG, e.message)
                holder.textViewCity.setText("")
            }

            val options = RequestOptions()
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
            // Glide shows the default avatar while the image loads and also when loading fails.
            Glide.with(context).load(item.profile_image_url).apply(options).into(holder.circleImageViewProfile)
            // The selection overlay appears only for items whose isSelected flag is set, so
            // toggling that flag and rebinding the row changes what is shown.
            holder.frameLayout_selection.setVisibility(if (item.isSelected) View.VISIBLE else View.GONE)
            viewHolder.itemView.setOnLongClickListener { view ->
                LogsUtils.makeLogE(">>>>", "Logclick")
                // The position is read at click time rather than taken from the bind, so rows
                // shifted by later inserts or removals report their current index. NO_POSITION,
                // which a row gets when it is removed before layout runs, is ignored.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) listenerRecylerview.onLongClick(viewHolder.itemView, pos)
                // Returning true marks the long press as handled, so the ordinary click listener
                // does not also fire.
                true
            }
            holder.itemView.setOnClickListener { view ->
                LogsUtils.makeLogE(">>>>", "Logclick")
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) listenerRecylerview.onClick(holder.itemView, pos)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (jobSeekerList[position].id == 0) LOADING else ITEM
    }

    override fun getItemCount(): Int {
        return jobSeekerList.size
    }


    fun setListener(listener: RecyclerViewClickListener) {
        this.listenerRecylerview = listener
    }

    /**
     * The list is kept by reference and no notification is sent, so the caller must refresh the
     * view. Later calls to add and remove also change the caller's list.
     */
    fun setList(jobSeekerList_: ArrayList<SearchJobseekerModel>) {
        this.jobSeekerList = jobSeekerList_
    }

    fun add(jobListingModel: SearchJobseekerModel) {
        jobSeekerList.add(jobListingModel)
        // A new item always goes at the end. With three rows, it lands at index 3 and only that
        // index is announced.
        notifyItemInserted(jobSeekerList.size - 1)
    }

    /**
     * Each element goes through add, so every insertion is notified one by one.
     */
    fun addAll(jobsList: List<SearchJobseekerModel>) {
        for (jobListingModel in jobsList) {
            add(jobListingModel)
        }
    }

    /**
     * Removes the first element equal to the argument and does nothing if none is found.
     */
    fun remove(jobListingModel: SearchJobseekerModel) {
        val position = jobSeekerList.indexOf(jobListingModel)
        if (position > -1) {
            jobSeekerList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun clear() {
        isLoadingAdded = false
        // Each pass removes the current first row, so every notification reports position 0 until
        // the list is empty.
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    fun addLoadingFooter() {
        isLoadingAdded = true
        // An id of 0 is the only thing getItemViewType, onBindViewHolder and removeLoadingFooter
        // check; the other fields are empty placeholders.
        add(SearchJobseekerModel(0, "", "", "", "", 0.0, "", SearchJobseekerModel.City(0, ""), UserDetail(), 0, "",
                false, "0", java.util.ArrayList<UserDocuments>(), java.util.ArrayList<Specialization>()))
    }

    fun removeLoadingFooter() {
        isLoadingAdded = false
        // Requires at least one row: on an empty list the position is -1 and getItem throws
        // IndexOutOfBoundsException. Only the last row is checked, so nothing is removed if it is
        // not the footer.
        val position = jobSeekerList.size - 1
        val item = getItem(position)
        if (item.id==0) {
            jobSeekerList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItem(position: Int): SearchJobseekerModel {
        return jobSeekerList[position]
    }

    /**
     * Unlike clear, this leaves isLoadingAdded unchanged.
     */
    fun removeAll() {
        jobSeekerList.clear()
        notifyDataSetChanged()
    }

    /**
     * Needs no view references, since footer rows are never bound.
     */
    class Loading(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val textViewName: TextView
        val textViewCity: TextView
        val circleImageViewProfile: CircleImageView
        val frameLayout_selection: FrameLayout

        init {
            textViewName = itemView.findViewById(R.id.textViewJobSeeker)
            textViewCity = itemView.findViewById(R.id.textViewCity)
            circleImageViewProfile = itemView.findViewById(R.id.circleImageViewProfile)
            frameLayout_selection = itemView.findViewById(R.id.frameLayout_selection)
        }

    }

    /**
     * Assigns the constructor arguments to the properties declared above without initializers.
     */
    init {
        this.context = context
        this.listenerRecylerview = listenerRecylerview
    }

}
