/*
 * Coordinates file transfers to a watch through two channels, a blob transfer via the AlleTro
 * worker and a firmware upload via the DFU uploader, so only one holds the transfer lock at a
 * time. Callers take the lock with lockTransfer, whose block starts a transfer and sets busyState.
 * They then run a listen method that suspends until the worker reports FINISHED or ERROR and calls
 * stopTransfer. stopTransfer cancels the blob worker if needed, waits for READY, optionally
 * releases the lock and clears busyState.
 */
package app.transfer

import app.ble.device.SessionData
import app.alletro.AlleTroWorker as AlleTroManager
import app.dfu3.DfuUploader
import splitter.CustomSplitterData
import app.logging.TogLogger
import app.viewmodel.coroutines.FirmwareMetadata
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.fenbetia.tissotble.worker.blob.AlleTroWatchStates
import app.alletro.AlleTroWorker.AlleTroState
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.StateFlow as x1_2
import java.io.File

/*
 * BLOB TANSFER : prepare -> wait for done -> cleanup
 * DFU TRNSFER : start -> wait for state
 */

class TransferController(
    private val fenbetiaDevice: SessionData,
    private val dfuHandler: DfuUploader,
    private val blobWorker: AlleTroManager,
    val scope: CoroutineScope,
) {
    /**
     * Serializes lockTransfer and unlockTransfer; it is not reentrant, so code running under it
     * must not call unlockTransfer.
     */
    private val transferMutex = Mutex()
    /**
     * True after a start method succeeds and false once stopTransfer finishes; a forced
     * lockTransfer waits on it.
     */
    val busyState = MutableStateFlow(false)

    /** The watch this controller transfers to. */
    val device: app.ble.device.WatchDevice get() = fenbetiaDevice as app.ble.device.WatchDevice

    /**
     * Set by abortForDfu; once true, waitForBlobSelnoVia stops retrying and returns false even
     * when the watch is ready.
     */
    var exitBecauseDfu = false
    /**
     * Cleared by stopTransfer, so a running listener ends with null instead of calling
     * stopTransfer again.
     */
    @JvmField var transferring = false

    suspend fun listenBlobState() {
        TogLogger.logDebug(TogPrivacy.N, "Transfer - listenBlobState - START")
        transferring = true
        // takeWhile checks the flag only when the flow emits, so after a stop the listener returns
        // at the next state change.
        val reached = blobWorker.transferStateFlow
            .takeWhile { transferring }
            .firstOrNull { it == AlleTroState.FINISHED || it == AlleTroState.ERROR }

        if (reached != null) {
            TogLogger.logDebug(TogPrivacy.N, "Transfer - listenBlobState - STOP - $reached")
            stopTransfer(unlock = true, force = false)
        } else {
            TogLogger.logDebug(TogPrivacy.N, "Transfer - listenBlobState - CANCELLED")
        }
    }

    suspend fun listenDfuState() {
        TogLogger.logDebug(TogPrivacy.N, "Transfer - listenDfuState - START")
        transferring = true
        // Same pattern as listenBlobState but on the uploader's state; stopTransfer itself cancels
        // and awaits only the blob worker.
        val state = dfuHandler.state
            .takeWhile { transferring }
            .firstOrNull { it == DfuState.FINISHED || it == DfuState.ERROR }

        if (state != null) {
            TogLogger.logDebug(TogPrivacy.N, "Transfer - listenDfuState - STOP - $state")
            stopTransfer(unlock = true, force = false)
        } else {
            TogLogger.logDebug(TogPrivacy.N, "Transfer - listenDfuState - CANCELLED")
        }
    }

    suspend fun startAlleTro(
        fileName: String,
        file: File,
        fileTypes: AlleTroFileTypes,
        filter: x1_2<Boolean>
    ): Boolean {
        // A failed Result becomes null and counts as failure.
        val state: AlleTroState? = blobWorker.prepareTransfer(fileName, file.absolutePath, fileTypes, filter).getOrNull()
        // ERROR or FINISHED right after preparing means nothing is under way, so only other states
        // count as started.
        val success = state?.let {
            it != AlleTroState.ERROR && it != AlleTroState.FINISHED
        } ?: false
        busyState.value = success
        return success
    }

    suspend fun startDfuTransfer(
        fileName: String,
        file: File,
        firmware: FirmwareMetadata,
        customSplitData: CustomSplitterData?,
        dfuStateWatch: x1_2<*>,
        dfuProgressWatch: x1_2<*>,
        type: DfuType
    ): Boolean {
        val success = dfuHandler.startUpload(
            firmware,
            customSplitData,
            type,
            file,
            fileName,
            dfuStateWatch,
            dfuProgressWatch
        ).isSuccess
        busyState.value = success
        return success
    }

    suspend fun waitForBlobSelnoVia(): Boolean {
        var readyToTransfer = false
        var retry = 0

        do {
            // retry exceeds 10 on the eleventh check, which is the last, giving at most eleven
            // checks with ten 2000 ms pauses, about 20 seconds.
            val isLast = ++retry > 10
            var state: AlleTroWatchStates? = blobWorker.getWatchState()
            readyToTransfer = state?.isReadyForTransferring() ?: false
            if (!readyToTransfer && !isLast) {
                TogLogger.logDebug(TogPrivacy.N, "Transfer - Watch not ready - $state - Waiting 2000 sec and retry $retry/10")
                delay(2000)
            }

        } while (!readyToTransfer && !isLast && !exitBecauseDfu)

        TogLogger.logDebug(TogPrivacy.N, "BLOB TRANSFER Kill waiting while because ready= $readyToTransfer, exitBecauseDfu= $exitBecauseDfu")
        return readyToTransfer && !exitBecauseDfu
    }

    /**
     * True only while a lockTransfer block has returned true; cleared by unlockTransfer or by a
     * non-priority forced lock.
     */
    var locked = false

    /**
     * @param isPriorityRequest allows locking even when already locked, aborting the current transfer first
     * @param calDfuAbort forces aborting the current transfer before locking
     */
    suspend fun lockTransfer(
        isPriorityRequest: Boolean,
        calDfuAbort: Boolean,
        block: (suspend () -> Boolean),
    ): Boolean {
        transferMutex.withLock {
            // Example: abortForDfu passes (true, true), so this branch runs whether or not a lock
            // is held.
            if (isPriorityRequest && locked || calDfuAbort) {
                TogLogger.logInfo(TogPrivacy.N, "Transfer - lockTransfer - forcing transfer - aborting current transfer")
                // unlock is false because the mutex is already held and unlockTransfer would wait
                // on it forever; force follows calDfuAbort, so even a READY worker is cancelled.
                stopTransfer(false, calDfuAbort)
                // The mutex is already held here, so the flag is cleared directly rather than
                // through unlockTransfer.
                if (!isPriorityRequest) locked = false

                // wait until no transfer is busy anymore
                busyState.first { !it }
            }

            // A priority request skips the refusal and takes over the lock; a plain request while
            // locked returns false without running block.
            if (locked && !isPriorityRequest) {
                TogLogger.logInfo(TogPrivacy.N, "Transfer - lockTransfer - REFUSED - already locked")
                return false
            } else {
                TogLogger.logInfo(TogPrivacy.N, "Transfer - locked - confirming")
                // The lock counts as held only if block reports that its transfer started.
                locked = block()
                TogLogger.logInfo(TogPrivacy.N, "Transfer - locked - $locked")
                return locked
            }
        }
    }

    suspend fun requestAlleTro(
        fileName: String,
        watch: x1_2<Boolean>
    ): Boolean {
        return blobWorker.transferExistingFiles(fileName, watch).isSuccess
    }

    suspend fun requestDfuTransfer(
        fileName: String,
        watch: x1_2<*>,
        progressWatch: x1_2<*>
    ): Boolean {
        // Unlike startDfuTransfer, this leaves busyState unchanged.
        return dfuHandler.resumeUpload(fileName, watch, progressWatch).isSuccess
    }

    suspend fun abortForDfu(
        firmware: FirmwareMetadata,
        customSplitData: CustomSplitterData?,
        type: DfuType,
        dfuFile: File,
        dfuName: String,
        dfuStateWatch: x1_2<*>,
        dfuProgressWatch: x1_2<*>,
    ): Boolean {
        // Set before taking the mutex, so a running waitForBlobSelnoVia loop can stop retrying
        // while this call waits for the lock.
        exitBecauseDfu = true
        TogLogger.logDebug(TogPrivacy.N, "BLOB TRANSFER , EXIT BECAUSE DFU")

        // The blob transfer is stopped and busyState awaited false, then the DFU upload holds the
        // lock if it starts.
        return lockTransfer(true, true) {
            startDfuTransfer(
                dfuName, dfuFile, firmware, customSplitData,
                dfuStateWatch, dfuProgressWatch, type
            )
        }
    }

    suspend fun stopTransfer(
        unlock: Boolean,
        force: Boolean
    ) {
        TogLogger.logDebug(TogPrivacy.N, "Transfer - stopTransfer - unlock=$unlock - force=$force")

        transferring = false
        // Cancel when the worker is not idle, or always when forced; a READY worker is otherwise
        // left alone.
        val waitForReady = if (this.blobWorker.transferStateFlow.value != AlleTroState.READY || force == true) {
            this.blobWorker.cancelTransfer()
            true
        } else false

        if (waitForReady) {
            // Suspends until the worker settles in READY, so the next transfer starts from idle.
            this.blobWorker.transferStateFlow.first { it == AlleTroState.READY }
        }
        TogLogger.logDebug(TogPrivacy.N, "Transfer - stopTransfer - READY")

        if (unlock) unlockTransfer()
        this.busyState.value = false
    }

    suspend fun unlockTransfer(block: (suspend () -> Unit)? = null) {
        this.transferMutex.withLock {
            locked = false
            TogLogger.logInfo(TogPrivacy.N, "Transfer - unlockTransfer")
            // block runs while still holding the mutex, so no lockTransfer can slip in between
            // clearing the flag and block.
            block?.invoke()
        }
    }
}
