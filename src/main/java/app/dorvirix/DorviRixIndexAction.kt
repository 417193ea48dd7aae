/*
 * Callback that selects the given page and logs an interaction for the captured state's graph
 * type; indexes 0 and 1 log first, and any other index selects first.
 */
package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment

class DorviRixIndexAction(private val fragment: DorviRixFragment, private val state: DorviRixUiState, private val index: Int) : (Int) -> Unit {
    override fun invoke(value: Int) {
        when (index) {
            0, 1 -> {
                fragment.viewModel.logGraphInteraction(state.graphType, true); fragment.viewModel.selectPage(value)
            }

            else -> {
                fragment.viewModel.selectPage(value); fragment.viewModel.logGraphInteraction(state.graphType, true)
            }
        }
    }
}
