/*
 * Caches the text and image views of one restaurant event row for a RecyclerView. Each cast fails
 * when the holder is built if its id is missing from the layout or names another widget type.
 */
package com.dravavik.workit.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravavik.workit.R

class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvEventsresturant  = view.findViewById(R.id.tvEventsresturant) as TextView
    val tvFromdateRest = view.findViewById(R.id.tvFromdateRest) as TextView
    val tvTodateRest = view.findViewById(R.id.tvTodateRest) as TextView
    val tvJobidRest = view.findViewById(R.id.tvJobidRest) as TextView
    val imgRestType = view.findViewById(R.id.imgRestType) as ImageView
    val tvWorkertype = view.findViewById(R.id.tvWorkertype) as TextView
    val tvValues = view.findViewById(R.id.tvValues) as TextView
    val imgNext = view.findViewById(R.id.imgNext) as ImageView


}
