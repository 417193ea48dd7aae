/*
 * Compose entry point for the fragment: any non-zero branch wraps the screen layout around a
 * branch-0 instance, which renders the fragment's content.
 */
package app.miroren

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.developermode.miroren.MiroRenFragment
import app.ui.screens.ScreenComposables

class MiroRenComposable(private val fragment: MiroRenFragment, private val branch: Int) {
    @Composable
    fun composeContent() {
        when (branch) {
            // Passes the settings state value as read at composition time.
            0 -> fragment.renderContent(fragment.viewModel.settingsState.value)
            else -> ScreenComposables.ScreenLayout(developerModeRepository = fragment.developerModeRepository) {
                MiroRenComposable(fragment, 0).composeContent()
            }
        }
    }
}
