/*
 * When the notifications setting is currently on, asks the fragment for notification permission
 * again. It passes RunActionLambda id 3, which sets the setting to enabled when it runs.
 */
package app.notifications

import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class PermissionCheckCoroutine(
    private val fragment: NotificationsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A single snapshot is read via first(), and later changes are not observed.
        val enabled = fragment.viewModel.uiState.notificationsEnabled.first()
        if (enabled) {
            fragment.requestNotificationPermission(RunActionLambda(fragment, 3))
        }
    }
}
