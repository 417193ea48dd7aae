/*
 * A coroutine block that suspends while the modal bottom sheet passed in at construction is shown.
 */
package alarm.list.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class DeleteAllAlarmsCoroutine(private val scaffoldState: ModalBottomSheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.show()
    }
}
