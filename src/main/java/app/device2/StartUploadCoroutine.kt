/*
 * Asks the device session to start a default firmware update with the given file and progress
 * listener, and logs an error when that call returns false.
 */
package app.device2

import app.device.DeviceSession
import splitter.CustomSplitterData
import app.logging.TogLogger
import app.viewmodel.coroutines.FirmwareMetadata
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.File
import kotlinx.coroutines.CoroutineScope

// Uploads a firmware file to the device and logs when the upload could not be started.
internal class StartUploadCoroutine(
    private val viewModel: DfuDevModeViewModel,
    private val device: DeviceSession,
    private val file: File,
    private val progressListener: FirmwareMetadata,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only a busy view model gets a splitter, indexed one past progressIndex: progressIndex 2
        // gives CustomSplitterData(3); otherwise null is passed.
        val splitter = if (viewModel.busy) CustomSplitterData(viewModel.progressIndex + 1) else null
        val ok = device.startFirmwareUpdate(
            device.serialNumber,
            file,
            progressListener,
            splitter,
            com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType.DEFAULT,
        )
        if (!ok) {
            val priv = TogPrivacy.N
            TogLogger.logError(priv, "startUpload failed")
        }
    }
}
