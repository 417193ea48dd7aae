/*
 * Keeps the local ChronoLog table in step with the backend's CHRONO_LOGS collection and with
 * connected watches. Downloads go through syncChronoLogs, which writes each remote log with
 * saveChronoLog(…, false) so it is not queued back. Local edits (save with sync, rename, the
 * deletes) change the table first and then hand the affected ids to syncManager. uploadLogs reads
 * those ids back and passes the converted models to handleUpdateResponse. Reads turn entities into
 * ChronoLog either once or as Flows that re-emit when the ChronoLog table changes. fetch(watchSN)
 * starts a watch session through updateWatchInfo only for a watch that has no stored chrono sync
 * date.
 */
package app.sync

import app.sync.WatchInformationRepository as WatchRepository

import android.content.Context
import android.database.Cursor
import android.os.CancellationSignal
import app.repository.UserAccountRepository
import app.ble2.FenbetiaBleService
import app.chrono.entity.ChronoLogEntity
import url.parts.UuidConverter
import app.data.dao.ChronoLogDao
import app.data.dao.ChronoRecordLoader
import app.data.dao.WatchLogTask
import do_.p_2
import app.device.DeviceSession
import androidx.room.RoomSQLiteQuery
import app.logging.TogLogger
import app.migration2.SyncManager
import app.network.ErrorResult
import app.network.SuccessResult
import app.data.dao.UserTypeTask
import app.sync.entity.CollectionUpdateEntity
import app.sync5.SyncClient
import app.data.dao.IdTask
import chrono.ChronoLog
import com.fenbetia.chronosnba.data.local.database.model.convert
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.ChronoLogModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.data.sync.webservice.model.convert
import com.fenbetia.chronosnba.domain.model.ChronoType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.UUID
import androidx.room.CoroutinesRoom

/**
 * Shares syncClient and documentRepository with DocumentCollectionSync and implements Fetchable by
 * downloading the chrono log collection.
 */
