package app.channels.internal

import kotlinx.coroutines.CoroutineScope

/**
 * Sends the element and reports a failed send as a [SendFailure] result instead of throwing.
 */
fun sendSuspendLambda(
    sender: SequenceSender<Any?>, element: Any?
): suspend CoroutineScope.() -> SendResult<Unit> = {
    val result = kotlin.runCatching {
        // The caught exception is kept inside SendFailure; a successful send wraps Unit.
        sender.send(element)
    }
    SendResult(if (result.isFailure) SendFailure(result.exceptionOrNull()) else Unit)
}
