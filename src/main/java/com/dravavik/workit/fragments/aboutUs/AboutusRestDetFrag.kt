/*
 * Contact form that sends name, message, phone and email through aboutusViewmodel and reacts to
 * the reply posted in contactusList. onCreateView inflates into the shared view1, inin binds the
 * fields, loaddata gets the ViewModel and wires the buttons, and then the observer is attached. A
 * reply with success 1 shows its message and finishes the activity. Any other reply shows its
 * errors, and both paths clear the value.
 */
package com.dravavik.workit.fragments.aboutUs

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.dravavik.workit.R
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.viewmodel.aboutusViewmodel
import com.dravavik.workit.viewmodel.contactusList

class AboutusRestDetFrag: Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        view1 = inflater.inflate(R.layout.lyt_about_resturant_det, container, false)
        inin(view1)
        loaddata()
        // The observer is bound to this fragment's view lifecycle. On success the value is reset to
        // null so a later observer, which LiveData hands the latest value, skips it instead of
        // finishing at once.
        contactusList.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                if (it.success == 1) {
                    Log.e("hereee", "hereeee")
                    // A success reply is expected to carry a message; a null message throws here.
                    LogsUtils.showToast(activity as Activity?, it.message!!)
                    contactusList.value = null
                    activity!!.finish()
                } else {
                    Log.e("hereee", "hereeee1")
                    LogsUtils.showToast(activity as Activity?, it.errors!!)
                    // Clearing the value on failure stops the same error toast from reappearing
                    // when the view is recreated.
                    contactusList.value = null
                }
            }
        })
        return view1
    }

    fun inin(view: View) {
        toolbar_heading1 = view.findViewById(R.id.toolbar_heading)
        toolbar_hamburger1 = view.findViewById(R.id.toolbar_hamburger)
        toolbar_backimg = view.findViewById(R.id.toolbar_backimg)
        btnSend1 = view.findViewById(R.id.btnSend)
        name=view.findViewById(R.id.etName)
        mail=view.findViewById(R.id.etMail)
        phonenum=view.findViewById(R.id.etPhone)
        messages=view.findViewById(R.id.etMsg)
        toolbar_heading1.text = "Contact Us"
    }
    fun loaddata() {
        // The ViewModel is scoped to this fragment instance, so it survives configuration changes
        // but not replacement of the fragment.
        myviewmodel =
            ViewModelProviders.of(this)
                .get(aboutusViewmodel::class.java)

        // Checks run in order and stop at the first failure. For example, name "A", phone "12345"
        // and a non-empty email pass the empty checks but fail 5 < 8, which shows "Enter valid
        // number". The message field may be empty.
        btnSend1.setOnClickListener {
            if (name.text.toString() == "") {
                LogsUtils.showToast(activity as Activity?,"Enter name")
            }
            else if(phonenum.text.toString()=="") {
                LogsUtils.showToast(activity as Activity?,"Enter number")
            }
            else if(mail.text.toString()=="")
            {
                LogsUtils.showToast(activity as Activity?,"Enter email")
            }
            else if(phonenum.text.length<8)
            {
                LogsUtils.showToast(activity as Activity?,"Enter valid number")
            }
            else {
                // Arguments go as name, message, phone, email, which is not the order of the
                // checks above.
                myviewmodel.callApi(
                    name.text.toString(),
                    messages.text.toString(),
                    phonenum.text.toString(),
                    mail.text.toString(), activity!!
                )
                }
        }

        toolbar_backimg.setOnClickListener { navFrag()}

    }
    fun navFrag()
    {
        val transition = fragmentManager!!.beginTransaction()
        val frag = AboutUsResturantFrag()
        transition.replace(R.id.frmLyt, frag)
        transition.commit()
    }
    /**
     * Empty input returns false; otherwise the result is whether Android's EMAIL_ADDRESS pattern
     * matches.
     */
    fun isValidEmail(target: CharSequence): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }
}
