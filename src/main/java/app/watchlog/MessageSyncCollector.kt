package app.watchlog

import kotlin.coroutines.Continuation
import protobufModel.MessageV10

/**
 * The protobuf worker's collector for firmware below 7.9.0.252: keeps each V1 message the watch
 * sends on the UART service in the worker's message center, until the job is cancelled.
 */
class MessageSyncCollector(private val worker: ProtobufWorker, completion: Continuation<*>?) {
    suspend fun run() {
        collectWatchMessages(worker)
    }
}

/**
 * Collects the frames the watch sends on [worker]'s service; each one that reads as a V1 message
 * goes to the message center, anything else (a partial or foreign frame) is skipped.
 */
internal suspend fun collectWatchMessages(worker: ProtobufWorker) {
    worker.characteristicFlow.collect { value ->
        val frame = value as? ByteArray ?: return@collect
        val message = runCatching { MessageV10.MessageV1_0.parseFrom(frame) }.getOrNull() ?: return@collect
        worker.messageCenter.receive(message)
    }
}
