package app.watchlog

import app.ble.services.MessageSplitter
import app.ble.services.UartService
import app.ble.device.WatchDevice
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.flow
import protobufModel.MessageV10

/**
 * The protobuf worker's collector for firmware below 7.9.0.252: reads each V1 message the watch
 * sends on the UART service on its own, until the job is cancelled (see [collectWatchMessages]).
 */
class MessageSyncCollector(private val worker: ProtobufWorker, completion: Continuation<*>?) {
    suspend fun run() {
        collectWatchMessages(worker)
    }
}

/**
 * Collects the packets the watch sends on [worker]'s UART service: each packet is cut into the
 * size-prefixed messages it completes (MessageSplitter; the packets carry a continuity byte from
 * firmware 8.0.0, UartService.uartFrameLimits), each message read as a V1 message, an encrypted one
 * opened with the link's keys. Its log line (WATCH_LOG) goes to the app's logger (WatchLogV1Handler),
 * then the message to the message center; anything that does not read is skipped.
 */
internal suspend fun collectWatchMessages(worker: ProtobufWorker) {
    val uart = worker.bleManager.uartService
    worker.characteristicFlow.collect { value ->
        val packet = value as? ByteArray ?: return@collect
        if (packet.isEmpty()) return@collect
        val continued = (worker.device as WatchDevice).firmwareDataModel.compareWith(UartService.uartFrameLimits) >= 0
        try {
            flow<ByteArray> { with(MessageSplitter(uart, continued, packet)) { invoke() } }.collect { bytes ->
                val message = worker.readMessage(bytes) ?: return@collect
                @Suppress("UNCHECKED_CAST")
                (WatchLogV1Handler(worker, null) as suspend (Any?) -> Any?).invoke(message)
                worker.messageCenter.receive(message)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // One packet that does not read stops no later one.
            TogLogger.logError(TogPrivacy.N, "ProtobufWorker: UART packet dropped", e)
        }
    }
}

/** [bytes] as a V1 message, an encrypted envelope opened (its plaintext: varint length, then the message); null when it does not read. */
private fun ProtobufWorker.readMessage(bytes: ByteArray): MessageV10.MessageV1_0? = runCatching {
    val message = MessageV10.MessageV1_0.parseFrom(bytes)
    if (!message.hasEncryptedMessage()) return@runCatching message
    val plain = bleManager.getProtocol().decrypt(message.encryptedMessage.data.toByteArray()).getOrThrow()
    val (sizeBytes, size) = app.ble.services.MessageCodec.decodeVarint(plain)
    MessageV10.MessageV1_0.parseFrom(plain.copyOfRange(sizeBytes, sizeBytes + size))
}.getOrNull()
