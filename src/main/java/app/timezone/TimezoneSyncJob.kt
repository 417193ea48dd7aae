/*
 * Keeps the view model's stateFlow and enabledStateFlow collected together while it runs. The
 * combine transform discards both values, so the only effect is the collection itself.
 */
package app.timezone

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class TimezoneSyncJob(
    private val viewModel: TimezoneWidgetViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The form the view model launches: the trailing continuation is unused. */
    constructor(
        viewModel: TimezoneWidgetViewModel,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // combine produces nothing until each flow has emitted at least once.
        viewModel.stateFlow.combine(viewModel.enabledStateFlow) { _, _ ->
        }.collect()
    }
}
