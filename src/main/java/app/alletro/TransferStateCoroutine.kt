/*
 * Decides what to emit for one readiness value. When not ready, it publishes DISCONNECTED and
 * emits nothing. When ready, it feeds the device characteristic flow into a scoped transfer
 * collector. That collector runs as the onStart action of a CustomerServiceUiState seeded with the
 * initial progress. Each byte array that state emits restarts blobUploadCoroutine.
 */
package app.alletro

import app.alletro.AlleTroWorker as AlleTroManager
import app.background.SwitchedFlowCollector
import app.ble.device.BleMessageSender.Companion.getCharacteristicFlow
import app.alletro.AlleTroWorker.AlleTroState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.onStart as u_2
import sync.ScopedTransferFlow

suspend fun transferStateCoroutine(
    collector: FlowCollector<Any?>,
    isReady: Boolean,
    manager: AlleTroManager,
    initialProgress: Int,
    parentScope: CoroutineScope,
    fragmentCount: Int
) {
    val flow = if (!isReady) {
        // This is published before the empty flow is returned, so observers see the state change
        // even though nothing uploads.
        manager.transferStateFlow.emit(AlleTroState.DISCONNECTED)
        emptyFlow<Any?>()
    } else {
        val characteristicFlow = getCharacteristicFlow(manager)
        val switchedFlow = SwitchedFlowCollector(characteristicFlow, 19)
        val readyFlowCollector = ScopedTransferFlow(switchedFlow, manager, parentScope, 6)

        val customerServiceUiState = CustomerServiceUiState(initialProgress)
        val combinedFlow = customerServiceUiState.u_2(readyFlowCollector)

        // transformLatest cancels an unfinished upload when newer data arrives.
        combinedFlow.transformLatest { data ->
            blobUploadCoroutine(this, data, manager, parentScope, fragmentCount)
        }
    }
    collector.emitAll(flow)
}
