/*
 * Runs one action for the post-notification permission screen, chosen by index: 1 requests the
 * notification permission, 2 moves on to the access-notification screen, 3 pops the back stack and
 * every other index closes the screen.
 */
package app.permission.navigation

import com.fenbetia.chronosnba.presentation.feature.permission.notification.PostNotificationPermissionFragment
import app.jobs.e0_2

class PostNotificationPermissionLambda(
    private val fragment: PostNotificationPermissionFragment,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            // This launcher takes a permission name string, unlike the access screen's launcher,
            // which takes an Intent.
            1 -> fragment.permissionLauncher.launch(
                "android.permission.POST_NOTIFICATIONS"
            )
            2 -> {
                // The isNavigatingFromDashboard value from this fragment's args is passed
                // unchanged to the next destination.
                e0_2.G(fragment).navigate(
                    ActionPostNotificationToAccessNotificationPermission(
                        fragment.args.isNavigatingFromDashboard
                    )
                )
            }
            3 -> e0_2.G(fragment).popBackStack()
            else -> when (index) {
                0, 4 -> fragment.closeScreen()
                else -> fragment.closeScreen()
            }
        }
    }
}
