/*
 * Immutable record of one user preference: id and rev, owning userId, raw CouchDB key and value,
 * typed key with string value, timestamp and a watch serial. A second constructor fills defaults
 * through a bit mask and delegates to the full one. equals, hashCode and toString cover all nine
 * fields in declaration order.
 */
package app.userdata;

import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey;

import java.util.Objects;
import java.util.UUID;

public final class UserPreferenceEntity {

  public final UUID id;
  public final String rev;
  public final int userId;
  public final String keyCouchDb;
  public final String valueCouchDb;
  public final UserPreferenceKey key;
  public final String value;
  public final long timestamp;
  public final String watchSN;

  public UserPreferenceEntity(
      UUID id,
      String rev,
      int userId,
      String couchDbKey,
      String couchDbValue,
      UserPreferenceKey key,
      String value,
      long timestamp,
      String watchSerialNumber) {

    this.id = id;
    this.rev = rev;
    this.userId = userId;
    this.keyCouchDb = couchDbKey;
    this.valueCouchDb = couchDbValue;
    this.key = key;
    this.value = value;
    this.timestamp = timestamp;
    this.watchSN = watchSerialNumber;
}

// Bit 1 of defaultsMask picks a random id, bit 8 drops the CouchDB key.
public UserPreferenceEntity(UUID uuid, int userId, String couchDbKey, String couchDbValue, UserPreferenceKey key, String value, long timestamp, int defaultsMask) {
    // This constructor always sets rev and watchSN to null. For example, defaultsMask 9 (1 | 8)
    // gives a fresh random UUID and a null keyCouchDb, 0 keeps both uuid and couchDbKey, and any
    // other bits are ignored.
    this((defaultsMask & 1) != 0 ? UUID.randomUUID() : uuid, null, userId, (defaultsMask & 8) != 0 ? null : couchDbKey, couchDbValue, key, value, timestamp, null);
}


    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof UserPreferenceEntity)) {
            return false;
        }

        UserPreferenceEntity entity = (UserPreferenceEntity) o;
        if (!Objects.equals(this.id, entity.id)) {
            return false;
        }
        if (!Objects.equals(this.rev, entity.rev)) {
            return false;
        }
        if (this.userId != entity.userId) {
            return false;
        }
        if (!Objects.equals(this.keyCouchDb, entity.keyCouchDb)) {
            return false;
        }
        if (!Objects.equals(this.valueCouchDb, entity.valueCouchDb)) {
            return false;
        }
        if (this.key != entity.key) {
            return false;
        }
        if (!Objects.equals(this.value, entity.value)) {
            return false;
        }
        if (this.timestamp != entity.timestamp) {
            return false;
        }
        if (!Objects.equals(this.watchSN, entity.watchSN)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // rev, keyCouchDb and watchSN are hashed with null checks, matching the three fields the
        // mask constructor can leave null. id, valueCouchDb, key and value are dereferenced, so a
        // null in any of them throws NullPointerException, for example when the mask constructor
        // gets a null uuid without bit 1 set.
        int result = this.id.hashCode();
        result = (result * 31) + (this.rev == null ? 0 : this.rev.hashCode());
        result = (result * 31) + Integer.hashCode(this.userId);
        result = (result * 31) + (this.keyCouchDb == null ? 0 : this.keyCouchDb.hashCode());
        result = (result * 31) + this.valueCouchDb.hashCode();
        result = (result * 31) + this.key.hashCode();
        result = (result * 31) + this.value.hashCode();
        result = (result * 31) + Long.hashCode(this.timestamp);
        result = (result * 31) + (this.watchSN == null ? 0 : this.watchSN.hashCode());
        return result;
    }

    /**
     * Null fields print as null via string concatenation.
     */
    public String toString() {
        return "UserPreferenceEntity(id=" + this.id + ", rev=" + this.rev + ", userId=" + this.userId + ", keyCouchDb=" + this.keyCouchDb + ", valueCouchDb=" + this.valueCouchDb + ", key=" + this.key + ", value=" + this.value + ", timestamp=" + this.timestamp + ", watchSN=" + this.watchSN + ")";
    }

}
