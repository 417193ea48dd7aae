package app.sync

import app.alarm2.AlarmList
import app.zip.TimedValue

/** Supplies the alarm list stored for a watch, stamped with the time it was stored. */
fun alarmListUpdater(alarmList: AlarmList): suspend () -> TimedValue<AlarmList> =
    { TimedValue(alarmList.timestamp, alarmList) }

/** Store step of an alarm list for one watch: replaces the watch's stored alarms and syncs them. */
fun obtaRoUpdate(repository: AlarmRepository, watchSerialNumber: String?): suspend (TimedValue<AlarmList>) -> Unit =
    { ObtaRoContinuation(repository, watchSerialNumber, it) }
