/*
 * Keeps message state in package-level properties; reading a lateinit one before it is assigned
 * throws.
 */
package com.dravavik.workit.fragments.message

import com.dravavik.workit.interfaces.MessageInterface
import com.dravavik.workit.model.Message_compose

lateinit var messageID: String

lateinit var messageInterface: MessageInterface
lateinit var notification1: Message_compose
var positionadapter: Int = 0
