/*
 * Keeps the user's countdowns in step between the local Room database and the server's COUNTDOWNS
 * collection, and sends a chosen countdown to a watch. fetch pulls the collection for the current
 * user id and writes each model as a CountDownEntity. syncCollection goes the other way: it reads
 * that user's rows back with a raw query and hands them to handleUpdateResponse as CountdownModel
 * documents. syncWatchCountdowns stamps a countdown's last-use date, stores it and then sends its
 * length in seconds over the watch connection. Saves, updates and deletions are delegated to
 * helper objects that receive this repository.
 */
package app.sync

import android.os.CancellationSignal
import app.alarm2.Timer2
import app.chrono.entity.CountDownEntity
import app.data.QueryCallable
import app.data.dao.CountDownDao
import app.data.dao.TimerRecordLoader
import androidx.room.RoomSQLiteQuery
import app.ble2.FenbetiaBleService as BleWatchService
import app.logging.TogLogger
import app.migration2.SyncManager
import app.network.ErrorResult
import app.network.SuccessResult
import app.sync.entity.CollectionUpdateEntity
import app.sync5.SyncClient
import app.sync5.SyncForUserCoroutine
import app.sync7.AnalyticsTracker
import app.repository.UserAccountRepository
import org.joda.time.DateTime as DateTimeValue
import app.viewmodel.coroutines.TimerData
import com.fenbetia.chronosnba.data.sync.webservice.model.CountdownModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.internal.j_2
import androidx.room.CoroutinesRoom

/**
 * scope is the dispatcher used for the database writes in syncWatchCountdowns,
 * cleanStaleCountdowns and deleteCountdowns; documentRepository is only passed on to the base
 * class.
 */
