/*
 * Serializable header for an alarm list, identified only by its UUID, with an optional rev, a user
 * id, a timestamp and the watch serial number.
 */
package app.alarm;

import dl.b_2;

import java.io.Serializable;
import java.util.UUID;

public final class AlarmListInfoEntity implements Serializable {

    public final UUID id;

    public final String rev;

    public final int userId;

    public final long timestamp;

    public final String watchSerialNumber;

    public AlarmListInfoEntity(UUID id, String rev, int userId, long timestamp, String watchSerialNumber) {
        b_2.m(id, "id");
        b_2.m(watchSerialNumber, "watchSerialNumber");
        this.id = id;
        this.rev = rev;
        this.userId = userId;
        this.timestamp = timestamp;
        this.watchSerialNumber = watchSerialNumber;
    }

    /**
     * Builds an entry with rev set to null.
     */
    public AlarmListInfoEntity(UUID id, int userId, long timestamp, String watchSerialNumber) {
        this(id, null, userId, timestamp, watchSerialNumber);
    }

    /**
     * Only id is compared, so two entries with the same UUID are equal even if rev, userId,
     * timestamp or serial differ, and a set or map key keeps just one of them.
     */
    public boolean equals(Object other) {
        if (!(other instanceof AlarmListInfoEntity)) return false;
        return b_2.e(this.id, ((AlarmListInfoEntity) other).id);
    }

    public int hashCode() {
        // Uses only id, matching equals.
        return this.id.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("AlarmListInfoEntity(id=");
        sb.append(this.id);
        sb.append(", rev=");
        sb.append(this.rev);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", watchSerialNumber=");
        sb.append(this.watchSerialNumber);
        sb.append(')');
        return sb.toString();
    }
}
