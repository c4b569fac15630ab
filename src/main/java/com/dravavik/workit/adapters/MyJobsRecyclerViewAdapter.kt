/*
 * Feeds a RecyclerView a paged list of MyJob rows, plus a placeholder row that stands for a
 * loading footer. Callers add data through add, addAll, setList and updateStatus, and all of these
 * notify the adapter of the change. addLoadingFooter appends a dummy job and sets isLoadingAdded,
 * so getItemViewType reports the last position as the progress row until removeLoadingFooter or
 * clear resets the flag. While binding, the value given to setjobtype decides whose name may
 * replace the job title. Binding also shows a star for pending requests and accepted/requested
 * counts for each worker type, and it writes the invitable flag back into the model.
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

import com.dravavik.workit.R
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils

class MyJobsRecyclerViewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType; onCreateViewHolder only checks for item, so any
     * other value inflates the progress layout.
     */
    private val loading = 1
    private val item = 0
    /**
     * True from addLoadingFooter until removeLoadingFooter or clear runs; while it is set, the
     * last position is treated as the footer.
     */
    private var isLoadingAdded = false
    /**
     * Set by setjobtype. Value 1 takes the title from bookings, 0 and 2 take it from job_requests
     * when the job's job_type is 1, and any other value keeps the job name.
     */
    private var jobtype = 0
    internal var context: Context? = null
    /**
     * setList swaps in the caller's list by reference, so later add and remove calls change that
     * same list.
     */
    private var myJobList = ArrayList<MyJob>()
    private val TAG = MyJobsRecyclerViewAdapter::class.java.simpleName

    /**
     * Looks up the row's views once per inflated layout; if an id is missing, the cast of a null
     * result throws.
     */
    class ViewHolderMyJob(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewJob: TextView
        var textViewJobID: TextView
        var textViewStartDate: TextView
        var textViewEndDate: TextView
        var textViewStartTime: TextView
        var textViewEndTime: TextView
        var textViewChefCount: TextView
        var textViewFrontHouseCount: TextView
        var textViewKitchenPorterCount: TextView
        var textViewBarStaffCount: TextView
        var linearLayoutChef: LinearLayout
        var linearLayoutFrontHouse: LinearLayout
        var linearLayoutKitchenPorter: LinearLayout
        var linearLayoutBarStaff: LinearLayout
        var imageViewStar: ImageView

        init {
            textViewJob = itemView.findViewById<View>(R.id.textViewJob) as TextView
            textViewJobID = itemView.findViewById<View>(R.id.textViewJobID) as TextView
            textViewStartDate = itemView.findViewById<View>(R.id.textViewStartDate) as TextView
            textViewEndDate = itemView.findViewById<View>(R.id.textViewEndDate) as TextView
            textViewStartTime = itemView.findViewById<View>(R.id.textViewStartTime) as TextView
            textViewEndTime = itemView.findViewById<View>(R.id.textViewEndTime) as TextView
            textViewChefCount = itemView.findViewById<View>(R.id.textViewChefCount) as TextView
            textViewFrontHouseCount = itemView.findViewById<View>(R.id.textViewFrontHouseCount) as TextView
            textViewKitchenPorterCount = itemView.findViewById<View>(R.id.textViewKitchenPorterCount) as TextView
            textViewBarStaffCount = itemView.findViewById<View>(R.id.textViewBarStaffCount) as TextView
            linearLayoutChef = itemView.findViewById<View>(R.id.linearLayoutChef) as LinearLayout
            linearLayoutFrontHouse = itemView.findViewById<View>(R.id.linearLayoutFrontHouse) as LinearLayout
            linearLayoutKitchenPorter = itemView.findViewById<View>(R.id.linearLayoutKitchenPorter) as LinearLayout
            linearLayoutBarStaff = itemView.findViewById<View>(R.id.linearLayoutBarStaff) as LinearLayout
            imageViewStar = itemView.findViewById<View>(R.id.imageViewStar) as ImageView

        }
    }

    /**
     * Holds the progress layout, which needs no binding.
     */
    class LoadingVH(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder: RecyclerView.ViewHolder
        if (viewType == item) {
            val inflater = LayoutInflater.from(parent.context)
            val v1 = inflater.inflate(R.layout.myjobs_recyclerview, parent, false)
            viewHolder = ViewHolderMyJob(v1)
        } else {
            val v2 = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
            viewHolder = LoadingVH(v2)
        }
        return viewHolder
    }

    fun setjobtype(jobtype: Int) {
        this.jobtype = jobtype
    }

    /**
     * With 5 entries and the footer flag set, position 4 is loading and positions 0 to 3 are item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == myJobList.size - 1 && isLoadingAdded) loading else item
    }

    /**
     * Only job rows are bound; the loading footer shows its progress layout. Rows whose id is not
     * above 0 are left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Reused: it holds the last request index in the star loop and the detail count in the
        // worker loop.
        var i: Int
        val myJobModel = myJobList[position]
        if (getItemViewType(position) == item) {
            // A row whose id is 0 or less, like the footer placeholder, is left as it was bound
            // before.
            if (myJobModel.id > 0) {

                (holder as ViewHolderMyJob).imageViewStar.visibility = View.GONE
                holder.linearLayoutBarStaff.visibility = View.GONE
                holder.linearLayoutChef.visibility = View.GONE
                holder.linearLayoutFrontHouse.visibility = View.GONE
                holder.linearLayoutKitchenPorter.visibility = View.GONE
                holder.textViewJob.text = myJobModel.name
                holder.textViewJobID.text = myJobModel.generated_job_id
                holder.textViewStartDate.text = CommonUtils.splitDateFromServer(myJobModel.start_date)
                holder.textViewEndDate.text = CommonUtils.splitDateFromServer (myJobModel.end_date)
                // These times are overwritten below by AppConstants.splitTime.
                holder.textViewStartTime.text = CommonUtils.splitTimeFromServer(myJobModel.start_date)
                holder.textViewEndTime.text = CommonUtils.splitTimeFromServer(myJobModel.end_date)


                LogsUtils.makeLogE("jobtype", ">>>>" + myJobModel.type);
                // For job type 1 the title shows the name of the first requesting or booked user
                when (jobtype) {
                    // The first and last names are joined with nothing between them, e.g. "Ann" +
                    // "Lee" gives "AnnLee". An empty job_requests list throws, and the catch falls
                    // back to the job name.
                    0 -> {
                        if (myJobModel.job_type != 0) {
                            if (myJobModel.job_type == 1) {
                                try {
                                    holder.textViewJob.text =
                                        myJobModel.job_requests[0].user.first_name + myJobModel.job_requests[0].user.last_name
                                } catch (e: Exception) {
                                    holder.textViewJob.text = myJobModel.name
                                    e.printStackTrace()
                                }

                            }
                        }
                    }

                    // Uses the first booking's user; an empty bookings list throws and falls back
                    // to the job name.
                    1 -> try {
                        holder.textViewJob.text =
                            myJobModel.bookings[0].user.first_name + myJobModel.bookings[0].user.last_name
                    } catch (e: Exception) {
                        holder.textViewJob.text = myJobModel.name
                        e.printStackTrace()
                    }

                    2 -> {
                        if (myJobModel.job_type != 0) {
                            if (myJobModel.job_type == 1) {
                                try {
                                    holder.textViewJob.text =
                                        myJobModel.job_requests[0].user.first_name + myJobModel.job_requests[0].user.last_name
                                } catch (e: Exception) {
                                    holder.textViewJob.text = myJobModel.name
                                    e.printStackTrace()
                                }

                            }
                        }
                    }
                }

                // Replaces the times set from CommonUtils above, so these values are what the row
                // shows.
                holder.textViewStartTime.text = AppConstants.splitTime(myJobModel.start_date)
                holder.textViewEndTime.text = AppConstants.splitTime(myJobModel.end_date)

                try {
                    // The loop covers indices 0 to size - 1. If no request has status 0, the star
                    // stays hidden from the reset above.
                    if (myJobModel.job_requests.size > 0) {

                        i = myJobModel.job_requests.size - 1
                        // A pending request (status 0) marks the job with a star
                        for (index in 0..i) {
                            LogsUtils.makeLogD(TAG, "JobRequest Response Status " + myJobModel.job_requests[index].status);
                            if ( myJobModel.job_requests[index].status == 0) {
                                holder.imageViewStar.visibility = View.VISIBLE
                            }
                        }

                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }


                try {
                    // Each detail is matched by worker_type_id to one of four sections. A later
                    // detail with the same type overwrites the earlier text.
                    if (myJobModel.job_details.size > 0) {
                        i = myJobModel.job_details.size
                        var index = 0
                        while (index < i) {
                            // A per-detail catch lets one malformed detail fail without stopping
                            // the remaining ones.
                            try {
                                val workerTypeId = myJobModel.job_details[index].worker_type_id
                                LogsUtils.makeLogD(TAG, "JobRequest Worker id  2 $workerTypeId")
                                val varJDetails = myJobModel.job_details[index]
                                // invitable only moves from false to true, and it is stored in the
                                // model, so it survives rebinds. With accepted 2 of count 3, it
                                // becomes true.
                                if (!myJobModel.invitable) {
                                    myJobModel.invitable = varJDetails.total_accepted_count != varJDetails.count
                                }
                                when (workerTypeId.toString()) {
                                    "1" -> {
                                        holder.linearLayoutBarStaff.visibility = View.VISIBLE
                                        // Shows accepted over requested, e.g. "2/3".
                                        holder.textViewBarStaffCount.text =
                                            varJDetails.total_accepted_count.toString() + "/" + varJDetails.count

                                    }
                                    "2" -> {
                                        holder.linearLayoutChef.visibility = View.VISIBLE
                                        holder.textViewChefCount.text =
                                            varJDetails.total_accepted_count.toString() + "/" + varJDetails.count
                                    }
                                    "3" -> {
                                        holder.linearLayoutFrontHouse.visibility = View.VISIBLE
                                        holder.textViewFrontHouseCount.text = varJDetails.total_accepted_count.toString() + "/" + varJDetails.count
                                    }
                                    "4" -> {
                                        holder.linearLayoutKitchenPorter.visibility = View.VISIBLE
                                        holder.textViewKitchenPorterCount.text = varJDetails.total_accepted_count.toString() + "/" + varJDetails.count
                                    }
                                    else -> LogsUtils.makeLogD(TAG, "Server response failed")
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LogsUtils.makeLogE(TAG, "Server response failed")
                            }

                            index++
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }

    /**
     * Includes the footer placeholder while it is present.
     */
    override fun getItemCount(): Int {
        return myJobList.size
    }

    /**
     * Joins each entry's start_date with commas, e.g. two dates give "a,b".
     */
    private fun getDates(days: ArrayList<MyJob.JobDates>): String {
        val dateList = ArrayList<String>()
        for (dates in days) {
            dateList.add(dates.start_date)
        }
        return TextUtils.join(",", dateList)
    }

    fun add(jobListingModel: MyJob) {
        myJobList.add(jobListingModel)
        // The new element's index is size - 1 after the add.
        notifyItemInserted(myJobList.size - 1)
    }

    /**
     * Adds one element at a time, so each element gets its own insert notification.
     */
    fun addAll(myJobList: List<MyJob>) {
        for (result in myJobList) {
            add(result)
        }
    }

    /**
     * Replaces the entry and redraws only that row; position must be in range.
     */
    fun updateStatus(position: Int, booking: MyJob) {
        myJobList[position] = booking
        notifyItemChanged(position)
    }

    fun setList(myJobList_: ArrayList<MyJob>) {
        myJobList = myJobList_
        notifyDataSetChanged()
    }

    /**
     * Finds the first element equal to the argument. A result of -1 means it is absent and nothing
     * changes.
     */
    fun remove(jobListingModel: MyJob?) {
        val position = myJobList.indexOf(jobListingModel)
        if (position > -1) {
            myJobList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Resets the flag, then removes from the front one by one. Each removal sends its own
     * notifyItemRemoved, and the loop stops once getItemCount reaches 0.
     */
    fun clear() {
        isLoadingAdded = false
        while (itemCount > 0) {
            remove(getItem(0))
        }
    }

    /**
     * The footer placeholder counts, so the adapter is not empty while it is shown.
     */
    fun isEmpty(): Boolean {
        return itemCount == 0
    }


    /**
     * The flag is set before add, so the inserted last position is already reported as loading
     * when it is notified. The placeholder's id of 0 also keeps it from being bound as a job.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        add(MyJob(0, 0, 0, 0, 0, "", "", "", "", "", "", "", "", 0, 0, 0, 0, 0, "", ArrayList<MyJob.JobDetails>(), ArrayList<JobResponse>(),ArrayList<MyJob.Bookings>(), false, ""))
    }


    /**
     * Removes whatever is last, which is the footer only if nothing was added after it. An empty
     * list throws, since getItem(-1) is out of range.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false

        val position = myJobList.size - 1
        val result = getItem(position)

        if (result != null) {
            myJobList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Indexes directly, with no bounds check.
     */
    fun getItem(position: Int): MyJob {
        return myJobList[position]
    }

    /**
     * Unlike clear, this leaves isLoadingAdded unchanged and sends a single full refresh.
     */
    fun removeAll() {
        myJobList.clear()
        notifyDataSetChanged()
    }
}
