package alarms.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

public class SourceMerger(private val viewModel: AlarmsWidgetViewModel)
{
	suspend fun CoroutineScope.merge() {
        // Both settings flows are collected together. Each emission copies only its own field onto
        // the current state.
        kotlinx.coroutines.flow.merge(
            viewModel.getWeekFormatSettingsUseCase.repository.settings().onEach {
                viewModel.setState(viewModel.currentState().copy(firstDayOfWeek = it.firstDayOfWeek))
            },
            viewModel.getTimeFormatSettingsUseCase.settings().onEach {
                viewModel.setState(viewModel.currentState().copy(timeFormat = it.timeFormat))
            },
        ).collect()
    }
}
