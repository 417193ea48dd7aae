package alarms.widget

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import app.sync.WidgetStateSuspendLambda

public class SyncStarter(private val viewModel: AlarmsWidgetViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null)
{
	suspend fun CoroutineScope.start() {
        // Runs again whenever either flow emits: the card's ui state takes the widget state and
        // whether the card is enabled (WidgetStateSuspendLambda, variant 1 for the alarms card).
        combine(
            viewModel.stateFlow,
            viewModel.enabledStateFlow,
            WidgetStateSuspendLambda(viewModel, null, 1) as suspend (Any?, Any?) -> Any?
        ).collect()
    }
}
