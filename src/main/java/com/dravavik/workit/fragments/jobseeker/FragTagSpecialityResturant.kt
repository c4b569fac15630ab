package com.dravavik.workit.fragments.jobseeker

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravavik.workit.adapters.specilaityDetAdapterRest
import com.dravavik.workit.interfaces.tagInterface
import com.dravavik.workit.model.tagitem

/**
 * Top-level properties have one copy per process, shared by every user; reading a lateinit before
 * assignment throws.
 */
lateinit var rvTagResturant: RecyclerView
lateinit var linearlayoutManagernew: LinearLayoutManager
lateinit var txt_saveTag: TextView
lateinit var taggg: tagInterface
var specAdapternew: specilaityDetAdapterRest? = null
lateinit var txtHeadernew: TextView
lateinit var imgBackarrownew: ImageView
/**
 * Private here means visible only within this file.
 */
private val specilaitytag = ArrayList<tagitem>()
var joinedStringIds: String? = null
var idstoSend = ArrayList<String>()
