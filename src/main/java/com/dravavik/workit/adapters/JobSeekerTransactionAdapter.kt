/*
 * Shows a job seeker's transactions in a RecyclerView, one row per Transaction_new. Rows alternate
 * background colours, and each row shows its ids, formatted date and amount, and a coloured
 * payment status label. The more-options button is shown or hidden from the transaction type.
 * Callers change the list through add, addAll, clear and the loading-footer methods, and each one
 * sends the matching notify call so the view stays in step with transactionlist.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.R
import com.dravavik.workit.model.Transaction_new
import com.dravavik.workit.util.AppConstants

class JobSeekerTransactionAdapter(var context: Context) : RecyclerView.Adapter<JobSeekerTransactionAdapter.ViewHolder>() {

    private val TAG = JobSeekerTransactionAdapter::class.java.simpleName

    private val loading = 1
    private var isLoadingAdded = false
    private var transactionlist: ArrayList<Transaction_new> = ArrayList()
    /**
     * Defaults to a no-op, so taps do nothing until a caller assigns a handler; the handler
     * receives the row position.
     */
    var onMoreOptionClicked: (Int) -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(
                R.layout.transaction_newworkeritem,
                parent,
                false
            )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Alternates row shading by index: position 0 is offwhite, 1 white, 2 offwhite, and so on.
        // Both branches set a colour, so a recycled row never keeps the previous row's shade.
        if (position % 2 == 0) {

            holder.mainitem.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.offwhite
                )
            )

        } else {

            holder.mainitem.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )

        }


        bindView(position, holder)


    }

    private fun bindView(position: Int, holder: ViewHolder) {

        // getItemViewType is not overridden, so every entry, the loading footer included, is bound
        // here with the same row layout.
        val transaction_new = transactionlist.get(position)


        holder.transaction_id_txt.text = "" + transaction_new.generated_transaction_id
        holder.booking_id_txt.text = transaction_new.generated_booking_id
        holder.dateoftrans_txt.text = AppConstants.dateFormat(transaction_new.date)
        holder.transactionamt_txt.text = AppConstants.priceFormat(transaction_new.job_total_amount)
        try {
            // Only the exact string "1" hides the button. INVISIBLE rather than GONE keeps its
            // space, so the row layout does not shift.
            if (transaction_new.type.equals("1")) {
                holder.moreoption.visibility = View.INVISIBLE
            } else {
                holder.moreoption.visibility = View.VISIBLE

            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }

        // The listener gets the position captured when this row was bound.
        holder.moreoption.setOnClickListener {
            onMoreOptionClicked.invoke(position)
        }
        // Status text and colours are set on every bind; payment_status 1 shows "Paid" in blue,
        // while 0 and every other value show "Not Paid" in red.
            when (transaction_new.payment_status) {
                0 -> {
                    holder.transaction_status_txt.text = "Not Paid"
                    holder.transaction_status_txt.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                    holder.transaction_status_txt.setBackgroundResource(R.drawable.rectangle_transaction_unpaid)
                }
                1 -> {
                    holder.transaction_status_txt.text = "Paid"
                    holder.transaction_status_txt.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.trans_blue
                        )
                    )
                    holder.transaction_status_txt.setBackgroundResource(R.drawable.rectangle_transaction_status)
                }
                else -> {
                    holder.transaction_status_txt.text = "Not Paid"
                    holder.transaction_status_txt.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                    holder.transaction_status_txt.setBackgroundResource(R.drawable.rectangle_transaction_unpaid)
                }
            }

    }

    override fun getItemCount(): Int {
        return transactionlist.size

    }

    /**
     * The footer is a placeholder transaction with zero and empty fields, appended through add so
     * it lands at the last index with an insert notification.
     */
    fun addLoadingFooter() {
        isLoadingAdded = true
        add(
            Transaction_new(
                0, "", "",
                "", "", "", "", "", "", 0,
                "", "", "", "", "v"
            )
        )
    }

    /**
     * Expects a non-empty list. It removes whatever item is last, so it must only be called while
     * the footer added by addLoadingFooter is still the final entry.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false

        val position = transactionlist.size - 1
        val item: Transaction_new = getItem(position)
        if (item != null) {
            transactionlist.removeAt(position)
            notifyItemRemoved(position)
        }

    }

    fun getItem(position: Int): Transaction_new {
        return transactionlist.get(position)
    }

    /**
     * Appends one item at a time, so each gets its own insert notification. For example, adding 3
     * items to a list of 10 notifies positions 10, 11 and 12.
     */
    fun addAll(myJobList: List<Transaction_new>) {
        for (paymentsitem in myJobList) {
            add(paymentsitem)
        }
    }


    fun add(jobListingModel: Transaction_new) {
        transactionlist.add(jobListingModel)
        notifyItemInserted(transactionlist.size - 1)
    }


    /**
     * Sends a full-list change rather than per-item removals, so every visible row is rebound.
     */
    fun clear() {
        transactionlist.clear()
        notifyDataSetChanged()
    }


    /**
     * Looks up each child view once per inflated row, so bindView only writes to the cached
     * references.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var transaction_id_txt: TextView = itemView.findViewById(R.id.txt_wrokertransactionID)
        var booking_id_txt: TextView = itemView.findViewById(R.id.txt_wrokertbookingID)
        var dateoftrans_txt: TextView = itemView.findViewById(R.id.txt_workertransactiondate)
        var transactionamt_txt: TextView = itemView.findViewById(R.id.txt_workerttransamount)
        var transaction_status_txt: TextView = itemView.findViewById(R.id.txt_workerttransstatus)
        var mainitem: ConstraintLayout = itemView.findViewById(R.id.main_transactionlyt)
        var moreoption: TextView = itemView.findViewById(R.id.txt_morebtn)


    }


}
