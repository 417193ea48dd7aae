package app.device2

import app.ble.TransformingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest

// Collects the connected device flow and runs the device setup for the latest device.
internal class CollectFlowCoroutine(
    private val viewModel: DfuDevModeViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form the view model launches: no completion yet. */
    constructor(viewModel: DfuDevModeViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)


    override suspend fun invoke(scope: CoroutineScope) {
        // transformLatest cancels any setup still running for an earlier device when a new one
        // arrives. collect() only drives the side effects.
        TransformingFlow(viewModel.watchManager.connectionStateFlow, viewModel, 10)
            .transformLatest<Any?, Any?> { DeviceSetupCoroutine(viewModel)(this, it as app.device.DeviceSession) }
            .collect()
    }
}
