/*
 * Holds one stored time zone entry as an immutable value: id and rev, owning user, a timestamp,
 * display and default names, IANA identifier, DST and UTC offsets in seconds, list position and
 * type text. The main constructor passes each reference field to b_2.m by name before storing it,
 * and the int-type constructor turns the type into text first. copy builds a variant of an entry,
 * choosing each field from either the source or a new argument through a bit mask. equals,
 * hashCode and toString cover all eleven fields in declaration order.
 */
package timezone;

import hashing.HashCombiner;
import dl.b_2;

import java.util.UUID;

public final class TimeZoneEntity {
    public final UUID id;
    public final String rev;
    public final int userId;
    public final long timestamp;
    public final String name;
    public final String defaultName;
    public final String ianaIdentifier;
    public final int dstOffsetSec;
    public final int utcOffsetSec;
    public final int position;
    public final String type;

    public TimeZoneEntity(UUID id, String rev, int userId, long timestamp, String name, String defaultName, String ianaIdentifier, int dstOffsetSec, int utcOffsetSec, int position, String type) {
        b_2.m(id, "id");
        b_2.m(rev, "rev");
        b_2.m(name, "name");
        b_2.m(defaultName, "defaultName");
        b_2.m(ianaIdentifier, "ianaIdentifier");
        b_2.m(type, "type");
        this.id = id;
        this.rev = rev;
        this.userId = userId;
        this.timestamp = timestamp;
        this.name = name;
        this.defaultName = defaultName;
        this.ianaIdentifier = ianaIdentifier;
        this.dstOffsetSec = dstOffsetSec;
        this.utcOffsetSec = utcOffsetSec;
        this.position = position;
        this.type = type;
    }

    /** The type given as its number, stored as that number's text. */
    public TimeZoneEntity(UUID id, String rev, int userId, long timestamp, String name, String defaultName, String ianaIdentifier, int dstOffsetSec, int utcOffsetSec, int position, int type) {
        // Delegating keeps the per-field checks in one constructor. A type of 3 is stored as the
        // text "3", the same as an entry built directly with the string "3".
        this(id, rev, userId, timestamp, name, defaultName, ianaIdentifier, dstOffsetSec, utcOffsetSec, position, String.valueOf(type));
    }

    // Each set bit in flags keeps the source's value for the matching field.
    public static TimeZoneEntity copy(TimeZoneEntity source, UUID newId, String newName, String newDefaultName, String newIanaIdentifier, int newDstOffsetSec, int newUtcOffsetSec, int flags) {
        // Bit 1 selects the id, and bits 16, 32, 64, 128 and 256 select name, defaultName,
        // ianaIdentifier, dstOffsetSec and utcOffsetSec; a clear bit takes the new argument. With
        // flags 385 (1 + 128 + 256) the copy keeps the source's id and both offsets and takes the
        // three new strings, while with flags 0 every parameter is taken.
        UUID uuid = (flags & 1) != 0 ? source.id : newId;
        // Fields with no matching parameter always keep the source's value, whether or not
        // their bit is set.
        String rev = source.rev;
        int userId = source.userId;
        long time = source.timestamp;

        String name = (flags & 16) != 0 ? source.name : newName;
        String defaultName = (flags & 32) != 0 ? source.defaultName : newDefaultName;
        String ianaIdentifier = (flags & 64) != 0 ? source.ianaIdentifier : newIanaIdentifier;
        int dstOffsetSec = (flags & 128) != 0 ? source.dstOffsetSec : newDstOffsetSec;
        int utcOffsetSec = (flags & 256) != 0 ? source.utcOffsetSec : newUtcOffsetSec;
        int position = source.position;

        String type = source.type;
        source.getClass();
        // The chosen references are passed to b_2.m under the same names the constructor uses. A
        // clear bit paired with a null new argument therefore reaches these calls before the
        // constructor's own.
        b_2.m(uuid, "id");
        b_2.m(rev, "rev");
        b_2.m(name, "name");
        b_2.m(defaultName, "defaultName");
        b_2.m(ianaIdentifier, "ianaIdentifier");
        b_2.m(type, "type");
        return new TimeZoneEntity(uuid, rev, userId, time, name, defaultName, ianaIdentifier, dstOffsetSec, utcOffsetSec, position, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimeZoneEntity)) {
            return false;
        }
        TimeZoneEntity other = (TimeZoneEntity) o;
        if (!b_2.e(this.id, other.id)) {
            return false;
        }
        if (!b_2.e(this.rev, other.rev)) {
            return false;
        }
        if (this.userId != other.userId) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        if (!b_2.e(this.name, other.name)) {
            return false;
        }
        if (!b_2.e(this.defaultName, other.defaultName)) {
            return false;
        }
        if (!b_2.e(this.ianaIdentifier, other.ianaIdentifier)) {
            return false;
        }
        if (this.dstOffsetSec != other.dstOffsetSec) {
            return false;
        }
        if (this.utcOffsetSec != other.utcOffsetSec) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        return b_2.e(this.type, other.type);
    }

    @Override
    public final int hashCode() {
        // Chains from id.hashCode() times 31 through rev, userId, timestamp, name, defaultName,
        // ianaIdentifier, both offsets and position. Each field is folded in by a HashCombiner
        // helper with multiplier 31, and type's hash is added last, matching the field order of
        // equals.
        int result = HashCombiner.hashString(this.rev, this.id.hashCode() * 31, 31);
        return this.type.hashCode() + HashCombiner.hashInt(this.position, HashCombiner.hashInt(this.utcOffsetSec, HashCombiner.hashInt(this.dstOffsetSec, HashCombiner.hashString(this.ianaIdentifier, HashCombiner.hashString(this.defaultName, HashCombiner.hashString(this.name, HashCombiner.hashLong(this.timestamp, HashCombiner.hashInt(this.userId, result, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TimeZoneEntity(id=");
        sb.append(this.id);
        sb.append(", rev=");
        sb.append(this.rev);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", defaultName=");
        sb.append(this.defaultName);
        sb.append(", ianaIdentifier=");
        sb.append(this.ianaIdentifier);
        sb.append(", dstOffsetSec=");
        sb.append(this.dstOffsetSec);
        sb.append(", utcOffsetSec=");
        sb.append(this.utcOffsetSec);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", type=");
        return HashCombiner.appendClosing(sb, this.type, ")");
    }
}
