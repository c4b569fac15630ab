/*
 * A Snackbar callback whose onDismissed is empty, so dismissing it has no effect.
 */
package com.dravavik.workit.fragments.jobs

import com.google.android.material.snackbar.Snackbar

class JobDetailsSnackbarCallback : Snackbar.Callback() {
    override fun onDismissed(snackbar: Snackbar?, event: Int) {
    }
}
