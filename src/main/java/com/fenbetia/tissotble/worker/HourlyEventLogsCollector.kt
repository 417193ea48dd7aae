/*
 * For each event-log batch, logs it and then requests the daily record for the batch's next date.
 * Batches with no next date are skipped, and the request's Result is ignored.
 */
package com.fenbetia.tissotble.worker

import app.eventlogs.EventLogBatch
import kotlinx.coroutines.flow.FlowCollector
import app.logging.TogLogger

class HourlyEventLogsCollector(
    private val worker: GeneralLogTransfersWorker
) : FlowCollector<EventLogBatch> {

    override suspend fun emit(value: EventLogBatch) {
        TogLogger.log("EVENTLOG getHourlyEventLogsFlow $value")
        val date = value.nextDate ?: return
        worker.getDailyRecord(date.toLocalDate())
    }
}
