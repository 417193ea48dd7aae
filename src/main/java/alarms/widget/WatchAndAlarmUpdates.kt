package alarms.widget

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The alarms card's watch and alarm updates, launched by WidgetCollector: the paired watches go
 * into the card's watch list, and the next alarm (see refreshAlarms) is read again whenever the
 * stored alarms of the selected watch change or another watch is selected.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class WatchAndAlarmUpdates(
    private val viewModel: AlarmsWidgetViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch {
            viewModel.getWatchListUseCase.syncFonts()
                .map { it.orEmpty() }
                .onEach(WatchListUpdate(viewModel, null) as suspend (Any?) -> Unit)
                .collect()
        }
        snapshotFlow { viewModel.getUiState().selectedWatchSN }
            .distinctUntilChanged()
            .flatMapLatest { serialNumber ->
                if (serialNumber == null) flowOf(null) else viewModel.alarmRepository.observeAlarms(serialNumber)
            }
            .collect { viewModel.refreshAlarms() }
    }
}
