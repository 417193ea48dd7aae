package app.mainsettings.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Suspends until the sheet state's transition has finished.
internal suspend fun ModalBottomSheetState.collapseSheet(): Unit {
    // Uses the same d() call as hideSheet, so collapsing and hiding behave the same.
    hide()
}

// Closes the sheet as the block of a coroutine launched in a scope; the continuation argument is unused.
class SheetCollapseSuspend(
    private val sheetState: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.collapseSheet()
    }
}
