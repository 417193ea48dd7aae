/*
 * Value holder for four TimedValue settings: time format, date format, weekdays and first day of
 * week, compared, hashed and printed in that order. Three of the fields are declared after the
 * methods, which Java allows because final fields only need assigning in the constructor.
 */
package app.settings;

import hashing.HashCombiner;
import app.zip.TimedValue;

public final class TimeDateSettings {
    public final TimedValue dateFormat;

    public TimeDateSettings(TimedValue timeFormat, TimedValue dateFormat, TimedValue weekdays, TimedValue firstDayOfWeek) {
        this.timeFormat = timeFormat;
        this.dateFormat = dateFormat;
        this.weekdays = weekdays;
        this.firstDayOfWeek = firstDayOfWeek;
    }

    public int hashCode() {
        // Same fold as the other settings holders: the first field's hash times 31, the middle
        // fields passed through HashCombiner.combine with 31, and the last field's hash added.
        int result = this.timeFormat.hashCode() * 31;
        result = HashCombiner.combine(this.dateFormat, result, 31);
        result = HashCombiner.combine(this.weekdays, result, 31);
        return this.firstDayOfWeek.hashCode() + result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeDateSettings)) {
            return false;
        }
        // A false result from dl.b_2.e on any field ends the check with false.
        if (!dl.b_2.e(this.timeFormat, ((TimeDateSettings) other).timeFormat)) {
            return false;
        }
        if (!dl.b_2.e(this.dateFormat, ((TimeDateSettings) other).dateFormat)) {
            return false;
        }
        if (!dl.b_2.e(this.weekdays, ((TimeDateSettings) other).weekdays)) {
            return false;
        }
        if (!dl.b_2.e(this.firstDayOfWeek, ((TimeDateSettings) other).firstDayOfWeek)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "TimeDateSettings(timeFormat=" + this.timeFormat + ", dateFormat=" + this.dateFormat + ", weekdays=" + this.weekdays + ", firstDayOfWeek=" + this.firstDayOfWeek + ')';
    }

    public final TimedValue timeFormat;
    public final TimedValue weekdays;
    public final TimedValue firstDayOfWeek;
}
