/*
 * Shows restaurant work sessions in a RecyclerView, one inflated row per ResturantSession, where
 * some rows also show a job header with the job name and start and end dates. onBindViewHolder
 * reads the session at the bound position and sets the row from it: header visibility, a
 * background shade per header group, the worker's name and avatar, the start and end time boxes
 * styled from the booking time log, and the replacement status. Taps are not handled here. They
 * are forwarded with the row position to the SessionOnClickListener passed in, or to the
 * noShowClicked and showJobDetail lambdas the owner assigns. The session list is shared with the
 * caller: clearAll empties it in place and setData swaps it, and neither method notifies the
 * adapter itself.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.dravavik.workit.R
import com.dravavik.workit.interfaces.SessionOnClickListener
import com.dravavik.workit.model.ResturantSession
import com.dravavik.workit.util.LogsUtils
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The list passed in is held by reference, not copied, so changes the caller makes to it appear at
 * the next bind.
 */
class SessionRecyclerViewAdapter(var context: Context, private var currentSessions: ArrayList<ResturantSession>, private var interfaceSessionOnClickListener : SessionOnClickListener): RecyclerView.Adapter<SessionRecyclerViewAdapter.ViewHolder>() {
    /**
     * Adapter-wide, not per row: it is set on each bind from the number of header rows up to and
     * including that position, and the row being bound takes that value.
     */
    var isHeadColor = false
    /**
     * Log tag for the LogsUtils calls, taken from the class's simple name.
     */
    private val TAG = SessionRecyclerViewAdapter::class.java.simpleName
    /**
     * Called with the row position when the no-show area is tapped; it does nothing until the
     * owner assigns it.
     */
    var noShowClicked:( Int) -> Unit = { }
    /**
     * Called with the row position when the job title text is tapped; it does nothing until
     * assigned.
     */
    var showJobDetail : ( Int) -> Unit = { }
    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the xml layout params apply.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_restaurant_session, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the TextView in each cell
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position must be below currentSessions.size, because the list is indexed directly here
        // and in headerCountUpTo.
        val session = currentSessions[position]
        // Serializes the whole session with Gson on every bind, so scrolling prints one JSON line
        // per bound row to standard output.
        println("sessionDetails:"+ Gson().toJson(session))
        LogsUtils.makeLogD(TAG,"username "+session.user.first_name)
        // Deriving this from the header count gives alternating background shades between
        // header groups, as applied further down.
        isHeadColor = headerCountUpTo(position) % 2 == 1
        // The header text fields are only set for header rows; on other rows the whole header
        // layout is hidden instead.
        if(session.isHeader) {
            holder.linearLayoutBorderLine.visibility = View.VISIBLE
            holder.headerLayout.visibility = View.VISIBLE
            holder.textViewJobID.setText(session.job.name)
            holder.textViewDate.setText(session.start_date.toString())
            holder.textViewDate2.setText(session.end_date.toString())
        } else {
            holder.linearLayoutBorderLine.visibility = View.VISIBLE
            holder.headerLayout.visibility = View.GONE
        }
        // This runs after the header branch, so for job_type 1 the job title text becomes the
        // worker's full name whether or not the row is a header.
        if (session.job.job_type == 1){
            holder.textViewJobID.setText(session.user.first_name + " " + session.user.last_name)
        }

        // Example: with headers at positions 0 and 3, rows 0 to 2 count one header (odd) and get
        // #ffffff, and rows 3 onward count two (even) and get #fdfdfd; rows before the first
        // header count zero and also get #fdfdfd.
        if (isHeadColor) {
            holder.constraintLayoutJobSeeker.setBackgroundColor(Color.parseColor("#ffffff"))
        } else {
            holder.constraintLayoutJobSeeker.setBackgroundColor(Color.parseColor("#fdfdfd"))
        }

        // The start tap reports the end box's text, and the end tap the start box's text, read at
        // click time; before a time is logged that text is the placeholder string.
        holder.txt_session_starttime.setOnClickListener {
            interfaceSessionOnClickListener.onStartTimeClick(position, holder.txt_session_endtime.text.toString())
        }
        holder.txt_session_endtime.setOnClickListener {
            interfaceSessionOnClickListener.onEndTimeClick(position, holder.txt_session_starttime.text.toString())
        }
        // The surrounding layouts get the same handlers as the text views, so a tap anywhere on a
        // box counts.
        holder.linearLayoutStartTime.setOnClickListener {
            interfaceSessionOnClickListener.onStartTimeClick(position, holder.txt_session_endtime.text.toString())
        }
        holder.linearLayoutEndTime.setOnClickListener {
            interfaceSessionOnClickListener.onEndTimeClick(position, holder.txt_session_starttime.text.toString())
        }
        holder.textViewJobID.setOnClickListener {
            showJobDetail.invoke(position)
        }
        holder.txt_session_user_name.text = session.user.first_name+" "+session.user.last_name
        holder.txt_session_user_type.text = session.user.workerType

