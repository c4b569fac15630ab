/*
 * Feeds a RecyclerView with a job seeker's bookings, one row per MyJob.Bookings, plus an optional
 * loading row at the end for paged loading. Callers fill myJobList through add, addAll or setList,
 * and shrink it through remove, clear, removeAll or removeLoadingFooter. add, remove, update and
 * clear report each changed row with a notifyItem call, and setList notifies the whole set.
 * getItemViewType treats the last position as the loading type only while isLoadingAdded is true,
 * so the footer must be appended after the real bookings and removed before more are added.
 * onBindViewHolder draws each booking's status and sends taps to the job-details screen, the
 * message callback or the cancel listener.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.jobs.JobDetailsFragment
import com.dravavik.workit.interfaces.JobseekerUpcomingListener
import com.dravavik.workit.model.JobListingModel
import com.dravavik.workit.model.Restaurant
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.myprofile.UserDetail
import com.dravavik.workit.model.restaurant.MyJob
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils

import java.text.ParseException
import java.text.SimpleDateFormat

/**
 * context loads images, strings and colours; objInter commits the details fragment on a job-name
 * tap; jobSeekerUpComingFragment receives reject taps.
 */
class MyBookingRecyclerViewAdapter(
        var context: Context,
        jobSeekerUpComingFragment: JobseekerUpcomingListener,
        val objInter: FragmentInterface,
        val activity: FragmentActivity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Tag for the debug logs of each booking's start date and time.
     */
    private val TAG = this::class.java.simpleName

    /**
     * View type for the footer row. It must differ from item (0), because onCreateViewHolder
     * inflates item_progress for any type other than item.
     */
    private val loading = 1

    // View Types
    private val item: Int = 0
    /**
     * Set by addLoadingFooter and cleared by removeLoadingFooter and clear. While it is true, the
     * last element of myJobList is expected to be the placeholder footer.
     */
    private var isLoadingAdded = false
    /**
     * Backing list for every row, the footer included. setList swaps in the caller's own list
     * object rather than a copy.
     */
    private var myJobList: ArrayList<MyJob.Bookings> = ArrayList()

    /**
     * Called with the booking id when the message icon of an accepted row is tapped. By default it
     * does nothing.
     */
    var onmessageclicked: ((Int) -> Unit) = {}

    /**
     * Defaults to doing nothing.
     */
    var onCancelBooking: ((MyJob.Bookings) -> Unit) = {}

    /**
     * Receives onCancelClick for every reject tap on a booking row.
     */
    private var objInterface = jobSeekerUpComingFragment

    /**
     * A viewType equal to item gets the booking layout. Any other value, in practice loading, gets
     * the progress row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == item) {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.mybookings_recyclerview, parent, false)
            ViewHolderMyBookings(v)
        } else {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_progress, parent, false)
            LoadingVH(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The click listeners below act on the booking this row was bound to, even after rows
        // above it were removed or inserted.
        val bookingsitem = myJobList[position]
        // The loading footer is an item_progress row, with no booking views to bind.
        if (getItemViewType(position) == loading) return

        (holder as ViewHolderMyBookings).textViewJobName.setOnClickListener {
            Log.e("iddddddddnameeee", "" + bookingsitem.job.id + bookingsitem.job_request_id)
            // Opens the details screen for this row's job request, passing its status and job name
            // along with the literal "5" as given.
            objInter.commit(JobDetailsFragment(objInter, bookingsitem.job_request_id, "5", bookingsitem.status, bookingsitem.job.name))
        }

        // Only the item type reaches this point, because the loading row already returned above.
        when (getItemViewType(position)) {

            item -> {

                // An id of 0 marks a placeholder booking, which binds no booking data.
                if (bookingsitem.id != 0) {

                    // The default restaurant drawable shows while the image loads, and again if
                    // the load fails.
                    val requestOptions = RequestOptions()

                    requestOptions.placeholder(R.drawable.default_restaurant)
                    requestOptions.error(R.drawable.default_restaurant)

                    Glide.with(context).load(bookingsitem.restaurant.profileImageUrl).apply(requestOptions).into(holder.imageViewRestaurant)

                    holder.textViewJobName.text = bookingsitem.job.name
                    // For total_hours 8 this reads "8 " followed by the localized hours string.
                    holder.textViewTime.text = bookingsitem.total_hours.toString() + " " + context.getString(R.string.hours)

                    LogsUtils.makeLogD(TAG, bookingsitem.start_date + " ")
                    LogsUtils.makeLogD(TAG, bookingsitem.start_time + " ")

                    // A date that dateFormat cannot handle is only logged. The date view then
                    // keeps the text it last held, which may come from a recycled row.
                    try {

                        holder.textViewDate.text = "${AppConstants.dateFormat(bookingsitem.start_date)}"
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    holder.textViewPrice.text = AppConstants.priceFormat(bookingsitem.wage_per_hour, context.getString(R.string.perHour))

                    // Status 0 shows a red cancelled badge with no message or reject controls.
                    // Status 1 shows a green accepted badge. Other values leave these views as the
                    // recycled holder last set them.
                    when (bookingsitem.status) {

                        0 -> {

                            holder.img_message.visibility = View.GONE
                            // INVISIBLE keeps the reject control's space in the layout, while GONE
                            // on the message icon frees its space.
                            holder.linearLayoutReject.visibility = View.INVISIBLE
                            holder.textViewStatus.text = context.getString(R.string.cancelled)
                            holder.textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.red))
                            holder.imageViewStatus.setColorFilter(ContextCompat.getColor(context, R.color.red))
                            holder.imageViewStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ico_reject))
                        }


                        1 -> {
                            holder.img_message.visibility = View.VISIBLE
                            // An accepted booking with expire_status 1 hides both the reject and
                            // message controls. Otherwise both are shown.
                            if (bookingsitem.expire_status == 1){
                                holder.linearLayoutReject.visibility = View.INVISIBLE
                                holder.img_message.visibility = View.GONE
                            }else {
                                holder.linearLayoutReject.visibility = View.VISIBLE
                                holder.img_message.visibility = View.VISIBLE
                            }
                            holder.textViewStatus.text = context.getString(R.string.accepted)
                            holder.textViewStatus.setTextColor(ContextCompat.getColor(context, R.color.green))
                            holder.imageViewStatus.setColorFilter(ContextCompat.getColor(context, R.color.green))
                            holder.imageViewStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_ico_accept))

                            // The message tap reports the booking id, not the row position.
                            holder.img_message.setOnClickListener {
                                onmessageclicked.invoke(bookingsitem.id)
                            }
                            holder.linearLayoutReject.setOnClickListener {
                                onCancelBooking.invoke(bookingsitem)
                            }
                        }
                    }
                }
            }
        }


        // This listener is set last, so it replaces the one set for status 1 above. A tap on the
        // reject layout of any booking row goes to objInterface.onCancelClick.
        holder.linearLayoutReject.setOnClickListener {
            objInterface.onCancelClick(bookingsitem)
        }

    }

    override fun getItemViewType(position: Int): Int {
        // With five elements and the footer added, position 4 gives loading and positions 0 to 3
        // give item. Without the footer, all five give item.
        return if (position == myJobList.size - 1 && isLoadingAdded) loading else item
    }

    override fun getItemCount(): Int {
        return myJobList.size
    }

    /**
     * Appends and notifies at the new last index: a list of 3 grows to 4 and reports position 3.
     * If the footer is present, the new booking lands after it.
     */
    fun add(mybookings: MyJob.Bookings) {
        myJobList.add(mybookings)
        notifyItemInserted(myJobList.size - 1)
    }

    /**
     * Sends one insertion notification per booking rather than a single range notification.
     */
    fun addAll(myJobList: List<MyJob.Bookings>) {

        for (mybookingsitem in myJobList) {
            add(mybookingsitem)
        }
    }

    /**
     * Leaves isLoadingAdded untouched. If the flag is still true, the new list's last element is
     * shown as a loading row.
     */
    fun setList(myJobList_: ArrayList<MyJob.Bookings>) {
        myJobList = myJobList_
        notifyDataSetChanged()
    }

    /**
     * Finds the booking by equals. A null or absent booking changes nothing.
     */
    fun remove(bookingsModel: MyJob.Bookings?) {
        val position = myJobList.indexOf(bookingsModel)
        if (position > -1) {
            myJobList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    // Marks the booking as cancelled
    fun update(bookingsModel: MyJob.Bookings) {
        // The status is set on the passed object before it is stored back, so the rebind draws the
        // cancelled state.
        val position = myJobList.indexOf(bookingsModel)
        if (position > -1) {
            bookingsModel.status = 0
            myJobList[position] = bookingsModel
            notifyItemChanged(position)
        }
    }

    /**
     * Removes row 0 repeatedly with one notifyItemRemoved each, so an n-row list sends n removal
     * events.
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
     * The footer is a Bookings with id 0, shown as the loading row, so onBindViewHolder binds no
     * booking data for it.
     */
    fun addLoadingFooter() {
        // Set before add, so getItemViewType already reports loading for the new last position.
        isLoadingAdded = true
        add(MyJob.Bookings(0, 0, 0, 0, 0, "", "",
                "", "", "", "", 0, 0, "",
                SearchJobseekerModel(0, "", "", "", "", 0.0, "", SearchJobseekerModel.City(0, ""), UserDetail(), 0, "", false, "0", ArrayList(), ArrayList()),
                Restaurant(), JobListingModel.JobRequest(0, 0, 0, 0, 0, 0, 0, "", "", 0, "", 0), "",
                JobListingModel.Job(0, "", "", "", "", "", "", "", "", ""), null))
    }

    /**
     * Removes the last element without checking that it is the footer. On an empty list,
     * getItem(-1) throws IndexOutOfBoundsException.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false

        val position = myJobList.size - 1
        val item = getItem(position)

        if (item != null) {
            myJobList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItem(position: Int): MyJob.Bookings {
        return myJobList[position]
    }

    /**
     * Empties the list without any notify call and leaves isLoadingAdded unchanged.
     */
    fun removeAll() {
        myJobList.clear()
    }


    /**
     * Parses both strings as dd/MM/yyyy HH:mm. It returns true only when the start is strictly
     * later than the end; a parse error or equal times give false.
     */
    private fun checktimings(starttime: String, endtime: String): Boolean {
        val pattern = "dd/MM/yyyy HH:mm"

        val sdf = SimpleDateFormat(pattern)

        try {
            val timestart = sdf.parse(starttime)
            val timeend = sdf.parse(endtime)
            LogsUtils.makeLogE("dates", ">>>" + timestart)
            LogsUtils.makeLogE("dates", ">>>" + timeend)
            if (timestart.after(timeend)) {
                return true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Mirrors checktimings but returns true only when the start is strictly earlier. Equal strings
     * give false from both methods.
     */
    private fun checkendtime(starttime: String, endtime: String): Boolean {
        val pattern = "dd/MM/yyyy HH:mm"

        val sdf = SimpleDateFormat(pattern)

        try {
            val timestart = sdf.parse(starttime)
            val timeend = sdf.parse(endtime)
            LogsUtils.makeLogE("dates", ">>>" + timestart)
            LogsUtils.makeLogE("dates", ">>>" + timeend)
            if (timestart.before(timeend)) {
                return true
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * Looks up the booking row's views once per holder, so binding does not search the layout
     * again.
     */
    class ViewHolderMyBookings(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var imageViewRestaurant: ImageView = itemView.findViewById(R.id.imageViewRestaurant)
        var textViewJobName: TextView = itemView.findViewById(R.id.textViewJobName)
        var textViewTime: TextView = itemView.findViewById(R.id.textViewTime)
        var textViewDate: TextView = itemView.findViewById(R.id.textViewDate)
        var textViewPrice: TextView = itemView.findViewById(R.id.textViewPrice)

        var textViewStatus: TextView = itemView.findViewById(R.id.textViewStatus)
        var imageViewStatus: ImageView = itemView.findViewById(R.id.imageViewStatus)

        var linearLayoutReject: LinearLayout = itemView.findViewById(R.id.linearLayoutReject)
        var img_message = itemView.findViewById<ImageView>(R.id.img_message_worker)


    }

    /**
     * Holds the item_progress row; onBindViewHolder binds nothing to it.
     */
    class LoadingVH(itemView: View) : RecyclerView.ViewHolder(itemView)


}
