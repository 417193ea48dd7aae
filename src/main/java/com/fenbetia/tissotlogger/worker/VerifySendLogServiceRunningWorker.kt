package com.fenbetia.tissotlogger.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/**
 * Periodic check, while log sending runs as a service (developer mode), that the service is still
 * up: Android may have stopped it. Starting an already running service only hands it one more
 * start command, so the worker simply (re)starts it each period. TogLogger.scheduleLogWorkers
 * enqueues it every [INTERVAL] on a connected network; FenbetiaWorkerFactory builds it with the
 * action that starts SendLogService.
 */
class VerifySendLogServiceRunningWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val startSendLogService: () -> Any,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        TogLogger.logInfo(TogPrivacy.N, "Verify SendLogService is running; (re)starting it")
        return try {
            startSendLogService()
            Result.success()
        } catch (e: IllegalStateException) {
            // Android refuses background service starts in some app states: try again next period.
            TogLogger.logError(TogPrivacy.N, "Cannot start SendLogService", e)
            Result.retry()
        }
    }

    companion object {
        /** How often the check runs; WorkManager's shortest periodic interval. */
        val INTERVAL: Duration = 15.minutes
    }
}
