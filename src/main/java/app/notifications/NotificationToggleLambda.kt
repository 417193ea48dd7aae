/*
 * Handles switch changes on the notifications screen. Turning a switch on never changes state
 * directly: it asks the fragment for permission and passes a RunActionLambda that does the
 * enabling, id 1 for the main setting and id 2 for all applications. Turning a switch off applies
 * at once.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.settings.notifications.NotificationsFragment
import kotlinx.coroutines.launch

class NotificationToggleLambda(
    private val notificationsFragment: NotificationsFragment,
    private val classId: Int
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        when (classId) {
            // Id 0 drives the global notifications setting; any other id drives all applications
            // together.
            0 -> {
                if (enabled) {
                    notificationsFragment.requestNotificationPermission(RunActionLambda(notificationsFragment, 1))
                } else {
                    notificationsFragment.viewModel.setNotificationsEnabled(false)
                }
            }
            else -> {
                if (enabled) {
                    notificationsFragment.requestNotificationPermission(RunActionLambda(notificationsFragment, 2))
                } else {
                    val viewModel = notificationsFragment.viewModel
                    // Disabling all apps runs in viewModelScope, so the work is cancelled if the
                    // view model is cleared.
                    viewModel.viewModelScope.launch(block = SetAllEnabledCoroutine(viewModel, false))
                }
            }
        }
    }
}
