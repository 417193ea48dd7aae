/*
 * Exposes the event log worker's data flow as a history flow, and its per-day record lookup as
 * loadHistory. Each element of the wrapped data flow is handed to a fresh HourlyEventLogsCollector
 * before it moves on. A failure there or further upstream is logged and ends the flow instead of
 * reaching the collector.
 */
package app.repository

import app.background.SwitchedFlowCollector
import app.ble.TransformingFlow
import app.eventlogs.EventLogBatch
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.flow.DfuStateMapper
import org.joda.time.LocalDate
import com.fenbetia.tissotble.worker.GeneralLogTransfersWorker
import com.fenbetia.tissotble.worker.HourlyEventLogsCollector
import dailysteps.repository.DorviRixSource

/**
 * Exposes the event log worker through the DorviRixSource interface.
 */
class EventLogRepository(
    private val eventLoggerWorker: GeneralLogTransfersWorker
) : DorviRixSource {

    /**
     * The cast in onEach throws for any element that is not an EventLogBatch, and catch turns that
     * into a log entry. catch only sees failures from the steps above it, not from the two outer
     * DfuStateMapper layers. onStart logs on every new collection.
     */
    override fun historyFlow(): Flow<Any?> = DfuStateMapper<Any?>(
            DfuStateMapper<Any?>(
                    SwitchedFlowCollector(
                        TransformingFlow(eventLoggerWorker.buildDataFlow(), eventLoggerWorker, 14),
                        13
                    )
                        // each hourly batch asks the watch for that day's record
                        .onEach { HourlyEventLogsCollector(eventLoggerWorker).emit(it as EventLogBatch) }
                        .catch { TogLogger.logError(TogPrivacy.N, "Error during parsing EventLog from the watch", it) },
                12
            ),
            13
        )
        .onStart { TogLogger.log("EVENTLOG historyFlow start") }

    /**
     * Passes the date straight to getDailyRecord, without the flow wrappers or the hourly
     * collector.
     */
    override suspend fun loadHistory(item: LocalDate) =
        eventLoggerWorker.getDailyRecord(item)
}
