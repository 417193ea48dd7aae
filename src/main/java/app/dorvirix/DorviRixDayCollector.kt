/*
 * Selects the day graph, then feeds preference changes through FlowUtils.flatMapLatest into a
 * DorviRixCollector built with 0, suspending until the flow ends.
 */
package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.GraphType
import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel
import app.compose.text.FlowUtils
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged

class DorviRixDayCollector(
    private val viewModel: DorviRixViewModel
) {
    suspend fun run() {
        viewModel.selectGraph(GraphType.DAY, false)
        val preferences = viewModel.preferencesStore.observePreferences()

        val preferencesFlow = FlowUtils.asFlow(preferences)
        // Equal consecutive preference values are dropped, so an unchanged value is not mapped
        // again.
        val distinctPreferences = preferencesFlow.distinctUntilChanged()
        val startOfWeek = SetFirstDayOfWeekContinuation(viewModel, null)
        val mapped = FlowUtils.flatMapLatest(startOfWeek, distinctPreferences)
        // Conflation lets a slow collector skip intermediate values and receive only the newest.
        val flow = mapped.conflate()

        val collector = DorviRixCollector(viewModel, 0)
        flow.collect(collector)
    }
}
