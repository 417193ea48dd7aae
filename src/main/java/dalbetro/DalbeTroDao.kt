package dalbetro

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as runQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.dispatch.h0_2
import app.dispatch.m_2
import com.fenbetia.chronosnba.data.local.database.entities.steps.DalbeTroEntity
import converters.DateTimeConverter
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import url.parts.UuidConverter
import java.util.concurrent.Callable

/**
 * Room DAO of the StepsLogs table: the 15-minute steps logs of the user, one row per log id. Dates
 * are stored as ISO-8601 text in UTC, so that their text order is their time order and a log is
 * found by its start whatever zone the caller's date is in.
 */
class DalbeTroDao(@JvmField val db: h0_2) {

    @JvmField val converter: DateTimeConverter = DateTimeConverter()

    /** Inserts logs, replacing a row with the same id (QueryCallable kinds 14 and 15). */
    @JvmField val insertAdapter: m_2 = object : m_2(db, 1) {
        override fun m(): String =
            "INSERT OR REPLACE INTO `StepsLogs` (`id`,`rev`,`userId`,`isSensorOff`,`walkSteps`,`runSteps`,`duration`,`distance`,`burnedEnergy`,`start`,`end`,`startT1`,`endT1`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun y(statement: SupportSQLiteStatement, entity: Any) {
            val log = entity as DalbeTroEntity
            statement.bindString(1, UuidConverter.uuidToString(log.id))
            val rev = log.rev
            if (rev == null) statement.bindNull(2) else statement.bindString(2, rev)
            statement.bindLong(3, log.userId.toLong())
            statement.bindLong(4, if (log.isSensorOff) 1L else 0L)
            statement.bindLong(5, log.walkSteps.toLong())
            statement.bindLong(6, log.runSteps.toLong())
            statement.bindLong(7, log.duration.toLong())
            statement.bindLong(8, log.distance.toLong())
            statement.bindLong(9, log.burnedEnergy.toLong())
            statement.bindString(10, toDbDate(log.start))
            statement.bindString(11, toDbDate(log.end))
            statement.bindString(12, toDbDate(log.startT1))
            statement.bindString(13, toDbDate(log.endT1))
        }
    }

    fun toDbDate(date: DateTime): String = converter.dateToString(date.withZone(DateTimeZone.UTC))!!

    /** The logs of the user starting between [startDate] and [endDate] (both included), oldest first. */
    suspend fun getStepsLogs(startDate: DateTime, endDate: DateTime, userId: Int): List<DalbeTroEntity> {
        val statement = RoomSQLiteQuery.acquire(
            "SELECT * FROM StepsLogs WHERE userId = ? AND start >= ? AND start <= ? ORDER BY start", 3
        )
        statement.bindLong(1, userId.toLong())
        statement.bindString(2, toDbDate(startDate))
        statement.bindString(3, toDbDate(endDate))
        return queryLogs(statement)
    }

    /** The log of the user starting at [start], or null. */
    suspend fun findByStart(start: DateTime, userId: Int): DalbeTroEntity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM StepsLogs WHERE start = ? AND userId = ? LIMIT 1", 2)
        statement.bindString(1, toDbDate(start))
        statement.bindLong(2, userId.toLong())
        return queryLogs(statement).firstOrNull()
    }

    /** The log of the user starting at [date], or null. */
    suspend fun findByDate(date: DateTime, userId: Int): DalbeTroEntity? = findByStart(date, userId)

    /** The log of the user starting at [date] (the quarter a change is about), or null. */
    suspend fun getDalbeTro(date: DateTime, userId: Int): DalbeTroEntity? = findByStart(date, userId)

    suspend fun insert(log: DalbeTroEntity) {
        inTransaction { insertAdapter.B(log) }
    }

    suspend fun insertAll(logs: List<DalbeTroEntity>) {
        inTransaction { insertAdapter.C(logs) }
    }

    /** Stores the logs restored from the backend over the local ones with the same id. */
    suspend fun update(logs: List<DalbeTroEntity>) {
        inTransaction { insertAdapter.C(logs) }
    }

    /** Clears the backend revision of every log, so that each is sent again on the next sync. */
    suspend fun resetAll() {
        inTransaction {
            val statement = db.openHelper.writableDatabase.compileStatement("UPDATE StepsLogs SET rev = NULL")
            statement.use { it.executeUpdateDelete() }
        }
    }

    private suspend fun inTransaction(block: () -> Unit) {
        CoroutinesRoom.execute(db, true, Callable {
            db.c()
            try {
                block()
                db.r()
            } finally {
                db.m()
            }
        })
    }

    private suspend fun queryLogs(statement: RoomSQLiteQuery): List<DalbeTroEntity> {
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(db, false, signal, Callable {
            val cursor = runQuery(db, statement, false, null)
            try {
                readLogs(cursor)
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /** Reads every row of a StepsLogs cursor (a `SELECT *`). */
    fun readLogs(cursor: Cursor): List<DalbeTroEntity> {
        val id = getColumnIndexOrThrow(cursor, "id")
        val rev = getColumnIndexOrThrow(cursor, "rev")
        val userId = getColumnIndexOrThrow(cursor, "userId")
        val sensorOff = getColumnIndexOrThrow(cursor, "isSensorOff")
        val walkSteps = getColumnIndexOrThrow(cursor, "walkSteps")
        val runSteps = getColumnIndexOrThrow(cursor, "runSteps")
        val duration = getColumnIndexOrThrow(cursor, "duration")
        val distance = getColumnIndexOrThrow(cursor, "distance")
        val burnedEnergy = getColumnIndexOrThrow(cursor, "burnedEnergy")
        val start = getColumnIndexOrThrow(cursor, "start")
        val end = getColumnIndexOrThrow(cursor, "end")
        val startT1 = getColumnIndexOrThrow(cursor, "startT1")
        val endT1 = getColumnIndexOrThrow(cursor, "endT1")
        val logs = ArrayList<DalbeTroEntity>(cursor.count)
        while (cursor.moveToNext()) {
            logs.add(
                DalbeTroEntity(
                    id = UuidConverter.stringToUuid(cursor.getString(id)),
                    rev = if (cursor.isNull(rev)) null else cursor.getString(rev),
                    userId = cursor.getInt(userId),
                    isSensorOff = cursor.getInt(sensorOff) != 0,
                    walkSteps = cursor.getInt(walkSteps),
                    runSteps = cursor.getInt(runSteps),
                    duration = cursor.getInt(duration),
                    distance = cursor.getInt(distance),
                    burnedEnergy = cursor.getInt(burnedEnergy),
                    start = converter.stringToDateTime(cursor.getString(start))!!,
                    end = converter.stringToDateTime(cursor.getString(end))!!,
                    startT1 = converter.stringToDateTime(cursor.getString(startT1))!!,
                    endT1 = converter.stringToDateTime(cursor.getString(endT1))!!,
                )
            )
        }
        return logs
    }
}
