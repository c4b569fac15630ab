package com.dravavik.workit.model

/**
 * All ten fields are non-null Strings, including read_status, and equality compares every one of
 * them.
 */
data class InAppNotification(

    var id: String,
    var type: String,
    var subject: String,
    var message: String,
    var read_status: String,
    var created_at: String,
    var action_id: String,
    var sub_action_id: String,
    var extra_data: String,
    var notificationTime: String,
)
