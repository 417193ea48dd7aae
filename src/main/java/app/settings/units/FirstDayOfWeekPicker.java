/*
 * Picker choice carrying which day starts the week; its equality, hash and text come only from
 * that FirstDayOfWeekFormat constant.
 */
package app.settings.units;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;

import lang.Checks;

public final class FirstDayOfWeekPicker extends UnitPicker {
    public final FirstDayOfWeekFormat firstDayOfWeek;

    public FirstDayOfWeekPicker(FirstDayOfWeekFormat firstDayOfWeek) {
        // The value must be non-null; the check label matches the field name, not the enum type
        // name.
        Checks.checkParameterNotNull(firstDayOfWeek, "firstDayOfWeek");
        this.firstDayOfWeek = firstDayOfWeek;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof FirstDayOfWeekPicker) && this.firstDayOfWeek == ((FirstDayOfWeekPicker) other).firstDayOfWeek;
    }

    @Override
    public final int hashCode() {
        // Uses the enum's identity hash, consistent with the == test in equals.
        return this.firstDayOfWeek.hashCode();
    }

    @Override
    public final String toString() {
        return "FirstDayOfWeekPicker(firstDayOfWeek=" + this.firstDayOfWeek + ")";
    }
}
