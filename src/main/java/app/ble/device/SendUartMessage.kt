/*
 * Encrypts one protobuf message for the session's protocol, puts its encodeVarint length in front,
 * logs it and writes it to the UART control characteristic with the UART frame splitter. Success
 * carries an empty list; any other throwable becomes Result.failure.
 */
package app.ble.device

import app.logging.TogLogger
import app.ble.services.UartService
import app.ble.services.MessageCodec
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import protobufModel.MessageV10
import kotlin.coroutines.cancellation.CancellationException

internal class SendUartMessage(
    private val message: MessageV10.MessageV1_0,
    private val withResponse: Boolean,
    private val session: BleMessenger,
) {
    suspend fun run(): Result<List<Nothing>> =
        try {
            Result.success(
                MessageEncryptor.encryptMessage(message, withResponse, session.getProtocol())
                    .toByteArray()
                    .let { encrypted ->
                        val len = MessageCodec.encodeVarint(encrypted)
                        // The length bytes come first and the encrypted payload follows them in
                        // the written value.
                        val messageToSend = len + encrypted

                        TogLogger.logInfo(
                            TogPrivacy.N,
                            "BLE --> ${session.getSerialOrDefault()} : UART_CTRL: ${
                                MessageCodec.formatMessage(message)
                            }",
                        )

                        // getOrThrow turns a failed write into an exception that the catch below
                        // returns as Result.failure; on success the write result is replaced by an
                        // empty list.
                        session.bleManager.writeCharacteristicWithType(
                            characteristicUuid = session.uartService.controlUuid,
                            writeType = session.uartService.controlUuidWriteType,
                            value = messageToSend,
                            splitter = UartService.uartFrameConfig,
                        ).map { emptyList<Nothing>() }.getOrThrow()
                    }
            )
        } catch (e: CancellationException) {
            // Rethrown rather than wrapped, so a cancelled caller is cancelled instead of getting
            // a failure Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
