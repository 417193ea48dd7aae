/*
 * Turns sheet opening into a no-argument callback for click handlers: each call launches
 * showBottomSheetCoroutine in the given scope with the fixed target value.
 */
package com.fenbetia.chronosnba.presentation.feature.activitydetail

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a coroutine that shows the bottom sheet with the given content.
 */
internal class ShowBottomSheetAction(
    private val sheetValueState: MutableState<ActivityDetailFragment.BottomSheetValue>,
    private val targetValue: ActivityDetailFragment.BottomSheetValue,
    private val sheetStateRef: Ref.ObjectRef<ModalBottomSheetState?>,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        // Launching keeps the callback non-suspending; the holder's element is read inside the
        // coroutine, not when the action is built.
        scope.launch { showBottomSheetCoroutine(sheetValueState, targetValue, sheetStateRef) }
    }
}
