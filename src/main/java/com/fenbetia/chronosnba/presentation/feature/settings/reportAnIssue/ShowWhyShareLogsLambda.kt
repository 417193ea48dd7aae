/*
 * Selects the why-share-logs sheet content by switching the shared sheet value to
 * WHY_SHARE_MY_LOGS. It then runs ReportIssueLaunchedEffect, built from the sheet state, as a
 * suspend block in the captured scope.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment.ReportBottomSheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.reportissue.ReportIssueLaunchedEffect

class ShowWhyShareLogsLambda(
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetValue: MutableState<ReportBottomSheetValue>,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        // The value is set before the launch, so the sheet already holds the new content when the
        // effect starts.
        bottomSheetValue.value = ReportBottomSheetValue.WHY_SHARE_MY_LOGS
        scope.launch(block = ReportIssueLaunchedEffect(sheetState) as suspend CoroutineScope.() -> Unit)
    }
}
