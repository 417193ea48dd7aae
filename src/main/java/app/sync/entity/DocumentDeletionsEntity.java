/*
 * Records which documents of one sync collection were deleted, under its own UUID, with equality
 * over all three fields and a hash taken from the id alone.
 */
package app.sync.entity;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

import hashing.HashCombiner;
import java.util.List;
import java.util.UUID;

public final class DocumentDeletionsEntity {
    public final UUID id;

    public final SyncCollectionName collectionName;

    public final List deletedDocs;

    /**
     * Only id and collectionName go through dl.b_2.m; deletedDocs is kept as the caller's list
     * reference.
     */
    public DocumentDeletionsEntity(UUID id2, SyncCollectionName collectionName, List deletedDocs) {
        dl.b_2.m(id2, "id");
        dl.b_2.m(collectionName, "collectionName");
        this.id = id2;
        this.collectionName = collectionName;
        this.deletedDocs = deletedDocs;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof DocumentDeletionsEntity)) {
            return false;
        }
        UUID uuid = ((DocumentDeletionsEntity) obj).id;
        // Equality needs the same id, the same collectionName instance by ==, and matching
        // deletedDocs; any object that is not a DocumentDeletionsEntity, including null, is
        // unequal.
        if (dl.b_2.e(this.id, uuid) && this.collectionName == ((DocumentDeletionsEntity) obj).collectionName && dl.b_2.e(this.deletedDocs, ((DocumentDeletionsEntity) obj).deletedDocs)) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        // Consistent with equals because equal objects share an id; two entities for the same id
        // with different deletions hash alike.
        return this.id.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("DocumentDeletionsEntity(id=");
        sb2.append(this.id);
        sb2.append(", collectionName=");
        sb2.append(this.collectionName);
        sb2.append(", deletedDocs=");
        return HashCombiner.appendAndBuild(sb2, this.deletedDocs, ")");
    }
}
