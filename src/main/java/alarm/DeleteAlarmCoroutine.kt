/*
 * Deletes the alarm currently held in the view model's state, under the given alarm type.
 */
package alarm

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel

internal suspend fun deleteAlarmCoroutine(viewModel: AlarmViewModel, alarmType: String) {
    viewModel.alarmRepository.deleteAlarm(alarmType, viewModel.alarmsState.value.alarm)
}
