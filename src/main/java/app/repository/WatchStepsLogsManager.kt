/*
 * Keeps a watch's step-sync state and moves step records between the app and the watch. The watch
 * record holds two dates: lastStepSyncDate is read as the broad date and lastStepSyncDisplayDate
 * as the narrow one. Each is read with a caller default when missing and written back by inserting
 * a copy of the record. getStepsLogs pulls records from the worker chunk by chunk until the next
 * date reaches now, and sendStepsLogs packs app records into per-day runs of quarter slots for the
 * worker.
 */
package app.repository

import app.ble.TransformingFlow
import app.sync.TimezoneRepository
import app.sync.WatchInformationRepository as WatchRepository
import app.watch.DalbeTro
import app.watch.copy
import app.logging.TogLogger
import steps.sync.StepsLogsWorker
import app.steps.sync.WorkerFlow
import app.ui.screens.ScreenComposables
import app.user.dao.AppUtils
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.fenbetia.tissotble.models.steps.RecordStatus
import dailysteps.repository.StepsRecordState
import dailysteps.repository.StepsSyncController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeout
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import dalbetro.DateQuarterRecord
import dalbetro.DalbeTroEntryData
import dalbetro.DalbeTroSendBleModel

class WatchStepsLogsManager(val stepsLogsWorker: StepsLogsWorker
    , private val repository: WatchRepository,
                            private val watchSerialNumber: String
) : StepsSyncController {
    /**
     * Held only in memory and starts false; setSyncing writes it and isSyncing returns it.
     */
    private var reconnectionStepSyncCompleted: Boolean = false
    override suspend fun getLastBroadSyncDate(default: DateTime): DateTime {
        val watch = repository.getWatchByMacAddress(watchSerialNumber)
        val syncedDate = watch?.lastStepSyncDate
        TogLogger.logDebug(TogPrivacy.N,        "getLastBroadSyncDate for watchSN=${stepsLogsWorker.serialNumber} -> $syncedDate")
        return syncedDate ?: default
    }

    override fun setSyncing(value: Boolean) {
        reconnectionStepSyncCompleted = value
        TogLogger.logDebug(TogPrivacy.N,        "StepsLogsManagerWatch: reconnectionStepSyncCompleted=$reconnectionStepSyncCompleted")
    }

    /**
     * Only the display date changes; when no watch is stored for the serial, nothing is written.
     */
    override suspend fun saveLastNarrowSyncDate(date: DateTime) {
        val watch = repository.getWatchByMacAddress(watchSerialNumber) ?: return
        TogLogger.logDebug(TogPrivacy.N,        "saveLastNarrowSyncDate for watchSN=${stepsLogsWorker.serialNumber} -> $date")
        repository.insertWatch(watch.copy(lastStepSyncDisplayDate = date))
    }

    override fun isSyncing(): Boolean {
        return reconnectionStepSyncCompleted
    }

    override suspend fun getLastNarrowSyncDate(default: DateTime): DateTime {
        val watch = repository.getWatchByMacAddress(watchSerialNumber)
        val displayDate = watch?.lastStepSyncDisplayDate
        TogLogger.logDebug(TogPrivacy.N,        "getLastNarrowSyncDate for watchSN=${stepsLogsWorker.serialNumber} -> $displayDate")
        return displayDate ?: default
    }

    override suspend fun getStepsLogs(
        nextDate: DateTime,
        progressCallback: DateTimeZone
    ): StepsRecordState {
        var currentNextDate: DateTime? = nextDate.withZone(DateTimeZone.UTC)
        var recordStatus: RecordStatus? = RecordStatus.VALID
        val allStepsLogs: MutableList<DalbeTro?> = ArrayList<DalbeTro?>()
        var finalError: Throwable? = null
        val currentDate = DateTime(DateTimeZone.UTC)
        TogLogger.logDebug(TogPrivacy.N,        "StepsLogsManagerWatch: getStepsLogs: nextDate=$currentNextDate, watchSN=${stepsLogsWorker.serialNumber}")
        // A future start date is only logged. The loop below then never runs, so the result is
        // VALID with the same date, no logs and no error.
        if (currentNextDate!!.compareTo(currentDate) > 0) {
            TogLogger.logError(TogPrivacy.N,
                "StepsLogsManagerWatch, requesting [from] date ($currentNextDate) > Current Date ($currentDate), watchSN=${stepsLogsWorker.serialNumber}"
            )
        }
        if (currentNextDate != null && currentNextDate.compareTo(currentDate) < 0) {
            do {
                val day = currentNextDate
                val chunkStatus = Ref.ObjectRef<RecordStatus>()
                chunkStatus.element = RecordStatus.VALID
                val chunkValue = Ref.ObjectRef<Any?>()
                // Each chunk must finish within 8000 ms. Otherwise withTimeout throws, the call
                // ends with that exception instead of a StepsRecordState, and logs gathered from
                // earlier chunks are not returned.
                val data: StepsRecordState = withTimeout(
                    8000L,
                    StepsLogsFetcher(this@WatchStepsLogsManager, day!!, chunkStatus, chunkValue, progressCallback)
                )
                currentNextDate = data.nextDate
                // On error the status becomes INVALID and the next date is cleared. This stops the
                // loop and returns null as the resume date, while logs from earlier chunks stay in
                // the result.
                data.error?.let { error ->
                    recordStatus = RecordStatus.INVALID
                    finalError = error
                    currentNextDate = null
                } ?: run {
                    val stepsLogsFromCurrentCycle = data.stepsLogs
                    if (stepsLogsFromCurrentCycle.isNotEmpty()) {
                        val logMessage =
                            "Adding ${stepsLogsFromCurrentCycle.size} stepsLogs from:${stepsLogsFromCurrentCycle.first().start} to:${stepsLogsFromCurrentCycle.last().end}"
                        TogLogger.logDebug(TogPrivacy.N, logMessage)
                    }
                    allStepsLogs.addAll(stepsLogsFromCurrentCycle)
                    // Each successful chunk overwrites the status, so the final status is that of
                    // the last chunk.
                    recordStatus = data.status
                }
            } while (currentNextDate != null && currentNextDate.compareTo(currentDate) < 0)
        }
        return StepsRecordState(recordStatus!!, currentNextDate, allStepsLogs, finalError)
    }

    override suspend fun saveBothSyncDates(date: DateTime) {
        val watch = repository.getWatchByMacAddress(watchSerialNumber) ?: return
        TogLogger.logDebug(TogPrivacy.N,        "saveBothSyncDates for watchSN=${stepsLogsWorker.serialNumber} -> $date")
        repository.insertWatch(
            watch.copy(
                lastStepSyncDate = date, lastStepSyncDisplayDate = date
            )
        )
    }

    override suspend fun deleteStepsLogs() {
        TogLogger.logInfo(TogPrivacy.N,"StepsLogsManagerWatch deleteStepsLogs, watchSN=${stepsLogsWorker.serialNumber}")
        stepsLogsWorker.eraseDailyRecords()
    }

    /**
     * Worker data passes through two WorkerFlow layers and then a TransformingFlow tagged with the
     * serial. StepsLogsFlow, given the timezone repository, is the outermost stage.
     */
    override fun getLastQuarterStepsLogsFlow(timezoneRepository: TimezoneRepository): Flow<DalbeTro?> {
        val watchSN = stepsLogsWorker.serialNumber
        TogLogger.logInfo(TogPrivacy.N,
            "StepsLogsManagerWatch getLastQuarterStepsLogsFlow, watchSN=$watchSN"
        )
        return StepsLogsFlow(
            TransformingFlow(
                WorkerFlow(WorkerFlow(stepsLogsWorker.dataFlow(), stepsLogsWorker, 0), stepsLogsWorker, 1),
                watchSN,
                3
            ), timezoneRepository, 0
        )
    }

    /**
     * A missing watch or a missing date falls back to default, and equal dates return
     * lastSyncDate. For example, 10 March and 8 March give 8 March.
     */
    override suspend fun getEarliestSyncDate(default: DateTime): DateTime {
        val watch = repository.getWatchByMacAddress(watchSerialNumber)
        val lastSyncDate = watch?.lastStepSyncDate ?: default
        val displayDate = watch?.lastStepSyncDisplayDate ?: default

        // Returns the earlier of the two sync dates
        return if (lastSyncDate.compareTo(displayDate) > 0) {
            displayDate
        } else {
            lastSyncDate
        }
    }

    /**
     * Each model sent to the watch starts at one quarter of a day and holds one entry per
     * consecutive quarter, with empty entries filling any gaps.
     */
    override suspend fun sendStepsLogs(stepsLogs2: List<DalbeTro>) {
        val currentDate = AppUtils.now()

        // Grouping below only extends the most recent model, so records must be sorted by start
        // first. Records with no steps are dropped without a warning; only future start dates are
        // logged.
        val validStepsLogs = stepsLogs2
            // Check if the log's start date is before the current time (bool: true if valid)
            .filter { dalbeTro ->
                val isStartDateValid = dalbeTro.start.compareTo(currentDate) < 0

                if (!isStartDateValid) {
                    // WARN the log if its start date is in the future
                    TogLogger.logWarn(
                        TogPrivacy.P,
                        "StepsLogsManagerWatch.sendStepsLogs: skipping ${dalbeTro.totalSteps} steps startDate=${dalbeTro.start}"
                    )
                }

                dalbeTro.totalSteps > 0 && isStartDateValid
            }
            .sortedWith(compareBy { it.start })

        val stepsLogs = ArrayList<DalbeTroSendBleModel>()
        // This is the model being filled. A record joins it only when it falls on the same day and
        // within reach of the model's first quarter.
        var lastLog: DalbeTroSendBleModel? = null

        for (cmDalbeTro in validStepsLogs) {
            val stepsDate = cmDalbeTro.start
            // The year is stored as an offset from 2000 in a byte (2024 becomes 24), and the hour
            // field receives the quarterOfDay value.
            val dateQuarterRecord = DateQuarterRecord(
                (stepsDate.year - 2000).toByte(),
                stepsDate.monthOfYear.toByte(),
                stepsDate.dayOfMonth.toByte(),
                ScreenComposables.quarterOfDay(stepsDate).toByte()
            )
            val dalbeTroEntry = DalbeTroEntryData(
                cmDalbeTro.isSensorOff,
                cmDalbeTro.walkSteps,
                cmDalbeTro.runSteps,
                cmDalbeTro.burnedEnergy,
                cmDalbeTro.distance,
                cmDalbeTro.duration
            )

            if (lastLog != null && lastLog.dateQuarterRecord.year == dateQuarterRecord.year
                && lastLog.dateQuarterRecord.month == dateQuarterRecord.month
                && lastLog.dateQuarterRecord.day == dateQuarterRecord.day
            ) {
                val lastDate = lastLog.dateQuarterRecord
                // The span is measured from the model's first quarter, not its last entry, so a
                // model spans at most 15 quarters. A first quarter of 8 and a record at 22 give 15
                // (150 <= 155), while a record at 23 gives 16 and starts a new model.
                val dateDiff = dateQuarterRecord.hour.toInt() - lastDate.hour.toInt() + 1

                if (dateDiff * 10 <= 155) {
                    // Pads the slots between the last filled quarter and this one. A model at
                    // quarter 8 with one entry and a record at quarter 11 gets EMPTY for 9 and 10,
                    // then the entry at 11.
                    for (i in lastLog.content.size + lastDate.hour..<dateQuarterRecord.hour) {
                        lastLog.content.add(
                            DalbeTroEntryData.EMPTY
                        )
                    }
                    lastLog.content.add(dalbeTroEntry)
                    continue
                }
            }
            // The first record, a new day or a span that is too long starts a fresh model, which
            // later records then extend.
            val logBleModel = DalbeTroSendBleModel(
                dateQuarterRecord, arrayListOf(dalbeTroEntry)
            )
            lastLog = logBleModel
            stepsLogs.add(logBleModel)
        }

        // Log each DalbeTroSendBleModel separately
        stepsLogs.forEach { dalbeTroSendBleModel ->
            TogLogger.logDebug(TogPrivacy.P,"StepsLogsManagerWatch sendStepsLogs: dalbeTro=$dalbeTroSendBleModel on watchSN=${stepsLogsWorker.serialNumber}"
            )
        }
        stepsLogsWorker.sendDalbeTro(stepsLogs)
    }
}
