/*
 * Coroutine block that ignores its scope and calls show on the captured bottom sheet state,
 * suspending until that call returns.
 */
package alarm

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class SheetStateSuspend(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
