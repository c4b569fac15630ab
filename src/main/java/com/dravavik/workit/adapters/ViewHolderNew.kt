/*
 * Caches the text and image views of one worker booking row for a RecyclerView, each found once
 * when the holder is built.
 */
package com.dravavik.workit.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravavik.workit.R

class ViewHolderNew(view: View) : RecyclerView.ViewHolder(view) {
    val tvEvents  = view.findViewById(R.id.tvEvents) as TextView
    /**
     * itemView is the view given to the constructor, so lookups through either find the same
     * widgets. A cast fails at construction if the id is absent.
     */
    val tvJobidWorker = itemView.findViewById(R.id.tvJobidwrkr) as TextView
    val returantname = itemView.findViewById(R.id.tvResturantname) as TextView
    val fromdate = itemView.findViewById(R.id.tvFromdate) as TextView
    val todate = itemView.findViewById(R.id.tvTodate) as TextView
    val wages = itemView.findViewById(R.id.tvwages) as TextView
    val totalhours = itemView.findViewById(R.id.total_hours) as TextView
    val tvjob = itemView.findViewById(R.id.tvBookedjob) as TextView
    val imgNavigation = itemView.findViewById(R.id.imgNavigation) as ImageView


}
