package app.dorvirix

import com.fenbetia.chronosnba.presentation.feature.dailysteps.dorviRix.DorviRixViewModel
import app.compose.text.FlowUtils

class DorviRixCollector3(private val viewModel: DorviRixViewModel) {
    suspend fun collect() {
        val preferencesStore = viewModel.preferencesStore

        // Repeated equal settings are dropped, and a new value cancels work still running for the
        // previous one.
        val settings = FlowUtils.asFlow(preferencesStore.watchSettings())
        val distinctSettings = FlowUtils.distinctUntilChanged(settings)
        val transformed = FlowUtils.transformLatest(SetTimeFormatContinuation(viewModel), distinctSettings)
        // Buffering lets settings keep arriving while the collector is busy.
        val buffered = FlowUtils.buffer(transformed)

        buffered.collect(DorviRixCollector(viewModel, 2))
    }
}
