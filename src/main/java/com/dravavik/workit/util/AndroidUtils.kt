package com.dravavik.workit.util

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.dravavik.workit.controller.BasicInterface

object AndroidUtils {

    /**
     * Asks a yes/no question. Yes hands status back to the callback through refreshData; No only
     * closes the dialog.
     */
    fun show_dialogBox(activity: FragmentActivity, title: String, message: String, callback: BasicInterface, status: String) {
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.yes) { _, _ -> callback.refreshData(status) }
            .setNegativeButton(android.R.string.no, null)
            .show()
    }
}
