/*
 * Holds one time-log record: an integer id plus start and end dates and times as strings.
 */
package com.dravavik.workit.model

data class BookingtimeLogs_transactiondeatil(

    var id: Int,
    var start_date: String,
    var end_date: String,
    var start_time: String,
    var end_time: String
)
