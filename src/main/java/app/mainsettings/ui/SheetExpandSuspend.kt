package app.mainsettings.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Suspends until the sheet state's transition has finished.
internal suspend fun ModalBottomSheetState.expandSheet(): Unit {
    // Wrapper that gives the single delegated call a readable name at call sites.
    show()
}

// Opens the sheet as the block of a coroutine launched in a scope; the continuation argument is unused.
class SheetExpandSuspend(
    private val sheetState: ModalBottomSheetState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expandSheet()
    }
}
