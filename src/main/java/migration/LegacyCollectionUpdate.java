/*
 * Value record of one legacy collection update: its id, the collection it names and the ids
 * updated there.
 */
package migration;

import com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.update.LegacyCollectionName;

import java.util.ArrayList;
import java.util.UUID;

import util.Checks;

public final class LegacyCollectionUpdate {
    public final LegacyCollectionName collectionName;
    public final UUID id;
    public final ArrayList updatedIds;

    /**
     * Only collectionName goes through the null check, so id and updatedIds may be null.
     */
    public LegacyCollectionUpdate(UUID id, LegacyCollectionName collectionName, ArrayList updatedIds) {
        Checks.checkNotNullParameter(collectionName, "collectionName");
        this.id = id;
        this.collectionName = collectionName;
        this.updatedIds = updatedIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof LegacyCollectionUpdate)) {
            return false;
        }
        LegacyCollectionUpdate other = (LegacyCollectionUpdate) obj;
        // collectionName is compared by reference, while the id and the list go through
        // Checks.areEqual.
        return Checks.areEqual(this.id, other.id) && this.collectionName == other.collectionName && Checks.areEqual(this.updatedIds, other.updatedIds);
    }

    @Override
    public final int hashCode() {
        // Hashes only the id, using 0 for null. Objects that are equal under equals share an id,
        // so they also share a hash.
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "LegacyCollectionUpdate(id=" + this.id + ", collectionName=" + this.collectionName + ", updatedIds=" + this.updatedIds + ")";
    }
}
