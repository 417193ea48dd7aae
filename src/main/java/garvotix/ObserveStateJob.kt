/*
 * Combines the view model's stateFlow and enabledStateFlow through a WidgetStateSuspendLambda
 * built from the view model.
 */
package garvotix

import app.compose.text.FlowUtils
import app.sync.WidgetStateSuspendLambda
import kotlinx.coroutines.flow.collect

class ObserveStateJob(
    val viewModel: ChronosWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null,
) {
    suspend fun run() {
        val stateFlow = viewModel.stateFlow
        val enabledStateFlow = viewModel.enabledStateFlow
        val projected = FlowUtils.combine<Any?, Any?, Any?>(
            stateFlow,
            enabledStateFlow,
            WidgetStateSuspendLambda(viewModel, null, 2),
        )
        // Collecting with no action keeps the combine running, and run suspends until the combined
        // flow completes or the coroutine is cancelled.
        projected.collect()
    }
}
