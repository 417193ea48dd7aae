/*
 * Logs an analytics screen view for the post-notification permission screen; start must be called
 * from a coroutine.
 */
package app.permission.navigation

import com.fenbetia.chronosnba.presentation.feature.permission.notification.PostNotificationPermissionFragment

class PostNotificationScreenCoroutine(
    private val fragment: PostNotificationPermissionFragment,
) {

    suspend fun start() {
        // The event name is a fixed string, so changing it changes the name under which reports
        // group this screen.
        fragment.firebaseAnalyticsRepository.logScreenView(
            "permission_notification_screen"
        )
    }
}
