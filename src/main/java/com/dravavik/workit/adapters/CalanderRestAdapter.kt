/*
 * A RecyclerView adapter that shows one card per JobDateResturant, with the job's name, start and
 * end dates, generated job id, a worker-type label and icon, and an accepted/required count.
 * Tapping the arrow or the name checks whether the job is deleted or cancelled before opening job
 * screens. Screens open either through FragmentInterface.commit or through fragment transactions
 * into fragment_switch, and redirectionIndicator decides which. A null list shows no rows.
 */
package com.dravavik.workit.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.jobs.MyJobsDetailsFragment
import com.dravavik.workit.fragments.pojomodels.calendarresturant.JobDateResturant
import com.dravavik.workit.fragments.pojomodels.calendarresturant.jobDetailsResult
import com.dravavik.workit.fragments.session.ReastaurantRunningSessions
import com.dravavik.workit.fragments.transactions.restaurant.RestaurantTransactionlistView
import com.dravavik.workit.util.PreferenceUtils
import kotlinx.android.synthetic.main.card_calandar.view.*

class CalanderRestAdapter(val context: Context, val mItemlist: List<JobDateResturant>?, val redirectionIndicator: Int?, val activity: FragmentActivity?,
                          objInterface: FragmentInterface, val body: jobDetailsResult) : RecyclerView.Adapter<CalanderRestAdapter.ViewHolder>() {

    // Held as a property so the click lambdas built in onBindViewHolder can call commit and
    // backPressed on it.
    var objInterfacenew: FragmentInterface = objInterface

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the view itself, and p0 only
        // supplies layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.card_calandar, p0, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        if (mItemlist != null) {
            Log.e("sizeeeeeeeeeee", mItemlist.size.toString())
            // Reached only when mItemlist is non-null, so the !! cannot throw here.
            return mItemlist!!.size
        }
        return 0
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Binding needs a non-null list and a non-null job on every item, or these !! calls throw
        // a NullPointerException.
        holder.tvEventsresturant.setText(mItemlist!![position].job!!.name)
        holder.tvFromdateRest.setText(mItemlist!![position].job!!.startDate)
        holder.tvTodateRest.setText(mItemlist!![position].job!!.endDate)
        holder.tvJobidRest.setText(mItemlist!![position].job!!.generatedJobId)
        // MULTIPLY tints the icon darkgreen, and this applies to every worker type.
        holder.imgRestType.setColorFilter(context.resources.getColor(R.color.darkgreen), PorterDuff.Mode.MULTIPLY)

        // Only the first jobDetails entry sets the label. Ids 1, 2 and 3 are mapped, and any other
        // id goes to the last branch. A null jobDetails gives null here, which also ends in
        // Kitchen Porter, but an empty list makes get(0) throw.
        if (mItemlist!![position].job?.jobDetails?.get(0)?.workerTypeId == 1) {
            holder.tvWorkertype.setText("Bar Staf")
            // Builds "accepted/required", so totalAcceptedCount 2 and count 5 give "2/5". A null
            // part prints as "null".
            holder.tvValues.setText(mItemlist!![position].job?.jobDetails?.get(0)?.totalAcceptedCount.toString() + "/" + mItemlist!![position].job?.jobDetails?.get(0)?.count)
            holder.imgRestType.setBackgroundDrawable((context.resources.getDrawable(R.drawable.icon_barstaff)))
        } else if (mItemlist!![position].job?.jobDetails?.get(0)?.workerTypeId == 2) {
            holder.tvWorkertype.setText("Chef")
            holder.tvValues.setText(mItemlist!![position].job?.jobDetails?.get(0)?.totalAcceptedCount.toString() + "/" + mItemlist!![position].job?.jobDetails?.get(0)?.count)
            holder.imgRestType.setBackgroundDrawable((context.resources.getDrawable(R.drawable.icon_cheff)))
        } else if (mItemlist!![position].job?.jobDetails?.get(0)?.workerTypeId == 3) {
            holder.tvWorkertype.setText("Front Of House")
            holder.tvValues.setText(mItemlist!![position].job?.jobDetails?.get(0)?.totalAcceptedCount.toString() + "/" + mItemlist!![position].job?.jobDetails?.get(0)?.count)
            holder.imgRestType.setBackgroundDrawable((context.resources.getDrawable(R.drawable.icon_front_of_house)))
        } else {
            holder.tvValues.setText(mItemlist!![position].job?.jobDetails?.get(0)?.totalAcceptedCount.toString() + "/" + mItemlist!![position].job?.jobDetails?.get(0)?.count)
            holder.tvWorkertype.setText("Kitchen Porter")
            holder.imgRestType.setBackgroundDrawable((context.resources.getDrawable(R.drawable.icon_kitchen_porter)))
        }

        // The lambda captures position at bind time, so it reads the item that was bound to this
        // holder then.
        holder.imgNext.setOnClickListener {
            if(mItemlist!![position].job!=null){
            // Deleted is checked before cancelled (geStatus 0). Either case only shows a toast and
            // opens nothing.
            if (mItemlist!![position].job?.deleted ==  1) {
                Toast.makeText(context, "seems like job was deleted", Toast.LENGTH_SHORT).show()
            } else if(mItemlist!![position].job?.geStatus()==0){
                Toast.makeText(context, "seems like job was cancelled", Toast.LENGTH_SHORT).show()
            }  else {
                // This commit always runs first with the last argument 0. For a
                // redirectionIndicator of 2, it is followed by a second commit with 1. For -1,
                // backPressed runs and the transaction list opens. For 0, running sessions opens.
                // A null indicator counts as neither -1 nor 0, so it also takes the second commit.
                objInterfacenew.commit(MyJobsDetailsFragment(objInterfacenew, mItemlist!![position].jobId!!, "5", 0))
                if (redirectionIndicator != -1) {
                    if (redirectionIndicator != 0) {
                        objInterfacenew.commit(MyJobsDetailsFragment(objInterfacenew, mItemlist!![position].jobId!!, "5", 1))
                    } else {

                        val mFragment = ReastaurantRunningSessions(objInterfacenew)
                        // activity must be non-null on this path, or the !! throws.
                        val mFragmentManager = activity!!.getSupportFragmentManager()
                        val mFragmentTransaction = mFragmentManager.beginTransaction()
                        mFragmentTransaction.replace(R.id.fragment_switch, mFragment)
                        // Adding to the back stack lets back navigation return from the replaced
                        // fragment.
                        mFragmentTransaction.addToBackStack("")
                        mFragmentTransaction.commit()
                        Log.e("NAVIAGETEEEE", "NAVIAGETEEEE1")

                    }
                } else {
                    // backPressed runs before the transaction list is built and swapped in.
                    objInterfacenew.backPressed()

                    System.out.println("transactionData:" + Gson().toJson(mItemlist!![position]))
                    // Gets the job id as a string, the restaurant_id stored in PreferenceUtils,
                    // and the job's name and generated id.
                    val mFragment =
                        RestaurantTransactionlistView(
                            objInterfacenew,
                            mItemlist!![position].jobId.toString(),
                            PreferenceUtils.getInstance(activity).restaurant_id,
                            mItemlist!![position].job!!.name,
                            mItemlist!![position].job!!.generatedJobId
                        )

                    val mFragmentManager = activity!!.getSupportFragmentManager()
                    val mFragmentTransaction = mFragmentManager.beginTransaction()
                    mFragmentTransaction.replace(R.id.fragment_switch, mFragment)
                    mFragmentTransaction.addToBackStack("")
                    mFragmentTransaction.commit()
                    Log.e("NAVIAGETEEEE", "NAVIAGETEEEE")
                }
            }}


        }

        // Tapping the name ignores redirectionIndicator and only opens details with flag 1. When
        // job is null, both checks give null and fail, so the inner null check is what stops
        // navigation.
        holder.tvEventsresturant.setOnClickListener {


            Log.e("logggggggg", mItemlist!![position].jobId.toString())
            if (mItemlist!![position].job?.deleted ==  1) {
                Toast.makeText(context, "seems like job was deleted", Toast.LENGTH_SHORT).show()
            } else if(mItemlist!![position].job?.geStatus()==0){
                Toast.makeText(context, "seems like job was cancelled", Toast.LENGTH_SHORT).show()
            }

            else {
                if(mItemlist!![position].job!=null) {
                    objInterfacenew.commit(
                        MyJobsDetailsFragment(
                            objInterfacenew,
                            mItemlist!![position].jobId!!,
                            "5",
                            1
                        )
                    )
                }
            }


        }

    }

    // Looks up the card's views once per holder, so binding does not search the layout again.
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvEventsresturant = v.tvEventsresturant
        val imgNext = v.imgNext
        val tvFromdateRest = v.tvFromdateRest
        val tvTodateRest = v.tvTodateRest
        val tvJobidRest = v.tvJobidRest
        val tvWorkertype = v.tvWorkertype
        val imgRestType = v.imgRestType
        val tvValues = v.tvValues

    }
}
