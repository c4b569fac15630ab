/*
 * Shows the ratings the user has given, one row per Ratings entry, with title, subtitle, profile
 * image, star value and comment. Rows are appended with add or addAll, each notifying its own
 * inserted position, and clear empties the list. onBindViewHolder first fills a row from the
 * rating's restaurant and then from its to_user when each is present. If both are present, the
 * user's title, subtitle and image win. addLoadingFooter appends a placeholder with id 0, which
 * the bind blanks instead of filling, and removeLoadingFooter drops the last item again.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravavik.workit.R
import com.dravavik.workit.model.Ratings
import com.dravavik.workit.model.Restaurant
import com.dravavik.workit.model.SearchJobseekerModel
import com.dravavik.workit.model.Specialization
import com.dravavik.workit.model.UserDocuments
import com.dravavik.workit.model.myprofile.UserDetail
import de.hdodenhof.circleimageview.CircleImageView

class RatingsGivenRecyclerViewAdapter (context: Context) :
    RecyclerView.Adapter<RatingsGivenRecyclerViewAdapter.ViewHolder>() {
    var context = context
    private val TAG = RatingsGivenRecyclerViewAdapter::class.java.simpleName
    private var isLoadingAdded = false


    private var ratingsList = ArrayList<Ratings>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {


        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.ratings_given_recyclerview, parent, false)



        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {



            val ratings = ratingsList[position]

            // The loading footer carries id 0, so it is cleared instead of bound.
            if (ratings.id != 0) {


                // Restaurant and to_user are checked separately rather than as alternatives; when
                // both are non-null, the to_user block runs last and overwrites the title,
                // subtitle and image load.
                if (ratings.restaurant != null) {
                    holder.textViewTitle.setText(ratings.restaurant.name)
                    holder.textViewSubTitle.setText(ratings.restaurant.city_name)

                    // Glide shows default_restaurant both while loading and when the load fails;
                    // the request is tied to the adapter's context.
                    Glide.with(context)
                        .load(ratings.restaurant.profileImageUrl)
                        .apply(
                            RequestOptions.placeholderOf(R.drawable.default_restaurant)
                                .error(R.drawable.default_restaurant)
                        )
                        .into(holder.imageViewProfile)
                }


                if (ratings.to_user != null) {

                    // The first and last names are joined with one space between them.
                    holder.textViewTitle.setText(ratings.to_user.first_name + " " + ratings.to_user.last_name)
                    holder.textViewSubTitle.setText(ratings.to_user.type)

                    // User images use the same default_restaurant placeholder and error image as
                    // restaurants.
                    Glide.with(context)
                        .load(ratings.to_user.profile_image_url)
                        .apply(
                            RequestOptions.placeholderOf(R.drawable.default_restaurant)
                                .error(R.drawable.default_restaurant)
                        )
                        .into(holder.imageViewProfile)

                }

                // The rating value is converted to Float for the bar, so a value of 4 shows as 4.0
                // stars.
                holder.ratingBar.setRating(ratings.value.toFloat())
                // Made visible on every real row; the footer branch only empties the text and
                // leaves visibility unchanged.
                holder.txt_reason.setVisibility(View.VISIBLE)
                holder.txt_reason.setText(ratings.comments)

            } else {
                // Recycled holders can still carry an earlier row's content, so every field is
                // reset. Glide's clear drops any pending or shown image on the view.
                holder.textViewTitle.setText("")
                holder.textViewSubTitle.setText("")
                Glide.with(context).clear(holder.imageViewProfile)
                holder.ratingBar.setRating(0f)
                holder.txt_reason.setText("")
            }

        }


    override fun getItemCount(): Int {
        return ratingsList.size
    }


    fun add(rating: Ratings) {
        ratingsList.add(rating)
        notifyItemInserted(ratingsList.size - 1)
    }

    fun addAll(stringList: List<Ratings>) {
        for (rating in stringList) {
            add(rating)
        }
    }

    fun clear() {
        ratingsList.clear()
        notifyDataSetChanged()
    }


    fun addLoadingFooter() {
        isLoadingAdded = true
        val rating = SearchJobseekerModel(
            0, "", "","", "",0.0,"",SearchJobseekerModel.City(
                0,""),
            UserDetail(),0,
            "",false,"0",ArrayList<UserDocuments>(),ArrayList<Specialization>())
        // The footer has id 0 and an empty restaurant and user, which makes onBindViewHolder clear
        // its row.
        add(Ratings(0, 0, 0, 0, "", Restaurant(), Ratings.ToUser(0, "", "", "", "")))
    }

    /**
     * Removes the last item whatever it holds: getItem returns a non-null Ratings, so the check
     * always passes. On an empty list, position is -1 and getItem throws.
     */
    fun removeLoadingFooter() {
        isLoadingAdded = false
        val position: Int = ratingsList.size - 1
        if (getItem(position) != null) {
            ratingsList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun getItem(position: Int): Ratings {
        return ratingsList.get(position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each !! throws while the holder is being created if the layout lacks that id.
         */
        var textViewTitle:TextView = itemView.findViewById<TextView>(R.id.textViewTitle)!!

        var textViewSubTitle: TextView =
            itemView.findViewById<TextView>(R.id.textViewSubTitle)!!

        var ratingBar: RatingBar = itemView.findViewById<RatingBar>(R.id.ratingBar)!!

        var imageViewProfile:CircleImageView=itemView.findViewById<CircleImageView>(R.id.imageViewProfile)!!
        var txt_reason:TextView=itemView.findViewById<TextView>(R.id.txt_reason)!!

    }
}
