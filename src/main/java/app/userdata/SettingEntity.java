/*
 * Holds one setting record. It carries a UUID id and rev, the owning userId, a raw CouchDB key and
 * value next to a typed key and string value, a group, a timestamp and a watchId. equals, hashCode
 * and toString all cover the ten fields in declaration order, so two instances are equal only when
 * each field matches.
 */
package app.userdata;

import com.fenbetia.chronosnba.data.local.database.enumeration.GroupSettings;
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey;

import java.util.Objects;
import java.util.UUID;

public final class SettingEntity {
    public final UUID id;
    public final String rev;
    /**
     * userId, valueCouchDb, value, timestamp and watchId are not final, yet all feed equals and
     * hashCode, so changing one while the object sits in a hash-based set or map leaves it filed
     * under a stale hash.
     */
    public int userId;
    public final String keyCouchDb;
    public Object valueCouchDb;
    public final SettingKey key;
    public String value;
    public final GroupSettings group;
    public long timestamp;
    public String watchId;

    public SettingEntity(UUID id, String rev, int userId, String keyCouchDb, Object valueCouchDb, SettingKey key, String value, GroupSettings group, long timestamp, String watchId) {
        super();

        this.id = id;
        this.rev = rev;
        this.userId = userId;
        this.keyCouchDb = keyCouchDb;
        this.valueCouchDb = valueCouchDb;
        this.key = key;
        this.value = value;
        this.group = group;
        this.timestamp = timestamp;
        this.watchId = watchId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingEntity)) {
            return false;
        }

        final SettingEntity otherEntity = (SettingEntity) other;
        if (!Objects.equals(this.id, otherEntity.id)) {
            return false;
        }
        if (!Objects.equals(this.rev, otherEntity.rev)) {
            return false;
        }
        if (this.userId != otherEntity.userId) {
            return false;
        }
        if (!Objects.equals(this.keyCouchDb, otherEntity.keyCouchDb)) {
            return false;
        }
        if (!Objects.equals(this.valueCouchDb, otherEntity.valueCouchDb)) {
            return false;
        }
        // SettingKey is an enum (WatchSettingPayload switches over its constants), so comparing
        // key by reference here is value equality; group is likewise compared by reference with
        // !=.
        if (this.key != otherEntity.key) {
            return false;
        }
        if (!Objects.equals(this.value, otherEntity.value)) {
            return false;
        }
        if (this.group != otherEntity.group) {
            return false;
        }
        if (this.timestamp != otherEntity.timestamp) {
            return false;
        }
        if (!Objects.equals(this.watchId, otherEntity.watchId)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Only rev gets a null check; id and every other object field are dereferenced directly,
        // so hashCode throws NullPointerException if any of them is null.
        var result = this.id.hashCode();
        result = result * 31 +(this.rev == null ? 0 : this.rev.hashCode());
        // Two steps are folded into one line: from a running value r, the result becomes (r*31 +
        // userId)*31 + keyCouchDb.hashCode(), that is r*961 + userId*31 + that hash, with int
        // overflow wrapping silently.
        result = ((result * 31) + Integer.hashCode(this.userId)) * 31 + this.keyCouchDb.hashCode();
        result = (result * 31) + this.valueCouchDb.hashCode();
        result = (result * 31) + this.key.hashCode();
        result = (result * 31) + this.value.hashCode();
        result = (result * 31) + this.group.hashCode();
        result = ((result * 31) + Long.hashCode(this.timestamp)) * 31 + this.watchId.hashCode();

        return result;
    }

    public String toString() {
        final var sb = new StringBuilder();
        sb.append("SettingEntity(id=").append(this.id).append(", rev=").append(this.rev).append(", userId=").append(this.userId).append(", keyCouchDb=").append(this.keyCouchDb).append(", valueCouchDb=").append(this.valueCouchDb).append(", key=").append(this.key).append(", value=").append(this.value).append(", group=").append(this.group).append(", timestamp=").append(this.timestamp).append(", watchId=").append(this.watchId).append(")");

        return sb.toString();
    }
}
