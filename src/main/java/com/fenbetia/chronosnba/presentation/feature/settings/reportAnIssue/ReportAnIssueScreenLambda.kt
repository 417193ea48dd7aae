/*
 * Renders the fragment's bottom-sheet content with the captured sheet state and sheet-value state,
 * and derives its changed flags from the value captured at creation. The suppression lets this
 * file call updateChangedFlags, which the Compose runtime does not make public.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment.ReportBottomSheetValue

class ReportAnIssueScreenLambda(
    private val fragment: ReportAnIssueFragment,
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetValue: MutableState<ReportBottomSheetValue>,
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Sets the lowest bit before the update, so 6 becomes 7; the incoming changed argument is
        // ignored.
        val composerChangedFlags = updateChangedFlags(changedFlags or 1)

        ReportAnIssueFragment.BottomSheetContent(
            fragment,
            sheetState,
            bottomSheetValue,
            composer,
            composerChangedFlags,
        )
    }
}
