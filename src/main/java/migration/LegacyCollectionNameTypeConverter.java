package migration;

import com.fenbetia.chronosnba.data.local.database.initializer.migration.sync.update.LegacyCollectionName;

/** Stores a legacy collection name as the enum constant's name. */
public final class LegacyCollectionNameTypeConverter {

    /** An unknown name throws; a null text gives null. */
    public final LegacyCollectionName toCollectionName(final String value) {
        return value == null ? null : LegacyCollectionName.valueOf(value);
    }

    public final String toString(final LegacyCollectionName collectionName) {
        return collectionName == null ? null : collectionName.name();
    }
}
