package widget.ui

import app.compose.text.FlowUtils
import app.sync.WidgetStateSuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collect

class NbaWidgetStateCollector(
    val viewModel: NbaWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    /**
     * The widget state and the enabled state are merged through the view-model lambda, and invoke
     * suspends while the combined flow is being collected.
     */
    suspend fun invoke() {
        val projected = FlowUtils.combine<Any?, Any?, Any?>(
            viewModel.stateFlow,
            viewModel.enabledStateFlow,
            WidgetStateSuspendLambda(viewModel, null, 4),
        )
        projected.collect()
    }
}
