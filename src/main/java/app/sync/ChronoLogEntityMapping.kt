package app.sync

import app.chrono.entity.ChronoLogEntity
import chrono.ChronoLog
import com.fenbetia.chronosnba.data.local.database.model.ChronoLapStatsModelKt
import com.fenbetia.chronosnba.data.local.database.model.ChronoTypeModelKt
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModelKt

/** The stored chrono log as the app's model: the stats, watch type and type through their model conversions. */
fun ChronoLogEntity.toChronoLog(): ChronoLog = ChronoLog(
    id,
    userId,
    name,
    // The model's times are Ints (ChronoLog.totalDuration reads them so, as the watch's reader gives them); the
    // stored JSON reads back as Longs.
    durations.map { (it as Number).toInt() },
    stats?.let { ChronoLapStatsModelKt.convert(it) },
    date,
    watchSerialNumber,
    watchType?.let { WatchTypeModelKt.convert(it) },
    type?.let { ChronoTypeModelKt.convert(it) },
)
