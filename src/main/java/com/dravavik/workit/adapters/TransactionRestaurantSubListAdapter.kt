/*
 * Lists the per-worker bookings of a restaurant transaction, one row per Transaction_subdetail,
 * with alternating row shading. Items are appended through add or addAll, each insertion reported
 * to the RecyclerView, and clear removes them all. Binding writes the worker's avatar, full name,
 * booking id, hours and pay into the holder. It also wires the row's more button to
 * onMoreOptionClicked with that row's position. Rows whose job_id is 0 are reset to an empty state
 * instead, so a recycled holder shows nothing from its previous row.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.dravavik.workit.R
import com.dravavik.workit.model.Transaction_subdetail
import com.dravavik.workit.util.AppConstants

import de.hdodenhof.circleimageview.CircleImageView

class TransactionRestaurantSubListAdapter(context: Context) :
    RecyclerView.Adapter<TransactionRestaurantSubListAdapter.ViewHolder>() {
    var context: Context
    private val TAG: String = TransactionRestaurantSubListAdapter::class.java.simpleName
    private val loading = 1
    private var isLoadingAdded = false
    private var transactionlist: ArrayList<Transaction_subdetail> = ArrayList()
    init {
        this.context = context
    }
  /**
   * Set by the owner to react to a row's more button. It receives the position captured at bind
   * time and does nothing until replaced.
   */
  var onMoreOptionClicked = fun(_: Int) {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.transaction_sublistdeatil_layout, parent, false)

        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Shading is set on every bind because holders are recycled. Even positions such as 0 and
        // 2 get white; odd ones such as 1 and 3 get offwhite.
        if (position % 2 == 0) {
            holder.layout_item.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            holder.layout_item.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.offwhite
                )
            )
        }

        bindView(position, holder)
    }

    private fun bindView(position: Int, holder: ViewHolder) {
        val transaction_subdetail: Transaction_subdetail = transactionlist[position]

        /*
      Log transaction detail
       */System.out.println("transactionList:" + Gson().toJson(transaction_subdetail))
        // Only items with a nonzero job_id are filled in; other rows are cleared.
        if (transaction_subdetail.job_id != 0) {

            // The default avatar shows while the image loads and stays if the load fails.
            val options: RequestOptions = RequestOptions()
            options.placeholder(R.mipmap.default_avatar)
            options.error(R.mipmap.default_avatar)
            Glide.with(context).load(
                transaction_subdetail.user.profile_image_url
            ).apply(options).into(holder.img_worker)

            holder.txt_workername.text =
                transaction_subdetail.user.first_name + " " + transaction_subdetail.user.last_name
            holder.txt_workerbookingID.text = "" + transaction_subdetail.generated_booking_id
            // booking_total_duration is a string, so only the exact text "1" gives the singular.
            // "1" becomes "1 Hour", while "2" and "1.0" become "2 Hours" and "1.0 Hours".
            holder.txt_workingduration.text =
                if (transaction_subdetail.booking_total_duration == "1") {
                    transaction_subdetail.booking_total_duration + " Hour"
                } else {
                    transaction_subdetail.booking_total_duration + " Hours"
                }

            holder.txt_workerpay.text =
                AppConstants.priceFormat(transaction_subdetail.booking_total_amount)

            // The listener is replaced on every bind, so it reports this row's position rather
            // than one from the holder's earlier use.
            holder.more_btn.setOnClickListener(View.OnClickListener {
                onMoreOptionClicked(position)
            })


        } else {
            // Clearing the holder's Glide request keeps an image still loading for an earlier row
            // from landing here. Dropping the click listener stops the more button from firing for
            // this row.
            Glide.with(context).clear(holder.img_worker)
            holder.img_worker.setImageResource(R.mipmap.default_avatar)
            holder.txt_workername.text = ""
            holder.txt_workerbookingID.text = ""
            holder.txt_workingduration.text = ""
            holder.txt_workerpay.text = ""
            holder.more_btn.setOnClickListener(null)
        }
    }


    override fun getItemCount(): Int {
        return transactionlist.size
    }

    fun getItem(position: Int): Transaction_subdetail {
        return transactionlist[position]
    }

    /**
     * Each item goes through add, so one insertion is reported per item; an empty list changes
     * nothing.
     */
    fun addAll(myJobList: List<Transaction_subdetail>) {
        for (detail: Transaction_subdetail in myJobList) {
            add(
                detail
            )
        }
    }

    fun add(jobListingModel: Transaction_subdetail) {
        transactionlist.add(jobListingModel)
        // The appended item sits at size - 1: with 4 items already held it lands at index 4, which
        // is the position reported inserted.
        notifyItemInserted(transactionlist.size - 1)
    }


    fun clear() {
        transactionlist.clear()
        // Every item is dropped at once, so a full data set change is reported.
        notifyDataSetChanged()
    }

    /*
   Holder
   */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Root layout of the row, recolored on each bind for the alternating shading.
         */
        var layout_item: ConstraintLayout =
            itemView.findViewById(R.id.transcation_sublistlyt)
        var img_worker: CircleImageView =
            itemView.findViewById(R.id.img_worker_transsublist)
        var txt_workername: TextView =
            itemView.findViewById(R.id.txt_worker_transactionsublist_name)
        var txt_workerbookingID: TextView =
            itemView.findViewById(R.id.trans_sublistworkerbookingID)
        var txt_workingduration: TextView =
            itemView.findViewById(R.id.trans_sublistworkertime)
        var txt_workerpay: TextView =
            itemView.findViewById(R.id.trans_sublistworkerpay)
        var more_btn: TextView = itemView.findViewById(R.id.txt_morebtn_transaction_sublist)
    }
}
