/*
 * Collects a password and submits it through a view model, then reacts to the shared result.
 * onCreateView inflates the layout, inint binds widgets into package-level properties and observes
 * the result, and loadata wires click handlers that read those properties, so inint must run
 * first. Success moves on to the jobseeker profile through the passed FragmentInterface, and
 * failure shows the returned message.
 */
package com.dravavik.workit.fragments.myprofile

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.dravavik.workit.R
import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.fragments.aboutUs.view1
import com.dravavik.workit.util.CommonUtils
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.viewmodel.passwordDet
import com.dravavik.workit.viewmodel.passwordViewmodel

class Passwordfrag(var objInterface: FragmentInterface) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val view: View = inflater.inflate(R.layout.layout_password_new,container,false)

        view1 = view
        inint(view1)
        loadata()


        return view1
    }


    fun inint(view: View)
    {

        tvsendpass = view.findViewById(R.id.tvSendpassword) as TextView
        password = view.findViewById(R.id.etPassword) as EditText
        toolbar_heading = view.findViewById(R.id.toolbar_heading) as TextView
        toolbar_backimg = view.findViewById(R.id.toolbar_backimg) as ImageView
        lytcommonlayout = view.findViewById(R.id.lytcommonlayout) as LinearLayout
        objInterface.setMainView(view)
        toolbar_heading.text = "My Profile"

        passmodel = ViewModelProviders.of(this).get<passwordViewmodel>(passwordViewmodel::class.java)

        // Observing with the view lifecycle stops updates once this view is destroyed; null is the
        // cleared state and is skipped.
        passwordDet.observe(viewLifecycleOwner,
            Observer { passworddata ->

           if(passworddata!=null)
           {

               if (passworddata.success == 1) {
                   // Clearing the result before navigating keeps it from being handled again when
                   // an observer attaches later.
                   passwordDet.value = null
                   navFrag()
               }
               else
               {
                   // Throws if a failed result carries no message.
                   LogsUtils.showToast(activity as Activity?, passworddata.message!!)
                   passwordDet.value = null

               }

           }


        })

        toolbar_backimg.setOnClickListener {
            objInterface.backPressed()
        }

    }

    fun loadata()
    {
        lytcommonlayout.setOnClickListener {
            CommonUtils.hideKeyboard(activity)
        }

        tvsendpass.setOnClickListener {

            // Only an exactly empty field is rejected; spaces pass through to the request.
            if(password.text.toString()=="")
            {
                LogsUtils.showToast(activity as Activity?, "Enter password")
            }
           else
            {

                // Throws if the fragment is no longer attached to an activity.
                passmodel.loadpasswordetails(activity!!,password.text.toString())
            }
        }

    }


    fun navFrag() {

        objInterface.commit(MyProfile_Jobseeker(objInterface))

    }


}
