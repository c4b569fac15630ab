/*
 * Holds one user's id, name, city, image link and a nullable distance.
 */
package com.dravavik.workit.model

data class User(
   var id: Int,
   var first_name: String,
   var last_name: String,
   var city: String,
   var profile_image_url: String,
   var distance: String?
)
