package com.fenbetia.chronosnba.services

import android.app.Service
import app.notification.ForegroundNotifications

/**
 * Puts this service in the foreground under notification [id], showing the app's synchronisation
 * notification. When Android refuses from the background, it tries once more from the main
 * looper; [usageDescription] names the service in the log.
 */
fun Service.startForegroundWithNotification(usageDescription: String, id: Int) {
    ForegroundNotifications.startForegroundOrPost(usageDescription) {
        startForeground(id, ForegroundNotifications.createForegroundNotification(this))
    }
}
