/*
 * Shows a list of specialization names as tappable chips in a RecyclerView and reports taps
 * through the itemSelected callback. Rows whose speciality is exactly "more" or "less" are drawn
 * as underlined links and reported as -1 and -2 instead of a position, so the host can expand or
 * collapse the list. Any other entry shows with a leading "#" and reports its index.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravavik.workit.R
import com.dravavik.workit.model.Specialization

/**
 * [SpecificationAdapter] is used to display list of specialization types
 */
class SpecificationAdapter constructor(
    var userList: ArrayList<Specialization>,
    var context: Context?
) :
    RecyclerView.Adapter<SpecificationAdapter.ViewHolder>() {
    /**
     * No-op until the host assigns it. The index is the position captured when the row was bound,
     * so a row bound at index 4 reports 4.
     */
    var itemSelected = { _: Int -> }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.speciality_adapter_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bindItems(userList.get(position).speciality)
        if(userList.size==6)
        {
            holder.textViewMore?.visibility=View.VISIBLE
        }

        holder.itemView.setOnClickListener {

            // The match is exact and case-sensitive, so a row reading "More" would count as an
            // ordinary specialization and report its index.
            if (userList.get(position).speciality.equals("more"))
            {
                itemSelected(-1)
            }
            else if (userList.get(position).speciality.equals("less"))
            {
                itemSelected(-2)
            }
            else{
                itemSelected(position)
            }

        }

    }

    override fun getItemCount(): Int {
        return userList.size
    }

    fun setList(arraylist:ArrayList<Specialization>)
    {
        userList=arraylist
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var textViewMore: TextView? = null
        fun bindItems(user: String) {
            val textViewName = itemView.findViewById(R.id.tv_speciality_type) as TextView

            if (user.equals("more"))
            {
                val underline = SpannableString("More..")
                // The span runs from 0 to 6, the full length of "More..", so the whole label is
                // underlined. A changed label needs a matching end index, or setSpan throws.
                underline.setSpan(UnderlineSpan(), 0, 6, 0)
                textViewName.text = underline
                textViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

            }
            else if (user.equals("less"))
            {
                val underline = SpannableString("Less")
                underline.setSpan(UnderlineSpan(), 0, 4, 0)
                textViewName.text = underline
                textViewName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
            else{
                // Ordinary entries get a prefix, so "Plumbing" shows as "#Plumbing".
                textViewName.text = "#" + user

            }
        }

    }


}
