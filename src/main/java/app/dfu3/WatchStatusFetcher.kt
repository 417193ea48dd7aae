/*
 * Polls the watch status once and logs the current DFU state and the exception when the poll
 * fails.
 */
package app.dfu3

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

internal class WatchStatusFetcher(
    val worker: DfuUploader,
) {

    suspend fun fetch(): Result<app.viewmodel.coroutines.DfuStatusResponse>? {
        val watchStatusResult = worker.pollWatchStatus()
        if (watchStatusResult.isFailure) {
            TogLogger.logError(
                TogPrivacy.N,
                "Get watch status failure, status : ${worker.stateFlow.value} - ${watchStatusResult.exceptionOrNull()}"
            )
            // A failure is returned as null rather than as the failed Result, so a non-null return
            // is always a success.
            return null
        }
        return watchStatusResult
    }
}
