/*
 * Runs a steps operation as a background coroutine and gives subclasses shared helpers. `run`
 * launches the coroutine, initializes the change manager, runs the subclass's `runOperation`, then
 * asks the optional delegate to emit its max sync date. While it runs, `insertInDbIfRelevant`
 * stores logs and collects their ids. `syncBackEndIfNecessary` later sends those ids to the back
 * end. The time zone and index lookups are cached per instance, so repeated calls hit the
 * repositories at most once while a cached value stays valid.
 */
package steps

import app.repository.UserAccountRepository
import android.os.Looper
import app.changes.steps.StepsChangeManager
import com.fenbetia.chronosnba.data.local.database.entities.steps.DalbeTroEntity
import com.fenbetia.chronosnba.data.local.database.entities.steps.steps
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.zip.CoroutineLauncher
import dalbetro.DalbeTroDao as StepsLogDao
import org.joda.time.DateTimeZone as ChartSeries
import app.logging.TogLogger
import app.sync.TimezoneRepository
import app.migration2.SyncManager
import syncutils.launchSyncWithBE
import app.alarm.ui.WidgetComposables

abstract class BaseStepsOperation(
    val changeManager: StepsChangeManager,
    val stepsLogsDao: StepsLogDao,
    val syncManager: SyncManager,
    val userAccountRepository: UserAccountRepository,
    val timezoneRepository: TimezoneRepository,
    val stepsDelegate: StepsRepository?,
) : Runnable {

    /**
     * Filled on the first `resolveTimezoneT1` call and reused after that.
     */
    private lateinit var timezoneT1: ChartSeries
    /**
     * -1 means not loaded yet.
     */
    private var timezoneIndex: Int = -1
    abstract suspend fun runOperation()
    /**
     * This is a set, so inserting the same log id twice sends it only once in the next sync.
     */
    val dalbeTroIds: MutableCollection<Any> = mutableSetOf()
    /**
     * In this class, only `syncBackEndIfNecessary` reads this flag, and it never resets it.
     */
    var backendSyncRequired: Boolean = false

    suspend fun resolveTimezoneT1(): ChartSeries {
        if (this::timezoneT1.isInitialized.not()) {
            val allTimezones = timezoneRepository.loadAllTimezones()
            // Picks the first time zone of type T1. The result may be null, and it is passed
            // unchanged to `WidgetComposables.resolveTimeZone`.
            timezoneT1 = allTimezones.firstOrNull { ts -> ts.type == TimezoneType.T1 }
                .let { ts -> WidgetComposables.resolveTimeZone(ts) }
        }
        return timezoneT1
    }

    suspend fun resolveTimezoneIndex(): Int {
        // Only a non-negative value is kept. A negative result from `getUserOid` is fetched again
        // on the next call.
        if (timezoneIndex < 0) {
            timezoneIndex = userAccountRepository.getUserOid()
        }
        return timezoneIndex
    }

    /** resolveTimezoneT1 and resolveTimezoneIndex under the names the reconnection operation uses. */
    suspend fun getTimeZone(): ChartSeries = resolveTimezoneT1()

    suspend fun getTimezoneIndex(): Int = resolveTimezoneIndex()

    /**
     * Stores the log only when it has steps, and remembers its id for the back-end sync.
     */
    protected suspend fun insertInDbIfRelevant(dalbeTro: DalbeTroEntity) {
        TogLogger.logDebug(TogPrivacy.P, "BaseStepsOperation: insertInDbIfRelevant: ${dalbeTro.steps} steps for ${dalbeTro.start}")
        if (dalbeTro.steps <= 0) return
        stepsLogsDao.insert(dalbeTro)
        dalbeTroIds.add(dalbeTro.id)
    }

    protected suspend fun syncBackEndIfNecessary() {
        TogLogger.logDebug(TogPrivacy.P, "syncBackEndIfNecessary: launchSyncWithBE: ${dalbeTroIds.count()} stepslogs, backendSyncRequired=$backendSyncRequired")
        // Both conditions must hold: a flag with no collected ids, or ids with the flag off, sends
        // nothing and keeps the ids.
        if (backendSyncRequired && dalbeTroIds.isNotEmpty()) {
            // Passes a snapshot copy, so clearing the collection right after does not empty the
            // set that was handed over.
            syncManager.launchSyncWithBE(SyncCollectionName.STEPS, dalbeTroIds.toSet())
            dalbeTroIds.clear()
        }
    }

    // Must not run on the main thread
    override fun run() {
        CoroutineLauncher.launch {
            val began = System.currentTimeMillis()
            var completed = false
            try {
                TogLogger.logDebug(TogPrivacy.N, "StepsOperation starts")
                // The check runs inside the launched coroutine, so it tests the thread
                // `CoroutineLauncher` dispatches to. The exception is caught below and only
                // logged.
                if (Looper.myLooper() == Looper.getMainLooper()) throw IllegalThreadStateException(
                    "This is not allowed to run on UI Thread"
                )
                changeManager.initialize()
                runOperation()
                // Reached only when `runOperation` returns without throwing.
                stepsDelegate?.emitMaxSyncDate()
                completed = true
            } catch (e: Throwable) {
                TogLogger.logError(TogPrivacy.N, "StepsOperation exception raised", e)
            } finally {
                val elapsed = System.currentTimeMillis() - began
                TogLogger.logDebug(TogPrivacy.N, "StepsOperation completed=$completed (in $elapsed ms)")
            }
        }
    }
}
