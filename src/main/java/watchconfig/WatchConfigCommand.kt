/*
 * Sends get and set requests for one indexed group of watch-configuration settings over BLE, with
 * settingIndex fixed for each instance. Each request is a packet made of a control opcode,
 * settingIndex, the sub-setting byte i, and then any payload. A get waits for a reply tagged with
 * the VARIOUS_SETTINGS opcode, while a set only writes the characteristic. Both refuse the legacy
 * protocol.
 */
package watchconfig

import android.content.Context
import app.ble.device.BleManager
import app.ble.device.BleMessageSender
import io.bytes.ByteChunkBuffer
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.bytes.ByteUtils
import errors.BleException
import app.ble.TransformingFlow
import app.logging.TogLogger
import app.util.BufferUtil

abstract class WatchConfigCommand(
    context: Context,
    bleManager: BleManager,
    val settingIndex: Byte
) : BleMessageSender(bleManager, context,  BleClientServiceType.WATCH_CONFIGURATION) {

    fun buildSettingsFlow() : TransformingFlow { return TransformingFlow(getCharacteristicFlow(this), this, 21) }
    /**
     * With settingIndex 3 and i 7 the packet is [GET_VARIOUS_SETTINGS opcode, 3, 7]. The
     * legacy-protocol BleException and any failure from getOrThrow are caught and returned as
     * Result.failure.
     */
    suspend fun getVariousSettings(i: Byte) : Result<ByteArray> {
        var jSendByteArrayWithResponse : Result<ByteArray>
        try {
            if (isLegacyProtocol()) {
                throw BleException()
            }
            val byteArrayUtils = ByteChunkBuffer()
            byteArrayUtils.writeByte(CommandsOpCodeCtrl.GET_VARIOUS_SETTINGS.opCode)
            byteArrayUtils.writeByte(settingIndex)
            byteArrayUtils.writeByte(i)
            jSendByteArrayWithResponse = Result.success(sendCommandWithResponse(byteArrayUtils.toByteArray2(), CommandsOpCodeVal.VARIOUS_SETTINGS.opCode).getOrThrow())
        } catch (th: Throwable) {
            jSendByteArrayWithResponse = Result.failure(th)
        }
        return jSendByteArrayWithResponse
    }
    /**
     * With i 2 and bArr [1, 0] the packet is [SET_VARIOUS_SETTINGS opcode, settingIndex, 2, 1, 0].
     * There is no try/catch here, so exceptions from the write propagate to the caller.
     */
    suspend fun setVariousSettings( i: Byte, bArr: ByteArray): Result<*> {
        var jSendByteArrayWithResponse : Result<*>
        if (isLegacyProtocol()) {
            jSendByteArrayWithResponse = BufferUtil.legacyProtocolResult<Any?>()
        } else {
            val  byteArrayUtils = ByteChunkBuffer()
            byteArrayUtils.writeByte(CommandsOpCodeCtrl.SET_VARIOUS_SETTINGS.opCode)
            byteArrayUtils.writeByte(settingIndex)
            byteArrayUtils.writeByte(i)
            byteArrayUtils.writeBytes(bArr)
            val byteArray2 = byteArrayUtils.toByteArray2()
            TogLogger.logDebug(TogPrivacy.N, "setVariousSettings ".plus(ByteUtils.toLogString(byteArray2)))
            jSendByteArrayWithResponse = writeCharacteristic(byteArray2)
        }
        return jSendByteArrayWithResponse
    }


}
