/*
 * Builds the location permission screen in two layers. Any index other than 0 draws a Screen
 * styled by the fragment, and that Screen's body is a new instance with index 0. Index 0 installs
 * a back-press handler and then draws the fragment's Content.
 */
package locationpermission

import androidx.compose.runtime.Composer
import app.pushtag.ComposableLambdas
import com.fenbetia.chronosnba.presentation.feature.permission.location.LocationPermissionFragment
import app.ui.screens.ScreenComposables
/** Composable content of the location permission screen, chosen by [index]. */
class LocationPermissionContent(private val locationPermissionFragment: LocationPermissionFragment, private val index: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(arg0: Composer, arg1: Int) {
        this.content(locationPermissionFragment = locationPermissionFragment, composer = arg0, changed = arg1)
    }

    fun content(locationPermissionFragment: LocationPermissionFragment, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // When the change bits show no changed inputs and the composer may skip, the group
                // is left as it is instead of being recomposed.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // A back press runs the action with index 3, which falls through to skip() in
                // LocationPermissionAction.
                ComposableLambdas.backPressHandler(false, LocationPermissionAction(locationPermissionFragment, 3), composer, 0, 1)
                // Passes state.alwaysActive, so the content matches the current state.
                locationPermissionFragment.Content(locationPermissionFragment.state.alwaysActive, composer, 64)
            }

            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ScreenComposables.Screen(
                    false, null, null, 0L, null,
                    locationPermissionFragment.screenStyle(),
                    ComposableLambdas.createContent(composer, 1760534463, LocationPermissionContent(locationPermissionFragment, 0)),
                    composer, 1835008, 31
                )
            }
        }
    }
}
