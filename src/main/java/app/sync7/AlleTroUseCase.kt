/*
 * Runs at most one file transfer per watch, keyed by the watch's serial number, on a scope kept
 * for that watch. startTransfer launches launchTransfer in that scope and stores the job.
 * launchTransfer waits for the watch to be idle and connected and retries a refused start. Once a
 * start is accepted, it records the file and suspends in listenCallback until told to stop.
 * stopTransfer clears the listening flag, cancels and forgets the job and the file, and asks the
 * watch to stop only after the cancelled job has completed. The four maps are shared by all these
 * methods.
 */
package app.sync7

import com.fenbetia.chronosnba.domain.model.enumeration.WatchTransferType
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import app.alletro.AlleTroWorker
import com.fenbetia.tissotble.worker.fileTransfer.TransferType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.device.DeviceSession
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import app.logging.TogLogger
import kotlinx.coroutines.Dispatchers

abstract class AlleTroUseCase {

    /**
     * Holds coroutine scopes, not flows; getStateFlow creates them on first use, and no method
     * here removes them.
     */
    @JvmField
    val stateFlows = mutableMapOf<String, CoroutineScope>()

    /**
     * Job running launchTransfer; stopTransfer removes it and treats its presence as part of the
     * evidence that a transfer was running.
     */
    @JvmField
    val transferJobs = mutableMapOf<String, Job>()

    /**
     * Set only after the watch accepts a start; a non-null entry is what isTransferActive and
     * stopTransfer read as an ongoing transfer.
     */
    @JvmField
    val transferFiles = mutableMapOf<String, File?>()

    /**
     * True while listenCallback waits; stopTransfer sets it to false to end that wait.
     */
    @JvmField
    val listeningFlags = mutableMapOf<String, Boolean>()

    suspend fun launchTransfer(
        appWatch: DeviceSession,
        type: WatchTransferType,
        file: File,
        startParams: AlleTroFileTypes
    ) {
        var isTransferStarted = false
        var retryTimes = 0
        while (true) {
            // wait until the watch is free and connected before trying
            appWatch.observeSteps().first { it != AlleTroWorker.AlleTroState.BUSY }
            appWatch.observeConnection().first { it == true }
            TogLogger.d(TogPrivacy.N, "AlleTroUseCase - launchTransfer - $type - $file")
            val transferType = when (type) {
                WatchTransferType.FONT -> {
                    TransferType.FONT
                }

                WatchTransferType.AGPS -> {
                    TransferType.AGPS
                }

                WatchTransferType.DFU -> {
                    TransferType.DFU
                }
            }
            // True means the watch accepted the start and the loop ends; false leads to a retry.
            isTransferStarted = appWatch.transferFile(
                transferType = transferType,
                file = file,
                startParams = startParams
            )
            if (isTransferStarted) {
                transferFiles[appWatch.serialNumber] = file
                TogLogger.d(TogPrivacy.N, "AlleTroUseCase - launchTransfer - Set ${appWatch.serialNumber} - $file")
                // Suspends until a stop, so launchTransfer, and the job stored by startTransfer,
                // stays alive for the whole transfer.
                listenCallback(appWatch)
                break
            } else {
                TogLogger.d(TogPrivacy.N, "AlleTroUseCase - launchTransfer - Busy: wait and retry ($retryTimes) - $file")
                // After a refusal, waits for the watch to report BUSY; the next pass then waits
                // for it to leave BUSY, so each retry follows one busy period.
                appWatch.observeSteps().first { it == AlleTroWorker.AlleTroState.BUSY }
            }
            // the first attempt is followed by at most 10 retries
            if (retryTimes >= 10) {
                break
            }
            retryTimes += 1
        }
        // Cleanup runs in a separate coroutine because stopTransfer cancels the job this code may
        // be running in. Here no file was recorded, so stopFileTransfer is not sent.
        if (!isTransferStarted) {
            getStateFlow(appWatch).launch {
                stopTransfer(appWatch)
            }
        }
    }

