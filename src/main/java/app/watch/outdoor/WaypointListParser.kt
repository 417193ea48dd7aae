/*
 * Splits a watch waypoint packet into typed waypoint records and emits them downstream as one
 * list. It uses the same stage scheme as the activity parser: stage 0 relays raw bytes only on the
 * new protocol, and other stages run ingest. Here ingest emits to downstream itself instead of
 * returning a value. It skips a 6-byte header, walks fixed 16-byte records, chooses the record
 * type from each record's first byte, and logs the count and contents.
 */
package app.watch.outdoor

import app.bytes.ByteUtils
import app.logging.TogLogger
import app.viewmodel.coroutines.OutDoorWaypointData
import app.viewmodel.coroutines.OutDoorWaypointHrmSpeedData
import app.viewmodel.coroutines.OutDoorWaypointPositionData
import app.viewmodel.coroutines.OutDoorWaypointTimestampData
import com.fenbetia.tissotble.models.NavigationSource
import app.ble.device.BleMessageSender
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.BitSet

// Size in bytes of one waypoint record
private const val WAYPOINT_PAYLOAD_SIZE = 16

class WaypointListParser(private val downstream: FlowCollector<Any?>, private val worker: BleMessageSender, private val stage: Int) : FlowCollector<Any?> {
    /**
     * A packet of 6 bytes or fewer leaves no record data, and an empty list is still emitted.
     */
    private val ingest: suspend (ByteArray) -> Unit = { value ->
        TogLogger.logDebug(TogPrivacy.S, "BLE<- WAYPOINTS " + ByteUtils.bytesToHex(value))

        val waypointData = value.drop(6).toByteArray()
        var waypointNumber = 0
        val waypoints = mutableListOf<OutDoorWaypointData>()
        while (waypointData.size >= (waypointNumber + WAYPOINT_PAYLOAD_SIZE)) {
            // waypointNumber is a byte offset that grows by 16 per record, not a count. With 6 +
            // 40 bytes, records are read at offsets 0 and 16, and the trailing 8 bytes are
            // ignored.
            val waypointChunk =
                waypointData.copyOfRange(waypointNumber, waypointNumber + WAYPOINT_PAYLOAD_SIZE)
            val waypoint = when (waypointChunk[0]) {
                //0x00 => Date - Time
                0x00.toByte() -> {
                    // The year is 2000 plus a signed byte, as in the activity summary; bytes 7 to
                    // 15 of a timestamp record are not read.
                    OutDoorWaypointTimestampData(
                        year = 2000 + waypointChunk[1],
                        month = waypointChunk[2].toInt(),
                        day = waypointChunk[3].toInt(),
                        hour = waypointChunk[4].toInt(),
                        minute = waypointChunk[5].toInt(),
                        seconds = waypointChunk[6].toInt(),
                    )
                }
                //0x01 => Position data
                0x01.toByte() -> {
                    // BitSet.valueOf treats bit 0 as the least significant bit of byte 14. A flag
                    // byte of 0x05 gives gpsPresent true, source WATCH and poi true, while 0x02
                    // gives source PHONE.
                    OutDoorWaypointPositionData(
                        latitude = ByteUtils.bytesToInt(
                            waypointChunk.copyOfRange(1, 5)
                        ),
                        longitude = ByteUtils.bytesToInt(
                            waypointChunk.copyOfRange(5, 9)
                        ),
                        altitude = ByteUtils.bytesToInt(
                            waypointChunk.copyOfRange(9, 11)
                        ),
                        orientation = ByteUtils.bytesToInt(
                            waypointChunk.copyOfRange(11, 13)
                        ),
                        activity = waypointChunk[13],
                        gpsPresent = BitSet.valueOf(
                            waypointChunk.copyOfRange(14, 15)
                        )[0],//GPS_PRESENT
                        navigationSource = if (BitSet.valueOf(
                                waypointChunk.copyOfRange(14, 15)
                            )[1]) //USE_GPS_DATA
                            NavigationSource.PHONE
                        else
                            NavigationSource.WATCH,
                        poi = BitSet.valueOf(
                            waypointChunk.copyOfRange(14, 15)
                        )[2]//POI_FLAG
                    )
                }
                //0x03 => HRM speed data
                0x03.toByte() -> {
                    // The step count comes from bytes 1 and 2, and byte 3 holds the flags in bits
                    // 0 and 1. The heart rate is read unsigned, so 0xB4 gives 180, and the speed
                    // is a little-endian float in bytes 5 to 8.
                    OutDoorWaypointHrmSpeedData(
                        numberSteps = ByteUtils.bytesToInt(
                            waypointChunk.copyOfRange(
                                1,
                                3
                            )
                        ),
                        usePreviousSteps = BitSet.valueOf(
                            waypointChunk.copyOfRange(3, 4)
                        ).let { it[0] },//NUM_STEPS_TYPE
                        hrmPresent = BitSet.valueOf(
                            waypointChunk.copyOfRange(3, 4)
                        ).let { it[1] },//HRM_PRESENT
                        hrm = waypointChunk[4].toUByte().toInt(),
                        speed = ByteBuffer.wrap(waypointChunk.copyOfRange(5, 9))
                            .order(ByteOrder.LITTLE_ENDIAN)
                            .float
                    )
                }
                else -> {
                    // Any other type code, including 0x02, throws out of emit. That aborts the
                    // whole packet, so records parsed before it are never emitted.
                    throw Exception("Error parsing OutdoorActivityWaypoints")
                }
            }
            waypoints.add(waypoint)
            // The offset grows only after a record is added, so the loop check always tests the
            // start of the next whole record.
            waypointNumber += WAYPOINT_PAYLOAD_SIZE
        }

        TogLogger.logInfo(
            TogPrivacy.N,
            "Watch : retrieve waypoint number = ${waypoints.size}"
        )
        TogLogger.logDebug(
            TogPrivacy.P,
            "Watch : waypoints: $waypoints"
        )
        downstream.emit(waypoints)
    }

    override suspend fun emit(value: Any?) {
        when (stage) {
            0 -> {
                val bytes = value as ByteArray
                if (worker.isNewProtocol()) {
                    downstream.emit(value)
                }
            }
            else -> ingest(value as ByteArray)
        }
    }
}
