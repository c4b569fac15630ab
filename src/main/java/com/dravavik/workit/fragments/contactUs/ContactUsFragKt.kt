/*
 * File-level toolbar references shared by all instances, assigned by ContactUsFrag.init before
 * use.
 */
@file:JvmName("ContactUsFragKt")

package com.dravavik.workit.fragments.contactUs

import android.widget.ImageView
import android.widget.TextView

lateinit var toolbar_heading: TextView
lateinit var txt_save: TextView
lateinit var toolbar_backimg1: ImageView
lateinit var toolbar_hamburger: ImageView
