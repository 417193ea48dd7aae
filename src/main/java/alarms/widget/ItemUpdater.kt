/*
 * Recomputes summary state from one alarm list: the smallest minutes-until-next among alarms the
 * view model does not skip, and whether any such alarm exists.
 */
package alarms.widget

import app.alarm2.Alarm

public class ItemUpdater(
    private val alarms: List<Alarm>,
    private val viewModel: AlarmsWidgetViewModel,
)
{
	suspend fun update() {
        var nextAlarmMinutes: Int? = null
        var hasOnAlarms = false

        alarms.forEach { alarm ->
            val minutesUntilNext = alarm.minutesUntilNext(viewModel.timezoneRepository.getCurrentOffset())
            if (!viewModel.shouldSkipAlarm(alarm)) {
                hasOnAlarms = true

                // Null minutes are dropped, so values 30 and null give 30; if every kept alarm
                // yields null, the minutes stay null but the no-active flag is still false.
                nextAlarmMinutes = listOfNotNull(
                    minutesUntilNext,
                    nextAlarmMinutes
                ).minOrNull()
            }
        }

        viewModel.setState(
            viewModel.currentState().copy(
                nextAlarmMinutes = nextAlarmMinutes,
                shouldDisplayNoActiveAlarms = !hasOnAlarms,
            )
        )
    }
}
