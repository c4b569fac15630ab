/*
 * Shows each tagitem's name as a tappable text tag in a RecyclerView. The row whose text is "+
 * Add" is styled white with black text. Tapping it swaps the fragment_switch container for a
 * fragTagSpecialityWorker that gets workertype under "worktype" and the same taginterface. All
 * other rows get back the background and text colours that ViewHolder saved from the freshly
 * inflated layout.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.tagspeciality.fragTagSpecialityWorker
import com.dravavik.workit.model.tagitem

class speciality_AdapterWorker(
    var context: Context,
    var activitynew: FragmentActivity,
    val taginterface: FragmentInterface,
    var specilaitytag: ArrayList<tagitem>,
    var workertype: String
) : RecyclerView.Adapter<speciality_AdapterWorker.ViewHolder>() {

    private val TAG = TransactionAdapter::class.java.simpleName
    private val loading = 1
    private var isLoadingAdded = false

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mContext = context
        activity = activitynew
        objint = taginterface
        // The name goes into both text and tag, and any exception is swallowed, so a failing row
        // keeps whatever text the recycled view last showed.
        try {
            holder.tagItem.findViewById<TextView>(R.id.tagView).text = specilaitytag[position].name
            holder.tagItem.findViewById<TextView>(R.id.tagView).tag = specilaitytag[position].name
        } catch (e: Exception) {

        }
        // Both branches set background and text colour because holders are recycled, so a view
        // once styled as "+ Add" would otherwise keep that look when reused for an ordinary tag.
        if (holder.tagItem.getText() == "+ Add") {
            holder.tagItem.setBackgroundResource(R.drawable.tag_white_unselect);
            holder.tagItem.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            holder.tagItem.background = holder.defaultBackground
            holder.tagItem.setTextColor(holder.defaultTextColors)
        }
        // The listener is replaced on every bind and checks the text at click time, so only the "+
        // Add" row reacts.
        holder.tagItem.setOnClickListener(View.OnClickListener { view ->

            if (holder.tagItem.text == "+ Add") {
                val bundle1 = Bundle()
                Log.e("valuebundle", workertype)

                bundle1.putString("worktype", workertype)
                val frg =
                    fragTagSpecialityWorker(taginterface)
                val fragmentManager: FragmentManager = activitynew.supportFragmentManager
                val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.fragment_switch, frg)
                // Putting the replacement on the back stack lets Back return to this list.
                fragmentTransaction.addToBackStack("")
                // Arguments are attached before commit(), so the fragment has them when the
                // transaction runs.
                frg.arguments = bundle1
                fragmentTransaction.commit()
            }
        })
    }


    var onMoreOptionClicked: (Int) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): speciality_AdapterWorker.ViewHolder {

        var view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.adapter_specialitytag, parent, false)


        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return specilaitytag.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tagItem = itemView.findViewById<TextView>(R.id.tagView)
        /**
         * Read at construction, before any bind changes them, so these are the layout's own
         * defaults that onBindViewHolder restores.
         */
        val defaultBackground = tagItem.background
        val defaultTextColors = tagItem.textColors

        fun bind(tag: tagitem, position: Int, tagSelected: (Int) -> Unit) {
        }

    }

}
