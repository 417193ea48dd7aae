package alarms.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

public class SyncStarter(private val viewModel: AlarmsWidgetViewModel)
{
	suspend fun CoroutineScope.start() {
        // Runs again whenever either flow emits, and updates state only while alarms are enabled
        // and the state is active.
        combine(
            viewModel._state,
            viewModel.alarmsEnabledFlow,
        ) { state, alarmsEnabled ->
            if (alarmsEnabled) {
                if (state.isActive) {
                    viewModel.syncStateUseCase.updateState()
                }
            }
        }.collect()
    }
}
