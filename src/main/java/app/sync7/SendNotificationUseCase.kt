package app.sync7

import app.callerid.CallerNameResolver
import app.device.DeviceSession
import app.watch.PhoneNotificationData
import fd.AlertSettingsSync
import kotlinx.coroutines.coroutineScope

/**
 * Sends one phone notification to one watch, after the call-state, connection and settings checks
 * of sendNotificationToWatch.
 */
class SendNotificationUseCase(
    val callStateChecker: CallerNameResolver,
    val alertSettings: AlertSettingsSync,
) {
    suspend fun sendNotification(notification: PhoneNotificationData, watch: DeviceSession) {
        coroutineScope {
            sendNotificationToWatch(this@SendNotificationUseCase, notification, watch).invoke(this)
        }
    }
}
