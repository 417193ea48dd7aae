/*
 * Composable renderer chosen by kind. Kind 0 draws the fragment's PermissionGroup for the given
 * uiState, and any other kind draws the full PermissionsScreen with it.
 */
package app.permissions

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.settings.permissionsettings.PermissionsFragment

internal class PermissionsSectionContent(
    private val fragment: PermissionsFragment,
    @JvmField val uiState: PermissionsUIState,
    @JvmField val kind: Int,
) {

    @Composable
    fun render() {
        when (kind) {
            0 -> fragment.PermissionGroup(uiState)
            else -> fragment.PermissionsScreen(uiState)
        }
    }
}
