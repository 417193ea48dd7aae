package app.device2

import kotlinx.coroutines.CoroutineScope

// Starts a default firmware update for the current watch.
internal class StartDfuCoroutine(
    private val viewModel: DfuDevModeViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form DfuDevModeFunctionRef launches: no completion yet. */
    constructor(viewModel: DfuDevModeViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Always requests the DEFAULT update type for the view model's current watchId.
        viewModel.dfuUseCase.startFirmwareUpdate(
            viewModel.watchId,
            com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType.DEFAULT,
        )
    }
}
