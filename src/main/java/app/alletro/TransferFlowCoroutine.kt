/*
 * Switches the worker's transfer flow on an enabled flag. When disabled, it sets the state to
 * DISCONNECTED and emits nothing. When enabled, it sets the state to TRANSFERRING, stores the
 * block's result in the shared reference, and forwards a transformLatest pipeline over the
 * client's event updates into the collector.
 */
package app.alletro

import app.alletro.AlleTroWorker as AlleTroController
import app.compose.text.FlowUtils
import app.device3.PipelineSuspendLambda
import app.flows.DerivedFlow
import app.alletro.AlleTroWorker.AlleTroState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart as u_2
import kotlin.jvm.internal.Ref

class TransferFlowCoroutine(
    private val worker: AlleTroController,
    private val enabledRef: Ref.ObjectRef<Any?>,
    private val block: suspend () -> Any?,
) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Boolean>,
        enabled: Boolean,
    ) {
        FlowUtils.emitAll(
            if (!enabled) {
                worker.transferStateFlow.value = AlleTroState.DISCONNECTED
                emptyFlow()
            } else {
                worker.transferStateFlow.value = AlleTroState.TRANSFERRING
                // The block runs before the pipeline is built, and the pipeline lambda is handed
                // this same reference.
                enabledRef.element = block()
                val source = worker.client.events.updates
                // The derived updates are preceded by a single false
                FlowUtils.transformLatest(
                    DerivedFlow(DerivedFlow(source, 21), 20).u_2(EmitDisabledCoroutine()::invoke),
                    PipelineSuspendLambda(null, enabledRef, worker, 5),
                )
            },
            flowCollector,
        )
    }
}
