/*
 * Turns a list of Message_compose conversation summaries into rows that show an avatar, a name,
 * the last message, a relative time and an unread marker. onBindViewHolder reads each item from
 * messageList and loads the avatar with Glide. It calls printDifference, which fills the shared
 * elapsedDays, elapsedHours and elapsedMinutes fields that are read right afterwards, and it picks
 * the read-status field by the user type held in PreferenceUtils. A row click calls
 * messageInterface.swipemessage, then MessageItemClick, then swipemessage again.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravavik.workit.R
import com.dravavik.workit.interfaces.MessageInterface
import com.dravavik.workit.model.Message_compose
import com.dravavik.workit.util.AppConstants
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar
import java.util.Date

/**
 * File-level and shared by every adapter instance. Each bind overwrites it, so it holds the most
 * recently bound item.
 */
lateinit var messagelists1: Message_compose
class MessageListRecyclerViewAdapter(
    context: Context,
    messagelists: java.util.ArrayList<Message_compose>,
    messageInterface: MessageInterface
) : RecyclerView.Adapter<MessageListRecyclerViewAdapter.ViewHolder>() {
    /**
     * Used for Glide loads and PreferenceUtils lookups during binding.
     */
    var context:Context
    private var isLoadingAdded = false
    /**
     * Starts as the same list object as messageList; binding, counting and clicks read only
     * messageList.
     */
    var messagelists:ArrayList<Message_compose>
    private val TAG = MessageListRecyclerViewAdapter::class.java.simpleName
    var messageList : java.util.ArrayList<Message_compose>
    /**
     * These three fields are written by printDifference and read straight after it in
     * onBindViewHolder, so they hold the values of the row bound last.
     */
    var elapsedDays: Long? = 0
    var elapsedHours: Long? = 0
    var elapsedMinutes: Long? = 0
    var dateComdition:Int? = 0
    /**
     * Zero is the value that elapsedDays and elapsedHours are compared against to pick the
     * minutes, hours or month text.
     */
    var sameDay = 0
    val messageInterface: MessageInterface
    init {
        this.context = context
        this.messagelists = messagelists
        this.messageInterface = messageInterface
        this.messageList = messagelists
    }

    /**
     * Does nothing by default; a caller assigns it and gets the clicked adapter position.
     */
    var MessageItemClick: (Int)->Unit = {

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageListRecyclerViewAdapter.ViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.message_compose_item1,parent,false)
        return ViewHolder(view)
    }
    /**
     * Rows whose id is 0 are not bound at all, so a recycled view keeps what it showed before.
     */
    override fun onBindViewHolder(holder: MessageListRecyclerViewAdapter.ViewHolder, position: Int) {
            var Messagelist = messageList.get(position)
            // Every bind overwrites the file-level messagelists1 with this item.
            messagelists1 = Messagelist
            if (Messagelist.id != 0) {
                // The default avatar is shown while the image loads and when the load fails.
                val requestOptions = RequestOptions()
                requestOptions.placeholder(R.mipmap.default_avatar)
                requestOptions.error(R.mipmap.default_avatar)
                Glide.with(context)
                    .applyDefaultRequestOptions(requestOptions)
                    .load(Messagelist.user.profile_image_url)
                    .into(holder.img_user)

                try {
                    // A null or empty last_message shows "No messages", and so does any exception
                    // raised while reading it.
                    if (Messagelist.last_message == null || Messagelist.last_message.isEmpty() || Messagelist.last_message == "") {
                        holder.txt_usermessage.text = "No messages"
                    } else {
                        holder.txt_usermessage.text = """${Messagelist.last_message}"""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    holder.txt_usermessage.text = "No messages"
                }
                //set dynamic days and time and month
                val fromDate = AppConstants.getDateFromString(Messagelist.messageTime)
                val toDate = Calendar.getInstance().time
                // This must run before the checks below because it sets the elapsed fields they
                // read; fromDate!! throws if parsing gave null.
                printDifference(fromDate!!, toDate)

                // A message 45 minutes old gives 0 days and 0 hours, so it shows "45 minutes ago".
                // One 2 h 15 min old shows "2 hours ago". Anything a day or more old shows the
                // month text from getMonthfromDate.
                if (elapsedDays!= null&& elapsedDays == sameDay.toLong()) {
                    if (elapsedHours != null && elapsedHours == sameDay.toLong()) {
                        holder.time.text = "$elapsedMinutes minutes ago"
                    } else {
                        holder.time.text = "$elapsedHours hours ago"
                    }
                } else {
                    val date1 = AppConstants.getDateFromUnderscore(Messagelist.messageTime)
                    holder.time.text = AppConstants.getMonthfromDate(date1)
                }
                // The position is read when clicked. swipemessage runs twice with the same id,
                // position and item, and MessageItemClick runs between the two calls.
                holder.itemView.setOnClickListener {
                    Log.e("clickeddddd","clickedddd")
                    val clickedPosition = holder.adapterPosition
                    // NO_POSITION is returned while the holder is detached or a layout change is
                    // pending; indexing messageList with it would throw.
                    if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    remodecard(clickedPosition)
                    MessageItemClick(clickedPosition)
                    undoPosition(clickedPosition)
                }
                // A null or empty name falls back to first_name and last_name joined by one space.
                if (Messagelist.user.name.isNullOrEmpty()) {
                    holder.txt_username.text = Messagelist.user.first_name + " " + Messagelist.user.last_name

                } else {
                    holder.txt_username.text = Messagelist.user.name
                }
                try {
                    // A jobseeker is shown worker_read_status, a restaurant is shown
                    // restaurant_read_status, and any other type falls back to worker_read_status.
                    // A status of 0 shows the marker, any other value hides it with INVISIBLE,
                    // which keeps its space. Exceptions here are swallowed, so the marker keeps
                    // its earlier state.
                    val userType = PreferenceUtils.getInstance(context).userType
                    if (userType == AppConstants.jobseeker) {
                        if (Messagelist.worker_read_status == 0) {
                            LogsUtils.makeLogE("isworker", ">0>")
                            holder.status.visibility = View.VISIBLE
                        } else {
                            holder.status.visibility = View.INVISIBLE
                            LogsUtils.makeLogE("isworker", ">1>")
                        }
                    }else if (userType == AppConstants.restaurant) {
                        if (Messagelist.restaurant_read_status == 0) {
                            holder.status.visibility = View.VISIBLE
                            LogsUtils.makeLogE("isrest", ">0>$fromDate")
                        } else {
                            holder.status.visibility = View.INVISIBLE
                            LogsUtils.makeLogE("isrest", ">1>$fromDate")
                        }
                    }
                    else {
                        if (Integer.valueOf(Messagelist.worker_read_status).equals(0)) {
                            holder.status.visibility = View.VISIBLE
                        } else {
                            holder.status.visibility = View.INVISIBLE
                        }
                    }
                }catch (e:Exception){

                }
            }
    }
    /**
     * ArrayList.add needs a position from 0 to size, and only that one insertion is announced to
     * RecyclerView.
     */
    fun restoreItem(
        position: Int,
       items: Message_compose
    ) {
        messageList.add(position, items)
        notifyItemInserted(position)
    }
    /**
     * Passes the item's id as a string, its index and the item itself; i must be a valid index
     * into messageList.
     */
    fun remodecard(i: Int) {

        messageInterface.swipemessage(messageList[i].id.toString(), i, messageList[i])
    }
    /**
     * Makes the same swipemessage call as remodecard, with the same arguments.
     */
    fun undoPosition(adapposition: Int) {

        messageInterface.swipemessage(messageList[adapposition].id.toString(), adapposition, messageList[adapposition])

    }
    override fun getItemCount(): Int {
        return messageList.size
    }
    /**
     * clear empties the list held until now, which after construction is also messagelists and the
     * list given to the constructor. The new list is then kept by reference, not copied.
     */
    fun addList(messageLists :java.util.ArrayList<Message_compose>){
        messageList.clear()
        messageList = messageLists
    }

    fun getItem(position: Int):  Message_compose {
        return messageList[position]

    }
    /**
     * Splits the gap into whole days, hours, minutes and seconds by division and remainder. For
     * example, 93,784,000 ms is 1 day, leaving 7,384,000; that is 2 hours, leaving 184,000; that
     * is 3 minutes, leaving 4,000, which is 4 seconds.
     */
    fun printDifference(startDate: Date, endDate: Date) {
        //milliseconds
        var different = endDate.time - startDate.time
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        elapsedDays = different / daysInMilli
        // Long division and % truncate toward zero, so a negative gap gives negative parts: -90
        // minutes becomes -1 hour and -30 minutes.
        different %= daysInMilli
        elapsedHours = different / hoursInMilli
        different %= hoursInMilli
        elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli
        val elapsedSeconds = different / secondsInMilli
        // Days, hours and minutes are made positive when the start lies in the future.
        if (elapsedDays!! < 0) {
            elapsedDays = -elapsedDays!!
        }
        if (elapsedHours!! < 0) {
            elapsedHours = -elapsedHours!!
        }
        if (elapsedMinutes!! < 0) {
            elapsedMinutes = -elapsedMinutes!!
        }
        // elapsedSeconds is used only in this console line.
        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays,
            elapsedHours,
            elapsedMinutes,
            elapsedSeconds
        )
    }
    fun refresh(i: Int) {

    }

    /**
     * Looks up the row's views once per holder so that binding does not search the layout again.
     */
    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)  {
            var img_user = itemView.findViewById<CircleImageView>(R.id.img_usermessagecompose)
            var txt_username = itemView.findViewById<TextView>(R.id.txt_usermessagecompose)
            var txt_usermessage = itemView.findViewById<TextView>(R.id.txt_usermessage)
            var time = itemView.findViewById<TextView>(R.id.txt_time)
            var status = itemView.findViewById<View>(R.id.read_status)
            var background1 = itemView.findViewById<ConstraintLayout>(R.id.card_common1)



    }
}
