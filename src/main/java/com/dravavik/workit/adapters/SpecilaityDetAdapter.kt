package com.dravavik.workit.adapters

import com.dravavik.workit.model.tagView

/**
 * These are top-level, so every reader shares one value.
 */
var count=0
var adapterposition=Int
var mList: ArrayList<tagView> = ArrayList()
