package app.coroutines.continuation

import android.content.Context
import app.ble.device.BleMessenger
import app.bytes.ByteUtils
import app.logging.TogLogger
import app.viewmodel.coroutines.CompassData
import app.viewmodel.coroutines.MagneticDeclinationData
import app.zip.TimedValue
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import watchconfig.WatchConfigCommand

/**
 * Reads and writes the watch's compass settings (its magnetic declination) through the
 * various-settings commands of the compass group. Settings frames from the watch reach the app
 * through [buildSettingsFlow].
 */
class CompassWorker(context: Context, bleManager: BleMessenger) : WatchConfigCommand(
    context,
    bleManager,
    SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_COMPASS.opCode,
) {

    /** Reads every compass setting. The watch's reply carries the declination and its time. */
    suspend fun readCompassData(): Result<CompassData> =
        getVariousSettings(COMPASS_ALL).mapCatching { reply ->
            // The first three bytes are the reply header (opcode, sub code, group).
            parseCompass(reply.drop(3).toByteArray())
        }

    /**
     * Sets the magnetic declination, stamped with [timestamp] (seconds). The result holds what was
     * sent, with the time in milliseconds.
     */
    suspend fun sendMagneticDeclination(
        data: MagneticDeclinationData,
        timestamp: Int,
    ): Result<TimedValue<MagneticDeclinationData>> = runCatching {
        val payload = byteArrayOf(
            data.magneticSign.toByte(),
            data.magneticDegrees.toByte(),
            data.magneticMinutes.toByte(),
            if (data.magneticUpdateMode) 1 else 0,
        ) + ByteUtils.intToBytes(timestamp)
        TogLogger.logDebug(TogPrivacy.N, "CompassWorker set magnetic declination $data at $timestamp")
        setVariousSettings(COMPASS_MAGNETIC_DECLINATION, payload).getOrThrow()
        TimedValue(timestamp * 1000L, data)
    }

    companion object {
        /** Sub code of a read of every compass setting. */
        const val COMPASS_ALL: Byte = 0x00

        /** Sub code of the magnetic declination setting. */
        const val COMPASS_MAGNETIC_DECLINATION: Byte = 0x01

        /**
         * The settings of a reply without its header: sign, degrees and minutes bytes, the update
         * mode (1 for automatic), then the time they were set, four bytes low first, in seconds.
         * A shorter payload throws.
         */
        fun parseCompass(payload: ByteArray): CompassData {
            require(payload.size >= 8) { "Compass settings too short: ${payload.size} bytes" }
            val declination = MagneticDeclinationData(
                payload[0].toInt(),
                payload[1].toInt() and 0xff,
                payload[2].toInt() and 0xff,
                payload[3].toInt() == 1,
            )
            val seconds = ByteUtils.bytesToInt(payload.copyOfRange(4, 8)).toLong() and 0xffffffffL
            return CompassData(TimedValue(seconds * 1000L, declination))
        }
    }
}
