package app.timezone

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class TimezoneSyncJob(
    private val viewModel: TimezoneWidgetViewModel,
) {
    suspend fun run() {
        // The combined values are discarded. This only keeps both flows collected while the job
        // runs.
        viewModel.stateFlow.combine(viewModel.enabledStateFlow) { _, _ ->
        }.collect()
    }
}
