/*
 * Builds the alarm list screen from the fragment's view model. Its state is collected as Compose
 * state and passed to `AlarmListScreen` with three callbacks.
 */
package alarm.list.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.fenbetia.chronosnba.presentation.feature.alarm.alarmList.AlarmListFragment
import app.ui.screens.ScreenComposables.ScreenContainer

// Kind 0 renders the alarm list itself, any other kind wraps it in the screen container.
@Composable
internal fun AlarmListContent(fragment: AlarmListFragment, kind: Int) {
    when (kind) {
        0 -> {
            val state = fragment.viewModel.stateFlow.collectAsState()
            // The two `AlarmViewModelRef` callbacks differ only by kind: 0 removes an alarm and 1
            // goes through `saveAlarm`. `DeleteAllAlarmsRef` clears the whole list.
            fragment.AlarmListScreen(
                state.value as AlarmListUIState,
                AlarmViewModelRef(fragment.viewModel, 0),
                DeleteAllAlarmsRef(fragment.viewModel),
                AlarmViewModelRef(fragment.viewModel, 1)
            )
        }
        else -> ScreenContainer(config = fragment.screenConfig()) {
            // Recurses once with kind 0, and kind 0 never recurses, so the nesting stops here.
            AlarmListContent(fragment, 0)
        }
    }
}
