/*
 * Resends a batch of notifications to one device. After a pause it clears the device's
 * notifications, and only if that yields a value does it send the first counter.element entries in
 * order, 300 ms apart.
 */
package app.background

import android.service.notification.StatusBarNotification
import app.device.DeviceSession
import com.fenbetia.chronosnba.services.NotificationService
import kotlin.jvm.internal.Ref.IntRef
import kotlinx.coroutines.delay

class NotificationBatchJob(
    private val service: NotificationService,
    private val device: DeviceSession,
    private val counter: IntRef,
    private val notifications: Array<StatusBarNotification>,
) {
    suspend fun run() {
        delay(500L)
        val result = service.settingsStore.removeAllNotifications(device)
        // Stop when clearing the watch's notifications failed.
        if (result.getOrNull() == null) return
        delay(500L)
        // counter.element must not exceed notifications.size, or the array index throws.
        for (k in 0 until counter.element) {
            delay(300L)
            service.syncRepository.sendNotificationToWatch(notifications[k], device)
        }
    }
}
