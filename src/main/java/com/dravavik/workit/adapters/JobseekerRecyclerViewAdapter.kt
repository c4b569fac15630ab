/*
 * Shows job seeker search results in a RecyclerView, with a loading footer used for paging. The
 * footer is a placeholder SearchJobseekerModel with id 0 that is appended at the end.
 * getItemViewType reports it as LOADING only while isLoadingAdded is set and it sits at the last
 * position. Real rows show the name, city and a Glide-loaded avatar. The name is hidden unless the
 * stored approvedStatus preference is true. Items are added, removed and cleared one at a time
 * with matching notify calls, so positions stay consistent for the view.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravavik.workit.R
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.Specialization
import com.dravavik.workit.model.UserDocuments
import com.dravavik.workit.model.myprofile.UserDetail
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import de.hdodenhof.circleimageview.CircleImageView

class JobseekerRecyclerViewAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = JobseekerRecyclerViewAdapter::class.java.simpleName

    private val LOADING = 1
    private var ITEM = 0

    private var isLoadingAdded = false

    private val jobSeekerList: ArrayList<SearchJobseekerModel> = ArrayList()

    /**
     * Only ITEM gets the job seeker layout. Any other view type inflates item_progress inside a
     * Loading holder, which has no bound fields.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == ITEM) {
            val viewItem =
                LayoutInflater.from(parent.context).inflate(R.layout.jobseeker_recyclerview, parent, false)
            viewHolder = ViewHolder(viewItem)
        } else {
            val viewLoading =
                LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
            viewHolder = Loading(viewLoading)
        }
        return viewHolder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result: SearchJobseekerModel = jobSeekerList[position]

        Log.e("sizeeeeeee", jobSeekerList[position].profile_image_url)

        val viewType = getItemViewType(position)

        // Inside an ITEM row, an entry with id 0 shows the row's own progress bar instead of its
        // content. This happens when the placeholder is not classed as the footer, for example
        // after isLoadingAdded was reset.
        if (viewType == ITEM) {
            if (result.id != 0) {
                holder as ViewHolder
                holder.constraintLayout.visibility = View.VISIBLE
                holder.progressBar.visibility = View.GONE

                holder.textViewName.text = result.first_name+" "+result.last_name

                println("approvedStatus:"+PreferenceUtils.getInstance(context).approvedStatus)
                // The preference is read on every bind, so a change in approval status affects
                // rows as they are rebound.
                if (!PreferenceUtils.getInstance(context).approvedStatus){

                    holder.textViewName.visibility = View.GONE
                }

                Log.e("firstnameee",result.first_name)
                Log.e("firstnameee1",result.last_name)

                // A null city makes !! throw; the exception is logged and the city text is cleared.
                try {
                    holder.textViewCity.text = result.city!!.name
                } catch (e: Exception) {
                    LogsUtils.makeLogD(TAG, e.message)
                    holder.textViewCity.text = ""
                }

                // Uses the default avatar both while the image loads and if loading fails,
                // including an empty URL.
                val options = RequestOptions.placeholderOf(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                Glide.with(context)
                    .load(result.profile_image_url).apply(options)
                    .into(holder.circleImageViewProfile)
            } else {
                holder as ViewHolder
                holder.constraintLayout.visibility = View.GONE
                holder.progressBar.visibility = View.VISIBLE

            }
        } else if (viewType == LOADING) {
            try {
                holder as ViewHolder
                holder.textViewName.text = "xxxxxxx"
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the final index can be LOADING, and only while the flag is set. With 5 entries and the
     * footer added, position 4 is LOADING and positions 0–3 are ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == jobSeekerList.size - 1 && isLoadingAdded) LOADING else ITEM
    }

    override fun getItemCount(): Int {
        return jobSeekerList.size
    }


    fun add(jobListingModel: SearchJobseekerModel) {
        jobSeekerList.add(jobListingModel)
        notifyItemInserted(jobSeekerList.size - 1)
    }

    fun addAll(jobsList: List<SearchJobseekerModel>) {
        for (result in jobsList) {
            add(result)
        }
    }
    /**
     * indexOf uses equals and removes the first matching entry. A model that is not in the list is
     * ignored.
     */
    fun remove(jobListingModel: SearchJobseekerModel) {
        val position: Int = jobSeekerList.indexOf(jobListingModel)
        if (position > -1) {
            jobSeekerList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Resets the footer flag first, then removes index 0 repeatedly. Each removal is notified
     * separately, so the view sees a series of removals rather than one full refresh.
     */
    fun clear() {
        isLoadingAdded = false
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }

    /**
     * Builds the footer as a model with id 0, the value that removeLoadingFooter and
     * onBindViewHolder check for.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        add(
            SearchJobseekerModel(0, "", "", "",
                "", 0.0, "", SearchJobseekerModel.City(0, ""), UserDetail(),
               0, "", false, "0",ArrayList<UserDocuments>(),ArrayList<Specialization>())
        )
    }


    fun removeLoadingFooter() {
        isLoadingAdded = false
        println("position:" + jobSeekerList.size)
        // On an empty list this does nothing. It removes the last entry only if its id is 0, so a
        // real result is never taken off by mistake.
        if (jobSeekerList.size > 0) {
            val position = jobSeekerList.size - 1

            val result: SearchJobseekerModel = getItem(position)
            if (result.id == 0) {
                jobSeekerList.removeAt(position)
                notifyItemRemoved(position)
            }
        }
    }

    fun getItem(position: Int): SearchJobseekerModel {
        return jobSeekerList[position]
    }
    /**
     * Unlike clear, this leaves isLoadingAdded unchanged and sends one full-list change instead of
     * per-item removals.
     */
    fun removeAll(){
        jobSeekerList.clear()
        notifyDataSetChanged()

    }




    /**
     * Caches the row's child views once at inflation, so binding only writes to them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewName: TextView = itemView.findViewById(R.id.textViewJobSeeker) as TextView
        val textViewCity: TextView = itemView.findViewById(R.id.textViewCity) as TextView
        val circleImageViewProfile: CircleImageView = itemView.findViewById(R.id.circleImageViewProfile) as CircleImageView
        val constraintLayout: ConstraintLayout = itemView.findViewById(R.id.constraintLayout) as ConstraintLayout
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar) as ProgressBar
    }

    /**
     * Holds no view references, because nothing is bound into the progress layout.
     */
    class Loading(itemView: View) : RecyclerView.ViewHolder(itemView) {


    }
}
