package app.migration2

import app.logging.TogLogger
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

class SyncCollectionsJob {
    /** The manager a start action bound this job to; null when sync(owner) is called directly. */
    private var owner: SyncDataManager? = null

    constructor()

    /** Bound to its manager, as the start action launches it (completion is the launcher's). */
    constructor(owner: SyncDataManager, completion: Continuation<*>?) {
        this.owner = owner
    }

    /** The launcher's entry point: syncs the bound manager. */
    suspend fun invoke() {
        sync(requireNotNull(owner) { "SyncCollectionsJob has no manager" })
    }

    suspend fun sync(owner: SyncDataManager) {
        // The whole pass runs under the owner's mutex, so it never overlaps other holders of that
        // lock.
        owner.mutex.withLock {
            // updates
            for (collectionName: SyncCollectionName in owner.updatedIds) {
                TogLogger.log(TogPrivacy.A, "SyncData update collection $collectionName")
                val model =
                    owner.documentRepository.queryUpdate(collectionName)
                model.forEach { data -> owner.remoteSource.enqueueSync(owner.buildUpdateData(data)) }
            }
            // Cleared only after every update was sent; an exception while sending leaves these
            // collections pending.
            owner.updatedIds.clear()

            // deletions
            val deletedDocumentIds = owner.deletedIds
            // Deletions are sent only after all updates.
            for (collectionName: SyncCollectionName in deletedDocumentIds) {
                TogLogger.log(TogPrivacy.A, "SyncData deletion collection $collectionName")
                val model =
                    owner.documentRepository.getDocumentDeletions(collectionName)
                model.forEach { data -> owner.remoteSource.enqueueSync(owner.buildDeletionData(data)) }
            }
            deletedDocumentIds.clear()
        }
    }
}
