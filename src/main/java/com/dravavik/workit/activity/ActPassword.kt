/*
 * Activity on the activity_aboutus layout that loads no fragment itself; loadFragment adds
 * whatever fragment a caller passes into frmLyt.
 */
package com.dravavik.workit.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dravavik.workit.R

class ActPassword : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // frmLyt stays empty until loadFragment is called.
        setContentView(R.layout.activity_aboutus)

    }

    fun loadFragment(fragment: Fragment){
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.frmLyt, fragment)
        transaction.commit()
    }
}
