/*
 * Starts a DFU transfer on a TransferController. A DFU state listener is launched on the
 * controller's scope, then the start is retried through retryWhileNull with no delay.
 * exitBecauseDfu is reset on both outcomes, and transferring is cleared only when the start fails.
 */
package app.transfer

import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.File
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.StateFlow
import splitter.CustomSplitterData
import oa.retryWhileNull
import app.logging.TogLogger
import kotlinx.coroutines.launch as inlineLaunch
import app.viewmodel.coroutines.FirmwareMetadata

internal suspend fun TransferController.startDfuJob(
    fileName: String,
    file: File,
    deviceInfo: FirmwareMetadata,
    packageInfo: CustomSplitterData,
    callback: StateFlow<*>,
    progressCallback: StateFlow<*>,
    dfuType: DfuType
): Boolean {
    // DFU TRANSFER: START
    TogLogger.logDebug(TogPrivacy.N, "BLOB TRANSFER , Start Dfu")
    // Launched and not awaited, so the listener runs alongside the start attempts.
    scope.inlineLaunch {
        listenDfuState()
    }

    // A failed start yields null so that it is retried
    val dfuStartJob = retryWhileNull(0.toDuration(DurationUnit.MILLISECONDS), 5) {
        startDfuTransfer(fileName, file, deviceInfo, packageInfo, callback, progressCallback, dfuType).takeIf { it }
    }
    // Any result other than true counts as failure.
    if (dfuStartJob != true) {
        exitBecauseDfu = false
        transferring = false
        return false
    }

    exitBecauseDfu = false
    return true
}
