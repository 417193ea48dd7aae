package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.data.repository.StepsLogsRepository
import app.compose.ComposeNode2
import kotlinx.coroutines.CoroutineScope

class FakeStepPatternSelectedLambda(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: ComposeNode2,
) : (StepsLogsRepository.FakeStepPattern) -> Unit {
    /**
     * Replaces only fakeStepsPattern in the settings and keeps every other field.
     */
    override fun invoke(option: StepsLogsRepository.FakeStepPattern) {
        val viewModel = fragment.viewModel
        viewModel.settings = viewModel.settings.copy(fakeStepsPattern = option)
        // Settings are written before the refresh, so the refresh already sees the new pattern.
        DeveloperMenuFragment.refreshDeveloperMenu(fragment, scope, sheetState, pickerState)
    }
}
