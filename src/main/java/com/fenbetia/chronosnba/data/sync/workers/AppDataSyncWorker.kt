/*
 * Runs a background sync job for one stored change set. The input data holds either a
 * collection-update row id or a document-deletions row id. The worker reads that row from the Room
 * database with a hand-built query and passes the resulting entity to the collection sync use
 * case. The update key is checked first, so if both keys are present only the update runs. Errors
 * are logged, and the job always reports success to WorkManager.
 */
package com.fenbetia.chronosnba.data.sync.workers

import android.content.Context
import android.database.Cursor
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import url.parts.UuidConverter as Converters
import app.sync.dao.SyncDaoRegistry
import androidx.room.RoomSQLiteQuery
import app.sync.entity.CollectionUpdateEntity
import app.sync.entity.DocumentDeletionsEntity
import app.logging.TogLogger
import app.sync.CollectionSyncRepository
import sync.CollectionSync
import java.util.UUID
import androidx.room.util.query

class AppDataSyncWorker(
    context : Context,
    workerParams : WorkerParameters,
    val syncCollectionUseCase : CollectionSync,
    val documentRepository : CollectionSyncRepository,
) : CoroutineWorker(context , workerParams) {

    /**
     * An empty or missing key counts as absent. Every path ends in Result.success(), including
     * thrown exceptions and failed results, so WorkManager never retries this job or marks it
     * failed.
     */
    override suspend fun doWork() : Result {
        TogLogger.logInfo(TogPrivacy.N , "Starting new work")

        // Each branch yields a kotlin.Result, so failures returned by the use case and the no-work
        // case are logged in one place below.
        val result : kotlin.Result<Any?> = try {
            val collectionUpdateId =
                inputData.getString("KEY_DATA_COLLECTION_UPDATE_ID")

            // UPDATE a collection
            if (collectionUpdateId.isNullOrEmpty().not()) {
                // No matching row gives null, and that null is passed on unchanged to
                // updateCollection.
                val collectionUpdate = getCollectionUpdate()
                syncCollectionUseCase.updateCollection(collectionUpdate)
            } else {
                // Try to DELETE a collection
                val documentDeletionsId =
                    inputData.getString("KEY_DATA_DOCUMENT_DELETIONS_ID")
                if (documentDeletionsId.isNullOrEmpty().not()) {
                    val documentDeletions = getDocumentDeletions()
                    syncCollectionUseCase.deleteCollection(documentDeletions)
                } else {
                    // We cannot find any work to do (UPDATE/DELETE)
                    kotlin.Result.failure(Exception("No document to UPDATE/DELETE"))
                }
            }
        } catch (e : Exception) {
            // Exceptions from reading the row or from the use case are logged here, such as a
            // malformed UUID or a null collection name. They are then turned into a success
            // result, so the onFailure block below does not log them a second time.
            TogLogger.logError(
                TogPrivacy.N ,
                "AppDataSyncWorker failed for some reason with those input data : $inputData" ,
                e ,
            )
            kotlin.Result.success(Unit)
        }

        // Only logs failures returned by the use case or the no-work branch.
        result.onFailure {
            TogLogger.logError(
                TogPrivacy.N ,
                "AppDataSyncWorker failed for some reason with those input data : $inputData" ,
                it ,
            )
        }

        return Result.success()
    }

    /**
     * Reads the one CollectionUpdate row whose id matches the input key. It runs a prepared
     * statement straight on the DAO's Room database instead of calling a DAO method.
     */
    fun getCollectionUpdate() : CollectionUpdateEntity? {
        val collectionUpdateId =
            inputData.getString("KEY_DATA_COLLECTION_UPDATE_ID") ?: ""
        // A missing key becomes "", which UUID.fromString rejects with IllegalArgumentException;
        // doWork calls this only after checking that the key is non-empty.
        val uuid = UUID.fromString(collectionUpdateId)

        // Read the matching row from the collection update table
        val dao = documentRepository.updateDao as SyncDaoRegistry
        // The second argument is the number of bind arguments, one for the id placeholder.
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT * \n        FROM CollectionUpdate \n        WHERE id = ?\n        LIMIT 1\n        " ,
            1 ,
        )
        // The id is bound in the same string form Converters uses for the stored column.
        query.bindString(1 , Converters.fromUuid(uuid))
        val db = dao.__db
        db.assertNotSuspendingTransaction()
        val cursor : Cursor = query(db , query , false)
        // The finally block closes the cursor and releases the query even when reading a column
        // throws.
        val collectionUpdate = try {
            val idIndex = app.internal.j_2.L(cursor , "id")
            val collectionNameIndex = app.internal.j_2.L(cursor , "collectionName")
            val updatedIdsIndex = app.internal.j_2.L(cursor , "updatedIds")
            // LIMIT 1 returns at most one row; with no row the result is null.
            if (cursor.moveToFirst()) {
                val id = Converters.toUuid(
                    if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                )
                val collectionName =
                    if (cursor.isNull(collectionNameIndex)) null else cursor.getString(collectionNameIndex)
                // A null collection name throws NullPointerException here, which reaches the catch
                // in doWork.
                val name = SyncCollectionName.fromString(collectionName!!)
                val updatedIds =
                    if (cursor.isNull(updatedIdsIndex)) null else cursor.getString(updatedIdsIndex)
                CollectionUpdateEntity(id , name , Converters.toIdList(updatedIds))
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }

        // Logs 0 when no row was found or the id list is null.
        val nbUpdatedIds = collectionUpdate?.updatedIds?.size ?: 0
        TogLogger.logInfo(
            TogPrivacy.N ,
            "retrieving collection update with id $collectionUpdateId, collection=${collectionUpdate?.collectionName} nbDocs=$nbUpdatedIds",
        )

        return collectionUpdate
    }

    fun getDocumentDeletions() : DocumentDeletionsEntity? {
        val documentDeletionsId =
            inputData.getString("KEY_DATA_DOCUMENT_DELETIONS_ID") ?: ""
        val uuid = UUID.fromString(documentDeletionsId)

        // Read the matching row from the document deletions table
        val dao = documentRepository.deletionsDao
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT * \n        FROM DocumentDeletions \n        WHERE id = ?\n        LIMIT 1\n        " ,
            1 ,
        )
        query.bindString(1 , Converters.fromUuid(uuid))
        val db = dao.__db
        db.assertNotSuspendingTransaction()
        val cursor : Cursor = query(db , query , false)
        val documentDeletions = try {
            val idIndex = app.internal.j_2.L(cursor , "id")
            val collectionNameIndex = app.internal.j_2.L(cursor , "collectionName")
            val deletedDocsIndex = app.internal.j_2.L(cursor , "deletedDocs")
            if (cursor.moveToFirst()) {
                val id = Converters.toUuid(
                    if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                )
                val collectionName =
                    if (cursor.isNull(collectionNameIndex)) null else cursor.getString(collectionNameIndex)
                val name = SyncCollectionName.fromString(collectionName!!)
                val deletedDocs =
                    if (cursor.isNull(deletedDocsIndex)) null else cursor.getString(deletedDocsIndex)
                DocumentDeletionsEntity(id , name , Converters.toDocumentList(deletedDocs))
            } else {
                null
            }
        } finally {
            cursor.close()
            query.release()
        }

        // Counts the deleted documents, giving 0 when no row was found.
        val nbUpdatedIds = documentDeletions?.deletedDocs?.size ?: 0
        TogLogger.logInfo(
            TogPrivacy.N ,
            "retrieving document deletions with id $documentDeletionsId, collection=${documentDeletions?.collectionName} nbDocs=$nbUpdatedIds\")",
        )

        return documentDeletions
    }
}
