/*
 * Shows restaurant transaction records in a RecyclerView, one inflated row per record. Callers
 * fill the adapter with add or addAll, which append to an internal list and report each insertion,
 * and empty it with clear. Binding a row writes the record's ids, formatted dates, times and total
 * into the holder's text views. The payment status chooses the label, text color and background.
 * The constructor's Context is kept for resolving colors.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravavik.workit.R
import com.dravavik.workit.model.Transaction_restaurantDetail
import com.dravavik.workit.util.AppConstants

class TransactionRestaurantDetailAdapter(context: Context) : RecyclerView.Adapter<TransactionRestaurantDetailAdapter.ViewHolder>() {
    var context: Context
    private val TAG: String = TransactionRestaurantDetailAdapter::class.java.simpleName
    private val loading = 1
    private var isLoadingAdded = false
    /**
     * Backing list for every row. getItemCount, getItem and bindView read it, and only add, addAll
     * and clear change it, each followed by an adapter notification.
     */
    private var transactionlist: ArrayList<Transaction_restaurantDetail> = ArrayList()
 /**
  * Row-position callback that starts as a no-op, so the adapter works without it being set.
  */
 var onMoreOptionClicked = fun(_: Int) {}
    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.transaction_restaurantdetailview, parent, false)

        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindView(position, holder)
    }

    /**
     * Looks up the record at the bound position and fills the holder from it. A record whose id is
     * 0 leaves the holder's views as they were.
     */
    private fun bindView(position: Int, holder: ViewHolder) {
        val transaction_restaurantDetail: Transaction_restaurantDetail = transactionlist[position]
        if (transaction_restaurantDetail.id != 0) {
            holder.txt_transactionid.text =
                transaction_restaurantDetail.generated_transaction_id
            holder.txt_bookingID.text = transaction_restaurantDetail.generated_booking_id
            // The from fields pair the timelog's start_date with start_time, and the to fields
            // pair end_date with end_time. Each value goes through an AppConstants formatter.
            holder.txt_fromdate.text =
                AppConstants.dateFormat(transaction_restaurantDetail.timelog.start_date)
            holder.txt_todate.text =
                AppConstants.dateFormat(transaction_restaurantDetail.timelog.end_date)
            holder.txt_fromtime.text =
                AppConstants.timeFormat(transaction_restaurantDetail.timelog.start_time)
            holder.txt_totime.text =
                AppConstants.timeFormat(transaction_restaurantDetail.timelog.end_time)
            holder.txt_amount.text =
                AppConstants.priceFormat(transaction_restaurantDetail.total_amount)

            // Only status 1 counts as paid, with blue text on the status background. A status of 0
            // or any other value, such as 2 or -1, gets the red Not Paid style.
            when (transaction_restaurantDetail.payment_status) {
                0 -> {
                    holder.txt_paymentstatus.text = "Not Paid"
                    holder.txt_paymentstatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                    holder.txt_paymentstatus.setBackgroundResource(R.drawable.rectangle_transaction_unpaid)
                }
                1 -> {
                    holder.txt_paymentstatus.text = "Paid"
                    holder.txt_paymentstatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.trans_blue
                        )
                    )
                    holder.txt_paymentstatus.setBackgroundResource(R.drawable.rectangle_transaction_status)
                }
                else -> {
                    holder.txt_paymentstatus.text = "Not Paid"
                    holder.txt_paymentstatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.red
                        )
                    )
                    holder.txt_paymentstatus.setBackgroundResource(R.drawable.rectangle_transaction_unpaid)
                }
            }

        }
    }


    override fun getItemCount(): Int {
        return transactionlist.size
    }

    /**
     * An index outside 0 until the size throws IndexOutOfBoundsException, as with any ArrayList
     * access.
     */
    fun getItem(position: Int): Transaction_restaurantDetail {
        return transactionlist[position]
    }

    /**
     * Goes through add for each record, so the RecyclerView gets one insertion notice per record;
     * an empty list changes nothing.
     */
    fun addAll(myJobList: List<Transaction_restaurantDetail>) {
        for (detail: Transaction_restaurantDetail in myJobList) {
            add(
                detail
            )
        }
    }

    fun add(jobListingModel: Transaction_restaurantDetail) {
        transactionlist.add(jobListingModel)
        // The new record sits at the last index: with 3 rows present it lands at index 3, and that
        // position is reported inserted.
        notifyItemInserted(transactionlist.size - 1)
    }


    fun clear() {
        transactionlist.clear()
        // All positions vanish at once, so the whole data set is reported changed.
        notifyDataSetChanged()
    }

    /*
   Holder
   */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Views are found once per holder, so each bind only sets text and styling on cached
         * references.
         */
        var txt_transactionid: TextView = itemView.findViewById(R.id.txt_transactionRestaurantviewID)
        var txt_bookingID: TextView =
            itemView.findViewById(R.id.txt_transactionRestaurantviewbookinID)
        var txt_fromdate: TextView =
            itemView.findViewById(R.id.txt_transactionRestaurantviewfromdate)
        var txt_fromtime: TextView =
            itemView.findViewById(R.id.txt_transactionRestaurantviewfromtime)
        var txt_todate: TextView = itemView.findViewById(R.id.txt_transactionRestaurantviewtodate)
        var txt_totime: TextView = itemView.findViewById(R.id.txt_transactionRestaurantviewtotime)
        var txt_amount: TextView = itemView.findViewById(R.id.txt_transactionRestaurantviewamount)
        var txt_paymentstatus: TextView =
            itemView.findViewById(R.id.txt_payment_restaurantdetail)


    }
}
