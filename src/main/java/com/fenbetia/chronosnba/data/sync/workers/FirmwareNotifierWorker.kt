package com.fenbetia.chronosnba.data.sync.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.sync7.FirmwareUpdateChecker
import java.time.Duration

class FirmwareNotifierWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val firmwareUpdateCheckUseCase: FirmwareUpdateChecker,
) : CoroutineWorker(context, workerParams) {

    /**
     * Always reports success, so a completed check is never retried. An exception from the check
     * is not caught here.
     */
    override suspend fun doWork(): Result {
        firmwareUpdateCheckUseCase.checkWatchesForUpdates()
        return Result.success()
    }

    companion object {
        const val ZERO = 0

        /** Unique work name, also the tag, so a new schedule replaces the previous one. */
        const val WORK_NAME = "FirmwareNotifierWorker"

        /**
         * Enqueues the periodic firmware check. A call with another interval replaces the work
         * already enqueued, so the new interval takes effect at once.
         */
        fun schedule(context: Context, interval: Duration = Duration.ofDays(1)) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val request = PeriodicWorkRequest.Builder(FirmwareNotifierWorker::class.java, interval)
                .setConstraints(constraints)
                .addTag(WORK_NAME)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.CANCEL_AND_REENQUEUE, request)
        }
    }
}
