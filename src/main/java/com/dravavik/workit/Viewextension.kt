/*
 * Kotlin helpers for text fields: one wraps a String as an Editable, the other runs a callback
 * with the full text after every edit.
 */
package com.dravavik.workit

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

fun String.toEditable(): Editable =  Editable.Factory.getInstance().newEditable(this)

/**
 * Gives Java callers a distinct name for the same conversion.
 */
@JvmName("textToEditable")
fun toEditable(text: String): Editable = text.toEditable()

 fun EditText.afterTextChanged(afterTextChanged:(String)-> Unit) {
     this.addTextChangedListener(object : TextWatcher {
         override fun afterTextChanged(s: Editable?) {
             afterTextChanged.invoke(s.toString())
         }

         override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

         }

         override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

         }
     })
 }
