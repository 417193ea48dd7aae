package app.mappers

import app.alarm2.Alarm
import app.alarm2.AlarmList
import app.alarm2.AlarmStatusLookup
import app.relation.AlarmListWithAlarms
import java.util.UUID

/**
 * The stored list of [watchSerialNumber] as the app's alarm list. With nothing stored, an empty
 * list under a new id, owned by [userId].
 */
fun AlarmListWithAlarms?.toAlarmList(watchSerialNumber: String?, userId: Int): AlarmList {
    if (this == null) {
        return AlarmList(UUID.randomUUID(), userId, watchSerialNumber.orEmpty(), 0L, emptyList())
    }
    val info = alarmListInfoEntity
    return AlarmList(
        info.id,
        info.userId,
        info.watchSerialNumber ?: watchSerialNumber.orEmpty(),
        info.timestamp,
        alarms.map {
            Alarm(it.id, it.name.orEmpty(), it.hour, it.minute, AlarmStatusLookup.fromValue(it.status), it.recurrence, it.year, it.month, it.day)
        },
    )
}

/** A copy of the alarm with the named fields replaced (the Java class has no data-class copy). */
fun Alarm.copy(
    id: Int = this.id,
    name: String = this.name,
    hour: Int = this.hour,
    minute: Int = this.minute,
    status: Alarm.AlarmStatus = this.status,
    recurrence: Int = this.recurrence,
    year: Int = this.year,
    month: Int = this.month,
    day: Int = this.day,
    minutesLeft: Int? = this.minutesLeft,
): Alarm = Alarm(id, name, hour, minute, status, recurrence, year, month, day, minutesLeft)
