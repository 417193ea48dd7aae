/*
 * Records which document ids of one sync collection were updated, under its own UUID, with
 * equality over all three fields.
 */
package app.sync.entity;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

import hashing.HashCombiner;
import java.util.List;
import java.util.UUID;

public final class CollectionUpdateEntity {
    public final UUID id;

    public final SyncCollectionName collectionName;

    public final List updatedIds;

    /**
     * id and collectionName are passed to dl.b_2.m with their names; updatedIds is stored as given
     * without that step.
     */
    public CollectionUpdateEntity(UUID id2, SyncCollectionName collectionName, List updatedIds) {
        dl.b_2.m(id2, "id");
        dl.b_2.m(collectionName, "collectionName");
        this.id = id2;
        this.collectionName = collectionName;
        this.updatedIds = updatedIds;
    }

    public final boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof CollectionUpdateEntity)) {
            return false;
        }
        UUID uuid = ((CollectionUpdateEntity) obj).id;
        // collectionName is compared by reference with ==, and the id and list are compared
        // through dl.b_2.e; any object of another class, including null, is unequal.
        if (dl.b_2.e(this.id, uuid) && this.collectionName == ((CollectionUpdateEntity) obj).collectionName && dl.b_2.e(this.updatedIds, ((CollectionUpdateEntity) obj).updatedIds)) {
            z = true;
        }
        return z;
    }

    public final int hashCode() {
        // Hashing only the id stays consistent with equals, since equal entities always share an
        // id; entities differing only in their lists collide.
        return this.id.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CollectionUpdateEntity(id=");
        sb2.append(this.id);
        sb2.append(", collectionName=");
        sb2.append(this.collectionName);
        sb2.append(", updatedIds=");
        return HashCombiner.appendAndBuild(sb2, this.updatedIds, ")");
    }
}
