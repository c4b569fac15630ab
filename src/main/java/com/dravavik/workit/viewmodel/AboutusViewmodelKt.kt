/*
 * Holds top-level state for aboutusViewmodel: the activity it last received and the LiveData it
 * posts contact results to.
 */
package com.dravavik.workit.viewmodel

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.dravavik.workit.model.contacus.contactResult

@SuppressLint("StaticFieldLeak")
lateinit var  activity: FragmentActivity

val contactusList = MutableLiveData<contactResult>()
