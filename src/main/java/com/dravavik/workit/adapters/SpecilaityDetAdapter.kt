/*
 * Binds a list of checkable tag chips and keeps the caller-supplied ids list in step with which
 * tags are selected. Items whose checked flag is 1 arrive preselected: their tag is added to ids
 * on first bind, and their checkbox polarity is inverted, so checking removes the tag and
 * unchecking restores it. Every toggle updates the chip style and edits ids in place. It then
 * passes ids and the file-level mList to tagInterface.
 */
package com.dravavik.workit.adapters

import android.annotation.SuppressLint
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

/**
 * File-level values, shared by every adapter instance in the process rather than held per adapter.
 */
var count=0
var adapterposition=Int
var mList: ArrayList<tagView> = ArrayList()

class specilaityDetAdapter(
    val context: Context,
    var list: ArrayList<tagitem>,
    val tagInterface1: tagInterface,
    val ids:ArrayList<String>
) : RecyclerView.Adapter<ViewHolderTag1>() {

    // Tags of preselected items that have already been pushed into ids once. Without this set, a
    // preselected tag the user deselected would be re-added whenever its row scrolled back into
    // view and was rebound.
    private val recordedTags = HashSet<String>()

    // inflate layout xml here, this is like your onCreate method for activities
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTag1 {
        return ViewHolderTag1(
            LayoutInflater.from(context).inflate(
                R.layout.adapter_specialitytag_new,
                parent,
                false
            )
        )

    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("WrongConstant")
    override fun onBindViewHolder(holder: ViewHolderTag1, position: Int) {
        holder.tagView.text = list[position].name
        holder.tagView.tag = list[position].tag
        // Trace for a preselected tag "x": on the first bind recordedTags.add returns true and "x"
        // joins ids. After the user deselects it and the row rebinds, add returns false, so "x"
        // stays out. The !! means a preselected item must carry a non-null tag.
        if (list[position].checked==1 && recordedTags.add(list[position].tag!!) && !ids.contains(list[position].tag))
        {
            ids.add(list[position].tag!!)
        }
        // The style follows ids, so a rebound row shows what will be saved. isChecked is set with
        // no listener so the listener's polarity (inverted for checked == 1) matches the style.
        val selected = ids.contains(list[position].tag)
        // Holders are recycled, so the listener left over from an earlier position must be removed
        // first. Otherwise, assigning isChecked could edit ids for that other item.
        holder.tagView.setOnCheckedChangeListener(null)
        // Worked cases: a preselected tag still in ids gives true != true = false. A preselected
        // tag that was removed gives true. A tag that is not preselected gives isChecked equal to
        // selected.
        holder.tagView.isChecked = (list[position].checked == 1) != selected
        holder.tagView.setBackgroundResource(if (selected) R.drawable.tag_unselect else R.drawable.tag_blank)
        holder.tagView.setTextColor(Color.parseColor(if (selected) "#FFFFFF" else "#3A4A41"))
        Log.e("countttttt",list[position].checked.toString())

        // For a preselected item checking means deselect and unchecking means reselect.
        holder.tagView?.setOnCheckedChangeListener { gread, isChecked ->

                if (isChecked) {

                    if (list[position].checked == 1) {

                        Log.e("addddddd1","innnnnnnn")
                        holder.tagView.setBackgroundResource(R.drawable.tag_blank);
                        holder.tagView.setTextColor(Color.parseColor("#7476B1"));
                        ids.remove(list[position].tag)
                        Log.e("addddddd2",list[position].tag)
                        Log.e("addddddd3",ids.toString())
                    }
                    else{
                        holder.tagView.setBackgroundResource(R.drawable.tag_unselect);
                        holder.tagView.setTextColor(Color.parseColor("#FFFFFF"));

                        if (ids.contains(list[position].tag)) {

                        }
                        else{
                            ids.add(list[position].tag!!)
                            Log.e("addddddd4",ids.toString())
                        }

                    }
                } else {

                    if (list[position].checked == 1) {
                        Log.e("addddddd6","innnnnnnn")
                        holder.tagView.setBackgroundResource(R.drawable.tag_unselect);
                        holder.tagView.setTextColor(Color.parseColor("#FFFFFF"));
                        ids.add(list[position].tag!!)
                    } else {
                        holder.tagView.setBackgroundResource(R.drawable.tag_blank);
                        holder.tagView.setTextColor(Color.parseColor("#7476B1"));
                        ids.remove(list[position].tag!!)
                        Log.e("addddddd8",ids.toString())
                    }
                }

                Log.e("addddddd7",ids.toString())
                // ids is the caller's own list, so the caller sees each change even before this
                // callback. The callback fires after every toggle, on both branches.
                tagInterface1.sentags(ids)
                tagInterface1.getTagedetails(mList)
        }
    }
}
