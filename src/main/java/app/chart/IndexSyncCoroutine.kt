package app.chart

import androidx.compose.foundation.pager.PagerState

internal class IndexSyncCoroutine(
    private val pager: PagerState,
    private val indexProvider: () -> Int,
) {
    // Scrolls the pager to the provided index when it is not already shown
    suspend fun run() {
        val index = pager.currentPage
        // indexProvider is called twice; if it changes between calls, the second value is scrolled
        // to.
        if (index != indexProvider()) {
            pager.scrollToPage(indexProvider())
        }
    }
}
