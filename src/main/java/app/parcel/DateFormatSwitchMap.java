/*
 * Builds two independent lookup tables at class load, one for the watch's date format enum and one
 * for the app's DateFormat, each mapping a constant's ordinal to a case number from 1 to 3.
 * Switches over either enum read the matching table and branch on that number; constants without
 * an entry read 0.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat;
import com.fenbetia.tissotble.models.TimeDateSettingsWatch;

// Ordinal-to-case lookup tables for switches over watch and app date formats.
public abstract class DateFormatSwitchMap {
    /**
     * Watch table: MM_DD_YY is 1, DD_MM_YY 2, YY_MM_DD 3.
     */
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$DateFormatWatch;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DateFormat;

    static {
        int[] mapping = new int[TimeDateSettingsWatch.DateFormatWatch.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[TimeDateSettingsWatch.DateFormatWatch.MM_DD_YY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeDateSettingsWatch.DateFormatWatch.DD_MM_YY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeDateSettingsWatch.DateFormatWatch.YY_MM_DD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$DateFormatWatch = mapping;
        // The app table numbers the formats in a different order, with DD_MM_YY first, so the same
        // case number names different formats in the two tables.
        int[] formatMapping = new int[DateFormat.values().length];
        try {
            formatMapping[DateFormat.DD_MM_YY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMapping[DateFormat.MM_DD_YY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            formatMapping[DateFormat.YY_MM_DD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$DateFormat = formatMapping;
    }
}
