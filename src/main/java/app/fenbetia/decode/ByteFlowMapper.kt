/*
 * Decodes values arriving from an upstream flow and passes the results to a downstream collector.
 * The caseIndex fixed at construction picks one decoding rule, which applies to every value this
 * instance receives. Upstream calls emit once per value, and the chosen branch casts it, usually
 * to ByteArray, then emits zero or one result downstream. Most byte branches remove a three-byte
 * prefix before parsing, two branches only filter by opcode, and case 15 splices a whole inner
 * flow into the downstream stream.
 */
package app.fenbetia.decode

import accountcreation.StatusMapper
import app.bytes.ByteUtils
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.compose.text.FlowUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.logging.TogLogger
import app.coroutines.continuation.CompassWorker
import altavel.AltimeterWorker
import flow.continuation.PowerWorker
import app.units.UnitsSettings
import kotlinx.coroutines.flow.emitAll
import parsing.parseUserInterfaceData
import watch.notifications.notificationDataFromBytes
import watchsettings.dateTimeSettingsFromBytes
import app.timezone.model.TimezonePositionDataWatch
import app.viewmodel.coroutines.PrivacyConverter
import app.zip.TimedValue

class ByteFlowMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    // Forwards every value of the given flow to the downstream collector.
    suspend fun collectFrom(flow: Flow<*>) {
        downstream.emitAll(flow)
    }

    /**
     * Each branch casts the value, and the cast throws ClassCastException when the type does not
     * match the case, so caseIndex must agree with what upstream emits.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                val bytes = value as ByteArray
                TogLogger.d(TogPrivacy.N, "getNotificationFlow ${ByteUtils.toHexString(bytes)}")
                downstream.emit(bytes)
            }

            1 -> {
                // drop(3) yields a List<Byte> without the first three bytes, and toByteArray turns
                // it back into an array; input shorter than three bytes becomes an empty array.
                val data = (value as ByteArray).drop(3)
                downstream.emit(StatusMapper.fromBytes(data.toByteArray()))
            }

            2 -> {
                val data = value as ByteArray
                // This case is a filter: empty arrays and arrays whose first byte is not this
                // opcode produce no emission.
                if (data.isNotEmpty() && data[0].toInt() == CommandsOpCodeVal.ALARM_LIST_SIZE_AND_TIMESTAMP.opCode.toInt()) {
                    downstream.emit(data)
                }
            }

            3 -> {
                val data = value as ByteArray
                // When the array is too short to hold byte 5, null is emitted instead of an
                // exception; byte 0 is never read in this case.
                val result = if (data.size < 6) {
                    TogLogger.e(TogPrivacy.N, "Wrong data size ALARM_LIST_SIZE_AND_TIMESTAMP ${data.size}, ${ByteUtils.toHexString(data)}")
                    null
                } else {
                    val count = data[5].toInt()
                    // unsigned 32-bit seconds converted to milliseconds
                    val epochMillis = (ByteUtils.bytesToInt(data.copyOfRange(1, 5)).toLong() and 0xffffffffL) * 1000L
                    TimedValue(epochMillis, count)
                }
                downstream.emit(result)
            }

            4 -> {
                val data = value as ByteArray
                // This uses the same opcode filter as case 2, with a different opcode.
                if (data.isNotEmpty() && data[0].toInt() == CommandsOpCodeVal.ALARM_UNITARY.opCode.toInt()) {
                    downstream.emit(data)
                }
            }

            5 -> {
                val data = (value as ByteArray).drop(3)
                downstream.emit(AltimeterWorker.parseAltimeter(data.toByteArray()))
            }

            6 -> {
                val data = (value as ByteArray).drop(3)
                downstream.emit(CompassWorker.parseCompass(data.toByteArray()))
            }

            7 -> {
                val b = value as ByteArray
                // Only a byte equal to 1 gives true, and every other value gives false; the array
                // needs at least two bytes.
                val isOn = b[1].toInt() == 1
                downstream.emit(isOn)
            }

            8 -> {
                val data = (value as ByteArray).drop(3)
                val notificationData = notificationDataFromBytes(data.toByteArray())
                downstream.emit(notificationData)
            }

            9 -> {
                val data = (value as ByteArray).drop(3)
                downstream.emit(PowerWorker.parsePower(data.toByteArray()))
            }

            10 -> {
                val data = (value as ByteArray).drop(3)
                downstream.emit(dateTimeSettingsFromBytes(data.toByteArray()))
            }

            11 -> {
                val data = value as ByteArray
                // unsigned 32-bit seconds converted to milliseconds
                val epochMillis = (ByteUtils.readUInt32(data.copyOfRange(5, 9).reversedArray()).toLong() and 0xffffffffL) * 1000L
                val latitude = ByteUtils.readUByte(data.copyOfRange(1, 2))
                val longitude = ByteUtils.readUByte(data.copyOfRange(2, 3))
                // If the read value is 65535, toShort keeps only its low 16 bits, and the result
                // becomes -1.
                val offset = ByteUtils.readUByte(data.copyOfRange(3, 5)).toShort().toInt()
                val timezonePosition = TimezonePositionDataWatch(latitude, longitude, offset)
                downstream.emit(TimedValue(epochMillis, timezonePosition))
            }

            12 -> {
                val data = (value as ByteArray).drop(3)
                downstream.emit(UnitsSettings.parseUnitsSettings(data.toByteArray()))
            }

            13 -> {
                val data = (value as ByteArray).drop(3)
                downstream.emit(parseUserInterfaceData(data.toByteArray()))
            }

            14 -> {
                val data = (value as ByteArray).drop(3)
                downstream.emit(PrivacyConverter.convert(data.toByteArray()))
            }

            15 -> {
                val flow = value as Flow<*>
                // This suspends until the inner flow completes and forwards its values unchanged,
                // so further upstream values wait behind it.
                collectFrom(flow)
            }

            else -> {
                // Any index outside 0 to 15 passes values through unchanged but drops nulls.
                if(value != null) downstream.emit(value)
            }
        }
    }
}
