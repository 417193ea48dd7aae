package converters;

import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName;

/**
 * Room type converter of the sync tables: a collection name is stored as its constant name
 * ("STEPS", "COUNTDOWNS"...), the same text the DAO queries bind.
 */
public final class StringHelper {

    public static String collectionNameToString(SyncCollectionName name) {
        return name == null ? null : name.name();
    }

    /** The reverse; an unknown text throws IllegalArgumentException. */
    public static SyncCollectionName stringToCollectionName(String value) {
        return value == null ? null : SyncCollectionName.valueOf(value);
    }
}
