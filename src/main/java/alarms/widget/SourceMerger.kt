/*
 * Collects two settings streams together, first day of week and time format, sending each non-null
 * value to that stream's own update handler. merge keeps running until both streams finish or the
 * scope is cancelled.
 */
package alarms.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach

@Suppress("UNCHECKED_CAST")
public class SourceMerger(private val viewModel: AlarmsWidgetViewModel)
{
	suspend fun CoroutineScope.merge() {
        kotlinx.coroutines.flow.merge(
            viewModel.getWeekFormatSettingsUseCase.repository.observeFirstDayOfWeek().filterNotNull().onEach(
                FirstDayOfWeekUpdate(viewModel, null) as suspend (Any?) -> Unit
            ),
            viewModel.getTimeFormatSettingsUseCase.settings.filterNotNull().onEach(
                TimeFormatUpdate(viewModel, null) as suspend (Any?) -> Unit
            ),
        ).collect()
    }
}
