package app.chrono.history

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun scaffoldStateCoroutine(
    sheetState: ModalBottomSheetState,
    resultState: MutableState<DateRangeState>
) {
    // Waits until the sheet is hidden before resetting the state.
    sheetState.hide()
    // This runs only after hide() returns; if hiding is cancelled, the state is not reset.
    resultState.value = NoneAction
}
