/*
 * Immutable bundle of the date format, time format and first day of week, with value equality over
 * all three enum fields.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import lang.Checks;

public final class DateTimeFormat {
    public final DateFormat dateFormat;
    public final FirstDayOfWeekFormat firstDayOfWeekFormat;
    public final TimeFormat timeFormat;

    /**
     * Argument order is date, time, first day, which differs from the field declaration order; all
     * three must be non-null.
     */
    public DateTimeFormat(DateFormat dateFormat, TimeFormat timeFormat, FirstDayOfWeekFormat firstDayOfWeekFormat) {
        Checks.checkParameterNotNull(dateFormat, "dateFormat");
        Checks.checkParameterNotNull(timeFormat, "timeFormat");
        Checks.checkParameterNotNull(firstDayOfWeekFormat, "firstDayOfWeekFormat");
        this.dateFormat = dateFormat;
        this.timeFormat = timeFormat;
        this.firstDayOfWeekFormat = firstDayOfWeekFormat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateTimeFormat)) {
            return false;
        }
        DateTimeFormat dateTimeFormat = (DateTimeFormat) other;
        // Each enum is compared by identity, and a single differing field makes the whole value
        // unequal.
        return this.dateFormat == dateTimeFormat.dateFormat && this.timeFormat == dateTimeFormat.timeFormat && this.firstDayOfWeekFormat == dateTimeFormat.firstDayOfWeekFormat;
    }

    @Override
    public final int hashCode() {
        // Expands to date*961 + time*31 + firstDay; with hashes 1, 2 and 3 that is 961 + 62 + 3 =
        // 1026, and large identity hashes wrap on overflow.
        return this.firstDayOfWeekFormat.hashCode() + ((this.timeFormat.hashCode() + (this.dateFormat.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "DateTimeFormat(dateFormat=" + this.dateFormat + ", timeFormat=" + this.timeFormat
                + ", firstDayOfWeekFormat=" + this.firstDayOfWeekFormat + ")";
    }
}
