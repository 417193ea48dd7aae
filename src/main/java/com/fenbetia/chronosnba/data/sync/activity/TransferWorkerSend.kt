/*
 * Uploads one activity's pending local items for a collection as a WorkManager job, cutting them
 * into 4000-item chunks. Each chunk is wrapped by sendPage and posted with updateCollection, in
 * order. The TransferCache record's attempts field counts chunks already accepted, so a rerun
 * skips those chunks. It is updated after each successful post. The first failed post stops the
 * upload and asks WorkManager to retry.
 */
package com.fenbetia.chronosnba.data.sync.activity

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.bumptech.glide.d.b1
import com.fenbetia.chronosnba.data.sync.webservice.model.PagingCollectionModel
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.logging.TogLogger
import app.sync2.TransferCache
import app.sync5.SyncClient
import java.util.UUID
import kotlin.math.min

abstract class TransferWorkerSend<T>(
    context: Context,
    workerParams: WorkerParameters,
    private val webSyncRepository: SyncClient
) : CoroutineWorker(context, workerParams) {

    private val transferStore = TransferCache(context)

    override suspend fun doWork(): Result {
        return runSend()
    }

    suspend fun runSend(): Result {
        // A missing or non-Int USER_ID becomes 0 and ends the work as a failure.
        val userId = inputData.keyValueMap["USER_ID"] as? Int ?: 0
        if (userId == 0) return Result.failure()
        val activityId = inputData.getString("ACTIVITY_ID") ?: return Result.failure()
        val activityUuid = UUID.fromString(activityId)

        // Chunk offsets are computed against this list, so the saved chunk count only skips the
        // intended items if a rerun loads the same items in the same order.
        val items = loadPendingItems(activityUuid)

        val transferId = id.toString()

        val preferences = transferStore.getPreferences()
        val data = transferStore.findRecord(preferences, transferId)
            ?: transferStore.createRecord(transferId, TransferStatus.IN_PROGRESS)
        if (data.status != TransferStatus.IN_PROGRESS) {
            transferStore.updateStatus(transferId, TransferStatus.IN_PROGRESS)
        }

        var startIndex = data.attempts

        // Cortar en chunks
        val pages = mutableListOf<List<T>>()

        while (true) {
            // With 9000 items and startIndex 0 this gives [0,4000), [4000,8000) and [8000,9000),
            // stopping because 12000 ≥ 9000; an empty list yields one empty chunk that is still
            // sent.
            val startSize = startIndex * 4000
            val endSize = (startIndex + 1) * 4000
            pages.add(items.subList(startSize, min(endSize, items.size)))
            if (endSize >= items.size) {
                break
            }
            startIndex += 1
        }

        // Page numbers are absolute chunk indexes, so a run resuming after one accepted chunk
        // numbers its pages 1, 2 and so on.
        val pagesToSend = pages.mapIndexed { index, subList ->
            sendPage(data.attempts + index, subList, userId, activityUuid)
        }

        // firstNotNullOfOrNull walks the list in order and stops at the first exception returned,
        // so chunks after a failed one are not posted in this run.
        val error = pagesToSend.firstNotNullOfOrNull { collection ->
            val apiResult = webSyncRepository.updateCollection(getCollectionName(), listOf(collection), userId).b1()
            if (apiResult.isSuccess) {
                // The in-memory count and the stored record are advanced together, so a retry
                // starts at the chunk that failed.
                data.attempts += 1
                val currentPreferences = transferStore.getPreferences()!!
                val record = transferStore.findRecord(currentPreferences, transferId)!!
                record.attempts = data.attempts
                transferStore.save(currentPreferences, record)
            }
            apiResult.exceptionOrNull()
        }

        return if (error == null) {
            transferStore.updateStatus(transferId, TransferStatus.SUCCESS)
            Result.success()
        } else {
            TogLogger.logError(
                TogPrivacy.N,
                "Error send ${getCollectionName()} in worker " + error.localizedMessage,
                error
            )
            // Every upload error returns retry whatever runAttemptCount is, and the stored chunk
            // count stays as it was.
            Result.retry()
        }
    }


    abstract suspend fun loadPendingItems(activityId: UUID): List<T>

    abstract fun sendPage(
        page: Int,
        pagedItems: List<T>,
        userId: Int,
        activityId: UUID
    ): PagingCollectionModel<*>

    abstract fun getCollectionName(): SyncCollectionName

}
