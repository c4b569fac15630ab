/*
 * Shows an about page in a WebView with a toolbar, a notification count badge and a link to the
 * contact form. onCreateView inflates the layout into the shared top-level view1. It then calls
 * init, which binds views into top-level properties, and then loadfunctions, which attaches
 * listeners to them. That order matters because loadfunctions reads lateinit properties that only
 * init assigns. Tapping the save layout swaps AboutusRestDetFrag into frmLyt, and the back image
 * finishes the host activity.
 */
package com.dravavik.workit.fragments.aboutUs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.dravavik.workit.R
import com.dravavik.workit.activity.NotificationActivity
import com.dravavik.workit.util.PreferenceUtils

class AboutUsResturantFrag: Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // view1 is a top-level property that AboutusRestDetFrag also writes, so whichever fragment
        // inflated last owns it.
        view1 = inflater.inflate(R.layout.lyt_about_resturant, container, false)
        init(view1)
        loadfunctions()
        return view1
    }
    var textView: TextView? = null
    var lyout: RelativeLayout?= null

    fun init(view:View){
        toolbar_heading = view.findViewById(R.id.toolbar_heading)
        txt_save = view.findViewById(R.id.txt_save)
        toolbar_hamburger = view.findViewById(R.id.toolbar_hamburger)
        toolbar_backimg1 = view.findViewById(R.id.toolbar_backimg)
        lyt_savescreen = view.findViewById(R.id.lyt_savescreen)
        val wbView=view.findViewById<WebView>(R.id.wbView)
        wbView!!.loadUrl("https://admin.service.example/page/about_us")
        textView = view.findViewById(R.id.tv_notifications)
        // The stored count is shown as given, and only when the layout actually has the badge
        // view.
        val notify = PreferenceUtils.getInstance(context).getNotificationCount()
        lyout = view.findViewById(R.id.lyt_notification)
        if (textView != null) {
            textView!!.text = notify
        }
        lyout?.setOnClickListener {
            showNotifications()
        }
    }
    fun showNotifications() {
        val intent = Intent(activity, NotificationActivity::class.java)
        activity!!.startActivity(intent)
    }

    fun loadfunctions(){
        toolbar_heading.text = "About"
        lyt_savescreen.setOnClickListener {
           onClick2()
        }
        toolbar_backimg1.setOnClickListener {
            // Back closes the whole host activity rather than returning to an earlier fragment.
            activity!!.finish()
        }
    }

    fun onClick2() {
        val transition = fragmentManager!!.beginTransaction()
        val frag = AboutusRestDetFrag()
        // No addToBackStack call is made, so the system back button does not return to this page
        // after the swap.
        transition.replace(R.id.frmLyt, frag)
        transition.commit()
    }

}
