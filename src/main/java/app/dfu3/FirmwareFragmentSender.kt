/*
 * Uploads firmware fragments one at a time, indexed by the uploader's packetNumber, until session
 * fragments are written. After each write it publishes the progress percentage on progressFlow. It
 * then waits 4 s for late errors, asks the uploader to validate and install the file, and emits
 * one Unit only on success. An upload that ends short sets the error and emits nothing.
 */
package app.dfu3

import kotlinx.coroutines.yield
import app.logging.TogLogger
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.CancellationException

internal class FirmwareFragmentSender(
    val worker: DfuUploader,
    val session: Int,
    val fragments: DfuFileState,
    val firmwarePath: String,
    val type: DfuType,
) {

    suspend operator fun invoke(collector: FlowCollector<Unit>) {
        // Counts failures over the whole upload, because a successful write never resets it.
        var retryCounter = 0
        // Starts from whatever packetNumber the uploader already holds, since it is not reset
        // here.
        while (worker.packetNumber < session) {
            val fragment = fragments.entries?.get(worker.packetNumber)
            // A null entries array or a null fragment ends the upload with an error and no
            // emission.
            if (fragment == null) {
                worker.setError()
                TogLogger.logError(TogPrivacy.N, "File fragment array empty or null")
                return
            }
            val result = worker.writeFirmwareSegment(fragment)
            if (result.isSuccess) {
                worker.packetNumber++
                worker.progressFlow.value = worker.packetNumber.toFloat() / session.toFloat() * 100
                TogLogger.logDebug(TogPrivacy.N, "Progression upload ${fragment.size} ${worker.packetNumber} / $session,  ${worker.progress.value}")
                delay(20)
            } else {
                // The same fragment is retried, since packetNumber is not advanced. Failures 1 to
                // 10 are retried, and the 11th throws.
                if (retryCounter < 10) {
                    retryCounter++
                    delay(20)
                    TogLogger.logError(TogPrivacy.N, "Error send package firmware, try $retryCounter / 10")
                } else {
                    TogLogger.logError(TogPrivacy.N, "Error writeFirmwareFragment after 10 retry ABORT")
                    // Throwing CancellationException cancels the calling coroutine rather than
                    // reporting through setError.
                    throw CancellationException("Error writeFirmwareFragment after 10 retry")
                }
            }
        }

        TogLogger.logDebug(TogPrivacy.N, "Upload finished")

        // Wait for late errors before the next step
        delay(2000)
        TogLogger.logDebug(TogPrivacy.N, "Wait a little for more errors")
        delay(2000)
        TogLogger.logDebug(TogPrivacy.N, "No more errors, process next step")

        // packetNumber is read again after the 4 s wait, so any other value now ends in the error
        // branch.
        if (worker.packetNumber == session) {
            TogLogger.logInfo(TogPrivacy.N, "ONBTU_DFU_PHONE_SEND_FILE_END")
            yield()
            // A CancellationException failure is rethrown without emitting. Any other
            // failure sets the error and returns without emitting.
            DfuUploader.validateAndInstall(type, worker, firmwarePath)
                .onFailure { throwable ->
                    if (throwable !is CancellationException) {
                        TogLogger.logError(TogPrivacy.N, "verifyAndInstall failed", throwable)
                        worker.setError()
                        return
                    }
                    throw throwable
                }

            // Reached only when validateAndInstall did not fail.
            collector.emit(Unit)
        } else {
            TogLogger.logError(TogPrivacy.N, "Upload is interrupted because of connection issue")
            worker.setError()
        }
    }
}
