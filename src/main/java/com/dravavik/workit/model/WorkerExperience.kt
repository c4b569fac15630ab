/*
 * Pairs a numeric id with a name; data-class equality compares both fields.
 */
package com.dravavik.workit.model

data class WorkerExperience(
   var id: Int,
   var name: String
)
