package steps.widget

import app.sync.WidgetStateSuspendLambda
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal class CollectCombinedFlowCoroutine(
    private val viewModel: StepsWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Recomputes whenever either flow emits, but only after both have emitted once: the card's
        // ui state takes the widget state and the enabled flag (WidgetStateSuspendLambda, variant 5).
        combine(
            viewModel.stateFlow,
            viewModel.enabledStateFlow,
            WidgetStateSuspendLambda(viewModel, null, 5) as suspend (Any?, Any?) -> Any?
        ).collect()
    }
}
