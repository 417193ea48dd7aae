/*
 * Downloads one collection for a user and activity as a WorkManager job, requesting numbered pages
 * until the server runs out, and hands each page to the subclass through saveItems before calling
 * finish once. Progress lives in a TransferCache record keyed by the work id, whose attempts field
 * stores the next page to request, so a retried run resumes after the last saved page. The record
 * is marked IN_PROGRESS while running and SUCCESS only after finish returns.
 */
package com.fenbetia.chronosnba.data.sync.activity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.bumptech.glide.d.b1
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import app.sync2.TransferCache
import app.sync5.SyncClient
import java.util.UUID

abstract class TransferWorkerGet<T>(
    context: Context,
    workerParams: WorkerParameters,
    private val webSyncRepository: SyncClient
) : CoroutineWorker(context, workerParams) {

    private val transferStore = TransferCache(context)

    override suspend fun doWork(): Result {
        return runSync()
    }

    private suspend fun runSync(): Result {
        // A missing USER_ID, or one not stored as an Int, becomes 0 and fails the work without
        // retry.
        val userId = inputData.keyValueMap["USER_ID"] as? Int ?: 0
        if (userId == 0) return Result.failure()
        val activityId = inputData.getString("ACTIVITY_ID") ?: return Result.failure()
        val activityUuid = UUID.fromString(activityId)

        // The work request id stays the same across retries, so a retried run finds the record
        // written by the earlier run.
        val transferId = id.toString()
        val preferences = transferStore.getPreferences()
        val data = transferStore.findRecord(preferences, transferId)
            ?: transferStore.createRecord(transferId, TransferStatus.IN_PROGRESS)
        if (data.status != TransferStatus.IN_PROGRESS) {
            transferStore.updateStatus(transferId, TransferStatus.IN_PROGRESS)
        }

        // Here attempts means the next page index, not a retry count; it advances once per saved
        // page.
        var page = data.attempts

        while (true) {

            val getActivitiesApiResult = webSyncRepository.fetchPage<T>(
                nameCollection = getCollectionName(),
                userId = userId,
                activityId = activityUuid.toString().uppercase(),
                sync = 1,
                page = page

            ).b1().getOrElse { throwable ->
                TogLogger.logError(
                    TogPrivacy.S,
                    "Error get ${getCollectionName()} in worker " + throwable.localizedMessage,
                    throwable
                )
                // runAttemptCount starts at 0, so the first two failing runs retry and the third
                // fails; saved page progress is kept either way.
                return if (runAttemptCount >= 2) {
                    Result.failure()
                } else {
                    Result.retry()
                }
            }

            // A null or empty response ends paging and still counts as a complete download.
            if (getActivitiesApiResult.isNullOrEmpty()) {
                break
            }

            // Only the first element's data is saved from each response.
            val serverData = getActivitiesApiResult.first().data

            saveItems(serverData, activityUuid)

            page += 1

            // Preferences are read again after saveItems so the new page index is written onto the
            // current stored record; the !! calls assume the record found or created above still
            // exists.
            val currentPreferences = transferStore.getPreferences()!!
            val record = transferStore.findRecord(currentPreferences, transferId)!!
            record.attempts = page
            transferStore.save(currentPreferences, record)

            // A page smaller than 4000 items is the last one; with exactly 8000 items, pages 0 and
            // 1 are full, page 2 comes back empty and the loop ends at the emptiness check.
            if (serverData.size < 4000) {
                break
            }
        }

        finish(activityUuid)
        transferStore.updateStatus(transferId, TransferStatus.SUCCESS)

        return Result.success()
    }

    abstract fun getCollectionName(): SyncCollectionName

    abstract suspend fun saveItems(
        serverListData: List<T>,
        activityId: UUID
    )

    abstract suspend fun finish(activityId: UUID)

}
