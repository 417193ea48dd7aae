/*
 * Wires the general log stages onto this service's BLE characteristic stream. It also gives
 * helpers to read a packet's op code and to send a framed request for the service's data source.
 * buildDataFlow wraps the stream with indexes 0 to 3, in that order, with a mapLatest step between
 * indexes 1 and 2. logData holds the log being gathered.
 */
package generallog

import android.content.Context
import app.ble.device.BleMessageSender
import app.ble.device.BleMessenger
import com.fenbetia.tissotble.bleservice.GeneralLogTransferCommonOpCodeCtrl
import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest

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
     * Reading this before it is assigned throws, so it must be set before any stage reads it.
     */
    lateinit var logData: LogData

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun buildDataFlow(): IndexedTransformFlow {
        val stream = getCharacteristicFlow(
            BleClientServiceType.GENERAL_LOG_TRANSFER
        )
        val firstPages = IndexedTransformFlow(stream, this, 0)
        val pages = IndexedTransformFlow(firstPages, this, 1)
        // mapLatest cancels a LogPageReceiver call that is still running when the next page
        // arrives, so only the newest page finishes its transform.
        val latestPages = (pages as Flow<Any?>).mapLatest(LogPageReceiver(this, null) as suspend (Any?) -> Any?)
        val completePages = IndexedTransformFlow(latestPages, this, 2)
        return IndexedTransformFlow(completePages, this, 3)
    }

    companion object {
        @JvmStatic
        fun parseOpCode(
            service: GeneralLogTransferService,
            packet: ByteArray,
        ): GeneralLogTransferCommonOpCodeCtrl {
            // A packet needs at least three bytes; a two-byte packet throws instead of returning
            // UNKNOWN.
            if (packet.size <= 2) {
                throw Exception("GENERAL LOG TRANSFER Error parsing size checkReceivePacket ")
            }
            // The byte at index 1 carries the op code; a value that matches no entry is logged and
            // mapped to UNKNOWN rather than thrown.
            val headerCode = packet[1]
            val parsed = GeneralLogTransferCommonOpCodeCtrl.entries.firstOrNull {
                it.opCode == headerCode
            }
            if (parsed == null) {
                TogLogger.logError(
                    TogPrivacy.N,
                    "GeneralLogTransferCommonOpCodeCtrl, unrecognized: " +
                    headerCode.toInt()
                )
                return GeneralLogTransferCommonOpCodeCtrl.UNKNOWN
            } else {
                return parsed
            }
        }
    }

    /**
     * The written frame is the header code, then the data source code as one byte, then the
     * payload, so a four-byte payload gives a six-byte write.
     */
    @JvmName("sendRequest")
    suspend fun sendRequest(headerCode: Byte, payload: ByteArray) =
        writeCharacteristic(byteArrayOf(headerCode, dataSource.code.toByte()) + payload)
}
