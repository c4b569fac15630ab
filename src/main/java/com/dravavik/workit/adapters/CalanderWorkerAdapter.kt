/*
 * Shows a list of JobDate entries as calendar cards, filling each card with the job's name,
 * generated id, restaurant name, start and end dates, hourly wage, total hours and a label for the
 * status code. Tapping the job name passes a JobDetailsFragment to the FragmentInterface's commit.
 * Tapping the navigation image instead opens a list screen, chosen by redirectionIndicator,
 * through the activity's own fragment manager. onCreateViewHolder copies the interface into the
 * file-level objInterface, so that field holds a value only after some adapter has created a row.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.bookings.jobseeker.JobSeekerBookingsFragment
import com.dravavik.workit.fragments.jobs.JobDetailsFragment
import com.dravavik.workit.fragments.pojomodels.JobDate
import com.dravavik.workit.fragments.session.JobseekerSessionList
import com.dravavik.workit.fragments.transactions.RestaurantTransactionList

/**
 * Every adapter instance overwrites this shared top-level property when it creates a view holder.
 * Reading it before any holder exists throws UninitializedPropertyAccessException.
 */
lateinit var objInterface: FragmentInterface
/**
 * mItemList may be null; getItemCount then reports 0, so onBindViewHolder, with its !! accesses,
 * is never called for a null list.
 */
class CalanderWorkerAdapter(val context: Context, val mItemList: List<JobDate>?, val redirectionIndicator: Int?, val objInterfacenew: FragmentInterface, val activity: FragmentActivity) : RecyclerView.Adapter<ViewHolderNew>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderNew {
        objInterface = objInterfacenew
        val view = LayoutInflater.from(context).inflate(R.layout.card_calandar_resturant, parent, false)

        return ViewHolderNew(view)
    }

    override fun onBindViewHolder(holder: ViewHolderNew, position: Int) {
        // Every field read uses !!, so binding a row whose job or restaurant is null throws
        // NullPointerException.
        holder.tvEvents.setText(mItemList!!.get(position).job!!.name)
        holder.tvJobidWorker.setText(mItemList!!.get(position).job!!.generatedJobId)
        holder.returantname.setText(mItemList!!.get(position).restaurant!!.name)
        holder.fromdate.setText(mItemList!!.get(position).job!!.startDate)
        holder.todate.setText(mItemList!!.get(position).job!!.endDate)
        // With a wage of 9.5 and total hours of 8, the card reads "£9.5 per hour" and " 8hours".
        holder.wages.setText("£"+mItemList!!.get(position).job!!.wagePerHour+" per hour")
        holder.totalhours.setText(" "+mItemList!!.get(position).job!!.totalHours+"hours")
        // The listener uses the position passed to this bind, so it reads whichever item sat at
        // that index when the row was bound.
        holder.tvEvents.setOnClickListener {
            var name = mItemList!!.get(position).job!!.name
            Log.e("logggggggg","${mItemList!!.get(position).id}")
            // The row's id and status are both required non-null here, and the job name read above
            // is passed along with them.
            objInterfacenew.commit(JobDetailsFragment(objInterfacenew,mItemList!!.get(position).id!!,"7", mItemList!!.get(position).status!!,name) )
        }
        holder.imgNavigation.setOnClickListener {
            println("checkStatus:"+Gson().toJson(mItemList?.get(position)))
            // -1: restaurant transactions, 0: jobseeker sessions, anything else: jobseeker bookings
            if (redirectionIndicator != -1){
                if(redirectionIndicator != 0) {
                    val bookingsFragment = JobSeekerBookingsFragment(objInterfacenew)
                    // Each branch adds its screen on top with a back-stack entry, so Back returns to this
                    // list.
                    val transactionBookings = activity.getSupportFragmentManager().beginTransaction()
                    transactionBookings.add(R.id.fragment_switch, bookingsFragment)
                    transactionBookings.addToBackStack("")
                    transactionBookings.commit()
                }
                else {
                    val sessionList = JobseekerSessionList(objInterfacenew)
                    val transactionSession = activity.getSupportFragmentManager().beginTransaction()
                    transactionSession.add(R.id.fragment_switch, sessionList)
                    transactionSession.addToBackStack("")
                    transactionSession.commit()
                }
            } else {
                val acceptedJobsFragment = RestaurantTransactionList(objInterfacenew)
                val transactionRest = activity.getSupportFragmentManager().beginTransaction()
                transactionRest.add(R.id.fragment_switch, acceptedJobsFragment)
                transactionRest.addToBackStack("")
                transactionRest.commit()
            }


        }
        // Status codes 0 to 5 each get their own label; any other value, including a null status,
        // falls to "Fulfilled Job". For example, status 2 shows "Booked Job".
        when (mItemList?.get(position)?.status) {
            0 -> {
                holder.tvjob.setText("Applied Job")
            }
            1 -> {
                holder.tvjob.setText("Invited Job")
            }
            2 -> {
                holder.tvjob.setText("Booked Job")
            }
            3 -> {
                holder.tvjob.setText("Rejected Job")
            }
            4 -> {
                holder.tvjob.setText("Negotiated Job")
            }
            5 -> {
                holder.tvjob.setText("Cancelled Job")
            }
            else -> {
                holder.tvjob.setText("Fulfilled Job")
            }
        }
        holder.tvjob.setOnClickListener(View.OnClickListener {

        })
    }

    /**
     * Returns 0 for a null list rather than failing.
     */
    override fun getItemCount(): Int {
        if (mItemList!= null){
            return mItemList!!.size
        }
        return 0
    }
}
