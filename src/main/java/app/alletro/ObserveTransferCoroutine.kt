/*
 * Copies every state from the worker's stateUpdates into transferStateFlow, suspending for as long
 * as the upstream flow keeps emitting.
 */
package app.alletro

import app.alletro.AlleTroWorker as AlleTroController
import app.compose.text.FlowUtils
import kotlinx.coroutines.flow.collect

class ObserveTransferCoroutine(
    private val repository: AlleTroController,
) {
    suspend fun run() {
        val observed = FlowUtils.onEach({ state ->
            repository.transferStateFlow.value = state
        }, repository.stateUpdates)
        observed.collect()
    }
}
