package flow.continuation

import android.content.Context
import app.ble.device.BleMessenger
import app.bytes.ByteUtils
import app.logging.TogLogger
import app.viewmodel.coroutines.PowerDataWatch
import app.zip.TimedValue
import com.fenbetia.tissotble.worker.setting.SettingsOpCodeCtrl
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import watchconfig.WatchConfigCommand

/**
 * Reads and writes the watch's power settings (sleep mode, inactivity timeout and power-saving
 * mode) through the various-settings commands of the power group. Settings frames from the watch
 * reach the app through [buildSettingsFlow].
 */
class PowerWorker(context: Context, bleManager: BleMessenger) : WatchConfigCommand(
    context,
    bleManager,
    SettingsOpCodeCtrl.CONFIGURATION_SETTINGS_POWER.opCode,
) {

    /** Reads every power setting, each with the time it was set. */
    suspend fun getWatchEnergyState(): Result<PowerDataWatch> =
        getVariousSettings(POWER_ALL).mapCatching { reply ->
            // The first three bytes are the reply header (opcode, sub code, group).
            parsePower(reply.drop(3).toByteArray())
        }

    /** Switches the power-saving mode, stamped with [timestamp] (seconds). */
    suspend fun writePowerMode(timestamp: Int, value: Boolean): Result<TimedValue<Boolean>> =
        writeSwitch(POWER_ECO_MODE, timestamp, value)

    /** Switches the sleep mode, stamped with [timestamp] (seconds). */
    suspend fun writeSleepMode(timestamp: Int, value: Boolean): Result<TimedValue<Boolean>> =
        writeSwitch(POWER_SLEEP_MODE, timestamp, value)

    /** Sends one on/off setting; the result holds what was sent, with the time in milliseconds. */
    private suspend fun writeSwitch(subCode: Byte, timestamp: Int, value: Boolean): Result<TimedValue<Boolean>> =
        runCatching {
            val payload = byteArrayOf(if (value) 1 else 0) + ByteUtils.intToBytes(timestamp)
            TogLogger.logDebug(TogPrivacy.N, "PowerWorker set $subCode to $value at $timestamp")
            setVariousSettings(subCode, payload).getOrThrow()
            TimedValue(timestamp * 1000L, value)
        }

    companion object {
        /** Sub code of a read of every power setting. */
        const val POWER_ALL: Byte = 0x00

        /** Sub code of the sleep mode switch. */
        const val POWER_SLEEP_MODE: Byte = 0x01

        /** Sub code of the inactivity timeout (seconds). */
        const val POWER_INACTIVE_TIMEOUT: Byte = 0x02

        /** Sub code of the power-saving (eco) mode switch. */
        const val POWER_ECO_MODE: Byte = 0x03

        /**
         * The settings of a reply without its header, each followed by the time it was set (four
         * bytes low first, in seconds): sleep mode (1 byte, 1 for on), inactivity timeout in
         * seconds (2 bytes low first), eco mode (1 byte, 1 for on). A shorter payload throws.
         */
        fun parsePower(payload: ByteArray): PowerDataWatch {
            require(payload.size >= 16) { "Power settings too short: ${payload.size} bytes" }
            fun time(from: Int): Long =
                (ByteUtils.bytesToInt(payload.copyOfRange(from, from + 4)).toLong() and 0xffffffffL) * 1000L
            val sleepMode = TimedValue(time(1), payload[0].toInt() == 1)
            val inactiveTimeout = TimedValue(time(7), ByteUtils.bytesToInt(payload.copyOfRange(5, 7)))
            val ecoMode = TimedValue(time(12), payload[11].toInt() == 1)
            return PowerDataWatch(sleepMode, inactiveTimeout, ecoMode)
        }
    }
}