class CountdownSyncRepository(
    val countDownDao: CountDownDao,
    private val watchManager: BleWatchService,
    private val syncService: SyncClient,
    val userAccountRepository: UserAccountRepository,
    val syncManager: SyncManager,
    val settingsRepository: AnalyticsTracker,
    documentRepository: CollectionSyncRepository,
    private val scope: CoroutineDispatcher,
) : DocumentCollectionSync(syncService, documentRepository), Fetchable {

    /**
     * Returns a failure for an error or unknown result, and success(false) when the server sends
     * no list. It returns success(true) once a list, even an empty one, has been walked.
     */
    override suspend fun fetch(): Result<Boolean> {
        val localOid = userAccountRepository.getUserOid()
        when (val result = syncService.syncCollection<CountdownModel>(
            SyncCollectionName.COUNTDOWNS, localOid
        )) {
            is ErrorResult -> {
                // The server's message becomes the failure's message; the code and cause only
                // reach the log.
                TogLogger.logError(TogPrivacy.P, "message = ${result.message}; code = ${result.code}", result.cause)
                return Result.failure(Exception(result.message))
            }
            is SuccessResult -> {
                @Suppress("UNCHECKED_CAST")
                (result.value as List<CountdownModel>?)?.let {
                    // Each countdown is written in its own transaction, so a bad item is logged
                    // and skipped without undoing the ones already stored.
                    for (countdown in it) {
                        try {
                            val entities = arrayOf(
                                CountDownEntity(
                                    countdown.id,
                                    countdown.userId,
                                    countdown.title,
                                    countdown.hour,
                                    countdown.minute,
                                    countdown.second,
                                    countdown.creationDate,
                                    countdown.lastUseDate,
                                )
                            )
                            CoroutinesRoom.execute(countDownDao.database, true, QueryCallable(4, countDownDao, entities))
                        } catch (e: CancellationException) {
                            // Cancellation must propagate to end the coroutine; without this
                            // catch, the Throwable branch below would swallow it.
                            throw e
                        } catch (t: Throwable) {
                            TogLogger.logError(TogPrivacy.N, "Exception while converting $countdown", t)
                        }
                    }
                    return Result.success(true)
                }
                return Result.success(false)
            }
            else -> return Result.failure(IllegalStateException("Unknown result $result"))
        }
    }

    /**
     * Stores the countdown with a new last-use date and sends its duration
     * to the watch with the given serial number.
     */
    suspend fun syncWatchCountdowns(timerValue: Timer2, defaultIndex: Int, serialNumber: String, isPreview: Boolean) {
        val entity = timerValue.toTimerEntity(defaultIndex)

        entity.lastUseDate = DateTimeValue()
        // The entity, with its new last-use date, is written on the injected dispatcher before
        // anything is sent. The local record is therefore updated even if no watch is found.
        withContext(scope) {
            gb.a_2.M(countDownDao.database, QueryCallable(4, countDownDao, arrayOf(entity)))
        }
        // Length in seconds: 1 h 2 min 3 s gives 3600 + 120 + 3 = 3723.
        val duration = entity.hour * 3600 + entity.minute * 60 + entity.second
        val data = TimerData(
            duration,
            isPreview,
        )
        // need a serial number here
        val device = watchManager.findWatchBySerialNumber(serialNumber)
        // If no watch matches the serial number, or the watch has no connection info, nothing is
        // sent and no error is raised.
        device?.getConnectionInfo()?.runWorker(data)
    }

    @JvmName("syncCollection")
    suspend fun syncCollection(updateEntity: CollectionUpdateEntity): Result<Unit> {
        TogLogger.logInfo(TogPrivacy.P, "syncCollection $updateEntity")
        val localOid = userAccountRepository.getUserOid()
        j_2.Y {
            SyncForUserCoroutine(
                syncService,
                SyncCollectionName.COUNTDOWNS,
                emptyList(),
                true,
            ).run() as app.network.ApiResult<Any?>
        }

        // load the countdowns stored locally for this user
        val query = RoomSQLiteQuery.acquire("SELECT * FROM Countdown WHERE userId =?", 1)
        // The user id is the query's single bound parameter, so only this user's rows are read,
        // outside a transaction.
        query.bindLong(1, localOid.toLong())
        val signal = CancellationSignal()
        val localTimers: List<CountDownEntity> =
            CoroutinesRoom.execute(countDownDao.database, false, signal, TimerRecordLoader(countDownDao, query, 1)) as List<CountDownEntity>
        localTimers.forEach {
            TogLogger.logDebug(TogPrivacy.N, "upsertData: timer ID ${it.id}, title: ${it.name}, " +
                    "hour: ${it.hour},minute: ${it.minute}, second: ${it.second}")
        }
        // Rows map field by field to server models; a null name is sent as an empty title.
        val models = localTimers.map {
            CountdownModel(
                id = it.id,
                userId = it.userId,
                title = it.name ?: "",
                hour = it.hour,
                minute = it.minute,
                second = it.second,
                creationDate = it.date,
                lastUseDate = it.lastUseDate,
            )
        }
        // The local rows are the documents of the update, and the Result comes back from
        // handleUpdateResponse unchanged.
        return handleUpdateResponse(
            updateEntity = updateEntity,
            documents = models,
            localOid = localOid,
        )
    }

    /** Inserts or updates [countdown] for [userId], then syncs the countdowns collection. */
    suspend fun saveCountdown(userId: Int, countdown: Timer2) {
        CountdownUpsert(this, userId, countdown).run()
    }

    /** Stores the changed [countdown] for [userId] (inserted when missing), then syncs it. */
    suspend fun updateCountdown(userId: Int, countdown: Timer2) {
        // Runs the same CountdownUpsert as saveCountdown, so the two methods behave identically.
        CountdownUpsert(this, userId, countdown).run()
    }

    /** Removes the given [timers] of [userId] locally and records their deletion for the sync. */
    suspend fun cleanStaleCountdowns(timers: List<Timer2>, userId: Int) {
        withContext(scope) { SyncDeletionsContinuation(this@CountdownSyncRepository, timers, userId).invoke(this) }
    }

    /** Deletes every countdown of the current user, on the server first and then locally. */
    suspend fun deleteCountdowns() {
        withContext(scope) { with(DeleteCountdownsSyncLambda(this@CountdownSyncRepository)) { invoke() } }
    }

    /** The countdowns pulled from the server and stored locally (see [fetch]). */
    @JvmName("syncCountdowns")
    suspend fun syncCountdowns(): Result<Boolean> = fetch()
}
