/*
 * setResult stores the given ForegroundInfo in pendingResult, then always throws
 * IllegalStateException, so it never completes normally.
 */
package app.work

import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo as PendingResult

internal class SetResultCoroutine(
    private val input: PendingResult,
    private val worker: CoroutineWorker,
) {
    private lateinit var pendingResult: PendingResult

    suspend fun setResult() {
        pendingResult = input
        // the worker provides no foreground info
        throw IllegalStateException("Not implemented")
    }
}
