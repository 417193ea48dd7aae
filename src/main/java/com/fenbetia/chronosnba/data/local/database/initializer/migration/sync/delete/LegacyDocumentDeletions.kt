package com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.delete

import com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.update.LegacyCollectionName
import java.util.UUID

/**
 * Utility data class to save all the information needed of deleted documents. So we can allocate
 * more data in the future and not being caged to a single list with the ids.
 *
 * @property id id of the document deletion itself.
 * @property collectionName name of the collection where the deletions were made.
 * @property deletedDocs  information about the deleted docs that were made.
 */
data class LegacyDocumentDeletions(
    var id: UUID = UUID.randomUUID(),
    val collectionName: LegacyCollectionName,
    val deletedDocs: List<LegacyDocumentDeletion>,
) {
    /**
     * The id defaults to a fresh random UUID, so two instances built from the same collection and
     * docs differ unless the id is passed in. deletedDocs is compared element by element, in
     * order.
     */
    override fun equals(other: Any?): Boolean =
        other is LegacyDocumentDeletions &&
            id == other.id &&
            collectionName == other.collectionName &&
            deletedDocs == other.deletedDocs

    // Only the id takes part in the hash.
    override fun hashCode(): Int = id.hashCode()
}
