package alarm.list.ui

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import kotlinx.coroutines.CoroutineScope
import sync.AlarmsUpdate
import uimodel.AlarmItem

class SaveAlarmsCoroutine(private val viewModel: AlarmListViewModel, private val alarms: List<AlarmItem>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Stamped with the send time. The target device uses the same fallback as the editor:
        // selected id, else the device at selectedDeviceIndex.
        viewModel.alarmRepository.sendAlarms(AlarmsUpdate(System.currentTimeMillis(), alarms), viewModel.selectedDeviceId.value ?: (viewModel.uiState.value.devices[viewModel.uiState.value.selectedDeviceIndex]).id)
    }
}
