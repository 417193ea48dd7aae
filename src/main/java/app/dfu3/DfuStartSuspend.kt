/*
 * Starts a firmware update on the named watch, then forwards the uploader's image flow into the
 * given Boolean collector. beginDfu runs first with the device name and data, and a failed start
 * cancels watchScope.
 */
package app.dfu3

import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class DfuStartSuspend(
    private val uploader: DfuUploader,
    private val deviceName: String,
    private val watchScope: CoroutineScope,
    private val info: DfuFileState,
    private val chunkSize: Int,
    private val dfuType: DfuType,
) {
    suspend operator fun invoke(
        packetFlow: FlowCollector<Boolean>,
        data: ByteArray,
    ) {
        val success = uploader.beginDfu(deviceName, data)

        if (!success) {
            // cancel marks watchScope's job cancelled and returns without throwing, so control
            // still reaches emitAll below.
            watchScope.cancel(
                CancellationException("The watch is not ready for a dfu. Please try again later"),
            )
        }

        packetFlow.emitAll(uploader.imageFlow(chunkSize, info, deviceName, dfuType))
    }
}
