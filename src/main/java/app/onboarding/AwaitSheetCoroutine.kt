package app.onboarding

import androidx.compose.material.k4_2
import kotlinx.coroutines.CoroutineScope

class AwaitSheetCoroutine(
    val sheetState: k4_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only forwards to sheetState.e() within the calling coroutine.
        sheetState.e()
    }
}
