/*
 * Top-level properties shared by the about-us fragments. view1 holds the latest root inflated by
 * either fragment, and the rest hold AboutusRestDetFrag's toolbar, form fields and ViewModel,
 * assigned in inin and loaddata.
 */
@file:JvmName("AboutusRestDetFragKt")

package com.dravavik.workit.fragments.aboutUs

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.dravavik.workit.controller.FragmentInterface
import com.dravavik.workit.viewmodel.aboutusViewmodel

lateinit var view1: View
lateinit var toolbar_heading1: TextView
lateinit var toolbar_hamburger1: ImageView
lateinit var toolbar_backimg: ImageView
var objInterface: FragmentInterface? = null
lateinit var btnSend1:TextView
lateinit var myviewmodel: aboutusViewmodel
lateinit var name: EditText
lateinit var mail: EditText
lateinit var phonenum: EditText
lateinit var messages: EditText
