/*
 * Sends feature metrics through FeatureMetricsSender.sendAmplitudeLogs when a user account is
 * present. When observeUserAccount returns null, it cancels its own unique work instead, so no
 * later runs happen until the work is enqueued again. Both branches return success.
 */
package com.fenbetia.chronosnba.data.sync.workers

import app.repository.UserAccountRepository
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import app.sync.FeatureMetricsSender

class FeatureMetricsLoggerWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val featureMetricsRepository: FeatureMetricsSender,
    private val accountRepository: UserAccountRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val userAccount = accountRepository.observeUserAccount()
        if (userAccount == null) {
            TogLogger.logDebug(TogPrivacy.N, "FeatureMetricsLoggerWorker: user not logged in, no feature metrics logged to the BE")
            with(WorkManager.getInstance(context)) {
                // Only work enqueued under this exact unique name is cancelled.
                cancelUniqueWork("FeatureMetricsLoggerWorker")
            }
        } else {
            TogLogger.logDebug(TogPrivacy.N, "FeatureMetricsLoggerWorker: sending feature metrics to BE + clearing related data from DB")
            featureMetricsRepository.sendAmplitudeLogs()
        }

        return Result.success()
    }
}
