/*
 * Activity that uses the same layout as AboutUs and loads the same AboutUsResturantFrag into
 * frmLyt.
 */
package com.dravavik.workit.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dravavik.workit.R
import com.dravavik.workit.fragments.aboutUs.AboutUsResturantFrag

class AboutWorkIt : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aboutus)
        loadFragment(AboutUsResturantFrag())
    }
    fun loadFragment(fragment: Fragment){
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.frmLyt, fragment)
        // commit schedules the transaction asynchronously, so the fragment is not yet attached
        // when loadFragment returns.
        transaction.commit()
    }
}
