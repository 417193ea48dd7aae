package app.sync

import alarm2.AlarmLoader
import androidx.room.CoroutinesRoom
import app.alarm.AlarmEntity
import app.alarm.AlarmListInfoEntity
import java.util.concurrent.Callable

/*
 * The alarm table's writes, each in a transaction on the database's write executor (Room style).
 * The loader's insert adapters: alarmDao inserts AlarmListInfo rows, watchDao Alarm rows.
 */

/** Deletes the alarm list of [watchSerialNumber]: its info row and its alarms. */
suspend fun AlarmLoader.deleteAlarmsFor(watchSerialNumber: String?) {
    CoroutinesRoom.execute(database, true, Callable {
        for (sql in listOf(
            "DELETE FROM Alarm WHERE watchSerialNumber = ?",
            "DELETE FROM AlarmListInfo WHERE watchSerialNumber = ?",
        )) {
            database.compileStatement(sql).use { statement ->
                if (watchSerialNumber == null) statement.bindNull(1) else statement.bindString(1, watchSerialNumber)
                statement.executeUpdateDelete()
            }
        }
    })
}

/** Stores the info row of an alarm list. */
suspend fun AlarmLoader.insertAlarmListInfo(info: AlarmListInfoEntity) {
    CoroutinesRoom.execute(database, true, Callable { alarmDao.B(info) })
}

/** Stores the alarms, replacing those of the same id and watch. */
suspend fun AlarmLoader.insertAlarms(vararg alarms: AlarmEntity) {
    CoroutinesRoom.execute(database, true, Callable { watchDao.D(arrayOf<Any>(*alarms)) })
}

/**
 * A synced alarm as the row stored for [watchSerialNumber]: the inverse of the upload's mapping
 * (the synced month is one higher than the stored one; a missing date part is stored as 0).
 */
fun com.fenbetia.chronosnba.data.sync.webservice.model.ObtaRo.toAlarmEntity(watchSerialNumber: String?): AlarmEntity =
    AlarmEntity(alarmId, watchSerialNumber, name, hour, minute, status, recurrence, year ?: 0, month?.minus(1) ?: 0, day ?: 0)
