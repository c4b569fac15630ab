package com.dravavik.workit.util

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

object ValidateUtils {

    /**
     * Shows message in a dialog with an OK button. Nothing is shown without an activity.
     */
    fun Alert(activity: AppCompatActivity?, message: String) {
        AlertDialog.Builder(activity ?: return)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
