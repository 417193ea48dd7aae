package alarm

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import app.alarm2.Alarm
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.AlarmFactory

/**
 * Loads the alarm to edit into [AlarmViewModel].
 *
 * With an empty [label] a default alarm is created, otherwise the alarm is fetched on the
 * view model's alarm dispatcher. The alarm is then put into the UI state and background
 * work is started in the view model's scope.
 */
suspend fun loadAlarm(context: Context, viewModel: AlarmViewModel, label: String, action: String) {
    val alarm: Alarm
    // True when an existing alarm is loaded by label; AlarmSetupBlock also receives this flag.
    val alarmDispatcherBool = label.isNotEmpty()

    if (!alarmDispatcherBool) {
        alarm = AlarmFactory.createDefault(context)
    } else {
        // loadAlarm suspends until the fetch on alarmDispatcher returns.
        alarm = withContext(viewModel.alarmDispatcher) { loadAlarmCoroutine(context, viewModel, action, label) }
    }

    // Setup is only launched here, so it may still be running after the UI state below is set.
    viewModel.viewModelScope.launch(block = AlarmSetupBlock(alarmDispatcherBool, viewModel, alarm))

    viewModel.updateState(AlarmUiStateLambda(alarm, viewModel, 0))

    viewModel.viewModelScope.launch(block = AlarmBackgroundBlock(viewModel))

    alarm.minutesUntilNext(viewModel.timezoneRepository.getStrings())
}
