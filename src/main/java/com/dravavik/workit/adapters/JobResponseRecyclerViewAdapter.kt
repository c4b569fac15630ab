/*
 * Shows a list of job responses, one row each. A row holds a job seeker's name, worker type, wage
 * and photo, plus the action and status views that fit the response's status code and booking. The
 * list lives in the adapter, and add, addAll, clear and updateStatus change it and notify the
 * RecyclerView, which then calls onCreateViewHolder and onBindViewHolder. Each bind also measures
 * the days between the booking start date and now through stringToDate and printDifference.
 * printDifference writes elapsedDays and elapsedHours into fields, and the bind turns them into
 * dateComdition. Clicks on a row's views go to customAdapterClickListener with that row's ids,
 * booking or position.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravavik.workit.R
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.restaurant.JobResponse
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class JobResponseRecyclerViewAdapter : RecyclerView.Adapter<JobResponseRecyclerViewAdapter.ViewHolder> {
    var filter: Int = 0
    /**
     * Compared with elapsedDays while binding; at its default of 0, a start date less than one
     * full day away counts as the same day.
     */
    var sameDay: Int = 0
    private val TAG: String = JobResponseRecyclerViewAdapter::class.java.simpleName
    private var jobsResponseList = ArrayList<JobResponse>()
    /**
     * elapsedDays and elapsedHours are written by printDifference and read straight after in the
     * same bind, so they only ever hold the last bound row's result.
     */
    var elapsedDays: Long? = 0
    var elapsedHours: Long? = 0
    /**
     * Set on each bind to 1 for the same day, 2 for up to two days and 3 for more; one field
     * shared by every row.
     */
    var dateComdition: Int? = 0
    var inviteClicked : (String) -> (Unit) = { }
    /**
     * Must be set through a constructor that takes a context before any row with a non-zero id is
     * bound, because binding dereferences it with !! for strings and Glide.
     */
    var context: Context? = null
    var customAdapterClickListener: CustomAdapterClickListener? = null

    /**
     * Looks up the row's views once when the holder is created, so later binds only change text,
     * visibility and listeners.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewJobSeeker: TextView = itemView.findViewById(R.id.textViewJobSeeker)
        var textViewWorkerType: TextView = itemView.findViewById(R.id.textViewWorkerType)
        var textViewDate: TextView = itemView.findViewById(R.id.textViewDate)
        var textViewTime: TextView = itemView.findViewById(R.id.textViewTime)
        var textViewPrice: TextView = itemView.findViewById(R.id.textViewPrice)
        var textViewMessage: TextView = itemView.findViewById(R.id.textViewMessage)
        var circleImageViewJobSeeker: CircleImageView = itemView.findViewById(R.id.circleImageViewJobSeeker)
        var linearLayoutAccept: LinearLayout = itemView.findViewById(R.id.linearLayoutAccept)
        var linearLayoutReject: LinearLayout = itemView.findViewById(R.id.linearLayoutReject)
        var linearLayoutInvited: LinearLayout = itemView.findViewById(R.id.linearLayoutInvited)
        var linearLayoutAccepted: LinearLayout = itemView.findViewById(R.id.linearLayoutAccepted)
        var linearLayoutRejected: LinearLayout = itemView.findViewById(R.id.linearLayoutRejected)
        var linearLayoutNegotiated: LinearLayout = itemView.findViewById(R.id.linearLayoutReject)
        var linearLayoutCancelled: LinearLayout = itemView.findViewById(R.id.linearLayoutCancelled)
        var linearLayoutSendRequest: LinearLayout = itemView.findViewById(R.id.linearLayoutSendRequest)
        var linearlayoutfilled: LinearLayout = itemView.findViewById(R.id.linearlayoutfilled)
        var linearlytinvite: LinearLayout = itemView.findViewById(R.id.linearlytinvite)
        var constraintLayoutJobSeeker: ConstraintLayout = itemView.findViewById(R.id.constraintLayoutJobSeeker)

        var messageLayout: LinearLayout = itemView.findViewById(R.id.messageLayout)
        var cancelLayout: LinearLayout = itemView.findViewById(R.id.linearlytcancel)

    }

    constructor() : super()

    constructor(context: Context, customAdapterClickListener: CustomAdapterClickListener)  {
        this.context = context
        this.customAdapterClickListener = customAdapterClickListener
    }

    constructor(context: Context, customAdapterClickListener: CustomAdapterClickListener, job_requests: ArrayList<JobResponse>) {
        this.context = context
        this.customAdapterClickListener = customAdapterClickListener
        // The list is kept by reference, so later add and clear calls also change the caller's
        // list.
        this.jobsResponseList = job_requests
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.job_response_recyclerview, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jobResponse: JobResponse = jobsResponseList[position]
        // Holders are reused, so every view the status logic can show is hidden first; otherwise a
        // recycled row could keep buttons from the response it showed before.
        holder.linearLayoutAccept.visibility = View.GONE
        holder.linearLayoutReject.visibility = View.GONE
        holder.linearLayoutInvited.visibility = View.GONE
        holder.linearLayoutAccepted.visibility = View.GONE
        holder.linearLayoutRejected.visibility = View.GONE
        holder.linearLayoutNegotiated.visibility = View.GONE
        holder.linearLayoutSendRequest.visibility = View.GONE
        holder.textViewMessage.visibility = View.GONE
        holder.linearLayoutCancelled.visibility = View.GONE
        holder.linearlayoutfilled.visibility = View.GONE

        holder.messageLayout.visibility = View.GONE
        holder.cancelLayout.visibility = View.GONE

        // Rows whose id is 0 get only the hiding above; their text, image and listeners stay as
        // the last bind left them.
        if (jobResponse.id != 0) {
            holder.textViewJobSeeker.text = jobResponse.user.first_name + " " + jobResponse.user.last_name
            holder.textViewWorkerType.text = jobResponse.user.user_detail.worker_type.name
            holder.textViewPrice.text = AppConstants.priceFormat(jobResponse.wage_per_hour, context!!.getString(R.string.perHour))

            // The default avatar shows while the image loads and stays if the load fails.
            Glide.with(context!!)
                    .load(jobResponse.user.profile_image_url)
                    .apply(RequestOptions.placeholderOf(R.mipmap.default_avatar)
                            .error(R.mipmap.default_avatar))
                    .into(holder.circleImageViewJobSeeker)

            holder.linearlytinvite.visibility = View.GONE

            // Message and cancel appear only when a booking exists and its status is 1.
            if (jobResponse.booking != null){
                if (jobResponse.booking.status == 1){
                    holder.messageLayout.visibility = View.VISIBLE
                    holder.cancelLayout.visibility = View.VISIBLE
                }
            }else{
                holder.cancelLayout.visibility = View.GONE
            }

            // Status picks the controls: 0 accept and reject, 1 invited, 2 accepted, 3 rejected
            // with its description, 4 resend with the negotiated amount, 5 cancelled, 6 filled
            // plus invite; any other value leaves them all hidden.
            when (jobResponse.status) {
                0 -> {
                    holder.linearLayoutAccept.visibility = View.VISIBLE
                    holder.linearLayoutReject.visibility = View.VISIBLE
                }
                1 -> {
                    holder.linearLayoutInvited.visibility = View.VISIBLE
                }
                2 -> {
                    holder.linearLayoutAccepted.visibility = View.VISIBLE
                }
                3 -> {
                    if (jobResponse.description != null){
                        holder.textViewMessage.text = jobResponse.description
                        holder.textViewMessage.visibility = View.VISIBLE
                    }
                    holder.linearLayoutRejected.visibility = View.VISIBLE
                }
                4 -> {
                    holder.linearLayoutSendRequest.visibility = View.VISIBLE
                    // Replaces the wage shown above with the negotiated amount.
                    holder.textViewPrice.text = AppConstants.priceFormat(jobResponse.negotiation_amount, context!!.getString(R.string.perHour))
                    if (jobResponse.description != null){
                        holder.textViewMessage.visibility = View.VISIBLE
                        holder.textViewMessage.text = jobResponse.description
                    }
                }
                5 -> {
                    holder.linearLayoutCancelled.visibility = View.VISIBLE
                }
                6 ->{
                    holder.linearlayoutfilled.visibility = View.VISIBLE
                    holder.linearlytinvite.visibility = View.VISIBLE
                }
            }

            // A null booking or an unparsable date throws inside this block; the exception is
            // printed and dateComdition is left as it was.
            try {
                val date = stringToDate( jobResponse.booking.start_date)!!
                val cal2 = Calendar.getInstance()
                val msg = cal2.time
                printDifference(date,msg)
                println("endDate : " + this.elapsedHours)
                // Example: a start three days and five hours away gives elapsedDays 3, so 3; one
                // twelve hours away gives 0, equal to sameDay, so 1.
                if (this.elapsedDays == sameDay.toLong()) {
                    this.dateComdition = 1
                }else if (this.elapsedDays!! <= 2){
                    this.dateComdition = 2
                }else if (this.elapsedDays!! > 2){
                    this.dateComdition = 3
                }else{
                    this.dateComdition = 4
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            holder.linearlytinvite.setOnClickListener {
                customAdapterClickListener?.inViteJobseeker(jobResponse.id)
            }
            holder.linearLayoutAccept.setOnClickListener {
                // Accept passes 1 and reject passes 0 as the last argument, along with the job,
                // job detail and response ids.
                customAdapterClickListener?.performChangeStatuses(jobResponse.job_id, jobResponse.job_detail_id, jobResponse.id, 1)
            }

            holder.linearLayoutReject.setOnClickListener {
                customAdapterClickListener?.performChangeStatuses(jobResponse.job_id, jobResponse.job_detail_id, jobResponse.id, 0)
            }

            holder.linearLayoutSendRequest.setOnClickListener {
                customAdapterClickListener?.resentAmount(jobResponse)
            }

            holder.constraintLayoutJobSeeker.setOnClickListener {
                customAdapterClickListener?.viewJobSeekerProfile(jobResponse.user)
            }

            holder.messageLayout.setOnClickListener {
                // position is the adapter position at bind time, captured by the lambda.
                customAdapterClickListener?.showMessageWindow(jobResponse.booking.id, position)
            }
            // Copied into a local because the field is overwritten by every later bind, and the
            // click can happen long after.
            val rowDateComdition = this.dateComdition
            holder.cancelLayout.setOnClickListener {
                // This uses the dateComdition value saved for this row when it was bound.
                customAdapterClickListener?.cancelJobSeeker(jobResponse.booking, position, rowDateComdition!!, jobResponse.job_detail_id)
            }
        }
    }

    override fun getItemCount(): Int {
        return jobsResponseList.size
    }

    /**
     * A value such as yyyy-MM-ddTHH:mm:ss has its T replaced. SimpleDateFormat.parse(String) reads
     * only the leading pattern, so the time is dropped and the result is local midnight. A failed
     * parse is printed and gives null.
     */
    fun stringToDate(start_date: String): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        try {
            val date = sdf.parse(start_date.replace("T", " "))
            return date
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun printDifference(startDate: Date, endDate: Date) {
        //milliseconds
        var different = endDate.time - startDate.time

        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        // Division truncates toward zero, so in the example this gives -3 days, leaving a
        // remainder of -18,000,000 ms, which becomes -5 hours.
        elapsedDays = different / daysInMilli
        different %= daysInMilli
        elapsedHours = different / hoursInMilli
        different %= hoursInMilli
        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli
        val elapsedSeconds = different / secondsInMilli
        // Only days and hours are made positive, turning the example into 3 and 5; minutes and
        // seconds are only printed and keep their sign.
        if (elapsedDays!! < 0) {
            elapsedDays = -elapsedDays!!
        }
        if (elapsedHours!! < 0) {
            elapsedHours = -elapsedHours!!
        }
        println("elapsedDays:" + this.elapsedDays)
        System.out.printf(
                "%d days, %d hours, %d minutes, %d seconds%n",
                this.elapsedDays, this.elapsedHours, elapsedMinutes, elapsedSeconds)
    }

    /**
     * Appends to the end and notifies just that last index, so existing rows are not rebound.
     */
    fun add(jobListingModel: JobResponse) {
        jobsResponseList.add(jobListingModel)
        LogsUtils.makeLogD(TAG, "jobListingMode add "+jobListingModel.status)
        notifyItemInserted(jobsResponseList.size - 1)
    }

    /**
     * Sends one insert notification per item rather than one range notification.
     */
    fun addAll(jobResponseList: List<JobResponse>) {
        for (jobRes in jobResponseList) {
            add(jobRes)
        }
    }

    /**
     * Every row is gone, so the whole set is refreshed.
     */
    fun clear() {
        jobsResponseList.clear()
        notifyDataSetChanged()
    }

    /**
     * A response with status 1 goes back to 0, so its row shows accept and reject again; other
     * statuses are kept but the row is still redrawn.
     */
    fun updateStatus(position: Int){
        val jobResponse = jobsResponseList[position]
        if (jobResponse.status == 1){
            jobResponse.status = 0
        }
        jobsResponseList[position] = jobResponse
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

}
