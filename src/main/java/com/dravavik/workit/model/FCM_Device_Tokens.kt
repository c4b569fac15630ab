package com.dravavik.workit.model

/**
 * A device's push token as stored under FCM_Device_Tokens in the realtime database.
 */
class FCM_Device_Tokens {
    var token: String? = null
}
