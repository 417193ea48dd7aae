/*
 * Maps an index to one action on a location permission fragment (skipping, asking for the
 * permission or opening settings, or going back) and serves as a no-argument callback.
 */
package locationpermission

import android.content.Context
import com.fenbetia.chronosnba.presentation.feature.permission.location.LocationPermissionFragment
import androidx.navigation.fragment.findNavController
import theme.AppTheme

/** Actions of the location permission screen, chosen by [index]. */
class LocationPermissionAction(
    private val locationPermissionFragment: LocationPermissionFragment,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        this.dispatch(locationPermissionFragment)
    }

    /**
     * Index 1 opens the app settings when state.alwaysActive is set and otherwise launches the
     * permission request, index 2 pops the back stack, and 0 and every other value, such as 3,
     * call skip().
     */
    fun dispatch(locationPermissionFragment: LocationPermissionFragment) {
        when (index) {
            0 -> locationPermissionFragment.skip()
            1 -> {
                if (locationPermissionFragment.state.alwaysActive) {
                    val context: Context = locationPermissionFragment.requireContext()
                    AppTheme.openAppSettings(context)
                } else {
                    locationPermissionFragment.permissionLauncher.launch(locationPermissionFragment.permissions)
                }
            }

            2 -> {
                locationPermissionFragment.findNavController().popBackStack()
            }

            else -> locationPermissionFragment.skip()
        }
    }
}
