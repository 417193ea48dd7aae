package app.watchlog

import kotlin.coroutines.Continuation

/**
 * The protobuf worker's collector for firmware 7.9.0.252 and newer: keeps each V1 message the
 * watch sends on the UART service in the worker's message center, until the job is cancelled.
 */
class MessageStateCollector(private val worker: ProtobufWorker, completion: Continuation<*>?) {
    suspend fun run() {
        collectWatchMessages(worker)
    }
}
