/*
 * Callback that opens the app settings through AppTheme, using the activity of the receiver
 * fragment.
 */
package app.permissions

import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsFragment
import theme.AppTheme

internal class GoToAppSettingsRef(
    @JvmField val receiver: PermissionsFragment,
) : Function0<Unit> {

    override fun invoke() {
        AppTheme.openAppSettings(receiver.requireActivity())
    }
}
