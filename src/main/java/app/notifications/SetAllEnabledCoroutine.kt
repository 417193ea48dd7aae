/*
 * Enables or disables every installed application. It launches a settings sync on the repository's
 * own scope, then writes the new value into each application's enabled state, which the toggle
 * rows and the "All applications" switch read.
 */
package app.notifications

import app.sync.SettingsSync as AlertSettingsSync
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetAllEnabledCoroutine(
    private val viewModel: NotificationsViewModel,
    private val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An empty package list is sent when every application gets enabled
        val applications = if (enabled) emptyList() else viewModel.uiState.installedApplications as List<NotificationUiData>
        val notificationRepository = viewModel.notificationRepository
        val packageNames = applications.map { it.packageName }
        // Blank package names are dropped before the sync. When enabling, the list is already
        // empty, so the sync receives no packages.
        val packages = packageNames.filter { !it.isBlank() }
        // The sync is launched, not awaited, so the loop below runs without waiting for it to
        // finish.
        notificationRepository.scope.launch(block = AlertSettingsSync(packages, notificationRepository))
        for (application in viewModel.uiState.installedApplications as List<NotificationUiData>) {
            application.enabled.value = enabled
        }
    }
}
