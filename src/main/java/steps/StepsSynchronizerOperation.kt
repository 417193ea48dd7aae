/*
 * Collects step records from every eligible connected watch, plus an optional origin record, and
 * then keeps the highest step total for each quarter-hour slot against what the database already
 * holds. runOperation selects and orders the watches, fetches each one's records, and advances
 * that watch's sync date. It then hands all collected pairs to consolidateRange, which walks the
 * slots and calls compareAndConsolidateQuarter for each. That method may write to the database,
 * notify changeManager and set backendSyncRequired, which syncBackEndIfNecessary acts on
 * afterwards. propagateSynchronization picks the shared or local last-sync date, and picks between
 * notifying changes and only flagging a backend sync.
 */
package steps

import app.repository.UserAccountRepository
import app.ble2.FenbetiaBleService
import app.changes.steps.StepsChangeManager
import com.fenbetia.chronosnba.data.local.database.entities.steps.copy
import com.fenbetia.chronosnba.data.local.database.entities.steps.steps
import com.fenbetia.tissotble.models.steps.RecordStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import dalbetro.DalbeTroDao as StepsLogDao
import dalbetro.y0
import app.device.DeviceSession
import app.logging.TogLogger
import app.migration2.SyncManager
import app.sync.TimezoneRepository
import app.user.dao.AppUtils
import app.watch.DalbeTro
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