        // The selection overlay follows session.selected; the avatar tap below reports the
        // position through onSelectionClick.
        if (session.selected){
            holder.frameLayout_selection.visibility = View.VISIBLE
        } else {
            holder.frameLayout_selection.visibility = View.GONE
        }

        // Shown on every bind and hidden below once the log has a start or an end time, so it
        // stays visible only when neither time is logged or there is no log.
        holder.linearlayoutnoshow.visibility = View.VISIBLE
        if(session.booking_time_log != null){
            // A null start_time shows the start placeholder in the plain border style.
            if(session.booking_time_log.start_time == null) {
                holder.txt_session_starttime.text = context.getString(R.string.start)
                holder.txt_confirm_start.visibility = View.GONE
                holder.txt_session_starttime.setTextColor(context.getColor(R.color.textColor))
                holder.linearLayoutStartTime.setBackgroundResource(R.drawable.shape_rounded_border_nopadding)
            }
            else {
                holder.txt_session_starttime.text = session.booking_time_log.start_time
                holder.txt_session_starttime.isEnabled = true
                holder.linearLayoutStartTime.isEnabled = true
                holder.linearlayoutnoshow.visibility = View.GONE
                // start_status 1 gives the violet box, white text and the confirm label; any other
                // value keeps the plain style.
                if(session.booking_time_log.start_status == 1) {
                    holder.txt_confirm_start.visibility = View.VISIBLE
                    holder.linearLayoutStartTime.setBackgroundResource(R.drawable.shape_rounded_violet_nopadding)
                    holder.txt_session_starttime.setTextColor(  context.getColor(R.color.white))

                    // These replace the start listeners set above, so for a confirmed start a tap
                    // calls onConfirmed with true instead of onStartTimeClick; this works only
                    // because it runs after those lines.
                    holder.linearLayoutStartTime.setOnClickListener {
                        interfaceSessionOnClickListener.onConfirmed(position,true)
                    }
                    holder.txt_session_starttime.setOnClickListener {
                        interfaceSessionOnClickListener.onConfirmed(position,true)
                    }
                }
                else {
                    holder.txt_confirm_start.visibility = View.GONE
                    holder.txt_session_starttime.setTextColor(context.getColor(R.color.textColor))
                    holder.linearLayoutStartTime.setBackgroundResource(R.drawable.shape_rounded_border_nopadding)
                }
            }

            // A null end_time shows the end placeholder in dark green, unlike the start
            // placeholder, which uses textColor.
            if(session.booking_time_log.end_time == null) {
                holder.txt_session_endtime.text = context.getString(R.string.end)
                holder.txt_confirm_end.visibility = View.GONE
                holder.txt_session_endtime.setTextColor(context.getColor(R.color.darkgreen))
                holder.linearLayoutEndTime.setBackgroundResource(R.drawable.shape_rounded_border_nopadding)
            }
            else {
                holder.txt_session_endtime.text = session.booking_time_log.end_time
                holder.txt_session_endtime.isEnabled = true
                holder.linearLayoutEndTime.isEnabled = true
                holder.linearlayoutnoshow.visibility = View.GONE
                if(session.booking_time_log.end_status == 1) {
                    holder.txt_confirm_end.visibility = View.VISIBLE
                    holder.linearlayoutnoshow.visibility = View.GONE
                    holder.linearLayoutEndTime.setBackgroundResource(R.drawable.shape_rounded_violet_nopadding)
                    holder.txt_session_endtime.setTextColor(context.getColor(R.color.white))

                    // Same replacement as for the start box, but onConfirmed receives false to
                    // mark the end time.
                    holder.linearLayoutEndTime.setOnClickListener {
                        interfaceSessionOnClickListener.onConfirmed(position,false)
                    }
                    holder.txt_session_endtime.setOnClickListener {
                        interfaceSessionOnClickListener.onConfirmed(position,false)
                    }
                }
                else {
                    holder.txt_confirm_end.visibility = View.GONE
                    holder.txt_session_endtime.setTextColor(context.getColor(R.color.textColor))
                    holder.linearLayoutEndTime.setBackgroundResource(R.drawable.shape_rounded_border_nopadding)
                }
            }
        } else {
            // Without a time log both boxes show placeholders in the plain style, and the no-show
            // area stays visible.
            holder.txt_session_starttime.text = context.getString(R.string.start)
            holder.txt_session_endtime.text = context.getString(R.string.end)
            holder.txt_confirm_start.visibility = View.GONE
            holder.txt_confirm_end.visibility = View.GONE
            holder.txt_session_starttime.setTextColor(context.getColor(R.color.textColor))
            holder.txt_session_endtime.setTextColor(context.getColor(R.color.textColor))
            holder.linearLayoutStartTime.setBackgroundResource(R.drawable.shape_rounded_border_nopadding)
            holder.linearLayoutEndTime.setBackgroundResource(R.drawable.shape_rounded_border_nopadding)
        }

