package app.receiver

import android.service.notification.StatusBarNotification
import app.ble2.FenbetiaBleService
import app.device.DeviceSession
import com.fenbetia.chronosnba.services.NotificationService

/** The watch manager the notification service forwards to (injected as its notificationMapper). */
internal val NotificationService.watchManager: FenbetiaBleService
    get() = notificationMapper

/**
 * Sends the first [count] of [notifications] again to [watch] alone, one after the other; returns
 * once all were handed on (cancelling the calling job stops the rest).
 */
internal suspend fun NotificationService.resendNotifications(
    watch: DeviceSession,
    notifications: Array<StatusBarNotification>,
    count: Int,
) {
    for (index in 0 until minOf(count, notifications.size)) {
        syncRepository.sendNotificationToWatch(notifications[index], watch)
    }
}
