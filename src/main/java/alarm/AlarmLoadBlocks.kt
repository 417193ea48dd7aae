package alarm

import app.alarm2.Alarm
import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by [loadAlarm] once the alarm to edit is known: puts the alarm's time into the time
 * picker (saveAlarmCoroutine). [existingAlarm] is true for an alarm loaded by its id.
 */
internal class AlarmSetupBlock(
    private val existingAlarm: Boolean,
    private val viewModel: AlarmViewModel,
    private val alarm: Alarm,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        saveAlarmCoroutine(existingAlarm, viewModel, alarm)
    }
}

/**
 * Launched by [loadAlarm] after the alarm is in the state: dates the edited alarm to its next ring
 * (AlarmViewModel.updateUiState with no other change).
 */
internal class AlarmBackgroundBlock(
    private val viewModel: AlarmViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AlarmViewModel.updateUiState(viewModel, { _: Any? -> Unit })
    }
}
