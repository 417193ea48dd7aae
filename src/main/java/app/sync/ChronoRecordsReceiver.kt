package app.sync

import app.background.WatchFlowMapper
import app.device.DeviceSession
import chrono.ChronoLog
import chrono.DalletroStatisticsData
import com.fenbetia.chronosnba.domain.model.ChronoType
import dalletro.DalletroDataWatch
import dalletro.DalletroDataWatch.DalletroType
import dalletro.DalletroDataWatch.DataStatusWatch
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTimeZone

/**
 * The chronograph records [deviceSession] sends once asked (updateWatchInfo starts its session): each record frame read
 * as the watch's frames are read (WatchFlowMapper 23, a DalletroDataWatch), the valid ones holding times made ChronoLogs
 * of the watch and stored (saveChronoLog, synced), up to the frame marked LAST. Started before the request so that no
 * frame of the answer is missed; it gives up after a minute without the LAST frame.
 */
@Suppress("UNCHECKED_CAST")
internal fun DalletroRepository.receiveChronoRecords(deviceSession: DeviceSession): Job =
    CoroutineScope(dispatcher).launch(start = CoroutineStart.UNDISPATCHED) {
        withTimeoutOrNull(60_000) {
            (deviceSession.getUpdateStatus().sessionFlow() as Flow<Any?>)
                .transform<Any?, Any?> { frame -> WatchFlowMapper(this as FlowCollector<Any?>, 23).emit(frame) }
                .transformWhile<Any?, DalletroDataWatch> { record ->
                    emit(record as DalletroDataWatch)
                    record.status != DataStatusWatch.LAST
                }
                .filter { it.status != DataStatusWatch.INVALID && it.durations.isNotEmpty() }
                .collect { saveChronoLog(it.toChronoLog(this@receiveChronoRecords, deviceSession), true) }
        }
    }

/** The watch's record as the app keeps it: its times, its lap statistics, its date (UTC), the watch and the user. */
private suspend fun DalletroDataWatch.toChronoLog(repository: DalletroRepository, deviceSession: DeviceSession): ChronoLog {
    val type = when (type) {
        DalletroType.RECORD_SPLITS, DalletroType.NEW_RECORD_SPLITS -> ChronoType.SPLITS
        DalletroType.RECORD_LAPS, DalletroType.NEW_RECORD_LAPS -> ChronoType.LAPS
        else -> ChronoType.UNKNOWN
    }
    val statistics = statistics?.let { DalletroStatisticsData(it.averageLapTime, it.maxLapTime, it.minLapTime, it.sumLapTime) }
    return ChronoLog(
        UUID.randomUUID(), repository.userAccountRepository.getUserOid(), null,
        durations, statistics, dateTime.toDateTime(DateTimeZone.UTC),
        deviceSession.serialNumber, deviceSession.resetDevice(), type,
    )
}