        // Glide loads the avatar asynchronously and shows default_avatar both while loading and
        // when the load fails.
        Glide.with(context).load(session.user.profile_image_url).apply(
                RequestOptions.placeholderOf(R.mipmap.default_avatar).error(R.mipmap.default_avatar)
                ).into(holder.img_session_user)
        holder.img_session_user.setOnClickListener {
            interfaceSessionOnClickListener.onSelectionClick(position)
        }
        holder.linearlayoutnoshow.setOnClickListener {
            noShowClicked.invoke(position)
        }
        holder.chatText.setOnClickListener {
            // Uses the booking_id of the session captured at this bind together with the position.
            interfaceSessionOnClickListener.showMessageWindow(session.booking_id, position)
        }

        holder.cancelSession.setOnClickListener {
            // Passes the session's booking and the position, with a fixed 1 as the third argument.
            interfaceSessionOnClickListener.cancelSession(session.booking, position, 1)
        }

        // replace_flag 0 shows the replaceFlagLayout and hides the status text; 1 shows
        // "Replacement pending" in red; any other value shows "Replacement found" in green.
        if (session.replace_flag == 0){
            holder.replaceFlagLayout.visibility = View.VISIBLE
            holder.replaceFlagText.visibility = View.GONE
        } else {
            holder.replaceFlagLayout.visibility = View.GONE
            holder.replaceFlagText.visibility = View.VISIBLE
            if (session.replace_flag == 1){
                holder.replaceFlagText.text = "Replacement pending"
                holder.replaceFlagText.background = context.resources.getDrawable(R.drawable.shape_rounded_redbutton_light)
                holder.replaceFlagText.setTextColor(context.resources.getColor(R.color.red))

            } else {
                holder.replaceFlagText.text = "Replacement found"
                holder.replaceFlagText.background = context.resources.getDrawable(R.drawable.shape_rounded_green_light)
                holder.replaceFlagText.setTextColor(context.resources.getColor(R.color.green))
            }
        }
    }

    /**
     * Counts header rows from index 0 through position inclusive, so a header counts itself. For
     * example, isHeader flags [true, false, true] give 1, 1 and 2 at positions 0, 1 and 2. The
     * list is rescanned on every bind, so the cost grows with position.
     */
    private fun headerCountUpTo(position: Int): Int {
        var count = 0
        for (i in 0..position) {
            if (currentSessions[i].isHeader) count++
        }
        return count
    }

    // total number of cells
    override fun getItemCount(): Int {
        // Reads the size of whichever list currentSessions refers to at the time of the call, so
        // it follows setData and clearAll.
        return currentSessions.size
    }
    // cells using a custom ViewHolder
    inner class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txt_session_user_name: TextView = itemView.findViewById(R.id.txt_session_user_name)
        var txt_session_user_type: TextView = itemView.findViewById(R.id.txt_session_user_type)
        var txt_session_starttime: TextView = itemView.findViewById(R.id.txt_session_starttime)
        var txt_session_endtime: TextView = itemView.findViewById(R.id.txt_session_endtime)
        var txt_session_id: TextView = itemView.findViewById(R.id.txt_session_id)
        var img_session_user: CircleImageView = itemView.findViewById(R.id.img_session_user)
        var frameLayout_selection: FrameLayout = itemView.findViewById(R.id.frameLayout_selection)
        var constraintLayoutJobSeeker: LinearLayout = itemView.findViewById(R.id.constraintLayoutJobSeeker)
        var linearLayoutBorderLine: LinearLayout = itemView.findViewById(R.id.linearLayoutBorderLine)
        var linearLayoutStartTime: LinearLayout = itemView.findViewById(R.id.linearLayoutStartTime)
        var linearLayoutEndTime: LinearLayout = itemView.findViewById(R.id.linearLayoutEndTime)
        var headerLayout: LinearLayout = itemView.findViewById(R.id.headerLayout)
        var textViewJobID: TextView = itemView.findViewById(R.id.textViewJobID)
        var textViewDate: TextView = itemView.findViewById(R.id.textViewDate)
        var textViewDate2: TextView = itemView.findViewById(R.id.textViewDate2)
        var txt_confirm_start: TextView = itemView.findViewById(R.id.txt_confirm_start)
        var txt_confirm_end: TextView = itemView.findViewById(R.id.txt_confirm_end)
        var linearlayoutnoshow = itemView.findViewById<LinearLayout>(R.id.linearlayoutnoshow)
        var chatText = itemView.findViewById<TextView>(R.id.sessionChat)
        var cancelSession = itemView.findViewById<TextView>(R.id.sessionCancel)

        var replaceFlagLayout: LinearLayout = itemView.findViewById(R.id.sub2)
        var replaceFlagText: TextView = itemView.findViewById(R.id.replace_flag_text)
    }

    /**
     * Clears the same list object the caller handed in, so the caller's list is emptied too.
     */
    fun clearAll(){
        currentSessions.clear()
    }
    /**
     * Swaps the reference without copying; getItemCount and later binds then use the new list.
     */
    fun setData(temp_currentSessions: ArrayList<ResturantSession>){
        currentSessions = temp_currentSessions
    }
}
