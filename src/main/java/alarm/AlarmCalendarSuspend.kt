/*
 * Coroutine block that ignores its scope and updates the alarm view model's UI state with a
 * CalendarUpdateLambda built from the captured Calendar and kind 1.
 */
package alarm

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

class AlarmCalendarSuspend(
    private val viewModel: AlarmViewModel,
    private val calendar: Calendar,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AlarmViewModel.updateUiState(viewModel, CalendarUpdateLambda(calendar, 1))
    }
}
