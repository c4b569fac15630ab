/*
 * Mutable record of one job date, with start and end times, a formatted date and an editable flag.
 */
package com.dravavik.workit.model

data class JobDetailDates (
    var id: Int,
    var date: String,
    var start_time: String,
    var end_time: String,
    var date_formated: String,
    var isEditable: Boolean
)
