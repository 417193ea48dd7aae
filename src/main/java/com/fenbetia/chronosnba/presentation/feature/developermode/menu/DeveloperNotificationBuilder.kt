/*
 * Posts the developer menu's test notifications. show() checks that the app may post, makes sure
 * the developer_menu channel exists, then posts an auto-cancelling notification carrying the
 * message.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R

/** Posts the developer menu's test notifications on their own channel. */
class DeveloperNotificationBuilder(private val context: Context) {

    /** Shows [message] as a notification; nothing when the app may not post notifications. */
    fun show(message: String) {
        val manager = NotificationManagerCompat.from(context)
        if (!manager.areNotificationsEnabled()) return
        // Runs on every call; registering a channel id that already exists does not add a second
        // channel.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("Developer")
                .build()
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_fenbetia_notification)
            .setContentTitle("Developer")
            .setContentText(message)
            .setAutoCancel(true)
            .build()
        try {
            // The id is the message's hash, so the same text posted again replaces its earlier
            // notification instead of adding one.
            manager.notify(message.hashCode(), notification)
        } catch (e: SecurityException) {
            // A refused post is only logged, so the caller goes on.
            TogLogger.e(TogPrivacy.N, "Cannot post the test notification.")
        }
    }

    companion object {
        const val CHANNEL_ID = "developer_menu"
    }
}
