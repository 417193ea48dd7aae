/*
 * Suspending block that animates the captured pager to page index, ignoring its scope argument.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope

class SuspendRefresh(val state: androidx.compose.foundation.pager.PagerState, val index: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollToPage(index)
    }
}
