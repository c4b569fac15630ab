/*
 * Small UI helpers: snackbars shown only while Util.isNetworkAvailable is true, a toast, a
 * MediaStore path lookup, and log calls whose bodies are empty.
 */
package com.dravavik.workit.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar

object LogsUtils {
    /**
     * Uses a 4000 ms duration. A null view or message throws inside the try and the exception is
     * swallowed, so nothing appears.
     */
    fun snackBar(view: View?, message: String?) {
        try {
            if (Util.isNetworkAvailable) {
                Snackbar.make(view!!, message!!, 4000).show()
            }
        } catch (e: Exception) {
        }

    }

    fun snackBar(view: View, message: String, duration: Int) {
        try {
            if (Util.isNetworkAvailable) {
                Snackbar.make(view, message, duration).show()
            }
        } catch (e: Exception) {
        }

    }


    /**
     * Reads the DATA column of the first row returned for uri. Returns "Not found" when there is
     * no cursor, no row or a null value. The finally block closes the cursor even if
     * getColumnIndexOrThrow throws.
     */
    fun getPath(context: Context, uri: Uri): String {
        var result: String? = null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = context.contentResolver.query(uri, proj, null, null, null)
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    val column_index = cursor.getColumnIndexOrThrow(proj[0])
                    result = cursor.getString(column_index)
                }
            } finally {
                cursor.close()
            }
        }
        if (result == null) {
            result = "Not found"
        }
        return result
    }



    fun snackBarAction(view: View, message: String) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(snackbar: Snackbar?, event: Int) {
                LogsUtils.makeLogD("TAG", "snackbar dismissed")
            }
        })
        // Both the Undo action and the dismiss callback only call makeLogD, which is empty, so
        // neither has a visible effect.
        snackbar.setAction("Undo") {
            LogsUtils.makeLogD("TAG", "undo action clicked")
        }
        snackbar.show()
    }


    fun showToast(activity: Activity?, message: String) {
        // A null activity throws from the !! before any toast is made.
        Toast.makeText(activity!!, "" + message, Toast.LENGTH_SHORT).show()

    }

    // Logging is disabled; messages are discarded.
    fun makeLogD(TAG: String, message: String?) {
    }

    fun makeLogE(TAG: String, message: String?) {
    }

}
