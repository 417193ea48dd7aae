/*
 * Opens a modal bottom sheet from a launched coroutine, suspending until the sheet's show
 * animation finishes.
 */
package app.onboarding

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class AwaitSheetCoroutine(
    val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.show()
    }
}
