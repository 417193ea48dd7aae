/*
 * Runs a sync pass for every SyncCollectionName except UNKNOWN, in enum order. For each collection
 * it calls syncCollection with UPDATE and then with DELETE. It logs the start of each collection
 * and any failure along with the worker's inputData.
 */
package com.fenbetia.chronosnba.data.sync.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import app.migration2.SyncManager

class PeriodicallySyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val syncManager: SyncManager,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        TogLogger.logInfo(TogPrivacy.N, "Starting periodically work")
        var result = try {
            SyncCollectionName.values().forEach { type ->
                if (type != SyncCollectionName.UNKNOWN) {
                    TogLogger.logInfo(TogPrivacy.N, "Starting periodically work for ${type.value}")
                    // For each collection, UPDATE is issued before DELETE.
                    syncManager.syncCollection(type, setOf(), SyncOperation.UPDATE)
                    syncManager.syncCollection(type, setOf(), SyncOperation.DELETE)
                }
            }
            Result.success()
        } catch (ex: Exception) {
            TogLogger.logError(
                TogPrivacy.N,
                "PeriodicallySyncWorker failed for some reason with those input data : $inputData",
                ex
            )
            // A failure still returns success, so WorkManager neither retries nor marks the work
            // failed.
            Result.success()
        }

        if (result is Result.Failure) {
            TogLogger.logInfo(
                TogPrivacy.N,
                "PeriodicallySyncWorker failed for some reason with those input data : $inputData"
            )
            result = Result.success()
        }

        return result
    }
}