class DalletroRepository(
    val context: Context,
    private val watchManager: FenbetiaBleService,
    val chronoLogDao: ChronoLogDao,
    private val watchInformationRepository: WatchRepository,
    val userAccountRepository: UserAccountRepository,
    syncClient: SyncClient,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    val syncManager: SyncManager,
    documentRepository: CollectionSyncRepository,
    val dispatcher: CoroutineDispatcher
) : DocumentCollectionSync(syncClient, documentRepository), Fetchable {
    /**
     * A generic Fetchable caller gets the same result as syncChronoLogs.
     */
    override suspend fun fetch(): Result<Boolean> = syncChronoLogs()

    /**
     * The result is success(false) when the response carries no list. It is success(true) once the
     * loop ends, even if some entries were skipped. An ErrorResult gives a failure with its
     * message, and any other result type gives a failure naming it.
     */
    @JvmName("syncChronoLogs")
    suspend fun syncChronoLogs(): Result<Boolean> =
        when (val remoteResult =
            syncClient.syncCollection<ChronoLogModel>(SyncCollectionName.CHRONO_LOGS, userAccountRepository.getUserOid())) {
            is SuccessResult -> {
                // The early return exits the whole function, so a null list never reaches the
                // loop.
                val remoteLogs =
                    remoteResult.value ?: return Result.success(false)
                for (remoteLog in remoteLogs) {
                    // Each entry has its own try. With three remote logs where the second fails to
                    // convert, the first and third are still saved and the result is still
                    // success(true).
                    try {
                        val chronoLog = remoteLog.convert()
                        withContext(dispatcher) {
                            // sync is false because this log came from the backend, and queueing
                            // it would send it straight back.
                            saveChronoLog(chronoLog, false)
                        }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (t: Throwable) {
                        TogLogger.logError(TogPrivacy.N, message = "Exception while converting $remoteLog", throwable = t)
                    }
                }
                Result.success(true)
            }

            is ErrorResult -> {
                Result.failure(Exception(remoteResult.message))
            }
            else -> Result.failure(Exception("Unexpected response $remoteResult"))
        }

    /**
     * Stores [chronoLog] in the local table (replacing the row of the same date and watch); with
     * [sync] the log is then queued for upload, which a log just received from the backend is not.
     */
    suspend fun saveChronoLog(chronoLog: ChronoLog, sync: Boolean) {
        // The row starts with a null rev. When the log carries no userId, the current account's id
        // is used.
        val entity = ChronoLogEntity(
            chronoLog.id,
            null,
            chronoLog.userId ?: userAccountRepository.getUserOid(),
            chronoLog.name,
            chronoLog.durations as List<Long>,
            chronoLog.statistics?.let { com.fenbetia.chronosnba.data.local.database.model.ChronoLapStatsModelKt.convert(it, 0) },
            chronoLog.dateTime,
            chronoLog.watchSerialNumber,
            chronoLog.watchType?.let { com.fenbetia.chronosnba.data.local.database.model.WatchTypeModelKt.convert(it) },
            chronoLog.type?.let { com.fenbetia.chronosnba.data.local.database.model.ChronoTypeModelKt.convert(it) },
        )
        // The try/finally makes sure m() is reached even when B(entity) throws, and the exception
        // then propagates out of execute.
        CoroutinesRoom.execute(chronoLogDao.database, true, java.util.concurrent.Callable {
            chronoLogDao.database.c()
            try {
                chronoLogDao.insertAdapter.B(entity)
                chronoLogDao.database.r()
            } finally {
                chronoLogDao.database.m()
            }
        })
        // Queueing happens only after the local write returns, so a failed write is never queued.
        if (sync) {
            syncManager.syncDocument(SyncCollectionName.CHRONO_LOGS, chronoLog.id)
        }
    }

    /**
     * Returns silently when no watch in the current value of allWatches has this serial number.
     */
    suspend fun fetch(watchSN: String) {
        TogLogger.logInfo(TogPrivacy.N, message = "DalletroRepository check: watchSN=${watchSN}")
        val watch = watchManager.allWatches.value.find {
            it.getSerialNumber() == watchSN
        } ?: return
        val watchInfo = watchInformationRepository.getWatchByMacAddress(watch.getMacAddress())
        TogLogger.logDebug(TogPrivacy.N, message = "DalletroRepository check: watch found")
        // A missing watch record also takes this branch, because the safe call yields null. A
        // watch that already has a sync date is left alone.
        if (watchInfo?.lastChronoSyncDate == null) {
            updateWatchInfo(watch)
        }
    }

    /**
     * Order matters here. The ids must be read and queued for DELETE before UserTypeTask removes
     * the rows, otherwise there would be nothing left to read.
     */
    suspend fun deleteLogsByType(chronoType: ChronoType) {
        val userId = userAccountRepository.getUserOid()
        val chronoTypeModel = chronoType.convert()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ChronoLog WHERE userId =? AND type == ? ORDER BY date", 2)
        query.bindLong(1, userId.toLong())
        // A type that converts to null is bound as SQL NULL. Any other type is bound as the string
        // form the DAO stores.
        if (chronoTypeModel == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, ChronoLogDao.chronoTypeToString(chronoTypeModel))
        }
        val database = chronoLogDao.database
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = p_2.t1(database, query, false)
        // Load the user's logs of this type so that their deletion can be synced
        val chronoLogs = try {
            val idIndex = app.internal.j_2.L(cursor, "id")
            val revIndex = app.internal.j_2.L(cursor, "rev")
            val userIdIndex = app.internal.j_2.L(cursor, "userId")
            val nameIndex = app.internal.j_2.L(cursor, "name")
            val durationsIndex = app.internal.j_2.L(cursor, "durations")
            val statsIndex = app.internal.j_2.L(cursor, "stats")
            val dateIndex = app.internal.j_2.L(cursor, "date")
            val watchSerialNumberIndex = app.internal.j_2.L(cursor, "watchSerialNumber")
            val watchTypeIndex = app.internal.j_2.L(cursor, "watchType")
            val typeIndex = app.internal.j_2.L(cursor, "type")
            // The list is pre-sized to the cursor's row count.
            val entities = ArrayList<ChronoLogEntity>(cursor.count)
            while (cursor.moveToNext()) {
                val id = UuidConverter.stringToUuid(if (cursor.isNull(idIndex)) null else cursor.getString(idIndex))
                val rev = if (cursor.isNull(revIndex)) null else cursor.getString(revIndex)
                val rowUserId = cursor.getInt(userIdIndex)
                val name = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                val durationsValue = if (cursor.isNull(durationsIndex)) null else cursor.getString(durationsIndex)
                val durations = if (durationsValue == null) null else UuidConverter.stringToDurations(durationsValue)
                // durations and date are required. A row where either is missing throws
                // IllegalStateException, which aborts the method before anything is queued or
                // deleted.
                if (durations == null) {
                    throw IllegalStateException("Expected non-null java.util.List<java.lang.Integer>, but it was null.")
                }
                val statsValue = if (cursor.isNull(statsIndex)) null else cursor.getString(statsIndex)
                val stats = if (statsValue == null) null else UuidConverter.stringToLapStats(statsValue)
                val dateValue = if (cursor.isNull(dateIndex)) null else cursor.getString(dateIndex)
                val date = chronoLogDao.converter.stringToDateTime(dateValue)
                    ?: throw IllegalStateException("Expected non-null org.joda.time.DateTime, but it was null.")
                val watchSerialNumber =
                    if (cursor.isNull(watchSerialNumberIndex)) null else cursor.getString(watchSerialNumberIndex)
                val watchType = ChronoLogDao.stringToWatchType(cursor.getString(watchTypeIndex))
                val type = ChronoLogDao.stringToChronoType(cursor.getString(typeIndex))
                entities.add(
                    ChronoLogEntity(id, rev, rowUserId, name, durations, stats, date, watchSerialNumber, watchType, type)
                )
            }
            entities
        } finally {
            // The cursor is closed and the query released even when a row throws.
            cursor.close()
            query.release()
        }
        // The ids are collected into a set, so duplicates collapse into one DELETE entry.
        syncManager.syncCollection(
            SyncCollectionName.CHRONO_LOGS, chronoLogs.map { it.id }.toSet(), SyncOperation.DELETE
        )
        CoroutinesRoom.execute(chronoLogDao.database, true, UserTypeTask(chronoLogDao, userId, chronoType.convert(), 2))
    }

    /**
     * The local row is removed first, then the same id is queued as a DELETE.
     */
    suspend fun deleteLog(chronoLog: ChronoLog) {
        CoroutinesRoom.execute(chronoLogDao.database, true, IdTask(3, chronoLogDao, chronoLog.id))
        syncManager.syncDocument(SyncCollectionName.CHRONO_LOGS, chronoLog.id, SyncOperation.DELETE)
    }

    /** Renames the log in the local table (name bound as a parameter), then queues it for sync. */
    suspend fun rename(chronoLogId: UUID, name: String) {
        // Unlike the deletes, the id is queued without an operation, so syncDocument's default
        // operation applies.
        CoroutinesRoom.execute(chronoLogDao.database, true, app.data.dao.EntityWriteTask(chronoLogDao, name, chronoLogId, 0))
        syncManager.syncDocument(SyncCollectionName.CHRONO_LOGS, chronoLogId)
    }

    suspend fun deleteWatchLog(chronoLogId: UUID, watchSerialNumber: String) {
        // WatchLogTask acts on the row with this id and serial number. The id is then queued with
        // the default operation, as in rename, not as a DELETE.
        CoroutinesRoom.execute(chronoLogDao.database, true, WatchLogTask(chronoLogDao, watchSerialNumber, chronoLogId, 0))
        syncManager.syncDocument(SyncCollectionName.CHRONO_LOGS, chronoLogId)
    }

    /**
     * The query is bound once, and the flow re-runs ChronoRecordLoader whenever the ChronoLog
     * table is invalidated. Results are newest first, while deleteLogsByType reads in ascending
     * date order.
     */
    suspend fun observeLogsByType(chronoType: ChronoType): Flow<List<ChronoLog>> {
        val userId = userAccountRepository.getUserOid()
        val chronoTypeModel = chronoType.convert()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ChronoLog WHERE userId =? AND type == ? ORDER BY date DESC", 2)
        query.bindLong(1, userId.toLong())
        if (chronoTypeModel == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, ChronoLogDao.chronoTypeToString(chronoTypeModel))
        }
        val logsFlow = CoroutinesRoom.createFlow(
            chronoLogDao.database, false, arrayOf("ChronoLog"), ChronoRecordLoader(chronoLogDao, query, 0)
        )
        return logsFlow.map { entities ->
            (entities as List<ChronoLogEntity>).map { it.toChronoLog() }
        }
    }

    /**
     * Runs outside a transaction with a CancellationSignal. Returns null when no row has this id.
     */
    suspend fun getLogById(logId: UUID): ChronoLog? {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ChronoLog WHERE id = ?", 1)
        query.bindString(1, UuidConverter.uuidToString(logId))
        val signal = CancellationSignal()
        val entity = CoroutinesRoom.execute(
            chronoLogDao.database, false, signal, ChronoRecordLoader(chronoLogDao, query, 2)
        ) as ChronoLogEntity?
        return entity?.let { it.toChronoLog() }
    }

    /**
     * One placeholder is added per id. For three ids the query ends in "IN (?,?,?)", and the ids
     * are bound to indices 1, 2 and 3. Ids with no row are simply missing from the result.
     */
    suspend fun getLogsByIds(logIds: List<UUID>): List<ChronoLog> {
        val builder = StringBuilder()
        builder.append("SELECT * FROM ChronoLog WHERE id IN (")
        val size = logIds.size
        androidx.room.util.appendPlaceholders(builder, size)
        val query = RoomSQLiteQuery.acquire(builder.append(")").toString(), size + 0)
        var index = 1
        for (logId in logIds) {
            query.bindString(index, UuidConverter.uuidToString(logId))
            index++
        }
        val signal = CancellationSignal()
        val entities = CoroutinesRoom.execute(
            chronoLogDao.database, false, signal, ChronoRecordLoader(chronoLogDao, query, 3)
        ) as List<ChronoLogEntity>
        return entities.map {
            it.toChronoLog()
        }
    }

    /**
     * Unlike the other reads, this one uses the userId it is given rather than the current
     * account. With DESC ordering and LIMIT 1 it emits the most recent log, or null when the user
     * has none.
     */
    fun observeLatestLog(userId: Int): Flow<ChronoLog?> {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ChronoLog WHERE userId =? ORDER BY date DESC LIMIT 1", 1)
        query.bindLong(1, userId.toLong())
        val latestFlow = CoroutinesRoom.createFlow(
            chronoLogDao.database, false, arrayOf("ChronoLog"), ChronoRecordLoader(chronoLogDao, query, 1)
        )
        return latestFlow.map {
            (it as ChronoLogEntity?)?.let { entity -> entity.toChronoLog() }
        }
    }

    /**
     * The watch record is looked up by MAC address. receiveChronoRecords is called before
     * startSession.
     */
    suspend fun updateWatchInfo(deviceSession: DeviceSession) {
        val serialNumber = deviceSession.getMacAddress()
        val lastChronoSyncDate = watchInformationRepository.getWatchByMacAddress(serialNumber)?.lastChronoSyncDate
        // The records the watch sends for this session are stored as they come (receiveChronoRecords).
        receiveChronoRecords(deviceSession)
        deviceSession.getUpdateStatus().startSession(
            if (lastChronoSyncDate != null) {
                // Only the calendar day of the last sync, in the stored chronology's zone, is
                // passed on, and the time of day is dropped. null means the watch was never
                // synced.
                org.joda.time.LocalDate(lastChronoSyncDate.millis, lastChronoSyncDate.chronology)
            } else {
                null
            }
        )
    }

    /**
     * The ids in updatedIds are read from the table, converted to web models and handed to
     * handleUpdateResponse with the current user id. A success becomes true, and a failure passes
     * through unchanged.
     */
    @JvmName("uploadLogs")
    suspend fun uploadLogs(input: CollectionUpdateEntity): Result<Boolean> {
        val chronoLogs = getLogsByIds(input.updatedIds as List<UUID>).map {
            it.convert()
        }
        val userId = userAccountRepository.getUserOid()
        return handleUpdateResponse(input, chronoLogs, userId).map { true }
    }
}
