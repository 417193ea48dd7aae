/*
 * Holds the bodies of the pipeline stages. Each stage replaces its input with an inner flow and
 * emits everything that flow produces.
 */
package alarms.widget

import app.alarm2.AlarmList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/** Steps of the widget's alarm pipeline, selected by [index]. */
public class StepDispatcher(
    private val index: Int,
    private val viewModel: AlarmsWidgetViewModel,
)
{
	suspend fun FlowCollector<Any?>.dispatch(value: Any?) {
        when (index) {
            0 -> {
                val alarms = value as List<*>
                // Re-emits the same list on every offset change, so later stages recompute for the
                // new timezone.
                emitAll(viewModel.timezoneRepository.observeCurrentOffset().map { alarms })
            }
            // The incoming value is ignored; this stage emits fetched results for the latest
            // selected name.
            1 -> emitAll(
                viewModel.selectedAlarmName
                    .transformLatest<Any?, Any?> { name ->
                        with(StepDispatcher(3, viewModel)) { dispatch(name) }
                    }
                    .distinctUntilChanged()
            )
            2 -> {
                // On each minute tick, the summary state is updated first, and then the same
                // alarms are emitted.
                val alarms = (value as AlarmList).alarms
                emitAll(
                    viewModel.minuteTicks
                        .onEach { ItemUpdater(alarms, viewModel).update() }
                        .map { alarms }
                )
            }
            else -> {
                // A null name emits one null and does not query the repository.
                val name = value as String?
                emitAll(if (name != null) viewModel.alarmRepository.fetchName(name) else flowOf(null))
            }
        }
    }
}
