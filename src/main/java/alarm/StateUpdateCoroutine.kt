package alarm

import androidx.compose.material.k4_2
import androidx.compose.runtime.MutableState

internal suspend fun stateUpdateCoroutine(scaffoldState: k4_2, uiState: MutableState<Any?>) {
    // If d() throws or the coroutine is cancelled during it, uiState is never reset.
    scaffoldState.d()
    uiState.value = NoAlarmAction
}
