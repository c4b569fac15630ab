/*
 * Lets a job seeker choose a job filter with radio buttons, restoring the last choice and
 * reporting a new one. init sets up the toolbar, locks the drawer and checks the button that
 * matches the saved filter text. onClickEvent handles submission.
 */
package com.dravavik.workit.fragments.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravavik.workit.R
import com.dravavik.workit.controller.BasicInterface
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.util.PreferenceUtils

/**
 * objInterface handles navigation and drawer state, and basicInterface receives the chosen filter
 * label.
 */
class JobSeekerFilterFragment(var objInterface: FragmentInterface,var basicInterface: BasicInterface) : Fragment()
{
    var headingText :TextView? = null
    var backArrow :ImageView? =null
    var hamberMenu : ImageView? =null
    var filterData : String? =null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view=  inflater.inflate(R.layout.fragment_jobfilter_layout, container, false)
        init(view)
        onClickEvent(view)
        return view
    }

    fun init(view: View) {
        headingText =view.findViewById(R.id.toolbar_heading)
        backArrow =view.findViewById(R.id.toolbar_backimg1)
        hamberMenu =view.findViewById(R.id.toolbar_hamburger)
        headingText?.setText("Filter Jobs")

        backArrow?.setOnClickListener {
            objInterface.backPressed()
        }

        hamberMenu?.visibility=View.GONE
        // Locked on every view creation, and nothing in this fragment unlocks it.
        objInterface.lockDrawer()

         // The saved value is the label text stored on submit. Exactly "Weekend Jobs" or "Evening
         // Jobs" checks that button, and null, empty or any other text checks All.
         val filterJob = PreferenceUtils.getInstance(context).getFilterJob()
        if (filterJob.equals(null) || filterJob.length ==0)
        {
          view.findViewById<RadioButton>(R.id.radiobtnAll).isChecked=true

        }
        else
        {

            if (filterJob=="Weekend Jobs")
            {
                view.findViewById<RadioButton>(R.id.radiobtnWeekends).isChecked=true
            }
            else if (filterJob=="Evening Jobs")
            {
                view.findViewById<RadioButton>(R.id.radiobtnEvening).isChecked=true
            }
            else
            {
                view.findViewById<RadioButton>(R.id.radiobtnAll).isChecked=true
            }
        }

    }

    fun onClickEvent(view: View)
    {

        // On submit, the checked button's label is saved to preferences, passed to
        // basicInterface.filterData, and the fragment goes back. The next opening then restores
        // this choice.
        view.findViewById<Button>(R.id.btnFilterSubmit).setOnClickListener {


            val radioGroup =view.findViewById<RadioGroup>(R.id.jobFilterGroup)
            //get selected radio button from radioGroup
          val selectedId :Int = radioGroup!!.checkedRadioButtonId



            //find the radio button by returned id
           val radioButton =view.findViewById<View>(selectedId) as RadioButton

            PreferenceUtils.getInstance(context).setFilterJob(radioButton.text!!.toString())


            basicInterface.filterData(radioButton.text.toString())
             objInterface.backPressed()
        }


    }

}
