package app.sync

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.database.TimeZoneDao
import timezone.TimeZoneEntity
import java.util.concurrent.Callable

/** Runs a DAO's write task in a transaction on the database's write executor. */
suspend fun <T> RoomDatabase.runWriteTask(task: Callable<T>): T = CoroutinesRoom.execute(this, true, task)

/** Empties the time-zone table (on the write executor, off the caller's thread). */
suspend fun TimeZoneDao.clearTimezones() {
    CoroutinesRoom.execute(database, true, Callable { clear() })
}

/** Inserts the time zones, replacing the rows of the same id, in one transaction. */
class SaveTimezonesTask(
    private val dao: TimeZoneDao,
    private val timezones: List<TimeZoneEntity>,
) : Callable<Unit> {
    override fun call() {
        dao.database.beginTransaction()
        try {
            dao.insertAdapter.insert(timezones)
            dao.database.setTransactionSuccessful()
        } finally {
            dao.database.endTransaction()
        }
    }
}

/** Stores the time zones (rows of the same id replaced), on the write executor. */
suspend fun TimeZoneDao.update(timezones: List<TimeZoneEntity>) {
    database.runWriteTask(SaveTimezonesTask(this, timezones))
}
