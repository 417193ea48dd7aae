/*
 * Replaces the stored alarms for a watch with a newly received alarm list. It first compares the
 * old and new lists to report differences, then swaps the stored list info and alarm rows, and
 * finally triggers an alarms collection sync for the new list's id.
 */
package app.sync

import app.alarm.AlarmEntity
import app.alarm.AlarmListInfoEntity
import app.alarm2.AlarmList
import app.zip.TimedValue
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName

suspend fun ObtaRoContinuation(
    repository: AlarmRepository,
    watchSerialNumber: String?,
    result: TimedValue<AlarmList>

)
{
    val newAlarmList = result.value
    val oldAlarmList = repository.getAlarmList(watchSerialNumber)

    repository.notifyAlarmDiffs(oldAlarmList.alarmList, watchSerialNumber, newAlarmList.alarmList)

    val newAlarmListInfo = AlarmListInfoEntity(
        newAlarmList.id,
        newAlarmList.userId,
        newAlarmList.timestamp,
        newAlarmList.watchSerialNumber
    )
    // This runs after the diff, which needs the old list, and clearing first keeps alarms that are
    // absent from the new list from lingering.
    repository.alarmDao.deleteAlarmsFor(watchSerialNumber)
    repository.alarmDao.insertAlarmListInfo(newAlarmListInfo)
    val alarms = newAlarmList.alarmList.map { AlarmEntity(it.id, watchSerialNumber, it.name, it.hour, it.minute, it.status.value, it.recurrence, it.year, it.month, it.day)
    }
    repository.alarmDao.insertAlarms(*alarms.toTypedArray())
    repository.syncManager.syncCollection(SyncCollectionName.ALARMS, newAlarmList.id)
}
