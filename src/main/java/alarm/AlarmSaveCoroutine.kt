/*
 * Coroutine body that saves an alarm through the view model's repository with the captured enabled
 * flag and name, using the alarm read from alarmsState when it runs.
 */
package alarm

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import kotlinx.coroutines.CoroutineScope

internal class AlarmSaveCoroutine(
    private val model: AlarmViewModel,
    private val enabled: Boolean,
    private val name: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = model.alarmRepository
        val alarm = model.alarmsState.value.alarm
        repository.saveAlarm(enabled, name, alarm)
    }
}
