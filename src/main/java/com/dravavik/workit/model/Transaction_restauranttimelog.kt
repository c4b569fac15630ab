/*
 * Holds a timelog's id and its start and end dates and times, all kept as strings.
 */
package com.dravavik.workit.model

data class Transaction_restauranttimelog(
    var id: Int,
    var start_date: String,
    var end_date: String,
    var start_time: String,
    var end_time: String
)
