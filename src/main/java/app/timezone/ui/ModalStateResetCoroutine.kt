/*
 * Suspend block for launch that shows the given bottom sheet, running the same show call as
 * ModalStateCoroutine.
 */
package app.timezone.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ModalStateResetCoroutine(
    val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
