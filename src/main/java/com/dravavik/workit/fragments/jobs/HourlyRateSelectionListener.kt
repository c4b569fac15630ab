/*
 * Spinner listener that copies a picked hourly rate's label into an edit field. It also stores the
 * matching ID from the fragment's hourlyRateIDList into a shared Ref, so that list must line up
 * with the spinner positions.
 */
package com.dravavik.workit.fragments.jobs

import android.view.View
import android.widget.AdapterView
import android.widget.EditText

import com.dravavik.workit.toEditable

import kotlin.jvm.internal.Ref

class HourlyRateSelectionListener(editPriceTitle: EditText, priceId:Ref.ObjectRef<String>, fragment1: MyJobsDetailsFragment) : AdapterView.OnItemSelectedListener {
    private val hourlyRateID=priceId
    private val fragment=fragment1
    override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
        // Position 0 is skipped, leaving both the text and the ID as they were.
        if (pos != 0) {
            priceTitle.setText(parent.getItemAtPosition(pos)
                    .toString().toEditable())
            hourlyRateID.element = fragment.hourlyRateIDList[pos]
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        //Do nothing
    }

private val priceTitle: EditText = editPriceTitle


}
