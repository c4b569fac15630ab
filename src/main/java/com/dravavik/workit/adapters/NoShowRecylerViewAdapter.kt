/*
 * Shows a list of users as rows with an avatar, full name, city and either a distance or an
 * "Applied" label. addlist replaces the whole list and clear empties it, and each call redraws
 * every row. Rows whose user id is 0 are counted but never filled in.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dravavik.workit.R
import com.dravavik.workit.model.User
import de.hdodenhof.circleimageview.CircleImageView

class NoShowRecylerViewAdapter(var  context: Context):
    RecyclerView.Adapter<NoShowRecylerViewAdapter.ViewHolder>() {
    private val TAG = NoShowRecylerViewAdapter::class.java.simpleName

    /**
     * Owned by the adapter: addlist copies the caller's elements into this list, so later changes
     * to the caller's list do not reach the rows until addlist is called again.
     */
    private var noshowlist = ArrayList<User>()
    private val loading = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.noshowlist_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindView(position, holder)
    }

    private fun bindView(position: Int, holder: ViewHolder) {
        val workerlist = noshowlist[position]
        // A row with id 0 is skipped, so a recycled view keeps whatever text and image an earlier
        // row left in it.
        if (workerlist.id!=0) {
            holder.bind(workerlist,position)
        }
    }
    override fun getItemCount(): Int {
        return noshowlist.size
    }

    /**
     * Clearing before adding makes this a full replacement rather than an append, and
     * notifyDataSetChanged rebinds every row because no per-item change is reported.
     */
    fun  addlist(userlist: ArrayList<User>){
        noshowlist.clear()
        noshowlist.addAll(userlist)
        notifyDataSetChanged()

    }

    fun clear(){
        noshowlist.clear()
        notifyDataSetChanged()


    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder (itemView) {
        var img_worker: CircleImageView
        var tv_workername: TextView
        var tv_wrokercountry: TextView
        var tv_distanceorstatus: TextView
        fun bind(workerlist: User, position: Int) {
            // The default avatar is shown while the image loads and again if the load fails.
            val options = RequestOptions()
            options.placeholder(R.mipmap.default_avatar)
            options.error(R.mipmap.default_avatar)

            Glide.with(context).load(workerlist.profile_image_url).apply(options).into(img_worker)
            // The leading "" makes this string concatenation, so a null name part appears as the
            // text null.
            tv_workername.setText("" + workerlist.first_name + " " + workerlist.last_name)
            tv_wrokercountry.setText("" + workerlist.city)
            // A non-empty distance is shown in the filter colour; an empty string instead gives
            // "Applied" in trans_blue, for example distance "" shows Applied.
            if (!(workerlist.distance==("")) && !workerlist.equals(null)) {
                tv_distanceorstatus.setTextColor(ContextCompat.getColor(context, R.color.filter_color))
                tv_distanceorstatus.setText(workerlist.distance)
            } else {
                tv_distanceorstatus.setTextColor(ContextCompat.getColor(context, R.color.trans_blue))

                tv_distanceorstatus.setText("Applied")
            }

        }

        init {
            img_worker = itemView.findViewById(R.id.img_worker_noshow)
            tv_workername = itemView.findViewById(R.id.tv_worker_name)
            tv_wrokercountry = itemView.findViewById(R.id.tv_workercountry_noshow)
            tv_distanceorstatus = itemView.findViewById(R.id.tv_distanceorstatus)
        }
    }

    }
