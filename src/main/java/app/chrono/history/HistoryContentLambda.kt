/*
 * Renders the history bottom sheet from the view model's collected UI state and wires the sheet's
 * delete actions to the view model. The other variant shows the same sheet inside SmartToyContent,
 * titled with the fragment's navigation name.
 */
package app.chrono.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import components.SmartToyContent

/**
 * Compose content of the chrono history screen.
 * Variant 0 renders the history itself, any other variant wraps variant 0 in the screen container.
 */
internal class HistoryContentLambda(
    private val historyFragment: ChronoHistoryFragment,
    private val variant: Int,
) {
    @Composable
    fun renderContent() {
        when (variant) {
            0 -> {
                // collectAsState recomposes this branch whenever uiState emits a new value.
                val uiState by historyFragment.viewModel.uiState.collectAsState()
                historyFragment.HistoryBottomSheet(
                    uiState,
                    historyFragment.viewModel::onDeleteChrono,
                    historyFragment.viewModel::onDeleteAll
                )
            }
            else -> {
                SmartToyContent(
                    text = historyFragment.navigationName
                ) {
                    // A new instance with variant 0 is used, so this call takes the first branch
                    // and cannot re-enter the else branch.
                    HistoryContentLambda(historyFragment, 0).renderContent()
                }
            }
        }
    }
}
