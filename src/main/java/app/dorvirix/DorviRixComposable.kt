/*
 * Renders the fragment screen from collected UI state: kind 0 draws just the content, and any
 * other kind wraps a kind-0 instance in a scaffold with the fragment's top bar.
 */
package app.dorvirix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import components.ScreenScaffold

class DorviRixComposable(private val fragment: DorviRixFragment, private val kind: Int) {
    @Composable
    fun composeContent() {
        when (kind) {
            0 -> { val uiState = fragment.viewModel.uiState.collectAsState().value; fragment.ScreenContent(uiState) }
            else -> ScreenScaffold(topBar = fragment.createTopBar()) { DorviRixComposable(fragment, 0).composeContent() }
        }
    }
}
