/*
 * Suspending block that opens the given modal bottom sheet, suspending until show returns.
 */
package activitylist.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class StateActionRunner(
    private val state: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.show()
    }
}
