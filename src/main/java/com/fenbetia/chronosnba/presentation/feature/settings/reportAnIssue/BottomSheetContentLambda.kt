/*
 * Adapts the fragment's bottom-sheet composable to the (ColumnScope, Composer, Int) function shape
 * that sheet content takes, so every call renders with the fragment, sheet state and shared
 * sheet-value state captured at creation.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment.ReportBottomSheetValue

/**
 * Sheet content of the report screen's bottom sheet.
 */
class BottomSheetContentLambda(
    private val fragment: ReportAnIssueFragment,
    private val sheetState: ModalBottomSheetState,
    private val bottomSheetValue: MutableState<ReportBottomSheetValue>,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Both sheetScope and the incoming changed value are ignored; only the captured fields reach
     * the content.
     */
    override fun invoke(
        sheetScope: ColumnScope, composer: Composer, changed: Int,
    ) {
        ReportAnIssueFragment.BottomSheetContent(
            fragment,
            sheetState,
            bottomSheetValue,
            composer,
            520
        )
    }
}
