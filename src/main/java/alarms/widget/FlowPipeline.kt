/*
 * Drives the widget's alarm list: each list from the observed alarms is written into state, passed
 * through StepDispatcher stages 0, 1 and 2, and the result is stored as displayedAlarms. Each
 * transformLatest cancels its previous inner flow when a new value arrives, so only the latest
 * value keeps producing output.
 */
package alarms.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

public class FlowPipeline(private val viewModel: AlarmsWidgetViewModel)
{
	suspend fun CoroutineScope.run() {
        val alarmsFlow = viewModel.observeAlarmsUseCase()
        alarmsFlow
            .onEach { alarms -> viewModel.setState(viewModel.currentState().copy(alarms = alarms)) }
            .transformLatest<Any?, Any?> { value -> with(StepDispatcher(0, viewModel)) { dispatch(value) } }
            .transformLatest<Any?, Any?> { value -> with(StepDispatcher(1, viewModel)) { dispatch(value) } }
            .distinctUntilChanged()
            .transformLatest<Any?, Any?> { value -> with(StepDispatcher(2, viewModel)) { dispatch(value) } }
            .onEach { alarms -> viewModel.setState(viewModel.currentState().copy(displayedAlarms = alarms)) }
            .collect()
    }
}
