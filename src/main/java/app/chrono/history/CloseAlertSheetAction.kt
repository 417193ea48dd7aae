package app.chrono.history

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Closes the history's alert sheet and then clears what it showed (scaffoldStateCoroutine).
 * [completion] is unused (the decompiled lambda's slot).
 */
@OptIn(ExperimentalMaterialApi::class)
internal class CloseAlertSheetAction(
    private val sheetState: ModalBottomSheetState,
    private val alertState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        scaffoldStateCoroutine(sheetState, alertState as MutableState<DateRangeState>)
    }
}
