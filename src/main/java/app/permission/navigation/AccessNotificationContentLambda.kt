/*
 * Builds the Compose content for the access-notification permission screen in two layers chosen by
 * index. Any non-zero index is the outer layer: it wraps a new index-0 instance in ScreenScaffold,
 * keyed by the fragment's screenKey. Index 0 is the inner layer: it routes system back to an
 * action, then draws the fragment's content.
 */
package app.permission.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.pushtag.ComposableLambdas
import com.fenbetia.chronosnba.presentation.feature.permission.notification.AccessNotificationPermissionFragment
import app.ui.screens.ScreenComposables
class AccessNotificationContentLambda(
    private val fragment: AccessNotificationPermissionFragment,
    private val index: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (index) {
            0 -> {
                // Back runs action index 3, which falls to the closing else branch of
                // AccessNotificationPermissionLambda, so pressing back closes the screen.
                BackHandler {
                    AccessNotificationPermissionLambda(fragment, 3).invoke()
                }
                fragment.Content()
            }
            else -> ScreenComposables.ScreenScaffold(
                  screenKey = fragment.screenKey,
                  content = { AccessNotificationContentLambda(fragment, 0).invoke() },
            )
        }
    }
}
