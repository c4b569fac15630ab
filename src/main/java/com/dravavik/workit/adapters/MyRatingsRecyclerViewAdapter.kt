/*
 * Shows a list of ratings, each with a numbered label and a star value. Ratings of 2 or less also
 * show their comment and a flag icon. The flag is filled and inert when flag_status is 1;
 * otherwise it is unfilled, and a click passes the rating id and row position to the FlagListener.
 * update toggles the stored flag and redraws that row, so the icon changes only once it is called.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dravavik.workit.R
import com.dravavik.workit.interfaces.FlagListener
import com.dravavik.workit.model.Ratings.MyRating

class MyRatingsRecyclerViewAdapter(var context: Context, var flagListener: FlagListener) : RecyclerView.Adapter<MyRatingsRecyclerViewAdapter.ViewHolder>() {
    /**
     * Backing list; while present, the footer placeholder is its last entry.
     */
    private var ratingsList: ArrayList<MyRating> = ArrayList()
    private var isLoadingAdded = false
    private val TAG: String = MyRatingsRecyclerViewAdapter::class.java.simpleName

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v1 = inflater.inflate(R.layout.myratings_recyclerview, parent, false)
        return ViewHolder(v1)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val myRating: MyRating = ratingsList[position]
        // Rows with id 0, such as the loading footer, are left unbound and hidden.
        holder.itemView.visibility = if (myRating.id != 0) View.VISIBLE else View.INVISIBLE
        if (myRating.id != 0) {
            // Numbered by row position, not by rating id, so position 2 shows "Rating 3#".
            holder.textViewRatingID.setText("Rating " + (position + 1) + "#")
            holder.ratingBar.rating = myRating.value.toFloat()
            // Ratings of 2 or below show comment and flag; higher ones hide both, so a recycled
            // row does not keep a previous row's flag.
            if (myRating.value <= 2) {
                holder.textViewComments.setText(myRating.comments)
                holder.imageViewFlag.setVisibility(View.VISIBLE)
                holder.textViewComments.setVisibility(View.VISIBLE)
                if (myRating.flag_status == 1) {
                    holder.imageViewFlag.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_flag
                        )
                    )
                    // Clears any listener a recycled row kept, so a rating already flagged cannot
                    // be flagged again.
                    holder.imageViewFlag.setOnClickListener(null)
                } else {
                    holder.imageViewFlag.setImageDrawable(
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.ic_flag_unfilled
                        )
                    )
                    // The position is captured at bind time and passed along with the id.
                    holder.imageViewFlag.setOnClickListener {
                        flagListener.ratingClicked(myRating.id, position)
                    }
                }


            } else {
                holder.imageViewFlag.setVisibility(View.INVISIBLE)
                holder.textViewComments.setVisibility(View.INVISIBLE)

            }
        }


    }

    override fun getItemCount(): Int {
        return (ratingsList.size)
    }


    fun add(rating: MyRating) {
        ratingsList!!.add(rating)
        notifyItemInserted(ratingsList!!.size - 1)
    }

    fun addAll(stringList: List<MyRating>) {
        for (jobListingModel: MyRating in stringList) {
            add(jobListingModel)
        }
    }

    /**
     * Empties the list with a full redraw; isLoadingAdded is left as it was.
     */
    fun clear() {
        ratingsList.clear()
        notifyDataSetChanged()
    }

    fun addLoadingFooter() {
        isLoadingAdded = true
        // Every number is 0 and the comment empty, so the row has id 0 and binds hidden.
        add(MyRating(0, 0, 0, "", 0))
    }

    fun update(position: Int) {
        val myRating: MyRating? = getItem(position)
        // Toggles 0 to 1; any other value, 1 included, becomes 0.
        myRating!!.flag_status = if (myRating.flag_status == 0) 1 else 0
        ratingsList.set(position, myRating)
        notifyItemChanged(position)
    }

    fun removeLoadingFooter() {
        isLoadingAdded = false
        // Takes off the last entry, which is the footer when addLoadingFooter was the latest add.
        var position = ratingsList.size - 1
        var item = getItem(position)
        if (item != null) {
            ratingsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItem(position: Int): MyRating {
        return ratingsList.get(position)
    }


    /**
     * Looks up the four row views once per inflated row, so binding reuses them.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewRatingID: TextView = itemView.findViewById<TextView>(R.id.textViewRatingID)
        var ratingBar: RatingBar = itemView.findViewById<RatingBar>(R.id.ratingBar)
        var textViewComments: TextView = itemView.findViewById<TextView>(R.id.textViewComments)
        var imageViewFlag: ImageView = itemView.findViewById<ImageView>(R.id.imageViewFlag)
    }
}
