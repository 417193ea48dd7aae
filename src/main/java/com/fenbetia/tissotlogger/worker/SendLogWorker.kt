package com.fenbetia.tissotlogger.worker

import android.content.Context
import accountcreation.ProviderFactory
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.LogLevel
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import logsync.SendLogsCoroutine

class SendLogWorker(
    val context: Context,
    workerParams: WorkerParameters,
    val ioDispatcher: CoroutineDispatcher,
    val sendLogArrayUseCase: suspend (String) -> kotlin.Result<MutableList<RecordResponse>>,
    val extraLogsInterval: suspend () -> Unit
) : CoroutineWorker(context, workerParams) {

    private val lazyProvider by lazy { ProviderFactory(context) }

    override suspend fun doWork(): Result {
        // A missing or non-Boolean value counts as false.
        val isInfiniteLoop = inputData.keyValueMap["DATA_KEY_INFINITE_LOOP"] as? Boolean ?: false
        TogLogger.logInfo(TogPrivacy.N, "SendLog worker doWork; isInfiniteLoop : $isInfiniteLoop")
        // With the flag set this never exits on its own, so only cancelling the worker ends it.
        do {
            withContext(ioDispatcher) {
                // The provider is built once per worker and reused every round; a null result
                // skips the round.
                lazyProvider()?.run {
                    // Recreated each round, so extras for a privacy and level pair are merged at
                    // most once per round.
                    val appliedFilters = mutableListOf<Pair<TogPrivacy, LogLevel>>()
                    val logs = queryLogsForLevels(privacies)
                    if (logs.isEmpty()) {
                        return@run
                    }
                    fun VersioningProvider.queryExtraLogsIfNeeded(): Boolean {
                        if (appliedFilters.contains(privacies to levels)) return false

                        val extras = queryExtraLogs(privacies)
                        // Inserted at index 0 so extras come before the regular logs.
                        logs.addAll(0, extras)
                        appliedFilters.add(privacies to levels)
                        return true
                    }

                    SendLogsCoroutine.doSyncLog(
                        this,
                        logs,
                        logsEmpty = { it.get(privacies).isEmpty() },
                        retryFailedPrivacy = {

                            if (queryExtraLogsIfNeeded()) {
                                // true only when new extras were added; null once this pair was
                                // already merged.
                                true
                            } else null

                        },
                        extraLogsInterval = extraLogsInterval,
                        logsNotEmpty = { it.get(privacies).isNotEmpty() },
                        sendLogArrayUseCase = sendLogArrayUseCase,
                    )


                }

            }

            // Waits 10 s between rounds.
            if (isInfiniteLoop) delay(10000L)
        } while (isInfiniteLoop)

        // Reports success whether or not any logs were sent.
        return Result.success()

    }
}
