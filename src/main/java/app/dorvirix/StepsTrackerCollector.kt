/*
 * A coroutine body that builds a flow from a provider reading the repository's selected index,
 * which is provider code 0. It collects that flow into an event collector tied to the fragment
 * with code 8.
 */
package app.dorvirix

import app.alarm.ui.WidgetComposables
import app.compose.lambdas.EventCollector
import app.home.HomeRepository
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixFragment
import kotlinx.coroutines.CoroutineScope

class StepsTrackerCollector(
    private val tracker: HomeRepository,
    private val fragment: DorviRixFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val flow = WidgetComposables.createDataFlow(
            StepsValueProvider2(
                tracker,
                0
            )
        )
        val collector = EventCollector(fragment, 8)
        // Collecting suspends until the flow completes or the launching coroutine is cancelled.
        flow.collect(collector)
    }
}
