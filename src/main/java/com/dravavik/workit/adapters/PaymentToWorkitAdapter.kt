/*
 * Lists Transactions in a paged RecyclerView with alternating row colours. Callers append pages
 * through addAll or add, and each insert notifies only the new last position; clear empties the
 * list with a full refresh. Each row is filled by bindView with the formatted date and the
 * formatted total amount. While a page loads, addLoadingFooter appends a placeholder transaction,
 * and removeLoadingFooter takes it off again only if the last item's job_id is 0.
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
import com.dravavik.workit.model.Transactions
import com.dravavik.workit.util.AppConstants

class PaymentToWorkitAdapter(context: Context) :
    RecyclerView.Adapter<PaymentToWorkitAdapter.ViewHolder>() {

    var context = context

    private val TAG = PaymentToWorkitAdapter::class.java.simpleName
    private var isLoadingAdded = false
    private val loading = 1
    private var transactionlist = ArrayList<Transactions>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.payment_item, parent, false)
        System.out.println("fddfdfdf")
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Even positions (0, 2, 4) get white and odd ones offwhite, so position 3 is offwhite;
        // both branches set a colour because recycled holders keep their previous background.
        if (position % 2 == 0) {
            holder.layout_item?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )

        } else {
            holder.layout_item?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.offwhite
                )
            )
        }

            bindView(position, holder)

    }


    private fun bindView(position: Int, holder: ViewHolder) {


        val transactionModel = transactionlist[position]

        // The footer placeholder is bound like any other row, so its empty date and zero amount
        // also pass through these formatters.
        holder.textViewDate.text=AppConstants.dateFormat(transactionModel.date)
        holder.textViewPayment.text=AppConstants.priceFormat(transactionModel.total_amount)

    }

    override fun getItemCount(): Int {
        return transactionlist.size
    }

    fun addLoadingFooter() {
        isLoadingAdded = true

        // The placeholder has empty strings and zero numbers; removeLoadingFooter recognises it by
        // job_id == 0.
        add(Transactions(0, "", 0, "", "", "", "", ""))
    }

    fun removeLoadingFooter() {
        isLoadingAdded = false

        // On an empty list this is -1, and getItem then throws IndexOutOfBoundsException.
        val position: Int = transactionlist.size - 1
        val item: Transactions = getItem(position)
        // Any last item with job_id 0 is treated as the footer and removed.
        if (item.job_id==0) {
            transactionlist.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItem(position: Int): Transactions {
        return transactionlist.get(position)
    }

    fun addAll(myJobList: List<Transactions>) {
        for (jobListingModel in myJobList) {
            add(jobListingModel)
        }
    }

    fun add(jobListingModel: Transactions) {
        transactionlist.add(jobListingModel)
        // Notifies only the appended index, so addAll sends one insert notification per item.
        notifyItemInserted(transactionlist.size - 1)
    }

    fun clear() {
        transactionlist.clear()
        // Every position is gone, so a full data-set change is sent.
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Nullable, and onBindViewHolder reaches it with a safe call, so colouring is skipped if
         * the layout lacks listitem_layout.
         */
        var layout_item: ConstraintLayout?=null
        var textViewDate:TextView
        var textViewPayment:TextView


        init {

            layout_item = itemView.findViewById(R.id.listitem_layout);
            textViewDate = itemView.findViewById(R.id.textViewDate);
            textViewPayment=itemView.findViewById(R.id.textViewPayment)

        }


    }



}
