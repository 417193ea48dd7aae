/*
 * Value type for one recorded steps change: a UUID and a Joda DateTime, plus a source watch serial
 * that may be null. equals, hashCode and toString compare, hash and print all three fields in
 * order.
 */
package steps2;

import org.joda.time.DateTime;

import dl.b_2;

import java.util.UUID;

public final class StepsChangeEntity {

    public final UUID id;

    public final String sourceWatchSN;

    public final DateTime date;

    public StepsChangeEntity(UUID id, String sourceWatchSN, DateTime date) {
        b_2.m(id, "id");
        b_2.m(date, "date");
        this.id = id;
        this.sourceWatchSN = sourceWatchSN;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepsChangeEntity)) {
            return false;
        }
        StepsChangeEntity stepsChangeEntity = (StepsChangeEntity) other;
        if (!b_2.e(this.id, stepsChangeEntity.id)) {
            return false;
        }
        if (!b_2.e(this.sourceWatchSN, stepsChangeEntity.sourceWatchSN)) {
            return false;
        }
        // Joda DateTime equality also compares chronology, including time zone, so the same
        // instant in two zones makes two entities unequal.
        if (!b_2.e(this.date, stepsChangeEntity.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null sourceWatchSN counts as 0. Example: an id hash of 1 with a null serial gives (31
        // + 0) * 31 = 961, plus the date's hash.
        int hashCode = this.id.hashCode() * 31;
        String str = this.sourceWatchSN;
        return this.date.hashCode() + ((hashCode + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "StepsChangeEntity(id=" + this.id + ", sourceWatchSN=" + this.sourceWatchSN + ", date=" + this.date + ")";
    }
}
