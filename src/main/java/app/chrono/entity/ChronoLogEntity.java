/*
 * Serializable value record of one chronograph log: an id, a revision string, a user, a name, a
 * list of durations, lap stats, a date, and the watch serial and type. Equality and hashing cover
 * all ten fields, so two entities match only when every field matches. toString lists the fields
 * in declaration order.
 */
package app.chrono.entity;

import com.fenbetia.chronosnba.data.local.database.model.ChronoLapStatsModel;
import com.fenbetia.chronosnba.data.local.database.model.ChronoTypeModel;
import com.fenbetia.chronosnba.data.local.database.model.WatchTypeModel;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class ChronoLogEntity implements Serializable {

    public final UUID id;

    public final String rev;

    public final int userId;

    public final String name;

    /**
     * The constructor keeps the caller's list reference, so changing that list later changes
     * equals and hashCode of this entity.
     */
    public final List<Long> durations;

    public final ChronoLapStatsModel stats;

    public final DateTime date;

    public final String watchSerialNumber;

    public final WatchTypeModel watchType;

    public final ChronoTypeModel type;

    public ChronoLogEntity(UUID id,
                    String rev,
                    int userId,
                    String name,
                    List<Long> durations,
                    ChronoLapStatsModel stats,
                    DateTime date,
                    String watchSerialNumber,
                    WatchTypeModel watchType,
                    ChronoTypeModel type) {
        this.id = id;
        this.rev = rev;
        this.userId = userId;
        this.name = name;
        this.durations = durations;
        this.stats = stats;
        this.date = date;
        this.watchSerialNumber = watchSerialNumber;
        this.watchType = watchType;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChronoLogEntity)) {
            return false;
        }
        ChronoLogEntity other = (ChronoLogEntity) o;
        // All object fields are compared null-safely with Objects.equals, except watchType and
        // type, which are compared by reference with ==.
        return Objects.equals(id, other.id)
                && Objects.equals(rev, other.rev)
                && userId == other.userId
                && Objects.equals(name, other.name)
                && Objects.equals(durations, other.durations)
                && Objects.equals(stats, other.stats)
                && Objects.equals(date, other.date)
                && Objects.equals(watchSerialNumber, other.watchSerialNumber)
                && watchType == other.watchType
                && type == other.type;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold. id, durations, date, watchSerialNumber, watchType
        // and type must be non-null or this throws NullPointerException, while a null rev, name or
        // stats adds 0.
        int result = id.hashCode();
        result = result * 31 + (rev == null ? 0 : rev.hashCode());
        // Integer.hashCode returns the int itself, so a userId of 7 adds exactly 7 after the
        // multiply.
        result = result * 31 + Integer.hashCode(userId);
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + durations.hashCode();
        result = result * 31 + (stats == null ? 0 : stats.hashCode());
        // Joda DateTime hashes both its instant and its chronology, so the same instant in two
        // time zones can hash differently and compare unequal.
        result = result * 31 + date.hashCode();
        result = result * 31 + watchSerialNumber.hashCode();
        result = result * 31 + watchType.hashCode();
        result = result * 31 + type.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ChronoLogEntity(id=" + id + ", rev=" + rev + ", userId=" + userId + ", name=" + name
                + ", durations=" + durations + ", stats=" + stats + ", date=" + date
                + ", watchSerialNumber=" + watchSerialNumber + ", watchType=" + watchType + ", type=" + type + ")";
    }
}
