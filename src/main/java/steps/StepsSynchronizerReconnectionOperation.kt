/*
 * Reconciles step logs between a reconnected watch and the local database. runOperation picks a
 * start date, stops unless the watch reports ready, fetches the watch's logs since that date and
 * routes each one by age. Logs from the last two days are compared both ways, while older ones can
 * only add or raise database rows. Either path may set the inherited backendSyncRequired flag
 * before pending step changes are pushed, the watch's last-sync mark is advanced and
 * syncBackEndIfNecessary runs.
 */
package steps

import app.repository.UserAccountRepository
import app.changes.steps.StepsChangeManager
import dalbetro.DalbeTroDao
import dalbetro.y0
import app.device.DeviceSession
import app.logging.TogLogger
import app.migration2.SyncManager
import app.sync.TimezoneRepository
import org.joda.time.DateTime
import app.user.dao.AppUtils
import app.util.wrapInList
import app.watch.DalbeTro
import com.fenbetia.chronosnba.data.local.database.entities.steps.copy
import com.fenbetia.chronosnba.data.local.database.entities.steps.steps
import com.fenbetia.tissotble.models.steps.RecordStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.internal.j_2
import kotlinx.coroutines.flow.first

class StepsSynchronizerReconnectionOperation(
    private val watch: DeviceSession,
    stepsLogsDao: DalbeTroDao,
    syncManager: SyncManager,
    changeManager: StepsChangeManager,
    userAccountRepository: UserAccountRepository,
    timezoneRepository: TimezoneRepository,
    stepsDelegate: StepsRepository
) : BaseStepsOperation(changeManager, stepsLogsDao, syncManager, userAccountRepository,timezoneRepository,stepsDelegate) {
    override suspend fun runOperation() {
        val lastSyncDate = getLastSyncDate()
        TogLogger.logDebug(
            TogPrivacy.N,
            "StepsSynchronizerReconnectionOperation: running... lastSyncDate=$lastSyncDate, watchSN=${watch.serialNumber}"
        )
        // The first value emitted by observeCalories is cast to Boolean; false ends the run before
        // anything is fetched or written.
        val isSelnoVia = watch.observeCalories().first() as Boolean
        if (!isSelnoVia) {
            TogLogger.logDebug(
                TogPrivacy.N,
                "StepsSynchronizerReconnectionOperation: watch ${watch.serialNumber} is not READY_FOR_APP, abort"
            )
            return
        }
        val stepsLogsResult = watch.getWorkoutConfig().fetchStepsLogs(lastSyncDate, getTimeZone())
        TogLogger.logDebug(
            TogPrivacy.N,
            "StepsSynchronizerReconnectionOperation: got ${stepsLogsResult.stepsLogs.count()} stepsLogs, status=${stepsLogsResult.status}, since lastSyncDate=$lastSyncDate, watchSN=${watch.serialNumber}"
        )

        handleStepsLogs(stepsLogsResult.stepsLogs as List<DalbeTro>)
        changeManager.syncStepsChanges(watch)
        // With an INVALID status the last-sync mark stays put, so the next run fetches again from
        // the same lastSyncDate.
        if (stepsLogsResult.status != RecordStatus.INVALID) {
            watch.getWorkoutConfig().updateLastSync(AppUtils.now())
        }

        syncBackEndIfNecessary()
        watch.getWorkoutConfig().setSyncing(true)
    }

    private suspend fun handleStepsLogs(stepsLogs: List<DalbeTro>) {
        // Cutoff example: with now at Friday 10:00, a log starting Wednesday 11:00 takes the newer
        // path and one starting Wednesday 09:00 takes the older path.
        val twoDaysAgo = AppUtils.now().minusDays(2)

        // map is inline, so each suspending analyze call finishes before the next log is handled,
        // in list order.
        stepsLogs.map {
            if (it.start > twoDaysAgo) analyzeNewerLog(it)
            else analyzeOlderLog(it)
        }
    }

    //we are comparing with db steps
    suspend fun analyzeNewerLog(dalbeTro: DalbeTro) {
        val dbLog = stepsLogsDao.findByStart(dalbeTro.start, getTimezoneIndex())
        // Using -1 for a missing row means the first branch needs an existing row, and a new row
        // needs more than zero watch steps.
        val dbSteps = dbLog?.steps ?: -1

        //we are in a sync operation, so if watch steps are less than the DB, send the values to the watch
        if (dalbeTro.totalSteps < dbSteps) {
            TogLogger.logDebug(TogPrivacy.P, "analyzeNewerLog: DB -> watch, sending $dbSteps steps")
            dbLog?.let {
                watch.getWorkoutConfig().sendStepsLogs(j_2.y0(it, null).wrapInList())
            }
        } else if (dalbeTro.totalSteps > dbSteps && dalbeTro.totalSteps > 0) {
            TogLogger.logDebug(
                TogPrivacy.P,
                "analyzeNewerLog: insert in DB + dispatch to other watches, dalbeTro=${dalbeTro.toDebugString()}"
            )

            //if we already have a db log overwrite only with relevant values, otherwise create a new one
            val logToInsert = dbLog?.copy(dalbeTro) ?: dalbeTro.toDalbeTroEntity(getTimezoneIndex())
            insertInDbIfRelevant(logToInsert)
            //schedule a backend sync only once the log's 15-minute slot has ended
            if (dalbeTro.start.plusMinutes(15) < AppUtils.now())
                changeManager.setValue(watch.serialNumber, dalbeTro.start)
            // The flag is set even when the slot has not yet ended; only the setValue call depends
            // on that check.
            backendSyncRequired = true
        }
    }

    /**
     * Unlike analyzeNewerLog, this never sends values to the watch. A missing row counts as 0
     * steps, so zero-step logs are not inserted.
     */
    suspend fun analyzeOlderLog(dalbeTro: DalbeTro) {
        TogLogger.logDebug(
            TogPrivacy.P,
            "StepsSynchronizerReconnectionOperation: analyzeOlderLog: ${dalbeTro.toDebugString()}"
        )
        val dbLog = stepsLogsDao.findByStart(dalbeTro.start, getTimezoneIndex())

        if (dalbeTro.totalSteps > (dbLog?.steps ?: 0)) {
            if(dbLog == null){
                insertInDbIfRelevant(dalbeTro.toDalbeTroEntity(getTimezoneIndex()))
                backendSyncRequired = true
                return
            }
            // Merging into the existing row keeps its other stored fields, as the newer-log path
            // also does.
            dbLog.copy(dalbeTro).let {
                insertInDbIfRelevant(it)
                backendSyncRequired = true
            }
        }
    }

    /**
     * Returns the watch's last sync date, or eight days ago when it is not after the initial sync date.
     */
    suspend fun getLastSyncDate(): DateTime {
        val lastSyncDate = watch.getWorkoutConfig().fetchLastSyncDate(StepsSyncManager.initialSyncDate)
        return if (lastSyncDate > StepsSyncManager.initialSyncDate) {
            lastSyncDate
        } else {
            // Example: on the 20th this returns the 12th at the same time of day.
            AppUtils.now().minusDays(8)
        }
    }
}
