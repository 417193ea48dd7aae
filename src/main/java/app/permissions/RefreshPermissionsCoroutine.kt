/*
 * Suspending helper that calls refreshPermissionStates and then refreshPermissionStatesDelayed, in
 * that order.
 */
package app.permissions

import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsFragment

internal suspend fun refreshPermissions(fragment: PermissionsFragment) {
    fragment.refreshPermissionStates()
    fragment.refreshPermissionStatesDelayed()
}
