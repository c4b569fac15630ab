/*
 * Describes a worker type by id, icon and name, with an hourly rate id stored as text.
 */
package com.dravavik.workit.model

data class WorkerType(
   var id: Int,
   var icon: String,
   var name: String,
   var hourly_rate_id: String
)
