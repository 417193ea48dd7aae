package alarm

import androidx.compose.material.k4_2
import kotlinx.coroutines.CoroutineScope

class SheetStateSuspend(
    private val sheetState: k4_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Calls e() on the captured sheet state inside the invoking coroutine. The scope argument
        // is not used for it.
        sheetState.e()
    }
}
