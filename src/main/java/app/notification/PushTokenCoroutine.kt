package app.notification

import com.fenbetia.chronosnba.services.utils.notifications.FirebaseNotificationService

class PushTokenCoroutine(
    private val notificationService: FirebaseNotificationService,
    private val pushToken: String,
) {
    /**
     * Hands the token given at construction to the push-token use case.
     */
    suspend fun run() {
        notificationService.pushTokenUseCase.updatePushToken(pushToken)
    }
}
