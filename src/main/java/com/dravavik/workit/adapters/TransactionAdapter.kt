/*
 * Shows a paged list of transactions with alternating row colours and a per-row more-options
 * action reported through onMoreOptionClicked. Pages are appended with add or addAll. While a page
 * loads, the host appends a placeholder footer with addLoadingFooter and takes it off with
 * removeLoadingFooter, and bindView draws any row whose job_id is 0 as blank with no click action.
 * Each append notifies a single insertion, while clear refreshes the whole list.
 */
package com.dravavik.workit.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravavik.workit.R
import com.dravavik.workit.model.Transactions
import com.dravavik.workit.util.AppConstants

/**
 * [TransactionAdapter] is used to display list of transactions
 */
class TransactionAdapter(var context: Context) :
    RecyclerView.Adapter<TransactionAdapter.ViewHolder>() {
    /**
     * Set while the footer row is in the list; addLoadingFooter sets it and removeLoadingFooter
     * clears it.
     */
    private var isLoadingAdded = false
    private val TAG: String = TransactionAdapter::class.java.simpleName
    private val loading = 1
    private var transactionlist: ArrayList<Transactions> = ArrayList<Transactions>()
    /**
     * No-op until the host assigns it. It receives the index the row had when it was bound.
     */
    var onMoreOptionClicked = { _: Int -> }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.transaction_restaurant_listitems, parent, false)
        var viewHolder: ViewHolder? = null
        viewHolder = ViewHolder(v)
        return viewHolder
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This is set on every bind because holders are recycled: index 2 is white and index 3 is
        // offwhite.
        if (position % 2 == 0) {
            holder.layout_item.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.layout_item.setBackgroundColor(ContextCompat.getColor(context, R.color.offwhite))
        }
        bindView(position, holder)
    }



    @SuppressLint("ResourceAsColor")
    private fun bindView(position: Int, holder: ViewHolder) {
        // Bind the data with the holder.
        val data = transactionlist[position]

        if (data.job_id != 0) {
            holder.mJobno_txt.text = data.generated_job_id
            holder.txt_transaction_resnoofwrokers.text = data.total_count
            // Exact string match: "1" gives "1 Hour", while "2" or "1.0" gives "Hours".
            if (data.job_total_duration.equals("1")) {
                holder.mHours_txt.text = data.job_total_duration + " Hour"
            } else {
                holder.mHours_txt.text = data.job_total_duration + " Hours"
            }

            holder.txt_transaction_resAmnt.text = AppConstants.priceFormat(data.job_total_amount)


            holder.mMoreoptionBtn.setOnClickListener {


                onMoreOptionClicked(position)
            }

        } else {
            // Blank every field and drop the listener, so a recycled holder shows no leftover job
            // and a tap on this row does nothing.
            holder.mJobno_txt.text = ""
            holder.txt_transaction_resnoofwrokers.text = ""
            holder.mHours_txt.text = ""
            holder.txt_transaction_resAmnt.text = ""
            holder.mMoreoptionBtn.setOnClickListener(null)
        }

    }


    override fun getItemCount(): Int {
        return transactionlist.size

    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var layout_item = itemView.findViewById(R.id.main_transactionlyt_restaurant) as ConstraintLayout
        var mJobno_txt = itemView.findViewById(R.id.txt_transaction_resJOBID) as TextView
        var txt_transaction_resnoofwrokers =
            itemView.findViewById(R.id.txt_transaction_resnoofwrokers) as TextView
        var txt_transaction_resAmnt = itemView.findViewById(R.id.txt_transaction_resAmnt) as TextView
        var mHours_txt = itemView.findViewById(R.id.txt_transaction_res_duration) as TextView
        var mMoreoptionBtn = itemView.findViewById(R.id.txt_morebtn) as TextView

    }

    fun addLoadingFooter() {
        isLoadingAdded = true
        // The footer is a Transactions of zeros and empty strings, appended like any data row.
        add(
            Transactions(
                0, "", 0, "", "",
                "", "", ""
            )
        )
    }

    fun removeLoadingFooter() {
        isLoadingAdded = false
        // Assumes the footer is the last row. On an empty list the index is -1 and getItem throws.
        val position: Int = transactionlist.size - 1
        val result: Transactions = getItem(position)
        if (result != null) {
            transactionlist.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItem(position: Int): Transactions {
        return transactionlist[position]
    }

    fun addAll(myJobList: List<Transactions>) {
        for (result in myJobList) {
            add(result)
        }
    }

    fun add(jobListingModel: Transactions) {
        transactionlist.add(jobListingModel)
        // The new item's index is the size after adding: a list of 3 grows to 4, and index 3 is
        // notified.
        notifyItemInserted(transactionlist.size - 1)
    }

    fun clear() {
        transactionlist.clear()
        notifyDataSetChanged()
    }


}
