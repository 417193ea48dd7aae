/*
 * Clears the menu to EmptyMenu, then suspends while hiding the bottom sheet.
 */
package dailysteps

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

suspend fun DailyStepsResetJob(sheetState: ModalBottomSheetState, state: MutableState<Any?>) {
    state.value = EmptyMenu.INSTANCE
    sheetState.hide()
}
