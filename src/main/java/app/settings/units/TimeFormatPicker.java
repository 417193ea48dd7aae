/*
 * Picker choice carrying one time format; it equals another picker only when both are
 * TimeFormatPicker instances holding the same constant.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;

import lang.Checks;

public final class TimeFormatPicker extends UnitPicker {
    public final TimeFormat timeFormat;

    public TimeFormatPicker(TimeFormat timeFormat) {
        Checks.checkParameterNotNull(timeFormat, "timeFormat");
        this.timeFormat = timeFormat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof TimeFormatPicker) && this.timeFormat == ((TimeFormatPicker) other).timeFormat;
    }

    @Override
    public final int hashCode() {
        // Identity hash of the enum, matching the identity comparison used by equals.
        return this.timeFormat.hashCode();
    }

    @Override
    public final String toString() {
        return "TimeFormatPicker(timeFormat=" + this.timeFormat + ")";
    }
}
