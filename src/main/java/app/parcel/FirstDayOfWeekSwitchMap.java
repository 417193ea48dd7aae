/*
 * Builds two lookup tables at class initialization that turn the ordinal of a week-start value
 * into case number 1 for Sunday or 2 for Monday. One table is for the domain format enum and one
 * is for the watch settings enum. Both use the same numbering, so a switch over either form can
 * branch the same way.
 */
package app.parcel;

import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat;
import com.fenbetia.tissotble.models.TimeDateSettingsWatch;

/**
 * Switch tables that map the ordinals of {@link TimeDateSettingsWatch.FirstDayOfWeekWatch FirstDayOfWeekWatch}
 * and {@link FirstDayOfWeekFormat FirstDayOfWeekFormat} to case indices.
 */
public abstract class FirstDayOfWeekSwitchMap {
    public static final int[] $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FirstDayOfWeekFormat;
    public static final int[] $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$FirstDayOfWeekWatch;

    static {
        int[] formatCases = new int[FirstDayOfWeekFormat.values().length];
        try {
            formatCases[FirstDayOfWeekFormat.Sunday.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            formatCases[FirstDayOfWeekFormat.Monday.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$fenbetia$chronosnba$domain$model$enumeration$FirstDayOfWeekFormat = formatCases;

        // Sized by values().length; any other constant in the watch enum keeps 0 and matches
        // neither case.
        int[] watchCases = new int[TimeDateSettingsWatch.FirstDayOfWeekWatch.values().length];
        try {
            watchCases[TimeDateSettingsWatch.FirstDayOfWeekWatch.SUNDAY.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            watchCases[TimeDateSettingsWatch.FirstDayOfWeekWatch.MONDAY.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$fenbetia$tissotble$models$TimeDateSettingsWatch$FirstDayOfWeekWatch = watchCases;
    }
}
