package education

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls education info screen to previous page
 */
class PreviousPageScroll(private val pagerState: PagerState) {
    /**
     * Jumps to the previous page without animation and suspends until the jump is done.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(pagerState.currentPage - 1)
    }
}
