/*
 * Handles two events: FCM token refreshes and incoming push messages. A new token is written to
 * the realtime database, broadcast inside the app and saved in preferences. For a message, a
 * non-empty data payload first updates the launcher badge. createNotification then builds a
 * notification from the payload keys. Channel "Users" is posted under the payload's own id. Any
 * other channel goes to alertMethod, which always posts under id 1 and opens HomeActivity or
 * OnBoardActivity depending on the saved login flag. Errors while building a notification are
 * caught and logged.
 */
package com.dravavik.workit.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dravavik.workit.R
import com.dravavik.workit.activity.HomeActivity
import com.dravavik.workit.activity.OnBoardActivity
import com.dravavik.workit.model.FCM_Device_Tokens
import com.dravavik.workit.util.LogsUtils
import com.dravavik.workit.util.PreferenceUtils
import me.leolin.shortcutbadger.ShortcutBadger
import org.json.JSONException

@Suppress("DEPRECATION")
class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = MyFirebaseMessagingService::class.java.simpleName

    /**
     * Runs in three steps: store the token remotely, tell in-app listeners about it, then keep it
     * locally.
     */
    override fun onNewToken(refreshedToken: String) {

        Log.d("NewFCMToken", refreshedToken)
        LogsUtils.makeLogE("MyFirebaseInstanceIDService", ">>$refreshedToken")

        //calling the method store token and passing token
        sendRegistrationToServer(refreshedToken)

        val registrationComplete = Intent("registrationComplete")
        registrationComplete.putExtra("token", refreshedToken)
        // The local broadcast reaches only receivers in this process that are registered for the
        // "registrationComplete" action, and they read the token from the "token" extra.
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete)
        //Saving fcm key preference
        val mPreferenceUtils = PreferenceUtils.getInstance(applicationContext)
        // Saving the token here lets other code read it later without waiting for another refresh.
        mPreferenceUtils.setDeviceId(refreshedToken)

        super.onNewToken(refreshedToken)
    }

    private fun sendRegistrationToServer(token: String?) {
        Log.e(TAG, "sendRegistrationToServer: $token")
        val mDatabase: DatabaseReference = FirebaseDatabase.getInstance().reference
        // push() makes a new child with a generated key each time, so every refresh adds another
        // record under FCM_Device_Tokens instead of replacing an old one.
        val postRef = mDatabase.child("FCM_Device_Tokens").push()
        val postdata = FCM_Device_Tokens()
        postdata.token = token
        postRef.setValue(postdata)

    }

    var count: String = "0"
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        LogsUtils.makeLogD(TAG, "From: " + remoteMessage.from)


        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {


            val map = remoteMessage.data
            val badgeCount = map["badgecount"]
            if (badgeCount != null) {
                // "badgecount" is read as a decimal integer string, for example "3" sends a badge
                // count of 3 through the launcher broadcast.
                setBadge(applicationContext, badgeCount.toInt())
            }
            // Runs after setBadge on every non-empty payload, with the payload's count, or 1 when absent.
            ShortcutBadger.applyCount(applicationContext, badgeCount?.toInt() ?: 1)
            LogsUtils.makeLogD(TAG, "Message data payload: " + remoteMessage.data)

        }

        try {
            // createNotification already catches its own exceptions and logs them; this outer
            // catch only prints a stack trace.
            createNotification(remoteMessage, applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the channel, sound flag, title, message and id from the payload. On API 26 and later
     * it registers a channel whose id and name are both the payload channel. It then either posts
     * a "Users" notification itself or hands every other channel to alertMethod. Empty or missing
     * titles fall back to the app name, and empty or missing messages fall back to an empty
     * string. The "sound" and "id" values are parsed as integers; a non-numeric value throws, the
     * catch at the end logs it, and nothing is posted.
     */
    private fun createNotification(remoteMessage: RemoteMessage, context: Context){
        val data = remoteMessage.data
        try {
            val pushNotificationChannelId = data["channel"]
            val pushNotificationChanelDescription = data["channel_description"]
            val pushNotificationChanelAutoSound = data["sound"]?.toInt()
            val notificationTitle = data["title"]
            val notificationBody = data["message"]
            val notificationId = data["id"]?.toInt()
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel: NotificationChannel
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from API 26 (O), so older devices skip channel
            // setup. The builders still receive the channel id, which those devices ignore.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mChannel = NotificationChannel(pushNotificationChannelId, pushNotificationChannelId, importance)
                mChannel.description = pushNotificationChanelDescription
                mChannel.enableLights(true)
                mChannel.lightColor = Color.MAGENTA
                mChannel.enableVibration(true)
                mChannel.canShowBadge()
                mChannel.setShowBadge(true)
                manager.createNotificationChannel(mChannel)
            }
            // The Kotlin equals on a nullable String returns false for null. The match is exact
            // and case-sensitive, so "users" goes to alertMethod.
            if (pushNotificationChannelId.equals("Users")) {
                // A silent notification is posted first, then replaced according to the sound flag
                val notif = pushNotificationChannelId?.let {
                    NotificationCompat.Builder(this, it)
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setChannelId(it)
                        .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
                        .setContentTitle(if (notificationTitle != null && notificationTitle.isNotEmpty()) notificationTitle else getString(R.string.app_name))
                        .setContentText(if (notificationBody != null && notificationBody.isNotEmpty()) notificationBody else "")
                        .setAutoCancel(true)
                        .setStyle(NotificationCompat.BigTextStyle().bigText(if (notificationBody != null && notificationBody.isNotEmpty()) notificationBody else ""))
                        .setSound(null)
                        .setContentIntent(notificationIntentHandler(this, data))
                        .build()
                }
                // Without an "id" in the payload, nothing in the "Users" branch is posted.
                if (notificationId != null) {
                    manager.notify(notificationId, notif)
                }
                var notification: Notification? = null
                // A sound flag of exactly 1 adds the default notification ringtone. Any other
                // value, or no "sound" key, builds the replacement with no sound. Posting under
                // the same notificationId replaces the silent one already shown.
                if (pushNotificationChanelAutoSound == 1) {
                    if (pushNotificationChannelId != null) {
                        notification = NotificationCompat.Builder(this, pushNotificationChannelId).setSmallIcon(R.drawable.ic_stat_notification)
                            .setChannelId(pushNotificationChannelId)
                            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
                            .setContentTitle(if (notificationTitle?.isNotEmpty() == true) notificationTitle else getString(R.string.app_name))
                            .setContentText(if (pushNotificationChannelId.isNotEmpty()) notificationBody else "").setAutoCancel(true)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setStyle(
                                NotificationCompat.BigTextStyle()
                                    .bigText(if (notificationBody != null && notificationBody.isNotEmpty()) notificationBody else "")
                            )
                            .setContentIntent(notificationIntentHandler(this, data)).build()
                    }
                    if (notificationId != null) {
                        manager.notify(notificationId, notification)
                    }
                } else {
                    if (pushNotificationChannelId != null) {
                        notification = NotificationCompat.Builder(this, pushNotificationChannelId).setSmallIcon(R.drawable.ic_stat_notification)
                            .setChannelId(pushNotificationChannelId)
                            .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.mipmap.ic_launcher))
                            .setContentTitle(if (notificationTitle?.isNotEmpty() == true) notificationTitle else getString(R.string.app_name))
                            .setContentText(if (notificationBody != null && notificationBody.isNotEmpty()) notificationBody else "").setAutoCancel(true)
                            .setStyle(
                                NotificationCompat.BigTextStyle()
                                    .bigText(if (notificationBody != null && notificationBody.isNotEmpty()) notificationBody else "")
                            )
                            .setSound(null)
                            .setContentIntent(notificationIntentHandler(this, data)).build()
                    }
                    if (notificationId != null) {
                        manager.notify(notificationId, notification)
                    }
                }
            } else {
                if (pushNotificationChannelId != null) {
                    alertMethod(data, context, pushNotificationChannelId)
                }
            }
        } catch (e: Exception) {
            LogsUtils.makeLogE(TAG, e.message)
        }
    }
    /**
     * Returns early when no launcher activity of this package is found. Otherwise it broadcasts
     * BADGE_COUNT_UPDATE with the count, the package name and the launcher activity class, and
     * only launchers that listen for that action react to it.
     */
    fun setBadge(context: Context, count: Int) {
        var launcherClassName: String? = getLauncherClassName(context) ?: return
        val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
        intent.putExtra("badge_count", count)
        intent.putExtra("badge_count_package_name", context.packageName)
        intent.putExtra("badge_count_class_name", launcherClassName)
        context.sendBroadcast(intent)
    }

    /**
     * Queries every activity that answers MAIN with the LAUNCHER category and returns the first
     * one whose package name matches this app, ignoring case. It returns null when none does.
     */
    fun getLauncherClassName(context: Context): String? {
        val pm = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val resolveInfos = pm.queryIntentActivities(intent, 0)
        for (resolveInfo in resolveInfos) {
            val pkgName = resolveInfo.activityInfo.applicationInfo.packageName
            if (pkgName.equals(context.packageName, ignoreCase = true)) {
                return resolveInfo.activityInfo.name
            }
        }
        return null
    }
    /**
     * Reads different payload keys from createNotification: "channel_id" and "data_id" rather than
     * "channel" and "id". It attaches them to the launch intent as "notification_channel" and
     * "notification_type". The notification itself is built on the channel passed in as
     * notificationChannel.
     */
    @Throws(JSONException::class)
    fun alertMethod(
        notification: Map<String, String>,
        context: Context,
        notificationChannel: String
    ) {

        var intent: Intent
        // Only a stored login value of exactly "1" opens HomeActivity; anything else, including an
        // unset value, opens OnBoardActivity.
        if (PreferenceUtils.getInstance(context).getloggedin().equals("1")) {
            intent = Intent(context, HomeActivity::class.java)
        } else {
            intent = Intent(context, OnBoardActivity::class.java)
        }


        val channelId = notification["channel_id"]
        val notificationId = notification["data_id"]
       val autoSounds=notification["sound"]?.toInt()
        val notificationTitle = notification["title"]
        val  notificationBody= notification["message"]


        intent.putExtra("notification_type", notificationId)
        intent.putExtra("notification_channel", channelId)
        var contentIntent: PendingIntent? = null

        // The mask keeps the low 28 bits of the current time, so the request code falls between 0
        // and 268435455 and toInt() never gives a negative value.
        contentIntent = PendingIntent.getActivity(
            context,
            (System.currentTimeMillis() and 0xfffffff).toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        var senderImage = BitmapFactory.decodeResource(
            context.getResources(),
            R.drawable.ic_stat_notification
        )




        // On API 26 and later, each branch also registers a channel "my_channel_01" named
        // "WorkIt". The notification is built for notificationChannel, not for that channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH

            // Both branches below set the default notification sound, so on API 26 and later the
            // sound flag does not change what is built.
            if (autoSounds == 1) {

                val CHANNEL_ID = "my_channel_01"
                val name: CharSequence = "WorkIt"

                val mChannel = NotificationChannel(
                    CHANNEL_ID, name,
                    importance
                )


                // setLargeIcon is called twice here, and the builder keeps the last value, so the
                // launcher icon replaces senderImage.
                val alertNotification = NotificationCompat.Builder(
                    this, notificationChannel
                )


                    .setSmallIcon(R.drawable.ic_stat_notification)
                    .setLargeIcon(senderImage)

                    .setChannelId(notificationChannel)

                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            this.resources,
                            R.mipmap.ic_launcher
                        )
                    )
                    .setContentTitle(
                        if (notificationTitle?.isNotEmpty() == true) notificationTitle
                        else getString(R.string.app_name)
                    )
                    .setContentText(
                        if (notificationBody!=null && notificationBody.isNotEmpty()) notificationBody
                        else ""
                    )
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(
                                if (notificationBody!=null && notificationBody.isNotEmpty()) notificationBody
                                else ""
                            )
                    )
                    .setContentIntent(notificationIntentHandler(this, notification)).build()


                val mNotificationManager =
                    this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                // Creating a channel whose id already exists does not change its importance, so
                // calling this on every alert is harmless for the channel's settings.
                mNotificationManager.createNotificationChannel(mChannel)

                // The fixed id 1 means each alert from this method replaces the previous one. It
                // also replaces a "Users" notification that was posted with id 1.
                mNotificationManager.notify(1, alertNotification)


            } else {

                val CHANNEL_ID = "my_channel_01"
                val name: CharSequence = "WorkIt"

                val mChannel = NotificationChannel(
                    CHANNEL_ID, name,
                    importance
                )


                val alertNotification = NotificationCompat.Builder(
                    this, notificationChannel
                )

                    .setSmallIcon(R.drawable.ic_stat_notification)
                    .setLargeIcon(senderImage)
                    .setChannelId(notificationChannel)

                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            this.resources,
                            R.mipmap.ic_launcher
                        )
                    )
                    .setContentTitle(
                        if (notificationTitle?.isNotEmpty() == true) notificationTitle
                        else getString(R.string.app_name)
                    )
                    .setContentText(
                        if (notificationBody!=null && notificationBody.isNotEmpty()) notificationBody
                        else ""
                    )
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(
                                if (notificationBody!=null && notificationBody.isNotEmpty()) notificationBody
                                else ""
                            )
                    )
                    .setContentIntent(notificationIntentHandler(this, notification)).build()


                val mNotificationManager =
                    this.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

                mNotificationManager.createNotificationChannel(mChannel)

                mNotificationManager.notify(1, alertNotification)


            }


        } else {
            // Below API 26 there is no channel to create, and the sound flag decides the result
            // directly: 1 adds the default ringtone, and any other value is silent.
            if (autoSounds == 1) {

                val alertNotification = NotificationCompat.Builder(
                    this, notificationChannel
                )

                    .setSmallIcon(R.drawable.ic_stat_notification)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            this.resources,
                            R.mipmap.ic_launcher
                        )
                    )
                    .setContentTitle(
                        if (notificationTitle?.isNotEmpty() == true) notificationTitle
                        else getString(R.string.app_name)
                    )
                    .setContentText(
                        if (notificationBody!=null && notificationBody.isNotEmpty()) notificationBody
                        else ""
                    )
                    .setAutoCancel(true)
                    .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(
                                if (notificationBody!=null && notificationBody.isNotEmpty()) notificationBody
                                else ""
                            )
                    )
                    .setContentIntent(notificationIntentHandler(this, notification)).build()

                val notificationManager = this.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager


                notificationManager.notify(1, alertNotification)
            } else {

                val alertNotification = NotificationCompat.Builder(
                    this, notificationChannel
                )
                    .setSmallIcon(R.drawable.ic_stat_notification)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            this.resources,
                            R.mipmap.ic_launcher
                        )
                    )
                    .setContentTitle(
                        if (notificationTitle?.isNotEmpty() == true) notificationTitle
                        else getString(R.string.app_name)
                    )
                    .setContentText(
                        if (notificationBody!=null && notificationBody.isNotEmpty()) notificationBody
                        else ""
                    )
                    .setAutoCancel(true)
                    .setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(
                                if (notificationBody!=null && notificationBody.isNotEmpty()) notificationBody
                                else ""
                            )
                    )
                    .setSound(null)
                    .setContentIntent(notificationIntentHandler(this, notification)).build()

                val notificationManager = this.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager

                // Posting under id 1 again replaces whatever alert was shown before.
                notificationManager.notify(1, alertNotification)
            }

        }
    }
}
