/*
 * Carries the name and profile image fields of a booking record's user.
 */
package com.dravavik.workit.model

data class Transaction_subdetailUser (
    var id:String,
    var first_name:String,
    var last_name:String,
    var profile_image:String,
    var profile_image_url:String
)
