/*
 * Mutable record of one message: user and restaurant ids, text, a numeric read status and time
 * strings.
 */
package com.dravavik.workit.model

data class Message(
    var id: Int,
    var user_id: Int,
    var restaurant_id: Int,
    var description: String,
    var read_status: Int,
    var created_at: String,
    var updated_at: String,
    var messageTime: String
)
