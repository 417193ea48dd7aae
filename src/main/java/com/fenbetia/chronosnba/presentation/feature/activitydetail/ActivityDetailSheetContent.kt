/*
 * Holds the fragment, scope, sheet state, sheet mode holder and changed flags so that Compose can
 * redraw the bottom sheet content on its own. On each call it hands these to
 * ActivityDetailFragment.SheetContent together with the composer. The flags it passes are the
 * stored flags with the lowest bit set, run through ComposeUtils.updateChangedFlags.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import app.compose.ComposeUtils
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer as ComposerHandle
import kotlinx.coroutines.CoroutineScope as TaskScope

// Recomposition callback that re-runs the sheet content with the stored flags
class ActivityDetailSheetContent(
    private val fragment: ActivityDetailFragment,
    private val scope: TaskScope,
    private val sheetState: ModalBottomSheetState,
    private val isOpen: MutableState<ActivityDetailFragment.BottomSheetValue>,
    private val changedFlags: Int,
) : (ComposerHandle, Int) -> kotlin.Unit {
    override fun invoke(composer: ComposerHandle, changed: Int) {
        // The changed argument of invoke is ignored; only the stored flags reach SheetContent.
        ActivityDetailFragment.SheetContent(fragment, scope, sheetState, isOpen, composer, ComposeUtils.updateChangedFlags(changedFlags or 1))
    }
}
