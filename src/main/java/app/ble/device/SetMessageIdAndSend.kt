/*
 * Copies the request with the given message id through its builder, sends it through the session
 * and returns the reply value, throwing if the send failed.
 */
package app.ble.device

import protobufModel.MessageV10

internal class SetMessageIdAndSend(
    private val session: BleMessenger,
    private val request: MessageV10.MessageV1_0,
    private val withResponse: Boolean,
    private val timeoutMillis: Long,
) {
    suspend fun run(messageId: Int): Any? {
        val updatedRequest = request.toBuilder()
            .setMessageId(messageId)
            .build()
        return session.sendMessage(updatedRequest, withResponse, timeoutMillis).getOrThrow()
    }
}
