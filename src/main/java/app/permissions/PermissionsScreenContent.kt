/*
 * Composable renderer chosen by kind. Kind 0 draws PermissionsScreen with the view model's current
 * permission state.
 */
package app.permissions

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsFragment
import app.ui.screens.ScreenComposables
internal class PermissionsScreenContent(
    private val fragment: PermissionsFragment,
    @JvmField val kind: Int,
) {

    @Composable
    fun renderContent() {
        // Any other kind wraps a new kind-0 instance inside ScreenLayout, so the screen content is
        // drawn once inside that layout.
        when (kind) {
            0 -> fragment.PermissionsScreen(fragment.viewModel.permissionState.value)
            else -> ScreenComposables.ScreenLayout(developerModeRepository = fragment.developerModeRepository) { PermissionsScreenContent(fragment, 0).renderContent() }
        }
    }
}
