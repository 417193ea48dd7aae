/*
 * Stores a chosen fake step pattern in the view model's settings and then refreshes the developer
 * menu with the stored scope, bottom sheet state and picker state.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.data.repository.StepsLogsRepository
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class FakeStepPatternSelectedLambda(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<Any?>,
) : (StepsLogsRepository.FakeStepPattern) -> Unit {
    override fun invoke(option: StepsLogsRepository.FakeStepPattern) {
        val viewModel = fragment.viewModel
        // The chosen pattern replaces any earlier choice. If it is never set, loading falls back
        // to INCREMENTAL.
        viewModel.settings = viewModel.settings.copy(fakeStepsPattern = option)
        DeveloperMenuFragment.refreshDeveloperMenu(fragment, scope, sheetState, pickerState)
    }
}
