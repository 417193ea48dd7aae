/*
 * Builds an ordinal-indexed table that numbers the watch-side weekday constants from MONDAY 1
 * through SUNDAY 7, for switches that pick a case by number.
 */
package app.settings;

import com.fenbetia.tissotble.models.TimeDateSettingsWatch;

public abstract class WeekdaysWatchMappings {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$WeekdaysWatch;

    static {
        // Sized to the enum's full constant count, and a slot never set stays 0. For example,
        // SATURDAY's slot holds 6, while an unlisted constant's slot holds 0.
        int[] weekdayMap = new int[TimeDateSettingsWatch.WeekdaysWatch.values().length];
        // A constant missing at run time throws NoSuchFieldError, caught here, so only that entry
        // is skipped.
        try {
            weekdayMap[TimeDateSettingsWatch.WeekdaysWatch.MONDAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            weekdayMap[TimeDateSettingsWatch.WeekdaysWatch.TUESDAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            weekdayMap[TimeDateSettingsWatch.WeekdaysWatch.WEDNESDAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            weekdayMap[TimeDateSettingsWatch.WeekdaysWatch.THURSDAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            weekdayMap[TimeDateSettingsWatch.WeekdaysWatch.FRIDAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            weekdayMap[TimeDateSettingsWatch.WeekdaysWatch.SATURDAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            weekdayMap[TimeDateSettingsWatch.WeekdaysWatch.SUNDAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$WeekdaysWatch = weekdayMap;
    }
}
