/*
 * Spinner selection listener that writes the chosen cancel reason and its position into shared Ref
 * holders. The dialog that created it can read both values after the user picks.
 */
package com.dravavik.workit.fragments.jobs

import android.view.View
import android.widget.AdapterView
import android.widget.Spinner

import com.dravavik.workit.R

import kotlin.jvm.internal.Ref

class CancelJobSeekerItemListener(reason: Ref.ObjectRef<String>,
                                     position: Ref.IntRef, dialogView: View) : AdapterView.OnItemSelectedListener {
    private val reasonText: Ref.ObjectRef<String> = reason
    private val positionValue: Ref.IntRef = position
    private val dialogView: View = dialogView
    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        reasonText.element = parent.getItemAtPosition(position)
                .toString()
        positionValue.element = position
    }

    /**
     * With nothing selected, only the reason text is refreshed from the cancel_reason spinner's
     * current item. The position holder keeps its last value.
     */
    override fun onNothingSelected(parent: AdapterView<*>) {
        reasonText.element = dialogView.findViewById<Spinner>(R.id.cancel_reason).selectedItem
                .toString()
    }


}
