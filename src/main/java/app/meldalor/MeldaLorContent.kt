/*
 * Renders the screen inside ScreenLayout using the fragment's repository, collects the view
 * model's featureFlagsState with lifecycle awareness, and passes each collected value to the
 * fragment's renderContent.
 */
package app.meldalor

import com.fenbetia.chronosnba.presentation.feature.developermode.meldalor.MeldaLorFragment
import app.ui.screens.ScreenComposables
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

class MeldaLorContent(
    private val fragment: MeldaLorFragment
) {

    @Composable
    fun Content() {
        ScreenComposables.ScreenLayout(developerModeRepository = fragment.developerModeRepository) {
            val vm = fragment.viewModel
            val state by vm.featureFlagsState.collectAsStateWithLifecycle()
            // The cast succeeds only when the flow holds a MeldaLorUiState.
            fragment.renderContent(state as MeldaLorUiState)
        }
    }
}
