/*
 * Keeps steps logs in a local Room database in step with the backend and the connected watches.
 * fetch and fetchAndStoreSteps pull logs from the backend, drop same-start duplicates through
 * sanitizeDuplicates, store them, and record each covered past day in the day-log table so later
 * reads can skip the network. syncDateFlow and syncCompletedEvents tell observers the latest watch
 * sync date and that a sync or restore finished. Watch-related work is submitted to the steps sync
 * manager's executor. Uploads read the changed logs by id and hand them to handleUpdateResponse.
 */
package app.sync

import android.os.CancellationSignal
import app.repository.UserAccountRepository
import api.DeleteAllStepsCall
import app.auth2.StepsRepository
import app.ble2.FenbetiaBleService
import app.data.QueryCallable
import app.changes.steps.StepsChangeManager
import app.sync5.SyncClient
import com.fenbetia.chronosnba.data.local.database.entities.steps.DalbeTroEntity
import com.fenbetia.chronosnba.data.local.database.entities.steps.toEntity
import com.fenbetia.chronosnba.data.remote.network.model.DalbeTroModel
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.data.dao.StepsDayLogDao
import dalbetro.DalbeTroDao
import dalbetro.y0
import app.data.dao.StepsLogDaoCallable
import dalbetro.StepsLogQuery
import app.user.dao.AppUtils
import app.data.dao.DayLogDaoCallable
import steps.log.StepsDayLogEntity
import app.logging.TogLogger
import model.DalbeTro
import app.network.ApiResult
import app.network.ErrorResult
import app.network.CompletableResultWrapper as LocalDataResult
import app.network.SuccessResult
import steps.StepsSyncListener
import steps.StepsSyncManager
import steps.StepsSynchronizerOperation
import steps.StepsSynchronizerReconnectionOperation
import app.device.DeviceSession
import app.watch.DalbeTro as WatchDalbeTro
import kotlinx.coroutines.launch
import app.migration2.SyncDataService
import app.migration2.SyncManager
import app.sync.entity.CollectionUpdateEntity
import url.parts.UuidConverter
import watch.TissotDevice
import java.io.Serializable
import java.util.TreeMap
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import androidx.room.RoomSQLiteQuery

/**
 * Two DAOs are used: stepsLogsDao holds the individual logs (StepsLogs table), while the parameter
 * named database is the day-log DAO whose StepsDayLogs rows record which days are already stored.
 */
