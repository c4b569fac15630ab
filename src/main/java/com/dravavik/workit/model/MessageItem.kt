/*
 * Groups a mutable java.util.ArrayList of Message records under one restaurant-user and
 * worker-user pair.
 */
package com.dravavik.workit.model

import java.util.ArrayList

data class MessageItem(
    var id: Int,
    var restaurant_user_id: Int,
    var worker_user_id: Int,
    var messages: ArrayList<Message>
)
