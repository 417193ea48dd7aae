/*
 * Fetches one page of step logs for a date from the watch worker and turns it into a
 * StepsRecordState. The class is a suspend function of a CoroutineScope, and invoke just runs
 * fetch. The reply bytes are decoded into a start date, a status, an optional next date and
 * fixed-size entries. Each entry becomes a DalbeTro covering one consecutive time slot. fetch also
 * writes the page's outcome into the public status and nextDate fields.
 */
package app.repository

import app.compose.text.toHexString
import app.dates.nextRecordTime
import app.logging.TogLogger
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import app.viewmodel.coroutines.DalbeTroDecoder
import app.watch.DalbeTro
import com.fenbetia.tissotble.models.steps.RecordStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import dailysteps.repository.StepsRecordState
import dalbetro.DateQuarterRecord
import dalbetro.DalbeTroEntryData
import dalbetro.DalbeTroSummary
import kotlin.jvm.internal.Ref
import app.steps.sync.map
import kotlinx.coroutines.CoroutineScope

/**
 * status and nextDate hold the values given at construction until a reply is decoded. The
 * secondary constructor reads each Ref's element once, so later changes on either side are not
 * shared.
 */
class StepsLogsFetcher(
    private val worker: WatchStepsLogsManager,
    private val date: DateTime,
    var status: RecordStatus?,
    var nextDate: DateTime?,
    private val timeZone: DateTimeZone
) : suspend (CoroutineScope) -> StepsRecordState {
    /**
     * The form the steps manager runs under its per-page timeout: [status] and [nextDate] hold the
     * values the page starts from.
     */
    constructor(
        worker: WatchStepsLogsManager,
        date: DateTime,
        status: Ref.ObjectRef<RecordStatus>,
        nextDate: Ref.ObjectRef<Any?>,
        timeZone: DateTimeZone,
    ) : this(worker, date, status.element, nextDate.element as DateTime?, timeZone)

    /** Reads the page: see [fetch]. */
    override suspend fun invoke(scope: CoroutineScope): StepsRecordState = fetch()

    /**
     * Always returns a state. On a worker failure the error becomes the exception, the log list is
     * empty, and status and nextDate keep their previous values.
     */
    suspend fun fetch(): StepsRecordState {
        var exception: Throwable? = null

        // Reply layout after the 3 skipped bytes: a 4-byte start date, 1 count byte, 1 status
        // byte, a 4-byte next date, then one 8-byte entry per count. With 2 entries that is 3 + 10
        // + 16 = 29 bytes.
        val response = worker.stepsLogsWorker.getDalbeTro(date).map { data: ByteArray ->
            TogLogger.debug(
                TogPrivacy.P,
                "Received DAILY_RECORD (watchSN=${worker.stepsLogsWorker.watchSerialNumber}): ${data.toHexString()}"
            )

            var dataOffset = 3 // payload starts after the first 3 bytes
            val dataSize = data.size - dataOffset
            val responseData = data.copyOfRange(dataOffset, dataOffset + dataSize)
            // Offsets from here on are relative to responseData, not to the raw reply.
            var offset = 0
            val startRecord = DalbeTroDecoder.parseDateRecord(
                responseData.copyOfRange(offset, offset + 4)
            )
            offset += 4
            val recordsNum = responseData[offset]

            offset++
            val recordStatusValue = responseData[offset]
            // A status byte that matches no RecordStatus.value becomes INVALID.
            val recordStatus = RecordStatus.values().firstOrNull { it.value == recordStatusValue }
                ?: RecordStatus.INVALID
            offset++
            val nextRecordDate = if (recordStatus != RecordStatus.LAST) {
                val nextRecord = DalbeTroDecoder.parseDateRecord(responseData.copyOfRange(offset, offset + 4))
                if (nextRecord != startRecord) {
                    DateQuarterRecord.toDateTime(nextRecord)
                } else {
                    null
                }
            } else {
                null
            }
            // The 4 next-date bytes are skipped even on a LAST page, so entries always begin at
            // offset 10 of responseData.
            offset += 4

            val records = ArrayList<DalbeTroEntryData>()
            for (i in 0 until recordsNum) {
                val record = DalbeTroDecoder.parseEntry(responseData.copyOfRange(offset, offset + 8))
                records.add(record)
                offset += 8
            }

            val dalbeTro = DalbeTroSummary(
                startDate = DateQuarterRecord.toDateTime(startRecord),
                status = recordStatus,
                nextDate = nextRecordDate,
                logs = records
            )
            TogLogger.debug(
                TogPrivacy.N,
                "StepsLogsManagerWatch: getStepsLogs start=${dalbeTro.startDate}, status=${dalbeTro.status}, nextDate=${dalbeTro.nextDate}}"
            )
            val watchSerialNumber = worker.stepsLogsWorker.watchSerialNumber
            var isWrongDate = false

            // Joda compares instants, so the default zone used here does not change the outcome of
            // the future-date checks.
            val currentDate = DateTime(DateTimeZone.getDefault())
            val summaryNextDate = dalbeTro.nextDate
            // A date later than the device clock marks the page INVALID and stops paging. The logs
            // below are still built, because that check reads dalbeTro.status.
            if (dalbeTro.startDate > currentDate) {
                isWrongDate = true
                TogLogger.error(TogPrivacy.N, "StepsLogsManagerWatch: [CETOA-20316] START date (${dalbeTro.startDate}) > Current Date ($currentDate), watchSN=$watchSerialNumber")
            } else if (summaryNextDate != null && summaryNextDate > currentDate) {
                // This is checked only when the start date is not in the future, so at most one of
                // the two errors is logged per page.
                isWrongDate = true
                TogLogger.error(TogPrivacy.N, "StepsLogsManagerWatch: [CETOA-20316] nextDate ($summaryNextDate) > Current Date ($currentDate), watchSN=$watchSerialNumber")
            }

            // The fields take the decoded values only when both dates are plausible, and a VALID
            // page can still pass on a null next date.
            if (isWrongDate) {
                status = RecordStatus.INVALID
                nextDate = null
            } else {
                status = dalbeTro.status
                when (dalbeTro.status) {
                    RecordStatus.VALID -> nextDate = dalbeTro.nextDate
                    RecordStatus.LAST -> nextDate = null
                    RecordStatus.INVALID -> {
                        TogLogger.warning(TogPrivacy.N, "StepsLogsManagerWatch: status is INVALID!")
                        nextDate = null
                    }
                }
            }

            // A decoded INVALID status, including one from an unknown status byte, returns no
            // entries even when the count byte is nonzero.
            if (dalbeTro.status == RecordStatus.INVALID) {
                emptyList<DalbeTro>()
            } else {
                // Entries are laid end to end: each slot runs from logStart to
                // nextRecordTime(logStart), and the next entry starts at the previous entry's
                // nextStart.
                var logStart = dalbeTro.startDate
                var logEnd = nextRecordTime(logStart)

                dalbeTro.logs.map { record ->
                    val log = DalbeTro(
                        sensorsOff = record.sensorsOff,
                        step1 = record.step1,
                        step2 = record.step2,
                        duration = record.duration,
                        distance = record.distance,
                        energy = record.energy,
                        dayStart = logStart,
                        dayEnd = logEnd,
                        logStart = logStart.atZone(timeZone),
                        logEnd = logEnd.atZone(timeZone),
                        zoneOffset = 1
                    )
                    logStart = log.nextStart
                    logEnd = nextRecordTime(logStart)
                    log
                }
            }
        }

        val error = response.exceptionOrNull()
        if (error != null) {
            exception = error
            TogLogger.error(TogPrivacy.N, "StepsLogsManagerWatch exception: ", error)
        }
        return StepsRecordState(
            status = status,
            nextDate = nextDate,
            stepsLogs = response.getOrNull() ?: emptyList(),
            exception = exception
        )

    }
}
