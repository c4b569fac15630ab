package com.dravavik.workit.fragments.calendar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravavik.workit.adapters.CalanderRestAdapter

/**
 * These are file-level properties, so one value per process is shared by every fragment instance.
 */
lateinit var rvcalandernew: RecyclerView
lateinit var dateString: String
lateinit var linearLayoutManager: LinearLayoutManager
lateinit var adapterrest:CalanderRestAdapter
