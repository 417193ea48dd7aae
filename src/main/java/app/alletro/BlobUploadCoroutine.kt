/*
 * Starts a blob transfer for the given bytes and forwards the fragment upload flow to the
 * collector. When the manager refuses to start, it cancels the parent scope instead and emits
 * nothing.
 */
package app.alletro

import app.alletro.AlleTroWorker as AlleTroManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

suspend fun blobUploadCoroutine(
    collector: FlowCollector<Any?>,
    data: ByteArray,
    manager: AlleTroManager,
    parentScope: CoroutineScope,
    fragmentCount: Int
) {
    val uploadFlow = if (!manager.startTransfer(data)) {
        parentScope.cancel(
            CancellationException("The watch is not ready for a blob transfer. Please try again later")
        )
        // The empty flow lets emitAll return at once after the cancel.
        emptyFlow<Any?>()
    } else {
        flow(FragmentUploadTask(manager, fragmentCount))
    }
    collector.emitAll(uploadFlow)
}
