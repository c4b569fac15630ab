/*
 * Conversation summary: user and restaurant ids, last message text, a status, separate read
 * statuses for each side, and a nested Message_user.
 */
package com.dravavik.workit.model

data class Message_compose(
        var id: Int,
        var restaurant_user_id: Int,
        var worker_user_id: Int,
        var restaurant_id: Int,
        var last_message: String,
        var status: Int,
        var restaurant_read_status: Int,
        var worker_read_status: Int,
        var messageTime: String,
        var user: Message_user)
