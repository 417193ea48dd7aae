package app.ble.services

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import app.logging.TogLogger

/**
 * Appends one received packet to the service's receive buffer and emits every complete
 * size-prefixed message it then holds. Partial data stays buffered for the next packet.
 */
class MessageSplitter(
    private val service: UartService,
    private val continued: Boolean,
    private val bytes: ByteArray
) {
    suspend fun FlowCollector<ByteArray>.invoke() {
        val message: ByteArray
        if (continued) {
            // First byte is a continuation code, the rest is message data
            if (bytes.isNotEmpty()) {
                val continuationCode = bytes[0]
                // Code 1 with an empty buffer has nothing to continue, so the whole packet is
                // dropped and the buffer is left untouched.
                if (continuationCode == 1.toByte() && service.receiveBuffer.isEmpty()) {
                    // This is a continuation message with nowhere to be added!
                    TogLogger.logWarn(
                        TogPrivacy.N,
                        "Trying to add continuation message to empty buffer: Drop the data ${bytes[0].toInt()} ; 1 ; ${bytes.contentToString()}"
                    )
                    return
                }
            }

            message = bytes.copyOfRange(1, bytes.size)
        } else {
            message = bytes
        }

        service.receiveBuffer += message

        // If the buffer is empty, nothing to do so return early
        if (service.receiveBuffer.isEmpty()) return

        while (true) {
            // For example, buffer [3, a, b, c, 2, d] decodes to a 1-byte prefix and size 3, emits
            // [a, b, c] and keeps [2, d].
            val (messageSizeBytesCount, messageSize) = MessageCodec.decodeVarint(service.receiveBuffer)
            // If the buffer doesn't hold the size prefix and the whole message
            // We can stop here
            if (messageSizeBytesCount + messageSize > service.receiveBuffer.size) break
            val nextMessage: ByteArray
            try {
                // Take the message that follows the size prefix
                nextMessage = service.receiveBuffer.copyOfRange(
                    messageSizeBytesCount,
                    messageSizeBytesCount + messageSize
                )
                // Remove the message and keep the rest on the buffer
                service.receiveBuffer = service.receiveBuffer.copyOfRange(
                    (messageSizeBytesCount + messageSize),
                    service.receiveBuffer.size
                )
            } catch (exception: Throwable) {
                // Any failure while splitting discards every buffered
                // byte.
                service.clearReceiveBuffer()
                TogLogger.logError(TogPrivacy.N, "Protobuf error during MessageSplitter", exception)
                break
            }
            // Emit the message that followed the size prefix
            emit(nextMessage)
            // If nothing remains in the buffer
            // then we can stop here.
            if (service.receiveBuffer.isEmpty()) break
        }
    }
}
