/*
 * Holds an id, a name and two profile image strings as mutable fields.
 */
package com.dravavik.workit.model

data class restaurant_transactiondeatil(
   var id: Int,
   var name: String,
   var profile_image: String,
   var profile_image_url: String
)
