/*
 * Holds a user's id, names and profile image values in a mutable data class.
 */
package com.dravavik.workit.model

data class Message_user (
    var id:Int,
    var name:String,
    var first_name:String,
    var last_name:String,
    var profile_image:String,
    var profile_image_url:String
)
