/*
 * Holds everything ActivityDetailFragment.SheetLayout needs so that Compose can redraw the sheet
 * layout later without its caller. That covers the fragment, the sheet state and mode holder, the
 * scope, the activity summary, the editable flag, the index and the changed flags. Each call
 * passes these through unchanged, in SheetLayout's parameter order, with the current composer.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import app.compose.ComposeUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer as ComposerHandle
import kotlinx.coroutines.CoroutineScope as TaskScope
import app.track.points.ActivitySummary

// Recomposition callback that re-runs the sheet layout with the stored arguments and flags
class ActivityDetailSheetLayout(
    private val fragment: ActivityDetailFragment,
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
    private val scope: TaskScope,
    private val summary: ActivitySummary,
    private val editable: Boolean,
    private val index: Int,
    private val changedFlags: Int,
) : (ComposerHandle, Int) -> kotlin.Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // The stored flags get their lowest bit set before ComposeUtils.updateChangedFlags; the
        // changed value that invoke receives plays no part.
        ActivityDetailFragment.SheetLayout(
            fragment,
            sheetState,
            isOpen,
            scope,
            summary,
            editable,
            index,
            composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1),
        )
    }
}
