/*
 * Checks the notification permission once. It reads the current notifications-enabled value and
 * switches the setting off in the view model only when the setting is on but the system permission
 * is missing.
 */
package app.notifications

import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import com.fenbetia.chronosnba.services.NotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class NotificationPermissionCoroutine(
    private val fragment: NotificationsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // first() suspends until one value arrives and then stops collecting, so this checks a
        // single snapshot instead of watching changes.
        val enabled = fragment.viewModel.uiState.notificationsEnabled.first()
        if (enabled) {
            val context = fragment.requireContext()
            // Turn the setting off again when the permission was revoked
            if (!NotificationService.hasNotificationPermission(context)) {
                fragment.viewModel.setNotificationsEnabled(false)
            }
        }
    }
}
