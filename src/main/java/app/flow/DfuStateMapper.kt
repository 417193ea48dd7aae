package app.flow

import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus
import com.fenbetia.tissotble.worker.password.PasswordStatusWatch
import com.fenbetia.tissotble.worker.password.PasswordStatusWatch.PasswordStatusProcedureWatch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.watch.support.WatchUtils
import com.fenbetia.tissotble.worker.dfu.DfuWorker
import app.eventlogs.AverageLog
import app.eventlogs.CounterLog
import app.eventlogs.DurationLog
import app.eventlogs.EventLogBatch
import app.eventlogs.EventLogEntry
import app.watch.WatchAverageLog
import app.watch.WatchCounterLog
import app.watch.WatchDurationLog
import app.watch.WatchHourlyEventLogs
import com.fenbetia.chronosnba.domain.model.WatchAverageIdentifier
import com.fenbetia.chronosnba.domain.model.WatchCounterIdentifier
import com.fenbetia.chronosnba.domain.model.WatchDurationIdentifier
import com.fenbetia.tissotble.models.eventlogs.LogRecordStatus

/**
 * The last stage of the watch's settings and state chains (TransformingFlow, then DecodeFlow or
 * DecodedFlow, then this): a flow over upstream whose variant is picked by index, one per caller
 * (4 bond state, 6 activity tracker, 7 altimeter, 10 compass, 11 DFU state, 12 and 13 event logs,
 * 14 notifications and personal data sync, 15 phone configuration, 16 power, 17 screen visits,
 * 18 time and date, 21 personal data, 22 password).
 *
 * Variant 11 reads the DFU worker's state as the screens' DfuStateApp (ConvertingCollector 11's mapping).
 * Every other variant but 22 hands upstream's values on unchanged; T is the element type the caller
 * declares. The decoding stages before it (DecodeFlow, DecodedFlow) decide what those values are.
 * Variant 22 reads the watch's PasswordStatusWatch as a PasswordStatus, as the app's
 * ConvertingCollector 22 (not in the build) does: the reported procedure, any other UNKNOWN.
 * Variants 12 and 13 are the event logs' (app.repository.EventLogRepository.historyFlow), as
 * ConvertingCollector 12 and 13 do: 12 drops INVALID batches and batches without entries, 13 gives a
 * batch's entries as hourly logs (WatchHourlyEventLogs), each log under the analytics identifier of
 * the same name.
 */
class DfuStateMapper<T>(
    @JvmField val upstream: Flow<*>,
    @JvmField val index: Int,
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        if (index == 11) return upstream.collect { value -> collector.emit(with(WatchUtils) { (value as DfuWorker.DfuState).toDfuStateApp() } as T) }
        if (index == 22) return upstream.collect { value -> collector.emit(passwordStatus(value as PasswordStatusWatch) as T) }
        if (index == 12) return upstream.collect { value ->
            val batch = value as EventLogBatch
            if (batch.status != LogRecordStatus.INVALID && batch.hourlyEventLogs.isNotEmpty()) collector.emit(value as T)
        }
        if (index == 13) return upstream.collect { value -> collector.emit(hourlyLogs(value as EventLogBatch) as T) }
        upstream.collect { value -> collector.emit(value as T) }
    }

    private fun hourlyLogs(batch: EventLogBatch): List<WatchHourlyEventLogs> = batch.hourlyEventLogs.map { item ->
        val entry = item as EventLogEntry
        WatchHourlyEventLogs(
            ArrayList(entry.averageLogs.map { (it as AverageLog).let { log -> WatchAverageLog(WatchAverageIdentifier.valueOf(log.identifier.name), log.value) } }),
            ArrayList(entry.durationLogs.map { (it as DurationLog).let { log -> WatchDurationLog(WatchDurationIdentifier.valueOf(log.identifier.name), log.value) } }),
            ArrayList(entry.counterLogs.map { (it as CounterLog).let { log -> WatchCounterLog(WatchCounterIdentifier.valueOf(log.identifier.name), log.value) } }),
            entry.dateTime,
        )
    }

    private fun passwordStatus(status: PasswordStatusWatch) = when (status.procedureWatch) {
        PasswordStatusProcedureWatch.DISABLED -> PasswordStatus.DISABLED
        PasswordStatusProcedureWatch.ENABLED -> PasswordStatus.ENABLED
        PasswordStatusProcedureWatch.COMPLETE -> PasswordStatus.COMPLETE
        else -> PasswordStatus.UNKNOWN
    }
}
