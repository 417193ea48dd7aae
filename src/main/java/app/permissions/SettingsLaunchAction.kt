/*
 * Callable whose result depends on kind. Kinds 0 and 1 run a fragment action and return Unit, and
 * any other kind returns the activity's PowerManager.
 */
package app.permissions

import android.content.Intent
import android.os.PowerManager
import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsFragment

internal class SettingsLaunchAction(
    private val fragment: PermissionsFragment,
    @JvmField val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0, 1 -> run {
                invokeAction()
                Unit
            }
            else -> fragment.requireActivity().getSystemService("power") as PowerManager
        }
    }

    private fun invokeAction() {
        when (kind) {
            // Kind 0 starts the notification listener settings screen with a plain intent. Kind 1
            // uses requireActivity, which throws if the fragment is detached.
            0 -> fragment.startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
            // Any other kind goes through the hosting activity's dispatcher.
            else -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
