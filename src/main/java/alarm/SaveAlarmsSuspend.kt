/*
 * Coroutine block that ignores its scope and updates the view model's UI state with an
 * AlarmsUpdateLambda carrying kind 12, the view model and the captured alarm list.
 */
package alarm

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import kotlinx.coroutines.CoroutineScope
import updates.AlarmsUpdateLambda

class SaveAlarmsSuspend(
    private val viewModel: AlarmViewModel,
    private val alarms: List<*>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AlarmViewModel.updateUiState(viewModel, AlarmsUpdateLambda(12, viewModel, alarms))
    }
}
