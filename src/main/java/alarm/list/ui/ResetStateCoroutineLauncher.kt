package alarm.list.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the delete-all confirm button: hides the sheet, then sets what it shows back to Idle.
 */
class ResetStateCoroutine(
    private val sheetState: ModalBottomSheetState,
    private val content: MutableState<in Idle>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resetStateCoroutine(sheetState, content)
    }
}
