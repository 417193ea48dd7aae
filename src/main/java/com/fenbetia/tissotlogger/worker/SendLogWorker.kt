package com.fenbetia.tissotlogger.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.logging.TogLogger
import com.fenbetia.tissotlogger.entity.Logger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logsync.LogSender
import logsync.SendLogsCoroutine
import org.joda.time.Interval

class SendLogWorker(
    val context: Context,
    workerParams: WorkerParameters,
    val ioDispatcher: CoroutineDispatcher,
    val sendLogArrayUseCase: suspend (List<Logger>) -> kotlin.Result<Unit>,
    val extraLogsInterval: suspend () -> Interval?
) : CoroutineWorker(context, workerParams) {

    /** Built once per worker and reused every round. */
    val logSender = lazy { LogSender(context, sendLogArrayUseCase, extraLogsInterval) }

    override suspend fun doWork(): Result {
        // A missing or non-Boolean value counts as false.
        val isInfiniteLoop = inputData.keyValueMap["DATA_KEY_INFINITE_LOOP"] as? Boolean ?: false
        TogLogger.logInfo(TogPrivacy.N, "SendLog worker doWork; isInfiniteLoop : $isInfiniteLoop")
        // With the flag set this never exits on its own, so only cancelling the worker ends it.
        do {
            withContext(ioDispatcher) {
                // One round sends the pending logs in batches (LogSender); a failed round is
                // logged there and tried again on the next round.
                SendLogsCoroutine(this@SendLogWorker).sendLogs()
            }

            // Waits 10 s between rounds.
            if (isInfiniteLoop) delay(10000L)
        } while (isInfiniteLoop)

        // Reports success whether or not any logs were sent.
        return Result.success()

    }
}
