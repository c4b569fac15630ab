/*
 * Holds AboutUsResturantFrag's toolbar views as top-level lateinit properties; reading one before
 * init assigns it throws.
 */
@file:JvmName("AboutUsResturantFragKt")

package com.dravavik.workit.fragments.aboutUs

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

lateinit var toolbar_heading:TextView
lateinit var txt_save:TextView
lateinit var toolbar_hamburger: ImageView
lateinit var toolbar_backimg1: ImageView
lateinit var lyt_savescreen: LinearLayout
lateinit var currentUrl:String
