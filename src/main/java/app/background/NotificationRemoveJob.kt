package app.background

import android.service.notification.StatusBarNotification
import com.fenbetia.chronosnba.services.NotificationService
import kotlin.coroutines.Continuation

class NotificationRemoveJob(
    private val service: NotificationService,
    private val notification: StatusBarNotification,
) {
    /** The form the service's Java code builds, with the continuation slot it leaves null. */
    constructor(service: NotificationService, notification: StatusBarNotification, continuation: Continuation<*>?) : this(service, notification)

    suspend fun run() {
        // Removes by the StatusBarNotification's integer id, not by a send result.
        service.deviceRepository.removeNotification(notification.id)
    }
}
