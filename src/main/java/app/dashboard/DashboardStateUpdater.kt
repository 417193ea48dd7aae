/*
 * One callable serves three alarm-widget callbacks chosen by kind, casting its untyped argument to
 * the type that kind expects.
 */
package app.dashboard

import alarms.widget.AlarmsWidgetViewModel
import app.alarm2.Alarm
import app.ui.compose2.StateUpdateLambda

class DashboardStateUpdater(
    private val kind: Int,
    private val presenter: AlarmsWidgetViewModel
) : (Any) -> Any {

    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val show = p1 as Boolean
                presenter.scope(StateUpdateLambda(show, 3))
            }
            // A selected watch serial is passed to the next-alarm source and copied into the UI
            // state as the selected watch.
            1 -> {
                val alarmSN = p1 as String
                presenter.nextAlarmMinutes.update(alarmSN)
                val ui = presenter.getUiState()
                presenter.setUiState(
                    ui.copy(
                        selectedWatchSN = alarmSN
                    )
                )
            }
            else -> {
                val alarm = p1 as Alarm
                return presenter.shouldSkipAlarm(alarm)
            }
        }
        // Kinds 0 and 1 act only by side effect and return Unit.
        return Unit
    }
}
