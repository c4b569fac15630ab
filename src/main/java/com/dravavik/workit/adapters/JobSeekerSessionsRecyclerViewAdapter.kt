/*
 * Binds a list of job seeker sessions into RecyclerView rows. Each row shows the restaurant, job,
 * dates, clock-in and clock-out times, confirmation state, replacement status and a rating with a
 * reason spinner. setData swaps in the list and triggers a full rebind. Each bind first resets the
 * recycled row to defaults, then applies the session's rating, time log, completion state,
 * listeners, replacement flag and spinner adapter, in that order. Row actions go out through
 * SessionOnClickListener by position or booking id, and rating edits are written straight into the
 * bound SessionJobseeker, so the caller's list reflects them.
 */
package com.dravavik.workit.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravavik.workit.R
import com.dravavik.workit.interfaces.SessionOnClickListener
import com.dravavik.workit.model.SessionJobseeker
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class JobSeekerSessionsRecyclerViewAdapter(
    context: Context,
    sessionListener: SessionOnClickListener
) :
    RecyclerView.Adapter<JobSeekerSessionsRecyclerViewAdapter.ViewHolder>() {
    private val TAG = JobSeekerSessionsRecyclerViewAdapter::class.java.simpleName
    /**
     * After setData this holds the caller's own list object, not a copy, so changes made here and
     * by the caller affect each other.
     */
    private var sessionList: ArrayList<SessionJobseeker> = ArrayList()
    var context: Context
    var sessionListener: SessionOnClickListener
    /**
     * Defaults to a no-op until the caller assigns it; it receives the position the row was bound
     * at when the job name is tapped.
     */
    var nameClicked: (Int) -> Unit = {}

    init {
        this.context = context
        this.sessionListener = sessionListener
    }

    /**
     * Looks up every child view once per inflated row, so binds reuse the references instead of
     * searching the tree again.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageViewRestaurant: ImageView = itemView.findViewById(R.id.imageViewRestaurant)
        var txt_restaurantname: TextView = itemView.findViewById(R.id.txt_restaurantname)
        var txt_jobname: TextView = itemView.findViewById(R.id.txt_jobname)
        var textViewStartDateTime: TextView = itemView.findViewById(R.id.textViewStartDateTime)
        var textViewEndDateTime: TextView = itemView.findViewById(R.id.textViewEndDateTime)
        var txt_starttime: TextView = itemView.findViewById(R.id.txt_starttime)
        var txt_endtime: TextView = itemView.findViewById(R.id.txt_endtime)
        var txt_submit_end: TextView = itemView.findViewById(R.id.txt_submit_end)
        var txt_submit_start: TextView = itemView.findViewById(R.id.txt_submit_start)
        var txt_submit_replace: TextView = itemView.findViewById(R.id.txt_submit_replace)
        var txt_replace_status: TextView = itemView.findViewById(R.id.txt_replace_status)
        var ratebar: RatingBar = itemView.findViewById(R.id.ratebar)
        var spinner_reasonrate: Spinner = itemView.findViewById(R.id.spinner_reasonrate)
        var et_reason_rate: EditText = itemView.findViewById(R.id.et_reason_rate)
        var linlay_session_ended: View = itemView.findViewById<LinearLayout>(R.id.linlay_session_ended)
        var linlay_reason_rate: View = itemView.findViewById<FrameLayout>(R.id.linlay_reason_rate)
        var txt_sessioncomplete: TextView = itemView.findViewById(R.id.txt_sessioncomplete)
        var timeLogLayout: LinearLayout = itemView.findViewById(R.id.timeLogLayout)

    }

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.job_seeker_sessions_recyclerview_copy, parent, false)

        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor", "ResourceType", "MissingPermission")
    override fun onBindViewHolder(
        holder: ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // The listeners set below capture this position and this objSession; each rebind of the
        // row replaces them.
        val objSession: SessionJobseeker = sessionList.get(position)
        holder.txt_restaurantname.text = objSession.restaurant.name
        holder.txt_jobname.text = objSession.job.name
        holder.textViewStartDateTime.text = objSession.start_date
        holder.textViewEndDateTime.text = objSession.end_date

        Glide.with(context)
            .load(objSession.restaurant.profile_image_url)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.default_restaurant)
                    .error(R.drawable.default_restaurant)
            ).into(holder.imageViewRestaurant)

        // The filter is applied on every bind on top of whatever Glide loads, placeholder and
        // error images included.
        holder.imageViewRestaurant.setColorFilter(context.resources.getColor(R.color.filter_color))
        var isComplete = false
        // Context.getColor(int) exists only from API 23, so older devices use a fixed grey
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.txt_starttime.setTextColor(context.getColor(R.color.textColor))
            holder.txt_endtime.setTextColor(context.getColor(R.color.textColor))
        } else {
            holder.txt_starttime.setTextColor(Color.parseColor("#777777"))
            holder.txt_endtime.setTextColor(Color.parseColor("#777777"))
        }

        // Recycled rows may still show a previous session's times, so both fields go back to the
        // placeholder, disabled, before the time log is read.
        holder.txt_starttime.text = "_ _ : _ _"
        holder.txt_endtime.text = "_ _ : _ _"
        holder.txt_starttime.setEnabled(false)
        holder.txt_endtime.setEnabled(false)

        holder.txt_jobname.setOnClickListener { view ->
            nameClicked(position)
        }
        holder.txt_starttime.setBackgroundColor(Color.TRANSPARENT)
        holder.txt_endtime.setBackgroundColor(Color.TRANSPARENT)

        holder.txt_submit_start.visibility = View.GONE
        holder.txt_submit_end.visibility = View.GONE

        // The old listener is removed before rating is set to 5; otherwise that programmatic
        // change would fire it and write into the previously bound session.
        holder.ratebar.setOnRatingBarChangeListener(null)
        holder.et_reason_rate.setText("")
        holder.ratebar.rating = 5F
        holder.et_reason_rate.isEnabled = false
        holder.linlay_reason_rate.visibility = View.INVISIBLE
        holder.linlay_reason_rate.isEnabled = false
        holder.linlay_reason_rate.setAlpha(0.3F)

        // A stored value below 3 opens the reason area: a value of 2 makes it visible, enabled and
        // opaque. A value of 4 keeps it hidden and also clears comments on the model.
        if (objSession.rating != null) {
            if (objSession.rating.comments != null) {
                holder.et_reason_rate.setText(objSession.rating.comments.toString())
            }

            val rate = objSession.rating.value.toString().toFloat()
            holder.ratebar.rating = rate

            LogsUtils.makeLogE(TAG, "objSession1.rating.value>>" + objSession.rating.value)

            if (objSession.rating.value < 3) {
                holder.linlay_reason_rate.visibility = View.VISIBLE
                holder.et_reason_rate.isEnabled = true
                holder.linlay_reason_rate.isEnabled = true
                holder.linlay_reason_rate.setAlpha(1.0F)

            } else {
                holder.et_reason_rate.isEnabled = false
                holder.linlay_reason_rate.visibility = View.INVISIBLE
                holder.linlay_reason_rate.setEnabled(false)
                holder.linlay_reason_rate.visibility = View.INVISIBLE
                holder.linlay_reason_rate.setAlpha(0.3F)
                objSession.rating.comments = ""
            }
        }

        // Without a time log nothing has been clocked, so start submission and replacement are
        // offered. With a log, a missing end_time shows only end submission, while a present one
        // shows the end time and marks the session complete.
        if (objSession.booking_time_log == null) {

            holder.txt_starttime.text = "_ _ : _ _"
            holder.txt_submit_start.visibility = View.VISIBLE
            holder.txt_submit_replace.visibility = View.VISIBLE
        } else {

            holder.txt_starttime.text = objSession.booking_time_log.start_time


            if (objSession.booking_time_log != null) {
                if (objSession.booking_time_log.end_time == null) {

                    holder.txt_endtime.text = "_ _ : _ _"
                    holder.txt_submit_end.visibility = View.VISIBLE

                    holder.txt_submit_replace.visibility = View.GONE
                } else {

                    holder.txt_endtime.text = objSession.booking_time_log.end_time
                    isComplete = true

                }

            }


            // Only a status of exactly "1" turns the time into a violet, enabled "Confirm" button.
            // While disabled, the click listener set later does not fire.
            if (objSession.booking_time_log.start_status != null &&
                objSession.booking_time_log.start_status.equals("1")
            ) {
                holder.txt_starttime.background =
                    context.getDrawable(R.drawable.shape_rounded_violetnopadding)
                holder.txt_starttime.text =
                    objSession.booking_time_log.start_time + "  Confirm"
                holder.txt_starttime.setEnabled(true)
                holder.txt_starttime.setTextColor(Color.parseColor("#ffffff"))
            }


            if (objSession.booking_time_log.end_status != null &&
                objSession.booking_time_log.end_status.equals("1")
            ) {
                holder.txt_endtime.background =
                    context.getDrawable(R.drawable.shape_rounded_violetnopadding)
                holder.txt_endtime.setEnabled(true)
                holder.txt_endtime.text = objSession.booking_time_log.end_time + "  Confirm"
                holder.txt_endtime.setTextColor(Color.parseColor("#ffffff"))
            }
        }

        // The completion panel depends only on end_time being present, not on either confirmation
        // status.
        if (isComplete) {
            holder.linlay_session_ended.visibility = View.VISIBLE

            holder.txt_sessioncomplete.text = context.getString(R.string.thissessioncopleted)
        } else {
            holder.linlay_session_ended.visibility = View.GONE

        }


        holder.txt_submit_replace.setOnClickListener { view ->

            sessionListener.onFindReplaceClick(objSession.booking_id)
        }

        // Each submit button passes the other field's displayed text. That text may be the "_ _ :
        // _ _" placeholder or carry the "  Confirm" suffix.
        holder.txt_submit_start.setOnClickListener { view ->
            sessionListener.onStartTimeClick(
                position,
                holder.txt_endtime.text.toString()
            )
        }

        holder.txt_submit_end.setOnClickListener { view ->
            sessionListener.onEndTimeClick(
                position,
                holder.txt_starttime.text.toString()
            )
        }

        // The reason area and its text field both just open the spinner, so et_reason_rate serves
        // as a display of the chosen reason.
        holder.linlay_reason_rate.setOnClickListener { view ->
            holder.spinner_reasonrate.performClick()
        }
        holder.et_reason_rate.setOnClickListener { view ->
            holder.spinner_reasonrate.performClick()
        }

        // This runs after the rating display above, so a session with no rating is shown with
        // defaults but gets a Rating(5, "") that the listeners below can write into.
        if (objSession.rating == null) {

            objSession.rating = SessionJobseeker.Rating(5, "")
        }
        // Index 0 is ignored, so the initial selection a spinner reports after its adapter is set
        // is not taken as a rating.
        holder.spinner_reasonrate.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                p0: AdapterView<*>,
                p1: View,
                selected_position: Int,
                p3: Long
            ) {

                // For any later choice, the bar's current value (truncated to Int) and the chosen
                // text are stored, the listener is told, and the text is copied into the reason
                // field.
                if (selected_position > 0) {
                    objSession.rating.value = holder.ratebar.rating.toInt()
                    objSession.rating.comments = holder.spinner_reasonrate.selectedItem.toString()
                    sessionListener.onRated(position)

                    holder.et_reason_rate.setText(
                        p0.getItemAtPosition(selected_position).toString()
                    )
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>) {
            }
        })
        // true reports the start time, false the end time; taps only arrive when the field was
        // enabled by a status of "1".
        holder.txt_starttime.setOnClickListener { v ->
            sessionListener.onConfirmed(position, true)
        }

        holder.txt_endtime.setOnClickListener { v ->
            sessionListener.onConfirmed(position, false)
        }

        // The value is stored truncated while the comparison uses the float. A rating of 2.5
        // stores 2 and opens the reason area; 3.0 stores 3 and clears the comments. onRated is
        // reported in both cases.
        holder.ratebar.setOnRatingBarChangeListener { ratingBar, fl, b ->
            objSession.rating.value = holder.ratebar.rating.toInt()

            if (fl < 3) {
                // Below 3, comments take the spinner's current selection even if it is still index
                // 0.
                objSession.rating.comments = holder.spinner_reasonrate.selectedItem.toString()

                holder.linlay_reason_rate.visibility = View.VISIBLE
                holder.et_reason_rate.isEnabled = true
                holder.linlay_reason_rate.isEnabled = true
                holder.linlay_reason_rate.setAlpha(1.0F)

                objSession.rating.comments = holder.spinner_reasonrate.selectedItem.toString()


            } else {
                objSession.rating.comments = ""

                holder.et_reason_rate.isEnabled = false
                holder.linlay_reason_rate.visibility = View.INVISIBLE
                holder.linlay_reason_rate.isEnabled = false
                holder.linlay_reason_rate.visibility = View.INVISIBLE
                holder.linlay_reason_rate.setAlpha(0.3F)

                objSession.rating.comments = ""


            }
            sessionListener.onRated(position)
        }

        // Flag 0 keeps the time log visible, and an open log (end_time null) leaves only end
        // submission. The start_time check is reached only when end_time is set.
        if (objSession.replace_flag == 0) {
            holder.txt_replace_status.visibility = View.GONE
            if (objSession.booking_time_log != null) {
                if (objSession.booking_time_log.end_time == null) {
                    holder.txt_submit_replace.visibility = View.GONE
                    holder.txt_submit_start.visibility = View.GONE
                    holder.txt_submit_end.visibility = View.VISIBLE

                } else if (objSession.booking_time_log.start_time == null) {
                    holder.txt_submit_replace.visibility = View.VISIBLE
                    holder.txt_submit_start.visibility = View.VISIBLE
                    holder.txt_submit_end.visibility = View.GONE
                }
            }
            holder.timeLogLayout.visibility = View.VISIBLE
        } else {
            holder.txt_submit_replace.visibility = View.GONE
            holder.txt_submit_start.visibility = View.GONE
            holder.txt_submit_end.visibility = View.GONE
            holder.txt_replace_status.visibility = View.VISIBLE

            holder.timeLogLayout.visibility = View.GONE
            if (objSession.replace_flag == 1) {
                holder.txt_replace_status.setText("Replacement pending")
                holder.txt_replace_status.setBackground(context.resources.getDrawable(R.drawable.shape_rounded_redbutton_light))
                holder.txt_replace_status.setTextColor(context.resources.getColor(R.color.red))
            } else {
                holder.txt_replace_status.setText("Replacement found")
                holder.txt_replace_status.setBackground(context.resources.getDrawable(R.drawable.shape_rounded_green_light))
                holder.txt_replace_status.setTextColor(context.resources.getColor(R.color.green))
            }
        }

        // A fresh adapter is built on every bind and set last, after the selection listener is
        // attached, which also resets the spinner to index 0.
        val array_Reasons = AppConstants.array_Reasons
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, array_Reasons)
        adapter.setDropDownViewResource(R.layout.item_spinner)

        holder.spinner_reasonrate.adapter = adapter
    }

    override fun getItemCount(): Int {
        return sessionList.size
    }

    /**
     * Keeps the reference rather than copying, and rebinds every row, since no item-level change
     * information is available.
     */
    fun setData(sessionModelList: ArrayList<SessionJobseeker>) {
        this.sessionList = sessionModelList
        notifyDataSetChanged()
    }

    /**
     * Empties the list object passed to setData, so the caller's list is cleared as well.
     */
    fun clear() {
        sessionList.clear()
        notifyDataSetChanged()
    }

    /**
     * color is a resource id resolved through the context. SRC_IN recolours each drawable while
     * keeping its shape, and empty compound slots are skipped.
     */
    private fun setTextViewDrawableColor(textView: TextView, color: Int) {
        for (drawable in textView.compoundDrawables) {
            drawable?.colorFilter = PorterDuffColorFilter(
                context.getColor(color),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    // Falls back to the current date when the given date cannot be parsed.
    fun isToday(date_temp: String): Boolean {
        // The text is parsed as day/month/year in the default time zone, giving midnight of that
        // day, which DateUtils.isToday compares against the current day. Because the fallback is
        // now, unparseable text returns true. SimpleDateFormat is lenient by default, so
        // out-of-range days roll over into the next month instead of failing.
        val currentDate = Date()

        val dateFormat = SimpleDateFormat("dd/MM/yyyy")
        var date_temp_new = currentDate
        try {
            date_temp_new = dateFormat.parse(date_temp)
            println(date_temp_new)
        } catch (pe: ParseException) {
            pe.printStackTrace()
        }

        return DateUtils.isToday(date_temp_new.time)
    }
}
