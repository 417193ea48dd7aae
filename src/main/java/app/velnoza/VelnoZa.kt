/*
 * Builds find-my-watch commands and sends them to the watch with sendCommand on the watch
 * configuration service. Each method first checks isLegacyProtocol: the send and status methods
 * then return micro() without building a command, while velnoZa reports a failure. velnoZa wraps
 * sendVelnoZa and, on success, returns the duration in milliseconds together with the enabled
 * flag.
 */
package app.velnoza

import android.content.Context
import app.ble.device.BleMessageSender
import app.ble.device.BleMessenger
import errors.BleException
import app.bytes.byteArray
import app.util.BufferUtil.legacyProtocolResult as micro
import app.logging.TogLogger
import app.zip.TimedValue
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import io.bytes.ByteChunkBuffer

/**
 * Sends the find my watch commands to the watch.
 */
internal class VelnoZa(
    context: Context,
    bleManager: BleMessenger
) : BleMessageSender(bleManager, context, BleClientServiceType.WATCH_CONFIGURATION) {
    @JvmName("velnoZa")
    suspend fun velnoZa(
        duration: Int,
        enabled: Boolean
    ) = runCatching {
        // On the legacy protocol the result is a failure carrying BleException, unlike
        // sendVelnoZa, which returns micro() there.
        if (isLegacyProtocol) throw BleException()
        // The reply from sendVelnoZa is not inspected; only a thrown exception, captured by
        // runCatching, turns the result into a failure.
        sendVelnoZa(duration, enabled)
        // Seconds become milliseconds, so 30 gives 30000; the 1000L literal makes the product a
        // Long.
        TimedValue(
            duration * 1000L,
            enabled
        )
    }

    @JvmName("sendVelnoZa")
    suspend fun sendVelnoZa(durationSeconds: Int, enabled: Boolean) =
        if (isLegacyProtocol) micro<ByteArray>() else with(ByteChunkBuffer()) {
            // Command layout: the opcode byte, then 1 or 0 for enabled, then the bytes of
            // durationSeconds.byteArray.
            writeByte(CommandsOpCodeCtrl.SET_FIND_MY_WATCH_STATUS.opCode)
            writeByte(if (enabled) 1 else 0)
            writeBytes(durationSeconds.byteArray)
            val command = toByteArray2()
            TogLogger.logDebug(TogPrivacy.N, "Send find my watch ${command.contentToString()}")
            sendCommand(command)
        }

    @JvmName("getVelnoZaStatus")
    suspend fun getVelnoZaStatus() =
        if (isLegacyProtocol) {
            micro<ByteArray>()
        } else {
            // The status request is the single GET opcode byte with no payload.
            byteArrayOf(CommandsOpCodeCtrl.GET_FIND_MY_WATCH_STATUS.opCode).apply {
                TogLogger.logDebug(TogPrivacy.N, "Ask find my watch status ${contentToString()}")
            }.let { command ->
                sendCommand(command)
            }
        }
}