// Handles the synchronization of steps between multiple watches
class StepsSynchronizerOperation(
    private val watchManager: FenbetiaBleService,
    private val originStep: DalbeTro? = null,
    private val originWatch: DeviceSession? = null,
    private val propagateSynchronization: Boolean = true,  // Indicates whether to propagate the synchronization or not
    syncManager: SyncManager,
    stepsLogsDao: StepsLogDao,
    changeManager: StepsChangeManager,
    userAccountRepository: UserAccountRepository,
    timezoneRepository: TimezoneRepository,
    stepsDelegate: StepsRepository?
) : BaseStepsOperation(
    changeManager,
    stepsLogsDao,
    syncManager,
    userAccountRepository,
    timezoneRepository,
    stepsDelegate
) {

    override suspend fun runOperation() {
        // A watch is kept only if its serial differs from the origin watch's serial (compared
        // against null when there is no origin watch), its reconnection has completed, and the
        // first value emitted by observeCalories is true; first() suspends until that flow emits.
        val connectedWatches = watchManager.allWatches.value
            .filter { it.serialNumber != originWatch?.serialNumber }
            .filter {
                val reconnectionCompleted = it.getWorkoutConfig().isReconnectionCompleted()
                TogLogger.d(TogPrivacy.N, "StepsSynchronizerOperation: ${it.serialNumber} reconnectionCompleted=$reconnectionCompleted")
                reconnectionCompleted
            }
            .filter {
                it.observeCalories().first() as Boolean
            }

        // The method goes on whenever either origin value is set, even with no other watch, so an
        // origin record alone is still consolidated.
        if (connectedWatches.isEmpty() && originWatch == null && originStep == null) {
            TogLogger.d(TogPrivacy.N, "StepsSynchronizerOperation: no sync to perform")
            return
        }
        TogLogger.d(TogPrivacy.N, "StepsSynchronizerOperation: connectedWatches count (beside originWatch)=${connectedWatches.size}, propagateSynchronization=${propagateSynchronization}")

        // The origin pair is added only when both originWatch and originStep are non-null, and it
        // sits ahead of every watch record, so it wins ties in compareAndConsolidateQuarter.
        val allStepsLogs = mutableListOf<Pair<DeviceSession, DalbeTro>>()
        originWatch?.let { originWatch ->
            originStep?.let {
                allStepsLogs.addAll(
                    listOf(Pair(originWatch, it))
                )
            }
        }
        // A stored date not after DEFAULT_DATE becomes now minus 8 days; for example, a watch
        // still holding DEFAULT_DATE is fetched from eight days back. Watches are then processed
        // oldest sync first.
        val candidateSteps = connectedWatches.map { watch ->
            val rawLast = if (propagateSynchronization) {
                watch.getWorkoutConfig().getLastSyncDate(StepsSyncManager.DEFAULT_DATE)
            } else {
                watch.getWorkoutConfig().getLocalLastSyncDate(StepsSyncManager.DEFAULT_DATE)
            }
            // No usable last sync date: fall back to a fixed period before now
            val normalizedLast = if (!(rawLast.compareTo(StepsSyncManager.DEFAULT_DATE) > 0)) {
                AppUtils.now().minusDays(8)
            } else {
                rawLast
            }
            Pair(watch, normalizedLast)
        }
            .sortedWith(compareBy { it.second })
        candidateSteps.forEach { (watch, lastSync) ->
            val watchSN = watch.serialNumber
            try {
                // When an origin record exists, every watch is fetched from that record's start
                // rather than from its own last sync date.
                val startDate = originStep?.start ?: lastSync
                val duration = watch.getWorkoutConfig().fetchStepsLogs(
                    startDate,
                    resolveTimezoneT1()
                )
                val stepsLogs = (duration.stepsLogs as List<DalbeTro>).map {
                    Pair(watch, it)
                }
                TogLogger.d(TogPrivacy.N, "StepsSynchronizerOperation: has originStep?${originStep != null}, originStep.nextDate=${originStep?.start}, lastSync=$lastSync got ${stepsLogs.size} stepsLogs from watchSN=$watchSN")
                stepsLogs.forEach {
                    TogLogger.logDetail(it.second.toDebugString())
                }
                allStepsLogs.addAll(stepsLogs)

                // Fetched records are kept whatever the status, but the sync date moves to now
                // only when the status is not INVALID, so an invalid fetch is retried from the
                // same point next run.
                if (duration.status != RecordStatus.INVALID) {
                    val newLastSync = AppUtils.now()
                    if (propagateSynchronization) {
                        watch.getWorkoutConfig().setLastSyncDate(newLastSync)
                    } else {
                        watch.getWorkoutConfig().setLocalLastSyncDate(newLastSync)
                    }
                }
            } catch (e: Throwable) {
                // ensureActive rethrows if the coroutine was cancelled, so cancellation is not
                // swallowed by the Throwable catch; any other failure is logged and the loop moves
                // on to the next watch.
                currentCoroutineContext().ensureActive()
                TogLogger.e(TogPrivacy.N, "StepsSynchronizerOperation: Exception occurred (watchSN=$watchSN): ${e.message}", e)
            }
        }

        // Consolidation runs only after all watches are fetched, so each slot compares records
        // across every watch at once.
        consolidateRange(allStepsLogs)

        syncBackEndIfNecessary()

        TogLogger.d(TogPrivacy.N, "StepsSynchronizerOperation: completed (${allStepsLogs.size} items)")
    }

    /**
     * Builds the slot range from the earliest and latest record start times; an empty list does
     * nothing.
     */
    suspend fun consolidateRange(stepsLogs: List<Pair<DeviceSession, DalbeTro>>) {
        if (stepsLogs.isEmpty()) { return }
        val rangeStart = stepsLogs[0].second.start.let { first ->
            var min = first
            stepsLogs.drop(1).forEach {
                val next = it.second.start
                if (min > next) {
                    min = next
                }
            }
            min
        }
        val rangeEnd = stepsLogs[0].second.start.let { first ->
            var max = first
            stepsLogs.drop(1).forEach {
                val next = it.second.start
                if (max < next) {
                    max = next
                }
            }
            max
        }
        // Walk the range in quarter-hour (15 min) steps
        for (timeRef in rangeStart.toDate().time..rangeEnd.toDate().time step 900000L) {
            val quarterHourStart =
                org.joda.time.DateTime(timeRef).withZone(org.joda.time.DateTimeZone.UTC)
            compareAndConsolidateQuarter(stepsLogs, quarterHourStart)
        }
    }

    suspend fun compareAndConsolidateQuarter(stepsLogs: List<Pair<DeviceSession, DalbeTro>>, startDate: org.joda.time.DateTime) {
        val stepsLogsForQuarter = stepsLogs.filter {
            it.second.start == startDate
        }
        if (stepsLogsForQuarter.isEmpty()) {
            TogLogger.d(TogPrivacy.N, "StepsSynchronizerOperation: compareAndConsolidateQuarter startDate=$startDate, stepsLogsForQuarter is EMPTY")
            return
        }

        val maxStepLogStartDate = startDate
        // maxByOrNull returns the first of equal maxima, so ties go to the origin pair, then to
        // watches in oldest-sync order.
        val maxStepStartLog = stepsLogsForQuarter.maxByOrNull {
            it.second.totalSteps
        }
        if (maxStepStartLog == null) { return }
        var maxStepLog = maxStepStartLog.second
        var maxWatchSN = maxStepStartLog.first.serialNumber as String?
        val existingDbLog = stepsLogsDao.findByDate(maxStepLogStartDate, resolveTimezoneIndex())
        if (existingDbLog != null) {
            // The watch record replaces the stored row only when strictly larger. Otherwise the
            // stored value wins and the source serial becomes null; for example, stored 500
            // against watch 480 keeps 500.
            if (maxStepLog.totalSteps > existingDbLog.steps) {
                val betterDbLog = existingDbLog.copy(dalbeTro = maxStepLog)
                insertInDbIfRelevant(betterDbLog)
            } else {
                maxStepLog = app.internal.j_2.y0(existingDbLog, null)
                maxWatchSN = null
            }
        } else {
            // With no stored row, a new one is written only for a positive total.
            if (maxStepLog.totalSteps > 0) {
                val newDbLog = maxStepLog.toDalbeTroEntity(resolveTimezoneIndex())
                insertInDbIfRelevant(newDbLog)
            }
        }

        TogLogger.d(TogPrivacy.P, "StepsSynchronizerOperation: compareAndConsolidateQuarter propagateSynchronization=$propagateSynchronization, maxSteps=${maxStepLog.totalSteps}")

        // Totals of zero or less trigger nothing further. When propagating, changeManager is
        // notified and a backend sync is flagged even when the stored value won.
        if (maxStepLog.totalSteps <= 0) { }
        else if (propagateSynchronization) {
            changeManager.setValue(
                sourceWatchSN = maxWatchSN,
                start = maxStepLog.start
            )
            this.backendSyncRequired = true
        }
        else {
            // Without propagation, a backend sync is flagged only when the stored total (0 if no
            // row) is below the chosen maximum; for example, no row and 300 steps flags a sync.
            var dbTotalSteps = 0
            existingDbLog?.let {
                dbTotalSteps = it.steps
            }
            if (dbTotalSteps < maxStepLog.totalSteps) {
                backendSyncRequired = true
            }
        }
    }

}
