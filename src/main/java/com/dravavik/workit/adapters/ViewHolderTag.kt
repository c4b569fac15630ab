/*
 * Holds the single check box of a tag row so an adapter can reuse it.
 */
package com.dravavik.workit.adapters

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.dravavik.workit.R

class ViewHolderTag (view: View) : RecyclerView.ViewHolder(view) {
    val tagView: CheckBox = view.findViewById(R.id.chkItem)
}
