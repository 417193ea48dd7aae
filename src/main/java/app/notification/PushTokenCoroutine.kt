/*
 * Forwards one push token to the notification service's push-token use case when run.
 */
package app.notification

import com.fenbetia.chronosnba.services.utils.notifications.FirebaseNotificationService

class PushTokenCoroutine(
    private val notificationService: FirebaseNotificationService,
    private val pushToken: String,
) {
    /** Launch form: the completion is unused; the launch supplies its own. */
    constructor(
        notificationService: FirebaseNotificationService,
        pushToken: String,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(notificationService, pushToken)

    /**
     * Calling run twice sends the stored token twice, because nothing here removes duplicates.
     */
    suspend fun run() {
        notificationService.pushTokenUseCase.updatePushToken(pushToken)
    }
}
