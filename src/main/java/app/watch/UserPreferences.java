/*
 * Immutable value object for one user preference entry, holding an id, the owning user, a typed
 * key and value, a second key and value held as the CouchDb pair, and a timestamp. The constructor
 * checks each reference argument by name before storing anything. equals, hashCode and toString
 * all cover the same seven fields in declaration order, so two entries are equal only when every
 * field matches.
 */
package app.watch;

import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey;

import java.util.UUID;

import hashing.HashCombiner;
import hashing.HashCombiner;
public final class UserPreferences {
    public final UUID id;
    public final int userId;
    public final UserPreferenceKey key;
    public final Object value;
    public final String keyCouchDb;
    public final Object valueCouchDb;
    public final long timestamp;

    public UserPreferences(UUID id, int userId, UserPreferenceKey key, Object value, String keyCouchDb, Object valueCouchDb, long timestamp) {
        // Each reference parameter is handed to dl.b_2.m with its name; userId and timestamp are
        // primitives and are not passed to it.
        dl.b_2.m(id, "id");
        dl.b_2.m(key, "key");
        dl.b_2.m(value, "value");
        dl.b_2.m(keyCouchDb, "keyCouchDb");
        dl.b_2.m(valueCouchDb, "valueCouchDb");
        this.id = id;
        this.userId = userId;
        this.key = key;
        this.value = value;
        this.keyCouchDb = keyCouchDb;
        this.valueCouchDb = valueCouchDb;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserPreferences)) {
            return false;
        }
        UserPreferences userPreferences = (UserPreferences) other;
        if (!dl.b_2.e(this.id, userPreferences.id)) {
            return false;
        }
        if (this.userId != userPreferences.userId) {
            return false;
        }
        // key is compared by identity, so equal entries must hold the very same UserPreferenceKey
        // object.
        if (this.key != userPreferences.key) {
            return false;
        }
        if (!dl.b_2.e(this.value, userPreferences.value)) {
            return false;
        }
        if (!dl.b_2.e(this.keyCouchDb, userPreferences.keyCouchDb)) {
            return false;
        }
        if (!dl.b_2.e(this.valueCouchDb, userPreferences.valueCouchDb)) {
            return false;
        }
        return this.timestamp == userPreferences.timestamp;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order from id to valueCouchDb, multiplying the running
        // total by 31 at each step, and Long.hashCode(timestamp) is added last.
        int iHashCode = ((this.valueCouchDb.hashCode() + HashCombiner.combineObject(this.keyCouchDb, (this.value.hashCode() + ((this.key.hashCode() + HashCombiner.combineInt(this.userId, this.id.hashCode() * 31, 31)) * 31)) * 31, 31)) * 31) + Long.hashCode(this.timestamp);
        return iHashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UserPreferences(id=");
        sb.append(this.id);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", keyCouchDb=");
        sb.append(this.keyCouchDb);
        sb.append(", valueCouchDb=");
        sb.append(this.valueCouchDb);
        sb.append(", timestamp=");
        return HashCombiner.finishWithLong(sb, this.timestamp, ")");
    }
}
