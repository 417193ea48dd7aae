/*
 * Saves a ChronoLog as a local entity unless a stored log already has the same user id, watch
 * serial number and date. When the save is new and notify is set, it also logs an analytics event
 * and syncs the document. The input is first mapped into a ChronoLogEntity. A raw query built from
 * that entity's values then runs against the DAO's database, and its first matching row, if any,
 * is read back as an entity. Only a missing match leads to the insert; a match leaves the store
 * unchanged and skips the event and the sync.
 */
package app.sync

import app.chrono.entity.ChronoLogEntity
import app.data.dao.ChronoLogDao
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel
import com.fenbetia.chronosnba.data.local.database.model.convert
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import chrono.ChronoLog
import converters.RoomConverters
import app.internal.j_2
import org.joda.time.DateTimeZone
import androidx.room.RoomSQLiteQuery

class ChronoLogSaveContinuation(
    private val owner: DalletroRepository,
    private val input: ChronoLog,
    private val notify: Boolean
) {
    suspend operator fun invoke() {

        val logUuid = input.id
        // A missing user id becomes 0 in the saved entity. The duplicate lookup below uses the
        // same value.
        val userIdInt = input.userId ?: 0
        val logName = input.name
        val logDurations = input.durations
        val logStats = input.statistics
        // Statistics are converted only when present, with the same 0 fallback for the user id;
        // null statistics stay null in the entity.
        val mappedStats = logStats?.let { stats ->
            val userId = input.userId ?: 0
            convert(stats, userId)
        }
        // Both the saved entity and the duplicate lookup use this UTC form of the input time.
        val dateTime = input.dateTime.withZone(DateTimeZone.UTC)
        val serialNum = input.watchSerialNumber ?: ""
        // An unknown or missing watch type falls back to FenbetiaTTouchConnect.
        val watchType = input.watchType?.let { wt ->
            convert(wt)
        } ?: WatchTypeModel.FenbetiaTTouchConnect

        val chronoTypeModel = convert(input.type)
        // The second argument, the revision, is null for a new log, while a row read back below
        // keeps its own stored revision.
        val entity = ChronoLogEntity(
            logUuid,
            null,
            userIdInt,
            logName,
            logDurations,
            mappedStats,
            dateTime,
            serialNum,
            watchType,
            chronoTypeModel
        )

        val dao = owner.chronoLogDao
        val entityEntity = entity
        val currentUserId =
            (owner.userAccountRepository as UserAccountRepositoryImpl).getUserOid().toInt()

        // Look up a log of the same user and watch at the same date
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ChronoLog WHERE userId = ? AND watchSerialNumber = ? AND date = ?", 3)
        // Bind positions 1 to 3 follow the order of the placeholders in the SQL text.
        query.bindLong(1, userIdInt.toLong())
        query.bindString(2, serialNum)
        val dateConverter = dao.dateTimeConverter
        // The date is bound through the DAO's own converter, so it is compared in the same string
        // form the DAO stores; a null result binds SQL NULL, which "date = ?" never matches, so
        // that lookup finds no row.
        val dateValue = dateConverter.fromDateTime(entity.date)
        if (dateValue == null) {
            query.bindNull(3)
        } else {
            query.bindString(3, dateValue)
        }
        val db = dao.db
        db.b()
        val cursor = do_.p_2.t1(db, query, false)
        val chronoLog = try {
            val idIndex = j_2.L(cursor, "id")
            val revIndex = j_2.L(cursor, "rev")
            val userIdIndex = j_2.L(cursor, "userId")
            val nameIndex = j_2.L(cursor, "name")
            val durationsIndex = j_2.L(cursor, "durations")
            val statsIndex = j_2.L(cursor, "stats")
            val dateIndex = j_2.L(cursor, "date")
            val serialIndex = j_2.L(cursor, "watchSerialNumber")
            val watchTypeIndex = j_2.L(cursor, "watchType")
            val typeIndex = j_2.L(cursor, "type")
            // Only the first matching row is read; any further matches are ignored.
            if (cursor.moveToFirst()) {
                val idValue = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                val uuid = RoomConverters.toUuid(idValue)
                val rev = if (cursor.isNull(revIndex)) null else cursor.getString(revIndex)
                val rowUserId = cursor.getInt(userIdIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val durationsValue =
                    if (cursor.isNull(durationsIndex)) null else cursor.getString(durationsIndex)
                val durations =
                    if (durationsValue == null) null else RoomConverters.toIntList(durationsValue)
                // A matched row with null durations or a null date throws IllegalStateException
                // instead of counting as no match, so the save stops before any insert.
                if (durations == null) {
                    throw IllegalStateException("Expected non-null java.util.List<java.lang.Integer>, but it was null.")
                }
                val statsValue = if (cursor.isNull(statsIndex)) null else cursor.getString(statsIndex)
                val stats =
                    if (statsValue == null) null else RoomConverters.toChronoLapStats(statsValue)
                val date = dateConverter.toDateTime(
                    if (cursor.isNull(dateIndex)) null else cursor.getString(dateIndex))
                    ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                val serial = if (cursor.isNull(serialIndex)) null else cursor.getString(serialIndex)
                // The watch type and type columns are read without a null check, unlike the other
                // nullable columns.
                val rowWatchType = ChronoLogDao.toWatchTypeModel(cursor.getString(watchTypeIndex))
                val rowType = ChronoLogDao.toChronoTypeModel(cursor.getString(typeIndex))
                ChronoLogEntity(
                    uuid,
                    rev,
                    rowUserId,
                    name,
                    durations,
                    stats,
                    date,
                    serial,
                    rowWatchType,
                    rowType
                )
            } else {
                null
            }
        } finally {
            // The cursor and the query are both released in finally, so they are freed even when
            // reading a row throws.
            cursor.close()
            query.release()
        }

        // For example, a second log from the same user and watch at the same date finds the first
        // one here, so the new input is dropped rather than overwriting it.
        if(chronoLog == null) {
            // Insert the new log in a transaction
            val insertDao = owner.chronoLogDao
            val insertDb = insertDao.db
            insertDb.b()
            insertDb.c()
            try {
                insertDao.insertionAdapter.B(entityEntity)
                insertDb.r()
            } finally {
                insertDb.m()
            }
        }

        // Both the event and the sync need notify and a fresh insert; with notify set but an
        // existing match, nothing is sent.
        if(notify && chronoLog == null) {
            owner.firebaseAnalyticsRepository.logWatchEventByHash(
                eventName = "chrono_created",
                watchSerial = serialNum,
                params = emptyMap()
            )
            // The sync uses the id of the entity just inserted.
            owner.syncManager.syncDocument(
                SyncCollectionName.CHRONO_LOGS,
                entityEntity.id)
        }

    }
}
