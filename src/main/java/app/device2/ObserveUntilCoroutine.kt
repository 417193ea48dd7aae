package app.device2

import app.sync.SendLargeFileCoroutine
import app.viewmodel.coroutines.FirmwareMetadata
import java.io.File
import kotlinx.coroutines.CoroutineScope

// Collects the connection state flow with a collector that uploads the given file.
internal class ObserveUntilCoroutine(
    private val viewModel: DfuDevModeViewModel,
    private val file: File,
    private val listener: FirmwareMetadata,
) : suspend (CoroutineScope) -> Unit {
    /** The form DfuDevModeFunctionRef launches: no completion yet. */
    constructor(viewModel: DfuDevModeViewModel, file: File, listener: FirmwareMetadata, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, file, listener)

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the connection state flow completes. Every emitted state, not just the
        // latest, reaches the upload collector.
        viewModel.watchManager.connectionStateFlow.collect(SendLargeFileCoroutine(4, viewModel, file, listener))
    }
}
