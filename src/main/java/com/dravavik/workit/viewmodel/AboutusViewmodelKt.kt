package com.dravavik.workit.viewmodel

import android.annotation.SuppressLint
import android.app.ProgressDialog

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData

import com.dravavik.workit.model.contacus.contactResult

/**
 * Overwritten on every aboutusViewmodel.callApi call.
 */
@SuppressLint("StaticFieldLeak")
lateinit var  activity: FragmentActivity
/**
 * passwordViewmodel also assigns this shared dialog.
 */
@SuppressLint("StaticFieldLeak")
lateinit var  progressDialog: ProgressDialog

val contactusList = MutableLiveData<contactResult>()
