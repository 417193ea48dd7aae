package education

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls education info screen to next page
 */
class NextPageScroll(private val pagerState: PagerState) {
    /**
     * Jumps to the next page without animation and suspends until the jump is done.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(pagerState.currentPage + 1)
    }
}
