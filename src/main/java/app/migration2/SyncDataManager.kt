package app.migration2

import androidx.work.Data
import app.di.ComponentProvider
import app.logging.TogLogger
import app.sync.CollectionSyncRepository
import app.sync.entity.CollectionUpdateEntity
import app.sync.entity.DocumentDeletionsEntity
import app.zip.TickerFlowStarter
import com.fenbetia.chronosnba.data.local.database.model.DocumentDeletionModel
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import sync.CollectionSync
import java.util.UUID

/**
 * Stores pending collection updates and deletions locally, and syncAllCollections pushes them.
 * Both public methods hold one mutex while they touch the stored entries.
 */
class SyncDataManager(
    internal val documentRepository: CollectionSyncRepository,
    internal val remoteSource: AppDataSyncScheduler,
    private val syncCollectionUseCase: ComponentProvider,
    private val dispatcher: CoroutineDispatcher
) {
    @JvmField
    internal val updatedIds = mutableSetOf<SyncCollectionName>()
    @JvmField
    internal val deletedIds = mutableSetOf<SyncCollectionName>()
    @JvmField
    val queue = TickerFlowStarter()
    @JvmField
    internal var batchSize = 10
    private val scope = CoroutineScope(dispatcher)

    /** The manager's own scope, as the start action launches the sync job in it. */
    @JvmField
    internal val logger: CoroutineScope = scope
    internal val mutex = Mutex()

    internal fun buildUpdateData(entity: CollectionUpdateEntity): Data {
        val pair = "KEY_DATA_COLLECTION_UPDATE_ID" to entity.id.toString()
        val builder = Data.Builder()
        builder.putString(pair.first, pair.second)
        return builder.build()
    }

    internal fun buildDeletionData(entity: DocumentDeletionsEntity): Data {
        val pair = "KEY_DATA_DOCUMENT_DELETIONS_ID" to entity.id.toString()
        val builder = Data.Builder()
        builder.putString(pair.first, pair.second)
        return builder.build()
    }

    /**
     * Merges every stored deletion entry for the collection with ids into new entries of at most
     * 25 ids each. The union drops duplicates, so 60 distinct ids give entries of 25, 25 and 10.
     */
    private fun processDeletions(collectionName: SyncCollectionName, ids: Set<UUID>) {
        val deletionModels = documentRepository.getDocumentDeletions(collectionName)

        // Get all the items that were deleted from previous entities
        val previousDeletedIds = mutableSetOf<UUID>()
        deletionModels.forEach { entity ->
            previousDeletedIds.addAll((entity.deletedDocs as List<DocumentDeletionModel>).map { it.id })
        }

        // Remove the pending deletion entries
        deletionModels.forEach { entity ->
            documentRepository.deleteDocumentDeletions(entity)
        }

        // Now add all previous deleted ids and the new ones that were deleted in current batch to next entity
        previousDeletedIds
            .union(ids)
            .chunked(25)
            .forEach { sublist ->
                TogLogger.logInfo(TogPrivacy.N, "SyncData collection deletion ${sublist.size}")

                // Each chunk gets a fresh random id. The ids of the removed entries are never
                // reused.
                val id = UUID.randomUUID()
                documentRepository.insertDocumentDeletions(
                    DocumentDeletionsEntity(
                        id,
                        collectionName,
                        sublist.map { DocumentDeletionModel(it, ArrayList()) }
                    )
                )
            }
    }

    /** Static forms of the calls, for the Java continuations that name them so. */
    companion object {
        @JvmStatic suspend fun processUpdates(manager: SyncDataManager, collectionName: SyncCollectionName, ids: Set<UUID>) = manager.processUpdates(collectionName, ids)
    }

    /**
     * Same merge for updates. Old entries are deleted before the rebuilt ones are inserted, so
     * with nothing stored and an empty ids set the collection ends with no entry.
     */
    private suspend fun processUpdates(collectionName: SyncCollectionName, ids: Set<UUID>) {
        // Get all pending updates
        val updateEntities = documentRepository.queryUpdate(collectionName)

        // Get all updated items from pending updates
        val updatedIds = mutableSetOf<UUID>()
        updateEntities.forEach { updatedIds.addAll(it.updatedIds as Collection<UUID>) }

        // Remove the pending update entries
        updateEntities.forEach { entity ->
            documentRepository.deleteCollectionUpdate(entity)
        }

        // Now add all previous updated ids and the new ones that were updated in current batch to next entity
        updatedIds
            .union(ids)
            .chunked(25)
            .forEach { sublist ->
                TogLogger.logInfo(TogPrivacy.N, "SyncData collection update: $collectionName, nb elements=${sublist.size}")

                val entity = CollectionUpdateEntity(
                    UUID.randomUUID(),
                    collectionName,
                    sublist
                )
                documentRepository.insertCollectionUpdate(entity)
            }
    }

    suspend fun syncCollection(name: SyncCollectionName, ids: Set<UUID>, operation: SyncOperation) {
        withContext(dispatcher) {
            //Synchronized because we don't want 2 sync at the same time
            mutex.lock()
            try {
                // Any operation other than UPDATE is recorded as a deletion.
                when (operation != SyncOperation.UPDATE) {
                    true -> {
                        deletedIds.add(name)
                        processDeletions(name, ids)
                    }
                    else -> {
                        updatedIds.add(name)
                        processUpdates(name, ids)
                    }
                }

                batchSize = 10
            } finally {
                mutex.unlock()
            }

            // Launched after the mutex is released, in the manager's own scope. syncCollection
            // therefore returns without waiting for this job.
            scope.launch {
                DelayedSyncJob(this@SyncDataManager, name).run()
            }
        }
    }

    /**
     * Pushes every stored update entry, then every stored deletion entry, across all collections.
     * A failure does not stop the loops. The last failure seen is returned, or success when none
     * failed.
     */
    @JvmName("syncAllCollections")
    public suspend fun syncAllCollections(): Result<Unit> = withContext(dispatcher) {
        //Synchronized because we don't want 2 sync at the same time
        mutex.lock()
        try {
            batchSize = 10

            // We reset the tracked collection names
            updatedIds.clear()
            deletedIds.clear()

            // We get the updated collections from local db
            var lastError: Result<Unit> = Result.success(Unit)
            SyncCollectionName.values().forEach { collectionName ->
                val collectionUpdates = documentRepository.queryUpdate(collectionName)
                collectionUpdates.forEach { entity ->
                    (syncCollectionUseCase.get() as CollectionSync).updateCollection(entity).let { result ->
                        if (result.isFailure) {
                            lastError = result
                        }
                    }
                }
            }

            // We get the deleted collections from local db
            SyncCollectionName.values().forEach { collectionName ->
                val deletedCollections = documentRepository.getDocumentDeletions(collectionName)
                deletedCollections.forEach { entity ->
                    (syncCollectionUseCase.get() as CollectionSync).deleteCollection(entity).let { result ->
                        if (result.isFailure) {
                            lastError = result
                        }
                    }
                }
            }

            lastError
        } finally {
            mutex.unlock()
        }
    }
}
