/*
 * Hides the bottom sheet and then sets its visibility state to Idle. If `hide` is cancelled, the
 * state is left unchanged.
 */
package alarm.list.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun resetStateCoroutine(
    bottomSheetState: ModalBottomSheetState,
    isBottomSheetVisible: MutableState<in Idle>
): Unit {
    bottomSheetState.hide()
    isBottomSheetVisible.value = Idle.INSTANCE
}
