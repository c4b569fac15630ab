/*
 * Shows a chat thread in which each Message becomes one row, and only its sender bubble or only
 * its receiver bubble is visible. addList copies the given items into mMessagelist and redraws
 * every row. onBindViewHolder passes rows with a non-zero id to ViewHolder.bind. bind compares the
 * message's user_id with the userid stored in PreferenceUtils to pick the side.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.R
import com.dravavik.workit.model.Message
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils

class MessageRecyclerViewAdapter(
    context: Context
) : RecyclerView.Adapter<MessageRecyclerViewAdapter.ViewHolder>() {
var context:Context
    private var isLoadingAdded=false
    private val TAG = MessageRecyclerViewAdapter::class.java.simpleName
    /**
     * Owned by the adapter; addList copies into it, so later changes to the caller's list are not
     * seen.
     */
    var mMessagelist = ArrayList<Message>()
    init {
        this.context = context
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageRecyclerViewAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.message_itemlayout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mMessagelist.size
    }
    internal fun getItem(position: Int): Message {
        return mMessagelist[position]
    }
    override fun onBindViewHolder(holder: MessageRecyclerViewAdapter.ViewHolder, position: Int) {
        // Rows with id 0 are skipped, so a recycled view keeps its earlier content.
        if ( mMessagelist[position].id!= 0) {

            holder.bind(getItem(position), position)
        }
    }
    /**
     * Holds both the sender and the receiver layout, because each row can show either one.
     */
    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView)  {

        var lyt_sender: FrameLayout = itemView.findViewById(R.id.sender_messagelyt)
        var lyt_receiver: FrameLayout = itemView.findViewById(R.id.receiver_messagelyt)
        var txt_sendermessage: TextView = itemView.findViewById(R.id.txt_sendermessage)
        var tv_receivermessage: TextView = itemView.findViewById(R.id.txt_receivermessage)
        var tv_senderdate: TextView = itemView.findViewById(R.id.txt_messagedate_sender)
        var tv_receiverdate: TextView = itemView.findViewById(R.id.txt_messagedate_receiver)
        fun bind(message: Message, position: Int) {


            if (mMessagelist[position].id != 0) {
                LogsUtils.makeLogE("useridfromnet", ">>>" + message.user_id)
                LogsUtils.makeLogE(
                    "userids",
                    ">>>" + PreferenceUtils.getInstance(context).userid.toInt()
                )
                // A user_id different from the stored userid means another party wrote the
                // message, so the receiver side is shown. An equal id, such as 12 against a stored
                // 12, shows the sender side. Each branch sets the other side to GONE so a recycled
                // row shows no stale bubble.
                if(mMessagelist[position].user_id.equals(PreferenceUtils.getInstance(context).userid.toInt()) == false){

                    lyt_sender.visibility = View.GONE
                    tv_senderdate.visibility = View.GONE
                    lyt_receiver.visibility = View.VISIBLE
                    tv_receiverdate.visibility = View.VISIBLE
                    tv_receiverdate.text = mMessagelist[position].messageTime
                    tv_receivermessage.text = mMessagelist[position].description


                }else{
                    lyt_receiver.visibility = View.GONE
                    tv_receiverdate.visibility = View.GONE
                    lyt_sender.visibility = View.VISIBLE
                    tv_senderdate.visibility = View.VISIBLE
                    tv_senderdate.text = mMessagelist[position].messageTime
                    txt_sendermessage.text = mMessagelist[position].description

                }

            }
        }
    }

    /**
     * Clears the list and copies all given items, then notifyDataSetChanged rebinds every visible
     * row.
     */
    fun addList(Messagelist : ArrayList<Message>){
        mMessagelist.clear()
        mMessagelist.addAll(Messagelist)
        notifyDataSetChanged()
    }
}
