package alarm

import com.fenbetia.chronosnba.presentation.feature.alarm.AlarmViewModel
import app.alarm2.Alarm
import app.alarm2.Alarm.AlarmStatus

/**
 * `setUiState` blocks of [AlarmViewModel] that put an alarm into the [AlarmUiState].
 *
 * Case 0: also updates whether the active toggle is enabled.
 *
 * Other cases: only the alarm and its repeat labels.
 */
class AlarmUiStateLambda(
    private val `$alarm`: Alarm,
    private val `$viewModel`: AlarmViewModel,
    private val `$id`: Int
) : Function1<AlarmUiState, AlarmUiState> {

    override fun invoke(p1: AlarmUiState): AlarmUiState {
        val viewModel = `$viewModel`
        val alarm = `$alarm`
        val state = p1
        val id = `$id`
        return when (id) {
            0 -> {
                // The active toggle is enabled only for an enabled alarm that either repeats or is
                // a pending one-shot; a disabled alarm always gets false.
                state.copy(
                    alarm = alarm,
                    shouldShowActiveToggleEnabled = alarm.status == AlarmStatus.ENABLED && (!alarm.hasNoRecurrence() || alarm.pending),
                    selectedDaysList = viewModel.buildRepeatLabels(state.firstDayOfWeekFormat, alarm)
                )
            }
            else -> {
                // shouldShowActiveToggleEnabled keeps its previous value. Labels are rebuilt from
                // the state's current firstDayOfWeekFormat.
                state.copy(
                    alarm = alarm,
                    selectedDaysList = viewModel.buildRepeatLabels(state.firstDayOfWeekFormat, alarm)
                )
            }
        }
    }
}
