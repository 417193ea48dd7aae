package com.fenbetia.chronosnba.data.sync.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.sync7.FirmwareUpdateChecker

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
    }
}
