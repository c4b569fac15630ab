package com.dravavik.workit.fragments.tagspeciality

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dravavik.workit.adapters.specilaityDetAdapter
import com.dravavik.workit.interfaces.tagInterface
import com.dravavik.workit.model.tagitem

/**
 * These public names share one package with the other file's, so each must differ from them;
 * reusing one fails to compile.
 */
lateinit var linearlayoutManager1: LinearLayoutManager
var joinedStringIds2: String? = null

/**
 * Private to this file, separate from the same-named list beside it.
 */
private val specilaitytag = ArrayList<tagitem>()

lateinit var recyclerViewMyMessage1 : RecyclerView
lateinit var txt_save1 : TextView

lateinit var tagInterface1 : tagInterface

var idstoSend1 = ArrayList<String>()

lateinit var specAdapter1 : specilaityDetAdapter
lateinit var imgBackarrow1 :ImageView
lateinit var txtHeader1 :TextView
