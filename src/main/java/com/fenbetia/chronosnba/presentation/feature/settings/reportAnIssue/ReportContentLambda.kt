/*
 * Renders the fragment's report content with the ui state, sheet state and sheet-value state
 * captured at creation, so it can be invoked later as a (Composer, Int) function. The suppression
 * lets this file call updateChangedFlags, which the Compose runtime does not make public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment.ReportBottomSheetValue
import app.reportissue.ReportAnIssueUiState

class ReportContentLambda(
    private val fragment: ReportAnIssueFragment,
    private val uiState: ReportAnIssueUiState,
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetValue: MutableState<ReportBottomSheetValue>,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke is ignored; the flags come from the captured value with
        // its lowest bit set, so 6 becomes 7 before the update.
        fragment.ReportAnIssueContent(
            uiState,
            sheetState,
            bottomSheetValue,
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
