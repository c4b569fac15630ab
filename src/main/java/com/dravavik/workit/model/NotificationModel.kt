/*
 * Holds a notification's title, message, channel details, numeric settings and extra data text in
 * a mutable data class with generated equals and copy.
 */
package com.dravavik.workit.model

data class NotificationModel (
    var id:Int,
    var title:String,
    var message:String,
    var channel_id:Int,
    var channel:String,
    var channel_description:String,
    var data_id:Int,
    var sound:Int,
    var vibrate:Int,
    var badgecount:Int,
    var notification_data:String
)
