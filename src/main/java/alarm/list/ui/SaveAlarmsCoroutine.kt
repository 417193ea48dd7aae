/*
 * Sends the given alarms, stamped with the current time, through the view model's repository to
 * the selected watch. That watch is selectedWatchSN when set, otherwise the watchId of
 * watchList[selectedWatchIndex].
 */
package alarm.list.ui

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import kotlinx.coroutines.CoroutineScope
import app.zip.TimedValue
import app.alarm2.Alarm as AlarmItem
import app.alarm2.WatchState

class SaveAlarmsCoroutine(private val viewModel: AlarmListViewModel, private val alarms: List<AlarmItem>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.alarmRepository.sendAlarms(TimedValue(System.currentTimeMillis(), alarms), (viewModel.stateFlow.value as AlarmListUIState).let { it.selectedWatchSN ?: (it.watchList[it.selectedWatchIndex] as WatchState).watchId })
    }
}
