package dailysteps

import androidx.compose.material.ModalBottomSheetState
import app.compose.i1_2

suspend fun DailyStepsResetJob(sheetState: ModalBottomSheetState, state: i1_2<Any?>) {
    // EmptyMenu replaces any previous actions before d() runs, so old buttons are not kept.
    state.value = EmptyMenu
    sheetState.hide()
}
