/*
 * Immutable pair of time-format and date-format settings with value equality and a readable
 * toString.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.TimeDateSettingsWatch;

import app.runtime.Checks;

public final class DisplayFormat {
    public final TimeDateSettingsWatch.DateFormatWatch dateFormat;
    public final TimeDateSettingsWatch.TimeFormatWatch timeFormat;

    /**
     * Takes the time format first and the date format second; both must be non-null.
     */
    public DisplayFormat(TimeDateSettingsWatch.TimeFormatWatch timeFormatWatch, TimeDateSettingsWatch.DateFormatWatch dateFormatWatch) {
        Checks.checkNotNullParameter(timeFormatWatch, "timeFormat");
        Checks.checkNotNullParameter(dateFormatWatch, "dateFormat");
        this.timeFormat = timeFormatWatch;
        this.dateFormat = dateFormatWatch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayFormat)) {
            return false;
        }
        DisplayFormat displayFormat = (DisplayFormat) obj;
        // Both fields are compared by identity with ==, so only the same constants count as equal.
        return this.timeFormat == displayFormat.timeFormat && this.dateFormat == displayFormat.dateFormat;
    }

    public final int hashCode() {
        // 31 times the time format's hash plus the date format's hash; equal objects share the
        // same constants and so hash alike.
        return this.dateFormat.hashCode() + (this.timeFormat.hashCode() * 31);
    }

    public final String toString() {
        return "DisplayFormat(timeFormat=" + this.timeFormat + ", dateFormat=" + this.dateFormat + ")";
    }
}
