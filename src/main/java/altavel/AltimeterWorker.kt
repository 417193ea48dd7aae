package altavel

import android.content.Context
import app.ble.device.BleMessenger
import app.bytes.ByteUtils
import app.logging.TogLogger
import app.viewmodel.coroutines.AltimeterData
import app.viewmodel.coroutines.ClimateZoneData
import app.zip.TimedValue
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.HemisphereWatch
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.UpdateModeWatch
import com.fenbetia.tissotble.models.AltimeterDataWatch.ClimateZoneWatch.ZoneWatch
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import watchconfig.WatchConfigCommand

/**
 * Reads and writes the watch's altimeter settings (its climate zone) through the various-settings
 * commands of the altimeter group. Settings frames from the watch reach the app through
 * [buildSettingsFlow].
 */
class AltimeterWorker(context: Context, bleManager: BleMessenger) : WatchConfigCommand(
    context,
    bleManager,
    SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_ALTIMETER.opCode,
) {

    /** Reads every altimeter setting. The watch's reply carries the climate zone and its time. */
    @JvmName("readCount")
    suspend fun readCount(): Result<AltimeterData> =
        getVariousSettings(ALTIMETER_ALL).mapCatching { reply ->
            // The first three bytes are the reply header (opcode, sub code, group).
            parseAltimeter(reply.drop(3).toByteArray())
        }

    /**
     * Sets the climate zone, stamped with [timestamp] (seconds). The result holds what was sent,
     * with the time in milliseconds.
     */
    @JvmName("readCountForDay")
    suspend fun readCountForDay(data: ClimateZoneData, timestamp: Int): Result<TimedValue<ClimateZoneData>> =
        runCatching {
            val payload = byteArrayOf(data.zone.value, data.hemisphere.value, data.updateMode.value) +
                ByteUtils.intToBytes(timestamp)
            TogLogger.logDebug(TogPrivacy.N, "AltimeterWorker set climate zone $data at $timestamp")
            setVariousSettings(ALTIMETER_CLIMATE_ZONE, payload).getOrThrow()
            TimedValue(timestamp * 1000L, data)
        }

    companion object {
        /** Sub code of a read of every altimeter setting. */
        const val ALTIMETER_ALL: Byte = 0x00

        /** Sub code of the climate zone setting. */
        const val ALTIMETER_CLIMATE_ZONE: Byte = 0x01

        /**
         * The settings of a reply without its header: zone, hemisphere and update mode bytes, then
         * the time they were set, four bytes low first, in seconds. A shorter payload throws.
         */
        fun parseAltimeter(payload: ByteArray): AltimeterData {
            require(payload.size >= 7) { "Altimeter settings too short: ${payload.size} bytes" }
            val zone = ClimateZoneData(
                ZoneWatch.fromValue(payload[0]),
                HemisphereWatch.fromValue(payload[1]),
                UpdateModeWatch.fromValue(payload[2]),
            )
            val seconds = ByteUtils.bytesToInt(payload.copyOfRange(3, 7)).toLong() and 0xffffffffL
            return AltimeterData(TimedValue(seconds * 1000L, zone))
        }
    }
}
