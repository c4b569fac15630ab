/*
 * Plain mutable record pairing a numeric id with a name.
 */
package com.dravavik.workit.model

data class Job_transactiondeatil(
        var id: Int,
        var name: String)
