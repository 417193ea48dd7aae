/*
 * Logs the packet number at debug level, then emits it to the collector as a single byte array
 * produced by intToBytes.
 */
package app.dfu3

import app.bytes.ByteUtils.intToBytes
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector

class StartPacketSender(
    private val packetNumber: Int,
) {
    suspend operator fun invoke(collector: FlowCollector<ByteArray>) {
        TogLogger.logDebug(
            TogPrivacy.N,
            "OnStart $packetNumber",
        )

        val payload = intToBytes(packetNumber)
        collector.emit(payload)
    }
}
