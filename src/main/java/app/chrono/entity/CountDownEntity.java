/*
 * Serializable record of a countdown timer with a fixed id, revision, user and creation date, plus
 * a name, hour, minute, second and last-use date that can be changed after creation. toModel turns
 * it into a Timer2, and equals, hashCode and toString cover all nine fields.
 */
package app.chrono.entity;

import org.joda.time.DateTime;

import java.io.Serializable;
import java.util.Objects;
import java.util.UUID;

import app.alarm2.Timer2;

public final class CountDownEntity implements Serializable {

    public final UUID id;

    public final String rev;

    public final int userId;

    /**
     * This field is mutable and used in hashCode. Changing it while the entity is a key in a
     * hash-based collection makes the entity unfindable there.
     */
    public String name;

    /**
     * No range check is made on hour, minute or second; any int is stored as given.
     */
    public int hour;

    public int minute;

    public int second;

    public final DateTime date;

    public DateTime lastUseDate;

    /**
     * Convenience constructor that delegates to the full one with a null rev.
     */
    public CountDownEntity(UUID id,
                           int userId,
                           String name,
                           int hour,
                           int minute,
                           int second,
                           DateTime date,
                           DateTime lastUseDate) {
        this(id, null, userId, name, hour, minute, second, date, lastUseDate);
    }

    public CountDownEntity(UUID id,
                    String rev,
                    int userId,
                    String name,
                    int hour,
                    int minute,
                    int second,
                    DateTime date,
                    DateTime lastUseDate) {
        this.id = id;
        this.rev = rev;
        this.userId = userId;
        this.name = name;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.date = date;
        this.lastUseDate = lastUseDate;
    }

    public Timer2 toModel() {
        // A null name becomes "", so Timer2 always gets a non-null name. rev and userId are not
        // passed on.
        return new Timer2(id, date, lastUseDate, name != null ? name : "", hour, minute, second);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountDownEntity)) {
            return false;
        }
        CountDownEntity other = (CountDownEntity) o;
        return Objects.equals(id, other.id)
                && Objects.equals(rev, other.rev)
                && userId == other.userId
                && Objects.equals(name, other.name)
                && hour == other.hour
                && minute == other.minute
                && second == other.second
                && Objects.equals(date, other.date)
                && Objects.equals(lastUseDate, other.lastUseDate);
    }

    @Override
    public int hashCode() {
        // id and date must be non-null here or a NullPointerException follows. rev, name and
        // lastUseDate may be null and then add 0.
        int result = id.hashCode();
        result = result * 31 + (rev == null ? 0 : rev.hashCode());
        result = result * 31 + Integer.hashCode(userId);
        result = result * 31 + (name == null ? 0 : name.hashCode());
        // Each int adds itself after the multiply; for example, a running result of 10 and an hour
        // of 2 give 10 * 31 + 2 = 312.
        result = result * 31 + Integer.hashCode(hour);
        result = result * 31 + Integer.hashCode(minute);
        result = result * 31 + Integer.hashCode(second);
        result = result * 31 + date.hashCode();
        result = result * 31 + (lastUseDate != null ? lastUseDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CountDownEntity(id=" + id + ", rev=" + rev + ", userId=" + userId + ", name=" + name
                + ", hour=" + hour + ", minute=" + minute + ", second=" + second + ", date=" + date
                + ", lastUseDate=" + lastUseDate + ")";
    }
}
