/*
 * Holds top-level state for passwordViewmodel: the activity it last received and the LiveData for
 * each password check result.
 */
package com.dravavik.workit.viewmodel

import android.annotation.SuppressLint

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.dravavik.workit.model.password.passworddata

@SuppressLint("StaticFieldLeak")
lateinit var  fragmentActivity: FragmentActivity
val passwordDet=MutableLiveData<passworddata>()
