/*
 * Table that maps each DayOfWeek ordinal to a switch case number, from MONDAY 1 through SUNDAY 7.
 */
package app.review;

import java.time.DayOfWeek;

// Maps DayOfWeek ordinals to switch case indices.
public abstract class DayOfWeekSwitchMap {
    public static final int[] $SwitchMap$java$time$DayOfWeek;

    static {
        final int[] mapping = new int[DayOfWeek.values().length];
        mapping[DayOfWeek.MONDAY.ordinal()] = 1;
        mapping[DayOfWeek.TUESDAY.ordinal()] = 2;
        mapping[DayOfWeek.WEDNESDAY.ordinal()] = 3;
        mapping[DayOfWeek.THURSDAY.ordinal()] = 4;
        mapping[DayOfWeek.FRIDAY.ordinal()] = 5;
        mapping[DayOfWeek.SATURDAY.ordinal()] = 6;
        mapping[DayOfWeek.SUNDAY.ordinal()] = 7;
        // The array is assigned to the field only after all seven entries are filled.
        $SwitchMap$java$time$DayOfWeek = mapping;
    }
}
