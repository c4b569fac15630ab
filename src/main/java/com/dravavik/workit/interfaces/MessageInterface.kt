/*
 * Declares one callback that carries a string message id, a position and a Message_compose object.
 */
package com.dravavik.workit.interfaces

import com.dravavik.workit.model.Message_compose

interface MessageInterface {

    fun swipemessage(
        messageId: String,
        position: Int,
        notification: Message_compose
    )

}
