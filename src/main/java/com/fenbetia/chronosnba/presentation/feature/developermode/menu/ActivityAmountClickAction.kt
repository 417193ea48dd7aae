/*
 * Click handler for the activity-amount row. Each call launches a coroutine in the given scope.
 * That coroutine marks the activity-amount picker as current and then shows the bottom sheet.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class ActivityAmountClickAction(
    val scaffoldState: ModalBottomSheetState,
    val activityAmountState: MutableState<DeveloperMenuFragment.BottomSheetPicker>,
    val coroutineScope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        val state1 = activityAmountState
        val state2 = scaffoldState
        // Passing a null continuation here is fine, because launch calls this lambda's invoke,
        // which builds a fresh instance bound to the real completion.
        val block = ActivityAmountCoroutine(state2, state1, null)
        coroutineScope.launch(block = block as suspend CoroutineScope.() -> Unit)
    }
}
