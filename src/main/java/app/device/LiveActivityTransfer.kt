package app.device

import app.activity2.HrmPointEntity
import app.activity2.SpeedPointEntity
import app.activity2.WayPointEntity
import app.logging.TogLogger
import com.fenbetia.tissotble.worker.GeneralLogTransfersWorker
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import org.joda.time.DateTime

/**
 * The transfer of the outdoor activity running on the watch (DeviceSessionActions.tsl): [sync]
 * waits until the watch has answered for its activity data, [observeActivityData] streams the
 * activity's points as WayPointEntity, HrmPointEntity and SpeedPointEntity.
 *
 * [activityWorker] is the watch's outdoor activity log (a GeneralLogTransfersWorker of kind 0),
 * [waypointWorker] its waypoint log (kind 1). A watch without them (no BLE link, as the demo
 * watch) gets null for both: [sync] then returns at once and [observeActivityData] emits nothing.
 *
 * The points carry [UNASSIGNED] as their activity id; the receiver copies each one with the id of
 * the activity it stores them under.
 */
class LiveActivityTransfer(
    private val activityWorker: GeneralLogTransfersWorker? = null,
    private val waypointWorker: GeneralLogTransfersWorker? = null,
) {

    /**
     * Asks the watch for its past activity details and waits until the whole answer has come
     * back on the activity log, at most [SYNC_TIMEOUT_MS]. Returns at once on a legacy watch
     * (which is not asked) and when the request could not be sent; a failed or late answer is
     * logged, not thrown.
     */
    suspend fun sync() {
        val worker = activityWorker ?: return
        if (worker.isLegacyProtocol) return
        try {
            val answered = withTimeoutOrNull(SYNC_TIMEOUT_MS) {
                coroutineScope {
                    // Listening starts before the request goes out, so the answer cannot be missed.
                    @Suppress("UNCHECKED_CAST")
                    val answer = async(start = CoroutineStart.UNDISPATCHED) {
                        (worker.buildDataFlow() as Flow<Any?>).first()
                    }
                    val request = worker.getPastActivityDetails()
                    if (request.isFailure) {
                        answer.cancel()
                        TogLogger.logWarn(TogPrivacy.N, "Activity sync: request failed: ${request.exceptionOrNull()}")
                    } else {
                        answer.await()
                    }
                }
                true
            }
            if (answered == null) {
                TogLogger.logWarn(TogPrivacy.N, "Activity sync: no answer from the watch within $SYNC_TIMEOUT_MS ms")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Activity sync failed", e)
        }
    }

    /**
     * The points of the running activity. On collection it listens on the waypoint log, then asks
     * the watch for the waypoints it holds; every complete page the log delivers (the answer, or a
     * page the watch sends by itself) is decoded with [decodeWaypoints] and its points emitted in
     * page order. A page that cannot be decoded is logged and skipped, so one bad page does not
     * end the recording. Collection ends only when the collector stops.
     */
    fun observeActivityData(): Flow<Any> {
        val worker = waypointWorker ?: return emptyFlow()
        return channelFlow {
            // The running time is kept across pages: a page may start with points before its
            // first timestamp record.
            val clock = WaypointClock()
            launch(start = CoroutineStart.UNDISPATCHED) {
                @Suppress("UNCHECKED_CAST")
                (worker.buildDataFlow() as Flow<Any?>).collect { page ->
                    val bytes = page as? ByteArray ?: return@collect
                    val points = try {
                        decodeWaypoints(bytes, clock)
                    } catch (e: Exception) {
                        TogLogger.logError(TogPrivacy.N, "Activity: waypoint page skipped", e)
                        emptyList()
                    }
                    for (point in points) send(point)
                }
            }
            val request = worker.getAllHikingWaypoints()
            if (request.isFailure) {
                TogLogger.logWarn(TogPrivacy.N, "Activity: waypoint request failed: ${request.exceptionOrNull()}")
            }
        }
    }

    /** The time of the last timestamp record; null until one has been read. */
    class WaypointClock {
        var time: DateTime? = null
    }

    companion object {
        /** The activity id the streamed points carry until the receiver sets its own. */
        @JvmField
        val UNASSIGNED: UUID = UUID(0L, 0L)

        /** How long [sync] waits for the watch's answer. */
        const val SYNC_TIMEOUT_MS = 30_000L

        /** Bytes of the waypoint page's header, before the first record. */
        private const val HEADER_SIZE = 6

        /** Bytes of one waypoint record. */
        private const val RECORD_SIZE = 16

        /**
         * Decodes one waypoint page, laid out as app.watch.outdoor.WaypointListParser reads it: a
         * [HEADER_SIZE]-byte header, then [RECORD_SIZE]-byte records whose first byte is a tag
         * (multi-byte fields are little-endian):
         * - 0x00, a timestamp: year - 2000 (signed), month, day, hour, minute, second. It sets
         *   [clock]; a date that does not exist is logged and leaves the clock as it was.
         * - 0x01, a position: latitude and longitude in 1e-7 degrees (4 bytes each), altitude
         *   (2 bytes unsigned, 0.2 m steps from -600 m, as the activity summary's altitudes),
         *   orientation (2 bytes), activity (1 byte), flags (bit 0: GPS fix). It gives a
         *   WayPointEntity; latitude and longitude only with a GPS fix and within their ranges.
         * - 0x03, heart rate and speed: steps (2 bytes), flags (bit 1: heart rate present), heart
         *   rate (1 byte unsigned), speed (4-byte float). It gives a HrmPointEntity when the heart
         *   rate is present, a SpeedPointEntity when the speed is a number from 0 to 100.
         * Points take the clock's time, or the time they are received while no timestamp record
         * has come. Any other tag makes the rest of the page unreadable: an exception is thrown.
         * A trailing part shorter than a record is ignored.
         */
        @JvmStatic
        fun decodeWaypoints(page: ByteArray, clock: WaypointClock = WaypointClock()): List<Any> {
            val points = ArrayList<Any>()
            var offset = HEADER_SIZE
            while (offset + RECORD_SIZE <= page.size) {
                val record = ByteBuffer.wrap(page, offset, RECORD_SIZE).slice().order(ByteOrder.LITTLE_ENDIAN)
                when (val tag = record.get(0).toInt()) {
                    0x00 -> {
                        try {
                            clock.time = DateTime(
                                2000 + record.get(1),
                                record.get(2).toInt(),
                                record.get(3).toInt(),
                                record.get(4).toInt(),
                                record.get(5).toInt(),
                                record.get(6).toInt(),
                            )
                        } catch (e: IllegalArgumentException) {
                            TogLogger.logWarn(TogPrivacy.N, "Activity: ignoring invalid waypoint timestamp: ${e.message}")
                        }
                    }
                    0x01 -> {
                        val gpsFix = record.get(14).toInt() and 0x01 != 0
                        val latitude = (record.getInt(1) / 1e7).takeIf { gpsFix && it in -90.0..90.0 }
                        val longitude = (record.getInt(5) / 1e7).takeIf { gpsFix && it in -180.0..180.0 }
                        val altitude = (record.getShort(9).toInt() and 0xFFFF) * 0.2 - 600.0
                        // A position needs both coordinates; the altitude is kept alone.
                        val hasPosition = latitude != null && longitude != null
                        points.add(
                            WayPointEntity(
                                if (hasPosition) latitude else null,
                                if (hasPosition) longitude else null,
                                altitude,
                                UNASSIGNED,
                                clock.time ?: DateTime.now(),
                            )
                        )
                    }
                    0x03 -> {
                        val time = clock.time ?: DateTime.now()
                        if (record.get(3).toInt() and 0x02 != 0) {
                            points.add(HrmPointEntity(record.get(4).toInt() and 0xFF, UNASSIGNED, time))
                        }
                        val speed = record.getFloat(5)
                        if (!speed.isNaN() && speed >= 0f && speed <= 100f) {
                            points.add(SpeedPointEntity(speed, UNASSIGNED, time))
                        } else if (!speed.isNaN()) {
                            TogLogger.logWarn(TogPrivacy.N, "Activity: ignoring invalid speed value: $speed")
                        }
                    }
                    else -> throw IllegalArgumentException("Unknown waypoint record tag $tag at byte $offset")
                }
                offset += RECORD_SIZE
            }
            return points
        }
    }
}
