/*
 * Turns an alarm broadcast into a tapped-to-open notification. onReceive reads the id, title and
 * message extras from the delivered intent. It wraps a launch of MainActivity that carries the
 * same action in a PendingIntent, then builds the notification. The notification is posted only
 * when POST_NOTIFICATIONS is granted. After a successful post, a matching string is passed to
 * c_2.F for the known ids.
 */
package com.example.vpn.core.util

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.c_2
import com.example.vpn.MainActivity
import com.example.vpn.R
import logging.AdLog

class AlarmReceiver: BroadcastReceiver()
{
    /**
     * A null intent does nothing beyond the two log calls, because everything after them runs
     * inside the let block.
     */
    override fun onReceive(ctx: Context, intent: Intent?) {
        Log.i("alarm_tag", "Alarm Triggered")


        AdLog.log("Alarm Triggered, action=", intent?.action, "alarm_tag")

        intent?.let {
            // A missing extra gives id 0. The id serves as both the PendingIntent request code and
            // the notification id.
            val notificationId = it.getIntExtra("notificationId", 0)
            val notificationTitle = it.getStringExtra("notificationTitle")
            val notificationMessage = it.getStringExtra("notificationMessage")
            val action_key = it.action

            // The incoming action is copied onto the activity intent, so the opened screen sees
            // the same action as the alarm.
            val intent = Intent(ctx, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or   Intent.FLAG_ACTIVITY_CLEAR_TASK
                action=action_key
            }

            // Using notificationId as the request code keeps a separate PendingIntent per id.
            // FLAG_UPDATE_CURRENT makes a repeat of the same id replace the earlier intent's
            // extras.
            val pendingIntent = PendingIntent.getActivity(
                ctx, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // A null title or message from missing extras leaves that text unset. setAutoCancel
            // removes the notification once it is tapped.
            val notification = NotificationCompat.Builder(ctx, "venture_vpn_notifications")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .build()

            val notificationManager = NotificationManagerCompat.from(ctx)
            // Without the grant, nothing is posted and c_2.F is not called.
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                notificationManager.notify(notificationId, notification)
                // Only the seven listed ids trigger a c_2.F call. Others, such as 1004 or 0, post
                // the notification with no follow-up.
                when (notificationId) {
                    1001 -> c_2.F(ctx, "notification_1_sent")
                    1002 -> c_2.F(ctx, "notification_3_sent")
                    1003 -> c_2.F(ctx, "notification_4_sent")
                    1005 -> c_2.F(ctx, "notification_5_sent")
                    1006 -> c_2.F(ctx, "notification_6_sent")
                    1007 -> c_2.F(ctx, "notification_7_sent")
                    1008 -> c_2.F(ctx, "notification_8_sent")
                 }
            }
        }

    }
}
