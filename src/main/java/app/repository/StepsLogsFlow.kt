package app.repository

import app.dates.nextRecordTime
import app.sync.TimezoneRepository
import app.watch.DalbeTro
import dalbetro.DalbeTroDayRecords
import dalbetro.DalbeTroEntryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTimeZone

/**
 * The quarter-hour steps logs the watch reports as it records them: each [DalbeTroDayRecords]
 * from [upstream] gives the log of its last entry (null when it holds none). The log starts at the
 * records' date and lasts one quarter; its T1 dates are those times in the user's primary time
 * zone from [timezoneRepository]. [kind] 0 is the only form.
 */
class StepsLogsFlow(
    private val upstream: Flow<*>,
    private val timezoneRepository: TimezoneRepository,
    private val kind: Int,
) : Flow<DalbeTro?> {
    override suspend fun collect(collector: FlowCollector<DalbeTro?>) {
        upstream.collect { value ->
            val records = value as DalbeTroDayRecords
            val entry = records.entries.lastOrNull() as DalbeTroEntryData?
            if (entry == null) {
                collector.emit(null)
                return@collect
            }
            val start = records.date
            val end = nextRecordTime(start)
            val zone = DateTimeZone.forOffsetMillis(timezoneRepository.getCurrentOffset() * 1000)
            collector.emit(
                DalbeTro(
                    entry.sensorsOff, entry.walkSteps, entry.runSteps, entry.duration, entry.distance,
                    entry.burnedEnergy, start, end, start.withZone(zone), end.withZone(zone), 1,
                )
            )
        }
    }
}
