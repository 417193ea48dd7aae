package app.background

import android.service.notification.StatusBarNotification
import app.watch.PhoneNotificationData
import com.fenbetia.chronosnba.domain.model.AncsCategory
import com.fenbetia.chronosnba.services.NotificationService
import kotlin.coroutines.Continuation

class IncomingCallNotificationJob(
    private val service: NotificationService,
    private val notification: StatusBarNotification,
) {
    /** The form the service's Java code builds, with the continuation slot it leaves null. */
    constructor(service: NotificationService, notification: StatusBarNotification, continuation: Continuation<*>?) : this(service, notification)

    suspend fun run() {
        val result = service.syncRepository.sendToAllWatches(notification)
        val data: PhoneNotificationData? = result.getOrNull()
        // A failed send gives null, so nothing is removed. Only incoming calls need the ringing
        // check.
        if (data != null && data.ancsCategory == AncsCategory.INCOMING_CALL) {
            val isPhoneRinging = service.phoneActionUseCase.isPhoneRinging()
            // The call already ended, so drop it from the watch again.
            if (!isPhoneRinging) {
                // Removes by the id returned from the send, not by the StatusBarNotification's id.
                service.deviceRepository.removeNotification(data.uniqueId)
            }
        }
    }
}
