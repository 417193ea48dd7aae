package app.background

import android.service.notification.StatusBarNotification
import com.fenbetia.chronosnba.services.NotificationService

class NotificationRemoveJob(
    private val service: NotificationService,
    private val notification: StatusBarNotification,
) {
    suspend fun run() {
        // Removes by the StatusBarNotification's integer id, not by a send result.
        service.removeNotificationUseCase.removeNotification(notification.id)
    }
}
