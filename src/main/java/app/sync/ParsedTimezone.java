/*
 * Immutable value of four ints (month, week, dayOfWeek and hour) with field-by-field equality, a
 * combined hash and a readable toString.
 */
package app.sync;

import strings.StringBuilderHelper;
import hashing.HashCombiner;
public final class ParsedTimezone {
    public final int month;
    public final int week;
    public final int dayOfWeek;
    public final int hour;

    public ParsedTimezone(int month, int week, int weekday, int hour) {
        this.month = month;
        this.week = week;
        // The constructor parameter weekday is stored in dayOfWeek.
        this.dayOfWeek = weekday;
        this.hour = hour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedTimezone)) {
            return false;
        }
        ParsedTimezone other = (ParsedTimezone) obj;
        // Fields are compared in the order month, week, dayOfWeek, hour, and the first difference
        // returns false.
        if (this.month != other.month) {
            return false;
        }
        if (this.week != other.week) {
            return false;
        }
        if (this.dayOfWeek != other.dayOfWeek) {
            return false;
        }
        return this.hour == other.hour;
    }

    @Override
    public final int hashCode() {
        // Starts from month*31, since Integer.hashCode of an int is the int itself, then folds in
        // week and dayOfWeek through HashCombiner.combine with 31 and finally adds hour; month 3,
        // for example, starts at 93.
        return Integer.hashCode(this.hour) + HashCombiner.combine(this.dayOfWeek, HashCombiner.combine(this.week, Integer.hashCode(this.month) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedTimezone(month=");
        sb.append(this.month);
        sb.append(", week=");
        sb.append(this.week);
        sb.append(", dayOfWeek=");
        sb.append(this.dayOfWeek);
        sb.append(", hour=");
        return StringBuilderHelper.finishString(sb, this.hour, ")");
    }
}
