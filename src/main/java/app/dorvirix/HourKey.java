/*
 * Value key for one hour of one day, built from hour, day, month and year numbers. equals requires
 * all four fields to match, and hashCode mixes them in the same order, so equal keys always hash
 * alike.
 */
package app.dorvirix;

import hashing.HashCombiner;
import strings.StringBuilderHelper;

public final class HourKey {

    public final int hour;
    public final int day;
    public final int month;
    public final int year;

    public HourKey(int hour, int day, int month, int year) {
        this.hour = hour;
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HourKey)) {
            return false;
        }
        HourKey other = (HourKey) object;
        // Every field must match. An hour alone is not enough, because the same hour on another
        // day gives a different key.
        if (this.hour == other.hour && this.day == other.day && this.month == other.month && this.year == other.year) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the hour times 31, then folds in day and month with
        // HashCombiner.combine and 31, and finally adds the year.
        return Integer.hashCode(this.year) + ((HashCombiner.combine(this.month, HashCombiner.combine(this.day, Integer.hashCode(this.hour) * 31, 31), 31)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HourKey(hour=");
        sb.append(this.hour);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        return StringBuilderHelper.appendAndBuild(sb, this.year, ")");
    }
}
