/*
 * Scrolls the pager state, imported as HomeRepository, to page unitIndex.
 */
package app.ui2

import androidx.compose.foundation.pager.PagerState as HomeRepository

internal suspend fun applyHeightUnit(
    unitStore: HomeRepository,
    unitIndex: Int
) {
    unitStore.scrollToPage(unitIndex)
}
