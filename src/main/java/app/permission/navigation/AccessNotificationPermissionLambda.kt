/*
 * Runs one action for the access-notification permission screen, chosen by index: 1 opens the
 * system notification-listener settings, 2 calls popBackStack on the result of e0_2.G(fragment),
 * and every other index closes the screen.
 */
package app.permission.navigation

import android.content.Intent
import android.provider.Settings
import com.fenbetia.chronosnba.presentation.feature.permission.notification.AccessNotificationPermissionFragment
import app.jobs.e0_2

class AccessNotificationPermissionLambda(
    private val fragment: AccessNotificationPermissionFragment,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        when (index) {
            2 -> e0_2.G(fragment).popBackStack()
            else -> when (index) {
                // Indices 0 and 4 do the same thing as the nested else, so any index other than 1
                // or 2 ends in closeScreen.
                0, 4 -> fragment.closeScreen()
                // The intent goes through the fragment's permissionLauncher rather than
                // startActivity, so the result comes back to that launcher's callback.
                1 -> fragment.permissionLauncher.launch(
                    Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                )
                else -> fragment.closeScreen()
            }
        }
    }
}
