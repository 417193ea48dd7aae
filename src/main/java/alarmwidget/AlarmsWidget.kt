package alarmwidget

import alarms.widget.AlarmsWidgetUiState
import alarms.widget.AlarmsWidgetViewModel
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import app.alarm2.WatchState
import androidx.compose.ui.res.stringResource
import app.dashboard.WidgetCard
import app.dashboard.WidgetCardLine
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.tissotwatches.smartwatch.solar.R

/**
 * The alarms card: the next alarm that will ring (its time in the user's time format and its
 * name) and how long until it rings, or a line saying no alarm is active.
 */
@Composable
fun AlarmsWidget(viewModel: AlarmsWidgetViewModel) {
    val uiState = viewModel.getUiState()
    // The card reads the alarms of its selected watch: the first of its list until one is selected
    val firstWatch = (uiState.watchList.firstOrNull() as WatchState?)?.watchId
    if (uiState.selectedWatchSN == null && firstWatch != null) {
        SideEffect { viewModel.setUiState(AlarmsWidgetUiState.`copy$default`(viewModel.getUiState(), null, false, null, null, null, null, null, firstWatch, false, 383)) }
    }
    AlarmsWidget(uiState)
}

/** The alarms card for [uiState]. */
@Composable
fun AlarmsWidget(uiState: AlarmsWidgetUiState) {
    WidgetCard(stringResource(R.string.AlarmListScreen_Title), uiState.state) {
        val alarm = uiState.alarm
        if (alarm == null || uiState.shouldDisplayNoActiveAlarms) {
            WidgetCardLine(stringResource(R.string.DashboardCard_Alarm_NoActiveAlarm), secondary = true)
        } else {
            WidgetCardLine(formatAlarmTime(alarm.hour, alarm.minute, uiState.timeFormat))
            alarm.name?.takeIf { it.isNotBlank() }?.let { WidgetCardLine(it, secondary = true) }
            uiState.nextAlarmMinutes?.let { minutes ->
                WidgetCardLine(
                    stringResource(R.string.DashboardCard_Alarm_RingsIn, minutes / 60, minutes % 60),
                    secondary = true,
                )
            }
        }
    }
}

/** 7:05 in 24-hour format, 7:05 AM / 7:05 PM in 12-hour format. */
private fun formatAlarmTime(hour: Int, minute: Int, timeFormat: TimeFormat): String =
    if (timeFormat == TimeFormat.H24) {
        "%d:%02d".format(hour, minute)
    } else {
        val h12 = if (hour % 12 == 0) 12 else hour % 12
        "%d:%02d %s".format(h12, minute, if (hour < 12) "AM" else "PM")
    }
