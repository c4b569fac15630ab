/*
 * Mutable data holders for rating records; the nested classes share no state and have no
 * behaviour, and only ToUser is referenced by Ratings.
 */
package com.dravavik.workit.model

data class Ratings(
        var id: Int,
        var value: Int,
        var  flag_status: Int,
        var  restaurant_id: Int,
        var  comments: String,
        var  restaurant: Restaurant,
        var to_user: ToUser
) {
    /**
     * Here rating is a String, unlike the Int value in Ratings.
     */
    data class RateUser(
        var id: Int,
        var booking_id: Int,
        var username: String,
        var user_id: Int,
        var user_type: String,
        var restaurant_id: Int,
        var profile_image_url: String,
        var comments: String,
        var rating: String,
        var commentonly: Boolean,
        var job_name: String,
        var date: String
    )
    data class ToUser(
            var id: Int,
            var first_name: String,
            var last_name: String,
            var profile_image_url: String,
            var type: String
    )

    /**
     * Same scalar fields as Ratings plus status, without the restaurant or user links.
     */
    data class MyRating(
            var id: Int,
            var value: Int,
            var flag_status: Int,
            var comments: String,
            var status: Int
    )
}