    /**
     * Returns the stored scope for this serial, or creates one on Dispatchers.IO and stores it the
     * first time.
     */
    fun getStateFlow(appWatch: DeviceSession): CoroutineScope {
        return stateFlows[appWatch.serialNumber] ?: run {
            val newCoroutine = CoroutineScope(Dispatchers.IO)
            stateFlows[appWatch.serialNumber] = newCoroutine
            newCoroutine
        }
    }

    /**
     * For example, a recorded file with state BUSY counts as active. With no recorded file, the
     * result is false whatever the state.
     */
    fun isTransferActive(appWatch: DeviceSession): Boolean {
        val appWatchActivity = appWatch.alleTroWorker().transferState.value
        if (transferFiles[appWatch.serialNumber] != null
            && appWatchActivity != AlleTroWorker.AlleTroState.ERROR
            && appWatchActivity != AlleTroWorker.AlleTroState.READY
            && appWatchActivity != AlleTroWorker.AlleTroState.FINISHED) {
            return true
        }
        return false
    }

    suspend fun listenCallback(
        appWatch: DeviceSession,
    ) {
        TogLogger.d(TogPrivacy.N, "AlleTroUseCase - listenCallback - START (${appWatch.serialNumber})")
        // Set before collecting so the first step maps to true and does not end the wait at once.
        listeningFlags[appWatch.serialNumber] = true
        // The flag is only re-read when observeSteps emits, so a stop takes effect at the next
        // step. stopResult is null only if the flow completes without a false.
        val stopResult = appWatch.observeSteps()
            .mapLatest {
                listeningFlags[appWatch.serialNumber] ?: true
            }
            .firstOrNull { !it }
        // stopTransfer runs again in its own coroutine, so its cancel of the transfer job does not
        // interrupt itself.
        if (stopResult != null) {
            // stopped, clean up the transfer
            getStateFlow(appWatch)
                .launch {
                    stopTransfer(appWatch)
                }
        }
        val label = if (stopResult != null) "STOPPED" else "CANCELLED"
        TogLogger.d(TogPrivacy.N, "AlleTroUseCase - listenCallback - $label (${appWatch.serialNumber}) - ${transferFiles[appWatch.serialNumber]}")
    }

    fun startTransfer(
        appWatch: DeviceSession,
        type: WatchTransferType,
        file: File,
        startParams: AlleTroFileTypes
    ) {
        // A second call for the same serial replaces the stored job without cancelling the earlier
        // one.
        transferJobs[appWatch.serialNumber] = getStateFlow(appWatch).launch {
            launchTransfer(
                appWatch = appWatch,
                type = type,
                file = file,
                startParams = startParams
            )
        }
    }

    open suspend fun stopTransfer(
        appWatch: DeviceSession
    ) {
        // Read before removal, for the log and for wasTransferGoingOn.
        val transferFile = transferFiles[appWatch.serialNumber]
        TogLogger.d(TogPrivacy.N, "AlleTroUseCase - stopTransfer - begin (${appWatch.serialNumber}) - $transferFile")
        listeningFlags[appWatch.serialNumber] = false
        val transferJob = transferJobs.remove(appWatch.serialNumber)
        // Needs both entries. For example, a second stopTransfer call finds both removed and skips
        // stopFileTransfer.
        val wasTransferGoingOn = transferFile != null && transferJob != null
        // stopFileTransfer is sent only after the cancelled job has finished, so it never overlaps
        // a running launchTransfer.
        transferJob?.invokeOnCompletion {
            getStateFlow(appWatch).launch {
                if (wasTransferGoingOn) {
                    appWatch.stopFileTransfer()
                }
            }
        }
        transferJob?.cancel()
        transferFiles.remove(appWatch.serialNumber)
        if (wasTransferGoingOn) {
            // Waits for the first step that is not BUSY. firstOrNull returns null rather than
            // throwing if the flow ends first.
            appWatch.observeSteps().firstOrNull { it != AlleTroWorker.AlleTroState.BUSY }
        }
        TogLogger.d(TogPrivacy.N, "AlleTroUseCase - stopTransfer - finish (${appWatch.serialNumber}) - $transferFile")
    }
}
