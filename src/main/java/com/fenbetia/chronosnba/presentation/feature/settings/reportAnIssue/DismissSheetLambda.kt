/*
 * Closes the report bottom sheet: each invoke starts a coroutine in the captured scope that hides
 * the sheet and then resets the shared sheet value to NONE.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment.ReportBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DismissSheetLambda(
    private val fragment: ReportAnIssueFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetValue: MutableState<ReportBottomSheetValue>,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            sheetState.hide()
            // This runs only after hide() returns, so the sheet keeps its content while it
            // animates away; if the coroutine is cancelled during hide, the value stays unchanged.
            bottomSheetValue.value = ReportBottomSheetValue.NONE
        }
    }
}
