/*
 * Builds the Compose content for the post-notification permission screen in two layers chosen by
 * index. Any non-zero index wraps a new index-0 instance in ScreenScaffold, keyed by the
 * fragment's screenKey. Index 0 routes system back to an action and then draws the fragment's
 * content.
 */
package app.permission.navigation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import app.pushtag.ComposableLambdas
import com.fenbetia.chronosnba.presentation.feature.permission.notification.PostNotificationPermissionFragment
import app.ui.screens.ScreenComposables
class PostNotificationContentLambda(
    private val fragment: PostNotificationPermissionFragment,
    private val index: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (index) {
            0 -> {
                // Back runs action index 4, which matches the 0, 4 case in
                // PostNotificationPermissionLambda and closes the screen.
                BackHandler {
                    PostNotificationPermissionLambda(fragment, 4).invoke()
                }
                fragment.Content()
            }
            else -> ScreenComposables.ScreenScaffold(
                  screenKey = fragment.screenKey,
                  content = { PostNotificationContentLambda(fragment, 0).invoke() },
            )
        }
    }
}
