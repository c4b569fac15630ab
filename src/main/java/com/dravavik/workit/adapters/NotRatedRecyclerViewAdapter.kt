/*
 * Lists users to be rated, one row each with a rating bar and a reason picker, and writes the
 * chosen rating and comment straight into the shared RateUser objects before calling
 * flagListener.ratingClicked(0, position). One reasons list, filled once, backs a single
 * ArrayAdapter that every row's spinner shares. When a rating falls below 3 the reason panel opens
 * and the selected reason becomes the comment. A rating of 3 or more hides the panel and clears
 * the comment. Every bind replaces the row's listeners so they act on that row's data.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravavik.workit.R
import com.dravavik.workit.interfaces.FlagListener
import com.dravavik.workit.model.Ratings
import de.hdodenhof.circleimageview.CircleImageView

class NotRatedRecyclerViewAdapter(
    var context: Context,
    var flagListener: FlagListener,
    var ratingsList:ArrayList<Ratings.RateUser>
) :
    RecyclerView.Adapter<NotRatedRecyclerViewAdapter.ViewHolder>() {
    private var isLoadingAdded = false
    private val TAG = NotRatedRecyclerViewAdapter::class.java.simpleName
    /**
     * Index 0, "Choose reason", is a prompt entry. A rating below 3 left on it stores that prompt
     * as the comment.
     */
    val reasons = ArrayList<String>()
    /**
     * The ArrayAdapter wraps this same list, so the entries addReasons adds later are the ones the
     * spinners show.
     */
    val dataAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
        context, android.R.layout.simple_spinner_item,
        reasons
    )
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ratings_given_recyclerview, parent, false)
        // Called for every new holder, but the size check in addReasons fills the list only once.
        addReasons()
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val rateUser = ratingsList[position]



        if (rateUser.id != 0) {
            holder.textViewTitle.setText(rateUser.username)
            holder.textViewSubTitle.setText(rateUser.user_type)
            holder.txt_date.setText(rateUser.date)
            holder.txt_jobname.setText(rateUser.job_name)

            Glide.with(context)
                    .load(rateUser.profile_image_url)
                    .apply(RequestOptions.placeholderOf(R.drawable.default_restaurant).error(R.drawable.default_restaurant))
                    .into(holder.imageViewProfile);
                holder.linlay_reason_rate.setVisibility(View.VISIBLE)
            holder.ratingBar.setIsIndicator(false)
            // Show this row's stored rating without reporting it through an earlier row's listener.
            holder.ratingBar.setOnRatingBarChangeListener(null)
            // The stored rating is a string: "4.5" shows 4.5 stars, while null or an unparsable
            // value shows 0.
            holder.ratingBar.setRating(rateUser.rating?.toFloatOrNull() ?: 0f)

                // to show reasons when rating appears
                dataAdapter.setDropDownViewResource(R.layout.item_spinner)
                // Holders are reused, so the shared adapter is attached only the first time a
                // spinner is bound.
                if (holder.spinner_reasonrate.getAdapter() == null) {
                    holder.spinner_reasonrate.setAdapter(dataAdapter)
                }
                // Replaced on every bind so the callback writes to this row's rateUser and reports
                // this bind's position.
                holder.spinner_reasonrate.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View?, itemPosition: Int, id: Long) {
                        holder.et_reason_rate.setText(parent.getItemAtPosition(itemPosition ).toString())
                        rateUser.comments= parent.getItemAtPosition(itemPosition ).toString()
                        rateUser.rating= "" + holder.ratingBar.getRating()
                        rateUser.commentonly=true

                        // The first selection this holder sees only sets isRated and keeps
                        // commentonly true. That includes the spinner's own initial selection.
                        // Later selections report the row and reset commentonly.
                        if (holder.isRated) {
                            flagListener.ratingClicked(0, position)
                            rateUser.commentonly=false

                        }
                        holder. isRated = true
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {

                    }
                })
                // Each bind leaves the reason panel hidden whatever the stored rating is. Only the
                // rating listener below shows it again.
                holder.linlay_reason_rate.setVisibility(View.GONE)
                // Example: a rating of 2.5 opens the panel and copies the reason at the spinner's
                // current index into comments, while 3.0 hides the panel and blanks comments. Both
                // report the row.
                holder.ratingBar.setOnRatingBarChangeListener(RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    if (rating < 3) {
                        holder.et_reason_rate.setEnabled(true)
                        holder.linlay_reason_rate.setVisibility(View.VISIBLE)
                        holder.linlay_reason_rate.setAlpha(1F)
                        holder.et_reason_rate.setText(
                            reasons[(holder.spinner_reasonrate.getSelectedItemPosition())]
                        )
                        val reason: String = reasons.get(holder.spinner_reasonrate.selectedItemPosition)
                        rateUser.comments= "${reason}"
                        rateUser.rating= "" + holder.ratingBar.getRating()
                        flagListener.ratingClicked(0, position)



                    } else {
                        holder.et_reason_rate.setEnabled(false)
                        holder.linlay_reason_rate.setVisibility(View.GONE)
                        holder.linlay_reason_rate.setAlpha(.3F)
                        holder.et_reason_rate.setText(reasons.get(holder.spinner_reasonrate.getSelectedItemPosition()))
                        rateUser.comments= ""
                        rateUser.rating= "" + holder.ratingBar.getRating()

                        flagListener.ratingClicked(0, position)                  }
                })
                // The text field is not typed into. Tapping it opens the spinner's list instead.
                holder.et_reason_rate.setOnClickListener { holder.spinner_reasonrate.performClick() }

            }

    }

    override fun getItemCount(): Int {
        return ratingsList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewTitle: TextView = itemView.findViewById(R.id.textViewTitle)
        var txt_date: TextView = itemView.findViewById(R.id.txt_date)
        var txt_jobname: TextView = itemView.findViewById(R.id.txt_jobname)
        var textViewSubTitle: TextView = itemView.findViewById(R.id.textViewSubTitle)
        var ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
        var imageViewProfile: CircleImageView = itemView.findViewById(R.id.imageViewProfile)
        var spinner_reasonrate: Spinner = itemView.findViewById(R.id.spinner_reasonrate)
        var et_reason_rate: EditText = itemView.findViewById(R.id.et_reason_rate)
        var linlay_reason_rate: FrameLayout = itemView.findViewById(R.id.linlay_reason_rate)
        /**
         * Kept per holder and never reset on rebind, so a recycled holder reports even its first
         * spinner selection for a new row.
         */
        var isRated: Boolean = false

    }

    fun addReasons() {
        if (reasons.size == 0) {
            reasons.add("Choose reason")
            reasons.add("Not showed up")
            reasons.add("Not tidy")
            reasons.add("not quick")

        }
    }
    /**
     * Returns the same object the row listeners change, so a caller reading it after ratingClicked
     * sees the updated rating and comments.
     */
    fun getItem(position: Int): Ratings.RateUser {
        return ratingsList.get(position)
    }
}
