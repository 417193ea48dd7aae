/*
 * Builds the main settings screen from a case index. Any non-zero index is the outer entry: it
 * starts a refresh effect and wraps a nested index-0 instance in the screen theme. Index 0 sets up
 * navigation state and draws the connection sheet from the shared connection state and the view
 * model's current settings state.
 */
package app.mainsettings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlinx.coroutines.CoroutineScope
import app.compose.InitializeNavigationState
import app.compose.ScreenTheme
import com.fenbetia.chronosnba.presentation.feature.settings.mainsettings.MainSettingsFragment

internal class MainSettingsScreenContent(private val fragment: MainSettingsFragment, private val caseIndex: Int) {
    @Composable
    fun renderScreen() {
        when (caseIndex) {
            0 -> {
                val connectionState = fragment.sharedViewModel.connectionUiState
                InitializeNavigationState(fragment, fragment.viewModel)

                fragment.ConnectionSheet(
                    connectionUiState = connectionState,
                    mainSettingsUiState = fragment.viewModel.uiState.value,
                )
            }
            else -> {
                // Renders the main settings screen inside the app theme.
                LaunchedEffect(Unit, MainSettingsRefreshEffect(fragment, null) as suspend CoroutineScope.() -> Unit)

            // This recurses into the same class with index 0, so the themed body is always the
            // connection-sheet branch and can never loop back here.
            ScreenTheme(developerModeRepository = fragment.developerModeRepository) { MainSettingsScreenContent(fragment, 0).renderScreen() }
            }
        }
    }
}
