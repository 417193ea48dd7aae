/*
 * Sends time-zone commands to a watch by writing byte arrays through writeCharacteristic, each
 * starting with a one-byte opcode. Every method checks isLegacyProtocol before writing. The
 * single-command methods then return BufferUtil.legacyProtocolResult, while the wrapped methods
 * throw BleException inside runCatching. addTimeZones deletes every zone and then adds each zone
 * in list order, so it depends on deleteTimeZones and addTimeZone.
 */
package app.watch.timezone

import android.content.Context
import errors.BleException
import app.ble.device.BleManager
import app.ble.device.BleMessageSender
import app.logging.TogLogger
import app.timezone.model.AddTimezoneDataWatch
import app.timezone.model.TimezonePositionDataWatch
import app.util.BufferUtil
import app.zip.TimedValue
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class WatchTimeZoneService(context: Context, bleManager: BleManager) : BleMessageSender(bleManager, context, BleClientServiceType.WATCH_CONFIGURATION) {
    suspend fun deleteTimeZones(): kotlin.Result<ByteArray> {
        return kotlin.runCatching {
            TogLogger.logDebug(TogPrivacy.N, "Delete watch Timezones")
            // Thrown inside runCatching, so the caller receives a failed Result rather than an
            // exception.
            if (isLegacyProtocol()) throw BleException()
            val task = byteArrayOf(CommandsOpCodeCtrl.DELETE_TIME_ZONE.opCode)
            writeCharacteristic(task).getOrThrow()
        }
    }

    suspend fun getSelectedTimeZones(): Result<ByteArray> {
        TogLogger.logDebug(TogPrivacy.N, "Get selected timezones")
        // On legacy watches nothing is written, and the ready-made legacy result is returned.
        if (isLegacyProtocol()) {
            return BufferUtil.legacyProtocolResult()
        }
        val task = byteArrayOf(CommandsOpCodeCtrl.GET_SELECTED_TZ.opCode)
        return writeCharacteristic(task)
    }

    suspend fun addTimeZone(timeZone: AddTimezoneDataWatch): Result<ByteArray> {
        TogLogger.logDebug(TogPrivacy.N, "Send timezone $timeZone")
        if (isLegacyProtocol()) {
            return BufferUtil.legacyProtocolResult()
        }
        // The payload is the opcode byte followed directly by the zone's label bytes.
        val task = byteArrayOf(CommandsOpCodeCtrl.ADD_TIME_ZONE.opCode) + timeZone.labelBytes
        return writeCharacteristic(task)
    }

    suspend fun addTimeZones(
        timeZone: List<AddTimezoneDataWatch>,
        updateTime: Int
    ): Result<TimedValue<List<AddTimezoneDataWatch>>> {
        return kotlin.runCatching {
            if (isLegacyProtocol()) throw BleException()
            // A failure to clear the watch's time zones fails the whole call
            deleteTimeZones().getOrThrow()
            // Stops at the first failed add, so zones already added stay on the watch and the
            // Result carries that failure.
            for (tz in timeZone) {
                addTimeZone(tz).getOrThrow()
            }
            // An empty list still clears the watch. updateTime is multiplied by 1000 as a Long,
            // for example 90 becomes 90000.
            TimedValue(updateTime * 1000L, timeZone)
        }
    }

    suspend fun setSelectedTimeZones(timeZonePosition: TimezonePositionDataWatch): Result<ByteArray> {
        TogLogger.logDebug(TogPrivacy.N, "Set selected timezones $timeZonePosition")
        if (isLegacyProtocol()) {
            return BufferUtil.legacyProtocolResult()
        }
        // The opcode byte is followed by the position payload exactly as TimezonePositionDataWatch
        // provides it.
        val task =
            byteArrayOf(CommandsOpCodeCtrl.SET_SELECTED_TZ.opCode) + timeZonePosition.payload
        return writeCharacteristic(task)
    }
}
