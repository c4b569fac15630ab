package com.dravavik.workit.adapters

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.dravavik.workit.controller.FragmentInterface

/**
 * These top-level lateinit properties are shared across the package. Reading one before it is
 * assigned throws.
 */
lateinit var mContext: Context

lateinit var activity: FragmentActivity

lateinit var objint: FragmentInterface
