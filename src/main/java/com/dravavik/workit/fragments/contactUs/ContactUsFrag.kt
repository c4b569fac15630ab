/*
 * Shows a fixed web page inside the lyt_about_resturant layout and opens AboutusRestDetFrag when
 * the save text is tapped. onCreateView stores the inflated view in the shared view1. init binds
 * the toolbar views to file-level variables and loads the page, and loadata wires the tap.
 */
package com.dravavik.workit.fragments.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravavik.workit.R
import com.dravavik.workit.fragments.aboutUs.AboutusRestDetFrag
import com.dravavik.workit.fragments.aboutUs.view1

class ContactUsFrag : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        view1 = inflater.inflate(R.layout.lyt_about_resturant, container, false)
        init(view1)
        loadata()
        return view1
    }

    fun init(view: View) {
        toolbar_heading = view.findViewById(R.id.toolbar_heading) as TextView
        txt_save = view.findViewById(R.id.txt_save) as TextView
        toolbar_hamburger = view.findViewById(R.id.toolbar_hamburger) as ImageView
        toolbar_backimg1 = view.findViewById(R.id.toolbar_backimg1) as ImageView
        // This local WebView shadows the view parameter for the rest of init.
        val view:WebView = view.findViewById(R.id.wbView)
        val url= "http://app.example/page/about_us"
         view.loadUrl(url)

    }

    fun loadata() {
        txt_save.setOnClickListener {
            navFrag()
        }
    }
    fun navFrag(){
        val frag = AboutusRestDetFrag()
        // Replaces frmLyt without adding to the back stack, and fragmentManager!! throws if the
        // fragment is detached.
        val fragmentTransaction = fragmentManager!!.beginTransaction()
        fragmentTransaction.replace(R.id.frmLyt, frag)

        fragmentTransaction.commit()
    }

}
