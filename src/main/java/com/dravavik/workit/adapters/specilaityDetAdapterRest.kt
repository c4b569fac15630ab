/*
 * Shows a list of tagitem entries as checkable tag views and keeps the shared ids list in step
 * with what the user checks. On bind, the checked state and style come from whether ids already
 * holds the item's tag, not from the item's own checked field. Checking a view adds the tag to ids
 * once, and adds a tagView with that tag and name to mList unless one with the same code is there.
 * Unchecking removes the tag from both. After every change the current ids and mList are handed
 * back through tagInterface1.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.R
import com.dravavik.workit.interfaces.tagInterface
import com.dravavik.workit.model.tagView
import com.dravavik.workit.model.tagitem

class specilaityDetAdapterRest(
    val context: Context,
    var list: ArrayList<tagitem>,
    val tagInterface1: tagInterface,
    val ids: ArrayList<String>
) :
    RecyclerView.Adapter<ViewHolderTag>() {
    /**
     * Goes up on each check and down on each uncheck, so it holds the net count of checks since
     * the adapter was built, not the size of ids; it is only logged.
     */
    var count: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTag {

        return ViewHolderTag(
            LayoutInflater.from(context).inflate(R.layout.adapter_specialitytag_new, parent, false)
        )

    }


    override fun getItemCount(): Int {

        return list.size

    }

    override fun onBindViewHolder(holder: ViewHolderTag, position: Int) {

        holder.tagView.text = list[position].name

        holder.tagView.tag = list[position].tag
        holder.tagView.setTextColor(Color.parseColor("#3A4A41"))

        Log.e("checkedddd", list[position].checked.toString())

        // A recycled holder still has the listener from its earlier position. Without clearing it,
        // setting isChecked below would fire that listener and add or remove the wrong tag.
        holder.tagView.setOnCheckedChangeListener(null)
        // Selection comes from ids, so tags the caller passed in already appear checked the first
        // time the list is shown.
        val selected = ids.contains(list[position].tag)
        holder.tagView.isChecked = selected
        holder.tagView.setBackgroundResource(if (selected) R.drawable.tag_unselect else R.drawable.tag_blank)
        // Unselected views keep the default text colour set above.
        if (selected) holder.tagView.setTextColor(Color.parseColor("#FFFFFF"))

        holder.tagView?.setOnCheckedChangeListener { buttonView, isChecked ->


            if (isChecked) {
                count++

                if (!ids.contains(list[position].tag)) {

                    ids.add(list[position].tag)

                    Log.e("adddd1111", ids.toString())

                }
                Log.e("checkedddd", list[position].checked.toString())
                var tagitem: tagView = tagView()
                tagitem.code = list[position].tag
                tagitem.name = list[position].name
                // The check on code stops duplicates when a view is checked again after a rebind.
                if (mList.none { it.code == tagitem.code }) mList.add(tagitem)


                holder.tagView.setBackgroundResource(R.drawable.tag_unselect)
                holder.tagView.setTextColor(Color.parseColor("#FFFFFF"))

            } else {
                count--


                ids.remove(list[position].tag)
                mList.removeAll { it.code == list[position].tag }

                holder.tagView.setBackgroundResource(R.drawable.tag_blank)
                // Unchecking uses a different text colour from the one a fresh bind gives.
                holder.tagView.setTextColor(Color.parseColor("#7476B1"))

            }
            Log.e("adddd", count.toString())
            // Both callbacks fire on check and on uncheck. Unchecking removes the tag from ids
            // and from mList.
            tagInterface1.sentags(ids)
            tagInterface1.getTagedetails(mList)
        }

    }

}
