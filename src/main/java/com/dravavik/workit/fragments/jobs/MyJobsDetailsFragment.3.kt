package com.dravavik.workit.fragments.jobs

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravavik.workit.R
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.session.NoShowFragment
import com.dravavik.workit.interfaces.CustomAdapterClickListener
import com.dravavik.workit.util.LogsUtils

/**
 * Fragment with one job id per worker type; each worker's click opens NoShowFragment for that
 * worker's job id.
 */
class MyJobsDetailsFragment : Fragment(), View.OnClickListener, CustomAdapterClickListener, BasicInterface {
    private var chef_jobId: String = ""
    private var barstaff_jobId: String = ""
    private var kitchenporter_jobId: String = ""
    private var fronofhouse_jobId: String = ""
    /**
     * Must be assigned before any worker click, because redirectToShow reads it, and a lateinit
     * read before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var objInterface: FragmentInterface

    // Rounds the entered price when "next" is pressed on the keyboard
    private val onChefPriceEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        var isPriceEmpty = false
        // Returning true only for the "next" action consumes it, even when the field is blank, so
        // the keyboard's own focus move to the next field does not run.
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Whitespace-only text counts as empty after trim, and the field is then left
            // unchanged.
            if (view!!.findViewById<EditText>(R.id.textViewChefPrice).text?.toString()?.trim()?.isEmpty() == true) {
                isPriceEmpty = true
            }
            if (!isPriceEmpty) {
                LogsUtils.makeLogE("pricess", ">>>" + view!!.findViewById<EditText>(R.id.textViewChefPrice).text?.toString()?.trim())
                val n = view!!.findViewById<EditText>(R.id.textViewChefPrice).text?.toString()?.trim()?.toDouble()
                view?.findViewById<EditText>(R.id.textViewChefPrice)?.setText(round.format(n))
                // Clearing focus stands in for the focus move that returning true suppressed.
                view?.findViewById<EditText>(R.id.textViewChefPrice)?.clearFocus()
                LogsUtils.makeLogE("pricess", ">>>" + round.format(n))
            }
            true
        } else {
            false
        }
    }

    private val onBarStaffPriceEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        var isWorkingHoursEmpty = false
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text?.toString()?.trim()?.isEmpty() == true) {
                isWorkingHoursEmpty = true

            }

            if (!isWorkingHoursEmpty) {
                LogsUtils.makeLogE("pricess", ">>>" + view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text?.toString()?.trim())
                val n = view!!.findViewById<EditText>(R.id.textViewBarStaffPrice).text?.toString()?.trim()?.toDouble()
                view?.findViewById<EditText>(R.id.textViewBarStaffPrice)?.setText(round.format(n))
                view?.findViewById<EditText>(R.id.textViewBarStaffPrice)?.clearFocus()
                LogsUtils.makeLogE("pricess", ">>>" + round.format(n))
            }
            true
        } else {
            false
        }
    }

    private val onFrontOfHousePriceEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        var isPriceEmpty = false
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (view!!.findViewById<EditText>(R.id.textViewFrontHousePrice).text?.toString()?.trim()?.isEmpty() == true) {
                isPriceEmpty = true

            }

            if (!isPriceEmpty) {
                LogsUtils.makeLogE("pricess", ">>>" + view!!.findViewById<EditText>(R.id.textViewFrontHousePrice).text?.toString()?.trim())
                val n = view!!.findViewById<EditText>(R.id.textViewFrontHousePrice).text?.toString()?.trim()?.toDouble()
                view?.findViewById<EditText>(R.id.textViewFrontHousePrice)?.setText(round.format(n))
                view?.findViewById<EditText>(R.id.textViewFrontHousePrice)?.clearFocus()
                LogsUtils.makeLogE("pricess", ">>>" + round.format(n))
            }
            true
        } else {
            false
        }
    }

    private val onKitchenPorterPriceEditorAction = TextView.OnEditorActionListener { _, actionId, _ ->
        var isPriceEmpty = false
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).text?.toString()?.trim()?.isEmpty() == true) {
                isPriceEmpty = true

            }

            if (!isPriceEmpty) {

                val n = view!!.findViewById<EditText>(R.id.textViewKitchenPorterPrice).text?.toString()?.trim()?.toDouble()
                view?.findViewById<EditText>(R.id.textViewKitchenPorterPrice)?.setText(round.format(n))
                view?.findViewById<EditText>(R.id.textViewKitchenPorterPrice)?.clearFocus()
            }
            true
        } else {
            false
        }
    }




    /**
     * Worker type codes: 0 chef, 1 front of house, 2 kitchen porter, 3 bar staff. They must match
     * the branches in redirectToShow.
     */
    private val onFrontOfHouseClick = View.OnClickListener {

        redirectToShow(1)
    }

 private val onChefClick = View.OnClickListener {

     redirectToShow(0)
    }

    private val onKitchenPorterClick = View.OnClickListener {
        redirectToShow(2)

    }

    private val onBarStaffClick = View.OnClickListener{
        redirectToShow(3)
    }

    /**
     * Shows progress here; loadNoShowFragment hides it before committing, so the two calls stay
     * paired.
     */
    private fun redirectToShow(worker_type : Int) {
        objInterface.showProgress()
        LogsUtils.makeLogE("chefiid",">>"+chef_jobId)
        LogsUtils.makeLogE("fronofhouse_jobId",">>"+fronofhouse_jobId)
        LogsUtils.makeLogE("barstaff_jobId",">>"+barstaff_jobId)
        LogsUtils.makeLogE("kitchenporter_jobId",">>"+kitchenporter_jobId)
        // Any unknown worker type falls back to the chef job
        var jobId = chef_jobId
        System.out.println("jobId:"+worker_type)
        when(worker_type){
            0 -> {
                jobId = chef_jobId

            }
            1-> {
                jobId = fronofhouse_jobId

            }
            2->{
                jobId = kitchenporter_jobId

            }
            3 -> {
                jobId = barstaff_jobId

            }
        }
        LogsUtils.makeLogE("job_id",">>"+jobId)
        loadNoShowFragment(jobId)
    }

    /**
     * The bundle tags the source as "job" and carries the chosen id under "job_id".
     */
    private fun loadNoShowFragment(job_id : String) {
        val mBundle = Bundle()
        mBundle.putString("from", "job")
        mBundle.putString("job_id",job_id)

        // Progress is hidden before the commit, so the indicator is not left showing over the new
        // fragment.
        objInterface.hideProgress()
        objInterface.commit(
            NoShowFragment(
                objInterface,
                mBundle
            )
        )
    }


}
