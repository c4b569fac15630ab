/*
 * Turns a push payload, given as a string map, into a PendingIntent that opens the home screen
 * when the stored logged-in flag is "1" and onboarding otherwise. Before that, notifications on
 * the "Users" channel rewrite the stored approval status, and the parsed data, type and channel id
 * are attached as extras.
 */
package com.dravavik.workit.firebase

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.dravavik.workit.activity.HomeActivity
import com.dravavik.workit.activity.OnBoardActivity
import com.dravavik.workit.util.PreferenceUtils

import org.json.JSONObject

 fun notificationIntentHandler(context: Context, notification: Map<String,String>):PendingIntent{

     val channel=notification["channel"]
     val channel_id=notification["channel_id"]
     val type= notification["data_id"]?.toInt()
     // A "[]" payload becomes null, so no notification_data extra is put and HomeActivity takes
     // its without-data path.
     val  data=if (notification["notification_data"]=="[]") null else JSONObject(notification["notification_data"])



     // Only "Users" notifications change the approval status: types 0 and 2 store "0", type 1
     // stores "1", and any other type, including a missing data_id, leaves it unchanged.
     if (channel== "Users"){
         when(type){
             0->{
                 PreferenceUtils.getInstance(context).setKey_approve_status("0")

             }
             1->{
                 PreferenceUtils.getInstance(context).setKey_approve_status("1")
             }
             2->{
                 PreferenceUtils.getInstance(context).setKey_approve_status("0")
             }

         }
     }



     val intent = if (PreferenceUtils.getInstance(context).getloggedin() == "1") {
         Intent(context, HomeActivity::class.java)
     }
     else{
         Intent(context,OnBoardActivity::class.java)
     }

     intent.putExtra("notification_data",data?.toString())
     intent.putExtra("notification_type",type    )
     intent.putExtra("notification_channel",channel_id?.toInt())

     // Request code 1 is shared by every call, so calls aimed at the same activity reuse one
     // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the newest ones.
     return PendingIntent.getActivity(context, 1, intent,PendingIntent.FLAG_UPDATE_CURRENT)
}
