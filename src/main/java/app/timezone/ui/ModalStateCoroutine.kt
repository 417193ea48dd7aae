/*
 * Suspend block that shows the given modal bottom sheet, for passing to launch as the coroutine
 * body.
 */
package app.timezone.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ModalStateCoroutine(
    val sheetState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
