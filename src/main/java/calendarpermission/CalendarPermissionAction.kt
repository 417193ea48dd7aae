/*
 * Runs calendar-permission screen actions by id. Id 0 and any unmatched id schedule a new action
 * with id 2 through AppTheme.runAction, and id 2 pops the back stack of the controller returned by
 * jo.e0_2.G for the fragment. Id 1 requests WatchUtils.calendarPermissions through the fragment's
 * launcher. If a rationale should be shown for any of those permissions, id 1 opens the app
 * settings screen instead.
 */
package calendarpermission

import com.fenbetia.chronosnba.presentation.feature.permission.calendar.CalendarPermissionFragment
import theme.AppTheme
import androidx.core.app.ActivityCompat
import app.watch.support.WatchUtils

class CalendarPermissionAction(
    private val fragment: CalendarPermissionFragment,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> AppTheme.runAction(
                CalendarPermissionAction(fragment, 2)
            )

            1 -> {
                val requiredPermissions = WatchUtils.calendarPermissions
                // any returns true as soon as one permission reports that a rationale should be
                // shown; an empty list yields false and goes to the launcher.
                val needsSettings =
                    requiredPermissions.any { permission ->
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            fragment.requireActivity(),
                            permission
                        )
                    }

                if (!needsSettings) {
                    fragment.permissionLauncher.launch(requiredPermissions)
                } else {
                    AppTheme.openAppSettings(fragment.requireActivity())
                }
            }

            2 -> jo.e0_2.G(fragment).popBackStack()
            else -> AppTheme.runAction(
                CalendarPermissionAction(fragment, 2)
            )
        }
    }
}
