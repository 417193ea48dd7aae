/*
 * Records per-quarter step changes and pushes the matching steps log to each destination watch,
 * tracking a status per destination. setValue loads the log for a start time and replaces any
 * stored change for it with a new one. It marks the source watch DONE, stores the change, then
 * runChange sends to each connected destination, and finishChange deletes or saves the result.
 * syncStepsChanges replays stored changes for one watch. mutex guards initialize and finishChange,
 * and quarterMutex serializes setValue.
 */
package app.changes.steps

import app.repository.UserAccountRepository
import app.ble2.FenbetiaBleService as DeviceRepository
import app.device.DeviceSession
import app.logging.TogLogger
import app.sync4.WatchDestination
import app.watch.DalbeTro
import app.user.dao.AppUtils.now
import com.fenbetia.chronosnba.data.changemanager.models.Status
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import dalbetro.DalbeTroDao as StepsLogDao
import dalbetro.y0
import org.joda.time.DateTime as DateTimeValue
import app.internal.j_2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mappers.toSerialNumber as toSN

class StepsChangeManager(
    private val stepsLogsDao: StepsLogDao,
    private val watchManager: DeviceRepository,
    private val userAccountRepository: UserAccountRepository,
    private val changeRepository: StepsChangeManagerService
) {

    /** The changes store; DalbeTroRepository clears it when all steps are deleted. */
    val store: StepsChangeManagerService
        get() = changeRepository

    /**
     * Guards initialize and finishChange. A Kotlin Mutex is not reentrant, so code holding it must
     * not call into the other method.
     */
    private val mutex = Mutex()
    /**
     * Written only while mutex is held. It is read once without the lock as a fast path, and the
     * second check inside the lock decides whether the setup runs.
     */
    private var initialized = false

    // Serializes the quarter updates made by setValue
    private val quarterMutex = Mutex()

    /**
     * Double-checked setup: two concurrent callers can both pass the first check, but only the one
     * that takes the lock while the flag is still false runs sendChanges and the pruning.
     */
    suspend fun initialize() {
        if(initialized) return
        mutex.lock()
        try {
            if(!initialized) {
                changeRepository.sendChanges()
                // The cutoff is now minus two days, so a call at 10:00 passes 10:00 two days
                // earlier.
                changeRepository.deleteChangesBefore(now().minusDays(2))
                initialized = true
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * allWatches is read through its current value, so this does not wait for the watch list to
     * change.
     */
    suspend fun createChange(sourceWatchSn: String?, date: DateTimeValue): StepsChange {
        TogLogger.d(TogPrivacy.N, "StepsChangeManager createChange: sourceWatchSn=$sourceWatchSn, date=$date")
        val allWatches = watchManager.allWatches.value
        return changeRepository.createChange(date, sourceWatchSn, allWatches)
    }

    suspend fun saveChange(change: StepsChange) {
        TogLogger.d(TogPrivacy.N, "StepsChangeManager save, change=$change")
        changeRepository.saveChange(change)
    }

    /**
     * Same delete-or-save rule as resolveChange, but run under mutex. isAllDone is evaluated once
     * for the log line and again for the decision.
     */
    suspend fun finishChange(change: StepsChange) {
        mutex.withLock {
            val fullyBroadcast = change.isAllDone()
            TogLogger.d(TogPrivacy.N, "StepsChangeManager finish: change=$change fullyBroadcast?$fullyBroadcast")
            if(change.isAllDone())
                changeRepository.deleteChange(change)
            else
                changeRepository.saveChange(change)
        }
    }

    /**
     * Replays the stored changes for one watch. It does not take either mutex.
     */
    suspend fun syncStepsChanges(watch: DeviceSession) {
        val watchSN = watch.serialNumber
        changeRepository.deleteChangesBefore(now().minusDays(2))

        val changes = changeRepository.getChangesForWatch(watchSN)
        val userId = userAccountRepository.getUserId()
        TogLogger.i(TogPrivacy.N, "StepsChangeManager check: watchSN=$watchSN nb changes=${changes.size}")
        for (change in changes) {
            val log = stepsLogsDao.getDalbeTro(change.date, userId.toInt())?.let { j_2.y0(it, null) }
            // With no log for that date, the change stays stored untouched and is retried on a
            // later sync until pruning removes it.
            if (log == null) {
                TogLogger.w(TogPrivacy.N, "Could not find DalbeTro in DB for ${change.date}")
                continue
            }
            // The matching depends on WatchDestination equality with a destination built from this
            // watch's serial number.
            val b = change.broadcasts.firstOrNull { it.destination == WatchDestination(watchSN) }
            if (b == null) {
                TogLogger.i(TogPrivacy.N, "StepsChangeManager No broadcast found for: start=${change.date} to watchSN=$watchSN, deleting it")
                resolveChange(change)
                continue
            }

            // Send it
            change.updateBroadcastStatus(b.destination, Status.ONGOING)
            try {
                val session = watch.workoutConfig
                session.sendStepsLogs(listOf(log))

                change.updateBroadcastStatus(b.destination, Status.DONE)
                resolveChange(change)
                TogLogger.i(TogPrivacy.N, "StepsChangeManager Success to send start=${change.date} to watchSN=$watchSN")
            } catch (e: Exception) {
                TogLogger.e(TogPrivacy.N, "StepsChangeManager Failed to send start=${change.date} to watchSN=$watchSN: ${e.message}", e)
                change.updateBroadcastStatus(b.destination, Status.FAILED)
                resolveChange(change)
            }
        }
    }

    /**
     * Deletes the change once isAllDone holds, and otherwise saves it with its current statuses.
     * Callers must hold any lock they need.
     */
    suspend fun resolveChange(change: StepsChange) {
        if (change.isAllDone()) changeRepository.deleteChange(change)
        else changeRepository.saveChange(change)
    }

    // Execute a change event
    suspend fun runChange(change: StepsChange, log: DalbeTro, date: DateTimeValue) {
        TogLogger.d(TogPrivacy.N, "StepsChangeManager run: date=$date, change=$change")
        val broadcast = change.getBroadcastsForSource(null)
        for (b in broadcast) {
            val watchSN = b.destination.toSN()
            // An unconnected watch keeps its current broadcast status, so the change stays
            // available for syncStepsChanges when that watch connects.
            val watch = findConnectedWatch(watchSN)
            if (watch == null) {
                TogLogger.d(TogPrivacy.N, "Skip sending start=$date for watchSN=$watchSN")
                continue
            }
            val watchSNStr = watch.serialNumber
            TogLogger.d(TogPrivacy.N, "Send start=$date to watchSN=$watchSNStr")
            change.updateBroadcastStatus(b.destination, Status.ONGOING)
            // ONGOING is persisted before the send. After an interrupted send, the stored status
            // then reflects that the attempt had started.
            saveChange(change)

            try {
                val session = watch.workoutConfig
                session.sendStepsLogs(listOf(log))

                change.updateBroadcastStatus(b.destination, Status.DONE)
                saveChange(change)
                TogLogger.i(TogPrivacy.N, "Success to send start=$date to watchSN=$watchSNStr")
            } catch (e: Throwable) {
                change.updateBroadcastStatus(b.destination, Status.FAILED)
                saveChange(change)
                TogLogger.e(TogPrivacy.N, "Failed to send start=$date to watchSN=$watchSNStr: ${e.message}")
            }
        }
        // After every destination has been tried, this decides whether the change is deleted or
        // kept for later syncs.
        finishChange(change)
    }

    /**
     * Updates the steps value of the quarter starting at [start] and broadcasts the change.
     * --> sourceWatchSN: the watch triggering the update, null if from the app. Won't be notified about changes
     */
    suspend fun setValue(sourceWatchSN: String?, start: DateTimeValue) {
        TogLogger.d(TogPrivacy.N, "StepsChangeManager setValue: start=$start, source watchSN=$sourceWatchSN")
        val log = stepsLogsDao.getDalbeTro(
            start,
            userAccountRepository.getUserId().toInt()
        )?.let { j_2.y0(it, null) }
        if (log == null) {
            TogLogger.w(TogPrivacy.N, "StepsChangeManager setValue: quarter not found in DB => return")
            return
        }

        // The whole replace, store and send sequence runs inside this lock. A second setValue
        // waits until the first has finished sending, and the mutex that finishChange takes is a
        // different one, so there is no self-lock.
        quarterMutex.withLock {
            TogLogger.d(TogPrivacy.P, "StepsChangeManager setValue: steps=${log.walkSteps} for start=$start from watchSN=$sourceWatchSN")
            // Replace any existing change for this quarter with a new one
            val foundChange = changeRepository.findChange(start)
            // Only one change per start time is kept, and a newer value supersedes the pending
            // one.
            if (foundChange != null) {
                TogLogger.d(TogPrivacy.N, "StepsChangeManager setValue delete old change id=${foundChange.id}")
                changeRepository.deleteChange(foundChange)
            }
            val newChange = createChange(sourceWatchSN, start)

            // Matches the doc comment: the source watch's destination is set to DONE before
            // anything is sent. An update from the app, with a null source, leaves every
            // destination open.
            sourceWatchSN?.let {
                newChange.updateBroadcastStatus(WatchDestination(it), Status.DONE)
            }
            // The change is stored or deleted before runChange starts sending.
            resolveChange(newChange)
            TogLogger.d(TogPrivacy.P, "StepsChangeManager setValue: watchSN=$sourceWatchSN for dalbeTro: start=$start steps=${log.totalSteps}")
            // Send changes
            runChange(newChange, log, start)
        }
    }

    /**
     * Returns null for a null or empty serial number. Otherwise it needs an exact serial match,
     * isSyncing true and a true first value from observeCalories; first suspends until that flow
     * emits.
     */
    suspend fun findConnectedWatch(serialNumber: String?): DeviceSession? {
        if (serialNumber.isNullOrEmpty()) return null

        return watchManager.allWatches.value.firstOrNull { watch ->
            watch.serialNumber == serialNumber &&
                    watch.workoutConfig.isSyncing() &&
                    watch.observeCalories().first() as Boolean
        }
    }
}
