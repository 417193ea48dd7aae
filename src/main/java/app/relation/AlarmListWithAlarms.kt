package app.relation

import app.alarm.AlarmEntity
import app.alarm.AlarmListInfoEntity

/** A stored alarm list: its info row and the alarms of the same watch serial number. */
data class AlarmListWithAlarms(
    val alarmListInfoEntity: AlarmListInfoEntity,
    val alarms: List<AlarmEntity>,
)
