package com.dravavik.workit.fragments.tagspeciality

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravavik.workit.adapters.specilaityDetAdapter
import com.dravavik.workit.interfaces.tagInterface
import com.dravavik.workit.model.tagitem

/**
 * Package-level lateinit: reading before assignment throws UninitializedPropertyAccessException.
 */
lateinit var linearlayoutManager: LinearLayoutManager
var joinedStringIds: String? = null

/**
 * File-private, so the worker file can hold its own list under this name; the two lists never
 * share items.
 */
private val specilaitytag = ArrayList<tagitem>()

lateinit var recyclerViewMyMessage : RecyclerView
lateinit var txt_save : TextView

lateinit var tagInterface : tagInterface

var idstoSend = ArrayList<String>()

lateinit var specAdapter : specilaityDetAdapter
lateinit var imgBackarrow :ImageView
lateinit var txtHeader :TextView
