/*
 * Shows speciality tags as a row of TextViews and turns the "+ Add" entry into a button that opens
 * fragTagSpeciality inside R.id.fragment_switch. Every bind writes this adapter's context,
 * activity and interface into the top-level mContext, activity and objint, so the adapter bound
 * most recently sets their values. Tapping "+ Add" with an empty workertype only shows a toast.
 * Otherwise it passes workertype as "worktype" in the fragment's arguments, replaces the container
 * and adds the change to the back stack.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.tagspeciality.fragTagSpeciality
import com.dravavik.workit.model.tagitem

// Shared with speciality_AdapterWorker; refreshed on every bind.
lateinit var mContext: Context
/**
 * Null until some speciality_Adapter binds its first row.
 */
var activity: FragmentActivity? = null
/**
 * Reading this before any bind throws UninitializedPropertyAccessException.
 */
lateinit var objint: FragmentInterface

class speciality_Adapter(
    var context: Context,
    var activitynew: FragmentActivity,
    val taginterface: FragmentInterface,
    var specilaitytag: ArrayList<tagitem>,
    val workertype: String
) : RecyclerView.Adapter<speciality_Adapter.ViewHolder>() {

    private val TAG = TransactionAdapter::class.java.simpleName
    private val loading = 1
    private var isLoadingAdded = false

    /**
     * The click handler uses this adapter's own activity and interface; the globals are still
     * refreshed on every bind.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mContext = context
        activity = activitynew
        objint = taginterface

        // A view whose own id matches returns itself from findViewById, so these lines set the
        // text and tag on tagItem itself.
        holder.tagItem.findViewById<TextView>(R.id.tagView).text = specilaitytag[position].name
        holder.tagItem.findViewById<TextView>(R.id.tagView).tag = specilaitytag[position].name
        // Only an item whose text is exactly "+ Add" gets the white unselected background and dark
        // green text.
        if (holder.tagItem.getText() == "+ Add") {
            holder.tagItem.setBackgroundResource(R.drawable.tag_white_unselect);
            holder.tagItem.findViewById<TextView>(R.id.tagView)
                .setTextColor(ContextCompat.getColor(context, R.color.darkgreen));
        } else {
            // Other rows get back the background and text colours captured when the holder was
            // created, so a recycled "+ Add" holder loses its styling.
            holder.tagItem.background = holder.defaultBackground
            holder.tagItem.setTextColor(holder.defaultTextColors)
        }
        // Every row gets a listener, but the text check inside makes taps on ordinary tags do
        // nothing.
        holder.tagItem.setOnClickListener(View.OnClickListener { view ->

            if (holder.tagItem.text == "+ Add") {
                val bundle1 = Bundle()
                Log.e("valuebundle", workertype)

                bundle1.putString("worktype", workertype)
                System.out.println("workerType:" + workertype)

                if (workertype == "") {
                    Toast.makeText(context, "Select Workertype", Toast.LENGTH_SHORT).show()
                } else {
                    val frg = fragTagSpeciality(taginterface)
                    val fragmentManager: FragmentManager = activitynew.supportFragmentManager
                    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.replace(R.id.fragment_switch, frg)
                    // The back-stack entry lets Back return from the speciality fragment to this
                    // list.
                    fragmentTransaction.addToBackStack("")
                    // The arguments are set before commit, while the fragment is not yet added.
                    frg.arguments = bundle1
                    fragmentTransaction.commit()
                }
            }
        })
    }


    var onMoreOptionClicked: (Int) -> Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): speciality_Adapter.ViewHolder {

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
         * Captured from the freshly inflated view before any bind restyles it.
         */
        val defaultBackground = tagItem.background
        val defaultTextColors = tagItem.textColors

        fun bind(tag: tagitem, position: Int, tagSelected: (Int) -> Unit) {
        }

    }

}
