/*
 * In run, collects carouselFlows of the pager, built through StepsValueProvider2 with 4, into a
 * ValueChangeCollector made from listState, onEvent and 1.
 */
package app.chart

import androidx.compose.foundation.pager.PagerState
import app.alarm.ui.carouselFlows
import app.dorvirix.StepsValueProvider2
import app.compose.g1_2

internal class PagerSelectionCollector(private val pager: PagerState,
    private val listState: g1_2<*>,
    private val onEvent: (Int) -> Unit,
) {
    suspend fun run() {
        carouselFlows(StepsValueProvider2(pager, 4))
            .collect(ValueChangeCollector(listState, onEvent, 1))
    }
}
