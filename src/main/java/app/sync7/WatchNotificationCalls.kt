package app.sync7

import app.repository.PhoneNotificationRepository
import app.watch.PhoneNotificationData
import dailysteps.repository.StepsTimeSource

// The watch's notification channel (DeviceSession.syncConfig) as the notification use cases call it.

/** Adds or updates the notification on the watch; the result carries the notification sent. */
suspend fun StepsTimeSource.deliverNotification(notification: PhoneNotificationData): Result<PhoneNotificationData> =
    if (this is PhoneNotificationRepository) {
        sendNotification(notification)
    } else {
        runCatching {
            val sent = sendNotification(notification)
            sent as? PhoneNotificationData ?: notification
        }
    }

/** Deletes the notification with this Android id from the watch. */
suspend fun StepsTimeSource.removeNotification(notificationId: Int): Result<Unit> =
    if (this is PhoneNotificationRepository) {
        removeNotification(notificationId)
    } else {
        Result.failure(UnsupportedOperationException("This watch keeps no notification list"))
    }

/** Clears every notification the watch's notification channel holds. */
suspend fun StepsTimeSource.removeAllNotifications(): Result<Unit> =
    runCatching {
        clearNotifications()
        Unit
    }
