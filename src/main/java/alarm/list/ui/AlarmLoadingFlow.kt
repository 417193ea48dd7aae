/*
 * Returns a suspending transform that runs on each upstream value and replaces it with a flow
 * built from the view model. Kind 0 pairs timezone updates with the alarm list. Kind 1 switches to
 * the selected alarm's derived flow. Any other kind follows the selected index.
 */
package alarm.list.ui

import app.device3.PipelineSuspendLambda
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import app.alarm2.AlarmList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

// Transform for the view model's alarm flows; `kind` selects which source is switched to.
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class)
internal fun alarmLoadingFlow(kind: Int, viewModel: AlarmListViewModel): suspend FlowCollector<Any?>.(Any?) -> Unit = { value ->
    when (kind) {
        0 -> {
            val alarms = value as List<*>
            // `emitAll` forwards every value of the inner flow and returns only when that flow
            // completes.
            emitAll(IndexedFlow(viewModel.timezoneRepository.observeTimezones(), alarms, 0))
        }
        1 -> {
            val alarms = value as List<*>
            val watchAlarms = viewModel.selectedAlarm
                .transformLatest(PipelineSuspendLambda(null, viewModel, alarms, 2) as suspend FlowCollector<Any?>.(Any?) -> Unit)
                .distinctUntilChanged()
            emitAll(watchAlarms)
        }
        else -> {
            // A null upstream value gives an empty list rather than failing the cast.
            val alarms = (value as AlarmList?)?.alarmList.orEmpty()
            val stateFlow = viewModel.selectedIndex
                .onEach(CollectEnabledAlarmIdsCoroutine(viewModel, alarms, null) as suspend (Any?) -> Unit)
            emitAll(IndexedFlow(stateFlow, alarms, 1))
        }
    }
}
