/*
 * Holds a list row's chkItem checkbox, looked up once when the holder is created, for an adapter
 * to bind.
 */
package com.dravavik.workit.adapters

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.R

class ViewHolderTag1(view: View) : RecyclerView.ViewHolder(view) {
    val tagView = view.findViewById<CheckBox>(R.id.chkItem);
}
