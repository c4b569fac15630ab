/*
 * Holds one jobseeker entry from a search result: identity, profile image, rating, city, detail
 * record, favorite flag, documents and specializations.
 */
package com.dravavik.workit.model

import com.dravavik.workit.model.myprofile.UserDetail

/**
 * Every property is a mutable var, and data-class equality covers all of them, isSelected
 * included; government_clearance falls back to "0" when omitted.
 */
data class SearchJobseekerModel(
        var id:Int,
        var first_name: String,
        var last_name: String,
        var profile_image: String,
        var profile_image_url: String,
        var average_rating: Double,
        var generated_user_id: String,
        var city: City,
        var user_detail: UserDetail,
        var favorite_status:Int,
        var punctuality_score: String,
        var isSelected:Boolean,
        var government_clearance: String = "0",
        var user_documents: ArrayList<UserDocuments>,
        var specialization: ArrayList<Specialization>
) {
    /**
     * Nested pair of city id and name.
     */
    data class City(
            var id: Int,
            var name: String
    )
}
