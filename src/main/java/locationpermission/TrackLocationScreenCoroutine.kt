/*
 * Logs a screen view for the location permission screen. It reports one of two screen names,
 * chosen by whether state.alwaysActive is set when the call runs.
 */
package locationpermission

import com.fenbetia.chronosnba.presentation.feature.permission.location.LocationPermissionFragment

class TrackLocationScreenCoroutine(private val locationPermissionFragment: LocationPermissionFragment) {
    suspend operator fun invoke() {
        if (locationPermissionFragment.state.alwaysActive) {
            locationPermissionFragment.firebaseAnalyticsRepository.logScreenView("permission_always_active_location_screen")
        } else {
            locationPermissionFragment.firebaseAnalyticsRepository.logScreenView("permission_location_screen")
        }
    }
}
