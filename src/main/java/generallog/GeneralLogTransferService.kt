package generallog

import activitydetail.FragmentHelpers
import android.content.Context
import app.ble.device.BleMessageSender
import app.ble.device.BleMessenger
import com.fenbetia.tissotble.bleservice.GeneralLogTransferCommonOpCodeCtrl
import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.compose.text.FlowUtils

abstract class GeneralLogTransferService(
    context: Context,
    bleManager: BleMessenger,
    val dataSource: GeneralLogTransfersDataSource,
) : BleMessageSender(
    bleManager,
    context,
    BleClientServiceType.GENERAL_LOG_TRANSFER,
) {
    /**
     * Stages 2 and 3 read this, so it must be assigned before any page reaches them, or access
     * throws.
     */
    lateinit var logData: LogData

    /**
     * The stages run in this order: data source filter, opcode filter, LogPageReceiver,
     * completeness gate, then the final emit of the buffered data.
     */
    fun buildDataFlow(): GeneralLogFlow {
        val stream = ClientServiceRegistry.getClientService(
            BleClientServiceType.GENERAL_LOG_TRANSFER
        ).characteristicStream
        val firstPages = GeneralLogFlow(stream, this, 0)
        val pages = GeneralLogFlow(firstPages, this, 1)
        val latestPages = FlowUtils.flatMapLatest(LogPageReceiver(this, null), pages)
        val completePages = GeneralLogFlow(latestPages, this, 2)
        return GeneralLogFlow(completePages, this, 3)
    }

    companion object {
        fun parseOpCode(
            service: GeneralLogTransferService,
            packet: ByteArray,
        ): GeneralLogTransferCommonOpCodeCtrl {
            // At least three bytes are required, with the opcode at index 1. A two-byte packet
            // throws even though index 1 exists.
            if (packet.size <= 2) {
                throw Exception("GENERAL LOG TRANSFER Error parsing size checkReceivePacket ")
            }
            val headerCode = packet[1]
            val parsed = GeneralLogTransferCommonOpCodeCtrl.entries.firstOrNull {
                // The comparison is unsigned so codes above 127 match; for example, byte -1
                // matches code 255.
                it.code == headerCode.toUByte()
            }
            if (parsed == null) {
                FragmentHelpers.logErrorCode(
                    "GeneralLogTransferCommonOpCodeCtrl, unrecognized: ",
                    headerCode.toInt(),
                    TogPrivacy.N,
                    null,
                    60
                )
                // Unrecognized codes are logged and mapped to UNKNOWN, which the opcode stage
                // drops.
                return GeneralLogTransferCommonOpCodeCtrl.UNKNOWN
            } else {
                return parsed
            }
        }
    }

    /**
     * The frame layout is headerCode, then the data source code byte, then the payload.
     */
    suspend fun sendRequest(headerCode: Byte, payload: ByteArray) =
        writeCharacteristic(byteArrayOf(headerCode, dataSource.code.toByte()) + payload)
}
