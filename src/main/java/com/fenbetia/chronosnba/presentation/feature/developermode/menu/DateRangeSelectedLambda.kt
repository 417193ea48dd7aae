package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import app.compose.ComposeNode2
import org.joda.time.DateTime as DateTimeValue
import kotlinx.coroutines.CoroutineScope

class DateRangeSelectedLambda(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: ComposeNode2,
) : (DateTimeValue) -> Unit {
    /**
     * Only stores the start date. It is not checked against the end here, because
     * LoadFakeStepsCoroutine orders the two later.
     */
    override fun invoke(start: DateTimeValue) {
        val viewModel = fragment.viewModel
        viewModel.settings = viewModel.settings.copy(fakeStepsStart = start)
        DeveloperMenuFragment.refreshDeveloperMenu(fragment, scope, sheetState, pickerState)
    }
}
