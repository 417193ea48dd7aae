/*
 * Acts on one alarm from the list screen by launching work in the view model scope.
 */
package alarm.list.ui

import androidx.lifecycle.viewModelScope
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import app.alarm2.Alarm
import kotlinx.coroutines.launch

// Kind 0 deletes the given alarm, any other kind toggles it.
internal class AlarmViewModelRef(private val viewModel: AlarmListViewModel, private val kind: Int) : Function1<Alarm, Unit> {
    override fun invoke(p1: Alarm) {
        when (kind) {
            0 -> {
                // Removes the alarm by comparing ids as strings. It then saves the rest, passing
                // `userAccountRepository` as the launch context.
                val remaining = ((viewModel.stateFlow.value as AlarmListUIState).alarmList as List<Alarm>)
                    .filter { it.id.toString() != p1.id.toString() }
                    .toMutableList()
                viewModel.viewModelScope.launch(viewModel.userAccountRepository, block = SaveAlarmsCoroutine(viewModel, remaining))
            }

            else -> {
                // `saveAlarm` suspends, so it runs in a new coroutine, and `invoke` returns before
                // the save happens.
                viewModel.viewModelScope.launch { saveAlarm(p1, viewModel) }
            }
        }
    }
}
