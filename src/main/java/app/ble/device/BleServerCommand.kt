package app.ble.device

import app.ble.WatchBleManager
import app.logging.TogLogger
import app.bytes.ByteUtils
import com.fenbetia.tissotble.bleservice.common.BleServerServiceType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import io.bytes.ByteChunkBuffer

/**
 * Responsible for server ble communications. Holds a reference to the ble manager and the
 * server service type.
 */
abstract class BleServerCommand(
    private val bleManager: BleMessenger,
    private val bleServerServiceType: BleServerServiceType,
) {

    /**
     * Byte passed to the protocol when signing a command.
     */
    private val signatureLength: Byte by lazy {
        0xEC.toByte()
    }

    /**
     * @return the server service flow
     */
    fun getServerFlow() = bleManager.getServerService(bleServerServiceType).flow

    /**
     * Adds an encoded signature to the [command] if requested and sends it to the Server service.
     *
     * @param insertSizeToCommand when a signature is added, inserts the size of the signed payload
     *      after its first byte
     */
    @JvmName("signAndWrite")
    suspend fun signAndWrite(
        command: ByteArray,
        addSignature: Boolean = false,
        insertSizeToCommand: Boolean = false
    ) : Result<ByteArray> {
        val commandToSend =
            if (addSignature) {
                // The cast throws if the manager is not a WatchBleManager. An empty address is
                // logged when no device is known.
                TogLogger.logDebug(TogPrivacy.N, "Sign message with macAddress ${(bleManager.bleManager as WatchBleManager).bluetoothDevice?.address ?: ""}")

                // A signing failure throws here instead of being returned as a DeviceResult.
                val signedCommand = bleManager.getProtocol().encrypt(command, signatureLength).getOrThrow()
                if (insertSizeToCommand) {
                    // Layout is first byte, two-byte size of the rest, then the rest. A 10-byte
                    // signed command gives 1 + 2 + 9 = 12 bytes.
                    val buffer = ByteChunkBuffer()
                    buffer.writeByte(signedCommand[0])
                    buffer.writeBytes(ByteUtils.shortToByteArray((signedCommand.size - 1).toShort()))
                    buffer.writeBytes(signedCommand.drop(1).toByteArray())
                    buffer.toByteArray2()
                } else {
                    signedCommand
                }
            } else {
                command
            }
        return bleManager.handleServerRequest(bleServerServiceType, commandToSend)
    }
}
