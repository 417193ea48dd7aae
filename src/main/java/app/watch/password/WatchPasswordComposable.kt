package app.watch.password

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.mywatch.password.WatchPasswordFragment

// Composable obsah obrazovky hesla hodinek
class WatchPasswordComposable(
    private val fragment: WatchPasswordFragment,
    private val kind: Int
) {

    @Composable
    fun content() {
        // Only kind 0 draws the screen directly. Every other kind shows the same screen inside the
        // wrapper, so both paths follow passwordState.
        if (kind == 0) {
            // obrazovka s heslem hodinek podle aktuálního stavu
            fragment.renderPasswordScreen(fragment.viewModel.passwordState.value as WatchPasswordUiState)
        } else {
            // stejná obrazovka zabalená do obalové komponenty
            app.ui.screens.ScreenComposables.ScreenLayout(developerModeRepository = fragment.developerModeRepository) {
                fragment.renderPasswordScreen(fragment.viewModel.passwordState.value as WatchPasswordUiState)
            }
        }
    }
}
