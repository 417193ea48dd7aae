/*
 * Animates the pager from its current page to the next one.
 */
package app.onboarding

import androidx.compose.foundation.pager.PagerState

suspend fun PagerState.pageLoadJob() {
    val size: Int = currentPage
    animateScrollToPage(size + 1)
}
