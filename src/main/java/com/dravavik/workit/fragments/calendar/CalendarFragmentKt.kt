/*
 * Holds calendar list state as top-level lateinit properties, which Java sees as static members of
 * CalendarFragmentKt; reading one before it is assigned throws
 * UninitializedPropertyAccessException.
 */
@file:JvmName("CalendarFragmentKt")

package com.dravavik.workit.fragments.calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.adapters.CalanderWorkerAdapter

lateinit var rvcalanderWrk : RecyclerView
lateinit var dateStringnew : String
lateinit var linearLayoutmanagerr : LinearLayoutManager
lateinit var calanderAdapter : CalanderWorkerAdapter
