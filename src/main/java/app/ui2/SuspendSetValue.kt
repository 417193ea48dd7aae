package app.ui2

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

/** Stores [index] in [selectedIndex] and then moves [state] to it. */
class SuspendSetValue(
    val index: Int,
    val state: androidx.compose.foundation.pager.PagerState,
    val selectedIndex: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Written first, so it keeps the new index even if the next call throws or is cancelled.
        selectedIndex.intValue = index
        state.animateScrollToPage(index)
    }
}
