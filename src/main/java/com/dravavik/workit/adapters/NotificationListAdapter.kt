/*
 * Shows a fixed list of notifications in a RecyclerView, with one row per item showing the
 * subject, the message and the raw notification time. onCreateViewHolder copies the constructor's
 * context into the lateinit context field. onBindViewHolder then passes that context to bindItems,
 * so the copy must happen before the first bind. RecyclerView creates a holder before binding it,
 * which gives that order. Tapping a row calls itemSelected with that row's position.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dravavik.workit.R
import com.dravavik.workit.interfaces.NotificationInterface
import com.dravavik.workit.model.NotificationDataModel
import com.dravavik.workit.util.LogsUtils
import java.text.SimpleDateFormat
import java.util.Date

class NotificationListAdapter(val items: List<NotificationDataModel>,val contexts: Context?) :
    RecyclerView.Adapter<NotificationListAdapter.ViewHolder>() {
    var itemClickListener: NotificationInterface? = null
    lateinit var context: Context
    /**
     * Defaults to a no-op; callers assign their own lambda to receive the tapped position.
     */
    var itemSelected: (Int) -> Unit = {

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.notification_adapter_layout, parent, false)
        // Throws NullPointerException if the adapter was constructed with a null context.
        context=contexts!!


        System.out.println("notificationsList:"+Gson().toJson(items))

        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) :RecyclerView.ViewHolder(itemView){

        fun bindItems(
            notificationData: NotificationDataModel,context: Context
        ) {

            var title= itemView.findViewById(R.id.notification_title) as TextView
            var description= itemView.findViewById(R.id.notification_description) as TextView
            var date= itemView.findViewById(R.id.notification_date) as TextView

            title.text=notificationData.subject
            description.text=notificationData.message

            var datetime: String =notificationData.notificationTime
            // The parsed date is only printed; the row below shows the unparsed notificationTime
            // string.
            System.out.println("date"+stringToDate(datetime))

            date.text=notificationData.notificationTime

        }

        fun getCurrentTimeUsingDate(date: Date): String? {
            // Formats with a 12-hour clock and AM/PM marker, so 14:05 becomes "02:05 PM".
            val format = SimpleDateFormat("hh:mm a")
            return format.format(date)
        }

        /**
         * Replaces every "T" with a space before parsing, so a value shaped dd/MM/yyyyThh:mm
         * becomes dd/MM/yyyy hh:mm; if parsing fails it prints the stack trace and returns null.
         */
        fun stringToDate(start_date: String): Date? {
            return try {
                val formatter = SimpleDateFormat("dd/MM/yyyy hh:mm")
                return formatter.parse(start_date.replace("T"," "))

            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(items[position],context)
        // The listener is set again on each bind, so it always reports the position of the latest
        // bind.
        holder.itemView.setOnClickListener {
            LogsUtils.makeLogE("isseldted", position.toString())
            itemSelected(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
