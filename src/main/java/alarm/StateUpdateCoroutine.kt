/*
 * Hides the bottom sheet, suspending until hidden, then resets the holder to NoAlarmAction.
 */
package alarm

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

internal suspend fun stateUpdateCoroutine(scaffoldState: ModalBottomSheetState, uiState: MutableState<Any?>) {
    scaffoldState.hide()
    uiState.value = NoAlarmAction.INSTANCE
}
