/*
 * Pairs a string id with a speciality name in a mutable data class.
 */
package com.dravavik.workit.model

data class Specialization(
    var id: String,
    var speciality: String
)
