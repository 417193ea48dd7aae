/*
 * Builds two lookup tables at class load, one for the watch's time format enum and one for the
 * app's TimeFormat, each mapping a constant's ordinal to a case number. Both number twelve-hour as
 * 1 and twenty-four-hour as 2.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.tissotble.models.TimeDateSettingsWatch;

// Ordinal-to-case lookup tables for switches over watch and app time formats.
public abstract class TimeFormatSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$TimeFormatWatch;
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TimeFormat;

    static {
        // TimeFormatWatchSwitchMap numbers the watch constants the other way round, with
        // TWENTY_FOUR_HOURS as 1, so a switch must read the table it was written against.
        int[] mapping = new int[TimeDateSettingsWatch.TimeFormatWatch.values().length];
        // Each entry is guarded in case the constant is missing at runtime.
        try {
            mapping[TimeDateSettingsWatch.TimeFormatWatch.TWELVE_HOURS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TimeDateSettingsWatch.TimeFormatWatch.TWENTY_FOUR_HOURS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$TimeFormatWatch = mapping;
        // App table: H12 is 1 and H24 is 2; other constants keep 0.
        int[] formatMapping = new int[TimeFormat.values().length];
        try {
            formatMapping[TimeFormat.H12.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            formatMapping[TimeFormat.H24.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$TimeFormat = formatMapping;
    }
}
