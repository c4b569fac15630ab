/*
 * Holds the password screen's widgets and view model as package-level properties, which
 * Passwordfrag fills on each view creation, so they refer to the most recently created screen.
 */
@file:JvmName("PasswordfragKt")

package com.dravavik.workit.fragments.myprofile

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.viewmodel.passwordViewmodel

lateinit var fragmentInterface: FragmentInterface

lateinit var passmodel:passwordViewmodel
lateinit var password:EditText
lateinit var tvsendpass:TextView
lateinit var lytcommonlayout: LinearLayout

lateinit var toolbar_heading: TextView
lateinit var toolbar_backimg: ImageView
