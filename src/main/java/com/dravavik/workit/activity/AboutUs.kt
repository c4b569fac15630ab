/*
 * Activity that shows activity_aboutus and puts an AboutUsResturantFrag into its frmLyt container
 * on creation.
 */
package com.dravavik.workit.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dravavik.workit.R
import com.dravavik.workit.fragments.aboutUs.AboutUsResturantFrag

class AboutUs : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aboutus)
        loadFragment(AboutUsResturantFrag())
    }
    fun loadFragment(fragment: Fragment){
        val transaction = supportFragmentManager.beginTransaction()
        // add places the fragment beside any already in frmLyt rather than replacing them.
        transaction.add(R.id.frmLyt, fragment)
        transaction.commit()
    }
}
