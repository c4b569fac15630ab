/*
 * Feeds a RecyclerView with jobs and can add a loading footer row for paging. The rows come from
 * myJobList, and add, addAll, remove, updateStatus and setList each change that list and send the
 * matching notify call, so only the changed rows redraw. addLoadingFooter appends an id-0
 * placeholder and sets isLoadingAdded, so getItemViewType gives the last row the progress layout
 * until removeLoadingFooter takes it off. Binding fills the image, title, job id, dates and
 * per-role "accepted/required" counts, and the title rule depends on the value passed to
 * setjobtype. setContext must be called before rows bind, since the image load uses that context.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravavik.workit.R
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils

class MyJobsRecyclerViewAdapter_new : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG: String = MyJobsRecyclerViewAdapter_new::class.java.getSimpleName()
    /**
     * Backing list for every row, including the footer placeholder while one is present.
     */
    private var myJobList: ArrayList<MyJob> = ArrayList()
    /**
     * View type for a job row, which onCreateViewHolder and onBindViewHolder compare against.
     */
    private var item: Int = 0
    /**
     * View type for the progress footer row.
     */
    private val loading: Int = 1
    /**
     * True while the last entry is the footer placeholder; getItemViewType relies on it, so a real
     * job in the last slot is not drawn as a spinner.
     */
    private var isLoadingAdded = false
    /**
     * Picks the row title in onBindViewHolder: 0 and 2 show the first booking's user name only for
     * jobs with job_type 1, 1 shows it for every job, and any other value keeps the job name.
     */
    private var jobtype: Int = 0
    /**
     * Used by Glide in onBindViewHolder; set through setContext before rows bind.
     */
    internal var context: Context? = null

    fun setjobtype(jobtype: Int) {
        this.jobtype = jobtype
    }

    fun setContext(contexts: Context) {
        context = contexts
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder?
        if (viewType == item) {
            val inflater = LayoutInflater.from(parent.context)
            val v1 = inflater.inflate(R.layout.new_restaurant_bookib_item, parent, false)
            viewHolder = ViewHolderMyJob(v1)
        } else {
            val v2 = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
            viewHolder = LoadingVH(v2)
        }
        return viewHolder
    }


    override fun getItemViewType(position: Int): Int {
        // Only the last position can be a footer, and only while isLoadingAdded is set; with 5
        // entries and the flag on, position 4 returns loading and positions 0 to 3 return item.
        return if (position == myJobList.size - 1 && isLoadingAdded) loading else item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myJobmodel: MyJob = myJobList[position]
        // Footer rows, and any row whose job id is 0 or less, are left as inflated with nothing
        // bound.
        if (getItemViewType(position) == item && myJobmodel.id > 0) {
            try {
                // A failed load or an empty bookings list shows the default image. Any other
                // failure here, such as an unset context, is caught and printed, so the row still
                // binds without the image.
                var requestOptions = RequestOptions()
                requestOptions.placeholder(R.drawable.default_restaurant)
                requestOptions.error(R.drawable.default_restaurant)
                Glide.with(context!!)
                    .load(myJobmodel.bookings.getOrNull(0)?.restaurant?.profileImageUrl).apply(requestOptions).into((holder as ViewHolderMyJob)
                    .img_hover)
            } catch (e: Exception) {
                e.printStackTrace()

            }
            (holder as ViewHolderMyJob).txt_jobname.setText(myJobmodel.name)
            holder.txt_jobid.setText(myJobmodel.generated_job_id)
            holder.txt_startdate.setText(
                CommonUtils.splitDateFromServer_new(myJobmodel.start_date)
            )
            holder.txt_enddate.setText(
                CommonUtils.splitDateFromServer_new(myJobmodel.end_date)
            )
            when (jobtype) {
                0 -> {
                    if (myJobmodel.job_type != 0) {
                        if (myJobmodel.job_type == 1) {
                            // Uses the first booking's user; with no bookings get(0) throws and
                            // the catch puts the job name back.
                            try {
                                holder.txt_jobname.setText(
                                    myJobmodel.bookings.get(0).user.first_name + myJobmodel.bookings.get(0).user.last_name
                                )
                            } catch (e: Exception) {
                                holder.txt_jobname.setText(myJobmodel.name)
                                e.printStackTrace()
                            }
                        }
                    }
                }
                1 -> {
                    try {
                        holder.txt_jobname.setText(
                            myJobmodel.bookings.get(0).user.first_name + myJobmodel.bookings.get(0).user.last_name
                        )
                    } catch (e: Exception) {
                        holder.txt_jobname.setText(myJobmodel.name)
                        e.printStackTrace()
                    }
                }
                2 -> {
                    if (myJobmodel.job_type == 1) {
                        try {
                            holder.txt_jobname.setText(
                                myJobmodel.bookings.get(0).user.first_name + myJobmodel.bookings.get(0).user.last_name
                            )
                        } catch (e: Exception) {
                            holder.txt_jobname.setText(myJobmodel.name)
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Each job_details entry turns on one role block and shows "accepted/required", for
            // example 1 accepted of 3 gives "1/3". The blocks start hidden, as a recycled row may
            // still show another job's roles.
            holder.itemView.findViewById<LinearLayout>(R.id.layout_barstaff).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.layout_chef).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.layout_fronthouse).visibility = View.GONE
            holder.itemView.findViewById<LinearLayout>(R.id.layoutkitchenporter).visibility = View.GONE
            try {
                val jobRequestModelList: Int = myJobmodel.job_details.size
                var jobRequestModel: MyJob.JobDetails
                if (jobRequestModelList > 0) {
                    for (i in 0 until jobRequestModelList) {
                        // Each entry is caught on its own, so one bad entry does not stop the
                        // remaining roles from showing.
                        try {
                            val jobWorkerType =
                                myJobmodel.job_details.get(i).worker_type_id
                            LogsUtils.makeLogD(
                                TAG,
                                "JobRequest Worker id  2 $jobWorkerType"
                            )
                            jobRequestModel =
                                myJobmodel.job_details.get(i)
                            // invitable is only ever raised here, never cleared: it turns true
                            // once any role's accepted count differs from its required count, so
                            // 1/3 sets it and 3/3 leaves it false. This changes the stored model
                            // while binding.
                            if (myJobmodel.invitable == false) {
                                myJobmodel.invitable =
                                    jobRequestModel.total_accepted_count.toInt() != jobRequestModel.count
                            }
                            // The id is matched by its string form; an id other than 1 to 4 shows
                            // no block and only logs.
                            when (jobWorkerType.toString()) {
                                "1" -> {
                                    holder.itemView.findViewById<LinearLayout>(R.id.layout_barstaff)
                                        .setVisibility(
                                            View.VISIBLE
                                        )
                                    holder.itemView.findViewById<TextView>(R.id.txt_barstaffcount)
                                        .setText(
                                            jobRequestModel.total_accepted_count.toString() + "/" + jobRequestModel.count
                                        )
                                }
                                "2" -> {
                                    holder.itemView.findViewById<LinearLayout>(R.id.layout_chef)
                                        .visibility = View.VISIBLE
                                    holder.itemView.findViewById<TextView>(R.id.txt_chefcounts)
                                        .setText(
                                            jobRequestModel.total_accepted_count.toString() + "/" + jobRequestModel.count
                                        )
                                }
                                "3" -> {
                                    holder.itemView.findViewById<LinearLayout>(R.id.layout_fronthouse)
                                        .setVisibility(
                                            View.VISIBLE
                                        )
                                    holder.itemView.findViewById<TextView>(R.id.txt_fronthousecount)
                                        .setText(
                                            jobRequestModel.total_accepted_count.toString() + "/" + jobRequestModel.count
                                        )
                                }
                                "4" -> {
                                    holder.itemView.findViewById<LinearLayout>(R.id.layoutkitchenporter)
                                        .setVisibility(
                                            View.VISIBLE
                                        )
                                    holder.itemView.findViewById<TextView>(R.id.txt_portercount)
                                        .setText(
                                            jobRequestModel.total_accepted_count.toString() + "/" + jobRequestModel.count
                                        )
                                }
                                else -> {
                                    LogsUtils.makeLogD(TAG, "Server response failed")
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            LogsUtils.makeLogE(TAG, "Server response failed")
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return

        }

    }

    override fun getItemCount(): Int {
        return (myJobList.size)
    }

    /**
     * Joins the start_date of each entry with commas, so dates a and b give "a,b".
     */
    private fun getDates(days: ArrayList<MyJob.JobDates>): String {
        val newDays: ArrayList<String> = ArrayList<String>()
        for (dates in days) {
            newDays.add(dates.start_date)

        }
        return TextUtils.join(",", newDays)
    }


    fun add(jobListingModel: MyJob) {
        // Appends at the end and notifies only that position, so existing rows are not rebound.
        myJobList!!.add(jobListingModel)
        notifyItemInserted(myJobList!!.size - 1)
    }

    fun addAll(myJobList: List<MyJob>) {
        // Each job goes through add, so every insertion gets its own notice.
        for (jobListingModel: MyJob in myJobList) {
            add(jobListingModel)
        }
    }

    /**
     * position must be within the list; the entry is replaced and only that row redraws.
     */
    fun updateStatus(position: Int, booking: MyJob) {
        myJobList!!.set(position, booking)
        notifyItemChanged(position)
    }

    /**
     * Keeps the given list itself, not a copy, so later edits made through this adapter also
     * change the caller's list; the whole view then redraws.
     */
    fun setList(myJobList_: ArrayList<MyJob>) {
        this.myJobList = myJobList_
        notifyDataSetChanged()

    }

    fun remove(jobListingModel: MyJob) {
        // indexOf finds the first entry equal to the argument; when none matches, nothing changes.
        var position = myJobList!!.indexOf(jobListingModel)
        if (position > -1) {
            myJobList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun clear() {
        // Cleared first, so getItemViewType no longer treats the last row as a footer while rows
        // are removed.
        isLoadingAdded = false
        // Removes from the front one row at a time, each with its own removal notice, until the
        // list is empty.
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    fun isEmpty(): Boolean {
        return itemCount == 0
    }


    fun addLoadingFooter() {

        // Set before add, so the new last entry is already typed as the footer when it binds.
        isLoadingAdded = true
        // Placeholder with id 0 and empty collections; onBindViewHolder binds nothing for it.
        var myJob: MyJob =
            MyJob(
                0,
                0,
                0,
                0,
                0,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                0,
                0,
                0,
                0,
                0,
                "",
                ArrayList<MyJob.JobDetails>(),
                ArrayList<JobResponse>(),
                ArrayList<MyJob.Bookings>(),
                false,
                ""
            )
        add(myJob)
    }

    fun removeLoadingFooter() {
        isLoadingAdded = false
        // Takes off whatever entry is last, which is the footer when addLoadingFooter was the most
        // recent add.
        var position = myJobList.size - 1
        var item: MyJob? = getItem(position)
        if (item != null) {
            myJobList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItem(position: Int): MyJob {
        return myJobList!!.get(position)
    }

    /**
     * Empties the list in one step with a full redraw; unlike clear, it leaves isLoadingAdded as
     * it was.
     */
    fun removeAll() {
        myJobList.clear()
        notifyDataSetChanged()
    }

    /**
     * Finds the fixed row views once per inflated row; the role blocks are still looked up on
     * every bind.
     */
    class ViewHolderMyJob(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img_hover: ImageView = itemView.findViewById<ImageView>(R.id.imageViewRestaurant_ews)
        var txt_jobname: TextView = itemView.findViewById<TextView>(R.id.txt_jobname)
        var txt_jobid: TextView = itemView.findViewById<TextView>(R.id.txt_jobid)
        var txt_startdate: TextView = itemView.findViewById<TextView>(R.id.textViewStartDate_new)
        var txt_enddate: TextView = itemView.findViewById<TextView>(R.id.textViewEndDate_new)
    }

    /**
     * Holder for the progress footer; nothing is bound to it.
     */
    class LoadingVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }


}
