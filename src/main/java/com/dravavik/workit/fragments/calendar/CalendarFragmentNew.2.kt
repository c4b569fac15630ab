package com.dravavik.workit.fragments.calendar

import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView

/**
 * Reading any of these top-level lateinit properties before it is assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var tvsave:TextView
lateinit var spinnerRej1: Spinner
var converttoString: String = ""
var rejectReason:String = ""
var selectiontype: String = ""
lateinit var imgViewdelete: ImageView