class DalbeTroRepository(syncClient: SyncClient, documentRepository: CollectionSyncRepository, private val watchManager: FenbetiaBleService, val stepsLogsDao: DalbeTroDao, private val database: StepsDayLogDao, val userAccountRepository: UserAccountRepository, val timezoneRepository: TimezoneRepository, private val stepsSynchronizerService: StepsSyncManager, private val stepsRepository: StepsRepository, val stepsChangeManager: StepsChangeManager, val syncManager: SyncManager, ioDispatcher: CoroutineDispatcher) :
    BaseSettingRepository(syncClient, documentRepository), Fetchable, StepsSyncListener {

    val dispatcher: CoroutineDispatcher = ioDispatcher

    val syncDateFlow = mo.a2_2.a(StepsSyncManager.INITIAL_SYNC_DATE)
    /**
     * Created with no replay and no buffer, so emit suspends until current subscribers take the
     * event, and an event emitted while nobody collects is lost.
     */
    private val syncCompletedEvents = MutableSharedFlow<Unit>()

    val syncDates = syncDateFlow.asStateFlow()
    val syncCompletedFlow = syncCompletedEvents.asSharedFlow()

    /** Whether a steps card is showing this repository's data; the card clears it when it detaches. */
    @Volatile
    var active: Boolean = false

    init {
        ya.a_2.b(ioDispatcher)
        // The repository registers itself as the sync manager's listener, so a later instance
        // would replace this one as the listener.
        stepsSynchronizerService.listener = this
    }

    /**
     * Restores the last 31 days from the backend. Success(false) means the backend returned no
     * list, and failure carries the error message.
     */
    override suspend fun fetch(): Result<Boolean> {
        val now = AppUtils.now()
        val startDate = now.minusDays(31)
        val userId = userAccountRepository.getUserId()
        return when (val result = stepsRepository.fetchStepsLogs(userId, startDate, now)) {
            is SuccessResult<*> -> {
                val list = result.value as List<DalbeTroModel>?
                if (list == null) Result.success(false) else {
                    val sanitizedSteps = sanitizeDuplicates(list.toMutableList())
                    uk.e.e0(dispatcher, StepsRestoreCoroutine(this, sanitizedSteps, null))
                    // Every past day of the 31-day window is recorded as stored, so
                    // fetchAndStoreSteps later counts those days as present.
                    syncDateRange(startDate, now)
                    Result.success(true)
                }
            }
            is ErrorResult<*> -> {
                TogLogger.logError(TogPrivacy.P, "message = " + result.message + "; code = " + result.code, result.cause)
                Result.failure(Exception(result.message))
            }
            else -> Result.failure(Exception("Unexpected response $result"))
        }
    }

    // Fetches the range from the backend when the local day logs don't cover every day of it.
    suspend fun fetchAndStoreSteps(startDate: org.joda.time.DateTime, endDate: org.joda.time.DateTime, zone: org.joda.time.DateTimeZone, onFetchingRemote: (Boolean) -> Unit): LocalDataResult {
        // The start is moved to midnight in the caller's zone, so the range covers whole local
        // days.
        val fromDate = AppUtils.startOfDay(startDate.withZone(zone).withTimeAtStartOfDay())
        val today = org.joda.time.DateTime()
        // An end date later than now is clamped to now, so future days are never required to be
        // stored.
        val toDate = AppUtils.startOfDay(AppUtils.endOfDay(if (today.compareTo(endDate) <= 0) today else endDate, zone))
        // Counts the recorded days in the range. Both bounds are inclusive, and the upper bound is
        // bound to the day after toDate.
        val query = RoomSQLiteQuery.acquire("\n        SELECT COUNT(*) \n        FROM StepsDayLogs \n        WHERE date >= ? AND `date` <= ?\n        ", 2)
        val converter = database.converter
        val fromValue = converter.fromDateTime(fromDate)
        if (fromValue == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, fromValue)
        }
        val toValue = converter.fromDateTime(toDate.plusDays(1))
        if (toValue == null) {
            query.bindNull(2)
        } else {
            query.bindString(2, toValue)
        }
        val signal = CancellationSignal()
        val storedDays = (gb.a_2.N(database.db, false, signal, QueryCallable(13, database, query)) as Number).toInt()
        // The remote path runs only when fewer rows than whole days are stored. For example, March
        // 1 to March 8 gives 7 days, so 6 stored rows trigger a fetch and 7 do not.
        if (storedDays < org.joda.time.Days.daysBetween(fromDate, toDate).days) {
            onFetchingRemote(true)
            when (val result = fetchStepsInChunks(fromDate, toDate)) {
                is SuccessResult<*> -> {
                    val remoteSteps = result.value as List<DalbeTroModel>?
                    val sanitizedSteps = if (remoteSteps == null) null else sanitizeDuplicates(remoteSteps)
                    if (sanitizedSteps != null) {
                        for (step in sanitizedSteps) {
                            // Each sanitized log is written in its own database call, not as one
                            // batch.
                            gb.a_2.M(stepsLogsDao.db, QueryCallable(14, stepsLogsDao, arrayOf(step.toEntity())))
                        }
                    }
                    // Days are recorded as stored only after a successful fetch, so a failed fetch
                    // is retried on the next call.
                    syncDateRange(fromDate, toDate)
                    // Suspends until active collectors of syncCompletedFlow receive the event.
                    syncCompletedEvents.emit(Unit)
                    return LocalDataResult(getStepsLogs(fromDate, toDate, zone), true)
                }
                is ErrorResult<*> -> return LocalDataResult(getStepsLogs(fromDate, toDate, zone), false)
            }
        }
        onFetchingRemote(false)
        return LocalDataResult(getStepsLogs(fromDate, toDate, zone), true)
    }

    // The backend is queried in chunks of at most 30 days.
    suspend fun fetchStepsInChunks(startDate: org.joda.time.DateTime, endDate: org.joda.time.DateTime): Any? {
        val allSteps = ArrayList<DalbeTroModel>()
        val chunks = ArrayList<Pair<org.joda.time.DateTime, org.joda.time.DateTime>>()
        var currentEnd = startDate.plusMonths(1)
        val userId = userAccountRepository.getUserId()
        // A range of 30 days or less is sent as a single request, and its result is returned
        // unchanged.
        if (org.joda.time.Days.daysBetween(startDate, endDate).days <= 30) {
            return stepsRepository.fetchStepsLogs(userId, startDate, endDate)
        }

        var currentStart = startDate
        // The range is split into calendar-month chunks. For January 1 to April 15, the loop adds
        // Jan 1–Feb 1, Feb 1–Mar 1 and Mar 1–Apr 1, stops at Apr 1 (14 days left), and the next
        // line adds Apr 1–Apr 15.
        while (org.joda.time.Days.daysBetween(currentStart, endDate).days > 30) {
            chunks.add(Pair(currentStart, currentEnd))
            val nextEnd = currentEnd.plusMonths(1)
            currentStart = currentEnd
            currentEnd = nextEnd
        }
        chunks.add(Pair(currentStart, endDate))

        for (chunk in chunks) {
            val result = stepsRepository.fetchStepsLogs(userId, chunk.first, chunk.second)
            // The first failing chunk ends the method, and logs already collected from earlier
            // chunks are discarded.
            if (result is ErrorResult<*>) return result
            if (result is SuccessResult<*>) {
                val chunkSteps = result.value as List<DalbeTroModel>?
                if (chunkSteps != null) {
                    allSteps.addAll(chunkSteps)
                }
            }
        }
        // The chunks' logs are combined into one list in chunk order and wrapped as a success.
        return SuccessResult(allSteps)
    }

    // Stores a day log for every past day of the range except today.
    suspend fun syncDateRange(startDate: org.joda.time.DateTime, endDate: org.joda.time.DateTime) {
        val daysBetween = org.joda.time.Days.daysBetween(startDate, endDate).days
        val startOfDay = startDate.withZone(org.joda.time.DateTimeZone.forOffsetHours(0))
        // Each day row is keyed by midnight UTC of the start's UTC calendar date, whatever zone
        // the caller used.
        var currentDay = org.joda.time.DateTime(startOfDay.year, startOfDay.monthOfYear, startOfDay.dayOfMonth, 0, 0, org.joda.time.DateTimeZone.UTC)
        val today = org.joda.time.DateTime()
        // An end before the start stores nothing.
        if (daysBetween < 0) return

        // The loop is inclusive, so a range of N days writes up to N + 1 rows.
        for (i in 0..daysBetween) {
            // Today and any future day are skipped, so they are never counted as stored and are
            // always eligible for a later fetch.
            if (!AppUtils.isSameDay(currentDay, today) && currentDay.millis <= System.currentTimeMillis()) {
                gb.a_2.M(database.db, QueryCallable(12, database, arrayOf(StepsDayLogEntity(currentDay))))
            }
            currentDay = currentDay.plusDays(1)
        }
    }

    /**
     * Reads the user's logs in the range and returns them as an ArrayList typed as Serializable,
     * so callers cast the result.
     */
    suspend fun getStepsLogs(startDate: org.joda.time.DateTime, endDate: org.joda.time.DateTime, zone: org.joda.time.DateTimeZone): Serializable {
        val userId = userAccountRepository.getUserId()
        val entities = stepsLogsDao.getStepsLogs(startDate, endDate, userId)
        return entities.mapTo(ArrayList()) { app.internal.j_2.y0(it, zone) }
    }

    suspend fun getStepsForZone(zone: org.joda.time.DateTimeZone?): Serializable {
        if (zone == null) {
            throw NullPointerException("Zone must not be null")
        }
        val todayInZone = org.joda.time.DateTime(zone)
        // Covers today in the given zone, from its start of day to its end of day.
        return getStepsLogs(AppUtils.startOfDay(todayInZone.withTimeAtStartOfDay()), AppUtils.startOfDay(AppUtils.endOfDay(todayInZone, null)), zone)
    }

    /**
     * Order matters: backend data is deleted first, then the local tables and change store, and
     * only then is the watch step run.
     */
    suspend fun deleteAllSteps(deleteFromWatches: Boolean) {
        TogLogger.logDebug(TogPrivacy.N, "delete all steps data, deleteFromWatches=$deleteFromWatches")
        deleteAllStepsFromBackend()
        resetChangeManager()
        val now = AppUtils.now()
        // first suspends until DeleteStepsLogsLambda accepts a connection state, so the call can
        // wait for watches to connect.
        watchManager.connectionState.first(DeleteStepsLogsLambda(this, now, deleteFromWatches))
    }

    suspend fun deleteAllStepsFromBackend() {
        TogLogger.logDebug(TogPrivacy.N, "delete all steps from backend")
        val userId = userAccountRepository.getUserId()
        app.internal.j_2.Y(DeleteAllStepsCall(stepsRepository, userId, null))
    }

    /**
     * Forwards to onStepsSyncCompleted.
     */
    override suspend fun emitMaxSyncDate() = onStepsSyncCompleted()

    suspend fun onStepsSyncCompleted() {
        // Reads the current connection state once, as a collection of connected watches.
        val watches = (watchManager.connectionState.value as Iterable<TissotDevice>).iterator()
        var maxSyncDate: org.joda.time.DateTime? = null
        if (watches.hasNext()) {
            // The first watch's last sync date seeds the maximum, and each later watch replaces it
            // only when newer. With no watches it stays null and only the completion event is
            // sent.
            maxSyncDate = watches.next().syncRepository().getLastSyncDate(StepsSyncManager.INITIAL_SYNC_DATE)
            while (watches.hasNext()) {
                val syncDate = watches.next().syncRepository().getLastSyncDate(StepsSyncManager.INITIAL_SYNC_DATE)
                if (maxSyncDate!! < syncDate) {
                    maxSyncDate = syncDate
                }
            }
        }
        TogLogger.logDebug(TogPrivacy.N, "Steps Sync completed: max sync date of all watches is: " + maxSyncDate)
        if (maxSyncDate != null) {
            syncDateFlow.emit(maxSyncDate)
        }
        syncCompletedEvents.emit(Unit)
    }

    suspend fun resetChangeManager() {
        // Clears the local steps data: one write on each DAO's database, then the change manager's
        // in-memory store is emptied.
        gb.a_2.M(stepsLogsDao.db, StepsLogDaoCallable(stepsLogsDao, 1))
        gb.a_2.M(database.db, DayLogDaoCallable(database, 3))
        TogLogger.logInfo(TogPrivacy.N, "StepsChangeManager reset")
        stepsChangeManager.store.clear()
    }

    suspend fun restoreStepsForWatch(watch: TissotDevice) {
        val watchSN = watch.getSerialNumber()
        val now = AppUtils.now()
        // Restores the window from two days ago to the end of today.
        val fromDate = now.minusDays(2)
        val toDate = AppUtils.atEndOfDay(now)
        val userId = userAccountRepository.getUserId()
        val localSteps = stepsLogsDao.getStepsLogs(fromDate, toDate, userId).map {
            app.internal.j_2.y0(it, null)
        }

        TogLogger.logDebug(TogPrivacy.N, localSteps.size.toString() + " Steps logs to restore to watchSN=" + watchSN + " from " + fromDate + " to " + toDate)
        if (localSteps.isNotEmpty()) {
            // Local logs are pushed only when there are any.
            watch.syncRepository().syncCollection(localSteps)
        }

        // The watch is always marked as syncing with now as its last sync date, even when nothing
        // was pushed.
        watch.syncRepository().setSyncing(true)
        watch.syncRepository().setLastSyncDate(now)
    }

    // Keeps one log per start date (the one with most steps) and deletes the others on the backend.
    suspend fun sanitizeDuplicates(steps: List<DalbeTroModel>): List<DalbeTroModel> {
        // The map is keyed by start time, so the result comes back sorted by start and has one log
        // per instant.
        val map = TreeMap<org.joda.time.DateTime, DalbeTroModel>()
        val duplicates = java.util.LinkedHashSet<UUID>()
        val today = AppUtils.now()
        for (step in steps) {
            // Logs starting after now are only logged. They are neither kept nor sent for
            // deletion.
            if (today.compareTo(step.start) < 0) {
                TogLogger.logDebug(TogPrivacy.N, "sanitizeDuplicates: steps=" + step.steps + " start=" + step.start + " is in the future")
            } else {
                val existing = map[step.start]
                if (existing == null) {
                    map[step.start] = step
                } else {
                    TogLogger.logInfo(TogPrivacy.N, "Steps logs: found duplicate from BE for " + step.start + ": " + existing.steps + " VS " + step.steps)
                    // The log with more steps wins. For example, two 10:00 logs with 500 and 800
                    // steps keep the 800 log and queue the other's id for deletion. On a tie the
                    // first one seen is kept.
                    if (step.steps > existing.steps) {
                        map[step.start] = step
                        duplicates.add(existing.id)
                    } else {
                        duplicates.add(step.id)
                    }
                }
            }
        }
        // Deletions go out in one request, only when at least one duplicate was found.
        if (duplicates.isNotEmpty()) {
            (syncManager as SyncDataService).syncCollection(SyncCollectionName.STEPS, duplicates, SyncOperation.DELETE)
        }
        return map.values.toList()
    }

    suspend fun loadStepsByIds(ids: List<UUID>): Serializable {
        val sb = StringBuilder()
        // One placeholder is added per id, and only logs with a positive walk-plus-run total are
        // returned.
        sb.append("\n        SELECT * \n        FROM StepsLogs \n        WHERE id in (")
        androidx.room.util.appendPlaceholders(sb, ids.size)
        val query = RoomSQLiteQuery.acquire(sb.append(") AND walkSteps + runSteps > 0\n        ").toString(), ids.size)
        // SQLite bind indexes start at 1.
        var index = 1
        for (id in ids) {
            query.bindString(index, UuidConverter.toStringValue(id))
            index++
        }
        val signal = CancellationSignal()
        val steps = gb.a_2.N(stepsLogsDao.db, false, signal, StepsLogQuery(stepsLogsDao, query, 2)) as List<DalbeTroEntity>
        return steps.mapTo(ArrayList()) { app.internal.j_2.y0(it, null) }
    }

    @JvmName("syncCollection")
    suspend fun syncCollection(update: CollectionUpdateEntity): Result<Unit> {
        TogLogger.logInfo(TogPrivacy.S, "StepLogsRepository.syncCollection $update")
        // Runs a write on the steps database before the changed logs are read.
        gb.a_2.M(stepsLogsDao.db, StepsLogDaoCallable(stepsLogsDao, 0))
        val updatedIds = update.updatedIds as List<UUID>
        val stepsList = loadStepsByIds(updatedIds) as List<DalbeTro>
        if (stepsList.isNotEmpty()) {
            TogLogger.logInfo(TogPrivacy.N, "uploading ${stepsList.size} stepsLogs")
        }
        val userId = userAccountRepository.getUserId()
        // Converts each stored log into an upload model owned by the current user, leaving two
        // fields null.
        val models = stepsList.map { log ->
            DalbeTroModel(log.uuid, userId, null, null, log.totalSteps, log.duration, log.distance, log.burnedEnergy, log.start, log.end, log.startT1, log.endT1, log.isSensorOff)
        }

        return syncCollectionWithModels(update, models, userId)
    }

    /** The completion events of steps syncs and restores (see syncCompletedFlow). */
    internal val _syncCompletedEvents: MutableSharedFlow<Unit>
        get() = syncCompletedEvents

    /** The current time, as the steps logs' dates are compared to it. */
    fun now(): org.joda.time.DateTime = AppUtils.now()

    /** Deletes every stored steps log, before the backend's logs are restored in their place. */
    suspend fun reset() {
        gb.a_2.M(stepsLogsDao.db, java.util.concurrent.Callable {
            // Raw SQL removes every row of StepsLogs in one statement.
            stepsLogsDao.db.openHelper.writableDatabase.execSQL("DELETE FROM StepsLogs")
        })
    }

    /** Sends the steps [models] of [update] to the server; the stored update goes once handled. */
    suspend fun syncCollectionWithModels(update: CollectionUpdateEntity, models: List<DalbeTroModel>, userId: Int): Result<Unit> =
        handleUpdateResponse(update, models, userId)

    /** The quarter observations of the connected watches (see [check]), by serial number. */
    private val quarterObservations = java.util.concurrent.ConcurrentHashMap<String, kotlinx.coroutines.Job>()

    /**
     * The steps part of a connected watch's data check (WatchObserver.checkData): the watch's logs
     * since its last sync are read in (StepsSynchronizerReconnectionOperation, on the steps
     * executor), then, while the link lasts, each quarter the watch closes is shared with the other
     * watches ([onQuarterLog]).
     */
    suspend fun check(watchId: String) {
        // A serial number with no matching watch is ignored.
        val watch = watchManager.allWatches.value.firstOrNull { it.serialNumber == watchId } ?: return
        val service = stepsSynchronizerService
        // Reading the watch's logs since its last sync is queued on the steps executor, so it runs
        // in submission order with other steps operations rather than inside this coroutine.
        service.executor.submit(StepsSynchronizerReconnectionOperation(watch, stepsLogsDao, syncManager, stepsChangeManager, userAccountRepository, timezoneRepository, service.listener))
        // Any earlier observation for the same watch is cancelled first, so each serial has at
        // most one running observation.
        quarterObservations.remove(watchId)?.cancel()
        // The job runs in a new scope on the I/O dispatcher, with no parent, and is stopped only
        // through this map.
        quarterObservations[watchId] = kotlinx.coroutines.CoroutineScope(dispatcher).launch {
            // Only values that are watch steps logs are passed on.
            MappedFlow(watch.getWorkoutConfig().getLastQuarterStepsLogsFlow(timezoneRepository), "lastQuarterStepsLog", this@DalbeTroRepository, watch)
                .collect { log -> if (log is WatchDalbeTro) onQuarterLog(watch, log) }
        }
    }

    /** A quarter log [watch] just closed: stored, and the other watches synced from its start. */
    fun onQuarterLog(watch: DeviceSession, log: WatchDalbeTro) {
        val service = stepsSynchronizerService
        // Submitted with propagation on, so the quarter log is shared with the other watches.
        service.executor.submit(StepsSynchronizerOperation(watchManager, log, watch, true, syncManager, stepsLogsDao, stepsChangeManager, userAccountRepository, timezoneRepository, service.listener))
    }

    fun triggerSync(propagateSynchronization: Boolean) {
        val service = stepsSynchronizerService
        TogLogger.logDebug(TogPrivacy.N, "StepsSynchronizerService sync: propagateSynchronization=$propagateSynchronization")
        // Builds a sync operation with no log and no source watch, using the sync manager's own
        // dependencies.
        val operation = StepsSynchronizerOperation(service.watchManager, null, null, propagateSynchronization, service.syncManager, service.stepsLogsDao, service.stepsChangeManager, service.userAccountRepository, service.timezoneRepository, service.listener)
        service.executor.submit(operation)
    }
}
