/*
 * Clears every alarm by saving an empty list in a view model coroutine, then records a tracking
 * event.
 */
package alarm.list.ui

import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListViewModel
import app.alarm2.Alarm
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DeleteAllAlarmsRef(private val viewModel: AlarmListViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch(
            viewModel.userAccountRepository, block = SaveAlarmsCoroutine(viewModel, emptyList<Alarm>())
        )
        // The event is sent right after the launch, without waiting for the save to finish.
        viewModel.alarmUseCase.trackEvent(
            "data_all_deleted",
            mapOf("data_type" to "alarms")
        )
    }
}
