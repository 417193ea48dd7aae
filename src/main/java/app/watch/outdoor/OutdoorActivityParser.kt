/*
 * Decodes a watch's outdoor-activity summary packet into OutdoorActivitiesData and passes it along
 * a flow chain. The class is a FlowCollector that wraps a downstream collector, and its stage
 * decides what emit does. Stage 0 relays the raw byte array only when the BLE sender reports the
 * new protocol; any other stage runs the ingest lambda and emits the decoded object. Ingest reads
 * fixed offsets from a packet of at least 53 bytes, then an optional heart-rate byte and an
 * optional 4-byte speed, and logs the result.
 */
package app.watch.outdoor

import app.bytes.ByteUtils
import app.convert.NumberConverter
import app.logging.TogLogger
import app.viewmodel.coroutines.OutdoorActivitiesData
import com.fenbetia.tissotble.models.OutdoorActivitiesDataWatch.ActivityType
import app.ble.device.BleMessageSender
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.LocalDateTime
import kotlin.math.max

class OutdoorActivityParser(private val downstream: FlowCollector<Any?>, private val worker: BleMessageSender, private val stage: Int) : FlowCollector<Any?> {
    /**
     * A packet shorter than 53 bytes keeps every default: version -1, UNKNOWN type,
     * LocalDateTime.MIN dates, zero counters and a heart rate of 255.
     */
    private val ingest: suspend (ByteArray) -> (OutdoorActivitiesData) = { value ->
        var activityType: ActivityType = ActivityType.UNKNOWN
        var version: Byte = -1
        var startDateInUtc: LocalDateTime = LocalDateTime.MIN
        var startDate: LocalDateTime = LocalDateTime.MIN
        var endDate: LocalDateTime = LocalDateTime.MIN
        var steps = 0
        var duration = 0
        var distance = 0
        var calories = 0
        var startAltitude = 0.0
        var lastAltitude = 0.0
        var totalAscentAltitude = 0
        var totalDescentAltitude = 0
        var averageAscentSpeed = 0.0
        var averageDescentSpeed = 0.0
        var numberOfWaypoints = 0
        var heartRate =255
        var maxSpeed =0f
        if (value.isNotEmpty() && value.size >= 53){
            // Byte 0 is never read; byte 1 holds the version and byte 2 the type code, and a code
            // no ActivityType matches becomes UNKNOWN.
            version = value[1]
            val type = value[2]
            activityType = ActivityType.values().firstOrNull { it.code == type } ?: ActivityType.UNKNOWN
            numberOfWaypoints = ByteUtils.bytesToInt(value.copyOfRange(3, 7))
            // Years are offsets from 2000 in a signed byte, so 24 gives 2024 and 0x80 gives 1872.
            // Out-of-range month, day or time bytes make LocalDateTime.of throw DateTimeException,
            // which escapes emit.
            startDateInUtc = LocalDateTime.of(2000 + value[7], value[8].toInt(), value[9].toInt(), value[10].toInt(), value[11].toInt(), value[12].toInt())
            startDate = LocalDateTime.of(2000 + value[13], value[14].toInt(), value[15].toInt(), value[16].toInt(), value[17].toInt(), value[18].toInt())
            endDate = LocalDateTime.of(2000 + value[19], value[20].toInt(), value[21].toInt(), value[22].toInt(), value[23].toInt(), value[24].toInt())
            // Bytes 25 to 40 hold four 4-byte counters: duration, steps, distance and calories, in
            // that order.
            duration = com.bumptech.glide.d.f0(value.copyOfRange(25, 29))
            steps = com.bumptech.glide.d.f0(value.copyOfRange(29, 33))
            distance = com.bumptech.glide.d.f0(value.copyOfRange(33, 37))
            calories = com.bumptech.glide.d.f0(value.copyOfRange(37, 41))
            // Each altitude is a 2-byte raw value scaled by 0.2 and offset by -600, so a raw 3500
            // gives 100.0 and a raw 0 gives -600.0.
            startAltitude = NumberConverter.toInteger(ByteUtils.bytesToInt(value.copyOfRange(41, 43))) * 0.2 - 600.0
            lastAltitude = NumberConverter.toInteger(ByteUtils.bytesToInt(value.copyOfRange(43, 45))) * 0.2 - 600.0
            totalAscentAltitude = NumberConverter.toInteger(ByteUtils.bytesToInt(value.copyOfRange(45, 47)))
            totalDescentAltitude = NumberConverter.toInteger(ByteUtils.bytesToInt(value.copyOfRange(47, 49)))
            val avgAscentSpeed = NumberConverter.toInteger(ByteUtils.bytesToInt(value.copyOfRange(49, 51)))
            val avgDescentSpeed = NumberConverter.toInteger(ByteUtils.bytesToInt(value.copyOfRange(51, 53)))
            // The speeds are stored in hundredths, so a raw 250 becomes 2.5.
            averageAscentSpeed = avgAscentSpeed / 100.0
            averageDescentSpeed = avgDescentSpeed / 100.0

            val heartRateIndex = 53

            // the heart rate byte is optional
            var rawHeartRate = 255
            if (value.size > heartRateIndex) {
                // Example: the signed byte -76 becomes 180.
                rawHeartRate = value[heartRateIndex].toInt() and 0xFF // Convert signed to unsigned
            }
            // A reading of 180 is kept, while 30 or 255 becomes 0. A missing byte is therefore
            // reported as 0 here, whereas a packet under 53 bytes keeps 255.
            heartRate = if (rawHeartRate in 40..240) rawHeartRate else 0

            val speedAvgStartIndex = heartRateIndex+1
            val speedAvgEndIndex = speedAvgStartIndex+4
            // The speed needs at least 58 bytes; with only one to three bytes after the heart
            // rate, maxSpeed stays 0.
            if (value.size >= speedAvgEndIndex) {
                val currentSpeedBytes = value.copyOfRange(speedAvgStartIndex, speedAvgEndIndex)
                val currentSpeedData = ByteBuffer.wrap(currentSpeedBytes).order(ByteOrder.LITTLE_ENDIAN)
                    .getFloat()

                // The NaN check comes first because kotlin.math.max returns NaN when either
                // argument is NaN. After it, negatives clamp to 0f, so max(0f, -1.5f) gives 0f.
                maxSpeed = if (currentSpeedData.isNaN()) {
                 0f
                } else {
                    max(0f,currentSpeedData)
                }
            }
        }

        val result = OutdoorActivitiesData(
            version.toInt(), activityType, startDateInUtc,
            startDate, endDate, duration, steps, distance,
            calories, startAltitude, lastAltitude,  totalAscentAltitude,
            totalDescentAltitude, averageAscentSpeed, averageDescentSpeed,
            numberOfWaypoints, heartRate,maxSpeed
        )
        TogLogger.logInfo(
            TogPrivacy.N,
            "${activityType.name} activity on ${result.startDate}" +
                    " \nStart Date utc ${result.startDateInUtc} \nEnd date ${result.endDate}" +
                    " \nDuration ${result.duration} \nSteps: ${result.steps} \nDistance: ${result.distance}" +
                    " \nCalories: ${result.calories} \nStart Altitude: ${result.startAltitude}" +
                    " \nLast Altitude: ${result.lastAltitude} \nTotal Ascent Altitude: ${result.totalAscentAltitude}" +
                    " \nTotal Descent Altitude: ${result.totalDescentAltitude} \nAverage Ascent Speed: ${result.averageAscentSpeed}" +
                    " \nAverage Descent Speed: ${result.averageDescentSpeed} \nNumber of Waypoints: ${result.numberOfWaypoints}"
        )
        result
    }

    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                // The cast throws ClassCastException for a non-array value even though bytes is
                // then unused, since value itself is forwarded.
                val bytes = value as ByteArray
                // When the sender is not on the new protocol, the packet is dropped at this stage
                // and nothing reaches downstream.
                if (worker.isNewProtocol()) {
                    downstream.emit(value)
                }
            }
            else -> downstream.emit(ingest(value as ByteArray))
        }
    }
}
