/*
 * Picker choice holding a single date format, compared, hashed and printed by that enum value
 * alone.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;

import lang.Checks;

public final class DateFormatPicker extends UnitPicker {
    public final DateFormat dateFormat;

    public DateFormatPicker(DateFormat dateFormat) {
        Checks.checkParameterNotNull(dateFormat, "dateFormat");
        this.dateFormat = dateFormat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Pickers of other subtypes never match; a DateFormatPicker matches only when it holds the
        // identical DateFormat constant.
        return (other instanceof DateFormatPicker) && this.dateFormat == ((DateFormatPicker) other).dateFormat;
    }

    @Override
    public final int hashCode() {
        return this.dateFormat.hashCode();
    }

    @Override
    public final String toString() {
        return "DateFormatPicker(dateFormat=" + this.dateFormat + ")";
    }
}
