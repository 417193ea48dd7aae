/*
 * Compares state.j() with property() and, only when they differ, passes a second property() read
 * to state.s().
 */
package app.chart

import androidx.compose.foundation.pager.PagerState as g0_2
import kotlinx.coroutines.CoroutineScope

internal class StateSyncContinuation(
    private val state: g0_2,
    private val property: () -> Int
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) = coroutineScope.run {
        if (state.j() != property()) state.s(property())
    }
}
