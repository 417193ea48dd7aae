package alarms.widget

import app.alarm2.Alarm

/**
 * Reads the selected watch's alarms again and shows the next one to ring: among the alarms that
 * are not skipped (see getShouldSkipAlarm), the one with the fewest minutes until it rings, in the
 * primary time zone. With no such alarm the card says no alarm is active.
 */
suspend fun AlarmsWidgetViewModel.refreshAlarms() {
    val current = getUiState()
    val alarms: List<Alarm> = alarmRepository.getAlarmList(current.selectedWatchSN).alarmList
    val offset = timezoneRepository.getCurrentOffset()
    var next: Alarm? = null
    var nextMinutes: Int? = null
    var hasActiveAlarm = false
    for (alarm in alarms) {
        if (AlarmsWidgetViewModel.getShouldSkipAlarm(this, alarm)) continue
        hasActiveAlarm = true
        val minutes = alarm.minutesUntilNext(offset) ?: continue
        if (nextMinutes == null || minutes < nextMinutes) {
            next = alarm
            nextMinutes = minutes
        }
    }
    // The state may have changed while the alarms were read, so the copy starts from the latest.
    val latest = getUiState()
    setUiState(
        AlarmsWidgetUiState(
            latest.state, latest.isSelected, next, latest.timeFormat, nextMinutes,
            latest.firstDayOfWeekFormat, latest.watchList, latest.selectedWatchSN, !hasActiveAlarm,
        )
    )
}
