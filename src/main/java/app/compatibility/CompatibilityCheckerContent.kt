/*
 * Builds the compatibility checker's composable content: inside AppScaffold, which gets the
 * fragment's dmState, it collects the view model's state flow and passes each value to showScreen.
 */
package app.compatibility

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.ui.AppScaffold
import com.fenbetia.chronosnba.presentation.feature.developermode.compatibilitychecker.CompatibilityCheckerFragment

internal fun CompatibilityCheckerContent(fragment: CompatibilityCheckerFragment): @Composable () -> Unit = {
    AppScaffold(dmState = fragment.dmState()) {
        // collectAsState triggers recomposition on each emission, so showScreen runs again with
        // the new state.
        val state by fragment.viewModel.state.collectAsState()
        fragment.showScreen(state)
    }
}
