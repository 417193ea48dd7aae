package app.transfer

import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.StateFlow
import app.firmware.FirmwareDataModel
import oa.retryWhileNull
import app.logging.TogLogger
import kotlinx.coroutines.launch as inlineLaunch
import app.viewmodel.coroutines.toFirmwareVersion

internal suspend fun TransferController.startAlleTroJob(
    fileName: String,
    file: File,
    fileType: AlleTroFileTypes,
    callback: StateFlow<Boolean>
): Boolean {
    val firmwareVersion = (device.installedFirmwareVersion ?: "").toFirmwareVersion()

    // Firmware older than 8.0.0.248 has to report the watch ready first
    if (firmwareVersion.compareWith(FirmwareDataModel(8, 0, 0, 248)) < 0) {
        // Older firmware that never reports ready returns false here, before the state listener is
        // launched and without touching transferring.
        if (!waitForBlobSelnoVia()) {
            TogLogger.logInfo(TogPrivacy.N, "Transfer - startTransfer - ABORTED - Watch not READY")
            return false
        }
    }
    // BLOB TRANSFER: START
    TogLogger.logDebug(TogPrivacy.N, "BLOB TRANSFER Start Blob transferring")
    scope.inlineLaunch {
        listenBlobState()
    }

    // A failed start yields null so that it is retried
    val startAlleTroJob = retryWhileNull(0.toDuration(DurationUnit.MILLISECONDS), 5) {
        startAlleTro(fileName, file, fileType, callback).takeIf { it }
    }
    // Any result other than true means no start attempt returned true, so transferring is reset
    // only on this failure path.
    if (startAlleTroJob != true) {
        transferring = false
        return false
    }
    return true
}

/**
 * The block a session hands to [TransferController.lockTransfer] to start a blob transfer: runs
 * [startAlleTroJob] on [scope] for [file], named after the watch's [serialNumber], reporting
 * through [pairingInfoWorker].
 */
class StartAlleTroJob(
    private val scope: TransferController,
    private val serialNumber: String,
    private val file: File,
    private val blobFileTransferTypes: AlleTroFileTypes,
    private val pairingInfoWorker: StateFlow<Boolean>,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean =
        scope.startAlleTroJob(serialNumber, file, blobFileTransferTypes, pairingInfoWorker)
}
