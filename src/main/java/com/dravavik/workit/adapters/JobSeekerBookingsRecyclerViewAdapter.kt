/*
 * Shows bookings in a RecyclerView, one row per booking with the job seeker's name, worker type
 * and avatar, and passes taps on a row back to a CustomAdapterClickListener. Rows come in through
 * add or addAll, clear empties the list, and updateStatus turns an active booking (status 1) into
 * status 0 and redraws it. During binding, the booking's start_time is compared with the current
 * time. printDifference stores the whole-day gap in the shared elapsedDays field, and
 * onBindViewHolder turns it into a day bucket that is sent along with cancel taps. Status 0 rows
 * show the cancelled block, and status 1 rows show the cancel control while expire_status is 0.
 */
package com.dravavik.workit.adapters

import android.content.Context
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
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.util.LogsUtils
import de.hdodenhof.circleimageview.CircleImageView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class JobSeekerBookingsRecyclerViewAdapter(
    var context: Context,
    var customAdapterClickListener: CustomAdapterClickListener,
    myJob: ArrayList<MyJob.JobDetails>
) : RecyclerView.Adapter<JobSeekerBookingsRecyclerViewAdapter.ViewHolder>() {
    private val TAG = JobSeekerBookingsRecyclerViewAdapter::class.java.simpleName
    /**
     * Backing list for getItemCount and binding. Only add, updateStatus and clear change it.
     */
    private var jobsResponseList: ArrayList<MyJob.Bookings> = ArrayList()
    private var jobDetails: ArrayList<MyJob.JobDetails>
    var jobApplyDetails: MyJob.JobDetails? = null
    var filter = 0
    var sameDay = 0
    var status = 0
    var jobApplytime = 0
    /**
     * elapsedDays and elapsedHours are overwritten by printDifference on each bind and read right
     * after, so they hold values for the row bound most recently.
     */
    var elapsedDays: Long? = 0
    var elapsedHours: Long? = 0
    /**
     * Also shared across rows. If start_time cannot be turned into a Date, the exception is caught
     * and the value from the previous bind stays.
     */
    var dateComdition: Int? = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.job_seeker_bookings_recyclerview, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val jobListingModel: MyJob.Bookings = jobsResponseList.get(position)
        try {
            // stringToDate returns null when parsing fails, so the !! throws here. The catch below
            // swallows that, and dateComdition is left unchanged.
            val currentDate: Date = stringToDate(jobListingModel.start_time)!!
            val date: Date = Calendar.getInstance().getTime()
            printDifference(currentDate, date)
            val s = "endDate : $elapsedHours"
            System.out.println(s)
            // sameDay is 0, so whole days between start and now give the bucket: 0 days gives 1, 1
            // or 2 days gives 2, more than 2 gives 3. For example, a start 36 hours ago gives
            // elapsedDays 1 and so bucket 2. Because the day count is absolute, a future start is
            // bucketed the same way.
            if (elapsedDays != sameDay.toLong() && elapsedDays!! <= 2) {
                dateComdition = 2
            } else if (elapsedDays != sameDay.toLong() && elapsedDays!! > 2) {
                dateComdition = 3
            } else if (elapsedDays == sameDay.toLong()) {
                dateComdition = 1
            } else {
                dateComdition = 4
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Rows whose booking id is 0 skip all binding below, click listeners included.
        if (jobListingModel.id != 0) {
            try {
                holder.textViewJobSeeker.setText(jobListingModel.user.first_name + " " + jobListingModel.user.last_name)
                holder.textViewWorkerType.setText(jobListingModel.user.user_detail.worker_type.name)
                Glide.with(context).load(jobListingModel.user.profile_image_url).apply(
                    RequestOptions.placeholderOf(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                ).into(holder.circleImageViewJobSeeker)
                LogsUtils.makeLogD(TAG, "status $status")
                // Only statuses 0 and 1 set visibility here. Other values leave the views as an
                // earlier bind of this holder left them.
                when (jobListingModel.status) {
                    0 -> {
                        holder.linearLayoutCancelled.visibility = View.VISIBLE
                        holder.linearLayoutCancel.visibility = View.INVISIBLE
                        holder.img_message.visibility=View.GONE
                    }
                    1 -> {
                        holder.linearLayoutCancelled.visibility = View.INVISIBLE
                        holder.img_message.visibility=View.INVISIBLE
                        // With expire_status 0 the cancel control is shown. Any other value
                        // removes it from layout with GONE.
                        if(jobListingModel.expire_status==0) {
                            holder.linearLayoutCancel.visibility = View.VISIBLE
                            val calendar = Calendar.getInstance()
                            // The current time is formatted with the same minute-precision pattern
                            // that the check helpers parse, so both sides of each comparison have
                            // the same resolution.
                            val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm")
                            val currt_date = formatter.format(calendar.time).toString()

                            val startgstime = jobListingModel.start_time
                            val endgstime = jobListingModel.end_time
                            // checktimings is true when now is strictly after start_time.
                            // checkendtime is true when now is strictly before end_time. Both give
                            // false if either string fails to parse.
                            val comparegsstart = checktimings(currt_date, startgstime)
                            val comparegsend = checkendtime(currt_date, endgstime)
                            LogsUtils.makeLogE("timecompare", ">>>$comparegsstart")
                            LogsUtils.makeLogE("timecomparessss", ">>>$comparegsend")
                            if (comparegsstart) {
                                if (comparegsend) {
                                    holder.img_message.visibility = View.VISIBLE
                                } else {
                                    holder.img_message.visibility = View.VISIBLE
                                }
                            } else {
                                holder.img_message.visibility = View.VISIBLE
                            }

                            LogsUtils.makeLogE("timecompare", ">>>$comparegsstart")
                        }else{
                            holder.linearLayoutCancel.visibility = View.GONE
                        }

                    }
                }
                // The bucket is copied into a local so the cancel lambda keeps this row's value
                // rather than whatever the shared field holds when a later row binds.
                val rowDateComdition = dateComdition
                holder.linearLayoutCancel.setOnClickListener {
                    // The last argument passed from this adapter is always 0.
                    customAdapterClickListener.cancelJobSeeker(
                        jobListingModel,
                        position,
                        rowDateComdition!!,
                        0
                    )
                }
                holder.circleImageViewJobSeeker.setOnClickListener {
                    customAdapterClickListener.viewJobSeekerProfile(
                        jobListingModel.user
                    )
                }
                holder.textViewJobSeeker.setOnClickListener(View.OnClickListener {
                    customAdapterClickListener.viewJobSeekerProfile(
                        jobListingModel.user
                    )
                })
                holder.textViewWorkerType.setOnClickListener {
                    customAdapterClickListener.viewJobSeekerProfile(
                        jobListingModel.user
                    )
                }
                holder.linearLayoutCancelled.setOnClickListener(View.OnClickListener {
                    customAdapterClickListener.viewJobSeekerProfile(
                        jobListingModel.user
                    )
                })
                // The message action receives the booking id and row position, not the user.
                holder.img_message.setOnClickListener {
                    customAdapterClickListener.showMessageWindow(
                        jobListingModel.id,
                        position
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getItemCount(): Int {
        return jobsResponseList.size
    }

    /**
     * Any "T" is replaced by a space before parsing, so a value with a T between date and time
     * parses like one with a space. Any parse failure is logged and yields null.
     */
    fun stringToDate(start_date: String): Date? {
        val formatter = SimpleDateFormat("dd/MM/yyyy HH:mm")
        try {
            val closeDate = formatter.parse(start_date.replace("T", " "))
            return closeDate
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns the same instant with hour, minute, second and millisecond zeroed in the default
     * time zone, that is, the start of that day.
     */
    fun removeTime(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

    /**
     * Splits endDate minus startDate into days, hours, minutes and seconds by repeated division
     * and remainder. Integer division truncates toward zero, so a 50-hour gap gives 2 days and 2
     * hours. Only days and hours are kept in fields; minutes and seconds are just printed.
     */
    fun printDifference(startDate: Date, endDate: Date) {
        //milliseconds
        var different = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        elapsedDays = different / daysInMilli
        different = different % daysInMilli
        elapsedHours = different / hoursInMilli
        different = different % hoursInMilli
        val elapsedMinutes = different / minutesInMilli
        different = different % minutesInMilli
        val elapsedSeconds = different / secondsInMilli
        // A start time in the future gives negative parts. For example, 30 hours ahead gives -1
        // day and -6 hours, stored as 1 and 6, so the direction of the gap is lost.
        if (elapsedDays!! < 0) elapsedDays = -elapsedDays!!
        if (elapsedHours!! < 0) elapsedHours = -elapsedHours!!
        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds
        )
    }

    /**
     * Appends one booking and signals a single insertion at the new last index, so only that row
     * is bound.
     */
    fun add(jobListingModel: MyJob.Bookings) {
        jobsResponseList.add(jobListingModel)
        LogsUtils.makeLogD(TAG, "jobListingMode add " + jobListingModel.status)
        notifyItemInserted(jobsResponseList.size - 1)
    }

    /**
     * Each item goes through add, so a list of n bookings raises n separate insert notifications.
     */
    fun addAll(jobResponseList: List<MyJob.Bookings>) {
        for (jobListingModel in jobResponseList) {
            add(jobListingModel)
        }
    }

    /**
     * Only a status of 1 is changed, to 0. Any other status is kept, but the row is still redrawn.
     * The position must be within the list, or the indexed access throws.
     */
    fun updateStatus(position: Int) {
        var jobListingModel: MyJob.Bookings? = null

        jobListingModel = jobsResponseList[position]

        if (jobListingModel.status == 1) jobListingModel.status = 0

        jobsResponseList[position] = jobListingModel
        notifyItemChanged(position)
        notifyDataSetChanged()
    }

    /**
     * Empties the rows and asks for a full redraw, leaving getItemCount at 0.
     */
    fun clear() {
        jobsResponseList.clear()
        notifyDataSetChanged()
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding can reuse them on every
     * recycle.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewJobSeeker: TextView = itemView.findViewById(R.id.textViewJobSeeker)
        var textViewWorkerType: TextView = itemView.findViewById(R.id.textViewWorkerType)
        var circleImageViewJobSeeker: CircleImageView =
            itemView.findViewById(R.id.circleImageViewJobSeeker)
        var linearLayoutCancel: LinearLayout = itemView.findViewById(R.id.linearLayoutCancel)
        var linearLayoutCancelled: LinearLayout = itemView.findViewById(R.id.linearLayoutCancelled)
        var img_message = itemView.findViewById<ImageView>(R.id.img_message)

    }

    /**
     * Parses both strings with the minute-precision pattern. The result is true only when the
     * first time is strictly after the second. Equal times, or a ParseException, leave it false.
     */
    private fun checktimings(strStartTime: String, strEndTime: String): Boolean {
        var result = false
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
        try {
            val startTime = sdf.parse(strStartTime)
            val endTime = sdf.parse(strEndTime)
            LogsUtils.makeLogE("dates", ">>>$startTime")
            LogsUtils.makeLogE("dates", ">>>$endTime")
            if (startTime.after(endTime)) {
                result = true
            } else if (startTime.before(endTime)) {
                result = false
            } else if (startTime === endTime) {
                result = false
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Works like checktimings but in the other direction: true only when the first time is
     * strictly before the second, and false on equal times or a ParseException.
     */
    private fun checkendtime(strStartTime: String, strEndTime: String): Boolean {
        var result = false
        val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
        try {
            val startTime = sdf.parse(strStartTime)
            val endTime = sdf.parse(strEndTime)
            LogsUtils.makeLogE("dates", ">>>$startTime")
            LogsUtils.makeLogE("dates", ">>>$endTime")
            if (startTime.before(endTime)) {
                result = true
            } else if (startTime.after(endTime)) {
                result = false
            } else if (startTime === endTime) {
                result = false
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Keeps the constructor's job details list in jobDetails. Rows are drawn from
     * jobsResponseList, not from this list.
     */
    init {
        this.jobDetails = myJob
    }
}
