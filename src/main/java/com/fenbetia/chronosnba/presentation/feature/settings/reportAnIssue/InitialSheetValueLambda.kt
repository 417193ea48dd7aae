/*
 * Supplies the starting sheet-value state: each call creates a new MutableState set to NONE, so
 * callers never share one instance through this factory.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.fenbetia.chronosnba.presentation.feature.settings.reportAnIssue.ReportAnIssueFragment.ReportBottomSheetValue

class InitialSheetValueLambda : () -> MutableState<ReportBottomSheetValue> {

    override fun invoke(): MutableState<ReportBottomSheetValue> {
        return mutableStateOf(ReportBottomSheetValue.NONE)
    }
}
